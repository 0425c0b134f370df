/*
 * Concrete binding for activity_character_complete that locates each view by id once, hands the
 * views to the abstract parent, and tracks whether a rebind is pending. sViewsWithIds maps each
 * view id to a slot in the array that mapBindings fills, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot to the type of the parent field it
 * fills. No variables or observable fields are bound, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityCharacterCompleteBindingImpl extends ActivityCharacterCompleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Slot numbers must be unique and below 18, the size passed to mapBindings; for example
        // R.id.civAvatar maps to slot 3, which the constructor casts to CircleImageView for
        // civAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.ivTag, 2);
        sViewsWithIds.put(R.id.civAvatar, 3);
        sViewsWithIds.put(R.id.tvCharacterName, 4);
        sViewsWithIds.put(R.id.ivGenderTag, 5);
        sViewsWithIds.put(R.id.rlvTag, 6);
        sViewsWithIds.put(R.id.tvCharacterInfo, 7);
        sViewsWithIds.put(R.id.tvCharacterInfoContent, 8);
        sViewsWithIds.put(R.id.tvStory, 9);
        sViewsWithIds.put(R.id.tvStoryContent, 10);
        sViewsWithIds.put(R.id.tvCatchphrase, 11);
        sViewsWithIds.put(R.id.tvCatchphraseContent, 12);
        sViewsWithIds.put(R.id.tvRemarks, 13);
        sViewsWithIds.put(R.id.tvRemarksContent, 14);
        sViewsWithIds.put(R.id.tvTimbre, 15);
        sViewsWithIds.put(R.id.tvTimbreContent, 16);
        sViewsWithIds.put(R.id.tvSure, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCharacterCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: slot 0 for the root plus the 17 id entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCharacterCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is watched; the casts follow the
        // parent's parameter order rather than slot order, so bindings[3] for civAvatar comes
        // first.
        super(bindingComponent, root, 0
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[3]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings reads from the root; setRootTag then records this
        // binding on root so a later lookup on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The instance lock keeps this write from interleaving with executeBindings resetting the
        // flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flag;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
