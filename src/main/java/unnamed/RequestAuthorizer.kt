package unnamed

import okhttp3.Request

/** Adds the signed-in user's token (`sp_user_token`) to every request. */
object RequestAuthorizer {
    fun addHeaders(builder: Request.Builder) {
        val token = AppPreferences.getInstance().getString("sp_user_token")
        if (!token.isNullOrEmpty()) builder.header("Authorization", token)
    }
}
