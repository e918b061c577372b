// Stand-in for the RxHttpUtils library (com.allen.library, not served): where the client keeps
// the cookies servers set.
package com.allen.library.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore {

    void saveCookie(HttpUrl url, List<Cookie> cookies);

    List<Cookie> loadCookie(HttpUrl url);

    void removeAllCookie();
}
