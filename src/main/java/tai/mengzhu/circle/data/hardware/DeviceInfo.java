/*
 * Returns the manufacturer, brand, model and Android release name straight from the
 * android.os.Build constants.
 */
package tai.mengzhu.circle.data.hardware;

import android.os.Build;

public class DeviceInfo {
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
