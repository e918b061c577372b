/*
 * Lets the user edit a positive whole number, prefilled from the "value" argument. A text watcher
 * clears any entry that starts with zero. The done button parses the text and, when it is greater
 * than 0, passes it to callback and dismisses; cancel only dismisses.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

class NumberInputDialog : SupportDialog(){

    var callback : ((number: Int) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val edtNumber : EditText? = findViewById(R.id.edt_number)
        edtNumber?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clears the whole field, not just the zero. Typing "0" or pasting "05" leaves it
                // empty, so no value has a leading zero.
                if(s?.firstOrNull() == '0') {
                    s.delete(0,s.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        })
        // The watcher is attached first, so an initial value of 0 becomes "0" and is cleared at
        // once, showing an empty field.
        edtNumber?.setText(arguments?.getInt("value")?.toString() ?: "")

        findViewById<View?>(com.tencent.liteav.audiosettingkit.R.id.tv_cancel)?.setOnClickListener { dismiss() }

        findViewById<View?>(com.tencent.liteav.audiosettingkit.R.id.tv_done)?.setOnClickListener {
            edtNumber?.text?.let {
                // An empty field makes done do nothing, and the dialog stays open.
                if(it.isNotEmpty()) {
                    val inputValue = it.toString().toInt()
                    // Values of 0 or below show a toast and keep the dialog open.
                    if(inputValue > 0) {
                        callback?.invoke(inputValue)
                        dismiss()
                    } else {
                        ToastUtils.showCustomToast(requireContext(),"输入数量必须大于0哦～")
                    }
                }
            }
        }
    }

    override fun layoutResId(): Int {
        return R.layout.dialog_number_input_layout
    }

    companion object {

        /**
         * Stores the starting number under "value" for onActivityCreated to prefill.
         */
        fun newInstance(value : Int) : NumberInputDialog {

            val bundle = Bundle()
            bundle.putInt("value",value)

            val numberInputDialog = NumberInputDialog()
            numberInputDialog.arguments = bundle

            return numberInputDialog
        }

    }
}
