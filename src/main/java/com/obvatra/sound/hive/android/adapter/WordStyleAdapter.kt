/*
 * Shows image styles as pages of up to eight, each page a four-column grid held in a nested
 * RecyclerView, and tracks one selected style shared by all pages. updatePages splits the list
 * into pages, and each page holder owns a WordPageStyleAdapter that binds that page's styles. A
 * tap in any grid updates selectedStyle, reports the style or null to onItemClick, and rebinds
 * every page, so only the selected tile shows its tag. clearSelection drops the selection the same
 * way without calling onItemClick.
 */
package com.obvatra.sound.hive.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.ImageStyleBean
import com.obvatra.sound.hive.android.ex.loadImageUrl

class WordStyleAdapter(val context: Context, val onItemClick: (a: ImageStyleBean?) -> Unit) :
    RecyclerView.Adapter<WordStyleAdapter.WordStyleHolder>() {
    /**
     * Every page adapter reads this when binding, so one selection covers all pages; each bean is
     * compared to it with ==.
     */
    private var selectedStyle: ImageStyleBean? = null // 追踪当前选中的风格

    private val pages = mutableListOf<List<ImageStyleBean>>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordStyleHolder {

        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_word_style, parent, false)
        return WordStyleHolder(itemView)
    }

    override fun onBindViewHolder(holder: WordStyleHolder, position: Int) {
        val item = pages[position]
        holder.bindPages(item)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updatePages(list: List<ImageStyleBean>) {
        pages.clear()
        // Each page holds eight styles, so 19 styles give pages of 8, 8 and 3, and getItemCount
        // returns 3.
        pages.addAll(list.chunked(8))
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedStyle = null
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    inner class WordPageStyleAdapter(val onItemClick: (a: ImageStyleBean?, position: Int) -> Unit) :
        RecyclerView.Adapter<WordPageStyleAdapter.WordPageStyleHolder>() {
        private val styles = ArrayList<ImageStyleBean>()
        inner class WordPageStyleHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            fun bindStyle(bean: ImageStyleBean) {
                val ivImage = itemView.findViewById<ImageView>(R.id.ivImage)
                val tvStyleName = itemView.findViewById<TextView>(R.id.tvStyleName)
                val clickTag = itemView.findViewById<View>(R.id.clickTag)
                bean.thumbnailUrl.loadImageUrl(ivImage)
                tvStyleName.text = bean.fileName
                itemView.setOnClickListener {
                    // A visible tag means this tile is selected, so tapping it deselects and
                    // reports null; otherwise the tap selects and reports the bean. The tag
                    // switches at once, before the outer rebind redraws all tiles from
                    // selectedStyle.
                    if (clickTag.visibility == View.VISIBLE){
                        clickTag.visibility = View.GONE
                        onItemClick(null, position)
                    }else{
                        clickTag.visibility = View.VISIBLE
                        onItemClick(bean, position)
                    }

                }
                if (selectedStyle == bean) {
                    clickTag.visibility = View.VISIBLE
                } else {
                    clickTag.visibility = View.GONE
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
                WordPageStyleHolder {
            // 创建新视图
            val layoutInflater: LayoutInflater =
                LayoutInflater.from(parent.context)
            val view: View =
                layoutInflater.inflate(R.layout.item_word_page_style, parent, false)
            return WordPageStyleHolder(view)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: WordPageStyleHolder, position: Int) {
            holder.bindStyle(styles[position])
        }

        @SuppressLint("NotifyDataSetChanged")
        fun updateStyles(list: List<ImageStyleBean>) {
            this.styles.clear()
            this.styles.addAll(list)
            notifyDataSetChanged()
        }

        override fun getItemCount() = styles.size
    }

    inner class WordStyleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val recyclerView: RecyclerView = itemView.findViewById(R.id.rcvWords)

        /**
         * Each page holder creates its own inner adapter once in init, and bindPages only swaps
         * its styles, so a reused holder keeps the same adapter.
         */
        private lateinit var pageStyleAdapter: WordPageStyleAdapter
        init {
            setupPageAdapter()
        }
        private fun setupPageAdapter() {
            val context = itemView.context
            // Notifying the outer adapter rebinds every page, and each bindPages call notifies its
            // inner adapter, so tags on other pages are cleared too.
            pageStyleAdapter = WordPageStyleAdapter { item, position ->
                selectedStyle = item
                onItemClick(item)
                this@WordStyleAdapter.notifyDataSetChanged()
            }
            // With four columns and eight styles per page, a full page is laid out as two rows;
            // item animations are off, so each full rebind redraws the tiles directly.
            recyclerView.layoutManager = GridLayoutManager(context, 4)
            recyclerView.adapter = pageStyleAdapter
            recyclerView.itemAnimator = null
        }

        fun bindPages(list: List<ImageStyleBean>) {
            pageStyleAdapter.updateStyles(list)
        }
    }
}
