/*
 * Holds one snapshot of goods home data: a long timestamp, a category tree, a single seckill
 * timeline, and lists of banners, new goods, pintuan, zhongchou, seckill entries, full_discount
 * strings, custom categories and activities. The element types are the nested static classes
 * below, and each is a plain mutable holder with getters and setters. Every getter except
 * getFull_discount hands back the stored reference itself, so a caller that mutates a returned
 * list mutates this model. Static getTestData and getTestResData helpers build fresh two-item
 * lists, either from fixed image address strings or from Android mipmap resource ids.
 */
package com.obnolix.xiaoqinshenghuo.model.goods;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.integral.model.GoodsBanner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every reference field null and now
 * at 0 until a setter or a field-based mapper fills them. Field names are in snake_case, so any
 * name-based binding ties each field to a key with exactly that spelling, and renaming a field
 * changes which key fills it.
 */
public class GoodsHomeModel {

    /**
     * A primitive long, so it reads as 0 rather than null when no value was ever set; nothing in
     * this class fixes its unit.
     */
    private long now;

    /**
     * Holds only the root nodes; deeper levels hang off each node's children list, so the full
     * tree is reached only by walking children recursively.
     */
    private List<CatTreeBean> cat_tree;
    /**
     * A single object rather than a list, unlike the other sections, so a caller must null-check
     * it directly instead of testing for an empty list.
     */
    private SeckillLineBean seckill_line;
    private List<GoodsBanner> banners;
    private List<NewGoodsBean> new_goods;
    /**
     * pintuan and seckill share the SeckillBean element type, so one adapter can bind either list,
     * but any field the source leaves out stays null or 0 in that entry.
     */
    private List<SeckillBean> pintuan;
    private List<ZhongchouBean> zhongchou;
    private List<SeckillBean> seckill;
    /**
     * Stored uncapped; only getFull_discount trims what callers see, so code reading the field
     * directly inside this class can still see more than two entries.
     */
    private List<String> full_discount;
    private List<CustomCategory> custom_category;
    private List<ActivityDTO> activity;

    /**
     * Static and independent of any instance: each call builds a new ArrayList of two fixed image
     * address strings, so callers may add to or clear it without affecting later calls.
     */
    public static List<String> getTestData() {
        List<String> list = new ArrayList<String>();
        list.add("http://seopic.699pic.com/photo/50010/7155.jpg_wh1200.jpg");
        list.add("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3576264274,1413986153&fm=26&gp=0.jpg");
        return list;
    }

    public List<CustomCategory> getCustom_category() {
        return custom_category;
    }

    public void setCustom_category(List<CustomCategory> custom_category) {
        this.custom_category = custom_category;
    }

    public SeckillLineBean getSeckill_line() {
        return seckill_line;
    }

