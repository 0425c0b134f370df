/*
 * Ties the dialog_scan_device layout to typed references for its sixteen child views, so callers
 * reach them as fields instead of by repeated id lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up each required view once, in a fixed order, and fails
 * with a NullPointerException naming the first one it cannot find. A successful bind passes every
 * view to the private constructor, so a binding object only exists with all fields set, and
 * getRoot returns the same root view each time.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.DotsIndicator;

public final class DialogScanDeviceBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is kept private and exposed only through
   * getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDevices;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearchBlu;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ProgressBar pbScanDevice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScanEmptyTip;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvStartConfig;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way in; it only stores references and does no checks, relying on
   * bind to have rejected nulls.
   */
  private DialogScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevices, @NonNull ConstraintLayout clEmpty,
      @NonNull ConstraintLayout clLoading, @NonNull DotsIndicator dots, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSearchBlu, @NonNull ImageView ivTag,
      @NonNull ProgressBar pbScanDevice, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvScanEmptyTip, @NonNull TextView tvScanTitle,
      @NonNull TextView tvSearchTip, @NonNull TextView tvStartConfig,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clDevices = clDevices;
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.dots = dots;
    this.ivClose = ivClose;
    this.ivEmpty = ivEmpty;
    this.ivSearchBlu = ivSearchBlu;
    this.ivTag = ivTag;
    this.pbScanDevice = pbScanDevice;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvScanEmptyTip = tvScanEmptyTip;
    this.tvScanTitle = tvScanTitle;
    this.tvSearchTip = tvSearchTip;
    this.tvStartConfig = tvStartConfig;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and adds the view by hand afterwards. The parent's layout params
   * still apply, and the returned binding wraps the inflated root rather than the parent that
   * inflate returns when it attaches. When attachToParent is true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static DialogScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, cast at the end, that contains every id below. A
   * looked-up view whose class differs from its field type, such as a non-DotsIndicator under
   * dots, fails with ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public static DialogScanDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Example: if clDevices and clEmpty are found but clLoading is not, id still holds
      // R.id.clLoading at the break and later checks never run, so only that first gap is reported
      // even when more views are missing.
      id = R.id.clDevices;
      ConstraintLayout clDevices = ViewBindings.findChildViewById(rootView, id);
      if (clDevices == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivSearchBlu;
      ImageView ivSearchBlu = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBlu == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.pbScanDevice;
      ProgressBar pbScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (pbScanDevice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvScanEmptyTip;
      TextView tvScanEmptyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanEmptyTip == null) {
        break missingId;
      }

      id = R.id.tvScanTitle;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchTip;
      TextView tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      id = R.id.tvStartConfig;
      TextView tvStartConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConfig == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new DialogScanDeviceBinding((ConstraintLayout) rootView, clDevices, clEmpty,
          clLoading, dots, ivClose, ivEmpty, ivSearchBlu, ivTag, pbScanDevice, tvCancel, tvConfirm,
          tvScanEmptyTip, tvScanTitle, tvSearchTip, tvStartConfig, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form, ending in id/clLoading
    // in the example above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
