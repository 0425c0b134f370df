/*
 * Previews generated images and shows placeholder rows while generation runs. Rows are URL
 * strings, and the sentinels holderUrl and errorHolderUrl mark a pending slot that shows progress
 * and a failed slot that shows an error image. addPlaceholders appends pending rows,
 * removePlaceholders drops them, and replacePlaceholdersWithError turns them into failed rows.
 * addItems appends real URLs and selects the first of them. Tapping a real image selects it and
 * reports its path and index to onItemSelect, unless setGenImageLoading(true) blocks taps.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.ex.loadImageUrl

class PreViewPhotoAdapter(
    private val context: Context,
    private val onItemSelect: (path: String, selectedPosition: Int) -> Unit,
) : RecyclerView.Adapter<PreViewPhotoAdapter.PreViewPhotoHolder>() {

    /**
     * -1 means nothing is selected, since no row index equals it.
     */
    private var selectedPosition = -1
    private val holderUrl = "holder_url"
    private val errorHolderUrl = "error_holder_url"
    private val items = ArrayList<String>()
    val placeholders = ArrayList<String>();

    private var genImageLoading = false

    /**
     * Percent shown on pending rows. Each assignment redraws the whole list so every placeholder
     * shows the new value.
     */
    var progress = 0L
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    inner class PreViewPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(path: String) {
            val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
            val ivSelectStatus = itemView.findViewById<ImageView>(R.id.ivSelectStatus)
            val tvProgress = itemView.findViewById<TextView>(R.id.tvProgress)
            if (path == holderUrl) {
                tvProgress.visibility = View.VISIBLE
                tvProgress.text = "${progress}%"
                ivImage.setImageResource(R.drawable.ic_place_holder)
            } else if (path == errorHolderUrl) {
                tvProgress.visibility = View.GONE
                ivImage.setImageResource(R.drawable.ic_load_image_error)
            } else {
                tvProgress.visibility = View.GONE
                path.loadImageUrl(context, ivImage)
            }
            itemView.setOnClickListener {
                if (genImageLoading) // 生图过程中不可点击
                    return@setOnClickListener
                // Placeholder and error rows never become selected. A tap on the row that is
                // already selected skips the callback but still redraws.
                if (selectedPosition != position && path != holderUrl && path != errorHolderUrl) {
                    selectedPosition = position
                    onItemSelect(path, selectedPosition)
                }
                notifyDataSetChanged()
            }
            if (selectedPosition == position) {
                ivSelectStatus.visibility = View.VISIBLE
            } else {
                ivSelectStatus.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreViewPhotoHolder {
        return PreViewPhotoHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_preview_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PreViewPhotoHolder, position: Int) {
        val path = items[position]
        holder.bind(path)
    }

    override fun getItemCount() = items.size

    fun addItems(list: List<String>) {
        // Selection moves to the first new index without calling onItemSelect. For example, with 3
        // items present, adding 4 selects index 3.
        selectedPosition = items.size
        items.addAll(list) // 添加新数据
        notifyDataSetChanged() // 通知RecyclerView数据已更改
    }

    fun addPlaceholders(holderSize: Int) {
        placeholders.clear()
        for (i in 0 until holderSize) {
            placeholders.add(holderUrl)
        }
        items.addAll(placeholders)
        notifyDataSetChanged()
    }

    fun replacePlaceholdersWithError() {
        // Checks every row, not only the latest batch, so all pending rows become failed rows.
        val placeholderCount = items.size
        for (i in 0 until placeholderCount) {
            // 只有当前占位符才会被替换
            if (items[i] == holderUrl) {
                items[i] = errorHolderUrl
            }
        }
        notifyDataSetChanged()
    }

    fun removePlaceholders() {
        // Removes every row equal to holderUrl, including any left from earlier calls. Failed rows
        // stay.
        items.removeAll(placeholders)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    fun setGenImageLoading(genImageLoading: Boolean) {
        this.genImageLoading = genImageLoading
    }

}
