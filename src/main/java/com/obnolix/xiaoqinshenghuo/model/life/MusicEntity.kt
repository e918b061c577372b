package com.obnolix.xiaoqinshenghuo.model.life

/**
 * playState is the only var, so it can change in place while every other field stays fixed.
 */
data class MusicEntity(
        val title:String,//标题
        val cover: String,//封面
        val url:String,//音乐地址
        val author:String,//作者
        val duration: String,//时长
        val count: String,//播放量
        var playState:Int = -1,//播放状态 -1为初始状态
)
