package tai.mengzhu.circle.data;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.BiZhiModel;

/**
 * The wallpapers shipped in assets/image, numbered from 1.
 */
public class BiZhiRepository {
    /** Wallpapers from index from (inclusive) to to (exclusive). */
    public static List<BiZhiModel> loadRange(int from, int to) {
        List<BiZhiModel> list = new ArrayList<>();
        for (int i = from; i < to; i++) {
            list.add(new BiZhiModel(i + 1));
        }
        return list;
    }
}
