/*
 * Shows instructions for recovering the minor-mode password, with the current user's code inserted
 * into the second instruction. Its title bar back action closes the screen.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.databinding.ActivityRetrieveMinorPswBinding
import com.obvatra.sound.hive.android.utils.UserInfoUtils

class RetrieveMinorPswActivity : BaseDbActivity<ActivityRetrieveMinorPswBinding>(R.layout.activity_retrieve_minor_psw) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RetrieveMinorPswActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setupBackButton()

        // When getUseInfo returns no user, userCode is null, and that null is passed as the format
        // argument.
        val user = UserInfoUtils.getUseInfo()
        val userCode = user?.userCode
        val tvInstruction2 = findViewById<TextView>(R.id.tvInstruction2)
        tvInstruction2.text = getString(R.string.text_retrieve_psw_instruction_2,userCode)
    }

    override fun initData() {

    }

    /**
     * finish is called directly, so this back action skips onBackPressed.
     */
    private fun setupBackButton() {
        binding.ctvTitle.setBackListener {
            finish()
        }
    }
}
