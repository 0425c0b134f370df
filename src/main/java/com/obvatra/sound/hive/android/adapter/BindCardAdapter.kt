/*
 * Shows the names of figure beans in a plain list with no click handling. replaceData is the only
 * way in. It copies the given beans into the adapter's own list and then redraws all rows.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.FigureBean

class BindCardAdapter : RecyclerView.Adapter<BindCardAdapter.BindCardHolder>() {
    private val items = mutableListOf<FigureBean>()

    inner class BindCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: FigureBean) {
            // The view is looked up on each bind, and only figureName is shown from the bean.
            val tvBindCard = itemView.findViewById<TextView>(R.id.tvBindCard)
            tvBindCard.text = item.figureName
        }
    }

    override fun onBindViewHolder(holder: BindCardHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindCardHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_bind_card, parent, false)
        return BindCardHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceData(data: List<FigureBean>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
