/*
 * Fills the 24 view fields of its parent binding from an inflated activity_ai_broadcast_detail
 * tree and keeps a pending-bind flag. mapBindings scans the root using a static table from view ID
 * to slot, into a 25-entry array. The private constructor then hands the slots to the parent in
 * its parameter order. The layout has no variables or observed fields, so a bind pass only clears
 * the flag.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityAiBroadcastDetailBindingImpl extends ActivityAiBroadcastDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so nested bindings never need resolving.
        sIncludes = null;
        // Slots 1 to 24 hold the views found by ID. Slot 0 is the root, which the table does not
        // list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.clToolbarCenter, 3);
        sViewsWithIds.put(R.id.civAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivOfficeTag, 6);
        sViewsWithIds.put(R.id.ivMoreMenu, 7);
        sViewsWithIds.put(R.id.clComments, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.refreshHead, 10);
        sViewsWithIds.put(R.id.rlvComments, 11);
        sViewsWithIds.put(R.id.clBottomView, 12);
        sViewsWithIds.put(R.id.etInput, 13);
        sViewsWithIds.put(R.id.maskView, 14);
        sViewsWithIds.put(R.id.clLikeAgc, 15);
        sViewsWithIds.put(R.id.ivLikeAgc, 16);
        sViewsWithIds.put(R.id.tvLikeAgcNum, 17);
        sViewsWithIds.put(R.id.clAiExpressAudioPlayer, 18);
        sViewsWithIds.put(R.id.ivAudioBg, 19);
        sViewsWithIds.put(R.id.ivAiExpressAudioCover, 20);
        sViewsWithIds.put(R.id.ivAiExpressAudioToggle, 21);
        sViewsWithIds.put(R.id.tvAiExpressAudioTime, 22);
        sViewsWithIds.put(R.id.ivAiExpressAudioClose, 23);
        sViewsWithIds.put(R.id.stubView, 24);
    }
    /**
     * The root layout from slot 0 is kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAiBroadcastDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 25 is the highest slot, 24, plus one. Every slot in the table must stay
        // below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAiBroadcastDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 4 (civAvatar) because the parent's parameters follow its
        // field order. A mismatch between the declared widget type and the real view type raises
        // ClassCastException here. Zero local fields are registered.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[4]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared. setRootTag then ties the root view to this binding
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    /**
     * Writes the single flag bit under lock, then schedules a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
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
     * Any variable id is reported as set, though nothing is stored and no rebind follows.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable is registered, so false is returned and no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole bind pass, because no view receives data from this binding.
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
