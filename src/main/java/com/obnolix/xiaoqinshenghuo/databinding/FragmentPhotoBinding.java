/*
 * Wraps the view tree of R.layout.fragment_photo in one object whose final fields hold twelve
 * required child views plus the ConstraintLayout root. Callers either go through inflate, which
 * builds the tree and hands its root to bind, or call bind directly on a tree they already have.
 * bind looks up each child by ID and calls the private constructor only after every lookup has
 * succeeded, so a returned binding never holds a null view. The first child it cannot find makes
 * bind throw a NullPointerException naming that ID, so no partly filled binding is ever returned.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as ConstraintLayout because bind
   * casts the layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llHintLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoreHint;

  @NonNull
  public final RoundTextView tvSubtitle;

  /**
   * Only bind calls this, after all twelve lookups have returned non-null views, so each field is
   * set once here and is never null.
   */
  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llHintLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlArrow,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvLocation, @NonNull TextView tvMoreHint,
      @NonNull RoundTextView tvSubtitle) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.labelsView = labelsView;
    this.llHintLayout = llHintLayout;
    this.recyclerView = recyclerView;
    this.rlArrow = rlArrow;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvMoreHint = tvMoreHint;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout_ attributes get no parent to turn them
   * into layout params, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below, so bind receives the layout root itself rather than the parent that
    // LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each child may sit at any depth in
   * the tree.
   */
  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Each step stores its ID before the lookup, so when a step breaks out of the labeled block,
    // id still holds the view that was not found.
    int id;
    // Lookups run in the order below and stop at the first miss, so only that first absent ID is
    // reported and later views are not checked.
    missingId: {
      id = R.id.divider_left;
      View dividerLeft = rootView.findViewById(id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.divider_right;
      View dividerRight = rootView.findViewById(id);
      if (dividerRight == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.labelsView;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_hint_layout;
      LinearLayout llHintLayout = rootView.findViewById(id);
      if (llHintLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      RelativeLayout rlArrow = rootView.findViewById(id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_more_hint;
      TextView tvMoreHint = rootView.findViewById(id);
      if (tvMoreHint == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      RoundTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; a tree with another
      // root type throws ClassCastException here instead.
      return new FragmentPhotoBinding((ConstraintLayout) rootView, dividerLeft, dividerRight,
          etContent, etTitle, labelsView, llHintLayout, recyclerView, rlArrow, toolbar, tvLocation,
          tvMoreHint, tvSubtitle);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry form, so a
    // missing et_title yields a message ending in ":id/et_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
