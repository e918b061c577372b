/*
 * Holds typed references to seventeen views found by id inside the fragment_video layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through one of the two inflate
 * factories, which delegate to bind, or pass an already inflated view to bind directly. The
 * private constructor is reachable only through bind, so every instance has all its fields filled.
 * bind looks the ids up one at a time and stops at the first one not found, throwing with that
 * id's resource name. The fields are final, so a binding keeps the same views for as long as it is
 * held.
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

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; the only field that is not public, reached through getRoot.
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
  public final LinearLayout llShop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMoreHint;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final RoundTextView tvSubtitle;

  @NonNull
  public final TextView videoLimit;

  /**
   * Private, so only bind creates instances, after it has checked every argument for null; the
   * constructor itself stores the references without any check.
   */
  private FragmentVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
      @NonNull View dividerRight, @NonNull EditText etContent, @NonNull EditText etTitle,
      @NonNull LabelsView labelsView, @NonNull LinearLayout llHintLayout,
      @NonNull LinearLayout llShop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlArrow, @NonNull RecyclerView rvTag,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvDelete, @NonNull TextView tvLocation,
      @NonNull TextView tvMoreHint, @NonNull TextView tvShop, @NonNull RoundTextView tvSubtitle,
      @NonNull TextView videoLimit) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.labelsView = labelsView;
    this.llHintLayout = llHintLayout;
    this.llShop = llShop;
    this.recyclerView = recyclerView;
    this.rlArrow = rlArrow;
    this.rvTag = rvTag;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvMoreHint = tvMoreHint;
    this.tvShop = tvShop;
    this.tvSubtitle = tvSubtitle;
    this.videoLimit = videoLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params; a
   * caller that adds the root to a container later must supply them.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is requested, and adds the root to the
   * parent itself before binding; passing the parent still lets the inflater build the root's
   * layout params from it. With attachToParent true the parent must be non-null, because addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the id that was not found; reaching the return at its end means all seventeen
    // lookups succeeded.
    missingId: {
      id = R.id.divider_left;
      // findViewById searches the root and its descendants; the lookups run in field order, so
      // when several views are missing only the first one, here divider_left, is reported.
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
      // The generic findViewById casts its result to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException instead of being reported as
      // missing.
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.ll_hint_layout;
      LinearLayout llHintLayout = rootView.findViewById(id);
      if (llHintLayout == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = rootView.findViewById(id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      RelativeLayout rlArrow = rootView.findViewById(id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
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

      id = R.id.tv_shop;
      TextView tvShop = rootView.findViewById(id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      RoundTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.video_limit;
      TextView videoLimit = rootView.findViewById(id);
      if (videoLimit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another class passed
      // to bind throws ClassCastException here, after all lookups have passed.
      return new FragmentVideoBinding((ConstraintLayout) rootView, dividerLeft, dividerRight,
          etContent, etTitle, labelsView, llHintLayout, llShop, recyclerView, rlArrow, rvTag,
          toolbar, tvDelete, tvLocation, tvMoreHint, tvShop, tvSubtitle, videoLimit);
    }
    // getResourceName gives the full package:type/entry name; for example, when the et_title
    // lookup broke out of the block, the message ends in id/et_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises a NullPointerException instead of producing a binding with null
    // fields, so every public field can be used without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
