/*
 * Lists coin records in a RecyclerView through view binding, showing a detail, a time and a signed
 * amount on each row. The records live in a private list. replaceRecords resets it and
 * appendRecords extends it, and each follows with the matching change notice.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRecordBean
import com.obvatra.sound.hive.android.databinding.ItemVrCoinRecordBinding

/**
 * recordType 0 shows each record's expireTime; any other value shows createTime.
 */
class CoinRecordAdapter(private val recordType: Int) : RecyclerView.Adapter<CoinRecordAdapter.ViewHolder>() {

    private val records = mutableListOf<VrCoinRecordBean>()

    fun replaceRecords(list: List<VrCoinRecordBean>) {
        records.clear()
        records.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Only the new range is announced: with 20 rows and 10 new ones, rows 20 to 29 are reported as
     * inserted; an empty list gives a count of zero.
     */
    fun appendRecords(list: List<VrCoinRecordBean>) {
        val start = records.size
        records.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemVrCoinRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = records[position]
        holder.binding.tvDetail.text = item.detail ?: ""
        if (recordType == 0) {
            holder.binding.tvTime.text = item.expireTime ?: ""
        } else {
            holder.binding.tvTime.text = item.createTime ?: ""
        }
        holder.binding.tvChange.text = formatAmount(item.amount)
    }

    override fun getItemCount() = records.size

    inner class ViewHolder(val binding: ItemVrCoinRecordBinding) : RecyclerView.ViewHolder(binding.root)
}

/**
 * Positive amounts get a plus sign and all others print as they are: 5 becomes "+5", 0 stays "0"
 * and -3 stays "-3".
 */
private fun formatAmount(amount: Long): String {
    return if (amount > 0) {
        "+$amount"
    } else {
        amount.toString()
    }
}
