/*
 * Pairs a small picker icon with a large frame image, both as drawable resource ids. loadFrames
 * returns a new list of three frames on each call, so positions 0 to 2 pick a frame.
 */
package tai.mengzhu.circle.entity;

import com.trvjj.uytbj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame: its icon and the image drawn over the whole photo.
 */
public class FrameModel {
    private final int icon;
    private final int frame;

    public FrameModel(int icon, int frame) {
        this.icon = icon;
        this.frame = frame;
    }

    public static List<FrameModel> loadFrames() {
        List<FrameModel> list = new ArrayList<>();
        // Each entry's icon and its large frame carry the same number.
        list.add(new FrameModel(R.mipmap.ic_frame01, R.mipmap.ic_frame_big01));
        list.add(new FrameModel(R.mipmap.ic_frame02, R.mipmap.ic_frame_big02));
        list.add(new FrameModel(R.mipmap.ic_frame03, R.mipmap.ic_frame_big03));
        return list;
    }

    public int getIcon() {
        return icon;
    }

    public int getFrame() {
        return frame;
    }
}
