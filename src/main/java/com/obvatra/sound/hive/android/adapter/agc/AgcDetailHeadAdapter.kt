/*
 * Renders the single header row of a content detail screen: type label, title, summary, a
 * swipeable photo pager sized to the screen width, a page indicator, a comment count and an
 * empty-state view. All state lives in three adapter fields. setContentInfo triggers a full bind
 * through the holder's bind method. setCommentCount and setShowEmptyView post a payload to item 0,
 * so the payload overload refreshes only those two views. Photo taps are routed by
 * contentSourceScene to onAgcClick or onPhotoNoteClick.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.AgcMediaInfo
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.widget.CustomEmptyView
import com.obvatra.sound.hive.android.widget.DotsIndicator

import unnamed.ScreenUtil

class AgcDetailHeadAdapter(
    val onAgcClick: (AgcContentInfo) -> Unit,
    val onPhotoNoteClick: (MutableList<String>, Int) -> Unit,
) : RecyclerView.Adapter<AgcDetailHeadAdapter.AcgDetailHeadHolder>() {

    /**
     * The three fields below are the adapter's whole state; the setters at the end write them and
     * then notify item 0.
     */
    private var showEmptyView: Boolean = false
    private var commentCount: Int = 0
    private var contentInfo: AgcContentInfo? = null


    override fun onBindViewHolder(holder: AcgDetailHeadHolder, position: Int) {
        holder.bind(contentInfo)
    }

    /**
     * Always one row, even before setContentInfo; with contentInfo still null, bind only applies
     * the empty-view flag and comment count.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcgDetailHeadHolder {
        return AcgDetailHeadHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.head_agc_detail_layout, parent, false)
        )
    }

    inner class AcgDetailHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val typeText: TextView = itemView.findViewById(R.id.tvAgcType)
        val nameText: TextView = itemView.findViewById(R.id.tvAgcName)
        val contentText: TextView = itemView.findViewById(R.id.tvAgcContent)
        val commentNumText: TextView = itemView.findViewById(R.id.tvCommentNum)
        val emptyView: CustomEmptyView = itemView.findViewById(R.id.emptyView)

        val photoPager: ViewPager2 = itemView.findViewById(R.id.viewPager2)
        val photoContainer: FrameLayout = itemView.findViewById(R.id.flPhoto)

        val dotsIndicator: DotsIndicator = itemView.findViewById(R.id.dots)
        val dotNumText: TextView = itemView.findViewById(R.id.tvDotNum)

        /**
         * Backs the pager and indicator; it is cleared and refilled on each bindPhotoList, and the
         * click and page callbacks read it when they fire.
         */
        val photoList: MutableList<AgcMediaInfo> = mutableListOf()

        /**
         * Kept so the next bind can unregister it; otherwise each rebind would stack another
         * callback on the same pager.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        fun bind(info: AgcContentInfo?) {
            if (null != info) {
                bindPhotoList(info)
                photoContainer.apply {
                    val layoutParams = this.layoutParams as ConstraintLayout
                        .LayoutParams

                    // Fill the screen width and keep the cover's aspect ratio
                    val screenWidth = ScreenUtil.screenWidth()
                    layoutParams.width = screenWidth
                    // Height follows the cover aspect ratio, e.g. a 720×1280 cover on a 1080 px
                    // screen gives 1280 / 720 × 1080 = 1920; a zero width would divide by zero, so
                    // the raw cover height is used.
                    layoutParams.height = if (info.coverPicWidth == 0) info.coverPicHeight else
                        (info.coverPicHeight.toFloat() / info.coverPicWidth * screenWidth).toInt()

                    this.layoutParams = layoutParams
                }
                nameText.text = info.contentTitle
                contentText.text = info.contentSummary
            }

            setEmptyViewVisible(showEmptyView)
            setCommentNum(commentCount)
        }

        fun setEmptyViewVisible(isShowEmptyView: Boolean) {
            emptyView.isVisible = isShowEmptyView
        }

        private fun bindPhotoList(info: AgcContentInfo) {
            // A new photo adapter per bind; scene 1 passes the whole content to onAgcClick, scene
            // 6 passes the non-null picture URLs and tapped position to onPhotoNoteClick, other
            // scenes ignore taps.
            val adapter = AgcPhotoAdapter { position ->
                when (info.contentSourceScene) {
                    1 -> {
                        onAgcClick.invoke(info)
                    }

                    6 -> {
                        onPhotoNoteClick.invoke(photoList.mapNotNull { it.picUrl }
                            .toMutableList(), position)
                    }
                }
            }
            photoPager.adapter = adapter
            pageChangeCallback?.let { photoPager.unregisterOnPageChangeCallback(it) }
            photoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    dotsIndicator.setSelectedDot(position)
                    // One-based counter, e.g. position 2 of 5 photos reads "3 / 5".
                    dotNumText.text = "${position + 1} / ${photoList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }.also { pageChangeCallback = it })

            photoList.clear()
            info.mediaList?.let {
                photoList.addAll(it)
            }

            // Scene 1 removes indicator and counter from layout; scene 6 hides them but keeps
            // their space for zero or one photo; other scenes leave the label and visibility as
            // they were.
            if (info.contentSourceScene == 1) {
                typeText.text = "长图·AI漫画"
                dotsIndicator.isGone = true
                dotNumText.isGone = true
            } else if (info.contentSourceScene == 6) {
                typeText.text = "图文小记"
                if (photoList.size <= 1) {
                    dotsIndicator.isInvisible = true
                    dotNumText.isInvisible = true
                } else {
                    dotsIndicator.isVisible = true
                    dotNumText.isVisible = true
                }
            }
            adapter.submitList(photoList)
            // Dot count and counter total follow the rebuilt list.
            dotsIndicator.setDotsCount(photoList.size)
            dotNumText.text = "${position + 1} / ${photoList.size}"
        }

        fun setCommentNum(totalComment: Int) {
            commentNumText.text = totalComment.toNum()
        }
    }

    override fun onBindViewHolder(
        holder: AcgDetailHeadHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which the base class routes to the two-argument
        // overload; any payload refreshes only the empty view and comment count, so the pager is
        // not rebuilt.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.setEmptyViewVisible(showEmptyView)
            holder.setCommentNum(commentCount)
        }
    }

    fun setContentInfo(info: AgcContentInfo) {
        contentInfo = info
        notifyDataSetChanged()
    }

    fun setCommentCount(totalComment: Int) {
        commentCount = totalComment
        // The non-empty payload sends this through the payload overload, skipping the photo
        // rebind.
        notifyItemChanged(0, "updateCommentNum")
    }

    fun setShowEmptyView(isShow: Boolean) {
        showEmptyView = isShow
        notifyItemChanged(0, "updateEmptyView")
    }
}
