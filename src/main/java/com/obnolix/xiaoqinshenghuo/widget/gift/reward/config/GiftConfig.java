/*
 * Declares an empty class with no fields or methods.
 */
package com.obnolix.xiaoqinshenghuo.widget.gift.reward.config;

public class GiftConfig {
}
