/*
 * Exposes typed references to the four views of the fragment_agc layout: an empty-state view, a
 * refresh layout with its header, and a RecyclerView. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_agc. The subclass supplies the views to the constructor.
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

public abstract class FragmentAgcBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * The parameter order must match the order in which the subclass passes its looked-up views.
   */
  public FragmentAgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
  }

  @NonNull
  public static FragmentAgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAgcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAgcBinding>inflateInternal(inflater, R.layout.fragment_agc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment, so the returned root has no container layout parameters
    // and the caller adds it itself.
    return ViewDataBinding.<FragmentAgcBinding>inflateInternal(inflater, R.layout.fragment_agc, null, false, component);
  }

  public static FragmentAgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAgcBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_agc layout; the cast narrows the base type
    // returned by the inherited bind.
    return (FragmentAgcBinding)bind(component, view, R.layout.fragment_agc);
  }
}
