/*
 * Stand-in for the photo filter library: all filter types, in the order they are offered.
 */
package h.f.a.k.b;

public class a {
    public static final h.f.a.l.b.c.b[] a = h.f.a.l.b.c.b.values();
}
