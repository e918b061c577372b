/*
 * Lists the entries returned by getParadiseOrActivitiesCollect in pages of ten and opens a tapped
 * one as an HTML page. In edit mode the user can select entries and delete them. requestData does
 * the loading: type 0 reloads page 1 and type 1 appends the next page. Selection lives both in
 * each DataBean's check flag and in checkList, and every toggle updates both. Deleting sends the
 * selected goods ids to the server and drops those rows from the shown list at once; a failed
 * delete reloads page 1.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.obnolix.xiaoqinshenghuo.adapter.home.ParadiseListEditFragmentAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.ProductApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.product.ParadiseModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class ParadiseCollectionListFragment extends BaseFragment {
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
    @BindBitmap(R.mipmap.ic_unchecked)
    Bitmap icUnCheck;
    @BindBitmap(R.mipmap.ic_check)
    Bitmap icCheck;
    private ParadiseListEditFragmentAdapter mAdapter;
    /**
     * Last page number requested; requestData sets it before sending, and a failed load-more steps
     * it back.
     */
    private int page = 1;
    /**
     * True after checkAll and false after unCheckAll; it decides which of the two the select-all
     * button runs and is not changed by single-row toggles.
     */
    private boolean checkAll;
    /**
     * Selected beans, the same objects the adapter holds; ArrayList.remove finds them through
     * DataBean.equals.
     */
    private List<ParadiseModel.DataBean> checkList = new ArrayList<>();

    public static ParadiseCollectionListFragment newInstance() {
        Bundle args = new Bundle();
        ParadiseCollectionListFragment fragment = new ParadiseCollectionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        final TextView rightTextView = mToolbar.getRightTextView();
        // The right text doubles as the mode flag. While it reads 编辑, a tap enters edit mode and
        // shows per-row checks and the bottom bar. Any other text counts as edit mode, and a tap
        // leaves it. Leaving keeps checkList and the check flags unchanged.
        rightTextView.setOnClickListener(view -> {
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mAdapter = new ParadiseListEditFragmentAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            ParadiseModel.DataBean item = mAdapter.getItem(i);
            if (item ==null){
                return;
            }
            // Example: an item with goods id 42 opens ApiUrl.PARADISE_URL followed by ?id=42.
            start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + item.getGoods_id()));
        });
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            ParadiseModel.DataBean item = mAdapter.getItem(i);
            if (item ==null){
                return;
            }
            // A child click flips the row's check flag and adds or removes the bean in checkList
            // to match, then redraws only that row.
            if (item.isCheck()) {
                item.setCheck(false);
                checkList.remove(item);
            } else {
                item.setCheck(true);
                checkList.add(item);
            }
            mAdapter.notifyItemChanged(i);
        });
        // Reaching the end of the list asks for the next page.
        mAdapter.setOnLoadMoreListener(() -> requestData(1), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // First load: type 0 resets paging to page 1.
        requestData(0);
    }

    private void requestData(final int type) {
        Map<String, Object> map = new HashMap<>();
        // Example: after the first load page is 1. A load-more raises it to 2 and asks for page 2.
        // If that fails, onError lowers it back to 1, so the next attempt asks for page 2 again.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        map.put("page_no", page);
        map.put("page_size", 10);
        // type is sent as the fixed value 1 with every request; only page_no changes between
        // calls.
        map.put("type", 1);
        RxHttpUtils.createApi(ProductApi.class)
                .getParadiseOrActivitiesCollect(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<ParadiseModel>() {
                    @Override
                    protected void onError(String msg) {
                        // Responses arriving after the fragment is destroyed are dropped so no
                        // view is touched; a failed first-page load leaves the list as it was.
                        if (hasDestroy()) {
                            return;
                        }
                        if (type == 1) {
                            page--;
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onSuccess(ParadiseModel model) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null model or empty data means nothing came back. On a reload the list
                        // is emptied so the empty view shows; on a load-more the end of the list
                        // is marked.
                        if (model == null || CheckUtils.isEmpty(model.getData())) {
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                                mAdapter.loadMoreEnd();
                            }
                        } else {
                            if (type == 0) {
                                mAdapter.setNewData(model.getData());
                            } else {
                                mAdapter.addData(model.getData());
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }
                });
    }

    @SingleClick
    @OnClick({R.id.iv_check_all, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_check_all:
                // Which action runs depends only on the checkAll flag, not on how many rows are
                // checked at the moment.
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

    private void checkAll() {
        // Only unchecked beans are added, so rows already selected by hand are not put into
        // checkList twice.
        for (ParadiseModel.DataBean bean : mAdapter.getData()) {
            if (!bean.isCheck()) {
                bean.setCheck(true);
                checkList.add(bean);
            }
        }
        mAdapter.notifyDataSetChanged();
        checkAll = true;
        mTvCheck.setText("全不选");
        mIvCheckAll.setImageBitmap(icCheck);
    }

    private void unCheckAll() {
        // remove drops one occurrence per bean, which matches checkAll and the row toggle adding
        // each bean at most once.
        for (ParadiseModel.DataBean bean : mAdapter.getData()) {
            bean.setCheck(false);
            checkList.remove(bean);
        }
        mAdapter.notifyDataSetChanged();
        checkAll = false;
        mTvCheck.setText("全选");
        mIvCheckAll.setImageBitmap(icUnCheck);
    }

    private void getCheckData() {
        // With nothing selected the user is told so and no request is sent.
        if (CheckUtils.isEmpty(checkList)) {
            ToastUtils.showShort("您还没有需要删除的活动哦！");
            return;
        }
        // Both steps run before checkList is cleared: deleteData copies the ids at once, and
        // listRem needs checkList to know what to drop. The list is trimmed without waiting for
        // the server reply.
        deleteData(checkList);
        mAdapter.setNewData(listRem(mAdapter.getData(), checkList));
        // the deleted items are gone from the list, so they are no longer selected
        checkList.clear();
    }

    private void deleteData(List<ParadiseModel.DataBean> checkList) {
        if (CheckUtils.isEmpty(checkList)) {
            return;
        }

        final List<String> dataList = new ArrayList<>();
        // Each selected goods id is turned into a string, and ProjectUtils.listToString joins them
        // into the single argument the delete call takes.
        for (ParadiseModel.DataBean bean : checkList) {
            dataList.add(String.valueOf(bean.getGoods_id()));
        }
        RxHttpUtils.createApi(ProductApi.class)
                .deleteParadiseOrActivitiesCollects(ProjectUtils.listToString(dataList))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new StringObserver() {
                    @Override
                    protected void onError(String msg) {
                        // On failure the first page is fetched again, so rows already removed
                        // locally reappear if the server still has them.
                        requestData(0);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        ToastUtils.showShort("删除成功");
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_paradise_collection_list;
    }

    private List<ParadiseModel.DataBean> listRem(List<ParadiseModel.DataBean> listA, List<ParadiseModel.DataBean> listB) {
        // Removes from listA in place every entry whose goods id equals that of any entry in
        // listB, and returns listA itself. Example: ids [3, 5, 8] minus [5] leaves [3, 8].
        // Removing through the iterator is what allows deleting while walking the list.
        Iterator<ParadiseModel.DataBean> iteratorA = listA.iterator();
        while (iteratorA.hasNext()) {
            ParadiseModel.DataBean dataBeanA = iteratorA.next();
            for (int j = 0; j < listB.size(); j++) {
                if (dataBeanA.getGoods_id() == listB.get(j).getGoods_id()) {
                    iteratorA.remove();
                    break;
                }
            }
        }
        return listA;
    }

}
