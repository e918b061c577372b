// Stand-in for the Tencent beauty demo module (com.tencent.liteav.demo.beauty, never published): an item of a tab.
package com.tencent.liteav.demo.beauty.model;

public class ItemInfo {
    public String itemName;
    public int itemLevel;
}
