/*
 * Backs a media grid. Positions 0 to size-1 show selected media, and while fewer than selectMax
 * are chosen one trailing cell is the add button. View type depends only on position. Binding
 * wires the clicks: the add cell calls onAddPicClick, the delete icon calls onDelPicClick with the
 * holder's current position, and the image calls the item click listener. The adapter never edits
 * the list itself, so callers change it and then notify.
 */
package com.obnolix.xiaoqinshenghuo.adapter.issue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页已选图片/视频的九宫格：已选媒体（可删除、可点击预览），未选满时最后一格为"添加"按钮。
 * setList 保存调用方传入的列表本身，删除由调用方在 onDelPicClick 中完成后再通知刷新。
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Both types inflate the same layout and differ only in how they are bound.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private final LayoutInflater mInflater;
    /**
     * Starts empty so counting works before setList; after setList it is the caller's own
     * instance.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, nine chosen items remove the add cell.
     */
    private int selectMax = 9;
    private final onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mItemClickListener;

    /**
     * 点击添加按钮、删除按钮的回调
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        void onDelPicClick(int position);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Null becomes a new empty list, so the count methods never see null.
        this.list = list == null ? new ArrayList<>() : list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * E.g. with selectMax 9, three items give four cells with the last being the add cell, and
     * nine items give nine media cells.
     */
    @Override
    public int getItemCount() {
        // 未选满时多出一格添加按钮
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    private boolean isShowAddItem(int position) {
        // When the list is full the count equals the size, so no position reaches list.size() and
        // every cell is a picture.
        return position == list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_gv_filter_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            // Holders are recycled between the two types, so the add cell resets the image, click,
            // delete icon and duration views that a media cell may have set.
            holder.mImg.setImageResource(R.drawable.shape_life_photo_plus);
            holder.mImg.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.tvDuration.setVisibility(View.GONE);
            return;
        }
        holder.mIvDel.setVisibility(View.VISIBLE);
        holder.mIvDel.setOnClickListener(v -> {
            // 以点击时的位置为准，删除由调用方处理
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mOnAddPicClickListener != null) {
                mOnAddPicClickListener.onDelPicClick(index);
            }
        });
        // Only positions below list.size() get here, so the index is in range.
        LocalMedia media = list.get(position);
        // The duration label appears only for video mime types and shows getDuration formatted by
        // the picture library.
        boolean isVideo = PictureMimeType.isHasVideo(media.getMimeType());
        holder.tvDuration.setVisibility(isVideo ? View.VISIBLE : View.GONE);
        if (isVideo) {
            holder.tvDuration.setText(DateUtils.formatDurationTime(media.getDuration()));
        }
        GlideLoader.loadUrlImage(holder.itemView.getContext(), ProjectUtils.getLocalMediaUrl(media), holder.mImg);
        holder.mImg.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && mItemClickListener != null) {
                mItemClickListener.onItemClick(v, index);
            }
        });
    }

    /**
     * Caches the image, delete icon and duration views of item_gv_filter_image by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
        }
    }
}
