// Stand-in for the Baidu Map SDK search part (com.baidu.mapapi.search, not served): the point found for
// an address (the app only receives it).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
