/*
 * Edits a user's gender and whether it is shown publicly. The starting gender and visibility come
 * from intent extras. selectGender redraws the two options and refreshes the confirm button.
 * Confirm posts the chosen pair on a LiveDataBus key before closing.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.data.UserGenderInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityEditGenderBinding

class EditGenderActivity : BaseDbActivity<ActivityEditGenderBinding>(R.layout.activity_edit_gender) {

    /**
     * 0 is female and 1 is male. -1, the extra's default, means neither option is highlighted.
     */
    private var selectedGender: Int = -1
    private var originalGender: Int = -1
    private var genderPublic: Boolean = true

    companion object {
        fun start(
            context: Context,
            gender: Int,
            genderPublic: Boolean = true
        ) = context.startActivity(
            Intent(context, EditGenderActivity::class.java).apply {
                putExtra("intent_user_gender", gender)
                putExtra("intent_user_gender_public", genderPublic)
            }
        )
    }

    override fun initView() {
        originalGender = intent.getIntExtra("intent_user_gender", -1)
        genderPublic = intent.getBooleanExtra("intent_user_gender_public", true)
        selectedGender = originalGender

        // Runs before the listeners are attached, so the initial highlight and confirm state
        // already match the incoming values.
        selectGender(selectedGender)

        binding.clGenderFemale.setOnClickListener(::onFemaleClick)
        binding.clGenderMale.setOnClickListener(::onMaleClick)
        // Toggling visibility alone can also enable confirm.
        binding.swGenderTag.setOnCheckedChangeListener { _, _ -> updateConfirmState() }
        binding.tvConfirm.setOnClickListener(::onConfirmClick)
        binding.ctvTitle.setBackListener { onBackPressed() }
    }

    override fun initData() {}

    private fun onFemaleClick(view: View) = selectGender(0)

    private fun onMaleClick(view: View) = selectGender(1)

    private fun onConfirmClick(view: View) {
        // If the starting gender was -1 and only the switch changed, -1 is posted as the gender.
        val genderInfo = UserGenderInfo(selectedGender, binding.swGenderTag.isChecked)
        LiveDataBus.getInstance()
            .getLiveData<UserGenderInfo>("bus_save_user_gender")
            .postValue(genderInfo)
        finish()
    }

    private fun updateConfirmState() {
        // Confirm stays disabled until the selection or the switch differs from the starting
        // values. Example: start as male (1) and public, then tap female to get 0 and confirm is
        // enabled. Tap male again to get 1, and with the switch still on confirm is disabled
        // again.
        if (originalGender == selectedGender && genderPublic == binding.swGenderTag.isChecked) {
            binding.tvConfirm.isEnabled = false

            binding.tvConfirm.setTextColor(resources.getColor(R.color.color_A0A0A0))
        } else {
            binding.tvConfirm.isEnabled = true

            binding.tvConfirm.setTextColor(resources.getColor(R.color.color_99B4E678))
        }
    }

    fun selectGender(index: Int) {
        selectedGender = index

        // Both options are first reset to the dim style, and then only the chosen one is
        // brightened. Any index other than 0 or 1 leaves both dim.
        binding.tvGenderMaleTitle.setTextColor(resources.getColor(R.color.color_80F3F3F3))
        binding.tvGenderFemaleTitle.setTextColor(resources.getColor(R.color.color_80F3F3F3))

        binding.ivGenderMale.visibility = View.GONE
        binding.ivGenderFemale.visibility = View.GONE

        when (index) {
            0 -> {
                binding.tvGenderFemaleTitle.setTextColor(resources.getColor(R.color.color_F3F3F3))
                binding.ivGenderFemale.visibility = View.VISIBLE
            }

            1 -> {
                binding.tvGenderMaleTitle.setTextColor(resources.getColor(R.color.color_F3F3F3))
                binding.ivGenderMale.visibility = View.VISIBLE
            }

            else -> Unit
        }

        updateConfirmState()
    }
}
