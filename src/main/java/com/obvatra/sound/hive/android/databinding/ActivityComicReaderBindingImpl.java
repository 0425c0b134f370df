/*
 * Connects the comic reader layout's views to the parent class's typed fields. The public
 * constructor lets mapBindings fill one slot per mapped id, plus the root. The private constructor
 * reorders those slots into the parent's parameter order and tags the root. It then requests a
 * rebind, which does no more than clear the dirty flag, since no expression updates any view.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityComicReaderBindingImpl extends ActivityComicReaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the nine ids take slots 1 to 9; each slot number must match the
        // cast that reads it below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comicView, 1);
        sViewsWithIds.put(R.id.clHead, 2);
        sViewsWithIds.put(R.id.statusBarView, 3);
        sViewsWithIds.put(R.id.ctvTitle, 4);
        sViewsWithIds.put(R.id.ivDownloadPdf, 5);
        sViewsWithIds.put(R.id.ivLoading, 6);
        sViewsWithIds.put(R.id.tvDownComplete, 7);
        sViewsWithIds.put(R.id.tvAiTag, 8);
        sViewsWithIds.put(R.id.guideline, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityComicReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityComicReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: clHead comes first from slot 2, then comicView from
        // slot 1. statusBarView in slot 3 is cast only to View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.obvatra.sound.hive.android.widget.comicview.ComicReaderView) bindings[1]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets this binding be found again from root; invalidateAll comes after all
        // fields are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest bit, and hasPendingBindings checks for any nonzero value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view value is set from an expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
