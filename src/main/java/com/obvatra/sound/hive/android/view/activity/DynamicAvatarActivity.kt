/*
 * Lists an agent's dynamic avatar styles in a horizontal strip, plays the selected style's video
 * as a muted, looping preview, and lets the user turn that style on or off. initView starts
 * loading the agent info and the style list, and the observers registered in initData route the
 * results into setStyleList and onStyleApplied. styleList, selectedIndex and the pending fields
 * are shared state that showSelectedStyle and updateApplyButton read, and each applySelectedStyle
 * call is closed by onStyleApplied, which clears the in-flight flag. At most one ExoPlayer is held
 * at a time, and it is released whenever the preview URL changes, the list becomes empty or the
 * activity is destroyed.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.DynamicAvatarAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.agc.DynamicStyleReqBean
import com.obvatra.sound.hive.android.bean.request.agc.SetStyleReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.agc.DynamicStyleInfo
import com.obvatra.sound.hive.android.databinding.ActivityDynamicAvatarBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.DynamicStyleVM
import com.obvatra.sound.hive.android.viewmodel.ImDetailActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickThrottle
import com.google.android.exoplayer2.SimpleExoPlayer as ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlaybackException as PlaybackException

class DynamicAvatarActivity : BaseDbActivity<ActivityDynamicAvatarBinding>(R.layout.activity_dynamic_avatar) {

    companion object {
        /**
         * Puts the agent id under "intent_agent_id", which agentId reads back lazily; without this
         * extra the id becomes 0.
         */
        fun start(context: Context, agentId: Long) {
            val intent = Intent(context, DynamicAvatarActivity::class.java).apply {
                putExtra("intent_agent_id", agentId)
            }
            context.startActivity(intent)
        }
    }

    private val dynamicStyleVm by viewModel<DynamicStyleVM>()
    private val imDetailVm by viewModel<ImDetailActivityVM>() // 用于获取智能体基本信息

    private val styleList: MutableList<DynamicStyleInfo> = mutableListOf()
    private lateinit var adapter: DynamicAvatarAdapter

    private var agentBean: VrAgentBean? = null
    /**
     * Index into styleList, set by adapter taps, by setStyleList and by onStyleApplied.
     */
    private var selectedIndex: Int = 0
    /**
     * Holds the id and target state that were sent, so the result is applied to that style even if
     * the user picks another tile before it arrives.
     */
    private var pendingStyleId: Long? = null
    private var pendingEnable: Boolean = false
    /**
     * While true, applySelectedStyle returns early and updateApplyButton disables the button.
     */
    private var isApplying: Boolean = false
    private var exoPlayer: ExoPlayer? = null
    /**
     * The trimmed URL the current player was built for, so reselecting the same style resumes it
     * instead of building a new player.
     */
    private var currentPreviewUrl: String? = null
    /**
     * Falls back to 0 when the extra is absent, and both loaders treat 0 as having no agent.
     */
    private val agentId: Long by lazy {
        intent.getLongExtra("intent_agent_id", 0L)
    }

    override fun getStatusBarTargetView(): View = binding.statusBarView

    override fun isTransparentStatusBar(): Boolean = true

    override fun initView() {
        setPlaceholderVisible(true)
        // The adapter is given the same styleList instance, so setStyleList and onStyleApplied
        // change the list in place and then notify it.
        adapter = DynamicAvatarAdapter(styleList) { index ->
            selectedIndex = index
            showSelectedStyle()
        }
        binding.rvDynamicAvatars.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvDynamicAvatars.adapter = adapter

        binding.ctvTitle.setBackListener {
            onBackPressed()
        }

        binding.tvApplyAction.setOnClickListener {
            if (ClickThrottle.allowClick(it, 600L)) {
                applySelectedStyle()
            }
        }
        binding.clEmptyView.setBtnListener {
            // Does nothing until agent info has arrived, because agentBean is still null before
            // then.
            agentBean?.let { ImDetailActivity.start(this@DynamicAvatarActivity, it) }
        }

        loadAgentInfo()
        loadStyleList()
    }

    override fun initData() {
        imDetailVm.agentInfo.observe(this, object : SimpleStateObserver<VrAgentBean>() {
            override fun onSuccess(data: VrAgentBean?) {
                super.onSuccess(data)
                agentBean = data
                // 使用智能体的背景作为视频占位图
                data?.roleInfo?.chatBgUrl?.let(::loadPlaceholderImage)
            }
        })
        dynamicStyleVm.dynamicStyleList.observe(this, object : SimpleStateObserver<List<DynamicStyleInfo>>() {
            override fun onSuccess(data: List<DynamicStyleInfo>?) {
                super.onSuccess(data)
                setStyleList(data.orEmpty())
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                // A failed load shows the empty view only when nothing is listed yet, so an
                // earlier list stays visible.
                if (styleList.isEmpty()) {
                    updateEmptyState(true)
                }
            }
        })
        dynamicStyleVm.setDynamicStyleResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                // A null result counts as failure.
                onStyleApplied(data == true)
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                onStyleApplied(false)
            }
        })
    }

    private fun loadAgentInfo() {
        if (agentId == 0L) return
        imDetailVm.getAgentInfo(agentId)
    }

    private fun loadStyleList() {
        // With no agent id, the empty view is shown without any request.
        if (agentId == 0L) {
            updateEmptyState(true)
            return
        }
        dynamicStyleVm.getDynamicStyleList(
            DynamicStyleReqBean(agentId = agentId)
        )
    }

    private fun setStyleList(list: List<DynamicStyleInfo>) {
        styleList.clear()
        styleList.addAll(list)
        adapter.notifyDataSetChanged()
        updateEmptyState(styleList.isEmpty())

        if (styleList.isNotEmpty()) {
            // Selects the first enabled style, or else the first style. For example, with [off,
            // on, on] the index is 1, and with all styles off it is 0.
            val enabledIndex = styleList.indexOfFirst { it.isEnable }
            selectedIndex = if (enabledIndex >= 0) enabledIndex else 0
            showSelectedStyle()
        } else {
            updateApplyButton()
        }
    }

    private fun showSelectedStyle() {
        if (styleList.isEmpty()) return
        val selected = styleList[selectedIndex]
        playPreviewVideo(selected.animatePic)
        adapter.setSelectedPosition(selectedIndex)
        updateApplyButton()
    }

    private fun playPreviewVideo(videoUrl: String?) {
        // Null, empty and whitespace-only URLs all drop the player and leave the placeholder
        // showing.
        val url = videoUrl?.trim().orEmpty()
        if (url.isBlank()) {
            releasePreview()
            setPlaceholderVisible(true)
            return
        }
        // The same URL with a live player only resumes playback, for example when the already
        // selected tile is tapped again.
        if (currentPreviewUrl == url && exoPlayer != null) {
            exoPlayer?.playWhenReady = true
            exoPlayer?.play()
            return
        }
        releasePreview()
        currentPreviewUrl = url
        // Shows the agent background again, because the placeholder must cover the view until the
        // new video renders its first frame.
        agentBean?.roleInfo?.chatBgUrl?.let(::loadPlaceholderImage)
        setPlaceholderVisible(true)

        val player = ExoPlayer.Builder(this).build()
        binding.playerViewPreview.player = player
        binding.playerViewPreview.resizeMode = 4 // zoom
        binding.playerViewPreview.setShutterBackgroundColor(Color.TRANSPARENT)
        binding.playerViewPreview.setKeepContentOnPlayerReset(true)
        player.repeatMode = Player.REPEAT_MODE_ALL
        // Muted and looping, so the preview plays like an animated image.
        player.volume = 0f
        player.playWhenReady = true
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                setPlaceholderVisible(true)
                // Ties the release to the URL this listener was built for, so a newer preview's
                // state is left alone.
                if (currentPreviewUrl == url) {
                    releasePreview()
                }
            }

            override fun onRenderedFirstFrame() {
                setPlaceholderVisible(false)
            }
        })
        player.prepare()
        player.play()
        exoPlayer = player
    }

    private fun loadPlaceholderImage(imageUrl: String) {
        imageUrl.loadImageUrl(binding.ivVideoPlaceholder)
    }

    private fun applySelectedStyle() {
        // Ignores taps while the list is empty or a request is in flight. An id of 0 below is also
        // treated as unusable.
        if (styleList.isEmpty() || isApplying) return
        val selected = styleList.getOrNull(selectedIndex) ?: return
        if (selected.id == 0L) return

        // Requests the opposite of the current state: an enabled style is sent false and a
        // disabled one true.
        val targetStatus = !selected.isEnable
        pendingStyleId = selected.id
        pendingEnable = targetStatus
        isApplying = true
        updateApplyButton()

        dynamicStyleVm.setDynamicStyle(
            SetStyleReqBean(selected.id, targetStatus)
        )
    }

    private fun onStyleApplied(isSuccess: Boolean) {
        val styleId = pendingStyleId
        val enable = pendingEnable
        isApplying = false
        pendingStyleId = null
        pendingEnable = false

        // When the call fails or nothing was pending, the list stays as it was and only the button
        // is refreshed, which enables it again.
        if (!isSuccess || styleId == null) {
            updateApplyButton()
            return
        }

        // 更新列表中各项的启用状态
        styleList.replaceAll { info ->
            when {
                enable -> info.copy(isEnable = info.id == styleId)
                info.id == styleId -> info.copy(isEnable = false)
                else -> info
            }
        }
        adapter.notifyDataSetChanged()
        // Finds the applied style again by id and selects it, so the preview and button follow
        // that style.
        val newIndex = styleList.indexOfFirst { it.id == styleId }
        if (newIndex != -1) selectedIndex = newIndex
        showSelectedStyle()
    }

    private fun updateApplyButton() {
        val selected = styleList.getOrNull(selectedIndex)
        // The button is disabled and dimmed to 0.6 alpha when nothing is selected or a request is
        // running.
        val enabled = selected != null && !isApplying
        binding.tvApplyAction.isEnabled = enabled
        binding.tvApplyAction.alpha = if (enabled) 1f else 0.6f
        if (selected == null) return
        val isEnable = selected.isEnable
        // Label and background show the action a tap will take, so an enabled style offers
        // "disable".
        val textRes = if (isEnable) R.string.text_dynamic_avatar_disable else R.string.text_dynamic_avatar_enable
        binding.tvApplyAction.text = getString(textRes)
        binding.tvApplyAction.background = ContextCompat.getDrawable(
            this,
            if (isEnable) R.drawable.bg_dynamic_avatar_button_disabled else R.drawable.bg_dynamic_avatar_button_enabled
        )
        binding.tvApplyAction.setTextColor(ContextCompat.getColor(this, R.color.color_232323))
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        binding.clEmptyView.isVisible = isEmpty
        binding.playerViewPreview.isVisible = !isEmpty
        binding.rvDynamicAvatars.isVisible = !isEmpty
        binding.tvApplyAction.isVisible = !isEmpty
        // The empty state also frees the player, because the preview view is hidden.
        if (isEmpty) releasePreview()
    }

    private fun releasePreview() {
        exoPlayer?.release()
        exoPlayer = null
        currentPreviewUrl = null
        // Detaches the view so it does not keep a released player.
        binding.playerViewPreview.player = null
    }

    private fun setPlaceholderVisible(visible: Boolean) {
        binding.ivVideoPlaceholder.isVisible = visible
    }

    override fun onPause() {
        // Pauses before super.onPause. onResume restarts playback only if a player still exists.
        exoPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        exoPlayer?.playWhenReady = true
        exoPlayer?.play()
    }

    override fun onDestroy() {
        // Frees the decoder when the activity goes away.
        releasePreview()
        super.onDestroy()
    }
}
