/*
 * Shows an agent's profile page: its intro, setting, opening remarks and voice, its author card
 * with follow button, and the current user's per-agent name, gender and setting. bindAgent fills
 * the views and stores the bean in agent, which the click handlers and updateSubscribeButton later
 * read and change. bindCharacterDesign runs both from bindAgent and whenever the
 * "bus_save_im_setting" bus event fires, so the name, gender and setting rows follow edits made in
 * ImSettingActivity. The three long text blocks start collapsed at three lines, and
 * observeOverflow feeds overflow flags into updateExpandVisibility, which decides whether the
 * expand arrow shows. Follow and unfollow results come back through SubscribeVM LiveData observers
 * registered in initData.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.data.ImSettingInfo
import com.obvatra.sound.hive.android.bean.response.CharacterDesignInfo
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.FragmentAboutRoleBinding
import com.obvatra.sound.hive.android.ex.checkWithEllipsize
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.ex.toGenderType
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.UserInfoUtils
import com.obvatra.sound.hive.android.view.activity.ImSettingActivity
import com.obvatra.sound.hive.android.view.activity.UserInfoActivity
import com.obvatra.sound.hive.android.viewmodel.SubscribeVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DensityUtil
import unnamed.AppLog

/**
 * 智能体信息页
 */
class AboutRoleFragment : BaseDbFragment<FragmentAboutRoleBinding>(R.layout.fragment_about_role) {

    /**
     * Stays null until bindAgent runs, so the click handlers before then pass a null id and fall
     * back to user id 0. updateSubscribeButton writes the follow state back into its
     * authorInfoDTO.
     */
    private var agent: VrAgentBean? = null

    // 是否可编辑
    private var editable = true

    /**
     * -1 means no gender is known. bindCharacterDesign sets it from userGender through
     * toGenderType, and the click handlers turn -1 into null before passing it to ImSettingInfo.
     */
    private var genderType = -1

    // 用于展开折叠
    private var isExpand = false

    // 介绍是否超出行数
    private var isIntroOverflow = false

    // 设定是否超出行数
    private var isSettingOverflow = false

    // 开场白是否超出行数
    private var isRemarkOverflow = false

    /**
     * Holds null when the server value is null or empty, so ImSettingActivity receives null rather
     * than the placeholder text shown in tvEditName.
     */
    private var userName: String? = null

    /**
     * Same null-for-empty rule as userName, mirrored from chatBgOfAgentToUser.
     */
    private var userChatBg: String? = null

    /**
     * Kept only as the input for genderType, and is null when genderOfAgentToUser is null or
     * empty.
     */
    private var userGender: String? = null

    companion object

    /**
     * subscribeVM
     */
    private val subscribeVmLazy: Lazy<SubscribeVM> = viewModel()
    /**
     * The view model is created by the Koin viewModel() delegate on first access, not when the
     * fragment is constructed.
     */
    private val subscribeVM: SubscribeVM
        get() = subscribeVmLazy.value

