/*
 * Base adapter that strips item animations from whatever RecyclerView it is attached to, so
 * subclasses get instant, unanimated updates.
 */
package com.obvatra.sound.hive.android.adapter.base

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

abstract class NoAniRecyclerViewAdapter<VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 移除动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // Only a SimpleItemAnimator exposes these settings; any other animator type skips this
            // block and is simply dropped below.
            supportsChangeAnimations = false
            changeDuration = 0
            moveDuration = 0
            addDuration = 0
            removeDuration = 0
        }
        // 彻底移除 ItemAnimator
        recyclerView.itemAnimator = null
    }
}
