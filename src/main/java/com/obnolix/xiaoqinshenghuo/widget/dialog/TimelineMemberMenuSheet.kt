package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.liteav.audiosettingkit.R

class TimelineMemberMenuSheet : SupportActionSheetDialog(), View.OnClickListener {

    private var callback: ((View?) -> Unit)? = null

    companion object {

        /**
         * All four values go in arguments and are read back in onActivityCreated.
         */
        fun newInstance(nick: String, remark: String, isDisallow: Boolean, isRemark: Boolean): TimelineMemberMenuSheet {
            val bundle = Bundle().apply {
                putString("nick", nick)
                putString("remark", remark)
                putBoolean("isDisallow", isDisallow)
                putBoolean("isRemark", isRemark)
            }

            return TimelineMemberMenuSheet().apply { arguments = bundle }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        findViewById<View>(R.id.tv_cancel)?.setOnClickListener(this)
        findViewById<View>(com.obnolix.xiaoqinshenghuo.R.id.tv_report)?.setOnClickListener(this)

        val flRemark = findViewById<LinearLayout>(com.obnolix.xiaoqinshenghuo.R.id.fl_remark)
        val tvLabel = findViewById<TextView>(com.obnolix.xiaoqinshenghuo.R.id.tv_label)
        val tvRemark = findViewById<TextView>(com.obnolix.xiaoqinshenghuo.R.id.tv_remark)

        findViewById<TextView>(com.obnolix.xiaoqinshenghuo.R.id.tv_disallow)?.setOnClickListener(this)
        val nick = arguments?.getString("nick")
        val remark = arguments?.getString("remark")
        // The label shows the remark when one is set, otherwise the nickname.
        tvLabel?.text = if (remark.isNullOrEmpty()) nick else remark
        // With no remark the second line stays empty; otherwise it shows the nickname. For nick
        // "A" and remark "B", the label is "B" and the line is "昵称：A".
        tvRemark?.text = if (remark.isNullOrEmpty()) remark else "昵称：$nick"
        // isDisallow true offers "解除拉黑", otherwise "拉黑".
        findViewById<TextView>(com.obnolix.xiaoqinshenghuo.R.id.tv_disallow)?.text = if (arguments?.getBoolean("isDisallow") == true) "解除拉黑" else "拉黑"

        flRemark?.setOnClickListener(this)
        // The remark row is hidden unless isRemark is true; with null arguments it stays visible.
        if (arguments != null && arguments?.getBoolean("isRemark") != true) flRemark?.visibility = View.GONE

    }

    override fun onClick(v: View?) {
        // Every listened view, including cancel, is passed to the callback, so the caller tells
        // them apart by id. The sheet always closes afterwards.
        callback?.invoke(v)
        dismiss()
    }

    fun setCallback(callback: ((View?) -> Unit)) {
        this.callback = callback
    }

    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_timeline_member_menu
    }
}
