/*
 * Shows the detail page of one service product: it fetches the product by serviceId, then fills a
 * banner, text fields, an SKU spec list and a detail list, and handles the buy, call, map and
 * share actions. queryInfo runs once from onActivityCreated, stores the response in info and binds
 * the first SKU. Later taps in the spec list update currentSkuPosition and rebind, and the buy
 * buttons read that same position back out of info to choose the SKU they order. isPoint, read
 * from the arguments, works together with info.isPoint to switch every price field between a money
 * display and a points display. Sharing goes through ShareSDK to Wechat, either as a mini-program
 * card or as a server-built poster image that is cached in poster and can also be saved to the
 * gallery.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.allen.library.download.DownloadObserver
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.permissionx.guolindev.PermissionX
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceBannerAdapter
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceCommentAdapter
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceDetailAdapter
import com.obnolix.xiaoqinshenghuo.adapter.service.SpecAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.constant.AppConstants
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.model.ShareModel
import com.obnolix.xiaoqinshenghuo.model.service.DetailEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerDateEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity.ServerSku
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.NavigationFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.AppBarStateChangeListener
import com.obnolix.xiaoqinshenghuo.widget.ShareImagePop
import com.obnolix.xiaoqinshenghuo.widget.SharePop
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.StorePickerDialog
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.abs
import kotlin.math.min

/**
 * Also serves as the click listener for every view bound at the end of onViewCreated, and as the
 * ShareSDK callback target set in share2Wx.
 */
class ServiceInfoFragment: SupportFragment(), View.OnClickListener, PlatformActionListener {

    /**
     * Falls back to an empty string when there are no arguments or no serviceId; that empty string
     * is then passed to queryServerGoodsById and written into the share path as it is.
     */
    private val serviceId by lazy { arguments?.getString("serviceId")?:"" }
    /**
     * Requested points mode; it only takes effect in bindSku when the loaded goods also has
     * isPoint equal to 1.
     */
    private val isPoint by lazy { arguments?.getBoolean("isPoint")?:false }

    private val specAdapter by lazy { SpecAdapter() }
    private val serviceCommentAdapter by lazy {
        ServiceCommentAdapter()
    }
    private val serviceDetailAdapter by lazy {
        ServiceDetailAdapter()
    }

    /**
     * One dialog instance is kept and shown again on each tap of tv_stores.
     */
    private val storePickerDialog by lazy {
        StorePickerDialog()
    }

    /**
     * Resolved through requireView on first use, so it must not be touched before onViewCreated.
     * The cast is unchecked because findViewById cannot carry the banner's generic arguments.
     */
    @Suppress("UNCHECKED_CAST")
    private val bannerView by lazy {
        requireView().findViewById<View>(R.id.banner) as Banner<String, ServiceBannerAdapter>
    }

    /**
     * Set by queryInfo before its first bindSku call and null until the request succeeds; the
     * click handlers that need it do nothing while it is null.
     */
    var info: ServerGoodsInfoEntity? = null
    /**
     * Index into serverSkuList of the SKU now shown; the spec list writes it and the buy handler
     * reads it. When goodsAttr is not 1 the spec list is never filled, so the index stays 0,
     * matching the first SKU that queryInfo binds.
     */
    var currentSkuPosition = 0

    override fun getLayoutResId(): Int {
        return R.layout.fragment_service_info
    }

