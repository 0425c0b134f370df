/*
 * Shows the comment thread for one agent, with the agent's header, a follow toggle and an input
 * bar for new comments and replies. The agent and comment ids come from the launching intent.
 * initView wires the keyboard handling, the adapter and paging, and initData observes the view
 * models, whose results drive all list and header updates. Comment pages are fetched by cursor: a
 * null cursor means the first page, the cursor returned by the server is stored after each page,
 * and "EOF" ends paging. The loading flag blocks overlapping page requests, and replyTarget
 * decides whether a sent comment is a reply.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.CommentAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.request.comment.AddCommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentReqBean
import com.obvatra.sound.hive.android.bean.request.comment.CommentStubReqBean
import com.obvatra.sound.hive.android.bean.request.comment.LikeCommentReqBean
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo
import com.obvatra.sound.hive.android.databinding.ActivityAgentCommentBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.observe
import com.obvatra.sound.hive.android.ex.onSend
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.helper.LoadMoreHelper
import com.obvatra.sound.hive.android.network.observer.LoadingStateObserver
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.viewmodel.AgentVM
import com.obvatra.sound.hive.android.viewmodel.CommentVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickThrottle
import unnamed.KeyboardUtils
import unnamed.KeyboardVisibilityHelper
import unnamed.ToastUtils

class AgentCommentActivity :
    BaseDbActivity<ActivityAgentCommentBinding>(R.layout.activity_agent_comment) {

    /**
     * Created in initView before any observer in initData can call into it, so later callbacks may
     * use it freely.
     */
    private lateinit var commentAdapter: CommentAdapter
    /**
     * The comment being replied to. It is set only when a reply opens the keyboard and cleared
     * whenever the keyboard hides, so a send with no visible keyboard is always a top-level
     * comment.
     */
    private var replyTarget: CommentInfo? = null
    private var replyAnchorView: View? = null
    /**
     * Screen Y of the bottom bar's top edge with no keyboard showing, used as the reference line
     * for the keyboard's top.
     */
    private var clBottomY: Int = 0
    /**
     * Total from the last page response, plus one for each comment added here; it is shown through
     * showCommentCount.
     */
    private var commentTotal: Int = 0
    private lateinit var keyboardHelper: KeyboardVisibilityHelper
    private val commentVm by viewModel<CommentVM>()
    private val agentVm by viewModel<AgentVM>()
    private var agentId: Long = 0
    /**
     * A nonzero value asks the server for the page around this comment and makes the first page
     * highlight and scroll to it.
     */
    private var commentId: Long = 0
    /**
     * True from the moment a page request is sent until finishRefreshing runs for its success or
     * failure.
     */
    private var loading = false
    /**
     * Null means the next request fetches the first page; otherwise it is the server cursor for
     * the following page.
     */
    private var cursor: String? = null
    /**
     * Lets the highlight-and-scroll step run on the first successful first page only, so a later
     * pull-to-refresh does not jump back to the comment.
     */
    private var autoLoad: Boolean = true
    private val pageSize = 20
    private var hasMore = true
    private var agentBean: VrAgentBean? = null

    override fun initView() {
        agentId = intent.getLongExtra("intent_agent_bean_id", 0L)
        commentId = intent.getLongExtra("intent_agent_comment_id", 0L)
        // Posted so the position is read after the first layout pass, when the bar has real screen
        // coordinates.
        binding.clBottomView.post {
            val location = IntArray(2)
            binding.clBottomView.getLocationOnScreen(location)
            clBottomY = location[1]
        }

        // When the keyboard opens, the list is shifted up just enough to keep the tapped comment
        // visible. When it closes, the reply state and hint are reset and the list returns to its
        // place.
        keyboardHelper = KeyboardVisibilityHelper(this) { isVisible, keyboardHeight ->
            if (isVisible) {
                // 键盘弹出
                // 获取回复目标视图的底部Y坐标（顶部Y + 高度 = 底部Y）
                replyAnchorView?.let {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    val currentBottomY = location[1] + it.height

                    // Example: clBottomY 2000 and a keyboard of 800 give a keyboard top of 1200;
                    // an anchor bottom of 1500 then gives an offset of -300, moving the list up
                    // 300 pixels. An anchor bottom at or above 1200 needs no shift.
                    val keyboardTopY = clBottomY - keyboardHeight
                    if (keyboardTopY >= currentBottomY) return@let
                    val offset = keyboardTopY - currentBottomY

                    // 执行位移动画
                    binding.rlvComments.animate()
                        .translationY(offset.toFloat()) // 向上偏移被遮挡的高度
                        .setDuration(150)
                        .withEndAction {
                        }
                        .start()
                }
            } else {
                // Hiding the keyboard ends any reply, so both the hint and the target are reset
                // here and not where the send happens.
                binding.etInput.hint = getString(R.string.text_input_comment_hint)
                // 键盘收起
                replyTarget = null
                replyAnchorView = null
                // 恢复列表位置
                binding.rlvComments.animate()
                    .translationY(0f)
                    .setDuration(150)
                    .withEndAction {

                    }
                    .start()
            }
        }
        // The raw input type keeps the field multi-line up to three lines while the IME still
        // shows a send action, which onSend in bindListeners handles.
        binding.etInput.apply {
            // 最多显示3行
            maxLines = 3
            // 将键盘的回车键改为“发送”按钮
            imeOptions = EditorInfo.IME_ACTION_SEND
            // 输入类型为普通文本
            setRawInputType(InputType.TYPE_CLASS_TEXT)
        }

        // Registered here and unregistered in onDestroy.
        keyboardHelper.myRegister()

        // Lets the bottom bar follow the window insets so the input stays above the keyboard.
        KeyboardVisibilityHelper.setupWindowInsetsListener(
            this,
            binding.clBottomView
        )

        // 评论列表
        commentAdapter = CommentAdapter(
            this,
            onReply = { anchor, info ->
                binding.etInput.hint = "回复@${info.userInfo?.nickname}"
                if (!keyboardHelper.isKeyboardVisible) {
                    // 记录回复目标
                    replyTarget = info
                    // The anchor is stored only when the keyboard opens, because the keyboard
                    // callback measures it once to compute the list offset. A reply tap while the
                    // keyboard is open closes it, and that close clears the target again.
                    this.replyAnchorView = anchor
                    KeyboardUtils.showKeyboard(binding.etInput)
                } else {
                    KeyboardUtils.hideKeyboard(binding.etInput)
                }
            },
            onLike = { iv, info ->
                commentVm.likeComment(LikeCommentReqBean(info.id, info.isLike))
            },
            expendChild = { isExpand, info ->
                if (isExpand) {
                    // The stub request carries the parent id and the ids of the children already
                    // held in firstCommentInfo and localCommentInfo. The result comes back through
                    // stubListState in initData.
                    commentVm.getCommentListStub(
                        CommentStubReqBean(
                            info.id,
                            (info.firstCommentInfo.orEmpty() + info.localCommentInfo.orEmpty()).map { it.id }
                                .toMutableList()
                        )
                    )
                }
            },
            onAvatarClick = {
                if (it.userId != null) {
                    // Each profile tap opens a user page only when the relevant id is present; a
                    // null id does nothing.
                    UserInfoActivity.launch(this, it.userId!!)
                }
            },
            onReplyUserClick = {
                if (it.parentUserId != null) {
                    UserInfoActivity.launch(this, it.parentUserId!!)
                }
            },
            onUserNameClick = {
                if (it.userId != null) {
                    UserInfoActivity.launch(this, it.userId!!)
                }
            },
            onCommentInserted = { postScrollTo(it) }
        )
        val layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rlvComments.layoutManager = layoutManager

        binding.rlvComments.adapter = commentAdapter

        // Sets up the pull-to-refresh header and the scroll-based load-more listener before the
        // first request goes out.
        setupRefresh(layoutManager)

        bindListeners()

        // The agent header and the first comment page are requested in parallel, and their results
        // arrive through separate observers.
        loadAgent(agentId)

        loadComments()
    }

    /** 关注按钮样式与文案 */
    private fun updateLikeButton() {
        // The author's own agent shows no follow button. Otherwise the button style follows
        // isFlowedAgent, which the like and cancel observers flip after the server confirms.
        val author = agentBean?.authorInfoDTO?.userId
        if (UserInfoUtils.isCurrentUser(author)) {
            // 作者本人隐藏按钮
            binding.tvLike.visibility = View.GONE
            return
        }

        if (agentBean?.isFlowedAgent == true) {
            binding.tvLike.setBackgroundResource(R.drawable.bg_agent_follow)
            binding.tvLike.text = getString(R.string.text_liked)
            binding.tvLike.setTextColor(
                resources.getColor(
                    R.color.color_99F3F3F3
                )
            )
        } else {
            binding.tvLike.setBackgroundResource(R.drawable.bg_agent_follow_normal)
            binding.tvLike.text = getString(R.string.text_like)
            binding.tvLike.setTextColor(resources.getColor(R.color.color_B4E678))
        }
    }

    /**
     * Must run before the new cursor is stored: a still-null cursor marks the reply to a
     * first-page request, so the refresh header is closed, while a non-null cursor closes the
     * load-more footer. It also clears the loading flag and shows the empty view when the adapter
     * has no items.
     */
    fun finishRefreshing(isLoadSuccess: Boolean) {
        loading = false
        if (cursor == null) {
            binding.refreshLayout.setNoMoreData(false)
            binding.refreshLayout.finishRefresh(isLoadSuccess)
        } else {
            binding.refreshLayout.finishLoadMore(isLoadSuccess)
        }
        if (commentAdapter.itemCount == 0) {
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    private fun loadAgent(agentId: Long) {
        agentVm.getAgentInfo(agentId)
    }

    /** 点击监听 */
    private fun bindListeners() {
        // sendComment runs before the keyboard is hidden because hiding clears replyTarget, which
        // sendComment reads.
        binding.etInput.onSend {
            val content = binding.etInput.text.toString()
            sendComment(content)
            KeyboardUtils.hideKeyboard(this)
        }

        // The touch is consumed only while the keyboard is open, so a tap outside closes the
        // keyboard without reaching the views below.
        binding.stubView.setOnTouchListener { _, _ ->
            if (keyboardHelper.isKeyboardVisible) {
                KeyboardUtils.hideKeyboard(this)
                true
            } else false
        }

        // The follow toggle is throttled by ClickThrottle with a window of 600 and does nothing
        // until the agent has loaded. The button state changes only when likeInfo or
        // cancelLikeInfo reports success.
        binding.tvLike.setOnClickListener {
            if (ClickThrottle.allowClick(it, 600)) {
                agentBean?.let { agent ->
                    if (agent.isFlowedAgent) {
                        agentVm.cancelLikeAgent(agent.id)
                    } else {
                        agentVm.likeAgent(agent.id)
                    }
                }
            }
        }
        binding.civAvatar.setOnClickListener {
            if (ClickThrottle.allowClick(it, 600)) {
                AgentDetailActivity.launchById(this, agentId)
            }
        }
        binding.tvName.setOnClickListener {
            if (ClickThrottle.allowClick(it, 600)) {
                AgentDetailActivity.launchById(this, agentId)
            }
        }
        binding.ctvTitle.setBackListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboardHelper.unregister()
    }

    /**
     * Does nothing while a request is in flight or after the server returned "EOF". The commentId
     * variant is used on every page, not only the first.
     */
    private fun loadMoreComments() {
        if (!loading && hasMore) {
            loading = true
            val req = if (commentId != 0L) {
                CommentReqBean("agent", agentId, cursor, pageSize, commentId)
            } else {
                CommentReqBean("agent", agentId, cursor, pageSize)
            }
            commentVm.getCommentList(req)
        }
    }

    fun setupRefresh(layoutManager: LinearLayoutManager) {
        LoadMoreHelper.setupRefresh(
            binding.refreshHead,
            binding.refreshLayout
        ) {
            // A refresh is not started while a page request is still in flight.
            if (loading) {
                binding.refreshLayout.finishRefresh(false)
            } else {
                loadComments()
            }
        }

        LoadMoreHelper.addLinearLoadMoreListener(
            binding.rlvComments,
            layoutManager,
            pageSize
        ) {
            // pageSize is handed to the helper along with the layout manager to decide when to ask
            // for more items.
            if (!loading && hasMore) {
                loadMoreComments()
            }
        }
    }

    override fun initData() {
        // The agent header is bound only on a non-null success value; a failure leaves the header
        // empty.
        agentVm.agentInfo.observe(this, object : SimpleStateObserver<VrAgentBean>() {
            override fun onSuccess(value: VrAgentBean?) {
                super.onSuccess(value)
                value?.let { bindAgent(it) }
            }
        })
        commentVm.commentList.observe(this, object : LoadingStateObserver<CursorListBean<CommentInfo>?>(this) {
            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                finishRefreshing(false)
            }

            override fun onSuccess(value: CursorListBean<CommentInfo>?) {
                super.onSuccess(value)
                // A missing total shows as zero.
                commentTotal = value?.totalComment ?: 0
                showCommentCount()

                value?.list?.let {
                    // The cursor here is still the one used for the request, so null identifies a
                    // first-page reply, which replaces the list. Any other page is appended.
                    if (cursor == null) {
                        // 首页 -> 直接替换
                        if (autoLoad && commentId != 0L) {
                            // 查找评论ID的索引
                            var index = it.indexOfFirst { comment -> comment.id == commentId }
                            // Example: if the target comment is a child of the third root comment,
                            // the root search finds nothing and the child search returns index 2,
                            // so the list scrolls to that parent row.
                            if (index == -1) {
                                // 如果根评论中找不到, 尝试在子评论中寻找
                                index = it.indexOfFirst { comment ->
                                    comment.children?.any { child ->
                                        child.id == commentId
                                    } ?: false
                                }
                            }
                            if (index != -1) {
                                commentAdapter.highlightComment(commentId)
                            }
                            // The highlight is set before the list is replaced so the newly bound
                            // rows can pick it up.
                            commentAdapter.replaceComments(it)
                            if (index != -1) {
                                // 让布局先完成，再滚动
                                binding.rlvComments.postDelayed({
                                    // The delay gives the replaced list time to lay out before the
                                    // scroll; postScrollTo then posts once more.
                                    postScrollTo(index)
                                }, 200)
                            }
                            autoLoad = false
                        } else {
                            commentAdapter.replaceComments(it)
                        }
                    } else {
                        // 加载更多 -> 追加
                        commentAdapter.appendComments(it)
                    }
                    // "EOF" stops further load-more requests until a refresh resets hasMore.
                    if (value.cursor == "EOF") {
                        hasMore = false
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                }

                finishRefreshing(true)
                // Stored last, after finishRefreshing has used the old value to pick refresh or
                // load-more.
                cursor = value?.cursor
            }
        })
        commentVm.addCommentInfo.observe(this, object : SimpleStateObserver<CommentInfo>() {
            override fun onSuccess(value: CommentInfo?) {
                super.onSuccess(value)
                value?.let {
                    // The count is raised locally instead of refetching the page, and the new
                    // comment is inserted into the adapter, which reports its position through
                    // onCommentInserted for the scroll.
                    commentTotal++
                    showCommentCount()
                    commentAdapter.insertComment(value)
                    if (binding.emptyView.visibility == View.VISIBLE) {
                        binding.emptyView.visibility = View.GONE
                    }
                }
            }
        })
        // Only a true success value changes the stored follow state; false or null leaves the
        // button as it is.
        agentVm.cancelLikeInfo.observe(
            this,
            object : SimpleStateObserver<Boolean>() {
                override fun onSuccess(value: Boolean?) {
                    super.onSuccess(value)
                    if (value == true) {
                        agentBean?.isFlowedAgent = false
                        updateLikeButton()
                    }
                }

            })
        agentVm.likeInfo.observe(
            this,
            object : SimpleStateObserver<Boolean>() {
                override fun onSuccess(value: Boolean?) {
                    super.onSuccess(value)
                    if (value == true) {
                        agentBean?.isFlowedAgent = true
                        updateLikeButton()
                    }
                }

            }
        )
        // A success with a null list and an error both reset the expand spinner of the requesting
        // comment, which is identified by the id in the echoed request.
        commentVm.stubListState.observe(this) { stubListState ->
            when (stubListState) {
                is CommentVM.StubListState.Success -> {
                    if (stubListState.data?.list != null) {
                        commentAdapter.expandChildComments(stubListState.data.list!!)
                    } else {
                        commentAdapter.resetExpendLoading(stubListState.reqBean.commentId)
                    }
                }

                is CommentVM.StubListState.Error -> {
                    commentAdapter.resetExpendLoading(stubListState.reqBean.commentId)
                }

                else -> {
                    // 其他状态不处理
                }
            }
        }
    }

    /**
     * Resetting the cursor and hasMore makes this a first-page fetch, used both at start and by
     * pull-to-refresh.
     */
    private fun loadComments() {
        cursor = null
        loading = true
        hasMore = true
        val req = if (commentId != 0L) {
            CommentReqBean("agent", agentId, cursor, pageSize, commentId)
        } else {
            CommentReqBean("agent", agentId, cursor, pageSize)
        }
        commentVm.getCommentList(req)
    }

    /**
     * Posted so the scroll runs after pending layout; an offset of 0 puts the item at the top edge
     * of the list.
     */
    private fun postScrollTo(it: Int) {
        binding.rlvComments.post {
            val layoutManager = binding.rlvComments.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(it, 0)
            } else {
                binding.rlvComments.scrollToPosition(it)
            }
        }
    }

    override fun getStatusBarTargetView(): View = binding.statusBarView

    private fun sendComment(content: String) {
        // Input that is empty or only whitespace is rejected with a toast and left in the field.
        if (content.isEmpty() || content.trim().isEmpty()) {
            ToastUtils.showToast("输入内容为空")
        } else {
            // A reply sends the target as the parent and its rootId as the root. A top-level
            // target has no rootId, so its own id is the root of the new reply.
            val addCommentReqBean = if (replyTarget != null) {
                AddCommentReqBean(
                    content,
                    "agent",
                    agentId,
                    replyTarget!!.id,
                    replyTarget!!.rootId ?: replyTarget!!.id
                )
            } else {
                AddCommentReqBean(content, "agent", agentId)
            }
            commentVm.addComment(addCommentReqBean)
            // The field is cleared as soon as the request is sent, before the result is known.
            binding.etInput.text.clear()
        }
    }

    fun bindAgent(bean: VrAgentBean) {
        agentBean = bean
        // The id from the loaded bean replaces the one from the intent, so the header clicks open
        // this agent.
        agentId = bean.id
        bean.icon?.loadImageUrl(binding.civAvatar)
        binding.tvName.text = bean.agentName
        updateLikeButton()
        updateInputVisibility()
    }

    override fun isTransparentStatusBar(): Boolean = true

    private fun showCommentCount() {
        binding.tvCommentNum.text = commentTotal.toNum()
    }

    private fun updateInputVisibility() {
        // Only an explicit 0 disables commenting; a missing roleInfo or value leaves the input
        // visible.
        if (agentBean?.roleInfo?.allowComment == 0) {
            binding.etInput.visibility = View.INVISIBLE
            binding.maskView.visibility = View.VISIBLE
        } else {
            binding.etInput.visibility = View.VISIBLE
            binding.maskView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * A null commentId means no target comment; the id read back in initView is then 0, the
         * same as an absent extra.
         */
        fun start2(context: Context, agentId: Long, commentId: Long?) {
            context.startActivity(Intent(context, AgentCommentActivity::class.java).apply {
                putExtra("intent_agent_bean_id", agentId)
                putExtra("intent_agent_comment_id", commentId)
            })
        }

        /**
         * No comment id is passed, so initView reads 0 and the list opens at the first page
         * without highlighting.
         */
        fun startWithBean(context: Context, vrAgentBean: VrAgentBean) {
            context.startActivity(Intent(context, AgentCommentActivity::class.java).apply {
                putExtra("intent_agent_bean_id", vrAgentBean.id)
            })
        }
    }
}
