/*
 * Shows a comic for the AgcContentInfo passed in the launch intent, loading its pages through
 * ComicReaderVM and drawing them in the comic view. initView must run first, because onPostInit
 * uses the contentInfo it reads to query the pages, and the comicContentInfo observer then hands
 * those pages to the view. A completed scroll reports read status once, guarded by
 * readStatusReported, which the readStatusInfo observer clears on failure or a false result so a
 * later scroll can retry. On destroy the last position is saved under the content id, and the
 * download button exports the view's image URLs to a PDF while swapping the button for a spinning
 * loader.
 */
package com.obvatra.sound.hive.android.view.activity.agc

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.agc.AgcReadStatusReqBean
import com.obvatra.sound.hive.android.bean.request.agc.ComicReqBean
import com.obvatra.sound.hive.android.bean.response.agc.AgcContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.ComicContentInfo
import com.obvatra.sound.hive.android.bean.response.agc.ComicSaveInfo
import com.obvatra.sound.hive.android.databinding.ActivityComicReaderBinding
import com.obvatra.sound.hive.android.ex.SpEx
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.agc.ComicReaderVM
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import unnamed.PdfExporter
import unnamed.ToastUtils

class ComicReaderActivity : BaseDbActivity<ActivityComicReaderBinding>(R.layout.activity_comic_reader) {

    /**
     * The view model is supplied by Koin, and its LiveData fields feed the observers set up in
     * initData.
     */
    private val viewModel: ComicReaderVM by viewModel()
    private lateinit var contentInfo: AgcContentInfo
    /**
     * Stays true from the moment a read-status request is sent until it fails or returns false, so
     * each scroll completion does not send another report.
     */
    private var readStatusReported = false

    override fun initView() {
        @Suppress("DEPRECATION")
        contentInfo = intent.getSerializableExtra("intent_agc_content_info") as AgcContentInfo

        // 设置标题
        binding.ctvTitle.setTitleName(contentInfo.contentTitle.orEmpty())
        binding.clHead.isVisible = true

        initListeners()
    }

    override fun onPostInit() {
        super.onPostInit()
        // Needs contentInfo, so it relies on initView having already run.
        viewModel.queryComicContent(
            ComicReqBean(
                contentInfo.refId,
                contentInfo.id
            )
        )
    }

    override fun initData() {
        viewModel.comicContentInfo.observe(this, object : SimpleStateObserver<ComicContentInfo>() {
            override fun onSuccess(data: ComicContentInfo?) {
                super.onSuccess(data)
                // A null payload is ignored, which leaves the comic view empty.
                data?.let { showComicPages(it) }
            }
        })

        viewModel.readStatusInfo.observe(this, object : SimpleStateObserver<Boolean>() {
            override fun onSuccess(data: Boolean?) {
                super.onSuccess(data)
                // A false result releases the guard, so the next completed scroll sends the report
                // again.
                if (data == false && readStatusReported) {
                    readStatusReported = false
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // A failed request also releases the guard, for the same retry on the next
                // completed scroll.
                if (readStatusReported) {
                    readStatusReported = false
                }
            }
        })
    }

    override fun onDestroy() {
        // 保存阅读位置
        binding.comicView.onViewScrolled
        // Stores the view's realLastPosition together with the content id, so the reading position
        // can be restored for the same content later.
        val savePath = binding.comicView.realLastPosition
        val saveId = contentInfo.id
        val comicSaveInfo = ComicSaveInfo(saveId, savePath)
        SpEx.saveComicInfo(comicSaveInfo)

        // Any exception from pausing Glide is caught here, so super.onDestroy still runs.
        try {
            com.bumptech.glide.Glide.with(this).pauseRequests()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun getStatusBarTargetView(): View = binding.statusBarView

    override fun isTransparentStatusBar(): Boolean = true

    private fun initListeners() {
        binding.comicView.onTapListener = {
            // 切换头部显示
            binding.clHead.visibility = if (binding.clHead.isVisible) View.INVISIBLE else View.VISIBLE
        }

        binding.comicView.onViewScrolled = {
            // 隐藏页头
            binding.clHead.visibility = View.INVISIBLE
        }

        // The flag is set right after the request is sent, before any response arrives, so scrolls
        // that complete in the meantime send no second report.
        binding.comicView.onViewScrolledCompleted = {
            if (readStatusReported.not()) {
                viewModel.updateReadStatus(
                    AgcReadStatusReqBean(
                        contentInfo.id,
                        2
                    )
                )
                readStatusReported = true
            }
        }

        binding.ctvTitle.setBackListener {
            onBackPressed()
        }

        binding.ivDownloadPdf.setOnClickListener {
            startPdfDownload()
        }
    }

    fun startPdfDownload() {
        lifecycleScope.launch {
            // cancelExport is called before every new export, including when the button is tapped
            // again.
            PdfExporter.gInstance.cancelExport()
            PdfExporter.gInstance.exportToPdf(
                this@ComicReaderActivity,
                binding.comicView.realImageUrls,
                "comic_${contentInfo.id}",
                object : PdfExporter.PdfExportListener {
                    override fun onStart(pdfName: String) {
                        showLoading()
                    }

                    override fun onError(pdfName: String, error: Throwable) {
                        resetDownloadUi()
                    }

                    // This callback toasts only on full success and does not reset the UI; the
                    // reset happens only in onComplete or onError.
                    override fun onResult(file: File, isFullSuccess: Boolean) {
                        if (isFullSuccess) {
                            ToastUtils.shortShow("已下载到${file.absolutePath}")
                        }
                    }

                    override fun onComplete(pdfFile: File) {
                        resetDownloadUi()
                        ToastUtils.shortShow("已下载到${pdfFile.absolutePath}")
                    }
                }
            )
        }
    }

    fun resetDownloadUi() {
        binding.tvDownComplete.isVisible = false
        binding.ivDownloadPdf.isVisible = true
        binding.ivLoading.isVisible = false
        binding.ivLoading.clearAnimation()
    }

    fun showLoading() {
        // Clearing any running animation first means a second call starts the rotation fresh.
        binding.ivLoading.clearAnimation()
        binding.tvDownComplete.isVisible = false
        binding.ivDownloadPdf.isVisible = false
        binding.ivLoading.isVisible = true
        val rotateAnimation = AnimationUtils.loadAnimation(
            this@ComicReaderActivity,
            R.anim.rotate_anim
        )
        binding.ivLoading.startAnimation(rotateAnimation)
    }

    fun showComicPages(info: ComicContentInfo) {
        // A null pages list skips initialize, so the view stays empty.
        info.pages?.let {
            binding.comicView.initialize(it, contentInfo)
        }
    }

    companion object {

        /**
         * This is the only code shown that puts the extra initView reads, under the same key.
         */
        fun start(context: Context, agcContentInfo: AgcContentInfo) {
            context.startActivity(Intent(context, ComicReaderActivity::class.java).apply {
                putExtra("intent_agc_content_info", agcContentInfo)
            })
        }
    }
}
