/*
 * Runs the coin recharge screen: it shows the balance and the active recharge options, creates an
 * order through RechargeVM, hands the returned signed parameters to the WeChat SDK, and then polls
 * the order status until it settles. Observers registered in initData feed results back into
 * activity fields. paymentNo carries the order across the WeChat round trip, loading gates the
 * recharge button, and statusDeferred links each status-query callback to the suspended polling
 * coroutine. The WeChat result arrives on a LiveDataBus channel, which starts polling on success
 * or clears the order otherwise, while onPause and onResume re-enable the button when the user
 * returns from WeChat with no result posted.
 */
package com.obvatra.sound.hive.android.view.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.obvatra.sound.hive.android.R
import com.obvatra.sound.hive.android.adapter.vrcoin.RechargeAdapter
import com.obvatra.sound.hive.android.base.activity.BaseDbActivity
import com.obvatra.sound.hive.android.bean.CursorListBean
import com.obvatra.sound.hive.android.bean.CustomNetResponse
import com.obvatra.sound.hive.android.bean.request.pay.CloseOrderReqBean
import com.obvatra.sound.hive.android.bean.request.pay.CreateRechargeReqBean
import com.obvatra.sound.hive.android.bean.request.pay.RechargeListReqBean
import com.obvatra.sound.hive.android.bean.request.pay.WechatPayStatusReqBean
import com.obvatra.sound.hive.android.bean.response.member.MemberBenefitInfo
import com.obvatra.sound.hive.android.bean.response.pay.RechargeBean
import com.obvatra.sound.hive.android.bean.response.pay.VrCoinRechargeBean
import com.obvatra.sound.hive.android.bean.response.pay.WechatPayStatusBean
import com.obvatra.sound.hive.android.bus.LiveDataBus
import com.obvatra.sound.hive.android.databinding.ActivityVrCoinBinding
import com.obvatra.sound.hive.android.network.observer.SimpleStateObserver
import com.obvatra.sound.hive.android.network.observer.ValueStateObserver
import com.obvatra.sound.hive.android.view.WebViewActivity
import com.obvatra.sound.hive.android.viewmodel.RoleQuotaVM
import com.obvatra.sound.hive.android.viewmodel.pay.RechargeVM
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ClickThrottle
import unnamed.DeviceInfoUtils
import unnamed.ToastUtils

/**
 * 噜苇币中心页面
 */
class VrCoinActivity : BaseDbActivity<ActivityVrCoinBinding>(R.layout.activity_vr_coin) {

    //角色额度 VM
    private val roleQuotaVm: RoleQuotaVM by viewModel()

    //微信支付 VM
    val rechargeVm: RechargeVM by viewModel()

    //微信SDK
    val wxApi: IWXAPI by lazy {
        // The SDK instance is built on first access and the app id is registered at that moment,
        // so the first isWXAppInstalled check in startRecharge is what triggers registration.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true).apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    //充值选项列表适配器
    lateinit var rechargeAdapter: RechargeAdapter

    //当前账单号
    private var paymentNo: String? = null

    //是否加载中
    private var loading = false

    //轮训任务
    private var pollJob: Job? = null

    //轮训结果
    private var statusDeferred: CompletableDeferred<WechatPayQueryResult>? = null

    //是否已经拉起微信
    private var wechatLaunched = false

    //是否等待恢复处理微信结果
    private var resumePending = false

    /**
     * The adapter's selection callback rewrites the button label each time the user picks another
     * option, so the label always reflects the current choice.
     */
    override fun initView() {
        rechargeAdapter = RechargeAdapter { item ->
            updateRechargeButtonLabel(item)
        }
        binding.rvRechargeOptions.adapter = rechargeAdapter

        //协议Span
        val agreementText = getString(
            R.string.text_recharge_agreement_hint,
            "《噜苇充值协议》"
        )
        val spannable = SpannableString(agreementText)
        // The agreement title is searched for in the formatted resource string; if it is absent
        // (index -1), the text is shown plain instead of applying spans at an invalid offset.
        agreementText.indexOf("《噜苇充值协议》").let { start ->
            if (start != -1) {
                // Tapping the title opens WebViewActivity with argument 2; the span ends at start
                // plus the title length, exclusive on both sides so text at the edges does not
                // inherit it.
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.start(this@VrCoinActivity, 2)
                    }

                    // The underline that ClickableSpan draws by default is turned off, leaving the
                    // colour span below as the only visual cue.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }, start, start + "《噜苇充值协议》".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The colour span covers exactly the same range as the clickable span.
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_80B4E678)),
                    start,
                    start + "《噜苇充值协议》".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvAgreement.text = spannable
        // LinkMovementMethod is what lets a ClickableSpan react to taps in a TextView; the
        // transparent highlight hides the press flash.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)

        //按钮点击事件
        bindClickListeners()
        //加载页面数据
        loadRechargeData()
    }

