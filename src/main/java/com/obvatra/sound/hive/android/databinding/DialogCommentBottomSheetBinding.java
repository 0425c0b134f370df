/*
 * Declares the typed view fields for dialog_comment_bottom_sheet on top of the data binding base
 * class. Every bind and inflate overload is routed through either DataBindingUtil's default
 * component or an explicit one. The concrete object comes from ViewDataBinding's static helpers,
 * keyed by the layout ID, and is cast back to this type. Subclasses supply the seven views and the
 * local field count through the constructor.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;

public abstract class DialogCommentBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlvComments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDrag;

  /**
   * Fields are assigned straight from the arguments with no null checks, so the caller must pass
   * views already found in the tree. _localFieldCount is handed to the base class unchanged.
   */
  public DialogCommentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInput, CustomEmptyView emptyView, EditText etInput, ImageView ivClose,
      RecyclerView rlvComments, TextView tvTitle, View viewDrag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.emptyView = emptyView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.rlvComments = rlvComments;
    this.tvTitle = tvTitle;
    this.viewDrag = viewDrag;
  }

  public static DialogCommentBottomSheetBinding bind(@NonNull View view) {
    // Uses the default binding component, the one set through DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind builds the binding for this layout ID; the cast assumes the
    // object built for this layout is of this class.
    return (DialogCommentBottomSheetBinding)bind(component, view, R.layout.dialog_comment_bottom_sheet);
  }

  @NonNull
  public static DialogCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and produces its binding in one step, with root and
    // attachToRoot keeping their LayoutInflater meaning.
    return (DialogCommentBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach, so the returned root is
    // detached.
    return (DialogCommentBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_comment_bottom_sheet, null, false, component);
  }
}
