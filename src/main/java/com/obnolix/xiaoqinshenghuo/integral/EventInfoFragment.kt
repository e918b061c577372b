/*
 * Shows one event's detail page, fetched by the id in the fragment arguments, and lets the user
 * enroll or redeem it, open map navigation, share it to WeChat and save its poster. onViewCreated
 * wires the list, banner, app-bar title and click targets. onLazyInitView then requests the event
 * and stores it in info. It fills every label from it, sets isOver from the end time and may start
 * a per-second countdown. onClick and the share popups read info, isOver and poster, so they do
 * nothing useful until that request has succeeded. Countdown subscriptions go into disposable,
 * which onDestroyView disposes.
 */
package com.obnolix.xiaoqinshenghuo.integral

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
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
import com.google.android.material.appbar.AppBarLayout
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceBannerAdapter
import com.obnolix.xiaoqinshenghuo.adapter.service.ServiceDetailAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.constant.AppConstants
import com.obnolix.xiaoqinshenghuo.coupon.CouponUtils
import com.obnolix.xiaoqinshenghuo.model.ShareModel
import com.obnolix.xiaoqinshenghuo.model.service.DetailEntity
import com.obnolix.xiaoqinshenghuo.model.service.ServerGoodsInfoEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.issue.NavigationFragment
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import com.obnolix.xiaoqinshenghuo.widget.AppBarStateChangeListener
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView
import com.obnolix.xiaoqinshenghuo.widget.ShareImagePop
import com.obnolix.xiaoqinshenghuo.widget.SharePop
import com.youth.banner.Banner

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * Implements View.OnClickListener so one onClick serves the five click targets. Implements
 * PlatformActionListener so share2Wx can register this fragment for ShareSDK results.
 */
class EventInfoFragment : SupportFragment(), View.OnClickListener, PlatformActionListener {

    /**
     * Missing arguments yield an empty id. The id is sent as is to queryEvent and put into the
     * mini-program share path.
     */
    private val eventId by lazy { arguments?.getString("eventId") ?: "" }
    /**
     * Chooses between the points-redeem layout and the enrollment layout, and is passed on to
     * SubmitLYHDFragment.
     */
    val isPoint by lazy { arguments?.getBoolean("isPoint") ?: false }
    val serviceDetailAdapter by lazy { ServiceDetailAdapter() }
    /**
     * URL of the generated share poster. While it is empty, the poster option requests one; after
     * a non-empty result it is reused for the rest of the fragment's life.
     */
    var poster = ""
    /**
     * Stays null until queryEvent succeeds. The share, tv_done and ll_zc clicks are ignored while
     * it is null.
     */
    var info: ServerGoodsInfoEntity? = null
    /**
     * True once the event end time has passed. It blocks both submit paths with a toast.
     */
    var isOver = false

