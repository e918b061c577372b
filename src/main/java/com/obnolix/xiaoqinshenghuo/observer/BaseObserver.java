/*
 * Base RxJava observer for network calls. It registers each subscription with RxHttpManager under
 * setTag() and forwards values and completion to the subclass hooks. On error it converts the
 * throwable through ApiException.handleException, posts session events for certain codes, and then
 * passes only the message on to doOnError.
 */
package com.obnolix.xiaoqinshenghuo.observer;

import com.allen.library.interfaces.ISubscriber;
import com.allen.library.manage.RxHttpManager;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * <p>文件描述：观察者基类<p>
 */
public abstract class BaseObserver<T> implements Observer<T>, ISubscriber<T> {
    @Override
    public void onSubscribe(Disposable disposable) {
        // Registration happens before the subclass hook; the default tag is null.
        RxHttpManager.get().add(setTag(), disposable);
        doOnSubscribe(disposable);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        //统一异常处理
        ApiException exception = ApiException.handleException(e);
        // Code 300 posts LOGIN_AGIN and 403 posts LOGOUT; for every code, including these, the
        // message still goes to doOnError afterwards.
        switch (exception.getCode()) {
            case ApiException.ERROR.SET_INVITATION://绑定邀请码
                EventBusUtil.sendEvent(new Event(EventCode.LOGIN_AGIN));
                break;
            case ApiException.ERROR.ACCESS_TOKEN_AUTHENTICATION_FAILED:
                EventBusUtil.sendEvent(new Event(EventCode.LOGOUT));
                break;
            default:
                break;
        }
        setError(exception.getMessage());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    /**
     * 交给子类处理错误信息
     *
     * @param message
     */
    private void setError(String message) {
        doOnError(message);
    }

    /***
     * 是否需要隐藏网络请求中的提示框,默认false显示
     *
     * @return
     */
    protected boolean isHideToast() {
        // Subclasses check this before showing a toast for an error message.
        return false;
    }

    /**
     * 设置的tag，用于取消用
     */
    protected String setTag() {
        return null;
    }
}
