/*
 * Lets the user cancel a service order, identified by the sn argument, after picking a reason from
 * a radio group. newInstance stores sn in the arguments, and the lazy sn reads it back, falling
 * back to an empty string. The radio group listener keeps reason in step with the checked button,
 * starting from a default. The cancel button sends sn, a fixed cancel source text and reason to
 * cancelServerOrder. RESULT_OK goes to the caller only from the observer's onError branch, while
 * the toolbar back icon pops with no result.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.service

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.os.bundleOf

import com.allen.library.interceptor.Transformer
import com.allen.library.interfaces.ILoadingView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView

import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class ApplyCancelFragment : SupportFragment() {
    companion object {
        fun newInstance(sn: String?): ApplyCancelFragment {
            val args = bundleOf("sn" to sn)
            // The fragment is created through reflection with the no-arg constructor, and the
            // arguments are attached afterwards for the lazy sn to read.
            val fragment = ApplyCancelFragment::class.java.newInstance()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is first read inside the click handler, so the arguments must be set by then. A missing
     * key yields an empty string, which is still sent to the server.
     */
    private val sn: String by lazy { arguments?.getString("sn") ?: "" }

    /**
     * This value is submitted as it is if the user never changes the radio selection. The listener
     * below replaces it with the checked button's label.
     */
    private var reason = "有点贵"

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ActionBarCommon>(R.id.toolbar).titleTextView.paint.isFakeBoldText =
                true
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(child: View?) {
                pop()
            }
        })

        requireView().findViewById<RoundTextView>(R.id.tv_apply_cancel).setOnClickListener(object : View.OnClickListener {
            @SuppressLint("CheckResult")
            override fun onClick(v: View) {
                // Each tap starts a new request. The loading view is cast to ILoadingView and
                // handed to the scheduler transformer so it shows while the call runs.
                ApiHelper.getServerGoodsApi().cancelServerOrder(sn, "APP用户手动取消", reason)
                        .compose(Transformer.switchSchedulers(loadingView as ILoadingView))
                        .subscribe(object : DataObserver<String>() {
                            // An empty error message means the cancellation went through
                            override fun onError(errorMsg: String?) {
                                if (errorMsg.isNullOrEmpty()) {
                                    // Reports success to the fragment that started this one,
                                    // carrying no extra data.
                                    setFragmentResult(Activity.RESULT_OK, Bundle.EMPTY)
                                    pop()
                                }
                            }

                            // This is left empty, so a response reaching onSuccess neither reports
                            // a result nor pops the screen.
                            override fun onSuccess(data: String?) {
                            }
                        })
            }
        })

        requireView().findViewById<RadioGroup>(R.id.rg_reason).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // Stores the label shown on the newly checked button, so the server receives the
                // same text the user saw.
                reason = group!!.findViewById<RadioButton>(checkedId).text.toString()
            }
        })
    }

    override fun getLayoutResId() = R.layout.fragment_apply_cancel
}
