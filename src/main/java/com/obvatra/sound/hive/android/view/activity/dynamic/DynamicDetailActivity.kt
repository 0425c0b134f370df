/*
 * Shows one moment's detail screen. It loads the moment by id through DynamicVM, then renders the
 * header, like names, comments and photos from the returned MomentsInfo. That object is kept in
 * `moment` as the shared state: later like and comment responses change it in place and re-render
 * only the affected parts rather than reloading. The click listeners are throttled, read `moment`,
 * and do nothing until it has loaded. An optional comment id passed in the launch intent makes the
 * comment list scroll to that comment and highlight it once.
 */
package com.obvatra.sound.hive.android.view.activity.dynamic

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.comments.DynamicCommentAdapter
import com.obvatra.sound.hive.android.adapter.comments.DynamicPhotoAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.response.moments.MomentsCommentInfo
import com.obvatra.sound.hive.android.bean.request.moments.AddMomentsCommentReqBean
import com.obvatra.sound.hive.android.bean.request.moments.LikeMomentsReqBean
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsLikeInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsPhotoInfo
import com.obvatra.sound.hive.android.databinding.ActivityDynamicDetailBinding
import com.obvatra.sound.hive.android.dialog.CommentInputDialog
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.activity.AgentDetailActivity
import com.obvatra.sound.hive.android.view.activity.MultiPhotoViewActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.viewmodel.DynamicVM
import com.obvatra.sound.hive.android.widget.DetailExpandableTextView
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DensityUtil
import unnamed.ExpandStatus

class DynamicDetailActivity : BaseDbActivity<ActivityDynamicDetailBinding>(R.layout.activity_dynamic_detail) {

    private val viewModel: DynamicVM by viewModel()
    /**
     * Created in initView; the comment observer appends to it and bindComments replaces its
     * contents.
     */
    private lateinit var commentAdapter: DynamicCommentAdapter

    /**
     * Null until the detail response arrives; every click handler and the like/comment observers
     * return early while it is null.
     */
    private var moment: MomentsInfo? = null
    /**
     * Id of a comment to scroll to and highlight; -1 means none, and it is reset to -1 after the
     * highlight so it happens only once.
     */
    private var pendingCommentId: Long = -1L

    companion object {
        /**
         * A null commentId is read back in initView as -1, the same as no target comment.
         */
        fun start(context: Context, momentId: Long, commentId: Long? = null) {
            context.startActivity(Intent(context, DynamicDetailActivity::class.java).apply {
                putExtra("intent_moment_id", momentId)
                putExtra("intent_dynamic_comment_id", commentId)
            })
        }
    }

    override fun initView() {
        // -1 when the extra is absent; it is still sent to getMomentDetail unchanged.
        val momentId = intent.getLongExtra("intent_moment_id", -1L)
        pendingCommentId = intent.getLongExtra("intent_dynamic_comment_id", -1L)

        // The first callback opens the input dialog as a reply to the tapped comment; the second
        // opens the author's profile by type.
        commentAdapter = DynamicCommentAdapter(
            { comment -> showCommentInput(comment) },
            { authorId, authorType -> openUserProfile(authorId, authorType) }
        )

        binding.rlvReply.layoutManager = LinearLayoutManager(this)
        binding.rlvReply.adapter = commentAdapter

        // Each listener ignores repeat taps within 600 ms of the last accepted one, so a double
        // tap sends one request or opens one screen.
        binding.ivZan.setOnClickListener(ZanClickListener(600L))
        binding.ivComment.setOnClickListener(CommentClickListener(600L))
        binding.clContent.setOnClickListener(ContentClickListener(600L))
        binding.ivAvatar.setOnClickListener(AvatarClickListener(600L))
        binding.tvAgentName.setOnClickListener(AgentNameClickListener(600L))
        binding.ctvTitle.setBackListener { onBackPressed() }

        // The result arrives through the dynamicInfo observer registered in createObserver, which
        // renders the whole screen.
        viewModel.getMomentDetail(momentId)
    }

