/*
 * Exposes seven views of the fragment_dynamic layout as final fields: a CustomEmptyView, a
 * ClassicsHeader inside a SmartRefreshLayout, the RecyclerView rlvMsg, statusBarView, and the
 * TextViews tvAiTag and tvTitle. Static factories inflate that layout or bind to a view already
 * inflated from it. The non-deprecated overloads substitute DataBindingUtil's default component
 * and delegate to the deprecated ones. Those pass R.layout.fragment_dynamic to ViewDataBinding,
 * which creates the concrete subclass that fills these fields.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvMsg;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * All seven views come from the subclass, already cast. Their parameter order is alphabetical by
   * field name, and the subclass relies on that order when it passes them.
   */
  public FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvMsg, View statusBarView, TextView tvAiTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvMsg = rlvMsg;
    this.statusBarView = statusBarView;
    this.tvAiTag = tvAiTag;
    this.tvTitle = tvTitle;
  }

  /**
   * Works only on a view inflated from fragment_dynamic, since the binding is looked up by that
   * layout id.
   */
  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated view is added to root before the
    // binding returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class from the layout id, and the cast narrows its result to
    // this type.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping happen in one call; the returned binding already holds every
    // field.
    return (FragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the new root detached, with no parent LayoutParams
    // applied.
    return (FragmentDynamicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }
}
