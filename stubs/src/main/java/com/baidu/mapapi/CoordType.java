// Stand-in for the Baidu Map SDK (com.baidu.mapapi, not served): the coordinate system of the points the app passes.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02,
    BD09LL
}
