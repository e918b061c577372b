/*
 * Holds two counters, likes and collections, each also readable as decimal text via
 * String.valueOf, so a likeNum of 7 reads back as "7"; both default to 0 until set.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

public class OperationModel {

    private int likeNum;
    private int collectionNum;


    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getLikeNumString() {
        return String.valueOf(likeNum);
    }

    public int getCollectionNum() {
        return collectionNum;
    }

    public void setCollectionNum(int collectionNum) {
        this.collectionNum = collectionNum;
    }

    public String getCollectionNumString() {
        return String.valueOf(collectionNum);
    }
}
