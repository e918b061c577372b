package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tencent.liteav.audiosettingkit.R

class TimelineBottomSheet : SupportBottomSheetDialog(), View.OnClickListener {

    private var callback: ((Int) -> Unit)? = null

    companion object {

        /**
         * The unread count goes in arguments so it survives recreation, unlike the callback.
         */
        fun newInstance(unread: Int): TimelineBottomSheet {
            return TimelineBottomSheet().apply {
                arguments = Bundle().apply { putInt("unread", unread) }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(this)

        view?.findViewById<View>(com.obnolix.xiaoqinshenghuo.R.id.ll_parent)?.setOnClickListener(this)
        view?.findViewById<View>(com.obnolix.xiaoqinshenghuo.R.id.fl_notify)?.setOnClickListener(this)
        view?.findViewById<View>(com.obnolix.xiaoqinshenghuo.R.id.tv_access)?.setOnClickListener(this)

        val tvUnread = view?.findViewById<TextView>(com.obnolix.xiaoqinshenghuo.R.id.tv_unread)
        // A missing value or missing arguments counts as zero, which hides the badge.
        val unread = arguments?.getInt("unread", 0) ?: 0
        // Zero or negative hides the badge, 1 to 99 shows the number, and more than 99 is capped,
        // so 150 shows "99+".
        if (unread > 0) {
            tvUnread?.visibility = View.VISIBLE
            if (unread > 99) {
                tvUnread?.text = String.format("%d+", 99)
            } else {
                tvUnread?.text = String.format("%d", unread)
            }
        } else {
            tvUnread?.visibility = View.GONE
        }

    }

    override fun onClick(v: View?) {
        // Cancel and a tap on the outer layout only close the sheet. The notify row reports 0 and
        // the access row reports 1, each before closing.
        when (v?.id) {
            R.id.tv_cancel, com.obnolix.xiaoqinshenghuo.R.id.ll_parent -> dismiss()

            com.obnolix.xiaoqinshenghuo.R.id.fl_notify -> {
                callback?.invoke(0)
                dismiss()
            }

            com.obnolix.xiaoqinshenghuo.R.id.tv_access -> {
                callback?.invoke(1)
                dismiss()
            }
        }
    }

    fun setCallback(callback: ((Int) -> Unit)) {
        this.callback = callback
    }

    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_timeline_bottom_sheet
    }
}
