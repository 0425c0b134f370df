/*
 * Collects the preview screen's nine identified views in one pass over the view tree and passes
 * them to the abstract binding. The numbers in the static table double as indices into the array
 * that mapBindings returns, and the private constructor reads each view back by that index.
 * Construction ends with a dirty flag and a scheduled rebind. Because no variables or observed
 * fields exist, the rebind simply clears the flag.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatra.sound.hive.android.R;

public class ActivityDynamicAvatarPreviewBindingImpl extends ActivityDynamicAvatarPreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: playerView takes slot 1 and pbDownload slot 9. The constructor casts
        // bindings[1] to PlayerView and bindings[9] to ProgressBar, so renumbering an entry means
        // updating the matching cast.
        sViewsWithIds.put(R.id.playerView, 1);
        sViewsWithIds.put(R.id.ivVideoPlaceholder, 2);
        sViewsWithIds.put(R.id.ivPlayVideo, 3);
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.ivDownload, 6);
        sViewsWithIds.put(R.id.tvApplyAction, 7);
        sViewsWithIds.put(R.id.clDownloadProgress, 8);
        sViewsWithIds.put(R.id.pbDownload, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicAvatarPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root at slot 0 plus the nine ids, with the highest slot being 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicAvatarPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are listed in the base constructor's alphabetical parameter order, which is
        // why the indices jump around (8, 5, 6, 3 and so on).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's tag so that setRootTag can store this binding there for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value. From here on only bit 0 marks pending
                // work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next runs, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Neither argument is read. The method reports success for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
