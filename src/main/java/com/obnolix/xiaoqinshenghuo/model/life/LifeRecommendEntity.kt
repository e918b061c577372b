package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

//美好生活->个人推荐关注列表的数据
data class LifeRecommendEntity(
    @SerializedName("face")
    val face: String?,
    @SerializedName("fans")
    val fans: Int ,
    @SerializedName("fansNum")
    val fansNum: Int,
    @SerializedName("follow")
    var follow: Int,
    @SerializedName("followNum")
    val followNum: Int,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("noteInfos")
    val noteInfos: List<NoteRecordEntity>?,
    @SerializedName("profile")
    val profile: String?,
    @SerializedName("remarkName")
    val remarkName: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("liveId")
    val liveId: String?,
)
