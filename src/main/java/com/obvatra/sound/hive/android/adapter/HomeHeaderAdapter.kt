/*
 * Supplies a single header row for the home list, holding ChatSessionInfo items and showing at
 * most four of them in a nested grid next to add, more and search controls. setItems and
 * markSessionRead change the stored list and redraw the header. The one holder builds its nested
 * UserBindCardAdapter and listeners once in init, and each bind passes it the shortened list.
 * Header buttons call the constructor callbacks; card clicks and add go through
 * UserBindCardAdapter.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.ChatSessionInfo
import com.obvatra.sound.hive.android.widget.NoScrollRecyclerView

class HomeHeaderAdapter(
    private val onAddSpeaker: () -> Unit,
    private val onViewMore: () -> Unit,
    private val onCardSearch: () -> Unit,
    private val onCardAdd: () -> Unit,
    private val onCardClick: (Any) -> Unit,
) : RecyclerView.Adapter<HomeHeaderAdapter.HeaderViewHolder>() {

    /**
     * Full session list; it may hold more than the four cards shown.
     */
    private val items: ArrayList<ChatSessionInfo> = arrayListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<ChatSessionInfo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun markSessionRead(sessionId: Long, isRead: Boolean) {
        items.find { it.id == sessionId }?.apply {
            unReadCnt = if (isRead) 0L else 1L
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // Always one row, whether the list is empty or not.
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.head_home_layout, parent, false)
        )
    }

    override fun onViewAttachedToWindow(holder: HeaderViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        // In a staggered grid the header spans all columns; other layout managers are left
        // untouched.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) layoutParams.isFullSpan = true
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // The whole list is passed; the holder does the truncation.
        holder.bind(items)
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val addSpeakerView = itemView.findViewById<TextView>(R.id.tvAddSpeaker)
        private val bindCardsView = itemView.findViewById<NoScrollRecyclerView>(R.id.rlvBindCards)
        private val moreView = itemView.findViewById<TextView>(R.id.tvMore)
        private val searchView = itemView.findViewById<ImageView>(R.id.ivSearch)

        /**
         * Created on first use, which is initRecyclerView during init, so each holder owns one.
         */
        private val userBindCardAdapter by lazy { UserBindCardAdapter(this@HomeHeaderAdapter.onCardClick, this@HomeHeaderAdapter.onCardAdd) }

        /**
         * Kotlin runs the view lookups above before this block, so both calls find their views
         * set.
         */
        init {
            setupClickListeners()
            initRecyclerView()
        }

        fun bind(fullList: List<ChatSessionInfo>) {
            // E.g. 6 sessions show More and the first 4 cards; exactly 4 hide More and show all 4.
            moreView.visibility = if (fullList.size > 4) View.VISIBLE else View.GONE
            val list = if (fullList.size > 4) fullList.take(4) else fullList
            userBindCardAdapter.setCards(list.toMutableList())
        }

        private fun initRecyclerView() {
            // Five-column grid with scrolling off so it does not scroll inside the outer list; no
            // item animator, so setCards updates without change animations.
            bindCardsView.layoutManager = GridLayoutManager(bindCardsView.context, 5)
            bindCardsView.setScrollEnabled(false)
            bindCardsView.adapter = userBindCardAdapter
            bindCardsView.itemAnimator = null
        }

        private fun setupClickListeners() {
            addSpeakerView.setOnClickListener { onAddSpeakerClick(this@HomeHeaderAdapter, it) }
            moreView.setOnClickListener { onViewMoreClick(this@HomeHeaderAdapter, it) }
            searchView.setOnClickListener { onCardSearchClick(this@HomeHeaderAdapter, it) }
        }

        private fun onViewMoreClick(adapter: HomeHeaderAdapter, it: View) {
            adapter.onViewMore()
        }

        private fun onAddSpeakerClick(adapter: HomeHeaderAdapter, it: View) {
            adapter.onAddSpeaker()
        }

        private fun onCardSearchClick(adapter: HomeHeaderAdapter, it: View) {
            adapter.onCardSearch()
        }
    }
}
