/*
 * Lets the user pick one voice from a list filtered by a gender tab, preview voice samples, and
 * return the pick through bus_select_timbre. The selection starts as the voice passed in, and the
 * adapter's selection callback updates it along with the confirm button. Each tab click stores the
 * gender and requests a new list. For the All tab only, the observer puts the recommended voices
 * first and drops their duplicates by voiceCode. Leaving with a changed selection asks whether to
 * keep it.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.VoiceListAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.TimbreBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivitySelectVoiceBinding
import com.obvatra.sound.hive.android.databinding.DialogTimbreSavaTipsBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.VoiceSelectActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.VoicePlayer

/**
 * 选择音色：按性别筛选、试听，确定后发回 bus_select_timbre
 */
class VoiceSelectActivity : BaseDbActivity<ActivitySelectVoiceBinding>(R.layout.activity_select_voice) {

    companion object {
        /** The recommended voices (from "AI 完善") lead the full list, tagged as recommended. */
        fun start(context: Context, selected: TimbreBean?, recommended: ArrayList<TimbreBean>? = null) {
            val intent = Intent(context, VoiceSelectActivity::class.java)
            intent.putExtra("intent_selected_timbre", selected)
            intent.putExtra("intent_recommended_timbres", recommended)
            context.startActivity(intent)
        }
    }

    private val voiceVM: VoiceSelectActivityVM by viewModel()
    private lateinit var voiceAdapter: VoiceListAdapter
    /**
     * initial is kept for the comparison in onBackPressed, while selected changes with each tap.
     */
    private var initial: TimbreBean? = null
    private var selected: TimbreBean? = null
    /**
     * null means all voices; the tabs pass 1, 0 and 2 to getTimbreList.
     */
    private var gender: Int? = null
    private var recommended: List<TimbreBean> = listOf()

    override fun initView() {
        initial = intent.getSerializableExtra("intent_selected_timbre") as TimbreBean?
        selected = initial
        @Suppress("UNCHECKED_CAST")
        recommended = (intent.getSerializableExtra("intent_recommended_timbres") as ArrayList<TimbreBean>?)
            ?.onEach { it.isRecommend = true } ?: listOf()
        binding.ctvTitle.setBackListener { onBackPressed() }
        voiceAdapter = VoiceListAdapter({
            selected = it
            // The confirm button is enabled only while a voice is selected.
            binding.btnConfirm.setEnableClick(it != null)
        }) { timbre, play ->
            VoicePlayer.getInstance().stopPlayback()
            if (play) {
                timbre.voiceExampleUrl?.let { url ->
                    VoicePlayer.getInstance().playUrl(url, null, null) { runOnUiThread { voiceAdapter.clearPlayingPosition() } }
                }
            }
        }
        binding.rlvTimbres.layoutManager = LinearLayoutManager(this)
        binding.rlvTimbres.adapter = voiceAdapter
        binding.tvAll.setOnClickListener { filter(null, binding.tvAll) }
        binding.tvMale.setOnClickListener { filter(1, binding.tvMale) }
        binding.tvFemale.setOnClickListener { filter(0, binding.tvFemale) }
        binding.tvCute.setOnClickListener { filter(2, binding.tvCute) }
        binding.btnConfirm.setEnableClick(selected != null)
        binding.btnConfirm.setConfirmListener { confirm() }
    }

    private fun filter(gender: Int?, tab: TextView) {
        this.gender = gender
        // Only the clicked tab is marked selected.
        listOf(binding.tvAll, binding.tvMale, binding.tvFemale, binding.tvCute).forEach { it.isSelected = it == tab }
        VoicePlayer.getInstance().stopPlayback()
        voiceVM.getTimbreList(gender)
    }

    private fun confirm() {
        // Nothing is posted when no voice is selected; the screen closes either way.
        selected?.let { LiveDataBus.getInstance().getLiveData("bus_select_timbre").postValue(it) }
        finish()
    }

    override fun initData() {
        voiceVM.timbreList.observe(this, object : SimpleStateObserver<List<TimbreBean>>() {
            override fun onSuccess(value: List<TimbreBean>?) {
                super.onSuccess(value)
                val list = value ?: listOf()
                val shown = if (gender == null) {
                    // For example, recommended A and B with a fetched list of B, C and D shows A,
                    // B, C, D, where B is the recommended copy flagged isRecommend. When a gender
                    // is set, the recommended voices are not added.
                    recommended + list.filter { t -> recommended.none { it.voiceCode == t.voiceCode } }
                } else list
                // The current selection is passed so it stays marked after the list reloads.
                voiceAdapter.setData(shown, selected)
            }
        })
        // The first load uses the All tab and is made after the observer is registered.
        filter(null, binding.tvAll)
    }

    /**
     * Leaving with a changed, unsaved voice asks whether to keep it.
     */
    override fun onBackPressed() {
        // Leaves without asking when nothing is selected or when the selection has the same
        // voiceCode as the initial voice.
        if (selected == null || selected?.voiceCode == initial?.voiceCode) {
            super.onBackPressed()
            return
        }
        val tips = DialogTimbreSavaTipsBinding.inflate(layoutInflater)
        val dialog = Dialog(this, R.style.dialog_custom)
        dialog.setContentView(tips.root)
        tips.tvTipsTitle.text = getString(R.string.text_dialog_timbre_save_tip)
        // Cancel leaves without posting the voice; confirm posts it and then closes.
        tips.tvCancel.setOnClickListener { dialog.dismiss(); finish() }
        tips.tvConfirm.setOnClickListener { dialog.dismiss(); confirm() }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        VoicePlayer.getInstance().stopPlayback()
    }
}
