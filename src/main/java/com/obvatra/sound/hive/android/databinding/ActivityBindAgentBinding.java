/*
 * Declares the typed view fields of the bind-agent screen and static factories for
 * R.layout.activity_bind_agent. The fields are a confirm button, a title bar, an empty-state view,
 * a SmartRefreshLayout, a ClassicsHeader and a RecyclerView. The one-argument bind and the inflate
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result.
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
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBindAgentBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvVrCard;

  /**
   * Each view argument is stored in its public final field, so a subclass must supply them in this
   * parameter order.
   */
  public ActivityBindAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CustomTitleView ctvTitle, CustomEmptyView emptyView,
      ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout, RecyclerView rlvVrCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ctvTitle = ctvTitle;
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvVrCard = rlvVrCard;
  }

  public static ActivityBindAgentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindAgentBinding)bind(component, view, R.layout.activity_bind_agent);
  }

  @Deprecated
  @NonNull
  public static ActivityBindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater: true adds the new view to root, while false uses
    // root only for layout parameters.
    return (ActivityBindAgentBinding)inflateInternal(inflater, R.layout.activity_bind_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root stands alone until the caller places it.
    return (ActivityBindAgentBinding)inflateInternal(inflater, R.layout.activity_bind_agent, null, false, component);
  }
}
