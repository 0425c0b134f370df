/*
 * Shows an agent's role details passed in through the intent, with a tip panel toggled by an icon,
 * a wrapping tag list and a lazily built dialog. initView reads the intent extra, fills the text
 * views and head image, bolds a keyword in the tip text, sets up the tag list and wires the
 * clicks; initData does nothing.
 */
package com.obvatra.sound.hive.android.view.activity

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.CardTagsAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.databinding.ActivityVrUserInfoBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import unnamed.GoViewDialog

class VrUserInfoActivity : BaseDbActivity<ActivityVrUserInfoBinding>(R.layout.activity_vr_user_info) {

    /**
     * Starts false, so the first tap on the tip icon shows the panel and each later tap flips it.
     */
    private var tipVisible = false
    private var dialog3: GoViewDialog? = null
    private val tags = arrayListOf<String>()

    companion object {
    }

    private fun showDialog() {
        // Built on first use and kept, so repeated taps show the same dialog instance instead of
        // making a new one each time.
        if (dialog3 == null)
            dialog3 = GoViewDialog(this)
        dialog3?.show()
    }

    // 是否是透明状态栏
    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun initView() {
        // 基本信息
        val getVrAgentBean = intent.getSerializableExtra("intent_agent_bean") as VrAgentBean?
        if (getVrAgentBean != null) {
            // If the extra is missing or its roleInfo is null, the views keep their layout
            // defaults and no text or image is set.
            getVrAgentBean.roleInfo?.let { roleInfo ->
                binding.tvCharacterInfoContent.text = roleInfo.roleIntroduction
                binding.tvStoryContent.text = roleInfo.chatBg
                binding.tvCatchphraseContent.text = roleInfo.catchPhrase
                binding.tvRemarksContent.text = roleInfo.openingRemarks
                binding.tvTimbreContent.text = roleInfo.voiceName
                roleInfo.chatBgUrl.loadImageUrl(this, binding.ivHead)
                tags.clear()
            }
        }

        // vr匹配tips
        val expectString = getString(R.string.text_im_tip_msg)
        val ss = SpannableString(expectString)
        val keyword = "面对面"
        val start   = expectString.indexOf(keyword)
        // Bolds the first occurrence of the keyword in the tip text, from its index to that index
        // plus the keyword length.
        ss.setSpan(StyleSpan(Typeface.BOLD), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTipMsg.text = ss
        binding.ivVrTip.setOnClickListener {
            tipVisible = !tipVisible
            binding.clTip.visibility = if (tipVisible) View.VISIBLE else View.GONE
        }

        // tag
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        // Row direction with wrap lets tags run left to right and move to a new line when the row
        // is full.
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = 0
        val tagAdapter = CardTagsAdapter(this)
        binding.rlvTags.layoutManager = flexboxLayoutManager
        binding.rlvTags.adapter = tagAdapter
        tagAdapter.replaceTags(tags)

        // 进入看看
        binding.tvGoView.setOnClickListener {
            showDialog()
        }

        // 返回
        binding.ctvTitle.setBackListener {
            onBackPressed()
        }

    }

    override fun initData() {
    }
}
