/*
 * Renders one header row with a title, a time, an optional cover, two tabs that switch between two
 * draft lists, an empty view and a comment count. Adapter-level fields hold the content, the
 * empty-view flag and the comment count, and the holder reads them on every full bind. setContent
 * triggers a full bind, which rebuilds both draft lists and resets the tab to the first one.
 * setCommentCount and setEmptyViewVisible send payload updates that reapply only those two values
 * and leave the tab choice untouched.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.DraftInfo
import com.obvatra.sound.hive.android.bean.response.agc.DraftItem
import com.obvatra.sound.hive.android.ex.loadImageUrlFitCenter
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.widget.CustomEmptyView
import unnamed.ClickThrottle

class AiBroadcastDetailHeadAdapter(
    private val onCoverClick: (AgcContentInfo) -> Unit,
    private val onTabSelected: (index: Int, item: AgcContentInfo?) -> Unit,
) : RecyclerView.Adapter<AiBroadcastDetailHeadAdapter.Holder>() {

    /**
     * Null until setContent is called; while it is null, binds return early and the row keeps the
     * inflated layout's defaults.
     */
    private var content: AgcContentInfo? = null

    private var emptyViewVisible: Boolean = false

    private var commentCount: Int = 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(content)
    }

    override fun onBindViewHolder(holder: Holder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload, whatever its string, reapplies both the empty-view flag and the
        // comment count without touching the tabs or the drafts; an empty list falls back to the
        // full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.setEmptyViewVisible(emptyViewVisible)
            holder.setCommentCount(commentCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.head_ai_broadcast_detail_layout, parent, false)
        return Holder(view)
    }

    fun setContent(content: AgcContentInfo) {
        this.content = content

        // Full refresh of the one row, which resets the tab to index 0 in bind.
        notifyDataSetChanged()
    }

    fun setCommentCount(totalComment: Int) {
        this.commentCount = totalComment

        // 带上payload，局部刷新
        notifyItemChanged(0, "updateCommentNum")
    }

    fun setEmptyViewVisible(isShow: Boolean) {
        this.emptyViewVisible = isShow
        notifyItemChanged(0, "updateEmptyView")
    }

    override fun getItemCount(): Int {
        // Always exactly one row, even before setContent, so position 0 is the only target of the
        // payload notifications.
        return 1
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var content: AgcContentInfo? = null
        /**
         * Selected tab: 0 shows the graphic drafts and any other value shows the script drafts;
         * each full bind resets it to 0.
         */
        private var tabIndex: Int = 0

        private val titleView: TextView = itemView.findViewById(R.id.tvBroadcastTitle)
        private val timeView: TextView = itemView.findViewById(R.id.tvBroadcastTime)
        private val graphicTab: TextView = itemView.findViewById(R.id.tvTabGraphic)
        private val scriptTab: TextView = itemView.findViewById(R.id.tvTabScript)
        private val coverCard: CardView = itemView.findViewById(R.id.cardCover)
        private val coverImage: ImageView = itemView.findViewById(R.id.ivCover)
        private val graphicContent: LinearLayout = itemView.findViewById(R.id.llGraphicContent)
        private val scriptContent: LinearLayout = itemView.findViewById(R.id.llScriptContent)
        private val commentNumView: TextView = itemView.findViewById(R.id.tvCommentNum)

        private val emptyView: CustomEmptyView = itemView.findViewById(R.id.emptyView)

        private fun applyTabState() {
            val context = itemView.context

            // Repeats bind's cover rule: coverUrl if it is non-null, otherwise the first media
            // item with a non-blank picUrl. A blank but non-null coverUrl is taken as it is and
            // hides the card, so coverUrl = "" with a media picUrl present still gives a hidden
            // card.
            coverCard.isVisible = !(content?.coverUrl ?: content?.mediaList?.firstOrNull { !it.picUrl.isNullOrBlank() }?.picUrl).isNullOrBlank()

            if (tabIndex == 0) {
                graphicTab.setBackgroundResource(R.drawable.bg_ai_broadcast_tab_selected)
                graphicTab.setTextColor(ContextCompat.getColor(context, R.color.white))
                scriptTab.background = null
                scriptTab.setTextColor(ContextCompat.getColor(context, R.color.color_99FFFFFF))
                graphicContent.isVisible = true
                scriptContent.isVisible = false
            } else {
                scriptTab.setBackgroundResource(R.drawable.bg_ai_broadcast_tab_selected)
                scriptTab.setTextColor(ContextCompat.getColor(context, R.color.white))
                graphicTab.background = null
                graphicTab.setTextColor(ContextCompat.getColor(context, R.color.color_99FFFFFF))
                graphicContent.isVisible = false
                scriptContent.isVisible = true
            }
        }

        fun bind(content: AgcContentInfo?) {
            if (content == null) return
            this.content = content
            // Resetting here means a full rebind after a tab switch returns to the first tab.
            tabIndex = 0
            titleView.text = content.contentTitle ?: ""
            timeView.text = content.genTaskTime ?: content.distanceTime ?: ""
            addDraftSections(graphicContent, content.textImageDraft)
            addDraftSections(scriptContent, content.broadcastDraft)
            val cover = content.coverUrl ?: content.mediaList?.firstOrNull { !it.picUrl.isNullOrBlank() }?.picUrl
            if (!cover.isNullOrBlank()) {
                coverCard.isVisible = true
                loadImageUrlFitCenter(cover, coverImage)

                coverImage.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The listener captures this bind's content, and onCoverClick runs only
                        // when ClickThrottle.allowClick(v, 600L) lets the tap through.
                        if (ClickThrottle.allowClick(v, 600L)) onCoverClick(content)
                    }
                })
            } else {
                coverCard.isVisible = false
            }
            graphicTab.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (ClickThrottle.allowClick(v, 600L)) {
                        // Tapping the tab that is already selected does nothing, so onTabSelected
                        // fires only on an actual change and passes the holder's current content.
                        if (tabIndex != 0) {
                            tabIndex = 0
                            applyTabState()
                            onTabSelected(tabIndex, this@Holder.content)
                        }
                    }
                }
            })
            scriptTab.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    if (ClickThrottle.allowClick(v, 600L)) {
                        if (tabIndex != 1) {
                            tabIndex = 1
                            applyTabState()
                            onTabSelected(tabIndex, this@Holder.content)
                        }
                    }
                }
            })
            applyTabState()
            // Reapplies the adapter-level flag and count so that a full bind doesn't lose values
            // set earlier through the payload setters.
            setEmptyViewVisible(emptyViewVisible)
            setCommentCount(commentCount)
        }

        fun addDraftSections(container: LinearLayout, sections: List<DraftInfo>) {
            // Clearing first keeps rebinds from stacking duplicate sections; one section view is
            // inflated per DraftInfo, labelled with domainBusiness and filled through
            // addDraftItems.
            container.removeAllViews()
            val inflater = LayoutInflater.from(container.context)
            sections.forEach { section ->
                val sectionView = inflater.inflate(R.layout.item_ai_broadcast_draft_section, container, false)
                sectionView.findViewById<TextView>(R.id.tvCategory).text = section.domainBusiness ?: ""
                val itemsContainer = sectionView.findViewById<LinearLayout>(R.id.llItems)
                addDraftItems(inflater, itemsContainer, section.items)
                container.addView(sectionView)
            }
        }

        fun addDraftItems(inflater: LayoutInflater, container: LinearLayout, items: List<DraftItem>) {
            container.removeAllViews()
            items.forEachIndexed { index, item ->
                val itemView = inflater.inflate(R.layout.item_ai_broadcast_draft_content, container, false)
                val subtitleView = itemView.findViewById<TextView>(R.id.tvSubtitle)
                val contentView = itemView.findViewById<TextView>(R.id.tvContent)
                val subtitle = item.subtitle ?: ""
                subtitleView.text = subtitle
                // A blank or null subtitle collapses its view instead of leaving an empty line.
                subtitleView.isVisible = subtitle.isNotBlank()
                contentView.text = item.content?.takeIf { it.isNotBlank() } ?: ""
                // Only the final entry loses its bottom margin, so with three items only index 2
                // does; an empty list has lastIndex -1 and adds nothing.
                if (index == items.lastIndex) {
                    val params = itemView.layoutParams
                    if (params is ViewGroup.MarginLayoutParams) {
                        params.bottomMargin = 0
                    }
                }
                container.addView(itemView)
            }
        }

        fun setEmptyViewVisible(isShow: Boolean) {
            emptyView.isVisible = isShow
        }

        fun setCommentCount(total: Int) {
            // The total is formatted through toNum rather than shown raw.
            commentNumView.text = toNum(total)
        }
    }
}
