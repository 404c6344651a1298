package tai.mengzhu.circle.entity;

/**
 * A wallpaper: id names its asset file, img is the address that Glide loads.
 */
public class BiZhiModel {
    private final int id;
    public final String img;

    public BiZhiModel(int id) {
        this.id = id;
        img = "file:///android_asset/image/" + id + ".jpg";
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }
}
