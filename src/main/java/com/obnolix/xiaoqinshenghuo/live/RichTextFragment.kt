/*
 * Fetches an agreement text by key and shows it as HTML in a WebView built in code. newInstance
 * puts the title and key into the arguments. onActivityCreated sets up the toolbar, configures the
 * WebView and adds it to fl_container, then requests the agreement and loads its cfg_value.
 * onDestroyView blanks, destroys and removes that WebView, and the success callback checks
 * isDestroyView so it does not load content into a view that is already gone.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.MemberApi
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.model.setting.AgreementModel
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity
import kotlinx.android.synthetic.main.fragment_rich_text.*
import per.goweii.actionbarex.common.OnActionBarChildClickListener

/**
 * ===============================
 * 描    述：富文本展示
 * ===============================
 */
class RichTextFragment : SupportFragment() {
    /**
     * Read once from the arguments, with an empty key when none was supplied. The same value
     * drives both the request and the text zoom.
     */
    private val key by lazy { arguments?.getString("key") ?: "" }
    /**
     * Created in code rather than inflated, so onDestroyView can destroy it and detach it
     * explicitly.
     */
    private var webView: WebView? = null

    override fun getLayoutResId(): Int = R.layout.fragment_rich_text

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        toolbar.titleTextView.text = arguments?.getCharSequence(KEY_TITLE)
        toolbar.titleTextView.paint.isFakeBoldText = true
        toolbar.setOnLeftIconClickListener(object : OnActionBarChildClickListener {
            override fun onClick(v: View?) {
                // Back handling depends on the host: it pops this fragment in MainActivity,
                // delegates to LiveContainerActivity's back logic there, and otherwise closes the
                // activity.
                if (_mActivity is MainActivity) {
                    pop()
                } else if (_mActivity is LiveContainerActivity) {
                    (_mActivity as LiveContainerActivity).onBackPressedSupport()
                }else {
                    _mActivity.finish()
                }
            }
        })
        webView = WebView(_mActivity)
        val settings = webView?.settings
        settings?.javaScriptEnabled = true
        // mixedContentMode is only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        settings?.blockNetworkImage = false
        settings?.setSupportZoom(true)
        // The key "RECHARGE_PROTOCOL" renders text at 120 percent, and every other key stays at
        // 100.
        settings?.textZoom = if (key == "RECHARGE_PROTOCOL") 120 else 100
        webView?.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // An empty URL returns false, so the WebView handles it itself.
                if (url != null && url.isEmpty()) return false
                val isHandled: Boolean
                // For http(s) links below API 26, the link is loaded into the same view and
                // reported as handled. From API 26, returning false lets the WebView load it.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        view!!.loadUrl(url)
                        isHandled = true
                    } else {
                        isHandled = false
                    }
                } else {
                    // Any other scheme goes to an external activity through ACTION_VIEW. If
                    // starting it throws, for example because no app handles the scheme, false
                    // hands the URL back to the WebView.
                    isHandled = try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        _mActivity.startActivity(intent)
                        true
                    } catch (e: Exception) {
                        false
                    }
                }
                return isHandled
            }
        })
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        fl_container.addView(webView, params)
        RxHttpUtils.createApi(MemberApi::class.java)
            .getAgreement(key)
            .compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<AgreementModel>() {
                // Errors are swallowed, so the page simply stays blank.
                override fun onError(errorMsg: String) {}
                override fun onSuccess(data: AgreementModel?) {
                    if (isDestroyView) return
                    webView?.loadDataWithBaseURL(null, data?.cfg_value, "text/html", "utf-8", null)
                }
            })
    }

    override fun onDestroyView() {
        // The page is replaced with empty content before destroy(), and the view is only removed
        // from the container afterwards.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.destroy()
        fl_container.removeView(webView)
        super.onDestroyView()
    }

    companion object {
        private const val KEY_TITLE = "title"

        /**
         * Stores the key under "key", the same name the lazy key property reads.
         */
        fun newInstance(title: CharSequence, key: String): RichTextFragment = RichTextFragment::class.java.newInstance().apply {
            arguments = Bundle().apply {
                putCharSequence(KEY_TITLE, title)
                putString("key", key)
            }
        }
    }
}
