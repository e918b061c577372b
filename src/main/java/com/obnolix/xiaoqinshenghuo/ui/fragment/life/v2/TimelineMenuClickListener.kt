/*
 * Opens a member menu sheet for the member held by the given TimelineFragment and routes its item
 * clicks. Report starts AccusationActivity, remark opens a RemarkDialog whose text is passed to
 * fragment.remark, and the block item asks for confirmation before calling fragment.disallow.
 * Every dialog is shown through the fragment's childFragmentManager.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.content.Context
import android.view.View
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.RemarkDialog
import com.obnolix.xiaoqinshenghuo.widget.dialog.TimelineMemberMenuSheet
import com.obnolix.xiaoqinshenghuo.R

/**
 * @Description:    点击菜单按钮回调
 */
internal class TimelineMenuClickListener(private val fragment: TimelineFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        // A null lifeMember gives empty names and false for both flags; blocked means isBlack()
        // equals 1, and the last flag is relation equal to 3.
        TimelineMemberMenuSheet.newInstance(
            fragment.lifeMember?.nickName ?: "",
            fragment.lifeMember?.remarkName ?: "",
            fragment.lifeMember?.isBlack() == 1,
            fragment.lifeMember?.relation == 3
        )
            .apply {
                setCallback {
                    when (it?.id) {
                        //举报
                        R.id.tv_report -> {
                            AccusationActivity.startActivity(fragment._mActivity as Context, fragment.lifeMember?.memberId, true)
                        }
                        //备注
                        R.id.fl_remark -> {
                            RemarkDialog.newInstance(fragment.lifeMember?.remarkName ?: "").apply {
                                setCallback {
                                    fragment.remark(it)
                                }
                            }.show(fragment.childFragmentManager, "RemarkDialog")
                        }
                        //拉/解拉黑名单
                        R.id.tv_disallow -> {
                            // Read at click time, so the prompt offers to unblock an already
                            // blocked member and to block any other member.
                            val isDisallow = fragment.lifeMember?.isBlack() == 1
                            AlertDialog.newInstance(if (isDisallow) "是否确定解除拉黑?" else "是否确定拉黑?", "取消", "确定")
                                .apply {
                                    setCallback {
                                        // Only the button with id tv_done confirms; any other
                                        // click does nothing here.
                                        if (it?.id == R.id.tv_done) {
                                            fragment.disallow()
                                        }
                                    }
                                }.show(fragment.childFragmentManager, "AlertDialog")
                        }
                    }
                }
            }
            .show(fragment.childFragmentManager, "")
    }

}
