/*
 * Callback pair fired when a network connection appears, with its type, or drops.
 */
package com.obnolix.xiaoqinshenghuo.utils.netStateLib;

public interface NetChangeObserver {
    /**
     * 网络连接连接时调用
     */
    void onNetConnected(NetUtils.NetType type);

    /**
     * 当前没有网络连接
     */
    void onNetDisConnect();
}
