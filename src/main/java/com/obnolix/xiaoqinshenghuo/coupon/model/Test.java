/*
 * Declares an empty class with no fields or methods.
 */
package com.obnolix.xiaoqinshenghuo.coupon.model;

public class Test {
}
