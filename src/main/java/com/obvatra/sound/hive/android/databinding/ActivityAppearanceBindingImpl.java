/*
 * Connects the appearance screen's inflated layout to the typed view fields of
 * ActivityAppearanceBinding. A static table gives twenty view ids their slot numbers, and
 * mapBindings fills a 21-slot array from it, with the root ConstraintLayout in slot 0. The private
 * constructor then casts each slot into the parent's fields. Only views are bound, so the only
 * state is mDirtyFlags, which construction sets to 1 and executeBindings clears.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityAppearanceBindingImpl extends ActivityAppearanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers become array indexes in the private constructor, so each number here
        // must match the cast there; for example R.id.etCardName maps to 14, and bindings[14] is
        // passed as the EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctvTitle, 1);
        sViewsWithIds.put(R.id.ivCreateTag, 2);
        sViewsWithIds.put(R.id.clBgAddPhoto, 3);
        sViewsWithIds.put(R.id.ivBgStyle, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivAvatarCamera, 6);
        sViewsWithIds.put(R.id.clAddPhoto, 7);
        sViewsWithIds.put(R.id.ivCircleTag, 8);
        sViewsWithIds.put(R.id.ivEmptyAdd, 9);
        sViewsWithIds.put(R.id.tvAddTips, 10);
        sViewsWithIds.put(R.id.ivPhoto, 11);
        sViewsWithIds.put(R.id.tvChangePhoto, 12);
        sViewsWithIds.put(R.id.tvCardName, 13);
        sViewsWithIds.put(R.id.etCardName, 14);
        sViewsWithIds.put(R.id.ivRandomName, 15);
        sViewsWithIds.put(R.id.tvGender, 16);
        sViewsWithIds.put(R.id.tvGenderMale, 17);
        sViewsWithIds.put(R.id.tvGenderFemale, 18);
        sViewsWithIds.put(R.id.tvGenderOther, 19);
        sViewsWithIds.put(R.id.tvNext, 20);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAppearanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 21 is the highest slot, 20, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAppearanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The casts follow the parent's
        // parameter order rather than slot order, which is why bindings[7] comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view, so
        // the view can lead back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run here, so invalidateAll replaces the all-ones
        // starting value of mDirtyFlags with 1 and requests a rebind.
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
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; executing only zeroes the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so a field change never asks for a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
