// Stand-in for the Aliyun one-click phone auth SDK (com.mobile.auth.gatewayauth), which no registry
// serves. The environment check passes; getLoginToken shows a full-screen auth page built from the
// app's AuthUIConfig and added views (the masked number of this stand-in's SIM, slogan, login button,
// agreement checkbox and links); tapping login with the agreement ticked hands the listener a token
// (the app's server exchanges it for its login). Back cancels. UI events go to the UI click listener.
package com.mobile.auth.gatewayauth

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import org.json.JSONObject
import java.util.UUID

class PhoneNumberAuthHelper private constructor() {
    private var tokenListener: TokenResultListener? = null
    private var uiClickListener: AuthUIControlClickListener? = null
    private var uiConfig = AuthUIConfig.Builder().create()
    private val addedViews = LinkedHashMap<String, AuthRegisterViewConfig>()
    private var secret: String? = null
    private var page: Dialog? = null

    fun setAuthListener(listener: TokenResultListener?) {
        tokenListener = listener
    }

    fun setUIClickListener(listener: AuthUIControlClickListener?) {
        uiClickListener = listener
    }

    fun setAuthSDKInfo(secret: String?) {
        this.secret = secret
    }

    fun setAuthUIConfig(config: AuthUIConfig) {
        uiConfig = config
    }

    fun addAuthRegistViewConfig(name: String, config: AuthRegisterViewConfig) {
        addedViews[name] = config
    }

    fun removeAuthRegisterViewConfig() = addedViews.clear()

    /** This stand-in's page has no XML views and no privacy-alert views to remove. */
    fun removeAuthRegisterXmlConfig() {}
    fun removePrivacyAuthRegisterViewConfig() {}
    fun removePrivacyRegisterXmlConfig() {}

    fun getCurrentCarrierName(): String = "CMCC"

    fun checkEnvAvailable(type: Int) = result(true, ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证")

    /** Shows the auth page over [context] (an Activity). */
    fun getLoginToken(context: Context, timeout: Int) {
        page?.dismiss()
        page = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(buildPage(context))
            setOnCancelListener {
                uiClickListener?.onClick(ResultCode.CODE_ERROR_USER_CANCEL, context, null)
                result(false, ResultCode.CODE_ERROR_USER_CANCEL, "用户取消操作")
            }
            show()
        }
        result(true, ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功")
    }

    fun quitLoginPage() {
        page?.dismiss()
        page = null
    }

    private fun result(success: Boolean, code: String, msg: String, token: String? = null) {
        val json = JSONObject().put("code", code).put("msg", msg).put("token", token).toString()
        if (success) tokenListener?.onTokenSuccess(json) else tokenListener?.onTokenFailed(json)
    }

    private fun buildPage(context: Context): View {
        val c = uiConfig
        val dp = context.resources.displayMetrics.density
        fun drawableId(name: String?) =
            name?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
        fun text(value: String?, color: Int?, sizeDp: Int?) = TextView(context).apply {
            text = value
            color?.let { setTextColor(it) }
            sizeDp?.let { setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.toFloat()) }
        }
        val root = RelativeLayout(context)
        drawableId(c["pageBackgroundPath"]).takeIf { it != 0 }?.let { root.setBackgroundResource(it) }
        fun place(view: View, offsetKey: String, defaultDp: Int, w: Int = -2, h: Int = -2) =
            root.addView(view, RelativeLayout.LayoutParams(w, h).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                topMargin = ((c[offsetKey] ?: defaultDp) * dp).toInt()
            })

        drawableId(c["logoImgPath"]).takeIf { it != 0 }?.let {
            place(ImageView(context).apply { setImageResource(it) }, "logoOffsetY", 80,
                ((c["logoWidth"] ?: 80) * dp).toInt(), ((c["logoHeight"] ?: 80) * dp).toInt())
        }
        place(text(MASKED_NUMBER, c["numberColor"], c["numberSizeDp"]).apply {
            c.get<Typeface>("numberTypeface")?.let { typeface = it }
        }, "numFieldOffsetY", 130)
        place(text(c["sloganText"], c["sloganTextColor"], c["sloganTextSizeDp"]), "sloganOffsetY", 170)

