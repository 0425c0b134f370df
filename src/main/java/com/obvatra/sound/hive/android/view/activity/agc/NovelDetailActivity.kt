/*
 * Shows one novel's detail screen: a header adapter with the work's info and chapters, followed by
 * a paged comment list in one RecyclerView, plus an input bar for posting comments and replies.
 * The content id and an optional comment id come from the intent. initView creates the adapters
 * and starts the detail, read-status and first comment requests. initData's observers write server
 * results into the shared fields (novelInfo, cursor, isLoading, hasMore, commentTotal, permission
 * flags) and refresh the views. The companion's extension functions read and change the same
 * private state, so they work like members.
 */
package com.obvatra.sound.hive.android.view.activity.agc

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.CommentAdapter
import com.obvatra.sound.hive.android.adapter.agc.NovelDetailHeadAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcInfoReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcNovelReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcPerReqBean
import com.obvatra.sound.hive.android.bean.request.agc.AgcReadStatusReqBean
import com.obvatra.sound.hive.android.bean.request.agc.LikeContentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.AddCommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentStubReqBean
import com.obvatra.sound.hive.android.bean.request.comment.LikeCommentReqBean
import com.obvatra.sound.hive.android.bean.response.agc.NovelContentInfo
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
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.CommentVM
import com.obvatra.sound.hive.android.viewmodel.agc.AgcDetailVM
import com.obvatra.sound.hive.android.viewmodel.agc.ComicReaderVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickThrottle
import unnamed.AgcSettingDialog
import unnamed.DeleteConfirmDialog
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityHelper
import unnamed.AgcMenuDialog
import unnamed.ToastUtils

class NovelDetailActivity : BaseDbActivity<ActivityAgcDetailBinding>(R.layout.activity_agc_detail) {

