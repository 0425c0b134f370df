/*
 * Holds typed, final references to the views of the activity_report layout so callers reach them
 * without looking each one up by id. The static inflate and bind overloads either inflate that
 * layout or attach to a tree already inflated from it. They hand the work to ViewDataBinding and
 * DataBindingUtil, filling in the default binding component when the caller gives none. A concrete
 * subclass finds the views and passes them to the constructor, which stores them once.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.ScrollableEditText;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ScrollableEditText etReportMsg;

  @NonNull
  public final RecyclerView rlvContent;

  @NonNull
  public final RecyclerView rlvReasons;

  @NonNull
  public final ScrollView slv;

  @NonNull
  public final TextView tvEtTips;

  @NonNull
  public final TextView tvReportMsg;

  @NonNull
  public final TextView tvReportTips;

  @NonNull
  public final TextView tvSelectContent;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Stores each view argument in a final field, so the references cannot change after
   * construction. _localFieldCount goes to ViewDataBinding, which uses it for the observable
   * fields it tracks.
   */
  public ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, ConstraintLayout clBottomView, ConstraintLayout clContent,
      CustomTitleView ctvTitle, ScrollableEditText etReportMsg, RecyclerView rlvContent,
      RecyclerView rlvReasons, ScrollView slv, TextView tvEtTips, TextView tvReportMsg,
      TextView tvReportTips, TextView tvSelectContent, TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clBottomView = clBottomView;
    this.clContent = clContent;
    this.ctvTitle = ctvTitle;
    this.etReportMsg = etReportMsg;
    this.rlvContent = rlvContent;
    this.rlvReasons = rlvReasons;
    this.slv = slv;
    this.tvEtTips = tvEtTips;
    this.tvReportMsg = tvReportMsg;
    this.tvReportTips = tvReportTips;
    this.tvSelectContent = tvSelectContent;
    this.tvSelectTitle = tvSelectTitle;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one. The four-argument
    // overload does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_report against root, attaching the result only
    // when attachToRoot is true. It returns the binding for the new tree, typed by the explicit
    // type argument.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree has no parent and takes no layout
    // params from one. The caller must add it to a container.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_report. The cast narrows the
    // ViewDataBinding that the base method returns to this type.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
