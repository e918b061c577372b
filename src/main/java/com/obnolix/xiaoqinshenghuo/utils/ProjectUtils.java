/*
 * Collects stateless helpers used across the app: request tokens and hashes, random strings,
 * BigDecimal-based money and number text, time and date text, file names, comparison of
 * picked-media lists, page and payment URLs built from ApiUrl templates, and dialog, keyboard,
 * clipboard and contact helpers. The String overloads of the money helpers go through parseDouble,
 * which turns empty or invalid text into 0, and timeCompare goes through parseDate. The media-list
 * helpers share indexOf, which treats two items as equal when their getPath values match.
 */
package com.obnolix.xiaoqinshenghuo.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnolix.xiaoqinshenghuo.api.ApiConfig;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.model.service.PaymentInfoEntity;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * 项目通用工具：金额、时间、字符串、文件名、链接拼接等
 */
public class ProjectUtils {

    private static final String RANDOM_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    /**
     * Matches only the standard alphabet, with a total length that is a multiple of 4 and at most
     * two '=' at the end. URL-safe '-' or '_' and unpadded text do not match.
     */
    private static final Pattern BASE64 = Pattern.compile("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
    /**
     * An optional leading minus, digits, and an optional fraction: "-12.5" matches, while "+1",
     * "1." and ".5" do not.
     */
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");
    /**
     * 每页条数（分页接口统一 20 条）
     */
    private static final int PAGE_SIZE = 20;

    // ---------------------------------------------------------------- 加密、随机

    /**
     * 请求参数 tic：uid 与秒级时间戳的 Base64（URL 安全、无换行）
     */
    public static String ticEncryption(String uid) {
        // The raw text is uid, an underscore and the time in seconds, not milliseconds, so the
        // token changes at most once per second.
        String raw = uid + "_" + (System.currentTimeMillis() / 1000);
        // URL_SAFE replaces '+' and '/' with '-' and '_', and NO_PADDING drops trailing '=', so
        // the token fits in a query string unescaped.
        return Base64.encodeToString(raw.getBytes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * 32 位小写 md5（登录、支付密码）
     */
    public static String encryptionMd5(String text) {
        // A null text is hashed as the empty string. The hex is lowercased with Locale.ROOT so the
        // result does not depend on the device language.
        return EncryptUtils.encryptMD5ToString(text == null ? "" : text).toLowerCase(Locale.ROOT);
    }

    public static String getRandomString(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 36 lowercase letters and digits; length 0
            // gives "".
            sb.append(RANDOM_CHARS.charAt(random.nextInt(RANDOM_CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 随机的常用汉字（昵称占位）
     */
    public static String getRandomJianHan(int length) {
        Random random = new Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // GB2312 一级汉字区：高位 0xB0-0xD7，低位 0xA1-0xFE
            int high = 0xB0 + random.nextInt(0xD7 - 0xB0);
            // The bounds of nextInt are exclusive, so the high byte above spans 0xB0..0xD6 and the
            // low byte spans 0xA1..0xFD.
            int low = 0xA1 + random.nextInt(0xFE - 0xA1);
            try {
                // Each byte pair is decoded as one GB2312 character. If that charset is
                // unavailable, a fixed fallback character is appended instead.
                sb.append(new String(new byte[]{(byte) high, (byte) low}, "GB2312"));
            } catch (java.io.UnsupportedEncodingException e) {
                sb.append('亲');
            }
        }
        return sb.toString();
    }

    public static String getBizId() {
        // Gives a random UUID with its dashes removed, which is 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getVodSignature() {
        return "";
    }

    // ---------------------------------------------------------------- 字符串

    public static boolean isBase64Str(String str) {
        return !TextUtils.isEmpty(str) && BASE64.matcher(str).matches();
    }

    public static boolean isNumber(String str) {
        return !TextUtils.isEmpty(str) && NUMBER.matcher(str).matches();
    }

    /**
     * 取 start 与 end 之间的内容（如口令 ￥...￥），找不到时返回空串
     */
    public static String subString(String text, String start, String end) {
        if (text == null) return "";
        int s = text.indexOf(start);
        if (s < 0) return "";
        s += start.length();
        // The end marker is searched for only after the start marker. With both markers "￥", the
        // text "a￥xy￥b" gives "xy"; if either marker is missing the result is "".
        int e = text.indexOf(end, s);
        if (e < 0) return "";
        return text.substring(s, e);
    }

    /**
     * 列表用逗号连接
     */
    public static String listToString(List<?> list) {
        if (list == null) return "";
        // Each element is joined through its toString; an empty list gives "".
        return TextUtils.join(",", list);
    }

    /**
     * 逗号分隔的字符串转数组（空串得到一个空元素）
     */
    public static String[] string2Array(String str) {
        // A null string gives the same single-empty-element array as "".
        if (str == null) return new String[]{""};
        // String.split drops trailing empty parts, so "a,b," gives ["a","b"].
        return str.split(",");
    }

    public static boolean contains(int[] arr, int value) {
        if (arr == null) return false;
        for (int i : arr) {
            if (i == value) return true;
        }
        return false;
    }

    public static String getRealStateText(String isReal) {
        // Maps state codes "1", "0" and "2" to labels; null and any other value get the unverified
        // label.
        if ("1".equals(isReal)) return "已认证";
        if ("0".equals(isReal)) return "审核中";
        if ("2".equals(isReal)) return "认证失败";
        return "未认证";
    }

    /**
     * 网页传来的分享数据是否可用（非空的 JSON 对象）
     */
    public static boolean checkShareData(String data) {
        if (TextUtils.isEmpty(data)) return false;
        try {
            // Gson returns null for the literal text "null", and non-object JSON such as an array
            // throws, so both count as unusable.
            return GsonUtils.fromJson(data, com.google.gson.JsonObject.class) != null;
        } catch (Exception e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- 金额、数字

    public static float divide(int a, int b) {
        // A zero divisor gives 0 instead of Infinity or NaN. The cast to float comes before the
        // division, so 1 / 2 gives 0.5, not 0.
        if (b == 0) return 0f;
        return (float) a / b;
    }

    /**
     * a / b，保留 scale 位小数
     */
    public static double div(double a, double b, int scale) {
        // BigDecimal.valueOf uses each double's shortest decimal form, so div(10, 3, 2) gives
        // 3.33. A b of 0 makes BigDecimal throw ArithmeticException.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * a - b，结果去掉多余的零
     */
    public static String sub(double a, double b) {
        // Subtracting as decimals makes sub(0.3, 0.1) give "0.2", where double subtraction gives
        // 0.19999999999999998. toPlainString prints 100 as "100" rather than "1E+2".
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).stripTrailingZeros().toPlainString();
    }

    /**
     * 保留两位小数的金额文本
     */
    public static String getAmountCharge(double amount) {
        // Always two decimals, with a leading 0 for fractions: 5 gives "5.00" and 0.5 gives
        // "0.50".
        return new DecimalFormat("0.00").format(amount);
    }

    public static String getPayBack(Double payback) {
        // A null payback is shown as "0.00".
        return getAmountCharge(payback == null ? 0 : payback);
    }

    public static String getPayBack(String payback) {
        // Empty or non-numeric text is shown as "0.00".
        return getAmountCharge(parseDouble(payback));
    }

    /**
     * 两位小数，去掉末尾的零（1.50 → 1.5，2.00 → 2）
     */
    public static String initPrice(double price) {
        // The value is rounded half-up to two decimals before zeros are dropped: 1.505 gives
        // "1.51", 1.50 gives "1.5" and 2.00 gives "2".
        return BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * 金额：整数时不带小数，否则两位小数
     */
    public static String buildAmount2Int(Double amount) {
        double v = amount == null ? 0 : amount;
        // A value with no fractional part is printed as a long, so 3.0 gives "3", while 3.5 goes
        // through getAmountCharge and gives "3.50".
        if (v == Math.floor(v)) return String.valueOf((long) v);
        return getAmountCharge(v);
    }

    public static String buildAmount2Int(String amount) {
        return buildAmount2Int(parseDouble(amount));
    }

    /**
     * 金额保留两位小数
     */
    public static String scaleAmount(Double amount) {
        // Unlike initPrice, this keeps the trailing zeros: 2 gives "2.00".
        return BigDecimal.valueOf(amount == null ? 0 : amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String scaleAmount(String amount) {
        return scaleAmount(parseDouble(amount));
    }

    /**
     * "￥" 与小数部分用小号字，整数部分用 size（sp）
     */
    public static SpannableString buildAmountSizeSpan(double amount, int size) {
        String text = "￥" + getAmountCharge(amount);
        SpannableString span = new SpannableString(text);
        int dot = text.indexOf('.');
        // The span runs from index 1, just after "￥", up to the dot. For 12.5 the text is
        // "￥12.50", so only "12" gets size in sp (the true flag), and "￥" and ".50" keep the
        // TextView's own size. If there is no dot, the span runs to the end.
        span.setSpan(new AbsoluteSizeSpan(size, true), 1, dot < 0 ? text.length() : dot, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 积分 + 现金的价格：积分部分正常，"+￥..." 部分小号字
     */
    public static SpannableString buildPointPriceSpan(String point, String price) {
        SpannableString span = new SpannableString(point + price);
        // The 12 sp span covers exactly the price text after point; point keeps the view's own
        // size.
        span.setSpan(new AbsoluteSizeSpan(12, true), point.length(), point.length() + price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString buildPointPriceSpan(String price) {
        // With an empty point, the whole price is drawn at 12 sp.
        return buildPointPriceSpan("", price);
    }

    /**
     * 礼物数量 "x N"
     */
    public static String buildGiftNumber(int count) {
        return "x " + count;
    }

    /**
     * 超过一万显示为 "1.2w"
     */
    public static String formatNumber(int number) {
        if (number < 10000) return String.valueOf(number);
        // Divides by 10000 with one decimal, truncating: 12345 gives "1.2w", 19999 gives "1.9w",
        // and 20000 gives "2w" once the zero is stripped. Anything below 10000, including
        // negatives, prints as is.
        return BigDecimal.valueOf(number).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString() + "w";
    }

    public static String formatNumber(long number) {
        // Values above Integer.MAX_VALUE use whole-number long division, so 3000000000 gives
        // "300000w"; smaller values go through the int version.
        return number > Integer.MAX_VALUE ? (number / 10000) + "w" : formatNumber((int) number);
    }

    /**
     * 总条数换算成页数（每页 20 条）
     */
    public static int getTotalPageSize(int total) {
        // Rounds the division up: 41 items give 3 pages, 40 give 2, and 0 give 0.
        return (total + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public static float dp2px(Context context, float dp) {
        // Converts dp to px using the density of the context's display metrics.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- 时间

    public static String formatTimestamp(long millis) {
        return formatTimestamp(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTimestamp(long millis, String pattern) {
        // A new SimpleDateFormat is made on each call, so no instance of that non-thread-safe
        // class is shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 相对时间：刚刚、N 分钟前、N 小时前、N 天前，超过一周显示日期
     */
    public static String formatTimestamp2(long millis) {
        long diff = System.currentTimeMillis() - millis;
        long minute = 60 * 1000L;
        // Whole units are truncated: a difference of 90 minutes gives "1小时前" and 47 hours gives
        // "1天前". A future time gives a negative difference and so "刚刚".
        if (diff < minute) return "刚刚";
        if (diff < 60 * minute) return diff / minute + "分钟前";
        if (diff < 24 * 60 * minute) return diff / (60 * minute) + "小时前";
        if (diff < 7 * 24 * 60 * minute) return diff / (24 * 60 * minute) + "天前";
        // At seven days or more, only the date is shown, with no time.
        return formatTimestamp(millis, "yyyy-MM-dd");
    }

    public static String getSystemTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /**
     * start 早于 end 时为 true（yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd）
     */
    public static boolean timeCompare(String start, String end) {
        Date s = parseDate(start);
        Date e = parseDate(end);
        // If either side cannot be parsed the result is false. Equal times also give false,
        // because before is strict.
        return s != null && e != null && s.before(e);
    }

    public static int ageByTimestamp(long millis) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Takes one year off when this year's birthday has not come yet, judged first by month and
        // then by day.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) age--;
        // A birth time in the future would give a negative age, so it is clamped to 0.
        return Math.max(age, 0);
    }

    public static String starSignByTimestamp(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar months are 0-based, so month indexes edges and signs directly.
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        int[] edges = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座",
                "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        // edges[month] is the day on which the next sign starts within that month. For month 0,
        // day 19 gives signs[0] and day 20 gives signs[1]. In December, days from 22 on read
        // signs[12], which repeats the first sign so that month + 1 stays in range.
        return day < edges[month] ? signs[month] : signs[month + 1];
    }

    // ---------------------------------------------------------------- 文件

    public static File getFileByImagePath(String path) {
        // An empty or null path gives null.
        if (TextUtils.isEmpty(path)) return null;
        if (path.startsWith("file://")) path = Uri.parse(path).getPath();
        return new File(path);
    }

    /**
     * 链接最后一段作为文件名（去掉参数）
     */
    public static String getFileName(String url) {
        if (url == null) return "";
        String name = url;
        int q = name.indexOf('?');
        // The query is cut off first, so a slash inside it is not taken as a path separator:
        // "a/b.png?w=1" gives "b.png".
        if (q >= 0) name = name.substring(0, q);
        int slash = name.lastIndexOf('/');
        // A trailing slash gives "", and text with no slash is returned whole.
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    /**
     * 图片文件名：没有扩展名时补 .jpg
     */
    public static String getImageFileName(String url) {
        String name = getFileName(url);
        // An empty name falls back to the current time in milliseconds.
        if (TextUtils.isEmpty(name)) name = String.valueOf(System.currentTimeMillis());
        // Any dot counts as an extension, so "v1.2" stays unchanged.
        return name.contains(".") ? name : name + ".jpg";
    }

    /**
     * 选中媒体的本地路径：压缩 > 裁剪 > Android Q 沙盒 > 原路径
     */
    public static String getLocalMediaUrl(LocalMedia media) {
        // The compressed and cropped paths are used only when their flag is set and the path is
        // non-empty. getPath() is the last resort, even if it is empty.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) return media.getAndroidQToPath();
        if (!TextUtils.isEmpty(media.getRealPath())) return media.getRealPath();
        return media.getPath();
    }

    // ---------------------------------------------------------------- 选图列表比较

    /**
     * 已有的 old 是否都还在新选的 list 中（old 是 list 的子集）
     */
    public static boolean isChildList(List<LocalMedia> list, List<LocalMedia> old) {
        // An empty old list is a subset of anything and gives true; a null on either side gives
        // false.
        if (list == null || old == null) return false;
        for (LocalMedia m : old) {
            if (indexOf(list, m) < 0) return false;
        }
        return true;
    }

    /**
     * list 中 old 里没有的第一张（新增的那张），没有则为 null
     */
    public static LocalMedia getAddData(List<LocalMedia> list, List<LocalMedia> old) {
        if (list == null) return null;
        for (LocalMedia m : list) {
            // A null old list makes every item new, so the first item of list is returned.
            if (old == null || indexOf(old, m) < 0) return m;
        }
        return null;
    }

    /**
     * old 中 list 里没有的部分（被取消的）
     */
    public static List<LocalMedia> getDifferenceSet(List<LocalMedia> list, List<LocalMedia> old) {
        List<LocalMedia> result = new ArrayList<>();
        if (old == null) return result;
        for (LocalMedia m : old) {
            // A null list makes every old item count as removed.
            if (list == null || indexOf(list, m) < 0) result.add(m);
        }
        return result;
    }

    private static int indexOf(List<LocalMedia> list, LocalMedia media) {
        for (int i = 0; i < list.size(); i++) {
            // Items match by getPath only, through TextUtils.equals, which also treats two null
            // paths as equal. Each lookup is a linear scan, so each list helper costs about size
            // of list times size of old.
            if (TextUtils.equals(list.get(i).getPath(), media.getPath())) return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- 链接

    /**
     * 小程序页面路径：3 直播，101 榜单投票视频，其余为动态（1 图文，2 视频）
     */
    public static String buildMinProgramPath(Object id, int type) {
        // Type 1 and any unknown type fall through to the default page. Only 101 uses the pkid
        // parameter instead of id; id is appended through its toString.
        switch (type) {
            case 3:
                return ApiUrl.APPLETS_LIVE + "?id=" + id;
            case 101:
                return ApiUrl.BANGDAN_DETAIL + "?pkid=" + id;
            case 2:
                return ApiUrl.APPLETS_VIDEO + "?id=" + id;
            default:
                return ApiUrl.APPLETS_TUWEN + "?id=" + id;
        }
    }

    public static String buildShareUrl(Object id, Object userId) {
        // Both values are appended through String.valueOf, so a null id or userId becomes the text
        // "null".
        return ApiUrl.SHARE_URL + "?id=" + id + "&uid=" + userId;
    }

    /**
     * 收银台页面
     */
    public static String formatPayUrl(String totalPrice, String sn, String tradeSn, String type, String idType,
                                      String couponPrice, String pointPrice, String name) {
        // The arguments fill PAY_URL_V2's placeholders strictly in this order, so the template and
        // this parameter list must change together.
        return String.format(ApiUrl.PAY_URL_V2, totalPrice, sn, tradeSn, type, idType, couponPrice, pointPrice, name);
    }

    /**
     * 下单返回的支付信息去收银台；isOrder 为 true 时按订单（ORDER）支付，否则按交易（TRADE）
     */
    public static String formatPayUrl(String idType, PaymentInfoEntity info, boolean isOrder) {
        // Only the first order's sn is used; with no orders it is "".
        String sn = info.getOrderList() == null || info.getOrderList().isEmpty() ? "" : info.getOrderList().get(0).getSn();
        // name is always passed empty on this path.
        return formatPayUrl(info.getPriceDetail().getTotalPrice(), sn, info.getTradeSn(), isOrder ? "ORDER" : "TRADE",
                idType, info.getPriceDetail().getCouponPrice(), info.getPriceDetail().getPointPrice(), "");
    }

    /**
     * 支付成功页面（无需支付的订单）
     */
    public static String formatPaySucUrl(String idType, PaymentInfoEntity info) {
        String sn = info.getOrderList() == null || info.getOrderList().isEmpty() ? "" : info.getOrderList().get(0).getSn();
        // PAY_SUC_URL receives sn, tradeSn, idType and an empty fourth value, in that order.
        return String.format(ApiUrl.PAY_SUC_URL, sn, info.getTradeSn(), idType, "");
    }

    // ---------------------------------------------------------------- 界面

    public static void descriptionDialog(Context context, String msg) {
        // The one button only dismisses the dialog; the back key also closes it, since the builder
        // leaves it cancelable.
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void HideSoftKeyBoardDialog(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (imm != null) {
            // When nothing has focus, the decor view's window token is used, so the keyboard can
            // still be hidden.
            imm.hideSoftInputFromWindow(view != null ? view.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 禁止输入空格
     */
    public static void setEditTextInputSpace(EditText editText) {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source != null && source.toString().contains(" ")) {
                // Returning the stripped text replaces the inserted chunk, so pasted "a b" becomes
                // "ab"; returning null keeps the input as typed.
                return source.toString().replace(" ", "");
            }
            return null;
        };
        // setFilters replaces every filter already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }

    public static void setTextStartDrawable(TextView textView, Context context, int resId) {
        // Passing null for the other sides clears any drawable already set there; the same holds
        // for the top and end variants.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable(context, resId), null, null, null);
    }

    public static void setTextTopDrawable(TextView textView, Context context, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable(context, resId), null, null);
    }

    public static void setTextEndDrawable(TextView textView, Context context, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable(context, resId), null);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The "text" label is only clip metadata. The toast appears only when a clipboard
            // service was available.
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.showShort("复制成功");
        }
    }

    public static void copyLink(Context context, String link) {
        copyText(context, link);
    }

    /**
     * 通讯录中的手机号，逗号分隔（去掉空格和横线）
     */
    public static String queryContacts(Context context) {
        List<String> mobiles = new ArrayList<>();
        // Reads every phone-number row of the contacts provider, which needs the contacts read
        // permission granted at run time.
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String number = cursor.getString(0);
                    if (number != null) {
                        // Spaces and dashes are removed before the duplicate check, so "1 2-3" and
                        // "123" count once, and order of first appearance is kept.
                        number = number.replace(" ", "").replace("-", "");
                        if (!number.isEmpty() && !mobiles.contains(number)) mobiles.add(number);
                    }
                }
            } finally {
                // Closing in finally frees the cursor even if reading a row throws.
                cursor.close();
            }
        }
        return TextUtils.join(",", mobiles);
    }

    // ---------------------------------------------------------------- 内部

    private static Drawable drawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    private static double parseDouble(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            // Surrounding whitespace is trimmed before parsing; null, empty or unparseable text
            // gives 0.
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Date parseDate(String s) {
        if (TextUtils.isEmpty(s)) return null;
        // Patterns run from longest to shortest because parse accepts a matching prefix, so trying
        // "yyyy-MM-dd" first would drop the time from a full date-time string. A string that
        // matches none gives null.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                return new SimpleDateFormat(p, Locale.CHINA).parse(s);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
