/*
 * Displays local image files by path, each with a close button. A close tap only reports the path
 * through onCloseClick; rows leave the list only through removePhoto. addPhoto and removePhoto
 * change the list, redraw it, then report the new count through onItemChange.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R

class PhotoListAdapter(
    private val context: Context,
    private val onItemChange: (size: Int) -> Unit,
    private val onCloseClick: (path: String) -> Unit,
) : RecyclerView.Adapter<PhotoListAdapter.PhotoListHolder>() {

    val photos = ArrayList<String>()

    inner class PhotoListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(path: String) {
            val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
            val ivClose = itemView.findViewById<ImageView>(R.id.ivClose)
            ivClose.setOnClickListener {
                onCloseClick(path)
            }
            // Decodes the file at path on every bind. If decoding fails, decodeFile returns null
            // and setImageBitmap clears the image.
            val bitmap = BitmapFactory.decodeFile(path)
            ivPhoto.setImageBitmap(bitmap)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoListHolder {
        return PhotoListHolder(
            LayoutInflater.from(context).inflate(R.layout.item_photo_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PhotoListHolder, position: Int) {
        holder.bind(photos[position])
    }

    override fun getItemCount() = photos.size

    fun addPhoto(bean: String) {
        photos.add(bean)
        notifyDataSetChanged()
        onItemChange(photos.size)
    }

    fun removePhoto(bean: String) {
        // Unknown paths are ignored, with no redraw and no callback. remove drops only the first
        // match, so if the same path was added twice, one copy stays.
        if (photos.contains(bean)) {
            photos.remove(bean)
            notifyDataSetChanged()
            onItemChange(photos.size)
        }
    }

}
