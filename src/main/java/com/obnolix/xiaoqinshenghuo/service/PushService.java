/*
 * Extends the JPush common service unchanged, so the push library runs under this app's own
 * service class.
 */
package com.obnolix.xiaoqinshenghuo.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