    /**
     * Every observer uses the fragment as lifecycle owner, so results are delivered only while it
     * is active.
     */
    override fun initData() {
        // 更新 IM设置
        LiveDataBus.getInstance().getLiveDataOf("bus_save_im_setting", CharacterDesignInfo::class.java)
            .observe(this) {
                // The bus payload replaces the three settings rows exactly as the initial bind
                // does, including resetting empty fields to placeholders.
                bindCharacterDesign(it)
            }
        subscribeVM.subResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                data?.let {
                    // Only a true success flips the button; false or null data leaves the current
                    // state as it is.
                    if (it) {
                        updateSubscribeButton(true)
                    }
                }
            }
        })
        subscribeVM.cancelSubResult.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                data?.let {
                    // Mirrors the subscribe observer, setting the not-followed state only on a
                    // true result.
                    if (it) {
                        updateSubscribeButton(false)
                    }
                }
            }
        })
    }

    override fun initView() {
        bindClickListeners()
    }

    override fun lazyLoad() {
    }

    /**
     * 监听是否溢出 决定是否可展开
     */
    fun observeOverflow() {
        // Each callback stores its own flag and then re-evaluates all three, so the arrow depends
        // on the latest result of every text view, not only the one that just reported.
        dataBinding.tvIntro.checkWithEllipsize {
            isIntroOverflow = it
            updateExpandVisibility()
        }
        dataBinding.tvSetting.checkWithEllipsize {
            isSettingOverflow = it
            updateExpandVisibility()
        }
        dataBinding.tvRemarks.checkWithEllipsize {
            isRemarkOverflow = it
            updateExpandVisibility()
        }
    }

    /**
     * The name, gender and setting rows all open the same settings screen with the same
     * ImSettingInfo built from the current cached fields.
     */
    private fun bindClickListeners() {
        dataBinding.clUserName.setOnClickListener {
            // When editable is false, the rows ignore taps but stay on screen.
            if (!editable) return@setOnClickListener
            ImSettingActivity.start(
                requireContext(), ImSettingInfo(
                    agent?.id,
                    genderType.takeIf { s -> s != -1 },
                    userName,
                    userChatBg
                )
            )
        }
        dataBinding.clUserGender.setOnClickListener {
            if (!editable) return@setOnClickListener
            ImSettingActivity.start(
                requireContext(), ImSettingInfo(
                    agent?.id,
                    genderType.takeIf { s -> s != -1 },
                    userName,
                    userChatBg
                )
            )
        }
        dataBinding.clUserSetting.setOnClickListener {
            if (!editable) return@setOnClickListener
            ImSettingActivity.start(
                requireContext(), ImSettingInfo(
                    agent?.id,
                    genderType.takeIf { s -> s != -1 },
                    userName,
                    userChatBg
                )
            )
        }
        dataBinding.ivExpend.setOnClickListener {
            // Toggles both ways from one flag: the first tap expands the three blocks to unlimited
            // lines and shows the up arrow, and a second tap collapses them back.
            isExpand = !isExpand
            if (isExpand) {
                dataBinding.tvIntro.maxLines = Integer.MAX_VALUE
                dataBinding.tvSetting.maxLines = Integer.MAX_VALUE
                dataBinding.tvRemarks.maxLines = Integer.MAX_VALUE
                dataBinding.ivExpend.setImageResource(R.drawable.ic_arrow_up_gray)
            } else {
                // Three lines is the collapsed height that the overflow checks are measured
                // against.
                dataBinding.tvIntro.maxLines = 3
                dataBinding.tvSetting.maxLines = 3
                dataBinding.tvRemarks.maxLines = 3
                dataBinding.ivExpend.setImageResource(R.drawable.ic_arrow_down_gray)
            }
        }
        dataBinding.tvSubscribe.setOnClickListener {
            // The choice uses the cached isSubscripted, which updateSubscribeButton keeps in step,
            // so repeated taps alternate between follow and unfollow once each call succeeds.
            if (agent?.authorInfoDTO?.isSubscripted == true) {
                subscribeVM.cancelSubscription(agent?.authorInfoDTO?.userId ?: 0)
            } else {
                subscribeVM.subscription(agent?.authorInfoDTO?.userId ?: 0)
            }
        }
        dataBinding.clUserInfo.setOnClickListener {
            if (!editable) return@setOnClickListener
            // Opens the author's profile, using 0 when no author id is known.
            UserInfoActivity.launch(requireContext(), agent?.authorInfoDTO?.userId ?: 0)
        }
    }

    /**
     * 绑定数据
     */
    fun bindAgent(bean: VrAgentBean) {
        // Must run before any click handler needs agent, and it expects the view binding to exist.
        this.agent = bean
        dataBinding.tvAgentName.text = bean.agentName
        bean.roleInfo?.let {
            dataBinding.tvIntro.text = it.roleIntroduction
            // Placeholders are substituted in order. For example "{{user}} meets {{agentName}}"
            // with nickname "Ann" and agent name "Bo" becomes "Ann meets Bo". A missing nickname
            // or name is replaced by an empty string.
            val chatBg = it.chatBg?.replace("{{user}}", UserInfoUtils.useInfo?.nickname ?: "")
                ?.replace("{{agentName}}", bean.agentName ?: "")
            dataBinding.tvSetting.text = chatBg
            dataBinding.tvRemarks.text = it.openingRemarks
            dataBinding.tvTimbreDes.text = it.voiceName
        }
        // Called after the three texts are set, so the overflow checks measure the new content.
        observeOverflow()
        if (bean.authorInfoDTO == null) {
            dataBinding.clAuthInfo.isVisible = false
        }
        bean.authorInfoDTO?.let {
            dataBinding.tvAuthorName.text = it.authorNickName
            // The colour and bold spans cover the first agentCount.length characters. With a count
            // of 12 they cover indices 0 to 2, which lands on the number only if the string
            // resource places the count first.
            val agentCount = it.authorAgentCount.toString()
            val agentNumStr = getString(R.string.text_agent_num, agentCount)
            val spannableString = SpannableString(agentNumStr)
            val whiteColor = resources.getColor(R.color.color_F3F3F3)
            spannableString.setSpan(
                ForegroundColorSpan(whiteColor),
                0,
                agentCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                agentCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dataBinding.tvAgentNumber.text = spannableString

            val subCount = it.authorSubscriptionCount.toString()
            // Same first-characters styling as the agent count, applied to the follower count.
            val subStr = getString(R.string.text_fans_num, subCount)
            val subSpannableString = SpannableString(subStr)
            val subColor = resources.getColor(R.color.color_F3F3F3)
            subSpannableString.setSpan(
                ForegroundColorSpan(subColor),
                0,
                subCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            subSpannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                subCount.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dataBinding.tvSubscribeNumber.text = subSpannableString

            // An author viewing their own agent gets no follow button.
            if (UserInfoUtils.isCurrentUser(it.userId)) {
                dataBinding.tvSubscribe.isVisible = false
            } else {
                dataBinding.tvSubscribe.isVisible = true
                updateSubscribeButton(it.isSubscripted)
            }

            val timeStr = "${bean.agentName}诞生于"
            // The colour span runs from the end of the prefix to the end of the text, so only the
            // creation time is tinted. For example the prefix "Bo诞生于" is 5 characters, so the span
            // starts at index 5.
            val timeStrSpannableString = SpannableString(timeStr + bean.createTimeDisplay)
            val timeColor = resources.getColor(R.color.color_80B4E678)
            timeStrSpannableString.setSpan(
                ForegroundColorSpan(timeColor),
                timeStr.length,
                timeStrSpannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            dataBinding.tvArchiveTime.text = timeStrSpannableString

            val avatarUrl = it.authorAvatarUrl
            avatarUrl.loadImageUrl(requireContext(), dataBinding.civAuthorAvatar)
        }
        // Runs for every bean, and a null characterDesignInfo leaves the previous rows untouched.
        bindCharacterDesign(bean.characterDesignInfo)

        // 仅自己创建且非模板的角色显示设置项
        if (UserInfoUtils.isCurrentUser(bean.userId)) {
            // A non-null templateCode hides the settings section even for the creator.
            if (this.agent?.templateCode != null) {
                dataBinding.clSetting.isVisible = false
            } else {
                dataBinding.clSetting.isVisible = true
            }
        } else {
            dataBinding.clSetting.isVisible = false
        }

        // In read-only mode the follow button and arrow are hidden, and the trailing icons are
        // removed from the three edit labels. Each label's end margin is set to
        // DensityUtil.dp2px(12f) to replace the space the icon took. The cast requires the labels'
        // parent to supply margin layout params.
        if (!editable) {
            dataBinding.tvSubscribe.isVisible = false
            dataBinding.ivArrowNext.isVisible = false
            dataBinding.tvEditName.setCompoundDrawables(null, null, null, null)
            var params = dataBinding.tvEditName.layoutParams
            params = params as ViewGroup.MarginLayoutParams
            params.marginEnd = DensityUtil.dp2px(12f)
            dataBinding.tvEditName.layoutParams = params
            dataBinding.tvEditGender.setCompoundDrawables(null, null, null, null)
            params = dataBinding.tvEditGender.layoutParams
            params = params as ViewGroup.MarginLayoutParams
            params.marginEnd = DensityUtil.dp2px(12f)
            dataBinding.tvEditGender.layoutParams = params
            dataBinding.tvEditUserSetting.setCompoundDrawables(null, null, null, null)
            params = dataBinding.tvEditUserSetting.layoutParams
            params = params as ViewGroup.MarginLayoutParams
            params.marginEnd = DensityUtil.dp2px(12f)
            dataBinding.tvEditUserSetting.layoutParams = params
        }
    }

    /**
     * 更新展开箭头显示
     */
    fun updateExpandVisibility() {
        // While the settings section is hidden, a truncated tvSetting does not count, so the arrow
        // depends only on the intro and remarks.
        if (dataBinding.clSetting.isVisible) {
            if (isIntroOverflow || isSettingOverflow || isRemarkOverflow) {
                dataBinding.ivExpend.isVisible = true
            } else {
                dataBinding.ivExpend.isVisible = false
            }
        } else {
            if (isIntroOverflow || isRemarkOverflow) {
                dataBinding.ivExpend.isVisible = true
            } else {
                dataBinding.ivExpend.isVisible = false
            }
        }
        AppLog.d("AboutRoleFragment", "isIntroOverflow == $isIntroOverflow isSettingOverflow == $isSettingOverflow isRemarkOverflow == $isRemarkOverflow")
    }

    /**
     * 绑定IM设置数据
     */
    fun bindCharacterDesign(it: CharacterDesignInfo?) {
        // Each field follows one rule: null or empty stores null and shows the placeholder string
        // in color_33FFFFFF, otherwise it stores the value and shows it in color_F3F3F3.
        it?.let { characterDesignInfo ->
            // 设置用户名称
            if (characterDesignInfo.nameOfAgentToUser.isNullOrEmpty()) {
                userName = null
                dataBinding.tvEditName.text =
                    resources.getString(R.string.text_im_setting_name)
                dataBinding.tvEditName.setTextColor(resources.getColor(R.color.color_33FFFFFF))
            } else {
                userName = characterDesignInfo.nameOfAgentToUser
                dataBinding.tvEditName.text = characterDesignInfo.nameOfAgentToUser
                dataBinding.tvEditName.setTextColor(resources.getColor(R.color.color_F3F3F3))
            }
            // 设置用户设定
            if (characterDesignInfo.chatBgOfAgentToUser.isNullOrEmpty()) {
                userChatBg = null
                dataBinding.tvEditUserSetting.text =
                    resources.getString(R.string.text_im_setting_intro)
                dataBinding.tvEditUserSetting.setTextColor(resources.getColor(R.color.color_33FFFFFF))
            } else {
                userChatBg = characterDesignInfo.chatBgOfAgentToUser
                dataBinding.tvEditUserSetting.text = characterDesignInfo.chatBgOfAgentToUser
                dataBinding.tvEditUserSetting.setTextColor(resources.getColor(R.color.color_F3F3F3))
            }
            // 设置性别
            if (characterDesignInfo.genderOfAgentToUser.isNullOrEmpty()) {
                userGender = null
                dataBinding.tvEditGender.text =
                    resources.getString(R.string.text_im_setting_gender)
                dataBinding.tvEditGender.setTextColor(resources.getColor(R.color.color_33FFFFFF))
            } else {
                userGender = characterDesignInfo.genderOfAgentToUser
                dataBinding.tvEditGender.setTextColor(resources.getColor(R.color.color_F3F3F3))
                dataBinding.tvEditGender.text = characterDesignInfo.genderOfAgentToUser
            }
            // Recomputed on every bind, so clearing the gender also resets genderType from
            // userGender.
            genderType = userGender.toGenderType()
        }
    }

    /**
     * 更新订阅按钮
     */
    fun updateSubscribeButton(isSubscripted: Boolean) {
        // Writes the state into the cached bean first, so the next subscribe tap picks the
        // opposite action.
        agent?.authorInfoDTO?.isSubscripted = isSubscripted
        if (isSubscripted) {
            dataBinding.tvSubscribe.setBackgroundResource(R.drawable.bg_common_card_gray15)
            dataBinding.tvSubscribe.text = getString(R.string.text_has_sub)
            dataBinding.tvSubscribe.setTextColor(resources.getColor(R.color.color_99F3F3F3))
        } else {
            dataBinding.tvSubscribe.setBackgroundResource(R.drawable.bg_common_card_green)
            dataBinding.tvSubscribe.text = getString(R.string.text_sub)
            dataBinding.tvSubscribe.setTextColor(resources.getColor(R.color.color_121214))
        }
    }
}
