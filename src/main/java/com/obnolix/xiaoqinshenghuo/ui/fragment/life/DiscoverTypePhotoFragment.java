/*
 * Shows the detail screen for a photo note, along with its comments. The note id comes from the
 * arguments. init wires the comment list and the header views, and onLazyInitView starts two
 * requests: requestData for the note and loadComments for the first comment page. On success,
 * setViewData fills the header, parses the image JSON into a ViewPager that sizes itself to each
 * image, and starts background music through mediaPlayerManager, which follows the fragment's
 * visibility. Like, follow, share, delete and comment actions all read mLifeDetailModel, so they
 * wait for the detail load. The reply target travels in replyPosition and replySubPosition from
 * the tap handlers to postComment.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.ugckit.module.effect.bgm.media.MediaPlayerManager;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.LifeNoteCommentsAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.constant.AppConstants;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.DataJson;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo;
import com.obnolix.xiaoqinshenghuo.model.life.LifeBgmInfoEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteCommentEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.ui.activity.AccusationActivity;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.MusicListFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.utils.ToastUtils;
import com.obnolix.xiaoqinshenghuo.utils.TopicHelper;
import com.obnolix.xiaoqinshenghuo.widget.DrawableCenterTextView;
import com.obnolix.xiaoqinshenghuo.widget.LikeView;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.BottomInputTextDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ShareDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SharePictureDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.SimpleActionSheetDialog;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.MentionTextView;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.parser.Parser;
import com.obnolix.xiaoqinshenghuo.widget.mentios.text.parser.SimpleHtmlStyleImpl;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.ActionBarEx;

/**
 * 发现 图片类型
 * 顶部 -> 如果发布的时候选择了地址 就显示地址
 * 话题显示 {@link TopicHelper}
 * 图片双击点赞
 */
