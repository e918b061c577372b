/*
 * Shows a top-anchored picker of four tiles where one can be marked, and on confirmation sends the
 * chosen letter through ApiHelper.getUserApi2().lightHZ. Tile taps only update the symbol field
 * and the tile drawables. The done button reads symbol and refuses while it is empty; otherwise it
 * starts the request and closes the dialog.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.allen.library.interceptor.Transformer
import com.blankj.utilcode.util.ToastUtils
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.observer.DataObserver

class HZPickerDialog : SupportDialog() {

    companion object {
        /**
         * Attaches an empty Bundle; no options are passed.
         */
        fun newInstance(): HZPickerDialog {
            val dialog = HZPickerDialog()
            val bundle = Bundle()
            dialog.arguments = bundle
            return dialog
        }
    }


    /**
     * Holds "A" to "D" for tv_tiger_1 to tv_tiger_4 and stays empty until a tile is tapped; later
     * taps overwrite it, so the last tap wins.
     */
    private var symbol = ""


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Anchors the window to the top; the step is skipped if window or attributes is null.
        dialog.window?.attributes?.gravity = Gravity.TOP
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val tiger1 = findViewById<TextView>(R.id.tv_tiger_1)
        val tiger2 = findViewById<TextView>(R.id.tv_tiger_2)
        val tiger3 = findViewById<TextView>(R.id.tv_tiger_3)
        val tiger4 = findViewById<TextView>(R.id.tv_tiger_4)

        // Each listener redraws all four tiles, so no previous selection needs tracking: tapping
        // tv_tiger_3 then tv_tiger_1 leaves symbol = "A" and only tile 1 showing img_checked.
        tiger1?.setOnClickListener {

            symbol = "A"

            // The order is left, top, right, bottom, so the tile image sits above the text and the
            // check mark below it; 0 means no drawable.
            tiger1.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_1, 0, R.mipmap.img_checked)

            tiger2?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_2, 0, R.mipmap.img_uncheck)

            tiger3?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_3, 0, R.mipmap.img_uncheck)

            tiger4?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_4, 0, R.mipmap.img_uncheck)
        }


        tiger2?.setOnClickListener {

            symbol = "B"

            tiger1?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_1, 0, R.mipmap.img_uncheck)

            tiger2.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_2, 0, R.mipmap.img_checked)

            tiger3?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_3, 0, R.mipmap.img_uncheck)

            tiger4?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_4, 0, R.mipmap.img_uncheck)
        }


        tiger3?.setOnClickListener {

            symbol = "C"

            tiger1?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_1, 0, R.mipmap.img_uncheck)

            tiger2?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_2, 0, R.mipmap.img_uncheck)

            tiger3.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_3, 0, R.mipmap.img_checked)

            tiger4?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_4, 0, R.mipmap.img_uncheck)
        }


        tiger4?.setOnClickListener {

            symbol = "D"

            tiger1?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_1, 0, R.mipmap.img_uncheck)

            tiger2?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_2, 0, R.mipmap.img_uncheck)

            tiger3?.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_3, 0, R.mipmap.img_uncheck)

            tiger4.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.img_tiger_4, 0, R.mipmap.img_checked)
        }


        findViewById<View>(R.id.btn_done)?.setOnClickListener {


            // With nothing picked, only a prompt toast appears and the dialog stays open.
            if (symbol.isNotEmpty()) {

                ApiHelper.getUserApi2()
                    .lightHZ(symbol, "HNHD")
                    .compose(Transformer.switchSchedulers())
                    .subscribe(object : DataObserver<Boolean>() {
                        // A failed request shows nothing to the user; only success gives a toast,
                        // and the returned Boolean is not inspected.
                        override fun onError(errorMsg: String?) {
                        }

                        override fun onSuccess(data: Boolean?) {

                            ToastUtils.showShort("徽章点亮成功！")

                        }
                    })

                // Dismissal follows subscribing at once and does not wait for the response, so the
                // success toast can appear after the dialog is gone.
                dismiss()
            } else {
                ToastUtils.showShort("请选择点亮徽章")

            }
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_hz_picker_layout


}
