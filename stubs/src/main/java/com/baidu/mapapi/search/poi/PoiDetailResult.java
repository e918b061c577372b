// Stand-in for the Baidu Map SDK search part (com.baidu.mapapi.search, not served): a detail result the app only receives.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