    /**
     * The functions here are extensions on NovelDetailActivity declared inside the class body, so
     * they can read and write its private fields and bindings directly.
     */
    companion object {
        /**
         * commentId is optional. When it is null, initView reads the default 0, which means no
         * comment to jump to.
         */
        fun launch(context: Context, contentId: Long, commentId: Long? = null) {
            val intent = Intent(context, NovelDetailActivity::class.java)
            intent.putExtra("intent_agc_content_info_id", contentId)
            intent.putExtra("INTENT_AGC_COMMENT_ID", commentId)
            context.startActivity(intent)
        }

        /**
         * Stores the input bar's top edge in screen coordinates. The keyboard callback uses it as
         * the reference line when it works out how far to lift the comment list.
         */
        fun NovelDetailActivity.updateBottomViewLocation() {
            val location = IntArray(2)
            binding.clBottomView.getLocationOnScreen(location)
            bottomViewTop = location[1]
        }

        fun NovelDetailActivity.setupKeyboardHelper() {
            // keyboardHelper is lateinit, so this must run before attach() in initView and before
            // any click handler checks isKeyboardVisible.
            keyboardHelper = KeyboardVisibilityHelper(this) { isVisible, newVisibleBottom ->
                if (isVisible) {
                    // 键盘弹出：处理评论区上移逻辑
                    val anchor = replyAnchorView ?: return@KeyboardVisibilityHelper
                    // Only a reply tap sets replyAnchorView, so opening the keyboard for a
                    // top-level comment leaves the list where it is.
                    val anchorLocation = IntArray(2)
                    anchor.getLocationOnScreen(anchorLocation)
                    val anchorBottom = anchorLocation[1] + anchor.height

                    // Example: with bottomViewTop 2000 and newVisibleBottom 800, targetBottom is
                    // 1200. An anchor whose bottom is at 1500 then gives translateY of -300, which
                    // lifts the list by 300 px.
                    val targetBottom = bottomViewTop - newVisibleBottom

                    // If the anchor already sits above targetBottom, the list is not moved.
                    if (targetBottom < anchorBottom) {
                        val translateY = (targetBottom - anchorBottom).toFloat()
                        binding.rlvComments.animate()
                            .translationY(translateY)
                            .setDuration(150)
                            .withEndAction {}
                            .start()
                    }
                } else {
                    // 键盘收起
                    binding.etInput.hint = getString(R.string.text_input_comment_hint)
                    // Clearing the reply state here means the next send after the keyboard closes
                    // posts a top-level comment. The onSend handler calls sendComment before it
                    // hides the keyboard, so a reply is built before this reset runs.
                    replyTarget = null
                    replyAnchorView = null

                    // Moves the list back to its resting position, undoing any lift from a reply.
                    binding.rlvComments.animate()
                        .translationY(0f)
                        .setDuration(150)
                        .withEndAction {}
                        .start()
                }
            }
        }

        fun NovelDetailActivity.setupEditText() {
            binding.etInput.apply {
                // 最多三行，避免过度扩张占用界面
                maxLines = 3
                imeOptions = EditorInfo.IME_ACTION_SEND  // 软键盘显示发送键
                // A raw single-class text type, together with IME_ACTION_SEND, lets the keyboard
                // show a send action while the field still wraps up to three lines.
                setRawInputType(InputType.TYPE_CLASS_TEXT)
            }
        }

        fun NovelDetailActivity.initClickListeners() {
            // Runs on the keyboard's send action. The text is read before sendComment clears the
            // field.
            binding.etInput.onSend {
                val comment = binding.etInput.text.toString()
                sendComment(comment)
                // 隐藏键盘
                KeyboardUtils.hideKeyboard(this)
            }
            // 拦截空白区域点击：若键盘弹出则收起，阻止点击穿透到内容区域
            binding.stubView.setOnTouchListener { _, _ ->
                if (keyboardHelper.isKeyboardVisible) {
                    // Returning true consumes the touch, so the first tap outside only closes the
                    // keyboard. When the keyboard is hidden, returning false lets the touch
                    // through.
                    KeyboardUtils.hideKeyboard(this)
                    true
                } else false
            }
            binding.civAvatar.setOnClickListener {
                // Avatar and name taps open the same agent page, each throttled to one accepted
                // click per 600 ms.
                if (ClickThrottle.isClickAllowed(it, 600L)) {
                    novelInfo?.agentInfoDTO?.let { agent ->
                        AgentDetailActivity.launchByBean(this, agent)
                    }
                }
            }
            binding.tvName.setOnClickListener {
                if (ClickThrottle.isClickAllowed(it, 600L)) {
                    novelInfo?.agentInfoDTO?.let { agent ->
                        AgentDetailActivity.launchByBean(this, agent)
                    }
                }
            }
            binding.ctvTitle.setBackListener {
                finish()
            }
            // 关注 / 取消关注作者
            binding.tvLike.setOnClickListener {
                if (ClickThrottle.isClickAllowed(it, 600L)) {
                    // The button's meaning follows the stored follow flag. The flag itself changes
                    // only when the likeInfo or cancelLikeInfo observer gets true back.
                    if (novelInfo?.agentInfoDTO?.isFlowedAgent == true) {
                        // If novelInfo or its agent is still missing, the request goes out with id
                        // 0.
                        agentVM.cancelLikeAgent(novelInfo?.agentInfoDTO?.id ?: 0L)
                    } else {
                        agentVM.likeAgent(novelInfo?.agentInfoDTO?.id ?: 0L)
                    }
                }
            }
            // 点赞作品，本地先更新状态
            binding.clLikeAgc.setOnClickListener {
                if (ClickThrottle.isClickAllowed(it, 600L)) {
                    novelInfo?.apply {
                        // The like state and count change locally before the request is sent, and
                        // the request carries the new state. Example: isLike 0 and likeCount 5
                        // become isLike 1 and likeCount 6, then LikeContentReqBean(id, 1) is sent.
                        isLike = if (isLike == 1) 0 else 1
                        likeCount = if (isLike == 1) likeCount + 1 else likeCount - 1
                        updateLikeView()
                        agcDetailVM.likeAgcContent(LikeContentReqBean(id, isLike))
                    }
                }
            }
            binding.ivMoreMenu.setOnClickListener {
                if (ClickThrottle.isClickAllowed(it, 600L)) {
                    showMoreMenu()
                }
            }
        }


        /**
         * 加载更多评论
         */
        fun NovelDetailActivity.loadMoreComments() {
            // This guard repeats the check in the load-more listener, so a second scroll trigger
            // can't start a parallel page request.
            if (isLoading || !hasMore) return
            isLoading = true

            // The two request shapes differ only in topCommentId, which is sent whenever a comment
            // id came in through the intent.
            val reqBean = if (targetCommentId != 0L) {
                // 定位到指定评论
                CommentReqBean(
                    targetType = "content",
                    targetId = contentId,
                    cursor = cursor,
                    pageSize = pageSize,
                    topCommentId = targetCommentId
                )
            } else {
                CommentReqBean(
                    targetType = "content",
                    targetId = contentId,
                    cursor = cursor,
                    pageSize = pageSize
                )
            }
            // The response arrives in the commentList observer. Because cursor is non-null here,
            // that observer appends the page.
            commentVM.getCommentList(reqBean)
        }

        fun NovelDetailActivity.reloadComments() {
            // A null cursor requests the first page. It also makes the success handler replace the
            // list instead of appending to it.
            // A refresh during a pending load-more waits for that page's response, which is then
            // dropped before the refresh goes out.
            if (isLoading && cursor != null) {
                // The refresh is recorded rather than sent. The commentList observer sees this
                // flag, drops the in-flight page, clears isLoading and calls reloadComments again.
                refreshPending = true
                return
            }
            cursor = null
            isLoading = true
            // hasMore is reset so paging can resume after an earlier "EOF" page.
            hasMore = true
            val reqBean = if (targetCommentId != 0L) {
                // 定位到指定评论
                CommentReqBean(
                    targetType = "content",
                    targetId = contentId,
                    cursor = cursor,
                    pageSize = pageSize,
                    topCommentId = targetCommentId
                )
            } else {
                CommentReqBean(
                    targetType = "content",
                    targetId = contentId,
                    cursor = cursor,
                    pageSize = pageSize
                )

            }
            commentVM.getCommentList(reqBean)
        }

        /**
         * Comment positions count from the start of the comment adapter, but the RecyclerView uses
         * ConcatAdapter positions with the header first. Example: with a one-item header, comment
         * position 3 becomes adapter index 4.
         */
        fun NovelDetailActivity.scrollToCommentDelayed(position: Int) {
            // The 200 ms delay gives the adapter update time to reach the layout before the scroll
            // is requested.
            binding.rlvComments.postDelayed({
                val adapterIndex = headAdapter.itemCount + position
                val layoutManager = binding.rlvComments.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    // An offset of 0 puts the target comment at the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(adapterIndex, 0)
                } else {
                    binding.rlvComments.scrollToPosition(adapterIndex)
                }
            }, 200)
        }

