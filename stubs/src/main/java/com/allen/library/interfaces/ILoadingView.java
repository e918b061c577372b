// Stand-in for the RxHttpUtils library (com.allen.library, not served): a view shown while a
// request runs (see Transformer.switchSchedulers(ILoadingView)).
package com.allen.library.interfaces;

public interface ILoadingView {

    void showLoadingView();

    void hideLoadingView();
}
