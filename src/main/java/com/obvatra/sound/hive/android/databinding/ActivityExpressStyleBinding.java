/*
 * Exposes the views of the activity_express_style layout as typed, non-null fields. There are
 * three groups, decorate, express and personality. Each group has a RecyclerView list, a heading
 * text and a count text. Four tag images, a title view and a next text complete the set. Callers
 * get an instance from the static bind and inflate factories. These pass the layout id to the data
 * binding library and cast the returned binding. Its constructor stores each view once in a final
 * field.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityExpressStyleBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * ivTag through ivTag3 are four separate ImageViews and have no links to one another in this
   * class.
   */
  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTag1;

  @NonNull
  public final ImageView ivTag2;

  @NonNull
  public final ImageView ivTag3;

  /**
   * The three RecyclerView fields hold the lists. This class sets no adapters or layout managers
   * on them.
   */
  @NonNull
  public final RecyclerView rlvDecorate;

  @NonNull
  public final RecyclerView rlvExpress;

  @NonNull
  public final RecyclerView rlvPersonality;

  @NonNull
  public final TextView tvDecorate;

  /**
   * Each Number text sits beside the heading of the same group.
   */
  @NonNull
  public final TextView tvDecorateNumber;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPersonality;

  @NonNull
  public final TextView tvPersonalityNumber;

  /**
   * Takes the fifteen views in the same alphabetical order as the fields. A concrete subclass must
   * keep that order when passing them. The local field count goes to the base class for tracking
   * observed fields.
   */
  public ActivityExpressStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, ImageView ivTag, ImageView ivTag1, ImageView ivTag2,
      ImageView ivTag3, RecyclerView rlvDecorate, RecyclerView rlvExpress,
      RecyclerView rlvPersonality, TextView tvDecorate, TextView tvDecorateNumber,
      TextView tvExpress, TextView tvExpressNumber, TextView tvNext, TextView tvPersonality,
      TextView tvPersonalityNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.ivTag = ivTag;
    this.ivTag1 = ivTag1;
    this.ivTag2 = ivTag2;
    this.ivTag3 = ivTag3;
    this.rlvDecorate = rlvDecorate;
    this.rlvExpress = rlvExpress;
    this.rlvPersonality = rlvPersonality;
    this.tvDecorate = tvDecorate;
    this.tvDecorateNumber = tvDecorateNumber;
    this.tvExpress = tvExpress;
    this.tvExpressNumber = tvExpressNumber;
    this.tvNext = tvNext;
    this.tvPersonality = tvPersonality;
    this.tvPersonalityNumber = tvPersonalityNumber;
  }

  /**
   * The view must be the root of a tree already inflated from activity_express_style. The default
   * binding component is used.
   */
  public static ActivityExpressStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExpressStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_express_style.
    return (ActivityExpressStyleBinding)bind(component, view, R.layout.activity_express_style);
  }

  @Deprecated
  @NonNull
  public static ActivityExpressStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the tree is added to root. With false,
    // a non-null root still gives layout parameters.
    return (ActivityExpressStyleBinding)inflateInternal(inflater, R.layout.activity_express_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExpressStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is not attached and gets no
    // parent-supplied layout parameters.
    return (ActivityExpressStyleBinding)inflateInternal(inflater, R.layout.activity_express_style, null, false, component);
  }
}
