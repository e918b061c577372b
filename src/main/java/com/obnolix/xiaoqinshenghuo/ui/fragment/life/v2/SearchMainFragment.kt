/*
 * Hosts the search screen: a search box with back, clear and search buttons above a child
 * container that starts with a history fragment. The search button either follows a hot-search
 * entry's jump rule or sends the typed or default keyword to setText, which announces results over
 * the event bus. The showSearchView flag is set by setText and cleared by back. It decides whether
 * setText sends a show or a reload event, and whether back closes the results or leaves the
 * screen. Other screens are opened by sending START_FRAGMENT_IN_MAIN events rather than by direct
 * fragment transactions.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.allen.library.interceptor.Transformer
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.api.ApiHelper
import com.obnolix.xiaoqinshenghuo.app.MyApplication
import com.obnolix.xiaoqinshenghuo.base.SupportFragment
import com.obnolix.xiaoqinshenghuo.eventbus.Event
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent
import com.obnolix.xiaoqinshenghuo.model.life.LifeHotSearchEntity
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs
import com.obnolix.xiaoqinshenghuo.observer.DataObserver
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.DiscoverTypePhotoFragment
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils

import me.yokeyword.fragmentation.ISupportFragment

class SearchMainFragment : SupportFragment() {

    /**
     * True once setText has sent SHOW_SEARCH_RESULT_VIEW; back resets it, so the next search sends
     * SHOW again instead of RELOAD.
     */
    private var showSearchView = false
    /**
     * Created on first access, which is the loadRootFragment call, and given the same position
     * argument this fragment received.
     */
    private val searchHistoryFragment by lazy {
        val bundle = Bundle().apply {
            putInt("position", position)
        }
        SearchHistoryFragment::class.java.newInstance().apply {
            arguments = bundle
        }
    }
    private val keyword: String by lazy {
        arguments?.getString("keyword") ?: ""
    }
    private val hotSearch: LifeHotSearchEntity? by lazy {
        arguments?.getParcelable("hotSearch")
    }
    /**
     * Used as the hint and as the fallback query: the hot-search text when an entry was passed,
     * else the keyword argument. From searchInstance("tea") it is "tea"; from an entry whose
     * written is null it is empty.
     */
    private val defaultKeyword by lazy {
        if (hotSearch == null) {
            keyword
        } else {
            hotSearch?.written ?: ""
        }
    }
    /**
     * Reads 0 when absent, as with the hot-search factory, which stores no position.
     */
    private val position: Int by lazy {
        arguments?.getInt("position") ?: 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            onBackPressedSupport()
        }
        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.et_search).setText("")
        }
        // An empty default leaves the layout's own hint in place.
        if (defaultKeyword.isNotEmpty()) {
            requireView().findViewById<EditText>(R.id.et_search).hint = defaultKeyword
        }
        requireView().findViewById<TextView>(R.id.tv_search).setOnClickListener {

            // An empty box with a hot-search entry means the hinted entry is accepted, so its
            // jumpType picks the action; any jumpType other than 1, 2 or 3 does nothing.
            if (requireView().findViewById<EditText>(R.id.et_search).text.isNullOrEmpty() && hotSearch != null) {

                when (hotSearch?.jumpType) {
                    1 -> {
                        // A missing note id becomes an empty string and is still sent in the
                        // request.
                        handleNoteById(hotSearch?.jumpNoteId ?: "")
                    }
                    2 -> {
                        if (hotSearch?.jumpLink.isNullOrEmpty()) {
                            ToastUtils.showCustomToast(_mActivity, "跳转链接异常")
                        } else {
                            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(
                                    StoreHtmlFragment.newInstance(hotSearch?.jumpLink)
                            )))
                        }
                    }
                    3 -> {
                        setText(hotSearch?.written)
                    }
                }
            } else {
                // Typed text wins over the default; when both are empty nothing is searched, so
                // the tap has no effect.
                val str = if (requireView().findViewById<EditText>(R.id.et_search).text.isNotEmpty()) {
                    requireView().findViewById<EditText>(R.id.et_search).text.toString()
                } else if (defaultKeyword.isNotEmpty()) {
                    defaultKeyword
                } else {
                    ""
                }
                if (str.isNotEmpty()) {
                    setText(str)
                }
            }
        }
        // Shows the clear button only while the box has text, so emptying the box with iv_clear
        // also hides the button.
        requireView().findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility = View.VISIBLE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // History sits at the root of the child container; results are driven by the events that
        // setText sends.
        loadRootFragment(R.id.fragment_container, searchHistoryFragment)
    }

    /**
     * Looks up the note with the signed-in user's uid. Type 1 opens the photo viewer with the id,
     * and type 2 opens the video feed with the fetched note attached. Null data or any other type
     * opens nothing.
     */
    private fun handleNoteById(id: String) {
        ApiHelper.getLifeApi()
                .queryNoteInfoById(
                        id, MyApplication.getUserInfo().uid
                )
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(object : DataObserver<NoteRecordEntity>() {
                    override fun onSuccess(data: NoteRecordEntity?) {
                        if (data != null && data.type == 1) {
                            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(DiscoverTypePhotoFragment.newInstance(id))))
                        } else if (data != null && data.type == 2) {
                            EventBusUtil.sendEvent(Event(EventCode.START_FRAGMENT_IN_MAIN, StartBrotherEvent(TikTokMainFragment.newInstance(TiktokArgs(5).apply {
                                this.note = data
                            }))))
                        }
                    }

                    override fun onError(errorMsg: String?) {
                        // Falls back to a generic message when the server supplies none.
                        ToastUtils.showCustomToast(_mActivity, errorMsg ?: "数据异常")
                    }
                })
    }

    /**
     * The first call sends event SHOW_SEARCH_RESULT_VIEW and marks results as shown. Later calls
     * send event RELOAD_SEARCH_RESULT_VIEW instead, while results stay shown.
     */
    fun setText(text: String?) {
        requireView().findViewById<EditText>(R.id.et_search).setText(text)
        // Puts the cursor at the end of the new text; null text gives position 0.
        requireView().findViewById<EditText>(R.id.et_search).setSelection(text?.length ?: 0)
        if (showSearchView) {
            EventBusUtil.sendEvent(Event(EventCode.RELOAD_SEARCH_RESULT_VIEW, text))
        } else {
            showSearchView = true
            EventBusUtil.sendEvent(Event(EventCode.SHOW_SEARCH_RESULT_VIEW, text))
        }
        hideSoftInput()
    }


    /**
     * Always consumes back. With results shown, it pops through the history fragment and clears
     * the flag while staying on this screen; otherwise it closes the keyboard and pops this
     * fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        if (showSearchView) {
            searchHistoryFragment.pop()
            showSearchView = false
        } else {
            hideSoftInput()
            pop()
        }
        return true
    }

    override fun getLayoutResId() = R.layout.fragment_search_main

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    companion object {
        fun searchInstance(keyword: String, position: Int = 0): SearchMainFragment {
            return SearchMainFragment().apply {
                arguments = Bundle().apply {
                    putString("keyword", keyword)
                    putInt("position", position)
                }
            }
        }

        /**
         * Stores no keyword or position, so those read as empty and 0, and defaultKeyword comes
         * from the entry.
         */
        fun searchInstance(hotSearch: LifeHotSearchEntity): SearchMainFragment {
            return SearchMainFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("hotSearch", hotSearch)
                }
            }
        }

    }
}
