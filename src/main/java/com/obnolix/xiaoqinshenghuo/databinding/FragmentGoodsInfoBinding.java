/*
 * Wraps the view tree of the fragment_goods_info layout in one object whose final fields point at
 * its views, so callers reach each view without doing their own lookups. Callers start at either
 * inflate method, which inflates the layout and hands its root to bind. bind finds every required
 * view by id in a fixed order and passes them all to the private constructor. The first id that
 * cannot be found stops binding with a NullPointerException naming that id, so a returned instance
 * has every field set. The root must be a SmartRefreshLayout, and it is stored both as the root
 * and as srl.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.CountDownView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.badgeview.BGABadgeImageView;
import com.youth.banner.Banner;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, and bind is
 * the only caller of that constructor. Each instance belongs to the one view tree it was bound to.
 * Binding the same tree twice gives two holders pointing at the same views.
 */
public final class FragmentGoodsInfoBinding implements ViewBinding {

    /**
     * Root of the bound tree, handed out through getRoot. It is the same object as the public srl
     * field, because bind passes the root view in for both.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CoordinatorLayout cl;

    @NonNull
    public final ConstraintLayout clBottom;

    /**
     * Both countdown fields share the CountDownView type but come from different ids,
     * countdownView and countdownView_zc, so they are two separate widgets.
     */
    @NonNull
    public final CountDownView countdownView;

    @NonNull
    public final CountDownView countdownViewZc;

    @NonNull
    public final CollapsingToolbarLayout ctl;

    /**
     * Typed as BGABadgeImageView rather than a plain image view, so callers can use that class's
     * own methods without a cast.
     */
    @NonNull
    public final BGABadgeImageView goCart;

    @NonNull
    public final AppCompatImageView goTop;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivGetCoupon;

    @NonNull
    public final AppCompatImageView ivShare;

    @NonNull
    public final LinearLayout llBuy;

    @NonNull
    public final LinearLayout llIntegral;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final LinearLayout llPayback;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llPriceOriginal;

    @NonNull
    public final LinearLayout llSubTitle;

    @NonNull
    public final LinearLayout llZc;

    /**
     * The three RadioButton fields are exposed as separate views. This class sets no listener,
     * grouping or checked state on them.
     */
    @NonNull
    public final RadioButton rbComment;

    @NonNull
    public final RadioButton rbDetail;

    @NonNull
    public final RadioButton rbGoods;

    @NonNull
    public final RelativeLayout rlHd;

    @NonNull
    public final RelativeLayout rlMask;

    @NonNull
    public final RelativeLayout rlMs;

    @NonNull
    public final RelativeLayout rlTg;

    @NonNull
    public final RelativeLayout rlTj;

    @NonNull
    public final RecyclerView rvDetails;

    /**
     * Not looked up by id: bind fills it with the root view itself, so srl and getRoot() return
     * the same SmartRefreshLayout. Changes made through one are seen through the other.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    /**
     * Typed as LinearLayout, so only LinearLayout methods are available on it without a cast.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddCart;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBannerNumber;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvClickShare;

    @NonNull
    public final TextView tvCountdownText;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDiamonds;

    @NonNull
    public final TextView tvDiamondsBottom;

    @NonNull
    public final TextView tvEnsure;

    @NonNull
    public final TextView tvGoodsTitle;

    @NonNull
    public final TextView tvHdContent;

    @NonNull
    public final TextView tvHdText;

    @NonNull
    public final TextView tvHdTitle;

    @NonNull
    public final TextView tvIntegralMost;

    @NonNull
    public final TextView tvJfSaleCount;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMoreZc;

    @NonNull
    public final TextView tvMsTitle;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvPayback;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvPointPrice;

    @NonNull
    public final TextView tvPriceHd;

    @NonNull
    public final TextView tvPriceHdSymbol;

    @NonNull
    public final TextView tvPriceMs;

    @NonNull
    public final TextView tvPriceMsSymbol;

    @NonNull
    public final TextView tvPriceOriginalHd;

    @NonNull
    public final TextView tvPriceOriginalMs;

    @NonNull
    public final TextView tvPriceOriginalTg;

    @NonNull
    public final TextView tvPriceOriginalTj;

    @NonNull
    public final TextView tvPriceTg;

    @NonNull
    public final TextView tvPriceTgSymbol;

    @NonNull
    public final TextView tvPriceTj;

    @NonNull
    public final TextView tvPriceTjSymbol;

    @NonNull
    public final TextView tvSaleCount;

    @NonNull
    public final TextView tvSaleCountMs;

    @NonNull
    public final TextView tvSalePrice;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvShopFollow;

    @NonNull
    public final TextView tvShopServer;

    @NonNull
    public final TextView tvSpec;

    /**
     * The only field of type RoundTextView; the other text fields are plain TextView. Only this
     * field exposes RoundTextView's own methods directly.
     */
    @NonNull
    public final RoundTextView tvStartZc;

