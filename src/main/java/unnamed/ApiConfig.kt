package unnamed

/** The backend's base URL, without a trailing slash; the setting `sp_base_env_url` overrides it. */
object ApiConfig {
    private const val BASE_URL = "https://api.app.example"

    @JvmStatic
    fun baseUrl(): String =
        AppPreferences.getInstance().getString("sp_base_env_url")?.takeIf { it.isNotBlank() }?.trimEnd('/')
            ?: BASE_URL

    @JvmStatic
    fun getBaseUrl(): String = baseUrl()
}
