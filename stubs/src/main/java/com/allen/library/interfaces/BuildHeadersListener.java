// Stand-in for the RxHttpUtils library (com.allen.library, not served): supplies the headers
// added to every request (asked again for each request).
package com.allen.library.interfaces;

import java.util.Map;

public interface BuildHeadersListener {
    Map<String, String> buildHeaders();
}
