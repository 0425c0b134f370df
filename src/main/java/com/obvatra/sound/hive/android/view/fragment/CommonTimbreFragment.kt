/*
 * Shows the voices of one gender group with sample previews. A tap posts the voice to
 * bus_select_timbre at once, with no confirm step. The gender comes from args_gender, and a
 * negative value requests every voice. Playback stops whenever the fragment pauses.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.VoiceListAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.response.TimbreBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.FragmentCommonTimbreBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.VoiceSelectActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.VoicePlayer

/**
 * 一组音色（按性别，-1 为全部），可试听；选中的音色发到 bus_select_timbre
 */
class CommonTimbreFragment : BaseDbFragment<FragmentCommonTimbreBinding>(R.layout.fragment_common_timbre) {

    companion object {
        fun newInstance(gender: Int): CommonTimbreFragment = CommonTimbreFragment().apply {
            arguments = Bundle().apply { putInt("args_gender", gender) }
        }
    }

    private val voiceVM: VoiceSelectActivityVM by viewModel()
    private lateinit var voiceAdapter: VoiceListAdapter

    override fun initView() {
        voiceAdapter = VoiceListAdapter({ timbre ->
            timbre?.let { LiveDataBus.getInstance().getLiveData("bus_select_timbre").postValue(it) }
        }) { timbre, play ->
            VoicePlayer.getInstance().stopPlayback()
            if (play) timbre.voiceExampleUrl?.let { url ->
                VoicePlayer.getInstance().playUrl(url, null, null) {
                    // The playing mark is cleared on the UI thread through the activity; if the
                    // fragment has no activity by then, it is left as is.
                    activity?.runOnUiThread { voiceAdapter.clearPlayingPosition() }
                }
            }
        }
        dataBinding.rlvTimbre.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rlvTimbre.adapter = voiceAdapter
    }

    override fun initData() {
        voiceVM.timbreList.observe(this, object : SimpleStateObserver<List<TimbreBean>>() {
            override fun onSuccess(value: List<TimbreBean>?) {
                super.onSuccess(value)
                // null means no voice is preselected in this list.
                voiceAdapter.setData(value ?: listOf(), null)
            }
        })
    }

    override fun lazyLoad() {
        // For example, -1 gives null (all voices) and 1 gives 1. A missing argument gives 0,
        // because Bundle.getInt defaults to 0.
        voiceVM.getTimbreList(arguments?.getInt("args_gender")?.takeIf { it >= 0 })
    }

    override fun onPause() {
        super.onPause()
        VoicePlayer.getInstance().stopPlayback()
    }
}
