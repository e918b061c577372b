/*
 * Shows the ranked entry list for one vote event, keyed by pkid, with paging, the user's own entry
 * and a vote dialog. Setup reads the arguments, fetches the remaining ticket count and then page 1
 * of the list. Each successful list load then fetches the event detail, which fills the user's
 * panel and the background and sets the ended flag. That flag blocks share, canvass and vote
 * clicks from both the header and the list rows. A vote posts the chosen count and then
 * auto-refreshes, and shares go to WeChat through ShareSDK with this fragment as the listener.
 */
package com.obnolix.xiaoqinshenghuo.vote;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.vote.model.BDInfoDetails;
import com.obnolix.xiaoqinshenghuo.vote.model.BDList;
import com.obnolix.xiaoqinshenghuo.vote.model.BDRequest;
import com.obnolix.xiaoqinshenghuo.vote.model.VoteBean;
import com.obnolix.xiaoqinshenghuo.widget.MyRoundImageView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ShareDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SharePictureDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Receives refresh and load-more callbacks from the SmartRefreshLayout and share result callbacks
 * from ShareSDK, so all three flows report back into this one instance.
 */
public class BDFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, PlatformActionListener {

    @BindView(R.id.root_layout)
    FrameLayout root_layout;
    @BindView(R.id.name)
    TextView my_name;
    @BindView(R.id.tp_num)
    TextView tp_num;
    @BindView(R.id.my_pp)
    TextView my_pp;
    @BindView(R.id.ps)
    TextView my_ps;
    @BindView(R.id.img)
    MyRoundImageView my_img;
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.my_pp_layout)
    LinearLayout my_pp_layout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.toupiao)
    TextView my_toupiao;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.px_layout)
    LinearLayout px_layout;
    @BindView(R.id.share)
    ImageView share;

    /**
     * Built with null data. Each later load hands it the same dataLists instance, so adapter
     * positions index dataLists directly.
     */
    private BDAdapter mAdapter;

    /**
     * Read from the arguments and stored, but no other shown code reads it.
     */
    private boolean inTime;
    /**
     * Stays false until the first detail response, so clicks before then are not blocked. It is
     * set true when the detail's pkEnd equals "1".
     */
    private boolean isEndTK;

    private String bgImg;
    /**
     * Null until a detail response carries a "my" entry. The vote button checks it, but the avatar
     * and name clicks read it directly.
     */
    private BDInfoDetails.MyDTO myDTO;
    private String pkid;
    /**
     * Today's remaining votes from the server. It starts at 0, so a dialog opened before
     * getTicketNum returns shows 0 and will not allow a vote.
     */
    Integer ticketNum = 0;
    /**
     * 1-based page for the list request. getData resets it or advances it, and a failed load-more
     * undoes the advance.
     */
    private int page = 1;
    /**
     * Accumulates every loaded page. A refresh clears it, and a load-more appends to it.
     */
    private List<BDList.RecordsDTO> dataLists = new ArrayList<>();

    /**
     * Handles clicks in the header panel. Share, canvass and vote each show a toast and return
     * once the event has ended, while avatar and name open that user's timeline through the
     * main-screen event bus.
     */
    @OnClick({R.id.back, R.id.share, R.id.img, R.id.name, R.id.lapiao, R.id.toupiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                pop();
                break;
            case R.id.share:
                if (isEndTK) {
                    ToastUtils.showShort("活动已结束");
                    return;
                }
                showShareDialog();
                break;
            case R.id.lapiao:
                if (isEndTK) {
                    ToastUtils.showShort("活动已结束");
                    return;
                }
                showShareLPDialog();
                break;
            // The avatar and the name both post the same start-fragment event for the current
            // user's id.
            case R.id.img:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(myDTO.getUserId()))));
                break;
            case R.id.name:
                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                        new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(myDTO.getUserId()))));
                break;
            case R.id.toupiao: {
                if (isEndTK) {
                    ToastUtils.showShort("活动已结束");
                    return;
                }
                // Only opens the dialog once the detail has supplied the user's own entry. Without
                // one the tap does nothing.
                if (myDTO != null) {
                    showTPDialog(myDTO.getNickname(), myDTO.getPkId(), myDTO.getVideoId(), myDTO.getFace());
                }
            }
            break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bd;
    }


    /**
     * The bundle keys "pkid", "inTime" and "bgImg" must match those read in init.
     */
    public static BDFragment newInstance(String pkid, boolean inTime, String bgImg) {
        BDFragment fragment = new BDFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pkid", pkid);
        bundle.putBoolean("inTime", inTime);
        bundle.putString("bgImg", bgImg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle bundle) {

        // getArguments() is assumed non-null, because newInstance always sets a bundle.
        inTime = getArguments().getBoolean("inTime");
        bgImg = getArguments().getString("bgImg");
        pkid = getArguments().getString("pkid");

        // Shows the background passed by the caller right away. getDetail later replaces it with
        // the server's image.
        GlideLoader.loadUrlImage(_mActivity, bgImg, bg);

        // The divider and the sort row stay hidden on this screen.
        line.setVisibility(View.GONE);
        px_layout.setVisibility(View.GONE);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new BDAdapter(null);
        mRecyclerView.setAdapter(mAdapter);

        // Asks for the ticket count before the first list load. The two requests run
        // independently, so either one may finish first.
        getTicketNum();
        getData(0);

        // Handles taps inside list rows. Each row action uses dataLists.get(position), which stays
        // correct because the adapter holds that same list.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.lapiao:
                        if (isEndTK) {
                            ToastUtils.showShort("活动已结束");
                            return;
                        }
                        showShareLPDialog();
                        break;
                    case R.id.img:
                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(dataLists.get(position).getUserId()))));
                        break;
                    case R.id.name:
                        EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN,
                                new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(dataLists.get(position).getUserId()))));
                        break;
                    case R.id.toupiao: {
                        if (isEndTK) {
                            ToastUtils.showShort("活动已结束");
                            return;
                        }
                        showTPDialog(dataLists.get(position).getNickname(), dataLists.get(position).getPkId(), dataLists.get(position).getVideoId(), dataLists.get(position).getFace());
                    }
                    break;
                }

            }
        });
    }

    /**
     * type 0 reloads from page 1 and type 1 loads the next page. Any result that is not an error
     * then chains into getDetail, so the header and the ended flag are refreshed too.
     */
    private void getData(final int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }

        BDRequest bdRequest = new BDRequest();
        bdRequest.setCurrent(String.valueOf(page));
        bdRequest.setPkId(pkid);
        bdRequest.setSize("20");

        // Asks for 20 rows per page. For example, the third load-more after a refresh requests
        // current "4" with size "20".
        ApiHelper.getLifeApi().loadPkList(bdRequest).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<BDList>() {
            @Override
            protected void onError(String errorMsg) {
                // Skips UI work once the view is gone, because the response can arrive after the
                // fragment is destroyed.
                if (hasDestroy()) return;
                switch (type) {
                    case 0:
                        mRefreshLayout.finishRefresh();
                        break;
                    case 1:
                        // Rolls back the increment from before the request, so the next load-more
                        // asks for the same page again. For example, a failed page 3 leaves page
                        // at 2, and the retry goes back to 3.
                        page--;
                        mRefreshLayout.finishLoadMore();
                        break;
                }
            }

            @Override
            protected void onSuccess(BDList data) {
                if (hasDestroy()) return;
                // Finishes both indicators, since the callback does not track which one started
                // the request.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // A null response or empty records on a refresh empties the list. On a load-more
                // it only shows the "no more" toast and keeps the rows already shown.
                if (data == null || CheckUtils.isEmpty(data.getRecords())) {
                    //没有数据了
                    if (type == 0) {
                        dataLists.clear();
                        mAdapter.setNewData(null);
                    } else {
                        ToastUtils.showShort(R.string.nomore);
                    }
                    getDetail();
                    return;
                }
                // Both branches hand the same dataLists to the adapter. A refresh first replaces
                // its contents, and a load-more appends to them.
                if (type == 0) {
                    dataLists.clear();
                    dataLists.addAll(data.getRecords());
                    mAdapter.setNewData(dataLists);
                } else {
                    dataLists.addAll(data.getRecords());
                    mAdapter.setNewData(dataLists);
                }
                getDetail();
            }
        });
    }

    /**
     * Fetches the event summary for pkid. It updates the background, the total vote count, the
     * user's own panel and the ended state, and it does nothing on error.
     */
    private void getDetail() {

        BDRequest bdRequest = new BDRequest();
        bdRequest.setPkId(pkid);
        ApiHelper.getLifeApi().loadPkInfoDetails(bdRequest).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<BDInfoDetails>() {
            @Override
            protected void onSuccess(BDInfoDetails data) {
                if (hasDestroy()) return;

                GlideLoader.loadUrlImage(_mActivity, data.getBgImg(), bg);

                tp_num.setText(data.getTicketNum());

                // With no "my" entry the panel is hidden and myDTO keeps any earlier value.
                if (data.getMy() != null) {
                    myDTO = data.getMy();
                    my_pp.setText("我的排名     " + data.getMy().getRanking());
                    my_name.setText(data.getMy().getNickname());
                    my_ps.setText("票数:" + data.getMy().getShowNum() + "票");
                    GlideLoader.loadUrlImage(_mActivity, data.getMy().getFace(), my_img);
                    my_pp_layout.setVisibility(View.VISIBLE);
                } else {
                    my_pp_layout.setVisibility(View.GONE);
                }
                // pkEnd "1" means ended: the share icon is hidden, the adapter gets the ended
                // status and the vote button switches to the ended drawable. Any other value
                // restores the active state.
                if (data.getPkEnd().equals("1")) {
                    share.setVisibility(View.GONE);
                    isEndTK = true;
                    mAdapter.setStatus(true);
                    my_toupiao.setBackground(_mActivity.getResources().getDrawable(R.drawable.toupiao_end));
                } else {
                    isEndTK = false;
                    mAdapter.setStatus(false);
                    share.setVisibility(View.VISIBLE);
                    my_toupiao.setBackground(_mActivity.getResources().getDrawable(R.drawable.toupiao));
                }
                // Redraws every row, so their buttons pick up the adapter status just set.
                mAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }


    /**
     * Loads today's remaining votes for this event into ticketNum. Errors are ignored, so the
     * previous value stays.
     */
    private void getTicketNum() {
        BDRequest bdRequest = new BDRequest();
        bdRequest.setPkId(pkid);
        ApiHelper.getLifeApi().getTicketNum(bdRequest).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<Integer>() {
            @Override
            protected void onSuccess(Integer data) {
                ticketNum = data;
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Pull-to-refresh reloads the ticket count along with page 1, so the dialog limits match the
     * server after a vote.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getTicketNum();
        getData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }


    /**
     * The pkid parameter here is the target entry's event id and shadows the field. The dialog
     * keeps its selected count as text in quantityView, parsing it back on every tap.
     */
    private void showTPDialog(String name, String pkid, String videoId, String imgUrl) {

        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_tp_dialog, (dialog, v) -> {
            TextView nameView = v.findViewById(R.id.name);
            TextView contentView = v.findViewById(R.id.content);
            TextView addView = v.findViewById(R.id.add);
            LinearLayout moveLayout = v.findViewById(R.id.move);
            TextView quantityView = v.findViewById(R.id.quantity);
            RoundTextView sureView = v.findViewById(R.id.sure);
            CircleImageView headView = v.findViewById(R.id.head);

            GlideLoader.loadUrlImage(_mActivity, imgUrl, headView);

            // Shows ticketNum as it was when the dialog opened. The value is not updated while the
            // dialog is open.
            contentView.setText("选择投票数量\n今日剩余" + ticketNum + "票");
            // Starts at 1 when any vote remains and at 0 otherwise, so with 0 tickets the submit
            // check below rejects the vote.
            if (ticketNum > 0) {
                quantityView.setText("1");
            } else {
                quantityView.setText("0");
            }
            nameView.setText(name);
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejects a count of 0 before any request is sent.
                    if (Integer.valueOf(quantityView.getText().toString()) <= 0) {
                        ToastUtils.showShort("投票数不能为0!");
                        return;
                    }
                    // Sends type "0" with the chosen count as a string and the entry's videoId.
                    VoteBean voteBean = new VoteBean();
                    voteBean.setPkId(pkid);
                    voteBean.setTicketNum(quantityView.getText().toString());
                    voteBean.setType("0");
                    voteBean.setVideoId(videoId);

                    ApiHelper.getLifeApi().vote(voteBean).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            ToastUtils.showShort("投票成功");
                            dialog.doDismiss();
                            // autoRefresh triggers onRefresh, which reloads the ticket count and
                            // the ranking list with its new numbers.
                            mRefreshLayout.autoRefresh();
                        }

                        @Override
                        protected void onError(String errorMsg) {

                        }
                    });
                }
            });
            addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer quantity = Integer.valueOf(quantityView.getText().toString());
                    // Caps the count at the remaining tickets. For example, with ticketNum 3, taps
                    // go 1, 2, 3, and the next tap only shows the toast.
                    if (quantity >= ticketNum) {
                        ToastUtils.showShort("没有更多余票了!");
                        return;
                    }
                    quantityView.setText((quantity + 1) + "");
                }
            });

            moveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Integer quantity = Integer.valueOf(quantityView.getText().toString());
                    // Keeps the count at 1 or more. When it starts at 0 because no tickets remain,
                    // this branch also blocks it.
                    if (quantity <= 1) {
                        ToastUtils.showShort("不能再少了!");
                        return;
                    }
                    quantityView.setText((quantity - 1) + "");
                }
            });

        }).setAlign(CustomDialog.ALIGN.DEFAULT)
                .show();       //展示后，可使用 dialog.doDismiss() 关闭
    }


    /**
     * Opens the share sheet for canvassing. The callback type picks the channel: 0 for a mini
     * program, 1 for a generated picture, 2 to copy the link and share a web page.
     */
    private void showShareLPDialog() {
        ShareDialog dialog = ShareDialog.Companion.newInstance(false);
        dialog.setCallback(type -> {
            // The canvass flow builds the path with code 2, while showShareDialog uses 102.
            String path = ProjectUtils.buildMinProgramPath(pkid, 2);
            if (type == 0) {
                shareMinniProgram(path);
            } else if (type == 1) {
                // The picture dialog gets a "VOTE_ACTIVITY_V2&pkid&pkid" key, a title, an image,
                // text and the type "2". The bitmap it renders is shared to WeChat as an image.
                SharePictureDialog sharePictureDialog = SharePictureDialog.Companion.newInstance("VOTE_ACTIVITY_V2&" + pkid + "&" + pkid,
                        "我在参加小亲生活" + VoteConstans.shareName + "赛，快来帮我点赞", VoteConstans.shareImg, VoteConstans.shareContent, VoteConstans.shareImg, "2");
                // The callback returns null because the dialog's Kotlin function type expects a
                // return value.
                sharePictureDialog.setCallback(bitmap -> {
                    shareImage2Wx(bitmap);
                    return null;
                });
                sharePictureDialog.show(getChildFragmentManager(), "sharePic");
            } else if (type == 2) {
                //复制链接
                ProjectUtils.copyLink(_mActivity, path);
                // Copies the path to the clipboard and also shares a web page built from code 2.
                shareUrlLp2Wx();
            }
            return null;
        });
        dialog.show(getChildFragmentManager(), "share");
    }

    /**
     * Same three channels as the canvass sheet. Here the mini program path and the copied link use
     * code 102, and type 0 goes to shareMinniLPProgram.
     */
    private void showShareDialog() {

        ShareDialog dialog = ShareDialog.Companion.newInstance(false);
        dialog.setCallback(type -> {
            String path = ProjectUtils.buildMinProgramPath(pkid, 102);
            if (type == 0) {
                shareMinniLPProgram(path);
            } else if (type == 1) {
                SharePictureDialog sharePictureDialog = SharePictureDialog.Companion.newInstance("VOTE_ACTIVITY_V2&" + pkid + "&" + pkid,
                        "小亲生活" + VoteConstans.shareName + "活动，快来为我点赞吧", VoteConstans.shareImg, VoteConstans.shareContent, VoteConstans.shareImg, "2");
                sharePictureDialog.setCallback(bitmap -> {
                    shareImage2Wx(bitmap);
                    return null;
                });
                sharePictureDialog.show(getChildFragmentManager(), "sharePic");
            } else if (type == 2) {
                //复制链接
                ProjectUtils.copyLink(_mActivity, path);
                shareUrl2Wx();
            }
            return null;
        });
        dialog.show(getChildFragmentManager(), "share");

    }


    //分享到微信小程序
    private void shareMinniLPProgram(String path) {
        operationIntegral("share");
        // Builds a WeChat mini program card. The wx path comes from the caller, and the user name
        // is the app's mini program key.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("我在参加小亲生活" + VoteConstans.shareName + "赛，快来帮我点赞");
        sp.setText(VoteConstans.shareContent);
        sp.setUrl("http://www.site.example");
        sp.setImageUrl(VoteConstans.shareImg);
        sp.setWxPath(path);
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);


        // Registers this fragment as the listener before sharing, so the result comes back through
        // onComplete, onError or onCancel.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //设置分享事件回调
        wechat.setPlatformActionListener(this);
        //执行分享
        wechat.share(sp);
    }

    //分享到微信小程序
    private void shareMinniProgram(String path) {
        operationIntegral("share");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("小亲生活" + VoteConstans.shareName + "活动，快来为我点赞吧");
        sp.setText(VoteConstans.shareContent);
        sp.setUrl("http://www.site.example");
        sp.setImageUrl(VoteConstans.shareImg);
        sp.setWxPath(path);
        sp.setWxUserName(AppConstants.XCX_KEY);
        sp.setShareType(Platform.SHARE_WXMINIPROGRAM);


        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //设置分享事件回调
        wechat.setPlatformActionListener(this);
        //执行分享
        wechat.share(sp);
    }

    //分享图片到微信
    private void shareImage2Wx(Bitmap bitmap) {
        operationIntegral("share");
        // Shares the rendered bitmap as raw image data, with no title or URL.
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setImageData(bitmap);
        sp.setShareType(Platform.SHARE_IMAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //设置分享事件回调
        wechat.setPlatformActionListener(this);
        //执行分享
        wechat.share(sp);
    }

    /**
     * Shares the path from code 102 as a WeChat web page link, titled with the activity
     * invitation.
     */
    private void shareUrl2Wx() {
        String url = ProjectUtils.buildMinProgramPath(pkid, 102);
        operationIntegral("share");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("小亲生活" + VoteConstans.shareName + "活动，快来为我点赞吧");
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //设置分享事件回调
        wechat.setPlatformActionListener(this);
        //执行分享
        wechat.share(sp);
    }

    private void shareUrlLP2Wx() {
        //获取分享链接
        String url = ProjectUtils.buildMinProgramPath(pkid, 102);
        //分享积分
        operationIntegral("share");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("我在参加小亲生活" + VoteConstans.shareName + "赛，快来帮我点赞");
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //设置分享事件回调
        wechat.setPlatformActionListener(this);
        //执行分享
        wechat.share(sp);
    }

    /**
     * Like shareUrl2Wx, but with the path from code 2 and the canvass title.
     */
    private void shareUrlLp2Wx() {
        //获取分享链接
        String url = ProjectUtils.buildMinProgramPath(pkid, 2);
        //分享积分
        operationIntegral("share");
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setTitle("我在参加小亲生活" + VoteConstans.shareName + "赛，快来帮我点赞");
        sp.setUrl(url);
        sp.setShareType(Platform.SHARE_WEBPAGE);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        //设置分享事件回调
        wechat.setPlatformActionListener(this);
        //执行分享
        wechat.share(sp);
    }


    /**
     * Sends a points operation for the given code and does not use the result. Each share method
     * calls it with "share" before sharing, and onComplete calls it again once WeChat reports
     * success.
     */
    private void operationIntegral(String code) {
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral(code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel data) {

                    }
                });
    }


    /**
     * Called by ShareSDK when WeChat reports success. The only effects are a second "share" points
     * call and a log line.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        platform.getName();
        operationIntegral("share");
        LogUtils.e("ShareSDK", "onComplete ----> " + " 分享成功");
    }

    /**
     * Shows the project's custom toast, not the utilcode one, and logs the failure's stack trace
     * and message.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(_mActivity, "分享失败");
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" + Arrays.toString(throwable.getStackTrace()));
        LogUtils.e("ShareSDK", "onError ----> " + " 分享失败" + throwable.getMessage());
        throwable.getMessage();
        throwable.printStackTrace();
    }

    /**
     * Called when the user cancels in WeChat. It shows a custom toast and sends no points call.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        com.obnolix.xiaoqinshenghuo.utils.ToastUtils.showCustomToast(_mActivity, "分享操作被取消");
        LogUtils.d("ShareSDK", "onCancel ----> " + " 分享取消");
    }


}
