/*
 * Shows a bottom sheet listing goods for one live session and lets the user open a goods page,
 * orders, cart or income screen from it. Callers build it with newInstance, which stores the
 * publisher flag and live id in the arguments that the lazy fields read later. When the activity
 * is created, the views are bound, buttons are shown for either the publisher or a viewer, and the
 * first page of goods is requested. Tapping a goods row opens its detail screen and then reports
 * the goods id to the server. The goods request carries a tag so that it can be cancelled when the
 * view is destroyed.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveCartGoodsAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.LifeApi
import com.obnolix.xiaoqinshenghuo.live.LiveContainerActivity
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.live.LiveContainerArgs
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsEntity
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsResponse
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.observer.DataObserver

class LiveCartDialog : SupportActionSheetDialog(), View.OnClickListener {
    override fun layoutResId(): Int {
        return R.layout.dialog_cart_layout
    }

    /**
     * Created on first use in onActivityCreated and kept for the dialog's life, so onSuccess can
     * refill the same adapter.
     */
    private val goodsAdapter by lazy { LiveCartGoodsAdapter() }
    /**
     * With no arguments this falls back to true, so a dialog built without newInstance shows the
     * publisher layout.
     */
    private val isPublisher by lazy { arguments?.getBoolean("isPublisher") ?: true }
    /**
     * Falls back to an empty string when absent; both server calls and goods navigation send this
     * value.
     */
    val liveId by lazy { arguments?.getString("liveId") ?: "" }
    private var ivClose: ImageView? = null
    private var ivQus: ImageView? = null
    private var rvList: RecyclerView? = null
    private var loadingView: ProgressBar? = null
    private var tvOrder: TextView? = null
    private var tvCart: TextView? = null
    private var tvIncome: TextView? = null


    /**
     * Views are looked up here, after the dialog content exists, so every view field stays null
     * before this runs and each later use is null-safe.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ivClose = findViewById(R.id.iv_close)
        ivQus = findViewById(R.id.iv_qus)
        tvOrder = findViewById(R.id.tv_order)
        tvOrder?.setOnClickListener(this)
        tvCart = findViewById(R.id.tv_cart)
        tvCart?.setOnClickListener(this)
        tvIncome = findViewById(R.id.tv_income)
        tvIncome?.setOnClickListener(this)
        rvList = findViewById(R.id.rv_list)
        // This id comes from the R class of the com.tencent.qcloud.xiaozhibo package, not this
        // app's R.
        loadingView = findViewById(com.tencent.qcloud.xiaozhibo.R.id.pb_loading)
        ivClose?.setOnClickListener(this)
        ivQus?.setOnClickListener(this)


        if (rvList != null) {
            rvList?.adapter = goodsAdapter.apply {
                // Type 6 rows open with giftTypeId, all others with goodsId; for example type 6
                // with giftTypeId 12 and goodsId 34 opens with "12".
                setOnItemClickListener { _, _, position ->
                    val type = (data[position] as LiveGoodsEntity).type
                    LiveContainerActivity.start(
                        requireContext(),
                        LiveContainerArgs.typeOfGoods(
                            type,
                            if (type == 6) {
                                (data[position] as LiveGoodsEntity).giftTypeId.toString()
                            } else (data[position] as LiveGoodsEntity).goodsId.toString(),
                            liveId
                        )
                    )
                    // Runs after navigation starts and always sends goodsId, even for type 6, so
                    // the example row sends "34" here.
                    save((data[position] as LiveGoodsEntity).goodsId.toString())
                }
            }
        }

        rvList?.layoutManager = LinearLayoutManager(context)


        // Publishers see only income and its help icon, and viewers see only order and cart, so
        // each onClick branch is reachable for one role only.
        if (isPublisher) {
            tvOrder?.visibility = View.GONE
            tvCart?.visibility = View.GONE
            tvIncome?.visibility = View.VISIBLE
            ivQus?.visibility = View.VISIBLE
        } else {
            tvOrder?.visibility = View.VISIBLE
            tvCart?.visibility = View.VISIBLE
            tvIncome?.visibility = View.GONE
            ivQus?.visibility = View.GONE
        }
        queryGoods()
    }


    /**
     * Asks for page 1 with a page size of 2 for this live id, with the scheduler switch from
     * Transformer.
     */
    private fun queryGoods() {
        RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi::class.java)
            .queryLiveGoods(hashMapOf<String, Any>("page_size" to 2, "page_no" to 1, "live_id" to liveId))
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LiveGoodsResponse>() {
                override fun onError(error: String) {
                    // Both outcomes hide the progress bar, so it never stays visible once a reply
                    // or error arrives.
                    loadingView?.visibility = View.GONE
                }


                // This tag must match the one cancelled in onDestroyView, or the request could
                // still call back into a destroyed view.
                override fun setTag(): String {
                    return "query_goods"
                }

                override fun onSuccess(response: LiveGoodsResponse?) {
                    loadingView?.visibility = View.GONE
                    // A null response passes null straight to the adapter.
                    goodsAdapter.setNewData(response?.data)
                }

            })
    }

    /**
     * Both callbacks are empty, so the reply has no effect on the dialog.
     */
    fun save(goodsId: String) {
        RxHttpUtils.createApi(ApiConfig.DEFAULT_KEY, ApiConfig.BASE_URL, LifeApi::class.java)
            .saveLiveGoods(goodsId, liveId)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : CommonObserver<DataModel>() {
                override fun onError(error: String) {
                }

                override fun onSuccess(response: DataModel?) {
                }

            })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> dismiss()
            R.id.iv_qus -> {
                ivQus?.let {
                    showPopupWindow(it)
                }
            }
            R.id.tv_order -> {
                LiveContainerActivity.start(requireContext(), LiveContainerArgs.typeOfOrder())
            }

            R.id.tv_cart -> {
                LiveContainerActivity.start(requireContext(), LiveContainerArgs.typeOfCart())
            }

            R.id.tv_income -> {
                LiveContainerActivity.start(requireContext(), LiveContainerArgs.typeOfIncome())
            }
        }

    }


    /**
     * Cancels only the goods query; save requests have no tag here and are not cancelled.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxHttpUtils.cancel("query_goods")
    }


    /**
     * Inflating with a null parent leaves sizing to the wrap-content width and height given to the
     * PopupWindow.
     */
    fun showPopupWindow(imageView: ImageView) {
        // 一个自定义的布局，作为显示的内容
        val contentView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_pop_zbsy, null)
        val popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        )
        popupWindow.contentView = contentView
        contentView.findViewById<TextView>(R.id.pop_content).text = "观众邀请好友进直播间购买商品, 观众可获得宣传收益, 主播获得分享奖励"
        popupWindow.showAsDropDown(imageView)
    }


    companion object {
        /**
         * Arguments are put into a Bundle, so the lazy fields can read them after the dialog is
         * created.
         */
        fun newInstance(isPublisher: Boolean, liveId: String): LiveCartDialog {
            val dialog = LiveCartDialog()
            val bundle = Bundle()
            bundle.putBoolean("isPublisher", isPublisher)
            bundle.putString("liveId", liveId)
            dialog.arguments = bundle
            return dialog
        }
    }
}
