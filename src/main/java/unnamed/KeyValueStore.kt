package unnamed

/** A key-value store; the app's one instance is [KeyValueStore2]. */
interface KeyValueStore {

    fun getLong(key: String, defaultValue: Long): Long

    fun putLong(key: String, value: Long): Boolean

    companion object {
        fun getInstance(): KeyValueStore2 = KeyValueStore2.getInstance()
    }
}
