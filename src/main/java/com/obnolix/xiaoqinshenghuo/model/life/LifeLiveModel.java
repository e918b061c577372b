/*
 * A fixed title, cover and url triple for one live or video item. Fields are set only by the
 * constructor and have no setters, so instances do not change after creation. getData returns a
 * fixed two-item sample list.
 */
package com.obnolix.xiaoqinshenghuo.model.life;

import java.util.ArrayList;
import java.util.List;

public class LifeLiveModel {

    private String title;
    private String cover;
    private String url;

    /**
     * Stores the arguments as given, including null, since there are no checks.
     */
    public LifeLiveModel(String title, String cover, String url) {
        this.title = title;
        this.cover = cover;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Builds a new list on each call with two fixed entries, each holding a title, a cover image
     * link and a video link. Callers may change the returned list freely.
     */
    public static List<LifeLiveModel> getData() {
        List<LifeLiveModel> list = new ArrayList<>();
        list.add(new LifeLiveModel("4月1日晚8点，看罗永浩直播带货首秀！抖音搜索“罗永浩”预约直播！#老罗来了",
                "http://media-bucket.example/testother/B23A19209C2C4B198A409C74F9DA3F30.jpeg",
                "http://media-bucket.example/testother/DFD9DF2B8E9747ACBE2337719C513A3F.mp4"));
        list.add(new LifeLiveModel("#百万开麦@张国伟国家伟大直播教学如何涂口红后喝可乐，你学会了吗?",
                "http://media-bucket.example/testother/BEAB5987694A4B099C105663731B18F0.jpeg",
                "http://media-bucket.example/testother/267CEA1A043D46ADAFB86E5DE2ADED77.mp4"));
        return list;
    }
}
