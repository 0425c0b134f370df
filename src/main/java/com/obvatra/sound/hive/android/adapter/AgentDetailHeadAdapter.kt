/*
 * Drives a RecyclerView header that always holds exactly one row showing an agent's profile: name,
 * ID, counters, intro, gender and official tags, author, a follow or edit button, and action
 * entries. The host pushes state in through setAgentBean, setBgColor, setShowEmptyView,
 * followAgent and unfollowAgent. Each of these stores the value on the adapter and requests a
 * rebind, which reaches AcgDetailHeadHolder.bind. Because the holder is an inner class, it reads
 * the adapter's agentBean, bgColor and showEmptyView directly. Every tap first passes
 * ClickThrottle and then reaches the matching constructor callback only when needJump is true, so
 * the host performs the navigation and the follow request.
 */
package com.obvatra.sound.hive.android.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvatra.sound.hive.android.App
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.ex.checkTextOverflow
import com.obvatra.sound.hive.android.ex.copyToClipboard
import com.obvatra.sound.hive.android.ex.toNum
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.widget.CustomEmptyView
import com.obvatra.sound.hive.android.widget.CustomMaskColorView

import unnamed.ClickThrottle

/**
 * With needJump false the header is read-only: follow and edit buttons are hidden, the author
 * drawables are cleared, and every click handler returns without invoking its callback.
 */
