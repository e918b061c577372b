package com.obnolix.xiaoqinshenghuo.model.integral

import com.google.gson.annotations.SerializedName

//"luck_draw_id": 1, 抽奖活动id
//"luck_draw_count": 20, 总次数
//"residue_count": 20 剩余次数
data class LuckDrawCountEntity(
    @SerializedName("luck_draw_count")
    val luckDrawCount: Int,
    @SerializedName("residue_count")
    val residueCount: Int,
    @SerializedName("luck_draw_id")
    val luck_draw_id: Int
)
