/*
 * Lists background music tracks fetched from the server and lets the user preview, download,
 * favourite, trim and apply one, either to the video editor or to the recorder depending on the
 * "is_edit" extra. init wires views and listeners, then onRefresh maps each server entity to a
 * TCMusicInfo whose status starts at 1 (no local file) or 3 (local path found in preferences). Row
 * clicks go through queryMusicInfo when the url is still unknown and always end in musicViewClick,
 * which starts downloads, previews or applies tracks. TCMusicManager reports download results by
 * position, and mDownloadInfos maps each position back to its item. The shared lastPosition tracks
 * which row, or the cover card (-2), the preview player last started.
 */
package com.obnolix.xiaoqinshenghuo.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.allen.library.interceptor.Transformer;
import com.tencent.liteav.audio.TXCAudioUGCRecorder;
import com.tencent.liteav.audio.TXCUGCBGMPlayer;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.qcloud.ugckit.UGCKit;
import com.tencent.qcloud.ugckit.module.effect.VideoEditerSDK;
import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicAdapter;
import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicInfo;
import com.tencent.qcloud.ugckit.module.effect.bgm.TCMusicManager;
import com.tencent.qcloud.ugckit.module.effect.bgm.media.MediaPlayerManager;
import com.tencent.qcloud.ugckit.module.effect.utils.EffectEditer;
import com.tencent.qcloud.ugckit.module.record.MusicInfo;
import com.tencent.qcloud.ugckit.module.record.RecordMusicManager;
import com.tencent.qcloud.ugckit.module.record.RecordMusicPannel;
import com.tencent.qcloud.ugckit.module.record.VideoRecordSDK;
import com.tencent.qcloud.ugckit.module.record.interfaces.IRecordMusicPannel;
import com.tencent.qcloud.ugckit.utils.BackgroundTasks;
import com.tencent.qcloud.ugckit.utils.DateTimeUtil;
import com.tencent.qcloud.ugckit.utils.ScreenUtils;
import com.tencent.qcloud.ugckit.utils.TCUtils;
import com.tencent.qcloud.ugckit.utils.ToastUtil;
import com.tencent.ugc.TXUGCRecord;
import com.tencent.ugc.TXVideoEditer;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseActivity;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeBgmEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeBgmInfoEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own refresh listener, click listener and trim-panel listener, so every callback
 * below reads and changes the same fields.
 */
public class BgmActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        IRecordMusicPannel.MusicChangeListener {

    private final String TAG = "TCMusicActivity";
    private ImageView        ivCover;
    private ImageView        ivPlayState;
    /**
     * Card for the track currently applied: GONE when none is chosen, INVISIBLE while the trim
     * panel is up, and shown again 500 ms after the panel slides away.
     */
    private CardView         cvMusic;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Preview player for list rows and the cover card; its lifecycle calls are forwarded from
     * init, onStart, onPause and onDestroy.
     */
    private MediaPlayerManager mediaPlayerManager;

    private TCMusicAdapter mTCMusicAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayout mLayoutBack;
    private View mEmptyView;

    /**
     * Registered with TCMusicManager in onResume and removed in onPause, so download callbacks
     * reach this activity only while it is in the foreground.
     */
    private TCMusicManager.LoadMusicListener mLoadMusicListener;
    /**
     * From the "is_edit" extra, default false: true sends applied music to the video editer and
     * EffectEditer, false to the recorder and RecordMusicManager.
     */
    private boolean isEdit;
    /**
     * From the "isCut" extra, default true: when false, tapping a row returns that track's id,
     * name and url as the result and closes the screen instead of previewing it.
     */
    private boolean isCut;
    private TextView tvName;

    /**
     * Trim panel inside mRlPannel; its callbacks land in onMusicTimeChanged, onMusicVolumChanged,
     * onMusicDelete and onMusicSelect.
     */
    private RecordMusicPannel mRecordMusicPannel;
    /**
     * Shown by animating translationY to 0 and hidden by moving it 1000 dp down, each over 500 ms.
     */
    private RelativeLayout    mRlPannel;

    /**
     * Full server list; the favourites tab hands the adapter a filtered copy, so adapter positions
     * do not always index this list.
     */
    private List<TCMusicInfo> mTCMusicInfoList;

