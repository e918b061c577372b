/*
 * Wraps one picked media file with an optional url and an optional GoodsInfo. It is both
 * Serializable and Parcelable, so it can travel in either form. writeToParcel and the Parcel
 * constructor must handle the three fields in the same order: localMedia, then url, then
 * goodsInfo. The CREATOR rebuilds objects through that constructor.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class GoodsPickerInfo implements Serializable, Parcelable {
    private LocalMedia localMedia;
    private String url;
    private GoodsInfo goodsInfo;

    public GoodsPickerInfo() {
    }

    /**
     * Leaves url and goodsInfo null. GoodsLifeInfo.conventData then treats this entry as having no
     * goods.
     */
    public GoodsPickerInfo(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public GoodsPickerInfo(LocalMedia localMedia, GoodsInfo goodsInfo) {
        this.localMedia = localMedia;
        this.goodsInfo = goodsInfo;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * The write order here must mirror the read order in the Parcel constructor. Reordering one
     * side without the other makes reads pick up the wrong field's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.localMedia, flags);
        dest.writeString(this.url);
        // GoodsInfo is only Serializable, so it is written as a Serializable
        dest.writeSerializable(this.goodsInfo);
    }

    /**
     * Reads fields back in exactly the order writeToParcel wrote them. readSerializable returns
     * null when a null goodsInfo was written.
     */
    protected GoodsPickerInfo(Parcel in) {
        this.localMedia = in.readParcelable(LocalMedia.class.getClassLoader());
        this.url = in.readString();
        this.goodsInfo = (GoodsInfo) in.readSerializable();
    }

    /**
     * Required by Parcelable. Android uses it to rebuild single objects and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<GoodsPickerInfo> CREATOR = new Parcelable.Creator<GoodsPickerInfo>() {
        @Override
        public GoodsPickerInfo createFromParcel(Parcel source) {
            return new GoodsPickerInfo(source);
        }

        @Override
        public GoodsPickerInfo[] newArray(int size) {
            return new GoodsPickerInfo[size];
        }
    };
}
