/*
 * Declares the typed view fields for the fragment_vr_coin_record_list layout and the static entry
 * points that bind an existing view tree or inflate the layout fresh. Every overload ends in
 * ViewDataBinding's bind or inflateInternal with that layout id. The ones without a component
 * argument pass DataBindingUtil.getDefaultComponent() and forward to a deprecated overload that
 * casts the result to this type. A subclass supplies the four views through the constructor, which
 * hands the component, root and local field count on to ViewDataBinding.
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

public abstract class FragmentVrCoinRecordListBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four views are stored exactly as the subclass passes them, and the local field count goes
   * straight to ViewDataBinding.
   */
  public FragmentVrCoinRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEmptyView emptyView, RecyclerView recyclerView,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds a view tree that already exists, using the default component, and returns the binding
   * for this layout.
   */
  public static FragmentVrCoinRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVrCoinRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, but the returned binding still
    // refers to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVrCoinRecordListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding produced for this layout id is not a
    // FragmentVrCoinRecordListBinding.
    return (FragmentVrCoinRecordListBinding)bind(bindingComponent, view, R.layout.fragment_vr_coin_record_list);
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentVrCoinRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates and binds in one step, passing root and attachToRoot through
    // unchanged.
    return (FragmentVrCoinRecordListBinding)inflateInternal(inflater, R.layout.fragment_vr_coin_record_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVrCoinRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVrCoinRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Fixing the parent to null and attachment to false is what makes the one-argument inflate
    // leave placement to the caller.
    return (FragmentVrCoinRecordListBinding)inflateInternal(inflater, R.layout.fragment_vr_coin_record_list, null, false, bindingComponent);
  }
}
