/*
 * Gives typed access to the views of the fragment_custom_im layout: a message list of type
 * NoScrollOnLongPressRecyclerView inside a SmartRefreshLayout with a ClassicsHeader, plus an
 * empty-state view. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_custom_im, and each bind overload wraps a view already built from that layout.
 * The component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCustomImBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyViewSub;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayoutMsg;

  /**
   * Typed as the custom list class, so its own members are reachable without a cast.
   */
  @NonNull
  public final NoScrollOnLongPressRecyclerView rlvMsg;

  /**
   * The four fields are final; this constructor, called by FragmentCustomImBindingImpl, is the
   * only place they are set.
   */
  public FragmentCustomImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyViewSub, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayoutMsg,
      NoScrollOnLongPressRecyclerView rlvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewSub = emptyViewSub;
    this.refreshHead = refreshHead;
    this.refreshLayoutMsg = refreshLayoutMsg;
    this.rlvMsg = rlvMsg;
  }

  @NonNull
  public static FragmentCustomImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean the same as in LayoutInflater.inflate; the cast assumes the
    // layout id resolves to this binding type.
    return (FragmentCustomImBinding)inflateInternal(inflater, R.layout.fragment_custom_im, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragmentCustomImBinding)inflateInternal(inflater, R.layout.fragment_custom_im, null, false, component);
  }

  public static FragmentCustomImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomImBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already the root of fragment_custom_im.
    return (FragmentCustomImBinding)bind(component, view, R.layout.fragment_custom_im);
  }
}