        val box = CheckBox(context).apply {
            visibility = if (c.get<Boolean>("checkboxHidden") == true) View.GONE else View.VISIBLE
            val on = c.get<Drawable>("checkedImgDrawable")
            val off = c.get<Drawable>("uncheckedImgDrawable")
            if (on != null && off != null) buttonDrawable = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_checked), on)
                addState(intArrayOf(), off)
            }
            setOnCheckedChangeListener { _, checked ->
                uiClickListener?.onClick("700003", context, JSONObject().put("isChecked", checked).toString())
            }
        }
        val login = text(c["logBtnText"] ?: "本机号码一键登录", c["logBtnTextColor"], c["logBtnTextSizeDp"])
        login.gravity = android.view.Gravity.CENTER
        c.get<Drawable>("logBtnBackgroundDrawable")?.let { login.background = it }
        login.setOnClickListener {
            val agreed = box.visibility != View.VISIBLE || box.isChecked
            uiClickListener?.onClick("700002", context, JSONObject().put("isChecked", agreed).toString())
            if (agreed) {
                result(true, ResultCode.CODE_SUCCESS, "获取token成功", "stand-in-" + UUID.randomUUID())
            } else if (c.get<Boolean>("privacyAlertIsNeedShow") == true) {
                AlertDialog.Builder(context).setMessage(privacyText(context).toString())
                    .setPositiveButton("同意") { _, _ ->
                        box.isChecked = true
                        if (c.get<Boolean>("privacyAlertIsNeedAutoLogin") == true) login.performClick()
                    }.show()
            }
        }
        place(login, "logBtnOffsetY", 250, (300 * dp).toInt(), (48 * dp).toInt())

        val privacy = text(null, null, c["privacyTextSizeDp"]).apply {
            text = privacyText(context)
            movementMethod = LinkMovementMethod.getInstance()
        }
        place(LinearLayout(context).apply {
            addView(box)
            addView(privacy)
        }, "privacyOffsetY", 400)

        for (added in addedViews.values) {
            val view = added.view ?: continue
            (view.parent as? ViewGroup)?.removeView(view)
            view.setOnClickListener { added.customInterface?.onClick(context) }
            root.addView(view)
        }
        return root
    }

    /** "privacyBefore《one》《two》" with each agreement name tappable (UI event 700004). */
    private fun privacyText(context: Context): CharSequence {
        val colors: Pair<Int, Int>? = uiConfig["appPrivacyColor"]
        val s = SpannableStringBuilder(uiConfig.get<String>("privacyBefore") ?: "")
        colors?.let { s.setSpan(ForegroundColorSpan(it.first), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        for (key in listOf("appPrivacyOne", "appPrivacyTwo")) {
            val (name, url) = uiConfig.get<Pair<String?, String?>>(key) ?: continue
            val start = s.length
            s.append(name ?: "")
            s.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    uiClickListener?.onClick("700004", context, JSONObject().put("name", name).put("url", url).toString())
                }
            }, start, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            colors?.let { s.setSpan(ForegroundColorSpan(it.second), start, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return s
    }

    companion object {
        const val SERVICE_TYPE_AUTH = 1
        const val SERVICE_TYPE_LOGIN = 2

        /** The number of this stand-in's SIM, masked as the carrier shows it. */
        const val MASKED_NUMBER = "138****0000"

        private var instance = PhoneNumberAuthHelper()
        private var app: Context? = null

        /** One helper per application (a new process starts with a new one). */
        @JvmStatic
        fun getInstance(context: Context?, listener: TokenResultListener?): PhoneNumberAuthHelper {
            context?.applicationContext?.takeIf { it !== app }?.let { app = it; instance = PhoneNumberAuthHelper() }
            listener?.let { instance.tokenListener = it }
            return instance
        }
    }
}
