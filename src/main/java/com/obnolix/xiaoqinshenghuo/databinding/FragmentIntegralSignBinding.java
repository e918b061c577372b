/*
 * Binds the integral sign-in layout to typed fields, with a SmartRefreshLayout as the root. The
 * fields cover the calendar with its previous and next arrows, a SignDayView and a MarqueeView,
 * the task list, and the counter text views. inflate builds the layout and hands the root to bind.
 * bind runs 25 lookups by ID in a fixed order and throws on the first one that returns null. The
 * srl field is taken from the root by a cast rather than found by ID. Once bound, every field is
 * final and non-null, and a fragment reads them directly.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.SignDayView;
import com.obnolix.xiaoqinshenghuo.widget.marquee.MarqueeView;

public final class FragmentIntegralSignBinding implements ViewBinding {
  /**
   * This is the root of the sign layout and the same object as srl. getRoot returns it for
   * display.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCalNext;

  @NonNull
  public final ImageView ivCalPre;

  /**
   * This field is declared as TextView, so text methods are available on it. bind looks it up with
   * that type as well.
   */
  @NonNull
  public final TextView ivIntegralDetail;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView rvTask;

  /**
   * This is an app-specific view type. The lookup only confirms that a view with this ID exists;
   * its runtime class must match, or assigning the generic result fails with ClassCastException.
   */
  @NonNull
  public final SignDayView signView;

  /**
   * This is set from the root by a cast, so it needs no ID of its own in the layout.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCalDate;

  @NonNull
  public final TextView tvClickSign;

  @NonNull
  public final TextView tvIntegralCount;

  @NonNull
  public final TextView tvIntegralToday;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvLuckCount;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSignContinue;

  @NonNull
  public final TextView tvSignContinueLuck;

  @NonNull
  public final TextView tvSignCount;

  @NonNull
  public final TextView tvSignedToday;

  /**
   * This is typed only as View, so any widget with the view_mask ID satisfies the binding.
   */
  @NonNull
  public final View viewMask;

  /**
   * The constructor is private and only copies references. bind is the single place that checks
   * that all of them are present.
   */
  private FragmentIntegralSignBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CalendarView calendarView,
      @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCalNext, @NonNull ImageView ivCalPre, @NonNull TextView ivIntegralDetail,
      @NonNull ImageView ivQuestion, @NonNull ImageView ivTop, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView rvTask, @NonNull SignDayView signView, @NonNull SmartRefreshLayout srl,
      @NonNull Toolbar toolbar, @NonNull TextView tvCalDate, @NonNull TextView tvClickSign,
      @NonNull TextView tvIntegralCount, @NonNull TextView tvIntegralToday,
      @NonNull TextView tvLuck, @NonNull TextView tvLuckCount, @NonNull TextView tvRule,
      @NonNull TextView tvSignContinue, @NonNull TextView tvSignContinueLuck,
      @NonNull TextView tvSignCount, @NonNull TextView tvSignedToday, @NonNull View viewMask) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.calendarView = calendarView;
    this.collapsing = collapsing;
    this.ivArrow = ivArrow;
    this.ivCalNext = ivCalNext;
    this.ivCalPre = ivCalPre;
    this.ivIntegralDetail = ivIntegralDetail;
    this.ivQuestion = ivQuestion;
    this.ivTop = ivTop;
    this.marqueeView = marqueeView;
    this.rvTask = rvTask;
    this.signView = signView;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvCalDate = tvCalDate;
    this.tvClickSign = tvClickSign;
    this.tvIntegralCount = tvIntegralCount;
    this.tvIntegralToday = tvIntegralToday;
    this.tvLuck = tvLuck;
    this.tvLuckCount = tvLuckCount;
    this.tvRule = tvRule;
    this.tvSignContinue = tvSignContinue;
    this.tvSignContinueLuck = tvSignContinueLuck;
    this.tvSignCount = tvSignCount;
    this.tvSignedToday = tvSignedToday;
    this.viewMask = viewMask;
  }

  /**
   * Returns the SmartRefreshLayout root that was given to bind, which is the value a fragment
   * returns from its view-creation step.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and false, so the root is created without a container's
   * layout parameters.
   */
  @NonNull
  public static FragmentIntegralSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegralSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The branch below then adds it when asked, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_integral_sign, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere. The root's subtree must contain every ID listed
   * below, and the root itself must be a SmartRefreshLayout.
   */
  @NonNull
  public static FragmentIntegralSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so a break from any of the 25 checks leaves exactly
    // the ID that failed. Reordering these steps changes which ID is reported when several are
    // missing.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = rootView.findViewById(id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_cal_next;
      ImageView ivCalNext = rootView.findViewById(id);
      if (ivCalNext == null) {
        break missingId;
      }

      id = R.id.iv_cal_pre;
      ImageView ivCalPre = rootView.findViewById(id);
      if (ivCalPre == null) {
        break missingId;
      }

      // A layout whose view with this ID is not a TextView fails with ClassCastException here, not
      // with the missing-ID message.
      id = R.id.iv_integral_detail;
      TextView ivIntegralDetail = rootView.findViewById(id);
      if (ivIntegralDetail == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.sign_view;
      SignDayView signView = rootView.findViewById(id);
      if (signView == null) {
        break missingId;
      }

      // No id assignment is needed here because a cast cannot return null. A failure after this
      // point reports toolbar or a later ID.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cal_date;
      TextView tvCalDate = rootView.findViewById(id);
      if (tvCalDate == null) {
        break missingId;
      }

      id = R.id.tv_click_sign;
      TextView tvClickSign = rootView.findViewById(id);
      if (tvClickSign == null) {
        break missingId;
      }

      id = R.id.tv_integral_count;
      TextView tvIntegralCount = rootView.findViewById(id);
      if (tvIntegralCount == null) {
        break missingId;
      }

      id = R.id.tv_integral_today;
      TextView tvIntegralToday = rootView.findViewById(id);
      if (tvIntegralToday == null) {
        break missingId;
      }

      id = R.id.tv_luck;
      TextView tvLuck = rootView.findViewById(id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tv_luck_count;
      TextView tvLuckCount = rootView.findViewById(id);
      if (tvLuckCount == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sign_continue;
      TextView tvSignContinue = rootView.findViewById(id);
      if (tvSignContinue == null) {
        break missingId;
      }

      id = R.id.tv_sign_continue_luck;
      TextView tvSignContinueLuck = rootView.findViewById(id);
      if (tvSignContinueLuck == null) {
        break missingId;
      }

      id = R.id.tv_sign_count;
      TextView tvSignCount = rootView.findViewById(id);
      if (tvSignCount == null) {
        break missingId;
      }

      id = R.id.tv_signed_today;
      TextView tvSignedToday = rootView.findViewById(id);
      if (tvSignedToday == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only view_mask is missing, the first 24 checks
      // pass, id becomes R.id.view_mask, and the message names that ID.
      id = R.id.view_mask;
      View viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is passed both as rootView and as srl, so the two fields share one instance.
      return new FragmentIntegralSignBinding((SmartRefreshLayout) rootView, appBar, calendarView,
          collapsing, ivArrow, ivCalNext, ivCalPre, ivIntegralDetail, ivQuestion, ivTop,
          marqueeView, rvTask, signView, srl, toolbar, tvCalDate, tvClickSign, tvIntegralCount,
          tvIntegralToday, tvLuck, tvLuckCount, tvRule, tvSignContinue, tvSignContinueLuck,
          tvSignCount, tvSignedToday, viewMask);
    }
    // The ID from the failing step is converted to its package:id/name form and appended to a
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
