/*
 * Shows one points task per row: it picks an icon from the task type, fills in title, content and
 * reward, and marks the go button as selected once the task is finished.
 */
package com.obnolix.xiaoqinshenghuo.adapter.integral

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.model.integral.IntegralTaskEntity

class IntegralTaskAdapter : BaseQuickAdapter<IntegralTaskEntity, BaseViewHolder>(R.layout.layout_integral_task_item) {
    override fun convert(helper: BaseViewHolder, item: IntegralTaskEntity?) {
        var res: Int = 0
        // Types 1 and 4 share the comment icon, 7 and 9 the invite icon, and 8 and 10 the daily
        // sign-in icon; any other type, or a null item, leaves res at 0.
        when (item?.type) {
            //完善个人信息
            0 -> res = R.mipmap.ic_xgnc
            //分享
            3 -> res = R.mipmap.ic_fx
            //发布评论
            1 -> res = R.mipmap.ic_fbpl
            //发布评论
            4 -> res = R.mipmap.ic_fbpl
            //关注
            5 -> res = R.mipmap.ic_gz
            //邀请好友
            7,9 -> res = R.mipmap.ic_yqhy
            //每日首登
            8,10-> res = R.mipmap.ic_mrsd
            //点赞
            6 -> res = R.mipmap.ic_dz
        }

        helper.setText(R.id.tv_task_title, item?.title)
            .setText(R.id.tv_task_content, item?.content)
            .setText(R.id.tv_task_integral, "+${item?.integral}")
            .setImageResource(R.id.iv_task,res)
            .addOnClickListener(R.id.tv_task_go)

        // A null item or a null flag leaves the button unselected.
        helper.getView<TextView>(R.id.tv_task_go).setSelected(item?.isFinish ?: false)

    }
}
