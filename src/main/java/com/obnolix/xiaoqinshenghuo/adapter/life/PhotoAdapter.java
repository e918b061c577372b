/*
 * Pager adapter with one page per GoodsLifeInfo. Each page inflates item_photo and loads the URL
 * as a bitmap through Glide, using the bai placeholder. When a bitmap arrives, its height scaled
 * to screen width is stored in imgHeights at that page's position. getItemPosition always answers
 * POSITION_NONE, so notifyDataSetChanged rebuilds every page.
 */
package com.obnolix.xiaoqinshenghuo.adapter.life;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsLifeInfo;

import java.util.Arrays;
import java.util.List;

public class PhotoAdapter extends PagerAdapter {
    private List<GoodsLifeInfo> mList;
    private Context context;
    /**
     * One scaled height per position, sized lazily in instantiateItem. An entry stays 0 until that
     * page's bitmap has loaded.
     */
    private int[] imgHeights;

    public PhotoAdapter(Context context, List<GoodsLifeInfo> list) {
        this.context = context;
        this.mList = list;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        //按当前页数准备高度数组
        if (imgHeights == null) {
            imgHeights = new int[mList.size()];
        } else if (imgHeights.length < mList.size()) {
            imgHeights = Arrays.copyOf(imgHeights, mList.size());
        }

        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, container, false);
        final ImageView imageView = view.findViewById(R.id.image);

        RequestOptions options = new RequestOptions().placeholder(R.mipmap.bai);

        Glide.with(context)
                .asBitmap()
                .load(mList.get(position).getUrl())
                .apply(options)
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        // A null resource is skipped, so the view is left as it was.
                        if (null != resource) {

                                float imageWidth = resource.getWidth();
                                float imageHeight = resource.getHeight();
                                // For an 800x1200 bitmap, scaleH is 1.5, so on a 1080-pixel-wide
                                // screen the stored height is 1620.
                                float scaleH = imageHeight/imageWidth;

                                int screenWidth = ScreenUtils.getScreenWidth();
                                imgHeights[position]= (int) (screenWidth*scaleH);
                                imageView.setImageBitmap(resource);

                        }

                    }
                });
        imageView.setOnClickListener(view1 -> {

        });


        // The inflated view is both added and returned, because isViewFromObject matches pages by
        // identity.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on each data change
        // instead of keeping any.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
