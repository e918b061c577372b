/*
 * Binds the fragment_create_fw_order layout, whose LinearLayout root must hold a LabelsView and an
 * ActionBarCommon toolbar. inflate builds the view tree and hands its root to bind. bind looks
 * both children up in a fixed order and either returns a binding holding all three views or
 * throws, naming the first view it could not find.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCreateFwOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabelsView spcLabels;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentCreateFwOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LabelsView spcLabels, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.spcLabels = spcLabels;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateFwOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateFwOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_fw_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateFwOrderBinding bind(@NonNull View rootView) {
    // id always holds the resource being sought, so a break out of the labeled block leaves it
    // pointing at the missing view. For example, if spc_labels is absent, id stays at spc_labels
    // and the toolbar lookup never runs.
    int id;
    missingId: {
      id = R.id.spc_labels;
      LabelsView spcLabels = rootView.findViewById(R.id.spc_labels);
      if (spcLabels == null) {
        break missingId;
      }

      // The toolbar id comes from the R class of the com.luck.picture.lib package rather than this
      // app's R, so the layout must give the toolbar that id.
      id = com.luck.picture.lib.R.id.toolbar;
      ActionBarCommon toolbar = rootView.findViewById(com.luck.picture.lib.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCreateFwOrderBinding((LinearLayout) rootView, spcLabels, toolbar);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
