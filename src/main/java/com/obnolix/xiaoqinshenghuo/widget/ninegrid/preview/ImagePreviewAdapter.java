/*
 * Pages a list of media entries in a ViewPager, building one photo page per entry with an optional
 * draggable goods overlay. Each page loads the remote image path if it is non-empty, otherwise the
 * local one. Dragging the overlay writes coordinates into the entry's GoodsInfo, and the delete
 * button clears the entry's goods before calling the optional listener. setPrimaryItem records the
 * shown page for the getters, and setCurrentPosition chooses which page getItemPosition reports as
 * gone, so a data change rebuilds only that page.
 */
package com.obnolix.xiaoqinshenghuo.widget.ninegrid.preview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.PublishMediaEntity;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo;
import com.obnolix.xiaoqinshenghuo.widget.DragLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ImagePreviewAdapter extends PagerAdapter {

    /**
     * Starts at 0, so until it is set, the page at position 0 is the one rebuilt on
     * notifyDataSetChanged.
     */
    private int currentPosition = 0;
    /**
     * Null until the pager first calls setPrimaryItem, so getPrimaryImageView should only be
     * called after a page has been shown.
     */
    private View currentView;
    private Context context;
    /**
     * Held by reference; getImageInfo returns this same list, so callers see the drag and delete
     * edits made to its entries.
     */
    private List<PublishMediaEntity> imageInfo;
    private View.OnClickListener onGoodsDelClickListener;

    public ImagePreviewAdapter(Context context, List<PublishMediaEntity> imageInfo) {
        this.imageInfo = imageInfo;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageInfo.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    public View getPrimaryItem() {
        return currentView;
    }

    public ImageView getPrimaryImageView() {
        return currentView.findViewById(com.obnolix.xiaoqinshenghuo.R.id.pv);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View photoItemView = LayoutInflater.from(context).inflate(com.obnolix.xiaoqinshenghuo.R.layout.item_photoview, container, false);
        // getItemPosition reads this tag back to compare against currentPosition.
        photoItemView.setTag(position);
        PhotoView photoView = photoItemView.findViewById(com.obnolix.xiaoqinshenghuo.R.id.pv);
        PublishMediaEntity publishMediaEntity = imageInfo.get(position);
        GoodsInfo goodsInfo = publishMediaEntity.getGoods();
        DragLayout dragLayout = photoItemView.findViewById(com.obnolix.xiaoqinshenghuo.R.id.drag_layout);
        // goodsInfo is captured when the page is built, so coordinates go to that object even if
        // the entry's goods is replaced later, until the page is rebuilt.
        dragLayout.setOnDragListener((x, y) -> {
            if (goodsInfo != null) {
                goodsInfo.setX(x);
                goodsInfo.setY(y);
            }
        });
        // The cover image id comes from another module's R class, not this app's.
        CircleImageView imageView = photoItemView.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
        TextView tv_name = photoItemView.findViewById(R.id.tv_name);
        photoItemView.findViewById(com.obnolix.xiaoqinshenghuo.R.id.iv_del).setOnClickListener(v -> {
            // Hides the overlay and sets the entry's goods to null before the listener runs, so
            // the listener sees the entry already cleared.
            dragLayout.setVisibility(View.GONE);
            publishMediaEntity.setGoods(null);
            if (onGoodsDelClickListener != null) {
                onGoodsDelClickListener.onClick(v);
            }
        });
        if (goodsInfo != null) {
            dragLayout.setVisibility(View.VISIBLE);
            GlideLoader.loadUrlImage(context, goodsInfo.getPimg(), imageView);
            tv_name.setText(goodsInfo.getPname());
        } else {
            dragLayout.setVisibility(View.GONE);
        }
        // A non-empty remote path wins; otherwise the local path is loaded even if it is empty.
        if (!TextUtils.isEmpty(publishMediaEntity.getImage().getRemoteImagePath())) {
            GlideLoader.loadUrlImage(context, publishMediaEntity.getImage().getRemoteImagePath(), photoView);
        } else {
            GlideLoader.loadUrlImage(context, publishMediaEntity.getImage().getLocalImagePath(), photoView);
        }
        container.addView(photoItemView);
        return photoItemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        View view = (View) object;
        int tag = (Integer) view.getTag();
        // Only the page whose tag equals currentPosition is reported as POSITION_NONE, so it is
        // destroyed and built again from the current entry. Every other page is kept.
        if (currentPosition == tag) {
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }

    public List<PublishMediaEntity> getImageInfo() {
        return imageInfo;
    }

    /**
     * Set this before notifyDataSetChanged to choose which page gets rebuilt.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setOnGoodsDelClickListener(View.OnClickListener onGoodsDelClickListener) {
        this.onGoodsDelClickListener = onGoodsDelClickListener;
    }
}
