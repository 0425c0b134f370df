/*
 * Base screen class whose onCreate optionally adds a hidden environment-switch label and then
 * subscribes to two LiveDataBus string channels, with this activity as the lifecycle owner. Both
 * channels carry JSON that is parsed into NoticeInfo<NoticeAgcContentInfo>: one channel
 * acknowledges the message through pushMsgVM, and the other opens a detail screen. The
 * ShakeDetector that reveals the label is created only when FeatureSwitch.isEnabled() is true, and
 * onDestroy unregisters it. layoutId is only stored here; subclasses such as BaseDbActivity
 * inflate it.
 */
package com.obvatra.sound.hive.android.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

import com.obvatra.sound.hive.android.bean.bus.NoticeAgcContentInfo
import com.obvatra.sound.hive.android.bean.bus.NoticeInfo
import com.obvatra.sound.hive.android.bean.request.PushAckReqBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.utils.JsonUtils
import com.obvatra.sound.hive.android.view.activity.agc.AgcDetailActivity
import com.obvatra.sound.hive.android.view.activity.agc.NovelDetailActivity
import com.obvatra.sound.hive.android.view.activity.dynamic.DynamicDetailActivity
import com.obvatra.sound.hive.android.viewmodel.PushMsgVM

import com.google.gson.reflect.TypeToken

import org.koin.androidx.viewmodel.ext.android.viewModel

import unnamed.AppLog
import unnamed.ConfigHelper
import unnamed.DensityUtil
import unnamed.FeatureSwitch
import unnamed.AppPreferences
import unnamed.LoadingDialog
import unnamed.LoadingDialogHelper
import unnamed.ShakeDetector

abstract class BaseActivity(@LayoutRes val layoutId: Int) : AppCompatActivity(), LifecycleOwner {

    /**
     * Koin's viewModel delegate creates this on first access; here it is only used to acknowledge
     * notices.
     */
    val pushMsgVM: PushMsgVM by viewModel()

    /**
     * Set only in showEnvSwitchButton, so it stays null when the feature switch is off, which is
     * why onDestroy uses a safe call.
     */
    private var shakeDetector: ShakeDetector? = null


    /**
     * Any exception thrown while parsing, acknowledging or launching is caught and dropped, so a
     * malformed message leaves the screen unchanged.
     */
    fun observeNoticeBus() {
        LiveDataBus.getInstance().getLiveDataOf("bus_notice_action", String().javaClass)
            .observe(this) {
                it ?: return@observe
                try {
                    // The anonymous TypeToken subclass keeps the generic argument, which type
                    // erasure would otherwise lose during parsing.
                    val type = object : TypeToken<NoticeInfo<NoticeAgcContentInfo>>() {}.type
                    val notice = JsonUtils.fromJson<NoticeInfo<NoticeAgcContentInfo>>(it, type)
                    notice ?: return@observe
                    // Sends the single msgId of the notice, wrapped in a one-element list.
                    pushMsgVM.pushAck(PushAckReqBean(mutableListOf(notice.msgId)))
                } catch (e: Exception) {
                }
            }
        LiveDataBus.getInstance().getLiveDataOf("bus_notice_agc_click", String().javaClass)
            .observe(this) {
                it ?: return@observe
                try {
                    val type = object : TypeToken<NoticeInfo<NoticeAgcContentInfo>>() {}.type
                    val notice = JsonUtils.fromJson<NoticeInfo<NoticeAgcContentInfo>>(it, type)
                    AppLog.log("BaseActivity", "onNotificationOpened parsed: $notice")
                    val content = notice?.content ?: return@observe
                    // A targetId of 0 is treated as absent and nothing opens.
                    val targetId = content.targetId.takeIf { it != 0L } ?: return@observe
                    // For example, targetType 3 with targetId 42 opens AgcDetailActivity for 42;
                    // any other type, such as 1 or 4, is ignored.
                    when(content.targetType) {
                        5 -> NovelDetailActivity.launch(this, targetId)
                        3 -> AgcDetailActivity.launch(this, targetId)
                        2 -> DynamicDetailActivity.start(this, targetId)
                    }
                } catch (e: Exception) {
                }
            }
    }

    /**
     * Adds the label to the decor view as GONE, and any shake makes it visible. A tap stores the
     * other base URL under sp_base_env_url, clears the login state and exits the app.
     */
    fun showEnvSwitchButton() {
        val b = TextView(this)
        b.setTextColor(Color.RED)
        b.setBackgroundColor(Color.BLACK)
        b.setPadding(
            DensityUtil.dp(8f),
            DensityUtil.dp(5f),
            DensityUtil.dp(8f),
            DensityUtil.dp(5f)
        )
        b.gravity = Gravity.CENTER


        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // NO_GRAVITY is 0, so the effective gravity is top and end.
        params.gravity = Gravity.NO_GRAVITY or Gravity.TOP or Gravity.END
        val marginTopPx = DensityUtil.dp(80f)  // 设置上边距 80dp
        params.setMargins(0, marginTopPx, 0, 0)

        b.layoutParams = params
        // The decor view is a FrameLayout subclass, so the FrameLayout params above apply to the
        // label.
        val rootLayout = window.decorView as ViewGroup
        rootLayout.addView(b)
        b.visibility = View.GONE
        b.setOnClickListener {
            if (ConfigHelper.isTestServer()) {

                AppPreferences.getInstance()
                    .put("sp_base_env_url", "https://api.app.example")
            } else {
                AppPreferences.getInstance()
                    .put("sp_base_env_url", "https://test-server.app.example")

            }
            LoadingDialogHelper.clearLoginState()
            LoadingDialogHelper.exitApp(this)
        }
        // The label shows the environment that was current when the label was built, and it is not
        // refreshed.
        if (ConfigHelper.isTestServer()) {
            b.text = "测试环境 点击切换"
        } else {
            b.text = "正式环境 点击切换"

        }
        val shake = ShakeDetector(this).also { shakeDetector = it }
        shake.setListener(object : ShakeDetector.ShakeListener {
            override fun onShake(count: Int) {
                b.visibility = View.VISIBLE
            }

        })
        shake.registerSensor()

    }

    /**
     * Runs after super.onCreate but sets no content view, so subclasses must inflate layoutId
     * themselves.
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FeatureSwitch.isEnabled()) {
            showEnvSwitchButton()
        }
        observeNoticeBus()
    }

    override fun onDestroy() {
        // Stops sensor callbacks before the activity is torn down.
        shakeDetector?.unregisterSensor()
        super.onDestroy()
    }

    /**
     * 加载对话框
     */
    val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * The isShowing checks make repeated show or hide calls no-ops.
     */
    open fun showLoading(show: Boolean) {
        if (show) {
            if (!loadingDialog.isShowing) {
                loadingDialog.show()
            }
        } else {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        }
    }

    companion object

}