    public List<ActivityDTO> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityDTO> activity) {
        this.activity = activity;
    }

    public void setSeckill_line(SeckillLineBean seckill_line) {
        this.seckill_line = seckill_line;
    }

    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public List<GoodsBanner> getBanners() {
        return banners;
    }

    public void setBanners(List<GoodsBanner> banners) {
        this.banners = banners;
    }

    public List<NewGoodsBean> getNew_goods() {
        return new_goods;
    }

    public void setNew_goods(List<NewGoodsBean> new_goods) {
        this.new_goods = new_goods;
    }

    public List<SeckillBean> getPintuan() {
        return pintuan;
    }

    public void setPintuan(List<SeckillBean> pintuan) {
        this.pintuan = pintuan;
    }

    public List<ZhongchouBean> getZhongchou() {
        return zhongchou;
    }

    public void setZhongchou(List<ZhongchouBean> zhongchou) {
        this.zhongchou = zhongchou;
    }

    public List<SeckillBean> getSeckill() {
        return seckill;
    }

    public void setSeckill(List<SeckillBean> seckill) {
        this.seckill = seckill;
    }

    public List<CatTreeBean> getCat_tree() {
        return cat_tree;
    }

    public void setCat_tree(List<CatTreeBean> cat_tree) {
        this.cat_tree = cat_tree;
    }

    // Returns at most the first two entries
    public List<String> getFull_discount() {
        // A stored list that was never set comes back as null. A list of 0, 1 or 2 entries comes
        // back as the same list object, not a copy.
        if (full_discount != null && full_discount.size() > 2) {
            // subList returns a view backed by full_discount, not a copy: with five stored
            // entries, callers get entries 0 and 1, and set(0, x) on the result also changes the
            // stored list. After a structural change to the stored list, such as an add or remove,
            // the view's behaviour is undefined, and for an ArrayList its next use throws
            // ConcurrentModificationException.
            return full_discount.subList(0, 2);
        }
        return full_discount;
    }

    /**
     * Stores the reference as given, with no size check; the two-entry cap is applied on every
     * read by getFull_discount, never at write time.
     */
    public void setFull_discount(List<String> full_discount) {
        this.full_discount = full_discount;
    }

    /**
     * One node of the category tree; children holds nodes of the same type, so depth is unbounded,
     * and children stays null on any node where it was never set. category_id is a String while
     * parent_id is an int, so matching a child's parent_id against a parent's category_id needs
     * one side converted first, e.g. Integer.parseInt on the id.
     */
    public static class CatTreeBean {

        private String category_id;
        private String name;
        /**
         * A primitive int, so a missing parent reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int parent_id;
        private String category_path;
        private int goods_count;
        private String category_order;
        private String image;
        /**
         * Text, not a boolean, so any visibility check has to compare string values, and a null
         * here is a separate case from any flag value.
         */
        private String is_show;
        private String adv_image;
        private String adv_image_link;
        /**
         * A single String rather than a list; any splitting into separate brands must happen in
         * the caller.
         */
        private String brand_list;
        private List<CatTreeBean> children;


        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getCategory_path() {
            return category_path;
        }

        public void setCategory_path(String category_path) {
            this.category_path = category_path;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public String getCategory_order() {
            return category_order;
        }

        public void setCategory_order(String category_order) {
            this.category_order = category_order;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIs_show() {
            return is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getAdv_image() {
            return adv_image;
        }

        public void setAdv_image(String adv_image) {
            this.adv_image = adv_image;
        }

        public String getAdv_image_link() {
            return adv_image_link;
        }

        public void setAdv_image_link(String adv_image_link) {
            this.adv_image_link = adv_image_link;
        }

        public String getBrand_list() {
            return brand_list;
        }

        public void setBrand_list(String brand_list) {
            this.brand_list = brand_list;
        }

        public List<CatTreeBean> getChildren() {
            return children;
        }

        public void setChildren(List<CatTreeBean> children) {
            this.children = children;
        }
    }

    /**
     * Timing data for the seckill timeline. The four long fields read as 0 when absent. Here
     * distance_time and next_distance_time are longs, while SeckillBean keeps its distance fields
     * as Strings, so the two types need different handling before any countdown arithmetic.
     */
    public static class SeckillLineBean {

        private long distance_time;
        private String time_text;
        private long next_distance_time;
        private String time_line;
        /**
         * Nothing here checks that start is at most end, or relates either value to now; any such
         * rule lives with the caller.
         */
        private long start;
        private long end;

        public long getDistance_time() {
            return distance_time;
        }

        public void setDistance_time(long distance_time) {
            this.distance_time = distance_time;
        }

        public String getTime_text() {
            return time_text;
        }

        public void setTime_text(String time_text) {
            this.time_text = time_text;
        }

        public long getNext_distance_time() {
            return next_distance_time;
        }

        public void setNext_distance_time(long next_distance_time) {
            this.next_distance_time = next_distance_time;
        }

        public String getTime_line() {
            return time_line;
        }

        public void setTime_line(String time_line) {
            this.time_line = time_line;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }
    }

    /**
     * Element type for both the pintuan and seckill lists. Ids are ints, but prices, quantities
     * and times are Strings, so any arithmetic or comparison needs parsing first, and a null or
     * non-numeric value then fails in the caller. Three constructors set nothing, only
     * goods_image, or only resId; every other field keeps its default until a setter runs.
     */
    public static class SeckillBean {

        private int seckill_id;
        private int goods_id;
        private int seller_id;
        private String seller_name;
        private String seckill_start_time;
        private String goods_name;
        /**
         * The price-like fields here (original, offset, account and seckill) are all text, so two
         * prices compare as strings unless parsed: "9.9" sorts after "10" lexically.
         */
        private String original_price;
        private String sales_enable;
        private String remain_quantity;
        private String goods_image;
        private String payback;
        private String offset_price;
        private String account_price;
        /**
         * An int here, while NewGoodsBean keeps sku_id as a String, so passing one to code written
         * for the other needs a conversion.
         */
        private int sku_id;
        private String seckill_price;
        private String is_start;
        private String distance_end_time;
        private String distance_start_time;
        private String start_time;
        /**
         * Both sold_quantity and sold_num are independent Strings; no code here keeps them in
         * step.
         */
        private String sold_quantity;
        private String sold_num;
        private String url;

        /**
         * An Android drawable resource id for a local image, not part of the remote data; it stays
         * 0 unless the int constructor or setResId sets it, so a reader can test it before falling
         * back to goods_image.
         */
        private int resId;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getSales_enable() {
            return sales_enable;
        }

        public void setSales_enable(String sales_enable) {
            this.sales_enable = sales_enable;
        }

        public String getSeckill_price() {
            return seckill_price;
        }

        public void setSeckill_price(String seckill_price) {
            this.seckill_price = seckill_price;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public String getSold_num() {
            return sold_num;
        }

        public void setSold_num(String sold_num) {
            this.sold_num = sold_num;
        }

        public String getSold_quantity() {
            return sold_quantity;
        }

        public void setSold_quantity(String sold_quantity) {
            this.sold_quantity = sold_quantity;
        }

        public String getPayback() {
            return payback;
        }

        public void setPayback(String payback) {
            this.payback = payback;
        }

        public String getOffset_price() {
            return offset_price;
        }

        public void setOffset_price(String offset_price) {
            this.offset_price = offset_price;
        }

        public String getAccount_price() {
            return account_price;
        }

        public void setAccount_price(String account_price) {
            this.account_price = account_price;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getSeckill_start_time() {
            return seckill_start_time;
        }

        public void setSeckill_start_time(String seckill_start_time) {
            this.seckill_start_time = seckill_start_time;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getDistance_end_time() {
            return distance_end_time;
        }

        public void setDistance_end_time(String distance_end_time) {
            this.distance_end_time = distance_end_time;
        }

        public String getIs_start() {
            return is_start;
        }

        public void setIs_start(String is_start) {
            this.is_start = is_start;
        }

        public String getRemain_quantity() {
            return remain_quantity;
        }

        public void setRemain_quantity(String remain_quantity) {
            this.remain_quantity = remain_quantity;
        }

        public String getDistance_start_time() {
            return distance_start_time;
        }

        public void setDistance_start_time(String distance_start_time) {
            this.distance_start_time = distance_start_time;
        }

        public int getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(int seller_id) {
            this.seller_id = seller_id;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public void setSeller_name(String seller_name) {
            this.seller_name = seller_name;
        }

        public int getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(int seckill_id) {
            this.seckill_id = seckill_id;
        }

        /**
         * Declaring other constructors removes Java's implicit no-arg one, so this explicit one is
         * what keeps plain instantiation possible; deleting it would leave only the one-argument
         * forms.
         */
        public SeckillBean() {
        }

        /**
         * Overloaded with the int constructor below and chosen by argument type: new
         * SeckillBean("img.jpg") lands here and sets goods_image, while an R.mipmap constant lands
         * in the int form.
         */
        public SeckillBean(String goods_image) {
            this.goods_image = goods_image;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        /**
         * Sets resId only; goods_image stays null, so an entry built this way has no remote image
         * address.
         */
        public SeckillBean(int resId) {
            this.resId = resId;
        }

        /**
         * Each call returns a new list of two entries whose only set field is goods_image; ids
         * read 0 and every other String reads null.
         */
        public static List<SeckillBean> getTestData() {
            List<SeckillBean> list = new ArrayList<SeckillBean>();
            list.add(new SeckillBean("http://seopic.699pic.com/photo/50010/7155.jpg_wh1200.jpg"));
            list.add(new SeckillBean("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3576264274,1413986153&fm=26&gp=0.jpg"));
            return list;
        }

        /**
         * Builds two entries from the mipmap ids tuangou01 and tuangou02, with only resId set, so
         * goods_image is null in both.
         */
        public static List<SeckillBean> getTestResData() {
            List<SeckillBean> list = new ArrayList<SeckillBean>();
            list.add(new SeckillBean(R.mipmap.tuangou01));
            list.add(new SeckillBean(R.mipmap.tuangou02));
            return list;
        }
    }

    /**
     * Carries either a remote thumbnail or a local resId; no constructor sets both, and nothing
     * here says which should win when both are set.
     */
    public static class ZhongchouBean {
        private String thumbnail;
        private int resId;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public ZhongchouBean() {
        }

        /**
         * Sets only resId, leaving thumbnail null.
         */
        public ZhongchouBean(int resId) {
            this.resId = resId;
        }

        /**
         * Each call returns a fresh two-item list built from the mipmap ids zhongchou01 and
         * zhongchou02.
         */
        public static List<ZhongchouBean> getTestResData() {
            List<ZhongchouBean> list = new ArrayList<ZhongchouBean>();
            list.add(new ZhongchouBean(R.mipmap.zhongchou01));
            list.add(new ZhongchouBean(R.mipmap.zhongchou02));
            return list;
        }
    }

    /**
     * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
     * class shape; adding, removing or retyping a field changes that value, and bytes written
     * before the change then fail to deserialize. All its fields are primitives or Strings, so the
     * whole object serializes with no extra work.
     */
    public static class NewGoodsBean implements Serializable {

        private int goods_id;
        /**
         * A String here but an int in SeckillBean, so the two sku ids cannot be compared without
         * converting one.
         */
        private String sku_id;
        private String specs;
        private String goods_name;
        private String sn;
        private String thumbnail;
        private String big;
        private String price;
        /**
         * quantity is an int that reads 0 when absent, while enable_quantity below is a String
         * that reads null, so the two need different missing-value checks.
         */
        private int quantity;
        private String enable_quantity;
        private int buy_count;

        /**
         * Not marked transient, so the local resource id is written out with the other fields when
         * an instance is serialized.
         */
        private int resId;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getSku_id() {
            return sku_id;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public String getSpecs() {
            return specs;
        }

        public void setSpecs(String specs) {
            this.specs = specs;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getEnable_quantity() {
            return enable_quantity;
        }

        public void setEnable_quantity(String enable_quantity) {
            this.enable_quantity = enable_quantity;
        }

        public int getBuy_count() {
            return buy_count;
        }

        public void setBuy_count(int buy_count) {
            this.buy_count = buy_count;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        /**
         * Explicit no-arg constructor; without it, the int constructor would be the only way to
         * build an instance.
         */
        public NewGoodsBean() {
        }

        public NewGoodsBean(int resId) {
            this.resId = resId;
        }

        /**
         * Each call returns a fresh two-item list built from the mipmap ids xinpin01 and xinpin02,
         * with only resId set in each.
         */
        public static List<NewGoodsBean> getTestResData() {
            List<NewGoodsBean> list = new ArrayList<NewGoodsBean>();
            list.add(new NewGoodsBean(R.mipmap.xinpin01));
            list.add(new NewGoodsBean(R.mipmap.xinpin02));
            return list;
        }
    }

    /**
     * Holds only an Android resource id in resId; full_discount in the outer class is a list of
     * Strings, so these objects cannot be stored there.
     */
    public static class FullReductionBean {
        private int resId;

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public FullReductionBean() {
        }

        public FullReductionBean(int resId) {
            this.resId = resId;
        }

        /**
         * Each call returns a fresh two-item list built from the mipmap ids manjian01 and
         * manjian02.
         */
        public static List<FullReductionBean> getTestResData() {
            List<FullReductionBean> list = new ArrayList<FullReductionBean>();
            list.add(new FullReductionBean(R.mipmap.manjian01));
            list.add(new FullReductionBean(R.mipmap.manjian02));
            return list;
        }
    }


    /**
     * Numeric fields are Integer wrappers, so an absent value is null rather than 0, and
     * auto-unboxing such as int n = getGoods_num() throws NullPointerException. Dates and
     * create_time are kept as raw Strings with no parsing or range check here, and id is a String
     * while ActivityDTO's id is an Integer.
     */
    public static class CustomCategory {

        private String create_time;
        /**
         * disabled is an Integer, not a boolean; null, 0 and other values are all distinct cases
         * for a caller to decide.
         */
        private Integer disabled;
        private String end_date;
        private Integer goods_num;
        private String id;
        private String name;
        private Integer sort;
        private String start_date;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Integer getDisabled() {
            return disabled;
        }

        public void setDisabled(Integer disabled) {
            this.disabled = disabled;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public Integer getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(Integer goods_num) {
            this.goods_num = goods_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }
    }


    /**
     * Fields fall into two parallel sets by name: img with jump_link, jump_link1, jump_link2 and
     * jump_type, and img_two with the jump_link_two fields and jump_type_two. Nothing in the class
     * ties those sets together or checks that they match. Numeric fields are Integer wrappers that
     * read null when absent, and the show window times are raw Strings that are never compared
     * with each other or with now.
     */
    public static class ActivityDTO {

        private String create_time;
        private Integer disabled;
        private Integer id;
        private String img;
        private String img_two;

        /**
         * isdelete, like disabled, is a nullable Integer flag; checks such as getIsdelete() == 1
         * unbox it and throw NullPointerException when it is null.
         */
        private Integer isdelete;
        private String jump_link;
        private String jump_link1;
        private String jump_link2;

        private String jump_link_two;

        private String jump_link_two1;
        private String jump_link_two2;

        /**
         * Switching directly on this Integer unboxes it, so a switch over a null jump_type throws
         * NullPointerException before any case runs; test for null first.
         */
        private Integer jump_type;

        /**
         * Independent of jump_type; setting one never sets or clears the other.
         */
        private Integer jump_type_two;
        private String name;
        private String show_end_time;
        /**
         * show_mode is an Integer with no range enforced here, so any value, including null, can
         * arrive.
         */
        private Integer show_mode;
        private String show_start_time;
        private Integer type;
        private String update_time;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public Integer getDisabled() {
            return disabled;
        }

        public void setDisabled(Integer disabled) {
            this.disabled = disabled;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg_two() {
            return img_two;
        }

        public void setImg_two(String img_two) {
            this.img_two = img_two;
        }

        public Integer getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(Integer isdelete) {
            this.isdelete = isdelete;
        }

        public String getJump_link() {
            return jump_link;
        }

        public void setJump_link(String jump_link) {
            this.jump_link = jump_link;
        }

        public String getJump_link1() {
            return jump_link1;
        }

        public void setJump_link1(String jump_link1) {
            this.jump_link1 = jump_link1;
        }

        public String getJump_link2() {
            return jump_link2;
        }

        public void setJump_link2(String jump_link2) {
            this.jump_link2 = jump_link2;
        }

        public String getJump_link_two() {
            return jump_link_two;
        }

        public void setJump_link_two(String jump_link_two) {
            this.jump_link_two = jump_link_two;
        }

        public String getJump_link_two1() {
            return jump_link_two1;
        }

        public void setJump_link_two1(String jump_link_two1) {
            this.jump_link_two1 = jump_link_two1;
        }

        public String getJump_link_two2() {
            return jump_link_two2;
        }

        public void setJump_link_two2(String jump_link_two2) {
            this.jump_link_two2 = jump_link_two2;
        }

        public Integer getJump_type() {
            return jump_type;
        }

        public void setJump_type(Integer jump_type) {
            this.jump_type = jump_type;
        }

        public Integer getJump_type_two() {
            return jump_type_two;
        }

        public void setJump_type_two(Integer jump_type_two) {
            this.jump_type_two = jump_type_two;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShow_end_time() {
            return show_end_time;
        }

        public void setShow_end_time(String show_end_time) {
            this.show_end_time = show_end_time;
        }

        public Integer getShow_mode() {
            return show_mode;
        }

        public void setShow_mode(Integer show_mode) {
            this.show_mode = show_mode;
        }

        public String getShow_start_time() {
            return show_start_time;
        }

        public void setShow_start_time(String show_start_time) {
            this.show_start_time = show_start_time;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }
    }
}
