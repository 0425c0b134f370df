/*
 * Shows a list of comments in a RecyclerView, where each top-level row can host its own nested
 * CommentAdapter (created with isChild = true) to show that comment's replies. Both levels share
 * the same click callbacks, and the nested adapter also receives the parent's selectedCommentId so
 * a highlighted reply is tinted too. The outer list is filled by replaceComments or
 * appendComments. Later changes such as inserting a reply, expanding or collapsing replies, or
 * clearing the loading state are sent as string payloads to notifyItemChanged, so only the expand
 * controls and the reply list of that row are rebound. Expand and like state is stored on the
 * CommentInfo objects, not on the views, so it carries over when holders are reused.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.comment.CommentDiffCallback
import com.obvatra.sound.hive.android.bean.response.comment.CommentInfo
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.widget.expandtext.ExpandableTextView
import unnamed.AppLog
import unnamed.ClickThrottle
import unnamed.DensityUtil
import unnamed.ExpandStatus
import unnamed.ExpandStatusCallback

/**
 * One class serves both levels: isChild switches off the reply list, the expand controls and the
 * firstCommentInfo rebuild, and shrinks the avatar and top margin. Nested instances get every
 * callback except onCommentInserted, which stays the default no-op.
 */
class CommentAdapter(
    val context: Context,
    val isChild: Boolean = false,
    val onReply: (View, CommentInfo) -> Unit,
    val onLike: (View, CommentInfo) -> Unit,
    val expendChild: (Boolean, CommentInfo) -> Unit,
    val onAvatarClick: (CommentInfo) -> Unit,
    val onReplyUserClick: (CommentInfo) -> Unit,
    val onUserNameClick: (CommentInfo) -> Unit,
    private val onCommentInserted: (Int) -> Unit = {}
) : RecyclerView.Adapter<CommentAdapter.CommentHolder>() {

    private val logTag = "CommentAdapter"
    // Backing list whose indexes are the adapter positions; every method that changes it sends the
    // matching notify call right after.
    val comments = mutableListOf<CommentInfo>()
    // -1 means no comment is highlighted; a bound row that matches this id clears it again 800 ms
    // later.
    private var selectedCommentId: Long = -1

    // Inner class so it can read the adapter's comments, isChild, selectedCommentId and callbacks
    // directly.
    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView = itemView.findViewById<ImageView>(R.id.civAvatar)
        val userNameView = itemView.findViewById<TextView>(R.id.tvUserName)
        val contentView = itemView.findViewById<ExpandableTextView>(R.id.tvContent)

        val headView = itemView.findViewById<ConstraintLayout>(R.id.clHead)
        val replyView = itemView.findViewById<ConstraintLayout>(R.id.clReply)
        val likeView = itemView.findViewById<ConstraintLayout>(R.id.clLike)
        val likeNumView = itemView.findViewById<TextView>(R.id.tvLikeNum)
        val likeIconView = itemView.findViewById<ImageView>(R.id.ivLike)
        val replyRecycler = itemView.findViewById<RecyclerView>(R.id.rclReply)
        val lastTimeView = itemView.findViewById<TextView>(R.id.tvLastTime)
        val expendView = itemView.findViewById<ConstraintLayout>(R.id.clExpend)
        val expendTextView = itemView.findViewById<TextView>(R.id.tvExpend)
        val collapseView = itemView.findViewById<TextView>(R.id.tvCollapse)
        val loadingView = itemView.findViewById<TextView>(R.id.tvLoading)
        val authorView = itemView.findViewById<TextView>(R.id.tvAuthor)
        val selfView = itemView.findViewById<TextView>(R.id.tvSelf)
        val arrowView = itemView.findViewById<ImageView>(R.id.ivArrow)
        val replyNameView = itemView.findViewById<TextView>(R.id.tvReplyName)

        /**
         * Pending task that removes the highlight; cancelled on rebind and recycle so a reused
         * view is not cleared by a task posted for an earlier item.
         */
        private var highlightRunnable: Runnable? = null
        /**
         * Created at most once per holder and then reused, receiving a new list on each bind.
         */
        private var childAdapter: CommentAdapter? = null
        /**
         * Taken from the inflated layout so the width can be restored after a reply-to-reply row
         * capped it at 70dp.
         */
        private val defaultNameMaxWidth = userNameView.maxWidth

        /**
         * bindHeader must run before bindExpend, because for top-level rows it rebuilds
         * firstCommentInfo, and bindExpend subtracts that list's size from subCommentCount.
         */
        fun bind(item: CommentInfo, position: Int) {
            bindHeader(item)
            bindLike(item)
            bindExpend(item, position)
            bindChildren(item)

            highlightRunnable?.let {
                headView.removeCallbacks(it)
            }
            highlightRunnable = null
            if (item.id == selectedCommentId) {
                headView.setBackgroundColor(context.resources.getColor(R.color.color_0DFFFFFF))
                val runnable = Runnable {
                    headView.setBackgroundColor(context.resources.getColor(R.color.transparent))
                    // Another highlightComment call may have chosen a different id in the
                    // meantime, so only the id this row matched is reset.
                    if (selectedCommentId == item.id) {
                        selectedCommentId = -1
                    }
                    highlightRunnable = null
                }
                highlightRunnable = runnable
                headView.postDelayed(runnable, 800)
            } else {
                headView.setBackgroundColor(context.resources.getColor(R.color.transparent))
            }
        }

        fun bindHeader(item: CommentInfo) {
            if (isChild) {
                val marginLayoutParams = replyView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = DensityUtil.dp(4F)
                replyView.layoutParams = marginLayoutParams
            } else {
                val marginLayoutParams = replyView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.topMargin = DensityUtil.dp(12F)
                replyView.layoutParams = marginLayoutParams
            }

            bindContent(item)
            userNameView.text = item.userInfo?.nickname ?: ""
            userNameView.setOnClickListener {
                onUserNameClick(item)
            }

            replyNameView.setOnClickListener {
                onReplyUserClick(item)
            }
            if (isChild) {
                item.userInfo?.avatarUrl?.let {
                    it.loadImageUrl(avatarView, DensityUtil.dp(24F), DensityUtil.dp(24F))
                }
            } else {
                item.userInfo?.avatarUrl?.let {
                    it.loadImageUrl(avatarView, DensityUtil.dp(40F), DensityUtil.dp(40F))
                }
            }

            selfView.visibility = if (UserInfoUtils.isCurrentUser(item.userInfo?.id)) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (item.isAuthor) {
                authorView.visibility = View.VISIBLE
                selfView.visibility = View.GONE
            } else {
                authorView.visibility = View.GONE
            }
            lastTimeView.text = item.distanceTime
            // The arrow and parent name appear only for a reply whose parent is not the root
            // comment, that is, a reply to another reply.
            if (item.parentName != null && item.rootId != null && item.rootId != item.parentId) {
                arrowView.visibility = View.VISIBLE
                replyNameView.visibility = View.VISIBLE
                replyNameView.text = item.parentName
                userNameView.maxWidth = DensityUtil.dp(70F)
            } else {
                arrowView.visibility = View.GONE
                replyNameView.visibility = View.GONE
                userNameView.maxWidth = defaultNameMaxWidth
            }
            // Keeps at most one entry: the child whose id equals firstReplyId, or an empty list
            // when no child matches or children is null.
            if (!isChild) {
                val firstComments = mutableListOf<CommentInfo>()
                item.children?.firstOrNull { it.id == item.firstReplyId }?.let {
                    firstComments.add(it)
                }
                item.firstCommentInfo = firstComments
            }
            avatarView.setOnClickListener {
                onAvatarClick(item)
            }

            headView.setOnClickListener {
                onReply(it, item)
            }
        }

        /**
         * Reads the status from item.isExpendText on each call, so the text state follows the
         * comment rather than the reused view.
         */
        inner class ExpandStatusProvider(val item: CommentInfo) : ExpandStatusCallback {
            override fun onStatusChanged(status: ExpandStatus) {

            }

            override fun getStatus(): ExpandStatus {
                return if (item.isExpendText) {
                    ExpandStatus.STATUS_CONTRACT
                } else {
                    ExpandStatus.STATUS_EXPAND
                }
            }

        }

        /**
         * Writes the user's expand or contract choice back to the item so the next bind can
         * restore it.
         */
        inner class ExpandChangeListener(val item: CommentInfo) : ExpandableTextView.ExpandListener {
            override fun onStatusChanged(status: ExpandStatus) {
                item.isExpendText = status == ExpandStatus.STATUS_EXPAND
            }
        }

        /**
         * Worked example: subCommentCount 5 with one entry in firstCommentInfo gives
         * needExpendCount 4, shown in the expand text; at 0 or below, or with no children, the
         * controls stay hidden.
         */
        fun bindExpend(item: CommentInfo, position: Int) {
            val subCommentCount = item.subCommentCount
            val needExpendCount = subCommentCount - (item.firstCommentInfo?.size ?: 0)
            val needExpendChild = !isChild && item.children?.isNotEmpty() == true && needExpendCount > 0
            if (!isChild) {
                AppLog.log(logTag, "needExpendCount == $needExpendCount  children == ${item.children?.size} " + "subCommentCount == ${item.subCommentCount}  firstCommentInfo == ${item.firstCommentInfo?.size} content == ${item.content}")
            }
            if (needExpendChild) {
                expendView.visibility = View.VISIBLE
                expendTextView.text = context.getString(R.string.text_expend_commend_tips, needExpendCount)
                // isExpend decides which of the two controls shows: "expand N" while collapsed,
                // "collapse" after expandChildComments has run.
                expendTextView.visibility = if (item.isExpend) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                collapseView.visibility = if (item.isExpend) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Every bind hides the loading label, so any later EXPEND or COLLAPSE payload
                // rebind ends the loading state that the expand click started.
                loadingView.visibility = View.GONE


                (replyRecycler.itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false // 禁用变更动画
                }


                // Both controls stay hidden and loading stays visible until the row is rebound,
                // for example through expandChildComments or resetExpendLoading.
                expendTextView.setOnClickListener {
                    expendTextView.visibility = View.GONE
                    collapseView.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                    expendChild(true, item)
                }

                // subCommentCount is read from children before children is cut down. Example: 6
                // children give subCommentCount 6, and the remaining single child gives
                // needExpendCount 5 on rebind.
                collapseView.setOnClickListener {
                    //设置成收起状态
                    item.isExpend = false

                    //重置子item的长度数量
                    item.subCommentCount = item.children?.size ?: 0

                    //更改下子评论的返回列表
                    val newChildren = mutableListOf<CommentInfo>()
                    item.children?.firstOrNull()?.let {
                        newChildren.add(it)
                    }
                    item.firstCommentInfo = newChildren
                    item.children = newChildren
                    // Local replies are dropped so a later expandChildComments does not add them
                    // again.
                    item.localCommentInfo = mutableListOf()

                    // The item can be missing from comments after replaceComments or a collapse on
                    // a stale row; in that case the click only updates the item.
                    val currentIndex = comments.indexOf(item)
                    if (currentIndex != -1) {
                        notifyItemChanged(currentIndex, PAYLOAD_CHILD_COLLAPSE)
                    }
                }
            } else {
                expendView.visibility = View.GONE

            }
        }


        /**
         * The provider and listener are new for each bind and hold the current item, so a reused
         * holder never writes to an earlier comment.
         */
        fun bindContent(item: CommentInfo) {
            contentView.setExpandStatusProvider(ExpandStatusProvider(item))
            contentView.setContent(item.content)
            contentView.setExpandOrContractClickListener(ExpandChangeListener(item))
        }

        fun bindLike(item: CommentInfo) {
            // isLike == 1 means liked; any other value is treated as not liked.
            likeNumView.text = item.likeCount.toNum()
            if (item.isLike == 1) {
                likeNumView.setTextColor(context.resources.getColor(R.color.color_FF4141))
                likeIconView.setImageResource(R.drawable.ic_comment_like_select)
            } else {
                likeNumView.setTextColor(context.resources.getColor(R.color.color_99FFFFFF))
                likeIconView.setImageResource(R.drawable.ic_comment_like_normal)
            }

            // A new listener is attached each time likes are bound, with a 600 ms throttle
            // interval per view.
            likeView.setOnClickListener(LikeClickListener(600, item, this, this@CommentAdapter))
        }

        /**
         * The like is toggled on the item and redrawn before onLike runs, so the callback already
         * sees the new state. Example: a comment with likeCount 10 that is not liked becomes
         * isLike 1 with 11.
         */
        inner class LikeClickListener(
            private val intervalMs: Long,
            private val item: CommentInfo,
            private val holder: CommentHolder,
            private val adapter: CommentAdapter
        ) : View.OnClickListener {
            override fun onClick(view: View) {
                if (ClickThrottle.allowClick(view, intervalMs)) {
                    // 处理点击事件
                    if (item.isLike == 1) {
                        item.isLike = 0
                        item.likeCount--
                    } else {
                        item.isLike = 1
                        item.likeCount++
                    }
                    holder.bindLike(item)
                    adapter.onLike(view, item)
                }
            }
        }

        /**
         * Only top-level rows with at least one child show the nested list; child adapters never
         * nest further.
         */
        fun bindChildren(item: CommentInfo) {
            if (item.children?.isNotEmpty() == true && !isChild) {
                replyRecycler.visibility = View.VISIBLE
                (replyRecycler.itemAnimator as? SimpleItemAnimator)?.apply {
                    supportsChangeAnimations = false
                    changeDuration = 0
                    moveDuration = 0
                    addDuration = 0
                    removeDuration = 0
                }
                // This also sends the current selectedCommentId into the child adapter, which is
                // how a highlighted reply gets tinted.
                ensureChildAdapter()
                item.children?.let { children ->
                    if (item.isExpend) {
                        childAdapter?.replaceComments(children)
                    } else {
                        childAdapter?.replaceComments(children)
                    }
                }

            } else {
                replyRecycler.visibility = View.GONE
            }
        }

        /**
         * Emptying the child adapter keeps the previous item's replies from showing briefly when
         * the holder is reused.
         */
        fun recycle() {
            highlightRunnable?.let {
                headView.removeCallbacks(it)
            }
            highlightRunnable = null
            contentView.setContent("")
            expendView.visibility = View.GONE
            likeView.setOnClickListener(null)
            headView.setOnClickListener(null)
            expendTextView.setOnClickListener(null)
            collapseView.setOnClickListener(null)
            childAdapter?.replaceComments(emptyList())
        }

        /**
         * Handles PAYLOAD_CHILD_INSERT by inserting only the new reply into the nested adapter, at
         * the same index it holds in children. insertChildComment is then cleared so a later
         * payload does not insert it twice; if children is empty, it is not cleared.
         */
        fun bindInsertedChild(item: CommentInfo) {
            if (isChild) return
            if (item.children?.isNotEmpty() == true) {
                replyRecycler.visibility = View.VISIBLE
                ensureChildAdapter()
                val insertedChild = item.insertChildComment ?: return
                val insertIndex = item.children?.indexOf(insertedChild) ?: -1
                if (insertIndex != -1) {
                    childAdapter?.insertCommentAt(insertedChild, insertIndex)
                }
                item.insertChildComment = null
            }
        }

        fun ensureChildAdapter() {
            if (childAdapter == null) {
                // The nested adapter gets no onCommentInserted, so inserts inside it trigger no
                // outer scrolling callback.
                childAdapter = CommentAdapter(
                    context, true, onReply, onLike, expendChild, onAvatarClick, onReplyUserClick, onUserNameClick
                )
                replyRecycler.layoutManager = LinearLayoutManager(context)
                replyRecycler.isNestedScrollingEnabled = false
                replyRecycler.adapter = childAdapter
            }
            childAdapter?.highlightComment(selectedCommentId)
        }

    }

    // The first fill only announces a range insert. Later lists are diffed without move detection,
    // and the diff is computed before comments is cleared because the callback is given that live
    // list.
    fun replaceComments(list: List<CommentInfo>) {
        if (comments.isEmpty()) {
            comments.addAll(list)
            notifyItemRangeInserted(0, list.size)
            return
        }
        val diffResult = DiffUtil.calculateDiff(CommentDiffCallback(comments, list), false)
        comments.clear()
        comments.addAll(list)
        diffResult.dispatchUpdatesTo(this)
    }

    // The row matching commentId gets a full rebind. On the top level, any row listing that id
    // among its children or firstCommentInfo is also rebound with PAYLOAD_CHILD_EXPEND, so its
    // nested adapter receives the id. Passing -1 clears the selection without rebinding parent
    // rows.
    fun highlightComment(commentId: Long) {
        selectedCommentId = commentId
        val index = comments.indexOfFirst { it.id == commentId }
        if (index != -1) {
            notifyItemChanged(index)
        }
        if (!isChild) {
            comments.forEachIndexed { position, item ->
                if (commentId != -1L && (item.children?.any { child -> child.id == commentId } == true || item.firstCommentInfo?.any { child -> child.id == commentId } == true)) {
                    notifyItemChanged(position, PAYLOAD_CHILD_EXPEND)
                    return@forEachIndexed
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    // A comment without rootId goes to position 0 of the outer list. A reply is placed under its
    // root if that root is in comments, and is dropped otherwise. New comments always start with
    // isExpendText set to true.
    fun insertComment(commentInfo: CommentInfo) {
        commentInfo.isExpendText = true
        val rootId = commentInfo.rootId
        if (rootId != null) {
            val rootComment = comments.firstOrNull { it.id == rootId }
            if (rootComment != null) {
                // A direct reply to the root goes first in children. A reply to another reply goes
                // right after its parent, e.g. children [A, B, C] plus a reply to B gives [A, B,
                // new, C].
                if (commentInfo.rootId == commentInfo.parentId) {
                    if (rootComment.children == null) {
                        rootComment.children = mutableListOf()
                    }
                    rootComment.children?.add(0, commentInfo)
                    rootComment.insertChildComment = commentInfo
                } else {
                    val children = rootComment.children
                    if (children != null) {
                        val index = children.indexOfFirst { it.id == commentInfo.parentId }
                        // When the parent is not in children, the reply is not shown now, but it
                        // is still recorded in localCommentInfo below.
                        if (index != -1) {
                            children.add(index + 1, commentInfo)
                            rootComment.insertChildComment = commentInfo
                        }
                    }

                }
                if (rootComment.localCommentInfo == null) {
                    rootComment.localCommentInfo = mutableListOf()
                }
                // The id check keeps the same local reply from being recorded twice.
                if (rootComment.localCommentInfo?.none { it.id == commentInfo.id } == true) {
                    rootComment.localCommentInfo?.add(commentInfo)
                }

                notifyItemChanged(comments.indexOf(rootComment), PAYLOAD_CHILD_INSERT)
                AppLog.log(logTag, " localCommentInfo == ${rootComment.localCommentInfo}")
            }
        } else {
            comments.add(0, commentInfo)
            notifyItemInserted(0)
            onCommentInserted(0)
        }
    }

    // Adds a page to the end, so existing positions are unchanged and only the new range is
    // announced.
    fun appendComments(list: List<CommentInfo>) {
        val startPosition = comments.size
        comments.addAll(list)
        notifyItemRangeInserted(startPosition, list.size)
    }

    // The root is taken from the first loaded reply's rootId. The shown replies are rebuilt as
    // firstCommentInfo, then localCommentInfo, then the loaded list, e.g. 1 + 2 + 5 entries give 8
    // children in that order. An empty list or an unknown root changes nothing.
    fun expandChildComments(stubList: ArrayList<CommentInfo>) {
        if (stubList.isNotEmpty()) {
            val newChild = stubList[0]
            val rootCommentInfo = comments.firstOrNull { it.id == newChild.rootId }
            if (rootCommentInfo != null) {
                val rootIndex = comments.indexOf(rootCommentInfo)
                val collapseChildren = mutableListOf<CommentInfo>()
                collapseChildren.addAll(rootCommentInfo.firstCommentInfo ?: listOf())
                collapseChildren.addAll(rootCommentInfo.localCommentInfo ?: listOf())
                collapseChildren.addAll(stubList)
                rootCommentInfo.children = collapseChildren
                rootCommentInfo.isExpend = true
                notifyItemChanged(rootIndex, PAYLOAD_CHILD_EXPEND)
            }
        }
    }

    fun insertCommentAt(item: CommentInfo, index: Int) {
        // Out-of-range indexes are clamped: with 3 items, 7 becomes 3 (append) and -2 becomes 0.
        val safeIndex = index.coerceIn(0, comments.size)
        comments.add(safeIndex, item)
        notifyItemInserted(safeIndex)
    }

    // Turning off change animations and durations makes payload rebinds redraw the row in place
    // without a cross-fade.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
            moveDuration = 0
            addDuration = 0
            removeDuration = 0
        }
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        holder.bind(comments[position], position)
    }

    // Empty payloads fall back to the base call, which leads to the full bind. Each payload is
    // applied in order, and unknown payloads are ignored.
    override fun onBindViewHolder(holder: CommentHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = comments[position]
            payloads.forEach { payload ->
                when (payload) {
                    PAYLOAD_CHILD_INSERT -> holder.bindInsertedChild(item)
                    PAYLOAD_CHILD_COLLAPSE, PAYLOAD_CHILD_EXPEND -> {
                        // 仅刷新折叠按钮和子列表绑定
                        AppLog.log(logTag, " payload ${payload}")
                        holder.bindExpend(item, position)
                        holder.bindChildren(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_comment, parent, false)
        return CommentHolder(itemView)
    }

    // Cancels the highlight task and detaches listeners before the holder is reused.
    override fun onViewRecycled(holder: CommentHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    // Used when expanding does not finish: the EXPEND payload makes bindExpend hide loading and
    // show the expand text again, since isExpend is still false.
    fun resetExpendLoading(commentId: Long) {
        val root = comments.firstOrNull { it.id == commentId }
        if (root != null) {
            val index = comments.indexOf(root)
            AppLog.log("resetExpendLoading", "index $index")
            notifyItemChanged(index, PAYLOAD_CHILD_EXPEND)
        }
    }

    // Payloads are plain strings matched by equality in the when branch of onBindViewHolder.
    companion object {
        private const val PAYLOAD_CHILD_INSERT = "payloads_child_insert"
        private const val PAYLOAD_CHILD_COLLAPSE = "payloads_child_collapse"
        private const val PAYLOAD_CHILD_EXPEND = "payloads_child_expend"
    }
}
