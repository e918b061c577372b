/*
 * Binds activation code rows, picking one of two layouts from each item's type, 0 or 1, and
 * showing the code, the expiry date, a gift type tag and a status badge. Taps on the copy button
 * go to the adapter's child click listener.
 */
package com.obnolix.xiaoqinshenghuo.coupon.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.coupon.model.ActivationCode;

import java.util.List;

public class ActivationCodeAdapter extends BaseMultiItemQuickAdapter<ActivationCode.DataDTO, BaseViewHolder> {

    public ActivationCodeAdapter(List<ActivationCode.DataDTO> data) {
        super(data);
        addItemType(0, R.layout.item_axtivation_code_unuse);
        addItemType(1, R.layout.item_axtivation_code_used);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivationCode.DataDTO item) {
        // Each bind first resets the copy button, tag, badge and tag colours, because recycled
        // rows keep the previous row's state.
        helper.addOnClickListener(R.id.copy);
        helper.setText(R.id.code, "激活码:" + item.getCdkey()).setText(R.id.time, "有效期至:" + item.getEnd_time());
        helper.setGone(R.id.copy,true);
        helper.setGone(R.id.jhm_tag,false);
        helper.setGone(R.id.status,false);
        helper.setBackgroundRes(R.id.jhm_tag,R.drawable.bg_jhm_tag);
        helper.setTextColor(R.id.jhm_tag,mContext.getResources().getColor(R.color.color_F06600));
        // Only cdk_type 1 shows the tag, labelled by gift_type 0 to 4 and left blank otherwise.
        // This reads getGifts(), which must then be present.
        if (item.getCdk_type()==1){
            helper.setText(R.id.show,"适用商品");
            helper.setGone(R.id.jhm_tag,true);
            if (item.getGifts().getGift_type()==0){
                helper.setText(R.id.jhm_tag,"活动");
            }else if (item.getGifts().getGift_type()==1){
                helper.setText(R.id.jhm_tag,"乐园");
            }else if (item.getGifts().getGift_type()==2){
                helper.setText(R.id.jhm_tag,"饮品");
            }else if (item.getGifts().getGift_type()==3){
                helper.setText(R.id.jhm_tag,"商品");
            }else if (item.getGifts().getGift_type()==4){
                helper.setText(R.id.jhm_tag,"服务");
            }else {
                helper.setText(R.id.jhm_tag,"");
            }
        }
        // time_status 1 adds the jiangguoqi badge. Status 2 adds yiguoqi, hides the copy button
        // and grays the tag.
        if (item.getTime_status()==1){
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.jiangguoqi);
        }else if (item.getTime_status() == 2){
            helper.setGone(R.id.status,true);
            helper.setGone(R.id.copy,false);
            helper.setBackgroundRes(R.id.status, R.drawable.yiguoqi);
            helper.setBackgroundRes(R.id.jhm_tag, R.drawable.bg_jhm_tag_gray);
            helper.setTextColor(R.id.jhm_tag,mContext.getResources().getColor(R.color.color_808080));

        }
        // Used codes are handled last so they win: a code that is both used and expired ends with
        // the yiduihuan badge, the copy button hidden and a gray tag.
        if (item.getIs_use()==1){
            helper.setGone(R.id.copy,false);
            helper.setGone(R.id.status, true);
            helper.setBackgroundRes(R.id.status, R.drawable.yiduihuan);
            helper.setBackgroundRes(R.id.jhm_tag, R.drawable.bg_jhm_tag_gray);
            helper.setTextColor(R.id.jhm_tag,mContext.getResources().getColor(R.color.color_808080));
        }
    }
}
