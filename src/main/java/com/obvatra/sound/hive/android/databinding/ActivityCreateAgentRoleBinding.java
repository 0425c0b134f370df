/*
 * Declares the typed view holder for the activity_create_agent_role layout: a ViewDataBinding
 * whose public final fields reference views in that layout, plus static bind and inflate entry
 * points. Each entry point ends in the base class's bind or inflateInternal with
 * R.layout.activity_create_agent_role and casts the result to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 * ActivityCreateAgentRoleBindingImpl in the same package supplies the view arguments. Fields are
 * set once in the constructor and, being final, are never reassigned, so a binding keeps pointing
 * at the views of the hierarchy it was built from.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomMaskColorView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.obvatra.sound.hive.android.widget.ScrollableEditText;

/**
 * Abstract, so only a subclass can be constructed; ActivityCreateAgentRoleBindingImpl fills every
 * field from the array built by mapBindings.
 */
public abstract class ActivityCreateAgentRoleBinding extends ViewDataBinding {
  /**
   * Set from bindings[78], the slot the Impl maps to R.id.btnConfirm; each field below follows the
   * same pattern, with its slot matching its view id.
   */
  @NonNull
  public final CustomConfirmBtnView btnConfirm;

  /**
   * From bindings[25], typed as the clipimage package's CircleImageView rather than a plain
   * ImageView.
   */
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * From bindings[1], the lowest slot mapped by id; slot 0 is the root and has no field here.
   */
  @NonNull
  public final ConstraintLayout clAgentBg;

  @NonNull
  public final ConstraintLayout clAgentSetting;

  @NonNull
  public final ConstraintLayout clAiEdit;

  @NonNull
  public final RoundedConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clBtnCreate;

  /**
   * A second ConstraintLayout next to clBtnCreate but taken from a different slot (29 versus 12),
   * so the two fields reference distinct views.
   */
  @NonNull
  public final ConstraintLayout clBtnCreateStub;

  @NonNull
  public final ConstraintLayout clChangeStyle;

  @NonNull
  public final ConstraintLayout clExSetting;

  @NonNull
  public final ConstraintLayout clGenderFemale;

  @NonNull
  public final ConstraintLayout clGenderMale;

  @NonNull
  public final ConstraintLayout clGenderOther;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ConstraintLayout clHeadView;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final RoundedConstraintLayout clSelectBgMusic;

  @NonNull
  public final RoundedConstraintLayout clSelectVoice;

  /**
   * A plain TextView from bindings[43]; the other csv fields are TextViews as well.
   */
  @NonNull
  public final TextView csvAgentInfo;

  @NonNull
  public final TextView csvAgentIntro;

  @NonNull
  public final TextView csvAgentRemark;

  @NonNull
  public final TextView csvAgentSetting;

  @NonNull
  public final TextView csvAgentVoice;

  /**
   * From bindings[5], cast to the project's CustomTitleView.
   */
  @NonNull
  public final CustomTitleView ctvTitle;

  @NonNull
  public final EditText etAgentName;

  /**
   * etIntro, etRemark and etSetting are ScrollableEditText (slots 63, 65 and 60), while
   * etAgentName stays a plain EditText.
   */
  @NonNull
  public final ScrollableEditText etIntro;

  @NonNull
  public final ScrollableEditText etRemark;

  @NonNull
  public final ScrollableEditText etSetting;

  /**
   * flComment (slot 74) and flPublic (slot 71) are FrameLayouts; the Switch fields
   * swCommentSetting and swPublicSetting come from slots 75 and 72.
   */
  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flPublic;

  @NonNull
  public final ImageView ivAgentBg;

  @NonNull
  public final ImageView ivAiEdit;

  @NonNull
  public final ImageView ivAiLoading;

  @NonNull
  public final ImageView ivBgMusic;

  @NonNull
  public final ImageView ivChangeStyle;

  @NonNull
  public final ImageView ivCreateIcon;

  @NonNull
  public final ImageView ivExArrow;

  @NonNull
  public final ImageView ivGenderFemale;

  @NonNull
  public final ImageView ivGenderMale;

  @NonNull
  public final ImageView ivGenderOther;

  @NonNull
  public final ImageView ivLoadImageError;

  @NonNull
  public final ImageView ivTimbre;

  /**
   * One of three LottieAnimationView fields, with lotView and lotView2; this one comes from slot
   * 18.
   */
  @NonNull
  public final LottieAnimationView lavPb;

  @NonNull
  public final LinearLayout llExSetting;

  @NonNull
  public final LottieAnimationView lotView;

  @NonNull
  public final LottieAnimationView lotView2;

  /**
   * From bindings[3], cast to CustomMaskColorView.
   */
  @NonNull
  public final CustomMaskColorView maskView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RoundedConstraintLayout rclInputName;

