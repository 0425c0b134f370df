/*
 * Declares the typed view fields for the fragemt_create layout, on top of the data binding base
 * class ViewDataBinding. Every inflate and bind factory funnels into one of two library calls,
 * inflateInternal or the base bind, passing R.layout.fragemt_create so the library can build the
 * binding class registered for that layout; the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so a
 * subclass must look them up and pass them in parameter order.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract: instances come from the factory methods, which return the concrete subclass the data
 * binding library maps to this layout.
 */
public abstract class FragemtCreateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtnCreate;

  @NonNull
  public final ConstraintLayout clVrCoinTip;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCreateIcon;

  @NonNull
  public final LinearLayout llVrCoinNum;

  @NonNull
  public final RecyclerView rclTemps;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvCreateTip;

  @NonNull
  public final TextView tvCreateTitle;

  @NonNull
  public final TextView tvKnowBtn;

  @NonNull
  public final TextView tvTempTitle;

  @NonNull
  public final TextView tvVrCoinNum;

  @NonNull
  public final TextView tvVrCoinTipContent;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views arrive
   * already resolved and are stored unchanged.
   */
  public FragemtCreateBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clBtnCreate,
      @NonNull ConstraintLayout clVrCoinTip, @NonNull CustomTitleView ctvTitle,
      @NonNull CustomEmptyView emptyView, @NonNull ImageView ivCover,
      @NonNull ImageView ivCreateIcon, @NonNull LinearLayout llVrCoinNum,
      @NonNull RecyclerView rclTemps, @NonNull ClassicsHeader refreshHead,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View statusBarView,
      @NonNull TextView tvCreateTip, @NonNull TextView tvCreateTitle, @NonNull TextView tvKnowBtn,
      @NonNull TextView tvTempTitle, @NonNull TextView tvVrCoinNum,
      @NonNull TextView tvVrCoinTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtnCreate = clBtnCreate;
    this.clVrCoinTip = clVrCoinTip;
    this.ctvTitle = ctvTitle;
    this.emptyView = emptyView;
    this.ivCover = ivCover;
    this.ivCreateIcon = ivCreateIcon;
    this.llVrCoinNum = llVrCoinNum;
    this.rclTemps = rclTemps;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.tvCreateTip = tvCreateTip;
    this.tvCreateTitle = tvCreateTitle;
    this.tvKnowBtn = tvKnowBtn;
    this.tvTempTitle = tvTempTitle;
    this.tvVrCoinNum = tvVrCoinNum;
    this.tvVrCoinTipContent = tvVrCoinTipContent;
  }

  @NonNull
  public static FragemtCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemtCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragemtCreateBinding>inflateInternal(inflater, R.layout.fragemt_create, null, false, component);
  }

  @NonNull
  public static FragemtCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragemtCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragemtCreateBinding>inflateInternal(inflater, R.layout.fragemt_create, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from fragemt_create instead of inflating a new one.
   */
  public static FragemtCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragemtCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct; the result is cast to this
    // type.
    return (FragemtCreateBinding)bind(component, view, R.layout.fragemt_create);
  }
}
