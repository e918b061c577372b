/*
 * Unwraps a BaseResponse envelope: onSuccess gets the inner data only when the response reports
 * success and its data is non-null, and every other case goes to onError.
 */
package com.obnolix.xiaoqinshenghuo.observer;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.disposables.Disposable;

/**
 * <p>文件描述：UI层观察者封装<p>
 * <p>备注：统一封装response请求<p>
 */
public abstract class DataObserver<T> extends BaseObserver<BaseResponse<T>> {
    private static final String TAG = "DataObserver";

    @Override
    public void doOnSubscribe(Disposable disposable) {
    }

    @Override
    public void doOnNext(BaseResponse<T> data) {
        if (data.isSuccess() && data.getData() != null) {
            onSuccess(data.getData());
        } else {
            // This path calls onError directly, so unlike doOnError it shows no toast; a
            // successful response with null data also ends here with its msg.
            onError(data.getMsg());
        }
    }

    @Override
    public void doOnError(String errorMsg) {
        if (!isHideToast() && !TextUtils.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
        onError(errorMsg);
    }

    @Override
    public void doOnCompleted() {
    }

    protected abstract void onSuccess(T response);

    /***
     * 数据获取异常
     *
     * @param errorMsg
     */
    protected abstract void onError(String errorMsg);

}
