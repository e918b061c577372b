/*
 * Hosts one root fragment chosen by the caller. init reads a SingleTask parcel from the "data"
 * extra and maps its type to one of seventeen fragment factories, passing its id, subId, isPoint
 * and strings fields on as each screen needs. The fragment is placed in R.id.fl_container only on
 * a fresh start. The activity also handles event-bus events and opens MainActivity when a HOME
 * event arrives.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity

import android.content.Intent
import android.os.Bundle
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.base.BaseActivity
import com.obnolix.xiaoqinshenghuo.coupon.fragment.CouponCenterFragment
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment
import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.integral.IntegralPageFragment
import com.obnolix.xiaoqinshenghuo.ordering.SelectCouponFragment
import com.obnolix.xiaoqinshenghuo.promotion.FullJFragment
import com.obnolix.xiaoqinshenghuo.promotion.SeckillPagerFragment
import com.obnolix.xiaoqinshenghuo.promotion.SpecialFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.home.ParadiseListFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.integral.IntegralSignFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallClassifyFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.MallSearchFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment

class SingleTaskActivity : BaseActivity() {

    /**
     * These are the values of SingleTask.type that init matches. A caller builds a SingleTask with
     * one of them and passes it under the "data" extra. Any other value, or a missing extra,
     * leaves the container empty.
     */
    companion object {
        const val TYPE_SEVER_GOODS = 1 // 服务商品详情
        const val TYPE_ORDERS = 2 // 订单
        const val TYPE_COUPONS = 3 // 领券中心
        const val TYPE_LY = 4 // 乐园列表
        const val TYPE_GOODS = 5 // 商品详情
        const val TYPE_GOODS_MS = 6 // 秒杀
        const val TYPE_GOODS_MJ = 7 // 满减
        const val TYPE_GOODS_TG = 8 // 团购
        const val TYPE_GOODS_TJ = 9 // 特价
        const val TYPE_GOODS_SEARCH = 10 // 商品搜索
        const val TYPE_GOODS_CLASSIFY = 11 // 商品分类页
        const val TYPE_PICK_COUPON = 12 // 选择下单的优惠券
        const val TYPE_CART = 13//购物车
        const val TYPE_JF_MALL = 14//赚积分
        const val TYPE_JF_SIGN = 15//签到获取
        const val TYPE_GIFT_PACK = 16 // 礼包详情
        const val TYPE_WEB_PAGE = 17 // 网页
    }

    override fun init(savedInstanceState: Bundle?) {
        // A recreated activity gets its root fragment back from the saved state.
        if (savedInstanceState != null) return
        val mView =
            intent.getParcelableExtra<SingleTask>("data")
        // A null mView gives a null type, which matches no constant. Inside each branch mView is
        // therefore smart-cast to non-null.
        when (mView?.type) {
            // isPoint == 1 turns the int flag into a Boolean, and null or any other value gives
            // false. A null id becomes an empty string here and in every other branch that uses
            // `?: ""`.
            TYPE_SEVER_GOODS -> loadRootFragment(
                R.id.fl_container,
                ServiceInfoFragment.newInstance(
                    mView.id ?: "",
                    mView.isPoint == 1
                )
            )

            // This branch reads nothing from mView except its type. The same holds for the
            // TYPE_COUPONS, TYPE_LY, TYPE_GOODS_CLASSIFY, TYPE_CART, TYPE_JF_MALL and TYPE_JF_SIGN
            // branches.
            TYPE_ORDERS -> loadRootFragment(
                R.id.fl_container,
                OrderFragment.newInstance()
            )

            TYPE_COUPONS -> loadRootFragment(
                R.id.fl_container,
                CouponCenterFragment.newInstance(true)
            )

            TYPE_LY -> loadRootFragment(
                R.id.fl_container,
                ParadiseListFragment.newInstance()
            )

            TYPE_GOODS -> loadRootFragment(
                R.id.fl_container,
                GoodsInfoFragment.newInstance(
                    mView.id ?: "",
                    mView.subId ?: "",
                    mView.isPoint == 1
                )
            )

            TYPE_GOODS_MS -> loadRootFragment(
                R.id.fl_container,
                SeckillPagerFragment.newInstance(mView.id ?: "")
            )

            TYPE_GOODS_MJ -> loadRootFragment(
                R.id.fl_container,
                FullJFragment.newInstance(mView.id ?: "")
            )

            // The two SpecialFragment branches differ only in their first argument: 2 here and 3
            // for TYPE_GOODS_TJ.
            TYPE_GOODS_TG -> loadRootFragment(
                R.id.fl_container,
                SpecialFragment.newInstance(2, mView.id ?: "")
            )

            TYPE_GOODS_TJ -> loadRootFragment(
                R.id.fl_container,
                SpecialFragment.newInstance(3, mView.id ?: "")
            )

            TYPE_GOODS_SEARCH -> loadRootFragment(
                R.id.fl_container,
                MallSearchFragment.newInstance(mView.id ?: "")
            )

            TYPE_GOODS_CLASSIFY -> loadRootFragment(
                R.id.fl_container,
                MallClassifyFragment.create()
            )

            TYPE_PICK_COUPON -> {
                var data = mView.subId?.split("|") // subId 为以 "|" 分隔的两段：整数|小数
                // For example, subId "3|12.5" splits to ["3", "12.5"] and is passed as 3 and 12.5.
                // A subId with no "|", or with more than one, gives a size other than 2, and then
                // no fragment is loaded at all.
                if (data != null && data.size == 2) {
                    val ids = arrayListOf<String>()
                    // strings is a comma-separated id list, so "7,9" becomes ["7", "9"]. The
                    // emptiness check keeps an empty string from producing a single blank id,
                    // since splitting "" yields [""].
                    if (!mView.strings.isNullOrEmpty()) {
                        mView.strings?.split(",")?.forEach { id -> ids.add(id) }
                    }

                    // The selection starts from an empty coupon list plus the preselected ids
                    // taken from strings. mView.id is converted to an Int, and defaults to 0 when
                    // it is absent.
                    loadRootFragment(
                        R.id.fl_container, SelectCouponFragment.newInstance(
                            mView.id?.toInt() ?: 0,
                            4,
                            data[0].toInt(),
                            data[1].toDouble(),
                            true,
                            arrayListOf<Coupon.DataDTO>(),
                            ids
                        )
                    )
                }
            }

            // The cart is a web page at ApiUrl.CAT_URL. It uses the same StoreHtmlFragment that
            // TYPE_WEB_PAGE uses with a caller-given address.
            TYPE_CART -> loadRootFragment(
                R.id.fl_container, StoreHtmlFragment.newInstance(ApiUrl.CAT_URL)
            )

            TYPE_JF_MALL -> loadRootFragment(
                R.id.fl_container, IntegralPageFragment.newInstance()
            )

            TYPE_JF_SIGN -> loadRootFragment(
                R.id.fl_container, IntegralSignFragment.newInstance()
            )

            TYPE_GIFT_PACK -> loadRootFragment(
                R.id.fl_container,
                GiftPackDetailFragment.newInstance(mView.id?.toInt() ?: 0, mView.isPoint == 1)
            )

            // Here id carries the page address and is passed as is, without the empty-string
            // fallback the other branches apply.
            TYPE_WEB_PAGE -> loadRootFragment(
                R.id.fl_container,
                StoreHtmlFragment.newInstance(mView.id)
            )
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * The base handling runs first. Only EventCode.HOME is then acted on, by starting
     * MainActivity; this activity is not finished here.
     */
    override fun onEventBusCome(event: Event<*>?) {
        super.onEventBusCome(event)
        when (event?.code) {
            EventCode.HOME -> {
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * This layout must contain R.id.fl_container, because every loadRootFragment call in init
     * targets it.
     */
    override fun getContentViewResId(): Int {
        return R.layout.activity_main
    }
}