  @NonNull
  public final RoundedConstraintLayout rclSelectGender;

  /**
   * RecyclerView from slot 23; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rlvPreViewPhotos;

  /**
   * Typed only as View (slot 4), so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View statusBarView;

  /**
   * Shares its type with swPublicSetting, so the compiler cannot catch a swap between them; this
   * one must receive slot 75 and swPublicSetting slot 72.
   */
  @NonNull
  public final Switch swCommentSetting;

  @NonNull
  public final Switch swPublicSetting;

  @NonNull
  public final TextView tvAiEdit;

  @NonNull
  public final TextView tvAvatarTip;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvBgMusicTitle;

  @NonNull
  public final TextView tvCommentTip;

  @NonNull
  public final TextView tvExSetting;

  @NonNull
  public final TextView tvExSettingTitle;

  @NonNull
  public final TextView tvGenImage;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvGenderOther;

  @NonNull
  public final TextView tvGenderTitle;

  @NonNull
  public final TextView tvIntroTips;

  @NonNull
  public final TextView tvLoadErrorTips;

  @NonNull
  public final TextView tvLoadTips;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPublicTip;

  @NonNull
  public final TextView tvSelectBgMusic;

  @NonNull
  public final TextView tvSelectVoice;

  @NonNull
  public final TextView tvSettingTips;

  /**
   * The last field and the last constructor parameter, from slot 31; declaration order, not slot
   * order, fixes the constructor's parameter order.
   */
  @NonNull
  public final TextView tvSettingTitle;

