/*
 * Shows agent cards in a RecyclerView, each with name, author, intro, counts, image and an action
 * area whose icon, label and callback depend on ownership, link status and whether linking is
 * allowed. The adapter keeps its own copy of the agent list; its public methods replace, extend or
 * empty that copy, and each then triggers a full refresh. In select mode the action area is
 * hidden, and taps move a single selectedPosition that every holder reads; otherwise taps go to
 * the constructor callbacks. A partial rebind keyed by likePayload redraws only the like icon and
 * the selection mark.
 */
package com.obvatra.sound.hive.android.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout
import unnamed.ClickThrottle

class BindVrCardAdapter(
    val isNeedSelect: Boolean = false,
    val itemClick: (VrAgentBean) -> Unit = { },
    val onLickClick: (VrAgentBean) -> Unit = { },
    val onToChatClick: (VrAgentBean) -> Unit = { },
    val onAssClick: (VrAgentBean) -> Unit = { },
    val onItemSelect: (Int, VrAgentBean) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<BindVrCardAdapter.VrCardHolder>() {

    // Only payloads equal to this string trigger the partial like refresh in the three-argument
    // onBindViewHolder; any other payload is ignored.
    private val likePayload = "payload_like_change"
    // setAgents and appendAgents copy into this list, so later changes to the caller's list do not
    // show until one of them is called again.
    private val agents = ArrayList<VrAgentBean>()

    // selectedPosition is not reset here, so an old index stays selected if it is still in range.
    fun setAgents(agents: List<VrAgentBean>) {
        this.agents.clear()
        this.agents.addAll(agents)
        notifyDataSetChanged()
    }

    // Adds to the end but redraws every item, not just the new range.
    fun appendAgents(agents: List<VrAgentBean>) {
        this.agents.addAll(agents)
        notifyDataSetChanged()
    }

    fun clearAgents() {
        this.agents.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VrCardHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vr_card_bind, parent, false)
        return VrCardHolder(root)
    }

    override fun getItemCount(): Int {
        return agents.size
    }

    // Adapter position of the selected card, or -1 for none. Every holder compares against it in
    // updateSelectState, so a card only shows a changed mark once it is rebound.
    var selectedPosition = -1

    override fun onBindViewHolder(holder: VrCardHolder, position: Int) {
        holder.bind(agents[position])
    }

    override fun onBindViewHolder(
        holder: VrCardHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the base call falls through to the two-argument onBindViewHolder and a
        // full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Text, counts and image keep what was last drawn; only the like icon and selection
            // mark change.
            for (payload in payloads) {
                if (payload == likePayload) {
                    holder.updateLikeState(agents[position]?.isFlowedAgent ?: false)
                    holder.updateSelectState()
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            // With change animations off, notifyItemChanged rebinds a card in place instead of
            // cross-fading it, for example when the selection moves.
            itemAnimator.supportsChangeAnimations = false
        }
    }

    // Looks up its views once per holder; being inner, it can read selectedPosition and the
    // constructor callbacks.
    inner class VrCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val agentPhoto = itemView.findViewById<ImageView>(R.id.ivAgentPhoto)
        private val agentName = itemView.findViewById<TextView>(R.id.tvAgentName)
        private val officeTag = itemView.findViewById<ImageView>(R.id.ivOfficeTag)
        private val agentIntro = itemView.findViewById<TextView>(R.id.tvAgentIntro)
        private val authorName = itemView.findViewById<TextView>(R.id.tvAgentAuthor)
        private val talkNum = itemView.findViewById<TextView>(R.id.tvTalkNum)
        private val likeNum = itemView.findViewById<TextView>(R.id.tvLikeNum)
        private val selectIcon = itemView.findViewById<ImageView>(R.id.ivAgentSelect)
        private val tempTag = itemView.findViewById<ImageView>(R.id.ivTempTag)
        private val menuLayout = itemView.findViewById<RoundedConstraintLayout>(R.id.rclMenu)
        private val endIcon = itemView.findViewById<ImageView>(R.id.ivEndIcon)
        private val endDesc = itemView.findViewById<TextView>(R.id.tvEndDes)

        /**
         * Runs on every bind so the listeners capture the current bean. Each listener passes its
         * view and 600L to ClickThrottle.allowClick and does nothing when that returns false.
         */
        private fun bindClicks(bean: VrAgentBean) {
            likeNum.setOnClickListener {
                if (!ClickThrottle.allowClick(it, 600L)) {
                    return@setOnClickListener
                }
                onLickClick(bean)
            }

            menuLayout.setOnClickListener {
                if (!ClickThrottle.allowClick(it, 600L)) {
                    return@setOnClickListener
                }
                // Checks run in the same order as the label choice in bind: own agent, then
                // linked, then allowLink.
                if (UserInfoUtils.isCurrentUser(bean.userId)) {
                    // 我的智能体
                    onToChatClick(bean)
                    return@setOnClickListener
                }
                // 别人的智能体
                if (bean.isLinked == 1) {
                    // 已拥有的智能体
                    onToChatClick(bean)
                    return@setOnClickListener
                }
                // A null roleInfo makes this comparison false, so such an agent goes to
                // onAssClick.
                if (bean.roleInfo?.allowLink == 0) {
                    // 拒绝任何人连接的智能体
                    itemClick(bean)
                } else {
                    // 可连接智能体
                    onAssClick(bean)
                }
            }

            itemView.setOnClickListener {
                if (!ClickThrottle.allowClick(it, 600L)) {
                    return@setOnClickListener
                }

                // Example: with 2 selected, tapping card 5 stores 5, rebinds card 2 and calls
                // onItemSelect(5, bean). Tapping 5 again stores -1 and calls onItemSelect(-1,
                // bean).
                if (isNeedSelect) {
                    val lastPosition = selectedPosition

                    if (selectedPosition == position) {
                        selectedPosition = -1
                    } else {
                        selectedPosition = position
                        notifyItemChanged(lastPosition)
                    }
                    onItemSelect(selectedPosition, bean)
                    // Only this card's icon is redrawn directly; the old card updates through its
                    // notifyItemChanged.
                    updateSelectState()
                } else {
                    itemClick(bean)
                }
            }
        }

        fun bind(bean: VrAgentBean?) {
            // Mode visibility and the selection mark are set before the null check, so a null bean
            // still shows the right mode.
            if (isNeedSelect) {
                menuLayout.visibility = View.GONE
                selectIcon.visibility = View.VISIBLE
            } else {
                menuLayout.visibility = View.VISIBLE
                selectIcon.visibility = View.GONE
            }
            updateSelectState()
            if (bean == null) {
                return
            }

            bindClicks(bean)

            agentName.text = bean.agentName
            // With author info, the author name shows, and tempTag shows only when templateCode is
            // non-null. Without it, both are hidden.
            bean.authorInfoDTO?.run {
                authorName.visibility = View.VISIBLE
                authorName.text = authorNickName.toString()
                tempTag.visibility = if (bean.templateCode != null) View.VISIBLE else View.GONE
            } ?: run {
                authorName.visibility = View.GONE
                tempTag.visibility = View.GONE
            }
            // Each count is formatted by toNum and then given a fixed suffix.
            talkNum.text = bean.conversationCount.toNum().append("聊过")
            likeNum.text = bean.fansCount.toNum().append("喜欢")

            // The intro and image are cleared first, so a recycled holder does not keep the
            // previous agent's text or picture when roleInfo or its thumbnail URL is null.
            agentIntro.text = ""
            Glide.with(App.appContext()).clear(agentPhoto)
            bean.roleInfo?.run {
                agentIntro.text = roleIntroduction
                Glide.with(App.appContext()).clear(agentPhoto)
                chatBgThumbnaiUrl?.loadImageUrl(agentPhoto)
            }

            // agentType 1 is the only value that shows officeTag.
            if (bean.agentType == 1) {
                officeTag.visibility = View.VISIBLE
            } else {
                officeTag.visibility = View.GONE
            }

            // Picks the chat icon for own or linked agents, the view icon when allowLink is 0, and
            // otherwise the link icon, matching the menu click handler.
            val isOwn = UserInfoUtils.isCurrentUser(bean.userId)
            val isLinked = bean.isLinked == 1
            if (isOwn) {
                endIcon.setImageResource(R.drawable.ic_agent_chat)
                endDesc.text = "聊天"
            } else {
                if (isLinked) {
                    endIcon.setImageResource(R.drawable.ic_agent_chat)
                    endDesc.text = "聊天"
                } else {
                    if (bean.roleInfo?.allowLink == 0) {
                        endIcon.setImageResource(R.drawable.ic_agent_view)
                        endDesc.text = "查看"
                    } else {
                        endIcon.setImageResource(R.drawable.ic_agent_link)
                        endDesc.text = "连接"
                    }
                }
            }

            updateLikeState(bean.isFlowedAgent)
        }

        /**
         * Uses the holder's current adapter position, so the mark follows the card's index, not
         * the agent.
         */
        fun updateSelectState() {
            if (selectedPosition == position) {
                selectIcon.setImageResource(R.drawable.ic_agent_card_select)
            } else {
                selectIcon.setImageResource(R.drawable.ic_agent_card_normal)
            }
        }

        /**
         * setCompoundDrawables draws nothing without bounds, so each drawable gets its intrinsic
         * size first. It is placed on the left; a null drawable clears that slot.
         */
        fun updateLikeState(isSelected: Boolean) {
            if (isSelected) {
                val selectDrawable =
                    ContextCompat.getDrawable(App.appContext(), R.drawable.ic_agent_like_select)
                        ?.apply {
                            setBounds(
                                0,
                                0,
                                intrinsicWidth,
                                intrinsicHeight
                            )
                        }
                likeNum.setCompoundDrawables(selectDrawable, null, null, null)
            } else {
                val unselectDrawable =
                    ContextCompat.getDrawable(App.appContext(), R.drawable.ic_agent_like_unselect)
                        ?.apply {
                            setBounds(
                                0,
                                0,
                                intrinsicWidth,
                                intrinsicHeight
                            )
                        }
                likeNum.setCompoundDrawables(unselectDrawable, null, null, null)
            }
        }

    }
}
