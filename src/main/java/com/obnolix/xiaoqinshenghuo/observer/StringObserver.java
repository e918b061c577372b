/*
 * Observer for string responses: each value goes unchanged to onSuccess, and each error message is
 * toasted unless hidden or empty, then always handed to onError.
 */
package com.obnolix.xiaoqinshenghuo.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * 说明:返回数据格式为String时
 */

public abstract class StringObserver extends BaseObserver<String> {
    @Override
    public void doOnSubscribe(Disposable d) {

    }

    @Override
    public void doOnNext(String t) {
        onSuccess(t);
    }

    @Override
    public void doOnError(String errorMsg) {
        // A null or empty message produces no toast.
        if (!isHideToast() && !TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
        onError(errorMsg);
    }

    @Override
    public void doOnCompleted() {

    }

    protected abstract void onSuccess(String o);

    protected abstract void onError(String msg);
}
