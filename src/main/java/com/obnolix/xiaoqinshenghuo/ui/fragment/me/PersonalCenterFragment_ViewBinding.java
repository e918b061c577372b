/*
 * Looks up the personal-center layout's child views by resource id, stores them in the fields of a
 * PersonalCenterFragment, and routes taps on many of them to that fragment's single onClick(View)
 * method. The constructor does all lookups and wiring in one pass against a root view that is
 * already inflated, so every id must exist in that layout or construction fails. Each clickable
 * view is also kept in a private field here so that unbind() can later detach its listener.
 * unbind() is the inverse: it clears the fragment's view fields and the listeners, and it may be
 * called only once per binding.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.HzView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so the owning fragment can hold one handle and release every view reference
 * through unbind() when its view hierarchy goes away.
 */
public class PersonalCenterFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; non-null from construction until the first unbind(), and that null check
   * is what makes a second unbind() fail instead of silently repeating.
   */
  private PersonalCenterFragment target;

  /**
   * Each of these fields holds a view that received a click listener in the constructor. Some of
   * them duplicate a fragment field, such as headimg. Others, from layoutCodeView on, are the only
   * reference kept, because those views have a listener but no matching fragment field.
   */
  private View headimgView;
  private View qrcodeView;
  private View vipBgView;
  private View ivMessageView;
  private View setView;
  private View editInvitationCodeView;
  private View teamMemberView;
  private View promoteGoodsView;
  private View shareInvitationCodeView;
  private View byqzView;
  private View msgContentLayoutView;
  private View byqzImgView;
  private View zbsyImgView;
  private View layoutCodeView;
  private View layoutCouponView;
  private View layoutGiftpackView;
  private View visibleAreaLayoutView;
  private View historyQzView;
  private View ktxLayoutView;
  private View layoutDdView;
  private View layoutJfView;
  private View yemxTitleView;
  private View ljdzTitleView;
  private View btnQzsyView;
  private View btnFxjlView;
  private View btnHbView;
  private View ytxTitleView;
  private View qbTitleView;
  private View llLjdssyView;
  private View llJrsyView;
  private View llBysyView;
  private View ljfxsyLayoutView;
  private View onlineServiceView;
  private View layoutCollectView;
  private View layoutFpView;

  /**
   * Binds eagerly: on return every listed fragment field is non-null and every listener is
   * attached. Any lookup or cast that fails throws IllegalStateException from the Utils helpers,
   * so the fragment is then only partly bound.
   */
  public PersonalCenterFragment_ViewBinding(final PersonalCenterFragment target, View source) {
    this.target = target;

    // Reused scratch variable for views that need both a field assignment and a listener. It is
    // reassigned before each use, so no value carries over from one block to the next.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. The
    // quoted text is used only in that error message, to say which field and method needed the
    // view.
    view = Utils.findRequiredView(source, R.id.headimg, "field 'headimg' and method 'onClick'");
    // castView checks the found view against the requested class, here CircleImageView, and throws
    // IllegalStateException with the description if the layout declares another type.
    target.headimg = Utils.castView(view, R.id.headimg, "field 'headimg'", CircleImageView.class);
    headimgView = view;
    // DebouncingOnClickListener forwards to doClick only while its shared enabled flag is set,
    // then clears it until a posted reset runs. Rapid taps, even on two different bound views,
    // therefore reach onClick once per main-thread cycle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick, passing the tapped
        // view. The fragment therefore receives that view as its argument and must tell the
        // sources apart from it.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the checked cast for views that only need a
    // field and no listener.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrcode, "field 'qrcode' and method 'onClick'");
    target.qrcode = Utils.castView(view, R.id.qrcode, "field 'qrcode'", ImageView.class);
    qrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_bg, "field 'vip_bg' and method 'onClick'");
    target.vip_bg = Utils.castView(view, R.id.vip_bg, "field 'vip_bg'", ImageView.class);
    vipBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message names ivMessage while the id is iv_message, so a missing-view error reports the
    // field name rather than the resource name.
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", BGABadgeImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
    target.set = Utils.castView(view, R.id.set, "field 'set'", ImageView.class);
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields from here to the next listener block are display-only; they get no click handling, so
    // taps on them reach onClick only if a clickable ancestor bound below receives them.
    target.ktx = Utils.findRequiredViewAsType(source, R.id.ktx, "field 'ktx'", TextView.class);
    target.layout_income = Utils.findRequiredViewAsType(source, R.id.layout_income, "field 'layoutIncome'", LinearLayout.class);
    target.invitationCode = Utils.findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_invitation_code, "field 'editInvitationCode' and method 'onClick'");
    target.editInvitationCode = Utils.castView(view, R.id.edit_invitation_code, "field 'editInvitationCode'", ImageView.class);
    editInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.team_member, "field 'teamMember' and method 'onClick'");
    target.teamMember = Utils.castView(view, R.id.team_member, "field 'teamMember'", LinearLayout.class);
    teamMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.promote_goods, "field 'promoteGoods' and method 'onClick'");
    target.promoteGoods = Utils.castView(view, R.id.promote_goods, "field 'promoteGoods'", LinearLayout.class);
    promoteGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id share_invitation_code is stored in target.invitationLayout. The error text
    // still says 'shareInvitationCode', so search by id or by that message, not by the field name.
    view = Utils.findRequiredView(source, R.id.share_invitation_code, "field 'shareInvitationCode' and method 'onClick'");
    target.invitationLayout = Utils.castView(view, R.id.share_invitation_code, "field 'shareInvitationCode'", LinearLayout.class);
    shareInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.teamMemberTxt = Utils.findRequiredViewAsType(source, R.id.team_member_txt, "field 'teamMemberTxt'", TextView.class);
    target.promoteGoodsTxt = Utils.findRequiredViewAsType(source, R.id.promote_goods_txt, "field 'promoteGoodsTxt'", TextView.class);
    // Refresh container and its header are bound as concrete library types, so the layout must use
    // exactly SmartRefreshLayout and MaterialHeader for these ids or the cast check throws.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
    target.quantity_hyq = Utils.findRequiredViewAsType(source, R.id.quantity_hyq, "field 'quantity_hyq'", TextView.class);
    target.quantity_dlb = Utils.findRequiredViewAsType(source, R.id.quantity_dlb, "field 'quantity_dlb'", TextView.class);
    target.quantity_jhm = Utils.findRequiredViewAsType(source, R.id.quantity_jhm, "field 'quantity_jhm'", TextView.class);
    // point, pointCoupon, pointPack, pointCode and later pointMsg use the project's RoundTextView.
    // The descriptions use the snake_case names (point_coupon and so on) rather than the camelCase
    // field names.
    target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", RoundTextView.class);
    target.pointCoupon = Utils.findRequiredViewAsType(source, R.id.point_coupon, "field 'point_coupon'", RoundTextView.class);
    target.pointPack = Utils.findRequiredViewAsType(source, R.id.point_pack, "field 'point_pack'", RoundTextView.class);
    target.pointCode = Utils.findRequiredViewAsType(source, R.id.point_code, "field 'point_code'", RoundTextView.class);
    target.ljsy = Utils.findRequiredViewAsType(source, R.id.ljsy, "field 'ljsy'", TextView.class);
    target.ljdz = Utils.findRequiredViewAsType(source, R.id.ljdz, "field 'ljdz'", TextView.class);
    target.qzljsy = Utils.findRequiredViewAsType(source, R.id.qzljsy, "field 'qzljsy'", TextView.class);
    target.qzysy = Utils.findRequiredViewAsType(source, R.id.qzysy, "field 'qzysy'", TextView.class);
    target.fxljsy = Utils.findRequiredViewAsType(source, R.id.fxljsy, "field 'fxljsy'", TextView.class);
    target.fxysy = Utils.findRequiredViewAsType(source, R.id.fxysy, "field 'fxysy'", TextView.class);
    target.hbljsy = Utils.findRequiredViewAsType(source, R.id.hbljsy, "field 'hbljsy'", TextView.class);
    target.hbysy = Utils.findRequiredViewAsType(source, R.id.hbysy, "field 'hbysy'", TextView.class);
    target.ytx = Utils.findRequiredViewAsType(source, R.id.ytx, "field 'ytx'", TextView.class);
    target.qb = Utils.findRequiredViewAsType(source, R.id.qb, "field 'qb'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.quantity_dd = Utils.findRequiredViewAsType(source, R.id.quantity_dd, "field 'quantity_dd'", TextView.class);
    target.quantity_jf = Utils.findRequiredViewAsType(source, R.id.quantity_jf, "field 'quantity_jf'", TextView.class);
    target.layout_other_part = Utils.findRequiredViewAsType(source, R.id.layout_other_part, "field 'layout_other_part'", LinearLayout.class);
    target.jrqz = Utils.findRequiredViewAsType(source, R.id.jrqz, "field 'jrqz'", TextView.class);
    // byqz is both a text field and a click source. Its listener is tracked in byqzView and is
    // separate from the one on byqz_img further down, although both call the same onClick.
    view = Utils.findRequiredView(source, R.id.byqz, "field 'byqz' and method 'onClick'");
    target.byqz = Utils.castView(view, R.id.byqz, "field 'byqz'", TextView.class);
    byqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ljqz = Utils.findRequiredViewAsType(source, R.id.ljqz, "field 'ljqz'", TextView.class);
    target.tdqzDay = Utils.findRequiredViewAsType(source, R.id.tdqz_day, "field 'tdqzDay'", TextView.class);
    target.tdqzMonth = Utils.findRequiredViewAsType(source, R.id.tdqz_month, "field 'tdqzMonth'", TextView.class);
    target.tdqzAll = Utils.findRequiredViewAsType(source, R.id.tdqz_all, "field 'tdqzAll'", TextView.class);
    target.tddjsQz = Utils.findRequiredViewAsType(source, R.id.tddjs_qz, "field 'tddjsQz'", TextView.class);
    target.tdyjsQz = Utils.findRequiredViewAsType(source, R.id.tdyjs_qz, "field 'tdyjsQz'", TextView.class);
    target.tdyjsy = Utils.findRequiredViewAsType(source, R.id.tdyjsy, "field 'tdyjsy'", TextView.class);
    target.gryjsy = Utils.findRequiredViewAsType(source, R.id.gryjsy, "field 'gryjsy'", TextView.class);
    target.start1 = Utils.findRequiredViewAsType(source, R.id.start1, "field 'start1'", TextView.class);
    target.start2 = Utils.findRequiredViewAsType(source, R.id.start2, "field 'start2'", TextView.class);
    target.end1 = Utils.findRequiredViewAsType(source, R.id.end1, "field 'end1'", TextView.class);
    target.end2 = Utils.findRequiredViewAsType(source, R.id.end2, "field 'end2'", TextView.class);
    // Both progress bars are bound as plain ProgressBar, so any ProgressBar subclass in the layout
    // passes the cast check.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", ProgressBar.class);
    target.tvPrecent = Utils.findRequiredViewAsType(source, R.id.tv_precent, "field 'tvPrecent'", TextView.class);
    target.tvPrecent2 = Utils.findRequiredViewAsType(source, R.id.tv_precent2, "field 'tvPrecent2'", TextView.class);
    target.visible_area = Utils.findRequiredViewAsType(source, R.id.visible_area, "field 'visible_area'", TextView.class);
    target.img_direction = Utils.findRequiredViewAsType(source, R.id.img_direction, "field 'img_direction'", ImageView.class);
    // The message container is clickable as a whole, while msg_content, bound just after it, is
    // display-only inside it.
    view = Utils.findRequiredView(source, R.id.msg_content_layout, "field 'msg_content_layout' and method 'onClick'");
    target.msg_content_layout = Utils.castView(view, R.id.msg_content_layout, "field 'msg_content_layout'", LinearLayout.class);
    msgContentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msg_content = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msg_content'", TextView.class);
    target.pointMsg = Utils.findRequiredViewAsType(source, R.id.point_msg, "field 'point_msg'", RoundTextView.class);
    target.byqz_title = Utils.findRequiredViewAsType(source, R.id.byqz_title, "field 'byqz_title'", TextView.class);
    target.ljfxsy = Utils.findRequiredViewAsType(source, R.id.ljfxsy, "field 'ljfxsy'", TextView.class);
    target.ljxzfs = Utils.findRequiredViewAsType(source, R.id.ljxzfs, "field 'ljxzfs'", TextView.class);
    target.ljspxl = Utils.findRequiredViewAsType(source, R.id.ljspxl, "field 'ljspxl'", TextView.class);
    target.zbsy_prompt = Utils.findRequiredViewAsType(source, R.id.zbsy_prompt, "field 'zbsy_prompt'", TextView.class);
    target.live_layout = Utils.findRequiredViewAsType(source, R.id.live_layout, "field 'live_layout'", LinearLayout.class);
    // byqz_img and zbsy_img each get a field and a listener. The listeners are kept in byqzImgView
    // and zbsyImgView so unbind() can detach them.
    view = Utils.findRequiredView(source, R.id.byqz_img, "field 'byqz_img' and method 'onClick'");
    target.byqz_img = Utils.castView(view, R.id.byqz_img, "field 'byqz_img'", ImageView.class);
    byqzImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zbsy_img, "field 'zbsy_img' and method 'onClick'");
    target.zbsy_img = Utils.castView(view, R.id.zbsy_img, "field 'zbsy_img'", ImageView.class);
    zbsyImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field lsdssy is filled from id ljdssy. The field name, the id and the quoted description
    // do not all match, so check the id when tracing this view.
    target.lsdssy = Utils.findRequiredViewAsType(source, R.id.ljdssy, "field 'lsdssy'", TextView.class);
    target.jrsy = Utils.findRequiredViewAsType(source, R.id.jrsy, "field 'jrsy'", TextView.class);
    target.bysy = Utils.findRequiredViewAsType(source, R.id.bysy, "field 'bysy'", TextView.class);
    // layoutLive is filled from id live_ds_layout, with description 'liveDsLayout'. It is a
    // different view from live_layout, bound a few lines above.
    target.layoutLive = Utils.findRequiredViewAsType(source, R.id.live_ds_layout, "field 'liveDsLayout'", LinearLayout.class);
    // viewF1 and viewF2 use findRequiredView without a cast because the fields are plain View, so
    // any view type under ids f1 and f2 is accepted.
    target.viewF1 = Utils.findRequiredView(source, R.id.f1, "field 'viewF1'");
    target.viewF2 = Utils.findRequiredView(source, R.id.f2, "field 'viewF2'");
    // hzView is the project's HzView widget. It is the last field assignment; every binding after
    // this point only attaches a listener.
    target.hzView = Utils.findRequiredViewAsType(source, R.id.hzView, "field 'hzView'", HzView.class);
    // From here each view is found only to attach a listener; no fragment field receives it. The
    // description says only "method 'onClick'", so a missing id reports the method that needed it,
    // not a field.
    view = Utils.findRequiredView(source, R.id.layout_code, "method 'onClick'");
    layoutCodeView = view;
    // Same forwarding as above. The anonymous listener keeps the constructor's target parameter,
    // so the view keeps the fragment alive until unbind() removes this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onClick'");
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_giftpack, "method 'onClick'");
    layoutGiftpackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // visible_area_layout is the clickable parent area; the visible_area text and img_direction
    // image inside it were bound earlier without listeners.
    view = Utils.findRequiredView(source, R.id.visible_area_layout, "method 'onClick'");
    visibleAreaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_qz, "method 'onClick'");
    historyQzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ktx_layout, "method 'onClick'");
    ktxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_dd, "method 'onClick'");
    layoutDdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jf, "method 'onClick'");
    layoutJfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yemx_title, "method 'onClick'");
    yemxTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljdz_title, "method 'onClick'");
    ljdzTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_qzsy, btn_fxjl and btn_hb are wired the same way. Each one's listener reference is
    // stored separately so it can be removed on its own line in unbind().
    view = Utils.findRequiredView(source, R.id.btn_qzsy, "method 'onClick'");
    btnQzsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fxjl, "method 'onClick'");
    btnFxjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hb, "method 'onClick'");
    btnHbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ytx_title, "method 'onClick'");
    ytxTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qb_title, "method 'onClick'");
    qbTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_ljdssy, ll_jrsy and ll_bysy are clickable rows. The text views inside them (lsdssy, jrsy,
    // bysy) were bound above as display-only fields.
    view = Utils.findRequiredView(source, R.id.ll_ljdssy, "method 'onClick'");
    llLjdssyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jrsy, "method 'onClick'");
    llJrsyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bysy, "method 'onClick'");
    llBysyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljfxsy_layout, "method 'onClick'");
    ljfxsyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_service, "method 'onClick'");
    onlineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_collect, "method 'onClick'");
    layoutCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_fp is the last view wired. Adding a new clickable view needs a field, a block like
    // this one, and a matching pair of lines in unbind(), or its listener is never detached.
    view = Utils.findRequiredView(source, R.id.layout_fp, "method 'onClick'");
    layoutFpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: mark this binder cleared, null the fragment's fields,
   * then detach listeners. This must run before the fragment's view is discarded, or those
   * references and listeners stay reachable.
   */
  @Override
  public void unbind() {
    // Copied to a local first because this.target is nulled below while the rest of the method
    // still needs the fragment.
    PersonalCenterFragment target = this.target;
    // A second call, or any call after the first, finds target null and throws, so callers must
    // unbind exactly once per constructed binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binder stops referencing the fragment even if a
    // later line throws.
    this.target = null;

    // Nulls every field the constructor filled, in the same order. After this, the fragment code
    // must not touch these fields until a new binding is created, or it gets a
    // NullPointerException.
    target.headimg = null;
    target.name = null;
    target.desc = null;
    target.qrcode = null;
    target.vip_bg = null;
    target.ivMessage = null;
    target.set = null;
    target.ktx = null;
    target.layout_income = null;
    target.invitationCode = null;
    target.editInvitationCode = null;
    target.teamMember = null;
    target.promoteGoods = null;
    target.invitationLayout = null;
    target.teamMemberTxt = null;
    target.promoteGoodsTxt = null;
    target.mRefreshLayout = null;
    target.header = null;
    target.quantity_hyq = null;
    target.quantity_dlb = null;
    target.quantity_jhm = null;
    target.point = null;
    target.pointCoupon = null;
    target.pointPack = null;
    target.pointCode = null;
    target.ljsy = null;
    target.ljdz = null;
    target.qzljsy = null;
    target.qzysy = null;
    target.fxljsy = null;
    target.fxysy = null;
    target.hbljsy = null;
    target.hbysy = null;
    target.ytx = null;
    target.qb = null;
    target.month = null;
    target.quantity_dd = null;
    target.quantity_jf = null;
    target.layout_other_part = null;
    target.jrqz = null;
    target.byqz = null;
    target.ljqz = null;
    target.tdqzDay = null;
    target.tdqzMonth = null;
    target.tdqzAll = null;
    target.tddjsQz = null;
    target.tdyjsQz = null;
    target.tdyjsy = null;
    target.gryjsy = null;
    target.start1 = null;
    target.start2 = null;
    target.end1 = null;
    target.end2 = null;
    target.progress = null;
    target.progress2 = null;
    target.tvPrecent = null;
    target.tvPrecent2 = null;
    target.visible_area = null;
    target.img_direction = null;
    target.msg_content_layout = null;
    target.msg_content = null;
    target.pointMsg = null;
    target.byqz_title = null;
    target.ljfxsy = null;
    target.ljxzfs = null;
    target.ljspxl = null;
    target.zbsy_prompt = null;
    target.live_layout = null;
    target.byqz_img = null;
    target.zbsy_img = null;
    target.lsdssy = null;
    target.jrsy = null;
    target.bysy = null;
    target.layoutLive = null;
    target.viewF1 = null;
    target.viewF2 = null;
    // This is the last fragment field reset. The lines below deal only with this binder's own
    // listener references.
    target.hzView = null;

    // Setting the listener to null removes the anonymous DebouncingOnClickListener. That listener
    // captured the fragment, so removing it is what cuts the view-to-fragment link even though
    // this.target is already null.
    headimgView.setOnClickListener(null);
    // Each view reference is dropped right after its listener is removed, so the binder no longer
    // holds the view hierarchy. The same pair of steps repeats for every tracked view below.
    headimgView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
    vipBgView.setOnClickListener(null);
    vipBgView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    setView.setOnClickListener(null);
    setView = null;
    editInvitationCodeView.setOnClickListener(null);
    editInvitationCodeView = null;
    teamMemberView.setOnClickListener(null);
    teamMemberView = null;
    promoteGoodsView.setOnClickListener(null);
    promoteGoodsView = null;
    shareInvitationCodeView.setOnClickListener(null);
    shareInvitationCodeView = null;
    byqzView.setOnClickListener(null);
    byqzView = null;
    msgContentLayoutView.setOnClickListener(null);
    msgContentLayoutView = null;
    byqzImgView.setOnClickListener(null);
    byqzImgView = null;
    zbsyImgView.setOnClickListener(null);
    zbsyImgView = null;
    // Views tracked only here and never stored in the fragment, from layoutCodeView on, are
    // released just like the rest. Without these lines their listeners would keep the fragment
    // reachable.
    layoutCodeView.setOnClickListener(null);
    layoutCodeView = null;
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
    layoutGiftpackView.setOnClickListener(null);
    layoutGiftpackView = null;
    visibleAreaLayoutView.setOnClickListener(null);
    visibleAreaLayoutView = null;
    historyQzView.setOnClickListener(null);
    historyQzView = null;
    ktxLayoutView.setOnClickListener(null);
    ktxLayoutView = null;
    layoutDdView.setOnClickListener(null);
    layoutDdView = null;
    layoutJfView.setOnClickListener(null);
    layoutJfView = null;
    yemxTitleView.setOnClickListener(null);
    yemxTitleView = null;
    ljdzTitleView.setOnClickListener(null);
    ljdzTitleView = null;
    btnQzsyView.setOnClickListener(null);
    btnQzsyView = null;
    btnFxjlView.setOnClickListener(null);
    btnFxjlView = null;
    btnHbView.setOnClickListener(null);
    btnHbView = null;
    ytxTitleView.setOnClickListener(null);
    ytxTitleView = null;
    qbTitleView.setOnClickListener(null);
    qbTitleView = null;
    llLjdssyView.setOnClickListener(null);
    llLjdssyView = null;
    llJrsyView.setOnClickListener(null);
    llJrsyView = null;
    llBysyView.setOnClickListener(null);
    llBysyView = null;
    ljfxsyLayoutView.setOnClickListener(null);
    ljfxsyLayoutView = null;
    onlineServiceView.setOnClickListener(null);
    onlineServiceView = null;
    layoutCollectView.setOnClickListener(null);
    layoutCollectView = null;
    // Last pair of the release sequence. It must stay in step with the constructor's final block
    // for layout_fp.
    layoutFpView.setOnClickListener(null);
    layoutFpView = null;
  }
}
