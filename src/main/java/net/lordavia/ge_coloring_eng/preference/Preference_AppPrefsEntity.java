/*
 * Reads and writes the device uuid under the key "uuid" in the private SharedPreferences file
 * "AppPrefs".
 */
package net.lordavia.ge_coloring_eng.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preferences: the device uuid, "" until one is put.
 */
public class Preference_AppPrefsEntity {
    private static final String UUID = "uuid";

    private final SharedPreferences preferences;

    public Preference_AppPrefsEntity(Context context) {
        preferences = context.getSharedPreferences("AppPrefs", Context.MODE_PRIVATE);
    }

    public String getUuid() {
        return preferences.getString(UUID, "");
    }

    public void putUuid(String uuid) {
        // apply writes to disk in the background, but the new value can be read at once through
        // the same preferences.
        preferences.edit().putString(UUID, uuid).apply();
    }
}
