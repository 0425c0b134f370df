/*
 * Previews one dynamic style as a muted, looping video over a chat-background placeholder, and
 * lets the user enable or disable the style or save the video to the shared Movies collection.
 * initView reads the style id and background URL, then fetchStyleDetail asks the ViewModel for
 * details; the observers set up in initData feed bindStyleInfo, which builds the player, and
 * handle the enable/disable result. Shared flags (applyInProgress, downloadInProgress,
 * playRequested, paused) gate repeat clicks and lifecycle resumes. Downloads run on an IO
 * coroutine through a pending MediaStore record that is finalized or deleted.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.agc.DynamicStyleReqBean
import com.obvatra.sound.hive.android.bean.request.agc.SetStyleReqBean
import com.obvatra.sound.hive.android.bean.response.agc.DynamicStyleInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityDynamicAvatarPreviewBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.DynamicStyleVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.ClickThrottle
import com.google.android.exoplayer2.SimpleExoPlayer as ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackException
import com.google.android.exoplayer2.Player
import unnamed.ToastUtils

/**
 * 动态立绘预览界面
 */
class DynamicAvatarPreviewActivity :
    BaseDbActivity<ActivityDynamicAvatarPreviewBinding>(R.layout.activity_dynamic_avatar_preview) {

    companion object {
        private const val INTENT_STYLE_ID = "intent_style_id"
        private const val INTENT_CHAT_BG_URL = "intent_chat_bg_url"

        /**
         * The style id is stored as a long extra; a missing extra is read back as 0, which the
         * screen treats as "no style".
         */
        fun start(context: Context, styleId: Long, chatBgUrl: String?) {
            val intent = Intent(context, DynamicAvatarPreviewActivity::class.java)
            intent.putExtra(INTENT_STYLE_ID, styleId)
            intent.putExtra(INTENT_CHAT_BG_URL, chatBgUrl)
            context.startActivity(intent)
        }
    }

    /**
     * 0 means no style: fetching details, the apply button and applyStyle all check for it.
     */
    private var styleId: Long = 0
    private var chatBgUrl: String? = null
    private var videoUrl: String = ""
    private var styleInfo: DynamicStyleInfo? = null

    /**
     * Set only after a successful enable/disable, and consumed once by notifyBgRefresh when the
     * screen is destroyed.
     */
    private var bgRefreshPending = false
    private var downloadInProgress = false
    private var applyInProgress = false
    private var styleEnabled = false

    private var player: ExoPlayer? = null
    private var progressJob: Job? = null
    /**
     * playRequested becomes true once a video URL is bound or playback resumes; paused is set only
     * by an explicit user pause, so onResume and playVideo do not override a tap to stop.
     */
    private var playRequested = false
    private var paused = false

    /**
     * The client lazy is synchronized because it is first read inside downloadVideo on an IO
     * thread, while the ViewModel lazy has no locking.
     */
    private val styleVmLazy = lazy(LazyThreadSafetyMode.NONE) { getViewModel<DynamicStyleVM>() }
    private val httpClientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpClient() }

    /**
     * 加载聊天背景占位图
     */
    private fun loadPlaceholder(imageUrl: String?) {
        imageUrl.loadImageUrl(binding.ivVideoPlaceholder)
    }

    /**
     * 动态样式ViewModel
     */
    private val styleViewModel: DynamicStyleVM
        get() = styleVmLazy.value

    /**
     * 下载用的HTTP客户端
     */
    val httpClient: OkHttpClient
        get() = httpClientLazy.value

    /**
     * 更新启用按钮状态与文案
     */
    private fun updateApplyButton() {
        val textRes = if (styleEnabled) {
            R.string.text_dynamic_avatar_disable
        } else {
            R.string.text_dynamic_avatar_enable
        }
        val backgroundRes = if (styleEnabled) {
            R.drawable.bg_dynamic_avatar_button_disabled
        } else {
            R.drawable.bg_dynamic_avatar_button_enabled
        }
        // The button is clickable only with a real style id and no request in flight; a disabled
        // button is dimmed to 60% opacity.
        binding.tvApplyAction.isEnabled = styleId != 0L && !applyInProgress
        binding.tvApplyAction.alpha = if (binding.tvApplyAction.isEnabled) 1f else 0.6f
        binding.tvApplyAction.text = getString(textRes)
        binding.tvApplyAction.background = ContextCompat.getDrawable(this, backgroundRes)
        binding.tvApplyAction.setTextColor(ContextCompat.getColor(this, R.color.color_232323))
    }

    /**
     * 切换占位图显示
     */
    private fun setPlaceholderVisible(show: Boolean) {
        binding.ivVideoPlaceholder.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 绑定样式详情并播放
     */
    fun bindStyleInfo(info: DynamicStyleInfo?) {
        // Fields are only overwritten on non-null data, so a null detail keeps the current state.
        if (info == null) return
        styleInfo = info
        videoUrl = info.animatePic.orEmpty()
        styleEnabled = info.isEnable
        updateApplyButton()
        // A blank animation URL leaves the placeholder on screen and creates no player, so the
        // playback toggles do nothing.
        if (videoUrl.isNotBlank()) {
            playRequested = true
            paused = false
            playVideo(url = videoUrl)
        }
    }

    /**
     * 清洗文件名
     */
    fun sanitizeFileName(rawTitle: String): String {
        // Characters that are invalid in file names become underscores: for example, "  my:clip "
        // gives "my_clip", and a title that is blank after trimming becomes dynamic_avatar_ plus
        // the current milliseconds.
        val safeTitle = rawTitle.trim()
            .replace(Regex("[\\\\/:*?\"<>|]"), "_")
            .ifBlank { "dynamic_avatar_${System.currentTimeMillis()}" }
        // "my_clip" becomes "my_clip.mp4", while "A.MP4" is kept as it is because the suffix check
        // ignores case.
        return if (safeTitle.endsWith(".mp4", ignoreCase = true)) safeTitle else "$safeTitle.mp4"
    }

    /**
     * 创建MediaStore文件记录
     */
    fun insertMediaRecord(fileName: String, mimeType: String): Uri {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            // From Android Q on, the file goes under Movies and is marked pending, which hides it
            // from other apps until markMediaReady clears the flag; older versions get neither
            // column.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
        }
        val uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        // A null insert result is turned into an IllegalStateException, which the download's
        // runCatching reports as a failure.
        return checkNotNull(uri) { "Failed to create MediaStore record" }
    }

    /**
     * 样式变更后通知刷新背景
     */
    fun notifyBgRefresh() {
        val agentId = styleInfo?.agentId ?: return
        // Posts nothing when no toggle succeeded on this screen or the agent id is 0; resetting
        // the flag stops a second call from posting again.
        if (bgRefreshPending && agentId != 0L) {
            LiveDataBus.getInstance()
                .getLiveDataOf("bus_dynamic_style_bg_refresh", Long::class.java)
                .postValue(agentId)
            bgRefreshPending = false
        }
    }

    /**
     * 下载视频到公共目录
     */
    fun downloadVideo(url: String, rawTitle: String) {
        val request = Request.Builder()
            .url(url)
            .build()
        // A blocking call that must run off the main thread, as startDownload arranges; use closes
        // the response even when an error is thrown inside.
        httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                error("Video download failed: ${response.code}")
            }
            val body = response.body ?: error("Empty video response body")
            // Falls back to video/mp4 when the server sends no video content type.
            val mimeType = body.contentType()?.toString()?.takeIf { it.startsWith("video/", ignoreCase = true) } ?: "video/mp4"
            val fileName = resolveFileName(url, rawTitle, mimeType)
            // The MediaStore record exists before any byte is written, so any failure while
            // copying or finalizing deletes it before rethrowing, leaving no partial file behind.
            val uri = insertMediaRecord(fileName, mimeType)
            try {
                copyBodyToUri(uri, body)
                markMediaReady(uri)
            } catch (throwable: Exception) {
                deleteMediaRecord(uri)
                throw throwable
            }
        }
    }

    /**
     * 启动视频下载并弹窗
     */
    fun startDownload() {
        // A second tap while a download runs, or a tap before any video URL is bound, is ignored.
        if (downloadInProgress || videoUrl.isBlank()) return
        downloadInProgress = true
        binding.ivDownload.isEnabled = false
        postDialogVisibility(isShow = true)
        lifecycleScope.launch {
            //下载
            val result = withContext(Dispatchers.IO) {
                // Exceptions from the network, MediaStore or stream copy are captured into the
                // result rather than crashing the coroutine.
                runCatching { downloadVideo(url = videoUrl, rawTitle = "dynamic_style") }
            }
            //弹窗
            postDialogVisibility(isShow = false)
            downloadInProgress = false
            binding.ivDownload.isEnabled = true
            //成功
            if (result.isSuccess) {
                // isSuccess and a non-null exception are mutually exclusive, so exactly one of the
                // two toasts is shown.
                ToastUtils.show(App.getInstance().getString(R.string.text_download_success))
            }
            //失败
            if (result.exceptionOrNull() != null) {
                ToastUtils.show(App.getInstance().getString(R.string.text_download_fail))
            }
        }
    }

    /**
     * 应用或取消动态样式
     */
    fun applyStyle() {
        // Sends the opposite of the current state; styleEnabled itself flips only when the
        // setDynamicStyleResult observer receives true.
        if (styleId == 0L || applyInProgress) return
        applyInProgress = true
        updateApplyButton()
        styleViewModel.setDynamicStyle(
            reqBean = SetStyleReqBean(
                id = styleId,
                enable = !styleEnabled
            )
        )
    }

    /**
     * 播放视频并隐藏占位图
     */
    fun playVideo(url: String) {
        // Rebinding releases any earlier player before a new one is built, and the placeholder is
        // shown again until the new video's first frame renders.
        player?.release()
        loadPlaceholder(imageUrl = chatBgUrl)
        setPlaceholderVisible(show = true)
        val exoPlayer = ExoPlayer.Builder(this).build()
        binding.playerView.player = exoPlayer
        // 4: zoom
        binding.playerView.resizeMode = 4
        binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        binding.playerView.setKeepContentOnPlayerReset(true)
        // 2: repeat all
        exoPlayer.repeatMode = 2
        exoPlayer.volume = 0f
        // The player starts at once only if playback was requested and the user has not paused it.
        exoPlayer.playWhenReady = playRequested && !paused
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        exoPlayer.addListener(object : Player.Listener {
            // The placeholder hides only when real video pixels appear, which avoids an empty
            // frame while the video buffers.
            override fun onRenderedFirstFrame() {
                setPlaceholderVisible(show = false)
            }

            // The play icon and progress polling follow the player's real playing state, so
            // buffering, pausing and errors all stop polling.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    binding.ivPlayVideo.visibility = View.GONE
                    startProgressPolling()
                } else {
                    progressJob?.cancel()
                    binding.ivPlayVideo.visibility = View.VISIBLE
                }
            }

            // On error the screen goes back to the placeholder with a reset progress bar and a
            // visible play icon.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                setPlaceholderVisible(show = true)
                binding.ivPlayVideo.visibility = View.VISIBLE
                progressJob?.cancel()
                binding.pbDownload.progress = 0
            }
        })
        exoPlayer.prepare()
        if (playRequested && !paused) {
            exoPlayer.play()
        }
        player = exoPlayer
    }

    /**
     * 标记MediaStore文件完成
     */
    fun markMediaReady(uri: Uri) {
        // Below Android Q the record was never marked pending, so there is nothing to clear.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.IS_PENDING, 0)
        }
        contentResolver.update(uri, values, null, null)
    }

    override fun initView() {
        // A missing intent or extra leaves styleId at 0 and chatBgUrl null.
        styleId = intent?.getLongExtra(INTENT_STYLE_ID, 0L) ?: 0L
        chatBgUrl = intent?.getStringExtra(INTENT_CHAT_BG_URL)

        binding.ivClose.setOnClickListener(View.OnClickListener { v ->
            if (ClickThrottle.allowClick(v, 600L)) {
                finish()
            }
        })
        binding.ivDownload.setOnClickListener(View.OnClickListener { v ->
            if (ClickThrottle.allowClick(v, 600L)) {
                startDownload()
            }
        })
        binding.ivPlayVideo.setOnClickListener(View.OnClickListener { v ->
            if (ClickThrottle.allowClick(v, 600L)) {
                togglePlayback()
            }
        })
        binding.playerView.setOnClickListener(View.OnClickListener { v ->
            if (ClickThrottle.allowClick(v, 600L)) {
                togglePlayback()
            }
        })
        binding.tvApplyAction.setOnClickListener(View.OnClickListener { v ->
            if (ClickThrottle.allowClick(v, 600L)) {
                applyStyle()
            }
        })

        binding.pbDownload.progress = 0
        loadPlaceholder(imageUrl = chatBgUrl)
        setPlaceholderVisible(show = true)
        updateApplyButton()
        // The placeholder is shown and the button drawn before the detail request, so the screen
        // is usable while it loads.
        fetchStyleDetail()
    }

    /**
     * 拉取样式详情
     */
    fun fetchStyleDetail() {
        if (styleId == 0L) return
        styleViewModel.getDynamicStyleDetail(reqBean = DynamicStyleReqBean(id = styleId))
    }

    override fun initData() {
        // Only non-null success data reaches bindStyleInfo; failures leave the placeholder on
        // screen.
        styleViewModel.dynamicStyleDetail.observe(this, object : SimpleStateObserver<DynamicStyleInfo>() {
            override fun onSuccess(data: DynamicStyleInfo?) {
                super.onSuccess(data)
                data?.let { bindStyleInfo(info = it) }
            }
        })

        styleViewModel.setDynamicStyleResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                applyInProgress = false
                // False or null means the server did not apply the change, so only the in-flight
                // flag is cleared and the button redrawn.
                if (data == true) {
                    styleEnabled = !styleEnabled
                    bgRefreshPending = true

                }
                updateApplyButton()
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                applyInProgress = false
                updateApplyButton()
            }
        })
    }

    override fun getStatusBarTargetView(): View = binding.statusBarView

    override fun isTransparentStatusBar(): Boolean = true

    override fun onDestroy() {
        // Runs first so the bus hears about a successful toggle once, as the screen closes.
        notifyBgRefresh()
        progressJob?.cancel()
        player?.release()
        player = null
        // Detaching the released player from the view stops the view from referring to it after
        // release.
        binding.playerView.player = null
        super.onDestroy()
    }

    override fun onPause() {
        // Does not set paused, so onResume can tell a lifecycle pause from a user pause.
        player?.pause()
        progressJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only if the user had not paused; startProgressPolling cancels any earlier job,
        // so the two progress loops never overlap.
        if (playRequested && !paused) {
            player?.playWhenReady = true
            player?.play()
            startProgressPolling()
        }
    }

    /**
     * 解析下载文件名
     */
    fun resolveFileName(url: String, rawTitle: String, mimeType: String): String {
        val guessed = URLUtil.guessFileName(url, null, mimeType)
        // The sanitized title is used only when the guess from the URL and MIME type is blank.
        return if (guessed.isNotBlank()) guessed else sanitizeFileName(rawTitle)
    }

    /**
     * 删除MediaStore文件记录
     */
    fun deleteMediaRecord(uri: Uri) {
        contentResolver.delete(uri, null, null)
    }

    /**
     * 启动进度轮询
     */
    fun startProgressPolling() {
        progressJob?.cancel()
        // Every 200 ms the bar shows the played percentage: at position 30000 ms of 120000 ms it
        // shows 25. An unknown or zero duration shows 0, and the loop ends when the player is
        // released or the job is cancelled.
        progressJob = lifecycleScope.launch {
            while (isActive) {
                val exoPlayer = player ?: break
                val duration = exoPlayer.duration
                val position = exoPlayer.currentPosition
                val progress = if (duration > 0) {
                    ((position * 100) / duration).toInt().coerceIn(0, 100)
                } else {
                    0
                }
                binding.pbDownload.progress = progress
                delay(200)
            }
        }
    }

    /**
     * 恢复播放
     */
    fun resumePlayback() {
        // With no video bound this does nothing, so the play icon stays visible.
        if (videoUrl.isBlank()) return
        playRequested = true
        paused = false
        binding.ivPlayVideo.visibility = View.GONE
        player?.playWhenReady = true
        player?.play()
    }

    /**
     * 暂停播放
     */
    fun pausePlayback() {
        val exoPlayer = player ?: return
        // Returns without changes when the player is not playing, such as while it buffers, so a
        // tap then does not set paused.
        if (!exoPlayer.isPlaying) return
        paused = true
        exoPlayer.playWhenReady = false
        exoPlayer.pause()
        progressJob?.cancel()
        binding.ivPlayVideo.visibility = View.VISIBLE
    }

    /**
     * 切换播放命令
     */
    fun togglePlayback() {
        // Does nothing until bindStyleInfo has created a player.
        val exoPlayer = player ?: return
        if (exoPlayer.isPlaying) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    /**
     * 写入下载内容
     */
    fun copyBodyToUri(uri: Uri, body: ResponseBody) {
        // A null output stream becomes an IllegalStateException, which downloadVideo answers by
        // deleting the MediaStore record; both streams are closed by use.
        contentResolver.openOutputStream(uri)?.use { output ->
            body.byteStream().use { input ->
                input.copyTo(output)
            }
        } ?: error("Failed to open MediaStore output stream")
    }

}
