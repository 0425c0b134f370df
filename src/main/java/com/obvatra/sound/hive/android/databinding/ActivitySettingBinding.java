/*
 * Holds typed references to the twelve identified views of the settings layout: a title view and
 * eleven TextViews such as tvCacheSize, tvClearCache and tvExitLogin. Static factories build the
 * concrete binding for R.layout.activity_setting, either by inflating it or by binding to an
 * inflated view. Overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated variants, which reach the base class helpers.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned only by the constructor, and exposed directly
   * so callers can set listeners or text without looking views up.
   */
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvDelUser;

  @NonNull
  public final TextView tvDevices;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvMinorMode;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * The TextViews arrive in field declaration order, so tvAbout comes second even though the
   * layout numbers it tenth.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, TextView tvAbout, TextView tvCacheSize, TextView tvClearCache,
      TextView tvDelUser, TextView tvDevices, TextView tvExchangeCode, TextView tvExitLogin,
      TextView tvFeedBack, TextView tvMinorMode, TextView tvPrivacyAgreement,
      TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.tvAbout = tvAbout;
    this.tvCacheSize = tvCacheSize;
    this.tvClearCache = tvClearCache;
    this.tvDelUser = tvDelUser;
    this.tvDevices = tvDevices;
    this.tvExchangeCode = tvExchangeCode;
    this.tvExitLogin = tvExitLogin;
    this.tvFeedBack = tvFeedBack;
    this.tvMinorMode = tvMinorMode;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so that callers stay off the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_setting, attaching it to root only if attachToRoot is
    // true, and returns the binding created for that layout, which subclasses this type.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params are not resolved against a
    // container and the caller adds getRoot() itself.
    return (ActivitySettingBinding)inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_setting rather than creating a new tree.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
