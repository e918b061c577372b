// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): what a recorded or edited video hands to publishing.
package com.tencent.qcloud.ugckit.basic;

import android.os.Parcel;
import android.os.Parcelable;

public class UGCKitResult implements Parcelable {
    public int errorCode;
    public String descMsg;
    public String outputPath;
    public String coverPath;
    public String remoteVideo;
    public String remoteCover;
    public long videoDuration;
    public String topicId;
    public String topicName;
    public String musicId;
    public String musicName;
    public String musicUrl;
    public String pkId;
    public String pkName;

    public UGCKitResult() {
    }

    protected UGCKitResult(Parcel in) {
        errorCode = in.readInt();
        descMsg = in.readString();
        outputPath = in.readString();
        coverPath = in.readString();
        remoteVideo = in.readString();
        remoteCover = in.readString();
        videoDuration = in.readLong();
        topicId = in.readString();
        topicName = in.readString();
        musicId = in.readString();
        musicName = in.readString();
        musicUrl = in.readString();
        pkId = in.readString();
        pkName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errorCode);
        dest.writeString(descMsg);
        dest.writeString(outputPath);
        dest.writeString(coverPath);
        dest.writeString(remoteVideo);
        dest.writeString(remoteCover);
        dest.writeLong(videoDuration);
        dest.writeString(topicId);
        dest.writeString(topicName);
        dest.writeString(musicId);
        dest.writeString(musicName);
        dest.writeString(musicUrl);
        dest.writeString(pkId);
        dest.writeString(pkName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UGCKitResult> CREATOR = new Creator<UGCKitResult>() {
        @Override
        public UGCKitResult createFromParcel(Parcel in) {
            return new UGCKitResult(in);
        }

        @Override
        public UGCKitResult[] newArray(int size) {
            return new UGCKitResult[size];
        }
    };
}