    override fun createObserver() {
        viewModel.dynamicInfo.observe(this, object : SimpleStateObserver<MomentsInfo>() {
            override fun onSuccess(data: MomentsInfo?) {
                super.onSuccess(data)
                // A successful response with null data leaves the screen as it was.
                if (data != null) {
                    bindMoment(data)
                }
            }
        })
        viewModel.likeMoment.observe(this, object : ValueStateObserver<Boolean, MomentsInfo>() {
            override fun onSuccess(data: CustomNetResponse<Boolean, MomentsInfo>) {
                super.onSuccess(data)
                // Only a true result changes anything; the like flag is flipped locally instead of
                // reloading the moment.
                if (data.data == true) {
                    val bean = moment ?: return
                    if (bean.isLike == 1) {
                        bean.isLike = 0
                    } else {
                        bean.isLike = 1
                    }
                    // Names are taken from the list before it is edited. With a like added, the
                    // current user is put at the front unless their nickname is already there;
                    // with a like removed, entries whose createId matches the user's id are
                    // dropped.
                    val likeNames = moment?.likeList?.map { it.createNickName } ?: arrayListOf()
                    val nickname = UserInfoUtils.getUseInfo()?.nickname
                    val userId = UserInfoUtils.getUseInfo()?.id
                    if (bean.isLike == 1) {
                        if (!likeNames.contains(nickname)) {
                            // The new entry uses 0 for its first field and 0 as the id when no
                            // user info is stored.
                            moment?.likeList = listOf(MomentsLikeInfo(0, userId ?: 0L, nickname)) + (moment?.likeList ?: listOf())
                        }
                    } else {
                        if (likeNames.contains(nickname)) {
                            moment?.likeList = moment?.likeList?.filterNot { it.createId == userId }
                        }
                    }
                    bindLikes(bean)
                }
            }
        })
        viewModel.momentsCommentInfo.observe(this, object : ValueStateObserver<MomentsCommentInfo, MomentsInfo>() {
            override fun onSuccess(data: CustomNetResponse<MomentsCommentInfo, MomentsInfo>) {
                super.onSuccess(data)
                // Null data or an unloaded moment ignores the response.
                val comment = data.data ?: return
                val bean = moment ?: return
                // The new comment is appended both to the model and to the adapter, so a later
                // rebind from `moment` shows it too.
                bean.momentCommentList = (bean.momentCommentList ?: listOf()) + comment
                commentAdapter.addComment(comment)
                // Re-running bindLikes updates the reply block and the divider, which may now need
                // showing because the comment list has just become non-empty.
                bindLikes(bean)
                binding.rlvReply.visibility = View.VISIBLE
            }
        })
    }

    private fun bindMoment(bean: MomentsInfo) {
        // Stored before binding so that listeners and observers can act on it as soon as the views
        // show it.
        moment = bean
        bindHeader(bean)
        bindLikes(bean)
        bindComments(bean)
        bindPhoto(bean)
    }

    fun bindHeader(bean: MomentsInfo) {
        bean.createUserAvatar.loadImageUrl(binding.ivAvatar)
        binding.tvAgentName.text = bean.createUserName
        binding.tvTime.text = bean.distanceTime
        binding.tvAuthorName.text = bean.agentUserName ?: ""
        if (bean.agentUserName == null) {
            // INVISIBLE rather than GONE, so the icon keeps its space.
            binding.ivEdit.visibility = View.INVISIBLE
        } else {
            binding.ivEdit.visibility = View.VISIBLE
        }
        binding.ivTempTag.visibility = if (bean.templateCode != null) View.VISIBLE else View.GONE
        if (bean.agentType == 1) {
            binding.ivOfficeTag.visibility = View.VISIBLE
        } else {
            binding.ivOfficeTag.visibility = View.GONE
        }
        // The callback is attached before the text is set, so the view can read the bean's
        // expanded flag when it lays the content out.
        binding.tvContent.bind(ExpandTextCallback(bean))
        binding.tvContent.setContent(bean.textContent)
        binding.tvContent.setExpandOrContractClickListener { tq ->
            if (tq == ExpandStatus.STATUS_EXPAND) {
                // The flag is stored on the bean, which ExpandTextCallback reads back through
                // isExpended.
                bean.isExpendText = true
            } else {
                bean.isExpendText = false
            }
        }
    }

