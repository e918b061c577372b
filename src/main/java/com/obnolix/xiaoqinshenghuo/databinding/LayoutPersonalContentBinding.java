/*
 * Holds direct references to the views of the layout_personal_content layout, whose root is a
 * NestedScrollView, so callers can reach them without repeated lookups. Both inflate overloads
 * build the hierarchy from that layout and hand it to bind. bind looks up every required ID under
 * the root. It throws a NullPointerException naming the first ID not found; otherwise it passes
 * the root and all found views to the private constructor. Because bind is the only path to that
 * constructor, every field of a returned instance is non-null and lies inside the hierarchy
 * returned by getRoot.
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

/**
 * Implements ViewBinding with getRoot narrowed to NestedScrollView, so callers get the concrete
 * root type without a cast.
 */
public final class LayoutPersonalContentBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
   * to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and set once by the constructor to a view inside rootView's
   * subtree, so changes made through a field show wherever getRoot() has been added.
   */
  @NonNull
  public final TextView allIncomeDesc;

  @NonNull
  public final TextView btnFxjl;

  @NonNull
  public final TextView btnHb;

  @NonNull
  public final TextView btnQzsy;

  @NonNull
  public final ImageView byqzImg;

  @NonNull
  public final TextView byqzTitle;

  @NonNull
  public final TextView bysy;

  @NonNull
  public final ImageView editInvitationCode;

  @NonNull
  public final TextView fxljsy;

  @NonNull
  public final TextView fxysy;

  @NonNull
  public final TextView hbljsy;

  @NonNull
  public final TextView hbysy;

  @NonNull
  public final TextView historyQz;

  @NonNull
  public final TextView invitationCode;

  @NonNull
  public final TextView jrsy;

  @NonNull
  public final TextView ktx;

  @NonNull
  public final LinearLayout ktxLayout;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final LinearLayout liveDsLayout;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final TextView ljdssy;

  @NonNull
  public final TextView ljdz;

  @NonNull
  public final TextView ljdzTitle;

  @NonNull
  public final TextView ljfxsy;

  @NonNull
  public final LinearLayout ljfxsyLayout;

  @NonNull
  public final TextView ljspxl;

  @NonNull
  public final TextView ljsy;

  @NonNull
  public final TextView ljxzfs;

  @NonNull
  public final LinearLayout llBysy;

  @NonNull
  public final LinearLayout llJrsy;

  @NonNull
  public final LinearLayout llLjdssy;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView msgContent;

  @NonNull
  public final LinearLayout msgContentLayout;

  /**
   * The only field not typed as a platform TextView, ImageView or LinearLayout; it uses the
   * project's RoundTextView class.
   */
  @NonNull
  public final RoundTextView pointMsg;

  @NonNull
  public final LinearLayout promoteGoods;

  @NonNull
  public final TextView promoteGoodsTxt;

  @NonNull
  public final TextView qb;

  @NonNull
  public final TextView qbTitle;

  @NonNull
  public final TextView qzljsy;

  @NonNull
  public final TextView qzysy;

  @NonNull
  public final LinearLayout shareInvitationCode;

  @NonNull
  public final LinearLayout teamMember;

  @NonNull
  public final TextView teamMemberTxt;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final TextView yemxTitle;

  @NonNull
  public final TextView ytx;

  @NonNull
  public final TextView ytxTitle;

  @NonNull
  public final TextView zbdsPrompt;

  @NonNull
  public final ImageView zbsyImg;

  @NonNull
  public final TextView zbsyPrompt;

  /**
   * Private, so bind is the only caller. Parameters follow the same ID order as the lookups in
   * bind. Most parameters share the TextView type, so two swapped arguments in the call at the end
   * of bind would still compile and silently bind the wrong views.
   */
  private LayoutPersonalContentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView allIncomeDesc, @NonNull TextView btnFxjl, @NonNull TextView btnHb,
      @NonNull TextView btnQzsy, @NonNull ImageView byqzImg, @NonNull TextView byqzTitle,
      @NonNull TextView bysy, @NonNull ImageView editInvitationCode, @NonNull TextView fxljsy,
      @NonNull TextView fxysy, @NonNull TextView hbljsy, @NonNull TextView hbysy,
      @NonNull TextView historyQz, @NonNull TextView invitationCode, @NonNull TextView jrsy,
      @NonNull TextView ktx, @NonNull LinearLayout ktxLayout, @NonNull LinearLayout layoutIncome,
      @NonNull LinearLayout liveDsLayout, @NonNull LinearLayout liveLayout,
      @NonNull TextView ljdssy, @NonNull TextView ljdz, @NonNull TextView ljdzTitle,
      @NonNull TextView ljfxsy, @NonNull LinearLayout ljfxsyLayout, @NonNull TextView ljspxl,
      @NonNull TextView ljsy, @NonNull TextView ljxzfs, @NonNull LinearLayout llBysy,
      @NonNull LinearLayout llJrsy, @NonNull LinearLayout llLjdssy, @NonNull TextView month,
      @NonNull TextView msgContent, @NonNull LinearLayout msgContentLayout,
      @NonNull RoundTextView pointMsg, @NonNull LinearLayout promoteGoods,
      @NonNull TextView promoteGoodsTxt, @NonNull TextView qb, @NonNull TextView qbTitle,
      @NonNull TextView qzljsy, @NonNull TextView qzysy, @NonNull LinearLayout shareInvitationCode,
      @NonNull LinearLayout teamMember, @NonNull TextView teamMemberTxt, @NonNull ImageView vipBg,
      @NonNull TextView yemxTitle, @NonNull TextView ytx, @NonNull TextView ytxTitle,
      @NonNull TextView zbdsPrompt, @NonNull ImageView zbsyImg, @NonNull TextView zbsyPrompt) {
    // Only references are stored; the views stay children of the inflated hierarchy, and the
    // constructor adds no listeners or other state.
    this.rootView = rootView;
    this.allIncomeDesc = allIncomeDesc;
    this.btnFxjl = btnFxjl;
    this.btnHb = btnHb;
    this.btnQzsy = btnQzsy;
    this.byqzImg = byqzImg;
    this.byqzTitle = byqzTitle;
    this.bysy = bysy;
    this.editInvitationCode = editInvitationCode;
    this.fxljsy = fxljsy;
    this.fxysy = fxysy;
    this.hbljsy = hbljsy;
    this.hbysy = hbysy;
    this.historyQz = historyQz;
    this.invitationCode = invitationCode;
    this.jrsy = jrsy;
    this.ktx = ktx;
    this.ktxLayout = ktxLayout;
    this.layoutIncome = layoutIncome;
    this.liveDsLayout = liveDsLayout;
    this.liveLayout = liveLayout;
    this.ljdssy = ljdssy;
    this.ljdz = ljdz;
    this.ljdzTitle = ljdzTitle;
    this.ljfxsy = ljfxsy;
    this.ljfxsyLayout = ljfxsyLayout;
    this.ljspxl = ljspxl;
    this.ljsy = ljsy;
    this.ljxzfs = ljxzfs;
    this.llBysy = llBysy;
    this.llJrsy = llJrsy;
    this.llLjdssy = llLjdssy;
    this.month = month;
    this.msgContent = msgContent;
    this.msgContentLayout = msgContentLayout;
    this.pointMsg = pointMsg;
    this.promoteGoods = promoteGoods;
    this.promoteGoodsTxt = promoteGoodsTxt;
    this.qb = qb;
    this.qbTitle = qbTitle;
    this.qzljsy = qzljsy;
    this.qzysy = qzysy;
    this.shareInvitationCode = shareInvitationCode;
    this.teamMember = teamMember;
    this.teamMemberTxt = teamMemberTxt;
    this.vipBg = vipBg;
    this.yemxTitle = yemxTitle;
    this.ytx = ytx;
    this.ytxTitle = ytxTitle;
    this.zbdsPrompt = zbdsPrompt;
    this.zbsyImg = zbsyImg;
    this.zbsyPrompt = zbsyPrompt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root handed to bind, not a new view; after inflate this is the freshly inflated
    // NestedScrollView, already inside parent when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static LayoutPersonalContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no parent to build
    // LayoutParams from and the hierarchy is left detached; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's LayoutParams can be generated from it, but the inflater
    // is told not to attach. With attach set, LayoutInflater returns the parent instead of the
    // inflated view, and bind needs the inflated view.
    View root = inflater.inflate(R.layout.layout_personal_content, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView above, so when bind throws, the incomplete root has already been
    // added to parent; the exception passes out of inflate unchanged.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, as long as its subtree holds every
   * required ID with a view of the declared class and the view itself is a NestedScrollView.
   * findViewById on rootView also matches rootView itself.
   */
  @NonNull
  public static LayoutPersonalContentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each findViewById call, so a failed lookup can break out of the
    // labeled block with id still holding that lookup's ID for the error code below it. Reaching
    // the return inside the block means every lookup succeeded.
    missingId: {
      // Lookups run in alphabetical order of ID names, so only the alphabetically first missing
      // view is reported. For example, if btn_hb and month were both absent, id would be
      // R.id.btn_hb at the break and month would never be searched for.
      id = R.id.all_income_desc;
      // findViewById is generic over its return type, so a view with this ID whose class is not
      // TextView throws ClassCastException at this assignment instead of breaking out. The same
      // holds for each lookup below.
      TextView allIncomeDesc = rootView.findViewById(id);
      if (allIncomeDesc == null) {
        break missingId;
      }

      id = R.id.btn_fxjl;
      TextView btnFxjl = rootView.findViewById(id);
      if (btnFxjl == null) {
        break missingId;
      }

      id = R.id.btn_hb;
      TextView btnHb = rootView.findViewById(id);
      if (btnHb == null) {
        break missingId;
      }

      id = R.id.btn_qzsy;
      TextView btnQzsy = rootView.findViewById(id);
      if (btnQzsy == null) {
        break missingId;
      }

      // From here some lookups expect ImageView or LinearLayout; the layout's class for each ID
      // must match or subclass the declared type.
      id = R.id.byqz_img;
      ImageView byqzImg = rootView.findViewById(id);
      if (byqzImg == null) {
        break missingId;
      }

      id = R.id.byqz_title;
      TextView byqzTitle = rootView.findViewById(id);
      if (byqzTitle == null) {
        break missingId;
      }

      id = R.id.bysy;
      TextView bysy = rootView.findViewById(id);
      if (bysy == null) {
        break missingId;
      }

      id = R.id.edit_invitation_code;
      ImageView editInvitationCode = rootView.findViewById(id);
      if (editInvitationCode == null) {
        break missingId;
      }

      id = R.id.fxljsy;
      TextView fxljsy = rootView.findViewById(id);
      if (fxljsy == null) {
        break missingId;
      }

      id = R.id.fxysy;
      TextView fxysy = rootView.findViewById(id);
      if (fxysy == null) {
        break missingId;
      }

      id = R.id.hbljsy;
      TextView hbljsy = rootView.findViewById(id);
      if (hbljsy == null) {
        break missingId;
      }

      id = R.id.hbysy;
      TextView hbysy = rootView.findViewById(id);
      if (hbysy == null) {
        break missingId;
      }

      id = R.id.history_qz;
      TextView historyQz = rootView.findViewById(id);
      if (historyQz == null) {
        break missingId;
      }

      // If an ID occurs more than once in the hierarchy, findViewById returns just one of the
      // matches and the others are not bound.
      id = R.id.invitation_code;
      TextView invitationCode = rootView.findViewById(id);
      if (invitationCode == null) {
        break missingId;
      }

      id = R.id.jrsy;
      TextView jrsy = rootView.findViewById(id);
      if (jrsy == null) {
        break missingId;
      }

      id = R.id.ktx;
      TextView ktx = rootView.findViewById(id);
      if (ktx == null) {
        break missingId;
      }

      id = R.id.ktx_layout;
      LinearLayout ktxLayout = rootView.findViewById(id);
      if (ktxLayout == null) {
        break missingId;
      }

      id = R.id.layout_income;
      LinearLayout layoutIncome = rootView.findViewById(id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.live_ds_layout;
      LinearLayout liveDsLayout = rootView.findViewById(id);
      if (liveDsLayout == null) {
        break missingId;
      }

      id = R.id.live_layout;
      LinearLayout liveLayout = rootView.findViewById(id);
      if (liveLayout == null) {
        break missingId;
      }

      id = R.id.ljdssy;
      TextView ljdssy = rootView.findViewById(id);
      if (ljdssy == null) {
        break missingId;
      }

      id = R.id.ljdz;
      TextView ljdz = rootView.findViewById(id);
      if (ljdz == null) {
        break missingId;
      }

      id = R.id.ljdz_title;
      TextView ljdzTitle = rootView.findViewById(id);
      if (ljdzTitle == null) {
        break missingId;
      }

      id = R.id.ljfxsy;
      TextView ljfxsy = rootView.findViewById(id);
      if (ljfxsy == null) {
        break missingId;
      }

      id = R.id.ljfxsy_layout;
      LinearLayout ljfxsyLayout = rootView.findViewById(id);
      if (ljfxsyLayout == null) {
        break missingId;
      }

      id = R.id.ljspxl;
      TextView ljspxl = rootView.findViewById(id);
      if (ljspxl == null) {
        break missingId;
      }

      id = R.id.ljsy;
      TextView ljsy = rootView.findViewById(id);
      if (ljsy == null) {
        break missingId;
      }

      id = R.id.ljxzfs;
      TextView ljxzfs = rootView.findViewById(id);
      if (ljxzfs == null) {
        break missingId;
      }

      id = R.id.ll_bysy;
      LinearLayout llBysy = rootView.findViewById(id);
      if (llBysy == null) {
        break missingId;
      }

      id = R.id.ll_jrsy;
      LinearLayout llJrsy = rootView.findViewById(id);
      if (llJrsy == null) {
        break missingId;
      }

      id = R.id.ll_ljdssy;
      LinearLayout llLjdssy = rootView.findViewById(id);
      if (llLjdssy == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.msg_content;
      TextView msgContent = rootView.findViewById(id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msg_content_layout;
      LinearLayout msgContentLayout = rootView.findViewById(id);
      if (msgContentLayout == null) {
        break missingId;
      }

      // point_msg must be a RoundTextView or subclass in the layout; a plain TextView there fails
      // with ClassCastException rather than the missing-view error.
      id = R.id.point_msg;
      RoundTextView pointMsg = rootView.findViewById(id);
      if (pointMsg == null) {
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

      id = R.id.qb;
      TextView qb = rootView.findViewById(id);
      if (qb == null) {
        break missingId;
      }

      id = R.id.qb_title;
      TextView qbTitle = rootView.findViewById(id);
      if (qbTitle == null) {
        break missingId;
      }

      id = R.id.qzljsy;
      TextView qzljsy = rootView.findViewById(id);
      if (qzljsy == null) {
        break missingId;
      }

      id = R.id.qzysy;
      TextView qzysy = rootView.findViewById(id);
      if (qzysy == null) {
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

      id = R.id.yemx_title;
      TextView yemxTitle = rootView.findViewById(id);
      if (yemxTitle == null) {
        break missingId;
      }

      id = R.id.ytx;
      TextView ytx = rootView.findViewById(id);
      if (ytx == null) {
        break missingId;
      }

      id = R.id.ytx_title;
      TextView ytxTitle = rootView.findViewById(id);
      if (ytxTitle == null) {
        break missingId;
      }

      id = R.id.zbds_prompt;
      TextView zbdsPrompt = rootView.findViewById(id);
      if (zbdsPrompt == null) {
        break missingId;
      }

      id = R.id.zbsy_img;
      ImageView zbsyImg = rootView.findViewById(id);
      if (zbsyImg == null) {
        break missingId;
      }

      // Last lookup; control reaches the constructor call only once zbsy_prompt is also found.
      id = R.id.zbsy_prompt;
      TextView zbsyPrompt = rootView.findViewById(id);
      if (zbsyPrompt == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after all lookups. A root of another type that contains
      // every ID therefore fails here with ClassCastException, not with the missing-view message.
      return new LayoutPersonalContentBinding((NestedScrollView) rootView, allIncomeDesc, btnFxjl,
          btnHb, btnQzsy, byqzImg, byqzTitle, bysy, editInvitationCode, fxljsy, fxysy, hbljsy,
          hbysy, historyQz, invitationCode, jrsy, ktx, ktxLayout, layoutIncome, liveDsLayout,
          liveLayout, ljdssy, ljdz, ljdzTitle, ljfxsy, ljfxsyLayout, ljspxl, ljsy, ljxzfs, llBysy,
          llJrsy, llLjdssy, month, msgContent, msgContentLayout, pointMsg, promoteGoods,
          promoteGoodsTxt, qb, qbTitle, qzljsy, qzysy, shareInvitationCode, teamMember, teamMemberTxt,
          vipBg, yemxTitle, ytx, ytxTitle, zbdsPrompt, zbsyImg, zbsyPrompt);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a readable name of
    // the form package:id/entry, for example one ending in id/btn_hb when btn_hb was the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
