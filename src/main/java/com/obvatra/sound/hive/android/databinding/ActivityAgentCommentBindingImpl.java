/*
 * Builds the activity_agent_comment binding by mapping the view tree into an 18-slot array and
 * passing the slots to the parent constructor. Unlike the agc detail Impl, it keeps no root field
 * of its own. Slot 0 goes into the parent's public rootView, which is then used for the tag steps.
 * The dirty flag is set on construction and by invalidateAll, and cleared by executeBindings. No
 * variables or observed fields are handled.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityAgentCommentBindingImpl extends ActivityAgentCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 17. The root is not listed because mapBindings reserves slot 0 for
        // it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.clTitle, 2);
        sViewsWithIds.put(R.id.ctvTitle, 3);
        sViewsWithIds.put(R.id.civAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvLike, 6);
        sViewsWithIds.put(R.id.tvCommentTitle, 7);
        sViewsWithIds.put(R.id.tvCommentNum, 8);
        sViewsWithIds.put(R.id.clComments, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.refreshHead, 11);
        sViewsWithIds.put(R.id.rlvComments, 12);
        sViewsWithIds.put(R.id.emptyView, 13);
        sViewsWithIds.put(R.id.clBottomView, 14);
        sViewsWithIds.put(R.id.etInput, 15);
        sViewsWithIds.put(R.id.maskView, 16);
        sViewsWithIds.put(R.id.stubView, 17);
    }

    /**
     * All bits are set at first, so a pending rebind is reported before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityAgentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 listed ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAgentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 feeds the parent's rootView parameter. clTitle (slot 2) and ctvTitle (slot 3) are
        // passed fourth and fifth, which shows the order follows the parent's parameters, not the
        // slots.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[3]
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // rootView is the parent's field, set by the super call above, so it already holds slot 0
        // here.
        this.rootView.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Runs only after all fields are assigned, so a requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 is enough, because only zero versus nonzero is ever checked. The lock
                // guards the flag against the clear in executeBindings.
                mDirtyFlags = 1L;
        }
        // Called after leaving the synchronized block, so no lock is held while the rebind is
        // requested.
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
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so no change can mark the binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only binding work is clearing the flag. hasPendingBindings then reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
