/*
 * Shows recharge options in a list where exactly one row is selected, tracked by selectedPosition.
 * Binding fills the amount and price and sets the binding's isSelected flag. A tap moves the
 * selection, rebinds the old and new rows, and reports the chosen bean.
 */
package com.obvatra.sound.hive.android.adapter.vrcoin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.adapter.base.NoAniRecyclerViewAdapter
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRechargeBean
import com.obvatra.sound.hive.android.databinding.ItemVrCoinRechargeBinding

class RechargeAdapter(private val onItemClick: (VrCoinRechargeBean) -> Unit) :
    NoAniRecyclerViewAdapter<RechargeAdapter.ViewHolder>() {

    private val items = mutableListOf<VrCoinRechargeBean>()
    /**
     * Starts at 0, so the first option is selected by default. setItems does not reset it.
     */
    private var selectedPosition = 0

    inner class ViewHolder(val binding: ItemVrCoinRechargeBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * With an empty list, index 0 does not exist and this throws.
     */
    fun getSelectedBean(): VrCoinRechargeBean {
        return items[selectedPosition]
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[holder.adapterPosition]
        holder.binding.tvCoinAmount.text = item.reedAmount.toString()
        // The price is divided by 100, so 600 shows as "¥ 6.00".
        holder.binding.tvPrice.text = String.format("¥ %.2f", item.price / 100f)

        // 绑定状态
        holder.binding.isSelected = holder.adapterPosition == selectedPosition

        holder.itemView.setOnClickListener {
            val previousSelected = selectedPosition
            // adapterPosition is read at click time, so the index stays correct even if rows have
            // shifted since binding.
            selectedPosition = holder.adapterPosition

            // Notifying both positions rebinds only the old and new rows. Tapping the current row
            // notifies it twice.
            notifyItemChanged(previousSelected)
            notifyItemChanged(selectedPosition)

            onItemClick(getSelectedBean())
        }

        // This applies isSelected immediately, so a recycled row does not briefly show its
        // previous state.
        holder.binding.executePendingBindings()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: MutableList<VrCoinRechargeBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVrCoinRechargeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }
}