class AgentDetailHeadAdapter(
  val needJump: Boolean,
  val onClickFanNum: (fans: String?) -> Unit,
  val onClickTalkNum: (converse: String?) -> Unit,
  val onClickCommentNum: (comment: String?) -> Unit,
  val onEditClick: (agentBean: VrAgentBean?) -> Unit,
  val onAuthorClick: (agentBean: VrAgentBean?) -> Unit,
  val onLikeClick: (agentBean: VrAgentBean?) -> Unit,
  val onAboutClick: (agentBean: VrAgentBean?) -> Unit,
  val onCommentClick: (agentBean: VrAgentBean?) -> Unit,
  val onDynamicClick: (agentBean: VrAgentBean?) -> Unit,
  val onDynamicStyleClick: (agentBean: VrAgentBean?) -> Unit,
  val onTalkClick: (agentBean: VrAgentBean?) -> Unit,
  val onLinkClick: (agentBean: VrAgentBean?) -> Unit
) : RecyclerView.Adapter<AgentDetailHeadAdapter.AcgDetailHeadHolder>() {

  /**
   * Null until setAgentBean is called. The single row is still bound with null, which installs
   * listeners but leaves the profile views as the layout inflated them.
   */
  private var agentBean: VrAgentBean? = null
  /**
   * Shared by the mask gradient and the empty view, and read again at every bind.
   */
  private var bgColor: Int = App.instance().resources.getColor(R.color.color_121214)
  private var showEmptyView: Boolean = false

  fun setAgentBean(agentBean: VrAgentBean) {
    this.agentBean = agentBean
    notifyDataSetChanged()
  }

  fun setBgColor(color: Int) {
    bgColor = color
    notifyDataSetChanged()
  }

  /**
   * Uses a payload so only the empty view is refreshed, not the whole header. The payload overload
   * of onBindViewHolder treats any non-empty payload this way.
   */
  fun setShowEmptyView(isShow: Boolean) {
    showEmptyView = isShow
    notifyItemChanged(0, "updateEmptyView")
  }

  /**
   * Edits the stored bean in place and lowers fansCount by one per call with no floor, so a
   * duplicate call counts twice. With no bean set it changes nothing but still rebinds.
   */
  fun unfollowAgent() {
    agentBean?.apply {
      isFlowedAgent = false
      fansCount -= 1L
    }
    notifyDataSetChanged()
  }

  /**
   * Mirrors unfollowAgent: marks the agent as followed and raises fansCount by one per call, then
   * rebinds so the button and counter text follow.
   */
  fun followAgent() {
    agentBean?.apply {
      isFlowedAgent = true
      fansCount += 1L
    }
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: AcgDetailHeadHolder, position: Int) {
    holder.bind(agentBean)
  }

  override fun onBindViewHolder(
    holder: AcgDetailHeadHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    // An empty payload list falls back to super, which calls the two-argument overload for a full
    // bind. Any payload at all, whatever its value, refreshes only the empty view.
    if (payloads.isEmpty()) {
      super.onBindViewHolder(holder, position, payloads)
    } else {
      holder.updateEmptyView()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcgDetailHeadHolder =
    AcgDetailHeadHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.head_agent_detail_layout, parent, false)
    )

  /**
   * Fixed at one, so the header row exists even before data arrives.
   */
  override fun getItemCount(): Int = 1

  inner class AcgDetailHeadHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Agent介绍
    private val introText: TextView = itemView.findViewById(R.id.tvAgentIntro)
    // 关于
    private val aboutText: TextView = itemView.findViewById(R.id.tvAgentAbout)
    // 评论
    private val commentText: TextView = itemView.findViewById(R.id.tvAgentComment)
    // 动态
    private val dynamicText: TextView = itemView.findViewById(R.id.tvAgentDynamic)
    // 动态风格
    private val dynamicStyleText: TextView = itemView.findViewById(R.id.tvAgentDynamicStyle)
    // 对话
    private val talkText: TextView = itemView.findViewById(R.id.tvAgentTalk)
    // 链接
    private val linkText: TextView = itemView.findViewById(R.id.tvAgentLink)
    // 复制AgentId
    private val copyIcon: ImageView = itemView.findViewById(R.id.ivCopy)
    // 官方标记icon
    private val officeTagIcon: ImageView = itemView.findViewById(R.id.ivOfficeTag)
    // agent性别Icon
    private val genderTagIcon: ImageView = itemView.findViewById(R.id.ivGenderTag)
    // 点赞按钮
    private val followText: TextView = itemView.findViewById(R.id.tvFollow)
    // 编辑
    private val editText: TextView = itemView.findViewById(R.id.tvEdit)
    // 作者
    private val authorText: TextView = itemView.findViewById(R.id.tvAuthor)
    // agentID展示
    private val agentIdText: TextView = itemView.findViewById(R.id.tvAgentId)
    // 对话次数展示
    private val talkNumText: TextView = itemView.findViewById(R.id.tvTalkNum)
    // 关注数
    private val fansNumText: TextView = itemView.findViewById(R.id.tvFansNumber)
    // 评论次数展示
    private val commentNumText: TextView = itemView.findViewById(R.id.tvCommentNum)
    // authTitle
    private val authorTitleText: TextView = itemView.findViewById(R.id.tvAuthorTitle)
    // agent name
    private val agentNameText: TextView = itemView.findViewById(R.id.tvAgentName)
    // 关注数容器
    val fansLayout: View = itemView.findViewById(R.id.clFans)
    // 对话数容器
    val talkLayout: View = itemView.findViewById(R.id.clTalk)
    // 评论数容器
    val commentLayout: View = itemView.findViewById(R.id.clComment)
    // emptyView
    private val emptyView: CustomEmptyView = itemView.findViewById(R.id.emptyView)
    // 渐变遮罩
    private val maskView: CustomMaskColorView = itemView.findViewById(R.id.maskViewBottom)
    // ArrowIcon
    private val arrowIcon: ImageView = itemView.findViewById(R.id.ivArrow)

    /**
     * Kept per holder, so the intro's expanded state survives rebinds of the same holder, for
     * example after followAgent.
     */
    private var expanded = false

    /**
     * Flips between unlimited lines with an up arrow and the collapsed state with a down arrow.
     */
    private fun toggleIntro(toggleIcon: View) {
      expanded = !expanded
      if (expanded) {
        introText.maxLines =  Int.MAX_VALUE
        arrowIcon.setImageResource(R.drawable.ic_arrow_up1)
      } else {
        // The collapsed intro shows two lines. The arrow appears while expanded, or when the text
        // overflows at the current limit.
        introText.maxLines = 2
        arrowIcon.setImageResource(R.drawable.ic_arrow_down1)
      }
    }

    /**
     * Does nothing when agentBean is null, leaving the previous visibility and texts in place.
     */
    private fun bindAgentVisibility(agentBean: VrAgentBean?) {

      agentBean?.let {
        // Owner or already linked: the chat and dynamic-style entries show and the link entry
        // hides. dynamicText is not touched in this branch and keeps whatever visibility it had.
        if (UserInfoUtils.isCurrentUser(it.userId) || it.isLinked == 1) {
          talkText.visibility = View.VISIBLE
          linkText.visibility = View.GONE
          dynamicStyleText.visibility = View.VISIBLE
        } else {
          // Someone else's unlinked agent: allowLink 0 hides all four entries. Any other value,
          // including a null roleInfo, offers link and dynamic instead of chat.
          if (it.roleInfo?.allowLink == 0) {
            talkText.visibility = View.GONE
            linkText.visibility = View.GONE
            dynamicText.visibility = View.GONE
            dynamicStyleText.visibility = View.GONE
          } else {
            talkText.visibility = View.GONE
            linkText.visibility = View.VISIBLE
            dynamicText.visibility = View.VISIBLE
            dynamicStyleText.visibility = View.GONE
          }
        }
      }

      agentBean?.let {
        if (it.agentType == 1) {
          officeTagIcon.visibility = View.VISIBLE
        } else {
          officeTagIcon.visibility = View.GONE
        }

        // A null roleInfo clears the intro text.
        introText.text = agentBean.roleInfo?.roleIntroduction

        // Evaluated after the new text is set. The arrow shows when the text overflows its current
        // maxLines, or whenever the intro is expanded and must stay collapsible.
        if (expanded || introText.checkTextOverflow()) {
          arrowIcon.visibility = View.VISIBLE
        } else {
          arrowIcon.visibility = View.GONE
        }
        arrowIcon.setOnClickListener { toggleIntro(it) }

        agentNameText.text = agentBean.agentName
        agentIdText.text = "ID: ${agentBean.agentCode}"
        // Counters are formatted by toNum. The counter containers' click handlers later pass these
        // formatted strings, not the raw numbers.
        fansNumText.text = agentBean.fansCount.toNum()
        talkNumText.text = agentBean.conversationCount.toNum()
        commentNumText.text = agentBean.commentCount.toNum()

        // When roleInfo is null the gender icon keeps its previous state. Otherwise 0, 1 and 2
        // each select an icon and any other value hides it.
        agentBean.roleInfo?.apply {
          genderTagIcon.visibility = View.VISIBLE
          when (genderType) {
            0 -> {
              genderTagIcon.setImageResource(R.drawable.ic_gender_female_tag)
            }

            1 -> {
              genderTagIcon.setImageResource(R.drawable.ic_gender_male_tag)
            }

            2 -> {
              genderTagIcon.setImageResource(R.drawable.ic_gender_other_select)
            }

            else -> {
              genderTagIcon.visibility = View.GONE
            }
          }
        }

        // Title and name are hidden together, so the author label never shows without a name.
        if (agentBean.authorInfoDTO == null) {
          authorTitleText.visibility = View.GONE
          authorText.visibility = View.GONE
        } else {
          authorTitleText.visibility = View.VISIBLE
          authorText.visibility = View.VISIBLE
        }

        val authorInfo = agentBean.authorInfoDTO

        authorInfo?.let {
          authorText.text = authorInfo.authorNickName
        }

        // 判断是不是当前用户，是：显示编辑按钮，不是：显示关注按钮
        if (UserInfoUtils.isCurrentUser(agentBean.userId)) {
          followText.visibility = View.GONE
          editText.visibility = View.VISIBLE
        } else {
          followText.visibility = View.VISIBLE
          editText.visibility = View.GONE
          updateFollowButton(agentBean.isFlowedAgent)
        }

        // Applied last so it overrides the owner/follow choice made above.
        if (!needJump) {
          followText.visibility = View.GONE
          authorText.setCompoundDrawables(null, null, null, null)
          editText.visibility = View.GONE
        }
      }
    }

    /**
     * Positions 0,0,0,1 put all three transparent stops at the top, so the mask fades from
     * transparent at the start to bgColor at the end.
     */
    private fun applyMaskGradient() {
      // 透明到有色过渡，渐变图片
      val transparentColor = Color.TRANSPARENT
      maskView.setGradientColors(
        intArrayOf(transparentColor, transparentColor, transparentColor, bgColor),
        floatArrayOf(0f, 0f, 0f, 1f)
      )
    }

    /**
     * The empty view is updated before the agent data, and its visibility does not depend on
     * agentBean.
     */
    fun bind(agentBean: VrAgentBean?) {
      applyMaskGradient()
      bindClickListeners(agentBean)
      updateEmptyView()
      bindAgentVisibility(agentBean)
    }

    // 设置EmptyView
    fun updateEmptyView() {
      emptyView.setBgColor(bgColor)
      emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
    }

    /**
     * Applies a color to the mask and the empty view without storing it in bgColor, so the next
     * bind restores bgColor.
     */
    fun applyBgColor(color: Int) {
      // 透明到有色过渡，渐变图片
      val transparentColor = Color.TRANSPARENT
      maskView.setGradientColors(
        intArrayOf(transparentColor, transparentColor, transparentColor, color),
        floatArrayOf(0f, 0f, 0f, 1f)
      )
      // 空布局背景色
      emptyView.setBgColor(color)
    }

    /**
     * A followed agent gets the gray "liked" style; otherwise the green "like" style is used. bind
     * calls this only for agents the current user does not own.
     */
    fun updateFollowButton(isFlowedAgent: Boolean) {
      val resources = App.instance().resources
      if (isFlowedAgent) {
        followText.setBackgroundResource(R.drawable.bg_common_card_gray15)
        followText.text = resources.getString(R.string.text_liked)
        followText.setTextColor(resources.getColor(R.color.color_99F3F3F3))
      } else {
        followText.setBackgroundResource(R.drawable.bg_common_card_green)
        followText.text = resources.getString(R.string.text_like)
        followText.setTextColor(resources.getColor(R.color.color_121214))
      }
    }

    /**
     * Each listener captures the agentBean passed to this bind, so callbacks receive the bean as
     * it was at bind time. A tap rejected by the throttle (allowClick false) is dropped before the
     * needJump check.
     */
    private fun bindClickListeners(agentBean: VrAgentBean?) {
      // 关于
      aboutText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onAboutClick(agentBean)
      }
      // 评论
      commentText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onCommentClick(agentBean)
      }
      // 动态
      dynamicText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onDynamicClick(agentBean)
      }
      // 动态风格
      dynamicStyleText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onDynamicStyleClick(agentBean)
      }
      // 对话
      talkText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onTalkClick(agentBean)
      }
      // 链接
      linkText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onLinkClick(agentBean)
      }
      // 复制ID
      copyIcon.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        // Copies the displayed text including its "ID: " prefix, not the bare agentCode.
        if (needJump) agentIdText.text.toString().copyToClipboard(App.instance())
      }
      // 点赞
      followText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onLikeClick(agentBean)
      }
      // 编辑
      editText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onEditClick(agentBean)
      }
      // 查看作者
      authorText.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onAuthorClick(agentBean)
      }
      // 关注数
      fansLayout.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        // Passes the counter text as shown on screen.
        if (needJump) onClickFanNum(fansNumText.text.toString())
      }
      // 对话数
      talkLayout.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onClickTalkNum(talkNumText.text.toString())
      }
      // 评论数
      commentLayout.setOnClickListener {
        if (!ClickThrottle.instance.allowClick(it, 600)) return@setOnClickListener
        if (needJump) onClickCommentNum(commentNumText.text.toString())
      }
    }
  }
}
