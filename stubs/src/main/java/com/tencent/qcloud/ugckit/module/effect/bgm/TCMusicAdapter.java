// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the background
// music list. Each row (built in code) shows the name and singer, the download state on the "use"
// button, and forwards clicks on the row (rl_bgm), cover (fl_cover), cut (bgm_iv_cut), collect
// (bgm_iv_collect) and use (btn_use) views to the sub-item listener.
package com.tencent.qcloud.ugckit.module.effect.bgm;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.ugckit.R;

import java.util.ArrayList;
import java.util.List;

public class TCMusicAdapter extends RecyclerView.Adapter<TCMusicAdapter.MusicViewHolder> {
    public interface OnClickSubItemListener {
        void onClickSubItem(View view, int position);
    }

    private final Context context;
    private final List<TCMusicInfo> bgmList = new ArrayList<>();
    private boolean cut;
    private OnClickSubItemListener onClickSubItemListener;

    public TCMusicAdapter(Context context, List<TCMusicInfo> list) {
        this.context = context;
        if (list != null) {
            bgmList.addAll(list);
        }
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }

    public void setOnClickSubItemListener(OnClickSubItemListener listener) {
        this.onClickSubItemListener = listener;
    }

    public List<TCMusicInfo> getBGMList() {
        return bgmList;
    }

    public void setNewData(List<TCMusicInfo> list) {
        bgmList.clear();
        if (list != null) {
            bgmList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void updateItem(int position, TCMusicInfo info) {
        if (position >= 0 && position < bgmList.size()) {
            bgmList.set(position, info);
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return bgmList.size();
    }

    @NonNull
    @Override
    public MusicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(context);
    }

    @Override
    public void onBindViewHolder(@NonNull MusicViewHolder holder, int position) {
        TCMusicInfo info = bgmList.get(position);
        holder.name.setText(info.singer == null ? info.name : info.name + " - " + info.singer);
        holder.cutView.setVisibility(cut ? View.VISIBLE : View.GONE);
        holder.collectView.setSelected(info.isCollection == 1);
        if (info.status == 3) {
            holder.useView.setText("使用");
        } else if (info.status == 2) {
            holder.useView.setText(info.progress + "%");
        } else {
            holder.useView.setText("下载");
        }
        holder.playState.setText(info.playState == 1 ? "播放中" : info.playState == -1 ? "加载中" : "");
    }

    class MusicViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView playState;
        final ImageView cutView;
        final ImageView collectView;
        final TextView useView;

        MusicViewHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setId(R.id.rl_bgm);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout cover = new FrameLayout(context);
            cover.setId(R.id.fl_cover);
            playState = new TextView(context);
            cover.addView(playState);
            row.addView(cover, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            name = new TextView(context);
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            cutView = new ImageView(context);
            cutView.setId(R.id.bgm_iv_cut);
            cutView.setImageResource(android.R.drawable.ic_menu_crop);
            row.addView(cutView);
            collectView = new ImageView(context);
            collectView.setId(R.id.bgm_iv_collect);
            collectView.setImageResource(android.R.drawable.btn_star);
            row.addView(collectView);
            useView = new TextView(context);
            useView.setId(R.id.btn_use);
            row.addView(useView);
            View.OnClickListener click = v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onClickSubItemListener != null) {
                    onClickSubItemListener.onClickSubItem(v, position);
                }
            };
            row.setOnClickListener(click);
            cover.setOnClickListener(click);
            cutView.setOnClickListener(click);
            collectView.setOnClickListener(click);
            useView.setOnClickListener(click);
        }
    }
}
