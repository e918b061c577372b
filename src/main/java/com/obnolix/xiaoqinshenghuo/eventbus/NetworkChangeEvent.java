/*
 * Carries a network change: whether connected, and a type name, both public and mutable.
 */
package com.obnolix.xiaoqinshenghuo.eventbus;

public class NetworkChangeEvent {
    public boolean isConnected;
    public String NetWorkTypeName;

    public NetworkChangeEvent(boolean isConnected, String netWorkTypeName) {
        this.isConnected = isConnected;
        NetWorkTypeName = netWorkTypeName;
    }
}