    /**
     * 点击事件
     */
    private fun bindClickListeners() {
        binding.ctvTitle.setBackListener {
            finish()
        }
        binding.tvRecord.setOnClickListener {
            // Navigation happens only when ClickThrottle.clickThrottle returns true for this view
            // with a 600 ms window.
            if (ClickThrottle.clickThrottle(it, 600L)) {
                //跳转噜苇币记录页面
                VrCoinRecordActivity.start(this@VrCoinActivity)
            }
        }
        binding.btnRecharge.setConfirmListener {
            // Passes whatever the adapter reports as selected; startRecharge itself rejects the
            // tap when WeChat is missing or an order is already in progress.
            startRecharge(rechargeAdapter.getSelectedBean())
        }
    }

    /**
     * 页面数据加载
     */
    private fun loadRechargeData() {
        //余额
        roleQuotaVm.getMemberBenefit()
        //充值列表
        rechargeVm.getRechargeProductList(RechargeListReqBean())
    }

    /**
     * Every network result and the WeChat callback are observed with this activity as lifecycle
     * owner, so updates stop being delivered once it is destroyed.
     */
    override fun initData() {
        //角色额度订阅，更新余额
        roleQuotaVm.benefitInfoResult.observe(this, object :
            ValueStateObserver<MemberBenefitInfo, String>() {
            override fun onSuccess(value: CustomNetResponse<MemberBenefitInfo, String>) {
                super.onSuccess(value)
                // The balance label is left unchanged when the response has no data or no
                // totalBalance.
                value.data?.totalBalance?.let { binding.tvBalance.text = it.toString() }
            }
        })
        //充值列表订阅
        rechargeVm.vrCoinRechargeListResult.observe(this, object :
            SimpleStateObserver<CursorListBean<VrCoinRechargeBean>>() {
            override fun onSuccess(value: CursorListBean<VrCoinRechargeBean>?) {
                super.onSuccess(value)
                // Only options whose state equals 1 are shown; if none remain, the adapter and
                // button label keep their previous contents, otherwise the label is set from the
                // first remaining option.
                val options = value?.list?.filter { it.state == 1 }.orEmpty()
                if (options.isEmpty()) return
                rechargeAdapter.setItems(options.toMutableList())
                updateRechargeButtonLabel(options.first())
            }
        })
        //发起充值结果订阅
        rechargeVm.createRechargeResult.observe(this, object :
            SimpleStateObserver<RechargeBean>() {
            override fun onSuccess(value: RechargeBean?) {
                super.onSuccess(value)
                //调用微信支付
                val paymentParams = value?.paymentParams
                // The order is usable only when clientSource and paymentChannel both equal 1, the
                // same values startRecharge sends; a null body, missing params or any other
                // combination ends the attempt and re-enables the button.
                if (value == null || paymentParams == null || paymentParams.clientSource != 1 || paymentParams.paymentChannel != 1) {
                    setLoading(false)
                    ToastUtils.show(getString(R.string.text_wechat_order_failed))
                    return
                }
                val appId = paymentParams.appId
                val partnerId = paymentParams.partnerId
                val prepayId = paymentParams.prepayId
                val packageValue = paymentParams.packageValue
                val nonceStr = paymentParams.nonceStr
                val timestamp = paymentParams.timestamp
                val sign = paymentParams.sign
                // PayReq needs all seven fields, so any null or blank one aborts before the SDK is
                // called.
                if (appId.isNullOrBlank() || partnerId.isNullOrBlank() || prepayId.isNullOrBlank() || packageValue.isNullOrBlank() || nonceStr.isNullOrBlank() || timestamp.isNullOrBlank() || sign.isNullOrBlank()) {
                    setLoading(false)
                    ToastUtils.show(getString(R.string.text_payment_params_invalid))
                    return
                }
                // paymentParams.paymentNo is preferred, with orderNo as fallback; this number is
                // what polling queries and what a user cancel closes.
                paymentNo = paymentParams.paymentNo ?: value.orderNo
                val launched = sendPayRequest(
                    appId = appId,
                    partnerId = partnerId,
                    prepayId = prepayId,
                    packageValue = packageValue,
                    nonceStr = nonceStr,
                    timeStamp = timestamp,
                    sign = sign
                )
                // sendReq returning false means the request was not handed to WeChat; state is
                // reset so a later tap starts a fresh order.
                if (!launched) {
                    setLoading(false)
                    paymentNo = null
                    wechatLaunched = false
                    ToastUtils.show(getString(R.string.text_wechat_launch_failed))
                    return
                }
                // Marks WeChat as in front, which onPause uses to decide whether to wait for a
                // result on return.
                wechatLaunched = true
            }

            // A failed order creation re-enables the button and shows the server message, or a
            // generic one when the message is null.
            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                setLoading(false)
                wechatLaunched = false
                ToastUtils.show(message ?: getString(R.string.text_wechat_order_failed))
            }
        })
        //支付状态查询结果订阅
        rechargeVm.wechatPayStatusResult.observe(this, object :
            SimpleStateObserver<WechatPayStatusBean>() {
            // Each status response completes the deferred the polling loop is awaiting; the
            // null-safe access and isCompleted check drop responses that arrive when no round is
            // waiting or it was already answered.
            override fun onSuccess(value: WechatPayStatusBean?) {
                super.onSuccess(value)
                //轮询结果
                statusDeferred?.takeIf { !it.isCompleted }?.complete(
                    WechatPayQueryResult(status = value)
                )
            }

            // A failed query completes the deferred with an error message and no status, which the
            // loop treats as a retryable miss until its last round.
            override fun onFail(code: Int?, message: String?) {
                super.onFail(code, message)
                //轮询结果
                statusDeferred?.takeIf { !it.isCompleted }?.complete(
                    WechatPayQueryResult(errorMessage = message ?: getString(R.string.text_pay_fail_tip))
                )
            }
        })
        //微信支付结果订阅
        LiveDataBus.get()
            .getLiveDataOf("bus_wechat_pay_result", Int::class.java)
            .observe(this) { status ->
                wechatLaunched = false
                // Any result clears both flags, so onResume no longer restores the button on its
                // own.
                resumePending = false
                when (status) {
                    // ERR_OK only means WeChat reported success to the app; the order is still
                    // confirmed against the server by polling.
                    BaseResp.ErrCode.ERR_OK -> startPaymentPolling()

                    // A user cancel stops polling, asks the server to close the current order
                    // unless its number is blank, then drops the number.
                    BaseResp.ErrCode.ERR_USER_CANCEL -> {
                        //关闭订单
                        cancelPolling()
                        setLoading(false)
                        paymentNo?.takeIf { it.isNotBlank() }?.let {
                            rechargeVm.closeOrder(CloseOrderReqBean(it))
                        }
                        paymentNo = null
                    }

                    else -> {
                        // Any other result code resets local state without asking the server to
                        // close the order.
                        cancelPolling()
                        setLoading(false)
                        paymentNo = null
                    }
                }
            }
    }

    /**
     * 开始轮询结果
     */
    private fun startPaymentPolling() {
        // Without an order number there is nothing to query, so the button is re-enabled and page
        // data is reloaded.
        val orderNo = paymentNo
        if (orderNo.isNullOrBlank()) {
            setLoading(false)
            loadRechargeData()
            return
        }
        // Any earlier loop is cancelled first so two loops never share statusDeferred;
        // showLoading(true) here is undone by showLoading(false) inside cancelPolling.
        cancelPolling()
        setLoading(true)
        showLoading(true)
        // Timing: up to 6 queries, indexed 0 to 5, with a 1500 ms delay after each of the first
        // five, so at most 7.5 s of waiting plus query time before giving up.
        pollJob = lifecycleScope.launch {
            repeat(6) { index ->
                if (!isActive) return@launch
                // paymentNo is reread every round because the WeChat result observer can clear it
                // while a round is in progress.
                val currentOrderNo = paymentNo
                if (currentOrderNo.isNullOrBlank()) {
                    cancelPolling()
                    setLoading(false)
                    loadRechargeData()
                    return@launch
                }
                // A fresh deferred is published before the query is fired, so the status observer
                // completes the one this round awaits.
                val deferred = CompletableDeferred<WechatPayQueryResult>()
                statusDeferred = deferred
                rechargeVm.queryWechatPaymentState(WechatPayStatusReqBean(currentOrderNo))
                // Suspends until the observer answers; if cancelPolling cancels this deferred
                // meanwhile, await throws CancellationException and the coroutine ends.
                val queryResult = deferred.await()
                statusDeferred = null
                if (!isActive) return@launch
                val status = queryResult.status
                // A null status means the query failed or returned no body: rounds 0 to 4 fall
                // through to the delay and retry, while round 5 gives up and shows the error text.
                if (status == null) {
                    if (index >= 5) {
                        cancelPolling()
                        setLoading(false)
                        paymentNo = null
                        ToastUtils.show(queryResult.errorMessage ?: getString(R.string.text_pay_fail_tip))
                        loadRechargeData()
                        return@launch
                    }
                } else {
                    // Status codes 2 and 6 end polling as paid; the server's description is shown
                    // only when non-blank, and the balance is reloaded.
                    if (isPaymentSucceeded(status)) {
                        cancelPolling()
                        setLoading(false)
                        paymentNo = null
                        status.paymentStatusDesc?.takeIf { it.isNotBlank() }?.let { desc ->
                            ToastUtils.show(desc)
                        }
                        loadRechargeData()
                        return@launch
                    }
                    // Any code other than the pending 0 and 1 is final: status 3 stops here with
                    // its description, while status 1 keeps polling.
                    if (!isPaymentPending(status)) {
                        cancelPolling()
                        setLoading(false)
                        paymentNo = null
                        status.paymentStatusDesc?.takeIf { it.isNotBlank() }?.let { desc ->
                            ToastUtils.show(desc)
                        }
                        loadRechargeData()
                        return@launch
                    }
                }
                // There is no delay after the sixth round, so the loop goes straight to the
                // timeout branch.
                if (index < 5) {
                    delay(1500L)
                }
            }
            // Reached only when the sixth query still reported a pending status; the order is
            // dropped locally with the confirming-later message but is not closed on the server.
            if (!isActive) return@launch
            cancelPolling()
            setLoading(false)
            paymentNo = null
            ToastUtils.show(getString(R.string.text_payment_confirming_later))
            loadRechargeData()
        }
    }

    /**
     * 取消轮训
     */
    private fun cancelPolling() {
        // When called from inside the polling coroutine this cancels its own job, but the
        // statements after it still run until the next suspension point or isActive check.
        pollJob?.cancel()
        pollJob = null
        // Cancelling the deferred wakes a suspended await with an exception, so a loop blocked on
        // a query does not stay parked.
        statusDeferred?.cancel()
        statusDeferred = null
        showLoading(false)
    }

    /**
     * 更新充值按钮文案
     */
    private fun updateRechargeButtonLabel(item: VrCoinRechargeBean) {
        // price is divided by 100 and shown with two decimals, for example 1990 gives 19.90;
        // format uses the default locale, so the decimal separator follows device settings.
        val amount = item.price.toFloat() / 100
        binding.btnRecharge.setBtnName(getString(R.string.text_recharge_now, "%.2f".format(amount)))
    }

    /**
     * 发起充值
     */
    private fun startRecharge(item: VrCoinRechargeBean) {
        // The installed check runs before the loading check, so a tap without WeChat shows this
        // toast even while an order is pending.
        if (!wxApi.isWXAppInstalled) {
            ToastUtils.show(getString(R.string.text_wechat_not_installed))
            return
        }
        // loading blocks a second order while one is being created, paid or polled.
        if (loading) return
        setLoading(true)
        // Clears any number left over from an earlier attempt; the new one is set in the
        // createRecharge observer.
        paymentNo = null
        rechargeVm.createRecharge(
            CreateRechargeReqBean(
                productId = item.id,
                deviceInfo = DeviceInfoUtils.getAndroidId(this),
                paymentChannel = 1,
                clientSource = 1
            )
        )
    }

    /**
     * 发送微信支付请求
     */
    private fun sendPayRequest(
        appId: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ): Boolean {
        // The seven server-signed values are copied unchanged into the SDK request.
        val req = PayReq().apply {
            this.appId = appId
            this.partnerId = partnerId
            this.prepayId = prepayId
            this.packageValue = packageValue
            this.nonceStr = nonceStr
            this.timeStamp = timeStamp
            this.sign = sign
        }
        // sendReq only reports whether the request was handed over; the payment outcome is handled
        // by the bus observer in initData.
        return wxApi.sendReq(req)
    }

    /**
     * 是否支付成功
     */
    private fun isPaymentSucceeded(status: WechatPayStatusBean): Boolean {
        // Codes 2 and 6 count as paid; isPaymentPending is consulted only when this returns false.
        return status.paymentStatus == 2 || status.paymentStatus == 6
    }

    /**
     * 是否仍在处理中，需要继续轮询
     */
    private fun isPaymentPending(status: WechatPayStatusBean): Boolean {
        // Codes 0 and 1 keep the loop going; every other code stops it.
        return status.paymentStatus == 0 || status.paymentStatus == 1
    }

    /**
     * 设置加载状态
     */
    private fun setLoading(isLoading: Boolean) {
        // The button stays disabled for as long as loading is true.
        loading = isLoading
        binding.btnRecharge.setEnableClick(!isLoading)
    }

    /**
     * Going to the background while WeChat is in front and no poll is running sets resumePending,
     * so onResume can recognise the return from WeChat.
     */
    override fun onPause() {
        //等待微信支付结果
        if (wechatLaunched && pollJob == null) {
            resumePending = true
        }
        super.onPause()
    }

    /**
     * When the user comes back from WeChat before any result is posted, only the button is
     * re-enabled; wechatLaunched stays true and paymentNo is kept.
     */
    override fun onResume() {
        super.onResume()
        //从微信返回但未收到支付结果，恢复按钮
        if (resumePending && wechatLaunched && pollJob == null) {
            setLoading(false)
            resumePending = false
        }
    }

    /**
     * Stops any poll and its pending deferred before the activity is destroyed.
     */
    override fun onDestroy() {
        //取消轮训
        cancelPolling()
        super.onDestroy()
    }

    /**
     * 查询结果类
     */
    private data class WechatPayQueryResult(
        val status: WechatPayStatusBean? = null,
        val errorMessage: String? = null
    )

    companion object {
        /**
         * Opens this screen with an explicit intent carrying no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, VrCoinActivity::class.java))
        }
    }
}
