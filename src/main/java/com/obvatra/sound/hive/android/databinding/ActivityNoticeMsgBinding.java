/*
 * Exposes five identified views of the activity_notice_msg layout: a title view, an empty-state
 * view, a SmartRefreshLayout with its ClassicsHeader, and a RecyclerView. Static factories inflate
 * that layout or bind an existing view. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated twin, which calls the ViewDataBinding
 * helpers with R.layout.activity_notice_msg and casts the result to this type.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityNoticeMsgBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CustomEmptyView emptyView;

  /**
   * refreshHead and refreshLayout are separate fields, so the header can be configured without
   * going through the refresh layout.
   */
  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The binding sets no adapter or layout manager on rlvMsg; the caller must provide both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView rlvMsg;

  /**
   * The concrete binding casts each argument from its mapped slot; this constructor stores the
   * references after ViewDataBinding is set up.
   */
  public ActivityNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, CustomEmptyView emptyView, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, RecyclerView rlvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvMsg = rlvMsg;
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return (ActivityNoticeMsgBinding)inflateInternal(inflater, R.layout.activity_notice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return (ActivityNoticeMsgBinding)inflateInternal(inflater, R.layout.activity_notice_msg, null, false, component);
  }

  public static ActivityNoticeMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_notice_msg, whose id selects the
    // binding to create.
    return (ActivityNoticeMsgBinding)bind(component, view, R.layout.activity_notice_msg);
  }
}
