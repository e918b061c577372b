// Stand-in for the JPush Android SDK (cn.jpush, not served): the service the app extends to keep the
// push connection; with no JPush server it only runs as a plain, unbound service.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
