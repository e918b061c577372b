/*
 * Shows the details of one coin ledger entry that the caller puts in the arguments under "data". A
 * waterWay of 0 is treated as a recharge: the status and amount rows are shown, and the trade
 * detail is fetched by id to fill in the price and payment name once it arrives. Any other
 * waterWay is treated as a spend, with the rows hidden and the icon chosen by type. All views are
 * filled once in onLazyInitView, and the copy icon and helper link read from or navigate away from
 * this screen.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.live.QinCoinDetailsEntity
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils
import me.yokeyword.fragmentation.ISupportFragment
import per.goweii.actionbarex.common.ActionBarCommon

class QinCoinDetailFragment : SupportFragment() {
    /**
     * Read lazily on first access, so it is null when there are no arguments or no "data" entry;
     * every use below goes through safe calls.
     */
    private val qinCoinDetailsEntity: QinCoinDetailsEntity? by lazy {
        arguments?.getParcelable<QinCoinDetailsEntity>("data")
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_qin_coin_detail
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).titleTextView.paint.isFakeBoldText = true
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener {
            pop()
        }
        requireView().findViewById<ImageView>(R.id.iv_copy).setOnClickListener {
            // The order number is read from the view at click time, so an entry without one copies
            // nothing.
            if ( requireView().findViewById<TextView>(R.id.tv_order_sn).text.isNotEmpty()){
                ProjectUtils.copyText(_mActivity as Context,requireView().findViewById<TextView>(R.id.tv_order_sn).text.toString())
            }
        }
        requireView().findViewById<TextView>(R.id.tv_helper).setOnClickListener {
            // Reflective creation needs a public no-argument constructor; the fragment gets an
            // empty Bundle as its arguments.
            val helperFragment = HelperFragment::class.java.newInstance()
            helperFragment.arguments = Bundle()
            start(helperFragment as ISupportFragment)
        }
        // A waterWay of 0 gives the recharge label whatever the type is. Otherwise types 1 to 3
        // pick a label, and any other type, including 4 and null, gives an empty title.
        requireView().findViewById<TextView>(R.id.tv_name).text = if (qinCoinDetailsEntity?.waterWay==0){
            "充值亲币"
        }else{
            when(qinCoinDetailsEntity?.type){
                1->{
                    "发送弹幕"
                }
                2->{
                    "购买礼物"
                }
                3->{
                    "购买道具"
                }
                else->{
                    ""
                }
            }
        }
        // The sign follows the same waterWay test, so an opCount of 50 shows "+50" for a recharge
        // and "-50" for anything else.
        requireView().findViewById<TextView>(R.id.tv_cost).text = if (qinCoinDetailsEntity?.waterWay==0){
            "+${qinCoinDetailsEntity?.opCount?.toInt()}"
        }else{
            "-${qinCoinDetailsEntity?.opCount?.toInt()}"
        }
        if (qinCoinDetailsEntity?.waterWay==0){
            requireView().findViewById<TextView>(R.id.tv_state).visibility = View.VISIBLE
            // Only a status of 0 shows the failure text; any other value, including null, shows
            // success.
            requireView().findViewById<TextView>(R.id.tv_state).text = if (qinCoinDetailsEntity?.status==0){
                "充值失败"
            }else{
                "充值成功"
            }
            requireView().findViewById<LinearLayout>(R.id.ll_amount).visibility = View.VISIBLE

            requireView().findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.ic_live_cost_cz)
            //获取充值详情
            ApiHelper.getTradeApi().queryQinCoinTradeDetailById(qinCoinDetailsEntity?.id ?: 0)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : CommonObserver<QinCoinDetailsEntity?>() {
                    override fun onSuccess(t: QinCoinDetailsEntity?) {
                        // The response can arrive after the view is gone, when requireView would
                        // throw.
                        if (isDestroyView) {
                            return
                        }
                        t?.let {
                            // For example, a tradePrice of 12.5 with a null paymentName gives
                            // "￥12.50" followed by an empty second line.
                            requireView().findViewById<TextView>(R.id.tv_amount).text = String.format("￥%.2f\n%s", it.tradePrice,
                                    it.paymentName?:"")
                        }
                    }

                    // Failures are ignored, so the amount row stays visible with the layout's
                    // default text.
                    override fun onError(errorMsg: String?) {
                    }
                })
        }else{
            requireView().findViewById<TextView>(R.id.tv_state).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_amount).visibility = View.GONE
            // Type 4 reuses the type 3 icon, and any other type keeps the layout's default image.
            when(qinCoinDetailsEntity?.type){
                1->{
                    requireView().findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.ic_live_cost_dm)
                }
                2->{
                    requireView().findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.ic_live_cost_lw)
                }
                3->{
                    requireView().findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.ic_live_cost_dj)
                }
                4->{
                    requireView().findViewById<ImageView>(R.id.iv_img).setImageResource(R.mipmap.ic_live_cost_dj)
                }
            }
        }
        // Types 2 and 3 get different wording here than in tv_name. Type 4 shows the entity's
        // reason, which may be null.
        requireView().findViewById<TextView>(R.id.tv_type).text =  when(qinCoinDetailsEntity?.type){
            1->{
                "发送弹幕"
            }
            2->{
                "直播打赏"
            }
            3->{
                "投票助力"
            }
            4->{
                qinCoinDetailsEntity?.reason
            }
            else->{
                ""
            }
        }
        requireView().findViewById<TextView>(R.id.tv_time).text = qinCoinDetailsEntity?.createTime
        requireView().findViewById<TextView>(R.id.tv_order_sn).text = qinCoinDetailsEntity?.orderSn
    }
}
