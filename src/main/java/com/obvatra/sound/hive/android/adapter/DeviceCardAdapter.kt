/*
 * Shows device card images in a RecyclerView, one item_device_card row per FigureBean, passing
 * each bean's icon to loadImageUrl with the row's ivCardIcon. replaceCards and setCard both
 * rebuild the list and redraw every row; setCard leaves exactly one card.
 */
package com.obvatra.sound.hive.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.ex.loadImageUrl

class DeviceCardAdapter(private val context: Context) :
    RecyclerView.Adapter<DeviceCardAdapter.DeviceCardHolder>() {

    /**
     * Public and mutable, so a change made to it directly is not drawn until a notify call is
     * made.
     */
    val cards = ArrayList<FigureBean>()

    override fun onBindViewHolder(holder: DeviceCardHolder, position: Int) {
        holder.bindCard(cards[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceCardHolder  {
        val v: View = LayoutInflater.from(context).inflate(R.layout.item_device_card, parent, false)
        return DeviceCardHolder(v)
    }

    fun replaceCards(cardList: List<FigureBean>) {
        cards.clear()
        cards.addAll(cardList)
        notifyDataSetChanged()
    }

    /**
     * Works like replaceCards with a one-item list: afterwards getItemCount returns 1.
     */
    fun setCard(value: FigureBean) {
        cards.clear()
        cards.add(value)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    inner class DeviceCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindCard(bean: FigureBean) {
            val view = itemView.findViewById<ImageView>(R.id.ivCardIcon)
            bean.icon.loadImageUrl(view)
        }
    }
}