  /**
   * Takes the binding component, the root view and the count of observable local fields, then one
   * view per field in declaration order. The arguments are positional and many share a type. A
   * swap between two TextViews, for example, still compiles and leaves the fields pointing at each
   * other's views, so callers must keep to this order.
   */
  public ActivityCreateAgentRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomConfirmBtnView btnConfirm, CircleImageView civAvatar, ConstraintLayout clAgentBg,
      ConstraintLayout clAgentSetting, ConstraintLayout clAiEdit, RoundedConstraintLayout clAvatar,
      ConstraintLayout clBottomView, ConstraintLayout clBtnCreate, ConstraintLayout clBtnCreateStub,
      ConstraintLayout clChangeStyle, ConstraintLayout clExSetting, ConstraintLayout clGenderFemale,
      ConstraintLayout clGenderMale, ConstraintLayout clGenderOther, ConstraintLayout clHead,
      ConstraintLayout clHeadView, ConstraintLayout clLoading, ConstraintLayout clMiddle,
      RoundedConstraintLayout clSelectBgMusic, RoundedConstraintLayout clSelectVoice,
      TextView csvAgentInfo, TextView csvAgentIntro, TextView csvAgentRemark,
      TextView csvAgentSetting, TextView csvAgentVoice, CustomTitleView ctvTitle,
      EditText etAgentName, ScrollableEditText etIntro, ScrollableEditText etRemark,
      ScrollableEditText etSetting, FrameLayout flComment, FrameLayout flPublic,
      ImageView ivAgentBg, ImageView ivAiEdit, ImageView ivAiLoading, ImageView ivBgMusic,
      ImageView ivChangeStyle, ImageView ivCreateIcon, ImageView ivExArrow,
      ImageView ivGenderFemale, ImageView ivGenderMale, ImageView ivGenderOther,
      ImageView ivLoadImageError, ImageView ivTimbre, LottieAnimationView lavPb,
      LinearLayout llExSetting, LottieAnimationView lotView, LottieAnimationView lotView2,
      CustomMaskColorView maskView, NestedScrollView nsv, RoundedConstraintLayout rclInputName,
      RoundedConstraintLayout rclSelectGender, RecyclerView rlvPreViewPhotos, View statusBarView,
      Switch swCommentSetting, Switch swPublicSetting, TextView tvAiEdit, TextView tvAvatarTip,
      TextView tvAvatarTitle, TextView tvBgMusicTitle, TextView tvCommentTip, TextView tvExSetting,
      TextView tvExSettingTitle, TextView tvGenImage, TextView tvGenderFemale, TextView tvGenderMale,
      TextView tvGenderOther, TextView tvGenderTitle, TextView tvIntroTips, TextView tvLoadErrorTips,
      TextView tvLoadTips, TextView tvNameTitle, TextView tvProgress, TextView tvPublicTip,
      TextView tvSelectBgMusic, TextView tvSelectVoice, TextView tvSettingTips,
      TextView tvSettingTitle) {
    // The base class stores the component, the root and the local field count; the Impl passes 0
    // for the count.
    super(_bindingComponent, _root, _localFieldCount);
    // One plain assignment per field with no null checks, so the @NonNull contract depends on the
    // caller passing a view for each.
    this.btnConfirm = btnConfirm;
    this.civAvatar = civAvatar;
    this.clAgentBg = clAgentBg;
    this.clAgentSetting = clAgentSetting;
    this.clAiEdit = clAiEdit;
    this.clAvatar = clAvatar;
    this.clBottomView = clBottomView;
    this.clBtnCreate = clBtnCreate;
    this.clBtnCreateStub = clBtnCreateStub;
    this.clChangeStyle = clChangeStyle;
    this.clExSetting = clExSetting;
    this.clGenderFemale = clGenderFemale;
    this.clGenderMale = clGenderMale;
    this.clGenderOther = clGenderOther;
    this.clHead = clHead;
    this.clHeadView = clHeadView;
    this.clLoading = clLoading;
    this.clMiddle = clMiddle;
    this.clSelectBgMusic = clSelectBgMusic;
    this.clSelectVoice = clSelectVoice;
    this.csvAgentInfo = csvAgentInfo;
    this.csvAgentIntro = csvAgentIntro;
    this.csvAgentRemark = csvAgentRemark;
    this.csvAgentSetting = csvAgentSetting;
    this.csvAgentVoice = csvAgentVoice;
    this.ctvTitle = ctvTitle;
    this.etAgentName = etAgentName;
    this.etIntro = etIntro;
    this.etRemark = etRemark;
    this.etSetting = etSetting;
    this.flComment = flComment;
    this.flPublic = flPublic;
    this.ivAgentBg = ivAgentBg;
    this.ivAiEdit = ivAiEdit;
    this.ivAiLoading = ivAiLoading;
    this.ivBgMusic = ivBgMusic;
    this.ivChangeStyle = ivChangeStyle;
    this.ivCreateIcon = ivCreateIcon;
    this.ivExArrow = ivExArrow;
    this.ivGenderFemale = ivGenderFemale;
    this.ivGenderMale = ivGenderMale;
    this.ivGenderOther = ivGenderOther;
    this.ivLoadImageError = ivLoadImageError;
    this.ivTimbre = ivTimbre;
    this.lavPb = lavPb;
    this.llExSetting = llExSetting;
    this.lotView = lotView;
    this.lotView2 = lotView2;
    this.maskView = maskView;
    this.nsv = nsv;
    this.rclInputName = rclInputName;
    this.rclSelectGender = rclSelectGender;
    this.rlvPreViewPhotos = rlvPreViewPhotos;
    this.statusBarView = statusBarView;
    this.swCommentSetting = swCommentSetting;
    this.swPublicSetting = swPublicSetting;
    this.tvAiEdit = tvAiEdit;
    this.tvAvatarTip = tvAvatarTip;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvBgMusicTitle = tvBgMusicTitle;
    this.tvCommentTip = tvCommentTip;
    this.tvExSetting = tvExSetting;
    this.tvExSettingTitle = tvExSettingTitle;
    this.tvGenImage = tvGenImage;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderOther = tvGenderOther;
    this.tvGenderTitle = tvGenderTitle;
    this.tvIntroTips = tvIntroTips;
    this.tvLoadErrorTips = tvLoadErrorTips;
    this.tvLoadTips = tvLoadTips;
    this.tvNameTitle = tvNameTitle;
    this.tvProgress = tvProgress;
    this.tvPublicTip = tvPublicTip;
    this.tvSelectBgMusic = tvSelectBgMusic;
    this.tvSelectVoice = tvSelectVoice;
    this.tvSettingTips = tvSettingTips;
    this.tvSettingTitle = tvSettingTitle;
  }

  /**
   * Binds an already inflated view with the default component by delegating to the two-argument
   * bind below.
   */
  public static ActivityCreateAgentRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root and attaches it when attachToRoot is true; with a null root the
   * hierarchy comes back unattached.
   */
  @NonNull
  public static ActivityCreateAgentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; hands the component and layout id to the base class's bind and casts the
   * result, which holds only for a view inflated from activity_create_agent_role.
   */
  @Deprecated
  public static ActivityCreateAgentRoleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateAgentRoleBinding)bind(component, view, R.layout.activity_create_agent_role);
  }

  /**
   * Marked deprecated; inflateInternal inflates the layout and builds its binding, and the cast to
   * this type relies on that layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateAgentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCreateAgentRoleBinding)inflateInternal(inflater, R.layout.activity_create_agent_role, root, attachToRoot, component);
  }

  /**
   * Has no parent argument: it reaches the overload below with the default component, which then
   * uses a null root and attachToRoot false, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityCreateAgentRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; fixes root to null and attachToRoot to false before calling
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateAgentRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCreateAgentRoleBinding)inflateInternal(inflater, R.layout.activity_create_agent_role, null, false, component);
  }
}
