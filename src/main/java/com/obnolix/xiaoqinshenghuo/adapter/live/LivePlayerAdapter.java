/*
 * Drives a vertically paged list of live-stream rooms, where each page shows the anchor's info,
 * counts, viewer avatars, chat panel, like button and a live-duration timer. convert does a full
 * bind and attaches fresh child adapters, controllers and listeners to the recycled views. Later
 * updates come through notifyLiveMsg, which sends a Payloads object as an item-changed payload.
 * convertPayloads then applies only the part named by its type, such as appending a chat message
 * or viewer avatars to the child views. Member and like events are sent to one optional
 * OnLivePlayAdapterClickListener, and child-view clicks go through the base adapter's item-child
 * click mechanism.
 */
package com.obnolix.xiaoqinshenghuo.adapter.live;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.xiaozhibo.common.msg.MessagePanelView;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.like.PeriscopeLayout;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.LikeView2;

import java.util.List;

public class LivePlayerAdapter extends BaseQuickAdapter<NoteRecordEntity, BaseViewHolder> {

    /**
     * Values for Payloads.type that tell convertPayloads which part of a page to refresh.
     */
    public static final int NOTIFY_TYPE_LIVE_MSG = 0;
    public static final int NOTIFY_TYPE_LIVE_FOLLOW = 1;
    public static final int NOTIFY_TYPE_LIVE_ONLINE_COUNT = 2;
    public static final int NOTIFY_TYPE_LIVE_WITH_GOODS = 3;

    private OnLivePlayAdapterClickListener onLivePlayAdapterClickListener;

    /**
     * A partial-update message: type is fixed at construction, and chat or avatars are filled in
     * only for the message and online-count types that read them.
     */
    public static final class Payloads {
        private final int type;
        private TCChatEntity chat;
        private List<TCSimpleUserInfo> avatars;

        public Payloads(int type) {
            this.type = type;
        }

        public void setChat(TCChatEntity chat) {
            this.chat = chat;
        }

        public void setAvatars(List<TCSimpleUserInfo> avatars) {
            this.avatars = avatars;
        }
    }

