/*
 * Thin wrapper over one private SharedPreferences file, chosen by name at construction. Reads
 * return the given default when a key is absent. Writes go through apply, which updates memory at
 * once and saves to disk in the background.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named preferences file.
 */
public class PrefsHelper {
    private final SharedPreferences preferences;

    public PrefsHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
