/*
 * Declares the data-binding holder for item_dynamic_avatar_thumb, exposing an image view, a text
 * view and a plain View as final fields set by the constructor. The class is abstract. The static
 * inflate methods delegate to ViewDataBinding.inflateInternal, and bind delegates to
 * ViewDataBinding.bind, each with this layout's id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so most callers never deal with components.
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

import com.obvatra.sound.hive.android.R;

public abstract class ItemDynamicAvatarThumbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvEnabledTag;

  @NonNull
  public final View vSelectedBorder;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. Subclasses
   * supply the three child views, already located in the inflated tree.
   */
  public ItemDynamicAvatarThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivThumb, TextView tvEnabledTag, View vSelectedBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivThumb = ivThumb;
    this.tvEnabledTag = tvEnabledTag;
    this.vSelectedBorder = vSelectedBorder;
  }

  @NonNull
  public static ItemDynamicAvatarThumbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicAvatarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching; the layout id tells the library which binding to
    // create.
    return ViewDataBinding.<ItemDynamicAvatarThumbBinding>inflateInternal(inflater, R.layout.item_dynamic_avatar_thumb, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDynamicAvatarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicAvatarThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<ItemDynamicAvatarThumbBinding>inflateInternal(inflater, R.layout.item_dynamic_avatar_thumb, root, attachToRoot, bindingComponent);
  }

  public static ItemDynamicAvatarThumbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAvatarThumbBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind returns a general ViewDataBinding, and this cast narrows it. The view is
    // expected to have been inflated from item_dynamic_avatar_thumb.
    return (ItemDynamicAvatarThumbBinding)bind(bindingComponent, view, R.layout.item_dynamic_avatar_thumb);
  }
}
