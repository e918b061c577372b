/*
 * Row adapter for the nested reply list inside a comment row. DiscoverCommentListAdapter creates a
 * new instance over a copy of the replies each time it binds a comment.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.life.CommentUserModel;

import java.util.List;

public class DiscoverCommentChildListAdapter extends BaseQuickAdapter<CommentUserModel, BaseViewHolder> {

    public DiscoverCommentChildListAdapter(List<CommentUserModel> data) {
        super(R.layout.item_discover_comment_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentUserModel item) {

    }
}
