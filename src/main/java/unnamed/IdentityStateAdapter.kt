/*
 * Copies identity events into SessionState; on an Initialized update, the identity's userId and
 * deviceId become the user and session ids, and other update types are ignored.
 */
package unnamed

/**
 * 身份监听适配器
 */
class IdentityStateAdapter(
    private val state: SessionState
) : IdentityListener {
    override fun onSessionChanged(sessionId: String?) {
        state.setSessionId(sessionId)
    }

    override fun onUserChanged(userId: String?) {
        state.setUserId(userId)
    }

    override fun onIdentityUpdate(
        identity: Identity,
        updateType: UpdateType
    ) {
        if (updateType == UpdateType.Initialized) {
            state.setUserId(identity.userId)
            state.setSessionId(identity.deviceId)
        }
    }
}
