/*
 * Builds an action sheet whose rows depend on the place it was opened from, and maps a tapped row
 * back to a report type. Labels and types go into the arguments as two lists of equal length,
 * matched by index; setCallback reads the types list with the tapped index.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog

/**
 * 举报对象：用户（举报接口 type 1）
 */
const val TYPE_USER = 1

/**
 * 举报类型选择：按打开的位置（where）列出可举报的对象，点选后把举报类型交给回调
 */
class ReportTypeBottomSheet : SimpleActionSheetDialog() {

    companion object {
        fun newInstance(where: Int): ReportTypeBottomSheet {
            val menus = arrayListOf<CharSequence>()
            val types = arrayListOf<Int>()
            // Only TYPE_USER adds a row. Any other where leaves both lists empty, giving a titled
            // sheet with no rows.
            when (where) {
                TYPE_USER -> {
                    menus.add("举报该用户")
                    types.add(TYPE_USER)
                }
            }
            return ReportTypeBottomSheet().apply {
                arguments = Bundle().apply {
                    putCharSequence("title", "举报")
                    putCharSequenceArrayList("menus", menus)
                    putIntegerArrayList("types", types)
                }
            }
        }
    }

    fun setCallback(callback: (Int) -> Unit) {
        // which is the tapped row index. getOrNull makes an index past the types list call nothing
        // instead of throwing.
        setOnActionSheetMenuItemClickListener { which ->
            arguments?.getIntegerArrayList("types")?.getOrNull(which)?.let { callback(it) }
        }
    }
}
