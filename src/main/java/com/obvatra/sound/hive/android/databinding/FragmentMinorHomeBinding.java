/*
 * Holds typed references to the four id-bearing views of fragment_minor_home: a refresh header and
 * a refresh layout, a RecyclerView and a status bar view. It also offers bind and inflate
 * factories. Overloads without a component forward with DataBindingUtil.getDefaultComponent(), and
 * all of them reach ViewDataBinding with this layout id and cast the result to this type.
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

public abstract class FragmentMinorHomeBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvVrCard;

  @NonNull
  public final View statusBarView;

  /**
   * Subclasses must pass refreshHead, refreshLayout, rlvVrCard and statusBarView in this order;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  public FragmentMinorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RecyclerView rlvVrCard,
      View statusBarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvVrCard = rlvVrCard;
    this.statusBarView = statusBarView;
  }

  public static FragmentMinorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMinorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for fragment_minor_home, and the cast here depends on that
    // match.
    return (FragmentMinorHomeBinding)bind(component, view, R.layout.fragment_minor_home);
  }

  @Deprecated
  @NonNull
  public static FragmentMinorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen in inflateInternal; with attachToRoot false, root only
    // supplies layout parameters.
    return (FragmentMinorHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minor_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMinorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return (FragmentMinorHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_minor_home, null, false, component);
  }
}
