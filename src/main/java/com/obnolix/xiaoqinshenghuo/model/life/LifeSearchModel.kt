/*
 * Describes one search-screen section: a type and title plus optional history, topic or hot lists.
 */
package com.obnolix.xiaoqinshenghuo.model.life

data class LifeSearchModel(val type: Int, val title: String , var history:ArrayList<String>? = null, var topics:List<LifeTopicEntity>? =null, var hots: List<LifeHotSearchEntity>? =null)
