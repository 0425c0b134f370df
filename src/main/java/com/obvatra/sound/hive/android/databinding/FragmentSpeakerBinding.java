/*
 * Holds the views of layout R.layout.fragment_speaker as public final fields and provides static
 * bind and inflate factories for it. The fields include a SmartRefreshLayout with its
 * ClassicsHeader, two NoScrollOnLongPressRecyclerView lists, an empty-state view and several
 * containers and labels. Each factory passes the layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result to this type. The overloads without a component argument
 * use DataBindingUtil's default component and delegate to the deprecated ones. The constructor is
 * the one path that fills the fields.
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

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;
import com.obvatra.sound.hive.android.widget.NoScrollOnLongPressRecyclerView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentSpeakerBinding extends ViewDataBinding {
  /**
   * All ten view fields are final and set once in the constructor, so fragment code can hold on to
   * them for the binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clAddCard;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final ImageView ivAddDevice;

  @NonNull
  public final RoundedConstraintLayout rclDevices;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NoScrollOnLongPressRecyclerView rlvAgents;

  @NonNull
  public final NoScrollOnLongPressRecyclerView rlvVrCard;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * The subclass supplies these views by position; swapping two arguments of the same type, such
   * as rlvAgents and rlvVrCard, would still compile but wire the wrong list to each field.
   */
  public FragmentSpeakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddCard, CustomEmptyView emptyView, ImageView ivAddDevice,
      RoundedConstraintLayout rclDevices, ClassicsHeader refreshHead,
      SmartRefreshLayout refreshLayout, NoScrollOnLongPressRecyclerView rlvAgents,
      NoScrollOnLongPressRecyclerView rlvVrCard, TextView tvAddCard, TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddCard = clAddCard;
    this.emptyView = emptyView;
    this.ivAddDevice = ivAddDevice;
    this.rclDevices = rclDevices;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvAgents = rlvAgents;
    this.rlvVrCard = rlvVrCard;
    this.tvAddCard = tvAddCard;
    this.tvCardTitle = tvCardTitle;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static FragmentSpeakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id R.layout.fragment_speaker resolving to this binding type.
    return (FragmentSpeakerBinding)bind(component, view, R.layout.fragment_speaker);
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the binding still refers
    // to the layout's own root view.
    return (FragmentSpeakerBinding)inflateInternal(inflater, R.layout.fragment_speaker, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument entry point: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root means the root's layout_ attributes from XML are not applied until a
    // parent is given.
    return (FragmentSpeakerBinding)inflateInternal(inflater, R.layout.fragment_speaker, null, false, component);
  }
}
