/*
 * Holds typed references to the nine identified views of the subscribe layout: a title plus two
 * parallel groups, each made of a SmartRefreshLayout with a ClassicsHeader, a RecyclerView and a
 * CustomEmptyView. One group uses the Sub suffix and the other the Subscribed suffix or a trailing
 * 2. Static factories inflate R.layout.activity_subscribe or bind an existing view from it, and
 * the overloads without a component forward with DataBindingUtil's default component to the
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
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySubscribeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, and is set once from the views of a single inflated
   * tree.
   */
  @NonNull
  public final CustomTitleView ctvTitle;

  /**
   * Both empty views share the CustomEmptyView type, so the field name alone tells which list's
   * empty state is meant.
   */
  @NonNull
  public final CustomEmptyView emptyViewSub;

  @NonNull
  public final CustomEmptyView emptyViewSubscribed;

  @NonNull
  public final ClassicsHeader refreshHead;

  /**
   * refreshHead2 belongs with the Subscribed group, because it takes slot 7 between
   * refreshLayoutSubscribed and rlvSubscribed in the layout map.
   */
  @NonNull
  public final ClassicsHeader refreshHead2;

  @NonNull
  public final SmartRefreshLayout refreshLayoutSub;

  @NonNull
  public final SmartRefreshLayout refreshLayoutSubscribed;

  @NonNull
  public final RecyclerView rlvSub;

  @NonNull
  public final RecyclerView rlvSubscribed;

  /**
   * Parameters are in field declaration order, so both CustomEmptyViews come before the refresh
   * views even though the layout numbers them last within each group.
   */
  public ActivitySubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, CustomEmptyView emptyViewSub, CustomEmptyView emptyViewSubscribed,
      ClassicsHeader refreshHead, ClassicsHeader refreshHead2, SmartRefreshLayout refreshLayoutSub,
      SmartRefreshLayout refreshLayoutSubscribed, RecyclerView rlvSub, RecyclerView rlvSubscribed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.emptyViewSub = emptyViewSub;
    this.emptyViewSubscribed = emptyViewSubscribed;
    this.refreshHead = refreshHead;
    this.refreshHead2 = refreshHead2;
    this.refreshLayoutSub = refreshLayoutSub;
    this.refreshLayoutSubscribed = refreshLayoutSubscribed;
    this.rlvSub = rlvSub;
    this.rlvSubscribed = rlvSubscribed;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so that callers avoid the deprecated parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_subscribe, attaching it to root only when attachToRoot is
    // true, and returns the binding registered for it.
    return (ActivitySubscribeBinding)inflateInternal(inflater, R.layout.activity_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy.
    return (ActivitySubscribeBinding)inflateInternal(inflater, R.layout.activity_subscribe, null, false, component);
  }

  public static ActivitySubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from activity_subscribe.
    return (ActivitySubscribeBinding)bind(component, view, R.layout.activity_subscribe);
  }
}
