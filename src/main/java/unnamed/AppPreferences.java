package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Whole numbers kept in the app's SharedPreferences, so they last across launches. */
public class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /** Returns 0 for a key that was never set. */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }
}
