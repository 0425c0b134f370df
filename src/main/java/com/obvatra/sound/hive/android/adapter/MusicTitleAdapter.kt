/*
 * Renders music category titles with one of them highlighted as selected. A tap records the tapped
 * position in selectedPosition, passes the category id as a string to itemClick, and redraws all
 * rows so the old highlight clears and the new one shows. submitList replaces the categories and
 * moves the highlight back to the first entry.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.MusicCategoryBean

class MusicTitleAdapter(
    val itemClick: (id: String) -> Unit,
) : RecyclerView.Adapter<MusicTitleAdapter.MusicTitleHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted before
     * any tap. It is never range-checked, so with an empty list no row matches it.
     */
    private var selectedPosition = 0
    private var items = ArrayList<MusicCategoryBean>()

    inner class MusicTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(bean: MusicCategoryBean) {
            itemView.setOnClickListener {
                selectedPosition = position
                itemClick(bean.id.toString())
                notifyDataSetChanged()
            }
            val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = bean.categoryName
            // Both branches set isSelected and the text color because holders are reused, and a
            // view that was highlighted must be reset explicitly.
            if (selectedPosition == position) {
                tvTitle.isSelected = true
                tvTitle.setTextColor(
                    App.instance.resources.getColor(
                        R.color.color_B4E678
                    )
                )
            } else {
                tvTitle.isSelected = false
                tvTitle.setTextColor(
                    App.instance.resources.getColor(
                        R.color.color_99F3F3F3
                    )
                )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicTitleHolder {
        return MusicTitleHolder(
            LayoutInflater.from(App.instance.applicationContext)
                .inflate(R.layout.item_music_title, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MusicTitleHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    /*更新数据的方法*/
    fun submitList(list: List<MusicCategoryBean>) {
        items.clear() // 清空旧数据
        items.addAll(list) // 添加新数据
        selectedPosition = 0
        notifyDataSetChanged() // 通知RecyclerView数据已更改
    }

}
