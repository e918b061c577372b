/*
 * Holds four static mutable strings; only videoBg has an initializer, so the others start as null.
 */
package com.obnolix.xiaoqinshenghuo.vote;

public class VoteConstans {
    public static String shareImg,shareContent,shareName,videoBg = "";


}
