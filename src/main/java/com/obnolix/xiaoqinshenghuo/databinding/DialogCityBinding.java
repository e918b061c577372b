/*
 * Wraps the city picker dialog layout: three wheels of the com.contrarywind WheelView type for
 * province, city and region, plus cancel and done texts. inflate builds the view tree and bind
 * resolves each view by id. The binding is returned only if all five lookups succeed; otherwise
 * bind throws naming the first missing id. The llParent field is not searched; it is the root
 * itself.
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

import com.contrarywind.view.WheelView;
import com.obnolix.xiaoqinshenghuo.R;

public final class DialogCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * These are the library's WheelView, so adapters and listeners attached to them follow that
   * library's API.
   */
  @NonNull
  public final WheelView wvCity;

  @NonNull
  public final WheelView wvProvince;

  @NonNull
  public final WheelView wvRegion;

  private DialogCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull WheelView wvCity,
      @NonNull WheelView wvProvince, @NonNull WheelView wvRegion) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.wvCity = wvCity;
    this.wvProvince = wvProvince;
    this.wvRegion = wvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.dialog_city, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root cast comes first, so a non-LinearLayout root throws ClassCastException before any
    // id is checked. id is first assigned at tv_cancel, before any break can occur, so the message
    // below always has a defined id.
    missingId: {
      LinearLayout llParent = (LinearLayout) rootView;

      // The cancel and done ids are taken from a library module's R class, so the layout must use
      // ids with those same values.
      id = com.tencent.liteav.audiosettingkit.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.tencent.liteav.audiosettingkit.R.id.tv_done;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.wv_city;
      WheelView wvCity = rootView.findViewById(id);
      if (wvCity == null) {
        break missingId;
      }

      id = R.id.wv_province;
      WheelView wvProvince = rootView.findViewById(id);
      if (wvProvince == null) {
        break missingId;
      }

      // The wheels are searched city, province, then region. For example, if both wv_city and
      // wv_region are missing, only wv_city is reported.
      id = R.id.wv_region;
      WheelView wvRegion = rootView.findViewById(id);
      if (wvRegion == null) {
        break missingId;
      }

      return new DialogCityBinding((LinearLayout) rootView, llParent, tvCancel, tvDone, wvCity,
          wvProvince, wvRegion);
    }
    // The int id is converted to its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
