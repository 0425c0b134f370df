/*
 * Gives the dynamic message list screen typed access to its title, empty-state view,
 * pull-to-refresh container and header, message list and tag text. The instances come from
 * R.layout.activity_dynamic. The inflate and bind overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated variants, which call into
 * ViewDataBinding. Fields are final and filled only by a subclass's constructor call.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvMsg;

  @NonNull
  public final TextView tvAiTag;

  /**
   * The refresh layout and its header arrive as separate arguments even though the header sits
   * inside the refresh layout. _localFieldCount is forwarded unchanged.
   */
  public ActivityDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, CustomEmptyView emptyView, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, RecyclerView rlvMsg, TextView tvAiTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvMsg = rlvMsg;
    this.tvAiTag = tvAiTag;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the application registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root-level layout parameters from the XML are not applied at inflation
    // time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root here. Otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ActivityDynamicBinding>inflateInternal(inflater, R.layout.activity_dynamic, root, attachToRoot, component);
  }

  public static ActivityDynamicBinding bind(@NonNull View view) {
    // For a view that already holds activity_dynamic's tree. The binding wraps the existing
    // children in place.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed by R.layout.activity_dynamic and returns that
    // layout's binding.
    return (ActivityDynamicBinding)bind(component, view, R.layout.activity_dynamic);
  }
}