    @NonNull
    public final TextView tvStore;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTgText;

    @NonNull
    public final TextView tvTgTitle;

    @NonNull
    public final TextView tvTjDay;

    @NonNull
    public final TextView tvTjMonth;

    @NonNull
    public final TextView tvTjText;

    @NonNull
    public final TextView tvTjTitle;

    @NonNull
    public final TextView tvTjYear;

    @NonNull
    public final TextView tvTransferFree;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final TextView tvZc;

    /**
     * Last field in both the declaration order and the constructor's parameter order. A new view
     * field must be added in four places together: the field list, the constructor parameters, the
     * assignments and the constructor call in bind.
     */
    @NonNull
    public final TextView tvZcTime;

    /**
     * Private and called only from bind, which passes views it has already checked for null.
     * Parameters are matched by position. Most of them are TextView, so swapping two in the call
     * in bind would still compile but wire fields to the wrong views.
     */
    private FragmentGoodsInfoBinding(@NonNull SmartRefreshLayout rootView,
        @NonNull AppBarLayout appbar, @NonNull Banner banner, @NonNull CoordinatorLayout cl,
        @NonNull ConstraintLayout clBottom, @NonNull CountDownView countdownView,
        @NonNull CountDownView countdownViewZc, @NonNull CollapsingToolbarLayout ctl,
        @NonNull BGABadgeImageView goCart, @NonNull AppCompatImageView goTop,
        @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivGetCoupon,
        @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llBuy,
        @NonNull LinearLayout llIntegral, @NonNull LinearLayout llMore,
        @NonNull LinearLayout llPayback, @NonNull LinearLayout llPoint,
        @NonNull LinearLayout llPrice, @NonNull LinearLayout llPriceOriginal,
        @NonNull LinearLayout llSubTitle, @NonNull LinearLayout llZc,
        @NonNull RadioButton rbComment, @NonNull RadioButton rbDetail, @NonNull RadioButton rbGoods,
        @NonNull RelativeLayout rlHd, @NonNull RelativeLayout rlMask,
        @NonNull RelativeLayout rlMs, @NonNull RelativeLayout rlTg, @NonNull RelativeLayout rlTj,
        @NonNull RecyclerView rvDetails, @NonNull SmartRefreshLayout srl,
        @NonNull LinearLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvAddCart,
        @NonNull TextView tvAddress, @NonNull TextView tvBannerNumber, @NonNull TextView tvBuy,
        @NonNull TextView tvClickShare, @NonNull TextView tvCountdownText, @NonNull TextView tvDay,
        @NonNull TextView tvDiamonds, @NonNull TextView tvDiamondsBottom,
        @NonNull TextView tvEnsure, @NonNull TextView tvGoodsTitle, @NonNull TextView tvHdContent,
        @NonNull TextView tvHdText, @NonNull TextView tvHdTitle, @NonNull TextView tvIntegralMost,
        @NonNull TextView tvJfSaleCount, @NonNull TextView tvMonth, @NonNull TextView tvMore,
        @NonNull TextView tvMoreZc, @NonNull TextView tvMsTitle,
        @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayback, @NonNull TextView tvPoint,
        @NonNull TextView tvPointPrice, @NonNull TextView tvPriceHd,
        @NonNull TextView tvPriceHdSymbol, @NonNull TextView tvPriceMs,
        @NonNull TextView tvPriceMsSymbol, @NonNull TextView tvPriceOriginalHd,
        @NonNull TextView tvPriceOriginalMs, @NonNull TextView tvPriceOriginalTg,
        @NonNull TextView tvPriceOriginalTj, @NonNull TextView tvPriceTg,
        @NonNull TextView tvPriceTgSymbol, @NonNull TextView tvPriceTj,
        @NonNull TextView tvPriceTjSymbol, @NonNull TextView tvSaleCount,
        @NonNull TextView tvSaleCountMs, @NonNull TextView tvSalePrice, @NonNull TextView tvShop,
        @NonNull TextView tvShopFollow, @NonNull TextView tvShopServer, @NonNull TextView tvSpec,
        @NonNull RoundTextView tvStartZc, @NonNull TextView tvStore,
        @NonNull TextView tvSubtitle, @NonNull TextView tvTgText, @NonNull TextView tvTgTitle,
        @NonNull TextView tvTjDay, @NonNull TextView tvTjMonth, @NonNull TextView tvTjText,
        @NonNull TextView tvTjTitle, @NonNull TextView tvTjYear, @NonNull TextView tvTransferFree,
        @NonNull TextView tvYear, @NonNull TextView tvZc, @NonNull TextView tvZcTime) {
        // Plain reference copies with no checks; the non-null guarantee comes from bind, not from
        // here.
        this.rootView = rootView;
        this.appbar = appbar;
        this.banner = banner;
        this.cl = cl;
        this.clBottom = clBottom;
        this.countdownView = countdownView;
        this.countdownViewZc = countdownViewZc;
        this.ctl = ctl;
        this.goCart = goCart;
        this.goTop = goTop;
        this.ivBack = ivBack;
        this.ivGetCoupon = ivGetCoupon;
        this.ivShare = ivShare;
        this.llBuy = llBuy;
        this.llIntegral = llIntegral;
        this.llMore = llMore;
        this.llPayback = llPayback;
        this.llPoint = llPoint;
        this.llPrice = llPrice;
        this.llPriceOriginal = llPriceOriginal;
        this.llSubTitle = llSubTitle;
        this.llZc = llZc;
        this.rbComment = rbComment;
        this.rbDetail = rbDetail;
        this.rbGoods = rbGoods;
        this.rlHd = rlHd;
        this.rlMask = rlMask;
        this.rlMs = rlMs;
        this.rlTg = rlTg;
        this.rlTj = rlTj;
        this.rvDetails = rvDetails;
        // srl receives the same reference as rootView, since bind supplies the root view for both
        // parameters.
        this.srl = srl;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvAddCart = tvAddCart;
        this.tvAddress = tvAddress;
        this.tvBannerNumber = tvBannerNumber;
        this.tvBuy = tvBuy;
        this.tvClickShare = tvClickShare;
        this.tvCountdownText = tvCountdownText;
        this.tvDay = tvDay;
        this.tvDiamonds = tvDiamonds;
        this.tvDiamondsBottom = tvDiamondsBottom;
        this.tvEnsure = tvEnsure;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvHdContent = tvHdContent;
        this.tvHdText = tvHdText;
        this.tvHdTitle = tvHdTitle;
        this.tvIntegralMost = tvIntegralMost;
        this.tvJfSaleCount = tvJfSaleCount;
        this.tvMonth = tvMonth;
        this.tvMore = tvMore;
        this.tvMoreZc = tvMoreZc;
        this.tvMsTitle = tvMsTitle;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPayback = tvPayback;
        this.tvPoint = tvPoint;
        this.tvPointPrice = tvPointPrice;
        this.tvPriceHd = tvPriceHd;
        this.tvPriceHdSymbol = tvPriceHdSymbol;
        this.tvPriceMs = tvPriceMs;
        this.tvPriceMsSymbol = tvPriceMsSymbol;
        this.tvPriceOriginalHd = tvPriceOriginalHd;
        this.tvPriceOriginalMs = tvPriceOriginalMs;
        this.tvPriceOriginalTg = tvPriceOriginalTg;
        this.tvPriceOriginalTj = tvPriceOriginalTj;
        this.tvPriceTg = tvPriceTg;
        this.tvPriceTgSymbol = tvPriceTgSymbol;
        this.tvPriceTj = tvPriceTj;
        this.tvPriceTjSymbol = tvPriceTjSymbol;
        this.tvSaleCount = tvSaleCount;
        this.tvSaleCountMs = tvSaleCountMs;
        this.tvSalePrice = tvSalePrice;
        this.tvShop = tvShop;
        this.tvShopFollow = tvShopFollow;
        this.tvShopServer = tvShopServer;
        this.tvSpec = tvSpec;
        this.tvStartZc = tvStartZc;
        this.tvStore = tvStore;
        this.tvSubtitle = tvSubtitle;
        this.tvTgText = tvTgText;
        this.tvTgTitle = tvTgTitle;
        this.tvTjDay = tvTjDay;
        this.tvTjMonth = tvTjMonth;
        this.tvTjText = tvTjText;
        this.tvTjTitle = tvTjTitle;
        this.tvTjYear = tvTjYear;
        this.tvTransferFree = tvTransferFree;
        this.tvYear = tvYear;
        this.tvZc = tvZc;
        this.tvZcTime = tvZcTime;
    }

