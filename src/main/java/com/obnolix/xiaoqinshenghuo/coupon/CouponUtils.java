/*
 * Static helpers for the coupon screens: routing a link type and id to a web or native detail
 * fragment, formatting second counts as clock text, opening the phone dialer, reading the current
 * calendar and trimming a whole-number price. The methods share no state and can be called in any
 * order.
 */
package com.obnolix.xiaoqinshenghuo.coupon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.base.BaseSupportFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.service.ServiceInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

import java.util.Calendar;

public class CouponUtils {

    /**
     * 跳转不同页面
     *
     * @param fragment base fragment
     * @param type     0= 活动详情；1= 乐园；2= 商品详情网页；3= 商品详情；4= 服务详情
     * @param link_id  跳转id
     */
    public static void goFragment(BaseSupportFragment fragment, int type, int link_id, int service_id) {
        // Types 0 to 2 open StoreHtmlFragment on a base URL with the id as a query, and types 3
        // and 4 open native fragments with the ids as strings. Any other type starts nothing. For
        // example, type 1 with id 8 loads ApiUrl.PARADISE_URL + ?id=8.
        switch (type) {
            case 0:
                fragment.start(StoreHtmlFragment.newInstance(ApiUrl.EVENT_DETAILS_URL + "?id=" + link_id));
                break;
            case 1:
                fragment.start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + link_id));
                break;
            case 2:
                // The URL carries the link id followed by a fixed &id=1 parameter.
                fragment.start(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?id=" + link_id + "&id=1"));
                break;
            case 3:
                // Only this method forwards service_id, converted to a string along with the link
                // id.
                fragment.start(GoodsInfoFragment.Companion.newInstance(link_id+"",service_id+""));
                break;
            case 4:
                fragment.start(ServiceInfoFragment.Companion.newInstance(link_id+""));
                break;
        }
    }

    /**
     * 跳转不同页面
     *
     * @param fragment base fragment
     * @param type     0= 活动详情；1= 乐园；2= 商品详情网页；3= 服务详情；4= 商品详情
     * @param link_id  跳转id
     */
    public static void goCouponFragment(BaseSupportFragment fragment, int type, int link_id) {
        // Routes the same way as goFragment, except that 3 opens the service page and 4 the goods
        // page, the reverse of goFragment. Callers must pass the numbering this method uses.
        switch (type) {
            case 0:
                fragment.start(StoreHtmlFragment.newInstance(ApiUrl.EVENT_DETAILS_URL + "?id=" + link_id));
                break;
            case 1:
                fragment.start(StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + link_id));
                break;
            case 2:
                fragment.start(StoreHtmlFragment.newInstance(ApiUrl.COMMODITY_DETAILS_URL + "?id=" + link_id + "&id=1"));
                break;
            case 3:
                fragment.start(ServiceInfoFragment.Companion.newInstance(link_id+""));
                break;
            case 4:
                // No service id is available here, so an empty string goes in its place.
                fragment.start(GoodsInfoFragment.Companion.newInstance(link_id+"",""));
                break;
        }
    }

    /***将总秒数转化为时分秒*/
    public static String getTime(long times) {
        long hours, minutes, seconds;
        // Under a minute the raw count gets the 秒 suffix, so 45 gives 45秒. Negative values also
        // land here.
        if (times < 60) {
            return times + "秒";
        } else if (times < 3600) {
            // From 60 to 3599 the result is mm:ss with both fields padded to two digits: 75 gives
            // minutes 1 and seconds 15, so 01:15.
            minutes = times / 60;
            seconds = times - minutes * 60;
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + minutes + ":0" + seconds;
                } else {
                    return "0" + minutes + ":" + seconds;
                }
            } else {
                if (seconds < 10) {
                    return minutes + ":0" + seconds;
                } else {
                    return minutes + ":" + seconds;
                }
            }

        } else {
            // Hours come first, then minutes from the remainder, then seconds. For 3725: hours 1,
            // minutes (3725-3600)/60 = 2, seconds 3725-120-3600 = 5, giving 01:02:05. Hours of 10
            // or more are not padded.
            hours = times / 3600;
            minutes = (times - hours * 3600) / 60;
            seconds = times - minutes * 60 - hours * 3600;
            if (hours < 10) {
                if (minutes < 10) {
                    if (seconds < 10) {
                        return "0" + hours + ":0" + minutes + ":0" + seconds;
                    } else {
                        return "0" + hours + ":0" + minutes + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        return "0" + hours + ":" + minutes + ":0" + seconds;
                    } else {
                        return "0" + hours + ":" + minutes + ":" + seconds;
                    }
                }

            } else {
                if (minutes < 10) {
                    if (seconds < 10) {
                        return hours + ":0" + minutes + ":0" + seconds;
                    } else {
                        return hours + ":0" + minutes + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        return hours + ":" + minutes + ":0" + seconds;
                    } else {
                        return hours + ":" + minutes + ":" + seconds;
                    }
                }

            }

        }

    }

    /***将总秒数转化为时分秒*/
    public static String getTime1(long times) {
        long hours, minutes, seconds;
        // Unlike getTime, a count under a minute yields a full hh:mm:ss string, so 7 gives
        // 00:00:07. Counts from 60 to 3599 still yield only mm:ss, so 75 gives 01:15.
        if (times < 60) {
            if (times < 10) {
                return "00:00:0" + times;
            } else {
                return "00:00:" + times;
            }
        } else if (times < 3600) {
            minutes = times / 60;
            seconds = times - minutes * 60;
            if (minutes < 10) {
                if (seconds < 10) {
                    return "0" + minutes + ":0" + seconds;
                } else {
                    return "0" + minutes + ":" + seconds;
                }
            } else {
                if (seconds < 10) {
                    return minutes + ":0" + seconds;
                } else {
                    return minutes + ":" + seconds;
                }
            }

        } else {
            // The split is the same as in getTime, so 3725 gives 01:02:05.
            hours = times / 3600;
            minutes = (times - hours * 3600) / 60;
            seconds = times - minutes * 60 - hours * 3600;
            if (hours < 10) {
                if (minutes < 10) {
                    if (seconds < 10) {
                        return "0" + hours + ":0" + minutes + ":0" + seconds;
                    } else {
                        return "0" + hours + ":0" + minutes + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        return "0" + hours + ":" + minutes + ":0" + seconds;
                    } else {
                        return "0" + hours + ":" + minutes + ":" + seconds;
                    }
                }

            } else {
                if (minutes < 10) {
                    if (seconds < 10) {
                        return hours + ":0" + minutes + ":0" + seconds;
                    } else {
                        return hours + ":0" + minutes + ":" + seconds;
                    }
                } else {
                    if (seconds < 10) {
                        return hours + ":" + minutes + ":0" + seconds;
                    } else {
                        return hours + ":" + minutes + ":" + seconds;
                    }
                }

            }

        }

    }



    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user must place the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        context.startActivity(intent);
    }

    /**
     * 获取当前的日期
     */
    public static Calendar getCurrentDay() {
        // Returns a Calendar for the current moment in the default time zone and locale, time of
        // day included.
        Calendar now = Calendar.getInstance(); // 获取当前日期
        return now;
    }


    public static String initCouponPrice(double price) {
        try {
            String val = String.valueOf(price);
            // String.valueOf(double) writes the value with a dot, so 12.0 becomes 12.0. A zero
            // fraction is dropped to give 12, while 12.5 is returned as 12.5.
            if (val.contains(".")) {
                // The dot sits in a character class because split takes a regular expression,
                // where a bare dot matches any character.
                String[] split = val.split("[.]");
                if (split[1].equals("00") || split[1].equals("0")) {
                    return split[0];
                } else {
                    return String.valueOf(price);
                }
            } else {
                return String.valueOf(price);
            }
        } catch (Exception e) {
            return String.valueOf(price);
        }
    }

}
