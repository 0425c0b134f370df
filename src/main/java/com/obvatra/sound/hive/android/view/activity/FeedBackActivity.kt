/*
 * Collects a feedback text of up to 500 characters, an optional contact and at most one picture,
 * then submits them. The chosen picture's local path is kept in photo. submit either sends the
 * feedback at once or first hands that path to UploadFileVM, whose uploadResults flow turns the
 * uploaded URLs into the request. The result of the feedback request comes back through
 * feedBackInfo, which ends the loading state and either closes the screen or shows the error.
 */
package com.obvatra.sound.hive.android.view.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.request.FeedBackReqBean
import com.obvatra.sound.hive.android.bean.status.UploadResult
import com.obvatra.sound.hive.android.databinding.ActivityFeedBackBinding
import com.obvatra.sound.hive.android.ex.loadImageUrl
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.FeedBackActivityVM
import com.obvatra.sound.hive.android.viewmodel.upload.UploadFileVM
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ImagePicker
import unnamed.ToastUtils

/**
 * 意见反馈：内容、联系方式和一张图片
 */
class FeedBackActivity : BaseDbActivity<ActivityFeedBackBinding>(R.layout.activity_feed_back) {

    companion object {
        /**
         * Opens the screen from any Activity without extras.
         */
        fun launch(context: Activity) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    private val feedBackVM: FeedBackActivityVM by viewModel()
    private val uploadVM: UploadFileVM by viewModel()
    private lateinit var imagePicker: ImagePicker
    /**
     * Local path of the chosen picture, or null when none is set; submit reads it to decide
     * whether an upload must come first.
     */
    private var photo: String? = null
    /**
     * Caps the content in both the length filter and the counter text; for example, 12 typed
     * characters show as 12/500.
     */
    private val maxLength = 500

    override fun initView() {
        binding.ctvTitle.setBackListener { onBackPressed() }
        // Both picker callbacks end in setPhoto. The first prefers the file's absolute path and
        // falls back to path when the file is null.
        imagePicker = ImagePicker(this, { path, file -> setPhoto(file?.absolutePath ?: path) }) { path, _ -> setPhoto(path) }
        binding.clAddImage.setOnClickListener { imagePicker.showChoiceDialog() }
        binding.ivClear.setOnClickListener { setPhoto(null) }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvSizeNumber.text = "${s?.length ?: 0}/$maxLength"
                // Text made only of whitespace keeps the button disabled, the same test that
                // submit repeats.
                binding.btnConfirm.setEnableClick(!s.isNullOrBlank())
            }
        })
        binding.btnConfirm.setEnableClick(false)
        binding.btnConfirm.setConfirmListener { submit() }
        binding.etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        binding.tvSizeNumber.text = "0/$maxLength"
        // Starts with the add-photo placeholder and a hidden clear button.
        setPhoto(null)
    }

    private fun setPhoto(path: String?) {
        photo = path
        // The clear button shows only while a picture is set.
        binding.ivClear.visibility = if (path == null) View.GONE else View.VISIBLE
        if (path == null) binding.ivAddImage.setImageResource(R.drawable.ic_add_photo_im) else path.loadImageUrl(binding.ivAddImage)
    }

    /**
     * The picture is uploaded first; the feedback goes out with its URL.
     */
    private fun submit() {
        // Returns early if the content is empty or blank.
        if (binding.etContent.text.isNullOrBlank()) return
        showLoading(true)
        // Copied to a local so that the null check smart-casts, since photo is a mutable property.
        val path = photo
        if (path == null) sendFeedBack(null) else uploadVM.uploadFiles(listOf(path))
    }

    private fun sendFeedBack(picUrls: List<String>?) {
        // Content and contact are trimmed, and an empty contact is sent as null. picUrls is null
        // when no picture was chosen.
        feedBackVM.feedBack(
            FeedBackReqBean(
                content = binding.etContent.text.toString().trim(),
                contact = binding.etContactPhone.text.toString().trim().ifEmpty { null },
                picUrl = picUrls
            )
        )
    }

    override fun initData() {
        feedBackVM.feedBackInfo.observe(this, object : SimpleStateObserver<Any>() {
            override fun onSuccess(value: Any?) {
                super.onSuccess(value)
                showLoading(false)
                ToastUtils.show("提交成功")
                finish()
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                showLoading(false)
                ToastUtils.show(message)
            }
        })
        // Upload results are collected only while the screen is started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uploadVM.uploadResults.collect { results ->
                    if (results.isEmpty()) return@collect
                    val urls = results.mapNotNull { (it as? UploadResult.Success)?.response?.data }
                    // Feedback goes out only when every result is a Success with data. For
                    // example, two results with one failure give 1 URL against 2, so loading ends
                    // with an error toast instead.
                    if (urls.size == results.size) {
                        sendFeedBack(urls)
                    } else {
                        showLoading(false)
                        ToastUtils.show(getString(R.string.text_net_unknow_error))
                    }
                }
            }
        }
    }
}
