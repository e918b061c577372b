/*
 * Lets the user search goods by keyword in a paged list and returns the tapped item's id, name and
 * thumbnail to the previous fragment. onActivityCreated wires the cancel button, the search box
 * and the list, then loads the first page. Every load goes through getGoodsList, whose type
 * argument chooses between a fresh first page and appending the next one. The page field is shared
 * by all requests and is stepped back when a next-page request fails.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.issue.ShopPopupAdapter;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.base.SupportFragment;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import per.goweii.actionbarex.ActionBarEx;

public class PublishGoodsFragment extends SupportFragment {

    private ShopPopupAdapter mAdapter;
    private String keyword;
    private List<GoodsSearchModel.DataBean> mList = new ArrayList<>();
    /**
     * Number of the last page requested, starting at 1; getGoodsList resets or advances it before
     * each request.
     */
    private int page = 1;

    public PublishGoodsFragment() {
    }

    public static PublishGoodsFragment newInstance() {
        Bundle args = new Bundle();
        PublishGoodsFragment fragment = new PublishGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActionBarEx actionBarEx = getView().findViewById(com.luck.picture.lib.R.id.toolbar);
        FrameLayout frameLayout = actionBarEx.getTitleBar();
        // Cancel hides the keyboard before pop so it does not stay open over the previous screen.
        frameLayout.findViewById(R.id.txt_cancel).setOnClickListener(v -> {
            hideSoftInput();
            pop();
        });
        SearchEditText etSearch = frameLayout.findViewById(R.id.et_search);
        etSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                // Trimmed input that is empty becomes an empty keyword, which getGoodsList leaves
                // out of the request, so searching blank text lists goods without a keyword
                // filter.
                String input = Objects.requireNonNull(etSearch.getText()).toString().trim();
                if (TextUtils.isEmpty(input)) {
                    keyword = "";
                } else {
                    keyword = input;
                }
                getGoodsList(0);
            }

            @Override
            public void onClearClick() {
                keyword = "";
                hideSoftInput();
                getGoodsList(0);
            }
        });
        RecyclerView mRecyclerView = getView().findViewById(R.id.recycler_view);
        mAdapter = new ShopPopupAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle result = new Bundle();
            result.putString("goods_id", mAdapter.getData().get(position).getGoods_id());
            result.putString("goods_name", mAdapter.getData().get(position).getName());
            result.putString("goods_cover", mAdapter.getData().get(position).getThumbnail());
            // The receiving fragment gets result code -1 and must read the keys goods_id,
            // goods_name and goods_cover.
            setFragmentResult(-1, result);
            pop();
        });
        // Scrolling to the end asks for the next page with type 1; every other call here passes 0
        // to reload from page 1.
        mAdapter.setOnLoadMoreListener(() -> getGoodsList(1), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
        getGoodsList(0);
    }

    /**
     * Type 0 resets to page 1 and replaces the list; any other value advances page and appends.
     * For example, after two load-mores page is 3, and a new search sets it back to 1.
     */
    private void getGoodsList(int type) {
        Map<String, Object> params = new HashMap<>();
        if (!StringUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        params.put("page_no", page);
        // Captured so the error handler can tell whether page still belongs to this request; if a
        // refresh reset page meanwhile, the rollback is skipped.
        final int requestedPage = page;
        params.put("page_size", 20);
        params.put("refid", 0);
        params.put("goods_type", 4);
        RxHttpUtils.createApi(GoodsApi.class)
                .getSearchData(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GoodsSearchModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Only next-page failures are handled: page steps back, e.g. from 3 to 2,
                        // so the retry asks for 3 again, and the adapter shows its load-more
                        // failure state. A failed refresh leaves the list as it was.
                        if (type == 1) {
                            if (page == requestedPage) {
                                page--;
                            }
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onSuccess(GoodsSearchModel data) {
                        // An empty first page clears the list, while an empty later page marks
                        // loading as finished so no further load-more is requested.
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                mAdapter.loadMoreEnd();
                            }
                            return;
                        }
                        if (type == 0) {
                            mAdapter.setNewData(data.getData());
                        } else {
                            mAdapter.addData(data.getData());
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_shop_pop;
    }
}
