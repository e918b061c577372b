/*
 * Holds a detail payload of amounts and ratios plus three nested entry types, each with
 * commission_rate, earnings, id and a sales_amount_start and sales_amount_end pair: dqjd and zgjd
 * carry one entry each, and user_commission_rate carries a list. Plain getters and setters move
 * every value in and out unchanged. Only UserCommissionRateDTO adds behaviour, implementing
 * Android's Parcelable so its entries can be written to a Parcel and rebuilt through CREATOR. The
 * nested types differ in the type of id, and top-level ratios differ too: next_bl is a double
 * while zg_bl is a String.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class QZDetail {


    /**
     * dqjd : {"commission_rate":"0","earnings":"0","sales_amount_end":"0","sales_amount_start":"0","id":"0"}  ;当前等级
     * gr_yjsy : 1
     * next_bl : 0.1
     * team_djs : 0
     * team_month : 0.00
     * team_today : 0.00             ;团队今日
     * team_yjs : 0
     * team_yjsy : 1000.00
     * user_commission_rate : [{"commission_rate":0,"id":3,"earnings":"0","sales_amount_end":0,"sales_amount_start":0}]  ;权重设置
     * total_qz : 0.00   ;可领权重总额
     * total_team_qz : 0.00             ;累计团队
     * zg_bl : 0.1      ;利润最高的
     * zgjd : {"commission_rate":"0","earnings":"0","sales_amount_end":"0","sales_amount_start":"0","id":"0"}   ;最高等级
     */

    private DqjdDTO dqjd;
    /**
     * These amounts are text, with sample values like "0.00" and "1000.00", so comparing them
     * needs a parse, and a key the payload omits leaves null.
     */
    private String gr_yjsy;
    /**
     * As a double, next_bl reads 0.0 when unset and holds only a binary approximation of a value
     * like 0.1, so format it before showing it.
     */
    private double next_bl;
    private String team_djs;
    private String team_month;
    private String team_today;
    private String team_yjs;
    private String team_yjsy;
    private String total_qz;
    private String total_team_qz;
    /**
     * zg_bl is a String although next_bl, shown with the same sample value 0.1, is a double, so
     * the two cannot be compared without parsing this one.
     */
    private String zg_bl;
    private ZgjdDTO zgjd;
    /**
     * Null until set; the getter returns this same list object, so a change made through it alters
     * this object.
     */
    private List<UserCommissionRateDTO> user_commission_rate;
    private String balance; //总金额
    private String member_month; //用户本月销售额
    private String member_today; //用户今日销售额

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public DqjdDTO getDqjd() {
        return dqjd;
    }

    public void setDqjd(DqjdDTO dqjd) {
        this.dqjd = dqjd;
    }

    public String getGr_yjsy() {
        return gr_yjsy;
    }

    public void setGr_yjsy(String gr_yjsy) {
        this.gr_yjsy = gr_yjsy;
    }

    public String getMember_month() {
        return member_month;
    }

    public void setMember_month(String member_month) {
        this.member_month = member_month;
    }

    public String getMember_today() {
        return member_today;
    }

    public void setMember_today(String member_today) {
        this.member_today = member_today;
    }

    public double getNext_bl() {
        return next_bl;
    }

    public void setNext_bl(double next_bl) {
        this.next_bl = next_bl;
    }

    public String getTeam_djs() {
        return team_djs;
    }

    public void setTeam_djs(String team_djs) {
        this.team_djs = team_djs;
    }

    public String getTeam_month() {
        return team_month;
    }

    public void setTeam_month(String team_month) {
        this.team_month = team_month;
    }

    public String getTeam_today() {
        return team_today;
    }

    public void setTeam_today(String team_today) {
        this.team_today = team_today;
    }

    public String getTeam_yjs() {
        return team_yjs;
    }

    public void setTeam_yjs(String team_yjs) {
        this.team_yjs = team_yjs;
    }

    public String getTeam_yjsy() {
        return team_yjsy;
    }

    public void setTeam_yjsy(String team_yjsy) {
        this.team_yjsy = team_yjsy;
    }

    public String getTotal_qz() {
        return total_qz;
    }

    public void setTotal_qz(String total_qz) {
        this.total_qz = total_qz;
    }

    public String getTotal_team_qz() {
        return total_team_qz;
    }

    public void setTotal_team_qz(String total_team_qz) {
        this.total_team_qz = total_team_qz;
    }

    public List<UserCommissionRateDTO> getUser_commission_rate() {
        return user_commission_rate;
    }

    public void setUser_commission_rate(List<UserCommissionRateDTO> user_commission_rate) {
        this.user_commission_rate = user_commission_rate;
    }

    public String getZg_bl() {
        return zg_bl;
    }

    public void setZg_bl(String zg_bl) {
        this.zg_bl = zg_bl;
    }

    public ZgjdDTO getZgjd() {
        return zgjd;
    }

    public void setZgjd(ZgjdDTO zgjd) {
        this.zgjd = zgjd;
    }

    /**
     * Same five fields as ZgjdDTO and UserCommissionRateDTO, but it shares no supertype with them,
     * so copying values between them is done field by field.
     */
    public static class DqjdDTO {
        /**
         * commission_rate : 0
         * earnings : 0
         * sales_amount_end : 0
         * sales_amount_start : 0
         * id : 0
         */

        private double commission_rate;
        /**
         * earnings is text while the rate and sales amounts are double, so combining it with them
         * needs a parse.
         */
        private String earnings;
        /**
         * Nothing here checks that sales_amount_start is not greater than sales_amount_end.
         */
        private double sales_amount_end;
        private double sales_amount_start;
        /**
         * id is a double here but an int in the other two entry types, so an id of 3 reads 3.0: a
         * numeric test such as 3.0 == 3 is still true in Java, but string concatenation shows
         * "3.0" rather than "3".
         */
        private double id;

        public double getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(double commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public double getSales_amount_end() {
            return sales_amount_end;
        }

        public void setSales_amount_end(double sales_amount_end) {
            this.sales_amount_end = sales_amount_end;
        }

        public double getSales_amount_start() {
            return sales_amount_start;
        }

        public void setSales_amount_start(double sales_amount_start) {
            this.sales_amount_start = sales_amount_start;
        }

        public double getId() {
            return id;
        }

        public void setId(double id) {
            this.id = id;
        }
    }

    /**
     * Same shape as DqjdDTO except that id is an int, so equal ids print differently, as "3" here
     * and "3.0" there.
     */
    public static class ZgjdDTO {
        /**
         * commission_rate : 0
         * earnings : 0
         * sales_amount_end : 0
         * sales_amount_start : 0
         * id : 0
         */

        private double commission_rate;
        private String earnings;
        private double sales_amount_end;
        private double sales_amount_start;
        private int id;

        public double getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(double commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getSales_amount_end() {
            return sales_amount_end;
        }

        public void setSales_amount_end(double sales_amount_end) {
            this.sales_amount_end = sales_amount_end;
        }

        public double getSales_amount_start() {
            return sales_amount_start;
        }

        public void setSales_amount_start(double sales_amount_start) {
            this.sales_amount_start = sales_amount_start;
        }
    }

    /**
     * The only nested type here that implements Parcelable, so only its entries can be written to
     * a Parcel. Its only constructor takes a Parcel, so there is no no-argument constructor, and a
     * new instance comes only from reading a Parcel.
     */
    public static class UserCommissionRateDTO implements Parcelable {
        /**
         * commission_rate : 0
         * id : 3
         * earnings : 0
         * sales_amount_end : 0
         * sales_amount_start : 0
         */

        private double commission_rate;
        private String earnings;
        private int id;
        private double sales_amount_end;
        private double sales_amount_start;


        /**
         * Reads in the fixed sequence double, String, int, double, double; a Parcel carries no
         * field names, so this sequence alone decides which value lands in which field.
         */
        protected UserCommissionRateDTO(Parcel in) {
            commission_rate = in.readDouble();
            earnings = in.readString();
            id = in.readInt();
            sales_amount_end = in.readDouble();
            sales_amount_start = in.readDouble();
        }

        /**
         * The Parcelable contract requires this public static field named CREATOR.
         * createFromParcel delegates to the Parcel constructor, and newArray returns an array of
         * the requested size whose slots are all null.
         */
        public static final Creator<UserCommissionRateDTO> CREATOR = new Creator<UserCommissionRateDTO>() {
            @Override
            public UserCommissionRateDTO createFromParcel(Parcel in) {
                return new UserCommissionRateDTO(in);
            }

            @Override
            public UserCommissionRateDTO[] newArray(int size) {
                return new UserCommissionRateDTO[size];
            }
        };

        public double getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(double commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getSales_amount_end() {
            return sales_amount_end;
        }

        public void setSales_amount_end(double sales_amount_end) {
            this.sales_amount_end = sales_amount_end;
        }

        public double getSales_amount_start() {
            return sales_amount_start;
        }

        public void setSales_amount_start(double sales_amount_start) {
            this.sales_amount_start = sales_amount_start;
        }

        @Override
        public int describeContents() {
            // 0 declares that the flattened form holds no file descriptors; the five fields are
            // only numbers and text.
            return 0;
        }

        // Write order must match the read order in the Parcel constructor
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The flags argument is unused, so every field is written the same way whatever flags
            // the caller passes.
            parcel.writeDouble(commission_rate);
            // Parcel accepts a null String here and readString returns null for it, so an unset
            // earnings value survives the round trip as null.
            parcel.writeString(earnings);
            parcel.writeInt(id);
            parcel.writeDouble(sales_amount_end);
            parcel.writeDouble(sales_amount_start);
        }
    }
}
