/*
 * Base for live activities. onCreate sets the layout, binds ButterKnife, creates the loading
 * dialog, applies the status bar and records the current network type. It then registers a
 * connectivity receiver before calling init. The receiver compares each broadcast with the last
 * seen type and passes only changes through the NetChangeObserver methods to onNetworkConnected or
 * onNetworkDisConnected. onDestroy unregisters the receiver first, then releases the dialog and
 * view bindings.
 */
package com.obnolix.xiaoqinshenghuo.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.obnolix.xiaoqinshenghuo.utils.netStateLib.NetChangeObserver;
import com.obnolix.xiaoqinshenghuo.utils.netStateLib.NetUtils;
import com.obnolix.xiaoqinshenghuo.widget.MyLoadingDialog;

/**
 * 直播（推流、观看）Activity 基类：布局、ButterKnife、加载框，并监听网络连接 / 断开
 */
public abstract class BaseLiveActivity extends AppCompatActivity implements NetChangeObserver {

    protected final String TAG = this.getClass().getSimpleName();

    public MyLoadingDialog mDialog;

    private Unbinder mUnbind;

    /**
     * 上一次的网络类型，只在连接状态变化时回调
     */
    private NetUtils.NetType mNetType;

    /**
     * A broadcast with the same type as before is ignored. A change to NONE calls onNetDisConnect,
     * and any other new type calls onNetConnected with that type.
     */
    private final BroadcastReceiver mNetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NetUtils.NetType type = NetUtils.getAPNType(context);
            if (type == mNetType) {
                return;
            }
            mNetType = type;
            if (type == NetUtils.NetType.NONE) {
                onNetDisConnect();
            } else {
                onNetConnected(type);
            }
        }
    };

    public abstract int getContentViewResId();

    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewResId());
        mUnbind = ButterKnife.bind(this);
        mDialog = new MyLoadingDialog(this);
        ImmersionBar.with(this).keyboardEnable(true).init();
        // Seeded before registering, so the sticky connectivity broadcast delivered on
        // registration matches the current type and fires neither callback.
        mNetType = NetUtils.getAPNType(this);
        registerReceiver(mNetReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        init(savedInstanceState);
    }

    @Override
    public void onNetConnected(NetUtils.NetType type) {
        onNetworkConnected(type);
    }

    @Override
    public void onNetDisConnect() {
        onNetworkDisConnected();
    }

    /**
     * 网络连接
     */
    protected abstract void onNetworkConnected(NetUtils.NetType type);

    /**
     * 网络断开
     */
    protected abstract void onNetworkDisConnected();

    @Override
    protected void onDestroy() {
        // Matches the unconditional registerReceiver in onCreate.
        unregisterReceiver(mNetReceiver);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mUnbind != null) {
            mUnbind.unbind();
        }
        super.onDestroy();
    }
}
