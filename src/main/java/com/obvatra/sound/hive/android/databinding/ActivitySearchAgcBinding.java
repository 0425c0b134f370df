/*
 * Base type for the activity_search_agc binding, exposing seven views as final fields: an
 * EditText, two ImageViews, a SmartRefreshLayout with its ClassicsHeader, a RecyclerView and a
 * CustomEmptyView. The inflate overloads build the layout and the bind overloads attach to an
 * existing view of it. Overloads without a component forward DataBindingUtil's default component
 * to the deprecated ones, which call into ViewDataBinding.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchAgcBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final EditText etSearchBox;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchBtn;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvContent;

  /**
   * Each view is stored exactly as passed; _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  public ActivitySearchAgcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, EditText etSearchBox, ImageView ivBack, ImageView ivSearchBtn,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RecyclerView rlvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.etSearchBox = etSearchBox;
    this.ivBack = ivBack;
    this.ivSearchBtn = ivSearchBtn;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvContent = rlvContent;
  }

  @NonNull
  public static ActivitySearchAgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return (ActivitySearchAgcBinding)inflateInternal(inflater, R.layout.activity_search_agc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view returned is not attached.
    return (ActivitySearchAgcBinding)inflateInternal(inflater, R.layout.activity_search_agc, null, false, component);
  }

  public static ActivitySearchAgcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAgcBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is cast to this type.
    return (ActivitySearchAgcBinding)bind(component, view, R.layout.activity_search_agc);
  }
}
