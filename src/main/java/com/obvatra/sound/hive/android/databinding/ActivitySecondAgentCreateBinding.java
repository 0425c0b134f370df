/*
 * Holds typed references to the views of the activity_second_agent_create layout and offers static
 * factories that either inflate that layout or wrap a root that is already inflated. Each inflate
 * and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins delegate to ViewDataBinding, which builds the
 * concrete subclass, and that subclass passes the views it finds into this constructor. The view
 * fields are final and set once there, so callers read them after inflation and cannot reassign
 * them.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
 * Abstract: instances come only from the static factories, which return a subclass already filled
 * with the views found in the layout.
 */
public abstract class ActivitySecondAgentCreateBinding extends ViewDataBinding {
  /**
   * The view fields below are non-null and final, and they are declared in alphabetical order. The
   * constructor takes them in that same order, so adding a view means adding a field, a parameter
   * and an assignment together.
   */
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clAddPhoto;

  @NonNull
  public final RoundedConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clCreateTips;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivLoadImageError;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivSelectBgPhoto;

  @NonNull
  public final LottieAnimationView lavPb;

  @NonNull
  public final CustomMaskColorView maskView;

  @NonNull
  public final ProgressBar pbCreate;

  @NonNull
  public final RecyclerView rlvPreViewPhotos;

  @NonNull
  public final RecyclerView rlvRecommends;

  @NonNull
  public final RecyclerView rlvStyles;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvChangeSelectPhoto;

  @NonNull
  public final TextView tvCreateTips;

  @NonNull
  public final TextView tvLoadErrorTips;

  @NonNull
  public final TextView tvLoadTips;

  @NonNull
  public final TextView tvMaxTips;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvStyleTitle2;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks; the subclass passes 0. The subclass casts entries of its bindings array into these
   * parameters by position. If the order here and its casts disagree, the casts fail, or two views
   * of the same type (for example two TextViews) land silently in the wrong fields.
   */
  public ActivitySecondAgentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CircleImageView civAvatar, ConstraintLayout clAddPhoto,
      RoundedConstraintLayout clAvatar, ConstraintLayout clBottomView, ConstraintLayout clCreateTips,
      ConstraintLayout clHead, CustomTitleView ctvTitle, CardView cvPhoto, ImageView ivLoadImageError,
      ImageView ivPhoto, ImageView ivSelectBgPhoto, LottieAnimationView lavPb, CustomMaskColorView maskView,
      ProgressBar pbCreate, RecyclerView rlvPreViewPhotos, RecyclerView rlvRecommends, RecyclerView rlvStyles,
      TextView tvChangePhoto, TextView tvChangeSelectPhoto, TextView tvCreateTips, TextView tvLoadErrorTips,
      TextView tvLoadTips, TextView tvMaxTips, TextView tvProgress, TextView tvRecommendTitle, TextView tvStyleTitle,
      TextView tvStyleTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.civAvatar = civAvatar;
    this.clAddPhoto = clAddPhoto;
    this.clAvatar = clAvatar;
    this.clBottomView = clBottomView;
    this.clCreateTips = clCreateTips;
    this.clHead = clHead;
    this.ctvTitle = ctvTitle;
    this.cvPhoto = cvPhoto;
    this.ivLoadImageError = ivLoadImageError;
    this.ivPhoto = ivPhoto;
    this.ivSelectBgPhoto = ivSelectBgPhoto;
    this.lavPb = lavPb;
    this.maskView = maskView;
    this.pbCreate = pbCreate;
    this.rlvPreViewPhotos = rlvPreViewPhotos;
    this.rlvRecommends = rlvRecommends;
    this.rlvStyles = rlvStyles;
    this.tvChangePhoto = tvChangePhoto;
    this.tvChangeSelectPhoto = tvChangeSelectPhoto;
    this.tvCreateTips = tvCreateTips;
    this.tvLoadErrorTips = tvLoadErrorTips;
    this.tvLoadTips = tvLoadTips;
    this.tvMaxTips = tvMaxTips;
    this.tvProgress = tvProgress;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvStyleTitle = tvStyleTitle;
    this.tvStyleTitle2 = tvStyleTitle2;
  }

  /**
   * root supplies layout parameters for the inflated tree, and when attachToRoot is true it also
   * becomes the tree's parent; a null root returns the tree unattached.
   */
  @NonNull
  public static ActivitySecondAgentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondAgentCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_second_agent_create through DataBindingUtil and
    // casts the resulting binding to this type.
    return ViewDataBinding.<ActivitySecondAgentCreateBinding>inflateInternal(inflater, R.layout.activity_second_agent_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecondAgentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecondAgentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached tree whose root has no parent
    // layout parameters.
    return ViewDataBinding.<ActivitySecondAgentCreateBinding>inflateInternal(inflater, R.layout.activity_second_agent_create, null, false, component);
  }

  /**
   * For a root view that was already inflated from this layout, rather than inflating a new one.
   */
  public static ActivitySecondAgentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecondAgentCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast relies on that id
    // mapping to a subclass of this type.
    return (ActivitySecondAgentCreateBinding)bind(component, view, R.layout.activity_second_agent_create);
  }
}