    companion object {
        /**
         * JvmOverloads gives Java callers a second overload without isPoint, which then defaults
         * to false; a null serviceId is stored as is and read back as an empty string.
         */
        @JvmOverloads
        fun newInstance(serviceId: String?, isPoint: Boolean = false): ServiceInfoFragment {
            val args = Bundle()
            args.putString("serviceId", serviceId)
            args.putBoolean("isPoint", isPoint)
            val fragment = ServiceInfoFragment::class.java.newInstance()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only wires adapters, listeners and click targets; no data is loaded here, because queryInfo
     * runs later from onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv_specs).apply {
            adapter = specAdapter.apply {
                // The reported position indexes specAdapter.data, which holds the same list as
                // info.serverSkuList, so the buy handler later resolves the same SKU through
                // currentSkuPosition.
                callback = {
                    currentSkuPosition = it
                    bindSku(specAdapter.data[it])
                }
            }
            // Flexbox lets the spec chips wrap onto several lines instead of scrolling.
            val mf = FlexboxLayoutManager(context)
            layoutManager = mf
        }

        requireView().findViewById<RecyclerView>(R.id.rv_comment).apply {
            adapter = serviceCommentAdapter
            layoutManager = LinearLayoutManager(context)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_details).apply {
            adapter = serviceDetailAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // addBannerLifecycleObserver(this) ties the banner to this fragment's lifecycle.
        bannerView.setAdapter(ServiceBannerAdapter())
            .addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                // The counter uses a one-based page number and the banner's real page count; for
                // example, position 2 of 5 images shows "3/5".
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<TextView>(R.id.tv_banner_number).text = "${position+1}/${bannerView.realCount}"
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        requireView().findViewById<AppBarLayout>(R.id.appbar)
            .addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                // offset is zero or negative as the bar collapses, hence abs. The title appears
                // once more than one screen width has scrolled away; on a 1080 px wide screen, an
                // offset of -1100 shows it.
                override fun onScroll(appBarLayout: AppBarLayout?, offset: Int) {
                    requireView().findViewById<TextView>(R.id.tv_title).visibility = if(abs(offset) > ScreenUtils.getScreenWidth()) View.VISIBLE else View.INVISIBLE
                    // slide the bottom bar out while the header is still mostly expanded
                    if((appBarLayout?.totalScrollRange?:0) - abs(offset) > ProjectUtils.dp2px(requireContext(), 84f)) {
                        // isBottomViewShow guards each branch so the 200 ms animation starts only
                        // on a change of state, not on every offset callback. With
                        // totalScrollRange 1500 and offset -1000, 500 px remain; if that is more
                        // than 84 dp in pixels, the bar is pushed down by 55 dp, otherwise it
                        // returns to 0.
                        if(isBottomViewShow) {
                            isBottomViewShow = false
                            requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).animate().translationY(ProjectUtils.dp2px(requireContext(), 55f).toFloat()).setDuration(200).start()
                        }
                    } else {
                        if(!isBottomViewShow) {
                            isBottomViewShow = true
                            requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).animate().translationY(0f).setDuration(200).start()
                        }
                    }
                }

