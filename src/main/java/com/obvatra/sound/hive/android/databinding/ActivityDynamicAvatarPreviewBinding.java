/*
 * Exposes the nine identified views of the dynamic avatar preview layout: playback, close,
 * download, apply and download progress. It creates them through
 * R.layout.activity_dynamic_avatar_preview. A call to inflate or bind that omits a component first
 * resolves DataBindingUtil's default component. It then delegates to the deprecated overload,
 * which asks ViewDataBinding to inflate the layout or to look up a binding for an existing view.
 * Concrete views arrive only through the constructor and are held in final fields, so a binding's
 * view references stay fixed for its lifetime.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class ActivityDynamicAvatarPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDownloadProgress;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivVideoPlaceholder;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvApplyAction;

  /**
   * Parameters are ordered by field name, not by position in the layout. The subclass therefore
   * maps each one to the correct slot of its found-view array. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ActivityDynamicAvatarPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clDownloadProgress, ImageView ivClose, ImageView ivDownload,
      ImageView ivPlayVideo, ImageView ivVideoPlaceholder, ProgressBar pbDownload,
      PlayerView playerView, View statusBarView, TextView tvApplyAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDownloadProgress = clDownloadProgress;
    this.ivClose = ivClose;
    this.ivDownload = ivDownload;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoPlaceholder = ivVideoPlaceholder;
    this.pbDownload = pbDownload;
    this.playerView = playerView;
    this.statusBarView = statusBarView;
    this.tvApplyAction = tvApplyAction;
  }

  @NonNull
  public static ActivityDynamicAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the application set one on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the root's XML layout parameters are ignored until
    // it is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicAvatarPreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_avatar_preview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root as part of this call. With false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityDynamicAvatarPreviewBinding>inflateInternal(inflater, R.layout.activity_dynamic_avatar_preview, root, attachToRoot, component);
  }

  public static ActivityDynamicAvatarPreviewBinding bind(@NonNull View view) {
    // The view must come from activity_dynamic_avatar_preview. Its children are bound in place
    // rather than inflated again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicAvatarPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the lookup is keyed by this layout id.
    return (ActivityDynamicAvatarPreviewBinding)bind(component, view, R.layout.activity_dynamic_avatar_preview);
  }
}
