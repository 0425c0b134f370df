/*
 * Holds the views of layout R.layout.fragment_user_info as public final fields: a CustomEmptyView,
 * a SmartRefreshLayout with its ClassicsHeader and a RecyclerView. Static factories either attach
 * to an existing view or inflate the layout, always through ViewDataBinding with this layout id,
 * and cast the returned binding to this type. The overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads.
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

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor.
   */
  @NonNull
  public final CustomEmptyView clEmptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvVrs;

  /**
   * The subclass passes the views by position; the empty view is the first argument here.
   */
  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView clEmptyView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvVrs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyView = clEmptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvVrs = rlvVrs;
  }

  /**
   * Attaches to an existing view of this layout, using the default component.
   */
  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_user_info resolving to this binding type.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUserInfoBinding)inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root unattached and its XML layout
    // parameters unresolved.
    return (FragmentUserInfoBinding)inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }
}