public class DiscoverTypePhotoFragment extends BaseFragment implements
        OnRefreshListener, PlatformActionListener {

    /**
     * These views are injected by ButterKnife from the layout that getLayoutResId returns.
     * mTvCollection shows and toggles the note's like count, mTvComment mirrors the text being
     * typed in the input dialog, and mTvCommentNum shows commentNum.
     */
    @BindView(R.id.toolbar)
    ActionBarEx mToolbar;
    @BindView(R.id.tv_live)
    TextView mTvLive;
    @BindView(R.id.iv_live)
    ImageView mIvLive;
    @BindView(R.id.tv_comment)
    RoundTextView mTvComment;
    @BindView(R.id.tv_fabulous)
    DrawableCenterTextView mTvFabulous;
    @BindView(R.id.tv_collection)
    TextView mTvCollection;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Read once in init. onLazyInitView and requestData load nothing while it is null.
     */
    private RegisterUserModel mUserModel;
    /**
     * Assigned only in setViewData and stays null until the detail request succeeds, which is why
     * most click paths check it first. collection and follow change its flags in place after their
     * requests succeed.
     */
    private NoteRecordEntity mLifeDetailModel;
    /**
     * Created on the first showInputDialog call and reused afterwards, so its send and change
     * listener is attached only once.
     */
    private BottomInputTextDialog bottomInputTextDialog;
    private boolean forbiddenWords;
    /**
     * top view
     */
    private CircleImageView ivAvatar;
    private TextView tvNickname;
    private TextView mTvPubDate, mTvTitle, mTvCommentNumber, mTvAddress, mTvMusic;
    private MentionTextView mTvContent;
    private RoundTextView tvFollow;
    private ViewPager mViewPager;
    private IndefinitePagerIndicator mIndicator;
    /**
     * Image entries parsed from the note's datajson. The share paths use entry 0 as the cover, and
     * showShareDialog returns early while this list is null or empty.
     */
    private List<DataJson> imageDataJson;
    /**
     * Display height in pixels of each pager page, computed when that page's bitmap arrives. A
     * value of 0 means the bitmap has not loaded yet, and the page-scroll interpolation then uses
     * the first image's height instead.
     */
    private int[] imgHeights;
    private ImageView ivShare;
    private ImageView ivMore;

    /**
     * Plays the note's background music. It is created in init, started and paused with support
     * visibility, and released in onDestroy.
     */
    private MediaPlayerManager mediaPlayerManager;

    /**
     * The id is stored under "arg_tag". init reads it back with no check on the arguments bundle,
     * so instances must be built through this factory.
     */
    public static DiscoverTypePhotoFragment newInstance(String id) {
        Bundle args = new Bundle();
        DiscoverTypePhotoFragment fragment = new DiscoverTypePhotoFragment();
        args.putString("arg_tag", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The back, share, more, avatar, nickname and follow views sit inside the ActionBarEx title
     * bar, so they are found there by hand. The clickable ones are routed to onViewClicked, which
     * tells them apart by view id.
     */
    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        FrameLayout titleBarLayout = this.mToolbar.getTitleBar();
        titleBarLayout.findViewById(R.id.iv_back).setOnClickListener((view) -> {
            pop();
        });

        ivShare = titleBarLayout.findViewById(R.id.iv_share);
        ivShare.setOnClickListener(this::onViewClicked);
        ivMore = titleBarLayout.findViewById(R.id.iv_more);
        ivMore.setOnClickListener(this::onViewClicked);
        ivAvatar = titleBarLayout.findViewById(R.id.iv_avatar);
        ivAvatar.setOnClickListener(this::onViewClicked);
        tvNickname = titleBarLayout.findViewById(R.id.tv_nickname);
        tvFollow = titleBarLayout.findViewById(R.id.tv_follow);
        tvFollow.setOnClickListener(this::onViewClicked);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        id = getArguments().getString("arg_tag");
        mUserModel = MyApplication.getUserInfo();
        initRecycler();
        // screenWidth scales every image to full width: a bitmap's height divided by its width,
        // times this value, gives its on-screen height.
        screenWidth = ScreenUtils.getScreenWidth();
        staHeight = ScreenUtils.getScreenHeight();
        // onCreate prepares the player here, so the later onStart, onPause and onDestroy calls act
        // on an initialised instance.
        mediaPlayerManager = new MediaPlayerManager();
        mediaPlayerManager.onCreate();
    }

    private void initRecycler() {
        mRefreshLayout.setOnRefreshListener(this);
        commentsAdapter = new LifeNoteCommentsAdapter();
        // The empty view is inflated into the RecyclerView's parent, which the adapter uses as the
        // container for that layout.
        commentsAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(commentsAdapter);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false); // 关闭局部刷新动画

        // Taps inside a top-level comment. A reply sets replyPosition to the row and
        // replySubPosition to -1, and that pair tells postComment the target is the comment
        // itself. Replying to one's own comment is refused with a toast, judged by comparing the
        // comment's userId with the current uid.
        commentsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LifeNoteCommentEntity.Record comment = commentsAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_content:
                case R.id.tv_reply:
                    if (!comment.getUserId().equals(MyApplication.getUserInfo().getUid())) {
                        replyPosition = position;
                        replySubPosition = -1;
                        showInputDialog("回复: " + comment.getNickName());
                    } else
                        ToastUtils.showCustomToast(requireContext(), "不能回复自己的评论哟");
                    break;
                case R.id.tv_like:
                    praise(view, position, -1);
                    break;
                case R.id.iv_avatar:
                    // Opens the commenter's timeline by sending an event for the main host to
                    // start it, not by starting it from this fragment.
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(comment.getUserId()))));
                    break;
            }
        });

        // Taps inside a reply shown under a comment. Here subPosition indexes the parent's
        // replyComments list, and both indices are kept so postComment can find the reply's id.
        commentsAdapter.setOnReplyViewClickListener((view, position, subPosition) -> {
            LifeNoteCommentEntity.Record comment = commentsAdapter.getData().get(position).getReplyComments().get(subPosition);
            switch (view.getId()) {
                case R.id.tv_content:
                case R.id.tv_reply:
                    if (!comment.getUserId().equals(MyApplication.getUserInfo().getUid())) {
                        replyPosition = position;
                        replySubPosition = subPosition;
                        showInputDialog("回复: " + comment.getNickName());
                    } else
                        ToastUtils.showCustomToast(requireContext(), "不能回复自己的评论哟");
                    break;
                case R.id.tv_like:
                    praise(view, position, subPosition);
                    break;
                case R.id.iv_avatar:
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(comment.getUserId()))));
                    break;
            }
        });

        // Load-more raises page before calling loadComments. If that request fails, loadComments
        // lowers page again, so a retry asks for the same page.
        commentsAdapter.bindToRecyclerView(mRecyclerView);
        commentsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        commentsAdapter.setOnLoadReplyListener((view, position) -> loadCommentReply(view, position));
        commentsAdapter.setOnLoadMoreListener(() -> {
            page++;
            loadComments();
        }, mRecyclerView);


        initHeadView();
    }

    /**
     * Looks the views up on getView(), so it runs only after the fragment's view exists; init
     * reaches it through initRecycler.
     */
    private void initHeadView() {
        mViewPager = getView().findViewById(R.id.mViewpager);
        mIndicator = getView().findViewById(R.id.indicator);
        mTvTitle = getView().findViewById(R.id.tv_title);
        mTvContent = getView().findViewById(R.id.tv_content);
        // Topic spans in the note text render in the given blue and not in bold. The
        // LinkMovementMethod set below lets those spans receive taps.
        mTvContent.setParserConverter(new Parser(new SimpleHtmlStyleImpl() {
            @Override
            public int fontColor() {
                return Color.parseColor("#3289EB");
            }

            @Override
            public boolean isBold() {
                return false;
            }
        }));

        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());

        mTvPubDate = getView().findViewById(R.id.tv_pub_date);
        View baoguan = getView().findViewById(R.id.tv_report);
        // The report entry opens AccusationActivity for this note id.
        baoguan.setOnClickListener(v -> AccusationActivity.startActivity(_mActivity, id));
        mTvCommentNumber = getView().findViewById(R.id.tv_comment_number);

        // Collapsing the app bar pushes the header away, which brings the comment list into view.
        mTvCommentNum.setOnClickListener(v -> {
            appBarLayout.setExpanded(false);
        });

        mTvAddress = getView().findViewById(R.id.tv_address);
        mTvMusic = getView().findViewById(R.id.tv_music);
    }

    /**
     * Detail and first comment page are requested in parallel on the first lazy init. With an
     * empty id or no logged-in user, nothing loads and the screen stays unfilled.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        if (!StringUtils.isEmpty(id) && mUserModel != null) {
            requestData(id);
            loadComments();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mediaPlayerManager.onStart();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mediaPlayerManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayerManager.onDestroy();
    }

    /**
     * Two independent requests. A failed detail load pops the fragment, since the screen has
     * nothing to show without it. The view-count update ignores both its result and its errors.
     */
    private void requestData(String id) {
        if (mUserModel == null)
            return;
        ApiHelper.getLifeApi()
                .queryNoteInfoById(id, mUserModel.getUid())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<NoteRecordEntity>() {
                    @Override
                    protected void onError(String errorMsg) {
                        pop();
                    }

                    @Override
                    protected void onSuccess(NoteRecordEntity noteRecordEntity) {
                        setViewData(noteRecordEntity);
                    }
                });

        ApiHelper.getLifeApi()
                .updateViewCount(id, mUserModel.getUid())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(DataModel dataModel) {

                    }
                });
    }

    /**
     * Fills the header from the loaded note and keeps the model for later actions. A null model
     * shows a toast and leaves the views untouched.
     */
    private void setViewData(NoteRecordEntity detailModel) {
        if (detailModel == null) {
            ToastUtils.showCustomToast(_mActivity, "数据丢失了～");
            return;
        }

        mLifeDetailModel = detailModel;

        forbiddenWords = false;
        mTvTitle.setText(detailModel.getTitle());

        mTvContent.setText(TopicHelper.formatTopic(detailModel.getText(), detailModel.getTopics(), detailModel.getTopicNames()));

        // createTime is taken as seconds and turned into milliseconds, so 1600 becomes 1,600,000.
        // A missing value falls back to the current time.
        mTvPubDate.setText(ProjectUtils.formatTimestamp(detailModel.getCreateTime() == null ? System.currentTimeMillis()
                : detailModel.getCreateTime() * 1000L));
        // Gson needs a TypeToken here to keep the List<DataJson> element type. With an empty
        // datajson, imageDataJson keeps its earlier value and no pager is built.
        if (!TextUtils.isEmpty(detailModel.getDatajson()))
            initImage(imageDataJson = new Gson().fromJson(detailModel.getDatajson(), new TypeToken<List<DataJson>>() {
            }.getType()));

        mTvCollection.setText(ProjectUtils.formatNumber(detailModel.getPraisedNum()));
        commentNum = detailModel.getCommentNum();
        setCommentNum();

        GlideLoader.loadAvatar(_mActivity, detailModel.getFace(), ivAvatar);
        tvNickname.setText(detailModel.getNickName());
        // Joining with "" turns the userId into a string for the compare. The follow button's
        // visibility is decided again at the end of this method, so that later branch wins.
        if (!StringUtils.equals("" + detailModel.getUserId(), mUserModel.getUid())) {
            tvFollow.setVisibility(View.VISIBLE);
            if (detailModel.getFollow() == 1) {
                tvFollow.setText("已关注");
                tvFollow.setBackGroundColor(ContextCompat.getColor(_mActivity, R.color.color_gray_cc));
            }
        }

        // The like icon follows ispraised: 1 picks the selected icon, anything else the plain one.
        if (detailModel.getIspraised() == 1)
            ProjectUtils.setTextStartDrawable(mTvCollection, _mActivity, R.mipmap.ic_life_info_like_s);
        else
            ProjectUtils.setTextStartDrawable(mTvCollection, _mActivity, R.mipmap.ic_life_info_like);

        if (TextUtils.isEmpty(detailModel.getAddress())) {
            mTvAddress.setVisibility(View.GONE);
        } else {
            mTvAddress.setVisibility(View.VISIBLE);
            mTvAddress.setText(detailModel.getAddress());
        }

        // The music row appears only when both the music id and the name are present. Tapping it
        // opens the list for that music id.
        if (!TextUtils.isEmpty(detailModel.getMusicId()) && !TextUtils.isEmpty(detailModel.getMusicName())) {
            mTvMusic.setVisibility(View.VISIBLE);
            mTvMusic.setSelected(true);
            mTvMusic.setText(detailModel.getMusicName());
            mTvMusic.setOnClickListener(v -> {
                EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(MusicListFragment.Companion.showList(detailModel.getMusicId()))));
            });

            // Playback starts as soon as the track URL returns. From then on it follows
            // onSupportVisible and onSupportInvisible. A null entity or an error plays nothing.
            ApiHelper.getLifeApi()
                    .queryBgmById(detailModel.getMusicId())
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<LifeBgmInfoEntity>() {
                        @Override
                        protected void onSuccess(LifeBgmInfoEntity lifeBgmInfoEntity) {
                            if (lifeBgmInfoEntity == null) {
                                return;
                            }
                            mediaPlayerManager.startPlay(lifeBgmInfoEntity.getMusicUrl());
                        }

                        @Override
                        protected void onError(String errorMsg) {
                        }
                    });

        } else {
            mTvMusic.setVisibility(View.GONE);
        }

        if (detailModel.getIslive() == 1) {
            mIvLive.setVisibility(View.VISIBLE);
        } else {
            mIvLive.setVisibility(View.GONE);
        }
        // On the viewer's own note, follow and share are hidden and the more menu (share and
        // delete) is shown. Other people's notes get the reverse. This overrides the follow
        // visibility set earlier.
        if (detailModel.getUserId().equals(MyApplication.getUserInfo().getUid())) {
            tvFollow.setVisibility(View.GONE);
            ivShare.setVisibility(View.GONE);
            ivMore.setVisibility(View.VISIBLE);
        } else {
            tvFollow.setVisibility(View.VISIBLE);
            ivShare.setVisibility(View.VISIBLE);
            ivMore.setVisibility(View.GONE);
        }
    }

    private void setCommentNum() {
        mTvCommentNum.setText(ProjectUtils.formatNumber(commentNum));
    }

    /**
     * Downloads the first image only to measure it. The pager is built in that callback, so it
     * stays empty until then. For example, a 1080×1440 bitmap on a 720-pixel-wide screen gives
     * 1440/1080 × 720 = 960 pixels. An empty list builds no pager.
     */
    private void initImage(List<DataJson> imagePathList) {
        if (CheckUtils.isEmpty(imagePathList)) return;
        Glide.with(this).asBitmap().load(imagePathList.get(0).getImageUrl())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int bphight = resource.getHeight();
                        int bpwidth = resource.getWidth();
                        float bilv = (float) bphight / (float) bpwidth;
                        int mmHeight = (int) (bilv * screenWidth);
                        initViewPager(mmHeight, imagePathList);
                    }
                });
    }

    private int screenWidth;
    private int staHeight;

    /**
     * The parameter aspectRatio holds the first image's scaled height in pixels. It sets the
     * pager's starting height and stands in for any page whose height is still 0.
     */
    private void initViewPager(int aspectRatio, final List<DataJson> pathList) {
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Reallocates the heights array whenever its length differs from the page count,
                // so every position has a slot before pages write into it.
                if (imgHeights == null || imgHeights.length != pathList.size()) {
                    imgHeights = null;
                    imgHeights = new int[pathList.size()];
                }
                return pathList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page is inflated for its image. A double tap likes the note only while it
                // is not yet liked, so a double tap never removes a like.
                View layout = LayoutInflater.from(_mActivity).inflate(R.layout.item_photo, container, false);
                final ImageView mImageView = layout.findViewById(R.id.image);
                final TextView tvProduct = layout.findViewById(R.id.tv_product);
                final ImageView ivCover = layout.findViewById(R.id.iv_cover);
                LikeView likeView = layout.findViewById(R.id.like_view);
                likeView.setOnDoubleClickListener(() -> {
                    if (mLifeDetailModel != null && mLifeDetailModel.getIspraised() == 0) {
                        collection();
                    }
                });

                // The bitmap is scaled to screen width, and its height is stored for this position
                // before the bitmap is shown. Only non-null bitmaps are recorded.
                Glide.with(_mActivity)
                        .asBitmap()
                        .load(pathList.get(position).getImageUrl())
                        .placeholder(R.mipmap.bai)
                        .into(new ImageViewTarget<Bitmap>(mImageView) {
                            @Override
                            protected void setResource(@Nullable Bitmap resource) {
                                if (resource != null) {
                                    int bphight = resource.getHeight();
                                    int bpwidth = resource.getWidth();
                                    float bilv = (float) bphight / (float) bpwidth;
                                    int height = (int) (bilv * screenWidth);
                                    imgHeights[position] = height;
                                    mImageView.setImageBitmap(resource);
                                }
                            }
                        });

                // A product tag appears only when the entry has goods with a non-empty pid.
                // Tapping it opens that product's detail with the note author's id.
                GoodsInfo goodsInfo = pathList.get(position).getGoods();
                if (!(goodsInfo == null) && !TextUtils.isEmpty(goodsInfo.getPid())) {
                    GlideLoader.loadUrlImage(_mActivity, goodsInfo.getPimg(), ivCover);
                    tvProduct.setText(goodsInfo.getPname());
                    tvProduct.setVisibility(View.VISIBLE);
                    tvProduct.setOnClickListener(view -> {
                        if (!StringUtils.isEmpty(goodsInfo.getPid())) {
                            start(GoodsInfoFragment.Companion.newInstance(goodsInfo.getPid(), "", mLifeDetailModel.getUserId()));
                        }
                    });
                } else {
                    tvProduct.setVisibility(View.GONE);
                }
                // The page view itself is the key object returned to the pager, which is why
                // isViewFromObject compares by identity and destroyItem removes it directly.
                container.addView(layout);
                return layout;
            }

            private Rect getTextWidth(String text, Paint paint) {
                Rect rect = new Rect();
                paint.getTextBounds(text, 0, text.length(), rect);
                return rect;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });


        // The pager starts at the first image's height.
        final ViewGroup.LayoutParams layoutParams = mViewPager.getLayoutParams();
        layoutParams.height = aspectRatio;
        mViewPager.setLayoutParams(layoutParams);
        // While swiping, the height blends between the current and next page in proportion to the
        // offset. With heights 960 and 1440 at offset 0.25, that is 960×0.75 + 1440×0.25 = 1080.
        // The last page has no next page, so it returns early.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                if (position == imgHeights.length - 1) {
                    return;
                }
                float add = (imgHeights[position] == 0 ? aspectRatio : imgHeights[position]) * (1 - positionOffset)
                        + (imgHeights[position + 1] == 0 ? aspectRatio : imgHeights[position + 1]) * positionOffset;
                int mHeight = (int) add;
                ViewGroup.LayoutParams params = mViewPager.getLayoutParams();
                params.height = mHeight;
                mViewPager.setLayoutParams(params);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
        // With a single image the indicator is hidden.
        mIndicator.attachToViewPager(mViewPager);
        if (pathList.size() == 1) {
            mIndicator.setVisibility(View.GONE);
        }
    }

    /**
     * Handles the ButterKnife-bound layout views and the title-bar views wired in initTitleBar.
     * The avatar opens the author's live room when the note has a liveId, and the author's
     * timeline otherwise.
     */
    @OnClick({R.id.tv_comment, R.id.iv_avatar, R.id.tv_fabulous, R.id.tv_collection, R.id.tv_follow})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                if (mLifeDetailModel == null) return;
                if (!TextUtils.isEmpty(mLifeDetailModel.getLiveId())) {
                    com.obnolix.xiaoqinshenghuo.live.LivePlayer3Activity.startLivePlayerWithId(this, mLifeDetailModel.getLiveId());
                } else {
                    EventBusUtil.sendEvent(new Event(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(TimelineFragment.Companion.timelineInstance(mLifeDetailModel.getUserId()))));
                }
                break;
            // Menu index 0 shares and index 1 deletes. Deletion needs a second confirmation, and
            // only a click whose view id is tv_done proceeds. The callbacks return null to satisfy
            // their declared return type.
            case R.id.iv_more:
                ArrayList<CharSequence> menuItems = new ArrayList<>();
                menuItems.add("分享");
                menuItems.add("删除");
                SimpleActionSheetDialog dialog = SimpleActionSheetDialog.newInstance(menuItems);
                dialog.setOnActionSheetMenuItemClickListener((position) -> {
                    if (position == 0) {
                        showShareDialog();
                    } else if (position == 1) {
                        AlertDialog alertDialog = AlertDialog.Companion.newInstance("是否确定删除？", "取消", "确定");
                        alertDialog.setCallback((view1) -> {
                            if (view1.getId() == R.id.tv_done) {
                                deleteNotes();
                            }
                            return null;
                        });
                        alertDialog.show(getChildFragmentManager(), "delDialog");
                    }
                });
                dialog.show(getChildFragmentManager(), "more");
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.tv_fabulous:
                if (mLifeDetailModel == null) return;
                break;
            case R.id.tv_collection:
                if (mLifeDetailModel != null)
                    collection();
                break;
            // Clearing both indices makes postComment send a top-level comment, not a reply.
            case R.id.tv_comment:
                replyPosition = -1;
                replySubPosition = -1;
                showInputDialog(getString(R.string.publish_comment_by_yourself));
                break;
            case R.id.tv_follow:
                if (mLifeDetailModel != null) {
                    follow();
                }
                break;
        }
    }


    /**
     * One request serves both follow and unfollow, with praiseId carrying the author's id. On
     * success the local follow flag flips, and the button's text and colour follow it. Errors are
     * shown as a toast.
     */
    private void follow() {
        Map<String, Object> params = new HashMap<>();
        params.put("praiseId", mLifeDetailModel.getUserId());
        params.put("userId", MyApplication.getUserInfo().getUid());
        ApiHelper.getLifeApi()
                .follow(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showCustomToast(_mActivity, errorMsg);
                    }

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        mLifeDetailModel.setFollow(mLifeDetailModel.getFollow() == 1 ? 0 : 1);
                        tvFollow.setText(mLifeDetailModel.getFollow() == 1 ? "已关注" : "关注");
                        if (mLifeDetailModel.getFollow() == 1) {
                            tvFollow.setBackGroundColor(ContextCompat.getColor(_mActivity, R.color.color_gray_cc));
                        } else
                            tvFollow.setBackGroundColor(ContextCompat.getColor(_mActivity, R.color.color_theme));
                    }
                });

    }

    /**
     * Likes or unlikes the note; notes with disable 1 are refused first. The same praise request
     * covers both directions. On success the flag flips, the count moves by one (12 becomes 13 on
     * a like, 11 on an unlike), points are granted or revoked through operationIntegral, and the
     * changed model is broadcast so list screens can refresh.
     */
    private void collection() {
        if (mLifeDetailModel.getDisable() == 1) {
            ToastUtils.showCustomToast(_mActivity, String.format("笔记未通过审核，无法%s哟～", "点赞"));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("praiseId", id);
        params.put("userId", mUserModel.getUid());

        ApiHelper.getLifeApi()
                .praise(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        if (mLifeDetailModel.getIspraised() == 1) {
                            operationIntegral("cancel_star");
                            mLifeDetailModel.setIspraised(0);
                            mLifeDetailModel.setPraisedNum(mLifeDetailModel.getPraisedNum() - 1);
                            ProjectUtils.setTextStartDrawable(mTvCollection, _mActivity, R.mipmap.ic_life_info_like);
                        } else {
                            operationIntegral("star");
                            mLifeDetailModel.setIspraised(1);
                            mLifeDetailModel.setPraisedNum(mLifeDetailModel.getPraisedNum() + 1);
                            ProjectUtils.setTextStartDrawable(mTvCollection, _mActivity, R.mipmap.ic_life_info_like_s);
                        }
                        mTvCollection.setText(ProjectUtils.formatNumber(mLifeDetailModel.getPraisedNum()));

                        EventBusUtil.sendEvent(new Event<>(EventCode.NOTIFY_LIST_DATA_CHANGE_BY_DETAIL, mLifeDetailModel));
                    }
                });

    }

    /**
     * On success, broadcasts the deleted note and leaves the screen. A failure is silent and the
     * screen stays.
     */
    private void deleteNotes() {
        RegisterUserModel userModel = MyApplication.getUserInfo();
        ApiHelper.getLifeApi()
                .deleteNoteById(mLifeDetailModel.getId(), userModel.getUid())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(DataModel dataModel) {
                        EventBusUtil.sendEvent(new Event<>(EventCode.NOTE_BY_DELETE_MEMBER, mLifeDetailModel));

                        ToastUtils.showCustomToast(_mActivity, "删除成功");
                        pop();
                    }
                });
    }

    /**
     * content becomes the dialog's reply label. Refused until the detail has loaded, and refused
     * for notes with disable 1. Sending goes to postComment, and every text change is copied into
     * the comment bar.
     */
    private void showInputDialog(String content) {
        if (mLifeDetailModel == null)
            return;
        if (mLifeDetailModel.getDisable() == 1) {
            ToastUtils.showCustomToast(_mActivity, String.format("笔记未通过审核，无法%s哟～", "评论"));
            return;
        }
        if (bottomInputTextDialog == null) {
            bottomInputTextDialog = new BottomInputTextDialog(requireContext(), R.style.InputDialog);
            bottomInputTextDialog.setOnTextSendListener(new BottomInputTextDialog.OnTextSendListener() {
                @Override
                public void onTextSend(String msg) {
                    postComment(msg);
                }

                @Override
                public void onTextChange(String text) {
                    mTvComment.setText(text);
                }
            });
        }
        bottomInputTextDialog.setReplyContent(content);
        bottomInputTextDialog.show();
    }

    private LifeNoteCommentsAdapter commentsAdapter;

    /**
     * page is the 1-based comment page. total is the server's comment total shown in the header.
     * The two reply indices use -1 for "no target".
     */
    private int page = 1;
    private int total = 0;
    private int replyPosition = -1, replySubPosition = -1;

    private String id;
    /**
     * Fetches pages of 20. Each record's single replyComment is wrapped into replyComments so the
     * adapter works from one list. Page 1 replaces the data and ends the refresh, while later
     * pages append. For 45 comments, page 3 returns 5, and since 5 is fewer than 20 loading ends.
     */
    private void loadComments() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", page);
        params.put("size", 20);

        params.put("noteId", id);
        params.put("userId", MyApplication.getUserInfo().getUid());
        ApiHelper.getLifeApi()
                .queryNoteComments(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeNoteCommentEntity>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // isDestroyView stops view updates once the fragment's views are gone. On
                        // failure, a load-more step rolls page back, and a first-page failure ends
                        // the refresh as failed.
                        if (isDestroyView)
                            return;
                        ToastUtils.showCustomToast(requireContext(), errorMsg);
                        if (page > 1) {
                            page--;
                            commentsAdapter.loadMoreFail();
                        } else {
                            mRefreshLayout.finishRefresh(false);
                        }
                    }

                    @Override
                    protected void onSuccess(LifeNoteCommentEntity lifeNoteCommentEntity) {
                        if (isDestroyView)
                            return;
                        total = lifeNoteCommentEntity.getTotal();
                        mTvCommentNumber.setText("共" + total + "条评论");
                        for (LifeNoteCommentEntity.Record comment : lifeNoteCommentEntity.getRecords()) {
                            comment.setReplyComments(new ArrayList<>());
                            if (comment.getReplyComment() != null)
                                comment.getReplyComments().add(comment.getReplyComment());
                        }
                        if (page == 1) {
                            commentsAdapter.setNewData(lifeNoteCommentEntity.getRecords());
                            commentsAdapter.disableLoadMoreIfNotFullPage();
                            mRefreshLayout.finishRefresh();
                        } else {
                            commentsAdapter.addData(lifeNoteCommentEntity.getRecords());
                            if (lifeNoteCommentEntity.getRecords().size() < 20)
                                commentsAdapter.loadMoreEnd(true);
                            else commentsAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Loads the next page of 5 replies for one comment. The view stays disabled while the request
     * runs, so taps cannot raise the page twice. The per-comment page is raised before the call
     * and lowered again on error. When the page reaches 1, the wrapped preview reply is cleared
     * first so it is not listed twice.
     */
    private void loadCommentReply(View view, int position) {
        view.setEnabled(false);
        LifeNoteCommentEntity.Record comment = commentsAdapter.getData().get(position);
        Map<String, Object> params = new HashMap<>();
        comment.setPage(comment.getPage() + 1);
        params.put("current", comment.getPage());
        params.put("size", 5);
        params.put("noteId", id);
        params.put("id", comment.getId());
        params.put("userId", MyApplication.getUserInfo().getUid());
        ApiHelper.getLifeApi()
                .queryNoteCommentReplys(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeNoteCommentEntity>() {

                    @Override
                    protected void onError(String errorMsg) {
                        comment.setPage(comment.getPage() - 1);
                        if (isDestroyView)
                            return;
                        ToastUtils.showCustomToast(requireContext(), errorMsg);
                        view.setEnabled(true);
                    }

                    @Override
                    protected void onSuccess(LifeNoteCommentEntity lifeNoteCommentEntity) {
                        view.setEnabled(true);
                        if (comment.getPage() == 1)
                            comment.getReplyComments().clear();
                        comment.getReplyComments().addAll(lifeNoteCommentEntity.getRecords());
                        commentsAdapter.notifyItemChanged(position);
                    }
                });
    }

    private void postComment(String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getUserInfo().getUid());
        params.put("noteId", id);
        params.put("content", content);
        // replyPosition and replySubPosition are set by the comment tap handlers before the dialog
        // opens. The request reads them here, and they are reset to -1 after a successful
        // post or when the comment bar opens the dialog.
        params.put("isreply", replyPosition > -1 ? 1 : 0);
        // belongingCommentId is always the top-level comment. replyCommentId starts as that same
        // id and is replaced by the reply's id when replySubPosition points at a reply, for
        // example a reply at index 2 under comment 0.
        if (replyPosition > -1) {
            // 回复某评论
            params.put("replyCommentId", commentsAdapter.getData().get(replyPosition).getId());
            // 归属评论ID
            params.put("belongingCommentId", commentsAdapter.getData().get(replyPosition).getId());
            // 二级评论
            if (replySubPosition > -1)
                // 回复某评论的ID
                params.put("replyCommentId", commentsAdapter.getData().get(replyPosition).getReplyComments().get(replySubPosition).getId());
        }

        ApiHelper.getLifeApi()
                .postComment(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeNoteCommentEntity.Record>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (isDestroyView)
                            return;
                        ToastUtils.showCustomToast(_mActivity, errorMsg);
                    }

                    @Override
                    protected void onSuccess(LifeNoteCommentEntity.Record record) {
                        if (isDestroyView)
                            return;
                        // A returned record with disable 0 is treated as rejected content: a toast
                        // asks for new input and nothing is added. The reply indices then keep
                        // their values.
                        if (record == null) return;
                        if (record.getDisable() == 0) {
                            ToastUtils.showCustomToast(_mActivity, "您的评论中包含不当的语句，请重新输入");
                            return;
                        }
                        // A reply goes to the front of its parent's replies, and the parent's
                        // reply count rises by one. A top-level comment goes to row 0 with an
                        // empty reply list, and total rises by one. commentNum rises in both
                        // cases, then both indices reset to -1.
                        if (replyPosition > -1) {
                            commentsAdapter.getData().get(replyPosition).getReplyComments().add(0, record);
                            commentsAdapter.getData().get(replyPosition).setReplyCommentNum(commentsAdapter.getData().get(replyPosition).getReplyCommentNum() + 1);
                            commentsAdapter.notifyItemChanged(replyPosition);
                        } else {
                            ++total;
                            mTvCommentNumber.setText("共" + total + "条评论");
                            record.setReplyComments(new ArrayList<>());
                            commentsAdapter.addData(0, record);
                        }
                        commentNum++;
                        setCommentNum();
                        replyPosition = -1;
                        replySubPosition = -1;
                    }
                });
    }

    /**
     * Seeded from the note's commentNum in setViewData and shown in the bottom bar. Unlike total,
     * it counts replies too.
     */
    private int commentNum = 0;

    /**
     * Toggles a like on a comment or on one of its replies. subPosition -1 targets the comment
     * itself. The view stays disabled during the request. On success the flag flips first, and the
     * count follows the new flag: 3 becomes 4 on a like and 2 on an unlike.
     */
    private void praise(View view, int position, int subPosition) {
        view.setEnabled(false);
        LifeNoteCommentEntity.Record comment = commentsAdapter.getData().get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", MyApplication.getUserInfo().getUid());
        params.put("praiseId", comment.getId());
        if (subPosition > -1) {
            params.put("praiseId", comment.getReplyComments().get(subPosition).getId());
        }

        ApiHelper.getLifeApi()
                .praiseForComment(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showCustomToast(requireContext(), errorMsg);
                        view.setEnabled(true);
                    }

                    @Override
                    protected void onSuccess(DataModel stringDataModel) {
                        view.setEnabled(true);
                        if (subPosition > -1) {
                            LifeNoteCommentEntity.Record subComment = comment.getReplyComments().get(subPosition);
                            subComment.setIspraised(subComment.getIspraised() == 1 ? 0 : 1);
                            subComment.setPraisedNum(subComment.getIspraised() == 1 ? subComment.getPraisedNum() + 1 : subComment.getPraisedNum() - 1);
                        } else {
                            comment.setIspraised(comment.getIspraised() == 1 ? 0 : 1);
                            comment.setPraisedNum(comment.getIspraised() == 1 ? comment.getPraisedNum() + 1 : comment.getPraisedNum() - 1);
                        }

                        commentsAdapter.notifyItemChanged(position);
                    }
                });
    }

    /**
     * A pull to refresh reloads only the first comment page. The note detail is not requested
     * again.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        loadComments();
    }

    /**
     * Needs a user, a loaded note, at least one image, and a note that is not disabled. Choice 0
     * shares a mini program, 1 builds a picture poster and shares the bitmap, and 2 copies the
     * link and shares a webpage.
     */
    private void showShareDialog() {
        if (MyApplication.getUserInfo() == null || mLifeDetailModel == null)
            return;
        if (imageDataJson == null || imageDataJson.isEmpty())
            return;
        if (mLifeDetailModel.getDisable() == 1) {
            ToastUtils.showCustomToast(_mActivity, String.format("笔记未通过审核，无法%s哟～", "分享"));
            return;
        }
        ShareDialog shareDialog = ShareDialog.Companion.newInstance(false);
        shareDialog.setCallback((type) -> {
            String path = ProjectUtils.buildMinProgramPath(mLifeDetailModel.getId(), mLifeDetailModel.getType());
            if (type == 0) {
                shareMinniProgram(path);
            } else if (type == 1) {
                SharePictureDialog pictureDialog = SharePictureDialog.Companion.newInstance(mLifeDetailModel.getId(), mLifeDetailModel.getNickName(), mLifeDetailModel.getFace(), mLifeDetailModel.getTitle(), imageDataJson.get(0).getImageUrl(), mLifeDetailModel.getType());
                pictureDialog.setCallback((bitmap) -> {
                    shareImage2Wx(bitmap);
                    return null;
                });
                pictureDialog.show(getChildFragmentManager(), "sharePic");
            } else if (type == 2) {
                ProjectUtils.copyLink(_mActivity, path);
                shareUrl2Wx();
            }
            return null;
        });
        shareDialog.show(getChildFragmentManager(), "share");
    }

    /**
     * Uses the first image as the cover and the path built from the note id and type. It grants
     * share points before sharing, records the share through shareStatics, and registers this
     * fragment for the platform's result.
     */
    private void shareMinniProgram(String path) {
        operationIntegral("share");

        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle("@" + mLifeDetailModel.getNickName() + "发布了一篇笔记，快来看看吧！");
        params.setText(mLifeDetailModel.getTitle());
        //微博不能为空
        params.setUrl("http://www.share.example");
        params.setImageUrl(imageDataJson.get(0).getImageUrl());
        params.setWxPath(path);
        params.setWxUserName(AppConstants.XCX_KEY);
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        Platform wx = ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME);
        wx.setPlatformActionListener(this);
        wx.share(params);
        shareStatics(mLifeDetailModel);
    }

    /**
     * The bitmap comes from the poster dialog. It is shared as a plain image, and the share is
     * recorded the same way as the mini program path.
     */
    private void shareImage2Wx(Bitmap bitmap) {
        operationIntegral("share");
        Platform.ShareParams params = new Platform.ShareParams();
        params.setImageData(bitmap);
        params.setShareType(Platform.SHARE_IMAGE);
        Platform wx = ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME);
        wx.setPlatformActionListener(this);
        wx.share(params);
        shareStatics(mLifeDetailModel);
    }

    /**
     * Shares a webpage whose URL is built from the note id and the author id, titled with the note
     * title.
     */
    private void shareUrl2Wx() {
        operationIntegral("share");
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(mLifeDetailModel.getTitle());
        params.setUrl(ProjectUtils.buildShareUrl(mLifeDetailModel.getId(), mLifeDetailModel.getUserId()));
        params.setShareType(Platform.SHARE_WEBPAGE);
        Platform wx = ShareSDK.getPlatform(cn.sharesdk.wechat.friends.Wechat.NAME);
        wx.setPlatformActionListener(this);
        wx.share(params);
    }

    /**
     * The parameter shadows the field of the same name. Fire-and-forget: both result and errors
     * are ignored.
     */
    private void shareStatics(NoteRecordEntity mLifeDetailModel) {
        RegisterUserModel userModel = MyApplication.getUserInfo();
        HashMap<String, Object> params = new HashMap<>();
        params.put("praiseId", mLifeDetailModel.getId());
        params.put("userId", userModel.getUid());
        ApiHelper.getLifeApi()
                .shareStatics(RequestBodyFactory.buildRequestBody(params))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(DataModel backBean) {
                    }
                });
    }

    /**
     * Called by ShareSDK when the share finishes. Success grants share points again; errors and
     * cancels do nothing.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        operationIntegral("share");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {
    }

    /**
     * Sends an action key ("star", "cancel_star" or "share") to the member points endpoint and
     * ignores the reply.
     */
    private void operationIntegral(String action) {
        RxHttpUtils
                .createApi(MemberApi.class)
                .operationIntegral(action)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(DataModel integralActionReward) {
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discover_type_photo;
    }
}
