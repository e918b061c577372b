/*
 * Shows a paged, searchable list of goods under a title bar with a back button and a search box,
 * and returns the tapped item to the fragment that opened it. init builds the adapter and starts
 * the first load. Searching or clearing sets keyword and reloads from page 1, while reaching the
 * list end asks for the next page. getGoodsList shares keyword, page and mAdapter with these
 * callbacks and, on each reply, decides whether to replace or append. Tapping an item converts it
 * to GoodsInfo, sets it as the result under "arg_tag" and pops this fragment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.R;
import com.obnolix.xiaoqinshenghuo.adapter.issue.ShopPopupAdapter;
import com.obnolix.xiaoqinshenghuo.api.GoodsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.widget.SearchEditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import per.goweii.actionbarex.ActionBarEx;

public class VideoShopTagFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;
    @BindView(com.obnolix.xiaoqinshenghuo.R.id.pic_recycler)
    RecyclerView mRecyclerView;

    private ShopPopupAdapter mAdapter;
    /**
     * Search term. It is null before any search and empty after clearing; in both cases no keyword
     * parameter is sent.
     */
    private String keyword;
    /**
     * Last page loaded successfully. It starts at 1, so the first load-more asks for page 2.
     */
    private int page = 1;

    public static VideoShopTagFragment newInstance() {
        VideoShopTagFragment fragment = new VideoShopTagFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(com.obnolix.xiaoqinshenghuo.R.color.white)
                .keyboardEnable(true)
                .init();

    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The back icon inside the custom title bar is wired by lookup, since it is not bound as a
        // field.
        mToolbar.getTitleBar().findViewById(com.obnolix.xiaoqinshenghuo.R.id.iv_back).setOnClickListener(v -> dispatchBack());
        // 初始化搜索
        final SearchEditText etSearch = mToolbar.getTitleBar().findViewById(com.obnolix.xiaoqinshenghuo.R.id.et_search);
        etSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // requireNonNull throws if the box has no Editable. Input is trimmed, so a
                // whitespace-only entry counts as empty and lists goods with no keyword.
                String key = Objects.requireNonNull(etSearch.getText()).toString().trim();
                if (TextUtils.isEmpty(key)) {
                    keyword = "";
                } else {
                    keyword = key;
                }
                // Restarts from page 1 and replaces the list with results for the new term.
                getGoodsList(0);
            }

            @Override
            public void onClearClick() {
                keyword = "";
                KeyboardUtils.hideSoftInput(mToolbar);
                getGoodsList(0);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return com.obnolix.xiaoqinshenghuo.R.layout.fragment_video_shop_tag;
    }

    @Override
    public void init(Bundle bundle) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The adapter starts with no data; rows arrive from the first getGoodsList call below.
        mAdapter = new ShopPopupAdapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The null check skips taps on positions that have no item.
                GoodsSearchModel.DataBean dataBean = mAdapter.getItem(position);
                if (dataBean != null) {
                    GoodsInfo data = GoodsInfo.conventData(dataBean);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("arg_tag", data);
                    // The result carries the converted item with RESULT_OK, and pop closes this
                    // screen so the opener receives it.
                    setFragmentResult(RESULT_OK,bundle);
                    pop();
                }
            }
        });
        // Load-more passes a type other than 0, so the next page is appended rather than replacing
        // the list.
        mAdapter.setOnLoadMoreListener(() -> getGoodsList(1), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
        getGoodsList(0);
    }

    /**
     * type 0 resets to page 1 and replaces the data; any other value requests the next page and
     * appends, and page advances only once that request succeeds.
     */
    private void getGoodsList(final int type) {
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(keyword)) map.put("keyword", keyword);
        // For example, with page at 3 after two load-mores, a reset asks for page 1 and a
        // load-more asks for page 4.
        final int reqPage;
        if (type == 0) {
            reqPage = 1;
        } else {
            reqPage = page + 1;
        }
        map.put("page_no", reqPage);
        // The page size and the other fixed filters go with every request, whether or not a
        // keyword is set.
        map.put("page_size", 20);
        map.put("refid", 0);
        map.put("goods_type", 4);
        RxHttpUtils.createApi(GoodsApi.class)
                .getSearchData(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<GoodsSearchModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed reset leaves the current list as it was. A failed load-more
                        // marks the footer failed and leaves page unchanged, so a retry asks for
                        // the same page again.
                        if (type == 1) mAdapter.loadMoreFail();
                    }

                    @Override
                    protected void onSuccess(GoodsSearchModel result) {
                        // Recorded even when the reply is empty; for example, an empty page 4
                        // still sets page to 4 and then ends loading.
                        page = reqPage;
                        if (result == null || CheckUtils.isEmpty(result.getData())) {
                            if (type == 0) {
                                // An empty first page clears the list, so results from an earlier
                                // keyword do not remain.
                                mAdapter.setNewData(null);
                            } else {
                                // No more pages: the adapter stops requesting further load-more
                                // calls.
                                mAdapter.loadMoreEnd();
                            }
                            return;
                        }
                        if (type == 0) {
                            mAdapter.setNewData(result.getData());
                        } else {
                            mAdapter.addData(result.getData());
                            // Marking the load complete lets the adapter fire the next load-more
                            // when the end is reached again.
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }
}
