// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): a gift sent in a live room.
package com.tencent.qcloud.xiaozhibo.common.msg;

public class TCGiftEntity {
    private int giftId;
    private String giftName;
    private String giftImage;
    private String giftSvgaUrl;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftSvgaUrl() {
        return giftSvgaUrl;
    }

    public void setGiftSvgaUrl(String giftSvgaUrl) {
        this.giftSvgaUrl = giftSvgaUrl;
    }
}
