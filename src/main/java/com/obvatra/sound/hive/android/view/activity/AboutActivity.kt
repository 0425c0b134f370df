/*
 * Shows the app version as "v" followed by the version name; for example, "1.4.0" is shown as
 * "v1.4.0". The title bar's back button calls onBackPressed.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.databinding.ActivityAboutBinding
import unnamed.AppVersion

class AboutActivity : BaseDbActivity<ActivityAboutBinding>(R.layout.activity_about) {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }


    override fun initView() {
        binding.tvVersionName.text ="v"+ AppVersion.getVersionName()
        binding.ctvTitle.setBackListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {
    }

}
