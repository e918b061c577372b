/*
 * Binds the views of MineFragment's layout to the fragment's fields and routes clicks on nineteen
 * of them to the fragment's single onClick method, then undoes both in unbind. The constructor
 * looks up each view by resource id inside the source view and casts it to the field's declared
 * type. For clickable views it also keeps its own reference, so the listener can be removed later.
 * A missing view or a view of the wrong type fails at once with an exception naming the field or
 * method, so the layout and the fields must stay in step. The binding holds the fragment until
 * unbind, which may be called only once.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the fragment can release everything this object wired up by
 * calling unbind a single time.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind. A null value marks the bindings as already
     * released, which is how a second unbind call is detected.
     */
    private MineFragment target;

    /**
     * One reference for each view that got a click listener, nineteen in all. They are kept apart
     * from the fragment's fields because six of these views (layout_code, layout_coupon,
     * layout_giftpack, layout_qb_income and the two help views) have no field on the fragment, and
     * unbind needs every one of them to remove its listener.
     */
    private View viewHeadimg;
    private View viewQrcode;
    private View viewVipBg;
    private View viewIvMessage;
    private View viewSet;
    private View viewWithdraw;
    private View viewLayoutIncome;
    private View viewOrder;
    private View viewQinb;
    private View viewEditInvitationCode;
    private View viewTeamMember;
    private View viewPromoteGoods;
    private View viewShareInvitationCode;
    private View viewLayoutCode;
    private View viewLayoutCoupon;
    private View viewLayoutGiftpack;
    private View viewLayoutQbIncome;
    private View viewQinzuanAllIncomeHelp;
    private View viewAllIncomeHelp;

    /**
     * Runs every lookup eagerly against source, which must be the inflated root that contains all
     * these ids. The first missing or mistyped view throws and leaves the fragment partly bound.
     * target is final because each anonymous listener captures it and calls target.onClick.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // For views that are both a field and a click source, findRequiredView fetches the plain
        // View once and castView checks it against CircleImageView. The same object is then stored
        // for later listener removal. The description string only feeds the exception message.
        view = Utils.findRequiredView(source, R.id.headimg, "field 'headimg' and method 'onClick'");
        target.headimg = Utils.castView(view, R.id.headimg, "field 'headimg'", CircleImageView.class);
        viewHeadimg = view;
        // DebouncingOnClickListener collapses a burst of taps into a single doClick call, so a
        // quick double tap on the avatar does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views use findRequiredViewAsType, which combines the lookup with the type
        // check and registers no listener, so they need no separate View reference.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.qrcode, "field 'qrcode' and method 'onClick'");
        target.qrcode = Utils.castView(view, R.id.qrcode, "field 'qrcode'", ImageView.class);
        viewQrcode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip_bg, "field 'vip_bg' and method 'onClick'");
        target.vip_bg = Utils.castView(view, R.id.vip_bg, "field 'vip_bg'", ImageView.class);
        viewVipBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The layout must declare the badge image view type, or a subclass of it, at iv_message;
        // otherwise castView throws while binding.
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onClick'");
        target.ivMessage = Utils
                .castView(view, R.id.iv_message, "field 'ivMessage'", BGABadgeImageView.class);
        viewIvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
        target.set = Utils.castView(view, R.id.set, "field 'set'", ImageView.class);
        viewSet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.allIncome = Utils
                .findRequiredViewAsType(source, R.id.all_income, "field 'allIncome'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.withdraw, "field 'withdraw' and method 'onClick'");
        target.withdraw = Utils.castView(view, R.id.withdraw, "field 'withdraw'", TextView.class);
        viewWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // layoutIncome is a LinearLayout container, so taps anywhere inside it that no clickable
        // child consumes reach this listener.
        view = Utils.findRequiredView(source, R.id.layout_income, "field 'layoutIncome' and method 'onClick'");
        target.layoutIncome = Utils.castView(view, R.id.layout_income, "field 'layoutIncome'", LinearLayout.class);
        viewLayoutIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order, "field 'order' and method 'onClick'");
        target.order = Utils.castView(view, R.id.order, "field 'order'", TextView.class);
        viewOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qinb, "field 'qinb' and method 'onClick'");
        target.qinb = Utils.castView(view, R.id.qinb, "field 'qinb'", TextView.class);
        viewQinb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.qinzuanAllIncome = Utils
                .findRequiredViewAsType(source, R.id.qinzuan_all_income, "field 'qinzuanAllIncome'", TextView.class);
        target.qinzuanAmount = Utils
                .findRequiredViewAsType(source, R.id.qinzuan_amount, "field 'qinzuanAmount'", TextView.class);
        target.qinzuanTeamIncome = Utils
                .findRequiredViewAsType(source, R.id.qinzuan_team_income, "field 'qinzuanTeamIncome'", TextView.class);
        target.invitationCode = Utils
                .findRequiredViewAsType(source, R.id.invitation_code, "field 'invitationCode'", TextView.class);
        view = Utils
                .findRequiredView(source, R.id.edit_invitation_code, "field 'editInvitationCode' and method 'onClick'");
        target.editInvitationCode = Utils
                .castView(view, R.id.edit_invitation_code, "field 'editInvitationCode'", ImageView.class);
        viewEditInvitationCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.team_member, "field 'teamMember' and method 'onClick'");
        target.teamMember = Utils.castView(view, R.id.team_member, "field 'teamMember'", LinearLayout.class);
        viewTeamMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.promote_goods, "field 'promoteGoods' and method 'onClick'");
        target.promoteGoods = Utils
                .castView(view, R.id.promote_goods, "field 'promoteGoods'", LinearLayout.class);
        viewPromoteGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.share_invitation_code, "field 'shareInvitationCode' and method 'onClick'");
        target.shareInvitationCode = Utils
                .castView(view, R.id.share_invitation_code, "field 'shareInvitationCode'", LinearLayout.class);
        viewShareInvitationCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.teamMemberTxt = Utils
                .findRequiredViewAsType(source, R.id.team_member_txt, "field 'teamMemberTxt'", TextView.class);
        target.promoteGoodsTxt = Utils
                .findRequiredViewAsType(source, R.id.promote_goods_txt, "field 'promoteGoodsTxt'", TextView.class);
        // The refresh layout and its header are bound as plain fields only. Any refresh listener
        // must be set by the fragment itself, since nothing here wires one.
        target.mRefreshLayout = Utils
                .findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", MaterialHeader.class);
        target.num_coupon = Utils
                .findRequiredViewAsType(source, R.id.num_coupon, "field 'num_coupon'", TextView.class);
        target.num_giftpack = Utils
                .findRequiredViewAsType(source, R.id.num_giftpack, "field 'num_giftpack'", TextView.class);
        target.num_code = Utils.findRequiredViewAsType(source, R.id.num_code, "field 'num_code'", TextView.class);
        // The four point ids must hold RoundTextView widgets; a different widget type at these ids
        // fails the type check at bind time.
        target.point = Utils.findRequiredViewAsType(source, R.id.point, "field 'point'", RoundTextView.class);
        target.point_coupon = Utils
                .findRequiredViewAsType(source, R.id.point_coupon, "field 'point_coupon'", RoundTextView.class);
        target.point_pack = Utils
                .findRequiredViewAsType(source, R.id.point_pack, "field 'point_pack'", RoundTextView.class);
        target.point_code = Utils
                .findRequiredViewAsType(source, R.id.point_code, "field 'point_code'", RoundTextView.class);
        // From here on, views are bound for clicks only. The description names just the method,
        // nothing is assigned on the fragment, and the View is kept solely so that unbind can
        // detach its listener. onClick therefore sees these six views only through its View
        // argument.
        view = Utils.findRequiredView(source, R.id.layout_code, "method 'onClick'");
        viewLayoutCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onClick'");
        viewLayoutCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_giftpack, "method 'onClick'");
        viewLayoutGiftpack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_qb_income, "method 'onClick'");
        viewLayoutQbIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qinzuan_all_income_help, "method 'onClick'");
        viewQinzuanAllIncomeHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_income_help, "method 'onClick'");
        viewAllIncomeHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Releases in two passes. First, every fragment field bound above is nulled, so the fragment
     * stops referencing the old view tree. Then each of the nineteen listeners is detached, which
     * also drops the views' references back to the fragment through the captured target.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target null and throws. Copying the field into a local first lets
        // the clearing go on while this.target already reads as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the thirty-two fragment fields assigned in the constructor. A field bound
        // there but left out here would keep its view after unbind.
        target.headimg = null;
        target.name = null;
        target.desc = null;
        target.qrcode = null;
        target.vip_bg = null;
        target.ivMessage = null;
        target.set = null;
        target.allIncome = null;
        target.balance = null;
        target.withdraw = null;
        target.layoutIncome = null;
        target.order = null;
        target.qinb = null;
        target.qinzuanAllIncome = null;
        target.qinzuanAmount = null;
        target.qinzuanTeamIncome = null;
        target.invitationCode = null;
        target.editInvitationCode = null;
        target.teamMember = null;
        target.promoteGoods = null;
        target.shareInvitationCode = null;
        target.teamMemberTxt = null;
        target.promoteGoodsTxt = null;
        target.mRefreshLayout = null;
        target.header = null;
        target.num_coupon = null;
        target.num_giftpack = null;
        target.num_code = null;
        target.point = null;
        target.point_coupon = null;
        target.point_pack = null;
        target.point_code = null;

        // Each stored view is non-null here because the constructor throws before returning if any
        // lookup fails.
        viewHeadimg.setOnClickListener(null);
        viewHeadimg = null;
        viewQrcode.setOnClickListener(null);
        viewQrcode = null;
        viewVipBg.setOnClickListener(null);
        viewVipBg = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewWithdraw.setOnClickListener(null);
        viewWithdraw = null;
        viewLayoutIncome.setOnClickListener(null);
        viewLayoutIncome = null;
        viewOrder.setOnClickListener(null);
        viewOrder = null;
        viewQinb.setOnClickListener(null);
        viewQinb = null;
        viewEditInvitationCode.setOnClickListener(null);
        viewEditInvitationCode = null;
        viewTeamMember.setOnClickListener(null);
        viewTeamMember = null;
        viewPromoteGoods.setOnClickListener(null);
        viewPromoteGoods = null;
        viewShareInvitationCode.setOnClickListener(null);
        viewShareInvitationCode = null;
        viewLayoutCode.setOnClickListener(null);
        viewLayoutCode = null;
        viewLayoutCoupon.setOnClickListener(null);
        viewLayoutCoupon = null;
        viewLayoutGiftpack.setOnClickListener(null);
        viewLayoutGiftpack = null;
        viewLayoutQbIncome.setOnClickListener(null);
        viewLayoutQbIncome = null;
        viewQinzuanAllIncomeHelp.setOnClickListener(null);
        viewQinzuanAllIncomeHelp = null;
        viewAllIncomeHelp.setOnClickListener(null);
        viewAllIncomeHelp = null;
    }
}
