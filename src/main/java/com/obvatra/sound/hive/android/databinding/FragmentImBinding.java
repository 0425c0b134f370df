/*
 * Exposes fifteen views of the fragment_im layout as final fields: three CircleImageViews, five
 * ConstraintLayouts, three ImageViews, a status bar view, a TabLayout, a TextView, and a
 * ViewPager2. Static factories either inflate fragment_im or bind to a view already inflated from
 * it. The short overloads supply DataBindingUtil's default component and forward to deprecated
 * variants. Those variants pass R.layout.fragment_im to ViewDataBinding, which builds the concrete
 * subclass that passes every view into the constructor.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentImBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civImDot;

  @NonNull
  public final CircleImageView civImDot2;

  @NonNull
  public final CircleImageView civImDot3;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clInteract;

  @NonNull
  public final ConstraintLayout clPublish;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final ImageView ivInteract;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes all fifteen views as already-cast arguments, ordered alphabetically by field name from
   * civImDot to viewPager. Each is stored once and never reassigned.
   */
  public FragmentImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civImDot, CircleImageView civImDot2, CircleImageView civImDot3,
      ConstraintLayout clContact, ConstraintLayout clHead, ConstraintLayout clInteract,
      ConstraintLayout clPublish, ConstraintLayout clTab, ImageView ivContact,
      ImageView ivInteract, ImageView ivPublish, View statusBarView, TabLayout tabLayout,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civImDot = civImDot;
    this.civImDot2 = civImDot2;
    this.civImDot3 = civImDot3;
    this.clContact = clContact;
    this.clHead = clHead;
    this.clInteract = clInteract;
    this.clPublish = clPublish;
    this.clTab = clTab;
    this.ivContact = ivContact;
    this.ivInteract = ivInteract;
    this.ivPublish = ivPublish;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * The view must be the root of a fragment_im hierarchy, because the binding is resolved by that
   * layout id.
   */
  public static FragmentImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root still supplies the LayoutParams for
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up from R.layout.fragment_im, and the cast narrows the library's
    // generic result to this type.
    return (FragmentImBinding)bind(component, view, R.layout.fragment_im);
  }

  @Deprecated
  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One call inflates the layout and maps its views, so every field is set when this returns.
    return (FragmentImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without parent LayoutParams.
    // The caller must place it in a container.
    return (FragmentImBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_im, null, false, component);
  }
}
