/*
 * Shows a list of image URLs in a swipeable full-screen pager and lets the user save all of them.
 * A caller opens it through start, which packs the URL list, the starting index and three display
 * flags into the Intent. initView reads them back and sets the AI tag, download button and close
 * icon. setupViews then fills the adapter, jumps to the starting page and wires the page counter
 * and both buttons. photos is shared by the pager, the counter and the download handler, so it has
 * to be read before setupViews runs.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.MultiPhotoAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.databinding.ActivityMultiPhotoViewBinding
import unnamed.ClickThrottle
import unnamed.ImageSaver
import unnamed.ToastUtils

class MultiPhotoViewActivity : BaseDbActivity<ActivityMultiPhotoViewBinding>(R.layout.activity_multi_photo_view) {
    private var photos: ArrayList<String>? = null
    private var clickPosition: Int = 0
    private lateinit var adapter: MultiPhotoAdapter

    companion object {
        /**
         * The list is copied into a new ArrayList because putStringArrayListExtra takes an
         * ArrayList; backType 1 gets a close icon and any other value a back icon, but both
         * buttons just call finish.
         */
        fun start(
                context: Context,
                photos: List<String>,
                position: Int,
                showAiTag: Boolean = true, // 默认显示AI标签
                needDownload: Boolean = true,
                backType: Int = 1// 1关闭 其他返回
        ) {
            val intent = Intent(context, MultiPhotoViewActivity::class.java)
            intent.putStringArrayListExtra(INTENT_PHOTO_LIST, ArrayList(photos))
            intent.putExtra(INTENT_CLICK_POSITION, position)
            intent.putExtra(INTENT_SHOW_AI_TAG, showAiTag) // 传递是否显示AI标签
            intent.putExtra(INTENT_NEED_DOWNLOAD, needDownload)
            intent.putExtra(INTENT_BACK_TYPE,backType)
            context.startActivity(intent)
        }
        const val INTENT_BACK_TYPE = "INTENT_BACK_TYPE"
        const val INTENT_SHOW_AI_TAG = "intent_show_ai_tag" // 标记用的常量
        const val INTENT_PHOTO_LIST = "intent_photo_list"
        const val INTENT_CLICK_POSITION = "intent_click_position"
        const val INTENT_NEED_DOWNLOAD = "INTENT_NEED_DOWNLOAD"
    }


    override fun initData() {

    }

    private var showAiTag: Boolean = true // 接收标记的字段
    private var needDownload: Boolean = true // 接收标记的字段
    private var backType: Int = 1 // 接收标记的字段

    override fun initView() {
        // Missing extras fall back to the same defaults that start uses, except photos, which
        // stays null.
        photos = intent.getStringArrayListExtra(INTENT_PHOTO_LIST)
        clickPosition = intent.getIntExtra(INTENT_CLICK_POSITION, 0)
        showAiTag = intent.getBooleanExtra(INTENT_SHOW_AI_TAG, true) // 获取标记
        needDownload = intent.getBooleanExtra(INTENT_NEED_DOWNLOAD, true) // 获取标记
        backType = intent.getIntExtra(INTENT_BACK_TYPE, 1) // 获取标记

        if (showAiTag) {
            binding.tvAiTag.visibility = View.VISIBLE
        } else {
            binding.tvAiTag.visibility = View.GONE // 不显示AI标签
        }

        if (needDownload) {
            binding.ivDownload.visibility = View.VISIBLE
        } else {
            binding.ivDownload.visibility = View.GONE // 不显示下载按钮
        }
        if(backType==1){
            binding.ivClose.setImageResource(R.drawable.ic_close4)
        }else{
            binding.ivClose.setImageResource(R.drawable.ic_back2)
        }

        setupViews()
        onSetupComplete()
    }

    private fun setupViews() {

        adapter = MultiPhotoAdapter()
        binding.viewPager2.apply {
            adapter = this@MultiPhotoViewActivity.adapter
        }

        // With a null list nothing is submitted and updateIndexText is never called here, so the
        // counter keeps its layout text until a page change.
        photos?.apply {
            adapter.submitList(this)
            binding.viewPager2.setCurrentItem(clickPosition, false)
            updateIndexText(clickPosition)
            // 当只有一张图片或没有图片时隐藏 tvIndex
            if (isNotEmpty()) {
                // The counter shows only for two or more photos; for example, 3 photos opened at
                // position 1 read "2/3".
                if (size == 1) {
                    binding.tvIndex.visibility = View.GONE
                }
            } else {
                binding.tvIndex.visibility = View.GONE
            }
        }
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndexText(position)
            }
        })
        binding.ivDownload.setOnClickListener (downloadClickListener)
        binding.ivClose.setOnClickListener (closeClickListener)
    }

    /**
     * Created on first access in setupViews, with no synchronization. Each photo is saved under
     * "img" + index + "_" + the current millis, for example "img0_" followed by the time; the
     * toast fires only on the last index's success callback, so it does not wait for earlier
     * saves, and failures are ignored.
     */
    private val downloadClickListener : (View) -> Unit by lazy(LazyThreadSafetyMode.NONE) {
        { view ->
            if (ClickThrottle.instance.allowClick(view, 600)) {
                photos?.forEachIndexed { index, url ->
                ImageSaver.instance.saveImageFromUrl(
                this,
                url,
                "img"+index+"_"+System.currentTimeMillis(),
                { uri ->
                    if(index==(photos?.size ?: 0)-1) ToastUtils.instance.showToast("保存成功")
                },
                {}
                    )
                }
            }
        }
    }
    private val closeClickListener: (View) -> Unit by lazy(LazyThreadSafetyMode.NONE) {
        { view ->
            if (ClickThrottle.instance.allowClick(view, 600)) {
                finish()
            }
        }
    }

    /**
     * position is zero-based, so page 0 of 4 reads "1/4"; a null list gives a total of 0.
     */
    private fun updateIndexText(position: Int) {
        val total = photos?.size ?: 0
        binding.tvIndex.text = "${position + 1}/${total}"
    }


    private fun onSetupComplete() {
        // 可在此处追加额外初始化逻辑
    }
}
