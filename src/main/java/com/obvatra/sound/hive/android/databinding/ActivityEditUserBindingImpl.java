/*
 * Builds the binding for activity_edit_user. The public constructor maps the inflated tree once: a
 * static table gives each of the sixteen views with an id its array slot, and the private
 * constructor casts each slot to its type and passes it to the parent. The layout has no variables
 * or observed fields, so the dirty flag is the only state. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityEditUserBindingImpl extends ActivityEditUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots run 1 to 16 in the order the views appear in the table. Slot 0 holds the root
    // ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctvTitle, 1);
    sViewsWithIds.put(R.id.civAvatar, 2);
    sViewsWithIds.put(R.id.avatarTag, 3);
    sViewsWithIds.put(R.id.clName, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.line, 6);
    sViewsWithIds.put(R.id.tvUserName, 7);
    sViewsWithIds.put(R.id.clGender, 8);
    sViewsWithIds.put(R.id.tvGenderTitle, 9);
    sViewsWithIds.put(R.id.line2, 10);
    sViewsWithIds.put(R.id.tvGender, 11);
    sViewsWithIds.put(R.id.clIntro, 12);
    sViewsWithIds.put(R.id.tvIntroTitle, 13);
    sViewsWithIds.put(R.id.line3, 14);
    sViewsWithIds.put(R.id.tvIntro, 15);
    sViewsWithIds.put(R.id.btnConfirm, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size of 17 is the root plus the sixteen id views. Adding a view to the table
      // needs a larger size.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
    // avatarTag comes from slot 3 and is first, btnConfirm comes from slot 16 and is second, and
    // civAvatar comes from slot 2 and is third.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.obvatra.sound.hive.android.widget.CustomConfirmBtnView) bindings[16]
        , (com.obvatra.sound.hive.android.clipimage.CircleImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's tag before setRootTag links this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirty bit 0x1, so the first rebind runs executeBindings once.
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
            // Any nonzero flag, including the all-ones start value, counts as pending.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from data here, so executing only resets the flag to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
