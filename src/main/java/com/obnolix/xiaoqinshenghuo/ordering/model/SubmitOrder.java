/*
 * Holds an order summary as a tree of mutable beans: top-level string totals, then cart_view_list
 * entries, each holding one CartViewDTO whose cart_list holds CartListDTO lines, each with a
 * PriceDTO and SkuListDTO items carrying a DeliveryModeDTO, plus one TotalPriceDTO per
 * CartViewDTO. Every method only reads or writes its own field, so nothing here computes, checks
 * or links totals across levels; keeping them consistent is up to whatever fills the tree. Prices
 * are strings and must be parsed before any arithmetic. All nested classes are static and can be
 * built on their own.
 */
package com.obnolix.xiaoqinshenghuo.ordering.model;

import com.obnolix.xiaoqinshenghuo.coupon.model.Coupon;

import java.util.List;

/**
 * Top of the tree; a new instance has every field null, since all of them are reference types,
 * including the boxed point.
 */
public class SubmitOrder {

    /**
     * setCart_view_list stores the given list itself, so later edits to that list show through
     * getCart_view_list; null and an empty list are kept as given.
     */
    private List<CartViewListDTO> cart_view_list;
    /**
     * Money values are held as text exactly as set, with no rounding, parsing or format check, so
     * "12.50" and "12.5" stay different strings.
     */
    private String coupon_price;
    private String discount;
    private String freight_price;
    /**
     * Boxed Integer, unlike the string price fields; unboxing it into an int while it is still
     * null throws NullPointerException.
     */
    private Integer point;
    /**
     * A separate field from the point_limit inside each CartViewDTO; neither is copied to or
     * checked against the other.
     */
    private String point_limit;
    private String point_price;
    /**
     * total and total_price have separate fields and accessors; no code here keeps them equal or
     * derives one from the other.
     */
    private String total;
    private String total_price;


    public List<CartViewListDTO> getCart_view_list() {
        return cart_view_list;
    }

