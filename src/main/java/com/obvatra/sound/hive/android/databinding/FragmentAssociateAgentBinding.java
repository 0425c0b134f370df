/*
 * Gives typed access to the empty view, refresh header, refresh container and card list of
 * fragment_associate_agent. The header and container come from the SmartRefreshLayout library.
 * Static factories inflate the layout or attach to a view already inflated from it. The entry
 * points without a component argument forward DataBindingUtil's default component to the
 * deprecated variants. Those variants call the library's inflateInternal or bind with this
 * layout's id, which builds the concrete subclass that fills the four final fields.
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

public abstract class FragmentAssociateAgentBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvVrCard;

  /**
   * Arguments come in alphabetical field order from the subclass, which reorders its view array to
   * match; _localFieldCount is passed on to the base class.
   */
  public FragmentAssociateAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvVrCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvVrCard = rlvVrCard;
  }

  @NonNull
  public static FragmentAssociateAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A fragment would typically pass its container here with attachToRoot false and return the
    // binding's root from onCreateView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssociateAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because this layout id resolves to a subclass of this type; root supplies
    // layout params even when the tree is not attached.
    return (FragmentAssociateAgentBinding)inflateInternal(inflater, R.layout.fragment_associate_agent, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssociateAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssociateAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflated root gets no container layout params until the caller adds
    // it.
    return (FragmentAssociateAgentBinding)inflateInternal(inflater, R.layout.fragment_associate_agent, null, false, component);
  }

  public static FragmentAssociateAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssociateAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_associate_agent; the layout id picks the
    // binding class to construct.
    return (FragmentAssociateAgentBinding)bind(component, view, R.layout.fragment_associate_agent);
  }
}
