/*
 * A KeyValueStore backed by SharedPreferences, exposing only long values.
 */
package unnamed

import android.content.SharedPreferences

class SharedPreferencesStore(private val sharedPreferences: SharedPreferences) : KeyValueStore {

    override fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    override fun putLong(key: String, value: Long): Boolean {
        // commit writes synchronously and returns whether the write succeeded.
        return sharedPreferences.edit().putLong(key, value).commit()
    }
}
