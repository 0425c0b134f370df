/*
 * Gives typed access to the twelve views of activity_vr_user_info: a tip container, a title view,
 * two images, a tag list and seven text views. Callers obtain an instance through the static
 * inflate or bind methods. Each method without a component argument forwards to the deprecated
 * variant with DataBindingUtil's default component. That variant hands this layout id to the
 * library's inflateInternal or bind, which returns the subclass that locates the views and fills
 * these final fields. The fields never change after construction, so a reference read once stays
 * valid for the life of the binding.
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

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityVrUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVrTip;

  @NonNull
  public final RecyclerView rlvTags;

  @NonNull
  public final TextView tvCatchphraseContent;

  @NonNull
  public final TextView tvCharacterInfoContent;

  @NonNull
  public final TextView tvGoView;

  @NonNull
  public final TextView tvRemarksContent;

  @NonNull
  public final TextView tvStoryContent;

  @NonNull
  public final TextView tvTimbreContent;

  @NonNull
  public final TextView tvTipMsg;

  /**
   * Parameters arrive in alphabetical field order; the subclass reorders its view array to match,
   * and _localFieldCount is zero there because nothing is observed.
   */
  public ActivityVrUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTip, CustomTitleView ctvTitle, ImageView ivHead, ImageView ivVrTip,
      RecyclerView rlvTags, TextView tvCatchphraseContent, TextView tvCharacterInfoContent,
      TextView tvGoView, TextView tvRemarksContent, TextView tvStoryContent,
      TextView tvTimbreContent, TextView tvTipMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTip = clTip;
    this.ctvTitle = ctvTitle;
    this.ivHead = ivHead;
    this.ivVrTip = ivVrTip;
    this.rlvTags = rlvTags;
    this.tvCatchphraseContent = tvCatchphraseContent;
    this.tvCharacterInfoContent = tvCharacterInfoContent;
    this.tvGoView = tvGoView;
    this.tvRemarksContent = tvRemarksContent;
    this.tvStoryContent = tvStoryContent;
    this.tvTimbreContent = tvTimbreContent;
    this.tvTipMsg = tvTipMsg;
  }

  @NonNull
  public static ActivityVrUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params for the inflated tree; with attachToRoot
    // true the tree is also added to it, and the return value is still this binding rather than
    // root.
    return (ActivityVrUserInfoBinding)inflateInternal(inflater, R.layout.activity_vr_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVrUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVrUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, the returned root has no parent layout params until the
    // caller adds it somewhere.
    return (ActivityVrUserInfoBinding)inflateInternal(inflater, R.layout.activity_vr_user_info, null, false, component);
  }

  public static ActivityVrUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVrUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the layout id selects which
    // binding class the library constructs for it.
    return (ActivityVrUserInfoBinding)bind(component, view, R.layout.activity_vr_user_info);
  }
}
