/*
 * Keeps its own list of contents and turns each into one of two card kinds, picked per position
 * from the generation status. setList replaces the list with a full redraw, and addList appends
 * with a range insert. setBgColor stores a color that onBindViewHolder paints over every card
 * after binding. Holders rewrite every view and listener on each bind, and the listeners capture
 * the bound content, so a recycled card acts only on its current item. Like and expand state are
 * written back into the content objects themselves, so they survive rebinding.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.moments.MomentsPhotoInfo
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.widget.expandtext.ExpandableTextView
import unnamed.ClickThrottle
import unnamed.ExpandStatus
import unnamed.ExpandStatusCallback

/**
 * AI-content feed of an agent or a user. A content whose generation runs (genTaskStatus 1) or
 * failed (genTaskStatus 3) shows as a loading card, the failed one with a "generate again" button
 * (onContentSelected); any other shows as a content card. Taps on the card open it
 * (itemOnClickListener), on its comment row onContentClick, on its creator
 * userInfoClickListener (only with needJump); a like tap flips isLike and likeCount first and then
 * calls onLikeClickListener.
 */
class AgcAdapter(
    private val needJump: Boolean = true,
    private val itemOnClickListener: (AgcContentInfo) -> Unit = EmptyContentAction,
    private val onLikeClickListener: (AgcContentInfo) -> Unit = EmptyContentCallback,
    val onContentSelected: (AgcContentInfo) -> Unit = EmptyContentCallbackAlt,
    val onContentClick: (AgcContentInfo) -> Unit = {},
    private val photoClickListener: (List<MomentsPhotoInfo>, Int) -> Unit = { _, _ -> },
    private val userInfoClickListener: (AgcContentInfo) -> Unit = {},
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Owned list: setList and addList copy entries in, so positions refer only to what was passed
    // through them.
    private val items = mutableListOf<AgcContentInfo>()

    /** Null keeps the layouts' own backgrounds. */
    private var bgColor: Int? = null

    // A full redraw, since the new list may share nothing with the old one.
    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<AgcContentInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    // The range starts at the old size. With 10 items, adding 5 notifies positions 10 to 14; an
    // empty list notifies a range of 0.
    fun addList(list: List<AgcContentInfo>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    // A full refresh, so every visible card is rebound and repainted by onBindViewHolder.
    @SuppressLint("NotifyDataSetChanged")
    fun setBgColor(color: Int) {
        bgColor = color
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    // genTaskStatus 1 or 3 gives the loading card; any other value, such as 0 or 2, gives the
    // content card.
    override fun getItemViewType(position: Int): Int =
        if (items[position].genTaskStatus == GEN_RUNNING || items[position].genTaskStatus == GEN_FAILED) TYPE_LOADING else TYPE_CONTENT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_LOADING) {
            AgcLoadingHolder(inflater.inflate(R.layout.item_agc_loading, parent, false))
        } else {
            AgcHolder(inflater.inflate(R.layout.item_agc_card, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AgcHolder -> holder.bind(items[position])
            is AgcLoadingHolder -> holder.bind(items[position])
        }
        // Painted after binding, so the stored color wins over the layout background. Once a color
        // is set, every later bind applies it.
        bgColor?.let { holder.itemView.setBackgroundColor(it) }
    }

    // Looks its views up once; bind then overwrites each of them for whichever content the card
    // shows now.
    inner class AgcHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatar: CircleImageView = itemView.findViewById(R.id.ivAvatar)
        private val agentName: TextView = itemView.findViewById(R.id.tvAgentName)
        private val authorName: TextView = itemView.findViewById(R.id.tvAuthorName)
        private val officeTag: ImageView = itemView.findViewById(R.id.ivOfficeTag)
        private val tempTag: ImageView = itemView.findViewById(R.id.ivTempTag)
        private val editIcon: ImageView = itemView.findViewById(R.id.ivEdit)
        private val timeText: TextView = itemView.findViewById(R.id.tvTime)
        private val publicTip: TextView = itemView.findViewById(R.id.tvPublicTip)
        private val content: ExpandableTextView = itemView.findViewById(R.id.tvContent)
        private val photos: RecyclerView = itemView.findViewById(R.id.rlvPhotos)
        private val likeRow: View = itemView.findViewById(R.id.clZan)
        private val likeIcon: ImageView = itemView.findViewById(R.id.ivZan)
        private val likeText: TextView = itemView.findViewById(R.id.tvZan)
        private val commentRow: View = itemView.findViewById(R.id.clComment)
        private val commentText: TextView = itemView.findViewById(R.id.tvComment)

        /** The content this holder shows now; null before the first bind. */
        var boundInfo: AgcContentInfo? = null
            private set

        init {
            // The photo strip's layout manager is set once here, while its adapter is replaced on
            // every bind.
            photos.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        }

        fun bind(info: AgcContentInfo) {
            boundInfo = info
            info.creatorAvatar.loadImageUrl(avatar)
            agentName.text = info.writerNickName
            authorName.visibility = if (info.userNickName != null) View.VISIBLE else View.GONE
            authorName.text = "@${info.userNickName}"
            officeTag.visibility = if (info.agentType == 1) View.VISIBLE else View.GONE
            tempTag.visibility = if (info.templateCode != null) View.VISIBLE else View.GONE
            // The edit icon is always hidden on this card.
            editIcon.visibility = View.GONE
            timeText.text = info.distanceTime
            // The tip shows only when isPublic is 0.
            publicTip.visibility = if (info.isPublic == 0) View.VISIBLE else View.GONE
            content.setExpandStatusProvider(ExpandProvider(info))
            // The summary is shown when present; otherwise the title is.
            content.setContent(info.contentSummary ?: info.contentTitle)
            val medias = info.mediaList.orEmpty()
            photos.visibility = if (medias.isEmpty()) View.GONE else View.VISIBLE
            // A new photo adapter for each bind. On a tap it converts every media item to a
            // MomentsPhotoInfo of picUrl and thumbnailUrl, then passes that list and the tapped
            // index on.
            photos.adapter = AgcListPhotoAdapter(info.contentSourceScene) { list, index ->
                photoClickListener(list.map { MomentsPhotoInfo(it.picUrl, it.thumbnailUrl) }, index)
            }.apply { setPhotos(medias) }
            bindLike(info)
            commentText.text = info.commentTotal.toNum()
            // The comment row gets its own listener object, built with the same 600 ms interval
            // and the current content.
            commentRow.setOnClickListener(ContentClickListener(CLICK_INTERVAL, this@AgcAdapter, info))
            // The card tap is throttled per view to one every CLICK_INTERVAL milliseconds.
            itemView.setOnClickListener { if (ClickThrottle.allowClick(it, CLICK_INTERVAL)) itemOnClickListener(info) }
            // Avatar and name taps do nothing when needJump is false; unlike the other taps, they
            // are not throttled.
            val creatorClick = View.OnClickListener { if (needJump) userInfoClickListener(info) }
            avatar.setOnClickListener(creatorClick)
            agentName.setOnClickListener(creatorClick)
            likeRow.setOnClickListener {
                if (ClickThrottle.allowClick(it, CLICK_INTERVAL)) {
                    // Any isLike other than 1 counts as not liked and becomes 1. Example: isLike 0
                    // with likeCount 5 becomes 1 and 6; a second tap gives 0 and 5.
                    info.isLike = if (info.isLike == 1) 0 else 1
                    info.likeCount += if (info.isLike == 1) 1 else -1
                    // The card is redrawn before the callback runs, so the screen changes at once
                    // and the callback sees the new values.
                    bindLike(info)
                    onLikeClickListener(info)
                }
            }
        }

        private fun bindLike(info: AgcContentInfo) {
            // The like state picks the icon; the count is formatted with toNum, as the comment
            // count is.
            likeIcon.setImageResource(if (info.isLike == 1) R.drawable.ic_like_agc_select else R.drawable.ic_like_agc_normal)
            likeText.text = info.likeCount.toNum()
        }

        /**
         * Recolors only this card, without touching the stored adapter color.
         */
        fun updateBgColor(color: Int) {
            itemView.setBackgroundColor(color)
        }
    }

    /** Keeps the expand state on the content, so a recycled card shows its own. */
    private class ExpandProvider(val info: AgcContentInfo) : ExpandStatusCallback {
        /**
         * STATUS_CONTRACT is stored as true and any other status as false. getStatus maps these
         * back, so a new content with false starts as STATUS_EXPAND.
         */
        override fun onStatusChanged(status: ExpandStatus) {
            info.isExpendText = status == ExpandStatus.STATUS_CONTRACT
        }

        override fun getStatus(): ExpandStatus =
            if (info.isExpendText) ExpandStatus.STATUS_CONTRACT else ExpandStatus.STATUS_EXPAND
    }

    // Card for a content still generating or failed; a single layout serves both states.
    inner class AgcLoadingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val loadingView: View = itemView.findViewById(R.id.clLoading)
        private val errorImage: View = itemView.findViewById(R.id.ivLoadImageError)
        private val errorTips: View = itemView.findViewById(R.id.tvLoadErrorTips)
        private val generateButton: View = itemView.findViewById(R.id.rclGenAgc)
        private val timeText: TextView = itemView.findViewById(R.id.tvTime)

        fun bind(info: AgcContentInfo) {
            // Failed shows the error image, tips and button and hides the spinner; running shows
            // only the spinner.
            val failed = info.genTaskStatus == GEN_FAILED
            loadingView.visibility = if (failed) View.GONE else View.VISIBLE
            errorImage.visibility = if (failed) View.VISIBLE else View.GONE
            errorTips.visibility = if (failed) View.VISIBLE else View.GONE
            generateButton.visibility = if (failed) View.VISIBLE else View.GONE
            timeText.text = info.genTaskTime
            // Set on every bind so the retry acts on the content the card shows now, throttled
            // like the other taps.
            generateButton.setOnClickListener { if (ClickThrottle.allowClick(it, CLICK_INTERVAL)) onContentSelected(info) }
        }

        fun updateBgColor(color: Int) {
            itemView.setBackgroundColor(color)
        }
    }

    // The GEN values are compared with genTaskStatus. CLICK_INTERVAL is the throttle window in
    // milliseconds for every ClickThrottle call here.
    companion object {
        private const val TYPE_CONTENT = 0
        private const val TYPE_LOADING = 1
        private const val GEN_RUNNING = 1
        private const val GEN_FAILED = 3
        private const val CLICK_INTERVAL = 600L
    }
}
