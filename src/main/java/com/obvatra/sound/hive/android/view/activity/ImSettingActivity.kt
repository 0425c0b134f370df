/*
 * Lets the user edit an agent's name, intro text and gender, and saves them through
 * ImSettingActivityVM. The fields start filled from an ImSettingInfo passed in the launch intent.
 * start packs that info as an extra, and initView reads it back to fill the fields and wire the
 * live character counters, gender tiles and confirm button. The three gender tiles share one Int
 * field, where -1 means none chosen, and updateGenderUi repaints the tiles from it. When the save
 * succeeds, initData posts the returned CharacterDesignInfo on the bus_save_im_setting channel and
 * closes the screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.data.ImSettingInfo
import com.obvatra.sound.hive.android.bean.response.CharacterDesignInfo
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityImSettingBinding
import com.obvatra.sound.hive.android.ex.toGender
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.ImSettingActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImSettingActivity :
    BaseDbActivity<ActivityImSettingBinding>(R.layout.activity_im_setting) {

    private val viewModel: ImSettingActivityVM by viewModel()
    private var displayText: String? = null
    /**
     * Selected gender code: 0 from the female tile, 1 from the male tile, 2 from the other tile,
     * and -1 when nothing is chosen; -1 is sent as null when saving.
     */
    private var gender = -1
    private var genderLabel: String? = null

    companion object {
        /**
         * The extra key must match the one initView reads; data may be null, in which case the
         * fields start empty and confirm sends a null agentId.
         */
        fun start(context: Context, data: ImSettingInfo?) {
            val intent = Intent(context, ImSettingActivity::class.java)
            intent.putExtra("intent_im_setting_info", data)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Cast to a nullable type, so a missing extra gives null and the whole pre-fill block is
        // skipped.
        val data = intent.getSerializableExtra("intent_im_setting_info") as ImSettingInfo?

        if (data != null) {
            data.nameOfAgentToUser?.let {
                displayText = data.nameOfAgentToUser
                binding.etName.setText(data.nameOfAgentToUser)
                // Cursor goes to the end so typing appends; the counter shows the current length
                // out of 12, e.g. a 5-character name shows 5/12.
                binding.etName.setSelection(binding.etName.length())

                binding.tvNameNum.text = "${binding.etName.length()}/12"
            }

            data.chatBgOfAgentToUser?.let {
                displayText = data.chatBgOfAgentToUser
                binding.etIntro.setText(data.chatBgOfAgentToUser)
                binding.etIntro.setSelection(binding.etIntro.length())

                binding.tvIntroNum.text = "${binding.etIntro.length()}/200"
            }

            // A missing gender maps to -1 so no tile is highlighted; updateGenderUi still runs to
            // paint all tiles in their default state.
            gender = data.genderTypeOfAgentToUser ?: -1
            updateGenderUi()
        }

        binding.ctvTitle.setBackListener { onBackPressed() }

        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The counter is recomputed from the full text after every edit, so pasting or
            // deleting also keeps it in step.
            override fun afterTextChanged(s: Editable?) {
                binding.tvNameNum.text = "${s.toString().length}/12"
            }
        })

        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.tvIntroNum.text = "${s.toString().length}/200"
            }
        })

        binding.clGenderFemale.setOnClickListener {
            onGenderFemaleClick(it)
        }
        binding.clGenderMale.setOnClickListener {
            onGenderMaleClick(it)
        }
        binding.clGenderOther.setOnClickListener {
            onGenderOtherClick(it)
        }

        // data is the nullable intent value captured here, so confirm reuses its agentId rather
        // than reading the intent again.
        binding.btnConfirm.setConfirmListener {
            onConfirmClick(data, it)
        }
    }

    override fun initData() {
        // Only success is handled here; the other states fall to SimpleStateObserver's own
        // handling.
        viewModel.settingBean.observe(this, object : SimpleStateObserver<CharacterDesignInfo>() {
            override fun onSuccess(value: CharacterDesignInfo?) {
                super.onSuccess(value)
                // Posting on the bus lets a listener on bus_save_im_setting receive the saved
                // design after this screen finishes; postValue delivers it asynchronously.
                LiveDataBus.getInstance()
                    .getLiveData<CharacterDesignInfo?>("bus_save_im_setting")
                    .postValue(value)
                finish()
            }
        })
    }

    private fun onGenderFemaleClick(it: View) {
        gender = 0
        updateGenderUi()
    }

    private fun onGenderMaleClick(it: View) {
        gender = 1
        updateGenderUi()
    }

    private fun onGenderOtherClick(it: View) {
        gender = 2
        updateGenderUi()
    }

    private fun onConfirmClick(intentData: ImSettingInfo?, it: View) {
        // Arguments are agentId, gender, name and intro, in that order; both texts are sent as
        // typed, even when empty, and gender -1 becomes null.
        val data = ImSettingInfo(
            intentData?.agentId,
            if (gender != -1) gender else null,
            binding.etName.text.toString(),
            binding.etIntro.text.toString(),
        )

        viewModel.updateDesignSetting(data)
    }

    /**
     * Resets all three tiles to the default background and icon first, then highlights only the
     * tile matching gender, so going from male to female leaves exactly one tile selected; -1 or
     * any other value leaves all three at default.
     */
    private fun updateGenderUi() {
        binding.clGenderMale.setBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_default, null))
        binding.ivGenderMale.setImageResource(R.drawable.ic_gender_male)

        binding.clGenderFemale.setBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_default, null))
        binding.ivGenderFemale.setImageResource(R.drawable.ic_gender_female)

        binding.clGenderOther.setBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_default, null))
        binding.ivGenderOther.setImageResource(R.drawable.ic_gender_other)

        when (gender) {
            0 -> {
                binding.clGenderFemale.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_select, null))
                binding.ivGenderFemale.setImageResource(R.drawable.ic_gender_female_select)
            }

            1 -> {
                binding.clGenderMale.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_select, null))
                binding.ivGenderMale.setImageResource(R.drawable.ic_gender_male_select)
            }

            2 -> {
                binding.clGenderOther.setBackgroundDrawable(
                    ResourcesCompat.getDrawable(resources, R.drawable.bg_gender_select, null))
                binding.ivGenderOther.setImageResource(R.drawable.ic_gender_other_select)
            }
        }

        // The label is derived from the code through toGender after the tiles have been repainted.
        genderLabel = gender.toGender()
    }

}
