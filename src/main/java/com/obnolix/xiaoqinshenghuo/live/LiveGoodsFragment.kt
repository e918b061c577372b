/*
 * Shows a paged, searchable, sortable list of goods whose category comes from the "type" argument,
 * and loads every page through queryGoodsByType. Each load goes through the SmartRefreshLayout: a
 * refresh (from autoRefresh, reload or a pull) resets page to 1 and replaces the adapter data,
 * while load-more increments page and appends rows. The search box, the clear icon and the four
 * sort headers change keyword, sort and desc, then restart from page 1. Goods already in the
 * hosting GoodsPickerActivity's checkedGoods are flagged as checked before display. The request
 * carries a tag so that onDestroyView can cancel it.
 */
package com.obnolix.xiaoqinshenghuo.live

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.allen.library.RxHttpUtils
import com.allen.library.interceptor.Transformer
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obnolix.xiaoqinshenghuo.R
import com.obnolix.xiaoqinshenghuo.adapter.live.LiveGoodsAdapter
import com.obnolix.xiaoqinshenghuo.api.ApiConfig
import com.obnolix.xiaoqinshenghuo.api.LifeApi
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsEntity
import com.obnolix.xiaoqinshenghuo.model.live.LiveGoodsResponse
import com.obnolix.xiaoqinshenghuo.observer.DataObserver

/**
 * 选商品
 */
class LiveGoodsFragment : Fragment() {

    /**
     * Sort state shared by the four headers: 0 means no sort, and each header owns one odd/even
     * pair (price 1/2, sales 3/4, share 5/6, spread 7/8), where odd is descending and even is
     * ascending.
     */
    private var filterSelectedPosition = 0
    /**
     * Toggled only by the filter button, and mirrors whether filter_layout is visible.
     */
    private var isShow = 0//0 隐藏 1 显示
    /**
     * 1-based page sent as page_no. A refresh resets it to 1, load-more adds one, and a failed
     * load-more takes the increment back.
     */
    private var page = 1
    /**
     * Read once from the arguments set by newInstance, and 0 if none were given. It picks the
     * background, the search hint and the "type" value sent in the request.
     */
    private val type by lazy {
        arguments?.getInt("type", 0) ?: 0
    }
    /**
     * Current search term. It is replaced only by reload, so typing alone does not change it until
     * search is pressed or the field is cleared.
     */
    private var keyword = ""
    private val liveGoodsAdapter by lazy { LiveGoodsAdapter() }
    /**
     * Server sort field and direction. Both are empty when no header is active, and both are sent
     * on every request.
     */
    private var sort = ""
    private var desc = ""

