/*
 * Shows a list of DynamicStyleInfo thumbnails in which one position is highlighted. The adapter
 * keeps the selected index and passes a selected flag to each holder's bind. A tap passes the
 * holder's current adapter position to onItemClick, and the highlight moves only when
 * setSelectedPosition is called.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.agc.DynamicStyleInfo
import com.obvatra.sound.hive.android.databinding.ItemDynamicAvatarThumbBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl

import unnamed.ClickThrottle

class DynamicAvatarAdapter(
    private val items: List<DynamicStyleInfo>,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<DynamicAvatarAdapter.DynamicAvatarViewHolder>() {

    /**
     * Starts at 0, so the first thumbnail is highlighted before any call to setSelectedPosition.
     */
    private var selectedPosition: Int = 0

    fun setSelectedPosition(index: Int) {
        // Both the old and the new selected rows need rebinding, so the whole list is refreshed.
        // An index outside the list leaves nothing highlighted.
        selectedPosition = index
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicAvatarViewHolder {
        val binding = ItemDynamicAvatarThumbBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DynamicAvatarViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: DynamicAvatarViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holder is nested rather than inner, so it gets the click callback through its
     * constructor.
     */
    class DynamicAvatarViewHolder(
        private val binding: ItemDynamicAvatarThumbBinding,
        private val onItemClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: DynamicStyleInfo, isSelected: Boolean) {
            // Uses animatePicSnap when it is non-null and not blank, and otherwise falls back to
            // animatePic. The color resource is passed as the third argument.
            loadImageUrl(
                item.animatePicSnap?.takeIf { it.isNotBlank() } ?: item.animatePic,
                binding.ivThumb,
                R.color.color_66232323
            )

            // INVISIBLE keeps the view's layout space, so thumbnails do not shift when the
            // selection or the enabled state changes.
            binding.vSelectedBorder.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            binding.tvEnabledTag.visibility =
                if (item.isEnable) View.VISIBLE else View.INVISIBLE
            binding.root.setOnClickListener {
                if (ClickThrottle.allowClick(it, 600L)) {
                    // The position is read when the click happens, not when the view is bound. It
                    // can be RecyclerView.NO_POSITION while the item is being removed.
                    onItemClick(bindingAdapterPosition)
                }
            }
        }
    }
}
