/*
 * Connects the agent-detail layout to its binding fields. A static table gives each of 16 view ids
 * a slot, mapBindings walks the view tree once to fill a 17-entry array, and the constructor casts
 * each slot into the parent's fields. No variables or observable fields exist, so rebinding only
 * clears a pending-work flag that invalidateAll raises and executeBindings resets.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityAgentDetailBindingImpl extends ActivityAgentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ConstraintLayout, so ids use 1 to 16. Any new id needs a
        // higher count than the 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clAgentBg, 1);
        sViewsWithIds.put(R.id.ivAgentBg, 2);
        sViewsWithIds.put(R.id.holdView, 3);
        sViewsWithIds.put(R.id.clTitleView, 4);
        sViewsWithIds.put(R.id.statusBarView, 5);
        sViewsWithIds.put(R.id.ctvTitle, 6);
        sViewsWithIds.put(R.id.clAgentInfo, 7);
        sViewsWithIds.put(R.id.civRoleAvatar, 8);
        sViewsWithIds.put(R.id.tvRoleName, 9);
        sViewsWithIds.put(R.id.ivOfficeTag2, 10);
        sViewsWithIds.put(R.id.ivVrMore, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.refreshHead, 13);
        sViewsWithIds.put(R.id.rlvContent, 14);
        sViewsWithIds.put(R.id.clBottomMenu, 15);
        sViewsWithIds.put(R.id.btnAssRole, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAgentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAgentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots appear out of sequence. For
        // example, refreshHead's slot 13 is passed before refreshLayout's slot 12, matching
        // ClassicsHeader before SmartRefreshLayout in the parent constructor.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[16]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag after mapping. setRootTag then records this binding on the root view
        // so later lookups find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so clearing the flag is the whole bind step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
