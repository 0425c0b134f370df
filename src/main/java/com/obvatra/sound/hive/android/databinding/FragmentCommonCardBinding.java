/*
 * Gives typed access to the views of the fragment_common_card layout: an empty-state view, a
 * refresh header inside a pull-to-refresh container, and a card list. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_common_card, and both bind overloads wrap a view
 * already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The four view fields are final
 * and set once, by the constructor, from the views the concrete binding found.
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

public abstract class FragmentCommonCardBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvVrCard;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; FragmentCommonCardBindingImpl passes 0
   * because nothing in this layout is observed.
   */
  public FragmentCommonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvVrCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvVrCard = rlvVrCard;
  }

  @NonNull
  public static FragmentCommonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the layout id resolves to a binding of this type; root and attachToRoot act
    // as they do for LayoutInflater.inflate.
    return (FragmentCommonCardBinding)inflateInternal(inflater, R.layout.fragment_common_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is not attached
    // anywhere.
    return (FragmentCommonCardBinding)inflateInternal(inflater, R.layout.fragment_common_card, null, false, component);
  }

  public static FragmentCommonCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_common_card layout, or the cast has nothing of this
    // type to work with.
    return (FragmentCommonCardBinding)bind(component, view, R.layout.fragment_common_card);
  }
}
