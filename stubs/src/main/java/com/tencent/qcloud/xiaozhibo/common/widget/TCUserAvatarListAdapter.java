// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): the row of viewer avatars (the signed-in user
// left out), newest first; a click reports its position.
package com.tencent.qcloud.xiaozhibo.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TCUserAvatarListAdapter extends RecyclerView.Adapter<TCUserAvatarListAdapter.AvatarViewHolder> {
    public interface OnAvatarClickListener {
        void onClick(int position);
    }

    private final Context context;
    private final String selfUserId;
    private final List<TCSimpleUserInfo> userAvatarList = new ArrayList<>();
    private OnAvatarClickListener onAvatarClickListener;

    public TCUserAvatarListAdapter(Context context, String selfUserId) {
        this.context = context;
        this.selfUserId = selfUserId;
    }

    public void setOnAvatarClickListener(OnAvatarClickListener listener) {
        this.onAvatarClickListener = listener;
    }

    public List<TCSimpleUserInfo> getUserAvatarList() {
        return userAvatarList;
    }

    /** Adds the users not yet shown (and not the signed-in user). */
    public void addAvatars(List<TCSimpleUserInfo> users) {
        if (users == null) {
            return;
        }
        for (TCSimpleUserInfo user : users) {
            if (user == null || TextUtils.equals(user.userid, selfUserId)) {
                continue;
            }
            Iterator<TCSimpleUserInfo> it = userAvatarList.iterator();
            while (it.hasNext()) {
                if (TextUtils.equals(it.next().userid, user.userid)) {
                    it.remove();
                }
            }
            userAvatarList.add(0, user);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return userAvatarList.size();
    }

    @NonNull
    @Override
    public AvatarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new AvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AvatarViewHolder holder, int position) {
        Glide.with(context).load(userAvatarList.get(position).avatar).apply(RequestOptions.circleCropTransform()).into((ImageView) holder.itemView);
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {
        AvatarViewHolder(ImageView view) {
            super(view);
            view.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION && onAvatarClickListener != null) {
                    onAvatarClickListener.onClick(position);
                }
            });
        }
    }
}