    companion object {
        /**
         * Delegates with isPoint = false, so callers get the enrollment layout.
         */
        fun newInstance(eventId: String): EventInfoFragment {
            return newInstance(eventId, false)
        }

        /**
         * The bundle keys must match the ones read by the lazy eventId and isPoint properties.
         */
        fun newInstance(eventId: String, isPoint: Boolean): EventInfoFragment {
            val fragment = EventInfoFragment()
            val bundle = Bundle()
            bundle.putString("eventId", eventId)
            bundle.putBoolean("isPoint", isPoint)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_jf_lyhd_detal

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds the intro text and image entries that the query callback builds with setNewData.
        requireView().findViewById<RecyclerView>(R.id.rv_details).apply {
            adapter = serviceDetailAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Attaching the banner as a lifecycle observer of this fragment ties its behaviour to the
        // fragment's lifecycle.
        bannerView.setAdapter(ServiceBannerAdapter()).addBannerLifecycleObserver(this)

        requireView().findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {

            }

            // Compares the absolute offset with the screen width. With a 1080 px wide screen, an
            // offset of -1100 shows the title and -500 hides it (INVISIBLE, so it keeps its
            // space).
            override fun onScroll(appBarLayout: AppBarLayout?, offset: Int) {
                requireView().findViewById<TextView>(R.id.tv_title).visibility = if (abs(offset) > ScreenUtils.getScreenWidth()) View.VISIBLE else View.INVISIBLE
            }
        })
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener(this)
        requireView().findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.cl_map).setOnClickListener(this)
        requireView().findViewById<RoundTextView>(R.id.tv_done).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.ll_zc).setOnClickListener(this)
    }

    /**
     * The result goes through switchSchedulers with loadingView. onError is empty, so on failure
     * the page stays unfilled and info stays null.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        ApiHelper.getPointApi().queryEvent(eventId)
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : CommonObserver<ServerGoodsInfoEntity>() {
                    override fun onError(errorMsg: String?) {
                    }

                    override fun onSuccess(data: ServerGoodsInfoEntity?) {
                        // The response can arrive after the view is gone, and every requireView()
                        // below would then throw.
                        if (isDestroyView) return
                        info = data

                        requireView().findViewById<TextView>(R.id.tv_title).text = data?.goodsName
                        requireView().findViewById<TextView>(R.id.desc).text = data?.goodsName
                        bannerView.setDatas(data?.goodsGalleryList?.map { it.big })
                        bannerView.setCurrentItem(1, false)
                        requireView().findViewById<RoundTextView>(R.id.tv_store_name).text = "主办方：${data?.event?.getSponsor()}"
                        requireView().findViewById<TextView>(R.id.tv_store_address).text = data?.event?.getAddress()
                        // A missing applied count shows "0" and a missing total shows "/0".
                        // Sponsor, address and times print "null" when absent.
                        requireView().findViewById<TextView>(R.id.tv_apply_num).text = "${data?.event?.getAppliedNum() ?: "0"}"
                        requireView().findViewById<TextView>(R.id.tv_num).text = "/${data?.event?.getNum() ?: 0}"
                        requireView().findViewById<TextView>(R.id.tv_date).text = "${data?.event?.getBeginTime()}至${data?.event?.getEndTime()}"

                        // The first SKU fills the adult row. The child row is filled only when a
                        // second SKU exists.
                        if (!data?.eventGoodsSkuList.isNullOrEmpty()) {
                            val entity = data?.eventGoodsSkuList?.firstOrNull()
                            requireView().findViewById<TextView>(R.id.tv_adult_point).text = "${entity?.pointNum}积分"
                            requireView().findViewById<TextView>(R.id.tv_adult_price).text = "+￥${entity?.pointPrice}"
                            // Hides the "+￥" suffix when pointPrice is null or not above zero. For
                            // example, 100 points with pointPrice 0.0 shows only "100积分".
                            requireView().findViewById<TextView>(R.id.tv_adult_price).isVisible = (entity?.pointPrice ?: 0.0) > 0
                            requireView().findViewById<TextView>(R.id.tv_adult_unit).text = "/${entity?.specText}"

                            requireView().findViewById<TextView>(R.id.tv_payback_adult).text = "￥${entity?.skuPayback}"
                            requireView().findViewById<TextView>(R.id.tv_payback_adult_unit).text = "/${entity?.specText}"

                            requireView().findViewById<TextView>(R.id.tv_adult_cost).text = "￥${entity?.skuEnrollPrice}"
                            requireView().findViewById<TextView>(R.id.tv_adult_cost_unit).text = "/${entity?.specText}"
                            requireView().findViewById<TextView>(R.id.tv_qz_adult).text = "￥${entity?.skuOffsetPrice}"
                            requireView().findViewById<TextView>(R.id.tv_qz_adult_unit).text = "/${entity?.specText}"

                            // getOrNull(1) skips this block when there is one SKU, so the child
                            // views keep their layout-defined visibility.
                            data?.eventGoodsSkuList?.getOrNull(1)?.apply {
                                requireView().findViewById<LinearLayout>(R.id.ll_child).isVisible = true
                                requireView().findViewById<TextView>(R.id.tv_child_point).text = "${pointNum}积分"
                                requireView().findViewById<TextView>(R.id.tv_child_price).text = "+￥${pointPrice}"
                                requireView().findViewById<TextView>(R.id.tv_child_price).isVisible = (pointPrice ?: 0.0) > 0
                                requireView().findViewById<TextView>(R.id.tv_child_unit).text = "/${specText}"

                                requireView().findViewById<TextView>(R.id.tv_payback_child).isVisible = true
                                requireView().findViewById<TextView>(R.id.tv_payback_child_unit).isVisible = true
                                requireView().findViewById<TextView>(R.id.tv_payback_child).text = "￥${skuPayback}"
                                requireView().findViewById<TextView>(R.id.tv_payback_child_unit).text = "/${specText}"

                                requireView().findViewById<TextView>(R.id.tv_child_cost).isVisible = true
                                requireView().findViewById<TextView>(R.id.tv_child_cost_unit).isVisible = true
                                requireView().findViewById<TextView>(R.id.tv_child_cost).text = "￥${skuEnrollPrice}"
                                requireView().findViewById<TextView>(R.id.tv_child_cost_unit).text = "/${specText}"

                                requireView().findViewById<TextView>(R.id.tv_qz_child).isVisible = true
                                requireView().findViewById<TextView>(R.id.tv_qz_child_unit).isVisible = true
                                requireView().findViewById<TextView>(R.id.tv_qz_child).text = "￥${skuOffsetPrice}"
                                requireView().findViewById<TextView>(R.id.tv_qz_child_unit).text = "/${specText}"
                            }
                        }

                        // Builds the detail list: a text entry of type 1 when intro is non-empty,
                        // then an image entry of type 0 for each comma-separated URL. For example,
                        // "a.jpg,,b.jpg" yields two image entries because empty pieces are
                        // filtered out.
                        val list = mutableListOf<DetailEntity>()
                        if (null != data && (data?.intro?.length ?: 0) > 0) {
                            list.add(DetailEntity(1, data?.intro ?: "", ""))
                        }
                        data?.introImg?.split(",")?.filter { it.isNotEmpty() }?.forEach {
                            list.add(DetailEntity(0, "", it))
                        }
                        serviceDetailAdapter.setNewData(list)

                        // Parses the end time with sdf ("yyyy-MM-dd HH:mm"). A missing end time
                        // parses as the epoch start, which is in the past, so isOver becomes true.
                        isOver = System.currentTimeMillis() > (sdf.parse(data?.event?.getEndTime()
                                ?: "1970-01-01 00:00")?.time ?: System.currentTimeMillis())
                        // The button colour mirrors isOver. onClick still checks isOver itself.
                        requireView().findViewById<RoundTextView>(R.id.tv_done).setBackGroundColor(if (isOver) Color.parseColor("#FF999999") else Color.parseColor("#FFF08300"))

                        // Points mode shows the adult and child point rows and hides the price,
                        // payback, qz and ll_zc sections. It sets ll_child visible even when only
                        // one SKU exists.
                        if (isPoint) {
                            requireView().findViewById<LinearLayout>(R.id.ll_payback).isVisible = false
                            requireView().findViewById<LinearLayout>(R.id.ll_qz).isVisible = false
                            requireView().findViewById<LinearLayout>(R.id.ll_price).isVisible = false
                            requireView().findViewById<LinearLayout>(R.id.ll_adult).isVisible = true
                            requireView().findViewById<LinearLayout>(R.id.ll_child).isVisible = true
                            requireView().findViewById<RoundTextView>(R.id.tv_done).text = "我要兑换"
                            requireView().findViewById<LinearLayout>(R.id.ll_zc).isVisible = false
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.ll_payback).isVisible = false
                            requireView().findViewById<LinearLayout>(R.id.ll_qz).isVisible = false
                            requireView().findViewById<LinearLayout>(R.id.ll_price).isVisible = true
                            requireView().findViewById<LinearLayout>(R.id.ll_adult).isVisible = false
                            requireView().findViewById<LinearLayout>(R.id.ll_child).isVisible = false
                            requireView().findViewById<RoundTextView>(R.id.tv_done).text = "我要报名"

                            // ll_zc is hidden when the event's own isPoint is 1 or is_zc is 0.
                            // With isPoint 0 and is_zc 1, or both fields null, it stays visible.
                            requireView().findViewById<LinearLayout>(R.id.ll_zc).isVisible = !(data?.isPoint == 1 || data?.is_zc == 0)
                            if (requireView().findViewById<LinearLayout>(R.id.ll_zc).isVisible) {
                                // The countdown runs only for a positive recommend_id. Otherwise
                                // tv_distance is hidden.
                                if ((data?.recommend_id ?: 0) > 0) {
                                    // A positive residue_seconds means counting to the start.
                                    // Otherwise cancel_left_time is counted down as time to the
                                    // end. abs turns any negative value into a positive count for
                                    // take().
                                    val (duration, tip) = if ((info?.residue_seconds ?: 0L) > 0L)
                                        Pair(abs(info?.residue_seconds ?: 0L), "距开始")
                                    else
                                        Pair(abs(info?.cancel_left_time ?: 0L), "距结束")
                                    // interval emits 0, 1, 2… one second apart, and take(duration)
                                    // stops it. Because the text shows duration - t, a duration of
                                    // 90 shows 90 down to 1. A duration of 0 completes at once and
                                    // never sets the text.
                                    Observable.interval(1, TimeUnit.SECONDS)
                                            .take(duration)
                                            .compose(Transformer.switchSchedulers())
                                            .subscribe(object : CommonObserver<Long>() {
                                                // Registering the subscription in disposable lets
                                                // onDestroyView stop the ticker. Without it,
                                                // onSuccess would call requireView() on a destroyed
                                                // view.
                                                override fun doOnSubscribe(d: Disposable) {
                                                    super.doOnSubscribe(d)
                                                    disposable.add(d)
                                                }

                                                override fun onError(errorMsg: String?) {
                                                }

                                                override fun onSuccess(t: Long) {
                                                    requireView().findViewById<TextView>(R.id.tv_distance).text = "$tip ${CouponUtils.getTime(duration - t)}"
                                                }

                                            })
                                } else {
                                    requireView().findViewById<TextView>(R.id.tv_distance).isVisible = false
                                }
                            }
                        }
                    }
                })
    }

    /**
     * A property initializer, so it exists before any query callback uses it. The pattern must
     * match the server's end-time strings, or parse throws.
     */
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> dispatchPop()
            R.id.iv_share -> {
                if (null != info) {
                    showSharePop()
                }
            }
            R.id.cl_map -> {
                // Navigation opens only when latitude and longitude are both above zero. Missing,
                // zero or negative coordinates ignore the tap. The values are passed as strings.
                if ((info?.event?.getLat() ?: 0.0) > 0.0 && (info?.event?.getLon()
                                ?: 0.0) > 0.0) {
                    start(NavigationFragment.newInstance("${info?.event?.getLat()}", "${info?.event?.getLon()}"))
                }
            }
            // tv_done and ll_zc share the same guards. They differ only in the extra true argument
            // passed to SubmitLYHDFragment.newInstance.
            R.id.tv_done -> {
                info?.let {
                    if (isOver) ToastUtils.showShort("活动已结束") else start(SubmitLYHDFragment.newInstance(it, isPoint))
                }
            }
            R.id.ll_zc -> {
                info?.let {
                    if (isOver) ToastUtils.showShort("活动已结束") else start(SubmitLYHDFragment.newInstance(it, isPoint, true))
                }
            }
        }
    }

    /**
     * Popup position 0 shares the mini program directly. Position 1 needs a poster, which is built
     * from the first SKU id on first use and cached in poster. An empty poster result opens
     * nothing.
     */
    private fun showSharePop() {
        val pop = SharePop.create(_mActivity, "poster").setDimView(requireView().findViewById<CoordinatorLayout>(R.id.cl))
        pop.setOnItemClickListener { _, _, position ->
            pop.dismiss()
            when (position) {
                0 -> {
                    share2Wx(0)
                }
                1 -> {
                    // Only an empty poster triggers the network call, so repeat taps reuse the
                    // cached URL.
                    if (poster.isEmpty()) {
                        ApiHelper.getServerGoodsApi().buildPoster("${info?.eventGoodsSkuList?.firstOrNull()?.skuId}")
                                .compose(Transformer.switchSchedulers(loadingView))
                                .subscribe(object : DataObserver<String>() {
                                    override fun onSuccess(data: String?) {
                                        poster = data ?: ""
                                        if (poster.isNotEmpty()) {
                                            showImagePop()
                                        }
                                    }

                                    override fun onError(errorMsg: String?) {
                                    }
                                })
                    } else {
                        showImagePop()
                    }
                }
            }
        }.apply()
        // Anchored at the bottom of the coordinator layout, which also serves as the dim view.
        pop.showAtLocation(requireView().findViewById<CoordinatorLayout>(R.id.cl), Gravity.BOTTOM, 0, 0)
    }

    /**
     * Shows the cached poster. Position 0 shares it as an image to a WeChat chat (type 1), 1 to
     * Moments (type 2), and 2 saves it to the device.
     */
    fun showImagePop() {
        val model = ShareModel()
        model.setPicUrl(poster)
        val pop = ShareImagePop.create(_mActivity, model).setDimView(requireView().findViewById<CoordinatorLayout>(R.id.cl))
            .apply {
                setOnItemClickListener { _, _, position ->
                    when (position) {
                        0 -> {
                            share2Wx(1, poster)
                        }
                        1 -> {
                            share2Wx(2, poster)
                        }
                        2 -> {
                            saveImage(poster)
                        }
                    }
                }
            }
        pop.apply()
        pop.showAtLocation(requireView().findViewById<CoordinatorLayout>(R.id.cl), Gravity.TOP, 0, 0)
    }

    /**
     * Requests both storage permissions. The download starts only when all of them are granted;
     * any denial just toasts.
     */
    @SuppressLint("CheckResult")
    private fun saveImage(url: String) {
        PermissionX.init(this).permissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
            .request(object : RequestCallback {
                override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                    if (allGranted) {
                        RxHttpUtils.downloadFile(url)
                            .subscribe(object : DownloadObserver(ProjectUtils.getImageFileName(url), PathUtils.getExternalDcimPath()) {
                                override fun onError(errorMsg: String) {
                                    ToastUtils.showShort(errorMsg)
                                }

                                // Can be called several times as progress is reported. Only the
                                // call with done set toasts and sends the media-scanner broadcast,
                                // so the saved file shows up in the gallery.
                                override fun onSuccess(
                                    bytesRead: Long,
                                    contentLength: Long,
                                    progress: Float,
                                    done: Boolean,
                                    filePath: String
                                ) {
                                    if (done) {
                                        ToastUtils.showShort("图片保存成功")
                                        _mActivity.sendBroadcast(
                                            Intent(
                                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                                Uri.fromFile(FileUtils.getFileByPath(filePath))
                                            )
                                        )
                                    }
                                }
                            })
                    } else {
                        ToastUtils.showShort("用户拒绝授权，无法保存图片")
                    }
                }
            })
    }

    /**
     * type 0 shares the mini program and ignores image. Types 1 and 2 share image as a picture.
     * Title and text fall back to empty strings when info or its fields are null.
     */
    private fun share2Wx(type: Int, image: String = "") {
        val params = Platform.ShareParams()
        params.title = info?.goodsName ?: ""
        params.text = info?.simpleIntro ?: ""
        if (type == 0) {
            //小程序分享
            params.setUrl("http://www.share-host.example")
            params.imageUrl = info?.galleryList?.firstOrNull()?.big
            // E.g. uid "u1" and eventId "e9" give
            // "pagesA/Eventdetails/Eventdetails?share_id=u1&id=e9". With no user info the share_id
            // is empty.
            params.wxPath = String.format("%sshare_id=%s&id=%s", ApiUrl.APPLETS_ACTIVITY, MyApplication.getUserInfo()?.getUid() ?: "", eventId)
            params.wxUserName = AppConstants.XCX_KEY //小程序原始id
            params.setShareType(Wechat.SHARE_WXMINIPROGRAM)
        } else {
            // Image shares carry the poster URL as the picture and ApiConfig.BASE_WEB_URL as the
            // link.
            params.imageUrl = image
            params.url = ApiConfig.BASE_WEB_URL
            params.shareType = Wechat.SHARE_IMAGE
        }

        // Only type 2 goes to Moments. Types 0 and 1 both use the WeChat chat platform.
        val platform = ShareSDK.getPlatform(if (type == 2) WechatMoments.NAME else Wechat.NAME)
        // If getPlatform returns null, nothing is shared and no toast appears.
        platform?.platformActionListener = this
        platform?.share(params)
    }

    /**
     * Left empty, so a successful share gives no feedback. Only cancel and error toast.
     */
    override fun onComplete(platform: Platform?, i: Int, data: HashMap<String, Any>?) {

    }

    override fun onCancel(platform: Platform?, i: Int) {
        ToastUtils.showShort("分享操作被取消")
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
        ToastUtils.showShort("分享失败")
    }

    /**
     * Resolved on first access, in onViewCreated, and cached by lazy from then on.
     */
    val bannerView by lazy { requireView().findViewById<Banner<String, ServiceBannerAdapter>>(R.id.banner) }
    /**
     * Collects countdown subscriptions so they can all be disposed together.
     */
    val disposable by lazy { CompositeDisposable() }
    /**
     * Disposing before super stops the countdown before the view is torn down, so its onSuccess
     * cannot reach a destroyed view.
     */
    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }
}
