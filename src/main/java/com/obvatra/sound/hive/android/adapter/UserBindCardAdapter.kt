/*
 * Shows the session list followed by one trailing add item. The item count is the session count
 * plus one, and the view type is chosen by position alone. setCards replaces the content and
 * redraws everything. Card holders reattach their click listener on every bind, so a recycled card
 * reports the session it now shows. The add holder sets its listener once when it is created.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.ChatSessionInfo
import com.obvatra.sound.hive.android.clipimage.CircleImageView
import com.obvatra.sound.hive.android.ex.loadImageUrl

/**
 * The home header's session cards: one card per session, then one "add" card at the end.
 * onCardClick gets the tapped ChatSessionInfo.
 */
class UserBindCardAdapter(
    private val onCardClick: (Any) -> Unit,
    private val onCardAdd: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned copy: setCards copies the entries in, so later edits to the caller's list show only
     * after setCards runs again.
     */
    private val cards: MutableList<ChatSessionInfo> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setCards(list: MutableList<ChatSessionInfo>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The extra item is the add card. With 3 sessions there are 4 items and position 3 is the add
     * card; with no sessions, only the add card shows.
     */
    override fun getItemCount(): Int = cards.size + 1

    /**
     * Positions below cards.size are sessions; the single remaining position is the add card.
     */
    override fun getItemViewType(position: Int): Int = if (position < cards.size) TYPE_CARD else TYPE_ADD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CARD) {
            CardHolder(inflater.inflate(R.layout.item_bind_card_info, parent, false))
        } else {
            AddHolder(inflater.inflate(R.layout.item_bind_card_add, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only session cards need data; the add card has nothing that depends on its position.
        if (holder is CardHolder) holder.bind(cards[position])
    }

    inner class CardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatar: CircleImageView = itemView.findViewById(R.id.civAvatar)
        private val dot: CircleImageView = itemView.findViewById(R.id.civDot)
        private val nameText: TextView = itemView.findViewById(R.id.tvName)

        fun bind(bean: ChatSessionInfo) {
            bean.agentInfoDO?.let {
                it.icon.loadImageUrl(avatar)
                nameText.text = it.agentName
            }
            // The unread dot shows only for a positive unread count; zero hides it without keeping
            // its space.
            dot.visibility = if (bean.unReadCnt > 0L) View.VISIBLE else View.GONE
            itemView.setOnClickListener { onCardClick(bean) }
        }
    }

    inner class AddHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener { onCardAdd() }
        }
    }

    private companion object {
        const val TYPE_CARD = 0
        const val TYPE_ADD = 1
    }
}
