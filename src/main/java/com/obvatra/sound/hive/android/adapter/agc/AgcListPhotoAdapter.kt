/*
 * Shows up to three media thumbnails of one content item, choosing one of three row layouts from
 * the scene code given to the constructor. setPhotos keeps at most the first three entries and
 * skips the refresh when they equal what is already shown. Every holder loads its thumbnail the
 * same way and reports taps as the shown list plus the tapped position, filtered through
 * ClickThrottle.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.AgcMediaInfo
import com.obvatra.sound.hive.android.ex.loadImageFromTop

import unnamed.ClickThrottle

class AgcListPhotoAdapter(
        val contentSourceScene: Int,
        val onPhotoClick: (List<AgcMediaInfo>, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder.
     */
    companion object {
        const val VIEW_TYPE_COMIC = 0
        const val VIEW_TYPE_MULTI = 1
        const val VIEW_TYPE_NOVEL = 2
    }

    private val photoItems = mutableListOf<AgcMediaInfo>()

    fun setPhotos(data: List<AgcMediaInfo>) {
        // Extra entries are dropped, e.g. five media give three items; List equality compares
        // element by element, so an unchanged first three avoids notifyDataSetChanged.
        val take = data.take(3)
        val isDataEquals = photoItems == take
        if (isDataEquals) {
            return
        }
        photoItems.clear()
        photoItems.addAll(take)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photoItems.size


    /**
     * Depends only on the scene, never on position, so every row shares one layout: scenes 1, 8
     * and any unlisted scene give comic, 5 gives novel, 6 gives multi.
     */
    override fun getItemViewType(position: Int): Int {
        return when (contentSourceScene) {
            1, 8 -> {
                VIEW_TYPE_COMIC
            }

            5 -> {
                VIEW_TYPE_NOVEL
            }

            6 -> {
                VIEW_TYPE_MULTI
            }

            else -> {
                VIEW_TYPE_COMIC
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These three are the only holder types onCreateViewHolder creates.
        when (holder) {
            is AgcComicHolder -> {
                holder.bindMedia(photoItems[position])
            }

            is AgcNovelHolder -> {
                holder.bindMedia(photoItems[position])
            }

            is AgcMultiPhotoHolder -> {
                holder.bindMedia(photoItems[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_COMIC -> {
                AgcComicHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_agc_comic, parent, false)
                )
            }

            VIEW_TYPE_MULTI -> {
                AgcMultiPhotoHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_agc_photo_multi, parent, false)
                )
            }

            VIEW_TYPE_NOVEL -> {
                AgcNovelHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_agc_novel, parent, false)
                )
            }

            else -> {
                // Unknown view types fall back to the comic layout, matching the getItemViewType
                // default.
                AgcComicHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_agc_comic, parent, false)
                )
            }
        }
    }

    inner class AgcNovelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val photoImage: ImageView = itemView.findViewById(R.id.ivPhoto)
        val tagImage: ImageView = itemView.findViewById(R.id.ivAgcTag)

        /**
         * Each rebind replaces the click listener; position is read when the tap happens, not when
         * bound.
         */
        fun bindMedia(photoUrl: AgcMediaInfo) {
            photoUrl.thumbnailUrl.loadImageFromTop(photoImage)

            photoImage.setOnClickListener {
                // The tap is forwarded only when ClickThrottle.allowClick accepts it for this view
                // with 600; rejected taps are dropped.
                if (ClickThrottle.allowClick(it, 600)) {
                    onPhotoClick.invoke(photoItems, position)
                }
            }
        }
    }

    inner class AgcComicHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val photoImage: ImageView =
                itemView.findViewById(R.id.ivPhoto)
        val tagImage: ImageView =
                itemView.findViewById(R.id.ivAgcTag)


        fun bindMedia(photoUrl: AgcMediaInfo) {
            // Same load and click path as AgcNovelHolder; the two differ only in layout.
            photoUrl.thumbnailUrl.loadImageFromTop(photoImage)

            photoImage.setOnClickListener {
                if (ClickThrottle.allowClick(it, 600)) {
                    onPhotoClick.invoke(photoItems, position)
                }
            }
        }
    }

    inner class AgcMultiPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val photoImage: ImageView = itemView.findViewById(R.id.ivPhoto)

        fun bindMedia(photoUrl: AgcMediaInfo) {
            // Same path as the other holders, with a layout that has no tag image.
            photoUrl.thumbnailUrl.loadImageFromTop(photoImage)

            photoImage.setOnClickListener {
                if (ClickThrottle.allowClick(it, 600)) {
                    onPhotoClick.invoke(photoItems, position)
                }
            }
        }
    }
}
