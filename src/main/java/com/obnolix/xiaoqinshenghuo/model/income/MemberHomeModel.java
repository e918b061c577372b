/*
 * Holds one response of profile text, counters, money amounts and flags, plus a banner list and
 * five nested summary objects: four typed by inner classes declared here and one typed by QZDetail
 * from this package. Every method is a getter or setter that stores or returns its field
 * unchanged, with no validation, derived value or required call order. Field types are mixed: most
 * counts and amounts are String, msg_count, team_member, goods_count and is_invalid are int and
 * read 0 until set, and the has_new_* flags are Integer and read null until set. The nested
 * classes are inner, not static, so each instance is tied to an enclosing MemberHomeModel.
 */
package com.obnolix.xiaoqinshenghuo.model.income;

import java.util.List;

public class MemberHomeModel {

    /**
     * uid : 150
     * msg_count : 858
     * dz_count : 0
     * gz_count : 0
     * fs_count : 5
     * integral : 0
     * vip_lv : 1
     * vip_name : 免费会员
     * coupon_count : 0
     * jhm_count : 3
     * dfk_count : 6
     * dsh_count : 7
     * dpj_count : 1
     * sh_count : 2
     * balance : 4
     * total_earnings : 3
     * total_qz : 4
     * team_qz : 1
     * team_member : 0
     * goods_count: 0
     * invitation_code : 123123
     * qz_earnings : 1
     * over_money ："1.36"  ;物流押金余额（null，需要特殊处理）
     * balance_sy_vo : 余额收益
     * "balance_sy_vo": {
     *      "qzsy": "1.00",              ;权重收益
     *      "mhb": "1.0000",               ；直销收益
     *      "mfxjl": "4.00" ,           ；分销收益
     *      "m_fxjl": 本月累计分销收益 "1",
     *      "m_qzsy": "本月累计权重收益 ''",
     *  }
     */

    private String uid;
    /**
     * user_name, head and sign are not in the sample in the class comment, so that sample does not
     * list every field bound here.
     */
    private String user_name;
    private String head;
    private String sign;
    /**
     * msg_count is the only counter in this group declared as int; the other *_count fields are
     * String, so comparing them with a number needs a parse, which fails on null or non-numeric
     * text.
     */
    private int msg_count;
    private String dz_count;
    private String gz_count;
    private String fs_count;
    private String integral;
    private String vip_lv;
    private String vip_name;
    private String vip_validity;
    private String coupon_count;
    private String jhm_count;
    private String dfk_count;
    private String dsh_count;
    private String dpj_count;
    private String sh_count;
    /**
     * balance, total_earnings, total_qz and team_qz keep amounts as text; the sample shows 4 here,
     * while other payloads in this package show forms like "2.00", and nothing in this class
     * normalises the number of decimals.
     */
    private String balance;
    private String total_earnings;
    private String total_qz;
    private String team_qz;
    /**
     * Because team_member is an int, an absent key leaves 0, which cannot be told apart from a
     * real 0 sent by the payload.
     */
    private int team_member;
    private String qz_earnings;
    /**
     * invitation_code is text even though the sample value 123123 is numeric, so leading zeros or
     * letters survive unchanged.
     */
    private String invitation_code;
    /**
     * goods_count is an int as well, so an unset value also reads 0.
     */
    private int goods_count;
    /**
     * When never set this reads 0, the same as a 0 that was actually sent.
     */
    private int is_invalid;//店铺状态
    private String invitation_url;
    /**
     * Unlike the int fields, this String can hold null, and getOver_money returns it as stored, so
     * each caller has to handle null before parsing or showing it.
     */
    private String over_money;
    private String today_order_count;
    private String total_dz;
    /**
     * Null until set, not empty; getBanner returns this same list object and setBanner stores the
     * caller's list itself, so a change made through either reference is seen through the other.
     */
    private List<BannerInfo> banner;

    private String gift_count;
    /**
     * These flags are Integer rather than int, so they stay null when unset, and an unboxing test
     * such as getHas_new_cdk() == 1 then throws NullPointerException; check for null or use
     * equals.
     */
    private Integer has_new_cdk;
    private Integer has_new_coupon;
    private Integer has_new_gift;
    /**
     * Kept as the text received; nothing in this class checks its format.
     */
    private String customer_service_phone; // 客服电话

    /**
     * The five nested objects below are null until set, so calling a getter on one of them needs a
     * null check on the outer getter's result first.
     */
    private BalanceSyVo balance_sy_vo;
    private LiveDataTjVo live_data_tj_vo;
    private LiveRewardIncomeVo live_reward_income_vo;

    /**
     * Typed by QZDetail from this package, so any field added to or removed from that class
     * changes what this field carries too.
     */
    private QZDetail member_qz_tj;
    private QZMessageInfo qz_notice;


    public LiveDataTjVo getLive_data_tj_vo() {
        return live_data_tj_vo;
    }

    public void setLive_data_tj_vo(LiveDataTjVo live_data_tj_vo) {
        this.live_data_tj_vo = live_data_tj_vo;
    }

