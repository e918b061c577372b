/*
 * Shows one fragment of a fixed list in a single container, hiding the others in the same
 * transaction and adding each fragment only the first time it is selected. The constructor selects
 * index 0 at once. currentTab remembers the last committed index.
 */
package com.obnolix.xiaoqinshenghuo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 底部导航的页签切换：同一容器中只显示列表中的一个 Fragment，其余隐藏；
 * 页签第一次显示时才添加（tag 为类名，供 FragmentUtils.findFragment 找回）
 */
public class FragmentTabAdapter {

    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final int containerId;
    /**
     * Stays -1 only when the list is empty, since the constructor otherwise sets it to 0.
     */
    private int currentTab = -1;

    public FragmentTabAdapter(FragmentManager fragmentManager, List<Fragment> fragments, int containerId) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        setCurrentFragment(0);
    }

    /**
     * 显示第 index 个 Fragment
     */
    public void setCurrentFragment(int index) {
        // Out-of-range indexes, and any index on an empty list, leave the shown fragment and
        // currentTab unchanged.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (fragment.isAdded()) {
                    ft.show(fragment);
                } else {
                    ft.add(containerId, fragment, fragment.getClass().getName());
                }
            } else if (fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
        // Allowing state loss lets a switch commit after state is saved, but such a switch may not
        // survive a restore.
        ft.commitAllowingStateLoss();
        currentTab = index;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        return currentTab < 0 ? null : fragments.get(currentTab);
    }
}
