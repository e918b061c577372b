/*
 * Shows a vertical prize list whose form depends on the "type" argument: type 0 uses the
 * virtual-prize adapter, and any other value uses the material-prize adapter. onViewCreated
 * attaches the chosen adapter, and onLazyInitView then fills that same adapter with placeholder
 * rows, since both read the same cached type. Tapping a cancel control in a material row opens a
 * cancel dialog.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.integral

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.integral.IntegralMaterialPrizeAdapter
import com.obnolix.xiaoqinshenghuo.adapter.integral.IntegralVirtualPrizeAdapter
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.widget.dialog.PrizeCancelDialog

class PrizeListFragment : SupportFragment() {

    private val integralVirtualPrizeAdapter by lazy { IntegralVirtualPrizeAdapter() }

    /**
     * Being lazy, the click listener is attached once, on first use; the virtual adapter gets no
     * such listener.
     */
    private val integralMaterialPrizeAdapter by lazy {
        IntegralMaterialPrizeAdapter().apply {
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    com.tencent.liteav.audiosettingkit.R.id.tv_cancel -> {

                        showCancelDialog()
                    }
                }
            }
        }
    }

    /**
     * A missing key yields 0. With no arguments at all the value is null, which is not 0, so the
     * material list is used.
     */
    private val type: Int? by lazy {
        arguments?.getInt("type", 0)
    }

    override fun getLayoutResId() = R.layout.fragment_prize_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = if (type == 0) {
                integralVirtualPrizeAdapter
            } else {
                integralMaterialPrizeAdapter
            }
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // Adds ten placeholder rows (0..9 inclusive), each an empty string; only type 0 fills the
        // virtual adapter.
        for (index in 0..9) {
            if (type != 0) {
                integralMaterialPrizeAdapter.addData("")
            } else {
                integralVirtualPrizeAdapter.addData("")
            }
        }
    }

    /**
     * 显示取消弹框
     */
    private fun showCancelDialog() {
        val dialog = PrizeCancelDialog()
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        dialog.show(childFragmentManager, "PrizeCancelDialog")
    }

}
