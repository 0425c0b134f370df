/*
 * Declares callbacks for session, user and identity changes, along with SessionState. SessionState
 * holds the current session and user IDs; only its setters change them, and passing null clears
 * either one.
 */
package unnamed

/**身份变化的监听*/
interface IdentityListener {
    fun onSessionChanged(sessionId: String?)
    fun onUserChanged(userId: String?)
    fun onIdentityUpdate(identity: Identity, updateType: UpdateType)
}

enum class UpdateType { Initialized }

/**当前会话的用户和会话 ID*/
class SessionState {
    var currentSessionId: String? = null
        private set
    var currentUserId: String? = null
        private set

    fun setSessionId(sessionId: String?) {
        currentSessionId = sessionId
    }

    fun setUserId(userId: String?) {
        currentUserId = userId
    }
}
