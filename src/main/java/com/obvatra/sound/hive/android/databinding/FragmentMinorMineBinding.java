/*
 * Holds the views of layout R.layout.fragment_minor_mine as public final fields and offers static
 * factories that either attach to a view already inflated from that layout or inflate it anew.
 * Every factory ends in the ViewDataBinding helpers, which receive the layout id and return the
 * concrete FragmentMinorMineBindingImpl. Callers therefore get a typed binding without casting.
 * The layout binds no variables, so the object only carries view references for the fragment code
 * to use.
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

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;

public abstract class FragmentMinorMineBinding extends ViewDataBinding {
  /**
   * The fields are final and are set only in the constructor, so a binding keeps the same view
   * objects for as long as it lives.
   */
  @NonNull
  public final TextView btnExitMinorMode;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvChangePwd;

  @NonNull
  public final TextView tvMinorModeTip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Views are matched to fields by argument position, so the subclass must pass them in exactly
   * this order. _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0.
   */
  public FragmentMinorMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnExitMinorMode, CircleImageView civAvatar, ConstraintLayout clTitle,
      ConstraintLayout clTopView, ImageView ivCopy, ImageView ivGender, View statusBarView,
      TextView tvChangePwd, TextView tvMinorModeTip, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitMinorMode = btnExitMinorMode;
    this.civAvatar = civAvatar;
    this.clTitle = clTitle;
    this.clTopView = clTopView;
    this.ivCopy = ivCopy;
    this.ivGender = ivGender;
    this.statusBarView = statusBarView;
    this.tvChangePwd = tvChangePwd;
    this.tvMinorModeTip = tvMinorModeTip;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * Wraps an existing view of this layout, using the default component from DataBindingUtil.
   */
  public static FragmentMinorMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMinorMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinorMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds because the layout id selects
    // this layout's binding class.
    return (FragmentMinorMineBinding)bind(component, view, R.layout.fragment_minor_mine);
  }

  @Deprecated
  @NonNull
  public static FragmentMinorMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMinorMineBinding)inflateInternal(inflater, R.layout.fragment_minor_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinorMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinorMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller must add the returned root view to a
    // parent itself.
    return (FragmentMinorMineBinding)inflateInternal(inflater, R.layout.fragment_minor_mine, null, false, component);
  }
}
