/*
 * Concrete binding for fragment_mine: it finds all 52 id-bearing views in one pass over the
 * inflated tree and hands them to the parent constructor by position. The static table maps each
 * view id to a slot in the bindings array, and slot 0 is the root ConstraintLayout. The layout
 * declares no variables or expressions, so the dirty flag only records that a rebind was
 * requested, and executeBindings clears it without touching any view.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Set to null, so mapBindings treats no child as an included layout with a binding of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 52 with no gaps or repeats, matching the array size of 53
        // passed to mapBindings; adding a view id needs a new slot, a larger size and a matching
        // argument to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBgView, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.ctbLayout, 4);
        sViewsWithIds.put(R.id.clTitleView, 5);
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.clTitle, 7);
        sViewsWithIds.put(R.id.ivSetting, 8);
        sViewsWithIds.put(R.id.llVrCoinNum, 9);
        sViewsWithIds.put(R.id.tvVrCoinNum, 10);
        sViewsWithIds.put(R.id.tvInviteFriend, 11);
        sViewsWithIds.put(R.id.clUserInfo, 12);
        sViewsWithIds.put(R.id.civAvatar2, 13);
        sViewsWithIds.put(R.id.tvUserName2, 14);
        sViewsWithIds.put(R.id.clContent, 15);
        sViewsWithIds.put(R.id.holdView, 16);
        sViewsWithIds.put(R.id.clTopView, 17);
        sViewsWithIds.put(R.id.civAvatar, 18);
        sViewsWithIds.put(R.id.tvUserName, 19);
        sViewsWithIds.put(R.id.ivGender, 20);
        sViewsWithIds.put(R.id.ivOfficeTag, 21);
        sViewsWithIds.put(R.id.tvUserId, 22);
        sViewsWithIds.put(R.id.ivCopy, 23);
        sViewsWithIds.put(R.id.tvEditUser, 24);
        sViewsWithIds.put(R.id.tvUserIntro, 25);
        sViewsWithIds.put(R.id.clSubUser, 26);
        sViewsWithIds.put(R.id.tvSubUserNum, 27);
        sViewsWithIds.put(R.id.tvSubUser, 28);
        sViewsWithIds.put(R.id.clSub, 29);
        sViewsWithIds.put(R.id.tvSubNum, 30);
        sViewsWithIds.put(R.id.tvSub, 31);
        sViewsWithIds.put(R.id.clTalked, 32);
        sViewsWithIds.put(R.id.tvTalkedNum, 33);
        sViewsWithIds.put(R.id.tvTalked, 34);
        sViewsWithIds.put(R.id.clFans, 35);
        sViewsWithIds.put(R.id.tvFansNum, 36);
        sViewsWithIds.put(R.id.tvFans, 37);
        sViewsWithIds.put(R.id.rclDevices, 38);
        sViewsWithIds.put(R.id.ivTag, 39);
        sViewsWithIds.put(R.id.tvDeviceName, 40);
        sViewsWithIds.put(R.id.rclVrCoin, 41);
        sViewsWithIds.put(R.id.ivVrCoinTag, 42);
        sViewsWithIds.put(R.id.tvVrCoinName, 43);
        sViewsWithIds.put(R.id.ivBanner, 44);
        sViewsWithIds.put(R.id.clTab, 45);
        sViewsWithIds.put(R.id.tabLayout, 46);
        sViewsWithIds.put(R.id.viewPager, 47);
        sViewsWithIds.put(R.id.statusVrCoinBar, 48);
        sViewsWithIds.put(R.id.clVrCoinTip, 49);
        sViewsWithIds.put(R.id.ivCover, 50);
        sViewsWithIds.put(R.id.tvVrCoinTipContent, 51);
        sViewsWithIds.put(R.id.tvKnowBtn, 52);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point; mapBindings walks root once and fills a 53-slot array, with index 0 for
     * the root and 1 to 52 placed as sViewsWithIds says.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast pairs a slot with a constructor parameter, for example slot 3 with appBarLayout
     * and slot 18 with civAvatar; the local field count of 0 means nothing here is observed. A
     * slot that disagrees with the table above would throw ClassCastException or wire the wrong
     * view of the same type.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[18]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[9]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[38]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[41]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[48]
            , (com.google.android.material.tabs.TabLayout) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (androidx.viewpager2.widget.ViewPager2) bindings[47]
            );
        // Slot 0 is the layout root, which is not in sViewsWithIds; it is kept privately while
        // callers reach it through getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's view tag, which the binding machinery reads to recognise the layout,
        // leaving the tag free for app code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Marks the binding dirty once so the next frame runs executeBindings, even though it has
        // nothing to apply.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this layout uses, then asks ViewDataBinding to schedule
     * executeBindings; the lock makes the write visible to whichever thread later reads the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment invalidateAll runs until executeBindings resets the flags,
     * reading them under the same lock as the writes.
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

    /**
     * The layout declares no variables, so nothing is stored, yet the method reports true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, it only resets the flags to 0, which is what makes
     * hasPendingBindings return false again.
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