    /**
     * Adapter row previewed last: -1 means none and -2 means the cover card; only values from 0 to
     * size-1 are used to touch adapter rows.
     */
    private int lastPosition = -1;
    /**
     * Local file paths of downloaded tracks are read from here under the track id.
     */
    private SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(UGCKit.getAppContext());
    /**
     * Tracks only the cover card's playback; it is cleared by the play callback on events 18 and
     * 19 when no list row is being previewed.
     */
    private boolean isPlaying = false;
    // Track being downloaded for each position handed to TCMusicManager.
    private HashMap<Integer, TCMusicInfo> mDownloadInfos = new HashMap<>();

    @Override
    public int getContentViewResId() {
        return R.layout.ugckit_activity_bgm_select;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initData must run before initView because the adapter is created with isCut, and
        // initView before initListener because the listeners use the panel and adapter.
        TCUtils.transparencyBar(this);
        TCUtils.setLightStatusBar(this, true);
        mediaPlayerManager = new MediaPlayerManager();
        mediaPlayerManager.onCreate();
        initData();
        initView();
        initListener();

        prepareToRefresh();
    }

    private void prepareToRefresh() {
        // Posted so the spinner is switched on from the message queue after the views are laid
        // out; the request in onRefresh starts immediately without waiting for it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
        onRefresh();
    }

    private void initData() {
        mTCMusicInfoList = new ArrayList<>();
        isEdit = getIntent().getBooleanExtra("is_edit", false);
        isCut = getIntent().getBooleanExtra("isCut", true);
    }

