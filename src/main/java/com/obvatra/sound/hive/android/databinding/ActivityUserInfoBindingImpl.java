/*
 * Concrete profile binding. A static table gives each of 36 view ids a slot, and the public
 * constructor has mapBindings fill a 37-slot array by walking the inflated tree. The private
 * constructor casts every slot into its superclass field and keeps the root ConstraintLayout
 * privately. The layout has no variables or observable fields, so the rebind cycle only sets bit 0
 * of mDirtyFlags in invalidateAll and clears it in executeBindings, under the instance lock.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots; slot 0 is kept for the root, so ids 1 to 36 plus
        // the root give the array size 37. Changing a slot here needs the matching cast below to
        // change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBgView, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.ctbLayout, 4);
        sViewsWithIds.put(R.id.clTitleView, 5);
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.ctvTitle, 7);
        sViewsWithIds.put(R.id.clUserInfo, 8);
        sViewsWithIds.put(R.id.civAvatar2, 9);
        sViewsWithIds.put(R.id.tvUserName2, 10);
        sViewsWithIds.put(R.id.clContent, 11);
        sViewsWithIds.put(R.id.holdView, 12);
        sViewsWithIds.put(R.id.civAvatar, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.ivGender, 15);
        sViewsWithIds.put(R.id.ivOfficeTag, 16);
        sViewsWithIds.put(R.id.tvUserId, 17);
        sViewsWithIds.put(R.id.ivCopy, 18);
        sViewsWithIds.put(R.id.tvBtnSub, 19);
        sViewsWithIds.put(R.id.tvBtnHasSub, 20);
        sViewsWithIds.put(R.id.tvUserIntro, 21);
        sViewsWithIds.put(R.id.clSubUser, 22);
        sViewsWithIds.put(R.id.tvSubUserNum, 23);
        sViewsWithIds.put(R.id.tvSubUser, 24);
        sViewsWithIds.put(R.id.clSub, 25);
        sViewsWithIds.put(R.id.tvSubNum, 26);
        sViewsWithIds.put(R.id.tvSub, 27);
        sViewsWithIds.put(R.id.clTalked, 28);
        sViewsWithIds.put(R.id.tvTalkedNum, 29);
        sViewsWithIds.put(R.id.tvTalked, 30);
        sViewsWithIds.put(R.id.clFans, 31);
        sViewsWithIds.put(R.id.tvFansNum, 32);
        sViewsWithIds.put(R.id.tvFans, 33);
        sViewsWithIds.put(R.id.clTab, 34);
        sViewsWithIds.put(R.id.tabLayout, 35);
        sViewsWithIds.put(R.id.viewPager, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot in sViewsWithIds, or that view has
        // no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order while slots come from sViewsWithIds. For
        // example, civAvatar maps to 13 and civAvatar2 to 9, so the second argument is
        // bindings[13] and the third bindings[9]. A view of another type under a mapped id fails
        // its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[13]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is only needed while the tree is mapped, so it is cleared first;
        // setRootTag then records this binding on the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0, the one flag this layout uses;
                // requestRebind asks ViewDataBinding to run executeBindings later.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it sees either set or cleared, never a half update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
