/*
 * Keeps a single process-wide audio session and publishes its State to listeners. play() either
 * toggles the session matching contentId and audioUrl or releases the old one and starts the new
 * one from zero through VoicePlayer. Pausing stores the player's position; resume() either resumes
 * the player or, after a user pause, reloads the audio and seeks to the saved progressMs. While
 * playing, a ticker on the main-thread Handler refreshes progressMs every 500 ms, and completion
 * of the current track clears the session.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArraySet

object AudioSessionManager {
    data class Session(
        val contentId: Long,
        val title: String,
        val subtitle: String,
        val imageUrl: String?,
        val audioUrl: String
    )

    /**
     * The defaults mean no session, hidden and stopped; release(clearSession = true) resets to
     * exactly this.
     */
    data class State(
        val session: Session? = null,
        val isVisible: Boolean = false,
        val isPlaying: Boolean = false,
        val progressMs: Int = 0
    )

    interface StateListener {
        fun onStateChanged(state: State)
    }

    /**
     * Bound to the main looper, so the ticker and the completion handling run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * CopyOnWriteArraySet lets a listener add or remove listeners while notifyListeners is
     * iterating, and it ignores duplicate registrations.
     */
    private val listeners = CopyOnWriteArraySet<StateListener>()

    private var state = State()
    // When set, resume() restarts playback from the saved position instead of resuming the player
    private var pausedByUser = false

    private val progressTicker = object : Runnable {
        // The ticker reschedules itself only while a session exists and isPlaying is true, so a
        // pause also ends the chain; negative player positions are clamped to 0.
        override fun run() {
            val current = state.session ?: return
            if (!state.isPlaying) return
            state = state.copy(
                session = current,
                progressMs = VoicePlayer.getInstance().currentPosition.coerceAtLeast(0)
            )
            notifyListeners()
            mainHandler.postDelayed(this, 500)
        }
    }

    fun addListener(listener: StateListener) {
        listeners.add(listener)
        // A new listener gets the current state immediately instead of waiting for the next
        // change.
        listener.onStateChanged(state)
    }

    fun removeListener(listener: StateListener) {
        listeners.remove(listener)
    }

    fun currentState(): State = state

    fun getCurrentState(): State = state

    fun play(session: Session) {
        // A session with the same contentId and audioUrl toggles: if it is playing it pauses and
        // stays visible, otherwise it resumes; the same id with another URL starts fresh.
        if (isCurrentSession(session.contentId, session.audioUrl) && state.session != null) {
            if (state.isPlaying) pausePlayback() else resume()
            return
        }
        // Stops the old player and ticker before the state is replaced.
        release(clearSession = true)
        state = State(
            session = session,
            isVisible = true,
            isPlaying = true,
            progressMs = 0
        )
        pausedByUser = false
        notifyListeners()
        startPlayback(session, 0)
    }

    fun pause() {
        // Hides the session but keeps it and its position, and leaves pausedByUser alone, so a
        // later resume() resumes the player in place.
        updatePlayback(
            visible = false
        )
    }

    fun pauseByUser(visible: Boolean) {
        updatePlayback(
            visible = visible
        )
        pausedByUser = true
    }

    fun resume() {
        val current = state.session ?: return
        // Example: after a user pause at 42000 ms, startPlayback reloads the URL and onPrepared
        // seeks to 42000.
        if (pausedByUser) {
            state = state.copy(
                session = current,
                isVisible = true,
                isPlaying = true
            )
            notifyListeners()
            startPlayback(current, state.progressMs)
            pausedByUser = false
            return
        }

        VoicePlayer.getInstance().resume()
        state = state.copy(
            session = current,
            isVisible = true,
            isPlaying = true,
            progressMs = VoicePlayer.getInstance().currentPosition.coerceAtLeast(0)
        )
        notifyListeners()
        // Restarts the ticker, which updatePlayback removed.
        startProgress()
    }

    fun stop() {
        release(clearSession = true)
        notifyListeners()
    }

    private fun stopIfCurrent(contentId: Long, audioUrl: String) {
        // Completion of an earlier track that arrives after another session has started leaves the
        // new session untouched.
        if (!isCurrentSession(contentId, audioUrl)) return
        release(clearSession = true)
        notifyListeners()
    }

    private fun isCurrentSession(contentId: Long, audioUrl: String): Boolean {
        // With no session both sides compare null with a value, so the result is false.
        return state.session?.contentId == contentId && state.session?.audioUrl == audioUrl
    }

    private fun updatePlayback(visible: Boolean) {
        val current = state.session ?: return
        VoicePlayer.getInstance().pause()
        stopProgress()
        state = state.copy(
            session = current,
            isVisible = visible,
            isPlaying = false,
            progressMs = VoicePlayer.getInstance().currentPosition.coerceAtLeast(0)
        )
        notifyListeners()
    }

    private fun pausePlayback() {
        updatePlayback(visible = true)
    }

    private fun startPlayback(session: Session, startPositionMs: Int) {
        VoicePlayer.getInstance().playUrl(
            filePath = session.audioUrl,
            id = session.contentId.toString(),
            onPrepared = {
                if (startPositionMs > 0) {
                    // Runs only for a positive start, so new plays from 0 skip the seek.
                    VoicePlayer.getInstance().seekTo(startPositionMs)
                    state = state.copy(progressMs = startPositionMs)
                    notifyListeners()
                }
                startProgress()
            },
            onCompletion = {
                mainHandler.post {
                    stopIfCurrent(session.contentId, session.audioUrl)
                }
            }
        )
    }

    private fun startProgress() {
        // Removing any queued tick first keeps one ticker chain, so progress is not updated twice
        // per interval.
        stopProgress()
        mainHandler.post(progressTicker)
    }

    private fun stopProgress() {
        mainHandler.removeCallbacks(progressTicker)
    }

    private fun release(clearSession: Boolean) {
        stopProgress()
        // Stops the player when a session exists or the player reports it is playing.
        if (state.session != null || VoicePlayer.getInstance().isPlaying) {
            VoicePlayer.getInstance().stopPlayback()
        }
        pausedByUser = false
        state = if (clearSession) {
            State()
        } else {
            state.copy(
                isVisible = false,
                isPlaying = false,
                progressMs = 0
            )
        }
    }

    private fun notifyListeners() {
        // The snapshot keeps all listeners on the same state even if one of them changes it.
        val snapshot = state
        listeners.forEach { it.onStateChanged(snapshot) }
    }
}
