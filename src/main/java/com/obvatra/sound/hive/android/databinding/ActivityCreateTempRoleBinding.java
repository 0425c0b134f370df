/*
 * Holds typed references to the 19 views of the activity_create_temp_role layout and offers static
 * factories that inflate that layout or bind to an already inflated root. The views include a
 * Lottie animation view, a plain View in the statusBarView slot, and custom image, mask and title
 * widgets. Every inflate overload funnels into ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload funnels into ViewDataBinding.bind, so the concrete binding built by
 * the runtime is returned cast to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The fields are final and filled once by the constructor.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomMaskColorView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

/**
 * Abstract: a subclass locates the widgets and passes them up, while callers hold this type.
 */
public abstract class ActivityCreateTempRoleBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clAgentBg;

  @NonNull
  public final RoundedConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivAgentBg;

  @NonNull
  public final ImageView ivLoadImageError;

  @NonNull
  public final LottieAnimationView lavPb;

  @NonNull
  public final CustomMaskColorView maskView;

  @NonNull
  public final RecyclerView rlvPreViewPhotos;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvGenImage;

  @NonNull
  public final TextView tvLoadErrorTips;

  @NonNull
  public final TextView tvLoadTips;

  @NonNull
  public final TextView tvProgress;

  /**
   * Assigns each widget as given, with no checks. A subclass must pass the views in exactly this
   * parameter order, or fields point at the wrong views. _localFieldCount is handed to
   * ViewDataBinding to size its tracking of observable fields.
   */
  public ActivityCreateTempRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CircleImageView civAvatar, ConstraintLayout clAgentBg,
      RoundedConstraintLayout clAvatar, ConstraintLayout clBottom, ConstraintLayout clLoading,
      CustomTitleView ctvTitle, ImageView ivAgentBg, ImageView ivLoadImageError, LottieAnimationView lavPb,
      CustomMaskColorView maskView, RecyclerView rlvPreViewPhotos, View statusBarView, TextView tvAvatarTip,
      TextView tvAvatarTitle, TextView tvGenImage, TextView tvLoadErrorTips, TextView tvLoadTips,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.civAvatar = civAvatar;
    this.clAgentBg = clAgentBg;
    this.clAvatar = clAvatar;
    this.clBottom = clBottom;
    this.clLoading = clLoading;
    this.ctvTitle = ctvTitle;
    this.ivAgentBg = ivAgentBg;
    this.ivLoadImageError = ivLoadImageError;
    this.lavPb = lavPb;
    this.maskView = maskView;
    this.rlvPreViewPhotos = rlvPreViewPhotos;
    this.statusBarView = statusBarView;
    this.tvAvatarTip = tvAvatarTip;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvGenImage = tvGenImage;
    this.tvLoadErrorTips = tvLoadErrorTips;
    this.tvLoadTips = tvLoadTips;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ActivityCreateTempRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTempRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root is detached and
    // carries no parent layout params.
    return ViewDataBinding.<ActivityCreateTempRoleBinding>inflateInternal(inflater, R.layout.activity_create_temp_role, null, false, component);
  }

  @NonNull
  public static ActivityCreateTempRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateTempRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and LayoutInflater then needs
    // root to be non-null.
    return ViewDataBinding.<ActivityCreateTempRoleBinding>inflateInternal(inflater, R.layout.activity_create_temp_role, root, attachToRoot, component);
  }

  public static ActivityCreateTempRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateTempRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view, or builds one, then casts it; this only
    // holds for views inflated from activity_create_temp_role.
    return (ActivityCreateTempRoleBinding)bind(component, view, R.layout.activity_create_temp_role);
  }
}