    fun bindLikes(bean: MomentsInfo) {
        // The reply block is hidden only when both lists are empty; the names line needs likes,
        // and the divider under it needs likes and comments together.
        if (bean.likeList.isNullOrEmpty() && bean.momentCommentList.isNullOrEmpty()) {
            binding.rclReply.visibility = View.GONE
        } else {
            binding.rclReply.visibility = View.VISIBLE
            if (bean.likeList.isNullOrEmpty()) {
                binding.tvReplyName.visibility = View.GONE
                binding.replyLine.visibility = View.GONE
            } else {
                binding.tvReplyName.visibility = View.VISIBLE
                if (bean.momentCommentList.isNullOrEmpty()) {
                    binding.replyLine.visibility = View.GONE
                } else {
                    binding.replyLine.visibility = View.VISIBLE
                }
                val builder = SpannableStringBuilder()
                // Two spaces: the first character is replaced by the like icon, and the second is
                // a gap before the first name.
                builder.append("  ")
                val drawable = ContextCompat.getDrawable(App.getContext(), R.drawable.ic_zan_blue)
                if (drawable != null) {
                    // Icon bounds are 20 dp square; if the drawable cannot be loaded, the spaces
                    // stay as plain text.
                    val size = DensityUtil.dp2px(20F)
                    drawable.setBounds(0, 0, size, size)
                    val imageSpan = ImageSpan(drawable)
                    builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                val likeList = bean.likeList
                likeList?.forEachIndexed { index, item ->
                    val start = builder.length
                    builder.append(item.createNickName)
                    val end = builder.length
                    builder.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            openUserProfile(item.createId, item.createType)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(App.getContext(), R.color.color_5793C5)
                        }
                    }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The separator is appended after every name except the last.
                    if (bean.likeList!!.size - 1 != index) {
                        builder.append("、")
                    }
                }
                builder.append(" ")
                // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
                // highlight hides the pressed-state background.
                binding.tvReplyName.movementMethod = LinkMovementMethod.getInstance()
                binding.tvReplyName.highlightColor = Color.TRANSPARENT
                binding.tvReplyName.text = builder
            }
        }
        // The like icon is updated even when the reply block is hidden.
        if (bean.isLike == 1) {
            binding.ivZan.setImageResource(R.drawable.ic_discover_like_select)
        } else {
            binding.ivZan.setImageResource(R.drawable.ic_discover_like_normal)
        }
    }

    fun bindPhoto(bean: MomentsInfo) {
        // A null list leaves the photo list as it was, whereas an empty list hides it.
        if (bean.imageUrls == null) return
        if (bean.imageUrls.isEmpty()) {
            binding.rlvPhotos.visibility = View.GONE
        } else {
            binding.rlvPhotos.visibility = View.VISIBLE
            // One photo uses a single full-width column; two or more use a three-column grid with
            // the adapter told it is in multi mode.
            val multiple = bean.imageUrls.size > 1
            val spanCount = if (multiple) 3 else 1
            binding.rlvPhotos.layoutManager = GridLayoutManager(this, spanCount)
            val photoAdapter = DynamicPhotoAdapter(multiple) { clickList, position ->
                openPhotoViewer(clickList, position)
            }
            binding.rlvPhotos.adapter = photoAdapter
            // Old decorations are removed first, so that binding again does not stack spacing.
            while (binding.rlvPhotos.itemDecorationCount > 0) {
                binding.rlvPhotos.removeItemDecorationAt(0)
            }
            if (multiple) {
                binding.rlvPhotos.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Each cell gets 4 dp of space on its right and bottom edges.
                        val space = DensityUtil.dp2px(4F)
                        outRect.set(0, 0, space, space)
                    }
                })
            }
            photoAdapter.replacePhotos(bean.imageUrls)
        }
    }

    fun bindComments(bean: MomentsInfo) {
        // Same visibility rule for the reply block as in bindLikes, so whichever runs last agrees
        // with the other.
        if (bean.likeList.isNullOrEmpty() && bean.momentCommentList.isNullOrEmpty()) {
            binding.rclReply.visibility = View.GONE
        } else {
            binding.rclReply.visibility = View.VISIBLE
            if (bean.momentCommentList.isNullOrEmpty()) {
                binding.rlvReply.visibility = View.GONE
            } else {
                binding.rlvReply.visibility = View.VISIBLE
                // A copy is passed, so the adapter's list is separate from the model list.
                val comments = mutableListOf<MomentsCommentInfo>()
                bean.momentCommentList?.let { comments.addAll(it) }
                commentAdapter.replaceComments(comments)
                if (pendingCommentId != -1L) {
                    // If the id is not found, pendingCommentId stays set and a later call with a
                    // list that holds it can still scroll there.
                    val targetIndex = comments.indexOfFirst { it.id == pendingCommentId }
                    if (targetIndex != -1) {
                        // Scroll to the comment passed in via the intent and highlight it once
                        binding.rlvReply.postDelayed({
                            // The check stops the delayed action from touching views after the
                            // activity is finishing or destroyed.
                            if (!isFinishing && !isDestroyed) {
                                val layoutManager = binding.rlvReply.layoutManager as LinearLayoutManager
                                layoutManager.scrollToPositionWithOffset(targetIndex, 0)
                                layoutManager.findViewByPosition(targetIndex)?.let { view ->
                                    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
                                }
                                commentAdapter.highlightComment(pendingCommentId)
                                pendingCommentId = -1L
                            }
                        }, 200L)
                    }
                }
            }
        }
    }

    /**
     * A null replyComment posts a top-level comment with the default hint. Otherwise the hint is a
     * fixed prefix plus the replied-to comment's nickname.
     */
    fun showCommentInput(replyComment: MomentsCommentInfo?) {
        val bean = moment ?: return
        val hint = if (replyComment != null) "回复@${replyComment.nickname}" else App.getContext().getString(R.string.text_input_comment_hint)
        CommentInputDialog.show(supportFragmentManager, hint, object : CommentInputDialog.ICommentLister {
            override fun onSubmit(content: String) {
                // For a reply, the request carries the replied-to comment's id, rootId, interactId
                // and interactionNum; for a top-level comment these are all null.
                viewModel.addMomentsComment(
                    bean, AddMomentsCommentReqBean(
                        content, "moment", bean.id, replyComment?.id, replyComment?.rootId, "user",
                        replyComment?.interactId, replyComment?.interactionNum
                    )
                )
            }
        })
    }

    fun openPhotoViewer(clickList: List<MomentsPhotoInfo>, position: Int) {
        val list = arrayListOf<String>()
        // Photos without a url are dropped, and position is shifted back by those dropped before it.
        clickList.forEach { item ->
            item.url?.let { list.add(it) }
        }
        // Example: urls [a, null, b, c] with position 3 give list [a, b, c]; one null before index
        // 3 gives target 2, which is c, and the result is clamped into the list's range.
        val target = (position - clickList.take(position).count { it.url == null })
            .coerceAtMost(list.lastIndex).coerceAtLeast(0)
        MultiPhotoViewActivity.start(this, list.toMutableList(), target)
    }

    fun openUserProfile(createId: Long, createType: Int) {
        // A type of 0 opens a user profile; any other value opens the agent detail screen.
        if (createType == 0) {
            UserInfoActivity.launch(this, createId)
        } else {
            AgentDetailActivity.launchById(this, createId)
        }
    }

    // Ignores clicks arriving within [interval] ms of the previous accepted click
    private abstract class IntervalClickListener(private val interval: Long) : View.OnClickListener {
        /**
         * Starting at 0, the first click always passes the interval check on a normal clock.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime >= interval) {
                lastClickTime = now
                onIntervalClick(v)
            }
        }

        abstract fun onIntervalClick(view: View)
    }

    private inner class ZanClickListener(interval: Long) : IntervalClickListener(interval) {
        override fun onIntervalClick(view: View) {
            val bean = moment ?: return
            // Sends the opposite of the current flag; the local flag and like names change only
            // when the likeMoment observer gets a true result.
            viewModel.likeMoments(bean, LikeMomentsReqBean(bean.id, if (bean.isLike == 1) 0 else 1))
        }
    }

    private inner class CommentClickListener(interval: Long) : IntervalClickListener(interval) {
        override fun onIntervalClick(view: View) {
            showCommentInput(null)
        }
    }

    private inner class ContentClickListener(interval: Long) : IntervalClickListener(interval) {
        override fun onIntervalClick(view: View) {
            val bean = moment ?: return
            // Opens a fresh detail screen for the same moment with no target comment, then closes
            // this one.
            DynamicDetailActivity.start(this@DynamicDetailActivity, bean.id, null)
            finish()
        }
    }

    private inner class AvatarClickListener(interval: Long) : IntervalClickListener(interval) {
        override fun onIntervalClick(view: View) {
            val bean = moment ?: return
            // A type of 0 opens the user by userId; any other type opens the agent by createId, a
            // different field.
            if (bean.createType == 0) {
                UserInfoActivity.launch(this@DynamicDetailActivity, bean.userId)
            } else {
                AgentDetailActivity.launchById(this@DynamicDetailActivity, bean.createId)
            }
        }
    }

    private inner class AgentNameClickListener(interval: Long) : IntervalClickListener(interval) {
        override fun onIntervalClick(view: View) {
            val bean = moment ?: return
            // Same routing as the avatar tap: userId for type 0, createId otherwise.
            if (bean.createType == 0) {
                UserInfoActivity.launch(this@DynamicDetailActivity, bean.userId)
            } else {
                AgentDetailActivity.launchById(this@DynamicDetailActivity, bean.createId)
            }
        }
    }

    private class ExpandTextCallback(
        private val momentsInfo: MomentsInfo
    ) : DetailExpandableTextView.IExpandableCallback {
        /**
         * Held only in this callback and set by the text view; it starts false and is lost
         * whenever bindHeader creates a new callback.
         */
        private var collapsible = false

        override fun isCollapsible(): Boolean = collapsible

        /**
         * Read from the bean, so the expanded state survives a rebind of the same MomentsInfo.
         */
        override fun isExpended(): Boolean {
            return momentsInfo.isExpendText
        }

        override fun setCollapsible(flag: Boolean) {
            collapsible = flag
        }
    }
}
