/*
 * Parcelable bundle made of an int type code plus the optional fields that type uses. Each static
 * factory builds an instance with one fixed type and fills only the fields that type needs,
 * leaving the rest null or 0. The type is final and set once in the constructor, while the other
 * fields stay settable. writeToParcel and the Parcel constructor must keep the same field order
 * (type, memberId, category, goodsId, liveId, title, value) so that CREATOR rebuilds an equal
 * object.
 */
package com.obnolix.xiaoqinshenghuo.model.live;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveContainerArgs implements Parcelable {

    /**
     * Type codes 0 to 7 are returned by getType, and each factory below uses exactly one of them.
     */
    public static final int LIVE_CONTAINER_TYPE_HOME_PAGE = 0;
    public static final int LIVE_CONTAINER_TYPE_GOODS_DETAIL = 1;
    public static final int LIVE_CONTAINER_TYPE_INCOME = 2;
    public static final int LIVE_CONTAINER_TYPE_ORDER = 3;
    public static final int LIVE_CONTAINER_TYPE_CART = 4;
    public static final int CHANGE_PAY_PASSWORD = 5;
    public static final int RECHARGE_AGREEMENT = 6;
    public static final int DISPLAY_RICH_TEXT = 7;

    /**
     * Only this factory sets category, goodsId and liveId; every other factory leaves category at
     * 0 and these strings null.
     */
    public static LiveContainerArgs typeOfGoods(int category, String goodsId, String liveId) {
        LiveContainerArgs args = new LiveContainerArgs(LIVE_CONTAINER_TYPE_GOODS_DETAIL);
        args.setCategory(category);
        args.setGoodsId(goodsId);
        args.setLiveId(liveId);

        return args;
    }

    /**
     * Only memberId is set; goodsId, liveId, title and value stay null, and category stays 0.
     */
    public static LiveContainerArgs typeOfHomePage(String memberId) {
        LiveContainerArgs args = new LiveContainerArgs(LIVE_CONTAINER_TYPE_HOME_PAGE);
        args.setMemberId(memberId);

        return args;
    }

    /**
     * The order, income, cart, pay-password and recharge factories carry no extra data, so every
     * field except type stays null or 0.
     */
    public static LiveContainerArgs typeOfOrder() {
        return new LiveContainerArgs(LIVE_CONTAINER_TYPE_ORDER);
    }

    public static LiveContainerArgs typeOfIncome() {
        return new LiveContainerArgs(LIVE_CONTAINER_TYPE_INCOME);
    }

    public static LiveContainerArgs typeOfCart() {
        return new LiveContainerArgs(LIVE_CONTAINER_TYPE_CART);
    }

    public static LiveContainerArgs typeOfChangePayPassword() {
        return new LiveContainerArgs(CHANGE_PAY_PASSWORD);
    }

    public static LiveContainerArgs typeOfRechargeAgreement() {
        return new LiveContainerArgs(RECHARGE_AGREEMENT);
    }

    /**
     * Title and value are stored exactly as given, null included, and nothing here checks or
     * parses the value text.
     */
    public static LiveContainerArgs typeOfDisplayRichText(String title,String value) {
        LiveContainerArgs args = new LiveContainerArgs(DISPLAY_RICH_TEXT);
        args.setTitle(title);
        args.setValue(value);
        return args;

    }

    /**
     * Only the constructors assign this field, so an instance keeps its type for life, including
     * after a parcel round trip.
     */
    private final int type;
    private String memberId;
    private int category;
    private String goodsId;
    private String liveId;
    private String title;
    private String value;


    public LiveContainerArgs(int type) {
        this.type = type;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. If either side is reordered,
     * values land in the wrong fields; for example, an int would be read where a string was
     * written.
     */
    protected LiveContainerArgs(Parcel in) {
        type = in.readInt();
        memberId = in.readString();
        category = in.readInt();
        goodsId = in.readString();
        liveId = in.readString();
        title = in.readString();
        value = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild instances and arrays; newArray returns
     * an array of nulls of the requested size.
     */
    public static final Creator<LiveContainerArgs> CREATOR = new Creator<LiveContainerArgs>() {
        @Override
        public LiveContainerArgs createFromParcel(Parcel in) {
            return new LiveContainerArgs(in);
        }

        @Override
        public LiveContainerArgs[] newArray(int size) {
            return new LiveContainerArgs[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getCategory() {
        return category;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor. Null strings are written too, so they come
        // back as null.
        dest.writeInt(type);
        dest.writeString(memberId);
        dest.writeInt(category);
        dest.writeString(goodsId);
        dest.writeString(liveId);
        dest.writeString(title);
        dest.writeString(value);
    }
}
