/*
 * Maps a nested JSON tree with Gson: each top-level entry holds cities under "cityList", and each
 * city holds its regions under a key also named "cityList", so both levels share one key.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

data class ChinaCityEntity(
    @SerializedName("cityList")
    val cityList: List<City>,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
) {
    data class City(
        @SerializedName("cityList")
        val cityList: List<Region>,
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String
    ) {
        /**
         * Region is the leaf level and holds no further list.
         */
        data class Region(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String
        )
    }
}
