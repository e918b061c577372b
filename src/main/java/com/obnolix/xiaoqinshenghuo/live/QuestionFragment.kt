/*
 * Shows one question entry passed under "data": its title and its HTML explanation. The title is
 * set in onLazyInitView. The explanation is rendered in a WebView that is built in code and added
 * to fl_container in onActivityCreated. onDestroyView blanks, destroys and detaches that WebView.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.live.QuestionEntity
import per.goweii.actionbarex.common.ActionBarCommon

class QuestionFragment : SupportFragment() {
    private val questionEntity: QuestionEntity? by lazy {
        arguments?.getParcelable<QuestionEntity>("data")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        webView = WebView(_mActivity as Context)
        webView?.isVerticalScrollBarEnabled = false
        webView?.overScrollMode = View.OVER_SCROLL_NEVER
        val webSetting = webView?.settings
        webSetting?.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // The check is strictly greater, so API 21 itself keeps the default mixed-content
            // mode.
            webSetting?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (null != webSetting) {
            webSetting.blockNetworkImage = false
        }
        val mElParam = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // webView was assigned just above, so the !! cannot fail here.
        requireView().findViewById<FrameLayout>(R.id.fl_container).addView(webView!!, mElParam)

        // Each "<img" gets an inline style so images scale to the container width. For example,
        // "<img src=a>" becomes "<img style=max-width:100%;height:auto src=a>".
        webView?.loadDataWithBaseURL(null,questionEntity?.explains?.replace("<img", "<img style=max-width:100%;height:auto"), "text/html", "utf-8",
            null)
    }

    /**
     * The initializer runs at construction, before onActivityCreated assigns the view.
     */
    private var webView: WebView? = null


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).titleTextView.paint.isFakeBoldText = true
        requireView().findViewById<ActionBarCommon>(R.id.toolbar).setOnLeftIconClickListener {
            pop()
        }
        requireView().findViewById<TextView>(R.id.tv_question_title).text = questionEntity?.problem

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_question
    }

    override fun onDestroyView() {
        // The WebView is blanked and destroyed, then removed from the container, and only after
        // that does super tear down the view hierarchy that requireView depends on.
        webView?.loadDataWithBaseURL(null,  "", "text/html", "utf-8",
            null)
        webView?.destroy()
        requireView().findViewById<FrameLayout>(R.id.fl_container).removeView(webView)
        super.onDestroyView()
    }
}
