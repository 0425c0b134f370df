/*
 * Builds the concrete binding for activity_create_agent_role. A static table maps each view id to
 * a slot, mapBindings fills an array of 79 slots from the root hierarchy, and the private
 * constructor casts each slot to its field type and passes it to the abstract parent. No variables
 * or observable fields are tracked, since the local field count is 0 and onFieldChange returns
 * false. The binding's only state is therefore one dirty-flag word: the constructor calls
 * invalidateAll, which sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

/**
 * Concrete subclass of ActivityCreateAgentRoleBinding; all view lookup happens once, in its
 * constructor.
 */
public class ActivityCreateAgentRoleBindingImpl extends ActivityCreateAgentRoleBinding {
  /**
   * Null because no included layouts are mapped; it is handed to mapBindings unchanged.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array; the static block uses slots 1 to 78 once
   * each, leaving slot 0 for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Example: R.id.btnConfirm is put with 78, so mapBindings stores that view at bindings[78] and
    // the constructor hands it on as btnConfirm. Changing a number here needs the same change to
    // the matching index in the constructor, or the cast there can fail or wire the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clAgentBg, 1);
    sViewsWithIds.put(R.id.ivAgentBg, 2);
    sViewsWithIds.put(R.id.maskView, 3);
    sViewsWithIds.put(R.id.statusBarView, 4);
    sViewsWithIds.put(R.id.ctvTitle, 5);
    sViewsWithIds.put(R.id.clChangeStyle, 6);
    sViewsWithIds.put(R.id.ivChangeStyle, 7);
    sViewsWithIds.put(R.id.clAiEdit, 8);
    sViewsWithIds.put(R.id.ivAiEdit, 9);
    sViewsWithIds.put(R.id.ivAiLoading, 10);
    sViewsWithIds.put(R.id.tvAiEdit, 11);
    sViewsWithIds.put(R.id.clBtnCreate, 12);
    sViewsWithIds.put(R.id.ivCreateIcon, 13);
    sViewsWithIds.put(R.id.nsv, 14);
    sViewsWithIds.put(R.id.clHeadView, 15);
    sViewsWithIds.put(R.id.clHead, 16);
    sViewsWithIds.put(R.id.clLoading, 17);
    sViewsWithIds.put(R.id.lavPb, 18);
    sViewsWithIds.put(R.id.tvLoadTips, 19);
    sViewsWithIds.put(R.id.ivLoadImageError, 20);
    sViewsWithIds.put(R.id.tvLoadErrorTips, 21);
    sViewsWithIds.put(R.id.tvGenImage, 22);
    sViewsWithIds.put(R.id.rlvPreViewPhotos, 23);
    sViewsWithIds.put(R.id.clAvatar, 24);
    sViewsWithIds.put(R.id.civAvatar, 25);
    sViewsWithIds.put(R.id.tvProgress, 26);
    sViewsWithIds.put(R.id.tvAvatarTitle, 27);
    sViewsWithIds.put(R.id.tvAvatarTip, 28);
    sViewsWithIds.put(R.id.clBtnCreateStub, 29);
    sViewsWithIds.put(R.id.clMiddle, 30);
    sViewsWithIds.put(R.id.tvSettingTitle, 31);
    sViewsWithIds.put(R.id.clAgentSetting, 32);
    sViewsWithIds.put(R.id.csvAgentVoice, 33);
    sViewsWithIds.put(R.id.clSelectVoice, 34);
    sViewsWithIds.put(R.id.ivTimbre, 35);
    sViewsWithIds.put(R.id.lotView, 36);
    sViewsWithIds.put(R.id.tvSelectVoice, 37);
    sViewsWithIds.put(R.id.clSelectBgMusic, 38);
    sViewsWithIds.put(R.id.tvBgMusicTitle, 39);
    sViewsWithIds.put(R.id.ivBgMusic, 40);
    sViewsWithIds.put(R.id.lotView2, 41);
    sViewsWithIds.put(R.id.tvSelectBgMusic, 42);
    sViewsWithIds.put(R.id.csvAgentInfo, 43);
    sViewsWithIds.put(R.id.rclInputName, 44);
    sViewsWithIds.put(R.id.tvNameTitle, 45);
    sViewsWithIds.put(R.id.etAgentName, 46);
    sViewsWithIds.put(R.id.rclSelectGender, 47);
    sViewsWithIds.put(R.id.tvGenderTitle, 48);
    sViewsWithIds.put(R.id.clGenderMale, 49);
    sViewsWithIds.put(R.id.ivGenderMale, 50);
    sViewsWithIds.put(R.id.tvGenderMale, 51);
    sViewsWithIds.put(R.id.clGenderFemale, 52);
    sViewsWithIds.put(R.id.ivGenderFemale, 53);
    sViewsWithIds.put(R.id.tvGenderFemale, 54);
    sViewsWithIds.put(R.id.clGenderOther, 55);
    sViewsWithIds.put(R.id.ivGenderOther, 56);
    sViewsWithIds.put(R.id.tvGenderOther, 57);
    sViewsWithIds.put(R.id.csvAgentSetting, 58);
    sViewsWithIds.put(R.id.tvSettingTips, 59);
    sViewsWithIds.put(R.id.etSetting, 60);
    sViewsWithIds.put(R.id.csvAgentIntro, 61);
    sViewsWithIds.put(R.id.tvIntroTips, 62);
    sViewsWithIds.put(R.id.etIntro, 63);
    sViewsWithIds.put(R.id.csvAgentRemark, 64);
    sViewsWithIds.put(R.id.etRemark, 65);
    sViewsWithIds.put(R.id.llExSetting, 66);
    sViewsWithIds.put(R.id.tvExSetting, 67);
    sViewsWithIds.put(R.id.ivExArrow, 68);
    sViewsWithIds.put(R.id.clExSetting, 69);
    sViewsWithIds.put(R.id.tvExSettingTitle, 70);
    sViewsWithIds.put(R.id.flPublic, 71);
    sViewsWithIds.put(R.id.swPublicSetting, 72);
    sViewsWithIds.put(R.id.tvPublicTip, 73);
    sViewsWithIds.put(R.id.flComment, 74);
    sViewsWithIds.put(R.id.swCommentSetting, 75);
    sViewsWithIds.put(R.id.tvCommentTip, 76);
    sViewsWithIds.put(R.id.clBottomView, 77);
    sViewsWithIds.put(R.id.btnConfirm, 78);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Public entry point: mapBindings walks root and returns an array of 79 slots, one per table
   * value plus slot 0 for the root, and that array goes to the private constructor.
   */
  public ActivityCreateAgentRoleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the filled array; each argument to super is a slot cast to the parent's parameter
   * type, listed in the parent's field order and not in slot order.
   */
  private ActivityCreateAgentRoleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 is the local field count, which agrees with onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[78]
        , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[25]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
        , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[38]
        , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[34]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[64]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[33]
        , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[5]
        , (android.widget.EditText) bindings[46]
        , (com.obvatra.sound.hive.android.widget.ScrollableEditText) bindings[63]
        , (com.obvatra.sound.hive.android.widget.ScrollableEditText) bindings[65]
        , (com.obvatra.sound.hive.android.widget.ScrollableEditText) bindings[60]
        , (android.widget.FrameLayout) bindings[74]
        , (android.widget.FrameLayout) bindings[71]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[68]
        , (android.widget.ImageView) bindings[53]
        , (android.widget.ImageView) bindings[50]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[35]
        , (com.airbnb.lottie.LottieAnimationView) bindings[18]
        , (android.widget.LinearLayout) bindings[66]
        , (com.airbnb.lottie.LottieAnimationView) bindings[36]
        , (com.airbnb.lottie.LottieAnimationView) bindings[41]
        , (com.obvatra.sound.hive.android.widget.CustomMaskColorView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[14]
        , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[44]
        , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[47]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.view.View) bindings[4]
        , (android.widget.Switch) bindings[75]
        , (android.widget.Switch) bindings[72]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[76]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[70]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[51]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[73]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[59]
        , (android.widget.TextView) bindings[31]
        );
    // Slot 0 holds the root of the layout, kept here as a ConstraintLayout; the parent has no
    // public field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared after mapBindings has filled the array, and setRootTag then
    // links root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * Sets mDirtyFlags to 1 while holding this object's lock, then requests the rebind after
   * releasing it; bit 0 is the only bit this class ever sets.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Reads mDirtyFlags under the same lock that invalidateAll and executeBindings use; 0 means
   * nothing is pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observable fields are registered (the parent got a count of 0), so this reports that no
   * field change needs a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions to evaluate, binding only clears mDirtyFlags to 0 under the lock, which
   * makes hasPendingBindings return false afterward.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
