/*
 * Stand-in for the photo picker library: the outcome of one PickRequest, with the files the app can
 * read.
 */
package lib.picker.core.result;

import java.util.List;

public class PickResult {
    private final int requestCode;
    private final List<String> paths;

    public PickResult(int requestCode, List<String> paths) {
        this.requestCode = requestCode;
        this.paths = paths;
    }

    public boolean isSuccess() {
        return !paths.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** The first photo's file, or null when nothing was picked. */
    public String getPath() {
        return paths.isEmpty() ? null : paths.get(0);
    }

    public List<String> getPaths() {
        return paths;
    }
}
