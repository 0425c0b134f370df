/*
 * Fills the activity_agc_detail binding from an inflated view tree in one pass and runs a minimal
 * dirty-flag cycle. The static table gives each view id a slot in the array that mapBindings
 * builds. The private constructor passes those slots to the parent constructor, keeps slot 0 as
 * the root, tags the root and requests a first rebind. No variables or observed fields are
 * handled, so executeBindings has nothing to compute and only clears the flag.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityAgcDetailBindingImpl extends ActivityAgcDetailBinding  {

    /**
     * No included layouts are mapped, so this stays null and is passed to mapBindings as it is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 20. Slot 0 belongs to the root view, which is why 21 slots are
        // requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 1);
        sViewsWithIds.put(R.id.ctvTitle, 2);
        sViewsWithIds.put(R.id.clAgentInfo, 3);
        sViewsWithIds.put(R.id.civAvatar, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.ivOfficeTag, 6);
        sViewsWithIds.put(R.id.clEndMenu, 7);
        sViewsWithIds.put(R.id.tvLike, 8);
        sViewsWithIds.put(R.id.ivMoreMenu, 9);
        sViewsWithIds.put(R.id.clComments, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.refreshHead, 12);
        sViewsWithIds.put(R.id.rlvComments, 13);
        sViewsWithIds.put(R.id.clBottomView, 14);
        sViewsWithIds.put(R.id.etInput, 15);
        sViewsWithIds.put(R.id.maskView, 16);
        sViewsWithIds.put(R.id.clLikeAgc, 17);
        sViewsWithIds.put(R.id.ivLikeAgc, 18);
        sViewsWithIds.put(R.id.tvLikeAgcNum, 19);
        sViewsWithIds.put(R.id.stubView, 20);
    }
    /**
     * Holds slot 0 of the mapped array, the outermost ConstraintLayout of the tree.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Only zero versus nonzero is ever tested.
     */
    private long mDirtyFlags = -1L;

    public ActivityAgcDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 21-element array. For example, the view with
        // R.id.civAvatar lands at index 4 because the table maps it there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAgcDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. civAvatar is slot 4
        // but goes first, and statusBarView is slot 1 but goes sixteenth. The 0 means no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root once mapping has read it.
        this.rootView.setTag(null);
        // Records this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Runs last so a rebind is requested only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. The lock keeps this write from racing
                // the clear in executeBindings.
                mDirtyFlags = 1L;
        }
        // Called outside the lock, so the synchronized block holds nothing while the rebind is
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields whose changes could mark the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. After it, hasPendingBindings returns
            // false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
}