    public void setCart_view_list(List<CartViewListDTO> cart_view_list) {
        this.cart_view_list = cart_view_list;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFreight_price() {
        return freight_price;
    }

    public void setFreight_price(String freight_price) {
        this.freight_price = freight_price;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getPoint_limit() {
        return point_limit;
    }

    public void setPoint_limit(String point_limit) {
        this.point_limit = point_limit;
    }

    public String getPoint_price() {
        return point_price;
    }

    public void setPoint_price(String point_price) {
        this.point_price = point_price;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * One entry of cart_view_list: a single CartViewDTO plus delivery, coupon, address and table
     * values for that entry.
     */
    public static class CartViewListDTO {
        /**
         * Used as spelled; JavaBeans introspection of getDelivery_stype reports the property
         * delivery_stype, so anything that maps by property name has to use this spelling too.
         */
        private Integer delivery_stype;
        private String coupon_name;
        private String desktop_num;

        /**
         * An is-prefixed getter on a primitive boolean, so JavaBeans introspection strips "is" and
         * reports the property is_peisong, the same as the field name. If never set it reads
         * false, which cannot be told apart from an explicit false.
         */
        public boolean isIs_peisong() {
            return is_peisong;
        }

        public void setIs_peisong(boolean is_peisong) {
            this.is_peisong = is_peisong;
        }

        /**
         * Declared after its accessors; where a field sits in the class has no effect on
         * behaviour.
         */
        private boolean is_peisong;

        public String getDesktop_num() {
            return desktop_num;
        }

        public void setDesktop_num(String desktop_num) {
            this.desktop_num = desktop_num;
        }

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public Integer getDelivery_stype() {
            return delivery_stype;
        }

        public void setDelivery_stype(Integer delivery_stype) {
            this.delivery_stype = delivery_stype;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * Declared below its getter and setter like is_peisong; null until set, and no format is
         * enforced.
         */
        private String addr;


        /**
         * One nested view per entry, null until setCart_view is called, so code walking down the
         * tree needs a null check at this level.
         */
        private CartViewDTO cart_view;
        /**
         * Boxed, so an unset value is null rather than 0.
         */
        private Integer goods_type;

        public CartViewDTO getCart_view() {
            return cart_view;
        }

        public void setCart_view(CartViewDTO cart_view) {
            this.cart_view = cart_view;
        }

        public Integer getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(Integer goods_type) {
            this.goods_type = goods_type;
        }

        /**
         * Groups, for one cart_view_list entry, the cart lines, the member coupons and a single
         * TotalPriceDTO.
         */
        public static class CartViewDTO {
            /**
             * Primitive like CreateOrder.pack, so it defaults to 0; the two are separate fields
             * and nothing copies one into the other.
             */
            private int pack;
            private List<CartListDTO> cart_list;
            private String point_limit;
            private String teamcheckvalue;
            private TotalPriceDTO total_price;
            /**
             * Elements are Coupon.DataDTO objects; this class only keeps the list reference it was
             * given.
             */
            private List<Coupon.DataDTO> member_coupons;

            public List<CartListDTO> getCart_list() {
                return cart_list;
            }

            public void setCart_list(List<CartListDTO> cart_list) {
                this.cart_list = cart_list;
            }

            public String getPoint_limit() {
                return point_limit;
            }

            public void setPoint_limit(String point_limit) {
                this.point_limit = point_limit;
            }

            public String getTeamcheckvalue() {
                return teamcheckvalue;
            }

            public void setTeamcheckvalue(String teamcheckvalue) {
                this.teamcheckvalue = teamcheckvalue;
            }

            public TotalPriceDTO getTotal_price() {
                return total_price;
            }

            public void setTotal_price(TotalPriceDTO total_price) {
                this.total_price = total_price;
            }

            public List<Coupon.DataDTO> getMember_coupons() {
                return member_coupons;
            }

            public void setMember_coupons(List<Coupon.DataDTO> member_coupons) {
                this.member_coupons = member_coupons;
            }

            public int getPack() {
                return pack;
            }

            public void setPack(int pack) {
                this.pack = pack;
            }


            /**
             * One line inside cart_list. Flags such as checked, invalid and self_operated are
             * strings, so testing them means comparing text, not booleans.
             */
            public static class CartListDTO {
                private String cart_type;
                private String checked;
                private String gift_json;
                private String gift_point;
                private String invalid;
                /**
                 * Per-line breakdown, null until set; no code here adds it into the enclosing
                 * TotalPriceDTO.
                 */
                private PriceDTO price;
                private String promotion_notice;
                private String shop_add;
                private String self_operated;
                private String seller_id;
                private String seller_name;
                private String shipping_type_id;
                private String shipping_type_name;
                /**
                 * Boxed, so an unset weight is null; unboxing it into an int before it is set
                 * throws NullPointerException.
                 */
                private Integer weight;

                /**
                 * Items of this line; setSku_list keeps the given list itself, with no copy.
                 */
                private List<SkuListDTO> sku_list;

                public String getCart_type() {
                    return cart_type;
                }

                public void setCart_type(String cart_type) {
                    this.cart_type = cart_type;
                }

                public String getChecked() {
                    return checked;
                }

                public void setChecked(String checked) {
                    this.checked = checked;
                }

                public String getGift_json() {
                    return gift_json;
                }

                public void setGift_json(String gift_json) {
                    this.gift_json = gift_json;
                }

                public String getGift_point() {
                    return gift_point;
                }

                public void setGift_point(String gift_point) {
                    this.gift_point = gift_point;
                }

                public String getInvalid() {
                    return invalid;
                }

                public void setInvalid(String invalid) {
                    this.invalid = invalid;
                }

                public PriceDTO getPrice() {
                    return price;
                }

                public void setPrice(PriceDTO price) {
                    this.price = price;
                }

                public String getPromotion_notice() {
                    return promotion_notice;
                }

                public void setPromotion_notice(String promotion_notice) {
                    this.promotion_notice = promotion_notice;
                }

                public String getShop_add() {
                    return shop_add;
                }

                public void setShop_add(String shop_add) {
                    this.shop_add = shop_add;
                }

                public String getSelf_operated() {
                    return self_operated;
                }

                public void setSelf_operated(String self_operated) {
                    this.self_operated = self_operated;
                }

                public String getSeller_id() {
                    return seller_id;
                }

                public void setSeller_id(String seller_id) {
                    this.seller_id = seller_id;
                }

                public String getSeller_name() {
                    return seller_name;
                }

                public void setSeller_name(String seller_name) {
                    this.seller_name = seller_name;
                }

                public String getShipping_type_id() {
                    return shipping_type_id;
                }

                public void setShipping_type_id(String shipping_type_id) {
                    this.shipping_type_id = shipping_type_id;
                }

                public String getShipping_type_name() {
                    return shipping_type_name;
                }

                public void setShipping_type_name(String shipping_type_name) {
                    this.shipping_type_name = shipping_type_name;
                }

                public List<SkuListDTO> getSku_list() {
                    return sku_list;
                }

                public void setSku_list(List<SkuListDTO> sku_list) {
                    this.sku_list = sku_list;
                }

                public Integer getWeight() {
                    return weight;
                }

                public void setWeight(Integer weight) {
                    this.weight = weight;
                }

                /**
                 * Per-line price block with the same fourteen String fields as TotalPriceDTO, yet
                 * a distinct class, so an instance of one cannot be assigned to the other and a
                 * field added to one does not appear in the other.
                 */
                public static class PriceDTO {
                    private String cash_back;
                    private String coupon_price;
                    private String discount_price;
                    private String exchange_point;
                    private String freight_price;
                    private String coupon_name;
                    private String full_minus;
                    private String goods_price;
                    /**
                     * A String, not a boolean, so its getter is getIs_free_freight and JavaBeans
                     * introspection reports the property is_free_freight; reading it as a flag
                     * needs a text comparison.
                     */
                    private String is_free_freight;
                    private String js_price;
                    private String point_price;
                    private String seller_price;
                    private String total_price;
                    private String original_price;

                    public String getCash_back() {
                        return cash_back;
                    }

                    public void setCash_back(String cash_back) {
                        this.cash_back = cash_back;
                    }

                    public String getCoupon_name() {
                        return coupon_name;
                    }

                    public void setCoupon_name(String coupon_name) {
                        this.coupon_name = coupon_name;
                    }

                    public String getCoupon_price() {
                        return coupon_price;
                    }

                    public void setCoupon_price(String coupon_price) {
                        this.coupon_price = coupon_price;
                    }

                    public String getDiscount_price() {
                        return discount_price;
                    }

                    public void setDiscount_price(String discount_price) {
                        this.discount_price = discount_price;
                    }

                    public String getExchange_point() {
                        return exchange_point;
                    }

                    public void setExchange_point(String exchange_point) {
                        this.exchange_point = exchange_point;
                    }

                    public String getFreight_price() {
                        return freight_price;
                    }

                    public void setFreight_price(String freight_price) {
                        this.freight_price = freight_price;
                    }

                    public String getFull_minus() {
                        return full_minus;
                    }

                    public void setFull_minus(String full_minus) {
                        this.full_minus = full_minus;
                    }

                    public String getGoods_price() {
                        return goods_price;
                    }

                    public void setGoods_price(String goods_price) {
                        this.goods_price = goods_price;
                    }

                    public String getIs_free_freight() {
                        return is_free_freight;
                    }

                    public void setIs_free_freight(String is_free_freight) {
                        this.is_free_freight = is_free_freight;
                    }

                    public String getJs_price() {
                        return js_price;
                    }

                    public void setJs_price(String js_price) {
                        this.js_price = js_price;
                    }

                    public String getOriginal_price() {
                        return original_price;
                    }

                    public void setOriginal_price(String original_price) {
                        this.original_price = original_price;
                    }

                    public String getPoint_price() {
                        return point_price;
                    }

                    public void setPoint_price(String point_price) {
                        this.point_price = point_price;
                    }

                    public String getSeller_price() {
                        return seller_price;
                    }

                    public void setSeller_price(String seller_price) {
                        this.seller_price = seller_price;
                    }

                    public String getTotal_price() {
                        return total_price;
                    }

                    public void setTotal_price(String total_price) {
                        this.total_price = total_price;
                    }
                }

                /**
                 * One SKU inside a cart line: quantity, display text, price and a DeliveryModeDTO.
                 */
                public static class SkuListDTO {

                    /**
                     * delivery_type is a nullable Integer while is_delivery is a primitive boolean
                     * that defaults to false; no code here relates the two.
                     */
                    private Integer delivery_type;
                    private boolean is_delivery;
                    /**
                     * Boxed quantity, null until set; nothing here keeps it positive or non-zero.
                     */
                    private Integer num;
                    private String goods_image;
                    private String name;
                    /**
                     * Kept as text like the other prices, with no parsing or format check.
                     */
                    private String purchase_price;
                    private String qinzuan;
                    private String sku_id;
                    private String spec_text;
                    /**
                     * Nested per-SKU object, null until setDelivery_mode is called.
                     */
                    private DeliveryModeDTO delivery_mode;

                    public Integer getDelivery_type() {
                        return delivery_type;
                    }

                    public void setDelivery_type(Integer delivery_type) {
                        this.delivery_type = delivery_type;
                    }

                    /**
                     * Same pattern as isIs_peisong: JavaBeans introspection reports the property
                     * is_delivery, and an unset value reads false.
                     */
                    public boolean isIs_delivery() {
                        return is_delivery;
                    }

                    public void setIs_delivery(boolean is_delivery) {
                        this.is_delivery = is_delivery;
                    }

                    public String getSku_id() {
                        return sku_id;
                    }

                    public void setSku_id(String sku_id) {
                        this.sku_id = sku_id;
                    }

                    public String getGoods_image() {
                        return goods_image;
                    }

                    public void setGoods_image(String goods_image) {
                        this.goods_image = goods_image;
                    }

                    public String getSpec_text() {
                        return spec_text;
                    }

                    public void setSpec_text(String spec_text) {
                        this.spec_text = spec_text;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public Integer getNum() {
                        return num;
                    }

                    public void setNum(Integer num) {
                        this.num = num;
                    }

                    public String getQinzuan() {
                        return qinzuan;
                    }

                    public void setQinzuan(String qinzuan) {
                        this.qinzuan = qinzuan;
                    }

                    public String getPurchase_price() {
                        return purchase_price;
                    }

                    public void setPurchase_price(String purchase_price) {
                        this.purchase_price = purchase_price;
                    }

                    public DeliveryModeDTO getDelivery_mode() {
                        return delivery_mode;
                    }

                    public void setDelivery_mode(DeliveryModeDTO delivery_mode) {
                        this.delivery_mode = delivery_mode;
                    }

                    /**
                     * deliver and self are boxed Integers, so a missing value stays null rather
                     * than 0; comparing either to an int unboxes it and throws if it is null.
                     */
                    public static class DeliveryModeDTO {
                        private Integer deliver;
                        private Integer self;
                        /**
                         * Held as a plain string; nothing parses or checks it as a time.
                         */
                        private String ship_time;

                        public Integer getDeliver() {
                            return deliver;
                        }

                        public void setDeliver(Integer deliver) {
                            this.deliver = deliver;
                        }

                        public Integer getSelf() {
                            return self;
                        }

                        public void setSelf(Integer self) {
                            this.self = self;
                        }

                        public String getShip_time() {
                            return ship_time;
                        }

                        public void setShip_time(String ship_time) {
                            this.ship_time = ship_time;
                        }
                    }
                }


            }

            /**
             * Aggregate price block held in CartViewDTO.total_price. None of its values are
             * computed from the PriceDTO entries in cart_list, so any sum has to be filled in by
             * whatever builds the object.
             */
            public static class TotalPriceDTO {

                private String cash_back;
                private String coupon_price;
                private String discount_price;
                private String exchange_point;
                private String freight_price;
                private String coupon_name;
                private String full_minus;
                private String goods_price;
                private String is_free_freight;
                private String js_price;
                private String point_price;
                private String seller_price;
                /**
                 * The same name appears at three levels: SubmitOrder.total_price (a String),
                 * CartViewDTO.total_price (this whole object) and this String field; each is set
                 * independently.
                 */
                private String total_price;
                private String original_price;

                public String getCash_back() {
                    return cash_back;
                }

                public void setCash_back(String cash_back) {
                    this.cash_back = cash_back;
                }

                public String getCoupon_name() {
                    return coupon_name;
                }

                public void setCoupon_name(String coupon_name) {
                    this.coupon_name = coupon_name;
                }

                public String getCoupon_price() {
                    return coupon_price;
                }

                public void setCoupon_price(String coupon_price) {
                    this.coupon_price = coupon_price;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public void setDiscount_price(String discount_price) {
                    this.discount_price = discount_price;
                }

                public String getExchange_point() {
                    return exchange_point;
                }

                public void setExchange_point(String exchange_point) {
                    this.exchange_point = exchange_point;
                }

                public String getFreight_price() {
                    return freight_price;
                }

                public void setFreight_price(String freight_price) {
                    this.freight_price = freight_price;
                }

                public String getFull_minus() {
                    return full_minus;
                }

                public void setFull_minus(String full_minus) {
                    this.full_minus = full_minus;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public String getIs_free_freight() {
                    return is_free_freight;
                }

                public void setIs_free_freight(String is_free_freight) {
                    this.is_free_freight = is_free_freight;
                }

                public String getJs_price() {
                    return js_price;
                }

                public void setJs_price(String js_price) {
                    this.js_price = js_price;
                }

                public String getOriginal_price() {
                    return original_price;
                }

                public void setOriginal_price(String original_price) {
                    this.original_price = original_price;
                }

                public String getPoint_price() {
                    return point_price;
                }

                public void setPoint_price(String point_price) {
                    this.point_price = point_price;
                }

                public String getSeller_price() {
                    return seller_price;
                }

                public void setSeller_price(String seller_price) {
                    this.seller_price = seller_price;
                }

                /**
                 * Returns the string exactly as set, or null if setTotal_price was never called.
                 */
                public String getTotal_price() {
                    return total_price;
                }

                public void setTotal_price(String total_price) {
                    this.total_price = total_price;
                }
            }
        }
    }
}
