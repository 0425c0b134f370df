/*
 * Holds the four views of layout R.layout.fragment_user_agc as public final fields: a
 * SmartRefreshLayout with its ClassicsHeader, a RecyclerView and a CustomEmptyView. Static bind
 * and inflate factories pass the layout id to ViewDataBinding and cast the result to this type.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated overloads.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUserAgcBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Fields are filled by argument position from the subclass and never change afterwards.
   */
  public FragmentUserAgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
  }

  /**
   * Wraps an already inflated view of this layout with the default component.
   */
  public static FragmentUserAgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserAgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserAgcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds because R.layout.fragment_user_agc maps to this binding type.
    return (FragmentUserAgcBinding)bind(component, view, R.layout.fragment_user_agc);
  }

  @Deprecated
  @NonNull
  public static FragmentUserAgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root at once; otherwise root only supplies layout
    // parameters.
    return (FragmentUserAgcBinding)inflateInternal(inflater, R.layout.fragment_user_agc, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserAgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserAgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return (FragmentUserAgcBinding)inflateInternal(inflater, R.layout.fragment_user_agc, null, false, component);
  }
}
