/*
 * Shows up to three thumbnails of a moment in one of two layouts, chosen for the whole adapter by
 * isMulti. Each tap passes a 600 ms click throttle, then hands the full photo list and the tapped
 * position to onPhotoClick. The single layout also shows or hides a tag image according to
 * showAgcTag.
 */
package com.obvatra.sound.hive.android.adapter.comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.moments.MomentsPhotoInfo
import com.obvatra.sound.hive.android.ex.loadImageUrl

import unnamed.ClickThrottle

class DynamicPhotoAdapter(
    private val isMulti: Boolean = false,
    val showAgcTag: Boolean = false,
    val onPhotoClick: (List<MomentsPhotoInfo>, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val photos = mutableListOf<MomentsPhotoInfo>()

    fun replacePhotos(data: List<MomentsPhotoInfo>) {
        photos.clear()
        // Only the first three photos are kept; e.g. five photos give positions 0 to 2 and an item
        // count of 3.
        photos.addAll(data.take(3))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created as the kind that isMulti selects, so only one branch applies for
        // a given adapter.
        if(holder is DynamicMultiPhotoHolder){
            holder.bindPhoto(photos[position])
        }else if(holder is DynamicSinglePhotoHolder) {
            holder.bindPhoto(photos[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(isMulti){
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dynamic_photo_multi, parent, false)
            return DynamicMultiPhotoHolder(view)
        }else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dynamic_photo_single, parent, false)
            return DynamicSinglePhotoHolder(view)
        }

    }


    inner class DynamicMultiPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val photoView: ImageView = itemView.findViewById(R.id.ivPhoto)

        fun bindPhoto(photoUrl: MomentsPhotoInfo) {
            photoUrl.thumbnailUrl.loadImageUrl(photoView)
            photoView.setOnClickListener {
                if (ClickThrottle.allowClick(it, 600L)) {
                    // The position is read at tap time, not bind time, and the list passed is the
                    // adapter's own list.
                    onPhotoClick(photos, position)
                }
            }
        }
    }

    inner class DynamicSinglePhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val photoView: ImageView = itemView.findViewById(R.id.ivPhoto)
        private val agcTagView: ImageView = itemView.findViewById(R.id.ivAgcTag)

        fun bindPhoto(photoUrl: MomentsPhotoInfo) {
            photoUrl.thumbnailUrl.loadImageUrl(photoView)
            photoView.setOnClickListener {
                if (ClickThrottle.allowClick(it, 600L)) {
                    onPhotoClick(photos, position)
                }
            }
            // The visibility is set on every bind, so a recycled holder always reflects the
            // current flag.
            agcTagView.visibility = if(showAgcTag) View.VISIBLE else View.GONE
        }
    }
}
