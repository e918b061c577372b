/*
 * Shows an action sheet with three choices: cancel, phone call and customer service. Call opens
 * the dialer with a fixed number. Service uses ShareController to open the mini program named by
 * ApiUrl.APPLETS_CUSTOMER_SERVER. Each choice dismisses the sheet after acting.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.tencent.liteav.audiosettingkit.R
import com.obnolix.xiaoqinshenghuo.api.ApiUrl
import com.obnolix.xiaoqinshenghuo.utils.ShareController

class PlatformServerDialog : SupportActionSheetDialog(){
    override fun layoutResId(): Int {
        return com.obnolix.xiaoqinshenghuo.R.layout.dialog_platform_service_layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // tv_cancel comes from the imported audiosettingkit R, while the layout and the other two
        // ids use the app's own R class.
        findViewById<View?>(R.id.tv_cancel)?.setOnClickListener { dismiss() }

        findViewById<View?>(com.obnolix.xiaoqinshenghuo.R.id.ll_call)?.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and does not place the call, so no call
            // permission is needed.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:00000000000")
            intent.data = data
            // The intent starts before dismiss, while the fragment is still attached and can
            // launch an activity.
            startActivity(intent)
            dismiss()
        }

        findViewById<View?>(com.obnolix.xiaoqinshenghuo.R.id.ll_server)?.setOnClickListener {
            //跳转到微信客服
            ShareController.of(requireContext()).launchWxMiniProgram(ApiUrl.APPLETS_CUSTOMER_SERVER)
            dismiss()
        }
    }

    companion object {
        /**
         * Empty arguments; the sheet reads none.
         */
        fun newInstance() : PlatformServerDialog {
            val dialog = PlatformServerDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }

}
