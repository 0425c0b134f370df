/*
 * Gives typed access to the seventeen views of the activity_agent_create layout, and static
 * factories that inflate the layout or bind an existing view. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with the activity_agent_create id. Each bind overload reaches
 * ViewDataBinding.bind with the same id. The default DataBindingUtil component is used when none
 * is passed. The constructor takes the located views from a subclass and keeps them in public
 * final fields.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

/**
 * Abstract, so callers obtain it only through the inflate or bind methods.
 */
public abstract class ActivityAgentCreateBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ConstraintLayout clAddPhoto;

  @NonNull
  public final ConstraintLayout clAddPhotoTip;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rlvRecommends;

  @NonNull
  public final RecyclerView rlvStyles;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvAddTip2;

  @NonNull
  public final TextView tvChangePhoto;

  @NonNull
  public final TextView tvChangeSelectPhoto;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvStyleTitle2;

  /**
   * Views come in alphabetical field order. Two RecyclerViews, two ImageViews, three
   * ConstraintLayouts and seven TextViews share types, so a subclass that swaps two same-typed
   * arguments compiles but binds the wrong view.
   */
  public ActivityAgentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, ConstraintLayout clAdd, ConstraintLayout clAddPhoto,
      ConstraintLayout clAddPhotoTip, CustomTitleView ctvTitle, CardView cvPhoto, ImageView ivEmpty,
      ImageView ivPhoto, RecyclerView rlvRecommends, RecyclerView rlvStyles, TextView tvAddTip,
      TextView tvAddTip2, TextView tvChangePhoto, TextView tvChangeSelectPhoto,
      TextView tvRecommendTitle, TextView tvStyleTitle, TextView tvStyleTitle2) {
    // The base class needs the component, root and local field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clAdd = clAdd;
    this.clAddPhoto = clAddPhoto;
    this.clAddPhotoTip = clAddPhotoTip;
    this.ctvTitle = ctvTitle;
    this.cvPhoto = cvPhoto;
    this.ivEmpty = ivEmpty;
    this.ivPhoto = ivPhoto;
    this.rlvRecommends = rlvRecommends;
    this.rlvStyles = rlvStyles;
    this.tvAddTip = tvAddTip;
    this.tvAddTip2 = tvAddTip2;
    this.tvChangePhoto = tvChangePhoto;
    this.tvChangeSelectPhoto = tvChangeSelectPhoto;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvStyleTitle = tvStyleTitle;
    this.tvStyleTitle2 = tvStyleTitle2;
  }

  @NonNull
  public static ActivityAgentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, via the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAgentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent lets the root's layout_ attributes resolve. attachToRoot chooses whether the view
    // joins that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The end point of every inflate path. The layout id cannot be changed by the caller.
    return ViewDataBinding.<ActivityAgentCreateBinding>inflateInternal(inflater, R.layout.activity_agent_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAgentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view gets no layout params and stays detached
    // until a caller adds it.
    return ViewDataBinding.<ActivityAgentCreateBinding>inflateInternal(inflater, R.layout.activity_agent_create, null, false, component);
  }

  public static ActivityAgentCreateBinding bind(@NonNull View view) {
    // For a view already inflated from activity_agent_create, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAgentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_agent_create inflation.
    return (ActivityAgentCreateBinding)bind(component, view, R.layout.activity_agent_create);
  }
}
