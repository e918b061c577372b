/*
 * Reacts to the system connectivity broadcast by reading the current network availability and type
 * name through NetworkUtils and posting both on the app's event bus. Any other intent action is
 * ignored.
 */
package com.obnolix.xiaoqinshenghuo.monitoring;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.NetworkChangeEvent;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // StringUtils.equals compares without throwing when the intent has no action, so such an
        // intent is simply skipped.
        if (StringUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Both values are read from NetworkUtils when the broadcast arrives, not from the
            // intent's extras.
            boolean netState = NetworkUtils.isAvailable(context);
            String netType = NetworkUtils.getNetWorkTypeName(context);
            // The event carries the availability flag and the type name. Its code, REFRESH, is
            // the only identifier sent with it.
            EventBusUtil.sendEvent(new Event<NetworkChangeEvent>(EventCode.REFRESH, new NetworkChangeEvent(netState, netType)));
        }
    }
}
