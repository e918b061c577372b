// Stand-in for the UGCKit demo module (com.tencent.qcloud.ugckit, never published): the music panel: shows the chosen music's name
// and a close button.
package com.tencent.qcloud.ugckit.module.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.ugckit.module.record.interfaces.IRecordMusicPannel;

public class RecordMusicPannel extends LinearLayout {
    private final TextView musicName;
    private final ImageView imageClose;
    private IRecordMusicPannel.MusicChangeListener musicChangeListener;
    private MusicInfo musicInfo;

    public RecordMusicPannel(Context context) {
        this(context, null);
    }

    public RecordMusicPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        musicName = new TextView(context);
        addView(musicName, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        imageClose = new ImageView(context);
        imageClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(imageClose, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnMusicChangeListener(IRecordMusicPannel.MusicChangeListener listener) {
        this.musicChangeListener = listener;
    }

    public ImageView getImageClose() {
        return imageClose;
    }

    public void setMusicInfo(MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
        musicName.setText(musicInfo == null ? "" : musicInfo.name);
    }
}
