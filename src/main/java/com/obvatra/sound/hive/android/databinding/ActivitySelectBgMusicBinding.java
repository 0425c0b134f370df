/*
 * Exposes the four views of activity_select_bg_music as final fields and provides inflate and bind
 * factories for that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants. Those variants call
 * ViewDataBinding to build the concrete subclass, which then hands the views it found to this
 * constructor.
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
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivitySelectBgMusicBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final RecyclerView rlvStyle;

  @NonNull
  public final RecyclerView rlvVoices;

  /**
   * The subclass supplies the views by position in this parameter order, so any reordering here
   * must be mirrored in its casts. rlvStyle and rlvVoices share a type, so a swap between them
   * would compile and wire the wrong view.
   */
  public ActivitySelectBgMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CustomTitleView ctvTitle, RecyclerView rlvStyle, RecyclerView rlvVoices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ctvTitle = ctvTitle;
    this.rlvStyle = rlvStyle;
    this.rlvVoices = rlvVoices;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; a null root leaves the tree
   * unattached.
   */
  @NonNull
  public static ActivitySelectBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal with the activity_select_bg_music layout id, then casts the
    // binding to this type.
    return ViewDataBinding.<ActivitySelectBgMusicBinding>inflateInternal(inflater, R.layout.activity_select_bg_music, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBgMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBgMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySelectBgMusicBinding>inflateInternal(inflater, R.layout.activity_select_bg_music, null, false, component);
  }

  public static ActivitySelectBgMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBgMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a root already inflated from activity_select_bg_music; the cast
    // assumes that layout id maps to this type.
    return (ActivitySelectBgMusicBinding)bind(component, view, R.layout.activity_select_bg_music);
  }
}
