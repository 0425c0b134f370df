/*
 * Declares the nine typed view fields of the bind-agent search screen and static factories for
 * R.layout.activity_bind_agent_search. The fields are a title ConstraintLayout, back and search
 * ImageViews, an EditText search box, a SmartRefreshLayout and ClassicsHeader, a RecyclerView, an
 * empty view and a confirm button. Factories without a component argument use DataBindingUtil's
 * default component and forward to the deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal and cast the result.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBindAgentSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final ConstraintLayout clTitle;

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
  public final RecyclerView rlvVrCard;

  /**
   * The nine views arrive from the subclass in alphabetical field order, and each is stored once
   * in a final field.
   */
  public ActivityBindAgentSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomConfirmBtnView btnConfirm, ConstraintLayout clTitle,
      CustomEmptyView emptyView, EditText etSearchBox, ImageView ivBack, ImageView ivSearchBtn,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RecyclerView rlvVrCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clTitle = clTitle;
    this.emptyView = emptyView;
    this.etSearchBox = etSearchBox;
    this.ivBack = ivBack;
    this.ivSearchBtn = ivSearchBtn;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvVrCard = rlvVrCard;
  }

  public static ActivityBindAgentSearchBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAgentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind and casts the returned binding to this type.
    return (ActivityBindAgentSearchBinding)bind(component, view, R.layout.activity_bind_agent_search);
  }

  @Deprecated
  @NonNull
  public static ActivityBindAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters.
    return (ActivityBindAgentSearchBinding)inflateInternal(inflater, R.layout.activity_bind_agent_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAgentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAgentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // itself.
    return (ActivityBindAgentSearchBinding)inflateInternal(inflater, R.layout.activity_bind_agent_search, null, false, component);
  }
}
