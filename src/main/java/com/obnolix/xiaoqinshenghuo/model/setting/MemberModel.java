/*
 * Stores one member's profile as flat mutable fields: identifiers, contact details, region names
 * with their ids, timestamps, point totals and a set of int or string flags. Every field has one
 * plain getter and one setter that reads or writes only that field, with no validation, conversion
 * or derived values. Field declarations are split across the class body, which Java allows because
 * accessors may refer to fields declared below them. Unset strings stay null and unset ints stay
 * 0, so callers cannot tell an unset int flag from a stored 0.
 */
package com.obnolix.xiaoqinshenghuo.model.setting;

public class MemberModel {

    /**
     * Ids such as member_id are kept as strings, so leading zeros or non-numeric text pass through
     * untouched and any numeric comparison needs parsing by the caller.
     */
    private String member_id;
    private String mobile;
    private String tel;
    private String face;
    private String background;

    private String invitation_code;
    /**
     * is_anchor is an int here, unlike ApplyModel's string isAnchor, so code moving values between
     * the two must convert.
     */
    private int is_anchor;

    /**
     * Each region level keeps a name and a separate id (city/city_id, county/county_id and so on);
     * setting one never updates its partner, so both must be set together to stay consistent.
     */
    private String address;
    private String birthday;
    private String city_id;
    private String city;
    private String county_id;
    private String county;
    /**
     * Timestamps are raw strings with no parsing, so their format is whatever the setter received.
     */
    private String create_time;
    private String last_login;
    /**
     * login_count is a string, not an int, so counting or incrementing it requires parsing first.
     */
    private String login_count;
    private String nickname;
    private String province_id;
    private String province;
    private String remark;
    private String sex;
    private String town_id;
    private String town;



    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getIs_anchor() {
        return is_anchor;
    }

    public void setIs_anchor(int is_anchor) {
        this.is_anchor = is_anchor;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public void setInvitation_code(String invitation_code) {
        this.invitation_code = invitation_code;
    }



    /**
     * The two point totals are plain ints with no range check, so negative values are stored as
     * given and an unset total reads as 0.
     */
    private int grade_point;
    private int consum_point;

    public int getGrade_point() {
        return grade_point;
    }

    public void setGrade_point(int grade_point) {
        this.grade_point = grade_point;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * signature and sign are distinct fields declared further down; reading one never falls back
     * to the other.
     */
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getMsn() {
        return msn;
    }

    public void setMsn(String msn) {
        this.msn = msn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getConsum_point() {
        return consum_point;
    }

    public void setConsum_point(int consum_point) {
        this.consum_point = consum_point;
    }

    public String getLogin_count() {
        return login_count;
    }

    public void setLogin_count(String login_count) {
        this.login_count = login_count;
    }

    public String getCounty_id() {
        return county_id;
    }

    public void setCounty_id(String county_id) {
        this.county_id = county_id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTown_id() {
        return town_id;
    }

    public void setTown_id(String town_id) {
        this.town_id = town_id;
    }

    /**
     * is_gz, is_gzcomment, is_comment and is_zan are int fields that start at 0; nothing here
     * restricts them to 0 or 1.
     */
    public int getIs_gz() {
        return is_gz;
    }

    public void setIs_gz(int is_gz) {
        this.is_gz = is_gz;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getIs_comment() {
        return is_comment;
    }

    public void setIs_comment(int is_comment) {
        this.is_comment = is_comment;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * is_cheked is a String while nearby flags are ints, so a check on it must compare text, and
     * an unset value is null rather than 0.
     */
    public String getIs_cheked() {
        return is_cheked;
    }

    public void setIs_cheked(String is_cheked) {
        this.is_cheked = is_cheked;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getMidentity() {
        return midentity;
    }

    public void setMidentity(String midentity) {
        this.midentity = midentity;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getInfo_full() {
        return info_full;
    }

    public void setInfo_full(int info_full) {
        this.info_full = info_full;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public int getHave_shop() {
        return have_shop;
    }

    public void setHave_shop(int have_shop) {
        this.have_shop = have_shop;
    }

    public String getLast_login() {
        return last_login;
    }

    public void setLast_login(String last_login) {
        this.last_login = last_login;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * user_face is independent of face; the two can hold different values and neither accessor
     * consults the other.
     */
    public String getUser_face() {
        return user_face;
    }

    public void setUser_face(String user_face) {
        this.user_face = user_face;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFind_code() {
        return find_code;
    }

    public void setFind_code(String find_code) {
        this.find_code = find_code;
    }

    /**
     * recommend_point_state is also a String flag and reads null when never set.
     */
    public String getRecommend_point_state() {
        return recommend_point_state;
    }

    public void setRecommend_point_state(String recommend_point_state) {
        this.recommend_point_state = recommend_point_state;
    }

    public int getIs_gzcomment() {
        return is_gzcomment;
    }

    public void setIs_gzcomment(int is_gzcomment) {
        this.is_gzcomment = is_gzcomment;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * These fields back accessors defined above; their placement after the methods does not affect
     * initialization, since all start at their defaults when the object is constructed.
     */
    private String email;
    private String is_cheked;
    private int disabled;
    private String midentity;
    private int info_full;
    private String uname;
    private int have_shop;

    public String getSuperior_member_id() {
        return superior_member_id;
    }

    public void setSuperior_member_id(String superior_member_id) {
        this.superior_member_id = superior_member_id;
    }

    /**
     * superior_member_id is declared after its accessors above and, like other ids, holds whatever
     * string the setter last received.
     */
    private String superior_member_id;
    private String signature;
    private String sign;
    private String msn;
    private String user_face;
    private String find_code;
    private String recommend_point_state;
    private int is_gzcomment;
    private int is_gz;
    private int is_comment;
    private int is_zan;
    private String shop_id;


    public int getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(int is_zan) {
        this.is_zan = is_zan;
    }


    /**
     * city_id's accessors come last in the class, apart from city's pair earlier; setCity_id does
     * not touch city.
     */
    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
