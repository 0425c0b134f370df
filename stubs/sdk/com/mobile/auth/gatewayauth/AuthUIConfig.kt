// Stand-in for the Aliyun one-click phone auth SDK (com.mobile.auth.gatewayauth), which no registry
// serves: the auth page's style, built by the app; the stand-in's page reads the entries it draws.
package com.mobile.auth.gatewayauth

import android.graphics.Typeface
import android.graphics.drawable.Drawable

class AuthUIConfig private constructor(internal val values: Map<String, Any?>) {

    internal operator fun <T> get(key: String): T? {
        @Suppress("UNCHECKED_CAST")
        return values[key] as T?
    }

    class Builder {
        private val values = HashMap<String, Any?>()
        private fun put(key: String, value: Any?) = apply { values[key] = value }

        fun setStatusBarColor(color: Int) = put("statusBarColor", color)
        fun setLightColor(light: Boolean) = put("lightColor", light)
        fun setNavHidden(hidden: Boolean) = put("navHidden", hidden)
        fun setLogoImgPath(path: String?) = put("logoImgPath", path)
        fun setLogoWidth(dp: Int) = put("logoWidth", dp)
        fun setLogoHeight(dp: Int) = put("logoHeight", dp)
        fun setLogoOffsetY(dp: Int) = put("logoOffsetY", dp)
        fun setSloganText(text: String?) = put("sloganText", text)
        fun setSloganTextColor(color: Int) = put("sloganTextColor", color)
        fun setSloganTextSizeDp(size: Int) = put("sloganTextSizeDp", size)
        fun setSloganOffsetY(dp: Int) = put("sloganOffsetY", dp)
        fun setNumberColor(color: Int) = put("numberColor", color)
        fun setNumberSizeDp(size: Int) = put("numberSizeDp", size)
        fun setNumberTypeface(typeface: Typeface?) = put("numberTypeface", typeface)
        fun setNumberLayoutGravity(gravity: Int) = put("numberLayoutGravity", gravity)
        fun setNumFieldOffsetY(dp: Int) = put("numFieldOffsetY", dp)
        fun setLogBtnText(text: String?) = put("logBtnText", text)
        fun setLogBtnTextColor(color: Int) = put("logBtnTextColor", color)
        fun setLogBtnTextSizeDp(size: Int) = put("logBtnTextSizeDp", size)
        fun setLogBtnBackgroundDrawable(drawable: Drawable?) = put("logBtnBackgroundDrawable", drawable)
        fun setLogBtnOffsetY(dp: Int) = put("logBtnOffsetY", dp)
        fun setLogBtnLayoutGravity(gravity: Int) = put("logBtnLayoutGravity", gravity)
        fun setLogBtnToastHidden(hidden: Boolean) = put("logBtnToastHidden", hidden)
        fun setSwitchAccHidden(hidden: Boolean) = put("switchAccHidden", hidden)
        fun setPrivacyBefore(text: String?) = put("privacyBefore", text)
        fun setAppPrivacyOne(name: String?, url: String?) = put("appPrivacyOne", name to url)
        fun setAppPrivacyTwo(name: String?, url: String?) = put("appPrivacyTwo", name to url)
        fun setAppPrivacyColor(baseColor: Int, color: Int) = put("appPrivacyColor", baseColor to color)
        fun setPrivacyOffsetY(dp: Int) = put("privacyOffsetY", dp)
        fun setPrivacyTextSizeDp(size: Int) = put("privacyTextSizeDp", size)
        fun setProtocolLayoutGravity(gravity: Int) = put("protocolLayoutGravity", gravity)
        fun setCheckboxHidden(hidden: Boolean) = put("checkboxHidden", hidden)
        fun setCheckedImgDrawable(drawable: Drawable?) = put("checkedImgDrawable", drawable)
        fun setUncheckedImgDrawable(drawable: Drawable?) = put("uncheckedImgDrawable", drawable)
        fun setPageBackgroundPath(path: String?) = put("pageBackgroundPath", path)
        fun setAuthPageActIn(enter: String?, exit: String?) = put("authPageActIn", enter to exit)
        fun setAuthPageActOut(enter: String?, exit: String?) = put("authPageActOut", enter to exit)
        fun setPrivacyAlertIsNeedShow(show: Boolean) = put("privacyAlertIsNeedShow", show)
        fun setPrivacyAlertIsNeedAutoLogin(autoLogin: Boolean) = put("privacyAlertIsNeedAutoLogin", autoLogin)
        fun setPrivacyAlertMaskIsNeedShow(show: Boolean) = put("privacyAlertMaskIsNeedShow", show)
        fun setPrivacyAlertMaskAlpha(alpha: Float) = put("privacyAlertMaskAlpha", alpha)
        fun setPrivacyAlertAlignment(gravity: Int) = put("privacyAlertAlignment", gravity)
        fun setPrivacyAlertWidth(dp: Int) = put("privacyAlertWidth", dp)
        fun setPrivacyAlertHeight(dp: Int) = put("privacyAlertHeight", dp)
        fun setPrivacyAlertCornerRadiusArray(radii: IntArray?) = put("privacyAlertCornerRadiusArray", radii)
        fun setPrivacyAlertBackgroundColor(color: Int) = put("privacyAlertBackgroundColor", color)
        fun setPrivacyAlertTitleColor(color: Int) = put("privacyAlertTitleColor", color)
        fun setPrivacyAlertTitleTextSize(size: Int) = put("privacyAlertTitleTextSize", size)
        fun setPrivacyAlertTitleOffsetY(dp: Int) = put("privacyAlertTitleOffsetY", dp)
        fun setPrivacyAlertContentColor(color: Int) = put("privacyAlertContentColor", color)
        fun setPrivacyAlertContentBaseColor(color: Int) = put("privacyAlertContentBaseColor", color)
        fun setPrivacyAlertContentTextSize(size: Int) = put("privacyAlertContentTextSize", size)
        fun setPrivacyAlertContentAlignment(gravity: Int) = put("privacyAlertContentAlignment", gravity)
        fun setPrivacyAlertContentHorizontalMargin(dp: Int) = put("privacyAlertContentHorizontalMargin", dp)
        fun setPrivacyAlertContentVerticalMargin(dp: Int) = put("privacyAlertContentVerticalMargin", dp)
        fun setPrivacyAlertBtnBackgroundImgDrawable(drawable: Drawable?) = put("privacyAlertBtnBackgroundImgDrawable", drawable)
        fun setPrivacyAlertBtnTextColor(color: Int) = put("privacyAlertBtnTextColor", color)
        fun setPrivacyAlertBtnTextSize(size: Int) = put("privacyAlertBtnTextSize", size)
        fun setPrivacyAlertBtnWidth(dp: Int) = put("privacyAlertBtnWidth", dp)
        fun setPrivacyAlertBtnHeigth(dp: Int) = put("privacyAlertBtnHeigth", dp)
        fun setPrivacyAlertBtnVerticalMargin(dp: Int) = put("privacyAlertBtnVerticalMargin", dp)
        fun setPrivacyAlertCloseBtnShow(show: Boolean) = put("privacyAlertCloseBtnShow", show)

        fun create() = AuthUIConfig(HashMap(values))
    }
}
