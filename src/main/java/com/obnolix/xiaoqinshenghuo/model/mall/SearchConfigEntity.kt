/*
 * Holds a search configuration from JSON: one optional box entry, a hot list and a log list.
 */
package com.obnolix.xiaoqinshenghuo.model.mall

import com.google.gson.annotations.SerializedName
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.HotRecommend
import com.obnolix.xiaoqinshenghuo.crowdfunding.model.ZCSearchBean

/**
 * The box and the hot list share the HotRecommend type, but only the box is declared nullable.
 */
data class SearchConfigEntity(
    @SerializedName("config_searchs_box")
    val configSearchsBox: HotRecommend?,
    @SerializedName("hot_config_searchs")
    val hotConfigSearchs: List<HotRecommend>,
    @SerializedName("search_log")
    val searchLog: List<ZCSearchBean>
)
