/*
 * Binds the role quota screen's views to ActivityRoleQuotaBinding. The public constructor asks
 * mapBindings for a thirty-one-slot array from the root view: sViewsWithIds gives thirty views the
 * indexes 1 to 30, and the root ConstraintLayout takes index 0. The private constructor casts each
 * slot to its view type for the base constructor. With no variables or observed fields, the rest
 * of the class is a single dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityRoleQuotaBindingImpl extends ActivityRoleQuotaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes run 1 to 30 without gaps; adding a view means adding an entry here and raising
        // the slot count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.ivRoleIcon, 2);
        sViewsWithIds.put(R.id.tvRoleNumTip, 3);
        sViewsWithIds.put(R.id.tvRoleNum, 4);
        sViewsWithIds.put(R.id.tvRemainNumTip, 5);
        sViewsWithIds.put(R.id.tvRemainNum, 6);
        sViewsWithIds.put(R.id.tvQuota, 7);
        sViewsWithIds.put(R.id.tvQuotaTip, 8);
        sViewsWithIds.put(R.id.clBuyQuota, 9);
        sViewsWithIds.put(R.id.icBuyQuota, 10);
        sViewsWithIds.put(R.id.tvToBuy, 11);
        sViewsWithIds.put(R.id.tvBuyQuotaTip, 12);
        sViewsWithIds.put(R.id.clQuotaInviteCode, 13);
        sViewsWithIds.put(R.id.icQuotaInviteCode, 14);
        sViewsWithIds.put(R.id.tvInvite, 15);
        sViewsWithIds.put(R.id.tvInviteTip, 16);
        sViewsWithIds.put(R.id.ivInviteTag, 17);
        sViewsWithIds.put(R.id.tvInviteNum, 18);
        sViewsWithIds.put(R.id.ivInviteTag2, 19);
        sViewsWithIds.put(R.id.tvAcceptInvite, 20);
        sViewsWithIds.put(R.id.tvAcceptNum, 21);
        sViewsWithIds.put(R.id.tvInputInviteCode, 22);
        sViewsWithIds.put(R.id.tvShare, 23);
        sViewsWithIds.put(R.id.clQuotaCode, 24);
        sViewsWithIds.put(R.id.icQuotaCode, 25);
        sViewsWithIds.put(R.id.ivExchangeCodeTag, 26);
        sViewsWithIds.put(R.id.tvExchangeCodeTip, 27);
        sViewsWithIds.put(R.id.tvExchangeCodeNum, 28);
        sViewsWithIds.put(R.id.tvInputExchangeCode, 29);
        sViewsWithIds.put(R.id.clQuotaHelp, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRoleQuotaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 = 30 listed views + root at index 0; every index in sViewsWithIds must be below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityRoleQuotaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base constructor's parameter order: the four ConstraintLayouts (slots 9,
        // 24, 30, 13) first, then ctvTitle from slot 1, then the image views and text views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested, so hasPendingBindings is true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under this object's lock, as are its reads and its reset.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; any id is accepted and reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind; no view values are written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
