// Stand-in for the Tencent beauty demo module (com.tencent.liteav.demo.beauty, never published): a tab of the panel.
package com.tencent.liteav.demo.beauty.model;

public class TabInfo {
    public String tabName;
}
