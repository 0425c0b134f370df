/*
 * Shows FigureBean cards in a RecyclerView, either as plain clickable cards or, when isNeedSelect
 * is set, as a single-choice picker. setAgents replaces the shown list and appendAgents extends
 * it. onBindViewHolder hands each item to the holder's bind, which sets text, visibility and the
 * photo and attaches click and long-press listeners. A click either toggles selectedPosition,
 * reports it through onItemSelect and redraws every row, or goes straight to itemClick. A long
 * press flags the parent NoScrollOnLongPressRecyclerView as long-press active before calling
 * itemLongClick.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView
import unnamed.AppLog

/**
 * @param itemClick : 卡片点击事件
 * @param itemLongClick : 卡片长按事件
 * */
class HardwareCardAdapter(
    val context: Context,
    val isNeedSelect: Boolean = false,
    val isShowCardInfo: Boolean = false,
    val onItemSelect: (position: Int, FigureBean) -> Unit = { _, _ -> },
    val itemClick: (FigureBean) -> Unit,
    val itemLongClick: (FigureBean, View) -> Unit,
) : RecyclerView.Adapter<HardwareCardAdapter.HardwareCardCardHolder>() {

    // Backing list for getItemCount and onBindViewHolder; only setAgents and appendAgents add to
    // it.
    private val visibleAgents = arrayListOf<FigureBean>()
    // Within this adapter this list is only ever cleared, by bind whenever the bound card has
    // agentInfo.
    val allAgents = arrayListOf<FigureBean>()
    // Adapter position of the selected card, or -1 for none; bind compares it with each row's
    // position to pick the icon, and onCardClick toggles it.
    var selectedPosition = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setAgents(agents: List<FigureBean>) {
        visibleAgents.clear()
        visibleAgents.addAll(agents)
        notifyDataSetChanged()
    }

    fun appendAgents(agents: List<FigureBean>) {
        this.visibleAgents.addAll(agents)
        // Start index is the size after adding minus the added count, e.g. 10 existing plus 3 new
        // inserts 3 rows at index 10; an empty list notifies a range of zero.
        this.notifyItemRangeInserted(this.visibleAgents.size - agents.size, agents.size)
    }

    override fun getItemCount(): Int {
        return visibleAgents.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HardwareCardCardHolder {
        // Inflates against parent with attachToRoot false, so RecyclerView attaches the row
        // itself; the adapter's own context is used, not the parent's.
        return HardwareCardCardHolder(
            LayoutInflater.from(this.context).inflate(R.layout.item_vr_card2, parent, false)
        )
    }

    override fun onBindViewHolder(holder: HardwareCardCardHolder, position: Int) {
        holder.bind(visibleAgents[position])
    }

    inner class HardwareCardCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each visibility is set on both branches because holders are reused, so a section hidden
         * for one card is shown again for the next.
         */
        fun bind(info: FigureBean) {
            // The listener captures this bind's info, and a later bind replaces it.
            itemView.setOnClickListener { onCardClick(info, this@HardwareCardAdapter, this, it) }

            val tvName = itemView.findViewById<TextView>(R.id.tvName)
            val tvContent = itemView.findViewById<TextView>(R.id.tvContent)
            val tvMark = itemView.findViewById<TextView>(R.id.tvMark)
            val tvComments = itemView.findViewById<TextView>(R.id.tvComments)

            val ivPhoto = itemView.findViewById<ImageView>(R.id.ivPhoto)
            val ivSelect = itemView.findViewById<ImageView>(R.id.ivSelect)
            val ivTempTag = itemView.findViewById<ImageView>(R.id.ivTempTag)
            val clHardwareInfo = itemView.findViewById<ConstraintLayout>(R.id.clHardwareInfo)
            val clCardInfo = itemView.findViewById<ConstraintLayout>(R.id.clCardInfo)
            val clSpeakInfo = itemView.findViewById<ConstraintLayout>(R.id.clSpeakInfo)
            val tvCardName = itemView.findViewById<TextView>(R.id.tvCardName)
            val tvSpeakName = itemView.findViewById<TextView>(R.id.tvSpeakName)

            if (!info.figureName.isNullOrEmpty()) {
                clCardInfo.visibility = View.VISIBLE
                // Shows only the last five characters, e.g. "ABCDEFG" becomes "CDEFG"; shorter
                // names show whole. The !! rely on the non-empty check above.
                val figureName = info.figureName.takeIf { it!!.length >= 5 }
                    ?.substring(info.figureName!!.length - 5)
                    ?: info.figureName
                tvCardName.text = figureName
            } else {
                clCardInfo.visibility = View.GONE
            }

            // The device row needs a non-empty name and any online value other than 0.
            if (!info.deviceName.isNullOrEmpty() && info.online != 0) {
                clSpeakInfo.visibility = View.VISIBLE
                // Keeps the last four characters, e.g. "Speaker01" becomes "er01".
                val deviceName = info.deviceName.takeIf { it!!.length >= 4 }
                    ?.substring(info.deviceName!!.length - 4)
                    ?: info.deviceName
                tvSpeakName.text = deviceName
            } else {
                clSpeakInfo.visibility = View.GONE
            }

            if (isNeedSelect) ivSelect.visibility = View.VISIBLE
            else ivSelect.visibility = View.GONE

            if (isShowCardInfo) clHardwareInfo.visibility = View.VISIBLE
            else clHardwareInfo.visibility = View.GONE

            // The selected icon depends on selectedPosition at bind time, so onCardClick redraws
            // every row to move it.
            if (selectedPosition == position) ivSelect.setImageResource(R.drawable.ic_agent_card_select)
            else ivSelect.setImageResource(R.drawable.ic_agent_card_normal)

            info.agentInfo?.apply {
                // Cancels any Glide request still tied to ivPhoto so a reused view does not
                // receive the previous card's image.
                Glide.with(this@HardwareCardAdapter.context).clear(ivPhoto)

                allAgents.clear()

                tvName.text = agentName
                authorInfoDTO?.apply { tvMark.text = this.authorNickName }
                // Count is formatted by toNum and shown with a fixed suffix.
                tvComments.text = "${conversationCount.toNum()}次聊过"
                // Cleared first so a card without roleInfo shows empty content rather than the
                // previous card's text.
                tvContent.text = ""
                roleInfo?.apply {
                    tvContent.text = roleIntroduction
                    chatBgThumbnaiUrl?.let { it.loadImageUrl(ivPhoto) }
                    AppLog.log("chatBgUrl", " chatBgUrl == ${this.chatBgUrl}")
                }

                // The tag shows for any non-null templateCode, whatever its value.
                ivTempTag.visibility = templateCode?.let { View.VISIBLE } ?: View.GONE
            }

            itemView.setOnLongClickListener { onCardLongClick(this@HardwareCardCardHolder, this@HardwareCardAdapter, info, it) }
        }

        /**
         * Returning true consumes the long press, so the click listener does not also fire
         * afterwards.
         */
        private fun onCardLongClick(holder: HardwareCardCardHolder, adapter: HardwareCardAdapter, info: FigureBean, view: View): Boolean {
            // The cast is safe; if the parent is another RecyclerView type, only itemLongClick
            // runs.
            val parent = holder.itemView.parent
            (parent as? NoScrollOnLongPressRecyclerView)?.setLongPressActive(true)
            adapter.itemLongClick.invoke(info, holder.itemView)
            return true
        }

        private fun onCardClick(
            info: FigureBean,
            adapter: HardwareCardAdapter,
            holder: HardwareCardCardHolder,
            view: View
        ) {
            // In select mode, tapping the selected card clears the choice and any other card takes
            // it: selected 2, tap 2 gives -1; tap 5 gives 5. onItemSelect receives the new value,
            // -1 included, and the full redraw resets the old card's icon.
            if (adapter.isNeedSelect) {
                if (adapter.selectedPosition == holder.position) adapter.selectedPosition = -1
                else adapter.selectedPosition = holder.position
                adapter.onItemSelect(adapter.selectedPosition, info)
                adapter.notifyDataSetChanged()
            } else adapter.itemClick.invoke(info)
        }
    }
}