        fun NovelDetailActivity.sendComment(comment: String) {
            // Whitespace-only text is rejected as well as empty text.
            if (comment.isEmpty() || comment.trim().isEmpty()) {
                ToastUtils.showToast("输入内容为空")
                return
            }

            // Replying to top-level comment 7 gives parentId 7 and rootId 7. Replying to child 12,
            // whose rootId is 7, gives parentId 12 and rootId 7. Replies therefore stay grouped
            // under their top-level comment.
            val reqBean = replyTarget?.let {
                AddCommentReqBean(
                    comment,
                    "content",
                    contentId,
                    parentId = it.id,
                    rootId = it.rootId ?: it.id
                )
            } ?: AddCommentReqBean(comment, "content", contentId)
            // The new comment is added to the list only when the addCommentInfo observer receives
            // it. The input field is cleared right away, whatever the result.
            commentVM.addComment(reqBean)
            binding.etInput.text.clear()
        }

        /**
         * 显示删除确认对话框
         */
        fun NovelDetailActivity.showDeleteDialog() {
            // The dialog is built once and reused. Its callback reads novelInfo when the user
            // confirms, not when the dialog is created.
            if (deleteDialog == null) {
                deleteDialog = DeleteConfirmDialog(this) {
                    novelInfo?.let {
                        // Success is handled by the delContentResult observer, which closes the
                        // screen.
                        val reqBean = AgcInfoReqBean(contentId = it.id)
                        agcDetailVM.delContent(reqBean)
                    }
                }
            }
            deleteDialog?.show()
        }

