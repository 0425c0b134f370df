/*
 * Drives background-music selection through BgMusicSelectActivityVM: initData asks for the
 * categories, the category result picks which list to load, and each loaded list goes into
 * musicAdapter with the current selection. Tapping a category tab stops any preview and loads that
 * category. Playback goes through the shared VoicePlayer instance and is stopped on tab change,
 * before each new preview and in onDestroy. The selected track starts from the intent extra,
 * changes through the list's selection callback and is posted when the user confirms.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.BgMusicListAdapter
import com.obvatra.sound.hive.android.adapter.MusicTitleAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.BgMusicBean
import com.obvatra.sound.hive.android.bean.response.MusicCategoryBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivitySelectBgMusicBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.BgMusicSelectActivityVM
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.VoicePlayer

/**
 * 选择背景音乐：分类、曲目试听，确定后发回 bus_select_bg_music
 */
class BgMusicSelectActivity : BaseDbActivity<ActivitySelectBgMusicBinding>(R.layout.activity_select_bg_music) {

    companion object {
        fun start(context: Context, selected: BgMusicBean?) {
            val intent = Intent(context, BgMusicSelectActivity::class.java)
            // selected may be null; it is read back with getSerializableExtra, so BgMusicBean
            // travels as a Serializable.
            intent.putExtra("intent_selected_bg_music", selected)
            context.startActivity(intent)
        }
    }

    private val musicVM: BgMusicSelectActivityVM by viewModel()
    private lateinit var titleAdapter: MusicTitleAdapter
    private lateinit var musicAdapter: BgMusicListAdapter
    private var selected: BgMusicBean? = null

    override fun initView() {
        selected = intent.getSerializableExtra("intent_selected_bg_music") as BgMusicBean?
        binding.ctvTitle.setBackListener { onBackPressed() }
        titleAdapter = MusicTitleAdapter { id ->
            VoicePlayer.getInstance().stopPlayback()
            // Tab ids arrive as strings; one that is not a whole number loads nothing, e.g. "12"
            // loads category 12 but "abc" is ignored.
            id.toIntOrNull()?.let { musicVM.getBackGroundMusicList(it) }
        }
        binding.rlvStyle.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rlvStyle.adapter = titleAdapter
        musicAdapter = BgMusicListAdapter({
            selected = it
            // A cleared selection (null) disables confirm.
            binding.btnConfirm.setEnableClick(it != null)
        }) { music, play ->
            VoicePlayer.getInstance().stopPlayback()
            // The preview already playing was stopped just before, so at most one track plays;
            // with play false the tap only stops it.
            if (play) {
                // A track without a URL is not played. The completion callback resets the adapter
                // through runOnUiThread so the list is touched only on the main thread.
                music.musicUrl?.let { url ->
                    VoicePlayer.getInstance().playUrl(url, null, null) { runOnUiThread { musicAdapter.clearPlayingPosition() } }
                }
            }
        }
        binding.rlvVoices.layoutManager = LinearLayoutManager(this)
        binding.rlvVoices.adapter = musicAdapter
        binding.btnConfirm.setEnableClick(selected != null)
        binding.btnConfirm.setConfirmListener {
            // Finishes even with no selection, in which case nothing is posted.
            selected?.let { LiveDataBus.getInstance().getLiveData("bus_select_bg_music").postValue(it) }
            finish()
        }
    }

    override fun initData() {
        musicVM.musicCategoryList.observe(this, object : SimpleStateObserver<List<MusicCategoryBean>>() {
            override fun onSuccess(value: List<MusicCategoryBean>?) {
                super.onSuccess(value)
                val categories = value ?: listOf()
                titleAdapter.submitList(categories)
                // The first category (or the one of the current music) opens first.
                val first = categories.firstOrNull { it.id == selected?.categoryId } ?: categories.firstOrNull()
                // An empty category list leaves the music list unloaded.
                first?.let { musicVM.getBackGroundMusicList(it.id) }
            }
        })
        musicVM.bgMusicList.observe(this, object : SimpleStateObserver<List<BgMusicBean>>() {
            override fun onSuccess(value: List<BgMusicBean>?) {
                super.onSuccess(value)
                // A null result becomes an empty list; the current selection is passed along with
                // it.
                musicAdapter.updateItems(value ?: listOf(), selected)
            }
        })
        musicVM.getBackGroundMusicStyleList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any preview still playing once the screen is gone.
        VoicePlayer.getInstance().stopPlayback()
    }
}