    /**
     * No initial list is passed; rows appear once data is given to the base adapter.
     */
    public LivePlayerAdapter() {
        super(R.layout.layout_live_player_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoteRecordEntity item) {
        // setGone shows a view when its flag is true, so the follow button shows only while
        // getFollow() is 0, and the cart shows only when isLiveWithGoods() is non-null and equals
        // 1.
        helper.setText(R.id.tv_anchor_name, item.getNickName())
                .setGone(R.id.tv_follow, item.getFollow() == 0)
                .setText(R.id.tv_live_nice_count, String.format("%s点赞", ProjectUtils.formatNumber(item.getLivePraisedNum())))
                .setText(R.id.tv_live_member_count, ProjectUtils.formatNumber(item.getLiveBrowseNum()))
                .setGone(R.id.iv_cart, item.isLiveWithGoods() != null && item.isLiveWithGoods().intValue() == 1)
                .addOnClickListener(R.id.iv_header)
                .addOnClickListener(R.id.tv_follow)
                .addOnClickListener(R.id.tv_live_member_count)
                .addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.iv_cart)
                .addOnClickListener(R.id.iv_close);

        GlideLoader.loadAvatar(mContext, item.getFace(), (ImageView) helper.getView(R.id.iv_header));

        // createTime is in epoch seconds, matching the seconds division here; a missing value
        // falls back to the bind time.
        startRecordAnimation(helper.getView(R.id.iv_live_dot), helper.getView(R.id.tv_live_duration), item.getCreateTime() == null ? System.currentTimeMillis() / 1000 : item.getCreateTime());

        // A new layout manager and avatar adapter are set on every full bind, so the avatar row
        // restarts from empty. Online-count payloads later append to whichever adapter is
        // currently attached.
        RecyclerView anchor_rv_avatar = helper.getView(R.id.anchor_rv_avatar);
        //头像栏
        LinearLayoutManager linearLayoutManagerAvatar = new LinearLayoutManager(mContext);
        linearLayoutManagerAvatar.setOrientation(RecyclerView.HORIZONTAL);
        anchor_rv_avatar.setLayoutManager(linearLayoutManagerAvatar);
        TCUserAvatarListAdapter mAvatarListAdapter = new TCUserAvatarListAdapter(mContext,item.getUserId());
        mAvatarListAdapter.setOnAvatarClickListener((position) -> {
            if (onLivePlayAdapterClickListener != null) {
                // The clicked user is looked up by position in the adapter's current list, and
                // entries with an empty userid are ignored.
                TCSimpleUserInfo user = mAvatarListAdapter.getUserAvatarList().get(position);
                if (!TextUtils.isEmpty(user.userid)) {
                    onLivePlayAdapterClickListener.onMemberClick(user.userid);
                }
            }
        });
        anchor_rv_avatar.setAdapter(mAvatarListAdapter);

        MessagePanelView im_msg_listview = helper.getView(R.id.im_msg_listview);
        // The chat panel is optional in the layout, so every access to it is null-checked.
        if(im_msg_listview != null) {
            im_msg_listview.setOnMessageItemClickListener((chatEntity, position) -> {
                if (!TextUtils.isEmpty(chatEntity.getUserId())) {
                    if (null != onLivePlayAdapterClickListener) {
                        onLivePlayAdapterClickListener.onMemberClick(chatEntity.getUserId());
                    }
                }
            });
        }

        //右滑动效果
        TCSwipeAnimationController mSwipeAnimationController = new TCSwipeAnimationController(mContext);
        RelativeLayout audience_play_root = helper.getView(R.id.audience_play_root);
        RelativeLayout   anchor_rl_controllLayer = helper.getView(R.id.anchor_rl_controllLayer);
        mSwipeAnimationController.setAnimationView(anchor_rl_controllLayer);
        audience_play_root.setOnTouchListener((v,event)->mSwipeAnimationController.processEvent(event));

        TextView tv_live_nice_count =helper.getView(R.id.tv_live_nice_count);
        LikeView2 mLikeView=helper.getView(R.id.like_view);
        PeriscopeLayout heart_layout = helper.getView(R.id.heart_layout);

        // onClick updates the page at once by adding a floating heart, incrementing the item's
        // local praise count and rewriting the label. The like view reports a count separately
        // through onLiked, and that count is passed to the listener.
        mLikeView.setOnLikeViewClickListener(new LikeView2.OnLikeViewClickListener() {
            @Override
            public void onClick() {
                heart_layout.addHeart();
                item.setLivePraisedNum(item.getLivePraisedNum() + 1);
                tv_live_nice_count.setText(String.format("%s点赞", ProjectUtils.formatNumber(item.getLivePraisedNum())));
            }

            @Override
            public void onLiked(long praisedCount) {
                if (onLivePlayAdapterClickListener != null) {
                    onLivePlayAdapterClickListener.onPraiseClick(praisedCount);
                }
            }
        });

    }

