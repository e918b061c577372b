// Stand-in for the Tencent live demo module (com.tencent.qcloud.xiaozhibo, never published): the audience screen of the demo module. The
// app has its own player screens and uses only this class's name as a log tag; opened on its own it
// shows a short message, and back finishes it.
package com.tencent.qcloud.xiaozhibo.audience;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class TCAudienceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("直播观看不可用");
        setContentView(message);
    }
}
