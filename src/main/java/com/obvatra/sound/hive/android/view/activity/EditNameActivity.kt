/*
 * Screen for changing the user name: the current name arrives as an intent extra, fills the field
 * and sets the "n/12" counter. Input filters limit typed characters. After each edit the counter
 * is refreshed and the confirm button is re-evaluated. Confirming posts the field text on the
 * "bus_save_user_name" channel and closes the screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityEditNameBinding

class EditNameActivity : BaseDbActivity<ActivityEditNameBinding>(R.layout.activity_edit_name) {
    companion object {

        /**
         * A null name is accepted; initView then reads null back from the intent and the field
         * starts empty.
         */
        fun start(context: Context, userName: String?) {
            val mIntent = Intent(context, EditNameActivity::class.java)
            mIntent.putExtra("intent_user_name", userName)
            context.startActivity(mIntent)
        }
    }


    /**
     * Original name, kept so onNameChanged can tell whether the text differs from it.
     */
    private var userName: String? = null

    override fun initView() {
        userName = intent.getStringExtra("intent_user_name")
        binding.etUserName.setText(userName)
        binding.etUserName.setSelection(binding.etUserName.text.length)
        binding.tvNameNum.text = "${binding.etUserName.text.length}/12"

        // Filters run in array order. NameInputFilter can reject the whole insertion first, then
        // LengthFilter trims what remains to 12 chars in total.
        binding.etUserName.filters =
            arrayOf(NameInputFilter(), InputFilter.LengthFilter(12))

        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                binding.tvNameNum.text = "${text.length}/12"
                onNameChanged()
            }

        })

        binding.tvConfirm.setOnClickListener {
            LiveDataBus.get().getChannel("bus_save_user_name")
                .postValue(binding.etUserName.text.toString())
            finish()
        }

        binding.ctvTitle.setBackListener {
            onBackPressed()
        }
    }

    private fun onNameChanged() {
        val content = binding.etUserName.text.toString()
        // With original "Tom": "To" enables confirm (differs, length 2), "T" disables it (too
        // short), and "Tom" disables it (unchanged).
        if (userName != content && content.length >= 2) {
            binding.tvConfirm.isEnabled = true
            binding.tvConfirm.setTextColor(resources.getColor(R.color.color_99B4E678))
        } else {
            binding.tvConfirm.isEnabled = false
            binding.tvConfirm.setTextColor(resources.getColor(R.color.color_A0A0A0))
        }
    }

    class NameInputFilter: InputFilter{
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            for (i in start until end) {
                if (!isAllowedChar(source[i])) {
                    // Returning "" drops the entire inserted range, so pasting "ab!" inserts
                    // nothing; returning null keeps the input unchanged.
                    return ""
                }
            }
            return null
        }

        /**
         * Spaces, punctuation and emoji fail every range and are rejected.
         */
        private fun isAllowedChar(char: Char): Boolean {
            // 允许字母、数字、中文字符
            return (char in '0'..'9') ||
                    (char in 'A'..'Z') ||
                    (char in 'a'..'z') ||
                    (char.code in 0x4E00..0x9FFF) // 中文字符
        }
    }

    override fun initData() {
    }
}
