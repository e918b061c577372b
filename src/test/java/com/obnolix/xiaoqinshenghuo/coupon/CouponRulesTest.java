package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;


import com.obnolix.xiaoqinshenghuo.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Rules the coupon, gift-pack and points jobs rest on. */
@RunWith(AppRunner.class)
public class CouponRulesTest {

    /** Coupon prices drop a zero fraction; countdowns read N秒 under a minute, MM:SS under an hour, else HH:MM:SS. */
    @Test
    public void couponPriceAndCountdownFormats() {
        assertEquals("12", CouponUtils.initCouponPrice(12.0));
        assertEquals("12.5", CouponUtils.initCouponPrice(12.5));
        assertEquals("59秒", CouponUtils.getTime(59));
        assertEquals("02:05", CouponUtils.getTime(125));
        assertEquals("01:02:05", CouponUtils.getTime(3725));
        assertEquals("100:00:00", CouponUtils.getTime(360000));
        assertEquals("00:00:07", CouponUtils.getTime1(7));
    }
}
