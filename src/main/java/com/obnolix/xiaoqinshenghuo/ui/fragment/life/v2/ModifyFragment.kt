/*
 * Lets the user edit one text value, the nickname or the profile text, starting from the "data"
 * argument. onActivityCreated wires the buttons and text watchers and shows the editor for the
 * current type with its length counter. The confirm button and the back press both compare the
 * edited text with the original data. Unchanged text simply pops the fragment, while changed text
 * goes to updateUserInfo, either directly on confirm or after a save-or-discard dialog on back. On
 * success the new value is handed back to the caller under the key "data" with result code -1, and
 * then the fragment pops.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.DataModel
import com.obnolix.xiaoqinshenghuo.model.UpdateValues
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog
import kotlinx.android.synthetic.main.fragment_modify.view.*
import com.tencent.liteav.audiosettingkit.R as AudioR

class ModifyFragment : SupportFragment() {
    // type 1 edits the profile text, anything else edits the nickname
    private val type by lazy {
        arguments?.getInt("type")
    }

    /**
     * Original value used for change detection and the initial counter; it falls back to an empty
     * string when the argument is absent.
     */
    private val data by lazy {
        arguments?.getString("data") ?: ""
    }

    /**
     * Picks which API updateUserInfo calls; false when there are no arguments or no such key.
     */
    private val isMyProfile by lazy {
        arguments?.getBoolean("isMyProfile", false) ?: false
    }

    override fun getLayoutResId(): Int = R.layout.fragment_modify

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().iv_back.setOnClickListener {
            onBackPressed()
        }
        requireView().iv_clear.setOnClickListener {
            requireView().edt_nick.setText(R.string.empty_string)
        }
        requireView().tv_confirm.setOnClickListener {
            hideSoftInput()
            // A null type is handled like any value other than 1, so the nickname editor is the
            // default. Unchanged text pops without a request, e.g. data "Tom" confirmed as "Tom".
            if (type == null || type != 1) {
                if (requireView().edt_nick.text.toString() != data) {
                    updateUserInfo(requireView().edt_nick.text.toString())
                } else {
                    pop()
                }
            } else {
                if (requireView().edt_content.text.toString() != data) {
                    updateUserInfo(requireView().edt_content.text.toString())
                } else {
                    pop()
                }
            }
        }

        // The initial setText calls here run before the watchers are added below, so they don't
        // fire them; the counter is set by hand instead, e.g. a 5-character nickname shows "5/16".
        if (type == null || type != 1) {
            requireView().iv_clear.visibility = View.VISIBLE
            requireView().edt_nick.visibility = View.VISIBLE
            requireView().edt_content.visibility = View.GONE
            requireView().edt_nick.setText(data)
            requireView().tv_count.text = "${data.length}/16"
        } else {
            requireView().iv_clear.visibility = View.GONE
            requireView().edt_nick.visibility = View.GONE
            requireView().edt_content.visibility = View.VISIBLE
            requireView().edt_content.setText(data)
            requireView().tv_title.setText(R.string.edit_slogan)
            requireView().tv_count.text = "${data.length}/60"
        }

        requireView().edt_nick.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Emptying the field hides the clear button and disables confirm, so an empty
                // nickname can't be confirmed once edited.
                requireView().iv_clear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                requireView().tv_confirm.isEnabled = !s.isNullOrEmpty()
                requireView().tv_count.text = "${s?.length ?: 0}/16"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        requireView().edt_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // No clear-button toggling here, because iv_clear stays hidden in profile mode.
                requireView().tv_confirm.isEnabled = !s.isNullOrEmpty()
                requireView().tv_count.text = "${s?.length ?: 0}/60"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Returns true on every path, so this fragment always consumes the back press. The dialog
     * appears only when the text is non-empty and differs from data; empty or unchanged text pops
     * immediately and the edit is dropped.
     */
    private fun onBackPressed(): Boolean {
        hideSoftInput()
        if (type == null || type != 1) {
            if (requireView().edt_nick.text.isNotEmpty() && requireView().edt_nick.text.toString() != data) {
                showAlert(requireView().edt_nick.text.toString())
                return true
            }
        } else {
            if (requireView().edt_content.text.isNotEmpty() && requireView().edt_content.text.toString() != data) {
                showAlert(requireView().edt_content.text.toString())
                return true
            }
        }
        pop()
        return true
    }

    /**
     * Sends the system back press through the same check as the iv_back button.
     */
    override fun onBackPressedSupport(): Boolean {
        return onBackPressed()
    }

    private fun showAlert(value: String) {
        val msg = getString(R.string.save_exit)
        val done = getString(R.string.given_up)
        val cancel = getString(R.string.save_title)
        val dialog = AlertDialog.newInstance(msg, done, cancel)
        // The view ids come from the audio settings library's R; tv_cancel leaves without saving,
        // tv_done submits the pending value, and any other id is ignored.
        dialog.setCallback { view ->
            when (view?.id) {
                AudioR.id.tv_cancel -> pop()
                AudioR.id.tv_done -> updateUserInfo(value)
            }
        }
        dialog.show(childFragmentManager, "AlertDialog")
    }

    /**
     * With isMyProfile set, only the value is sent through updateName, whatever the type.
     * Otherwise the life API gets the user's uid plus a nickName or profile key. Both requests
     * show loadingView through switchSchedulers. On error a toast appears and the fragment stays
     * open.
     */
    private fun updateUserInfo(value: String) {
        if (isMyProfile) {
            ApiHelper.getMemberApi().updateName(UpdateValues(value))
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : CommonObserver<DataModel>() {
                    override fun onSuccess(t: DataModel) {
                        // If the view was destroyed while the request was running, no toast,
                        // result or pop happens.
                        if (isDestroyView) {
                            return
                        }
                        ToastUtils.showCustomToast(_mActivity, "修改成功！")
                        val bundle = Bundle()
                        bundle.putString("data", value)
                        setFragmentResult(-1, bundle)
                        pop()
                    }

                    override fun onError(errorMsg: String?) {
                        ToastUtils.showCustomToast(_mActivity, errorMsg)
                    }
                })
        } else {
            // uid is read through a safe call, so it is null when no user info is stored.
            ApiHelper.getLifeApi().updateUserInfo(RequestBodyFactory.buildRequestBody(mapOf(
                    Pair("id", MyApplication.getUserInfo()?.uid),
                    Pair(if (type == null || type != 1) "nickName" else "profile", value)
            )))
                    .compose(Transformer.switchSchedulers(loadingView))
                    .subscribe(object : CommonObserver<DataModel>() {
                        override fun onSuccess(t: DataModel) {
                            val bundle = Bundle()
                            bundle.putString("data", value)
                            // Same result shape as the member branch, but with no success toast
                            // and no isDestroyView check.
                            setFragmentResult(-1, bundle)
                            pop()
                        }

                        override fun onError(errorMsg: String?) {
                            ToastUtils.showCustomToast(_mActivity, errorMsg)
                        }
                    })
        }
    }
}
