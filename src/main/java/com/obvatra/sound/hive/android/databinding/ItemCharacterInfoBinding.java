/*
 * Holds direct references to the views of the item_character_info layout, so callers reach each
 * child without repeated lookups. Either inflate method builds the layout and passes its root to
 * bind. bind looks up all nineteen child views by id in a fixed order and hands them to the
 * private constructor. The result exposes each view as a final field, plus getRoot for the outer
 * ConstraintLayout. If the layout lacks any listed id, bind throws rather than returning a partly
 * filled binding, so every public field can be used without a null check.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.clipimage.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Each
 * instance wraps exactly one inflated root and the views found under it.
 */
public final class ItemCharacterInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the view under R.id.civAvatar must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivAvatarTag;

  @NonNull
  public final ImageView ivEditCatchphrase;

  @NonNull
  public final ImageView ivEditCharacterInfo;

  @NonNull
  public final ImageView ivEditRemarks;

  @NonNull
  public final ImageView ivEditStory;

  @NonNull
  public final ImageView ivEditTimbre;

  @NonNull
  public final ImageView ivGenderTag;

  @NonNull
  public final TextView tvCatchphrase;

  @NonNull
  public final TextView tvCatchphraseContent;

  @NonNull
  public final TextView tvCharacterInfo;

  @NonNull
  public final TextView tvCharacterInfoContent;

  @NonNull
  public final TextView tvCharacterName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksContent;

  @NonNull
  public final TextView tvStory;

  @NonNull
  public final TextView tvStoryContent;

  @NonNull
  public final TextView tvTimbre;

  @NonNull
  public final TextView tvTimbreContent;

  /**
   * Only stores the references; it needs no checks of its own because bind passes it nothing but
   * non-null views found under rootView.
   */
  private ItemCharacterInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ImageView ivAvatarTag,
      @NonNull ImageView ivEditCatchphrase, @NonNull ImageView ivEditCharacterInfo,
      @NonNull ImageView ivEditRemarks, @NonNull ImageView ivEditStory,
      @NonNull ImageView ivEditTimbre, @NonNull ImageView ivGenderTag, @NonNull TextView tvCatchphrase,
      @NonNull TextView tvCatchphraseContent, @NonNull TextView tvCharacterInfo,
      @NonNull TextView tvCharacterInfoContent, @NonNull TextView tvCharacterName,
      @NonNull TextView tvRemarks, @NonNull TextView tvRemarksContent, @NonNull TextView tvStory,
      @NonNull TextView tvStoryContent, @NonNull TextView tvTimbre,
      @NonNull TextView tvTimbreContent) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivAvatarTag = ivAvatarTag;
    this.ivEditCatchphrase = ivEditCatchphrase;
    this.ivEditCharacterInfo = ivEditCharacterInfo;
    this.ivEditRemarks = ivEditRemarks;
    this.ivEditStory = ivEditStory;
    this.ivEditTimbre = ivEditTimbre;
    this.ivGenderTag = ivGenderTag;
    this.tvCatchphrase = tvCatchphrase;
    this.tvCatchphraseContent = tvCatchphraseContent;
    this.tvCharacterInfo = tvCharacterInfo;
    this.tvCharacterInfoContent = tvCharacterInfoContent;
    this.tvCharacterName = tvCharacterName;
    this.tvRemarks = tvRemarks;
    this.tvRemarksContent = tvRemarksContent;
    this.tvStory = tvStory;
    this.tvStoryContent = tvStoryContent;
    this.tvTimbre = tvTimbre;
    this.tvTimbreContent = tvTimbreContent;
  }

  /**
   * Returns the exact view given to bind, which is the root inflated from item_character_info
   * whenever the binding came from inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are not applied.
   */
  @NonNull
  public static ItemCharacterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attach set to false lets it create layout params of the
   * parent's type without adding the view; addView then attaches only when asked. attachToParent
   * may be true only with a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ItemCharacterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_character_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores an id in id before searching, so a null result breaks out with id naming that
   * view. Lookups follow a fixed order, so when several views are missing only the first is
   * reported; for example, with both ivEditStory and tvStory absent, the error names ivEditStory.
   */
  @NonNull
  public static ItemCharacterInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.civAvatar;
      // findChildViewById searches the views below rootView. Assigning its result to
      // CircleImageView inserts a cast, so a view of some other class under this id throws
      // ClassCastException instead of being reported as missing.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarTag;
      ImageView ivAvatarTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTag == null) {
        break missingId;
      }

      id = R.id.ivEditCatchphrase;
      ImageView ivEditCatchphrase = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCatchphrase == null) {
        break missingId;
      }

      id = R.id.ivEditCharacterInfo;
      ImageView ivEditCharacterInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivEditCharacterInfo == null) {
        break missingId;
      }

      id = R.id.ivEditRemarks;
      ImageView ivEditRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRemarks == null) {
        break missingId;
      }

      id = R.id.ivEditStory;
      ImageView ivEditStory = ViewBindings.findChildViewById(rootView, id);
      if (ivEditStory == null) {
        break missingId;
      }

      id = R.id.ivEditTimbre;
      ImageView ivEditTimbre = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTimbre == null) {
        break missingId;
      }

      id = R.id.ivGenderTag;
      ImageView ivGenderTag = ViewBindings.findChildViewById(rootView, id);
      if (ivGenderTag == null) {
        break missingId;
      }

      id = R.id.tvCatchphrase;
      TextView tvCatchphrase = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchphrase == null) {
        break missingId;
      }

      id = R.id.tvCatchphraseContent;
      TextView tvCatchphraseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCatchphraseContent == null) {
        break missingId;
      }

      id = R.id.tvCharacterInfo;
      TextView tvCharacterInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterInfo == null) {
        break missingId;
      }

      id = R.id.tvCharacterInfoContent;
      TextView tvCharacterInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterInfoContent == null) {
        break missingId;
      }

      id = R.id.tvCharacterName;
      TextView tvCharacterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterName == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvRemarksContent;
      TextView tvRemarksContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksContent == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      id = R.id.tvStoryContent;
      TextView tvStoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStoryContent == null) {
        break missingId;
      }

      id = R.id.tvTimbre;
      TextView tvTimbre = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbre == null) {
        break missingId;
      }

      id = R.id.tvTimbreContent;
      TextView tvTimbreContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimbreContent == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. The cast requires the root to be a
      // ConstraintLayout; any other root class throws ClassCastException here.
      return new ItemCharacterInfoBinding((ConstraintLayout) rootView, civAvatar, ivAvatarTag,
          ivEditCatchphrase, ivEditCharacterInfo, ivEditRemarks, ivEditStory, ivEditTimbre,
          ivGenderTag, tvCatchphrase, tvCatchphraseContent, tvCharacterInfo, tvCharacterInfoContent,
          tvCharacterName, tvRemarks, tvRemarksContent, tvStory, tvStoryContent, tvTimbre,
          tvTimbreContent);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry string,
    // so a missing tvTimbreContent yields a message ending in id/tvTimbreContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
