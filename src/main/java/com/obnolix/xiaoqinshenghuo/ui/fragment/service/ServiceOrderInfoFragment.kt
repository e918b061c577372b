/*
 * Shows one service order, found by the id passed in through newInstance. When its view is ready
 * it wires the toolbar back icon. Once the activity exists it fetches the order and loads one
 * child screen into the container, chosen by order status. A later fragment result with request
 * code 1 and RESULT_OK tells that child screen to show the cancelled state.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.service.ServerOrderEntity
import com.obnolix.xiaoqinshenghuo.observer.DataObserver

import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class ServiceOrderInfoFragment : SupportFragment() {
    /**
     * Read on first use from the arguments that newInstance fills. It becomes an empty string if
     * no arguments or no value was given.
     */
    private val orderId: String by lazy {
        arguments?.getString("orderId").orEmpty()
    }
    /**
     * Set only in the non-paid branch. In the paid branch it stays null, and a fragment result is
     * then ignored.
     */
    private var subFragment: ServiceOrderSubFragment? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_service_order_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener(OnActionBarChildClickListener {
            pop()
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        queryOrderInfoById()
    }

    /**
     * 查询服务订单详情
     */
    private fun queryOrderInfoById() {
        // The request is sent once per onActivityCreated. Transformer.switchSchedulers decides
        // which threads run the request and the callback.
        ApiHelper.getServerGoodsApi().queryServerOrderInfoById(orderId)
                .compose(Transformer.switchSchedulers())
                .subscribe(object : DataObserver<ServerOrderEntity>() {

                    override fun onSuccess(data: ServerOrderEntity?) {
                        // The reply may come after the view is destroyed, and loading a child
                        // fragment then would fail.
                        if (isDestroyView) {
                            return
                        }
                        // Only the "PAID_OFF" status gets the check screen. Any other status, or a
                        // null reply, goes to the else branch.
                        when (data?.orderStatus) {
                            "PAID_OFF" -> {
                                loadRootFragment(R.id.fragment_container, ServiceOrderCheckFragment.newInstance(data))
                            }
                            else -> {
                                subFragment = ServiceOrderSubFragment.newInstance(data)
                                loadRootFragment(R.id.fragment_container, subFragment as ServiceOrderSubFragment)
                            }
                        }
                    }

                    // A failed query leaves the container empty.
                    override fun onError(errorMsg: String?) {}

                })
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Request code 1 together with RESULT_OK is the only pair acted on. All other results pass
        // through to the superclass alone.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            subFragment?.displayCancelUI()
        }
    }

    companion object {
        fun newInstance(orderId: String): ServiceOrderInfoFragment {
            val fragment = ServiceOrderInfoFragment()
            val args = Bundle()
            // The key has to match the one read by the orderId lazy property.
            args.putString("orderId", orderId)
            fragment.arguments = args
            return fragment
        }
    }
}
