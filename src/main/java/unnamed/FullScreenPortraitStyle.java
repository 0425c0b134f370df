/*
 * Sets up the carrier one-click login page in a full-screen portrait layout by configuring the
 * PhoneNumberAuthHelper passed to the constructor. configureAuthUi registers a click listener that
 * logs page events and, on the back actions, quits the login page and finishes the host activity.
 * It then clears earlier custom view and xml registrations and adds a text entry built by
 * createOtherLoginView, whose click runs openPhoneLogin. Last, it builds and applies an
 * AuthUIConfig. Agreement and privacy links come from the remote config held by ConfigHelper when
 * present, otherwise from fixed fallback addresses.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.bean.data.RemotePropInfo;
import com.obvatra.sound.hive.android.view.activity.LoginPhoneActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏一键登录样式
 */
public class FullScreenPortraitStyle extends LoginPageBase {

    /**
     * Used as the log tag for every message the click listener writes.
     */
    public final String styleName = "全屏竖屏样式";

    /**
     * Passes the host activity and auth helper to the base class; the methods here use them
     * through the inherited activity and authHelper fields.
     */
    public FullScreenPortraitStyle(Activity activity,
                                   PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }


    /**
     * Steps run in a fixed order: listener, cleanup of earlier registrations, the extra entry
     * view, then the UI config, which setAuthUIConfig applies at the end.
     */
    public void configureAuthUi() {
        // Read once up front and used only to fill the carrier name into the slogan text further
        // down.
        String currentCarrierName = authHelper.getCurrentCarrierName();
        Resources resources = context.getResources();

//        设置授权页点击事件回调
        authHelper.setUIClickListener((event, context, params) -> {
            // jsonObj is null when params is empty, an empty object when params is not valid JSON,
            // and the parsed object otherwise; with an empty object the opt calls below return
            // their defaults, such as false or an empty string.
            JSONObject jsonObj;
            try {
                if (!TextUtils.isEmpty(params)) {
                    jsonObj = new JSONObject(params);
                } else {
                    jsonObj = null;
                }
            } catch (JSONException e) {
                jsonObj = new JSONObject();
            }
            // Events not listed here leave the switch without any action. Each back-related case
            // quits the SDK page before finishing the activity, so both the login page and its
            // host are closed.
            switch (event) {
                case "700000":
                    //点击授权页默认返回按钮
                    Log.e(styleName, "点击了授权页默认返回按钮");
                    authHelper.quitLoginPage();
                    activity.finish();
                    break;
                case "700002":
                    if (jsonObj != null) {
                        jsonObj.optBoolean("isChecked");
                    }
                    break;
                case "700003":
                    // checkbox状态变化
                    AppLog.log(styleName, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                    break;
                case "700004":
                    // 点击协议
                    AppLog.log(styleName, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                    break;
                case "700010":
                    // 用户在调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制
                    AppLog.log(styleName, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                    authHelper.quitLoginPage();
                    activity.finish();
                    break;
                case "700011":
                    // 用户在调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制
                    AppLog.log(styleName, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                    authHelper.quitLoginPage();
                    activity.finish();
                    break;
            }
        });


//        清理xml和自定义view配置
        authHelper.removeAuthRegisterXmlConfig();
        // Clears view and xml registrations left from an earlier setup, including the privacy
        // variants, before the single entry below is registered.
        authHelper.removeAuthRegisterViewConfig();
        authHelper.removePrivacyAuthRegisterViewConfig();
        authHelper.removePrivacyRegisterXmlConfig();

        // May be null; each link below checks both the object and its getter and uses a fixed page
        // address when either is missing.
        RemotePropInfo remotePropInfo = ConfigHelper.INSTANCE.getRemotePropInfo();

//        协议
        String agreementUrl = (remotePropInfo != null && remotePropInfo.getAgreementUrl() != null)
                ? remotePropInfo.getAgreementUrl()
                : "https://app.example/user-agreement.html";

        // Same rule as the agreement link: a null remotePropInfo or a null privacy address selects
        // the default.
        String privacyUrl = (remotePropInfo != null && remotePropInfo.getPrivacyUrl() != null)
                ? remotePropInfo.getPrivacyUrl()
                : "https://app.example/privacy.html";


        //其他手机号登录入口
        authHelper.addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(createOtherLoginView())
                        .setRootViewId(0)
                        .setCustomInterface(this::openPhoneLogin)
                        .build());

        //自定义授权页面样式
        AuthUIConfig.Builder builder = new AuthUIConfig.Builder()
                //系统状态栏颜色
                .setStatusBarColor(resources.getColor(R.color.color_121214))
                .setLightColor(false)
                //隐藏导航栏
                .setNavHidden(true)
                //logo
                .setLogoImgPath("ic_login_logo")
                .setLogoWidth(108)
                .setLogoHeight(38)
                .setLogoOffsetY(110)
                //slogan
                .setSloganTextColor(resources.getColor(R.color.color_99FFFFFF))
                .setSloganOffsetY(228)
                .setSloganText(resources.getString(
                        R.string.text_login_carrier_name,
                        CarrierNameResolver.INSTANCE.getCarrierName(currentCarrierName)
                ))
                .setSloganTextSizeDp(12)
                //手机号码
                .setNumberColor(resources.getColor(R.color.color_F3F3F3))
                .setNumberSizeDp(26)
                .setNumFieldOffsetY(190)
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                //登录按钮
                .setLogBtnText("一键登录")
                .setLogBtnTextSizeDp(18)
                .setLogBtnToastHidden(true)
                .setLogBtnTextColor(resources.getColor(R.color.black))
                .setLogBtnBackgroundDrawable(
                        resources.getDrawable(R.drawable.bg_login_btn_able)
                )
                .setLogBtnOffsetY(290)
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                //隐藏切换其他登录方式
                .setSwitchAccHidden(true)
                //协议
                .setPrivacyBefore("我已阅读并同意")
                .setAppPrivacyOne("《用户协议》", agreementUrl)
                .setAppPrivacyTwo("《隐私政策》", privacyUrl)
                .setAppPrivacyColor(resources.getColor(R.color.white), resources.getColor(R.color.color_80B4E678))
                .setPrivacyOffsetY(445)
                .setPrivacyTextSizeDp(12)
                .setProtocolLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setCheckboxHidden(false)
                .setCheckedImgDrawable(resources.getDrawable(R.drawable.ic_agreement_select))
                .setUncheckedImgDrawable(resources.getDrawable(R.drawable.ic_agreement_unselect))
                //弹窗
                .setPrivacyAlertCloseBtnShow(false)
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskIsNeedShow(true)
                .setPrivacyAlertMaskAlpha(0.6f)
                .setPrivacyAlertBackgroundColor(resources.getColor(R.color.color_282828))
                .setPrivacyAlertAlignment(Gravity.CENTER)
                .setPrivacyAlertWidth(311)
                .setPrivacyAlertHeight(200)
                .setPrivacyAlertCornerRadiusArray(new int[]{16, 16, 16, 16})
                //弹窗的title
                .setPrivacyAlertTitleOffsetY(25)
                .setPrivacyAlertTitleTextSize(16)
                .setPrivacyAlertTitleColor(resources.getColor(R.color.color_F3F3F3))
                //弹窗隐私条款
                .setPrivacyAlertContentTextSize(12)
                .setPrivacyAlertContentColor(resources.getColor(R.color.color_80B4E678))
                .setPrivacyAlertContentBaseColor(resources.getColor(R.color.color_99FFFFFF))
                .setPrivacyAlertContentHorizontalMargin(20)
                .setPrivacyAlertContentVerticalMargin(21)
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                //弹窗按钮
                .setPrivacyAlertBtnVerticalMargin(32)
                .setPrivacyAlertBtnTextColor(
                        resources.getColor(R.color.color_121214)
                )
                .setPrivacyAlertBtnTextSize(14)
                .setPrivacyAlertBtnWidth(120)
                .setPrivacyAlertBtnHeigth(39)
                .setPrivacyAlertBtnBackgroundImgDrawable(
                        resources.getDrawable(R.drawable.bg_common_card_green)
                );

        // Background and the entry and exit animations are given by resource names rather than
        // ids, and are set on the builder before create so they become part of the config.
        builder.setPageBackgroundPath("bg_one_key_login");
        // 授权页切换动画
        builder.setAuthPageActIn("slide_in_right", "slide_out_left");  //  授权页进场动画
        builder.setAuthPageActOut("slide_in_left", "slide_out_right"); //  授权页退场动画
        // Builds the config from every setting above and hands it to the helper.
        authHelper.setAuthUIConfig(builder.create());
    }

    /**
     * Builds the other-number entry as a plain text view sized to its content and centered
     * horizontally. Its 352dp top margin places it between the login button at offset 290 and the
     * privacy text at offset 445, both set in configureAuthUi.
     */
    public View createOtherLoginView() {
        Resources resources = context.getResources();

        TextView textView = new TextView(context);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // dpToPx scales 352dp by the screen density, so the gap keeps the same physical size
        // across devices.
        lp.setMargins(0, DensityUtils.dpToPx(context, 352f), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        textView.setText("其他手机号登录");
        textView.setTextColor(resources.getColor(R.color.color_99FFFFFF));
        // Size is given in sp, so it follows the user's font scale setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(lp);

        return textView;
    }

    /**
     * Has the shape the custom interface expects, so it can be passed as this::openPhoneLogin; the
     * context argument is ignored and the stored activity launches the phone login screen.
     */
    public final void openPhoneLogin(Context context) {
        LoginPhoneActivity.Companion.launch(activity, true);
    }

}
