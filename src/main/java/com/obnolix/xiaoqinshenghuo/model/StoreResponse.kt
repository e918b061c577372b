/*
 * Holds one page of store records parsed from JSON by Gson, which reads each field from the key
 * named in its SerializedName annotation rather than from the Kotlin property name. The outer
 * object carries the record list together with a total count, a page number and a page size. Each
 * record in the list is a Data instance. Nothing here parses anything itself: the classes only
 * describe the JSON shape. Gson fills them after it builds the object, and the code that reads the
 * fields relies on that shape.
 */
package com.obnolix.xiaoqinshenghuo.model

import com.google.gson.annotations.SerializedName

/**
 * Neither class gives default values, so it has no no-argument constructor, and Gson then creates
 * the instance without running the Kotlin constructor. A key missing from the JSON therefore
 * leaves the field at its JVM default instead of failing at parse time. A missing data_total
 * becomes 0. A missing data leaves a null in the non-null List, which only throws when a caller
 * first touches it. Code reading these paging fields should treat 0 and absent lists as possible
 * outcomes of a short or error response.
 */
data class StoreResponse(
    @SerializedName("data")
    val `data`: List<Data>,
    @SerializedName("data_total")
    val dataTotal: Int,
    @SerializedName("page_no")
    val pageNo: Int,
    @SerializedName("page_size")
    val pageSize: Int
) {
    /**
     * Only eight fields have concrete types: shopId as Int, plus seven Strings, which are business
     * hours, distance, address, name and the three credit texts. Every other field is Any?, so
     * Gson decides the runtime type from the JSON value. An object becomes a LinkedTreeMap, an
     * array becomes an ArrayList, a number becomes a Double, and a string or boolean keeps its
     * kind. For example, a lat of 30 arrives as the Double 30.0, not an Int, so casts must match.
     * Because this is a data class, equals and hashCode cover all of these fields, so comparing by
     * shopId is far narrower than comparing whole records.
     */
    data class Data(
        @SerializedName("address")
        val address: Any?,
        @SerializedName("bank_account_name")
        val bankAccountName: Any?,
        @SerializedName("bank_city")
        val bankCity: Any?,
        @SerializedName("bank_city_id")
        val bankCityId: Any?,
        @SerializedName("bank_county")
        val bankCounty: Any?,
        @SerializedName("bank_county_id")
        val bankCountyId: Any?,
        @SerializedName("bank_img")
        val bankImg: Any?,
        @SerializedName("bank_name")
        val bankName: Any?,
        @SerializedName("bank_number")
        val bankNumber: Any?,
        @SerializedName("bank_province")
        val bankProvince: Any?,
        @SerializedName("bank_province_id")
        val bankProvinceId: Any?,
        @SerializedName("bank_town")
        val bankTown: Any?,
        @SerializedName("bank_town_id")
        val bankTownId: Any?,
        @SerializedName("business_hours")
        val businessHours: String,
        @SerializedName("buy")
        val buy: Any?,
        @SerializedName("code_img")
        val codeImg: Any?,
        @SerializedName("company_address")
        val companyAddress: Any?,
        @SerializedName("company_email")
        val companyEmail: Any?,
        @SerializedName("company_name")
        val companyName: Any?,
        @SerializedName("company_phone")
        val companyPhone: Any?,
        @SerializedName("distance")
        val distance: String,
        @SerializedName("elec_receipt_status")
        val elecReceiptStatus: Any?,
        @SerializedName("employee_num")
        val employeeNum: Any?,
        @SerializedName("environment_img")
        val environmentImg: Any?,
        @SerializedName("establish_date")
        val establishDate: Any?,
        @SerializedName("goods_management_category")
        val goodsManagementCategory: Any?,
        @SerializedName("goods_num")
        val goodsNum: Any?,
        @SerializedName("goods_warning_count")
        val goodsWarningCount: Any?,
        @SerializedName("has_drink")
        val hasDrink: Any?,
        @SerializedName("has_yard")
        val hasYard: Any?,
        @SerializedName("is_boss")
        val isBoss: Any?,
        @SerializedName("lat")
        val lat: Any?,
        @SerializedName("legal_id")
        val legalId: Any?,
        @SerializedName("legal_img")
        val legalImg: Any?,
        @SerializedName("legal_name")
        val legalName: Any?,
        @SerializedName("licence_end")
        val licenceEnd: Any?,
        @SerializedName("licence_img")
        val licenceImg: Any?,
        @SerializedName("licence_start")
        val licenceStart: Any?,
        @SerializedName("license_add")
        val licenseAdd: Any?,
        @SerializedName("license_city")
        val licenseCity: Any?,
        @SerializedName("license_city_id")
        val licenseCityId: Any?,
        @SerializedName("license_county")
        val licenseCounty: Any?,
        @SerializedName("license_county_id")
        val licenseCountyId: Any?,
        @SerializedName("license_num")
        val licenseNum: Any?,
        @SerializedName("license_province")
        val licenseProvince: Any?,
        @SerializedName("license_province_id")
        val licenseProvinceId: Any?,
        @SerializedName("license_town")
        val licenseTown: Any?,
        @SerializedName("license_town_id")
        val licenseTownId: Any?,
        @SerializedName("link_name")
        val linkName: Any?,
        @SerializedName("link_phone")
        val linkPhone: Any?,
        @SerializedName("lon")
        val lon: Any?,
        @SerializedName("member_id")
        val memberId: Any?,
        @SerializedName("member_name")
        val memberName: Any?,
        @SerializedName("ordin_receipt_status")
        val ordinReceiptStatus: Any?,
        @SerializedName("organization_code")
        val organizationCode: Any?,
        @SerializedName("portal_img")
        val portalImg: Any?,
        @SerializedName("reg_money")
        val regMoney: Any?,
        @SerializedName("scope")
        val scope: Any?,
        @SerializedName("self_operated")
        val selfOperated: Any?,
        @SerializedName("shop_add")
        val shopAdd: String,
        @SerializedName("shop_banner")
        val shopBanner: Any?,
        @SerializedName("shop_city")
        val shopCity: Any?,
        @SerializedName("shop_city_id")
        val shopCityId: Any?,
        @SerializedName("shop_collect")
        val shopCollect: Any?,
        @SerializedName("shop_commission")
        val shopCommission: Any?,
        @SerializedName("shop_county")
        val shopCounty: Any?,
        @SerializedName("shop_county_id")
        val shopCountyId: Any?,
        @SerializedName("shop_createtime")
        val shopCreatetime: Any?,
        @SerializedName("shop_credit")
        val shopCredit: Any?,
        @SerializedName("shop_delivery_credit")
        val shopDeliveryCredit: Any?,
        @SerializedName("shop_delivery_credit_text")
        val shopDeliveryCreditText: String,
        @SerializedName("shop_desc")
        val shopDesc: Any?,
        @SerializedName("shop_description_credit")
        val shopDescriptionCredit: Any?,
        @SerializedName("shop_description_credit_text")
        val shopDescriptionCreditText: String,
        @SerializedName("shop_disable")
        val shopDisable: Any?,
        @SerializedName("shop_endtime")
        val shopEndtime: Any?,
        @SerializedName("shop_id")
        val shopId: Int,
        @SerializedName("shop_level")
        val shopLevel: Any?,
        @SerializedName("shop_level_apply")
        val shopLevelApply: Any?,
        @SerializedName("shop_logo")
        val shopLogo: Any?,
        @SerializedName("shop_name")
        val shopName: String,
        @SerializedName("shop_no")
        val shopNo: Any?,
        @SerializedName("shop_praise_rate")
        val shopPraiseRate: Any?,
        @SerializedName("shop_province")
        val shopProvince: Any?,
        @SerializedName("shop_province_id")
        val shopProvinceId: Any?,
        @SerializedName("shop_qq")
        val shopQq: Any?,
        @SerializedName("shop_recommend")
        val shopRecommend: Any?,
        @SerializedName("shop_service_credit")
        val shopServiceCredit: Any?,
        @SerializedName("shop_service_credit_text")
        val shopServiceCreditText: String,
        @SerializedName("shop_theme_path")
        val shopThemePath: Any?,
        @SerializedName("shop_themeid")
        val shopThemeid: Any?,
        @SerializedName("shop_town")
        val shopTown: Any?,
        @SerializedName("shop_town_id")
        val shopTownId: Any?,
        @SerializedName("sku_id")
        val skuId: Any?,
        @SerializedName("step")
        val step: Any?,
        @SerializedName("store_space_capacity")
        val storeSpaceCapacity: Any?,
        @SerializedName("tax_receipt_status")
        val taxReceiptStatus: Any?,
        @SerializedName("taxes_certificate_img")
        val taxesCertificateImg: Any?,
        @SerializedName("taxes_certificate_num")
        val taxesCertificateNum: Any?,
        @SerializedName("taxes_distinguish_num")
        val taxesDistinguishNum: Any?,
        @SerializedName("taxes_img")
        val taxesImg: Any?,
        @SerializedName("wap_theme_path")
        val wapThemePath: Any?,
        @SerializedName("wap_themeid")
        val wapThemeid: Any?
    )
}
