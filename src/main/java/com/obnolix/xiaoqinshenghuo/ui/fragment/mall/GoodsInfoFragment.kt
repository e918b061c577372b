/*
 * Drives a goods detail screen: on first display it requests the goods record, the first page of
 * comments, the cart count and the address list, and each response fills its own part of the
 * layout when it arrives. A spec dialog sets currentSkuPosition and num, and bindSku then draws
 * the prices, the promotion panel and the points row for that SKU. Add to cart, buy now and the zc
 * purchase each need a SKU and a store: the isAddCart, isBuyNow, isPickStore and isZc flags hold
 * the pending action while queryStores or the store picker fills shopId, and the action then
 * resumes. Share, image-save and countdown helpers hang off the same shared fields, and
 * onDestroyView stops both countdowns and detaches the app bar listener.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.appbar.AppBarLayout
import com.permissionx.guolindev.PermissionX
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceBannerAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.api.MallApi
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.constant.AppConstants
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedAddressListenter
import com.obnolix.xiaoqinshenghuo.coupon.dialog.AddressListDialog
import com.obnolix.xiaoqinshenghuo.coupon.model.Address
import com.obnolix.xiaoqinshenghuo.coupon.model.Store
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment
import com.obnolix.xiaoqinshenghuo.model.ShareModel
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsCommentEntity
import com.obnolix.xiaoqinshenghuo.model.mall.GoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.model.mall.TransferFreeEntity
import com.obnolix.xiaoqinshenghuo.model.service.AddCartEntity
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.promotion.FullJFragment
import com.obnolix.xiaoqinshenghuo.promotion.SeckillPagerFragment
import com.obnolix.xiaoqinshenghuo.promotion.SpecialFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.adapter.GoodsInfoAdapter
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog.EnsureDialog
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog.GoodsSpecDialog
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog.ShopDialog
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.utils.SPUtils
import com.obnolix.xiaoqinshenghuo.widget.AppBarStateChangeListener
import com.obnolix.xiaoqinshenghuo.widget.CountDownView
import com.obnolix.xiaoqinshenghuo.widget.ShareImagePop
import com.obnolix.xiaoqinshenghuo.widget.SharePop
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.android.synthetic.main.fragment_goods_info.*

import okhttp3.ResponseBody

/**
 * Handles every button through one onClick, and gets share results from ShareSDK as a
 * PlatformActionListener; observer and callback objects built with `this` read and write its
 * internal fields.
 */
class GoodsInfoFragment : SupportFragment(), View.OnClickListener, PlatformActionListener {

    /**
     * Goods id from the arguments, or "" when none was passed; every goods, comment, freight and
     * zc request is keyed on it.
     */
    internal val goodsId :String by lazy { arguments?.getString("goodsId") ?: "" }
    internal val skuId :String by lazy { arguments?.getString("skuId") ?: "" }
    /**
     * Share id from the arguments; it goes into the settlement URL as shareuid when the user buys
     * now.
     */
    private val shareId :String by lazy { arguments?.getString("shareId") ?: "" }
    /**
     * Bundle.getBoolean returns false for a missing key, so the `?: true` default applies only
     * when arguments itself is null.
     */
    private val showBottom :Boolean by lazy { arguments?.getBoolean("showBottom") ?: true }

    /**
     * Created on first access in onViewCreated; it holds the comment row and the detail title row
     * that the tab logic scrolls between.
     */
    internal val goodsInfoAdapter: GoodsInfoAdapter by lazy { GoodsInfoAdapter() }
    /**
     * The synthetic `banner` view cast to its typed form; lazy, so it must not be touched before
     * the view exists.
     */
    internal val bannerView: Banner<String, ServiceBannerAdapter> by lazy { banner as Banner<String, ServiceBannerAdapter> }
    //当前商品
    internal var info: GoodsInfoEntity? = null
    /**
     * Poster image URL used by showImagePop; queryInfoById clears it to "" before each reload.
     */
    internal var poster = ""
    //用户选择的规格的位置
    internal var currentSkuPosition = -1
    //购买数量
    internal var num = 1
    /**
     * Stays null until it is assigned from outside this file; every show call goes through `?.`,
     * so a tap before then does nothing.
     */
    internal var goodsSpecDialog: GoodsSpecDialog? = null
    //门店
    private val stores = ArrayList<Store>()
    /**
     * Store contact number filled by queryStoreById; the contact button only offers to dial when
     * it is non-empty.
     */
    internal var phone = ""
    /**
     * Selected store id; "" means no store chosen, which sends add-to-cart, buy-now and zc through
     * the store picker first.
     */
    internal var shopId = ""

    /**
     * True for points goods. Set from the arguments in onLazyInitView, it switches the buy button
     * text, the price rows in displayZcView and the branch taken in queryIntegral.
     */
    internal var isPoint = false

    //加入购物车
    private var isAddCart: Boolean = false
    //立即购买
    private var isBuyNow: Boolean = false
    //选择门店
    private var isPickStore: Boolean = false
    /**
     * Pending zc purchase, set by the tv_start_zc tap and cleared at the start of zc().
     */
    internal var isZc: Boolean = false

    /**
     * Delivery address, either the default from queryAddress or the one picked in the address
     * dialog; queryTransferFree does nothing while it is null.
     */
    private var address: Address? = null
    /**
     * Freight for the current address and quantity, taken from the last freight response; 0.0
     * until one arrives.
     */
    internal var transferFree: Double = 0.0

