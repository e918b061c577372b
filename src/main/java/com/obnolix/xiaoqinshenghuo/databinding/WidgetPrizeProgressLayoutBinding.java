/*
 * Gives typed access to the twelve text views of the widget_prize_progress_layout resource. They
 * fall into four sets of title, time and note, named luck, prize confirm, prize take and prize
 * finish. inflate places the layout's views inside a caller's parent and binds that parent, while
 * bind wraps any tree that already holds the views. bind looks them up one by one and throws on
 * the first absent ID, so an instance exists only when all twelve were found; getRoot then returns
 * the searched view.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;

import java.util.Objects;

public final class WidgetPrizeProgressLayoutBinding implements ViewBinding {
  /**
   * Set to the view handed to bind, which after inflate is the caller's parent rather than a fresh
   * child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLuckNote;

  @NonNull
  public final TextView tvLuckTime;

  @NonNull
  public final TextView tvLuckTitle;

  @NonNull
  public final TextView tvPrizeConfirmNote;

  @NonNull
  public final TextView tvPrizeConfirmTime;

  @NonNull
  public final TextView tvPrizeConfirmTitle;

  @NonNull
  public final TextView tvPrizeFinishNote;

  @NonNull
  public final TextView tvPrizeFinishTime;

  @NonNull
  public final TextView tvPrizeFinishTitle;

  @NonNull
  public final TextView tvPrizeTakeNote;

  @NonNull
  public final TextView tvPrizeTakeTime;

  @NonNull
  public final TextView tvPrizeTakeTitle;

  /**
   * Only bind calls this, and only once all twelve lookups are non-null, so the public fields can
   * be read without null checks.
   */
  private WidgetPrizeProgressLayoutBinding(@NonNull View rootView, @NonNull TextView tvLuckNote,
      @NonNull TextView tvLuckTime, @NonNull TextView tvLuckTitle,
      @NonNull TextView tvPrizeConfirmNote, @NonNull TextView tvPrizeConfirmTime,
      @NonNull TextView tvPrizeConfirmTitle, @NonNull TextView tvPrizeFinishNote,
      @NonNull TextView tvPrizeFinishTime, @NonNull TextView tvPrizeFinishTitle,
      @NonNull TextView tvPrizeTakeNote, @NonNull TextView tvPrizeTakeTime,
      @NonNull TextView tvPrizeTakeTitle) {
    this.rootView = rootView;
    this.tvLuckNote = tvLuckNote;
    this.tvLuckTime = tvLuckTime;
    this.tvLuckTitle = tvLuckTitle;
    this.tvPrizeConfirmNote = tvPrizeConfirmNote;
    this.tvPrizeConfirmTime = tvPrizeConfirmTime;
    this.tvPrizeConfirmTitle = tvPrizeConfirmTitle;
    this.tvPrizeFinishNote = tvPrizeFinishNote;
    this.tvPrizeFinishTime = tvPrizeFinishTime;
    this.tvPrizeFinishTitle = tvPrizeFinishTitle;
    this.tvPrizeTakeNote = tvPrizeTakeNote;
    this.tvPrizeTakeTime = tvPrizeTakeTime;
    this.tvPrizeTakeTitle = tvPrizeTakeTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPrizeProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message parent, as parent is both the attach target and the root that
    // gets bound.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_prize_progress_layout, parent);
    // Binding parent works because the inflated views now sit beneath it; bind searches parent and
    // its descendants.
    return bind(parent);
  }

  @NonNull
  public static WidgetPrizeProgressLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both tv_luck_note and tv_prize_take_title are absent,
      // only tv_luck_note is reported.
      id = R.id.tv_luck_note;
      TextView tvLuckNote = rootView.findViewById(id);
      if (tvLuckNote == null) {
        break missingId;
      }

      id = R.id.tv_luck_time;
      TextView tvLuckTime = rootView.findViewById(id);
      if (tvLuckTime == null) {
        break missingId;
      }

      id = R.id.tv_luck_title;
      TextView tvLuckTitle = rootView.findViewById(id);
      if (tvLuckTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_confirm_note;
      TextView tvPrizeConfirmNote = rootView.findViewById(id);
      if (tvPrizeConfirmNote == null) {
        break missingId;
      }

      id = R.id.tv_prize_confirm_time;
      TextView tvPrizeConfirmTime = rootView.findViewById(id);
      if (tvPrizeConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_prize_confirm_title;
      TextView tvPrizeConfirmTitle = rootView.findViewById(id);
      if (tvPrizeConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_finish_note;
      TextView tvPrizeFinishNote = rootView.findViewById(id);
      if (tvPrizeFinishNote == null) {
        break missingId;
      }

      id = R.id.tv_prize_finish_time;
      TextView tvPrizeFinishTime = rootView.findViewById(id);
      if (tvPrizeFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_prize_finish_title;
      TextView tvPrizeFinishTitle = rootView.findViewById(id);
      if (tvPrizeFinishTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_take_note;
      TextView tvPrizeTakeNote = rootView.findViewById(id);
      if (tvPrizeTakeNote == null) {
        break missingId;
      }

      id = R.id.tv_prize_take_time;
      TextView tvPrizeTakeTime = rootView.findViewById(id);
      if (tvPrizeTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_prize_take_title;
      TextView tvPrizeTakeTitle = rootView.findViewById(id);
      if (tvPrizeTakeTitle == null) {
        break missingId;
      }

      // Every local here is non-null, since each null case left the block before this point.
      return new WidgetPrizeProgressLayoutBinding(rootView, tvLuckNote, tvLuckTime, tvLuckTitle,
          tvPrizeConfirmNote, tvPrizeConfirmTime, tvPrizeConfirmTitle, tvPrizeFinishNote,
          tvPrizeFinishTime, tvPrizeFinishTitle, tvPrizeTakeNote, tvPrizeTakeTime,
          tvPrizeTakeTitle);
    }
    // Runs only after a break; getResourceName expands the last ID tried into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
