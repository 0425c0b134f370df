package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.obvatra.sound.hive.android.App

/**
 * The app's settings (token, user info, base URL, ...) in one SharedPreferences file.
 * A value read under another type than it was written reads as the default.
 */
class AppPreferences private constructor(private val sp: SharedPreferences) :
    KeyValueStore by SharedPreferencesStore(sp) {

    /** Callers write `AppPreferences.instance()` as well as `AppPreferences.instance`. */
    operator fun invoke(): AppPreferences = this

    fun getString(key: String): String? = sp.all[key] as? String

    fun getString(key: String, defaultValue: String): String = getString(key) ?: defaultValue

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean =
        sp.all[key] as? Boolean ?: defaultValue

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    override fun getLong(key: String, defaultValue: Long): Long = sp.all[key] as? Long ?: defaultValue

    fun put(key: String, value: Any?) {
        val editor = sp.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    /** Removes [key]; with [commit] the removal is written before returning. */
    fun remove(key: String, commit: Boolean = false) {
        val editor = sp.edit().remove(key)
        if (commit) editor.commit() else editor.apply()
    }

    /** Removes each of [keys] at once. */
    fun clear(keys: Collection<String>, commit: Boolean = false) {
        val editor = sp.edit()
        keys.forEach { editor.remove(it) }
        if (commit) editor.commit() else editor.apply()
    }

    companion object {
        @get:JvmName("instance")
        val instance: AppPreferences get() = getInstance()

        @JvmStatic
        fun getInstance(): AppPreferences =
            AppPreferences(App.getInstance().getSharedPreferences("app_store", Context.MODE_PRIVATE))

        @JvmStatic
        fun getDefault(): AppPreferences = getInstance()
    }
}
