/*
 * Holds one config entry that Gson fills from the cfg_group, cfg_value and id keys, readable only
 * through getters.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

data class H5VersionEntity(
    @SerializedName("cfg_group") private val cfgGroup: String,
    @SerializedName("cfg_value") private val cfgValue: String,
    @SerializedName("id") private val id: Int
) {
    fun getCfgGroup() = cfgGroup

    fun getCfgValue() = cfgValue

    fun getId() = id

}
