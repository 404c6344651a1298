/*
 * Copies one file to another path with java.nio and overwrites any existing target; an I/O failure
 * is printed and returned as false instead of being thrown.
 */
package tai.mengzhu.circle.data;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

public class FileUtils {
    public static boolean copyFile(String source, String target) {
        try {
            Files.copy(Paths.get(source), Paths.get(target), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
