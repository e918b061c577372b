// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): one background music row. status: 1 not
// downloaded, 2 downloading, 3 downloaded; playState: 0 stopped, -1 loading, 1 playing.
package com.tencent.qcloud.ugckit.module.effect.bgm;

public class TCMusicInfo {
    public String id;
    public String name;
    public String singer;
    public String url;
    public String cover;
    public String localPath;
    public int status = 1;
    public int playState;
    public int progress;
    public int duration;
    public int isCollection;
    public Integer collectionId;
    public int musicNum;
}