        /**
         * 显示更多菜单弹窗
         */
        fun NovelDetailActivity.showMoreMenu() {
            // The menu is built lazily and reused on later taps.
            if (moreDialog == null) {
                moreDialog = AgcMenuDialog(
                    context = this,
                    onSetPermissionClick = {
                        showPermissionDialog()
                    },
                    onDeleteContentClick = {
                        showDeleteDialog()
                    },
                )
            }
            moreDialog?.show()
        }

        /**
         * 显示权限设置弹窗
         */
        fun NovelDetailActivity.showPermissionDialog() {
            // Does nothing until the detail has loaded.
            val novelContentInfo = novelInfo ?: return
            // Unlike the other dialogs, a new settings dialog is built each time it opens, so it
            // starts from the current novelContentInfo.
            permissionDialog = AgcSettingDialog(
                context = this,
                null,
                novelContent = novelContentInfo,
                onCommentSetting = { allowed ->
                    allowComment = if (allowed) 1 else 0
                },
                onViewSetting = { shared ->
                    shareOnAgcList = if (shared) 1 else 0
                },
                onDismiss = {
                    if (novelContentInfo.allowComment == allowComment
                        && novelContentInfo.isShareOnAgcList == shareOnAgcList
                    ) return@AgcSettingDialog
                    val reqBean = AgcPerReqBean(novelContentInfo.id,
                        allowComment, shareOnAgcList)
                    agcDetailVM.updatePermission(reqBean)
                }
            )
            // The toggles only change the activity's allowComment and shareOnAgcList fields. On
            // dismiss these are compared with the values stored in the work, and a request is sent
            // only if one differs. Example: turning comments off changes allowComment from 1 to 0,
            // so AgcPerReqBean(id, 0, share) is sent. The work's own fields are updated only in
            // the updatePerResult observer, so the next comparison uses the confirmed values.
            permissionDialog?.show()
        }

        fun NovelDetailActivity.updateHeadCount() {
            // commentTotal comes from the server's totalComment on every list response and is
            // increased by one locally after each successful post.
            headAdapter.commentCount = commentTotal
        }

        /**
         * 当评论列表为空时显示占位卡片，否则隐藏
         */
        fun NovelDetailActivity.updateEmptyState() {
            // Uses the comment adapter's item count, so any item it holds hides the header's empty
            // placeholder.
            if (commentAdapter.itemCount == 0) {
                headAdapter.showEmptyView = true
            } else {
                headAdapter.showEmptyView = false
            }
        }

        fun NovelDetailActivity.updateLikeView() {
            if (novelInfo?.isLike == 1) {
                // toNum is given a nullable count, so the text is set even before novelInfo
                // exists. Only the icon differs between the two branches.
                binding.tvLikeAgcNum.text = novelInfo?.likeCount.toNum()
                binding.ivLikeAgc.setImageResource(R.drawable.ic_like_agc_select)
            } else {
                binding.tvLikeAgcNum.text = novelInfo?.likeCount.toNum()
                binding.ivLikeAgc.setImageResource(R.drawable.ic_like_agc_normal)
            }
        }

        fun NovelDetailActivity.updateAgentFollowView() {
            val agentInfoDTO = novelInfo?.agentInfoDTO
            // A missing novelInfo or agent shows the unfollowed style.
            if (novelInfo != null && agentInfoDTO?.isFlowedAgent == true) {
                // 已关注
                binding.tvLike.setBackgroundResource(R.drawable.bg_agent_follow)
                binding.tvLike.text = getString(R.string.text_liked)
                binding.tvLike.setTextColor(resources.getColor(R.color.color_99F3F3F3))
            } else {
                binding.tvLike.setBackgroundResource(R.drawable.bg_agent_follow_normal)
                binding.tvLike.text = getString(R.string.text_like)
                binding.tvLike.setTextColor(resources.getColor(R.color.color_B4E678))
            }
        }

