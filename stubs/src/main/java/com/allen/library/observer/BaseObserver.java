// Stand-in for the RxHttpUtils library (com.allen.library, not served): registers the request
// under setTag() and turns each event into an ISubscriber hook (errors as a message).
package com.allen.library.observer;

import com.allen.library.exception.ApiException;
import com.allen.library.interfaces.ISubscriber;
import com.allen.library.manage.RxHttpManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T>, ISubscriber<T> {

    @Override
    public void onSubscribe(Disposable d) {
        RxHttpManager.get().add(setTag(), d);
        doOnSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        doOnNext(t);
    }

    @Override
    public void onError(Throwable e) {
        doOnError(ApiException.handleException(e).getMessage());
    }

    @Override
    public void onComplete() {
        doOnCompleted();
    }

    /** Whether the error toast is left out; shown by default. */
    protected boolean isHideToast() {
        return false;
    }

    /** The tag to cancel this request by (RxHttpUtils.cancel); none by default. */
    protected String setTag() {
        return null;
    }
}
