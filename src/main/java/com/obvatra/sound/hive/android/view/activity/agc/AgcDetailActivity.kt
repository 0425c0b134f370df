/*
 * Shows one AGC content item's detail screen: a vertical RecyclerView whose ConcatAdapter puts a
 * head adapter (content, comment count, empty view) above a cursor-paged comment list, with an
 * agent bar, a like button and a comment input around it. initView reads the content id and
 * optional target comment id from the Intent, wires the adapters, keyboard handling and paging,
 * then requests the detail, marks it read and loads the first comment page. initData observes the
 * view models and applies each result to the fields and views. The fields cursor, hasMore and
 * isLoadingComments tie reloadComments, loadComments and finishLoading together, and a null cursor
 * means the awaited reply is a first page. Only the content's owner sees the menu for editing
 * permissions or deleting.
 */
package com.obvatra.sound.hive.android.view.activity.agc

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.CommentAdapter
import com.obvatra.sound.hive.android.adapter.agc.AgcDetailHeadAdapter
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
import com.obvatra.sound.hive.android.databinding.ActivityAgcDetailBinding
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
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.CommentVM
import com.obvatra.sound.hive.android.viewmodel.CommentVM.StubListState
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import com.obvatra.sound.hive.android.viewmodel.agc.ComicReaderVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AgcSettingDialog
import unnamed.ClickThrottle
import unnamed.DeleteConfirmDialog
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityHelper
import unnamed.AgcMenuDialog
import unnamed.ToastUtils

class AgcDetailActivity : BaseDbActivity<ActivityAgcDetailBinding>(R.layout.activity_agc_detail) {
    companion object {
        /**
         * A null targetCommentId is stored as a null extra, and initView then reads it back as 0,
         * which is the "no target" value there.
         */
        fun launch(context: Context, contentId: Long, targetCommentId: Long? = null) {
            val intent = Intent(context, AgcDetailActivity::class.java)
            intent.putExtra("intent_agc_content_info_id", contentId)
            intent.putExtra("intent_agc_comment_id", targetCommentId)
            context.startActivity(intent)
        }

        fun launchByInfo(context: Context, agcContentInfo: AgcContentInfo) {
            // Picks the screen from contentSourceScene: 5 opens NovelDetailActivity, 8 opens
            // AiBroadcastDetailActivity, and any other value opens this activity by id.
            if (agcContentInfo.contentSourceScene == 5) {
                NovelDetailActivity.launch(context, agcContentInfo.id, null)
            } else if (agcContentInfo.contentSourceScene == 8) {
                AiBroadcastDetailActivity.start5(context, agcContentInfo.id, null)
            } else {
                launch(context, agcContentInfo.id, null)
            }
        }
    }

    private val commentVM: CommentVM by viewModel()
    private val agentVM: AgentVM by viewModel()
    private val agcDetailVM: AgcDetailVM by viewModel()
    private val comicReaderVM: ComicReaderVM by viewModel()
    private lateinit var commentAdapter: CommentAdapter
    private lateinit var agcDetailHeadAdapter: AgcDetailHeadAdapter
    private lateinit var concatAdapter: ConcatAdapter
    /**
     * Set only by onReply while the keyboard is hidden and cleared when it hides again;
     * sendComment reads it to make a reply instead of a top-level comment.
     */
    private var replyTarget: CommentInfo? = null
    /**
     * The tapped comment's view, measured in the keyboard callback to lift the list so the comment
     * stays above the keyboard.
     */
    private var replyAnchorView: View? = null


