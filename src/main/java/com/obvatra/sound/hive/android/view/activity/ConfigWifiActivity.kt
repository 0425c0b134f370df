/*
 * Collects a Wi-Fi password for the phone's current network and passes the SSID, the password and
 * a Bluetooth device on to ConnectWifiActivity. start stores the device in the launching intent,
 * and onConnectClick reads it back from there. During setup, the current SSID fills the name
 * field. If the JSON map of SSID to password stored under "sp_wifi_psw" has that SSID as a key,
 * its saved password is prefilled and the save flag is switched on. Before connecting, updateSpPsw
 * rewrites that map from the save flag, and onPostInit relies on the views that initView binds.
 */
package com.obvatra.sound.hive.android.view.activity

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Parcelable
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.databinding.ActivityConfigWifiBinding
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.google.gson.reflect.TypeToken
import unnamed.AppPreferences
import unnamed.ToastUtils

class ConfigWifiActivity :
    BaseDbActivity<ActivityConfigWifiBinding>(R.layout.activity_config_wifi) {
    companion object {
        /**
         * 启动该Activity
         */
        fun start(context: Context, info: BluetoothDevice) {
            val intent = Intent(context, ConfigWifiActivity::class.java)
            // This key must match the one onConnectClick reads back.
            intent.putExtra("intent_blu_device_info", info)
            context.startActivity(intent)
        }
    }

    /**
     * These are lateinit and bound in initView, so touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wifiNameView: TextView
    private lateinit var passwordInput: EditText
    private lateinit var selectIcon: ImageView

    /**
     * 密码是否显示
     */
    private var passwordVisible = false

    /**
     * 保存密码
     */
    private var savePassword = false

    /**
     * A null transformation shows the password as plain text, and PasswordTransformationMethod
     * masks it again; the eye icon is swapped to match each state.
     */
    private fun onPswEyeClick(view: ImageView, clickedView: View) {
        passwordVisible = !passwordVisible

        if (passwordVisible) {
            passwordInput.transformationMethod = null
            view.setImageResource(R.drawable.ic_input_psw_eye_open)
        } else {
            passwordInput.transformationMethod = PasswordTransformationMethod()
            view.setImageResource(R.drawable.ic_input_psw_eye_close)
        }

        // 强制设置光标位置到文本末尾
        passwordInput.setSelection(passwordInput.text.length)
    }

    private fun onSelectClick(clickedView: View) {
        // Only the flag and its icon change here; the stored map is updated later, when connect is
        // pressed.
        savePassword = !savePassword

        updateSelectIcon()
    }

    private fun onConnectClick(clickedView: View) {
        // The map is saved before leaving, so it reflects the checkbox state at the moment of
        // connecting.
        updateSpPsw()

        // The cast throws if the extra is absent, which happens when the activity was not opened
        // through start.
        val bluDevice = intent.getParcelableExtra<Parcelable>("intent_blu_device_info") as BluetoothDevice

        ConnectWifiActivity.start3(
            this@ConfigWifiActivity,
            wifiNameView.text.toString(),
            passwordInput.text.toString(),
            bluDevice
        )
    }

    /**
     * 获取当前连接的 SSID。
     *
     * @return 当前 SSID（去除两端引号），取不到时返回空字符串
     */
    private fun getWifiSsid(): String {
        val wifiManager =
            getSystemService(WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo

        // Android 10 及以上，WiFi 未启用时返回空字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, a disabled Wi-Fi radio returns an empty string before the SSID is
            // read.
            if (!wifiManager.isWifiEnabled) return ""
        }

        // 从 wifiInfo 中提取 SSID
        val ssid = wifiInfo.ssid

        // 处理未知或空白 SSID 的情况
        return if (ssid == "<unknown ssid>" || ssid.isBlank()) {
            ""
        } else {
            // 去除两端的引号
            ssid.removeSurrounding("\"")
        }
    }

    override fun initView() {
        wifiNameView = findViewById(R.id.tvWifiNameContent)
        passwordInput = findViewById(R.id.etWifiPsw)
        val pswEyeImg = findViewById<ImageView>(R.id.ivPswEye)
        selectIcon = findViewById(R.id.ivSelect)
        val connectButton = findViewById<TextView>(R.id.tvConfigWifi)

        // The field starts masked, which matches passwordVisible being false.
        passwordInput.transformationMethod = PasswordTransformationMethod()
        pswEyeImg.setImageResource(R.drawable.ic_input_psw_eye_close)

        // 设置可见密码眼 的点击效果
        pswEyeImg.setOnClickListener {
            onPswEyeClick(pswEyeImg, it)
        }

        // 设置是否保存密码的点击效果
        selectIcon.setOnClickListener {
            onSelectClick(it)
        }

        // 设置 - 标题的后退图标
        binding.ctvTitle.setBackListener {
            onBackPressed()
        }

        // 设置 - 连接按钮
        connectButton.setOnClickListener {
            onConnectClick(it)
        }
    }

    override fun initObserver() {
    }

    override fun onPostInit() {
        super.onPostInit()

        val wifiSsid = getWifiSsid()         // WiFi的名称

        if (wifiSsid.isEmpty()) {
            ToastUtils.show("WiFi 未开启，或者位置服务可能未开启")
            finish()
        }

        wifiNameView.text = wifiSsid

        val spWifiPsw = AppPreferences.getInstance().getString("sp_wifi_psw", "")

        if (spWifiPsw!!.isNotEmpty()) {
            try {
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                val jsonMap = JsonUtils.fromJson<HashMap<String, String>>(spWifiPsw, type)

                if (jsonMap != null) {
                    val wifiNames = jsonMap.keys

                    // Example: with {"HomeNet":"abc"} stored and HomeNet as the current network,
                    // the field gets abc and the flag turns on. Any other SSID leaves the field
                    // empty and the flag off, and a parse failure keeps the default of false.
                    if (wifiNames.contains(wifiSsid)) {
                        val oldPsw = jsonMap[wifiSsid]
                        passwordInput.setText(oldPsw)
                        savePassword = true
                    } else {
                        savePassword = false
                    }
                }
            } catch (e: Exception) {
            }
        }

        // This runs after every branch, so the icon matches savePassword even when no map is
        // stored.
        updateSelectIcon()
    }

    private fun updateSelectIcon() {
        if (savePassword) {
            selectIcon.setImageResource(R.drawable.ic_save_psw_select)
        } else {
            selectIcon.setImageResource(R.drawable.ic_save_psw_unselect)
        }
    }

    private fun updateSpPsw() {
        val spWifiPsw = AppPreferences.getInstance().getString("sp_wifi_psw", "")
        // Starting from an empty map lets the first save work with no stored value. If parsing
        // throws, this empty map stays in place and the later write replaces the stored entries;
        // if fromJson returns null, nothing is written.
        var wifiPswMap: HashMap<String, String>? = HashMap()

        if (spWifiPsw!!.isNotEmpty()) {
            try {
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                wifiPswMap = JsonUtils.fromJson<HashMap<String, String>>(spWifiPsw, type)
            } catch (e: Exception) {
            }
        }

        if (wifiPswMap != null) {
            val pswMap = wifiPswMap
            val wifiNames = pswMap.keys
            val inputWifiSsid = wifiNameView.text.toString()

            // The key is the displayed SSID text, so saving again for the same network overwrites
            // its old password.
            if (savePassword) {
                pswMap[inputWifiSsid] = passwordInput.text.toString()
            } else {
                if (wifiNames.contains(inputWifiSsid)) {
                    pswMap.remove(inputWifiSsid)
                }
            }

            val type = object : TypeToken<HashMap<String, String>>() {}.type
            // The whole map is serialized again and replaces the previous preference value.
            AppPreferences.getInstance().putString("sp_wifi_psw", JsonUtils.toJsonWithType(pswMap, type))
        }
    }
}
