// Stand-in for the RxHttpUtils library (com.allen.library, not served): the hooks an observer
// hands its events to.
package com.allen.library.interfaces;

import io.reactivex.disposables.Disposable;

public interface ISubscriber<T> {

    void doOnSubscribe(Disposable d);

    void doOnError(String errorMsg);

    void doOnNext(T t);

    void doOnCompleted();
}
