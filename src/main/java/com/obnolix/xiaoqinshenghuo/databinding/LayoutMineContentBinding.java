/*
 * Holds typed references to 30 views of the layout_mine_content layout, whose root is a
 * NestedScrollView, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind resolves the views one by one in a fixed order and
 * calls the private constructor only when every lookup succeeds. A caller may also call bind
 * directly on a tree it inflated itself. The object keeps no other state: every field is final and
 * set once by the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

public final class LayoutMineContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to NestedScrollView, so a root of
   * another type fails there with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is final and set only in the constructor. bind reaches the constructor
   * only after each lookup returned non-null, so no field is null on a built instance.
   */
  @NonNull
  public final TextView allIncome;

  @NonNull
  public final TextView allIncomeDesc;

  @NonNull
  public final ImageView allIncomeHelp;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView editInvitationCode;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutCoupon;

  @NonNull
  public final LinearLayout layoutGiftpack;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final LinearLayout layoutQbIncome;

  @NonNull
  public final TextView numCode;

  @NonNull
  public final TextView numCoupon;

  @NonNull
  public final TextView numGiftpack;

  @NonNull
  public final TextView order;

  /**
   * pointCode, pointCoupon and pointPack are typed as the app's RoundTextView. The typed lookup in
   * bind casts to that class, so the layout must declare it, or a subclass, under these IDs.
   */
  @NonNull
  public final RoundTextView pointCode;

  @NonNull
  public final RoundTextView pointCoupon;

  @NonNull
  public final RoundTextView pointPack;

  @NonNull
  public final LinearLayout promoteGoods;

  @NonNull
  public final TextView promoteGoodsTxt;

  @NonNull
  public final TextView qinb;

  @NonNull
  public final TextView qinzuanAllIncome;

  @NonNull
  public final ImageView qinzuanAllIncomeHelp;

  @NonNull
  public final TextView qinzuanAmount;

  @NonNull
  public final TextView qinzuanTeamIncome;

  @NonNull
  public final LinearLayout shareInvitationCode;

  @NonNull
  public final LinearLayout teamMember;

  @NonNull
  public final TextView teamMemberTxt;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final TextView withdraw;

  /**
   * Private, so instances come only from bind, which passes only views it has found. Each argument
   * is stored in the field of the same name.
   */
  private LayoutMineContentBinding(@NonNull NestedScrollView rootView, @NonNull TextView allIncome,
      @NonNull TextView allIncomeDesc, @NonNull ImageView allIncomeHelp, @NonNull TextView balance,
      @NonNull ImageView editInvitationCode, @NonNull TextView invitationCode,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutCoupon,
      @NonNull LinearLayout layoutGiftpack, @NonNull LinearLayout layoutIncome,
      @NonNull LinearLayout layoutQbIncome, @NonNull TextView numCode, @NonNull TextView numCoupon,
      @NonNull TextView numGiftpack, @NonNull TextView order, @NonNull RoundTextView pointCode,
      @NonNull RoundTextView pointCoupon, @NonNull RoundTextView pointPack,
      @NonNull LinearLayout promoteGoods, @NonNull TextView promoteGoodsTxt, @NonNull TextView qinb,
      @NonNull TextView qinzuanAllIncome, @NonNull ImageView qinzuanAllIncomeHelp,
      @NonNull TextView qinzuanAmount, @NonNull TextView qinzuanTeamIncome,
      @NonNull LinearLayout shareInvitationCode, @NonNull LinearLayout teamMember,
      @NonNull TextView teamMemberTxt, @NonNull ImageView vipBg, @NonNull TextView withdraw) {
    // These are plain assignments. No view is configured here, so setting text, listeners or
    // visibility is left to the caller.
    this.rootView = rootView;
    this.allIncome = allIncome;
    this.allIncomeDesc = allIncomeDesc;
    this.allIncomeHelp = allIncomeHelp;
    this.balance = balance;
    this.editInvitationCode = editInvitationCode;
    this.invitationCode = invitationCode;
    this.layoutCode = layoutCode;
    this.layoutCoupon = layoutCoupon;
    this.layoutGiftpack = layoutGiftpack;
    this.layoutIncome = layoutIncome;
    this.layoutQbIncome = layoutQbIncome;
    this.numCode = numCode;
    this.numCoupon = numCoupon;
    this.numGiftpack = numGiftpack;
    this.order = order;
    this.pointCode = pointCode;
    this.pointCoupon = pointCoupon;
    this.pointPack = pointPack;
    this.promoteGoods = promoteGoods;
    this.promoteGoodsTxt = promoteGoodsTxt;
    this.qinb = qinb;
    this.qinzuanAllIncome = qinzuanAllIncome;
    this.qinzuanAllIncomeHelp = qinzuanAllIncomeHelp;
    this.qinzuanAmount = qinzuanAmount;
    this.qinzuanTeamIncome = qinzuanTeamIncome;
    this.shareInvitationCode = shareInvitationCode;
    this.teamMember = teamMember;
    this.teamMemberTxt = teamMemberTxt;
    this.vipBg = vipBg;
    this.withdraw = withdraw;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast. This is the
   * view to place in a window or container.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no container layout
   * parameters from the XML and stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutMineContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and uses parent only to build the root's layout
   * parameters. When attachToParent is true it adds the root itself, so parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutMineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required view by ID in rootView and its descendants, in field order, and stops
   * at the first one not found. rootView must be the root of a layout_mine_content tree or an
   * equivalent NestedScrollView tree. Example: if all_income, all_income_desc and all_income_help
   * resolve but balance does not, the block is left with id = R.id.balance and the method throws
   * "Missing required view with ID: <package>:id/balance".
   */
  @NonNull
  public static LayoutMineContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.all_income;
      // findViewById is generic, so the result is cast to TextView at this assignment. A view of
      // another class under this ID throws ClassCastException here instead of breaking out.
      TextView allIncome = rootView.findViewById(id);
      if (allIncome == null) {
        break missingId;
      }

      id = R.id.all_income_desc;
      TextView allIncomeDesc = rootView.findViewById(id);
      if (allIncomeDesc == null) {
        break missingId;
      }

      id = R.id.all_income_help;
      ImageView allIncomeHelp = rootView.findViewById(id);
      if (allIncomeHelp == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.edit_invitation_code;
      ImageView editInvitationCode = rootView.findViewById(id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.layout_code;
      LinearLayout layoutCode = rootView.findViewById(id);
      if (layoutCode == null) {
        break missingId;
      }

      id = R.id.layout_coupon;
      LinearLayout layoutCoupon = rootView.findViewById(id);
      if (layoutCoupon == null) {
        break missingId;
      }

      id = R.id.layout_giftpack;
      LinearLayout layoutGiftpack = rootView.findViewById(id);
      if (layoutGiftpack == null) {
        break missingId;
      }

      id = R.id.layout_income;
      LinearLayout layoutIncome = rootView.findViewById(id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.layout_qb_income;
      LinearLayout layoutQbIncome = rootView.findViewById(id);
      if (layoutQbIncome == null) {
        break missingId;
      }

      id = R.id.num_code;
      TextView numCode = rootView.findViewById(id);
      if (numCode == null) {
        break missingId;
      }

      id = R.id.num_coupon;
      TextView numCoupon = rootView.findViewById(id);
      if (numCoupon == null) {
        break missingId;
      }

      id = R.id.num_giftpack;
      TextView numGiftpack = rootView.findViewById(id);
      if (numGiftpack == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.point_code;
      // Same cast rule as the TextView lookups, but the target class is RoundTextView.
      RoundTextView pointCode = rootView.findViewById(id);
      if (pointCode == null) {
        break missingId;
      }

      id = R.id.point_coupon;
      RoundTextView pointCoupon = rootView.findViewById(id);
      if (pointCoupon == null) {
        break missingId;
      }

      id = R.id.point_pack;
      RoundTextView pointPack = rootView.findViewById(id);
      if (pointPack == null) {
        break missingId;
      }

      id = R.id.promote_goods;
      LinearLayout promoteGoods = rootView.findViewById(id);
      if (promoteGoods == null) {
        break missingId;
      }

      id = R.id.promote_goods_txt;
      TextView promoteGoodsTxt = rootView.findViewById(id);
      if (promoteGoodsTxt == null) {
        break missingId;
      }

      id = R.id.qinb;
      TextView qinb = rootView.findViewById(id);
      if (qinb == null) {
        break missingId;
      }

      id = R.id.qinzuan_all_income;
      TextView qinzuanAllIncome = rootView.findViewById(id);
      if (qinzuanAllIncome == null) {
        break missingId;
      }

      id = R.id.qinzuan_all_income_help;
      ImageView qinzuanAllIncomeHelp = rootView.findViewById(id);
      if (qinzuanAllIncomeHelp == null) {
        break missingId;
      }

      id = R.id.qinzuan_amount;
      TextView qinzuanAmount = rootView.findViewById(id);
      if (qinzuanAmount == null) {
        break missingId;
      }

      id = R.id.qinzuan_team_income;
      TextView qinzuanTeamIncome = rootView.findViewById(id);
      if (qinzuanTeamIncome == null) {
        break missingId;
      }

      id = R.id.share_invitation_code;
      LinearLayout shareInvitationCode = rootView.findViewById(id);
      if (shareInvitationCode == null) {
        break missingId;
      }

      id = R.id.team_member;
      LinearLayout teamMember = rootView.findViewById(id);
      if (teamMember == null) {
        break missingId;
      }

      id = R.id.team_member_txt;
      TextView teamMemberTxt = rootView.findViewById(id);
      if (teamMemberTxt == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = rootView.findViewById(id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when none of the 30 checks broke out. The arguments must follow the
      // constructor's parameter order, which mirrors the field list.
      return new LayoutMineContentBinding((NestedScrollView) rootView, allIncome, allIncomeDesc,
          allIncomeHelp, balance, editInvitationCode, invitationCode, layoutCode, layoutCoupon,
          layoutGiftpack, layoutIncome, layoutQbIncome, numCode, numCoupon, numGiftpack, order,
          pointCode, pointCoupon, pointPack, promoteGoods, promoteGoodsTxt, qinb, qinzuanAllIncome,
          qinzuanAllIncomeHelp, qinzuanAmount, qinzuanTeamIncome, shareInvitationCode, teamMember,
          teamMemberTxt, vipBg, withdraw);
    }
    // Runs only after a break. getResourceName turns the integer ID into its "package:type/entry"
    // name, so the message says which view is missing instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception and nothing here catches it. It propagates through inflate to
    // the caller, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
