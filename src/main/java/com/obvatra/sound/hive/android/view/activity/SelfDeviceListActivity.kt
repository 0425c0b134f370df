/*
 * Shows the speakers bound to the current user as a plain list of names. initView gives the
 * adapter an empty list, and initData then subscribes to the view model's device result and asks
 * for it once. Each successful result replaces the whole list. Only one request of up to 100
 * devices is made, with no refresh or paging.
 */
package com.obvatra.sound.hive.android.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.DeviceListAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.response.DeviceBean
import com.obvatra.sound.hive.android.databinding.ActivityDeviceListBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.viewmodel.SpeakerFragmentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 设置 → 设备：已绑定的音箱列表
 */
class SelfDeviceListActivity : BaseDbActivity<ActivityDeviceListBinding>(R.layout.activity_device_list) {

    companion object {
        /**
         * Starts the screen with a plain intent, so it stacks on top of the caller's task.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SelfDeviceListActivity::class.java))
        }
    }

    private val speakerVM: SpeakerFragmentVM by viewModel()
    private lateinit var deviceAdapter: DeviceListAdapter

    override fun initView() {
        binding.ctvTitle.setBackListener { onBackPressed() }
        deviceAdapter = DeviceListAdapter(this)
        // The adapter starts with an empty list, so it has data to show before the request
        // returns.
        deviceAdapter.devices = arrayListOf()
        binding.rlvDevices.layoutManager = LinearLayoutManager(this)
        binding.rlvDevices.adapter = deviceAdapter
    }

    override fun initData() {
        speakerVM.deviceData.observe(this, object : SimpleStateObserver<BaseListBean<DeviceBean>>() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(value: BaseListBean<DeviceBean>?) {
                super.onSuccess(value)
                // Each device is shown by its name, or by its id when the name is empty. For
                // example, names "Kitchen" and "" with ids "a1" and "b2" show as "Kitchen" and
                // "b2". A null response or a null list clears the screen.
                deviceAdapter.devices = ArrayList(value?.list?.map { it.deviceName.ifEmpty { it.deviceId } } ?: listOf())
                // A whole-list notify is used because the list is replaced, not edited in place.
                deviceAdapter.notifyDataSetChanged()
            }
        })
        // Asks for page 1 with a page size of 100; devices past the first 100 are never loaded.
        speakerVM.getUserBindDeviceList(1, 100)
    }
}