    /**
     * Satisfies ViewBinding with the narrower SmartRefreshLayout return type, so callers get the
     * root already typed and need no cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. Without a parent, the inflater builds no LayoutParams for
     * the layout root, so the root's layout_width and layout_height attributes are dropped. If the
     * root is later added to a container, that container's default params apply instead.
     */
    @NonNull
    public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false, so the null parent is never used for addView.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is then called on it directly.
     * With false, parent may be null and only serves to build layout params for the root.
     */
    @NonNull
    public static FragmentGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, even when attaching. With true,
        // LayoutInflater would return parent rather than the layout root, and bind would then
        // search and cast the wrong view. Passing parent still lets the inflater build
        // LayoutParams from the root's layout attributes.
        View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation, so the returned root stays the layout's own
            // root. It is added as the parent's last child.
            parent.addView(root);
        }
        // The root is bound whether or not it was attached. If a required view is missing, the
        // exception comes after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view but expects the root of fragment_goods_info: the view must be a
     * SmartRefreshLayout, and it or its descendants must hold every listed id. Extra views in the
     * tree are ignored. A view of the wrong class under a listed id fails with ClassCastException
     * rather than with the NullPointerException below.
     */
    @NonNull
    public static FragmentGoodsInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first one missing ends the lookup
        // and its id is reported in the exception below.
        int id;
        // The labeled block lets every failed lookup leave with a single break to the shared throw
        // after the block, instead of repeating the throw at each check. The block is left
        // normally only through the return at its end.
        missingId: {
            // id is set before each lookup, so after any break it still holds the id of the lookup
            // that failed. For example, if banner is missing, the break happens with id equal to
            // R.id.banner and the message names banner.
            id = R.id.appbar;
            // findViewById checks rootView itself and then its descendants and returns the first
            // match. If an id appears twice in the tree, only the first view found is bound.
            AppBarLayout appbar = rootView.findViewById(R.id.appbar);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(R.id.banner);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl;
            CoordinatorLayout cl = rootView.findViewById(R.id.cl);
            if (cl == null) {
                break missingId;
            }

            id = R.id.cl_bottom;
            ConstraintLayout clBottom = rootView.findViewById(R.id.cl_bottom);
            if (clBottom == null) {
                break missingId;
            }

            // The ids countdownView and countdownView_zc are distinct, so the two CountDownView
            // fields bind to separate widgets. Renaming either id in the layout makes binding fail
            // at that lookup.
            id = R.id.countdownView;
            CountDownView countdownView = rootView.findViewById(R.id.countdownView);
            if (countdownView == null) {
                break missingId;
            }

            id = R.id.countdownView_zc;
            CountDownView countdownViewZc = rootView.findViewById(R.id.countdownView_zc);
            if (countdownViewZc == null) {
                break missingId;
            }

            id = R.id.ctl;
            CollapsingToolbarLayout ctl = rootView.findViewById(R.id.ctl);
            if (ctl == null) {
                break missingId;
            }

            // The declared type sets the cast applied to findViewById's result. A view under
            // go_cart that is not a BGABadgeImageView therefore throws ClassCastException here,
            // before the null check runs.
            id = R.id.go_cart;
            BGABadgeImageView goCart = rootView.findViewById(R.id.go_cart);
            if (goCart == null) {
                break missingId;
            }

            id = R.id.go_top;
            AppCompatImageView goTop = rootView.findViewById(R.id.go_top);
            if (goTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_get_coupon;
            AppCompatImageView ivGetCoupon = rootView.findViewById(R.id.iv_get_coupon);
            if (ivGetCoupon == null) {
                break missingId;
            }

            id = R.id.iv_share;
            AppCompatImageView ivShare = rootView.findViewById(R.id.iv_share);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_buy;
            LinearLayout llBuy = rootView.findViewById(R.id.ll_buy);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.ll_integral;
            LinearLayout llIntegral = rootView.findViewById(R.id.ll_integral);
            if (llIntegral == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = rootView.findViewById(R.id.ll_more);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.ll_payback;
            LinearLayout llPayback = rootView.findViewById(R.id.ll_payback);
            if (llPayback == null) {
                break missingId;
            }

            id = R.id.ll_point;
            LinearLayout llPoint = rootView.findViewById(R.id.ll_point);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(R.id.ll_price);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_price_original;
            LinearLayout llPriceOriginal = rootView.findViewById(R.id.ll_price_original);
            if (llPriceOriginal == null) {
                break missingId;
            }

            id = R.id.ll_sub_title;
            LinearLayout llSubTitle = rootView.findViewById(R.id.ll_sub_title);
            if (llSubTitle == null) {
                break missingId;
            }

            id = R.id.ll_zc;
            LinearLayout llZc = rootView.findViewById(R.id.ll_zc);
            if (llZc == null) {
                break missingId;
            }

            // rb_comment, rb_detail and rb_goods are each required on their own. bind checks only
            // that each exists, not how they are arranged or grouped.
            id = R.id.rb_comment;
            RadioButton rbComment = rootView.findViewById(R.id.rb_comment);
            if (rbComment == null) {
                break missingId;
            }

            id = R.id.rb_detail;
            RadioButton rbDetail = rootView.findViewById(R.id.rb_detail);
            if (rbDetail == null) {
                break missingId;
            }

            id = R.id.rb_goods;
            RadioButton rbGoods = rootView.findViewById(R.id.rb_goods);
            if (rbGoods == null) {
                break missingId;
            }

            id = R.id.rl_hd;
            RelativeLayout rlHd = rootView.findViewById(R.id.rl_hd);
            if (rlHd == null) {
                break missingId;
            }

            id = R.id.rl_mask;
            RelativeLayout rlMask = rootView.findViewById(R.id.rl_mask);
            if (rlMask == null) {
                break missingId;
            }

            id = R.id.rl_ms;
            RelativeLayout rlMs = rootView.findViewById(R.id.rl_ms);
            if (rlMs == null) {
                break missingId;
            }

            id = R.id.rl_tg;
            RelativeLayout rlTg = rootView.findViewById(R.id.rl_tg);
            if (rlTg == null) {
                break missingId;
            }

            id = R.id.rl_tj;
            RelativeLayout rlTj = rootView.findViewById(R.id.rl_tj);
            if (rlTj == null) {
                break missingId;
            }

            // rv_details is the last lookup before the root cast below, so every lookup up to here
            // runs before the root's type is checked.
            id = R.id.rv_details;
            RecyclerView rvDetails = rootView.findViewById(R.id.rv_details);
            if (rvDetails == null) {
                break missingId;
            }

            // srl is the root itself, not a child found by id, so it gets no id assignment and no
            // null check. If the root is not a SmartRefreshLayout, this cast throws
            // ClassCastException instead of the missing-view error.
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

            // Lookups resume after the cast, and from here on id again tracks the current lookup.
            id = R.id.tab_layout;
            LinearLayout tabLayout = rootView.findViewById(R.id.tab_layout);
            if (tabLayout == null) {
                break missingId;
            }

            // The declared type is the appcompat Toolbar, not android.widget.Toolbar, so the view
            // under this id must be the appcompat class for the assignment to succeed.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_add_cart;
            TextView tvAddCart = rootView.findViewById(R.id.tv_add_cart);
            if (tvAddCart == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(R.id.tv_address);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_banner_number;
            TextView tvBannerNumber = rootView.findViewById(R.id.tv_banner_number);
            if (tvBannerNumber == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(R.id.tv_buy);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_click_share;
            TextView tvClickShare = rootView.findViewById(R.id.tv_click_share);
            if (tvClickShare == null) {
                break missingId;
            }

            id = R.id.tv_countdown_text;
            TextView tvCountdownText = rootView.findViewById(R.id.tv_countdown_text);
            if (tvCountdownText == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = rootView.findViewById(R.id.tv_day);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_diamonds;
            TextView tvDiamonds = rootView.findViewById(R.id.tv_diamonds);
            if (tvDiamonds == null) {
                break missingId;
            }

            id = R.id.tv_diamonds_bottom;
            TextView tvDiamondsBottom = rootView.findViewById(R.id.tv_diamonds_bottom);
            if (tvDiamondsBottom == null) {
                break missingId;
            }

            id = R.id.tv_ensure;
            TextView tvEnsure = rootView.findViewById(R.id.tv_ensure);
            if (tvEnsure == null) {
                break missingId;
            }

            id = R.id.tv_goods_title;
            TextView tvGoodsTitle = rootView.findViewById(R.id.tv_goods_title);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.tv_hd_content;
            TextView tvHdContent = rootView.findViewById(R.id.tv_hd_content);
            if (tvHdContent == null) {
                break missingId;
            }

            id = R.id.tv_hd_text;
            TextView tvHdText = rootView.findViewById(R.id.tv_hd_text);
            if (tvHdText == null) {
                break missingId;
            }

            id = R.id.tv_hd_title;
            TextView tvHdTitle = rootView.findViewById(R.id.tv_hd_title);
            if (tvHdTitle == null) {
                break missingId;
            }

            id = R.id.tv_integral_most;
            TextView tvIntegralMost = rootView.findViewById(R.id.tv_integral_most);
            if (tvIntegralMost == null) {
                break missingId;
            }

            id = R.id.tv_jf_sale_count;
            TextView tvJfSaleCount = rootView.findViewById(R.id.tv_jf_sale_count);
            if (tvJfSaleCount == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(R.id.tv_month);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = rootView.findViewById(R.id.tv_more);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_more_zc;
            TextView tvMoreZc = rootView.findViewById(R.id.tv_more_zc);
            if (tvMoreZc == null) {
                break missingId;
            }

            id = R.id.tv_ms_title;
            TextView tvMsTitle = rootView.findViewById(R.id.tv_ms_title);
            if (tvMsTitle == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = rootView.findViewById(R.id.tv_original_price);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_payback;
            TextView tvPayback = rootView.findViewById(R.id.tv_payback);
            if (tvPayback == null) {
                break missingId;
            }

            id = R.id.tv_point;
            TextView tvPoint = rootView.findViewById(R.id.tv_point);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tv_point_price;
            TextView tvPointPrice = rootView.findViewById(R.id.tv_point_price);
            if (tvPointPrice == null) {
                break missingId;
            }

            // Each price id that has a _symbol twin, such as tv_price_hd and tv_price_hd_symbol,
            // binds to its own TextView. Price text and symbol text are therefore set through
            // separate fields.
            id = R.id.tv_price_hd;
            TextView tvPriceHd = rootView.findViewById(R.id.tv_price_hd);
            if (tvPriceHd == null) {
                break missingId;
            }

            id = R.id.tv_price_hd_symbol;
            TextView tvPriceHdSymbol = rootView.findViewById(R.id.tv_price_hd_symbol);
            if (tvPriceHdSymbol == null) {
                break missingId;
            }

            id = R.id.tv_price_ms;
            TextView tvPriceMs = rootView.findViewById(R.id.tv_price_ms);
            if (tvPriceMs == null) {
                break missingId;
            }

            id = R.id.tv_price_ms_symbol;
            TextView tvPriceMsSymbol = rootView.findViewById(R.id.tv_price_ms_symbol);
            if (tvPriceMsSymbol == null) {
                break missingId;
            }

            id = R.id.tv_price_original_hd;
            TextView tvPriceOriginalHd = rootView.findViewById(R.id.tv_price_original_hd);
            if (tvPriceOriginalHd == null) {
                break missingId;
            }

            id = R.id.tv_price_original_ms;
            TextView tvPriceOriginalMs = rootView.findViewById(R.id.tv_price_original_ms);
            if (tvPriceOriginalMs == null) {
                break missingId;
            }

            id = R.id.tv_price_original_tg;
            TextView tvPriceOriginalTg = rootView.findViewById(R.id.tv_price_original_tg);
            if (tvPriceOriginalTg == null) {
                break missingId;
            }

            id = R.id.tv_price_original_tj;
            TextView tvPriceOriginalTj = rootView.findViewById(R.id.tv_price_original_tj);
            if (tvPriceOriginalTj == null) {
                break missingId;
            }

            id = R.id.tv_price_tg;
            TextView tvPriceTg = rootView.findViewById(R.id.tv_price_tg);
            if (tvPriceTg == null) {
                break missingId;
            }

            id = R.id.tv_price_tg_symbol;
            TextView tvPriceTgSymbol = rootView.findViewById(R.id.tv_price_tg_symbol);
            if (tvPriceTgSymbol == null) {
                break missingId;
            }

            id = R.id.tv_price_tj;
            TextView tvPriceTj = rootView.findViewById(R.id.tv_price_tj);
            if (tvPriceTj == null) {
                break missingId;
            }

            id = R.id.tv_price_tj_symbol;
            TextView tvPriceTjSymbol = rootView.findViewById(R.id.tv_price_tj_symbol);
            if (tvPriceTjSymbol == null) {
                break missingId;
            }

            id = R.id.tv_sale_count;
            TextView tvSaleCount = rootView.findViewById(R.id.tv_sale_count);
            if (tvSaleCount == null) {
                break missingId;
            }

            id = R.id.tv_sale_count_ms;
            TextView tvSaleCountMs = rootView.findViewById(R.id.tv_sale_count_ms);
            if (tvSaleCountMs == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            TextView tvSalePrice = rootView.findViewById(R.id.tv_sale_price);
            if (tvSalePrice == null) {
                break missingId;
            }

            id = R.id.tv_shop;
            TextView tvShop = rootView.findViewById(R.id.tv_shop);
            if (tvShop == null) {
                break missingId;
            }

            id = R.id.tv_shop_follow;
            TextView tvShopFollow = rootView.findViewById(R.id.tv_shop_follow);
            if (tvShopFollow == null) {
                break missingId;
            }

            id = R.id.tv_shop_server;
            TextView tvShopServer = rootView.findViewById(R.id.tv_shop_server);
            if (tvShopServer == null) {
                break missingId;
            }

            id = R.id.tv_spec;
            TextView tvSpec = rootView.findViewById(R.id.tv_spec);
            if (tvSpec == null) {
                break missingId;
            }

            // RoundTextView is the declared type here, so a plain TextView under tv_start_zc fails
            // with ClassCastException instead of being bound.
            id = R.id.tv_start_zc;
            RoundTextView tvStartZc = rootView.findViewById(R.id.tv_start_zc);
            if (tvStartZc == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = rootView.findViewById(R.id.tv_store);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = rootView.findViewById(R.id.tv_subtitle);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_tg_text;
            TextView tvTgText = rootView.findViewById(R.id.tv_tg_text);
            if (tvTgText == null) {
                break missingId;
            }

            id = R.id.tv_tg_title;
            TextView tvTgTitle = rootView.findViewById(R.id.tv_tg_title);
            if (tvTgTitle == null) {
                break missingId;
            }

            // tv_tj_day, tv_tj_month and tv_tj_year are separate ids from tv_day, tv_month and
            // tv_year looked up earlier. Each is its own required view.
            id = R.id.tv_tj_day;
            TextView tvTjDay = rootView.findViewById(R.id.tv_tj_day);
            if (tvTjDay == null) {
                break missingId;
            }

            id = R.id.tv_tj_month;
            TextView tvTjMonth = rootView.findViewById(R.id.tv_tj_month);
            if (tvTjMonth == null) {
                break missingId;
            }

            id = R.id.tv_tj_text;
            TextView tvTjText = rootView.findViewById(R.id.tv_tj_text);
            if (tvTjText == null) {
                break missingId;
            }

            id = R.id.tv_tj_title;
            TextView tvTjTitle = rootView.findViewById(R.id.tv_tj_title);
            if (tvTjTitle == null) {
                break missingId;
            }

            id = R.id.tv_tj_year;
            TextView tvTjYear = rootView.findViewById(R.id.tv_tj_year);
            if (tvTjYear == null) {
                break missingId;
            }

            id = R.id.tv_transfer_free;
            TextView tvTransferFree = rootView.findViewById(R.id.tv_transfer_free);
            if (tvTransferFree == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = rootView.findViewById(R.id.tv_year);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.tv_zc;
            TextView tvZc = rootView.findViewById(R.id.tv_zc);
            if (tvZc == null) {
                break missingId;
            }

            // Last lookup. Getting past this check means every required view was found, so the
            // constructor call below receives no null.
            id = R.id.tv_zc_time;
            TextView tvZcTime = rootView.findViewById(R.id.tv_zc_time);
            if (tvZcTime == null) {
                break missingId;
            }

            // rootView is cast again to match the constructor's root parameter. This cannot fail,
            // because the same cast already succeeded for srl. The arguments follow the
            // constructor's parameter order exactly.
            return new FragmentGoodsInfoBinding((SmartRefreshLayout) rootView, appbar, banner, cl,
                clBottom, countdownView, countdownViewZc, ctl, goCart, goTop, ivBack, ivGetCoupon,
                ivShare, llBuy, llIntegral, llMore, llPayback, llPoint, llPrice, llPriceOriginal,
                llSubTitle, llZc, rbComment, rbDetail, rbGoods, rlHd, rlMask, rlMs, rlTg, rlTj,
                rvDetails, srl, tabLayout, toolbar, tvAddCart, tvAddress, tvBannerNumber, tvBuy,
                tvClickShare, tvCountdownText, tvDay, tvDiamonds, tvDiamondsBottom, tvEnsure,
                tvGoodsTitle, tvHdContent, tvHdText, tvHdTitle, tvIntegralMost, tvJfSaleCount,
                tvMonth, tvMore, tvMoreZc, tvMsTitle, tvOriginalPrice, tvPayback, tvPoint,
                tvPointPrice, tvPriceHd, tvPriceHdSymbol, tvPriceMs, tvPriceMsSymbol,
                tvPriceOriginalHd, tvPriceOriginalMs, tvPriceOriginalTg, tvPriceOriginalTj,
                tvPriceTg, tvPriceTgSymbol, tvPriceTj, tvPriceTjSymbol, tvSaleCount, tvSaleCountMs,
                tvSalePrice, tvShop, tvShopFollow, tvShopServer, tvSpec, tvStartZc, tvStore,
                tvSubtitle, tvTgText, tvTgTitle, tvTjDay, tvTjMonth, tvTjText, tvTjTitle, tvTjYear,
                tvTransferFree, tvYear, tvZc, tvZcTime);
        }
        // Only reached through a break, so id is the first view that was not found. The resource
        // name gives a readable id in the message, in the usual "package:type/entry" form, e.g.
        // "com.obnolix.xiaoqinshenghuo:id/tv_zc_time".
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view surfaces as this one exception type, and no partly filled binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
