/*
 * Declares the typed view fields for the activity_ai_broadcast_detail layout, plus static
 * factories that create or attach a binding. The two-argument and one-argument inflate overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 * Those call ViewDataBinding.inflateInternal with the layout ID. bind does the same for a view
 * that already exists. The 24 view references are set once in the constructor by a concrete
 * subclass that maps them out of the inflated tree. They never change afterward.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAiBroadcastDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final RoundedConstraintLayout clAiExpressAudioPlayer;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clComments;

  @NonNull
  public final ConstraintLayout clLikeAgc;

  @NonNull
  public final ConstraintLayout clToolbarCenter;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAiExpressAudioClose;

  @NonNull
  public final CircleImageView ivAiExpressAudioCover;

  @NonNull
  public final ImageView ivAiExpressAudioToggle;

  @NonNull
  public final ImageView ivAudioBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLikeAgc;

  @NonNull
  public final ImageView ivMoreMenu;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final TextView maskView;

  @NonNull
  public final ClassicsHeader refreshHead;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rlvComments;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View stubView;

  @NonNull
  public final TextView tvAiExpressAudioTime;

  @NonNull
  public final TextView tvLikeAgcNum;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass must pass the views in exactly this parameter order, since every argument is
   * positional and several share a type. Swapping two ImageView arguments would compile but put
   * the wrong view in each field. _localFieldCount is the number of observable fields the binding
   * will watch.
   */
  public ActivityAiBroadcastDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civAvatar, RoundedConstraintLayout clAiExpressAudioPlayer,
      ConstraintLayout clBottomView, ConstraintLayout clComments, ConstraintLayout clLikeAgc,
      ConstraintLayout clToolbarCenter, EditText etInput, ImageView ivAiExpressAudioClose,
      CircleImageView ivAiExpressAudioCover, ImageView ivAiExpressAudioToggle, ImageView ivAudioBg,
      ImageView ivBack, ImageView ivLikeAgc, ImageView ivMoreMenu, ImageView ivOfficeTag,
      TextView maskView, ClassicsHeader refreshHead, SmartRefreshLayout refreshLayout,
      RecyclerView rlvComments, View statusBarView, View stubView, TextView tvAiExpressAudioTime,
      TextView tvLikeAgcNum, TextView tvName) {
    // The base constructor must run first. It records the component and root before the view
    // fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.clAiExpressAudioPlayer = clAiExpressAudioPlayer;
    this.clBottomView = clBottomView;
    this.clComments = clComments;
    this.clLikeAgc = clLikeAgc;
    this.clToolbarCenter = clToolbarCenter;
    this.etInput = etInput;
    this.ivAiExpressAudioClose = ivAiExpressAudioClose;
    this.ivAiExpressAudioCover = ivAiExpressAudioCover;
    this.ivAiExpressAudioToggle = ivAiExpressAudioToggle;
    this.ivAudioBg = ivAudioBg;
    this.ivBack = ivBack;
    this.ivLikeAgc = ivLikeAgc;
    this.ivMoreMenu = ivMoreMenu;
    this.ivOfficeTag = ivOfficeTag;
    this.maskView = maskView;
    this.refreshHead = refreshHead;
    this.refreshLayout = refreshLayout;
    this.rlvComments = rlvComments;
    this.statusBarView = statusBarView;
    this.stubView = stubView;
    this.tvAiExpressAudioTime = tvAiExpressAudioTime;
    this.tvLikeAgcNum = tvLikeAgcNum;
    this.tvName = tvName;
  }

  /**
   * The parent is used for layout params. The inflated tree is added to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ActivityAiBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component is passed straight to inflateInternal along with this layout ID. The
   * returned binding is the subclass that the data binding registry maps to that ID.
   */
  @NonNull
  @Deprecated
  public static ActivityAiBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiBroadcastDetailBinding>inflateInternal(inflater, R.layout.activity_ai_broadcast_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false. The XML root's layout params are therefore not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityAiBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityAiBroadcastDetailBinding>inflateInternal(inflater, R.layout.activity_ai_broadcast_detail, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component instead of inflating a
   * new one.
   */
  public static ActivityAiBroadcastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiBroadcastDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_ai_broadcast_detail. The layout ID is passed so
    // the base class can find the matching binding class.
    return (ActivityAiBroadcastDetailBinding)bind(component, view, R.layout.activity_ai_broadcast_detail);
  }
}
