// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the background music chosen for a video.
package com.tencent.qcloud.ugckit.module.record;

public class MusicInfo {
    public String path;
    public String id;
    public String name;
    public String url;
    public int position = -1;
    public long startTime;
    public long endTime;
    public long duration;
}
