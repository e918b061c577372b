/*
 * Shows one photo passed in as a LocalMedia and lets the user pick a goods item from a ShopPopup
 * list. The chosen item appears as a draggable tag, with its name and cover image, inside the
 * DragView over the photo. A selection fills mInfo and redraws the tag, and the tag's close button
 * clears both. The toolbar's right text posts a GOODS_PICKER_RESULT event with goodsPickerInfo and
 * pops. bitmap2File renders the tagged layout to a PNG and registers it with the media scanner.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.goods.GoodsSearchModel;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsPickerInfo;
import com.obnolix.xiaoqinshenghuo.utils.ImageUtils;
import com.obnolix.xiaoqinshenghuo.widget.DragView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.ShopPopup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 拍照添加标签
 */
@Deprecated
public class CameraEditFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_label)
    RoundTextView mTvLabel;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.dragView)
    DragView mDragView;


    /**
     * Built once in initShopPop during init and shown from onViewClicked.
     */
    private ShopPopup shopPopup;

    /**
     * Goods for the tag currently on screen; set by a popup selection and set back to null by the
     * tag's close button.
     */
    private GoodsInfo mInfo;
    /**
     * Result payload wrapping the photo; only created in init when the arguments hold a
     * LocalMedia.
     */
    private GoodsPickerInfo goodsPickerInfo;
    private GoodsSearchModel.DataBean shopInfo;

    public static CameraEditFragment newInstance(LocalMedia media) {
        Bundle args = new Bundle();
        CameraEditFragment fragment = new CameraEditFragment();
        // init reads the media back under the same "arg_tag" key.
        args.putParcelable("arg_tag", media);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getRightTextView().setOnClickListener(view -> {
            // With no tag on screen the event still goes out, but no GoodsInfo is set on
            // goodsPickerInfo here.
            if (mInfo != null) {
                //编辑完成回传
                goodsPickerInfo.setGoodsInfo(mInfo);
            }
            EventBusUtil.sendEvent(new Event<>(EventCode.GOODS_PICKER_RESULT, goodsPickerInfo));
            pop();

        });
    }


    @Override
    public void init(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            LocalMedia localMedia = arguments.getParcelable("arg_tag");
            // Returning here also skips initShopPop, so shopPopup is left null when no media is
            // passed.
            if (localMedia == null) return;
            goodsPickerInfo = new GoodsPickerInfo(localMedia);
            String path;
            // The plain path is preferred; getAndroidQToPath is used only when getPath is null or
            // empty.
            if (!StringUtils.isEmpty(localMedia.getPath())) {
                path = localMedia.getPath();
            } else {
                path = localMedia.getAndroidQToPath();
            }
            GlideLoader.loadUrlImage(_mActivity, path, mImage);
        }
        initShopPop();
    }

    private void initShopPop() {
        shopPopup = ShopPopup.create(_mActivity)
                .setDimView(mRelativeLayout)
                .setOnItemClickListener(((adapter, view, position) -> {

                    // Only a non-null item replaces mInfo and closes the popup; otherwise the
                    // popup stays open and the current tag is kept.
                    shopInfo = shopPopup.getAdapter().getItem(position);
                    if (shopInfo != null) {
                        mInfo = GoodsInfo.conventData(shopInfo);
                        showTagView(mInfo);
                        shopPopup.dismiss();
                    }
                }))
                .apply();
    }

    private View suspensionView;

    private void showTagView(GoodsInfo info) {
        // Removing every DragView child first keeps at most one tag on screen.
        unbindDrawables(mDragView);
        // The parent only supplies layout params because attachToRoot is false; DragView adds the
        // view below.
        suspensionView = getLayoutInflater().inflate(R.layout.layout_photo_edit_tag, ((ViewGroup) mRelativeLayout.getParent()), false);
        TextView tvName = suspensionView.findViewById(R.id.tv_text);
        CircleImageView ivCover = suspensionView.findViewById(R.id.iv_cover);
        // Closing removes the tag and clears mInfo, so done then sends the result without a goods
        // tag.
        suspensionView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            unbindDrawables(mDragView);
            mInfo = null;
        });
        tvName.setText(info.getPname());
        GlideLoader.loadUrlImage(_mActivity,info.getPimg(),ivCover);
        //因为设置位置按控件大小所以传入的view必须测量过，可以调用 view.measure(0, 0)
        suspensionView.measure(0, 0);
        int viewWidth = suspensionView.getMeasuredWidth();//获取宽度
        int viewHeight = suspensionView.getMeasuredHeight();//获取高度
        // The tag is placed at 100, 100 with 120 added to each side, so a tag measured 200 by 80
        // gets a 320 by 200 box.
        mDragView.addDragView(suspensionView, 100, 100, viewWidth + 120, viewHeight + 120,
                true, true);

    }

    /**
     * 释放背景图占用的空间并移除子控件
     *
     * @param view 控件
     */
    public static void unbindDrawables(View view) {
        // Clearing the callback detaches the background drawable from the view; the recursion
        // empties every nested group depth-first before the outer group drops its own children.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }

        if (view instanceof ViewGroup) {
            // Children are removed only after the loop, so getChildCount and the indices stay
            // stable while iterating.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_photo_edit;
    }

    @OnClick(R.id.tv_label)
    public void onViewClicked() {
        shopPopup.showAtLocation(mToolbar, Gravity.TOP, 0, 0);
    }

    private boolean bitmap2File() {
        // Renders the photo with its tags at the layout's current width and height.
        Bitmap viewBitmap = ImageUtils.createViewBitmap(mRelativeLayout, mRelativeLayout.getWidth(), mRelativeLayout.getHeight());
// 获取格式化后的时间戳
        String timeFormat = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date(System.currentTimeMillis()));

// 根据格式化后的时间戳拼装新的文件名
        String targetFileName = "CRETIN_" + timeFormat + ".png";

        // The file name joins a fixed prefix with a yyyyMMdd_HHmmss timestamp, so two saves within
        // the same second share a name.
        String filePath = ImageUtils.saveBitmapToFile(viewBitmap, targetFileName);

        // 扫描文件，更新文件库
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri data = Uri.fromFile(FileUtils.getFileByPath(filePath));
        intent.setData(data);
        _mActivity.sendBroadcast(intent);

        ToastUtils.showShort("保存位置:" + filePath);

        // The toast and broadcast run before this check, so they happen even when the bitmap or
        // path is missing; true only when both exist.
        return viewBitmap != null && !StringUtils.isEmpty(filePath);
    }
}
