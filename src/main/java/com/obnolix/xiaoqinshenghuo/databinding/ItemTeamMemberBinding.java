/*
 * Holds the seven child views of an inflated LinearLayout: a RoundImageView headimg and the name,
 * phone, byqz, djs, fs and yjs texts. inflate creates the view tree and hands it to bind, which
 * resolves the children in alphabetical order of their fields. It builds the binding only when
 * every child is present; otherwise it throws, naming the first missing id. The fields are final
 * and set once, so a binding keeps the same view references for its whole life.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundImageView;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView byqz;

  @NonNull
  public final TextView djs;

  @NonNull
  public final TextView fs;

  @NonNull
  public final RoundImageView headimg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView yjs;

  private ItemTeamMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView byqz,
      @NonNull TextView djs, @NonNull TextView fs, @NonNull RoundImageView headimg,
      @NonNull TextView name, @NonNull TextView phone, @NonNull TextView yjs) {
    this.rootView = rootView;
    this.byqz = byqz;
    this.djs = djs;
    this.fs = fs;
    this.headimg = headimg;
    this.name = name;
    this.phone = phone;
    this.yjs = yjs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload lands here with parent null and attachToParent false, so the root
    // is built without parent layout params and left unattached.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {

    // Because id is reassigned just before each lookup, a break always leaves it at the view that
    // was not found, never at an earlier one.
    int id;
    missingId: {
      id = R.id.byqz;
      TextView byqz = rootView.findViewById(R.id.byqz);
      if (byqz == null) {
        break missingId;
      }

      id = R.id.djs;
      TextView djs = rootView.findViewById(R.id.djs);
      if (djs == null) {
        break missingId;
      }

      id = R.id.fs;
      TextView fs = rootView.findViewById(R.id.fs);
      if (fs == null) {
        break missingId;
      }

      id = R.id.headimg;
      RoundImageView headimg = rootView.findViewById(R.id.headimg);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(R.id.phone);
      if (phone == null) {
        break missingId;
      }

      id = R.id.yjs;
      TextView yjs = rootView.findViewById(R.id.yjs);
      if (yjs == null) {
        break missingId;
      }

      // All seven views were found. The cast demands a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ItemTeamMemberBinding((LinearLayout) rootView, byqz, djs, fs, headimg, name, phone,
          yjs);
    }
    // The exception carries the full resource name, e.g.
    // "com.obnolix.xiaoqinshenghuo:id/headimg".
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though the cause is a layout without the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