                override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {}

            })
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_stores).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.cl_map).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_tel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_call).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_buy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_adult_buy).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_child_buy).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener(this)
    }

    /**
     * Runs after onViewCreated, so all listeners and adapters exist before the data arrives.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        queryInfo()
    }

    /**
     * The loading UI comes from switchSchedulers with loadingView; on error nothing is bound and
     * info stays null.
     */
    private fun queryInfo() {
        ApiHelper.getServerGoodsApi().queryServerGoodsById(serviceId)
            .compose(Transformer.switchSchedulers(loadingView))
            .subscribe(object : DataObserver<ServerGoodsInfoEntity>() {
                override fun onSuccess(data: ServerGoodsInfoEntity?) {
                    data?.let {
                        // The response can arrive after the view is gone, and requireView would
                        // then throw, so binding stops here.
                        if(isDestroyView) return
                        requireView().findViewById<TextView>(R.id.tv_title).text = it.goodsName
                        requireView().findViewById<TextView>(R.id.tv_service_title).text = it.goodsName
                        requireView().findViewById<TextView>(R.id.tv_subtitle).text = it.simpleIntro
                        // Only the big image of each gallery entry is shown.
                        bannerView.setDatas(it.galleryList?.map { item ->
                            item.big
                        })
                        // Jumps to index 1 without animation, and sets the counter directly so it
                        // reads "1/n" right after loading.
                        bannerView.setCurrentItem(1, false)
                        requireView().findViewById<TextView>(R.id.tv_banner_number).text = "1/${bannerView.realCount}"

                        // Must be assigned before the bindSku calls below, because bindSku reads
                        // info.isPoint to choose the points layout.
                        info = it
                        requireView().findViewById<TextView>(R.id.tv_store_name).text = it.sellerName
                        requireView().findViewById<TextView>(R.id.tv_store_address).text = it.address

                        // Only goods with goodsAttr 1 fill the spec chips. Either way the first
                        // SKU is bound, or null when the list is empty or missing.
                        if(it.goodsAttr == 1) {
                            specAdapter.setNewData(it.serverSkuList)
                            bindSku(it.serverSkuList?.firstOrNull())
                        } else {
                            bindSku(it.serverSkuList?.firstOrNull())
                        }

                        // Event SERVER_GOODS_MARKET_DISABLE carries goodsId and is sent only when at least one SKU is on
                        // sale.
                        if(it.serverSkuList?.any { it.marketEnable == 1 }?: false)
                            EventBusUtil.sendEvent(Event(EventCode.SERVER_GOODS_MARKET_DISABLE, it.goodsId))

                        // The list starts with an optional text entry of type 1, followed by one
                        // type 0 entry per image. For example, introImg "a.jpg,,b.jpg" yields two
                        // image entries, because empty pieces are dropped.
                        val details = ArrayList<DetailEntity>()
                        if(it.intro?.isNotEmpty() == true) {
                            details.add(DetailEntity(1, it.intro, ""))
                        }
                        it.introImg?.split(",")?.filter { item -> item.isNotEmpty() }?.forEach { item ->
                            details.add(DetailEntity(0, "", item))
                        }
                        serviceDetailAdapter.setNewData(details)
                    }
                }

                override fun onError(errorMsg: String?) {
                }
            })
    }

    /**
     * Called from queryInfo and from the spec list callback. It sets visibility, texts and button
     * backgrounds for the given SKU; a null sku is treated as all zeros and shown in the
     * single-price layout.
     */
    fun bindSku(sku: ServerSku?) {
        // The points layout is used only when both the argument and the goods allow it; the
        // payback rows are hidden in both layouts.
        if(isPoint && info?.isPoint == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_adult_payback).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_child_payback).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tv_price).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_price_symbol).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_point).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_adult_buy).text = "立即兑换"
            requireView().findViewById<TextView>(R.id.tv_child_buy).text = "立即兑换"
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_adult_payback).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_adult_point).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_payback).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_child_point).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_adult_price).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_child_price).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_price).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_price_symbol).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_point).visibility = View.GONE
        }
        // subType 0 shows separate adult and child rows. Any other subType, or a null sku, shows
        // one unit-price row and hides the child block.
        if(sku != null && sku.subType == 0) {
            requireView().findViewById<TextView>(R.id.tv_adult_payback).text = "￥${ProjectUtils.buildAmount2Int(sku.skuPayback?:0.0)}"
            requireView().findViewById<TextView>(R.id.tv_adult_diamonds).text = ProjectUtils.buildAmount2Int(sku.skuOffsetPrice?:0.0).toString()
            requireView().findViewById<TextView>(R.id.tv_adult_price).text =  ProjectUtils.buildAmountSizeSpan(sku.skuEnrollPrice?:0.0, 14)
            requireView().findViewById<TextView>(R.id.tv_adult_title).text = "成人"

            requireView().findViewById<TextView>(R.id.tv_adult_point).text = "${sku.pointNum?:0}积分"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).text = "+￥${ProjectUtils.scaleAmount(sku.pointPrice?:0.0)}"
            // In points mode a zero cash part is hidden, so the points amount appears without a
            // "+￥0" line; outside points mode the cash part is always shown.
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).visibility = if(isPoint && sku.pointPrice == 0.0) View.GONE else View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_child_payback).text = "￥${ProjectUtils.buildAmount2Int(sku.childSkuPayback?:0.0)}"
            requireView().findViewById<TextView>(R.id.tv_child_diamonds).text = ProjectUtils.buildAmount2Int(sku.childSkuOffsetPrice?:0.0).toString()
            requireView().findViewById<TextView>(R.id.tv_child_price).text = ProjectUtils.buildAmountSizeSpan(sku.childSkuEnrollPrice?:0.0, 14)
            requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_child_point).text = "${sku.childPointNum?:0}积分"
            requireView().findViewById<TextView>(R.id.tv_child_point_price).text = "+￥${ProjectUtils.buildAmount2Int(sku.childPointPrice?:0.0)}"
            requireView().findViewById<TextView>(R.id.tv_child_point_price).visibility = if(isPoint && sku.childPointPrice == 0.0) View.GONE else View.VISIBLE

            // The header shows the lower of the adult and child prices; for example, adult 199.0
            // and child 99.0 gives 99. The point header takes the minimum points and the minimum
            // cash separately, so the two may come from different tiers.
            requireView().findViewById<TextView>(R.id.tv_price).text = ProjectUtils.buildAmountSizeSpan(min(sku.skuEnrollPrice?:0.0, sku.childSkuEnrollPrice?:0.0), 14)
            requireView().findViewById<TextView>(R.id.tv_point).text = ProjectUtils.buildPointPriceSpan("${min(sku.pointNum?:0, sku.childPointNum?:0)}积分", "+￥${ProjectUtils.buildAmount2Int(min(sku.pointPrice?:0.0, sku.childPointPrice?:0.0))}")
        } else {
            // sku may be null in this branch, so each field falls back to 0 through safe calls.
            requireView().findViewById<TextView>(R.id.tv_adult_payback).text = "￥${ProjectUtils.buildAmount2Int(sku?.skuPayback?:0.0)}"
            requireView().findViewById<TextView>(R.id.tv_adult_diamonds).text = ProjectUtils.buildAmount2Int(sku?.skuOffsetPrice?:0.0).toString()
            requireView().findViewById<TextView>(R.id.tv_adult_price).text = ProjectUtils.buildAmountSizeSpan(sku?.skuEnrollPrice?:0.0, 14)
            requireView().findViewById<LinearLayout>(R.id.ll_child).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_adult_title).text = "单价"

            requireView().findViewById<TextView>(R.id.tv_adult_point).text = "${sku?.pointNum?:0}积分"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).text = "+￥${ProjectUtils.buildAmount2Int(sku?.pointPrice?:0.0)}"
            requireView().findViewById<TextView>(R.id.tv_adult_point_price).visibility = if(isPoint && sku?.pointPrice == 0.0) View.GONE else View.VISIBLE

            requireView().findViewById<TextView>(R.id.tv_price).text = ProjectUtils.buildAmountSizeSpan(sku?.skuEnrollPrice?:0.0, 14)
            requireView().findViewById<TextView>(R.id.tv_point).text = ProjectUtils.buildPointPriceSpan("${sku?.pointNum?:0}积分", "+￥${ProjectUtils.buildAmount2Int(sku?.pointPrice?:0.0)}")
        }

        // marketEnable 1 gives the active button backgrounds; 0, any other value or a null sku
        // gives the grey ones.
        if(sku?.marketEnable == 1) {
            requireView().findViewById<TextView>(R.id.tv_adult_buy).setBackgroundResource(R.drawable.shape_btn_buy_theme)
            requireView().findViewById<TextView>(R.id.tv_child_buy).setBackgroundResource(R.drawable.shape_btn_buy_theme)
            requireView().findViewById<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_btn_buy_red)
        } else {
            requireView().findViewById<TextView>(R.id.tv_adult_buy).setBackgroundResource(R.drawable.shape_btn_buy_ccc)
            requireView().findViewById<TextView>(R.id.tv_child_buy).setBackgroundResource(R.drawable.shape_btn_buy_ccc)
            requireView().findViewById<TextView>(R.id.tv_buy).setBackgroundResource(R.drawable.shape_btn_buy_disable)
        }

        // Only an explicit 0 shows the toast; a null sku greys the buttons without one.
        if(sku?.marketEnable == 0) {
            ToastUtils.showShort("服务已下架")
        }
    }

    /**
     * Routes every click registered in onViewCreated by view id; a null view or an unknown id does
     * nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> {
                dispatchPop()
            }

            R.id.tv_stores -> {
                storePickerDialog.show(childFragmentManager, "storePickerDialog")
            }

            R.id.cl_map -> {
                // Navigation opens only when both coordinates are positive; a null info or a
                // missing coordinate counts as 0, and the tap is ignored.
                if((info?.lat?:0.0) > 0 && (info?.lon?:0.0) > 0)
                    start(NavigationFragment.newInstance("${info?.lat}", "${info?.lon}"))
            }

            R.id.tv_tel, R.id.tv_call -> {
                // Without a phone number, no dialog is shown.
                if(info?.sellerPhone.isNullOrEmpty()) return

                AlertDialog.newInstance("是否呼叫商家电话？", "取消", "拨打").apply {
                    setCallback {
                        // The callback receives the tapped view, and only tv_done dials.
                        // ACTION_DIAL opens the dialer with the number filled in and needs no call
                        // permission.
                        if(it?.id == R.id.tv_done) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse("tel:${info?.sellerPhone}")
                            startActivity(intent)
                        }
                    }
                }.show(childFragmentManager, "AlertDialog")
            }

            // All three buttons order the SKU at currentSkuPosition. getOrNull turns a missing
            // list or an out-of-range index into null, which leads to the off-sale toast.
            R.id.tv_buy, R.id.tv_adult_buy, R.id.tv_child_buy -> {
                info?.let {
                    val sku = it.serverSkuList?.getOrNull(currentSkuPosition)
                    if(sku != null && sku.marketEnable == 1) {
                        // Bookable dates are checked before leaving the page, so the order page
                        // opens only when serverDays is non-empty.
                        ApiHelper.getServerGoodsApi().queryDatesById(it.goodsId.toString(), sku.serverSkuId.toString())
                            .compose(Transformer.switchSchedulers(loadingView))
                            .subscribe(object : DataObserver<ServerDateEntity>() {
                                override fun onSuccess(data: ServerDateEntity?) {
                                    if(data?.serverDays.isNullOrEmpty()) {
                                        ToastUtils.showShort("没有可预约的时段！")
                                    } else {
                                        // The second argument records which button was used: 1 for
                                        // adult, 0 for child, -1 for the general buy button. v is
                                        // non-null here because the when matched its id.
                                        start(PlaceOrderFragment.newInstance(info, when(v.id){
                                            R.id.tv_adult_buy -> 1
                                            R.id.tv_child_buy -> 0
                                            else -> -1
                                        }, currentSkuPosition, isPoint))
                                    }
                                }

                                override fun onError(errorMsg: String?) {}
                            })
                    } else {
                        ToastUtils.showShort("服务已下架")
                    }
                }
            }

            // Sharing needs the loaded info for titles and images, so taps before queryInfo
            // succeeds are ignored.
            R.id.iv_share -> {
                info?.let {
                    showSharePop()
                }
            }
        }
    }

    /**
     * Item 0 shares a mini-program card at once. Item 1 needs the poster image, which is fetched
     * once and then reused from the poster field.
     */
    private fun showSharePop() {
        val sharePop = SharePop.create(_mActivity, "poster")
            .setDimView(requireView().findViewById<CoordinatorLayout>(R.id.cl))
        sharePop.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    sharePop.dismiss()
                    when(position){
                        0 -> share2Wx(0)
                        1 -> {
                            // An empty poster means it was never fetched or the last reply was
                            // empty or failed, so the next tap sends a new request.
                            if(poster.isEmpty()) {
                                // The poster is requested for the first SKU's skuId, not for the
                                // SKU at currentSkuPosition.
                                ApiHelper.getServerGoodsApi().buildPoster(info?.serverSkuList?.firstOrNull()?.skuId.toString())
                                    .compose(Transformer.switchSchedulers(loadingView))
                                    .subscribe(object : DataObserver<String>() {
                                        override fun onSuccess(data: String?) {
                                            poster = data?:""
                                            if(poster.isNotEmpty()) showImagePop()
                                        }

                                        override fun onError(errorMsg: String?) {}

                                    })
                            } else showImagePop()
                        }
                    }
                }

            }).apply()
        sharePop.showAtLocation(requireView().findViewById<CoordinatorLayout>(R.id.cl), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Poster image URL, cached for the fragment's lifetime and read by showImagePop, which passes
     * it on to share2Wx and saveImage.
     */
    private var poster = ""

    /**
     * Items 0 and 1 send the poster to Wechat friends and Moments through share2Wx types 1 and 2;
     * item 2 saves it to the device. Unlike SharePop, this popup is not dismissed on a tap.
     */
    fun showImagePop() {
        val imagePop = ShareImagePop.create(_mActivity, ShareModel().apply {
            picUrl = poster
        })
            .setDimView(requireView().findViewById<CoordinatorLayout>(R.id.cl))
        imagePop.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                    view: View,
                    position: Int
                ) {
                    when(position){
                        0 -> share2Wx(1, poster)
                        1 -> share2Wx(2, poster)
                        2 -> {
                            saveImage(poster)
                        }
                    }
                }

            })
        imagePop.apply()
        imagePop.showAtLocation(requireView().findViewById<CoordinatorLayout>(R.id.cl), Gravity.TOP, 0, 0)
    }

    /**
     * Records the last animated state of cl_bottom so onScroll animates only on a change. It
     * starts false, so only a scroll that leaves 84 dp or less triggers the first slide back to 0.
     */
    private var isBottomViewShow = false

    /**
     * Downloads only after both storage permissions are granted; if either is denied, a toast is
     * shown and nothing is fetched.
     */
    private fun saveImage(string: String) {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if(allGranted) {
                    RxHttpUtils.downloadFile(string)
                        .subscribe(object : DownloadObserver(ProjectUtils.getImageFileName(string), PathUtils.getExternalDcimPath()) {

                            override fun onSuccess(
                                bytesRead: Long,
                                contentLength: Long,
                                progress: Float,
                                done: Boolean,
                                filePath: String
                            ) {
                                // onSuccess can also report progress while bytes are still
                                // arriving; only the call with done true shows the toast and
                                // broadcasts a media scan so the gallery lists the file.
                                if(done) {
                                    ToastUtils.showShort("图片保存成功")
                                    _mActivity.sendBroadcast(
                                        Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(FileUtils.getFileByPath(filePath)))
                                    )
                                }
                            }

                            override fun onError(errorMsg: String) {
                                ToastUtils.showShort(errorMsg)
                            }

                        })
                } else {
                    ToastUtils.showShort("用户拒绝授权，无法保存图片")
                }
            }
    }

    /**
     * type 0 builds a Wechat mini-program share from the goods data. Types 1 and 2 share the given
     * image, with 2 going to Moments and every other type to Wechat friends; image is used only
     * when type is not 0.
     */
    private fun share2Wx(type: Int, image: String = "") {
        val sp = Platform.ShareParams()
        if (type != 0) {
            sp.title = info?.goodsName?:""
            sp.text = info?.simpleIntro?:""
            sp.imageUrl = image
            sp.url = ApiConfig.BASE_WEB_URL
            sp.shareType = 2
        } else {
            sp.title = info?.goodsName?:""
            sp.text = info?.simpleIntro?:""
            sp.url = "http://www.share.example"
            // The card image is the big URL of the first gallery image, or null when there is no
            // gallery.
            sp.imageUrl = info?.galleryList?.firstOrNull()?.big
            // The path carries the current user's uid and this serviceId; with no user, share_id is
            // empty.
            sp.wxPath = String.format(
                "pagesB/service/serviceDetails?share_id=%s&goods_id=%s",
                MyApplication.getUserInfo()?.uid ?: "",
                serviceId
                )
            // XCX_KEY is passed as ShareSDK's wxUserName for the mini-program card.
            sp.wxUserName = AppConstants.XCX_KEY
            sp.shareType = 11
        }
        // getPlatform may return null, and the share then does nothing with no feedback.
        val wechat: Platform? = ShareSDK.getPlatform(if(type == 2) WechatMoments.NAME else Wechat.NAME)
        wechat?.platformActionListener = this
        wechat?.share(sp)
    }

    /**
     * A successful share shows nothing; only cancel and error show a toast.
     */
    override fun onComplete(platform: Platform?, action: Int, data: HashMap<String, Any>?) {

    }

    override fun onCancel(platform: Platform?, action: Int) {
        ToastUtils.showShort("分享操作被取消")
    }

    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
        ToastUtils.showShort("分享失败")
    }
}
