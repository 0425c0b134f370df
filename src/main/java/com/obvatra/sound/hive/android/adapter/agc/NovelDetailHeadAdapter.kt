/*
 * Fills the single header row of a novel detail screen from a NovelContentInfo: cover, title,
 * collapsible summary, author and agent names, the first style tag, an update tag, the chapter
 * list, the comment count, an empty view and a read button. Setting content first works out which
 * catalog the read button should open, using saved reading progress, and then rebinds everything.
 * Changing showEmptyView or commentCount, or calling refreshReadProgress, sends a payload for row
 * 0 instead. The payload bind then refreshes only the small views. Reading progress is a JSON map
 * keyed by book id in AppPreferences, and it is parsed again each time the button text or the
 * current catalog is needed.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.NovelCatalogInfo
import com.obvatra.sound.hive.android.bean.response.agc.NovelContentInfo
import com.obvatra.sound.hive.android.ex.checkTextOverflow
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.widget.CustomEmptyView
import com.google.gson.reflect.TypeToken
import unnamed.BookProgress
import unnamed.ClickThrottle
import unnamed.AppPreferences

/**
 * onReadClick receives currentCatalog, which is null when no content is set or the book has no
 * catalogs. onChapterClick is passed through to the chapter list.
 */
class NovelDetailHeadAdapter(
    private val onReadClick: (NovelCatalogInfo?) -> Unit,
    private val onChapterClick: (NovelCatalogInfo) -> Unit
) : RecyclerView.Adapter<NovelDetailHeadAdapter.NovelHeadHolder>() {

    var content: NovelContentInfo? = null
        set(value) {
            // currentCatalog is resolved before notifyDataSetChanged, so the read button already
            // points to the new book's catalog when the row rebinds.
            field = value; resolveCurrentCatalog(); notifyDataSetChanged()
        }

    var showEmptyView = false
        set(value) {
            // The payload value is never inspected. Any non-empty payload refreshes the empty
            // view, the comment count and the progress views together.
            field = value; notifyItemChanged(0, "updateEmptyView")
        }

    var commentCount = 0
        set(value) {
            field = value; notifyItemChanged(0, "updateCommentNum")
        }

    /**
     * Only resolveCurrentCatalog writes this field. The read button reads it when clicked, not
     * when bound.
     */
    private var currentCatalog: NovelCatalogInfo? = null

    inner class NovelHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivNovelCover)
        val tvNovelName: TextView = itemView.findViewById(R.id.tvNovelName)
        val tvSummary: TextView = itemView.findViewById(R.id.tvNovelSummary)
        val tvAuthor: TextView = itemView.findViewById(R.id.tvAuthorName)
        val tvAgent: TextView = itemView.findViewById(R.id.tvAgentNameTag)
        val tvAgentName: TextView = itemView.findViewById(R.id.tvAgentName)
        val tvRead: TextView = itemView.findViewById(R.id.tvNovelRead)
        val rlvStyle: RecyclerView = itemView.findViewById(R.id.rlvNovelStyle)
        val tvSummaryShort: TextView = itemView.findViewById(R.id.tvNovelIntro)
        val tvComment: TextView = itemView.findViewById(R.id.tvCommentNum)
        val rlv: RecyclerView = itemView.findViewById(R.id.rlvChapters)
        val emptyView: CustomEmptyView = itemView.findViewById(R.id.emptyView)
        val ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        val tvUpdate: TextView = itemView.findViewById(R.id.tvUpdateTag)
        /**
         * This state belongs to the holder, so it survives rebinds of the same holder. It starts
         * collapsed.
         */
        private var isExpanded = false
        private val adapter = NovelChapterAdapter { onChapterClick(it) }
        private val tagAdapter = NovelTagAdapter()

        init {
            rlv.layoutManager = LinearLayoutManager(itemView.context)
            rlv.adapter = adapter
            
            rlvStyle.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            rlvStyle.adapter = tagAdapter
        }

        /**
         * Expanding removes the line limit, and collapsing restores the 5-line limit. Arrow
         * visibility is not recomputed here, only its icon.
         */
        private fun toggleExpand(view: View) {
            isExpanded = !isExpanded
            if (isExpanded) {
                tvSummaryShort.maxLines = Int.MAX_VALUE
                ivArrow.setImageResource(R.drawable.ic_arrow_up1)
            } else {
                tvSummaryShort.maxLines = 5
                ivArrow.setImageResource(R.drawable.ic_arrow_down1)
            }
        }

        fun bind(data: NovelContentInfo) {
            data.coverUrl.loadImageUrl(ivCover)
            tvNovelName.text = data.contentTitle
            tvSummaryShort.text = data.contentSummary

            // The arrow shows while expanded, or when the summary overflows its current line limit.
            if (isExpanded || tvSummaryShort.checkTextOverflow()) {
                ivArrow.visibility = View.VISIBLE
            } else {
                ivArrow.visibility = View.GONE
            }
            // The listener is set again on every bind, replacing the earlier one.
            ivArrow.setOnClickListener(::toggleExpand)

            val agent = data.agentInfoDTO
            // When the agent has an author nickname, the author view and the agent tag are shown
            // and the writer's name goes in tvAgentName. Otherwise both are hidden and only the
            // writer's name is shown.
            agent?.authorInfoDTO?.authorNickName?.let {
                tvAuthor.text = it
                tvAgentName.text = data.writerNickName
                tvAuthor.visibility = View.VISIBLE
                tvAgent.visibility = View.VISIBLE
            } ?: run {
                tvAuthor.visibility = View.GONE
                tvAgent.visibility = View.GONE
                tvAgentName.text = data.writerNickName.toString()
            }

            // 处理风格标签
            data.styleTags?.let { styleTagsJson ->
                val type = object : com.google.gson.reflect.TypeToken<List<String>>() {}.type
                // styleTags holds a JSON array of strings.
                val tags = com.obvatra.sound.hive.android.utils.JsonUtils.fromJson<List<String>>(styleTagsJson, type)
                if (!tags.isNullOrEmpty()) {
                    // Only the first tag is shown. For example, ["a","b"] displays just "a".
                    tagAdapter.replaceTags(arrayListOf(tags[0]))
                    rlvStyle.visibility = View.VISIBLE
                } else {
                    rlvStyle.visibility = View.GONE
                }
            } ?: run {
                rlvStyle.visibility = View.GONE
            }

            // A readStatus of 0 shows the update tag, and any other value hides it.
            tvUpdate.visibility = if (data.readStatus == 0) View.VISIBLE else View.GONE
            
            // When catalogs is null, the chapter adapter keeps whatever list it had before.
            data.catalogs?.let { list ->
                adapter.updateChapters(data.id, list)
            }

            // These read the adapter's current fields, so a full bind also reflects values set
            // through the payload setters.
            updateCommentNum(commentCount)
            updateEmptyView(showEmptyView)
            bindReadButton()
            updateReadButtonText()
        }

        fun updateEmptyView(isShowEmptyView: Boolean) {
            emptyView.visibility = if (isShowEmptyView) View.VISIBLE else View.GONE
        }

        fun bindReadButton() {
            tvRead.setOnClickListener {
                // Clicks within 600 ms of the last allowed click on this view are dropped.
                if (ClickThrottle.allowClick(it, 600L)) onReadClick(currentCatalog)
            }
        }

        fun updateCommentNum(mTotalComment: Int) {
            tvComment.text = mTotalComment.toNum()
        }

        /**
         * Reloads the saved state in the chapter adapter and recomputes the button label from
         * stored progress.
         */
        fun refreshPayloadViews() {
            adapter.updateSaveInfo()
            updateReadButtonText()
        }

        fun updateReadButtonText() {
            // An empty string means no progress has been saved, so no parsing is attempted.
            val saved = AppPreferences.getInstance().getString("sp_key_novel_info", "")
            val all = if (saved.isNotEmpty()) {
                val type = object : TypeToken<Map<Long, BookProgress>>() {}.type
                com.obvatra.sound.hive.android.utils.JsonUtils.fromJson<Map<Long, BookProgress>>(
                    saved,
                    type
                )
            } else {
                null
            }

            // If content or its id is null, the check is false and the label reads "开始阅读". For
            // example, a saved map with key 42 and content id 42 gives "继续阅读".
            val hasProgress = all?.containsKey(content?.id) == true

            val newText = if (hasProgress) {
                "继续阅读"
            } else {
                "开始阅读"
            }
            tvRead.text = newText
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovelHeadHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.head_novel_detail_layout, parent, false)
        return NovelHeadHolder(v)
    }

    /**
     * The header is always exactly one row, even before content is set.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: NovelHeadHolder, position: Int) {
        // With no content nothing is bound, and the views keep their previous state.
        content?.let(holder::bind)
    }

    override fun onBindViewHolder(holder: NovelHeadHolder, position: Int, payloads: MutableList<Any>) {
        // Empty payloads go to super, which calls the two-argument onBindViewHolder for a full
        // bind.
        if (payloads.isEmpty()) return super.onBindViewHolder(holder, position, payloads)
        holder.updateEmptyView(showEmptyView)
        holder.updateCommentNum(commentCount)
        holder.refreshPayloadViews()
    }

    /**
     * Recomputes the catalog from stored progress, then refreshes only the payload views of row 0.
     */
    fun refreshReadProgress() {
        resolveCurrentCatalog()
        notifyItemChanged(0, "updateNovelProgress")
    }

    private fun resolveCurrentCatalog() {
        val bookInfo = content ?: return
        val saved = AppPreferences.getInstance().getString("sp_key_novel_info", "")
        val all = if (saved.isNotEmpty()) {
            val type = object : TypeToken<Map<Long, BookProgress>>() {}.type
            com.obvatra.sound.hive.android.utils.JsonUtils.fromJson<Map<Long, BookProgress>>(
                saved,
                type
            )
        } else {
            null
        }

        val bookProgress = all?.get(bookInfo.id)
        // Cleared first, so a catalog from an earlier book or earlier progress never carries over.
        currentCatalog = null
        // chapterIndex is a position in catalogs. An out-of-range index falls through to the
        // first chapter below.
        if (bookProgress != null && !bookInfo.catalogs.isNullOrEmpty()) {
            // For example, chapterIndex 3 with 5 catalogs selects catalogs[3]. With no saved
            // progress, catalogs[0] is used.
            val catalogId = bookProgress.chapterIndex
            if (catalogId in bookInfo.catalogs.indices) {
                currentCatalog = bookInfo.catalogs[catalogId]
            }
        }
        if (currentCatalog == null && !bookInfo.catalogs.isNullOrEmpty()) {
            currentCatalog = bookInfo.catalogs[0]
        }
    }
}
