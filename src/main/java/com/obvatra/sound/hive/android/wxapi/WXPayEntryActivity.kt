/*
 * Receives WeChat SDK callbacks and acts only on payment responses: each incoming intent is passed
 * to the SDK, which calls back onReq or onResp on this activity. A pay response's error code is
 * posted on the LiveDataBus channel bus_wechat_pay_result, a toast is shown for cancel or failure,
 * and the activity finishes; any other outcome just finishes it.
 */
package com.obvatra.sound.hive.android.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import unnamed.ToastUtils

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true).apply {
            registerApp("WECHAT_APP_ID_PLACEHOLDER")
        }
    }

    /**
     * A null intent, or one the SDK does not handle, closes the activity at once; handled ones
     * close later in onReq or onResp.
     */
    private fun handleIntent2(intent: Intent?) {
        if (intent == null) {
            finish()
        } else {
            if (!wxApi.handleIntent(intent, this)) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent2(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent2(intent)
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null || resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) {
            finish()
            return
        }
        LiveDataBus.instance.of("bus_wechat_pay_result", Int::class.java).postValue(resp.errCode)
        // Success gives an empty message and no toast; codes other than cancel use the SDK's
        // errStr when it is non-blank, else text_payment_failed.
        val msg = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> ""
            BaseResp.ErrCode.ERR_USER_CANCEL -> getString(R.string.text_payment_cancelled)
            else -> resp.errStr?.takeIf { it.isNotBlank() } ?: getString(R.string.text_payment_failed)
        }
        if (msg.isNotEmpty()) ToastUtils.show(msg)
        finish()
    }

}
