/*
 * Shows gift notices in a RewardLayout by installing a GiftAdapter for SendGiftBean. onInit fills
 * a new gift view with the sender's avatar and name, the gift name and the gift image, and resets
 * the bean's count to one. onUpdate then adds each new send's size to that count and refreshes the
 * label. addAnim and outAnim supply the enter and exit animations, checkUnique decides which beans
 * are the same gift, and generateBean copies a bean by cloning it.
 */
package com.obnolix.xiaoqinshenghuo.widget.gift.reward;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.live.AnimUtils;
import com.obnolix.xiaoqinshenghuo.live.NumAnim;
import com.obnolix.xiaoqinshenghuo.model.live.SendGiftBean;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.StrokeTextView;

import java.util.Locale;

public class SimpleRewardLayout extends RewardLayout {
    public SimpleRewardLayout(Context context) {
        this(context, null);
    }

    public SimpleRewardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initAdapter() {
        setGiftAdapter(new GiftAdapter<SendGiftBean>() {

            @Override
            public boolean checkUnique(SendGiftBean giftBean, SendGiftBean target) {
                // Two beans match only when both the gift id and the user id compare equal with
                // ==, so the same gift from two users, or two gifts from one user, stay separate.
                return giftBean.getTheGiftId() == target.getTheGiftId() && giftBean.getTheUserId() == target.getTheUserId();
            }

            @Override
            public void onKickEnd(SendGiftBean endBean) {

            }

            @Override
            public SendGiftBean generateBean(SendGiftBean giftBean) {
                try {
                    // Returns a clone; if the bean refuses cloning, the stack trace is printed and
                    // null is returned instead.
                    return (SendGiftBean) giftBean.clone();
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public View onInit(View giftView, SendGiftBean giftBean) {
                ImageView ivHead = (ImageView) giftView.findViewById(R.id.iv_user_head);
                TextView tvUserName = (TextView)giftView. findViewById(R.id.tv_user_name);
                TextView tvGiftName = (TextView) giftView.findViewById(R.id.tv_gift_name);
                ImageView ivGift = (ImageView) giftView.findViewById(R.id.iv_gift);
                StrokeTextView tvGiftCount = (StrokeTextView) giftView.findViewById(R.id.tv_gift_count);
                GlideLoader.loadAvatar(getContext(), giftBean.getUserAvatar(), ivHead);
                tvUserName.setText(giftBean.getUserName());
                tvGiftName.setText(String.format(Locale.CHINA, "送%s", giftBean.getGiftName()));
                GlideLoader.loadUrlImage(getContext(),giftBean.getGiftImg(),ivGift);
                // Every new view starts its count at 1 whatever the bean carried, and onUpdate
                // adds to that value.
                giftBean.setTheGiftCount(1);
                tvGiftCount.setText(ProjectUtils.buildGiftNumber(giftBean.getTheGiftCount()));
                return giftView;
            }

            @Override
            public View onUpdate(View giftView, SendGiftBean giftBean, SendGiftBean originBean) {
                StrokeTextView tvGiftCount = (StrokeTextView) giftView.findViewById(R.id.tv_gift_count);
                // The new total is the stored count plus this send's size: a stored 3 plus a send
                // of 2 shows 5, and 5 is written back so the next update adds to it.
                int count = giftBean.getTheGiftCount() + giftBean.getTheSendGiftSize();
                tvGiftCount.setText(ProjectUtils.buildGiftNumber(count));
                new NumAnim().start(tvGiftCount);
                giftBean.setTheGiftCount(count);
                return giftView;
            }

            @Override
            public void addAnim(final View giftView) {
                final StrokeTextView tvGiftCount = (StrokeTextView) giftView.findViewById(R.id.tv_gift_count);
                final ImageView ivGiftPic = (ImageView) giftView.findViewById(R.id.iv_gift);
                Animation inAnimation = AnimUtils.getInAnimation(getContext());
                // A second instance is needed because the gift image gets its own start offset and
                // listener, separate from the whole view's animation.
                Animation inGiftAnimation = AnimUtils.getInAnimation(getContext());
                final NumAnim anim = new NumAnim();
                // Starts the gift image 500 ms after its animation is started, so it lags behind
                // the whole view.
                inGiftAnimation.setStartOffset(500);
                inGiftAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Hides the count while the gift image animates in; onAnimationEnd reveals
                        // it again and runs NumAnim on it.
                        tvGiftCount.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        tvGiftCount.setVisibility(View.VISIBLE);
                        anim.start(tvGiftCount);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                giftView.startAnimation(inAnimation);
                ivGiftPic.startAnimation(inGiftAnimation);
            }

            @Override
            public AnimationSet outAnim() {
                // Builds a new out animation on every call.
                return AnimUtils.getOutAnimation(getContext());
            }

            @Override
            public void onComboEnd(SendGiftBean lastGiftBean) {

            }
        });
    }
}
