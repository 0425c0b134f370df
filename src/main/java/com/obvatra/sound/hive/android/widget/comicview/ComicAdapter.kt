/*
 * Shows one image row per ComicPageItemInfo in a vertical RecyclerView, using a mutable list that
 * the caller passes in and then grows at either end. appendItems and prependItems change that list
 * and report the exact range they inserted, so rows already on screen move instead of being
 * rebound. Each bound holder passes the page's generated image URL to ComicPageLoader and sends
 * clicks to onTap.
 */
package com.obvatra.sound.hive.android.widget.comicview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.ComicPageItemInfo

import unnamed.ComicPageLoader

class ComicAdapter(
    private val comicInfos: MutableList<ComicPageItemInfo>,
    private val onTap: () -> Unit,
) : RecyclerView.Adapter<ComicAdapter.ComicViewHolder>() {

    fun appendItems(list: List<ComicPageItemInfo>) {
        if (list.isEmpty()) return
        // start is read before addAll, so it marks the first new row: with 4 rows and 3 new pages
        // the inserted range is 4..6.
        val start = comicInfos.size
        comicInfos.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun prependItems(list: List<ComicPageItemInfo>) {
        if (list.isEmpty()) return
        // Inserting at 0 shifts every existing position up by list.size, so any position kept
        // outside the adapter must be moved by the same amount.
        comicInfos.addAll(0, list)
        notifyItemRangeInserted(0, list.size)
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val comicInfo = comicInfos[position]
        holder.bind(comicInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_comic_image, parent, false)
        return ComicViewHolder(view)
    }

    override fun getItemCount(): Int {
        return comicInfos.size
    }

    inner class ComicViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val imageView: ImageView = view.findViewById(R.id.imageViewComic)
        fun bind(info: ComicPageItemInfo) {
            // A page with no generated URL loads nothing here, and the image view is not touched.
            info.generatedImageUrl?.let { url ->
                imageView.context.let {
                    ComicPageLoader.loadImage(context = it, imageView = imageView, url = url)
                }
            }
            // The listener is set again on each bind and ignores the view it receives, so every
            // row reports the same onTap.
            imageView.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            onTap()
        }
    }
}
