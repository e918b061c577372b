/*
 * Shows one picked local photo and lets the user attach a single draggable goods tag to it, then
 * reports the result. newInstance stores the LocalMedia in the arguments. init reads it back,
 * wraps it in a GoodsPickerInfo and loads the image. Tapping the label opens a ShopPopup, and
 * choosing an item there converts it to GoodsInfo and draws a tag on the DragView. The toolbar's
 * right text copies the current tag, if one is shown, into the picker info, posts it as
 * GOODS_PICKER_RESULT on the event bus and pops the fragment.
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
import com.blankj.utilcode.util.LogUtils;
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

// 标注图
public class PhotoEditFragment extends BaseFragment {

    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.tv_label)
    RoundTextView mTvLabel;
    @BindView(R.id.image)
    ImageView mImage;



    /**
     * The media goes under the key "arg_tag", which is the key init reads it back from.
     */
    public static PhotoEditFragment newInstance(LocalMedia media) {
        Bundle args = new Bundle();
        PhotoEditFragment fragment = new PhotoEditFragment();
        args.putParcelable("arg_tag", media);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_photo_edit;
    }







    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        mToolbar.getRightTextView().setOnClickListener(view -> {
            // mInfo is only non-null while a tag is shown, so goods info is attached only when a
            // tag was chosen and not closed.
            if (mInfo!=null){
                goodsPickerInfo.setGoodsInfo(mInfo);
            }
            EventBusUtil.sendEvent(new Event<>(EventCode.GOODS_PICKER_RESULT,goodsPickerInfo)); // 发布广播
            pop();
        });
    }



    /**
     * Created in init from the media; it is the payload sent back when the user confirms.
     */
    private GoodsPickerInfo  goodsPickerInfo;
    @Override
    public void init(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            LocalMedia media = bundle.getParcelable("arg_tag");
            if (media == null) {
                return;
            }
            goodsPickerInfo = new GoodsPickerInfo(media);
            String url;
            // The plain path is preferred, and an empty path falls back to getAndroidQToPath.
            if (!StringUtils.isEmpty(media.getPath())) {
                url = media.getPath();
                LogUtils.e(TAG, "init: " + url);
            } else {
                url = media.getAndroidQToPath();
            }
            GlideLoader.loadUrlImage(_mActivity, url,mImage);
        }

        initShopPop();
    }

    /**
     * Built once in init and reused for every tap on the label.
     */
    private ShopPopup   shopPopup;

    private void initShopPop() {
        shopPopup = ShopPopup.create(_mActivity)
                .setDimView(mRelativeLayout)
                .setOnItemClickListener((adapter, view, position) -> {
                    // position indexes the popup's adapter; a null item leaves the current tag and
                    // the open popup unchanged.
                    shopInfo = shopPopup.getAdapter().getItem(position);
                    if (shopInfo != null) {
                        mInfo = GoodsInfo.conventData(shopInfo);
                        showTagView(mInfo);
                        shopPopup.dismiss();
                    }
                })
                .apply();

    }

    /**
     * The tag view currently on the DragView; a new one is inflated on each selection.
     */
    private View suspensionView;
    /**
     * Only one tag exists at a time: the DragView is emptied first, then a freshly inflated tag is
     * added.
     */
    private void showTagView(GoodsInfo data) {
        // 添加前先移除之前的
        unbindDrawables(mDragView);
        // 添加浮标布局
        suspensionView = getLayoutInflater().inflate(R.layout.layout_photo_edit_tag, (ViewGroup) mRelativeLayout.getParent(), false);
        TextView tvName = suspensionView.findViewById(R.id.tv_tag_name);
        CircleImageView ivCover = suspensionView.findViewById(R.id.iv_cover);
        // Closing the tag empties the whole DragView and clears mInfo, so confirming afterwards
        // sends no goods info.
        suspensionView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            unbindDrawables(mDragView);
            mInfo=null;
        });
        tvName.setText(data.getPname());
        GlideLoader.loadUrlImage(_mActivity,data.getPimg(),ivCover);
        // measure(0,0) uses unspecified specs, so the tag reports its natural wrapped size before
        // it is laid out.
        suspensionView.measure(0,0);
        int measuredWidth = suspensionView.getMeasuredWidth();
        int height  = suspensionView.getMeasuredHeight();
        // The tag is placed at (100,100) in an area 120 px larger than its content on each axis;
        // for example, a 200x60 tag gets a 320x180 area.
        mDragView.addDragView(suspensionView,100,100,measuredWidth+120,height+120,true,true);
    }

    /**
     * The raw item last chosen in the popup, from which mInfo is converted.
     */
    private GoodsSearchModel.DataBean shopInfo;
    /**
     * The converted goods for the shown tag; null when no tag is present.
     */
    private GoodsInfo mInfo ;

    /**
     * 解绑定
     *  释放资源
     */
    public static void unbindDrawables(View view) {
        // Clearing the callback drops the drawable's reference to the view. The recursion then
        // removes all children of every group, so passing the DragView leaves it empty.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }


    @OnClick({R.id.tv_label})
    public void onViewClicked() {
        // Shows the goods popup in the toolbar's window with top gravity and no offset.
        shopPopup.showAtLocation(mToolbar, Gravity.TOP, 0, 0);
    }


    private boolean bitmap2File(){
        Bitmap bitmap =  ImageUtils.createViewBitmap(mRelativeLayout, mRelativeLayout.getWidth(), mRelativeLayout.getHeight());
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String filePath = ImageUtils.saveBitmapToFile(bitmap, "CRETIN_" + fileName + ".png");
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(FileUtils.getFileByPath(filePath)));
        _mActivity.sendBroadcast(intent);
        ToastUtils.showShort("保存位置:" + filePath);
        return bitmap == null || StringUtils.isEmpty(filePath);
    }


    @BindView(R.id.dragView)
    DragView mDragView;
}
