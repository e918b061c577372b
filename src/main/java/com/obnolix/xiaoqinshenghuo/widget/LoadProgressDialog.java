/*
 * Wraps one Dialog that shows a rotating loading image and an optional message. The constructor
 * builds everything, and show, dismiss and the state queries all act on that dialog.
 */
package com.obnolix.xiaoqinshenghuo.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;

/**
 * 自定义加载对话框
 */
public class LoadProgressDialog {

    private Dialog mDialog;

    private Animation rotateAnimation;

    private ImageView loadingImage;

    public LoadProgressDialog(Context context){
        this(context, "");
    }

    public LoadProgressDialog(Context context, String message) {
        View v = LayoutInflater.from(context).inflate(R.layout.progress_view, null);// 得到加载view

        TextView progressMessage = (TextView) v
                .findViewById(R.id.progress_message);

        progressMessage.setText(message);//设置显示的文字，如果为空，则不显示
        // A null or empty message hides the text view, so only the spinner shows.
        if(message==null||message.equals("")){
            progressMessage.setVisibility(View.GONE);
        }

        loadingImage = (ImageView) v.findViewById(R.id.progress_view);// 加载动画

        rotateAnimation = AnimationUtils.loadAnimation(context,
                R.anim.rotate_anim);
        // 创建自定义样式dialog
        mDialog = new Dialog(context, R.style.MyDialog);

        mDialog.setContentView(v);// 设置布局

        mDialog.setCanceledOnTouchOutside(false);

        loadingImage.startAnimation(rotateAnimation);//开始加载动画


        // Returning false leaves every key event to the dialog's default handling, so the back key
        // keeps its usual behavior.
        mDialog.setOnKeyListener((dialog, keyCode, event) -> false);
    }


    public void show() {
        // Restarts the rotation from its beginning each time the dialog is shown.
        loadingImage.startAnimation(rotateAnimation);
        mDialog.show();
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void dismiss() {

        // Does nothing when the dialog is not showing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Opposite of isShow, with a null check on mDialog.
     */
    public boolean isNotShow(){
        return mDialog != null && !mDialog.isShowing();
    }

    public boolean isShow() {
        return mDialog.isShowing();
    }
}
