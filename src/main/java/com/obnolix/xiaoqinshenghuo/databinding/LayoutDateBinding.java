/*
 * Holds typed references to every view the layout_date layout exposes: a LinearLayout root, three
 * ImageViews, a CalendarView, a RecyclerView and four TextViews. The inflate overloads create the
 * tree and pass its root to bind, which looks up the nine children in a fixed order, each exactly
 * once. If any lookup comes back null, bind stops there and throws with the resource name of that
 * id, so a binding only exists when all nine fields are non-null.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.obnolix.xiaoqinshenghuo.R;

public final class LayoutDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The CalendarView type comes from an imported library, not the framework's
   * android.widget.CalendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView currentDay;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView month;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView selectedMonth;

  @NonNull
  public final TextView sure;

  private LayoutDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CalendarView calendarView, @NonNull TextView currentDay, @NonNull ImageView left,
      @NonNull TextView month, @NonNull RecyclerView recyclerView, @NonNull ImageView right,
      @NonNull TextView selectedMonth, @NonNull TextView sure) {
    this.rootView = rootView;
    this.back = back;
    this.calendarView = calendarView;
    this.currentDay = currentDay;
    this.left = left;
    this.month = month;
    this.recyclerView = recyclerView;
    this.right = right;
    this.selectedMonth = selectedMonth;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root. With attach true it
    // would return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups follow this fixed order and id is set before each. So with calendarView and sure
      // both absent, the message names calendarView, the first to fail.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.current_day;
      TextView currentDay = rootView.findViewById(id);
      if (currentDay == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      // This is the same id name as the list in the comment dialog layout, but here it is typed as
      // a plain RecyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      id = R.id.selected_month;
      TextView selectedMonth = rootView.findViewById(id);
      if (selectedMonth == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = rootView.findViewById(id);
      if (sure == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new LayoutDateBinding((LinearLayout) rootView, back, calendarView, currentDay, left, month,
          recyclerView, right, selectedMonth, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
