// Stand-in for the RxHttpUtils library (com.allen.library, not served): the Gson that MyApplication
// hands to GsonConverterFactory.
package com.allen.library.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonAdapter {

    public static Gson buildGson() {
        return new GsonBuilder().create();
    }
}
