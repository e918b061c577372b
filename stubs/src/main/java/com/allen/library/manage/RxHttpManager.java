// Stand-in for the RxHttpUtils library (com.allen.library, not served): requests registered under
// a tag, so a screen can cancel its requests by tag.
package com.allen.library.manage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

public class RxHttpManager {

    private static final RxHttpManager INSTANCE = new RxHttpManager();

    private final Map<String, List<Disposable>> tagged = new HashMap<>();

    public static RxHttpManager get() {
        return INSTANCE;
    }

    /** A null tag registers nothing: there is no tag to cancel it by. */
    public synchronized void add(String tag, Disposable disposable) {
        if (tag == null || disposable == null) {
            return;
        }
        List<Disposable> list = tagged.get(tag);
        if (list == null) {
            list = new ArrayList<>();
            tagged.put(tag, list);
        }
        for (Iterator<Disposable> it = list.iterator(); it.hasNext(); ) {
            if (it.next().isDisposed()) {
                it.remove();
            }
        }
        list.add(disposable);
    }

    public void cancel(String... tags) {
        if (tags == null) {
            return;
        }
        List<Disposable> toDispose = new ArrayList<>();
        synchronized (this) {
            for (String tag : tags) {
                List<Disposable> list = tagged.remove(tag);
                if (list != null) {
                    toDispose.addAll(list);
                }
            }
        }
        for (Disposable disposable : toDispose) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    public void cancelAll() {
        List<String> tags;
        synchronized (this) {
            tags = new ArrayList<>(tagged.keySet());
        }
        cancel(tags.toArray(new String[0]));
    }
}
