/*
 * Declares typed, final references to the comic reader layout's views, plus static entry points
 * that build a binding for that layout. The inflate and bind overloads without a component fetch
 * the default component and delegate to the overloads that take one. Those overloads call
 * inflateInternal or bind with R.layout.activity_comic_reader. A subclass sets each field once
 * through the constructor, and the fields never change afterward.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.comicview.ComicReaderView;

public abstract class ActivityComicReaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ComicReaderView comicView;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivDownloadPdf;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvDownComplete;

  /**
   * Views are stored by position, so a wrong argument order can still compile when the types
   * match. ivDownloadPdf and ivLoading are both ImageView, and tvAiTag and tvDownComplete are both
   * TextView, so a swap would leave each field holding the other view.
   */
  public ActivityComicReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHead, ComicReaderView comicView, CustomTitleView ctvTitle,
      Guideline guideline, ImageView ivDownloadPdf, ImageView ivLoading, View statusBarView,
      TextView tvAiTag, TextView tvDownComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHead = clHead;
    this.comicView = comicView;
    this.ctvTitle = ctvTitle;
    this.guideline = guideline;
    this.ivDownloadPdf = ivDownloadPdf;
    this.ivLoading = ivLoading;
    this.statusBarView = statusBarView;
    this.tvAiTag = tvAiTag;
    this.tvDownComplete = tvDownComplete;
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderBinding>inflateInternal(inflater, R.layout.activity_comic_reader, null, false, component);
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is also added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderBinding>inflateInternal(inflater, R.layout.activity_comic_reader, parent, attachToParent, component);
  }

  public static ActivityComicReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of the activity_comic_reader layout.
    return (ActivityComicReaderBinding)bind(component, view, R.layout.activity_comic_reader);
  }
}
