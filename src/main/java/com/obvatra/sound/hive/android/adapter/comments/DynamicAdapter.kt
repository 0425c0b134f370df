/*
 * Keeps its own list of moments and binds each one to a single card layout. setData redraws
 * everything and addData appends with a range insert. updateLike and updateComment find a moment
 * by id, change that stored object and rebind only its position. Each holder owns one comment
 * adapter and remembers its bound moment, so comment taps reach the moment now shown. Like names
 * are built as clickable spans that report the liker's id and type through onAvatarClick.
 */
package com.obvatra.sound.hive.android.adapter.comments

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.moments.MomentsCommentInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsLikeInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsPhotoInfo
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.widget.expandtext.ExpandableTextView
import unnamed.ClickThrottle
import unnamed.DensityUtil
import unnamed.ExpandStatus
import unnamed.ExpandStatusCallback

/**
 * Moments feed. Each card shows the author, the text, up to three photos, the names of those who
 * liked it and its comments. Like and comment taps only call back: the screen sends the request and
 * then calls updateLike / updateComment with the moment it was sent for. onAvatarClick gets an id
 * and 0 for a user, anything else for an agent.
 */
class DynamicAdapter(
    private val onLikeClick: (MomentsInfo) -> Unit,
    private val onComment: (MomentsInfo, MomentsCommentInfo?) -> Unit,
    private val onPhotoClick: (List<MomentsPhotoInfo>, Int) -> Unit,
    private val onAvatarClick: (Long, Int) -> Unit,
    private val onMomentClick: (MomentsInfo) -> Unit,
) : RecyclerView.Adapter<DynamicAdapter.DynamicHolder>() {

    /**
     * Owned list; the update methods change its objects in place.
     */
    private val items = mutableListOf<MomentsInfo>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MomentsInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The range starts at the old size. With 8 moments, adding 3 notifies positions 8 to 10.
     */
    fun addData(list: List<MomentsInfo>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Flips the like of the moment (matched by id) and adds or removes the current user's name. */
    fun updateLike(moment: MomentsInfo?) {
        // Matched by id. A moment that is not in the list, or a null moment with no item of null
        // id, gives -1 and nothing changes.
        val index = items.indexOfFirst { it.id == moment?.id }
        if (index == -1) return
        val item = items[index]
        // With no stored user, the like still flips and the count changes, but no name is added.
        val user = UserInfoUtils.getUseInfo()
        item.isLike = if (item.isLike == 1) 0 else 1
        // Example: isLike 1 and likeCount 4 become 0 and 3.
        item.likeCount += if (item.isLike == 1) 1 else -1
        // The current user's entry is removed whatever the direction, so a like never lists them
        // twice.
        val likes = item.likeList.orEmpty().filter { it.createId != user?.id }
        // On a like, the user goes first. Example: likes [A, B] with user C liking give [C, A, B];
        // unliking gives [A, B] again.
        item.likeList = if (item.isLike == 1 && user != null) {
            listOf(MomentsLikeInfo(0, user.id, user.nickname)) + likes
        } else likes
        // Rebinds only this card, which redraws the icon and the names.
        notifyItemChanged(index)
    }

    /** Appends a new comment to the moment (matched by id) it was written on. */
    fun updateComment(comment: MomentsCommentInfo, moment: MomentsInfo?) {
        val index = items.indexOfFirst { it.id == moment?.id }
        if (index == -1) return
        // Builds a new list with the comment last; a null list is treated as empty.
        items[index].momentCommentList = items[index].momentCommentList.orEmpty() + comment
        notifyItemChanged(index)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicHolder =
        DynamicHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dynamic_card, parent, false))

    override fun onBindViewHolder(holder: DynamicHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Views are looked up once; bind rewrites each of them and every listener.
     */
    inner class DynamicHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatar: CircleImageView = itemView.findViewById(R.id.ivAvatar)
        private val nameText: TextView = itemView.findViewById(R.id.tvAgentName)
        private val authorText: TextView = itemView.findViewById(R.id.tvAuthorName)
        private val editIcon: ImageView = itemView.findViewById(R.id.ivEdit)
        private val officeTag: ImageView = itemView.findViewById(R.id.ivOfficeTag)
        private val tempTag: ImageView = itemView.findViewById(R.id.ivTempTag)
        private val timeText: TextView = itemView.findViewById(R.id.tvTime)
        private val content: ExpandableTextView = itemView.findViewById(R.id.tvContent)
        private val photos: RecyclerView = itemView.findViewById(R.id.rlvPhotos)
        private val likeIcon: ImageView = itemView.findViewById(R.id.ivZan)
        private val commentIcon: ImageView = itemView.findViewById(R.id.ivComment)
        private val replyView: View = itemView.findViewById(R.id.rclReply)
        private val likeNames: TextView = itemView.findViewById(R.id.tvReplyName)
        private val replyLine: View = itemView.findViewById(R.id.replyLine)
        private val comments: RecyclerView = itemView.findViewById(R.id.rlvReply)
        /**
         * The moment this holder shows now. The comment adapter's callback reads it at tap time,
         * so after recycling it reports the current moment.
         */
        private var bound: MomentsInfo? = null
        /**
         * One comment adapter per holder, made once and reused; bind only replaces its comments.
         */
        private val commentAdapter = DynamicCommentAdapter(
            { comment -> bound?.let { onComment(it, comment) } },
            { id, type -> onAvatarClick(id, type) }
        )

        init {
            comments.layoutManager = LinearLayoutManager(itemView.context)
            comments.adapter = commentAdapter
            // LinkMovementMethod routes taps to the ClickableSpans in the names, and the
            // transparent highlight hides the pressed background.
            likeNames.movementMethod = LinkMovementMethod.getInstance()
            likeNames.highlightColor = Color.TRANSPARENT
        }

        fun bind(item: MomentsInfo) {
            bound = item
            item.createUserAvatar.loadImageUrl(avatar)
            nameText.text = item.createUserName
            authorText.text = item.agentUserName ?: ""
            // INVISIBLE keeps the icon's space when there is no agentUserName.
            editIcon.visibility = if (item.agentUserName == null) View.INVISIBLE else View.VISIBLE
            officeTag.visibility = if (item.agentType == 1) View.VISIBLE else View.GONE
            tempTag.visibility = if (item.templateCode != null) View.VISIBLE else View.GONE
            timeText.text = item.distanceTime
            content.setExpandStatusProvider(ExpandProvider(item))
            content.setContent(item.textContent)
            bindPhotos(item.imageUrls.orEmpty())
            likeIcon.setImageResource(if (item.isLike == 1) R.drawable.ic_discover_like_select else R.drawable.ic_discover_like_normal)
            val likes = item.likeList.orEmpty()
            val commentList = item.momentCommentList.orEmpty()
            // The reply area shows if either list has entries, while the line between them needs
            // both. Example: 2 likes and 0 comments show the area and the names but hide the line
            // and the list.
            replyView.visibility = if (likes.isEmpty() && commentList.isEmpty()) View.GONE else View.VISIBLE
            likeNames.visibility = if (likes.isEmpty()) View.GONE else View.VISIBLE
            replyLine.visibility = if (likes.isEmpty() || commentList.isEmpty()) View.GONE else View.VISIBLE
            likeNames.text = likeText(likes)
            comments.visibility = if (commentList.isEmpty()) View.GONE else View.VISIBLE
            // The reused comment adapter gets this moment's comments, replacing the previous
            // card's.
            commentAdapter.replaceComments(commentList)
            // Each tap target is throttled per view to one every 600 ms.
            val openCreator = View.OnClickListener { if (ClickThrottle.allowClick(it, 600L)) onAvatarClick(item.createId, item.createType) }
            avatar.setOnClickListener(openCreator)
            nameText.setOnClickListener(openCreator)
            likeIcon.setOnClickListener { if (ClickThrottle.allowClick(it, 600L)) onLikeClick(item) }
            // A null comment marks a comment on the moment itself, while the comment list passes
            // the tapped comment.
            commentIcon.setOnClickListener { if (ClickThrottle.allowClick(it, 600L)) onComment(item, null) }
            itemView.setOnClickListener { if (ClickThrottle.allowClick(it, 600L)) onMomentClick(item) }
        }

        /** One photo spans the width; two or three sit in a 3-column grid. */
        private fun bindPhotos(list: List<MomentsPhotoInfo>) {
            photos.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
            // With no photos the strip is only hidden; its old adapter stays attached.
            if (list.isEmpty()) return
            val multiple = list.size > 1
            // One photo gets a single column; 2 or more get 3 columns. A new adapter is built each
            // time with the same flag.
            photos.layoutManager = GridLayoutManager(itemView.context, if (multiple) 3 else 1)
            photos.adapter = DynamicPhotoAdapter(multiple) { clicked, position -> onPhotoClick(clicked, position) }
                .apply { replacePhotos(list) }
        }

        /** A like icon, then the names separated by "、"; each name opens its profile. */
        private fun likeText(likes: List<MomentsLikeInfo>): CharSequence {
            // Two spaces: the first becomes the icon and the second stays as a gap. Without the
            // drawable, both remain plain spaces.
            val builder = SpannableStringBuilder("  ")
            ContextCompat.getDrawable(itemView.context, R.drawable.ic_zan_blue)?.let {
                // A 20 dp square icon.
                val size = DensityUtil.dp2px(20f)
                it.setBounds(0, 0, size, size)
                builder.setSpan(ImageSpan(it), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val nameColor = ContextCompat.getColor(itemView.context, R.color.color_5793C5)
            likes.forEachIndexed { index, like ->
                if (index > 0) builder.append("、")
                val start = builder.length
                // The span covers only this name; a null nickname adds an empty, zero-length span.
                builder.append(like.createNickName.orEmpty())
                builder.setSpan(object : ClickableSpan() {
                    // The tap opens the liker through the same callback as avatars, without
                    // throttling.
                    override fun onClick(widget: View) = onAvatarClick(like.createId, like.createType)

                    override fun updateDrawState(ds: TextPaint) {
                        // No underline and one fixed color for every name, replacing the default
                        // link look.
                        ds.isUnderlineText = false
                        ds.color = nameColor
                    }
                }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }
    }

    /** Keeps the expand state on the moment, so a recycled card shows its own. */
    private class ExpandProvider(val item: MomentsInfo) : ExpandStatusCallback {
        /**
         * STATUS_CONTRACT is stored as true and any other status as false. getStatus maps these
         * back, so a moment with false starts as STATUS_EXPAND.
         */
        override fun onStatusChanged(status: ExpandStatus) {
            item.isExpendText = status == ExpandStatus.STATUS_CONTRACT
        }

        override fun getStatus(): ExpandStatus =
            if (item.isExpendText) ExpandStatus.STATUS_CONTRACT else ExpandStatus.STATUS_EXPAND
    }
}