    /**
     * Turns the live dot's animation into a one-second tick that rewrites the duration label. The
     * listener is kept in the dot's view tag, so a rebind of a recycled view can remove the
     * previous listener before adding its own. Nothing else may put a different object in that
     * tag, because it is cast back here.
     */
    private void startRecordAnimation(View view, TextView targetView, long createTime) {
        if (view.getTag() != null) {
            view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) view.getTag());
        }
        View.OnAttachStateChangeListener mAttachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Alpha goes from 1 to 1, so nothing visibly changes; the repeat callback serves
                // only as a timer.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 1);
                alphaAnimation.setDuration(1000);
                alphaAnimation.setRepeatCount(Animation.INFINITE);    //闪动次数
                alphaAnimation.setRepeatMode(Animation.RESTART);    //闪动方式
                alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        // Elapsed seconds minus 6. For example, a createTime 70 seconds ago gives
                        // 70 - 6 = 64, which is passed to formattedTime.
                        long duration = System.currentTimeMillis() / 1000 - createTime - 6;
                        targetView.setText(TCUtils.formattedTime(duration));
                    }
                });
                alphaAnimation.start();
                view.setAnimation(alphaAnimation);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        };
        view.addOnAttachStateChangeListener(mAttachStateChangeListener);
        view.setTag(mAttachStateChangeListener);
        // The attach callback fires only on a later attach, so a view that is already on screen is
        // started directly.
        if (ViewCompat.isAttachedToWindow(view)) {
            mAttachStateChangeListener.onViewAttachedToWindow(view);
        }
    }

    /**
     * Runs for notifyItemChanged calls with a payload. Every payload must be a Payloads instance
     * because each one is cast, and unknown types are skipped by the switch.
     */
    @Override
    protected void convertPayloads(BaseViewHolder helper, NoteRecordEntity item, List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);

        for (int i = 0; i < payloads.size(); i++) {
            Payloads payload = (Payloads) payloads.get(i);
            switch (payload.type) {
                case NOTIFY_TYPE_LIVE_FOLLOW:
                    helper.setGone(R.id.tv_follow, item.getFollow() == 0);
                    break;
                case NOTIFY_TYPE_LIVE_ONLINE_COUNT:
                    // An online-count update refreshes both the viewer and praise counts from the
                    // item, then appends any supplied avatars to the row's avatar adapter.
                    helper.setText(R.id.tv_live_member_count, ProjectUtils.formatNumber(item.getLiveBrowseNum()))
                            .setText(R.id.tv_live_nice_count, String.format("%s点赞", ProjectUtils.formatNumber(item.getLivePraisedNum())));
                    RecyclerView recyclerView = helper.getView(R.id.anchor_rv_avatar);
                    if (recyclerView.getAdapter() != null) {
                        TCUserAvatarListAdapter userAvatarListAdapter = (TCUserAvatarListAdapter) recyclerView.getAdapter();
                        if (payload.avatars != null) {
                            userAvatarListAdapter.addAvatars(payload.avatars);
                        }
                    }
                    break;
                case NOTIFY_TYPE_LIVE_WITH_GOODS:
                    helper.setGone(R.id.iv_cart, item.isLiveWithGoods() != null && item.isLiveWithGoods().intValue() == 1);
                    break;
                case NOTIFY_TYPE_LIVE_MSG:
                    MessagePanelView im_msg_listview = helper.getView(R.id.im_msg_listview);
                    if (im_msg_listview != null) {
                        // Appends the payload's chat entry to the message panel, so the sender
                        // must call setChat before notifying with this type.
                        im_msg_listview.add(payload.chat);
                    }
                    break;
            }
        }
    }

    /**
     * Sends any Payloads type despite the name, and drops it silently when the position is out of
     * range; with 3 items, position 3 is ignored.
     */
    public void notifyLiveMsg(int position, LivePlayerAdapter.Payloads payloads) {
        if (checkPosition(position)) {
            notifyItemChanged(position, payloads);
        }
    }

    /**
     * Valid positions are 0 through size - 1, checked against the current data list.
     */
    public boolean checkPosition(int position) {
        int count = getData().size();
        return position > -1 && position < count;
    }

    public void setOnLivePlayAdapterClickListener(OnLivePlayAdapterClickListener onLivePlayAdapterClickListener) {
        this.onLivePlayAdapterClickListener = onLivePlayAdapterClickListener;
    }

    /**
     * The listener is optional, and each call site checks it for null.
     */
    public interface OnLivePlayAdapterClickListener {
        void onMemberClick(String userId);

        void onPraiseClick(long praisedCount);
    }

}
