// Stand-in for the Tencent short-video record demo module (com.tencent.liteav.demo.videorecord, never
// published). Recording needs a camera and the native LiteAV recorder, neither of which exists here:
// the screen keeps what it was started with and only says that recording is not available; back
// finishes it.
package com.tencent.liteav.demo.videorecord;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.ugckit.module.record.MusicInfo;

public class TCVideoRecordActivity extends AppCompatActivity {
    public static final String KEY_LIVE_APPLY = "live_apply";
    public static final String KEY_CITY = "city";
    public static final String KEY_SHOW_LIVE = "show_live";
    public static final String KEY_MUSIC_PATH = "music_path";
    public static final String KEY_MUSIC_NAME = "music_name";
    public static final String KEY_TOPIC_ID = "topic_id";
    public static final String KEY_TOPIC_NAME = "topic_name";
    public static final String KEY_PK_ID = "pk_id";
    public static final String KEY_PK_NAME = "pk_name";

    public static void startRecord(Context context, int liveApply, String city) {
        context.startActivity(intent(context, liveApply, city));
    }

    public static void startRecord(Context context, int liveApply, String city, boolean showLive) {
        context.startActivity(intent(context, liveApply, city).putExtra(KEY_SHOW_LIVE, showLive));
    }

    public static void startRecord(Context context, int liveApply, String city, MusicInfo musicInfo) {
        Intent intent = intent(context, liveApply, city);
        if (musicInfo != null) {
            intent.putExtra(KEY_MUSIC_PATH, musicInfo.path).putExtra(KEY_MUSIC_NAME, musicInfo.name);
        }
        context.startActivity(intent);
    }

    public static void startRecordWithTopic(Context context, int liveApply, String city, String topicId, String topicName) {
        context.startActivity(intent(context, liveApply, city).putExtra(KEY_TOPIC_ID, topicId).putExtra(KEY_TOPIC_NAME, topicName));
    }

    public static void startRecordWithPk(Context context, int liveApply, String city, String pkId, String pkName) {
        context.startActivity(intent(context, liveApply, city).putExtra(KEY_PK_ID, pkId).putExtra(KEY_PK_NAME, pkName));
    }

    private static Intent intent(Context context, int liveApply, String city) {
        return new Intent(context, TCVideoRecordActivity.class).putExtra(KEY_LIVE_APPLY, liveApply).putExtra(KEY_CITY, city);
    }

    /**
     * No extra set by the startRecord methods is read here; the real activity opens a camera
     * recorder instead.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("视频录制不可用（没有摄像头）");
        setContentView(message);
    }
}
