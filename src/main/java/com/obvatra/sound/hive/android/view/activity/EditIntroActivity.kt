/*
 * Edits a user's introduction text. The incoming text fills the field, and a text watcher keeps a
 * length counter and the confirm button in step with every edit. Saving posts the text on a
 * LiveDataBus key and closes the screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityEditIntroBinding

class EditIntroActivity : BaseDbActivity<ActivityEditIntroBinding>(R.layout.activity_edit_intro) {

    private var originalIntro: String? = ""

    companion object {
        fun start(context: Context, intro: String?) = context.startActivity(
            Intent(context, EditIntroActivity::class.java).apply {
                putExtra("intent_user_intro", intro)
            }
        )
    }

    override fun initView() {
        // Replaces the empty-string default with the extra, which is null when none was passed.
        originalIntro = intent.getStringExtra("intent_user_intro")

        // setText runs before the watcher is attached, so it does not fire updateIntroCount, and
        // the explicit call sets the counter and confirm state instead. With a null intro, neither
        // is set here.
        originalIntro?.let { intro ->
            binding.etIntro.setText(intro)
            binding.etIntro.setSelection(binding.etIntro.length())
            updateIntroCount(intro)
        }

        binding.etIntro.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) = updateIntroCount(s.toString())
        })

        binding.tvConfirm.setOnClickListener(::onSaveIntroClick)
        binding.ctvTitle.setBackListener { onBackPressed() }
    }

    override fun initData() {}

    private fun onSaveIntroClick(view: View) {
        LiveDataBus.getInstance().getLiveData<String>("bus_save_user_intro")
            .postValue(binding.etIntro.text.toString())
        finish()
    }

    fun updateIntroCount(text: String) {
        if (text.isNotEmpty()) {
            binding.tvIntroNum.setTextColor(resources.getColor(R.color.color_F3F3F3))
            binding.tvIntroNum.text = "${text.length}/100"
        } else {
            binding.tvIntroNum.setTextColor(resources.getColor(R.color.color_606060))
            binding.tvIntroNum.text = "0/100"
        }

        // Confirm is enabled only when the text differs from the original. Example: with the
        // original "hi", typing "hil" shows 3/100 and enables confirm, and deleting back to "hi"
        // disables it. A null original never equals the text, so any edit enables confirm.
        if (originalIntro == text) {
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.setTextColor(resources.getColor(R.color.color_A0A0A0))
        } else {
            binding.tvConfirm.isEnabled = true
            binding.tvConfirm.setTextColor(resources.getColor(R.color.color_99B4E678))
        }
    }
}
