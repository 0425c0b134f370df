/*
 * Shows the user's bound devices and figure cards in two RecyclerViews, each filled from its own
 * SpeakerFragmentVM LiveData. loadAll reloads both lists together on every resume, on
 * pull-to-refresh, and after a delete or disable request succeeds. Those two operations share one
 * reload observer. The empty view appears only when both adapters hold no items, and it is checked
 * after either list arrives.
 */
package com.obvatra.sound.hive.android.view.fragment

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.AgentCardAdapter
import com.obvatra.sound.hive.android.adapter.HardwareCardAdapter
import com.obvatra.sound.hive.android.base.fragment.BaseDbFragment
import com.obvatra.sound.hive.android.bean.BaseListBean
import com.obvatra.sound.hive.android.bean.request.HardwareOperateReqBean
import com.obvatra.sound.hive.android.bean.response.DeviceBean
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.bus.ShareFlowBus
import com.obvatra.sound.hive.android.databinding.FragmentSpeakerBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.view.activity.AddCardActivity
import com.obvatra.sound.hive.android.viewmodel.SpeakerFragmentVM
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BasePopupWindow
import unnamed.DisableFigurePopup
import unnamed.ToastUtils

/**
 * 我的设备：音箱列表和形象卡列表；长按删除音箱或停用卡片，“添加设备”进入蓝牙配网
 */
class SpeakerFragment : BaseDbFragment<FragmentSpeakerBinding>(R.layout.fragment_speaker) {

    private val speakerVM: SpeakerFragmentVM by viewModel()
    private lateinit var deviceAdapter: AgentCardAdapter
    private lateinit var cardAdapter: HardwareCardAdapter

    override fun initView() {
        // A long press passes the device and the pressed view, so the delete popup drops down from
        // that row.
        deviceAdapter = AgentCardAdapter(requireContext()) { device, anchor -> showDeleteDevice(device, anchor) }
        dataBinding.rlvAgents.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rlvAgents.adapter = deviceAdapter
        cardAdapter = HardwareCardAdapter(
            requireContext(),
            isShowCardInfo = true,
            itemClick = { },
            itemLongClick = { card, anchor ->
                DisableFigurePopup(requireContext(), card, card.state == 1) {
                    // The disable request is keyed by the card's deviceId, with its figureId sent
                    // as figureCode.
                    it?.let { speakerVM.disableFigure(HardwareOperateReqBean(it.deviceId, figureCode = it.figureId)) }
                }.showAsDropDown(anchor, 0, 0, Gravity.END)
            }
        )
        dataBinding.rlvVrCard.layoutManager = LinearLayoutManager(requireContext())
        dataBinding.rlvVrCard.adapter = cardAdapter
        dataBinding.ivAddDevice.setOnClickListener {
            // This fragment does not add the device itself: the tap emits an event on the shared
            // bus under this key, from a coroutine in lifecycleScope.
            lifecycleScope.launch { ShareFlowBus.getOrCreateBus("BUS_ADD_DEVICE_FROM_DEVICE").emitEvent("") }
        }
        dataBinding.clAddCard.setOnClickListener { AddCardActivity.start(requireContext(), 1) }
        // Load more is off because loadAll asks for a single page of up to 100 of each list.
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setOnRefreshListener { loadAll() }
    }

    private fun showDeleteDevice(device: DeviceBean, anchor: View) {
        val popup = object : BasePopupWindow(requireContext(), R.layout.popup_del_device) {
            override fun onContentInflated(popupWindow: View) {
                popupWindow.findViewById<View>(R.id.ivDelDevice).setOnClickListener {
                    // The popup closes as soon as the request is sent. The list changes only when
                    // delDeviceInfo succeeds and the reload runs.
                    speakerVM.deleteDevice(HardwareOperateReqBean(deviceCode = device.deviceId))
                    dismiss()
                }
            }
        }
        popup.showAsDropDown(anchor, 0, 0, Gravity.END)
    }

    override fun initData() {
        speakerVM.deviceData.observe(this, object : SimpleStateObserver<BaseListBean<DeviceBean>>() {
            override fun onSuccess(value: BaseListBean<DeviceBean>?) {
                super.onSuccess(value)
                // Only the device response ends the pull-to-refresh, so the spinner stops when
                // devices arrive whether or not the figure list has.
                dataBinding.refreshLayout.finishRefresh(true)
                deviceAdapter.setAgents(value?.list ?: listOf())
                updateEmpty()
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // A failed device load ends the refresh as failed and leaves the list as it was.
                // The figure observer has no failure branch of its own.
                dataBinding.refreshLayout.finishRefresh(false)
            }
        })
        speakerVM.figureData.observe(this, object : SimpleStateObserver<BaseListBean<FigureBean>>() {
            override fun onSuccess(value: BaseListBean<FigureBean>?) {
                super.onSuccess(value)
                cardAdapter.setAgents(value?.list ?: listOf())
                updateEmpty()
            }
        })
        // One observer serves both delete and disable: success reloads both lists, and failure
        // shows the returned message as a toast.
        val reload = object : SimpleStateObserver<Any>() {
            override fun onSuccess(value: Any?) {
                super.onSuccess(value)
                loadAll()
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                ToastUtils.show(message)
            }
        }
        speakerVM.delDeviceInfo.observe(this, reload)
        speakerVM.disableFigureInfo.observe(this, reload)
    }

    private fun updateEmpty() {
        // Whenever either list arrives, this rereads both adapters' current counts, so the later
        // response settles the empty view whichever comes first.
        val empty = deviceAdapter.itemCount == 0 && cardAdapter.itemCount == 0
        dataBinding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun loadAll() {
        speakerVM.getUserBindDeviceList(1, 100)
        speakerVM.getUserBindFigureList(1, 100)
    }

    override fun onResume() {
        super.onResume()
        // Running on each resume also refreshes the lists after returning from AddCardActivity.
        loadAll()
    }
}