    public void setLive_reward_income_vo(LiveRewardIncomeVo live_reward_income_vo) {
        this.live_reward_income_vo = live_reward_income_vo;
    }

    public LiveRewardIncomeVo getLive_reward_income_vo() {
        return live_reward_income_vo;
    }

    public QZDetail getMember_qz_tj() {
        return member_qz_tj;
    }

    public void setMember_qz_tj(QZDetail member_qz_tj) {
        this.member_qz_tj = member_qz_tj;
    }

    public QZMessageInfo getQz_notice() {
        return qz_notice;
    }

    public void setQz_notice(QZMessageInfo qz_notice) {
        this.qz_notice = qz_notice;
    }

    public String getToday_order_count() {
        return today_order_count;
    }

    public void setToday_order_count(String today_order_count) {
        this.today_order_count = today_order_count;
    }

    public String getOver_money() {
        return over_money;
    }

    public void setOver_money(String over_money) {
        this.over_money = over_money;
    }

    public BalanceSyVo getBalance_sy_vo() {
        return balance_sy_vo;
    }

    public void setBalance_sy_vo(BalanceSyVo balance_sy_vo) {
        this.balance_sy_vo = balance_sy_vo;
    }

    public String getTotal_dz() {
        return total_dz;
    }

    public void setTotal_dz(String total_dz) {
        this.total_dz = total_dz;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public Integer getHas_new_cdk() {
        return has_new_cdk;
    }

    public void setHas_new_cdk(Integer has_new_cdk) {
        this.has_new_cdk = has_new_cdk;
    }

    public Integer getHas_new_coupon() {
        return has_new_coupon;
    }

    public void setHas_new_coupon(Integer has_new_coupon) {
        this.has_new_coupon = has_new_coupon;
    }

    public Integer getHas_new_gift() {
        return has_new_gift;
    }

    public void setHas_new_gift(Integer has_new_gift) {
        this.has_new_gift = has_new_gift;
    }

    public String getCustomer_service_phone() {
        return customer_service_phone;
    }

    public void setCustomer_service_phone(String customer_service_phone) {
        this.customer_service_phone = customer_service_phone;
    }

    /**
     * The setters for balance, total_qz and team_qz sit here, apart from their getters further
     * down; each pair still reads and writes the same field.
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setTotal_qz(String total_qz) {
        this.total_qz = total_qz;
    }

    public void setTeam_qz(String team_qz) {
        this.team_qz = team_qz;
    }

    public String getQz_earnings() {
        return qz_earnings;
    }

    public void setQz_earnings(String qz_earnings) {
        this.qz_earnings = qz_earnings;
    }

    public String getInvitation_url() {
        return invitation_url;
    }

    public void setInvitation_url(String invitation_url) {
        this.invitation_url = invitation_url;
    }

    public List<BannerInfo> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerInfo> banner) {
        this.banner = banner;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(int msg_count) {
        this.msg_count = msg_count;
    }

    public String getDz_count() {
        return dz_count;
    }

    public void setDz_count(String dz_count) {
        this.dz_count = dz_count;
    }

    public String getGz_count() {
        return gz_count;
    }

    public void setGz_count(String gz_count) {
        this.gz_count = gz_count;
    }

    public String getFs_count() {
        return fs_count;
    }

    public void setFs_count(String fs_count) {
        this.fs_count = fs_count;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getVip_lv() {
        return vip_lv;
    }

    public void setVip_lv(String vip_lv) {
        this.vip_lv = vip_lv;
    }

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public String getVip_validity() {
        return vip_validity;
    }

    public void setVip_validity(String vip_validity) {
        this.vip_validity = vip_validity;
    }

    public String getCoupon_count() {
        return coupon_count;
    }

    public void setCoupon_count(String coupon_count) {
        this.coupon_count = coupon_count;
    }

    public String getJhm_count() {
        return jhm_count;
    }

    public void setJhm_count(String jhm_count) {
        this.jhm_count = jhm_count;
    }

    public String getDfk_count() {
        return dfk_count;
    }

    public void setDfk_count(String dfk_count) {
        this.dfk_count = dfk_count;
    }

    public String getDsh_count() {
        return dsh_count;
    }

    public void setDsh_count(String dsh_count) {
        this.dsh_count = dsh_count;
    }

    public String getDpj_count() {
        return dpj_count;
    }

    public void setDpj_count(String dpj_count) {
        this.dpj_count = dpj_count;
    }

    public String getSh_count() {
        return sh_count;
    }

    public void setSh_count(String sh_count) {
        this.sh_count = sh_count;
    }

    public String getTotal_earnings() {
        return total_earnings;
    }

    public void setTotal_earnings(String total_earnings) {
        this.total_earnings = total_earnings;
    }

    public String getBalance() {
        return balance;
    }


    public String getTotal_qz() {
        return total_qz;
    }

    public String getTeam_qz() {
        return team_qz;
    }

    public int getTeam_member() {
        return team_member;
    }

    public void setTeam_member(int team_member) {
        this.team_member = team_member;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }

    public int getIs_invalid() {
        return is_invalid;
    }

    public void setIs_invalid(int is_invalid) {
        this.is_invalid = is_invalid;
    }

    /**
     * Inner class, so building one by hand needs an enclosing instance, written as model.new
     * QZMessageInfo(), and each instance keeps a hidden reference to that outer object.
     */
    public class QZMessageInfo {
        private String desc;
        /**
         * has_read is Integer, so it reads null when never set, and unboxing it in that state
         * throws NullPointerException.
         */
        private Integer has_read;

        public Integer getHas_read() {
            return has_read;
        }

        public void setHas_read(Integer has_read) {
            this.has_read = has_read;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Describes one entry of the banner list; its seven int fields read 0 when unset, so an entry
     * missing a key gets 0 for it, while its four String fields read null.
     */
    public class BannerInfo {
        /**
         * create_time is kept as text; nothing in this class parses it into a date or time.
         */
        private String create_time;
        private String img_url;
        private String link;
        private String name;
        private int banner_type;
        private int jumpway;
        /**
         * Nothing in this class sorts the banner list by orderlist, so the list keeps whatever
         * order it was given in.
         */
        private int orderlist;
        private int show_plateau;
        private int space;
        private int status;
        private int type;

        public int getBanner_type() {
            return banner_type;
        }

        public void setBanner_type(int banner_type) {
            this.banner_type = banner_type;
        }

        public int getJumpway() {
            return jumpway;
        }

        public void setJumpway(int jumpway) {
            this.jumpway = jumpway;
        }

        public int getOrderlist() {
            return orderlist;
        }

        public void setOrderlist(int orderlist) {
            this.orderlist = orderlist;
        }

        public int getShow_plateau() {
            return show_plateau;
        }

        public void setShow_plateau(int show_plateau) {
            this.show_plateau = show_plateau;
        }

        public int getSpace() {
            return space;
        }

        public void setSpace(int space) {
            this.space = space;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

    /**
     * All eight fields are text returned unchanged; fxjl, hb and month have no counterpart in the
     * sample in the class comment, while mfxjl and m_fxjl differ only by an underscore yet bind
     * separate keys, so a rename that joins them loses one value.
     */
    public class BalanceSyVo {
        private String qzsy;//权重收益
        private String fxjl;
        private String hb;
        private String mfxjl;//分销收益
        private String mhb;//直销收益
        /**
         * month is plain text and is not parsed or checked against any calendar value here.
         */
        private String month;

        private String m_fxjl; // 本月累计分销收益
        private String m_qzsy;// 本月累计权重收益

        public String getQzsy() {
            return qzsy;
        }

        public void setQzsy(String qzsy) {
            this.qzsy = qzsy;
        }

        public String getFxjl() {
            return fxjl;
        }

        public void setFxjl(String fxjl) {
            this.fxjl = fxjl;
        }

        public String getHb() {
            return hb;
        }

        public void setHb(String hb) {
            this.hb = hb;
        }

        public String getMhb() {
            return mhb;
        }

        public void setMhb(String mhb) {
            this.mhb = mhb;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getMfxjl() {
            return mfxjl;
        }

        public void setMfxjl(String mfxjl) {
            this.mfxjl = mfxjl;
        }

        public String getM_qzsy() {
            return m_qzsy;
        }

        public void setM_qzsy(String m_qzsy) {
            this.m_qzsy = m_qzsy;
        }

        public String getM_fxjl() {
            return m_fxjl;
        }

        public void setM_fxjl(String m_fxjl) {
            this.m_fxjl = m_fxjl;
        }
    }

    /**
     * Three counters held as text with no conversion; each reads null when the payload omits its
     * key.
     */
    public class LiveDataTjVo {
        private String fss;//付款粉丝
        private String sale_num;//带货订单
        private String total_payback;//返款订单

        public String getFss() {
            return fss;
        }

        public void setFss(String fss) {
            this.fss = fss;
        }

        public String getSale_num() {
            return sale_num;
        }

        public void setSale_num(String sale_num) {
            this.sale_num = sale_num;
        }

        public String getTotal_payback() {
            return total_payback;
        }

        public void setTotal_payback(String total_payback) {
            this.total_payback = total_payback;
        }
    }

    /**
     * Three income amounts held as text, read and written unchanged and null until set, so summing
     * or comparing them needs a parse first.
     */
    public class LiveRewardIncomeVo {

        private String cumulative_income;
        private String earnings_today;
        private String month_income;

        public String getCumulative_income() {
            return cumulative_income;
        }

        public void setCumulative_income(String cumulative_income) {
            this.cumulative_income = cumulative_income;
        }

        public String getEarnings_today() {
            return earnings_today;
        }

        public void setEarnings_today(String earnings_today) {
            this.earnings_today = earnings_today;
        }

        public String getMonth_income() {
            return month_income;
        }

        public void setMonth_income(String month_income) {
            this.month_income = month_income;
        }
    }
}
