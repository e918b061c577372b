/*
 * Binds the layout_address_detail layout, rooted at a LinearLayout, to a holder with seven typed
 * children, three of them EditTexts (address, name, phone). inflate builds the tree and passes its
 * root to bind, which looks each child up by id and constructs the holder only when none is
 * missing. The holder only keeps references; reading or checking the entered text is up to
 * callers.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutAddressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView area;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView sure;

  private LayoutAddressDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView area, @NonNull ImageView back, @NonNull LinearLayout layoutArea,
      @NonNull EditText name, @NonNull EditText phone, @NonNull TextView sure) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.back = back;
    this.layoutArea = layoutArea;
    this.name = name;
    this.phone = phone;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and receives no layout params from a container.
   */
  @NonNull
  public static LayoutAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, and address, name and phone must be EditTexts. Any mismatch
   * throws ClassCastException, not the missing-view error.
   */
  @NonNull
  public static LayoutAddressDetailBinding bind(@NonNull View view) {
    // Look up each required child view; the first missing one is reported by its id.
    int id;
    // Lookups run in field order starting from address, so when several views are absent only the
    // earliest is reported.
    missingId: {
      id = R.id.address;
      EditText address = (EditText) view.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = (TextView) view.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) view.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.layout_area;
      LinearLayout layoutArea = (LinearLayout) view.findViewById(id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) view.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = (EditText) view.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = (TextView) view.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      return new LayoutAddressDetailBinding((LinearLayout) view, address, area, back, layoutArea,
          name, phone, sure);
    }
    // For instance, if address, area and back are found but layout_area is not, id is
    // R.id.layout_area and the message ends in ":id/layout_area".
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
