/*
 * Holds typed references to the views of the birthday dialog layout so callers reach them as
 * fields instead of looking each one up by id. The inflate overloads turn the layout resource into
 * a view tree and pass its root to bind. bind searches that tree for each required id in a fixed
 * order and builds the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id. Beyond these final references the binding keeps
 * no state, so one instance belongs to exactly one inflated tree.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.wheel.WheelView;

public final class DialogBirthdayBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RadioButton rbGl;

  @NonNull
  public final RadioButton rbNl;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final RadioButton rbSelf;

  @NonNull
  public final RadioButton rbTogether;

  @NonNull
  public final RadioGroup rgAge;

  @NonNull
  public final RadioGroup rgDateType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  /**
   * The three date wheels use the WheelView class from the app's widget.wheel package, so code
   * that fills them must use that class's API.
   */
  @NonNull
  public final WheelView wvDay;

  @NonNull
  public final WheelView wvMonth;

  @NonNull
  public final WheelView wvYear;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field is
   * non-null for the life of the binding.
   */
  private DialogBirthdayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llParent, @NonNull RadioButton rbGl, @NonNull RadioButton rbNl,
      @NonNull RadioButton rbOpen, @NonNull RadioButton rbSelf, @NonNull RadioButton rbTogether,
      @NonNull RadioGroup rgAge, @NonNull RadioGroup rgDateType, @NonNull TextView tvCancel,
      @NonNull TextView tvDone, @NonNull WheelView wvDay, @NonNull WheelView wvMonth,
      @NonNull WheelView wvYear) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llParent = llParent;
    this.rbGl = rbGl;
    this.rbNl = rbNl;
    this.rbOpen = rbOpen;
    this.rbSelf = rbSelf;
    this.rbTogether = rbTogether;
    this.rgAge = rgAge;
    this.rgDateType = rgDateType;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root from the
    // parent's type without attaching it. Attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_birthday, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is called on null and
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBirthdayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before it searches, so on any break id names exactly the view that was
    // not found, and later views are never searched. For example, if rb_nl and wv_day are both
    // absent, the exception reports rb_nl.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a LinearLayout fails with
      // ClassCastException before any later id is checked.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rb_gl;
      RadioButton rbGl = rootView.findViewById(id);
      if (rbGl == null) {
        break missingId;
      }

      id = R.id.rb_nl;
      RadioButton rbNl = rootView.findViewById(id);
      if (rbNl == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = rootView.findViewById(id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rb_self;
      RadioButton rbSelf = rootView.findViewById(id);
      if (rbSelf == null) {
        break missingId;
      }

      id = R.id.rb_together;
      RadioButton rbTogether = rootView.findViewById(id);
      if (rbTogether == null) {
        break missingId;
      }

      id = R.id.rg_age;
      RadioGroup rgAge = rootView.findViewById(id);
      if (rgAge == null) {
        break missingId;
      }

      id = R.id.rg_date_type;
      RadioGroup rgDateType = rootView.findViewById(id);
      if (rgDateType == null) {
        break missingId;
      }

      // The cancel and done ids are read from a library module's R class rather than the app's, so
      // the layout's ids must resolve to those same values for the lookups to find them.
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

      id = R.id.wv_day;
      WheelView wvDay = rootView.findViewById(id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      WheelView wvMonth = rootView.findViewById(id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      WheelView wvYear = rootView.findViewById(id);
      if (wvYear == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llParent.
      return new DialogBirthdayBinding((LinearLayout) rootView, llContent, llParent, rbGl, rbNl,
          rbOpen, rbSelf, rbTogether, rgAge, rgDateType, tvCancel, tvDone, wvDay, wvMonth, wvYear);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
