// Stand-in for the RxHttpUtils library (com.allen.library, not served): CommonObserver for a
// response read as a String.
package com.allen.library.observer;

public abstract class StringObserver extends CommonObserver<String> {
}
