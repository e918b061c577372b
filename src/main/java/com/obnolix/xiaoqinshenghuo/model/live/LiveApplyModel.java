package com.obnolix.xiaoqinshenghuo.model.live;

/**
 * 直播申请
 */
public class LiveApplyModel {
}
