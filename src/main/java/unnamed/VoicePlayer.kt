package unnamed

import android.media.MediaPlayer

/** The one player for voice previews, background music and spoken contents: one sound at a time. */
object VoicePlayer {

    private var player: MediaPlayer? = null

    @get:JvmName("instance")
    val instance: VoicePlayer get() = this

    fun getInstance(): VoicePlayer = this

    val isPlaying: Boolean get() = player?.isPlaying == true

    val currentPosition: Int get() = player?.currentPosition ?: 0

    /**
     * Stops what plays and plays [filePath] (a URL or a file). [onPrepared] runs when playback
     * starts, [onCompletion] when it ends or fails.
     */
    fun playUrl(filePath: String?, id: String?, onPrepared: (() -> Unit)?, onCompletion: () -> Unit) {
        stopPlayback()
        val mp = MediaPlayer()
        player = mp
        mp.setOnPreparedListener {
            it.start()
            onPrepared?.invoke()
        }
        mp.setOnCompletionListener {
            stopPlayback()
            onCompletion()
        }
        mp.setOnErrorListener { _, what, _ ->
            AppLog.e("VoicePlayer", "play $id failed: $what")
            stopPlayback()
            onCompletion()
            true
        }
        try {
            mp.setDataSource(filePath)
            mp.prepareAsync()
        } catch (e: Exception) {
            AppLog.e("VoicePlayer", "play $id failed: ${e.message}")
            stopPlayback()
            onCompletion()
        }
    }

    fun play(voiceUrl: String?, onCompletion: () -> Unit) = playUrl(voiceUrl, null, null, onCompletion)

    fun pause() {
        player?.takeIf { it.isPlaying }?.pause()
    }

    fun resume() {
        player?.start()
    }

    fun seekTo(positionMs: Int) {
        player?.seekTo(positionMs)
    }

    fun stopPlayback() {
        player?.release()
        player = null
    }
}
