/*
 * Concrete binding for activity_second_agent_create: it finds the layout's views by id, casts them
 * into the parent class's fields and keeps a dirty flag that drives rebinding. Construction maps
 * the view tree into a 29-slot array, clears the root's tag, records this binding on the root and
 * marks everything dirty so that a rebind is requested. executeBindings only resets the flag;
 * setVariable stores nothing, and onFieldChange reports no change.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivitySecondAgentCreateBindingImpl extends ActivitySecondAgentCreateBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 28, and slot 0
     * is left for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.ivSelectBgPhoto lands in slot 1, and the private constructor later
        // reads bindings[1] back as the ivSelectBgPhoto argument.
        sViewsWithIds.put(R.id.ivSelectBgPhoto, 1);
        sViewsWithIds.put(R.id.maskView, 2);
        sViewsWithIds.put(R.id.clHead, 3);
        sViewsWithIds.put(R.id.lavPb, 4);
        sViewsWithIds.put(R.id.tvLoadTips, 5);
        sViewsWithIds.put(R.id.ivLoadImageError, 6);
        sViewsWithIds.put(R.id.tvLoadErrorTips, 7);
        sViewsWithIds.put(R.id.rlvPreViewPhotos, 8);
        sViewsWithIds.put(R.id.clAvatar, 9);
        sViewsWithIds.put(R.id.civAvatar, 10);
        sViewsWithIds.put(R.id.tvProgress, 11);
        sViewsWithIds.put(R.id.tvStyleTitle, 12);
        sViewsWithIds.put(R.id.tvChangeSelectPhoto, 13);
        sViewsWithIds.put(R.id.clAddPhoto, 14);
        sViewsWithIds.put(R.id.cvPhoto, 15);
        sViewsWithIds.put(R.id.ivPhoto, 16);
        sViewsWithIds.put(R.id.tvRecommendTitle, 17);
        sViewsWithIds.put(R.id.tvChangePhoto, 18);
        sViewsWithIds.put(R.id.rlvRecommends, 19);
        sViewsWithIds.put(R.id.tvStyleTitle2, 20);
        sViewsWithIds.put(R.id.rlvStyles, 21);
        sViewsWithIds.put(R.id.clBottomView, 22);
        sViewsWithIds.put(R.id.clCreateTips, 23);
        sViewsWithIds.put(R.id.pbCreate, 24);
        sViewsWithIds.put(R.id.tvCreateTips, 25);
        sViewsWithIds.put(R.id.tvMaxTips, 26);
        sViewsWithIds.put(R.id.btnConfirm, 27);
        sViewsWithIds.put(R.id.ctvTitle, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecondAgentCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the 28 id slots plus the root slot. Adding an id to the table
        // above requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySecondAgentCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are registered. Each cast takes the slot the table gives that
        // view; for example, tvProgress comes from bindings[11] because R.id.tvProgress maps to
        // 11.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[27]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.obvatra.sound.hive.android.widget.RoundedConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.obvatra.sound.hive.android.widget.CustomMaskColorView) bindings[2]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag then stores this binding on the root, so it can
        // be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty flag field starts with all 64 bits set. This call narrows it to 1 and requests
        // a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules the pending bindings instead
        // of running them inline.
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
        // No variables are held, so the id and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false for every change: with zero local fields registered, nothing observed can trigger
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind, because no view attribute is set from here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
