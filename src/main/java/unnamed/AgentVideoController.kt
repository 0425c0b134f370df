/*
 * Plays a looping, muted video from a URL in the bound player view, keeping the ivAgentBg cover on
 * top until the first frame renders and then fading the cover out. setVideoUrl is the entry point.
 * It tears down any earlier session through releasePlayer, shows both views and builds and
 * prepares a fresh player. The player's listener then either fades the cover away or falls back to
 * it on error. player and currentUrl describe the live session and are cleared together; pause and
 * resume do nothing while no player exists.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.obvatra.sound.hive.android.databinding.ActivityImDetailBinding

internal class AgentVideoController(
    private val context: Context,
    private val binding: ActivityImDetailBinding
) {
    private var player: SimpleExoPlayer? = null
    private var currentUrl: String? = null

    fun setVideoUrl(url: String?) {
        // A null or whitespace-only URL becomes empty, so both " " and null end playback and leave
        // only the cover showing.
        val newUrl = url?.trim().orEmpty()
        if (newUrl.isEmpty()) {
            releasePlayer()
            showCover()
            return
        }
        // The comparison uses the trimmed URL, so calling again with " clip.mp4 " while clip.mp4
        // is playing keeps the current player instead of restarting it.
        if (currentUrl == newUrl && player != null) return

        releasePlayer()
        currentUrl = newUrl

        showVideoView()

        val exoPlayer = SimpleExoPlayer.Builder(context).build()
        binding.playerView.player = exoPlayer
        // 4: 裁剪铺满 (RESIZE_MODE_ZOOM)
        binding.playerView.resizeMode = 4
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        binding.playerView.setKeepContentOnPlayerReset(true)

        val mediaItem = MediaItem.fromUri(Uri.parse(newUrl))
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        exoPlayer.volume = 0f
        exoPlayer.playWhenReady = true
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // Both callbacks compare currentUrl with the URL this listener was built for, so a
                // player that has since been released or replaced cannot change the views.
                if (currentUrl == newUrl) showCover()
            }

            override fun onRenderedFirstFrame() {
                if (currentUrl == newUrl) fadeOutBackground()
            }
        })
        exoPlayer.prepare()
        player = exoPlayer
    }

    fun pause() {
        player?.pause()
    }

    fun resume() {
        player?.play()
    }

    fun releasePlayer() {
        binding.ivAgentBg.animate().cancel()
        player?.release()
        player = null
        binding.playerView.player = null
        currentUrl = null
    }

    fun showVideoView() {
        binding.ivAgentBg.animate().cancel()
        binding.ivAgentBg.alpha = 1f
        binding.ivAgentBg.visibility = View.VISIBLE
        binding.playerView.visibility = View.VISIBLE
        binding.playerView.alpha = 1f
    }

    private fun showCover() {
        binding.ivAgentBg.animate().cancel()
        binding.ivAgentBg.alpha = 1f
        binding.ivAgentBg.visibility = View.VISIBLE
        binding.playerView.visibility = View.GONE
    }

    private fun fadeOutBackground() {
        binding.playerView.visibility = View.VISIBLE
        binding.ivAgentBg.animate().cancel()
        binding.ivAgentBg.animate()
            .alpha(0f)
            .setDuration(180)
            .withEndAction { hideAgentBackground() }
            .start()
    }

    private fun hideAgentBackground() {
        // Alpha goes back to 1 while the cover is hidden, so the next showCover or showVideoView
        // starts from an opaque cover.
        binding.ivAgentBg.alpha = 1f
        binding.ivAgentBg.visibility = View.GONE
    }
}
