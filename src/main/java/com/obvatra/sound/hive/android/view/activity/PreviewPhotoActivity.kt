/*
 * Shows a photo and lets the user pick one of three reference types using three check boxes that
 * behave as a single choice. start passes the photo path and the initial type, and initView checks
 * the matching box before it attaches the listeners. Each handler stores its type in refType and
 * unchecks the other two boxes. When the box matching refType is unchecked, the handler checks it
 * again. Closing posts refType under bus_ref_type and finishes.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityPreviewPhotoBinding
import com.obvatra.sound.hive.android.ex.loadSourceImageUrl

class PreviewPhotoActivity : BaseDbActivity<ActivityPreviewPhotoBinding>(R.layout.activity_preview_photo) {

    companion object {
        /**
         * refStyle is read back in initView under the same extra key and defaults to 0 when it is
         * absent.
         */
        fun start(context: Context, photoPath: String, refStyle: Int) {
            val intent = Intent(context, PreviewPhotoActivity::class.java)
            intent.putExtra("intent_photo_path", photoPath)
            intent.putExtra("intent_ref_style", refStyle)
            context.startActivity(intent)
        }
    }

    // 当前选中的类型（0、1、2）
    var refType = 0

    // 屏蔽返回键，只能通过关闭按钮退出
    override fun onBackPressed() {

    }

    override fun initView() {
        val photoPath = intent.getStringExtra("intent_photo_path")
        val refStyle = intent.getIntExtra("intent_ref_style", 0)
        photoPath.loadSourceImageUrl(binding.ivPhoto)

        binding.checkBox1.isChecked = false
        binding.checkBox2.isChecked = false
        binding.checkBox3.isChecked = false
        // A refStyle outside 0..2 leaves all three boxes unchecked and refType at 0 until the user
        // checks one.
        when (refStyle) {
            0 -> {
                refType = 0
                binding.checkBox1.isChecked = true
            }
            1 -> {
                refType = 1
                binding.checkBox2.isChecked = true
            }
            2 -> {
                refType = 2
                binding.checkBox3.isChecked = true
            }
        }
        // The listeners are attached only after the initial state is set, so the isChecked
        // assignments above do not run the handlers.
        binding.checkBox1.setOnCheckedChangeListener { button, isChecked ->
            onType0Checked(button, isChecked)
        }
        binding.checkBox2.setOnCheckedChangeListener { button, isChecked ->
            onType1Checked(button, isChecked)
        }
        binding.checkBox3.setOnCheckedChangeListener { button, isChecked ->
            onType2Checked(button, isChecked)
        }
        binding.ivClose.setOnClickListener(this::onCloseClicked)
    }
    
    override fun initData() {

    }

    /**
     * Example: with refType 1, checking box 1 sets refType to 0 and unchecks box 2. The handler
     * for box 2 then sees false with refType 0, so box 2 stays unchecked. Tapping box 1 again
     * reports false while refType is still 0, so box 1 is checked back.
     */
    private fun onType0Checked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            refType = 0
            binding.checkBox2.isChecked = false
            binding.checkBox3.isChecked = false
        } else {
            if (refType == 0)
                button.isChecked = true
        }
    }

    private fun onType1Checked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            refType = 1
            binding.checkBox1.isChecked = false
            binding.checkBox3.isChecked = false
        } else {
            if (refType == 1)
                button.isChecked = true
        }
    }

    private fun onType2Checked(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            refType = 2
            binding.checkBox1.isChecked = false
            binding.checkBox2.isChecked = false
        } else {
            if (refType == 2)
                button.isChecked = true
        }
    }

    /**
     * This posts the type selected at close time, and postValue hands it to observers
     * asynchronously.
     */
    private fun onCloseClicked(view: View) {
        LiveDataBus.getInstance().getLiveData("bus_ref_type").postValue(refType)
        finish()
    }

}
