/*
 * Shows a novel's chapters in a RecyclerView, with each row's reading progress and the last-read
 * chapter highlighted. updateChapters replaces the list and then calls updateSaveInfo.
 * updateSaveInfo reads a JSON map of saved progress, keyed by novel id, from preferences. It
 * copies each chapter's saved progress onto the row at the same index and redraws the whole list.
 * Row taps go to the constructor callback, throttled by ClickThrottle.
 */
package com.obvatra.sound.hive.android.adapter.agc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.NovelCatalogInfo
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.google.gson.reflect.TypeToken

import unnamed.BookProgress
import unnamed.ClickThrottle
import unnamed.AppPreferences

class NovelChapterAdapter(private val onItemClick: (NovelCatalogInfo) -> Unit) :
    RecyclerView.Adapter<NovelChapterAdapter.NovelViewHolder>() {
    var novelId = 0L
    var chapters: MutableList<NovelCatalogInfo> = mutableListOf()
    /**
     * -1 means no row is highlighted; each bound position is compared against this value.
     */
    var lastReadPosition = -1

    inner class NovelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tvChapterName)
        val progressView: TextView = view.findViewById(R.id.tvChapterProgress)
        val timeView: TextView = view.findViewById(R.id.tvGenTime)

        fun bind(info: NovelCatalogInfo, isLastRead: Boolean) {
            titleView.text = info.title
            timeView.text = info.generateTime
            val novelInfo = info.chapterSaveInfo
            // No save info or 0 shows unread, exactly 1 shows finished, and anything else is a
            // truncated percentage, e.g. 0.456 becomes "45%".
            if (novelInfo == null || novelInfo.getPercentage() == 0.0f) {
                progressView.text = "未读"
            } else if (novelInfo.getPercentage() == 1.0f) {
                progressView.text = "已读完"
            } else {
                progressView.text = "${(novelInfo.getPercentage() * 100).toInt()}%"
            }
            val color = if (isLastRead) {
                App.getContext().getColor(R.color.color_F3F3F3)
            } else {
                App.getContext().getColor(R.color.color_99FFFFFF)
            }
            titleView.setTextColor(color)
            progressView.setTextColor(color)
            // The listener is set again on every bind so a recycled row reports its current
            // chapter; taps within 600 ms of the last are dropped.
            itemView.setOnClickListener {
                if (ClickThrottle.allowClick(it, 600L))
                    onItemClick(info)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NovelViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_novel_chapter, parent, false)
        return NovelViewHolder(view)
    }

    override fun onBindViewHolder(holder: NovelViewHolder, position: Int) {
        val novelInfo = chapters[position]
        holder.bind(novelInfo, position == lastReadPosition)
    }

    override fun getItemCount(): Int {
        return chapters.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateChapters(novelId: Long, data: List<NovelCatalogInfo>) {
        this.novelId = novelId
        // The existing list object is cleared and refilled in place rather than replaced.
        chapters.clear()
        chapters.addAll(data)
        // 设置章节后加载已保存的阅读进度
        updateSaveInfo()
    }

    fun updateSaveInfo() {
        val json = AppPreferences.getInstance().getString("sp_key_novel_info", "")
        if (json.isNullOrEmpty()) {
            lastReadPosition = -1
        } else {
            // The whole stored map is parsed on every call and only this novel's entry is used; a
            // null parse result or a missing entry falls through to no highlight.
            val savedProgress: BookProgress? = JsonUtils.fromJson<Map<Long, BookProgress>>(
                json,
                object : TypeToken<Map<Long, BookProgress>>() {}.type
            )?.get(novelId)
            if (savedProgress != null) {
                lastReadPosition = savedProgress.getLastReadIndex()
                if (!savedProgress.getChapterSaveInfos().isNullOrEmpty()) {
                    // Saved entries are matched to list positions by chapter index, so the list
                    // order must follow the saved indexes; rows with no saved entry keep their
                    // current chapterSaveInfo.
                    chapters.forEachIndexed { index, novelInfo ->
                        val info = savedProgress.getChapterSaveInfos()
                            .firstOrNull { it.getChapterIndex() == index }
                        if (info != null)
                            novelInfo.chapterSaveInfo = info
                    }
                }
            } else lastReadPosition = -1
        }
        // A full refresh is used because the highlight and the progress of any row may have
        // changed.
        notifyDataSetChanged()
    }
}
