/*
 * Shows the access settings screen: it makes the toolbar title bold, pops back when the left icon
 * is tapped, and pushes DisallowListFragment when the disallow-list row is tapped.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import per.goweii.actionbarex.common.ActionBarCommon
import per.goweii.actionbarex.common.OnActionBarChildClickListener

class AccessSetFragment : SupportFragment() {
    override fun getLayoutResId() = R.layout.fragment_set_access

    /**
     * Views are looked up here, after the layout has been inflated, because requireView throws
     * before that.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).titleTextView.typeface = Typeface.DEFAULT_BOLD
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(v: View) {
                pop()
            }
        })
        requireView().findViewById<TextView>(R.id.tv_disallow_list).setOnClickListener {
            val bundle = Bundle()
            // Reflection needs a public no-argument constructor; the bundle is empty, so the new
            // fragment gets no arguments.
            val fragment = DisallowListFragment::class.java.newInstance()
            fragment.arguments = bundle
            // start pushes the fragment onto the fragmentation stack, so pop on that screen comes
            // back here.
            start(fragment)
        }
    }
}
