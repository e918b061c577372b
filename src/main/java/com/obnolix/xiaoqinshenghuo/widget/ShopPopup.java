/*
 * A popup that searches goods through GoodsApi and shows the results in a paged list. Submitting
 * or clearing the search field in the title bar sets the shared keyword and reloads from page 1.
 * The adapter's load-more callback fetches the next page. Both paths go through getGoodsList,
 * which shares the page and keyword fields. A fresh load replaces the list, and a load-more
 * appends to it or ends paging.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.issue.ShopPopupAdapter;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.widget.popup.BasePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.ActionBarEx;

public class ShopPopup extends BasePopup<ShopPopup> {


    private Context mContext;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    private ShopPopupAdapter mAdapter;


    /**
     * The backing list handed to the adapter at creation.
     */
    private List<GoodsSearchModel.DataBean> mList=new ArrayList<>();
    private String keyword;
    /**
     * The 1-based number of the last page requested.
     */
    private int page=1;



    public static ShopPopup create(Context context) {

        return new ShopPopup(context);
    }

    private ShopPopup(Context context) {
        mContext = context;
        setContext(context);
    }

    @Override
    protected void initAttributes() {
        setContentView(R.layout.layout_shop_pop, -1, -1);
        // Unlike the share popups, outside touches and focus are off here; the title bar's left
        // image dismisses the popup.
        setFocusAndOutsideEnable(false)
                .setBackgroundDimEnable(true)
                .setDimValue(0.5f);
    }

    @Override
    protected void initViews(View view, ShopPopup light) {
        ActionBarEx actionBarEx = findViewById(R.id.toolbar);
        FrameLayout titleBar = actionBarEx.getTitleBar();
        titleBar.findViewById(R.id.left_image).setOnClickListener(v -> dismiss());
        SearchEditText et_search = titleBar.findViewById(R.id.et_staff);
        et_search.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View searchView) {
                // Input is trimmed, and blank input resets the keyword to "", so the search runs
                // with no keyword filter.
                String s = et_search.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    keyword = "";
                }else {
                    keyword =s;
                }
                getGoodsList(0);
            }

            @Override
            public void onClearClick() {
                keyword = "";
                KeyboardUtils.hideSoftInput(view);
                getGoodsList(0);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        mAdapter = new ShopPopupAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter.setOnItemClickListener(mOnItemClickListener);
        // Load-more requests always use type 1, which advances the page.
        mAdapter.setOnLoadMoreListener(() -> getGoodsList(1), recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
        // The first load runs before any search, when keyword is still null, so no keyword is
        // sent.
        getGoodsList(0);
    }

    /**
     * type 0 means a fresh load from page 1, and any other value means the next page. The type
     * also decides in the callbacks whether results replace or append.
     */
    private void getGoodsList(int type) {
        Map<String, Object> postMap = new HashMap<>();
        // The keyword is sent only when it is not null or empty.
        if (!StringUtils.isEmpty(keyword)) postMap.put("keyword", keyword);
        // The page number is advanced before the request is sent, and a failed load-more steps it
        // back.
        if (type == 0) page = 1;
        else page++;
        postMap.put("page_no", page);
        // Every request asks for 20 items, with refid 0 and goods_type 4.
        postMap.put("page_size", 20);
        postMap.put("refid", 0);
        postMap.put("goods_type", 4);
        RxHttpUtils.createApi(GoodsApi.class)
                .getSearchData(postMap)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GoodsSearchModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                        // A failed fresh load leaves the list as it was. A failed load-more rolls
                        // the page back, so going 2→3 and failing returns to 2 and the retry asks
                        // for 3 again.
                        if (type == 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onSuccess(GoodsSearchModel dataBeanList) {

                        // A null response or empty data clears the list on a fresh load. On a
                        // load-more it ends paging, and the advanced page number is kept.
                        if (dataBeanList != null && !CheckUtils.isEmpty(dataBeanList.getData())) {

                            if (type == 0) mAdapter.setNewData(dataBeanList.getData());
                            else {
                                mAdapter.addData(dataBeanList.getData());
                                mAdapter.loadMoreComplete();
                            }
                        } else {

                            if (type == 0) mAdapter.setNewData(null);
                            else mAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    public ShopPopup setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }


    /**
     * Returns null until initViews has created the adapter.
     */
    public ShopPopupAdapter getAdapter() {
        return mAdapter;
    }
}
