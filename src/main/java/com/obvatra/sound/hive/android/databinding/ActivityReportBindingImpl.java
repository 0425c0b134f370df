/*
 * Builds the activity_report binding by walking the inflated tree once, finding each view by id
 * and passing the typed references to the base class. The layout declares no variables and no
 * observable fields, so the rebind cycle only moves a dirty flag. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * Every read and write of the flag is synchronized on the binding.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomConfirmBtnView;
import com.obvatra.sound.hive.android.widget.CustomTitleView;
import com.obvatra.sound.hive.android.widget.ScrollableEditText;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids below take slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.slv, 2);
        sViewsWithIds.put(R.id.tvSelectContent, 3);
        sViewsWithIds.put(R.id.rlvContent, 4);
        sViewsWithIds.put(R.id.tvSelectTitle, 5);
        sViewsWithIds.put(R.id.rlvReasons, 6);
        sViewsWithIds.put(R.id.tvReportMsg, 7);
        sViewsWithIds.put(R.id.etReportMsg, 8);
        sViewsWithIds.put(R.id.tvEtTips, 9);
        sViewsWithIds.put(R.id.clBottomView, 10);
        sViewsWithIds.put(R.id.tvReportTips, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id btnConfirm lands in bindings[12], which the private
        // constructor casts to CustomConfirmBtnView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound. bindings[0] is the root view,
        // which becomes clContent.
        super(bindingComponent, root, 0
            , (CustomConfirmBtnView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (CustomTitleView) bindings[1]
            , (ScrollableEditText) bindings[8]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[6]
            , (ScrollView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view so it can be found from that view.
        this.clContent.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds all ones from its initializer. invalidateAll
        // narrows it to 0x1 and schedules the first executeBindings.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so nothing is stored, yet the method returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is applied to the views, so clearing the flag is the whole pass.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor body
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
