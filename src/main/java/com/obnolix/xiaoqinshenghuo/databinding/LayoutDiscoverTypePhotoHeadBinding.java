/*
 * Exposes the twelve child views of the layout_discover_type_photo_head layout under a
 * ConstraintLayout root. These include a ViewPager with an IndefinitePagerIndicator, two
 * LinearLayouts, a MentionTextView, several TextViews and a plain View. The inflate overloads
 * build the tree and hand it to bind, which resolves the children by id in declaration order and
 * stops with an exception at the first absent one. A binding returned from bind therefore never
 * has a null field, and the references are fixed for the instance's lifetime.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.MentionTextView;

public final class LayoutDiscoverTypePhotoHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's IndefinitePagerIndicator; binding only finds it and does not connect it
   * to viewPager, so any such link is the caller's job.
   */
  @NonNull
  public final IndefinitePagerIndicator indicator;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentNumber;

  @NonNull
  public final MentionTextView tvContent;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found without an adapter; bind leaves it as inflated, so pages appear only once the caller
   * supplies one.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vwLine;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private LayoutDiscoverTypePhotoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndefinitePagerIndicator indicator, @NonNull LinearLayout llExtra,
      @NonNull LinearLayout llTop, @NonNull TextView tvAddress, @NonNull TextView tvCommentNumber,
      @NonNull MentionTextView tvContent, @NonNull TextView tvMusic, @NonNull TextView tvPubDate,
      @NonNull TextView tvReport, @NonNull TextView tvTitle, @NonNull ViewPager viewPager,
      @NonNull View vwLine) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llExtra = llExtra;
    this.llTop = llTop;
    this.tvAddress = tvAddress;
    this.tvCommentNumber = tvCommentNumber;
    this.tvContent = tvContent;
    this.tvMusic = tvMusic;
    this.tvPubDate = tvPubDate;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.vwLine = vwLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverTypePhotoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root's layout attributes are resolved, then
   * attaches manually when asked. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static LayoutDiscoverTypePhotoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discover_type_photo_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverTypePhotoHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each of the twelve steps sets id before its lookup, so a break leaves id holding the first
    // missing view. Later views are not searched after a miss.
    missingId: {
      id = R.id.indicator;
      IndefinitePagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = rootView.findViewById(id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_comment_number;
      TextView tvCommentNumber = rootView.findViewById(id);
      if (tvCommentNumber == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MentionTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = rootView.findViewById(id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      TextView tvPubDate = rootView.findViewById(id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This id is spelled viewPager in the layout, unlike the snake_case ids around it, so the
      // XML id and this reference must change together.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vw_line;
      View vwLine = rootView.findViewById(id);
      if (vwLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new LayoutDiscoverTypePhotoHeadBinding((ConstraintLayout) rootView, indicator, llExtra,
          llTop, tvAddress, tvCommentNumber, tvContent, tvMusic, tvPubDate, tvReport, tvTitle,
          viewPager, vwLine);
    }
    // getResourceName turns the leftover id into a readable name, so a missing vw_line is reported
    // as ...:id/vw_line rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
