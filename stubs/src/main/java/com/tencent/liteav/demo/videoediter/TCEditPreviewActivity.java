// Stand-in for the Tencent short-video edit demo module (com.tencent.liteav.demo.videoediter, never
// published). Editing needs the native LiteAV editor, which can't run here: the screen shows the
// path of the video it was given and says that editing is not available; back finishes it.
package com.tencent.liteav.demo.videoediter;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TCEditPreviewActivity extends AppCompatActivity {
    public static final String KEY_VIDEO_PATH = "key_video_editer_path";
    public static final String KEY_COVER_PATH = "coverpath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(KEY_VIDEO_PATH);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("视频编辑不可用" + (path == null ? "" : "\n" + path));
        setContentView(message);
    }
}
