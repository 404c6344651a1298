package tai.mengzhu.circle.data.hardware;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Read from /sys/devices/system/cpu; a file that is missing reads as empty, a number as 0.
 */
public class CpuInfo {
    private static final String ROOT = "/sys/devices/system/cpu";

    public static int getCoreCount() {
        String[] cores = new File(ROOT).list((dir, name) -> name.matches("cpu\\d+"));
        return cores == null ? 0 : cores.length;
    }

    /** In kHz. */
    public static long getMaxFrequency() {
        return readNumber("cpuinfo_max_freq");
    }

    public static long getMinFrequency() {
        return readNumber("cpuinfo_min_freq");
    }

    /** The frequencies the first core can be set to, in kHz. */
    public static String getFrequencySteps() {
        return read("scaling_available_frequencies");
    }

    public static String getGovernors() {
        return read("scaling_available_governors");
    }

    private static long readNumber(String name) {
        String value = read(name);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    private static String read(String name) {
        try {
            return new String(Files.readAllBytes(new File(ROOT, "cpu0/cpufreq/" + name).toPath())).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
