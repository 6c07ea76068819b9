package app.prefs;

import android.content.Context;

/**
 * Reads and writes the app's SharedPreferences files.
 */
public class PreferenceStore {

    public void saveString(Context context, String file, String key, String value) {
        // apply() writes to disk asynchronously. A read right after, in this process, already sees
        // the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The stored task card list (JSON), or "" when none is stored.
     */
    public String sessionGetTaskCardList(Context context) {
        return context.getSharedPreferences("TASKCARD", Context.MODE_PRIVATE).getString("TASKCARD_LIST", "");
    }
}
