package unnamed

/** A key-value store; the app's one instance is [AppPreferences]. */
interface KeyValueStore {

    fun getLong(key: String, defaultValue: Long): Long

    fun putLong(key: String, value: Long): Boolean

    companion object {
        fun getInstance(): AppPreferences = AppPreferences.getInstance()
    }
}
