/*
 * RecyclerView adapter that shows agent cards in a staggered grid from a list of nullable
 * VrAgentBean entries. Callers fill the list with addAgents, replaceAgents or clearAgents, which
 * rebind every row, or with updateAgent, which rebinds one row. A full bind runs
 * VrCardHolder.bind, which sets text, image, tags, icons and click listeners. A partial bind that
 * carries likePayload only redraws the like icon. Clicks are throttled to 600 ms and pass the bean
 * to a constructor callback, chosen by the same ownership and link rules that pick the end icon.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.ex.loadImageFromTop
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.utils.UserInfoUtils

import unnamed.ClickThrottle
import unnamed.DensityUtil

class VrCardAdapter(
    private val isNeedSelect: Boolean = false,
    val itemClick: (VrAgentBean) -> Unit = {},
    val onLickClick: (VrAgentBean) -> Unit = {},
    val onToChatClick: (VrAgentBean) -> Unit = {},
    val onAssClick: (VrAgentBean) -> Unit = {},
    val onItemSelect: (selectType: Int, VrAgentBean) -> Unit = { selectType, bean -> },
) : RecyclerView.Adapter<VrCardAdapter.VrCardHolder>() {

    // Payloads are compared with equals, so passing this value, or an equal string, to
    // notifyItemChanged redraws only the like icon and skips the full bind.
    val likePayload = "payload_like_change"
    // Null entries still count in getItemCount, but bind returns early for them, so their holder
    // keeps whatever the previous bind showed.
    var agents: ArrayList<VrAgentBean?> = arrayListOf()
        private set
    private var selectedIndex = RecyclerView.NO_POSITION
    // Appends to the current list and then rebinds every row, not just the new range.
    fun addAgents(agents: List<VrAgentBean>) {
        this.agents.addAll(agents)
        notifyDataSetChanged()
    }

    fun clearAgents() {
        agents.clear()
        notifyDataSetChanged()
    }

    fun replaceAgents(agents: List<VrAgentBean>) {
        this.agents.clear()
        this.agents.addAll(agents)
        notifyDataSetChanged()
    }

    // Replaces the first entry whose id equals bean.id and rebinds that row with no payload, so
    // the full bind runs. If no entry matches, the list is left unchanged.
    fun updateAgent(bean: VrAgentBean) {
        val existing = agents.firstOrNull { it?.id == bean.id }
        val i = agents.indexOf(existing)
        if (i != -1) {
            agents[i] = bean
            notifyItemChanged(i)
        }
    }

    // With change animations off, a notifyItemChanged rebind updates the card in place instead of
    // cross-fading.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 关闭 item 变更动画
        (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }

    override fun getItemCount() = agents.size

    override fun onBindViewHolder(holder: VrCardHolder, position: Int) {
        holder.bind(agents.get(position))
    }

    override fun onBindViewHolder(
        holder: VrCardHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // When the payload list is not empty, only likePayload entries do anything. Any other
        // payload leaves the card unchanged and does not fall back to a full bind.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload == likePayload) {
                    val agent = agents[position]
                    holder.setLikeState(agent?.isFlowedAgent == true)
                    holder.onPayloadUpdated()
                }
            }
        } else {
            // Empty payloads reach the base implementation, which calls the two-argument
            // onBindViewHolder and so runs a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VrCardHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vr_card_staggered, parent, false)
        return VrCardHolder(view)
    }

    // Layout params travel with recycled views, so every attach resets isFullSpan and keeps each
    // card to a single column.
    override fun onViewAttachedToWindow(holder: VrCardHolder) {
        super.onViewAttachedToWindow(holder)
        // 确保每个item都不是全span（使用瀑布流布局时）
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {
            lp.isFullSpan = false
        }
    }

    inner class VrCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView = itemView.findViewById<ImageView>(R.id.ivAgentPhoto)
        val nameView = itemView.findViewById<TextView>(R.id.tvAgentName)
        val officeTagView = itemView.findViewById<ImageView>(R.id.ivOfficeTag)
        val introView = itemView.findViewById<TextView>(R.id.tvAgentIntro)
        val talkNumView = itemView.findViewById<TextView>(R.id.tvTalkNum)
        val likeNumView = itemView.findViewById<TextView>(R.id.tvLikeNum)
        val endIconView = itemView.findViewById<ImageView>(R.id.ivEndIcon)
        val rechargeTagView = itemView.findViewById<View>(R.id.llRechargeTag)
        val priceView = itemView.findViewById<TextView>(R.id.tvPrice)
        val freeTagView = itemView.findViewById<TextView>(R.id.tvFreeTag)
        val tempTagView: ImageView = itemView.findViewById(R.id.ivTempTag)


        /**
         * Listeners are set again on every bind so they capture the current bean and replace the
         * ones set for an earlier bean.
         */
        private fun bindClicks(bean: VrAgentBean) {
            likeNumView.setOnClickListener {
                if (ClickThrottle.canClick(it, 600L)) {
                    // Like clicks on the current user's own agent are ignored.
                    if (UserInfoUtils.isCurrentUser(bean.userId)) {
                        return@setOnClickListener
                    }
                    onLickClick.invoke(bean)
                }
            }
            // Own agent or isLinked == 1 calls onToChatClick, allowLink == 0 calls itemClick, and
            // anything else calls onAssClick, including a null roleInfo. This matches the icon
            // chosen in bind.
            endIconView.setOnClickListener {
                if (ClickThrottle.canClick(it, 600L)) {
                    if (UserInfoUtils.isCurrentUser(bean.userId)) {
                        onToChatClick.invoke(bean)
                    } else {
                        if (bean.isLinked == 1) {
                            onToChatClick.invoke(bean)
                        } else if (bean.roleInfo?.allowLink == 0) {
                            itemClick.invoke(bean)
                        } else {
                            onAssClick.invoke(bean)
                        }

                    }
                }
            }
            itemView.setOnClickListener {
                if (ClickThrottle.canClick(it, 600L)) {
                    itemClick.invoke(bean)
                }
            }
        }

        fun bind(bean: VrAgentBean?) {
            // A null bean leaves every view and listener as the previous bind left them.
            bean ?: return
            bindClicks(bean)
            nameView.text = bean.agentName
            talkNumView.setText(
                "${toNum(bean.conversationCount)}聊过"
            )
            likeNumView.setText(
                "${
                    toNum(bean.fansCount)
                }喜欢"
            )

            // The template tag shows only when authorInfoDTO and templateCode are both non-null.
            // run returns the assignment's Unit, so the elvis branch runs only when authorInfoDTO
            // is null.
            bean.authorInfoDTO?.run {
                tempTagView.visibility = if (bean.templateCode == null) View.GONE else View.VISIBLE
            } ?: let {
                tempTagView.visibility = View.GONE
            }
            // Without roleInfo, the intro and image are cleared so a recycled holder does not show
            // another card's content.
            if (bean.roleInfo == null) {
                introView.text = null
                Glide.with(App.getInstance()).clear(avatarView)
            }
            bean.roleInfo?.let { roleInfo ->
                introView.text = roleInfo.roleIntroduction
                val layoutParams = avatarView.layoutParams
                val windowWidth = itemView.context.resources.displayMetrics.widthPixels
                // Integer arithmetic: with a 1080 px screen and dpToPx(24f) = 72, the width is
                // (1080 - 72) / 2 = 504 and the height is (504 * 1.2185793).toInt() = 614.
                val lastItemWidth = (windowWidth - DensityUtil.dpToPx(24f)) / 2
                layoutParams.width = lastItemWidth
                layoutParams.height = (lastItemWidth * 1.2185793f).toInt()
                avatarView.layoutParams = layoutParams
                // The image is cleared before loading, so a null chatBgThumbnaiUrl leaves the
                // avatar empty instead of showing a stale image.
                Glide.with(App.getInstance()).clear(avatarView)
                roleInfo.chatBgThumbnaiUrl?.let {
                    loadImageFromTop(it, avatarView)
                }

            }

            //如果是官方的，显示tag
            if (bean.agentType == 1) {
                officeTagView.visibility = View.VISIBLE
            } else {
                officeTagView.visibility = View.GONE
            }

            // Icon precedence follows the same order as the end-icon click handler: own agent,
            // then linked, then allowLink == 0, then the pay type. A null roleInfo falls through
            // to ic_agent_link_tag.
            if (UserInfoUtils.isCurrentUser(bean.userId)) {
                endIconView.setImageResource(R.drawable.ic_agent_talk_tag)
            } else if (bean.isLinked == 1) {
                endIconView.setImageResource(R.drawable.ic_agent_talk_tag)
            } else if (bean.roleInfo?.allowLink == 0) {
                endIconView.setImageResource(R.drawable.ic_agent_view_tag)
            } else {
                if (bean.roleInfo?.linkPayType == 0) {
                    //linkPayType 0 免费
                    endIconView.setImageResource(R.drawable.ic_agent_link_free_tag)
                } else {
                    endIconView.setImageResource(R.drawable.ic_agent_link_tag)
                }
            }

            //免费标签
            if (bean.roleInfo?.linkPayType == 1) {
                freeTagView.visibility = View.VISIBLE
            } else {
                freeTagView.visibility = View.GONE
            }

            //只有官方的才显示，个人的卡片不显示付费达人
            val payType = bean.roleInfo
            //收费达人，
            if (bean.agentPrice >= 0 && payType != null) {
                if (payType.linkPayType == 2 && bean.agentType == 1) {
                    rechargeTagView.visibility = View.VISIBLE
                    priceView.text = bean.agentPrice.toString()
                } else {
                    rechargeTagView.visibility = View.GONE
                }
            } else {
                rechargeTagView.visibility = View.GONE
            }

            // 初始状态
            setLikeState(bean.isFlowedAgent)


        }

        /**
         * setCompoundDrawables draws with the drawable's own bounds, so they are set to the
         * intrinsic size first. Both the full bind and the like payload path call this.
         */
        fun setLikeState(isFlowed: Boolean) {
            if (isFlowed) {
                val drawable = ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_agent_like_select)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                likeNumView.setCompoundDrawables(drawable, null, null, null)
            } else {
                val drawable =
                    ContextCompat.getDrawable(App.getInstance(), R.drawable.ic_agent_like_unselect)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                likeNumView.setCompoundDrawables(drawable, null, null, null)
            }
        }

        fun onPayloadUpdated() {

        }
    }
}
