/*
 * Shows one AI broadcast content item and its comment thread in a single RecyclerView, with the
 * content block placed ahead of the comments. initView reads the launch extras and wires the
 * keyboard, adapters, paging and clicks, then asks for the detail, marks the item read and loads
 * the first comment page. initData observes the view-model results and feeds them into the
 * adapters and fields. Comment paging shares cursor, loadingComments and hasMore: a null cursor
 * marks the reply as a first page, which replaces the list, and any other cursor appends. Audio
 * goes through the shared AudioSessionManager: onResume adds a listener and onPause removes it,
 * and onPause stops playback on finishing or on starting another activity unless a back press
 * asked to keep it.
 */
package com.obvatra.sound.hive.android.view.activity.agc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.CommentAdapter
import com.obvatra.sound.hive.android.adapter.agc.AiBroadcastDetailHeadAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcPerReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcReadStatusReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.AddCommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentStubReqBean
import com.obvatra.sound.hive.android.bean.request.comment.LikeCommentReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityAiBroadcastDetailBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.observe
import com.obvatra.sound.hive.android.ex.onSend
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.LoadingStateObserver
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.MultiPhotoViewActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.viewmodel.CommentVM
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import com.obvatra.sound.hive.android.viewmodel.agc.ComicReaderVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AgcSettingDialog
import unnamed.AudioSessionManager
import unnamed.ClickThrottle
import unnamed.DeleteConfirmDialog
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityHelper
import unnamed.AgcMenuDialog
import unnamed.ToastUtils

/**
 * Started through start5, whose extras give the content id, an optional comment to jump to, and
 * whether audio should outlive a back press; the last two members hand BaseDbActivity the status
 * bar view.
 */
