/*
 * Exposes the three views of the fragment_discover layout as final fields: a ClassicsHeader, the
 * SmartRefreshLayout, and the RecyclerView. Static factories either inflate that layout or bind to
 * a view already inflated from it. Each short overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload that takes the component explicitly. That
 * overload hands the layout id to ViewDataBinding, and the library builds the concrete subclass,
 * which supplies the field values through the constructor.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * The views must already be located in the inflated hierarchy. Arguments arrive in field order,
   * not in the order the views appear in the layout.
   */
  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
  }

  /**
   * The view must be the root of a fragment_discover hierarchy, because the lookup below is keyed
   * by that layout id.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves which binding class to build from R.layout.fragment_discover, so the
    // cast matches whatever that lookup returns.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams and the returned binding's root
    // view is left unattached.
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent
    // LayoutParams, so the caller must add it to a container itself.
    return (FragmentDiscoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }
}
