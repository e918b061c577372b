/*
 * Lets the user pick tags from a flow layout filled by a server request and keeps a horizontal
 * strip of the chosen tags, returning them when the toolbar's right text is tapped. mList holds
 * the chosen tags and the strip adapter shows it. selectList holds the chosen positions in
 * tagList, and selectMap maps each chosen tag to its position so a strip tap can clear the
 * matching flow selection. init reads the preselected tags from the arguments. The flow layout is
 * built only after the tag list arrives, and preselected tags are then matched by id and marked.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.issue.PhotoTagSelectAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.VerticalDividerItemDecoration;
import com.obnolix.xiaoqinshenghuo.model.life.TagTypeInfo;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.flowlayout.FlowLayout;
import com.obnolix.xiaoqinshenghuo.widget.flowlayout.TagAdapter;
import com.obnolix.xiaoqinshenghuo.widget.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import per.goweii.actionbarex.common.ActionBarCommon;

public class TagFragment extends BaseFragment {
    @BindView(com.luck.picture.lib.R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_check_num)
    TextView mTvCheckNum;
    @BindView(R.id.tagFlowLayout)
    TagFlowLayout mFlowLayout;
    /**
     * Chosen tags; starts as the list passed to newInstance and is what gets returned.
     */
    private List<TagTypeInfo> mList = new ArrayList<>();
    private PhotoTagSelectAdapter mAdapter;
    private TagAdapter mTagAdapter;
    /**
     * Keys are tags from tagList and values their index in it; updated together with selectList.
     */
    private Map<TagTypeInfo, Integer> selectMap = new HashMap<>();
    /**
     * Indexes into tagList of the selected tags, passed to the flow adapter to mark them.
     */
    private Set<Integer> selectList = new HashSet<>();
    private List<TagTypeInfo> tagList = new ArrayList<>();

    public static TagFragment newInstance(List<TagTypeInfo> mList) {
        Bundle args = new Bundle();
        TagFragment fragment = new TagFragment();
        args.putSerializable("arg_tag", (Serializable) mList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getRightTextView().setOnClickListener(v -> {
            Bundle result = new Bundle();
            // Returns mList under the same arg_tag key used for the input, with result code -1.
            result.putSerializable("arg_tag", (Serializable) mList);
            setFragmentResult(-1, result);
            pop();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tag;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments; the cast needs a list of
        // TagTypeInfo stored under arg_tag.
        mList = (List<TagTypeInfo>) Objects.requireNonNull(getArguments()).getSerializable("arg_tag");
        initRecycler();
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));
        mRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.transparent))
                .sizeResId(R.dimen.dp_8)
                .build());
        mAdapter = new PhotoTagSelectAdapter(mList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Looks up the position before anything is removed, since getItem(position) must still
            // refer to the tapped tag; a tag with no mapping yields null, and removing null from
            // the set changes nothing.
            Integer selectIndex = selectMap.get(mAdapter.getItem(position));
            LogUtils.e("selectIndex:" + selectIndex);
            selectList.remove(selectIndex);
            LogUtils.e("selectList size:" + selectList.size());
            if (mTagAdapter != null) {
                // Resending the smaller set unmarks the tag in the flow layout; before the tag
                // list arrives there is no adapter yet, so this step is skipped.
                mTagAdapter.setSelectedList(selectList);
            }
            LogUtils.e("selectMap size:" + selectMap.size());
            mTvCheckNum.setText(selectList.size() + "/3");
            selectMap.remove(mAdapter.getItem(position));
            // The strip item is removed last, after its map entry, so no later step reads a stale
            // position.
            mAdapter.remove(position);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        requestData();
    }

    private void requestData() {
        RegisterUserModel mUserInfo = MyApplication.getUserInfo();
        // Without a logged-in user no request is sent and the flow layout stays empty.
        if (mUserInfo == null) {
            return;
        }
        ApiHelper.getLifeApi().getTypeList(mUserInfo.getUid(), ProjectUtils.ticEncryption(mUserInfo.getUid()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<TagTypeInfo>>() {
                    @Override
                    protected void onSuccess(List<TagTypeInfo> data) {
                        // A response that arrives after the fragment is destroyed is dropped; an
                        // empty or null list also leaves the flow layout unbuilt.
                        if (hasDestroy()) {
                            return;
                        }
                        if (data != null && data.size() > 0) {
                            tagList = data;
                            initTagFlowLayout(tagList);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void initTagFlowLayout(List<TagTypeInfo> tagList) {
        mTagAdapter = new TagAdapter<TagTypeInfo>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, TagTypeInfo mInfo) {
                TextView tv = (TextView) LayoutInflater.from(_mActivity).inflate(R.layout.item_tag_text_view, mFlowLayout, false);
                tv.setText(mInfo.getName());
                return tv;
            }
        };
        mFlowLayout.setAdapter(mTagAdapter);
        mFlowLayout.setOnSelectListener(this::setViewData);
        // Each preselected tag is matched to the server list by id, and its index there is
        // recorded. For example, with one preselected tag whose id matches the second of three
        // server tags, selectMap maps that tag to 1, selectList becomes {1} and the counter reads
        // 1/3.
        if (!CheckUtils.isEmpty(mList) && !CheckUtils.isEmpty(this.tagList)) {
            for (TagTypeInfo tag : mList) {
                for (TagTypeInfo tag1 : this.tagList) {
                    if (StringUtils.equals(tag.getId(), tag1.getId())) {
                        selectMap.put(tag1, this.tagList.indexOf(tag1));
                        selectList.add(this.tagList.indexOf(tag1));
                    }
                }
            }
            mTagAdapter.setSelectedList(selectList);
            mTvCheckNum.setText(selectList.size() + "/3");
        }
    }

    private void setViewData(Set<Integer> select) {
        // Takes the flow layout's set as the new selection, then rebuilds mList and selectMap from
        // it in the set's iteration order, so after a flow tap the strip shows exactly the flow
        // selection.
        selectList = select;
        mTvCheckNum.setText(selectList.size() + "/3");
        mList.clear();
        selectMap.clear();
        for (Integer set : selectList) {
            selectMap.put(tagList.get(set), set);
            mList.add(tagList.get(set));
        }
        mAdapter.setNewData(mList);
    }
}
