/*
 * Immutable pair of a name string and a description string, both fixed at construction.
 */
package tai.mengzhu.circle.entity;

public class HardwareInfo {
    private final String name;
    private final String desc;

    public HardwareInfo(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
