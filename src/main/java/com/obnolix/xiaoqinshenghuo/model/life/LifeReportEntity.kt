/*
 * Holds one report record read from JSON by Gson, with each constructor property bound by
 * @SerializedName to the key of the same name. The class has no no-argument constructor, so Gson
 * builds it without running the Kotlin constructor. A key missing from the JSON therefore leaves
 * its property at the JVM default (0 or null), even for the non-null String properties.
 */
package com.obnolix.xiaoqinshenghuo.model.life

import com.google.gson.annotations.SerializedName

data class LifeReportEntity(@SerializedName("accusationNoteId")    val accusationNoteId: Int,
                            @SerializedName("accusationUserId")    val accusationUserId: Int,
                            @SerializedName("createBy")                 val createBy: Int,
                            @SerializedName("createTime")               val createTime: Int,
                            @SerializedName("description")              val description: String,
                            @SerializedName("handleReason")             val handleReason: String,
                            @SerializedName("handleTime")               val handleTime: Int,
                            @SerializedName("id")                           val id: Int,
                            @SerializedName("isdelete")                   val isdelete: Int,
                            @SerializedName("reason")                      val reason: String,
                            @SerializedName("reasonCode")             val reasonCode: String,
                            @SerializedName("status")                     val status: Int,
                            @SerializedName("type")                         val type: Int,
                            @SerializedName("updateBy")                 val updateBy: Int,
                            @SerializedName("updateTime")             val updateTime: Int,
                            @SerializedName("userId")                        val userId: Int)
