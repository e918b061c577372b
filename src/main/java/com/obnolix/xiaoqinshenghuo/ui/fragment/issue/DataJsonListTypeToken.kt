/*
 * Keeps List<DataJson> as a runtime type, so Gson can parse JSON arrays into it.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue

import com.google.gson.reflect.TypeToken
import com.obnolix.xiaoqinshenghuo.model.life.DataJson

internal class DataJsonListTypeToken : TypeToken<List<DataJson>>()