        /**
         * 初始化下拉刷新和上拉加载更多
         */
        fun NovelDetailActivity.setupRefreshAndPaging(layoutManager: LinearLayoutManager) {
            // A pull-to-refresh always goes through reloadComments, so a pending load-more is
            // deferred through refreshPending.
            LoadMoreHelper.setupRefresh(binding.refreshHead, binding.refreshLayout) {
                reloadComments()
            }

            // pageSize is passed to the helper along with the layout manager, together with the
            // callback to run when it asks for more.
            LoadMoreHelper.addLinearLoadMoreListener(
                binding.rlvComments,
                layoutManager,
                pageSize
            ) {
                if (!isLoading && hasMore) {
                    loadMoreComments()
                }
            }
        }

        fun NovelDetailActivity.updateCommentInputVisibility() {
            // Only an explicit 0 disables commenting. INVISIBLE keeps the field's space in the
            // layout while the mask view covers it.
            if (novelInfo?.allowComment == 0) {
                binding.etInput.visibility = View.INVISIBLE
                binding.maskView.visibility = View.VISIBLE
            } else {
                binding.etInput.visibility = View.VISIBLE
                binding.maskView.visibility = View.GONE
            }
        }

        fun NovelDetailActivity.bindNovelInfo(detail: NovelContentInfo) {
            novelInfo = detail
            // The server's id replaces the one from the intent. Later comment requests and replies
            // then use the loaded work's id.
            contentId = detail.id
            headAdapter.content = detail

            val agent = novelInfo?.agentInfoDTO
            if (agent?.agentType == 1) {
                binding.ivOfficeTag.visibility = View.VISIBLE
            } else {
                binding.ivOfficeTag.visibility = View.GONE
            }
            agent?.icon?.loadImageUrl(binding.civAvatar)
            binding.tvName.text = agent?.agentName

            // The content owner sees the more menu and no follow button. A user who owns the agent
            // but not the work sees neither. Everyone else sees the follow button only.
            if (UserInfoUtils.isCurrentUser(novelInfo?.userId)) {
                // 如果是自己不展示关注按钮
                binding.tvLike.visibility = View.GONE
                binding.ivMoreMenu.visibility = View.VISIBLE // 只有本人可以查看更多菜单
            } else if (UserInfoUtils.isCurrentUser(agent?.userId)) {
                binding.tvLike.visibility = View.GONE
                binding.ivMoreMenu.visibility = View.GONE
            } else {
                binding.tvLike.visibility = View.VISIBLE
                binding.ivMoreMenu.visibility = View.GONE
            }

            // These copies are the working values the settings dialog edits. When the work has no
            // value, they default to 1 (comments allowed) and 0 (not shared).
            allowComment = novelInfo?.allowComment ?: 1
            shareOnAgcList = novelInfo?.isShareOnAgcList ?: 0
            // 评论权限
            updateCommentInputVisibility()
            // 关注
            updateAgentFollowView()
            // 点赞
            updateLikeView()
        }
    }

    private lateinit var keyboardHelper: KeyboardVisibilityHelper

    private val commentVM by viewModel<CommentVM>()
    private val agentVM by viewModel<AgentVM>()
    private val agcDetailVM by viewModel<AgcDetailVM>()
    private val comicReaderVM by viewModel<ComicReaderVM>()

    // 分页相关
    private var cursor: String? = null
    /**
     * Sent with every comment request.
     */
    private val pageSize = 20
    /**
     * Set when a comment request starts and cleared in updateLoadingState or when a deferred
     * refresh is resent. It keeps page requests from overlapping.
     */
    private var isLoading = false
    /**
     * Becomes false only when a response's cursor is "EOF". Reset to true on every reload.
     */
    private var hasMore = true
    /**
     * Set only when a refresh is asked for while a load-more page is still pending.
     */
    private var refreshPending = false

    private lateinit var commentAdapter: CommentAdapter
    private lateinit var headAdapter: NovelDetailHeadAdapter
    private lateinit var concatAdapter: ConcatAdapter

    // 聚焦的评论
    private var targetCommentId: Long = 0
    /**
     * Makes sure the jump to the target comment happens only on the first first-page response, not
     * on later pull-to-refresh loads.
     */
    private var needScrollToTarget: Boolean = true

    // 回复评论相关
    private var replyTarget: CommentInfo? = null
    /**
     * The comment row the reply was started from, used to work out how far to lift the list when
     * the keyboard opens.
     */
    private var replyAnchorView: View? = null
    private var bottomViewTop = 0 // 底部输入栏在屏幕上的位置

    // 评论数
    private var commentTotal = 0

    /**
     * Stays -1 if the intent has no id. The detail response overwrites it.
     */
    private var contentId = -1L // 详情的ID

    private var deleteDialog: DeleteConfirmDialog? = null // 删除弹窗
    // 权限（开关的状态）
    private var allowComment = 1
    /**
     * Working copies of the two permission switches, edited by the settings dialog before being
     * confirmed by the server.
     */
    private var shareOnAgcList = 0

    private var novelInfo: NovelContentInfo? = null // 作品详情

    // 弹窗
    private var moreDialog: AgcMenuDialog? = null
    private var permissionDialog: AgcSettingDialog? = null

    override fun getStatusBarTargetView(): View? {
        return binding.statusBarView
    }

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // Extras are read before anything else, because the requests at the end of this method
        // depend on them.
        contentId = intent.getLongExtra("intent_agc_content_info_id", -1)
        targetCommentId = intent.getLongExtra("INTENT_AGC_COMMENT_ID", 0)

        // Posted so the position is read after the bar has been laid out. Read too early, the
        // screen coordinates would not be final.
        binding.clBottomView.post { updateBottomViewLocation() }
        setupKeyboardHelper()
        setupEditText()
        // attach() runs after setupKeyboardHelper has created the lateinit helper.
        keyboardHelper.attach()
        KeyboardVisibilityHelper.bindBottomView(this, binding.clBottomView)

        commentAdapter = CommentAdapter(
            this,
            onReply = { anchorView, commentInfo ->
                binding.etInput.hint = "回复@${commentInfo.userInfo?.nickname}"

                if (!keyboardHelper.isKeyboardVisible) {
                    // The reply target and anchor are set only when opening the keyboard. If the
                    // keyboard is already open, the tap closes it, and the hidden callback then
                    // resets the hint and clears any reply target.
                    replyTarget = commentInfo
                    replyAnchorView = anchorView
                    KeyboardUtils.showKeyboard(binding.etInput)
                } else {
                    KeyboardUtils.hideKeyboardFrom(binding.etInput)
                }
            },
            onLike = { _, commentInfo ->
                commentVM.likeComment(
                    LikeCommentReqBean(
                        commentId = commentInfo.id,
                        likeStatus = commentInfo.isLike
                    )
                )
            },
            expendChild = { isExpend, commentInfo ->
                if (isExpend) {
                    // Ids already shown under this comment, from the first loaded children and
                    // locally inserted ones, are sent as exclusions so the server returns only the
                    // rest. Example: children 3 and 4 plus local reply 9 give idsToExclude [3, 4,
                    // 9].
                    val firstChildId = commentInfo.firstCommentInfo ?: emptyList()
                    val otherChildId = commentInfo.localCommentInfo ?: emptyList()
                    val allId = firstChildId + otherChildId
                    commentVM.getCommentListStub(
                        CommentStubReqBean(
                            commentId = commentInfo.id,
                            idsToExclude = allId.map { it.id }.toMutableList()
                        )
                    )
                }
            },
            onAvatarClick = { commentInfo ->
                commentInfo.userId?.let { UserInfoActivity.launch(this, it) }
            },
            onReplyUserClick = { commentInfo ->
                commentInfo.parentUserId?.let { UserInfoActivity.launch(this, it) }
            },
            onUserNameClick = { commentInfo ->
                commentInfo.userId?.let { UserInfoActivity.launch(this, it) }  // 用于打开评论用户的用户信息
            },
            onCommentInserted = { position ->
                scrollToCommentDelayed(position)
            }
        )

        // The same layout manager is later given to the load-more helper, so both use one
        // instance.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rlvComments.layoutManager = layoutManager

        headAdapter = NovelDetailHeadAdapter(
            onChapterClick = { catalog ->
                novelInfo?.let {
                    NovelReaderActivity.start(this, it, catalog, true)
                }
            },
            onReadClick = { catalog ->
                novelInfo?.let {
                    NovelReaderActivity.start(this, it, catalog, false)
                }
            }
        )
        // The header comes first in the ConcatAdapter. That is why scrollToCommentDelayed adds
        // headAdapter.itemCount to comment positions.
        concatAdapter = ConcatAdapter(headAdapter, commentAdapter)
        binding.rlvComments.adapter = concatAdapter

        // Registered after the adapter is attached, so the load-more listener sees the full
        // adapter.
        setupRefreshAndPaging(layoutManager)

        // Click listeners are set up here, after the keyboard helper they read already exists.
        initClickListeners()

        // 初始化刷新数据
        agcDetailVM.getNovelDetail(AgcNovelReqBean(contentId))
        // 更新阅读状态
        comicReaderVM.updateReadStatus(AgcReadStatusReqBean(contentId, 1))

        // 首次加载评论
        reloadComments()
    }

    /**
     * The observers here turn ViewModel results into changes to the shared paging, permission and
     * follow state.
     */
    override fun initData() {
        commentVM.commentList
            .observe(this, object: LoadingStateObserver<CursorListBean<CommentInfo>>(this) {
                override fun onFail(code: Int?, message: String?) {
                    super.onFail(code, message)
                    // A deferred refresh also replaces a failed load-more page. The refresh is
                    // sent instead of reporting the failure.
                    if (refreshPending) {
                        refreshPending = false
                        isLoading = false
                        reloadComments()
                        return
                    }
                    // Called before cursor is ever changed, so it finishes the refresh or the
                    // load-more that matches the failed request.
                    updateLoadingState(false)
                }

                override fun onSuccess(value: CursorListBean<CommentInfo>?) {
                    super.onSuccess(value)
                    // The page that was pending is dropped without touching the list. isLoading is
                    // cleared first so that reloadComments goes ahead instead of deferring again.
                    if (refreshPending) {
                        refreshPending = false
                        isLoading = false
                        reloadComments()
                        return
                    }
                    // 评论数 更新到 headview
                    commentTotal = value?.totalComment ?: 0
                    updateHeadCount()

                    value?.list?.let {
                        // A null cursor here means this response answers a first-page request.
                        if (cursor == null) {
                            // 初始化加载评论列表
                            if (needScrollToTarget && targetCommentId != 0L) {
                                // 定位到指定评论
                                var targetPosition = it.indexOfFirst { comment ->
                                    comment.id == targetCommentId
                                }
                                // 若顶层未找到，再二次查二级
                                if (targetPosition == -1) {
                                    // If the target is a reply, the index of the top-level comment
                                    // that contains it is used. If it is in neither place, the
                                    // list is loaded with no highlight or scroll.
                                    targetPosition = it.indexOfFirst {
                                        it.children?.any { it.id == targetCommentId } == true
                                    }
                                }

                                if (targetPosition != -1) {
                                    // The highlight is set before the list is replaced, so the new
                                    // rows are bound already highlighted.
                                    commentAdapter.highlightComment(targetCommentId)
                                }

                                commentAdapter.replaceComments(it)

                                if (targetPosition != -1) {
                                    scrollToCommentDelayed(targetPosition)
                                }

                                // Cleared even when the target wasn't found, so later refreshes
                                // don't try again.
                                needScrollToTarget = false
                            } else {
                                // 加载全部评论
                                commentAdapter.replaceComments(it)
                            }
                        } else {
                            // Later pages are added after the existing comments.
                            commentAdapter.appendComments(it)
                        }
                        // "EOF" as the cursor marks the last page. Both hasMore and the refresh
                        // layout stop further load-more.
                        if (value.cursor == "EOF") {
                            hasMore = false
                            binding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                    // This has to run before cursor is overwritten below, because
                    // updateLoadingState uses the old cursor to choose between finishing a refresh
                    // and finishing a load-more.
                    updateLoadingState(true)
                    // The next load-more sends this value. A null response or a null cursor leaves
                    // cursor null, so the next response is handled as a first page.
                    cursor = value?.cursor
                }
            })

        /**
         * 发送评论回调（主要用于插入评论）
         */
        commentVM.addCommentInfo.observe(this, object: SimpleStateObserver<CommentInfo>() {
            // The total is raised locally instead of reloading, and the empty placeholder is
            // re-checked because the list may have been empty before.
            override fun onSuccess(value: CommentInfo?) {
                super.onSuccess(value)
                value?.let {
                    commentTotal += 1
                    updateHeadCount()
                    commentAdapter.insertComment(it)
                    updateEmptyState()
                }
            }
        })

        /**
         * 点击关注作者回调，本地状态更新
         */
        agentVM.cancelLikeInfo.observe(this, object: SimpleStateObserver<Boolean>() {
            override fun onSuccess(value: Boolean?) {
                super.onSuccess(value)
                // The follow flag changes only when the result is true, so false or null keeps the
                // current button state.
                if (value == true) {
                    novelInfo?.agentInfoDTO?.isFlowedAgent = false
                    updateAgentFollowView()
                }
            }
        })

        agentVM.likeInfo
            .observe(this, object: SimpleStateObserver<Boolean>() {
                override fun onSuccess(value: Boolean?) {
                    super.onSuccess(value)
                    if (value == true) {
                        novelInfo?.agentInfoDTO?.isFlowedAgent = true
                        updateAgentFollowView()
                    }
                }
            })

        agcDetailVM.agcNovelInfo
            .observe(this, object: SimpleStateObserver<NovelContentInfo>() {
                override fun onSuccess(value: NovelContentInfo?) {
                    super.onSuccess(value)
                    // Every successful detail response rebinds the header, the agent section and
                    // the permission copies.
                    value?.let {
                        bindNovelInfo(it)
                    }
                }

                override fun onFail(code: Int?, message: String?) {
                    super.onFail(code, message)
                    // Only code 40001 closes the screen. Other failures keep it open.
                    if (code == 40001) {
                        onBackPressed()
                    }
                }
            })

        /**
         * 更新权限回调
         */
        agcDetailVM.updatePerResult
            .observe(this, object : SimpleStateObserver<Boolean>() {
                override fun onSuccess(value: Boolean?) {
                    super.onSuccess(value)
                    // The confirmed switches are copied into novelInfo. This becomes the new
                    // baseline for the next settings dialog's change check.
                    if (value == true) {
                        novelInfo?.allowComment = allowComment
                        novelInfo?.isShareOnAgcList = shareOnAgcList
                        updateCommentInputVisibility()
                    }
                }
            })

        /**
         * 删除作品回调
         */
        agcDetailVM.delContentResult
            .observe(this, object : SimpleStateObserver<Boolean>() {
                override fun onSuccess(value: Boolean?) {
                    super.onSuccess(value)
                    // Closes the detail screen once the server confirms the deletion.
                    if (value == true) {
                        finish()
                    }
                }
            })

        commentVM.stubListState.observe(this) { state ->
            when (state) {
                is CommentVM.StubListState.Success -> {
                    val commentsInfo = state.data
                    val commentList = commentsInfo?.list
                    // A success with no data or no list only clears the loading state of the
                    // comment whose children were requested.
                    if (commentsInfo == null || commentList == null) {
                        // 返回数据为空，取消二级加载中
                        commentAdapter.resetExpendLoading(state.reqBean.commentId)
                        return@observe
                    }
                    // The returned children are given to the adapter as they are. Comments already
                    // shown were excluded in the request.
                    commentAdapter.expandChildComments(commentList)
                }
                is CommentVM.StubListState.Error -> {
                    // 把二级加载中取消
                    commentAdapter.resetExpendLoading(state.reqBean.commentId)
                }
                else -> {}
            }
        }

        // 阅读页更新进度 通知详情页
        LiveDataBus.getInstance().getLiveDataOf("bus_update_novel_progress", String::class.java)
            .observe(this) {
                // The bus payload is ignored. Any progress event just makes the header refresh its
                // read progress.
                headAdapter.refreshReadProgress()
            }
    }

    /**
     * cursor still holds the value sent with the request being finished here. Null means a
     * refresh, which also clears any earlier no-more-data state. Any other value means a
     * load-more. isLoading is cleared first so paging can go on.
     */
    fun NovelDetailActivity.updateLoadingState(loadSuccess: Boolean) {
        isLoading = false
        if (cursor == null) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(loadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(loadSuccess)
        }
        // 更新空评论占位
        updateEmptyState()
    }
}