    private void initListener() {
        mRecordMusicPannel.setOnMusicChangeListener(this);
        // While a list row is previewed, event 17 sets its playState to 1 and every other event
        // sets it to 0 before the row is redrawn; otherwise only events 18 and 19 reset the cover
        // card's icon and isPlaying.
        mediaPlayerManager.setOnPlayCallback((eventType, params) -> {
            if (lastPosition > -1 && lastPosition < mTCMusicAdapter.getBGMList().size()) {
                if (eventType == 17) {
                    mTCMusicAdapter.getBGMList().get(lastPosition).playState = 1;
                } else if (eventType == 18) {
                    mTCMusicAdapter.getBGMList().get(lastPosition).playState = 0;
                }else {
                    mTCMusicAdapter.getBGMList().get(lastPosition).playState = 0;
                }
                mTCMusicAdapter.notifyItemChanged(lastPosition);
            }else if(eventType == 18 || eventType == 19){
                ivPlayState.setImageResource(R.drawable.ugckit_bgm_play);
                isPlaying = false;
            }
        });
        mLoadMusicListener = new TCMusicManager.LoadMusicListener() {
            @Override
            public void onBgmList(final ArrayList<TCMusicInfo> tcBgmInfoList) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTCMusicInfoList.clear();
                        if (tcBgmInfoList != null){
                            mTCMusicInfoList.addAll(tcBgmInfoList);
                        }
                        mTCMusicAdapter.notifyDataSetChanged();
                        mSwipeRefreshLayout.setRefreshing(false);
                        mEmptyView.setVisibility(mTCMusicAdapter.getItemCount() == 0? View.VISIBLE :View.GONE);

                        // Looks only at the recorder's choice to decide whether the applied-track
                        // card is shown.
                        if (RecordMusicManager.getInstance().isChooseMusic()){
                            cvMusic.setVisibility(View.VISIBLE);
                            tvName.setText(RecordMusicManager.getInstance().getMusicInfo().name);
                        }else {
                            cvMusic.setVisibility(View.GONE);
                            tvName.setText("");
                        }
                    }
                });
            }

            @Override
            public void onBgmDownloadSuccess(final int position, final String filePath) {
                try {
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TCMusicInfo tcMusicInfo = mDownloadInfos.remove(position);
                        if (tcMusicInfo == null) {
                            return;
                        }
                        // The row is found by object rather than position because a tab switch or
                        // refresh may have changed the adapter list since the download started;
                        // with index -1 the row updates are skipped, but the track is still
                        // applied.
                        int index = mTCMusicAdapter.getBGMList().indexOf(tcMusicInfo);
                        tcMusicInfo.status = 3;
                        tcMusicInfo.localPath = filePath;
                        if (index >= 0) {
                            mTCMusicAdapter.updateItem(index, tcMusicInfo);
                        }
                        mediaPlayerManager.stopPlay();
                        tcMusicInfo.playState = 0;
                        if (index >= 0) {
                            mTCMusicAdapter.notifyItemChanged(index);
                        }
                        setMusicInfo(tcMusicInfo, position);
                        if (isEdit){
                            // The duration is multiplied by 1000, so 30 becomes 30000, the same
                            // end time that setMusicInfo gives the editer.
                            playMusic(tcMusicInfo.localPath,0,1000L * tcMusicInfo.duration);
                        }else {
                            RecordMusicManager.getInstance().startPreviewMusic();
                        }
                        mRlPannel.animate().translationY(0).setDuration(500).start();
                        cvMusic.setVisibility(View.INVISIBLE);
                    }
                });
            }

            @Override
            public void onDownloadFail(final int position, final String msg) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TCMusicInfo tcMusicInfo = mDownloadInfos.remove(position);
                        if (tcMusicInfo == null) {
                            return;
                        }
                        int index = mTCMusicAdapter.getBGMList().indexOf(tcMusicInfo);
                        tcMusicInfo.status = 1;
                        tcMusicInfo.progress = 0;
                        if (index >= 0) {
                            mTCMusicAdapter.updateItem(index, tcMusicInfo);
                        }
                        ToastUtil.toastShortMessage(getResources().getString(R.string.ugckit_bgm_select_activity_download_failed));
                    }
                });
            }

            @Override
            public void onDownloadProgress(final int position, final int progress) {
                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Guard for progress whose position is outside the shown list.
                        if (position < mTCMusicAdapter.getBGMList().size()) {
                            TCMusicInfo tcMusicInfo = mTCMusicAdapter.getBGMList().get(position);
                            if (tcMusicInfo != null) {
                                tcMusicInfo.status = 2;
                                tcMusicInfo.progress = progress;
                                mTCMusicAdapter.updateItem(position, tcMusicInfo);
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * Reads the duration metadata of the given source and returns it formatted by
     * DateTimeUtil.duration; if the source is null or cannot be read, the empty or null value is
     * returned unchanged.
     */
    public static String getRingDuring(String mUri) {
        String duration = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (mUri != null) {
                HashMap<String, String> headers = new HashMap<String, String>();
                // A fixed User-Agent header is sent with the data-source request.
                headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                mmr.setDataSource(mUri, headers);
            }

            duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception ex) {
            // unreadable source: no duration
        } finally {
            // release is always attempted, whether or not metadata was read.
            try { mmr.release(); } catch (java.io.IOException ignored) { } // SDK 29+ declares IOException
        }
        // The metadata value is a millisecond count as a string, parsed to an int before
        // formatting.
        return !TextUtils.isEmpty(duration) ? DateTimeUtil.duration(Integer.parseInt(duration)) : duration;
    }

    private void initView() {
        tvName = (TextView) findViewById(R.id.tv_music_name);
        ivCover = (ImageView) findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
        ivPlayState = (ImageView) findViewById(R.id.bgm_iv_state);
        cvMusic     = (CardView) findViewById(R.id.cv_music);
        findViewById(R.id.iv_cut).setOnClickListener(this);
        findViewById(R.id.iv_del).setOnClickListener(this);
        ivCover.setOnClickListener(this);
        ((RadioGroup) findViewById(R.id.rg_tab)).setOnCheckedChangeListener((group, checkedId) -> {
            stopListMusic();
            if (checkedId == R.id.rb_list){
                if (mTCMusicInfoList != null){
                    mTCMusicAdapter.setNewData(mTCMusicInfoList);
                }
            }else if (checkedId == R.id.rb_collect){
                if (mTCMusicInfoList != null){
                    List<TCMusicInfo>  list = new ArrayList();
                    for (TCMusicInfo info :mTCMusicInfoList){
                        if (info.isCollection == 1){
                            list.add(info);
                        }
                    }
                    mTCMusicAdapter.setNewData(list);
                }
            }
        });
        mRlPannel = (RelativeLayout) findViewById(R.id.rl_music_pannel);
        mRlPannel.setOnClickListener(this);
        mRecordMusicPannel = (RecordMusicPannel) findViewById(R.id.music_pannel);
        // Closing the panel stops the trim preview of the current mode, restores that mode's track
        // name, and hides the panel; the card reappears after 500 ms, when the slide animation
        // ends.
        mRecordMusicPannel.getImageClose().setOnClickListener(v -> {
            if (isEdit){
                stopMusic();
                tvName.setText(EffectEditer.getInstance().getBgmName());
            }else {
                RecordMusicManager.getInstance().stopPreviewMusic();
                tvName.setText(RecordMusicManager.getInstance().getMusicInfo().name);
            }
            ivPlayState.setImageResource(R.drawable.ugckit_bgm_play);
            cvMusic.postDelayed(() ->cvMusic.setVisibility(View.VISIBLE),500);
            mRlPannel.animate().translationY(ScreenUtils.dp2px(BgmActivity.this, 1000)).setDuration(500).start();
        });
        mLayoutBack = (LinearLayout) findViewById(R.id.back_ll);
        mLayoutBack.setOnClickListener(this);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is disabled, so the spinner only appears through prepareToRefresh.
        mSwipeRefreshLayout.setEnabled(false);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view); // 获得RecyclerView布局
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mTCMusicAdapter = new TCMusicAdapter(this, new ArrayList<>());
        mTCMusicAdapter.setCut(isCut);
        // A track without a url first has its details fetched by queryMusicInfo, which then calls
        // musicViewClick with the same view and position.
        mTCMusicAdapter.setOnClickSubItemListener((view, position) -> {
            TCMusicInfo tcMusicInfo = mTCMusicAdapter.getBGMList().get(position);
            if (TextUtils.isEmpty(tcMusicInfo.url)){
                queryMusicInfo(view,position,tcMusicInfo);
            }else {
                musicViewClick(view,position,tcMusicInfo);
            }
        });
        mRecyclerView.setAdapter(mTCMusicAdapter);
        mEmptyView = findViewById(R.id.tv_bgm_empty);
    }

    /**
     * Dispatches on the clicked child view; status 1 means not downloaded, 2 downloading and 3
     * downloaded, as set by onRefresh and the download callbacks.
     */
    private void musicViewClick(View view,int position,TCMusicInfo tcMusicInfo){
        // Use button: status 1 starts a download, status 3 applies the track and closes the
        // screen, and status 2 does nothing.
        if (view.getId() == R.id.btn_use) {
            if (tcMusicInfo.status == 1) {
                tcMusicInfo.status = 2;
                mTCMusicAdapter.updateItem(position, tcMusicInfo);
                downloadMusic(position);
            } else if (tcMusicInfo.status == 3) {
                setMusicInfo(tcMusicInfo, position);
                finish();
            }
        } else if (view.getId() == R.id.bgm_iv_cut) {
            if (tcMusicInfo.status == 3) {
                mediaPlayerManager.stopPlay();
                tcMusicInfo.playState = 0;
                mTCMusicAdapter.notifyItemChanged(position);
                setMusicInfo(tcMusicInfo, position);
                if (isEdit){
                    playMusic(tcMusicInfo.localPath,0,1000L * tcMusicInfo.duration);
                }else {
                    RecordMusicManager.getInstance().startPreviewMusic();
                }
                mRlPannel.animate().translationY(0).setDuration(500).start();
                cvMusic.setVisibility(View.INVISIBLE);
            } else if (tcMusicInfo.status == 1) {
                tcMusicInfo.status = 2;
                mTCMusicAdapter.updateItem(position, tcMusicInfo);
                downloadMusic(position);
            }else if (tcMusicInfo.status == 2){
                ToastUtil.showCustomToast(this,"正在下载中，请稍候～");
            }
        } else if (view.getId() == R.id.bgm_iv_collect) {
            if (tcMusicInfo.isCollection==0){
                collectBgm(tcMusicInfo,position);
            }else {
                cancelCollectBgm(tcMusicInfo,position);
            }
        }  else if (view.getId() == R.id.rl_bgm) {
            if (!isCut){
                TCMusicInfo tcMusic = mTCMusicAdapter.getBGMList().get(position);
                setResult(RESULT_OK,new Intent().putExtra("musicId",tcMusic.id).putExtra("musicName",tcMusic.name).putExtra("musicUrl",tcMusic.url));
                finish();
            }else {
                mediaPlayerManager.stopPlay();
                if (isEdit){
                    stopMusic();
                }else {
                    RecordMusicManager.getInstance().stopPreviewMusic();
                }
                // The player is always stopped first, so a row with playState 0 is started and set
                // to -1 until the callback reports event 17, while any other state just ends as 0,
                // stopping it.
                if (tcMusicInfo.playState == 0){
                    mediaPlayerManager.startPlay(tcMusicInfo.url);
                    tcMusicInfo.playState = -1;
                }else {
                    tcMusicInfo.playState = 0;
                }
                mTCMusicAdapter.notifyItemChanged(position);
                // Resets the row previewed before: with row 2 playing, a tap on row 5 starts row
                // 5, sets row 2 back to 0 and leaves lastPosition at 5.
                if (lastPosition != position && lastPosition > -1 && lastPosition < mTCMusicAdapter.getBGMList().size()) {
                    mTCMusicAdapter.getBGMList().get(lastPosition).playState = 0;
                    mTCMusicAdapter.notifyItemChanged(lastPosition);
                }
                lastPosition = position;
            }
        }else if (view.getId() == R.id.fl_cover) {
            mediaPlayerManager.stopPlay();
            if (isCut){
                if (isEdit){
                    stopMusic();
                }else {
                    RecordMusicManager.getInstance().stopPreviewMusic();
                }
            }
            if (tcMusicInfo.playState == 0){
                mediaPlayerManager.startPlay(tcMusicInfo.url);
                tcMusicInfo.playState = -1;
            }else {
                tcMusicInfo.playState = 0;
            }
            mTCMusicAdapter.notifyItemChanged(position);
            if (lastPosition != position && lastPosition > -1 && lastPosition < mTCMusicAdapter.getBGMList().size()) {
                mTCMusicAdapter.getBGMList().get(lastPosition).playState = 0;
                mTCMusicAdapter.notifyItemChanged(lastPosition);
            }
            lastPosition = position;
        }
    }

    /**
     * Sets the play range in milliseconds before starting; the second startPlay argument is true
     * only while the audio recorder is recording and not paused.
     */
    private void playMusic(String path,long start,long end){
        TXCUGCBGMPlayer.getInstance().playFromTime(start,end);
        TXCUGCBGMPlayer.getInstance().startPlay(path, TXCAudioUGCRecorder.getInstance().isRecording() && !TXCAudioUGCRecorder.getInstance().isPaused());
    }

    private void stopMusic(){
        TXCUGCBGMPlayer.getInstance().stopPlay();
    }

    /**
     * Builds a MusicInfo from the item and stores it with the mode's manager; the trim panel
     * receives it even when the editer rejects the file or no editer or recorder exists.
     */
    private void setMusicInfo(TCMusicInfo tcMusicInfo, int position) {
        MusicInfo musicInfo = new MusicInfo();
        musicInfo.path = tcMusicInfo.localPath;
        musicInfo.id = tcMusicInfo.id;
        musicInfo.name = tcMusicInfo.name;
        musicInfo.url = tcMusicInfo.url;
        musicInfo.position = position;
        if (isEdit){
            TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
            if (editer != null){
                int result = editer.setBGM(tcMusicInfo.localPath);
                // A nonzero setBGM result leaves EffectEditer unchanged and shows an
                // unsupported-type toast.
                if (result != 0){
                    ToastUtil.showCustomToast(this,"不支持的音乐类型");
                }else {
                    // On success the whole track is used, from 0 to duration times 1000, with
                    // music at full volume and the video's own sound muted.
                    musicInfo.startTime = 0;
                    musicInfo.endTime = tcMusicInfo.duration * 1000L;
                    editer.setBGMStartTime(musicInfo.startTime,musicInfo.endTime);
                    editer.setBGMVolume(1.0f);
                    editer.setVideoVolume(0f);
                    musicInfo.duration = musicInfo.endTime;
                    EffectEditer.getInstance().setMusicInfo(musicInfo);
                }
            }
        }else {
            TXUGCRecord recorder  = VideoRecordSDK.getInstance().getRecorder();
            if (recorder != null){
                // In record mode the duration stored is the value the recorder's setBGM returns,
                // not the server duration.
                musicInfo.duration = recorder.setBGM(musicInfo.path);
            }
            RecordMusicManager.getInstance().setRecordMusicInfo(musicInfo);
        }
        mRecordMusicPannel.setMusicInfo(musicInfo);

    }

    /**
     * Downloads when no local path is known, or when the known path no longer names a file,
     * clearing the path first; an existing file leaves the item as it is.
     */
    private void downloadMusic(int position) {
        TCMusicInfo tcMusicInfo = mTCMusicAdapter.getBGMList().get(position);
        TXCLog.i(TAG, "tcBgmInfo name = " + tcMusicInfo.name + ", url = " + tcMusicInfo.url);
        if (TextUtils.isEmpty(tcMusicInfo.localPath)) {
            downloadMusicInfo(position, tcMusicInfo);
            tcMusicInfo.status = 2;
            tcMusicInfo.progress = 0;
            mTCMusicAdapter.updateItem(position, tcMusicInfo);
            return;
        }
        // Check whether it has been downloaded or not
        File file = new File(tcMusicInfo.localPath);
        if (!file.isFile()) {
            tcMusicInfo.localPath = "";
            tcMusicInfo.status = 2;
            tcMusicInfo.progress = 0;
            mTCMusicAdapter.updateItem(position, tcMusicInfo);
            downloadMusicInfo(position,tcMusicInfo);
        }
    }

    private void backToEditActivity(int position, String bgmPath) {
        Intent intent = new Intent();
        intent.putExtra("bgm_position", position);
        intent.putExtra("bgm_path", bgmPath);
        intent.putExtra("bgm_name", mTCMusicAdapter.getBGMList().get(position).name);
        setResult(1, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        TXCLog.i(TAG, "onRefresh");
        ApiHelper.getLifeApi().queryBgm(MyApplication.getUserInfo()!=null?MyApplication.getUserInfo().getUid():"")
                .flatMap(lifeBgmEntityResponse -> {
                    if (lifeBgmEntityResponse.isSuccess()){
                        List<TCMusicInfo> list = new ArrayList<>();
                        for (LifeBgmEntity entity : lifeBgmEntityResponse.getData()){
                            TCMusicInfo tcMusicInfo = new TCMusicInfo();
                            tcMusicInfo.id = entity.getMusicId();
                            tcMusicInfo.duration = entity.getDuration();
                            tcMusicInfo.name = entity.getMusicName();
                            tcMusicInfo.isCollection = entity.isCollection();
                            tcMusicInfo.collectionId = entity.getCollectionId();
                            tcMusicInfo.cover = entity.getMusicImageUrl();
                            // A path stored under the track id marks the track as already
                            // downloaded, giving status 3 instead of 1.
                            tcMusicInfo.localPath   = mPrefs.getString(tcMusicInfo.id, "");
                            tcMusicInfo.musicNum = entity.getMusicNum();
                            tcMusicInfo.status = TextUtils.isEmpty(tcMusicInfo.localPath) ? 1 : 3;
                            StringBuilder builder = new StringBuilder();
                            // Singer names are joined with commas and no trailing comma, so ["A",
                            // "B"] becomes "A,B".
                            for (int i = 0;i<entity.getSingers().size();i++){
                                builder.append(entity.getSingers().get(i));
                                if (i<entity.getSingers().size()-1){
                                    builder.append(",");
                                }
                            }
                            tcMusicInfo.singer = builder.toString();
                            list.add(tcMusicInfo);
                        }
                        BaseResponse<List<TCMusicInfo>> res = new BaseResponse();
                        res.setCode(lifeBgmEntityResponse.getCode());
                        res.setMsg(lifeBgmEntityResponse.getMsg());
                        res.setRet(lifeBgmEntityResponse.getRet());
                        res.setData(list);
                        return Observable.just(res);
                    }
                    // A response that is not a success becomes an error carrying the server
                    // message, so onSuccess never sees it.
                    return Observable.error(new IllegalArgumentException(lifeBgmEntityResponse.getMsg()));
                }).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<TCMusicInfo>>() {
                    @Override
                    protected void onSuccess(List<TCMusicInfo> data) {
                        // The adapter gets the full list object itself, switching the view back to
                        // all tracks, and the card shows the applied track of the current mode.
                        if (data != null){
                            mTCMusicInfoList.clear();
                            mTCMusicInfoList.addAll(data);
                            mTCMusicAdapter.setNewData(mTCMusicInfoList);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mEmptyView.setVisibility(mTCMusicAdapter.getItemCount() == 0? View.VISIBLE :View.GONE);
                            if (isEdit){
                                if (!TextUtils.isEmpty(EffectEditer.getInstance().getBgmPath())){
                                    cvMusic.setVisibility(View.VISIBLE);
                                    tvName.setText(EffectEditer.getInstance().getBgmName());
                                }else {
                                    cvMusic.setVisibility(View.GONE);
                                    tvName.setText("");
                                }
                            }else {
                                if (RecordMusicManager.getInstance().isChooseMusic()){
                                    cvMusic.setVisibility(View.VISIBLE);
                                    tvName.setText(RecordMusicManager.getInstance().getMusicInfo().name);
                                }else {
                                    cvMusic.setVisibility(View.GONE);
                                    tvName.setText("");
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // A failed load stops the spinner and shows the empty view only if the
                        // adapter still has no rows.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mEmptyView.setVisibility(mTCMusicAdapter.getItemCount() == 0? View.VISIBLE :View.GONE);
                    }
                });
    }

    /**
     * Fetches the track's url by id, stores it on the item, and repeats the click with the same
     * view and position.
     */
    private void queryMusicInfo(View view, int position, TCMusicInfo tcMusicInfo){
        ApiHelper.getLifeApi().queryBgmById(tcMusicInfo.id)
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(new DataObserver<LifeBgmInfoEntity>() {
                    @Override
                    protected void onSuccess(LifeBgmInfoEntity data) {
                        if (data!=null){
                            tcMusicInfo.url = data.getMusicUrl();
                            musicViewClick(view,position,tcMusicInfo);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Sends the user id (empty when no user is set), track id, name and url; on success the
     * returned Integer becomes collectionId, which cancelCollectBgm needs later.
     */
    private void collectBgm(TCMusicInfo tcMusicInfo, int position){
        HashMap<String,Object> map = new HashMap<>();
        map.put("userId",MyApplication.getUserInfo() != null ? MyApplication.getUserInfo().getUid() : "");
        map.put("musicId",tcMusicInfo.id);
        map.put("musicName",tcMusicInfo.name);
        map.put("musicUrl",tcMusicInfo.url);
        ApiHelper.getLifeApi().collectBgm(RequestBodyFactory.buildRequestBody(map))
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(new DataObserver<Integer>() {
                    @Override
                    protected void onSuccess(Integer data) {
                        tcMusicInfo.isCollection = 1;
                        tcMusicInfo.collectionId = data;
                        mTCMusicAdapter.notifyItemChanged(position);
                        // Also marks the first entry in the full list with the same id.
                        for (TCMusicInfo info:mTCMusicInfoList){
                            if (info.id.equals(tcMusicInfo.id)){
                                info.isCollection = 1;
                                break;
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Removes the favourite by its collectionId, then clears isCollection on the item and on the
     * first full-list entry with the same id.
     */
    private void cancelCollectBgm(TCMusicInfo tcMusicInfo, int position){
        ApiHelper.getLifeApi().delCollectBgm(tcMusicInfo.collectionId)
                .compose(Transformer.switchSchedulers(loadingView))
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        tcMusicInfo.isCollection = 0;
                        mTCMusicAdapter.notifyItemChanged(position);
                        for (TCMusicInfo info:mTCMusicInfoList){
                            if (info.id.equals(tcMusicInfo.id)){
                                info.isCollection = 0;
                                break;
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * The position is recorded before the download starts so that the success and failure
     * callbacks, which only get a position, can find the item.
     */
    private void downloadMusicInfo(int position,TCMusicInfo tcMusicInfo) {
        mDownloadInfos.put(position, tcMusicInfo);
        TCMusicManager.getInstance().downloadMusicInfo(tcMusicInfo.id,tcMusicInfo.name, position,tcMusicInfo.url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mediaPlayerManager.onPause();
        TCMusicManager.getInstance().setOnLoadMusicListener(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCMusicManager.getInstance().setOnLoadMusicListener(mLoadMusicListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mediaPlayerManager.onStart();
    }

    /**
     * Also stops the editer's background-music player, which the preview player does not control.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mediaPlayerManager.onDestroy();
        stopMusic();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_ll) {
            finish();
        }else if (view.getId() == R.id.rl_music_pannel) {
            // Slides the panel 1000 dp down, out of view, stops the trim preview and shows the card again.
            mRlPannel.animate().translationY(ScreenUtils.dp2px(this, 1000)).setDuration(500).start();
            if (isEdit){
                stopMusic();
                tvName.setText(EffectEditer.getInstance().getBgmName());
            }else {
                RecordMusicManager.getInstance().stopPreviewMusic();
                tvName.setText(RecordMusicManager.getInstance().getMusicInfo().name);
            }
            cvMusic.postDelayed(() ->cvMusic.setVisibility(View.VISIBLE),500);
        }else if (view.getId() == R.id.iv_cut){
            stopListMusic();
            if (isEdit){
                MusicInfo musicInfo = EffectEditer.getInstance().loadMusicInfo();
                mRecordMusicPannel.setMusicInfo(musicInfo);
                playMusic(musicInfo.path,0,musicInfo.endTime);
            }else {
                mRecordMusicPannel.setMusicInfo(RecordMusicManager.getInstance().getMusicInfo());
                RecordMusicManager.getInstance().startMusic();
            }
            mRlPannel.animate().translationY(0).setDuration(500).start();
            cvMusic.setVisibility(View.GONE);
        }else if (view.getId() == R.id.iv_del){
            if (isEdit){
                stopMusic();
                EffectEditer.getInstance().clear();
                if (VideoEditerSDK.getInstance().getEditer() != null){
                    VideoEditerSDK.getInstance().getEditer().setBGM(null);
                }
            }else {
                RecordMusicManager.getInstance().stopPreviewMusic();
                RecordMusicManager.getInstance().deleteMusic();
            }
            mediaPlayerManager.stopPlay();
            cvMusic.setVisibility(View.GONE);
            tvName.setText("");
        }else if (view.getId() == com.tencent.qcloud.xiaozhibo.R.id.iv_cover){
            // Is true only if the cover card started the last playback and it is still running: a
            // first tap starts it and sets lastPosition to -2, and a second tap stops it.
            boolean coverPlaying = isPlaying && lastPosition == -2;
            stopListMusic();
            lastPosition = -2;
            if (!coverPlaying){
                ivPlayState.setImageResource(R.drawable.ugckit_bgm_pause);
                // Each mode plays the track applied to it.
                mediaPlayerManager.startPlay(isEdit ? EffectEditer.getInstance().getBgmPath() : RecordMusicManager.getInstance().getMusicInfo().path);
            }else {
                ivPlayState.setImageResource(R.drawable.ugckit_bgm_play);
                mediaPlayerManager.stopPlay();
            }
            // isPlaying is set here and cleared when the cover playback ends.
            isPlaying = !coverPlaying;
        }
    }

    /**
     * Stops the preview player and resets the previewed row, if any, but leaves lastPosition
     * unchanged.
     */
    private void stopListMusic() {
        mediaPlayerManager.stopPlay();
        if (lastPosition > -1 && lastPosition < mTCMusicAdapter.getBGMList().size()) {
            mTCMusicAdapter.getBGMList().get(lastPosition).playState = 0;
            mTCMusicAdapter.notifyItemChanged(lastPosition);
        }
    }

    @Override
    public void onMusicTimeChanged(long startTime, long endTime) {
        if (isEdit){
            EffectEditer.getInstance().setBgmStartTime(startTime);
            EffectEditer.getInstance().setBgmEndTime(endTime);
            if (VideoEditerSDK.getInstance().getEditer() != null){
                VideoEditerSDK.getInstance().getEditer().setBGMStartTime(startTime,endTime);
            }
            playMusic(EffectEditer.getInstance().getBgmPath(),startTime,endTime);
        }else {
            MusicInfo musicInfo = RecordMusicManager.getInstance().getMusicInfo();
            musicInfo.startTime = startTime;
            musicInfo.endTime = endTime;
            RecordMusicManager.getInstance().startPreviewMusic();
        }
    }

    @Override
    public void onMusicVolumChanged(float volume) {
        if (isEdit){
            EffectEditer.getInstance().setBgmVolume(volume);
            TXVideoEditer editer = VideoEditerSDK.getInstance().getEditer();
            if (editer != null){
                editer.setBGMVolume(volume);
            }
        }else {
            TXUGCRecord recorder  = VideoRecordSDK.getInstance().getRecorder();
            if (recorder != null){
                recorder.setBGMVolume(volume);
            }
        }
    }

    @Override
    public void onMusicDelete() {
        if (isEdit){
            stopMusic();
            EffectEditer.getInstance().clear();
            if (VideoEditerSDK.getInstance().getEditer() != null){
                VideoEditerSDK.getInstance().getEditer().setBGM(null);
            }
        }else {
            RecordMusicManager.getInstance().deleteMusic();
        }
    }

    @Override
    public void onMusicSelect() {
        if (isEdit){
            stopMusic();
        }else {
            RecordMusicManager.getInstance().stopPreviewMusic();
        }
        finish();
    }

    @Override
    public void onMusicReplace() {
    }
}
