/*
 * Holds typed references to the views of the activity_im_detail layout and offers static factories
 * that produce an instance either by inflating that layout or by binding an already inflated view.
 * Each public factory without a component argument fetches the default component from
 * DataBindingUtil and passes it to a component-taking overload. Those overloads hand the layout id
 * to ViewDataBinding, which builds the concrete binding whose constructor fills every field below.
 * After construction the fields never change, so callers may cache any view reference for the
 * lifetime of the binding.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;
import com.obvatra.sound.hive.android.widget.RecordButton;
import com.obvatra.sound.hive.android.widget.RoundedConstraintLayout;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The class is abstract, so callers never construct it directly; they obtain instances only
 * through the bind and inflate methods at the end, which rely on ViewDataBinding to pick the
 * concrete type for the layout id.
 */
public abstract class ActivityImDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clAgentInfo;

  @NonNull
  public final RoundedConstraintLayout clAiExpressAudioPlayer;

  @NonNull
  public final ConstraintLayout clAiToolMenu;

  @NonNull
  public final ConstraintLayout clArs;

  @NonNull
  public final ConstraintLayout clAuthInfo;

  @NonNull
  public final ConstraintLayout clBackTalk;

  @NonNull
  public final ConstraintLayout clBindCards;

  @NonNull
  public final ConstraintLayout clBottomBlur;

  @NonNull
  public final ConstraintLayout clBottomMenu;

  @NonNull
  public final ConstraintLayout clContactSetting;

  @NonNull
  public final ConstraintLayout clImSetting;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clMore;

  /**
   * Despite its prefix this field is a NestedScrollView, not a ConstraintLayout, so
   * constraint-specific calls cannot be made on it directly.
   */
  @NonNull
  public final NestedScrollView clMoreMenu;

  @NonNull
  public final ConstraintLayout clMsgOperate;

  @NonNull
  public final ConstraintLayout clSendPhoto;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clToChat;

  @NonNull
  public final ConstraintLayout clVoiceSetting;

  @NonNull
  public final EditText etImSendMsg;

  @NonNull
  public final HorizontalScrollView hsvAiTools;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivAgentBg;

  @NonNull
  public final ImageView ivAiExpressAudioClose;

  @NonNull
  public final CircleImageView ivAiExpressAudioCover;

  @NonNull
  public final ImageView ivAiExpressAudioToggle;

  @NonNull
  public final ImageView ivAiToolCenterSend;

  @NonNull
  public final ImageView ivAiToolClose;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivAudioBg;

  @NonNull
  public final ImageView ivAutoPlayVoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBtnAr;

  @NonNull
  public final ImageView ivDelPhoto;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOfficeTag;

  @NonNull
  public final ImageView ivSendLoading;

  @NonNull
  public final ImageView ivSendMsg;

  @NonNull
  public final ImageView ivSendPhoto;

  @NonNull
  public final LinearLayout llActionsMenu;

  @NonNull
  public final LinearLayout llAiToolActions;

  @NonNull
  public final LinearLayout llAiToolFooterContainer;

  @NonNull
  public final LinearLayout llAiToolFooterRow;

  @NonNull
  public final LinearLayout llAiToolSections;

  @NonNull
  public final View outView;

  /**
   * PlayerView comes from the ExoPlayer UI library; the binding only keeps the reference, and
   * attaching a player to it is left to whoever uses the binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rclCards;

  /**
   * The prefix does not reveal the type: this field is a RoundedConstraintLayout, while rclCards
   * just above is a RecyclerView, so check the declared type before casting or calling adapter
   * methods.
   */
  @NonNull
  public final RoundedConstraintLayout rclSendPhoto;

  /**
   * A ConstraintLayout Barrier is a helper view that positions its sibling views and shows nothing
   * itself, so it is rarely touched at runtime beyond changing its referenced ids.
   */
  @NonNull
  public final Barrier rightActionBarrier;

  @NonNull
  public final RecyclerView rlvArs;

  @NonNull
  public final RecyclerView rlvMsg;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View statusBarView;

  /**
   * This is the framework android.widget.Switch, so styling and listeners follow the platform
   * widget rather than an AppCompat or Material switch.
   */
  @NonNull
  public final Switch swAutoPlayBg;

  /**
   * Like rightActionBarrier, this is a layout helper that draws nothing; moving or hiding the
   * views it references shifts everything constrained to it.
   */
  @NonNull
  public final Barrier topContentBarrier;

  @NonNull
  public final TextView tvAiComic;

  @NonNull
  public final TextView tvAiDynamicAvatar;

  @NonNull
  public final TextView tvAiExpress;

  @NonNull
  public final TextView tvAiExpressAudioTime;

  @NonNull
  public final TextView tvAiNote;

  @NonNull
  public final TextView tvAiNovel;

  @NonNull
  public final TextView tvAiTag;

  @NonNull
  public final TextView tvAiToolFooterCenter;

  @NonNull
  public final TextView tvAiToolFooterLeft;

  @NonNull
  public final TextView tvAiToolFooterRight;

  @NonNull
  public final TextView tvAiToolRewriteTip;

  @NonNull
  public final TextView tvAiToolSubTitle;

  @NonNull
  public final TextView tvAiToolTitle;

  @NonNull
  public final TextView tvArsLoading;

  @NonNull
  public final TextView tvAssCard;

  @NonNull
  public final TextView tvAutoPlayBg;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContactSetting;

  @NonNull
  public final TextView tvEditGender;

  @NonNull
  public final TextView tvEditName;

  @NonNull
  public final TextView tvEditUserSetting;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvImTitle;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTalkNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToContact;

  /**
   * Although named with a tv prefix, this field is typed as RecordButton, so code that treats it
   * as a plain TextView must go through that type's own API.
   */
  @NonNull
  public final RecordButton tvToSpeak;

  @NonNull
  public final TextView tvToTalk;

  @NonNull
  public final TextView tvUserSetting;

  @NonNull
  public final TextView tvVoiceSetting;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvVolumeValue;

  @NonNull
  public final View vAiActionsDivider;

  @NonNull
  public final View vAiToolDivider;

  /**
   * The constructor forwards the binding component, the root view and the local field count to
   * ViewDataBinding, then stores each remaining argument in the field of the same name. Many
   * parameters share a type, with more than forty of them TextViews, so a caller that swaps two
   * arguments still compiles but wires the wrong view into a field; the argument order must follow
   * this signature exactly.
   */
  public ActivityImDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout clAgentInfo,
      RoundedConstraintLayout clAiExpressAudioPlayer, ConstraintLayout clAiToolMenu,
      ConstraintLayout clArs, ConstraintLayout clAuthInfo, ConstraintLayout clBackTalk,
      ConstraintLayout clBindCards, ConstraintLayout clBottomBlur, ConstraintLayout clBottomMenu,
      ConstraintLayout clContactSetting, ConstraintLayout clImSetting, ConstraintLayout clMenu,
      ConstraintLayout clMiddle, ConstraintLayout clMore, NestedScrollView clMoreMenu,
      ConstraintLayout clMsgOperate, ConstraintLayout clSendPhoto, ConstraintLayout clShare,
      ConstraintLayout clToChat, ConstraintLayout clVoiceSetting, EditText etImSendMsg,
      HorizontalScrollView hsvAiTools, ImageView ivAddPhoto, ImageView ivAgentBg,
      ImageView ivAiExpressAudioClose, CircleImageView ivAiExpressAudioCover,
      ImageView ivAiExpressAudioToggle, ImageView ivAiToolCenterSend, ImageView ivAiToolClose,
      ImageView ivArrowRight, ImageView ivAudioBg, ImageView ivAutoPlayVoice, ImageView ivBack,
      ImageView ivBtnAr, ImageView ivDelPhoto, ImageView ivKeyboard, ImageView ivMic,
      ImageView ivMore, ImageView ivOfficeTag, ImageView ivSendLoading, ImageView ivSendMsg,
      ImageView ivSendPhoto, LinearLayout llActionsMenu, LinearLayout llAiToolActions,
      LinearLayout llAiToolFooterContainer, LinearLayout llAiToolFooterRow,
      LinearLayout llAiToolSections, View outView, PlayerView playerView, RecyclerView rclCards,
      RoundedConstraintLayout rclSendPhoto, Barrier rightActionBarrier, RecyclerView rlvArs,
      RecyclerView rlvMsg, ConstraintLayout rootLayout, SeekBar seekBar, View statusBarView,
      Switch swAutoPlayBg, Barrier topContentBarrier, TextView tvAiComic, TextView tvAiDynamicAvatar,
      TextView tvAiExpress, TextView tvAiExpressAudioTime, TextView tvAiNote, TextView tvAiNovel,
      TextView tvAiTag, TextView tvAiToolFooterCenter, TextView tvAiToolFooterLeft,
      TextView tvAiToolFooterRight, TextView tvAiToolRewriteTip, TextView tvAiToolSubTitle,
      TextView tvAiToolTitle, TextView tvArsLoading, TextView tvAssCard, TextView tvAutoPlayBg,
      TextView tvChat, TextView tvComment, TextView tvContactSetting, TextView tvEditGender,
      TextView tvEditName, TextView tvEditUserSetting, TextView tvGender, TextView tvImTitle,
      TextView tvLike, TextView tvName, TextView tvShare, TextView tvTalkNum, TextView tvTitle,
      TextView tvToContact, RecordButton tvToSpeak, TextView tvToTalk, TextView tvUserSetting,
      TextView tvVoiceSetting, TextView tvVolume, TextView tvVolumeValue, View vAiActionsDivider,
      View vAiToolDivider) {
    // Java requires the super call first; the local field count sets how many observable fields
    // the base class keeps listener slots for.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments are independent of one another, so their order has no effect; each simply
    // copies one constructor argument into its final field.
    this.cardView = cardView;
    this.clAgentInfo = clAgentInfo;
    this.clAiExpressAudioPlayer = clAiExpressAudioPlayer;
    this.clAiToolMenu = clAiToolMenu;
    this.clArs = clArs;
    this.clAuthInfo = clAuthInfo;
    this.clBackTalk = clBackTalk;
    this.clBindCards = clBindCards;
    this.clBottomBlur = clBottomBlur;
    this.clBottomMenu = clBottomMenu;
    this.clContactSetting = clContactSetting;
    this.clImSetting = clImSetting;
    this.clMenu = clMenu;
    this.clMiddle = clMiddle;
    this.clMore = clMore;
    this.clMoreMenu = clMoreMenu;
    this.clMsgOperate = clMsgOperate;
    this.clSendPhoto = clSendPhoto;
    this.clShare = clShare;
    this.clToChat = clToChat;
    this.clVoiceSetting = clVoiceSetting;
    this.etImSendMsg = etImSendMsg;
    this.hsvAiTools = hsvAiTools;
    this.ivAddPhoto = ivAddPhoto;
    this.ivAgentBg = ivAgentBg;
    this.ivAiExpressAudioClose = ivAiExpressAudioClose;
    this.ivAiExpressAudioCover = ivAiExpressAudioCover;
    this.ivAiExpressAudioToggle = ivAiExpressAudioToggle;
    this.ivAiToolCenterSend = ivAiToolCenterSend;
    this.ivAiToolClose = ivAiToolClose;
    this.ivArrowRight = ivArrowRight;
    this.ivAudioBg = ivAudioBg;
    this.ivAutoPlayVoice = ivAutoPlayVoice;
    this.ivBack = ivBack;
    this.ivBtnAr = ivBtnAr;
    this.ivDelPhoto = ivDelPhoto;
    this.ivKeyboard = ivKeyboard;
    this.ivMic = ivMic;
    this.ivMore = ivMore;
    this.ivOfficeTag = ivOfficeTag;
    this.ivSendLoading = ivSendLoading;
    this.ivSendMsg = ivSendMsg;
    this.ivSendPhoto = ivSendPhoto;
    this.llActionsMenu = llActionsMenu;
    this.llAiToolActions = llAiToolActions;
    this.llAiToolFooterContainer = llAiToolFooterContainer;
    this.llAiToolFooterRow = llAiToolFooterRow;
    this.llAiToolSections = llAiToolSections;
    this.outView = outView;
    this.playerView = playerView;
    this.rclCards = rclCards;
    this.rclSendPhoto = rclSendPhoto;
    this.rightActionBarrier = rightActionBarrier;
    this.rlvArs = rlvArs;
    this.rlvMsg = rlvMsg;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.statusBarView = statusBarView;
    this.swAutoPlayBg = swAutoPlayBg;
    this.topContentBarrier = topContentBarrier;
    this.tvAiComic = tvAiComic;
    this.tvAiDynamicAvatar = tvAiDynamicAvatar;
    this.tvAiExpress = tvAiExpress;
    this.tvAiExpressAudioTime = tvAiExpressAudioTime;
    this.tvAiNote = tvAiNote;
    this.tvAiNovel = tvAiNovel;
    this.tvAiTag = tvAiTag;
    this.tvAiToolFooterCenter = tvAiToolFooterCenter;
    this.tvAiToolFooterLeft = tvAiToolFooterLeft;
    this.tvAiToolFooterRight = tvAiToolFooterRight;
    this.tvAiToolRewriteTip = tvAiToolRewriteTip;
    this.tvAiToolSubTitle = tvAiToolSubTitle;
    this.tvAiToolTitle = tvAiToolTitle;
    this.tvArsLoading = tvArsLoading;
    this.tvAssCard = tvAssCard;
    this.tvAutoPlayBg = tvAutoPlayBg;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvContactSetting = tvContactSetting;
    this.tvEditGender = tvEditGender;
    this.tvEditName = tvEditName;
    this.tvEditUserSetting = tvEditUserSetting;
    this.tvGender = tvGender;
    this.tvImTitle = tvImTitle;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTalkNum = tvTalkNum;
    this.tvTitle = tvTitle;
    this.tvToContact = tvToContact;
    this.tvToSpeak = tvToSpeak;
    this.tvToTalk = tvToTalk;
    this.tvUserSetting = tvUserSetting;
    this.tvVoiceSetting = tvVoiceSetting;
    this.tvVolume = tvVolume;
    this.tvVolumeValue = tvVolumeValue;
    this.vAiActionsDivider = vAiActionsDivider;
    this.vAiToolDivider = vAiToolDivider;
  }

  /**
   * Binds a view that already holds this layout, using the default component; it is equivalent to
   * calling the two-argument bind with DataBindingUtil.getDefaultComponent().
   */
  public static ActivityImDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater rules: with a non-null root and true, the inflated
   * hierarchy is added to root; with false, root only supplies layout parameters for the top view.
   */
  @NonNull
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so ViewDataBinding can match the view to this layout, then casts the
   * result; the cast holds only because that id maps to a subclass of this class.
   */
  @Deprecated
  public static ActivityImDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, which is the value getDefaultComponent returns when no default
    // has been set.
    return (ActivityImDetailBinding)bind(component, view, R.layout.activity_im_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_im_detail and returns the binding for it, so the
    // view tree and the binding are created together in one call.
    return ViewDataBinding.<ActivityImDetailBinding>inflateInternal(inflater, R.layout.activity_im_detail, root, attachToRoot, component);
  }

  /**
   * Convenience form for activities that inflate without a parent view; it chains to the
   * two-argument overload with the default component.
   */
  @NonNull
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and attachToRoot false means the layout parameters declared on
    // the top view are not resolved against a parent, which suits content later passed to
    // setContentView.
    return ViewDataBinding.<ActivityImDetailBinding>inflateInternal(inflater, R.layout.activity_im_detail, null, false, component);
  }
}
