/*
 * Holds final references to the dynamic avatar screen's views and builds them from
 * R.layout.activity_dynamic_avatar, either by inflating the layout or by wrapping a view that
 * already exists. The overloads without a component argument fetch DataBindingUtil's default
 * component and pass it on to the deprecated overloads. Those overloads hand the work to
 * ViewDataBinding. A subclass supplies the concrete views through the constructor, so each field
 * is set once and cannot be replaced afterwards.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityDynamicAvatarBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView clEmptyView;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivVideoPlaceholder;

  @NonNull
  public final PlayerView playerViewPreview;

  @NonNull
  public final RecyclerView rvDynamicAvatars;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvApplyAction;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed unchanged to
   * ViewDataBinding. Each view argument is stored exactly as given.
   */
  public ActivityDynamicAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView clEmptyView, CustomTitleView ctvTitle, ImageView ivVideoPlaceholder,
      PlayerView playerViewPreview, RecyclerView rvDynamicAvatars, View statusBarView,
      TextView tvApplyAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyView = clEmptyView;
    this.ctvTitle = ctvTitle;
    this.ivVideoPlaceholder = ivVideoPlaceholder;
    this.playerViewPreview = playerViewPreview;
    this.rvDynamicAvatars = rvDynamicAvatars;
    this.statusBarView = statusBarView;
    this.tvApplyAction = tvApplyAction;
  }

  @NonNull
  public static ActivityDynamicAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root-level layout parameters from the XML are not applied until
    // the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicAvatarBinding>inflateInternal(inflater, R.layout.activity_dynamic_avatar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the returned root
    // is not added to it.
    return ViewDataBinding.<ActivityDynamicAvatarBinding>inflateInternal(inflater, R.layout.activity_dynamic_avatar, root, attachToRoot, component);
  }

  public static ActivityDynamicAvatarBinding bind(@NonNull View view) {
    // Expects a view already inflated from this layout. The returned binding wraps that view's
    // existing children and does not create new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup keyed by R.layout.activity_dynamic_avatar returning this
    // binding type for the given view.
    return (ActivityDynamicAvatarBinding)bind(component, view, R.layout.activity_dynamic_avatar);
  }
}
