/*
 * Carries one saved delivery address between Android components through Parcelable: writeToParcel
 * flattens the fields, and CREATOR rebuilds them through the Parcel constructor. A Parcel holds no
 * field names, so the write sequence and the read sequence must name the same fields in the same
 * order with the same int or String calls, and a new field must be appended to both.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class Address implements Parcelable {

    private int addr_id;
    private String name;
    private String mobile;
    private String province;
    private String city;
    private String county;
    private String addr;
    private int province_id;
    private int city_id;
    private int county_id;
    private String def_addr; // "1" 默认地址

    public Address() {
    }

    public int getAddr_id() {
        return addr_id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddr() {
        return addr;
    }

    public int getProvince_id() {
        return province_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public int getCounty_id() {
        return county_id;
    }

    public String getDef_addr() {
        return def_addr;
    }

    /**
     * Reads the int id, six Strings, three area ids and the default flag in the order
     * writeToParcel wrote them; a missing or reordered read shifts every later value into the
     * wrong field.
     */
    protected Address(Parcel in) {
        addr_id = in.readInt();
        name = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        addr = in.readString();
        province_id = in.readInt();
        city_id = in.readInt();
        county_id = in.readInt();
        def_addr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(addr_id);
        dest.writeString(name);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(addr);
        dest.writeInt(province_id);
        dest.writeInt(city_id);
        dest.writeInt(county_id);
        dest.writeString(def_addr);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field when it unparcels an Address; newArray gives a
     * typed array of the requested size.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