    /**
     * Screen Y of the bottom input bar, captured once after the first layout and compared with the
     * keyboard height.
     */
    private var bottomViewY = 0
    private var agcContentInfo: AgcContentInfo? = null
    /**
     * -1 when the extra is missing; bindContent overwrites it with the loaded detail's id.
     */
    private var contentId = -1L
    /**
     * 0 means no target; any other value is sent as topCommentId with every page request and is
     * searched for in the first page.
     */
    private var targetCommentId: Long = 0L
    /**
     * Makes the highlight-and-scroll happen only for the first first-page reply, not for later
     * refreshes.
     */
    private var needScrollToTarget = true
    private val pageSize = 20
    /**
     * Null means the next reply is a first page; it is taken from each successful reply, and the
     * value "EOF" ends paging.
     */
    private var cursor: String? = null
    private var hasMore = true
    private var isLoadingComments = false
    private var commentTotal = 0
    /**
     * allowComment and shareOnAgcList hold pending permission values: bindContent seeds them, the
     * settings dialog's switches change them, and updatePerResult copies them into agcContentInfo
     * only after the server confirms.
     */
    private var allowComment = 1
    private var shareOnAgcList = 0

    // 弹窗
    private var moreMenuDialog: AgcMenuDialog? = null
    private var agcSettingDialog: AgcSettingDialog? = null
    private var deleteDialog: DeleteConfirmDialog? = null

    override fun initView() {
        contentId = intent.getLongExtra("intent_agc_content_info_id", -1L)
        targetCommentId = intent.getLongExtra("intent_agc_comment_id", 0L)

        // Posted so the bar's screen position is read after it has been laid out.
        binding.clBottomView.post { captureBottomViewY() }

        keyboardHelper = KeyboardVisibilityHelper(
            activity = this,
            callback = { visible, keyboardHeight ->
                if (visible) {
                    replyAnchorView?.let { anchor ->
                        val loc = IntArray(2)
                        anchor.getLocationOnScreen(loc)
                        val anchorBottom = loc[1] + anchor.height
                        val limit = bottomViewY - keyboardHeight
                        // The list is lifted only when the anchor's bottom falls below the
                        // keyboard's top: with bottomViewY 2000 and a keyboard of 800, limit is
                        // 1200, so an anchor bottom of 1500 gives delta -300 and the list slides
                        // up 300 px.
                        if (limit < anchorBottom) {
                            val delta = (limit - anchorBottom).toFloat()
                            binding.rlvComments.animate().translationY(delta)
                                .setDuration(150L).withEndAction { }.start()
                        }
                    }
                } else {
                    // When the keyboard hides, the reply state is dropped, so the next send is a
                    // top-level comment, and the list slides back to its rest position.
                    binding.etInput.hint = getString(R.string.text_input_comment_hint)
                    replyTarget = null
                    replyAnchorView = null
                    binding.rlvComments.animate().translationY(0F)
                        .setDuration(150L).withEndAction { }.start()
                }
            }
        ).also {
            // The IME shows a send action, which the onSend handler in initClickListeners turns
            // into sendComment.
            binding.etInput.setMaxLines(3)
            binding.etInput.imeOptions = android.view.inputmethod.EditorInfo.IME_ACTION_SEND
            binding.etInput.setRawInputType(InputType.TYPE_CLASS_TEXT)
            it.register()
        }
        KeyboardVisibilityHelper.setupWindowInsetsListener(this, binding.clBottomView)

        commentAdapter = CommentAdapter(this,
            onReply = { anchor, comment ->
                binding.etInput.hint = "回复@${comment.userInfo?.nickname}"
                if (keyboardHelper.isKeyboardVisible()) {
                    KeyboardUtils.showKeyboard(binding.etInput)
                } else {
                    // Stored before the keyboard opens so the visibility callback already has the
                    // anchor when it measures.
                    replyTarget = comment
                    replyAnchorView = anchor
                    KeyboardUtils.focusAndShowKeyboard(binding.etInput)
                }
            },
            onLike = { _, comment -> commentVM.likeComment(LikeCommentReqBean(comment.id, comment.isLike)) },
            expendChild = { expand, commentInfo ->
                if (expand) {
                    // Gathers the ids of child comments the item already holds, from
                    // firstCommentInfo and localCommentInfo, and sends them with the parent's id;
                    // the reply comes back through stubListState in initData.
                    val ids = (commentInfo.firstCommentInfo?.map { it.id }.orEmpty() +
                            commentInfo.localCommentInfo?.map { it.id }.orEmpty()).toMutableList()
                    commentVM.getCommentListStub(CommentStubReqBean(commentInfo.id, ids))
                }
            },
            onAvatarClick = { commentInfo ->
                commentInfo.userId?.let { UserInfoActivity.launch(this@AgcDetailActivity, it) }
            },
            onReplyUserClick = { commentInfo ->
                commentInfo.parentUserId?.let {
                    UserInfoActivity.launch(this@AgcDetailActivity, it)
                }
            },
            onUserNameClick = { commentInfo ->
                commentInfo.userId?.let {
                    UserInfoActivity.launch(this@AgcDetailActivity, it)
                }
            },
            onCommentInserted = { pos -> scrollToCommentDelayed(pos) }
        )
        // setupRefreshAndPaging and scrollToCommentDelayed both treat this manager as a
        // LinearLayoutManager.
        binding.rlvComments.layoutManager = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        agcDetailHeadAdapter = AgcDetailHeadAdapter(
            onAgcClick = { agc ->
                if (agc != null) {
                    ComicReaderActivity.start(this, agc)
                }
            }, onPhotoNoteClick = { images, position ->
                // 打开图片查看器
                if (images.isNotEmpty()) {
                    MultiPhotoViewActivity.start(this, images, position)
                }
            })
        // The head adapter comes first, so comment index i sits at adapter position i plus the
        // head's item count.
        concatAdapter = ConcatAdapter(agcDetailHeadAdapter, commentAdapter)
        binding.rlvComments.adapter = concatAdapter
        setupRefreshAndPaging(binding.rlvComments.layoutManager as LinearLayoutManager)
        initClickListeners()

        // 加载详情和评论
        agcDetailVM.getContentDetail(AgcInfoReqBean(contentId))
        // 标记已读
        comicReaderVM.updateReadStatus(AgcReadStatusReqBean(contentId, 1))
        // Starts with a reset cursor, so the reply is handled as a first page.
        reloadComments()
    }

