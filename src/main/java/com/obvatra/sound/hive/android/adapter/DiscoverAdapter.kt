/*
 * Shows content cards in a RecyclerView, keeping its own list of AgcContentInfo that changes only
 * through replaceItems, addItems and removeItem, each of which sends the matching RecyclerView
 * notification. Each card's cover height is scaled from the image's aspect ratio to half the
 * screen width minus 6dp. Tapping the like icon flips isLike and likeCount on the bean itself and
 * updates the icon and count at once, then passes the bean to onLikeClick. Tapping the card passes
 * the bean to onItemClick.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum

import unnamed.ClickThrottle
import unnamed.DensityUtil
import unnamed.ScreenUtil

/**
 * onLikeClick receives the bean after its isLike and likeCount have already been changed locally.
 */
class DiscoverAdapter(
    val onItemClick: (AgcContentInfo) -> Unit,
    val onLikeClick: (AgcContentInfo) -> Unit
) : RecyclerView.Adapter<DiscoverAdapter.DiscoverHolder>() {

    private val items = mutableListOf<AgcContentInfo>()

    /**
     * Sends a full data-set change, so every visible holder rebinds, with no item animations.
     */
    fun replaceItems(data: List<AgcContentInfo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun addItems(data: List<AgcContentInfo>) {
        // The old size is read before appending so the inserted range starts right after the
        // existing items; for example, 10 items plus 5 new ones notifies positions 10 to 14, and
        // an empty list notifies a range of length zero.
        val start = items.size
        items.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }

    fun removeItem(info: AgcContentInfo) {
        // Matching is by id, not by object equality; if no item has this id the method returns and
        // nothing changes.
        val me = items.lastOrNull { it.id == info.id } ?: return
        // The index is looked up before removal so notifyItemRemoved gets the position the item
        // held.
        val index = items.indexOf(me)
        if (index != -1) {
            items.remove(me)
            notifyItemRemoved(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_discover_card, parent, false)
        return DiscoverHolder(view)
    }

    override fun onBindViewHolder(holder: DiscoverHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holder is inner so that bind can reach the adapter's onItemClick and onLikeClick.
     */
    inner class DiscoverHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        val contentName: TextView = itemView.findViewById(R.id.tvContentName)
        val agentName: TextView = itemView.findViewById(R.id.tvAgentName)
        val line: View = itemView.findViewById(R.id.line)
        val author: TextView = itemView.findViewById(R.id.tvAuthor)
        val cover: ImageView = itemView.findViewById(R.id.ivCover)
        val likeNum: TextView = itemView.findViewById(R.id.tvLikeNum)
        val tag: ImageView = itemView.findViewById(R.id.ivTag)
        val like: ImageView = itemView.findViewById(R.id.ivLike)

        fun bind(bean: AgcContentInfo) {
            contentName.text = bean.contentTitle
            agentName.text = "${bean.writerNickName}"
            // Visibility is set in both branches because holders are recycled, so a card with no
            // userNickName must hide the separator and author that an earlier bean may have shown.
            if (bean.userNickName != null) {
                line.visibility = View.VISIBLE
                author.visibility = View.VISIBLE
                author.text = "@" + bean.userNickName
            } else {
                line.visibility = View.GONE
                author.visibility = View.GONE
            }
            // This is the target cover width in pixels.
            val w = ScreenUtil.getScreenWidth() / 2 - DensityUtil.dp2px(6f)
            val coverLp = cover.layoutParams
            // Keeps the image's aspect ratio. For example, a 600x900 picture with w = 500 gives
            // 900 / 600 * 500 = 750 px. A width of 0 skips the division and uses coverPicHeight as
            // is.
            if (bean.coverPicWidth != 0) {
                coverLp.height =
                    ((bean.coverPicHeight.toFloat() / bean.coverPicWidth.toFloat()) * w).toInt()
            } else {
                coverLp.height = bean.coverPicHeight
            }
            loadImageUrl(bean.coverThumbnailUrl, cover)
            likeNum.text = toNum(bean.likeCount)
            // Only contentSourceScene values 1 and 2 set a tag image; other values leave the
            // view's current image unchanged.
            if (bean.contentSourceScene == 1) {
                tag.setImageResource(R.drawable.ic_discover_agc_tag)
            } else if (bean.contentSourceScene == 2) {
                tag.setImageResource(R.drawable.ic_discover_note_tag)
            }

            // An isLike value of 1 means liked, and any other value shows the normal icon.
            if (bean.isLike == 1) {
                like.setImageResource(R.drawable.ic_discover_like_select)
            } else {
                like.setImageResource(R.drawable.ic_discover_like_normal)
            }

            // The listener is set again on each bind so that it acts on the bean currently shown.
            like.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    // Clicks on the same view within 600 ms are ignored.
                    if (ClickThrottle.allowClick(v, 600L)){
                        // A value of 1 becomes 0, and any other value becomes 1.
                        bean.isLike = if (bean.isLike !=1) {
                            1
                        }else{
                            0
                        }
                        // The bean is changed in place, so a later rebind of this item shows the
                        // new state and count.
                        if (bean.isLike  == 1){
                            getLikeView().setImageResource(R.drawable.ic_discover_like_select)
                            // + 1
                            bean.likeCount ++
                            getLikeNumView().text = toNum(bean.likeCount)
                        }else{
                            getLikeView().setImageResource(R.drawable.ic_discover_like_normal)
                            // - 1
                            bean.likeCount --
                            getLikeNumView().text = toNum(bean.likeCount)
                        }
                        // The callback runs after the local update and receives the bean that has
                        // already been changed.
                        onLikeClick(bean)
                    }
                }

            })

            itemView.setOnClickListener { view: View ->
                onItemClick(bean)
            }
        }

        fun getLikeView(): ImageView {
            return like

        }

        fun getLikeNumView(): TextView {
            return likeNum
        }

    }
}
