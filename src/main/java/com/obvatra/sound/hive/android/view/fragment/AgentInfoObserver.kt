package com.obvatra.sound.hive.android.view.fragment

import android.content.Context
import com.obvatra.sound.hive.android.bean.response.VrAgentBean
import com.obvatra.sound.hive.android.network.observer.LoadingStateObserver

/**
 * The agent behind a "more" tap is reloaded first (with the loading dialog); the menu then
 * opens on the fresh data.
 */
class AgentInfoObserver(private val fragment: UserInfoFragment, context: Context) :
    LoadingStateObserver<VrAgentBean>(context) {
    override fun onSuccess(data: VrAgentBean?) {
        super.onSuccess(data)
        data?.let { fragment.showMoreMenu(it) }
    }
}
