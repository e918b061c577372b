package com.obnolix.xiaoqinshenghuo.model.live;

/**
 * 送礼消息
 */
public class SendGiftBean {

    private String theUserId;
    private String userName;
    private String userAvatar;
    private String theGiftId;
    private String giftName;
    private String giftImg;
    private int theGiftCount;
    private int theSendGiftSize;

    public String getTheUserId() {
        return theUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getTheGiftId() {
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
}
