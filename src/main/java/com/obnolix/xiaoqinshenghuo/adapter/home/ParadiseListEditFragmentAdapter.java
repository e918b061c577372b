/*
 * Fills each row of an editable list of ParadiseModel.DataBean items from the
 * item_paradise_list_edit_fragment layout: title, first gallery image as cover, a check icon, and,
 * when the item carries an activity object, its time range, applied and total counts, address and
 * a status button. The isShow flag, set through setShow, decides for all rows at once whether the
 * check icon is visible. The icon's click is registered with the base adapter, so the host's
 * child-click listener is what reacts to it.
 */
package com.obnolix.xiaoqinshenghuo.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.product.ParadiseModel;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;

import java.util.List;

public class ParadiseListEditFragmentAdapter extends BaseQuickAdapter<ParadiseModel.DataBean, BaseViewHolder> {

    /**
     * Whether rows show the check icon; it stays false until setShow(true) is called.
     */
    private boolean isShow = false;

    public ParadiseListEditFragmentAdapter(List<ParadiseModel.DataBean> data) {
        super(R.layout.item_paradise_list_edit_fragment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParadiseModel.DataBean item) {
        helper.setText(R.id.tv_title, item.getPage_title());
        if (!CheckUtils.isEmpty(item.getGallery_list())) {
            GlideLoader.loadUrlImage(mContext, item.getGallery_list().get(0).getOriginal(), (ImageView) helper.getView(R.id.iv_cover));
        }
        // setGone shows the icon when isShow is true and removes it from layout otherwise; the
        // picture follows item.isCheck(), so the host must change that flag and refresh the row to
        // change the picture.
        helper.setGone(R.id.iv_check, isShow).setImageResource(R.id.iv_check, item.isCheck() ? R.mipmap.ic_check : R.mipmap.ic_unchecked)
                .addOnClickListener(R.id.iv_check);

        ParadiseModel.DataBean.GoodsActivityVoBean vo = item.getGoods_activity_vo();
        // Items without an activity object stop here, so their time, count, address and button
        // views keep whatever the layout or a previously bound row put there.
        if (vo == null) {
            return;
        }
        helper.setText(R.id.tv_time, vo.getOpen_time() + "～" + vo.getClose_time());
        helper.setText(R.id.tv_participants_number, String.valueOf(vo.getApplied_num()));
        // Read together with the previous line, the pair shows applied over capacity, e.g. 12
        // followed by "/30".
        helper.setText(R.id.tv_total_number, "/" + vo.getNum());
        helper.setText(R.id.tv_site, vo.getAddress());
        // Status 1, 2 and 3 (full, ended, in progress) get the cancel background; any other value,
        // such as 0, shows the bookable label on the active background.
        switch (vo.getActivity_status()) {
            case 1:
                helper.setText(R.id.tv_button, "已满员").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            case 2:
                helper.setText(R.id.tv_button, "已结束").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            case 3:
                helper.setText(R.id.tv_button, "进行中").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_cancel_bg);
                break;
            default:
                helper.setText(R.id.tv_button, "可预约").setBackgroundRes(R.id.tv_button, R.drawable.shape_item_activities_list_button_bg);
                break;
        }

        if (item.getGallery_list() != null && item.getGallery_list().size() > 0) {

            GlideLoader.loadUrlImage(mContext, item.getGallery_list().get(0).getOriginal(), (ImageView) helper.getView(R.id.iv_cover));
        }
    }

    /**
     * Every row's convert reads isShow, so notifyDataSetChanged rebinds the whole list to apply
     * the new visibility.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }
}
