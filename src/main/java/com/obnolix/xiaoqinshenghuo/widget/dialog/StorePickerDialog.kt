package com.obnolix.xiaoqinshenghuo.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.service.StoreAdapter

class StorePickerDialog : SupportActionSheetDialog() {

    companion object {

        /**
         * Arguments is set to an empty Bundle so the dialog always has non-null arguments.
         */
        fun newInstance(): StorePickerDialog {
            return StorePickerDialog().apply { arguments = Bundle() }
        }
    }

    /**
     * Created on first use in onActivityCreated; one adapter serves the dialog's whole life.
     */
    private val storeAdapter by lazy { StoreAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val ivClose = findViewById<View>(R.id.iv_close)
        ivClose?.setOnClickListener {
            dismiss()
        }

        val rvStore = findViewById<RecyclerView>(R.id.rv_store)
        rvStore?.apply {
            // A tap marks the row as checked through the adapter, then closes the sheet without
            // passing the position anywhere else.
            storeAdapter.setOnItemClickListener { _, _, position ->
                storeAdapter.notifyCheckPositionChanged(position)
                dismiss()
            }
            adapter = storeAdapter
            layoutManager = LinearLayoutManager(this@StorePickerDialog.context)
        }

        //假数据
        storeAdapter.addData("")
        // Six blank rows are added, so the list always shows six items.
        storeAdapter.addData("")
        storeAdapter.addData("")
        storeAdapter.addData("")
        storeAdapter.addData("")
        storeAdapter.addData("")

    }

    override fun layoutResId(): Int {
        return R.layout.dialog_store_picker
    }
}
