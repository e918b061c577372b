/*
 * Connects CreateOrderingFragment's view fields to a layout and routes clicks on six views to its
 * onClick. The constructor finds each view in source and assigns it to the fragment; for a
 * clickable view it also keeps the view in a private field and sets a listener. unbind undoes
 * both. The constructor needs the inflated layout, and unbind can run only once, since it throws
 * when target is already null.
 */
package com.obnolix.xiaoqinshenghuo.ordering;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

/**
 * Butter Knife binding for CreateOrderingFragment, written from its @BindView and @OnClick
 * annotations. Every view is required, and the six click ids go to onClick.
 */
public class CreateOrderingFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; clearing it marks the binding as finished, so a second unbind is
     * detected.
     */
    private CreateOrderingFragment target;

    /**
     * These six fields keep each clicked view so unbind can remove its listener after the
     * fragment's own fields are nulled; submit and the three coupon views have no fragment field
     * at all, so these are the only references.
     */
    private View viewJfLayout;

    private View viewSpAddress;

    private View viewSubmit;

    private View viewYpChooseCoupon;

    private View viewFwCouponLayout;

    private View viewSpChooseCoupon;

    /**
     * Lookups run in a fixed order, and the first missing id or wrong type throws
     * IllegalStateException from Utils naming the quoted field, so a layout change shows up here
     * as a crash at bind time.
     */
    public CreateOrderingFragment_ViewBinding(final CreateOrderingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and casts it to the given class; the quoted
        // string is used only in the error text.
        target.yp_recyclerView = Utils.findRequiredViewAsType(source, R.id.yp_recyclerView, "field 'yp_recyclerView'", RecyclerView.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", TextView.class);
        target.shipping = Utils.findRequiredViewAsType(source, R.id.shipping, "field 'shipping'", TextView.class);
        target.coupon_price = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'coupon_price'", TextView.class);
        target.jf = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", TextView.class);
        target.yyh = Utils.findRequiredViewAsType(source, R.id.yyh, "field 'yyh'", TextView.class);
        target.xuzhi = Utils.findRequiredViewAsType(source, R.id.xuzhi, "field 'xuzhi'", TextView.class);
        target.total_submit_price = Utils.findRequiredViewAsType(source, R.id.total_submit_price, "field 'total_submit_price'", TextView.class);
        target.pay_price = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'pay_price'", TextView.class);
        target.yp_delivery_style = Utils.findRequiredViewAsType(source, R.id.yp_delivery_style, "field 'yp_delivery_style'", RadioGroup.class);
        target.yp_ziti = Utils.findRequiredViewAsType(source, R.id.yp_ziti, "field 'yp_ziti'", RadioButton.class);
        target.yp_packet = Utils.findRequiredViewAsType(source, R.id.yp_packet, "field 'yp_packet'", RadioButton.class);
        target.yp_peisong = Utils.findRequiredViewAsType(source, R.id.yp_peisong, "field 'yp_peisong'", RadioButton.class);
        target.yp_zh_layout = Utils.findRequiredViewAsType(source, R.id.yp_zh_layout, "field 'yp_zh_layout'", LinearLayout.class);
        target.yp_zh = Utils.findRequiredViewAsType(source, R.id.yp_zh, "field 'yp_zh'", EditText.class);
        target.yp_layout = Utils.findRequiredViewAsType(source, R.id.yp_layout, "field 'yp_layout'", LinearLayout.class);
        // A view that is both a field and a click target is found once as a plain View, cast
        // separately for the field, then reused for the listener.
        view = Utils.findRequiredView(source, R.id.jf_layout, "field 'jf_layout' and method 'onClick'");
        // Cast to the project's RoundTextView, so the layout must declare that widget under this
        // id or the cast throws.
        target.jf_layout = Utils.castView(view, R.id.jf_layout, "field 'jf_layout'", RoundTextView.class);
        viewJfLayout = view;
        // Butter Knife's DebouncingOnClickListener shares one static enabled flag across all its
        // instances and re-enables it by posting to the main thread, so a fast double tap, even
        // across two different views, reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six listeners call the same onClick, so the fragment tells them apart by the
                // view passed in.
                target.onClick(p0);
            }
        });
        target.yp_coupon_name = Utils.findRequiredViewAsType(source, R.id.yp_coupon_name, "field 'yp_coupon_name'", TextView.class);
        target.fw_coupon = Utils.findRequiredViewAsType(source, R.id.fw_coupon, "field 'fw_coupon'", TextView.class);
        target.fw_recyclerView = Utils.findRequiredViewAsType(source, R.id.fw_recyclerView, "field 'fw_recyclerView'", RecyclerView.class);
        target.sp_recyclerView = Utils.findRequiredViewAsType(source, R.id.sp_recyclerView, "field 'sp_recyclerView'", RecyclerView.class);
        // sp_address is both a displayed TextView field and a click target, handled the same way
        // as jf_layout.
        view = Utils.findRequiredView(source, R.id.sp_address, "field 'sp_address' and method 'onClick'");
        target.sp_address = Utils.castView(view, R.id.sp_address, "field 'sp_address'", TextView.class);
        viewSpAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.sp_address_layout = Utils.findRequiredViewAsType(source, R.id.sp_address_layout, "field 'sp_address_layout'", LinearLayout.class);
        target.fw_layout = Utils.findRequiredViewAsType(source, R.id.fw_layout, "field 'fw_layout'", LinearLayout.class);
        target.sp_layout = Utils.findRequiredViewAsType(source, R.id.sp_layout, "field 'sp_layout'", LinearLayout.class);
        target.sp_coupon = Utils.findRequiredViewAsType(source, R.id.sp_coupon, "field 'sp_coupon'", TextView.class);
        target.sp_shipping = Utils.findRequiredViewAsType(source, R.id.sp_shipping, "field 'sp_shipping'", TextView.class);
        target.edtRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edtRemark'", EditText.class);
        target.jf_container = Utils.findRequiredViewAsType(source, R.id.jf_container, "field 'jf_container'", LinearLayout.class);
        // submit, yp_choose_coupon, fw_coupon_layout and sp_choose_coupon are click targets only;
        // their descriptions name just the method, and the fragment gets no reference to them.
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yp_choose_coupon, "method 'onClick'");
        viewYpChooseCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fw_coupon_layout, "method 'onClick'");
        viewFwCouponLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sp_choose_coupon, "method 'onClick'");
        viewSpChooseCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local first so the field can be cleared before the fragment's fields are
        // reset.
        CreateOrderingFragment target = this.target;
        // Calling unbind a second time fails here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the fragment's references to this view tree, so a
        // fragment that outlives its view does not keep those views reachable.
        target.yp_recyclerView = null;
        target.total_price = null;
        target.shipping = null;
        target.coupon_price = null;
        target.jf = null;
        target.yyh = null;
        target.xuzhi = null;
        target.total_submit_price = null;
        target.pay_price = null;
        target.yp_delivery_style = null;
        target.yp_ziti = null;
        target.yp_packet = null;
        target.yp_peisong = null;
        target.yp_zh_layout = null;
        target.yp_zh = null;
        target.yp_layout = null;
        target.jf_layout = null;
        target.yp_coupon_name = null;
        target.fw_coupon = null;
        target.fw_recyclerView = null;
        target.sp_recyclerView = null;
        target.sp_address = null;
        target.sp_address_layout = null;
        target.fw_layout = null;
        target.sp_layout = null;
        target.sp_coupon = null;
        target.sp_shipping = null;
        target.edtRemark = null;
        target.jf_container = null;

        // Listeners are removed through the saved views, because the fragment fields were cleared
        // above and four of these views were never in them; each saved view is then nulled as
        // well.
        viewJfLayout.setOnClickListener(null);
        viewJfLayout = null;
        viewSpAddress.setOnClickListener(null);
        viewSpAddress = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewYpChooseCoupon.setOnClickListener(null);
        viewYpChooseCoupon = null;
        viewFwCouponLayout.setOnClickListener(null);
        viewFwCouponLayout = null;
        viewSpChooseCoupon.setOnClickListener(null);
        viewSpChooseCoupon = null;
    }
}
