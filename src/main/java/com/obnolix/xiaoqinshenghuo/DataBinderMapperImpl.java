/*
 * Resolves a layout id plus the root view's tag to a binding object for the app's two data-binding
 * layouts, and maps a tag string back to its layout id. getDataBinder needs both the id and the
 * exact tag to match, and getLayoutId is its reverse lookup. Multi-root inflation and every
 * binding-variable id except 0 yield null.
 */
package com.obnolix.xiaoqinshenghuo;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnolix.xiaoqinshenghuo.databinding.FragmentNewHomeBindingImpl;
import com.obnolix.xiaoqinshenghuo.databinding.LayoutHomeFragmentHead2BindingImpl;

/**
 * Maps the app's data-binding layouts to their binding classes, as the data-binding processor
 * would. Each layout's root carries the tag "layout/&lt;name&gt;_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is checked together with the id, so a view from the same layout id with a
        // different tag suffix does not match either branch.
        Object tag = view.getTag();
        if (layoutId == R.layout.fragment_new_home && "layout/fragment_new_home_0".equals(tag)) {
            return new FragmentNewHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_home_fragment_head2 && "layout/layout_home_fragment_head2_0".equals(tag)) {
            return new LayoutHomeFragmentHead2BindingImpl(component, view);
        }
        // An untagged view or layout id 0 returns null; any other tag that matched neither branch
        // throws, e.g. fragment_new_home with tag "layout/fragment_new_home_1".
        if (tag == null || layoutId == 0) {
            return null;
        }
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/fragment_new_home_0".equals(tag)) {
            return R.layout.fragment_new_home;
        }
        if ("layout/layout_home_fragment_head2_0".equals(tag)) {
            return R.layout.layout_home_fragment_head2;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Id 0 maps to "_all"; no other id has a name here.
        return id == 0 ? "_all" : null;
    }
}
