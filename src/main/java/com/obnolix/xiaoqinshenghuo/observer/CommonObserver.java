/*
 * Passes each emitted value straight to onSuccess. Each error message goes to onError, shown first
 * as a short toast unless isHideToast() is true or the message is null or empty.
 */
package com.obnolix.xiaoqinshenghuo.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * <p>文件描述：UI层观察者封装<p>
 * <p>备注：常规的response请求<p>
 */
public abstract class CommonObserver<T> extends BaseObserver<T> {

    @Override
    public void doOnSubscribe(Disposable d) {
    }

    @Override
    public void doOnNext(T t) {
        onSuccess(t);
    }

    @Override
    public void doOnError(String errorMsg) {
        if (errorMsg != null && !isHideToast() && !TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
        // onError runs whether or not a toast was shown.
        onError(errorMsg);
    }

    @Override
    public void doOnCompleted() {
    }

    /**
     * 数据获取成功
     *
     * @param response
     */
    protected abstract void onSuccess(T response);

    /***
     * 数据获取异常
     *
     * @param errorMsg
     */
    protected abstract void onError(String errorMsg);


}
