/*
 * Shows one vote activity's video page: a header with the activity's details and a two-column
 * staggered grid of entry videos, loaded 20 at a time with pull-to-refresh and load-more.
 * getDetail fills the header and caches the name, intro, image, rule and times that the rule
 * dialog, the "check all" jump and the share paths read later. getData keeps a page counter and a
 * backing list in step with the adapter. Jumps to other screens post START_FRAGMENT_IN_MAIN events
 * that carry the target fragment. Shares go through ShareSDK's WeChat platform, and results come
 * back to this fragment's listener methods.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.videorecord.TCVideoRecordActivity;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.decoration.GridDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TikTokMainFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.SPUtils;
import com.obnolix.xiaoqinshenghuo.vote.model.VideoDetails;
import com.obnolix.xiaoqinshenghuo.vote.model.VideoList;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ShareDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SharePictureDialog;
import com.zzhoujay.richtext.RichText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implements both SmartRefreshLayout listeners and ShareSDK's PlatformActionListener, so the
 * refresh, load-more and share results all come back to this fragment.
 */
public class VoteVideoFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, PlatformActionListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.bg_layout)
    ImageView bg_layout;

    @BindView(R.id.join_layout)
    LinearLayout join_layout;

    @BindView(R.id.share)
    ImageView share;

    /**
     * One-based page sent to loadPkVideo. A refresh resets it to 1, and a load-more raises it
     * before the request and lowers it again if the request fails.
     */
    private int page = 1;
    private LinearLayout check_all;
    /**
     * Views inside the adapter header. They are looked up in initRecyclerView rather than bound,
     * because the header is inflated apart from the fragment layout.
     */
    private TextView hd_name, hd_time, hd_desc, video_num,total_vote, join_num;
    private CircleImageView img1, img2, img3;
    private RoundTextView diand;
    /**
     * Background URL from the last detail response, passed on to BDFragment. It is null until
     * getDetail succeeds.
     */
    private String bgImgUrl;

    private String pkid;
    private String hdName;

    /**
     * Comes from the arguments. It decides whether the join row and share button show in
     * getDetail, and it is passed to BDFragment.
     */
    private boolean inTime;

    private VoteVideoAdapter mAdapter;
    private View headView;
    /**
     * Backing list handed to the adapter. Both click handlers index into it by the adapter
     * position.
     */
    private List<VideoList.RecordsDTO> recordsDTOSList = new ArrayList<>();

    /**
     * The fields from here down are filled only by getDetail's success handler and stay null until
     * then. The rule dialog, check_all and the share methods read them. shareImg and shareFace
     * both hold the detail image.
     */
    private String rule;
    private String csName;
    private String csTime;
    private String shareName;
    private String shareDesc;
    private String shareImg;
    private String shareFace;


    /**
     * Stores the three values under the keys that init reads back. A fragment built without this
     * method has no arguments to read.
     */
    public static VoteVideoFragment newInstance(String pkid,String hdName, boolean inTime) {
        VoteVideoFragment myFragment = new VoteVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pkid",pkid);
        bundle.putString("hdName",hdName);
        bundle.putBoolean("inTime",inTime);
        myFragment.setArguments(bundle);
        return myFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_vote_video;
    }


    /**
     * Handles the three clicks wired by the ViewBinding class. Back pops this fragment, share
     * opens the share choice dialog, and join starts video recording tied to this pkid and hdName
     * plus the saved "city" preference.
     */
    @OnClick({R.id.back, R.id.share, R.id.join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                pop();
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.join:
                TCVideoRecordActivity.startRecordWithPk(_mActivity, MyApplication.liveApply(),
                        SPUtils.getStrSharePre(_mActivity,"city"), pkid, hdName);
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Reads the arguments before initRecyclerView, because that method fires both requests,
        // which need pkid.
        inTime = getArguments().getBoolean("inTime");
        pkid = getArguments().getString("pkid");
        hdName = getArguments().getString("hdName");
        // VoteConstans.videoBg is a one-shot static handoff: it is shown if set, then cleared so a
        // later page does not reuse it. getDetail later replaces it with the server background.
        if (!TextUtils.isEmpty(VoteConstans.videoBg))
            GlideLoader.loadUrlImage(_mActivity, VoteConstans.videoBg, bg_layout);
        VoteConstans.videoBg = "";
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.addItemDecoration(new GridDecoration(_mActivity, 5, getResources().getColor(R.color.transparent)) {
            /**
             * 默认该位置的四个方向都没有偏移量
             *
             */
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                boolean[] sides = new boolean[]{false, false, false, false};
                // Position 0 is the header, and a shown empty view also gets no offset, so neither
                // adds spacing.
                if (position == 0 || (mAdapter != null && mAdapter.getEmptyViewCount() == 1)) {
                    //是第一行，全没有offset
                    return sides;
                }
                // Only the inner edge between columns gets spacing. For example, position 2 sets
                // index 2 (right) and position 3 sets index 0 (left).
                switch (position % 2) {
                    case 0:
                        //左侧，只有右侧需要offset
                        sides[2] = true;
                        break;
                    case 1:
                        //右侧，只有左侧需要offset
                        sides[0] = true;
                        break;
                }

                return sides;
            }
        });
        // Inflated with the RecyclerView's parent for its layout params but not attached; the
        // adapter owns it as the header.
        headView = getLayoutInflater().inflate(R.layout.layout_head_vote_videl, (ViewGroup) mRecyclerView.getParent(), false);
        // Starts with no data; getData supplies it through setNewData.
        mAdapter = new VoteVideoAdapter(null);
        mAdapter.setHeaderView(headView);
        // Opens the video player on the tapped entry by passing its noteId and the pkid in
        // TiktokArgs, posted as an event for the main screen to start.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            String noteId = recordsDTOSList.get(position).getNoteId();
            TiktokArgs tiktokArgs =  new TiktokArgs(TiktokArgs.TIKTOK_TYPE_PK_VIDEO);
            tiktokArgs.setNoteId(noteId);
            tiktokArgs.setPkId(pkid);
            EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,new
                    StartBrotherEvent(TikTokMainFragment.Companion.newInstance(tiktokArgs))));
        });
        // A tap on a child view opens the author's timeline, using the userId of the record at
        // that position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(recordsDTOSList.get(position).getUserId()))));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        check_all = (LinearLayout) headView.findViewById(R.id.check_all);
        hd_name = (TextView) headView.findViewById(R.id.hd_name);
        hd_time = (TextView) headView.findViewById(R.id.hd_time);
        hd_desc = (TextView) headView.findViewById(R.id.hd_desc);
        video_num = (TextView) headView.findViewById(R.id.video_num);
        total_vote = (TextView) headView.findViewById(R.id.total_vote);
        join_num = (TextView) headView.findViewById(R.id.join_num);
        diand = headView.findViewById(R.id.diand);

        img1 = (CircleImageView) headView.findViewById(R.id.img1);
        img2 = (CircleImageView) headView.findViewById(R.id.img2);
        img3 = (CircleImageView) headView.findViewById(R.id.img3);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        // Details and the first page are requested together. Their responses fill the header and
        // the grid independently, in whichever order they arrive.
        getDetail();
        getData(0);

        // Builds the rule dialog from the cached csName, csTime and rule, rendering rule as rich
        // text. Before getDetail returns, these are null.
        hd_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_video_rule, (baseDialog, dialogView) -> {
                    TextView tv_content = dialogView.findViewById(R.id.tv_content);
                    TextView cs_name = dialogView.findViewById(R.id.cs_name);
                    TextView cs_time = dialogView.findViewById(R.id.cs_time);

                    cs_name.setText( csName);
                    cs_time.setText(csTime);
                    RichText.from(rule).bind(_mActivity).into(tv_content);

                }).setAlign(CustomDialog.ALIGN.DEFAULT).show();
            }
        });

        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share texts reach BDFragment through VoteConstans statics, while pkid, inTime
                // and the background go through its factory.
                VoteConstans.shareName = shareName;
                VoteConstans.shareContent = shareDesc;
                VoteConstans.shareImg = shareImg;
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN,new
                        StartBrotherEvent(BDFragment.newInstance(pkid,inTime,bgImgUrl))));
            }
        });
    }


    /**
     * Type 0 refreshes from page 1; any other value loads the next page. For example, after pages
     * 1 and 2, page is 2. A load-more sets it to 3, and an error sets it back to 2.
     */
    private void getData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        ApiHelper.getLifeApi().loadPkVideo(pkid, 20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<VideoList>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Skips the response once hasDestroy reports true, so views of a finished
                        // fragment are not touched.
                        if (hasDestroy()) return;
                        // Only types 0 and 1 are handled. A refresh just stops its spinner, while
                        // a load-more also rolls back the page.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                page--;
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(VideoList videoList) {
                        if (hasDestroy()) return;
                        // Both indicators are finished whichever type started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // A non-empty page replaces the list on refresh or is appended on
                        // load-more. The same list object is handed to setNewData each time.
                        if (videoList != null && !CheckUtils.isEmpty(videoList.getRecords())) {
                            if (type == 0) {
                                recordsDTOSList.clear();
                                recordsDTOSList.addAll(videoList.getRecords());
                                mAdapter.setNewData(recordsDTOSList);
                            } else {
                                recordsDTOSList.addAll(videoList.getRecords());
                                mAdapter.setNewData(recordsDTOSList);
                            }
                        } else {
                            // An empty refresh clears the grid with null data. An empty load-more
                            // only shows the "no more" toast.
                            if (type == 0) {
                                recordsDTOSList.clear();
                                mAdapter.setNewData(null);
                            } else {
                                ToastUtils.showShort(R.string.nomore);
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull-down reloads page 1 and the details, so the header counts update too.
        getData(0);
        getDetail();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(1);
    }




    /**
     * The error handler is empty, so a failed request leaves the header and the cached share
     * fields as they were.
     */
    private void getDetail() {
        ApiHelper.getLifeApi().loadPkDetails(pkid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<VideoDetails>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(VideoDetails bdDetails) {
                        if (hasDestroy()) return;

                        shareName = bdDetails.getName();
                        shareDesc = bdDetails.getIntro();
                        shareImg = bdDetails.getImg();
                        shareFace = bdDetails.getImg();

                        // The join row shows only when getHasCy is null or false and inTime is
                        // set; in every other case it is hidden.
                        if (bdDetails.getHasCy() == null || !bdDetails.getHasCy()){
                            if (inTime){
                                join_layout.setVisibility(View.VISIBLE);
                            }else {
                                join_layout.setVisibility(View.GONE);
                            }
                        }else {
                            join_layout.setVisibility(View.GONE);
                        }
                        // The share button follows inTime alone.
                        if (!inTime){
                            share.setVisibility(View.GONE);
                        }else {
                            share.setVisibility(View.VISIBLE);
                        }

                        hd_name.setText(bdDetails.getName());
                        // The header uses the formatted times, while csTime for the rule dialog
                        // joins the raw start and end values.
                        hd_time.setText("活动时间 | " + bdDetails.getStartFormatTime() + "～" + bdDetails.getEndFormatTime());
                        csName = bdDetails.getName();
                        csTime = bdDetails.getStartTime() + " ～ " + bdDetails.getEndTime();
                        hd_desc.setText("活动简介: " + bdDetails.getIntro() + " 查看规则>>");
                        rule = bdDetails.getRule();
                        video_num.setText(bdDetails.getVideoCount());
                        total_vote.setText(bdDetails.getTicketNum());
                        join_num.setText(bdDetails.getUserCount() + "人参加");
                        // The server background replaces any image shown from VoteConstans in
                        // init.
                        GlideLoader.loadUrlImage(_mActivity, bdDetails.getBgImg(), bg_layout);
                        bgImgUrl = bdDetails.getBgImg();

                        // Sorts the avatar URLs in place and shows up to three. With two faces,
                        // img1 and img2 show and img3 hides. With four or more, all three show
                        // plus diand, and the loop loads only indexes 0 to 2. A null list leaves
                        // these views untouched.
                        List<String> faces = bdDetails.getFaces();

                        if (faces != null) {
                            Collections.sort(faces);
                            img1.setVisibility(View.VISIBLE);
                            img2.setVisibility(View.VISIBLE);
                            img3.setVisibility(View.VISIBLE);
                            diand.setVisibility(View.GONE);
                            if (faces.size() == 0) {
                                img1.setVisibility(View.GONE);
                                img2.setVisibility(View.GONE);
                                img3.setVisibility(View.GONE);
                            } else if (faces.size() == 1) {
                                img2.setVisibility(View.GONE);
                                img3.setVisibility(View.GONE);
                            } else if (faces.size() == 2) {
                                img3.setVisibility(View.GONE);
                            } else {
                                diand.setVisibility(View.VISIBLE);
                            }

                            for (int i = 0; i < faces.size(); i++) {
                                switch (i) {
                                    case 0:
                                        GlideLoader.loadUrlImage(_mActivity, faces.get(i), img1);
                                        break;
                                    case 1:
                                        GlideLoader.loadUrlImage(_mActivity, faces.get(i), img2);
                                        break;
                                    case 2:
                                        GlideLoader.loadUrlImage(_mActivity, faces.get(i), img3);
                                        break;
                                }
                            }
                        }
                    }
                });
    }


    /**
     * The dialog's callback picks the share type. 0 sends a WeChat mini-program card, 1 opens a
     * poster dialog whose bitmap is shared as an image, and 2 copies the mini-program path and
     * shares it as a web page. The path is built from pkid and the fixed value 101. The callbacks
     * return null to meet the Kotlin callback's Unit return type.
     */
    private void showShareDialog() {
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(false);
        shareDialog.setCallback(type -> {
            String miniProgramPath = ProjectUtils.buildMinProgramPath(pkid, 101);
            if (type == 0) {
                shareMinniProgram(miniProgramPath);
            } else if (type == 1) {
                SharePictureDialog sharePictureDialog = SharePictureDialog.Companion.newInstance("VOTE_ACTIVITY_V2&" + pkid + "&" + pkid,
                        "小亲生活"+shareName+"活动，快来参加吧",shareFace,
                        shareDesc ,shareImg, "1");
                sharePictureDialog.setCallback(bitmap -> {
                    shareImage2Wx(bitmap);
                    return null;
                });
                sharePictureDialog.show(getChildFragmentManager(), "sharePic");
            } else if (type == 2) {
                ProjectUtils.copyLink(_mActivity, miniProgramPath);
                shareUrl2Wx();
            }
            return null;
        });
        shareDialog.show(getChildFragmentManager(), "share");

    }


    /**
     * 分享小程序至微信好友
     */
    private void shareMinniProgram(String miniProgramPath) {
        // Reports a "share" integral operation before the share runs, whatever its outcome.
        operationIntegral("share");
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("小亲生活"+shareName+"活动，快来参加吧");
        shareParams.setText(shareDesc);
        shareParams.setUrl("http://www.app-home.example");
        shareParams.setImageUrl(shareImg);
        // WxUserName selects the mini program through the app constant, and WxPath opens this
        // activity's page inside it.
        shareParams.setWxPath(miniProgramPath);
        shareParams.setWxUserName(AppConstants.XCX_KEY);
        shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        // Results come back through this fragment's onComplete, onError and onCancel.
        weChat.setPlatformActionListener(this);
        weChat.share(shareParams);
    }


    private void shareImage2Wx(Bitmap bitmap) {
        // The poster bitmap is sent as raw image data, with no title or text.
        operationIntegral("share");
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setImageData(bitmap);
        //type类型为Image
        shareParams.setShareType(Platform.SHARE_IMAGE);
        //指定分享平台，和对应的回调接口
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(this);
        //执行分享事件
        weChat.share(shareParams);
    }


    private void shareUrl2Wx() {
        // Rebuilds the same path as showShareDialog and sends it as a web page link titled with
        // the activity name.
        String miniProgramPath = ProjectUtils.buildMinProgramPath(pkid, 101);
        operationIntegral("share");
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle("小亲生活"+shareName+"活动，快来参加吧");
        shareParams.setUrl(miniProgramPath);
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(this);
        weChat.share(shareParams);
    }

    /**
     * Posts the given operation type to the member API; both the success and error handlers are
     * empty.
     */
    private void operationIntegral(String type) {
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(DataModel model) {
                    }
                });
    }


    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        platform.getName();
        operationIntegral("share");
        LogUtils.e("ShareSDK", "onComplete ----> " + " 分享成功");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        // Shows a failure toast, then logs the stack trace and message.
        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(_mActivity, "分享失败");
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());
        throwable.getMessage();
        throwable.printStackTrace();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Called when the user backs out of WeChat without sharing; it only toasts and logs.
        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(_mActivity, "分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ----> " + " 分享取消");
    }

}
