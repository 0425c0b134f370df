/*
 * Walks a Bluetooth device through Wi-Fi setup and activation, then checks the role card reported
 * by the device. When the BLE link is ready, the Wi-Fi credentials from the launching intent are
 * sent once. A 75-second timer drives the progress bar and step labels and re-requests device info
 * every 3 seconds. A "deviceInfo" reply with netStatus "1" triggers a token request through
 * connectVm; that result is written back as service config, which stops the polling. The device's
 * "updateSysConfig" reply triggers activation, whose success shows the result panel and looks up
 * the card through addCardVm.
 */
package com.obvatra.sound.hive.android.view.activity

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.response.BleConnectInfo
import com.obvatra.sound.hive.android.bean.response.FigureBean
import com.obvatra.sound.hive.android.databinding.ActivityConnectWifiBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.viewmodel.AddCardActivityVM
import com.obvatra.sound.hive.android.viewmodel.ConnectWifiActivityVM
import com.google.gson.reflect.TypeToken
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.ext.getFullName
import unnamed.ActivityStack
import unnamed.AppLog
import unnamed.BleConnectCallback
import unnamed.BleManager
import unnamed.ConnectCmdUtils
import unnamed.DeviceInfoUtils
import unnamed.ToastUtils

class ConnectWifiActivity: BaseDbActivity<ActivityConnectWifiBinding>
    (R.layout.activity_connect_wifi) {
    companion object {
        /**
         * The three extra keys used here are read back in onDeviceReady and onPostInit, so they
         * must stay in step with those reads.
         */
        fun start3(context: Context, ssid:String, pwd: String,
                   info: BluetoothDevice) {
            val intent = Intent(context, ConnectWifiActivity::class.java)
            intent.putExtra("intent_wifi_ssid", ssid)
            intent.putExtra("intent_wifi_psw", pwd)
            intent.putExtra("intent_blu_device_info", info)
            context.startActivity(intent)
        }
    }

    /**
     * Both Wi-Fi fields stay null until the first onDeviceReady reads them from the intent.
     */
    var wifiSsid: String? = null
    var wifiPsw: String? = null
    private val connectVm: ConnectWifiActivityVM by viewModel()

    private val addCardVm: AddCardActivityVM by viewModel()

    private lateinit var bleManager: BleManager

    private lateinit var downTimer: CountDownTimer

    /**
     * Set once the Wi-Fi command has been written; it keeps the credentials from being sent again
     * and enables device-info polling in onTick.
     */
    private var connected = false
    /**
     * Set once the service config is sent; it ends polling for device info.
     */
    private var infoReceived = false
    private var bluetoothDevice: BluetoothDevice? = null
    /**
     * Both codes come from a "deviceInfo" reply; they are used for activation and for the card
     * lookup after success.
     */
    private var deviceCode: String? = null
    private var figureCode: String? = null




    /**
     * Remaining timer time at the last device-info request. It starts 3000 above the timer length,
     * so the first tick after connecting already passes the 3-second check (78000 - 75000 = 3000).
     */
    private var timeoutMillis: Long = 78000

    private val logTag = "ConnectWifiActivity"

    override fun initView() {

        // Every message received over BLE arrives as a string and is handled by dealReceivedMsg.
        bleManager = BleManager(this) { receivedMsg ->
            dealReceivedMsg(receivedMsg)
        }
        bleManager.setCallback(object  : BleConnectCallback {
            override fun onDeviceReady(device: BluetoothDevice) {
                AppLog.info(logTag, "onDeviceReady 蓝牙已连接")
                bluetoothDevice = device
                // Any later ready callback skips this block because connected is already true.
                if(!connected){
                    wifiSsid = intent.getStringExtra("intent_wifi_ssid")
                    wifiPsw = intent.getStringExtra("intent_wifi_psw")
                    val cmd = ConnectCmdUtils.getWifiConnectParam(wifiSsid, wifiPsw)
                    sendCmd(cmd!!)
                    connected = true
                }
            }

            override fun onDisconnectedWithStatus(device: BluetoothDevice, status: Int) {
                // A GATT_SUCCESS status is logged as a deliberate disconnect; any other status is
                // logged as an unexpected loss.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    AppLog.info(logTag, "主动断开")
                } else {
                    AppLog.info(logTag, "意外断开，可能是信号丢失或设备断电")
                }
            }

            override fun onConnectFail(device: BluetoothDevice, status: Int) {
                AppLog.info(logTag, "蓝牙连接失败")
            }

            override fun onConnecting(device: BluetoothDevice) {
                AppLog.info(logTag, "蓝牙连接中")
            }

            override fun onDisconnected(device: BluetoothDevice) {
                AppLog.info(logTag, "蓝牙断开")
            }

            override fun onConnected(device: BluetoothDevice) {
                AppLog.info(logTag, "蓝牙连接成功")
            }

        })
        binding.ctvTitle.setBackListener {
            onBackPressed()
        }
        binding.ctvTitle2.setBackListener {
            onBackPressed()
        }
        // Retry only closes this screen.
        binding.tvBtnRetry.setOnClickListener {
            finish()
        }
        // This timer is cancelled when a view-model call fails, when activation succeeds, or in
        // onDestroy; otherwise onFinish shows the failure icon and the retry button.
        downTimer = object : CountDownTimer(75000, 1000) {
            override fun onFinish() {
                binding.tvStep4.visibility = View.VISIBLE

                val drawable = ContextCompat.getDrawable(this@ConnectWifiActivity, R.drawable.ic_wifi_status_fail)
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                }
                binding.tvStep4.setCompoundDrawables(drawable, null, null, null)

                binding.tvBtnRetry.visibility = View.VISIBLE

                ToastUtils.instance.show("配置网络失败")
            }

            override fun onTick(millisUntilFinished: Long) {
                // Progress only reaches 90 while the timer runs, and finishStepsWithSuccess sets
                // 100. For example, with 45000 ms left: (75000 - 45000) * 90 / 75000 = 36.
                val progress = ((75000 - millisUntilFinished) * 90 / 75000).toInt()
                AppLog.info(logTag, "progress == $progress millisUntilFinished $millisUntilFinished")
                binding.pbConnectDevice.progress = progress
                // The checks go from the smallest time left upward. Steps 1, 2 and 3 appear after
                // roughly 0, 30 and 60 seconds, and none is hidden again.
                if(millisUntilFinished < 15000){
                    binding.tvStep3.visibility = View.VISIBLE
                }else if (millisUntilFinished < 45000) {
                    binding.tvStep2.visibility = View.VISIBLE
                }else{
                    binding.tvStep1.visibility = View.VISIBLE
                }

                // Ask for the device info again every 3 seconds until the service config has been sent
                if(connected && !infoReceived){
                    // For example, a request sent at 60000 ms left sets timeoutMillis to 60000, so
                    // the next one goes out on the first tick at or below 57000.
                    if(timeoutMillis - millisUntilFinished >= 3000){
                        val cmd = ConnectCmdUtils.getDeviceInfoParam()
                        sendCmd(cmd)
                        timeoutMillis = millisUntilFinished
                    }
                }
            }
        }
        downTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled before the manager is closed, so no later tick writes a command
        // through it.
        downTimer.cancel()
        bleManager.disconnect()
        bleManager.close()
    }

    override fun initData() {

        // This receives the result of connectVm.getDeviceToken, which is started by a "deviceInfo"
        // reply.
        connectVm.connectInfo.observe(this, object : SimpleStateObserver<BleConnectInfo>(){
            override fun onSuccess(value: BleConnectInfo?) {
                super.onSuccess(value)
                if(value != null){
                    val cmd = ConnectCmdUtils.getServiceConfigParam(value)
                    sendCmd(cmd)
                    // From here on, onTick stops asking for device info; the device is expected to
                    // answer with "updateSysConfig".
                    infoReceived = true
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                // Cancelling stops progress and polling, so the timer's onFinish does not run.
                downTimer.cancel()
            }
        })

        // This receives the result of activateDevice, which is started by the "updateSysConfig"
        // reply.
        connectVm.activateInfo.observe(this, object : SimpleStateObserver<String>(){
            override fun onSuccess(value: String?) {
                super.onSuccess(value)
                finishStepsWithSuccess()
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                downTimer.cancel()
            }
        })

        // This receives the result of getFigureInfo, which is called from showConnectSuccess only
        // when figureCode is not empty.
        addCardVm.figureBean.observe(this, object : SimpleStateObserver<FigureBean>(){
            override fun onSuccess(value: FigureBean?) {
                super.onSuccess(value)
                if (value != null && value.state == 1) {
                    //绑定
                    binding.ctvTitle2.visibility = View.VISIBLE
                    binding.tvCardTips.text = "当前卡片已经存在绑定的角色"
                } else {
                    binding.tvCardTips.text = "正在添加角色卡片..."
                    // After 2 seconds the add-card screen opens with the figure code,
                    // ConfigWifiActivity is finished through ActivityStack, and this screen
                    // closes.
                    binding.clConnectSuccess.postDelayed({
                        AddCardActivity.start(this@ConnectWifiActivity, 2, figureCode)
                        ActivityStack.instance.finishByName(ConfigWifiActivity::class.getFullName())
                        finish()
                    }, 2000)
                }
            }

            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                binding.ctvTitle2.visibility = View.VISIBLE
                binding.tvCardTips.text = "读取卡片信息失败"
            }
        })
    }

    override fun onPostInit() {
        super.onPostInit()
        // This depends on initView having already created bleManager, because connectBle uses it.
        val info = intent.getParcelableExtra<Parcelable>("intent_blu_device_info") as BluetoothDevice
        connectBle(info)
    }

    private fun connectBle(info: BluetoothDevice?) {
        if (info != null) {
            // The connection allows 3 reconnect attempts 1000 ms apart and a 10000 ms connect
            // timeout, with autoConnect enabled.
            bleManager.connect(info)
                .setReconnect(3, 1000)
                .setConnectTimeout(10000)
                .setAutoConnect(true)
                .start()
        }
    }

    private fun dealReceivedMsg(msg: String) {
        // A message that fails to parse gives an empty map, so it has no type and is ignored.
        val receivedMap: HashMap<String, String>? = try {
            val type = object : TypeToken<HashMap<String, String>>() {}.type
            @Suppress("UNCHECKED_CAST")
            JsonUtils.fromJson(msg, type) as HashMap<String, String>?
        }catch (e: Exception){
            AppLog.error(logTag, "BLE 接受数据消息异常" + e.message)
            HashMap()
        }
        if(receivedMap != null){
            AppLog.error(logTag, "receivedMap $msg")

            val type = receivedMap.getOrDefault("type", "")
            AppLog.info(logTag,"BLE type $type ")
            if(!type.isNullOrEmpty()){
                when(type){
                    "deviceInfo" -> {
                        // Any netStatus other than "1" is ignored, and the timer keeps
                        // re-requesting device info.
                        if(receivedMap["netStatus"] == "1"){
                            showStepsVisible()
                            deviceCode = receivedMap["deviceCode"]
                            figureCode = receivedMap["figureCode"]
                            connectVm.getDeviceToken(deviceCode)
                        }
                    }
                    "updateSysConfig" -> {
                        //激活设备
                        val code = receivedMap["code"]
                        val msg = receivedMap["msg"]
                        // A null device name or figure code is passed as an empty string;
                        // deviceCode is passed as it was stored.
                        connectVm.activateDevice(deviceCode, DeviceInfoUtils.instance.getBluetoothDeviceName(bluetoothDevice)?:"", figureCode?: "")
                    }
                    "connectWifi" -> {
                        AppLog.info(logTag, "接收到wifi返回信息")
                    }
                }
            }
        }
    }

    /**
     * Shows the first three step labels at once when the device reports it is online, whatever the
     * timer has reached.
     */
    private fun showStepsVisible() {
        binding.tvStep1.visibility = View.VISIBLE
        binding.tvStep2.visibility = View.VISIBLE
        binding.tvStep3.visibility = View.VISIBLE
    }

    private fun sendCmd(cmd: String) {
        AppLog.info(logTag,"sendCMD $cmd")
        // All outgoing commands go through here so that each one is logged before it is written.
        bleManager.writeCmd(cmd)
    }

    /**
     * The timer is cancelled first so no later tick overwrites the progress or labels set here.
     * The success panel appears 1.5 seconds later.
     */
    private fun finishStepsWithSuccess() {

        downTimer.cancel()
        binding.tvStep1.visibility = View.VISIBLE
        binding.tvStep2.visibility = View.VISIBLE
        binding.tvStep3.visibility = View.VISIBLE

        val drawable = ContextCompat.getDrawable(this, R.drawable.ic_wifi_status_success)
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        binding.tvStep4.setCompoundDrawables(drawable, null, null, null)
        binding.tvStep4.visibility = View.VISIBLE

        binding.pbConnectDevice.progress = 100
        binding.clConnectNet.postDelayed({
            showConnectSuccess()
        }, 1500)
    }

    private fun showConnectSuccess() {
        binding.clConnectNet.visibility = View.GONE
        binding.clConnectSuccess.visibility = View.VISIBLE
        // Without a figure code, no lookup is made; the title bar and a tip are shown instead.
        if(figureCode.isNullOrEmpty()){
            binding.ctvTitle2.visibility = View.VISIBLE
            binding.tvCardTips.text = "未发现智能卡片..."
        }else{
            addCardVm.getFigureInfo(figureCode!!)
        }
    }
}
