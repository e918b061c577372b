/*
 * Shows a sheet from the item_share layout with three text buttons. Each button forwards its tap
 * to its own private method. newInstance stores the given activity in a static field, so every
 * instance sees whichever activity was passed most recently.
 */
package com.obnolix.xiaoqinshenghuo.coupon.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;
import com.obnolix.xiaoqinshenghuo.R;

public class ShareDialog extends BaseNiceDialog {

    /**
     * Static, so each call to newInstance overwrites it for all instances of this dialog.
     */
    private static Activity mContext;

    public static ShareDialog newInstance(Activity context) {
        mContext=context;
        Bundle bundle=new Bundle();

        ShareDialog shareDialog=new ShareDialog();
        shareDialog.setArguments(bundle);

        return shareDialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.item_share;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        TextView wxFriend=holder.getView(R.id.wx_friend);
        // Each tap calls its own private method, with no arguments and no result.
        wxFriend.setOnClickListener(v->shareWXFriend());

        TextView image=holder.getView(R.id.image);
        image.setOnClickListener(v->shareImage());

        TextView wxCircle=holder.getView(R.id.wx_circle);
        wxCircle.setOnClickListener(v->shareWXCricle());

    }

    private void shareWXFriend(){

    }

    private void shareImage(){

    }

    private void shareWXCricle(){

    }
}
