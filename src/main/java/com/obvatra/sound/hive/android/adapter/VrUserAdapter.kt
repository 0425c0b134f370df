/*
 * Binds agent cards in a list, showing each agent's name, intro, background image, chat count and
 * status tags, and forwards taps on the card, its more icon and its move-top icon to the three
 * callbacks. addAgents appends to the list and updateAgents replaces it, and both rebind every
 * row. Each bind sets the text, image and tag visibilities from the agent's fields, so reused
 * holders keep no leftover values. When isShowMore is false, the more icon, review badge and
 * public icon are hidden on every row.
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
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum

class VrUserAdapter(
    val context: Context?,
    val onItemClick: (a: VrAgentBean?) -> Unit,
    val onMoveTop: (a: VrAgentBean?) -> Unit,
    val onClickMore: (a: VrAgentBean?) -> Unit,
    val isShowMore: Boolean
) : RecyclerView.Adapter<VrUserAdapter.VrUserHolder>() {

    /**
     * Holds only non-null beans, so bindAgent always receives a non-null info from
     * onBindViewHolder even though its parameter is nullable.
     */
    private val agents = ArrayList<VrAgentBean>()

    /**
     * Adds after the existing rows without clearing them, unlike updateAgents, and keeps any
     * duplicates.
     */
    fun addAgents(it: List<VrAgentBean>) {
        this.agents.addAll(it)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VrUserHolder { // 创建新视图
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = layoutInflater.inflate(R.layout.item_vr_user, parent, false)
        return VrUserHolder(view)
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: VrUserHolder, position: Int) {
        holder.bindAgent(agents[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateAgents(it: List<VrAgentBean>) {
        this.agents.clear()
        this.agents.addAll(it)
        notifyDataSetChanged()
    }

    override fun getItemCount() = agents.size


    inner class VrUserHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindAgent(info: VrAgentBean?) {
            val ivMoveTop = itemView.findViewById<ImageView>(R.id.ivMoveTop)
            val ivMore = itemView.findViewById<ImageView>(R.id.ivMore)
            val tvAgentIntro = itemView.findViewById<TextView>(R.id.tvAgentIntro)
            val tvAgentName = itemView.findViewById<TextView>(R.id.tvAgentName)
            val tvTalkNum = itemView.findViewById<TextView>(R.id.tvTalkNum)
            val ivAgentBg = itemView.findViewById<ImageView>(R.id.ivAgentBg)
            val clReviewStatus = itemView.findViewById<ConstraintLayout>(R.id.clReviewStatus)
            val tvReviewStatus = itemView.findViewById<TextView>(R.id.tvReviewStatus)
            val ivIsPublic = itemView.findViewById<ImageView>(R.id.ivIsPublic)
            val ivTempTag = itemView.findViewById<ImageView>(R.id.ivTempTag)
            val ivOfficeTag = itemView.findViewById<ImageView>(R.id.ivOfficeTag)
            // Listeners are set again on every bind so that a reused holder reports the agent it
            // now shows, not the one it was first bound to.
            itemView.setOnClickListener {
                onItemClick(info)
            }
            ivMore.setOnClickListener {
                onClickMore(info)
            }
            ivMoveTop.setOnClickListener {
                onMoveTop(info)
            }
            if (info != null) {
                when(info.agentType){
                    1 -> ivOfficeTag.visibility = View.VISIBLE
                    else -> ivOfficeTag.visibility = View.GONE
                }
                // Name, intro and background are cleared, then set only when roleInfo is present.
                tvAgentIntro.text = ""
                tvAgentName.text = ""
                Glide.with(ivAgentBg).clear(ivAgentBg)
                info.roleInfo?.let {
                    tvAgentIntro.text = it.roleIntroduction
                    tvAgentName.text = info.agentName
                    it.chatBgThumbnaiUrl.loadImageUrl(ivAgentBg)
                }
                tvTalkNum.text = "${info.conversationCount.toNum()}次聊过"
                // The move-top icon is visible only for pinned agents (isPinned == 1), so
                // onMoveTop can only be triggered from those rows.
                if (info.isPinned == 1){
                    ivMoveTop.visibility = View.VISIBLE
                }else{
                    ivMoveTop.visibility = View.GONE
                }

                // The test is on 0: the icon shows when isPublic is 0 and hides for 1 or any other
                // value.
                if (info.isPublic == 0){
                    ivIsPublic.visibility = View.VISIBLE
                }else{
                    ivIsPublic.visibility = View.GONE
                }

                // Only agentStatus 4 hides the badge; any other status, for example 0 or 2, shows
                // it with the fixed reviewing text.
                if (info.agentStatus == 4){
                    clReviewStatus.visibility = View.GONE
                }else{
                    clReviewStatus.visibility = View.VISIBLE
                    tvReviewStatus.text = "审核中"
                }
                ivTempTag.visibility = if (info.templateCode == null) View.GONE else View.VISIBLE
            }
            // This block runs after the agent block so it overrides the visibilities set there;
            // for example, a row with agentStatus 2 still loses its review badge when isShowMore
            // is false.
            if (!isShowMore) {
                ivMore.visibility = View.GONE
                clReviewStatus.visibility = View.GONE
                ivIsPublic.visibility = View.GONE
            }
        }
    }
}
