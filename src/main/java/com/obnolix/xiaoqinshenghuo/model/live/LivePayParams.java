package com.obnolix.xiaoqinshenghuo.model.live;

/**
 * 直播支付参数
 */
public class LivePayParams {
}
