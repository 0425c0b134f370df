/*
 * Builds the binding for activity_edit_intro. The public constructor walks the inflated tree once
 * and uses a static table from view id to array slot to collect the views, then passes them to the
 * parent constructor in that constructor's parameter order. The layout binds no variables and
 * observes no fields, so the dirty flag is this class's only state. invalidateAll sets the flag
 * and asks for a rebind, and executeBindings only clears it.
 */
package com.obvatra.sound.hive.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

public class ActivityEditIntroBindingImpl extends ActivityEditIntroBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 holds the root ConstraintLayout, so the ids take slots 1 to 4. The private
    // constructor reads the found views back by these indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ctvTitle, 1);
    sViewsWithIds.put(R.id.tvConfirm, 2);
    sViewsWithIds.put(R.id.etIntro, 3);
    sViewsWithIds.put(R.id.tvIntroNum, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ActivityEditIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array size of 5 is the root plus the four id views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityEditIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, etIntro sits in
    // slot 3 but is the second view argument.
    super(bindingComponent, root, 0
        , (com.obvatra.sound.hive.android.widget.CustomTitleView) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the root view's tag before setRootTag links this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Leaves exactly one dirty bit set, so the first rebind runs executeBindings once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x1 is the only bit this binding uses.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
