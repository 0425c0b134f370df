package unnamed

import java.util.concurrent.ConcurrentHashMap

/** Read state of chat sessions seen in this run, keyed by session id. */
object SessionStateStore {

    private val readStates = ConcurrentHashMap<Long, Boolean>()

    fun markRead(sessionId: Long) {
        readStates[sessionId] = true
    }

    fun markUnread(sessionId: Long) {
        readStates[sessionId] = false
    }

    /** The stored state of [sessionId], or [default] when none is stored. */
    fun isRead(sessionId: Long, default: Boolean): Boolean = readStates[sessionId] ?: default
}
