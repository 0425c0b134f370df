/*
 * Shows novel pages as a RecyclerView list, one TextView per page, and reports where a finger
 * lifted on a page. The adapter keeps no copy of the pages: the count and each page's content come
 * from the PageProvider on every call.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import unnamed.NovelPage

/**
 * 小说翻页适配器
 * 手指抬起时回传点击的横坐标与页面宽度
 */
class NovelPageAdapter(
    private val pageProvider: PageProvider,
    private val onItemClick: ((x: Float, width: Int) -> Unit)?
) : RecyclerView.Adapter<NovelPageAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tvContent)
    }

    interface PageProvider {
        fun getItemCount(): Int
        fun getItem(position: Int): NovelPage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_novel_page, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val novelPage = pageProvider.getItem(position)
        holder.textView.text = novelPage.content
        // Returning true consumes every touch event, so only ACTION_UP reaches the callback. x is
        // relative to the item, so x 100 on a width of 1080 falls in the left tenth. performClick
        // keeps the lift reported as a click.
        holder.itemView.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                onItemClick?.invoke(event.x, v.width)
                v.performClick()
            }
            return@setOnTouchListener true
        }
    }

    override fun getItemCount(): Int {
        return pageProvider.getItemCount()
    }
}
