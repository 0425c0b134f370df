/*
 * Binds the views of the agent detail header layout to a data-binding object. A static table gives
 * each view id a slot number, mapBindings fills a 32-slot array from the inflated hierarchy, and
 * the private constructor passes those slots to the superclass and keeps slot 0 as the root. The
 * object's only state is the dirty-flag word: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero. No
 * variables or observed fields exist, so setVariable and onFieldChange do no work.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvatra.sound.hive.android.R;

public class HeadAgentDetailLayoutBindingImpl extends HeadAgentDetailLayoutBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs each view id with its slot in the array that mapBindings fills, using slots 1
        // through 31; slot 0 is not listed because it holds the root layout, which the constructor
        // reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.maskViewBottom, 3);
        sViewsWithIds.put(R.id.tvAgentName, 4);
        sViewsWithIds.put(R.id.ivGenderTag, 5);
        sViewsWithIds.put(R.id.ivOfficeTag, 6);
        sViewsWithIds.put(R.id.tvAgentId, 7);
        sViewsWithIds.put(R.id.ivCopy, 8);
        sViewsWithIds.put(R.id.tvAuthorTitle, 9);
        sViewsWithIds.put(R.id.tvAuthor, 10);
        sViewsWithIds.put(R.id.tvAgentIntro, 11);
        sViewsWithIds.put(R.id.ivArrow, 12);
        sViewsWithIds.put(R.id.clFans, 13);
        sViewsWithIds.put(R.id.tvFansNumber, 14);
        sViewsWithIds.put(R.id.tvFans, 15);
        sViewsWithIds.put(R.id.clTalk, 16);
        sViewsWithIds.put(R.id.tvTalkNum, 17);
        sViewsWithIds.put(R.id.tvTalk, 18);
        sViewsWithIds.put(R.id.clComment, 19);
        sViewsWithIds.put(R.id.tvCommentNum, 20);
        sViewsWithIds.put(R.id.tvComment, 21);
        sViewsWithIds.put(R.id.tvFollow, 22);
        sViewsWithIds.put(R.id.tvEdit, 23);
        sViewsWithIds.put(R.id.hsv, 24);
        sViewsWithIds.put(R.id.tvAgentAbout, 25);
        sViewsWithIds.put(R.id.tvAgentTalk, 26);
        sViewsWithIds.put(R.id.tvAgentLink, 27);
        sViewsWithIds.put(R.id.tvAgentDynamic, 28);
        sViewsWithIds.put(R.id.tvAgentDynamicStyle, 29);
        sViewsWithIds.put(R.id.tvAgentComment, 30);
        sViewsWithIds.put(R.id.emptyView, 31);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = -1;
    public HeadAgentDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 32 is the array size: the 31 ids in sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private HeadAgentDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index points back to the slot table, for example bindings[19] is the view with
        // id clComment and bindings[31] is emptyView; the order must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.obvatra.sound.hive.android.widget.CustomEmptyView) bindings[31]
            , (HorizontalScrollView) bindings[24]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (com.obvatra.sound.hive.android.widget.CustomMaskColorView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[25]
            , (TextView) bindings[30]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[27]
            , (TextView) bindings[4]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock matches the ones in hasPendingBindings and executeBindings, so reads and
        // writes of the flags do not interleave; requestRebind is called after the lock is
        // released.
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
        // This layout has no variables, so every id is accepted and nothing is stored; the method
        // returns true whatever it is given.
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
            mDirtyFlags = 0;
        }
    }
}
