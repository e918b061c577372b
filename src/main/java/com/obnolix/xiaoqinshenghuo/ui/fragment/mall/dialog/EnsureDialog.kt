/*
 * Shows a dialog inflated from dialog_ensure_layout whose one behaviour is closing itself when its
 * tv_done view is tapped; it keeps no state and sends no result.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.mall.dialog

import android.view.View

import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewHolder
import com.tencent.liteav.audiosettingkit.R

class EnsureDialog : BaseNiceDialog() {

    override fun intLayoutId(): Int = com.obnolix.xiaoqinshenghuo.R.layout.dialog_ensure_layout

    override fun convertView(holder: ViewHolder?, dialog: BaseNiceDialog?) {
        // The null checks skip wiring the listener when the holder or the tv_done view is absent,
        // so the dialog then has no tap path that dismisses it.
        holder?.getView<View?>(R.id.tv_done)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }
}
