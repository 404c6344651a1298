/*
 * Supplies lists of StickerModel pairs, each holding two Android resource ids, icon and checkIcon.
 * The nested Companion does the work, and the static methods on the outer class only forward to
 * its single instance. The mask shape list and the sticker type list are rebuilt on every call
 * from fixed R.mipmap ids. The four numbered sticker lists are looked up by name at run time and
 * cached in static lists, so they are filled on the first call and the same list object is
 * returned afterwards.
 */
package tai.mengzhu.circle.entity;

import com.trvjj.uytbj.R;

import java.util.ArrayList;

import tai.mengzhu.circle.App;

public final class StickerModel {
    /**
     * Single instance that every static getter forwards to; its constructor is private, so no
     * other instance can be made.
     */
    public static final Companion Companion = new Companion();
    /**
     * Second id of the pair. In the four numbered sticker lists it is a raw resource; in the other
     * lists it is a mipmap.
     */
    private final int checkIcon;
    private final int icon;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds a new list of six pairs on every call, so a caller may change it without
         * affecting later calls.
         */
        public final ArrayList<StickerModel> getMaskShapeModel() {
            ArrayList<StickerModel> arrayList = new ArrayList<>();
            arrayList.add(new StickerModel(R.mipmap.ic_mask01, R.mipmap.ic_mask_big01));
            arrayList.add(new StickerModel(R.mipmap.ic_mask02, R.mipmap.ic_mask_big02));
            arrayList.add(new StickerModel(R.mipmap.ic_mask03, R.mipmap.ic_mask_big03));
            arrayList.add(new StickerModel(R.mipmap.ic_mask04, R.mipmap.ic_mask_big04));
            arrayList.add(new StickerModel(R.mipmap.ic_mask05, R.mipmap.ic_mask_big05));
            arrayList.add(new StickerModel(R.mipmap.ic_mask06, R.mipmap.ic_mask_big06));
            return arrayList;
        }

        public final ArrayList<StickerModel> getStickerModel1() {
            // The list is filled only while it is empty, so the lookups run once per process. A
            // caller that clears the returned list causes a refill, and one that adds to it
            // changes what every later caller sees.
            if (StickerModel.stickerModel1.isEmpty()) {
                // Each name is a fixed prefix followed by i padded to two digits, so i = 7 looks
                // up the name ending in 07, and the loop covers 01 to 39. getIdentifier returns 0
                // when no resource of that name and type exists, and that 0 is stored unchanged.
                for (int i = 1; i <= 39; i++) {
                    // 小图取自 mipmap，大图取自 raw
                    int icon = App.getContext().getResources()
                            .getIdentifier(String.format("tzhmxiao%02d", Integer.valueOf(i)), "mipmap", App.getContext().getPackageName());

                    int checkIcon = App.getContext().getResources()
                            .getIdentifier(String.format("tzhmda%02d", Integer.valueOf(i)), "raw", App.getContext().getPackageName());
                    stickerModel1.add(new StickerModel(icon, checkIcon));
                }
            }
            return stickerModel1;
        }

        public final ArrayList<StickerModel> getStickerModel2() {
            if (StickerModel.stickerModel2.isEmpty()) {
                // Same lazy fill as getStickerModel1, with its own prefixes and suffixes 01 to 37,
                // cached in stickerModel2.
                for (int i = 1; i <= 37; i++) {
                    int icon = App.getContext().getResources()
                            .getIdentifier(String.format("tzwxxiao%02d", Integer.valueOf(i)), "mipmap", App.getContext().getPackageName());

                    int checkIcon = App.getContext().getResources()
                            .getIdentifier(String.format("tzwxda%02d", Integer.valueOf(i)), "raw", App.getContext().getPackageName());
                    stickerModel2.add(new StickerModel(icon, checkIcon));
                }
            }
            return stickerModel2;
        }

        public final ArrayList<StickerModel> getStickerModel3() {
            if (StickerModel.stickerModel3.isEmpty()) {
                // Same pattern with suffixes 01 to 23, cached in stickerModel3.
                for (int i = 1; i <= 23; i++) {
                    int icon = App.getContext().getResources()
                            .getIdentifier(String.format("tzssxiao%02d", Integer.valueOf(i)), "mipmap", App.getContext().getPackageName());

                    int checkIcon = App.getContext().getResources()
                            .getIdentifier(String.format("tzssda%02d", Integer.valueOf(i)), "raw", App.getContext().getPackageName());
                    stickerModel3.add(new StickerModel(icon, checkIcon));
                }
            }
            return stickerModel3;
        }

        public final ArrayList<StickerModel> getStickerModel4() {
            if (StickerModel.stickerModel4.isEmpty()) {
                // Same pattern with suffixes 01 to 28, cached in stickerModel4.
                for (int i = 1; i <= 28; i++) {
                    int icon = App.getContext().getResources()
                            .getIdentifier(String.format("tzzxxiao%02d", Integer.valueOf(i)), "mipmap", App.getContext().getPackageName());

                    int checkIcon = App.getContext().getResources()
                            .getIdentifier(String.format("tzzxda%02d", Integer.valueOf(i)), "raw", App.getContext().getPackageName());
                    stickerModel4.add(new StickerModel(icon, checkIcon));
                }
            }
            return stickerModel4;
        }

        /**
         * Fresh list of the four sticker type pairs on every call, in order 1 to 4.
         */
        public final ArrayList<StickerModel> getStickerTypeModel() {
            ArrayList<StickerModel> arrayList = new ArrayList<>();
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type1, R.mipmap.ic_sticker_type1_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type2, R.mipmap.ic_sticker_type2_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type3, R.mipmap.ic_sticker_type3_1));
            arrayList.add(new StickerModel(R.mipmap.ic_sticker_type4, R.mipmap.ic_sticker_type4_1));
            return arrayList;
        }
    }

    /**
     * The icon argument comes first and checkIcon second. Both fields are final, so a model never
     * changes after it is built.
     */
    public StickerModel(int icon, int checkIcon) {
        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    public static final ArrayList<StickerModel> getMaskShapeModel() {
        return Companion.getMaskShapeModel();
    }

    public static final ArrayList<StickerModel> getStickerModel1() {
        return Companion.getStickerModel1();
    }

    public static final ArrayList<StickerModel> getStickerModel2() {
        return Companion.getStickerModel2();
    }

    public static final ArrayList<StickerModel> getStickerModel3() {
        return Companion.getStickerModel3();
    }

    public static final ArrayList<StickerModel> getStickerModel4() {
        return Companion.getStickerModel4();
    }

    public static final ArrayList<StickerModel> getStickerTypeModel() {
        return Companion.getStickerTypeModel();
    }

    /**
     * Static caches shared by all callers of getStickerModel1 to getStickerModel4, one per list;
     * each starts empty and is filled on first use.
     */
    private static final ArrayList<StickerModel> stickerModel1 = new ArrayList<>();

    private static final ArrayList<StickerModel> stickerModel2 = new ArrayList<>();

    private static final ArrayList<StickerModel> stickerModel3 = new ArrayList<>();

    private static final ArrayList<StickerModel> stickerModel4 = new ArrayList<>();

    public final int getCheckIcon() {
        return this.checkIcon;
    }

    public final int getIcon() {
        return this.icon;
    }
}