    override fun initData() {
        // The total and head count are refreshed on every reply; the list replaces the adapter's
        // content when cursor is still null and is appended otherwise.
        commentVM.commentList.observe(this, object : LoadingStateObserver<CursorListBean<CommentInfo>>(this@AgcDetailActivity) {
            override fun onSuccess(value: CursorListBean<CommentInfo>?) {
                super.onSuccess(value)
                commentTotal = value?.totalComment ?: 0
                updateHeadCount()
                value?.list?.let { list ->
                    if (cursor == null) {
                        // 首次加载
                        if (needScrollToTarget && targetCommentId != 0L) {
                            val targetId = targetCommentId
                            var targetIndex = list.indexOfFirst { it.id == targetId }
                            if (targetIndex == -1) {
                                targetIndex =
                                    list.indexOfFirst { it.children?.any { child -> child.id == targetId } == true }
                            }
                            if (targetIndex != -1) {
                                commentAdapter.highlightComment(targetId)
                            }
                            commentAdapter.replaceComments(list)
                            if (targetIndex != -1) {
                                scrollToCommentDelayed(targetIndex)
                            }
                            // Cleared even when the target was not found, so later refreshes never
                            // search or scroll again.
                            needScrollToTarget = false
                        } else {
                            commentAdapter.replaceComments(list)
                        }
                    } else {
                        commentAdapter.appendComments(list)
                    }
                    // "EOF" stops paging: hasMore false makes loadComments return early until
                    // reloadComments sets it back to true.
                    if (value.cursor == "EOF") {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }
                // finishLoading runs before cursor is updated so it still sees null for a
                // first-page reply and ends the refresh instead of the load-more; for example, a
                // first reply with cursor "abc" ends the refresh, then "abc" is kept for the next
                // page.
                finishLoading(true)
                cursor = value?.cursor
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // The cursor is left unchanged on failure, so the same page is asked for again on
                // the next load.
                finishLoading(false)
            }
        })
        commentVM.addCommentInfo.observe(this, object : SimpleStateObserver<CommentInfo>() {
            override fun onSuccess(value: CommentInfo?) {
                super.onSuccess(value)
                value?.let {
                    // The total is counted up locally rather than fetched again, and
                    // updateEmptyState runs after the insert so the empty view goes away.
                    commentTotal++
                    updateHeadCount()
                    commentAdapter.insertComment(it)
                    updateEmptyState()
                }
            }
        })

        agentVM.cancelLikeInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                if (value == true) {
                    // The follow flag is changed locally only when the request reports true, then
                    // the button is redrawn.
                    agcContentInfo?.agentInfoDTO?.isFlowedAgent = false
                    updateFollowView()
                }
            }
        })

        agentVM.likeInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                if (value == true) {
                    agcContentInfo?.agentInfoDTO?.isFlowedAgent = true
                    updateFollowView()
                }
            }
        })

        agcDetailVM.agcDetailInfo.observe(this, object : SimpleStateObserver<AgcContentInfo>() {
            override fun onSuccess(value: AgcContentInfo?) {
                super.onSuccess(value)
                if (value != null) {
                    bindContent(value)
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // 需要删除无效的绘本
                if (code != null && code == 40001) {
                    LiveDataBus.getInstance().getLiveData("bus_remove_no_use_comic").postValue(agcContentInfo)
                    onBackPressed()
                }
            }
        })
        agcDetailVM.updatePerResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                if (value == true){
                    // The pending values are written into the content only now, so a failed update
                    // leaves the shown state as the server last sent it.
                    agcContentInfo?.allowComment = allowComment
                    agcContentInfo?.isShareOnAgcList = shareOnAgcList
                    updateCommentInputVisibility()
                }
            }
        })
        agcDetailVM.delContentResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                if (value == true){
                    finish()
                }
            }
        })

        commentVM.stubListState.observe(this) {
           when(it){
               is StubListState.Success -> {
                   // 展开评论
                   if (it.data?.list!=null){
                       // Adds the loaded children; a null list instead only clears that comment's
                       // expand loading state, as on error.
                       commentAdapter.expandChildComments(it.data?.list!!)
                   } else{
                       commentAdapter.resetExpendLoading(it.reqBean.commentId)
                   }
               }
               is StubListState.Error ->{
                   // 展开评论异常重置状态
                   commentAdapter.resetExpendLoading(it.reqBean.commentId)
               }
               else -> {}
           }
        }
    }

    override fun getStatusBarTargetView() = binding.statusBarView

    override fun isTransparentStatusBar() = true

    private fun initClickListeners() {
        binding.etInput.onSend {
            sendComment(binding.etInput.text.toString())
            KeyboardUtils.hideKeyboard(this)
        }
        // While the keyboard is open, a touch here hides it and is consumed; otherwise the touch
        // passes on.
        binding.stubView.setOnTouchListener { _, _ ->
            if (keyboardHelper.isKeyboardVisible()) {
                KeyboardUtils.hideKeyboard(this)
                true
            } else false
        }
        binding.civAvatar.setOnClickListener {
            // Returns early when ClickThrottle.allowClick turns down this tap on the view with a
            // 600 ms window; the same guard is used on the other header and bottom buttons.
            if (!ClickThrottle.allowClick(it, 600L)) {
                return@setOnClickListener
            }
            agcContentInfo?.agentInfoDTO?.let {
                AgentDetailActivity.launchByBean(this, it)
            }
        }
        binding.tvName.setOnClickListener {
            if (!ClickThrottle.allowClick(it, 600L)) {
                return@setOnClickListener
            }
            agcContentInfo?.agentInfoDTO?.let {
                AgentDetailActivity.launchByBean(this, it)
            }
        }

        // 顶部栏
        binding.ctvTitle.setBackListener {
            finish()
        }
        binding.tvLike.setOnClickListener {
            if (!ClickThrottle.allowClick(it, 600L)) {
                return@setOnClickListener
            }
            if (agcContentInfo?.agentInfoDTO?.isFlowedAgent == true) {
                // Falls back to agent id 0 when the content or its agent info is not loaded.
                agentVM.cancelLikeAgent(agcContentInfo?.agentInfoDTO?.id ?: 0)
            } else {
                agentVM.likeAgent(agcContentInfo?.agentInfoDTO?.id ?: 0)
            }
        }

        // 底部
        binding.clLikeAgc.setOnClickListener {
            if (!ClickThrottle.allowClick(it, 600L)) {
                return@setOnClickListener
            }
            agcContentInfo?.let {
                // Toggles the like locally before the request: isLike 0 with likeCount 12 becomes
                // isLike 1 with 13, the view updates at once, and the request carries the new
                // state.
                it.isLike = if (it.isLike == 1) 0 else 1
                it.likeCount += if (it.isLike == 1) 1 else -1
                updateLikeView()
                agcDetailVM.likeAgcContent(LikeContentReqBean(it.id, it.isLike))
            }
        }
        binding.ivMoreMenu.setOnClickListener {
            if (!ClickThrottle.allowClick(it, 600L)) {
                return@setOnClickListener
            }
            showMoreMenu()
        }
    }

    // -------------------- 刷新与分页 --------------------
    private fun setupRefreshAndPaging(layoutManager: LinearLayoutManager) {
        LoadMoreHelper.setupRefresh(
            binding.refreshHead,
            binding.refreshLayout,
            onRefreshListener = { reloadComments() }
        )
        LoadMoreHelper.addLinearLoadMoreListener(
            binding.rlvComments,
            layoutManager,
            pageSize, onLoadMore = {
                if (!isLoadingComments && hasMore) loadComments()
            }
        )
    }

    private fun loadComments() {
        // Stops a second page request while one is in flight and stops paging after "EOF".
        if (isLoadingComments || !hasMore) return
        isLoadingComments = true
        // targetCommentId不为0时，每次请求都携带targetCommentId
        var reqBean = CommentReqBean(targetType = "content", targetId = contentId,
            cursor = cursor, pageSize = pageSize)
        // The second bean differs only by carrying topCommentId.
        if (targetCommentId != 0L) {
            reqBean = CommentReqBean(targetType = "content", targetId = contentId,
                cursor = cursor, pageSize = pageSize, topCommentId = targetCommentId)
        }
        commentVM.getCommentList(reqBean)
    }

    /** 重新加载评论列表（刷新） */
    private fun reloadComments() {
        // Unlike loadComments, this still goes out while a first page is loading, but not while a
        // next page is: that page's reply would be taken for the first page.
        if (isLoadingComments && cursor != null) {
            // Ends the pull-to-refresh indicator as failed, since no request is sent.
            binding.refreshLayout.finishRefresh(false)
            return
        }
        // Reset before the request so the reply is handled as a first page and paging is open
        // again.
        cursor = null
        isLoadingComments = true
        hasMore = true
        // targetCommentId不为0时，每次请求都携带targetCommentId
        var reqBean = CommentReqBean(targetType = "content", targetId = contentId,
            cursor = cursor, pageSize = pageSize)
        if (targetCommentId != 0L) {
            reqBean = CommentReqBean(targetType = "content", targetId = contentId,
                cursor = cursor, pageSize = pageSize, topCommentId = targetCommentId)
        }
        commentVM.getCommentList(reqBean)
    }

    private fun scrollToCommentDelayed(commentIndex: Int) {
        // The 200 ms delay gives the adapter time to apply the new list before scrolling; offset 0
        // puts the item at the top.
        binding.rlvComments.postDelayed({
            // Converts a comment index to a ConcatAdapter position: with one head item, comment 3
            // is at position 4.
            val adapterPos = commentIndex + agcDetailHeadAdapter.itemCount
            val layoutManager = binding.rlvComments.layoutManager as? LinearLayoutManager
            if (layoutManager != null) {
                layoutManager.scrollToPositionWithOffset(adapterPos, 0)
            } else {
                binding.rlvComments.scrollToPosition(adapterPos)
            }
        }, 200)
    }

    // -------------------- 发送评论 --------------------
    private fun sendComment(content: String) {
        // Input made only of whitespace is rejected with a toast and nothing is sent.
        if (content.isEmpty() || content.trim().isEmpty()) {
            ToastUtils.showToast("输入内容为空")
            return
        }
        val reqBean = replyTarget?.let {
            // The local named parentId holds the root: replying to child 42 of root 7 sends
            // parentId 42 and rootId 7, and replying to top-level comment 7 sends 7 for both.
            val parentId = it.rootId ?: it.id
            AddCommentReqBean(content = content, targetType = "content", targetId = contentId,
                parentId = it.id, rootId = parentId)
        } ?: AddCommentReqBean(content = content, targetType = "content", targetId = contentId)
        commentVM.addComment(reqBean)
        // The text is cleared as soon as the request is sent, before the result arrives.
        binding.etInput.text.clear()
    }

    //---------------------视图操作------------------

    /** 捕获底部输入框的 Y 坐标（软键盘弹起时使用） */
    private fun captureBottomViewY() {
        val loc = IntArray(2)
        binding.clBottomView.getLocationOnScreen(loc)
        bottomViewY = loc[1]
    }

    /** 删除确认弹窗 */
    private fun showDeleteDialog() {
        // Created once and reused; the confirm action reads agcContentInfo at the time it runs,
        // not when the dialog was made.
        if (deleteDialog == null) {
            deleteDialog = DeleteConfirmDialog(this) {
                // 点击确定删除
                agcContentInfo?.let {
                    agcDetailVM.delContent(AgcInfoReqBean(it.id))
                }
            }
        }
        deleteDialog?.show()
    }

    /** 更多菜单弹窗（权限/删除） */
    private fun showMoreMenu() {
        if (moreMenuDialog == null) {
            moreMenuDialog = AgcMenuDialog(
                this,
                onSetPermissionClick = { showPermissionDialog() },
                onDeleteContentClick = { showDeleteDialog() }
            )
        }
        moreMenuDialog?.show()
    }

    /** 权限设置 */
    private fun showPermissionDialog() {
        // A new dialog is built on each call with the current content; its switches write the
        // pending fields, and on confirm the request goes out only if either value differs from
        // the content, e.g. allowComment 1 switched off to 0.
        agcContentInfo?.let { info ->
            agcSettingDialog = AgcSettingDialog(
                this,
                info,
                null,
                { checked -> allowComment = if (checked) 1 else 0 },
                { checked -> shareOnAgcList = if (checked) 1 else 0 })
            {
                if (info.allowComment == allowComment && info.isShareOnAgcList == shareOnAgcList){
                    return@AgcSettingDialog
                } else{
                    agcDetailVM.updatePermission(AgcPerReqBean(info.id, allowComment, shareOnAgcList))
                }
            }
            agcSettingDialog?.show()
        }
    }

    // -------------------- 头部与评论交互 --------------------
    private fun updateHeadCount() {
        agcDetailHeadAdapter.setCommentCount(commentTotal)
    }

    private fun updateCommentInputVisibility() {
        // Only 0 disables commenting: the input becomes INVISIBLE, keeping its space, and the mask
        // covers it; any other value shows the input.
        if (agcContentInfo?.allowComment == 0) {
            binding.etInput.visibility = View.INVISIBLE
            binding.maskView.visibility = View.VISIBLE
        } else {
            binding.etInput.visibility = View.VISIBLE

            binding.maskView.visibility = View.GONE
        }
    }

    /**
     * Keeps the loaded content as the screen's state and takes its id as contentId, then fills the
     * head adapter and the agent bar.
     */
    private fun bindContent(agcContentInfo: AgcContentInfo) {
        this@AgcDetailActivity.agcContentInfo = agcContentInfo
        contentId = agcContentInfo.id
        agcDetailHeadAdapter.setContentInfo(agcContentInfo)
        this@AgcDetailActivity.agcContentInfo?.let {
            if (it.agentInfoDTO?.agentType == 1) {
                binding.ivOfficeTag.visibility = View.VISIBLE
            } else {
                binding.ivOfficeTag.visibility = View.GONE
            }
            it.agentInfoDTO?.icon?.let { it1 -> it1.loadImageUrl(binding.civAvatar) }
            binding.tvName.text = it.agentInfoDTO?.agentName

            // The content's owner gets the menu and no follow button; the agent's owner gets no
            // follow button; anyone else gets the follow button and no menu.
            if (UserInfoUtils.isCurrentUser(it.userId)) {
                binding.tvLike.visibility = View.GONE
                binding.ivMoreMenu.visibility = View.VISIBLE
            } else {
                if (UserInfoUtils.isCurrentUser(it.agentInfoDTO?.userId)) {
                    binding.tvLike.visibility = View.GONE
                } else {
                    binding.tvLike.visibility = View.VISIBLE
                }

                binding.ivMoreMenu.visibility = View.GONE
            }

            // 评论是否打开
            this@AgcDetailActivity.allowComment = it.allowComment
            shareOnAgcList = it.isShareOnAgcList
            updateCommentInputVisibility()

            // 是否关注
            updateFollowView()

            // 是否喜欢
            updateLikeView()
        }
    }

    private fun updateLikeView() {
        if (agcContentInfo?.isLike == 1) {
            // Both branches show the same count; only the icon differs by isLike.
            binding.tvLikeAgcNum.text = agcContentInfo?.likeCount.toNum()
            binding.ivLikeAgc.setImageResource(R.drawable.ic_like_agc_select)
        } else {
            binding.tvLikeAgcNum.text = agcContentInfo?.likeCount.toNum()
            binding.ivLikeAgc.setImageResource(R.drawable.ic_like_agc_normal)
        }
    }

    private fun updateFollowView() {
        if (agcContentInfo?.agentInfoDTO?.isFlowedAgent == true) {
            binding.tvLike.setBackgroundResource(R.drawable.bg_agent_follow)
            binding.tvLike.text = getString(R.string.text_liked)
            binding.tvLike.setTextColor(resources.getColor(R.color.color_99F3F3F3))
        } else {
            binding.tvLike.setBackgroundResource(R.drawable.bg_agent_follow_normal)
            binding.tvLike.text = getString(R.string.text_like)
            binding.tvLike.setTextColor(resources.getColor(R.color.color_B4E678))
        }
    }

    private fun updateEmptyState() {
        // Looks only at the comment adapter, so the head item itself never counts; called after
        // every load and every insert.
        if (commentAdapter.itemCount == 0) {
            agcDetailHeadAdapter.setShowEmptyView(true)
        } else {
            agcDetailHeadAdapter.setShowEmptyView(false)
        }
    }

    private fun finishLoading(success: Boolean) {
        isLoadingComments = false
        // Relies on cursor not yet holding the new reply's value: null means the reply was a first
        // page, which also resets the no-more-data footer.
        if (cursor == null) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(success)
        } else {
            binding.refreshLayout.finishLoadMore(success)
        }
        updateEmptyState()
    }

    /**
     * Assigned at the start of initView; the reply callback and the touch listener use it after
     * that.
     */
    private lateinit var keyboardHelper: KeyboardVisibilityHelper


}
