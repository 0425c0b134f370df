/*
 * Holds typed references to the 21 views of the activity_create_agent_style layout and offers
 * static factories that inflate that layout or bind to an already inflated root. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind, so whatever concrete binding the data binding runtime builds is
 * returned cast to this type. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). Callers read the public fields after inflation, and those
 * fields are final and set once by the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.DotsIndicator;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;

/**
 * Abstract: a subclass finds the views in the inflated tree and hands them up through the
 * constructor, while callers work with this type.
 */
public abstract class ActivityCreateAgentStyleBinding extends ViewDataBinding {
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  @NonNull
  public final ConstraintLayout clAddStyle;

  @NonNull
  public final ConstraintLayout clRecMenu;

  @NonNull
  public final ConstraintLayout clRecStyles;

  @NonNull
  public final RoundedConstraintLayout clSmartPolish;

  @NonNull
  public final ConstraintLayout clStyleWord;

  @NonNull
  public final RoundedConstraintLayout clStyleWordBtn;

  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final EditText etStyleDes;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivSmartPolish;

  @NonNull
  public final ImageView ivStyleWord;

  @NonNull
  public final RecyclerView rlvPhotos;

  @NonNull
  public final RecyclerView rlvStyles;

  @NonNull
  public final TextView tvChangeStyle;

  @NonNull
  public final TextView tvClearText;

  @NonNull
  public final TextView tvSmartPolish;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvStyleWord;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores each widget it is given, with no checks. The parameter order is fixed, so a subclass
   * must pass its views in exactly this sequence; otherwise fields hold the wrong views or its
   * casts fail. _localFieldCount goes to ViewDataBinding as the number of observable fields to
   * track.
   */
  public ActivityCreateAgentStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, ConstraintLayout clAddStyle, ConstraintLayout clRecMenu,
      ConstraintLayout clRecStyles, RoundedConstraintLayout clSmartPolish, ConstraintLayout clStyleWord,
      RoundedConstraintLayout clStyleWordBtn, CustomTitleView ctvTitle, DotsIndicator dots, EditText etStyleDes,
      ImageView ivArrowDown, ImageView ivSmartPolish, ImageView ivStyleWord, RecyclerView rlvPhotos,
      RecyclerView rlvStyles, TextView tvChangeStyle, TextView tvClearText, TextView tvSmartPolish,
      TextView tvStyleTitle, TextView tvStyleWord, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clAddStyle = clAddStyle;
    this.clRecMenu = clRecMenu;
    this.clRecStyles = clRecStyles;
    this.clSmartPolish = clSmartPolish;
    this.clStyleWord = clStyleWord;
    this.clStyleWordBtn = clStyleWordBtn;
    this.ctvTitle = ctvTitle;
    this.dots = dots;
    this.etStyleDes = etStyleDes;
    this.ivArrowDown = ivArrowDown;
    this.ivSmartPolish = ivSmartPolish;
    this.ivStyleWord = ivStyleWord;
    this.rlvPhotos = rlvPhotos;
    this.rlvStyles = rlvStyles;
    this.tvChangeStyle = tvChangeStyle;
    this.tvClearText = tvClearText;
    this.tvSmartPolish = tvSmartPolish;
    this.tvStyleTitle = tvStyleTitle;
    this.tvStyleWord = tvStyleWord;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityCreateAgentStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAgentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached and no
    // parent layout params are applied to it.
    return ViewDataBinding.<ActivityCreateAgentStyleBinding>inflateInternal(inflater, R.layout.activity_create_agent_style, null, false, component);
  }

  @NonNull
  public static ActivityCreateAgentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAgentStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; LayoutInflater requires a
    // non-null root in that case.
    return ViewDataBinding.<ActivityCreateAgentStyleBinding>inflateInternal(inflater, R.layout.activity_create_agent_style, root, attachToRoot, component);
  }

  public static ActivityCreateAgentStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAgentStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from activity_create_agent_style and casts
    // it, so the view must come from that layout for the cast to hold.
    return (ActivityCreateAgentStyleBinding)bind(component, view, R.layout.activity_create_agent_style);
  }
}
