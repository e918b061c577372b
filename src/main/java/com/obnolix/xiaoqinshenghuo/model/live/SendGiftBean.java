/*
 * A gift-send event for the RewardLayout bar: the sender, which gift with its name and image, a
 * running count, and a stay time that the layout reads through GiftStay.getTheGiftStay. The
 * constructor fixes identity and stay, and only the count changes afterwards, through
 * setTheGiftCount; clone gives the layout an independent copy of the event.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import com.obnolix.xiaoqinshenghuo.widget.gift.reward.RewardLayout;

/**
 * 送礼消息：谁送了什么礼物，连击栏里这一条停留多久（毫秒）
 */
public class SendGiftBean implements Cloneable, RewardLayout.GiftStay {

    private int theUserId;
    private String userName;
    private String userAvatar;
    private int theGiftId;
    private String giftName;
    private String giftImg;
    /**
     * Starts at 0 because the constructor does not set it; callers set it through setTheGiftCount.
     */
    private int theGiftCount;
    /**
     * Always 1: nothing in this class changes it, and a clone copies it.
     */
    private int theSendGiftSize = 1;
    /**
     * Returned unchanged by getTheGiftStay, so the value passed to the constructor is what
     * RewardLayout reads.
     */
    private long theGiftStay;

    public SendGiftBean(int userId, int giftId, String userAvatar, String userName, String giftName,
                        String giftImg, long stay) {
        this.theUserId = userId;
        this.theGiftId = giftId;
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.giftName = giftName;
        this.giftImg = giftImg;
        this.theGiftStay = stay;
    }

    public int getTheUserId() {
        return theUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getTheGiftId() {
        return theGiftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getTheGiftCount() {
        return theGiftCount;
    }

    public void setTheGiftCount(int theGiftCount) {
        this.theGiftCount = theGiftCount;
    }

    public int getTheSendGiftSize() {
        return theSendGiftSize;
    }

    @Override
    public long getTheGiftStay() {
        return theGiftStay;
    }

    /**
     * Shallow copy from Object.clone: primitives are copied and the String fields are shared,
     * which is enough since Strings are immutable; implementing Cloneable keeps the call from
     * throwing.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