    companion object {
        /**
         * Every overload delegates to the five-argument form, filling shareId with "" and
         * showBottom with true where they are not given.
         */
        fun newInstance(goodsId: String?, skuId: String?): GoodsInfoFragment {
            return newInstance(goodsId, skuId, "", false, true)
        }

        fun newInstance(goodsId: String?, skuId: String?, isPoint: Boolean): GoodsInfoFragment {
            return newInstance(goodsId, skuId, "", isPoint, true)
        }

        fun newInstance(goodsId: String?, skuId: String?, shareId: String?): GoodsInfoFragment {
            return newInstance(goodsId, skuId, shareId, false, true)
        }

        /**
         * The bundle keys must match the ones read by the lazy properties and by onLazyInitView;
         * the fragment is built reflectively, so the class needs a no-argument constructor.
         */
        fun newInstance(goodsId: String?, skuId: String?, shareId: String?, isPoint: Boolean = false, showBottom: Boolean = true): GoodsInfoFragment {
            val bundle = Bundle()
            bundle.putString("goodsId", goodsId)
            bundle.putString("skuId", skuId)
            bundle.putString("shareId", shareId)
            bundle.putBoolean("showBottom", showBottom)
            bundle.putBoolean("isPoint", isPoint)
            val fragment = GoodsInfoFragment::class.java.newInstance()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int
        = R.layout.fragment_goods_info

    /**
     * Starts four independent requests with no ordering between their responses. isPoint is read
     * here instead of lazily, so code that runs before this reads false.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        //判断是否为积分商品
        isPoint = arguments?.getBoolean("isPoint") ?: false
        // Chooses the label: "立即兑换" (redeem now) for points goods, "立即购买" (buy now) otherwise.
        tv_buy.text = if (isPoint) "立即兑换" else "立即购买"
        //获取商品详情
        queryInfoById()
        //获取商品评价
        queryComments()
        //获取购物车数量
        queryCarts()
        //获取地址列表
        queryAddress()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The only child click handled inside the list is the comment row's "more" link, which
        // opens the full comment list for this goods id.
        goodsInfoAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tv_more -> {
                    start(GoodsCommentFragment.newInstance(goodsId))
                }
            }
        }
        rv_details.adapter = goodsInfoAdapter
        rv_details.layoutManager = LinearLayoutManager(rv_details.context)
        // The banner adapter is attached here, before data arrives; the lifecycle observer lets
        // the banner follow this fragment's lifecycle.
        bannerView.setAdapter(ServiceBannerAdapter())
                .addBannerLifecycleObserver(this)
                .addOnPageChangeListener(object : OnPageChangeListener {
                    @SuppressLint("SetTextI18n")
                    override fun onPageSelected(position: Int) {
                        // The counter is 1-based: with five images, page position 2 shows "3/5".
                        tv_banner_number.text = "${position + 1}/${bannerView.realCount}"
                    }
                    override fun onPageScrollStateChanged(state: Int) {
                    }
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }
                })
        // Every tappable view shares this fragment as its listener, and onClick dispatches on the
        // view id.
        rb_goods.setOnClickListener(this)
        rb_comment.setOnClickListener(this)
        rb_detail.setOnClickListener(this)
        go_top.setOnClickListener(this)
        iv_back.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        go_cart.setOnClickListener(this)
        tv_shop.setOnClickListener(this)
        tv_shop_server.setOnClickListener(this)
        tv_shop_follow.setOnClickListener(this)
        tv_add_cart.setOnClickListener(this)
        tv_buy.setOnClickListener(this)
        tv_click_share.setOnClickListener(this)
        tv_spec.setOnClickListener(this)
        tv_ensure.setOnClickListener(this)
        tv_address.setOnClickListener(this)
        tv_store.setOnClickListener(this)
        tv_more.setOnClickListener(this)
        tv_more_zc.setOnClickListener(this)
        tv_start_zc.setOnClickListener(this)
        iv_get_coupon.setOnClickListener(this)
        //滑动渐变
        onOffsetChangedListener = object : AppBarStateChangeListener() {
            override fun onScroll(appBarLayout: AppBarLayout, offset: Int) {
                // The mask fades in as the header scrolls, measured against the screen width. On a
                // 1080 px wide screen an offset of -540 gives 0.5; beyond that the dark icons
                // replace the light ones and go_top appears.
                val alpha = Math.abs(offset) * 1.0f / ScreenUtils.getScreenWidth()
                rl_mask.alpha = alpha
                iv_back.setImageResource(if (alpha > 0.5f) R.mipmap.ic_life_back_black else R.mipmap.ic_mall_back_mask)
                iv_share.setImageResource(if (alpha > 0.5f) R.mipmap.ic_life_info_share else R.mipmap.ic_mall_title_share)
                go_top.visibility = if (alpha > 0.5f) View.VISIBLE else View.GONE
                // While the app bar is not fully collapsed, the goods tab stays checked.
                if (Math.abs(offset) < appBarLayout.totalScrollRange) {
                    rb_comment.isChecked = false
                    rb_detail.isChecked = false
                    rb_goods.isChecked = true
                }
            }

            // Full collapse is the only state that changes the tabs here; it checks the comment
            // tab.
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
                when (state) {
                    State.COLLAPSED -> {
                        rb_comment.isChecked = true
                        rb_detail.isChecked = false
                        rb_goods.isChecked = false
                    }
                    else -> {
                    }
                }
            }
        }
        // The listener is kept in a field so that onDestroyView can remove the same instance.
        appbar.addOnOffsetChangedListener(onOffsetChangedListener)
        // List position 0 counts as the comment section and any later first-visible row as
        // details, which matches the detail tab scrolling to position 1.
        rv_details.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lk = recyclerView.layoutManager as LinearLayoutManager
                if (lk.findFirstVisibleItemPosition() > 0) {
                    rb_comment.isChecked = false
                    rb_detail.isChecked = true
                    rb_goods.isChecked = false
                } else {
                    rb_comment.isChecked = true
                    rb_detail.isChecked = false
                    rb_goods.isChecked = false
                }
            }
        })
        // Both rows are added before any data arrives, so the comment row sits above the title
        // row; notifyComments fills the comment row later.
        goodsInfoAdapter.addComment()
        goodsInfoAdapter.addTitle()
        // Pull-to-refresh reloads only the goods record; comments, cart count and address keep
        // their earlier results.
        srl.setOnRefreshListener {
            queryInfoById()
        }
        // With the bottom bar hidden, the list gets a 20 dp bottom margin instead.
        if (showBottom) {
            cl_bottom.visibility = View.VISIBLE
        } else {
            cl_bottom.visibility = View.GONE
            (rv_details.layoutParams as CoordinatorLayout.LayoutParams).bottomMargin = ProjectUtils.dp2px(_mActivity, 20f).toInt()
        }
        // Sets the same label as onLazyInitView, from whatever isPoint holds at this moment.
        tv_buy.text = if (isPoint) "立即兑换" else "立即购买"
    }
    /**
     * Non-null only after onViewCreated has run, which is why onDestroyView checks it before
     * removing.
     */
    private var onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Clears the SKU choice, quantity, pending actions, store and freight before asking again, so
     * a refresh starts with no selection; info and address are kept. The response goes to
     * QueryInfoObserver, which is given this fragment.
     */
    private fun queryInfoById() {
        poster = ""
        currentSkuPosition = -1
        num = 1
        isAddCart = false
        isBuyNow = false
        isPickStore = false
        phone = ""
        shopId = ""
        transferFree = 0.0
        val mallApi: MallApi = ApiHelper.getMallApi()
        mallApi.queryGoodsInfo(goodsId)
                .compose(Transformer.switchSchedulers())
                .subscribe(QueryInfoObserver(this))
    }

    /**
     * Renders the SKU at currentSkuPosition. getOrNull turns -1 or an out-of-range index into
     * null, so the texts fall back to their null or zero forms and the promotion switch takes its
     * else branch.
     */
    internal fun bindSku() {
        val skuEntity = info?.skuList?.getOrNull(currentSkuPosition)
        // Copies the goods-level memberType onto the SKU's promotion, so the badge checks below
        // can read it from promoSku.
        skuEntity?.promoSku?.memberType = info?.promoData?.memberType
        tv_spec.text = skuEntity?.specText
        tv_sale_price.text = ProjectUtils.buildAmount2Int(skuEntity?.price).toString()
        tv_original_price.text ="￥"+ProjectUtils.buildAmount2Int(skuEntity?.originPrice)
        // A missing offset price shows as the scaled form of 0.0, both here and in the bottom bar.
        tv_diamonds.text = ProjectUtils.scaleAmount(skuEntity?.skuOffsetPrice?: 0.0).toString()
        tv_diamonds_bottom.text = ProjectUtils.scaleAmount(skuEntity?.skuOffsetPrice?: 0.0).toString()
        tv_payback.text = "￥" + ProjectUtils.scaleAmount(skuEntity?.skuPayback?: 0.0).toString()
        tv_point.text = "${skuEntity?.pointNum ?: 0}积分"
        tv_point_price.text = ProjectUtils.buildPointPriceSpan("+￥" + ProjectUtils.scaleAmount(skuEntity?.pointPrice).toString())
        // The check compares the raw string, so only the exact texts "0.0" and "0.00" hide the
        // extra cash part of a points price.
        tv_point_price.visibility = if (isPoint && skuEntity?.pointPrice != "0.0" && skuEntity?.pointPrice != "0.00") View.VISIBLE else View.GONE

        // Each known promotion type shows exactly one of the four promotion panels and hides the
        // plain price rows; a null promoSku or any other type goes to displayZcView with its
        // default of -1.
        when (skuEntity?.promoSku?.promoType) {
            0 -> {
                //秒杀
                ll_zc.visibility = View.GONE
                rl_hd.visibility = View.GONE
                rl_tg.visibility = View.GONE
                rl_tj.visibility = View.GONE
                rl_ms.visibility = View.VISIBLE
                // A memberType of 1 adds the badge drawable at the end of the title; any other
                // value clears it.
                tv_ms_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (skuEntity?.promoSku?.memberType == 1) R.mipmap.ic_xrj else 0, 0)
                tv_price_ms.text = ProjectUtils.buildAmount2Int(skuEntity?.price)
                tv_price_original_ms.text = "￥"+ProjectUtils.buildAmount2Int(skuEntity?.originPrice)
                tv_price_original_ms.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
                ll_more.visibility = View.VISIBLE
                tv_sale_count_ms.visibility = View.VISIBLE
                tv_more.text = "更多秒杀"
                iv_get_coupon.visibility = View.GONE
                // The countdown starts from distanceEndTime, and each callback lowers that stored
                // value by one, so a later bindSku restarts from the time left instead of the
                // original figure. This branch does not call displayZcView, so the zc, points and
                // payback rows keep their earlier state.
                countdownView.setCountTime(info?.promoData?.distanceEndTime ?: 0L)
                        .setHourTvBackgroundRes(R.drawable.shape_red_dp2)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setHourTvTextSize(12f)
                        .setHourTvBold(true)
                        .setHourTvSize(54, 54)
                        .setHourColonTvTextColorHex("#EB3B17")
                        .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setHourColonTvTextSize(12f)
                        .setHourColonTvSize(20, 0)
                        .setHourColonTvBold(true)
                        .setMinuteTvBackgroundRes(R.drawable.shape_red_dp2)
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(12f)
                        .setMinuteTvBold(true)
                        .setMinuteTvSize(54, 54)
                        .setMinuteColonTvTextColorHex("#EB3B17")
                        .setMinuteColonTvTextSize(12f)
                        .setMinuteColonTvSize(20, 0)
                        .setMinuteColonTvBold(true)
                        .setSecondTvBackgroundRes(R.drawable.shape_red_dp2)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12f)
                        .setSecondTvBold(true)
                        .setSecondTvSize(54, 54)
                        .startCountDown()
                        .setCountDownCallback(object : CountDownView.CountDownCallback {
                            override fun run() {
                                info?.promoData?.distanceEndTime = (info?.promoData?.distanceEndTime
                                        ?: 0L) - 1
                            }
                        })
            }
            1 -> {
                //满减
                ll_zc.visibility = View.GONE
                rl_hd.visibility = View.VISIBLE
                rl_tg.visibility = View.GONE
                rl_tj.visibility = View.GONE
                rl_ms.visibility = View.GONE
                tv_hd_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (skuEntity?.promoSku?.memberType == 1) R.mipmap.ic_xrj else 0, 0)
                tv_price_hd.text = ProjectUtils.buildAmount2Int(skuEntity?.price)
                tv_price_original_hd.text = "￥"+ProjectUtils.buildAmount2Int(skuEntity?.originPrice)
                val startDate = skuEntity?.promoSku?.startDate
                // INVISIBLE rather than GONE keeps the row's space when there is no start date.
                tv_hd_text.visibility = if (startDate.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                // Keeps only the text before the first space of each date, so "yyyy-MM-dd
                // HH:mm:ss" values show as day-only ranges.
                tv_hd_text.text = "${startDate?.split(" ")?.getOrNull(0)}～${skuEntity?.promoSku?.endDate?.split(" ")?.getOrNull(0)}"
                // Builds the threshold-and-discount line from the promotion's threshold and coupon
                // amounts, both passed through buildAmount2Int.
                tv_hd_content.text = "满${ProjectUtils.buildAmount2Int(skuEntity?.promoSku?.coupon_threshold_price)}减${ProjectUtils.buildAmount2Int(skuEntity?.promoSku?.coupon_price)}元"
                tv_price_original_hd.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
                ll_more.visibility = View.VISIBLE
                tv_sale_count_ms.visibility = View.VISIBLE
                tv_more.text = "更多满减"
                iv_get_coupon.visibility = View.VISIBLE
                // Re-applies the promotion panels and then the points and price rows for type 1.
                displayZcView(skuEntity?.promoSku?.promoType ?: -1)
            }
            2 -> {
                //团购
                ll_zc.visibility = View.GONE
                rl_hd.visibility = View.GONE
                rl_tg.visibility = View.VISIBLE
                rl_tj.visibility = View.GONE
                rl_ms.visibility = View.GONE
                tv_tg_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (skuEntity?.promoSku?.memberType == 1) R.mipmap.ic_xrj else 0, 0)
                tv_price_tg.text = ProjectUtils.buildAmount2Int(skuEntity?.price)
                tv_price_original_tg.text = "￥"+ProjectUtils.buildAmount2Int(skuEntity?.originPrice)
                tv_price_original_tg.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
                ll_more.visibility = View.VISIBLE
                tv_sale_count_ms.visibility = View.VISIBLE
                tv_more.text = "更多团购"
                // parse reads the leading yyyy-MM-dd and ignores any trailing time. A missing
                // start date falls back to 1970-01-01, which is always in the past, so the end
                // date is shown. If start is past, the end date is shown with the end label;
                // otherwise the start date is shown with the start label.
                val calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val date: Date? = sdf.parse(skuEntity?.promoSku?.startDate ?: "1970-01-01")
                calendar.time = date ?: Date()
                if (System.currentTimeMillis() > calendar.time.time) {
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    val date1: Date? = sdf1.parse(skuEntity?.promoSku?.endDate ?: "1970-01-01")
                    calendar.time = date1 ?: Date()
                    tv_tg_text.text = "活动结束时间"
                } else {
                    tv_tg_text.text = "活动开始时间"
                }
                tv_year.text = calendar.get(Calendar.YEAR).toString()
                // Calendar months are 0-based, so 1 is added; single digits get a leading zero, so
                // March gives "03" and day 7 gives "07".
                val month = calendar.get(Calendar.MONTH) + 1
                tv_month.text = if (month > 9) month.toString() else "0$month"
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                tv_day.text = if (day > 9) day.toString() else "0$day"
                iv_get_coupon.visibility = View.GONE
                displayZcView(skuEntity?.promoSku?.promoType ?: -1)
            }
            // Same layout and date logic as type 2, written to the tj views.
            3 -> {
                ll_zc.visibility = View.GONE
                rl_hd.visibility = View.GONE
                rl_tg.visibility = View.GONE
                rl_tj.visibility = View.VISIBLE
                rl_ms.visibility = View.GONE
                tv_tj_title.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (skuEntity?.promoSku?.memberType == 1) R.mipmap.ic_xrj else 0, 0)
                tv_price_tj.text = ProjectUtils.buildAmount2Int(skuEntity?.price)
                tv_price_original_tj.text = "￥"+ProjectUtils.buildAmount2Int(skuEntity?.originPrice)
                tv_price_original_tj.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
                ll_more.visibility = View.VISIBLE
                tv_sale_count_ms.visibility = View.VISIBLE
                tv_more.text = "更多特价"
                val calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                val date: Date? = sdf.parse(skuEntity?.promoSku?.startDate ?: "1970-01-01")
                calendar.time = date ?: Date()
                if (System.currentTimeMillis() > calendar.time.time) {
                    val sdf1 = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    val date1: Date? = sdf1.parse(skuEntity?.promoSku?.endDate ?: "1970-01-01")
                    calendar.time = date1 ?: Date()
                    tv_tj_text.text = "活动结束时间"
                } else {
                    tv_tj_text.text = "活动开始时间"
                }
                tv_tj_year.text = calendar.get(Calendar.YEAR).toString()
                val month = calendar.get(Calendar.MONTH) + 1
                tv_tj_month.text = if (month > 9) month.toString() else "0$month"
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                tv_tj_day.text = if (day > 9) day.toString() else "0$day"
                iv_get_coupon.visibility = View.GONE
                displayZcView(skuEntity?.promoSku?.promoType ?: -1)
            }
            else -> {
                // With no promotion, the default -1 shows the plain price rows and hides every
                // promotion panel.
                displayZcView()
            }
        }
        // Runs after every bind, so a change of SKU or quantity also refreshes the points row.
        queryIntegral()
    }

    /**
     * Non-points goods (isPoint false and goods pointNum ≤ 0) ask the server how many points can
     * offset the chosen SKU and quantity. Points goods instead show the SKU's own pointNum as the
     * redeemable amount.
     */
    private fun queryIntegral() {
        if (!isPoint && (info?.pointNum ?: 0) <= 0) {
            //非积分商品
            //商品sku
            val skuId = info?.skuList?.getOrNull(currentSkuPosition)?.skuId ?: ""
            // With no SKU chosen, no request is made and the points row keeps its earlier state.
            if (skuId.isNotEmpty()) {
                //查询积分
                ApiHelper.getMallApi().queryIntegral(skuId, num)
                        .compose(Transformer.switchSchedulers())
                        .subscribe(object : DataObserver<Int>() {
                            override fun onSuccess(data: Int?) {
                                // The response can arrive after the view is gone, and the
                                // synthetic view accessors need a live view, so it returns early.
                                if (isDestroyView) {
                                    return
                                }
                                // The row appears only above 1000: a reply of 800 hides it, while
                                // 1500 shows "最多可抵扣1500积分" (up to 1500 points deductible).
                                ll_integral.visibility = if ((data
                                                ?: 0) <= 1000) View.GONE else View.VISIBLE
                                tv_integral_most.text = "最多可抵扣${data}积分"
                            }

                            override fun onError(errorMsg: String?) {
                            }
                        })
            }
        } else {
            // Elvis binds tighter than `>`, so this reads as (pointNum ?: 0) > 0: a missing SKU
            // hides the row.
            ll_integral.visibility = if (info?.skuList?.getOrNull(currentSkuPosition)?.pointNum ?: 0 > 0) View.VISIBLE else View.GONE
            tv_integral_most.text = "可使用${info?.skuList?.getOrNull(currentSkuPosition)?.pointNum
                    ?: 0}积分兑换"
        }
    }

    /**
     * 商品评价
     */
    private fun queryComments() {
        // Requests page 1 with 10 per page; the adapter gets the overall total and this first
        // page. isHideToast returning true keeps failures silent.
        val mallApi = ApiHelper.getMallApi()
        mallApi.queryGoodsComments(goodsId, 1, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<BaseListEntity<GoodsCommentEntity>>() {
                    override fun onSuccess(data: BaseListEntity<GoodsCommentEntity>?) {
                        if (isDestroyView) {
                            return
                        }
                        goodsInfoAdapter.notifyComments(data?.dataTotal ?: 0, data?.data
                                ?: emptyList())
                    }

                    override fun onError(errorMsg: String?) {
                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }
                })
    }

    /**
     * 查询购物车数量
     */
    private fun queryCarts() {
        // A count above 99 shows "99+"; zero or null hides the badge. Called again after each
        // successful add to cart.
        ApiHelper.getMallApi().queryCarts("4")
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<Int>() {
                    override fun onSuccess(t: Int?) {
                        if (isDestroyView) {
                            return
                        }
                        val count = t ?: 0
                        if (count > 0) {
                            go_cart.showTextBadge(if (count > 99) "99+" else count.toString())
                        } else {
                            go_cart.hiddenBadge()
                        }
                    }

                    override fun onError(errorMsg: String?) {
                    }
                })
    }

    /**
     * 获取用户定位附近门店
     * 购物车，立即购买
     * 选择门店
     */
    internal fun queryStores() {
        // Needs a chosen SKU; without one it does nothing. The location comes from the latitude
        // and longitude floats stored in shared preferences, and the store list is replaced on
        // success.
        val skuId = info?.skuList?.getOrNull(currentSkuPosition)?.skuId ?: ""
        if (skuId.isNotEmpty()) {
            val mallApi = ApiHelper.getMallApi()
            mallApi.queryStores(SPUtils.getFloatSharePre(_mActivity, "latitude"), SPUtils.getFloatSharePre(_mActivity, "longitude"), skuId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : DataObserver<List<Store>>() {
                        override fun onSuccess(t: List<Store>?) {
                            if (isDestroyView) {
                                return
                            }
                            stores.clear()
                            stores.addAll(t ?: emptyList())
                            when {
                                // An empty or null result only shows the out-of-stock toast, and
                                // any pending flag stays set.
                                t.isNullOrEmpty() -> ToastUtils.showShort("该商品暂无库存")
                                else -> {
                                    // A single store is selected at once, and its contact number
                                    // is looked up.
                                    if (t.size == 1) {
                                        tv_store.text = stores.firstOrNull()?.shop_name
                                        shopId = "${stores.firstOrNull()?.shop_id}"
                                        queryStoreById()
                                    }
                                    when {
                                        //加入购物车
                                        isAddCart -> {
                                            // With a single store, shopId is now filled and the
                                            // add goes ahead; with several and none picked yet,
                                            // the picker opens. Only the first true flag in this
                                            // `when` acts.
                                            if (shopId.isNotEmpty()) {
                                                addCarts()
                                            } else {
                                                showStorePicker()
                                            }
                                        }
                                        //立即购买
                                        isBuyNow -> {
                                            if (shopId.isNotEmpty()) {
                                                buyNow()
                                            } else {
                                                showStorePicker()
                                            }
                                        }
                                        //选择门店
                                        isPickStore -> {
                                            // Clears the flag; the picker opens only for several
                                            // stores, since a single one was already applied
                                            // above.
                                            isPickStore = false
                                            if (t.size > 1) {
                                                showStorePicker()
                                            }
                                        }
                                        isZc -> {
                                            // For zc, several stores always open the picker even
                                            // if a shopId is already set; a single store starts
                                            // zc() directly.
                                            if (t.size > 1) {
                                                showStorePicker()
                                            } else {
                                                zc()
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        override fun onError(errorMsg: String?) {
                        }
                    })
        }
    }

    /**
     * Fetches the selected store only to keep its contact phone; it writes no views, so there is
     * no destroyed-view check.
     */
    private fun queryStoreById() {
        if (shopId.isNotEmpty()) {
            val mallApi = ApiHelper.getMallApi()
            mallApi.queryStoreInfoById(shopId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : CommonObserver<Store>() {
                        override fun onSuccess(t: Store?) {
                            phone = t?.link_phone ?: ""
                        }

                        override fun onError(errorMsg: String?) {
                        }
                    })
        }
    }

    /**
     * Sends the quantity, the current SKU's id and type, and shopId; missing SKU fields go as "".
     * On success the pending flag is cleared and the cart badge is refreshed.
     */
    private fun addCarts() {
        val mallApi = ApiHelper.getMallApi()
        mallApi.addCarts(num, info?.skuList?.getOrNull(currentSkuPosition)?.skuId
                ?: "", "1", info?.skuList?.getOrNull(currentSkuPosition)?.type
                ?: "", shopId)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<AddCartEntity>() {
                    override fun onSuccess(t: AddCartEntity?) {
                        if (isDestroyView) {
                            return
                        }
                        isAddCart = false
                        ToastUtils.showShort("已加入购物车!")
                        queryCarts()
                    }

                    override fun onError(errorMsg: String?) {
                    }
                })
    }

    /**
     * Failures stay silent. An empty list leaves address null, so no freight is requested.
     */
    private fun queryAddress() {
        val mallApi = ApiHelper.getMallApi()
        mallApi.getAddressData()
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<List<Address>>() {
                    override fun onSuccess(t: List<Address>?) {
                        if (isDestroyView) {
                            return
                        }
                        if (!t.isNullOrEmpty()) {
                            // Picks the entry with the largest def_addr, with null counted as 0;
                            // maxBy keeps the first of equal values, so flags 0,1,1 select the
                            // second entry.
                            address = t.maxBy { it.def_addr?.toInt() ?: 0 }
                            queryTransferFree()
                        }
                    }

                    override fun onError(errorMsg: String?) {
                    }

                    override fun isHideToast(): Boolean {
                        return true
                    }
                })
    }

    /**
     * Issues two requests for the current address: the freight quote for this goods id and
     * quantity, and a separate call setting the delivery address, whose response goes to
     * TransferFreeObserver.
     */
    internal fun queryTransferFree() {
        if (address != null) {
            val mallApi = ApiHelper.getMallApi()
            mallApi.queryTransferFree(goodsId, address?.addr_id ?: 0, num)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : DataObserver<TransferFreeEntity>() {
                        override fun onSuccess(t: TransferFreeEntity?) {
                            if (isDestroyView) {
                                return
                            }
                            // needFreight 1 shows the price; anything else shows "免邮费" (no
                            // freight). transferFree is still set from freightPrice either way.
                            tv_transfer_free.text = if (t?.needFreight == 1) "￥${t.freightPrice}" else "免邮费"
                            transferFree = t?.freightPrice ?: 0.0
                            tv_transfer_free.visibility = View.VISIBLE
                            // The address line is joined with no separators, and null parts become
                            // "".
                            tv_address.text = "${address?.province ?: ""}${address?.city ?: ""}${address?.county ?: ""}${address?.addr ?: ""}"
                        }

                        override fun onError(errorMsg: String?) {
                        }
                    })
            mallApi.setDeliverAddress(address?.addr_id ?: 0)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(TransferFreeObserver())
        }
    }

    /**
     * Lists each store as "name(distance km)". Picking one sets the store and resumes whichever
     * pending action comes first; with no flags set it only records the choice. The contact phone
     * is then refreshed.
     */
    private fun showStorePicker() {
        if (stores.isNotEmpty()) {
            val shop = ShopDialog.newInstance(stores.map { "${it.shop_name}(${it.distance}km)" })
            shop.setGravity(Gravity.BOTTOM)
            shop.onStorePickListener = object : ShopDialog.OnStorePickListener {
                override fun onPicked(position: Int) {
                    tv_store.text = stores.getOrNull(position)?.shop_name
                    shopId = "${stores.getOrNull(position)?.shop_id}"
                    when {
                        isAddCart -> addCarts()
                        isBuyNow -> buyNow()
                        isZc -> zc()
                    }
                    queryStoreById()
                }
            }
            shop.show(childFragmentManager, "ShopDialog")
        } else {
            // Reached when no store list has loaded yet, including when queryStores has not run.
            ToastUtils.showShort("该商品暂无库存")
        }
    }

    /**
     * Uses the current SKU's id and type with num and shopId, behind the loading view. On success
     * it clears isBuyNow and opens the settlement web page, passing the SKU type, shareId, the
     * points flag as 1 or 0 and shopId as seller_id.
     */
    private fun buyNow() {
        val mallApi = ApiHelper.getMallApi()
        mallApi.buyNow(num, info?.skuList?.getOrNull(currentSkuPosition)?.skuId ?: "", info?.skuList?.getOrNull(currentSkuPosition)?.type
                ?: "", shopId)
                .compose(Transformer.switchSchedulers(loadingView as ILoadingView))
                .subscribe(object : CommonObserver<ResponseBody>() {
                    override fun onSuccess(data: ResponseBody?) {
                        isBuyNow = false
                        start(StoreHtmlFragment
                                .newInstance(String.format("%s?%s", ApiUrl.GOODS_SETTLEMENT, "backType=1&way=BUY_NOW&type=${info?.skuList?.getOrNull(currentSkuPosition)?.type}&shareuid=$shareId&number=1&isJiFen=${if (isPoint) 1 else 0}&seller_id=$shopId")))
                    }

                    override fun onError(errorMsg: String?) {

                    }
                })
    }

    /**
     * Clears the pending flag before the request, so a later store result or pick does not submit
     * again; the response goes to ZcObserver with this fragment.
     */
    private fun zc() {
        isZc = false
        val mallApi = ApiHelper.getMallApi()
        mallApi.zcBuy(goodsId, info?.skuList?.getOrNull(currentSkuPosition)?.skuId
                ?: "", 4, num, shopId)
                .compose(Transformer.switchSchedulers(loadingView as ILoadingView))
                .subscribe(ZcObserver(this))
    }

    /**
     * Three passes, each able to override the one before: the zc block, then the promotion panels
     * for promoType, then the points-versus-price rows. The zc block shows only when info.isZc is
     * 1 and the goods pointNum, read as (pointNum ?: 0) == 0, is zero.
     */
    internal fun displayZcView(promoType: Int = -1) {
        if (info?.isZc == 1 && info?.pointNum ?: 0 == 0) {
            ll_zc.visibility = View.VISIBLE
            tv_zc.visibility = View.VISIBLE
            tv_more_zc.visibility = View.VISIBLE
            val residueSeconds: Long
            // A positive residue_seconds means the zc has not started: the start button is
            // disabled and the countdown runs to the start. Otherwise it counts cancel_left_time
            // to the end with the button enabled; abs keeps negative server values from reaching
            // the countdown.
            if ((info?.zcData?.residue_seconds ?: 0L) > 0L) {
                tv_zc_time.text = "距开始"
                tv_start_zc.setBackGroundColor(Color.parseColor("#FFD1C8"))
                tv_start_zc.isEnabled = false
                residueSeconds = Math.abs(info?.zcData?.residue_seconds ?: 0L)
            } else {
                tv_zc_time.text = "距结束"
                tv_start_zc.setBackGroundColor(Color.parseColor("#EB3B17"))
                tv_start_zc.isEnabled = true
                residueSeconds = Math.abs(info?.zcData?.cancel_left_time ?: 0L)
            }
            // The countdown and its label need zcData; without it both are hidden even though the
            // zc block itself shows.
            if (info?.zcData != null) {
                tv_zc_time.visibility = View.VISIBLE
                countdownViewZc.visibility = View.VISIBLE
                countdownViewZc.setCountTime(residueSeconds)
                        .setHourTvBackgroundRes(R.drawable.shape_red_dp2)
                        .setHourTvTextColorHex("#FFFFFF")
                        .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setHourTvTextSize(12f)
                        .setHourTvBold(true)
                        .setHourTvSize(54, 54)
                        .setHourColonTvTextColorHex("#EB3B17")
                        .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                        .setHourColonTvTextSize(12f)
                        .setHourColonTvSize(20, 0)
                        .setHourColonTvBold(true)
                        .setMinuteTvBackgroundRes(R.drawable.shape_red_dp2)
                        .setMinuteTvTextColorHex("#FFFFFF")
                        .setMinuteTvTextSize(12f)
                        .setMinuteTvBold(true)
                        .setMinuteTvSize(54, 54)
                        .setMinuteColonTvTextColorHex("#EB3B17")
                        .setMinuteColonTvTextSize(12f)
                        .setMinuteColonTvSize(20, 0)
                        .setMinuteColonTvBold(true)
                        .setSecondTvBackgroundRes(R.drawable.shape_red_dp2)
                        .setSecondTvTextColorHex("#FFFFFF")
                        .setSecondTvTextSize(12f)
                        .setSecondTvBold(true)
                        .setSecondTvSize(54, 54)
                        .setDisplayDay(true)
                        .startCountDown()
                        .setCountDownCallback(object : CountDownView.CountDownCallback {
                            // Each callback lowers whichever counter is active. Once
                            // residue_seconds reaches 0 the next call lowers cancel_left_time, but
                            // the label and button change only when displayZcView runs again.
                            override fun run() {
                                if ((info?.zcData?.residue_seconds ?: 0L) > 0L) {
                                    info?.zcData?.residue_seconds = (info?.zcData?.residue_seconds ?: 0L) - 1
                                } else {
                                    info?.zcData?.cancel_left_time = (info?.zcData?.cancel_left_time ?: 0L) - 1
                                }
                            }
                        })
            } else {
                tv_zc_time.visibility = View.GONE
                countdownViewZc.visibility = View.GONE
            }
        } else {
            ll_zc.visibility = View.GONE
            tv_zc.visibility = View.GONE
            tv_more_zc.visibility = View.GONE
        }
        // There is no case for 0, so both 0 and -1 take the else branch and show the plain price
        // rows, which the points pass below may hide again.
        when (promoType) {
            1 -> {
                //满减
                rl_hd.visibility = View.VISIBLE
                rl_tg.visibility = View.GONE
                rl_tj.visibility = View.GONE
                rl_ms.visibility = View.GONE
                tv_zc.visibility = View.GONE
                tv_more_zc.visibility = View.GONE
                iv_get_coupon.visibility = View.VISIBLE
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
                ll_more.visibility = View.VISIBLE
            }
            2 -> {
                //团购
                rl_hd.visibility = View.GONE
                rl_tg.visibility = View.VISIBLE
                rl_tj.visibility = View.GONE
                rl_ms.visibility = View.GONE
                tv_zc.visibility = View.GONE
                tv_more_zc.visibility = View.GONE
                iv_get_coupon.visibility = View.GONE
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
                ll_more.visibility = View.VISIBLE
            }
            3 -> {
                rl_hd.visibility = View.GONE
                rl_tg.visibility = View.GONE
                rl_tj.visibility = View.VISIBLE
                rl_ms.visibility = View.GONE
                tv_zc.visibility = View.GONE
                tv_more_zc.visibility = View.GONE
                iv_get_coupon.visibility = View.GONE
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
                ll_more.visibility = View.VISIBLE
            }
            else -> {
                rl_hd.visibility = View.GONE
                rl_tg.visibility = View.GONE
                rl_tj.visibility = View.GONE
                rl_ms.visibility = View.GONE
                tv_sale_count_ms.visibility = View.GONE
                iv_get_coupon.visibility = View.GONE
                ll_price.visibility = View.VISIBLE
                ll_price_original.visibility = View.VISIBLE
                ll_more.visibility = View.GONE
            }
        }
        // Points goods hide every promotion panel and price row and show the points row instead.
        if (isPoint) {
            ll_point.visibility = View.VISIBLE
            ll_price.visibility = View.GONE
            ll_price_original.visibility = View.GONE
            tv_sale_count_ms.visibility = View.GONE
            ll_payback.visibility = View.GONE
            rl_hd.visibility = View.GONE
            rl_tg.visibility = View.GONE
            rl_tj.visibility = View.GONE
            rl_ms.visibility = View.GONE
            ll_more.visibility = View.GONE
        } else {
            ll_point.visibility = View.GONE
            // The plain price rows show only outside 0..3: -1 shows them, 2 hides them.
            if (promoType !in 0..3) {
                ll_price.visibility = View.VISIBLE
                ll_price_original.visibility = View.VISIBLE
            } else {
                ll_price.visibility = View.GONE
                ll_price_original.visibility = View.GONE
            }
            tv_sale_count_ms.visibility = View.GONE
            ll_payback.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> dispatchPop()
            // Goods tab: expand the header and scroll the list to its top.
            R.id.rb_goods -> {
                appbar.setExpanded(true)
                (rv_details.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            // Comment tab: collapse the header and show list position 0, which the scroll listener
            // treats as the comment section.
            R.id.rb_comment -> {
                appbar.setExpanded(false)
                rb_detail.isChecked = false
                (rv_details.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            // Detail tab: collapses the header without animation unless the comment tab was
            // already checked, then scrolls to position 1.
            R.id.rb_detail -> {
                if (!rb_comment.isChecked) {
                    appbar.setExpanded(false, false)
                }
                rb_comment.isChecked = false
                (rv_details.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
            }
            R.id.go_top -> {
                appbar.setExpanded(true)
                (rv_details.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
            // Sharing waits until the goods record has loaded.
            R.id.iv_share, R.id.tv_click_share -> info?.let { showSharePop() }
            R.id.go_cart -> start(StoreHtmlFragment.newInstance("${ApiUrl.CAT_URL}?backType=1"))
            R.id.tv_shop -> {
                if (shopId.isNotEmpty()) {
                    start(StoreHtmlFragment.newInstance("${ApiUrl.STORE_DETAILS_URL}?id=$shopId"))
                }
            }
            // Offers to dial only after a store with a phone has been chosen; DialPhoneListener
            // receives both the dialog and this fragment.
            R.id.tv_shop_server -> {
                if (phone.isNotEmpty()) {
                    val dialog = AlertDialog.newInstance("是否呼叫商家电话？", "取消", "拨打")
                    dialog.setCallback(DialPhoneListener(dialog, this))
                    dialog.show(childFragmentManager, "AlertDialog")
                } else {
                    ToastUtils.showShort("请选择门店")
                }
            }
            // Sets the flag first, so that once the spec dialog or store picker finishes, the add
            // can resume. Without a valid SKU the spec dialog opens; with a store it adds at once;
            // otherwise the picker opens.
            R.id.tv_add_cart -> info?.let {
                isAddCart = true
                if (currentSkuPosition < 0 || (info?.skuList?.size ?: 0) <= currentSkuPosition) {
                    goodsSpecDialog?.show(childFragmentManager, "GoodsSpecDialog")
                } else if (shopId.isNotEmpty()) {
                    addCarts()
                } else {
                    showStorePicker()
                }
            }
            // Same routing as add to cart, ending in buyNow.
            R.id.tv_buy -> info?.let {
                isBuyNow = true
                if (currentSkuPosition < 0 || (info?.skuList?.size ?: 0) <= currentSkuPosition) {
                    goodsSpecDialog?.show(childFragmentManager, "GoodsSpecDialog")
                } else if (shopId.isNotEmpty()) {
                    buyNow()
                } else {
                    showStorePicker()
                }
            }
            // Clears the cart and buy flags so that choosing a spec from this row starts no
            // purchase; isZc and isPickStore are left as they are.
            R.id.tv_spec -> {
                isAddCart = false
                isBuyNow = false
                goodsSpecDialog?.show(childFragmentManager, "GoodsSpecDialog")
            }
            R.id.tv_ensure -> {
                val dialog = EnsureDialog()
                dialog.setGravity(Gravity.BOTTOM)
                dialog.setOutCancel(true)
                dialog.show(childFragmentManager, "EnsureDialog")
            }
            // The picked address replaces the current one and triggers a new freight request; a
            // null pick leaves the freight unchanged because queryTransferFree checks for null.
            R.id.tv_address -> {
                val dialog = AddressListDialog.newInstance(_mActivity)
                dialog.setGravity(Gravity.BOTTOM).setOutCancel(false)
                dialog.setSelectAddressListenter(object : OnSelectedAddressListenter {
                    override fun onSuccess(address: Address?) {
                        this@GoodsInfoFragment.address = address
                        queryTransferFree()
                    }
                })
                dialog.show(childFragmentManager, "AddressListDialog")
            }
            // Only checks that some SKU index was chosen, with no upper bound check; the picker
            // relies on the already-loaded store list.
            R.id.tv_store -> {
                isPickStore = true
                if (currentSkuPosition > -1) {
                    showStorePicker()
                } else {
                    ToastUtils.showShort("请选择规格")
                    goodsSpecDialog?.show(childFragmentManager, "GoodsSpecDialog")
                }
            }
            R.id.tv_more -> {
                // Chooses the promotion list from the goods-level promoData, not the SKU's
                // promoSku; any other type does nothing.
                when (info?.promoData?.promoType) {
                    0 -> start(SeckillPagerFragment.newInstance("${info?.promoData?.promoId}"))
                    1 -> start(FullJFragment.newInstance("${info?.promoData?.promoId}"))
                    2 -> start(SpecialFragment.newInstance(2, "${info?.promoData?.promoId}"))
                    3 -> start(SpecialFragment.newInstance(3, "${info?.promoData?.promoId}"))
                }
            }
            R.id.tv_more_zc -> start(ZCPageFragment.newInstance())
            // Same routing as buy now, with a "请选择规格" (choose a spec) toast before the spec
            // dialog.
            R.id.tv_start_zc -> info?.let {
                isZc = true
                if (currentSkuPosition < 0 || (info?.skuList?.size ?: 0) <= currentSkuPosition) {
                    ToastUtils.showShort("请选择规格")
                    goodsSpecDialog?.show(childFragmentManager, "GoodsSpecDialog")
                } else if (shopId.isNotEmpty()) {
                    zc()
                } else {
                    showStorePicker()
                }
            }
            R.id.iv_get_coupon -> start(FullJFragment.newInstance("${info?.promoData?.promoId}"))
        }
    }

    /**
     * Stops both countdowns and detaches the app bar listener before calling super, while the
     * synthetic views still resolve.
     */
    override fun onDestroyView() {
        countdownView.destoryCountDownView()
        countdownViewZc.destoryCountDownView()
        if (onOffsetChangedListener != null) {
            appbar.removeOnOffsetChangedListener(onOffsetChangedListener)
        }
        super.onDestroyView()
    }

    /**
     * The pop is dimmed over `cl` and shown at the bottom; its items are handled by
     * SharePopClickListener, which gets this fragment and the pop.
     */
    private fun showSharePop() {
        val sharePop: SharePop = SharePop.create(_mActivity, "poster").setDimView(cl)
        sharePop.setOnItemClickListener(SharePopClickListener(this, sharePop)).apply()
        sharePop.showAtLocation(cl, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Shows the poster with three actions: item 0 shares it to a chat (type 1), item 1 to Moments
     * (type 2) and item 2 saves it.
     */
    internal fun showImagePop() {
        val pop = ShareImagePop.create(_mActivity, ShareModel().apply { picUrl = poster }).setDimView(cl)
        pop.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {
                when (position) {
                    0 -> share2Wx(1, poster)
                    1 -> share2Wx(2, poster)
                    2 -> saveImage(poster)
                }
            }
        })
        pop.apply()
        pop.showAtLocation(cl, Gravity.TOP, 0, 0)
    }

    /**
     * Asks for storage read and write permission; SaveImageCallback gets the image URL along with
     * this fragment.
     */
    private fun saveImage(image: String) {
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(SaveImageCallback(this, image))
    }

    /**
     * Type 0 builds a mini-program card from the first gallery image; any other type shares
     * `image` as a picture. Type 2 goes to WechatMoments; everything else goes to Wechat.
     */
    internal fun share2Wx(type: Int, image: String = "") {
        val shareParams = Platform.ShareParams()
        shareParams.title = info?.goodsName ?: ""
        shareParams.text = info?.simpleIntro ?: ""
        if (type != 0) {
            shareParams.imageUrl = image
            shareParams.url = ApiConfig.BASE_WEB_URL
            shareParams.shareType = Platform.SHARE_IMAGE
        } else {
            shareParams.url = "http://www.shop.example"
            shareParams.imageUrl = info?.galleryList?.getOrNull(0)?.small
            // The format inserts no separator before share_id, so APPLETS_GOODS must already end
            // where the parameters begin; the uid is "" when there is no user info.
            shareParams.wxPath = String.format("%sshare_id=%s&goods_id=%s", ApiUrl.APPLETS_GOODS, MyApplication.getUserInfo()?.uid ?: "", goodsId)
            shareParams.wxUserName = AppConstants.XCX_KEY
            // mini program share type
            shareParams.shareType = 11
        }
        // A null platform skips the share; otherwise results come back to onCancel, onComplete or
        // onError below.
        ShareSDK.getPlatform(if (type == 2) WechatMoments.NAME else Wechat.NAME)?.apply {
            setPlatformActionListener(this@GoodsInfoFragment)
        }?.share(shareParams)
    }

    /**
     * Any cancel gets the same toast, whatever the platform or action.
     */
    override fun onCancel(platform: Platform?, action: Int) {
        ToastUtils.showShort("分享操作被取消")
    }

    /**
     * A finished share has no follow-up here.
     */
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {

    }

    /**
     * Any failure gets one generic toast, and the throwable is not shown.
     */
    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
        ToastUtils.showShort("分享失败")
    }
}
