/*
 * Inflates or wraps the item_attention_user_list_fragment layout and binds its ConstraintLayout
 * root to three children. These are a CircleImageView from the de.hdodenhof library, a
 * RoundTextView from the app's own widgets, and a plain TextView. The inflate methods produce the
 * view and pass it to bind, which finds the children in the order avatar, attention, nickname. A
 * binding is returned only when all three are present; otherwise a NullPointerException names the
 * missing id.
 */
package com.obnolix.xiaoqinshenghuo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAttentionUserListFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view under R.id.iv_avatar must be a CircleImageView or a subclass, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    /**
     * Likewise, tv_attention must be the app's RoundTextView; a plain TextView under that id fails
     * the cast in bind.
     */
    @NonNull
    public final RoundTextView tvAttention;

    @NonNull
    public final TextView tvNickname;

    /**
     * Only bind constructs this, after all three lookups have succeeded.
     */
    private ItemAttentionUserListFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull RoundTextView tvAttention,
            @NonNull TextView tvNickname) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvAttention = tvAttention;
        this.tvNickname = tvNickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttentionUserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root still has to be added to a container by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttentionUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater, so it always returns the new root; the parent,
        // if any, is used only for LayoutParams.
        View root = inflater.inflate(R.layout.item_attention_user_list_fragment, parent, false);
        if (attachToParent) {
            // A parent is required here; a null parent with a true flag throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttentionUserListFragmentBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id of the view that was not found.
        int id;
        // Because id is updated before each search, the first absent child in this order is the
        // one reported, for example iv_avatar over tv_nickname when both are missing.
        missingId: {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            RoundTextView tvAttention = rootView.findViewById(id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            // Requires the bound view to be a ConstraintLayout, or the cast throws
            // ClassCastException.
            return new ItemAttentionUserListFragmentBinding((ConstraintLayout) rootView, ivAvatar,
                    tvAttention, tvNickname);
        }
        // getResourceName gives a "package:id/entry" string, so a missing tv_attention appears as
        // ":id/tv_attention" after its package in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