class AiBroadcastDetailActivity : BaseDbActivity<ActivityAiBroadcastDetailBinding>(
    R.layout.activity_ai_broadcast_detail
) {

    /**
     * Holds the content block, the comment count and the empty view; its itemCount is the offset
     * added to comment positions when scrolling.
     */
    private lateinit var headAdapter: AiBroadcastDetailHeadAdapter


    private lateinit var commentAdapter: CommentAdapter
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Null means the next reply is a first page. After each success it takes the server's cursor,
     * and "EOF" there ends paging.
     */
    private var cursor: String? = null
    /**
     * Set only when reply is tapped while the keyboard is hidden, and cleared when the keyboard
     * hides; sendComment reads it to decide whether the new comment is a reply.
     */
    private var replyTarget: CommentInfo? = null
    /**
     * The tapped comment row, measured so the list can be shifted until that row sits above the
     * input bar.
     */
    private var replyView: View? = null
    /**
     * Screen Y of the bottom bar's top edge, measured once after the first layout.
     */
    private var bottomViewY = 0


    private var agcInfo: AgcContentInfo? = null
    /**
     * -1 when the extra is missing; bindContent overwrites it with the server's id.
     */
    private var contentId: Long = -1L
    /**
     * 0 means no target comment. Any other value adds topCommentId to every page request, and the
     * first page then highlights that comment and scrolls to it.
     */
    private var commentId: Long = 0L

    private lateinit var keyboardHelper: KeyboardVisibilityHelper

    /**
     * Guards against overlapping page requests; finishLoading clears it on success and on failure.
     */
    private var loadingComments = false
    /**
     * Makes the jump to commentId happen on the first page only, not on later pull-to-refresh
     * reloads.
     */
    private var scrollPending = true
    private val pageSize = 20
    private var hasMore = true
    /**
     * Latest state pushed by the audio listener; the play/pause button reads session and isPlaying
     * from it.
     */
    private var audioState = AudioSessionManager.State()
    /**
     * Copied from the extra; onBackPressed turns it into exitingKeepAudio so onPause skips
     * stopping playback.
     */
    private var keepAudioOnFinish = false
    private var exitingKeepAudio = false
    /**
     * Set by the startActivity overrides so that onPause stops playback when another screen opens;
     * onResume clears it.
     */
    private var leavingForActivity = false
    /**
     * Server total from totalComment, raised by one for each comment added here.
     */
    private var commentTotal = 0

    /**
     * Pending permission values as 1 or 0. bindContent fills them, the settings dialog edits them,
     * and they are written into agcInfo only after the server confirms.
     */
    private var allowComment = 1
    private var shareOnAgcList = 0

    private var moreMenuDialog: AgcMenuDialog? = null
    private var permissionDialog: AgcSettingDialog? = null
    private var deleteDialog: DeleteConfirmDialog? = null

    private val commentVm: CommentVM by viewModel()
    private val agcDetailVm: AgcDetailVM by viewModel()
    private val comicReaderVm: ComicReaderVM by viewModel()

    /**
     * Posts to the UI thread so the field and the views are updated there whatever thread the
     * manager calls from.
     */
    private val audioListener = object : AudioSessionManager.StateListener {
        override fun onStateChanged(state: AudioSessionManager.State) {
            runOnUiThread {
                audioState = state
                renderAudioState(state)
            }
        }
    }

    /**
     * Steps run in this order: extras, keyboard and input setup, adapters, paging, clicks, then
     * the three requests that depend on contentId.
     */
    override fun initView() {
        contentId = intent.getLongExtra(INTENT_AI_BROADCAST_CONTENT_ID, -1L)
        commentId = intent.getLongExtra(INTENT_AI_BROADCAST_COMMENT_ID, 0L)
        keepAudioOnFinish = intent.getBooleanExtra(INTENT_KEEP_AUDIO_ON_FINISH, false)
        exitingKeepAudio = false

        // ================= 键盘监听 =================
        binding.clBottomView.post {
            val location = IntArray(2)
            binding.clBottomView.getLocationOnScreen(location)
            bottomViewY = location[1]
        }

        // With the keyboard up and a reply row known, the list moves up by the overlap. Example:
        // bottomViewY 2000 and bottom 800 give inputY 1200; a row ending at 1500 gives offset
        // -300, so the list moves up 300 px. A row that already sits above the input is left in
        // place.
        val onKeyboardChanged = { visible: Boolean, bottom: Int ->
            if (visible && replyView != null) {
                val pos = IntArray(2)
                replyView!!.getLocationOnScreen(pos)
                val replyY = pos[1] + replyView!!.height
                val inputY = bottomViewY - bottom

                if (inputY < replyY) {
                    val offset = inputY - replyY
                    binding.rlvComments.animate().translationY(offset.toFloat()).setDuration(150)
                        .start()
                }
            } else if (!visible) {
                binding.etInput.hint = getString(R.string.text_input_comment_hint)
                replyTarget = null
                replyView = null
                binding.rlvComments.animate().translationY(0f).setDuration(150).start()
            }
        }

        keyboardHelper = KeyboardVisibilityHelper(this, onKeyboardChanged)
        binding.etInput.apply {
            maxLines = 3
            imeOptions = EditorInfo.IME_ACTION_SEND
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }
        keyboardHelper.register()
        KeyboardVisibilityHelper.setupWindowInsetsListener(this, binding.clBottomView)

        // The hint is set in both branches. When the keyboard is already up, the tap only hides
        // it, and the hide branch above then clears the reply state and restores the hint, so a
        // second reply tap while typing cancels instead of switching targets.
        val onReply = { view: View, commentInfo: CommentInfo ->
            binding.etInput.hint = "回复@${commentInfo.userInfo?.nickname}"
            if (!keyboardHelper.isKeyboardVisible) {
                replyTarget = commentInfo
                replyView = view
                KeyboardUtils.showKeyboard(binding.etInput)
            } else {
                KeyboardUtils.hideKeyboardFrom(binding.etInput)
            }
        }

        val onLike = { _: View, commentInfo: CommentInfo ->
            commentVm.likeComment(LikeCommentReqBean(commentInfo.id, commentInfo.isLike))
        }

        // Only acts when isMore is true. It sends the root id together with the ids of the
        // children already held (first-loaded ones plus ones added locally); the result comes back
        // through stubListState.
        val onTapMore = { isMore: Boolean, comment: CommentInfo ->
            if (isMore) {
                val list = comment.firstCommentInfo.orEmpty() + comment.localCommentInfo.orEmpty()
                val ids = list.map { it.id }

                val req = CommentStubReqBean(
                    comment.id,
                    ids.toMutableList()
                )
                commentVm.getCommentListStub(req)
            }
        }

        val onClickHead: (CommentInfo) -> Unit = { comment ->
            comment.userId?.let { UserInfoActivity.launch(this, it.toLong()) }
        }
        val onClickReplyName: (CommentInfo) -> Unit = { comment ->
            comment.parentUserId?.let { UserInfoActivity.launch(this, it.toLong()) }
        }
        val onClickName: (CommentInfo) -> Unit = { comment ->
            comment.userId?.let { UserInfoActivity.launch(this, it.toLong()) }
        }
        // Fires after the adapter finishes a highlight and scrolls to that adapter position,
        // offset past the head items.
        val onHighlightComplete = { position: Int ->
            scrollToCommentLater(position)
        }
        commentAdapter = CommentAdapter(
            this,
            false,
            onReply,
            onLike,
            onTapMore,
            onClickName,
            onClickReplyName,
            onClickHead,
            onHighlightComplete
        )

        binding.rlvComments.layoutManager = LinearLayoutManager(this).apply { orientation = RecyclerView.VERTICAL }
        // The cover goes first unless it is already among the media. Example: media [a, b] and
        // cover c give [c, a, b]; cover a leaves [a, b]. Nothing opens when the list is empty, and
        // the viewer always starts at index 0.
        val onImageClick = { info: AgcContentInfo ->
            val urls = info.mediaList?.mapNotNull { it.picUrl }?.toMutableList() ?: mutableListOf()
            // 封面不在列表中时放到第一位
            val cover = info.coverUrl

            if (cover != null && !urls.contains(cover)) {
                urls.add(0, cover)
            }

            if (urls.isNotEmpty()) {
                MultiPhotoViewActivity.start(this, urls, 0)
            }
        }
        // Only body type 1 starts audio; other types are ignored here.
        val onTapBody = { type: Int, info: AgcContentInfo? ->
            if (type == 1) {
                playAudio(info)
            }
        }
        headAdapter = AiBroadcastDetailHeadAdapter(
            onImageClick,
            onTapBody
        )

        // The head comes first, so comment adapter position p is list position p plus
        // headAdapter.itemCount.
        concatAdapter = ConcatAdapter(headAdapter, commentAdapter)
        binding.rlvComments.adapter = concatAdapter


        // The cast holds because the layout manager is set to a LinearLayoutManager just above.
        setupLoadMore(binding.rlvComments.layoutManager as LinearLayoutManager)

        // ================= 点击 =================
        bindClicks()
        bindAudioControls()

        // contentId here is still the intent value, which is -1 if the extra was missing.
        agcDetailVm.getAiExpressDetail(AgcInfoReqBean(contentId))

        // Status 1 is sent every time the screen opens.
        comicReaderVm.updateReadStatus(
            AgcReadStatusReqBean(
                contentId = contentId,
                status = 1 // 默认设置已阅读
            )
        )
        // reloadComments rather than loadComments, so that paging starts with a null cursor and
        // hasMore set to true.
        reloadComments()
    }

    override fun initData() {
        // Handles both first pages and next pages; which one a reply is depends on cursor, which
        // still holds the value the request was made with.
        commentVm.commentList.observe(this, object : LoadingStateObserver<CursorListBean<CommentInfo>>(this) {
            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                finishLoading(false)
            }

            override fun onSuccess(data: CursorListBean<CommentInfo>?) {
                super.onSuccess(data)
                // The count is updated even when the list is null.
                commentTotal = data?.totalComment ?: 0
                updateCommentCount()
                data?.list?.let { list ->
                    if (cursor == null) {
                        // For the first load with a target: use the root whose id matches, or else
                        // the first root that has a child with that id. Example: commentId 42 is a
                        // child of the third root, so rootIndex is 2. The highlight is set before
                        // the list is replaced so the new rows can show it.
                        if (scrollPending && commentId != 0L) {
                            val hitIndex = list.indexOfFirst { it.id == commentId }
                            val rootIndex = if (hitIndex != -1) {
                                hitIndex
                            } else {
                                list.indexOfFirst { comment -> comment.children?.any { it.id == commentId } == true }
                            }
                            if (rootIndex != -1) {
                                commentAdapter.highlightComment(commentId)
                            }
                            commentAdapter.replaceComments(list)
                            if (rootIndex != -1) {
                                scrollToCommentLater(rootIndex)
                            }
                            scrollPending = false
                        } else {
                            commentAdapter.replaceComments(list)
                        }
                    } else {
                        commentAdapter.appendComments(list)
                    }

                    // "EOF" stops paging and switches the footer to its no-more-data state.
                    if (data.cursor == "EOF") {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                // Must run before cursor is updated: finishLoading uses a null cursor to choose
                // between ending a refresh and ending a load-more, so after the swap a first page
                // would end as a load-more.
                finishLoading(true)
                // A null body sets cursor to null, so the next page request is treated as a first
                // page again.
                cursor = data?.cursor
            }
        })

        commentVm.addCommentInfo.observe(this, object : SimpleStateObserver<CommentInfo>() {
            override fun onSuccess(data: CommentInfo?) {
                super.onSuccess(data)
                data?.let {
                    // Inserted locally with no reload; the count and empty view are updated to
                    // match.
                    commentTotal += 1
                    updateCommentCount()
                    commentAdapter.insertComment(it)
                    updateEmptyState()
                }
            }
        })

        agcDetailVm.aiExpressInfo.observe(this, object : SimpleStateObserver<AgcContentInfo>() {
            override fun onSuccess(data: AgcContentInfo?) {
                super.onSuccess(data)
                data?.let { bindContent(it) }
            }

            override fun onFail(code: Int?, msg: String?) {
                super.onFail(code, msg)
                // Code 40001 posts the current agcInfo on the bus, which is still null if no
                // detail was bound, and then leaves through onBackPressed, so the keep-audio
                // choice still applies.
                if (code == 40001) {
                    LiveDataBus.getInstance().getLiveData<AgcContentInfo?>("bus_remove_no_use_comic").postValue(agcInfo)
                    onBackPressed()
                }
            }
        })


        // Only a true result copies the pending values into agcInfo and refreshes the input bar;
        // otherwise agcInfo keeps its old values.
        agcDetailVm.updatePerResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                if (data == true) {
                    agcInfo?.allowComment = allowComment
                    agcInfo?.isShareOnAgcList = shareOnAgcList
                    updateInputVisibility()
                }
            }

        })

        // Uses finish() and not onBackPressed, so exitingKeepAudio stays false and onPause stops
        // the audio because isFinishing is true.
        agcDetailVm.delContentResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                if (data == true) {
                    finish()
                }
            }

        })

        // A reply with a list expands the children of that root. A null list, or an error, only
        // resets the loading indicator on the root whose id the request carried.
        commentVm.stubListState.observe(this) { state ->
            when (state) {
                is CommentVM.StubListState.Success -> {
                    if (state.data?.list != null) {
                        commentAdapter.expandChildComments(state.data.list)
                    } else {
                        commentAdapter.resetExpendLoading(state.reqBean.commentId)
                    }
                }

                is CommentVM.StubListState.Error -> {
                    commentAdapter.resetExpendLoading(state.reqBean.commentId)
                }

                else -> {}
            }
        }
    }

    // ================= 加载评论 =================
    private fun loadComments() {
        // The same guard as the load-more callback, so overlapping or post-EOF calls do nothing.
        if (loadingComments || !hasMore) return
        loadingComments = true

        // When a target comment is set, topCommentId is sent on every page, not just the first.
        val req = if (commentId != 0L) {
            CommentReqBean(
                targetType = "content",
                targetId = contentId,
                cursor = cursor,
                pageSize = pageSize,
                topCommentId = commentId
            )
        } else {
            CommentReqBean(
                targetType = "content",
                targetId = contentId,
                cursor = cursor,
                pageSize = pageSize
            )
        }
        commentVm.getCommentList(req)
    }

    private fun setupLoadMore(layoutManager: LinearLayoutManager) {
        // Pull-to-refresh restarts from the first page.
        LoadMoreHelper.setupRefresh(binding.refreshHead, binding.refreshLayout) {
            reloadComments()
        }

        // Scrolling near the end asks for the next page of pageSize items.
        LoadMoreHelper.addLinearLoadMoreListener(
            recyclerView = binding.rlvComments,
            layoutManager = layoutManager,
            pageSize = pageSize,
            onLoadMore = {
                if (loadingComments || !hasMore) return@addLinearLoadMoreListener
                loadComments()
            }
        )
    }

    /**
     * Unlike loadComments, this still goes out while a first page is loading, but not while a next
     * page is: that page's reply would be taken for the first page. It restarts from the first page
     * and re-enables paging.
     */
    private fun reloadComments() {
        if (loadingComments && cursor != null) {
            // Ends the pull indicator as failed so it doesn't spin while the next-page request is
            // still out.
            binding.refreshLayout.finishRefresh(false)
            return
        }
        cursor = null
        loadingComments = true
        hasMore = true

        val req = if (commentId != 0L) {
            CommentReqBean(
                targetType = "content",
                targetId = contentId,
                cursor = cursor,
                pageSize = pageSize,
                topCommentId = commentId
            )
        } else {
            CommentReqBean(
                targetType = "content",
                targetId = contentId,
                cursor = cursor,
                pageSize = pageSize
            )
        }
        commentVm.getCommentList(req)
    }

    /**
     * cursor still holds the request's value here. Null means a first page: the footer is reset
     * from any no-more-data state and the refresh ends. Otherwise the load-more ends. The empty
     * view is updated in both cases.
     */
    private fun finishLoading(success: Boolean) {
        loadingComments = false

        if (cursor == null) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(success)
        } else {
            binding.refreshLayout.finishLoadMore(success)
        }

        updateEmptyState()
    }

    // ================= 点击 =================
    private fun bindClicks() {

        // sendComment reads replyTarget before the keyboard hides; hiding then runs the hide
        // branch, which clears the reply state.
        binding.etInput.onSend {
            val content = binding.etInput.getText().toString()
            sendComment(content)
            KeyboardUtils.hideKeyboard(this)
        }

        // While the keyboard is up, a touch on this view closes it and is consumed; otherwise the
        // touch passes on.
        binding.stubView.setOnTouchListener { _: View?, _: MotionEvent? ->
            if (keyboardHelper.isKeyboardVisible) {
                KeyboardUtils.hideKeyboard(this)
                return@setOnTouchListener true
            }
            false
        }

        // ClickThrottle with 600 ms is applied to every click here so fast double taps don't run
        // the action twice.
        binding.ivBack.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L)) {
                onBackPressed()
            }
        }

        binding.civAvatar.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L)) {
                agcInfo?.agentInfoDTO?.let { agentInfo ->
                    AgentDetailActivity.launchByBean(this, agentInfo)
                }
            }
        }

        binding.tvName.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L)) {
                agcInfo?.agentInfoDTO?.let { agentInfo ->
                    AgentDetailActivity.launchByBean(this, agentInfo)
                }
            }
        }

        // Updated on screen before the request. Example: isLike 0 with likeCount 5 becomes isLike
        // 1 with 6, and the request carries the new state of 1.
        binding.clLikeAgc.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L)) {
                agcInfo?.let { info ->
                    info.isLike = if (info.isLike == 1) 0 else 1
                    info.likeCount = if (info.isLike == 1) info.likeCount + 1 else info.likeCount - 1
                    updateLikeState()

                    agcDetailVm.likeAgcContent(LikeContentReqBean(info.id, info.isLike))
                }
            }
        }

        binding.ivMoreMenu.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L)) {
                showMoreMenu()
            }
        }
    }

    // ================= 音频 =================
    private fun bindAudioControls() {
        // Does nothing until a session exists; otherwise it pauses with pauseByUser(true) or
        // resumes, based on the last state pushed.
        binding.ivAiExpressAudioToggle.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L) && audioState.session != null) {
                if (audioState.isPlaying) {
                    AudioSessionManager.pauseByUser(true)
                } else {
                    AudioSessionManager.resume()
                }
            }
        }

        binding.ivAiExpressAudioClose.setOnClickListener { view ->
            if (ClickThrottle.isValidClick(view, 600L)) {
                AudioSessionManager.pause()
            }
        }
    }

    /**
     * Falls back to the bound content when none is passed, and returns early on a blank voiceUrl
     * or when the manager already reports a visible player.
     */
    fun playAudio(agcInfo: AgcContentInfo?) {
        val info = agcInfo ?: this.agcInfo ?: return
        val audioUrl = info.voiceUrl?.trim().orEmpty()
        if (audioUrl.isEmpty()) return
        val manager = AudioSessionManager
        if (manager.getCurrentState().isVisible) return
        manager.play(buildAudioItem(info, audioUrl))
    }

    /**
     * The subtitle is the first non-blank subtitle found across all drafts' items in order, or
     * empty if there is none; the image uses the cover, or else the thumbnail.
     */
    fun buildAudioItem(info: AgcContentInfo, audioUrl: String): AudioSessionManager.Session {
        val title = info.contentTitle.orEmpty()
        val subtitle = info.broadcastDraft.asSequence()
            .flatMap { it.items.asSequence() }
            .mapNotNull { it.subtitle?.takeIf { s -> s.isNotBlank() } }
            .firstOrNull()
            .orEmpty()
        val imageUrl = info.coverUrl ?: info.coverThumbnailUrl
        return AudioSessionManager.Session(
            contentId = info.id,
            title = title,
            subtitle = subtitle,
            imageUrl = imageUrl,
            audioUrl = audioUrl
        )
    }

    /**
     * The player is shown only for a visible session whose contentId matches this screen's; any
     * other session hides it.
     */
    private fun renderAudioState(state: AudioSessionManager.State) {
        val session = state.session
        if (session == null || session.contentId != contentId || !state.isVisible) {
            binding.clAiExpressAudioPlayer.visibility = View.GONE
            return
        }
        binding.clAiExpressAudioPlayer.visibility = View.VISIBLE
        loadAudioCover(session.imageUrl)
        binding.ivAiExpressAudioToggle.setImageResource(
            if (state.isPlaying) R.drawable.ic_audio_pause_window else R.drawable.ic_audio_paly_window
        )
        binding.tvAiExpressAudioTime.text = formatDuration(state.progressMs)
    }

    /**
     * The same URL is loaded twice: center-cropped for the background and circle-cropped for the
     * cover.
     */
    private fun loadAudioCover(url: String?) {
        Glide.with(this)
            .load(url)
            .centerCrop()
            .into(binding.ivAudioBg)
        Glide.with(this)
            .load(url)
            .circleCrop()
            .into(binding.ivAiExpressAudioCover)
    }

    /**
     * Example: 125500 ms gives 125 s and "2min05s"; negative input is clamped to "0min00s".
     */
    private fun formatDuration(ms: Int): String {
        val totalSeconds = (ms / 1000).coerceAtLeast(0)
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return "${minutes}min${seconds.toString().padStart(2, '0')}s"
    }

    // ================= UI刷新 =================
    private fun updateCommentCount() {
        headAdapter.setCommentCount(commentTotal)
    }

    /**
     * Based only on the comment adapter; the head's own items don't count.
     */
    private fun updateEmptyState() {
        if (commentAdapter.itemCount == 0) {
            headAdapter.setEmptyViewVisible(true)
        } else {
            headAdapter.setEmptyViewVisible(false)
        }
    }

    /**
     * contentId is replaced with the server's id, which renderAudioState and later comment and
     * audio requests then use.
     */
    private fun bindContent(info: AgcContentInfo) {
        agcInfo = info
        this.contentId = info.id

        headAdapter.setContent(info)

        // 用户信息
        agcInfo?.let { agcInfo ->
            if (agcInfo.agentInfoDTO?.agentType == 1) {
                binding.ivOfficeTag.visibility = View.VISIBLE
            } else {
                binding.ivOfficeTag.visibility = View.GONE
            }
            agcInfo.agentInfoDTO?.icon?.let {
                it.loadImageUrl(binding.civAvatar)
            }
            binding.tvName.text = agcInfo.agentInfoDTO?.agentName
            binding.ivMoreMenu.visibility = if (UserInfoUtils.isCurrentUser(agcInfo.userId)) View.VISIBLE else View.GONE
        }

        // Seeds the pending permission values so the settings dialog starts from the server state.
        allowComment = info.allowComment
        shareOnAgcList = info.isShareOnAgcList
        updateInputVisibility()
        updateLikeState()
    }

    /**
     * allowComment 0 makes the input invisible while keeping its space, and shows the mask over
     * it.
     */
    private fun updateInputVisibility() {
        if (agcInfo?.allowComment == 0) {
            binding.etInput.visibility = View.INVISIBLE
            binding.maskView.visibility = View.VISIBLE
        } else {
            binding.etInput.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
        }
    }

    /**
     * Both branches show the same count; only the icon differs.
     */
    private fun updateLikeState() {
        if (agcInfo?.isLike == 1) {
            binding.tvLikeAgcNum.text = toNum(agcInfo?.likeCount)
            binding.ivLikeAgc.setImageResource(R.drawable.ic_like_agc_select)
        } else {
            binding.tvLikeAgcNum.text = toNum(agcInfo?.likeCount)
            binding.ivLikeAgc.setImageResource(R.drawable.ic_like_agc_normal)
        }
    }

    // ================= 删除 & 菜单 =================

    private fun showMoreMenu() {
        // Built once and reused; its two actions open the permission dialog and the delete dialog.
        if (moreMenuDialog == null) {
            moreMenuDialog = AgcMenuDialog(
                this,
                { showPermissionDialog() },
                { showDeleteDialog() }
            )
        }
        moreMenuDialog?.show()
    }

    /**
     * A new dialog is built each time from the current content. The toggles edit only the pending
     * fields, and the confirm action sends a request only when a value differs from agcInfo.
     */
    private fun showPermissionDialog() {
        agcInfo?.let { info ->
            val dialog = AgcSettingDialog(
                this,
                info,
                null,
                { select -> allowComment = if (select) 1 else 0 },
                { select -> shareOnAgcList = if (select) 1 else 0 },
                {
                    if (info.allowComment != allowComment || info.isShareOnAgcList != shareOnAgcList) {
                        val req = AgcPerReqBean(info.id, allowComment, shareOnAgcList)
                        agcDetailVm.updatePermission(req)
                    }
                }
            )
            permissionDialog = dialog
            dialog.show()
        }
    }

    private fun showDeleteDialog() {
        // Built once; the delete request uses agcInfo as it is at confirm time.
        if (deleteDialog == null) {
            deleteDialog = DeleteConfirmDialog(this) {
                agcInfo?.let {
                    agcDetailVm.delContent(AgcInfoReqBean(it.id))
                }
            }
        }
        deleteDialog?.show()
    }

    // ================= 发送评论 =================
    private fun sendComment(content: String) {
        // Input that is empty or only whitespace is rejected with a toast.
        if (content.isEmpty() || content.trim().isEmpty()) {
            ToastUtils.show("输入内容为空")
            return
        }

        val replyEntity = replyTarget

        val req = if (replyEntity != null) {
            // parentId is the replied-to comment, and rootId is its root, or the comment itself
            // when it is top-level. Example: a reply to child 57 with rootId 12 sends parent 57
            // and root 12; a reply to root 12 sends 12 for both.
            val parent = replyEntity.rootId ?: replyEntity.id
            AddCommentReqBean(
                content = content,
                targetType = "content",
                targetId = contentId,
                parentId = replyEntity.id,
                rootId = parent
            )
        } else {
            AddCommentReqBean(
                content = content,
                targetType = "content",
                targetId = contentId
            )
        }
        commentVm.addComment(req)
        // Cleared as soon as the request goes out, not after the server confirms.
        binding.etInput.text.clear()
    }

    /**
     * Waits 200 ms so the new rows are in place, then adds the head item count. Example: one head
     * item and position 2 give target 3, which offset 0 puts at the top.
     */
    private fun scrollToCommentLater(position: Int) {
        binding.rlvComments.postDelayed({
            val target = position + headAdapter.itemCount
            val manager = binding.rlvComments.layoutManager as? LinearLayoutManager
            if (manager != null) {
                manager.scrollToPositionWithOffset(target, 0)
            } else {
                binding.rlvComments.scrollToPosition(target)
            }
        }, 200)
    }

    /**
     * Copies the keep-audio choice into exitingKeepAudio so the onPause that follows skips
     * stopping playback.
     */
    override fun onBackPressed() {
        exitingKeepAudio = keepAudioOnFinish
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardHelper.unregister()
        AudioSessionManager.removeListener(audioListener)
    }

    /**
     * The listener goes on every pause. Playback stops when the activity is finishing without a
     * keep-audio back press, or when another activity was started from here; the flag is then
     * cleared.
     */
    override fun onPause() {
        super.onPause()
        val manager = AudioSessionManager
        manager.removeListener(audioListener)
        if (exitingKeepAudio) return
        if (isFinishing) {
            manager.stop()
            return
        }
        if (leavingForActivity) {
            leavingForActivity = false
            manager.stop()
        }
    }

    /**
     * Clears both exit flags so a return from another screen starts fresh, then listens again.
     */
    override fun onResume() {
        super.onResume()
        exitingKeepAudio = false
        leavingForActivity = false
        AudioSessionManager.addListener(audioListener)
    }

    /**
     * These three overrides flag any activity start made through this activity so that onPause
     * stops playback.
     */
    override fun startActivity(intent: Intent, options: Bundle?) {
        leavingForActivity = true
        super.startActivity(intent, options)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        leavingForActivity = true
        super.startActivityForResult(intent, requestCode)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        leavingForActivity = true
        super.startActivityForResult(intent, requestCode, options)
    }

companion object {
    private const val INTENT_AI_BROADCAST_CONTENT_ID = "intent_ai_broadcast_content_id"
    private const val INTENT_AI_BROADCAST_COMMENT_ID = "intent_ai_broadcast_comment_id"
    private const val INTENT_KEEP_AUDIO_ON_FINISH = "intent_keep_audio_on_finish"
    /**
     * A null commentId is stored as 0, which means no comment to jump to.
     */
    fun start5(
        context: Context,
        contentId: Long,
        commentId: Long? = null,
        keepAudioOnFinish: Boolean = false
    ) {
        val intent = Intent(context, AiBroadcastDetailActivity::class.java).apply {
            putExtra(INTENT_AI_BROADCAST_CONTENT_ID, contentId)
            putExtra(INTENT_AI_BROADCAST_COMMENT_ID, commentId ?: 0L)
            putExtra(INTENT_KEEP_AUDIO_ON_FINISH, keepAudioOnFinish)
        }
        context.startActivity(intent)
    }

}

    override fun getStatusBarTargetView(): View = binding.statusBarView

    override fun isTransparentStatusBar() = true
}
