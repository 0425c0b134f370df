/*
 * Shows the details of one agent. The caller passes a VrAgentBean as a serializable intent extra,
 * and initView passes it on to the AboutRoleFragment declared in the layout.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.databinding.ActivityAboutAgentBinding
import com.obvatra.sound.hive.android.view.fragment.AboutRoleFragment

class AboutAgentActivity : BaseDbActivity<ActivityAboutAgentBinding>(R.layout.activity_about_agent) {

    companion object {
        fun start(context: Context,agentBean: VrAgentBean) {
            val intent = Intent(context, AboutAgentActivity::class.java)
            intent.putExtra("intent_agent_bean", agentBean)
            context.startActivity(intent)
        }
    }


    override fun initView() {
        binding.ctvTitle.setBackListener { finish() }
        // The fragment is looked up by its id in the inflated layout; if it is missing or of
        // another type, the as? cast gives null and no binding happens.
        val aboutRoleFragment: AboutRoleFragment? = supportFragmentManager.findFragmentById(R.id.aboutRoleFragment) as? AboutRoleFragment

        // The key must match the one written in start. A missing or mistyped extra gives null, and
        // the fragment keeps its unbound state.
        val agentBean: VrAgentBean? = intent.getSerializableExtra("intent_agent_bean") as? VrAgentBean

        if (agentBean != null) {
            aboutRoleFragment?.bindAgent(agentBean)
        }
    }

    override fun initData() {
    }

}