    /**
     * Inflates the layout only. All listeners are wired in onViewCreated, once the view exists and
     * requireView() can find it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_live_goods, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing empties the field and reloads with an empty keyword, so goods_name is dropped
        // from the next request.
        requireView().findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            requireView().findViewById<EditText>(R.id.edt_search).setText(R.string.empty_string)
            reload("")
        }

        requireView().findViewById<EditText>(R.id.edt_search)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Shows the clear icon only while the search field has text.
                    requireView().findViewById<ImageView>(R.id.iv_clear).visibility =
                        if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, end: Int, before: Int) {
                }

            })

        // Search runs only on the IME search action and only with non-empty text. To go back to
        // the unfiltered list, the user has to press the clear icon. Returning false lets the
        // default editor-action handling continue.
        requireView().findViewById<EditText>(R.id.edt_search).setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!requireView().findViewById<EditText>(R.id.edt_search).text.isNullOrEmpty()) {
                    reload(requireView().findViewById<EditText>(R.id.edt_search).text.toString())
                }
            }

            false
        }


        // Each tap flips the filter panel's visibility and keeps isShow in step with it.
        requireView().findViewById<TextView>(R.id.filter).setOnClickListener {
            if (isShow == 0) {
                requireView().findViewById<LinearLayout>(R.id.filter_layout).visibility =
                    View.VISIBLE
                isShow = 1
            } else {
                requireView().findViewById<LinearLayout>(R.id.filter_layout).visibility = View.GONE
                isShow = 0
            }
        }

        // A pull-to-refresh, or autoRefresh from onActivityCreated or reload, lands here and
        // restarts from page 1.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnRefreshListener {
                page = 1
                queryGoodsByType()
            }
        requireView().findViewById<SmartRefreshLayout>(R.id.srl)
            .setOnLoadMoreListener {
                page += 1
                queryGoodsByType()
            }

        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_list)
        rvList.adapter = liveGoodsAdapter
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        (rvList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Types other than 0 get the darker background. Only type 0 gets the other one.
        if ( type!= 0) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                .setBackgroundColor(Color.parseColor("#F5F5F5"))
        } else {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl)
                .setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        // Sets the hint for types 0–3. Any other type keeps the layout's own hint.
        if ( type == 0) {
            requireView().findViewById<EditText>(R.id.edt_search).hint = "搜索商品名称"

        } else if ( type == 1) {
            requireView().findViewById<EditText>(R.id.edt_search).hint = "搜索礼包名称"

        } else if ( type == 2) {
            requireView().findViewById<EditText>(R.id.edt_search).hint = "搜索乐园名称"

        } else if (type== 3) {
            requireView().findViewById<EditText>(R.id.edt_search).hint = "搜索活动名称"
        }

        // Price header. It resets the other three headers to the default style, then moves its own
        // pair through desc → asc → off. Example: position 0 (or another header's 3–8) becomes
        // 1/"desc", the next tap 2/"asc", and the next 0 with sort and desc cleared and the label
        // back to the default color.
        requireView().findViewById<LinearLayout>(R.id.price_layout).setOnClickListener {
            requireView().findViewById<TextView>(R.id.price).setTextColor(Color.parseColor("#F08300"))
            requireView().findViewById<TextView>(R.id.sales).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.share).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.spread).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<ImageView>(R.id.sales_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.share_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.spread_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            sort = "price"
            //0 1 2
            if (filterSelectedPosition == 1 || filterSelectedPosition == 2) {
                if (filterSelectedPosition == 1) {//升序 asc
                    filterSelectedPosition = 2
                    requireView().findViewById<ImageView>(R.id.price_img).setBackgroundResource(R.drawable.ic_filter_goods_up)
                    desc = "asc"
                } else if (filterSelectedPosition == 2) {//正常
                    filterSelectedPosition = 0
                    requireView().findViewById<ImageView>(R.id.price_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
                    desc = ""
                    sort = ""
                    requireView().findViewById<TextView>(R.id.price).setTextColor(Color.parseColor("#666666"))
                }
            } else {//降序 desc
                requireView().findViewById<ImageView>(R.id.price_img).setBackgroundResource(R.drawable.ic_filter_goods_down)
                filterSelectedPosition = 1
                desc = "desc"
            }
            // Re-queries from the first page so the sorted list replaces the old rows.
            page = 1
            queryGoodsByType()
        }

        // Sales header, using pair 3/4 and sort field "sale_num". It cycles the same way: any
        // position outside 3/4 starts at 3/"desc", then 4/"asc", then 0 with sort and desc
        // cleared.
        requireView().findViewById<LinearLayout>(R.id.sales_layout).setOnClickListener {
            requireView().findViewById<TextView>(R.id.price).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.sales).setTextColor(Color.parseColor("#F08300"))
            requireView().findViewById<TextView>(R.id.share).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.spread).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<ImageView>(R.id.price_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.share_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.spread_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            sort = "sale_num"
            //3 4
            if (filterSelectedPosition == 3 || filterSelectedPosition == 4) {
                if (filterSelectedPosition == 3) {
                    filterSelectedPosition = 4
                    requireView().findViewById<ImageView>(R.id.sales_img).setBackgroundResource(R.drawable.ic_filter_goods_up)
                    desc = "asc"

                } else if (filterSelectedPosition == 4) {
                    filterSelectedPosition = 0
                    requireView().findViewById<ImageView>(R.id.sales_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
                    desc = ""
                    sort = ""
                    requireView().findViewById<TextView>(R.id.sales).setTextColor(Color.parseColor("#666666"))
                }
            } else {//降序 desc
                requireView().findViewById<ImageView>(R.id.sales_img).setBackgroundResource(R.drawable.ic_filter_goods_down)
                filterSelectedPosition = 3
                desc = "desc"
            }
            page = 1
            queryGoodsByType()
        }

        // Share header, using pair 5/6 and sort field "payback". The cycle is the same as the
        // other headers.
        requireView().findViewById<LinearLayout>(R.id.share_layout).setOnClickListener {
            requireView().findViewById<TextView>(R.id.price).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.sales).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.share).setTextColor(Color.parseColor("#F08300"))
            requireView().findViewById<TextView>(R.id.spread).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<ImageView>(R.id.price_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.sales_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.spread_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            sort = "payback"

            //5 6
            if (filterSelectedPosition == 5 || filterSelectedPosition == 6) {
                if (filterSelectedPosition == 5) {//升序 asc
                    filterSelectedPosition = 6
                    requireView().findViewById<ImageView>(R.id.share_img).setBackgroundResource(R.drawable.ic_filter_goods_up)
                    desc = "asc"
                } else if (filterSelectedPosition == 6) {
                    filterSelectedPosition = 0
                    requireView().findViewById<ImageView>(R.id.share_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
                    desc = ""
                    sort = ""
                    requireView().findViewById<TextView>(R.id.share).setTextColor(Color.parseColor("#666666"))
                }
            } else {//降序 desc
                requireView().findViewById<ImageView>(R.id.share_img).setBackgroundResource(R.drawable.ic_filter_goods_down)
                filterSelectedPosition = 5
                desc = "desc"
            }
            page = 1
            queryGoodsByType()
        }
        // Spread header, using pair 7/8 and sort field "spr_price". Selecting it drops any other
        // header's sort, because only one sort and desc pair is kept.
        requireView().findViewById<LinearLayout>(R.id.spread_layout).setOnClickListener {
            requireView().findViewById<TextView>(R.id.price).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.sales).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.share).setTextColor(Color.parseColor("#666666"))
            requireView().findViewById<TextView>(R.id.spread).setTextColor(Color.parseColor("#F08300"))
            requireView().findViewById<ImageView>(R.id.price_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.sales_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            requireView().findViewById<ImageView>(R.id.share_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
            sort = "spr_price"

            //7 8
            if (filterSelectedPosition == 7 || filterSelectedPosition == 8) {
                if (filterSelectedPosition == 7) {//升序 asc
                    filterSelectedPosition = 8
                    requireView().findViewById<ImageView>(R.id.spread_img).setBackgroundResource(R.drawable.ic_filter_goods_up)
                    desc = "asc"
                } else if (filterSelectedPosition == 8) {
                    filterSelectedPosition = 0
                    requireView().findViewById<ImageView>(R.id.spread_img).setBackgroundResource(R.drawable.ic_filter_goods_normal)
                    desc = ""
                    sort = ""
                    requireView().findViewById<TextView>(R.id.spread).setTextColor(Color.parseColor("#666666"))
                }
            } else {//降序 desc
                requireView().findViewById<ImageView>(R.id.spread_img).setBackgroundResource(R.drawable.ic_filter_goods_down)
                filterSelectedPosition = 7
                desc = "desc"
            }
            page = 1
            queryGoodsByType()
        }
    }

    /**
     * The first load is triggered here through autoRefresh, which runs the refresh listener and so
     * queries page 1.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    /**
     * 商品列表
     */
    private fun queryGoodsByType() {

        // Builds the request map from the shared fields. Because it reads page, keyword, sort and
        // desc at call time, callers must set them first.
        val map = mutableMapOf<String, Any>()
        // Maps the fragment type to the request type: 0 → 4, 1 → 6, 2 → 1, and 3 or anything else
        // → 0.
        map["type"] = when ( type) {
            0 -> {
                4
            }
            1 -> {
                6
            }
            2 -> {
                1
            }
            else -> {
                0
            }
        }
        map["page_no"] = page
        // Fixed page size of 20. The success handler compares the result count against this same
        // 20 to detect the last page.
        map["page_size"] = 20
        // goods_name is sent only for a non-empty keyword. sort and desc are always sent, even
        // when empty.
        if (keyword.isNotEmpty()) {
            map["goods_name"] = keyword
        }
        map["sort"] = sort
        map["desc"] = desc

        // Builds the LifeApi service, then runs the call through Transformer.switchSchedulers, and
        // reports the result to the DataObserver below.
        RxHttpUtils.createApi(
            ApiConfig.DEFAULT_KEY,
            ApiConfig.BASE_URL,
            LifeApi::class.java
        ).queryLiveGoods(map).compose(Transformer.switchSchedulers())
            .subscribe(object : DataObserver<LiveGoodsResponse>() {
                // On a failed first page, only the refresh is ended as failed. On a failed later
                // page, the load-more is ended as failed and page is decremented. For example,
                // page 3 failing leaves page at 2, so the next load-more asks for 3 again.
                override fun onError(errorMsg: String?) {
                    if (page == 1) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh(false)
                    } else {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore(false)
                        page -= 1
                    }
                }

                override fun onSuccess(t: LiveGoodsResponse?) {


                    // Marks each returned item whose goodsId appears in the host's checked list.
                    // return@forEach leaves only the current inner lambda call, so the remaining
                    // checked goods are still compared.
                    t?.data?.forEach {liveGoodsEntity ->
                        getCheckedGoods().forEach {
                            if (it.goodsId == liveGoodsEntity.goodsId) {
                                liveGoodsEntity.isChecked = true
                                return@forEach
                            }
                        }
                    }

                    // Page 1 replaces the list and later pages append to it. In both cases, fewer
                    // than 20 items (a null response counts as 0) ends loading with the
                    // no-more-data state. Example: 20 rows keep load-more enabled, and 7 rows stop
                    // it.
                    if (page == 1) {

                        liveGoodsAdapter.setNewData(t?.data)
                        if ( (t?.data?.size
                                ?: 0) < 20
                        ) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefreshWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishRefresh()
                        }
                    } else {
                        liveGoodsAdapter.addData(t?.data ?: emptyList())
                        if ( (t?.data?.size
                                ?: 0) < 20
                        ) {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMoreWithNoMoreData()
                        } else {
                            requireView().findViewById<SmartRefreshLayout>(R.id.srl).finishLoadMore()
                        }
                    }
                }

                // This tag is what onDestroyView passes to RxHttpUtils.cancel.
                override fun setTag(): String {
                    return "query_goods"
                }
            })
    }


    /**
     * Returns the host activity's checkedGoods list when the host is a GoodsPickerActivity.
     * Otherwise it returns a new empty list, so nothing gets marked.
     */
    private fun getCheckedGoods(): ArrayList<LiveGoodsEntity> {
        return if (requireActivity() is GoodsPickerActivity) {
            (requireActivity() as GoodsPickerActivity).checkedGoods
        } else {
            ArrayList()
        }
    }

    /**
     * 按关键字重新加载
     */
    fun reload(keyword: String) {
        // Stores the keyword before autoRefresh, because the refresh listener's query reads this
        // field. The refresh also resets page to 1.
        this.keyword = keyword
        requireView().findViewById<SmartRefreshLayout>(R.id.srl).autoRefresh()
    }

    companion object {
        /**
         * Puts type into the arguments bundle, which the lazy type property reads on first use.
         */
        fun newInstance(type: Int): LiveGoodsFragment {
            return LiveGoodsFragment().apply {
                val bundle = Bundle()
                bundle.putInt("type", type)
                arguments = bundle
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the request tagged "query_goods" before the view goes away, so its callbacks do
        // not reach the destroyed view through requireView().
        RxHttpUtils.cancel("query_goods")
        super.onDestroyView()
    }
}
