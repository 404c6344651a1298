/*
 * Each call builds a fresh StatFs on the data directory, so the figures are current when asked
 * for, and formats byte counts with the platform's file-size formatter. Used space is total minus
 * available; for example, 64 GB total and 20 GB available gives 44 GB.
 */
package tai.mengzhu.circle.data;

import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import tai.mengzhu.circle.App;

/**
 * The data partition's space, formatted for display.
 */
public class StorageInfo {
    public static String getTotalSpace() {
        return format(stat().getTotalBytes());
    }

    public static String getUsedSpace() {
        StatFs stat = stat();
        return format(stat.getTotalBytes() - stat.getAvailableBytes());
    }

    public static String getAvailableSpace() {
        return format(stat().getAvailableBytes());
    }

    private static StatFs stat() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    private static String format(long bytes) {
        return Formatter.formatFileSize(App.getContext(), bytes);
    }
}
