// Stand-in for the Baidu Map SDK search part (com.baidu.mapapi.search, not served): how nearby results are sorted.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive,
    distance_from_near_to_far
}
