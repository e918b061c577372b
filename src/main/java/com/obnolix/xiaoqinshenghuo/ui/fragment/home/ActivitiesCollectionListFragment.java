/*
 * Shows the user's paged list of collected activities and lets them select entries and remove them
 * from the collection. Pages come from ProductApi with a refresh-or-append type, and the adapter's
 * load-more callback asks for the next page. The toolbar's right text toggles edit mode, which
 * makes the adapter show its selection state and reveals the select-all/delete bar. Row child
 * clicks and the select-all icon set check flags on DataBean items and mirror them in checkList.
 * Delete sends the checked goods ids to the server and drops the same ids from the adapter's data
 * right away, without waiting for the reply.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBitmap;
import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.home.ActivitiesListEditFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ProductApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.integral.EventInfoFragment;
import com.obnolix.xiaoqinshenghuo.model.product.ParadiseModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ActivitiesCollectionListFragment extends BaseFragment {


    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_check_all)
    ImageView mIvCheckAll;
    @BindView(R.id.tv_check)
    TextView mTvCheck;
    @BindView(R.id.tv_delete)
    RoundTextView mTvDelete;
    @BindView(R.id.ll_edit)
    LinearLayout mLlEdit;


    /**
     * Decoded from mipmap resources when views are bound; swapped into the select-all icon to show
     * whether everything is selected.
     */
    @BindBitmap(R.mipmap.ic_check)
    Bitmap icCheck;
    @BindBitmap(R.mipmap.ic_unchecked)
    Bitmap icUnCheck;
    //是否全选
    private boolean checkAll;
    private ActivitiesListEditFragmentAdapter mAdapter;
    /**
     * Last page number requested: reset to 1 on refresh, incremented before a load-more and
     * decremented again if that load-more fails.
     */
    private int page = 1;
    //选中活动
    private List<ParadiseModel.DataBean> checkList = new ArrayList<>();


    public static ActivitiesCollectionListFragment newInstance() {
        Bundle args = new Bundle();
        ActivitiesCollectionListFragment fragment = new ActivitiesCollectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The label is the only edit-mode state: text equal to "Edit" means edit mode is being
        // entered, so the label becomes "Cancel"; any other text leaves edit mode. Leaving does
        // not touch the check flags or checkList.
        final TextView rightTextView = mToolbar.getRightTextView();
        rightTextView.setOnClickListener(v -> {
            if (StringUtils.equals("编辑", rightTextView.getText())) {
                rightTextView.setText("取消");
                mAdapter.setShow(true);
                mLlEdit.setVisibility(View.VISIBLE);
            } else {
                rightTextView.setText("编辑");
                mAdapter.setShow(false);
                mLlEdit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initRecycler();
    }

    private void initRecycler() {
        //初始化RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Starts with null data; rows are supplied later by requestData.
        mAdapter = new ActivitiesListEditFragmentAdapter(null);
        // The empty view is attached to the RecyclerView's parent and shows when the adapter has
        // no rows, e.g. after a refresh that returns nothing.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ParadiseModel.DataBean item = mAdapter.getItem(position);
            if (item == null) return;
            // A row tap opens the event details, passing the row's goods_id as a string.
            start(EventInfoFragment.Companion.newInstance(String.valueOf(item.getGoods_id())));
        });

        // A child-view tap toggles that row's check flag and adds it to or removes it from
        // checkList, so the list follows the flags; only that row is redrawn.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ParadiseModel.DataBean item = mAdapter.getItem(position);
            if (item == null) return;
            if (item.isCheck()) {
                item.setCheck(false);
                checkList.remove(item);
            } else {
                item.setCheck(true);
                checkList.add(item);
            }
            mAdapter.notifyItemChanged(position);
        });

        mAdapter.setOnLoadMoreListener(() -> {
            // Type 1 means load more: requestData increments page before sending.
            requestData(1);
        }, mRecyclerView);

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first time the fragment becomes visible, page 1 is loaded (type 0 = refresh).
        requestData(0);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activities_collection_list;
    }

    /**
     * 获取活动收藏列表
     *
     * @param type 0=刷新，1=加载更多
     */
    private void requestData(final int type) {
        // Example: a refresh sends page_no 1; two load-mores after it send pages 2 and 3, each
        // with page_size 10 and type 0.
        Map<String, Object> parameter = new HashMap<>();
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        parameter.put("page_no", page);
        parameter.put("page_size", 10);
        parameter.put("type", 0);
        RxHttpUtils.createApi(ProductApi.class)
                .getParadiseOrActivitiesCollect(parameter)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ParadiseModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // The reply can arrive after the fragment is destroyed, so views and the
                        // adapter are not touched then.
                        if (hasDestroy()) return;
                        // Only a failed load-more rolls page back, so the next attempt asks for
                        // the same page; a failed refresh leaves the current list as it is.
                        if (type == 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onSuccess(ParadiseModel model) {
                        if (hasDestroy()) return;
                        // A null reply or empty data on refresh clears the list, which shows the
                        // empty view; on load-more it shows the "no more" toast and ends loading.
                        // page stays at the incremented value.
                        if (model == null || CheckUtils.isEmpty(model.getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                                mAdapter.loadMoreEnd();
                            }
                            return;
                        }
                        // A refresh replaces all rows; a load-more appends and marks loading
                        // complete.
                        if (type == 0) {
                            mAdapter.setNewData(model.getData());
                        } else {
                            mAdapter.addData(model.getData());
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @OnClick({R.id.iv_check_all, R.id.tv_delete})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check_all:
                if (!checkAll) {
                    checkAll();
                } else {
                    unCheckAll();
                }
                break;
            case R.id.tv_delete:
                getCheckData();
                break;
        }
    }

    //全选
    private void checkAll() {
        // Only items not yet checked are flagged and added, so items checked earlier by row taps
        // are not added to checkList a second time.
        for (ParadiseModel.DataBean element : mAdapter.getData()) {
            if (!element.isCheck()) {
                element.setCheck(true);
                checkList.add(element);
            }
        }
        mAdapter.notifyDataSetChanged();
        checkAll = true;
        mTvCheck.setText("全不选");
        mIvCheckAll.setImageBitmap(icCheck);
    }

    //全不选
    private void unCheckAll() {
        // Clears every shown item's flag and removes each one from checkList.
        for (ParadiseModel.DataBean element : mAdapter.getData()) {
            element.setCheck(false);
            checkList.remove(element);
        }
        mAdapter.notifyDataSetChanged();
        checkAll = false;
        mTvCheck.setText("全选");
        mIvCheckAll.setImageBitmap(icUnCheck);
    }

    //获取选中的数据和取消收藏的请求
    private void getCheckData() {
        // With nothing selected, a toast reports that there is nothing to delete and no request is
        // sent.
        if (CheckUtils.isEmpty(checkList)) {
            ToastUtils.showShort("您还没有需要删除的活动哦！");
            return;
        }
        // The request goes out first, then the rows vanish locally; if the server call fails,
        // deleteData's onError reloads page 1 and the rows come back. deleteData has already
        // copied the ids into its own list, so clearing checkList afterwards does not change the
        // request.
        deleteData(checkList);
        //实现删除效果
        mAdapter.setNewData(listRem(mAdapter.getData(), checkList));
        checkList.clear();
    }

    //删除收藏数据的请求
    private void deleteData(List<ParadiseModel.DataBean> checkList) {
        if (CheckUtils.isEmpty(checkList)) return;
        // The goods ids are turned into strings and joined into one argument by
        // ProjectUtils.listToString.
        List<String> temp = new ArrayList<>();
        for (ParadiseModel.DataBean checkBean : checkList) {
            temp.add(String.valueOf(checkBean.getGoods_id()));
        }
        RxHttpUtils.createApi(ProductApi.class)
                .deleteParadiseOrActivitiesCollects(ProjectUtils.listToString(temp))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new StringObserver() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.showShort("删除成功");
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // On failure, page 1 is reloaded so the list matches the server again
                        // after the local removal.
                        requestData(0);
                    }
                });
    }

    //实现删除效果 ，并返回过剩的集合
    private List<ParadiseModel.DataBean> listRem(List<ParadiseModel.DataBean> b, List<ParadiseModel.DataBean> a) {
        // Removes from b, in place, each item whose goods_id matches any item in a, then returns b
        // itself. Iterator.remove avoids a ConcurrentModificationException during the walk.
        // Example: b ids [3, 5, 8] with a ids [5] leaves b as [3, 8].
        for (Iterator<ParadiseModel.DataBean> iterator = b.iterator(); iterator.hasNext(); ) {
            ParadiseModel.DataBean item = iterator.next();
            for (int i = 0; i < a.size(); i++) {
                if (item.getGoods_id() == a.get(i).getGoods_id()) { iterator.remove(); break; }
            }
        }
        return b;
    }
}
