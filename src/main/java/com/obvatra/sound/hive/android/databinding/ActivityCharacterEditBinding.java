/*
 * Exposes typed references to the five views of the activity_character_edit layout: a ViewPager2
 * with a DotsIndicator, a title, a tag image and a tvNext text. It also offers static factories
 * that inflate the layout or bind to a view tree already inflated from it. Each factory goes
 * through ViewDataBinding's bind or inflateInternal with that layout id and casts the result. The
 * overloads without a component use DataBindingUtil's default one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.DotsIndicator;

public abstract class ActivityCharacterEditBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvNext;

  /**
   * viewPager shows no pages until the caller gives it an adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters come in alphabetical order; the subclass fills them from the slots it maps by id.
   */
  public ActivityCharacterEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, DotsIndicator dots, ImageView ivTag, TextView tvNext, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.dots = dots;
    this.ivTag = ivTag;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  public static ActivityCharacterEditBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_character_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCharacterEditBinding)bind(component, view, R.layout.activity_character_edit);
  }

  @NonNull
  public static ActivityCharacterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params for the inflated root view; the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityCharacterEditBinding)inflateInternal(inflater, R.layout.activity_character_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharacterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCharacterEditBinding)inflateInternal(inflater, R.layout.activity_character_edit, null, false, component);
  }
}
