/*
 * Parses the bundled city list with Gson on the first successful call and keeps it in a static
 * field. Later calls return that same list instance, so a change made by one caller is seen by
 * all.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolix.xiaoqinshenghuo.model.ChinaCityEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区数据：assets/city.json（省 → cityList 市 → cityList 区）
 */
public class CityHelper {

    private static final String CITY_FILE = "city.json";
    private static List<ChinaCityEntity> sCache;

    /**
     * synchronized so two first calls cannot both parse the file or race on sCache.
     */
    public static synchronized List<ChinaCityEntity> queryChinaCity(Context context) {
        if (sCache != null) return sCache;
        try (Reader reader = new InputStreamReader(context.getAssets().open(CITY_FILE), StandardCharsets.UTF_8)) {
            List<ChinaCityEntity> list = new Gson().fromJson(reader, new TypeToken<List<ChinaCityEntity>>() {
            }.getType());
            // Gson returns null for an empty file; that becomes an empty list, which is cached and
            // not read again.
            sCache = list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            // A read or parse failure returns a new empty list without caching, so the next call
            // tries the file again.
            return new ArrayList<>();
        }
        return sCache;
    }
}
