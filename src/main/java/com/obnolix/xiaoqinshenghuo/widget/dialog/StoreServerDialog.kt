package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.tencent.liteav.audiosettingkit.R

class StoreServerDialog : SupportActionSheetDialog() {

    companion object {

        fun newInstance(): StoreServerDialog {
            return StoreServerDialog().apply { arguments = Bundle() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val tvCancel = findViewById<View>(R.id.tv_cancel)
        tvCancel?.setOnClickListener {
            dismiss()
        }

        // Each phone row opens the dialer for its own number and then closes the sheet.
        findViewById<View>(com.obnolix.xiaoqinshenghuo.R.id.ll_sd_tel)?.setOnClickListener {
            //用intent启动拨打电话
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:555-0100")
            intent.data = data
            startActivity(intent)
            // Dismissed right after launching, so returning from the dialer does not show the
            // sheet again.
            dismiss()
        }

        findViewById<View>(com.obnolix.xiaoqinshenghuo.R.id.ll_jn_tel)?.setOnClickListener {
            //用intent启动拨打电话
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:555-0101")
            intent.data = data
            startActivity(intent)
            dismiss()
        }

    }

    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_store_service_layout
    }
}
