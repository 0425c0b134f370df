/*
 * Exposes five identified views of the activity_novel_reader layout: a title view, a ProgressBar,
 * two TextViews and a ViewPager2. Static factories inflate that layout or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which call the ViewDataBinding helpers with
 * R.layout.activity_novel_reader and cast the result to this type.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityNovelReaderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvChapterTitle;

  @NonNull
  public final TextView tvPageInfo;

  /**
   * The binding holds vpNovel only as a reference; pages appear once the caller gives it an
   * adapter.
   */
  @NonNull
  public final ViewPager2 vpNovel;

  /**
   * The views come from the concrete binding's mapped array; this constructor only stores them
   * after ViewDataBinding is initialised.
   */
  public ActivityNovelReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTitleView ctvTitle, ProgressBar progressBar, TextView tvChapterTitle,
      TextView tvPageInfo, ViewPager2 vpNovel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvTitle = ctvTitle;
    this.progressBar = progressBar;
    this.tvChapterTitle = tvChapterTitle;
    this.tvPageInfo = tvPageInfo;
    this.vpNovel = vpNovel;
  }

  @NonNull
  public static ActivityNovelReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout joins root; with false, root only supplies layout
    // parameters.
    return (ActivityNovelReaderBinding)inflateInternal(inflater, R.layout.activity_novel_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNovelReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNovelReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root must be added to a hierarchy
    // by the caller.
    return (ActivityNovelReaderBinding)inflateInternal(inflater, R.layout.activity_novel_reader, null, false, component);
  }

  public static ActivityNovelReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNovelReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_novel_reader; the layout id tells
    // the library which binding to build.
    return (ActivityNovelReaderBinding)bind(component, view, R.layout.activity_novel_reader);
  }
}
