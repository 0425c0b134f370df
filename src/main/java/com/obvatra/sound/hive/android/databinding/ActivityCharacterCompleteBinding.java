/*
 * Holds typed references to the views of the activity_character_complete layout and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it.
 * Every factory ends in ViewDataBinding's bind or inflateInternal with that layout id, and the
 * result is cast to this type. The concrete subclass locates the views and passes them in through
 * the constructor. The one-argument overloads pass DataBindingUtil's default component, so callers
 * that never set one need not supply it.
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
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;

public abstract class ActivityCharacterCompleteBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final ImageView ivGenderTag;

  @NonNull
  public final ImageView ivTag;

  /**
   * rlvTag shows nothing until the caller gives it an adapter and a layout manager, as with any
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView rlvTag;

  @NonNull
  public final TextView tvCatchphrase;

  @NonNull
  public final TextView tvCatchphraseContent;

  @NonNull
  public final TextView tvCharacterInfo;

  @NonNull
  public final TextView tvCharacterInfoContent;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksContent;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvStoryContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTimbre;

  @NonNull
  public final TextView tvTimbreContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; the views arrive in alphabetical parameter order, not in the order they sit in the
   * layout.
   */
  public ActivityCharacterCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, CustomTitleView ctvTitle, ImageView ivGenderTag, ImageView ivTag,
      RecyclerView rlvTag, TextView tvCatchphrase, TextView tvCatchphraseContent, TextView tvCharacterInfo,
      TextView tvCharacterInfoContent, TextView tvCharacterName, TextView tvRemarks, TextView tvRemarksContent,
      TextView tvStory, TextView tvStoryContent, TextView tvSure, TextView tvTimbre, TextView tvTimbreContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ctvTitle = ctvTitle;
    this.ivGenderTag = ivGenderTag;
    this.ivTag = ivTag;
    this.rlvTag = rlvTag;
    this.tvCatchphrase = tvCatchphrase;
    this.tvCatchphraseContent = tvCatchphraseContent;
    this.tvCharacterInfo = tvCharacterInfo;
    this.tvCharacterInfoContent = tvCharacterInfoContent;
    this.tvCharacterName = tvCharacterName;
    this.tvRemarks = tvRemarks;
    this.tvRemarksContent = tvRemarksContent;
    this.tvStory = tvStory;
    this.tvStoryContent = tvStoryContent;
    this.tvSure = tvSure;
    this.tvTimbre = tvTimbre;
    this.tvTimbreContent = tvTimbreContent;
  }

  /**
   * The view must be the root of a tree inflated from activity_character_complete, such as an
   * activity's content view.
   */
  public static ActivityCharacterCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCharacterCompleteBinding)bind(component, view, R.layout.activity_character_complete);
  }

  @NonNull
  public static ActivityCharacterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the inflated root view; only when attachToRoot is true is
    // the new tree also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ActivityCharacterCompleteBinding)inflateInternal(inflater, R.layout.activity_character_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharacterCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the tree is detached and its root's
    // layout attributes have no parent to resolve against; the caller attaches it, for example
    // with setContentView(getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCharacterCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityCharacterCompleteBinding)inflateInternal(inflater, R.layout.activity_character_complete, null, false, component);
  }
}
