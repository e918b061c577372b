/*
 * Displays a single video post whose id arrives through the fragment arguments, with its author,
 * text, counters and an autoplaying player, and lets the user follow the author, like, collect and
 * comment. init reads the id, then onLazyInitView fires two independent requests: the detail fills
 * mLifeDetailModel and the views, and the comment list fills mList. Every click action except the
 * toolbar waits on mLifeDetailModel, and each toggle sends the opposite of the current flag and
 * flips it only in its success callback. The bottom comment dialog is built from mList on each
 * open and either posts a new comment or replies to the comment tapped last. Every failure
 * callback is empty, so a failed request leaves state and views unchanged.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.DiscoverCommentListAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.customJzvd.MyJzvdStd;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.CommentInfo;
import com.obnolix.xiaoqinshenghuo.model.life.CommentModel;
import com.obnolix.xiaoqinshenghuo.model.life.CommentUserModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeDetailModel;
import com.obnolix.xiaoqinshenghuo.model.life.OperationModel;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.MaxHeightRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Hosts the player and action bar bound from fragment_discover_type_video; the view fields below
 * are injected by ButterKnife and are only usable once the view has been bound.
 */
@Deprecated
public class DiscoverTypeVideoFragment extends BaseFragment {
    @BindView(R.id.jz_video)
    MyJzvdStd mJzVideo;
    @BindView(R.id.iv_attention)
    ImageView mIvAttention;
    @BindView(R.id.iv_avatar)
    CircleImageView mIvAvatar;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(com.tencent.liteav.audiosettingkit.R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    @BindView(R.id.tv_comment)
    TextView mTvComment;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    /**
     * Post id from the arguments; sent as messageId for the detail, like and collect requests, and
     * as id for the comment list and new comments.
     */
    private String id;

    /**
     * Null until the detail request succeeds; click handlers test it before acting, and the toggle
     * callbacks read and update its flags.
     */
    private LifeDetailModel mLifeDetailModel;

    /**
     * The argument named message is the post id: it is stored under arg_tag and read back by init.
     */
    public static DiscoverTypeVideoFragment newInstance(String message) {
        Bundle args = new Bundle();
        DiscoverTypeVideoFragment fragment = new DiscoverTypeVideoFragment();
        args.putString("arg_tag", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discover_type_video;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Fails fast with a NullPointerException when the fragment was created without arguments,
        // for example directly instead of through newInstance.
        Objects.requireNonNull(args);
        id = args.getString("arg_tag");
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // With no id, neither request is sent, and every action except the toolbar stays inert
        // because mLifeDetailModel remains null.
        if (StringUtils.isEmpty(id)) {
            return;
        }
        // The two requests run independently, so the comment list can arrive before or after the
        // detail.
        requestData();
        getCommentList();
    }

    /**
     * Fetches the post detail for the current user; uid plus its ticEncryption value accompany
     * every request in this class except operationIntegral.
     */
    private void requestData() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("messageId", id);
        ApiHelper.getLifeApi()
                .getMessageDetail(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeDetailModel>() {
                    @Override
                    protected void onSuccess(LifeDetailModel data) {
                        // A null body is filtered out at the top of setViewData.
                        setViewData(data);
                    }

                    @Override
                    protected void onError(String errorMessage) {
                    }
                });
    }

    /**
     * Reply target: set by tapping another user's comment in the dialog and read by replyComment.
     */
    private CommentModel mCommentModel;

    private void getCommentList() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("id", id);
        ApiHelper.getLifeApi()
                .getCommentMessageList(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommentInfo>() {
                    @Override
                    protected void onSuccess(CommentInfo data) {
                        // An empty or missing list keeps the previous mList, so a reload that
                        // returns nothing does not clear comments already held.
                        if (data == null || CheckUtils.isEmpty(data.getDataList())) {
                            return;
                        }
                        // Replaces the reference rather than the contents; showDialog hands
                        // whatever mList holds at open time to a new adapter.
                        mList = data.getDataList();
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    /**
     * Adapter of the most recently opened dialog; null until the first open, which commentFabulous
     * checks.
     */
    private DiscoverCommentListAdapter dAdapter;
    /**
     * Count header inside the dialog; sendComment updates it only if a dialog has been opened at
     * least once.
     */
    private TextView mTvCommentNumber;

    private void setViewData(LifeDetailModel data) {
        if (data == null) {
            return;
        }
        mLifeDetailModel = data;
        // Cached separately because the comment button checks it before opening the dialog.
        forbiddenWords = data.isWobeijinyan();
        mTvNickname.setText(data.getBozhu_nicheng());
        mTvContent.setText(data.getDescription());
        GlideLoader.loadUrlImage(_mActivity, data.getBozhu_photo(), mIvAvatar);
        mTvLike.setText(data.getLikeNumString());
        mTvComment.setText(data.getCommentNumString());
        mTvCollect.setText(data.getCollectionNumString());
        // Icons are only changed for true flags; false flags keep whatever the layout supplies.
        if (data.isWoisguanzhubozhu()) {
            mIvAttention.setImageResource(R.mipmap.ic_add);
        }
        if (data.isZan()) {
            ProjectUtils.setTextTopDrawable(mTvLike, _mActivity, R.mipmap.tiktok_like_selected);
        }
        if (data.isCollection()) {
            ProjectUtils.setTextTopDrawable(mTvCollect, _mActivity, R.mipmap.shoucang);
        }
        // Sets the video URL with an empty title, then hands start-up to
        // MyJzvdStd.startVideoAfterPreloading.
        mJzVideo.setUp(data.getVideoUrl(), "");
        mJzVideo.startVideoAfterPreloading();
    }

    @OnClick({R.id.iv_attention, R.id.iv_avatar, com.luck.picture.lib.R.id.toolbar, R.id.tv_like,
            R.id.tv_comment, R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_attention:
                // Following needs the author uid from the detail, so taps before it loads are
                // ignored.
                if (mLifeDetailModel == null) {
                    return;
                }
                // The current flag picks the direction: already followed leads to disFollow,
                // otherwise follow.
                if (mLifeDetailModel.isWoisguanzhubozhu()) {
                    disFollow();
                } else {
                    follow();
                }
                break;
            case R.id.iv_avatar:
                if (mLifeDetailModel == null) {
                    return;
                }
                // Tapping your own avatar opens CircleFragment; any other author opens
                // MemberCircleFragment for that uid.
                if (StringUtils.equals(mLifeDetailModel.getBozhu_uid(), MyApplication.getUserInfo().getUid())) {
                    start(CircleFragment.newInstance());
                } else {
                    start(MemberCircleFragment.newInstance(mLifeDetailModel.getBozhu_uid()));
                }
                break;
            case com.luck.picture.lib.R.id.toolbar:
                // Pops this fragment without any model check, so it works even when loading
                // failed.
                pop();
                break;
            case R.id.tv_collect:
                if (mLifeDetailModel == null) {
                    return;
                }
                collection();
                break;
            case R.id.tv_comment:
                // The dialog needs the loaded detail, and the mute flag is checked after it.
                if (mLifeDetailModel == null) {
                    return;
                }
                if (forbiddenWords) {
                    ToastUtils.showShort("您已被发布者禁言");
                    return;
                }
                showDialog();
                break;
            case R.id.tv_like:
                if (mLifeDetailModel == null) {
                    return;
                }
                fabulous();
                break;
            default:
                break;
        }
    }

    //关注
    private void follow() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        // fid is the post author's uid, the same value the avatar click compares with the current
        // user.
        params.put("fid", mLifeDetailModel.getBozhu_uid());
        ApiHelper.getLifeApi()
                .saveFollow(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        // The flag flips only on success, so the next tap picks disFollow; on
                        // failure the flag and icon keep their old state.
                        mLifeDetailModel.setWoisguanzhubozhu(true);
                        ToastUtils.showShort("关注成功");
                        mIvAttention.setImageResource(R.mipmap.ic_add);
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    //取消关注
    private void disFollow() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("fid", mLifeDetailModel.getBozhu_uid());
        ApiHelper.getLifeApi()
                .cancelFollow(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {
                        // Mirrors follow: clearing the flag on success makes the next tap call
                        // follow again.
                        mLifeDetailModel.setWoisguanzhubozhu(false);
                        ToastUtils.showShort("取消关注成功");
                        mIvAttention.setImageResource(R.mipmap.jg);
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    //点赞
    private void fabulous() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("messageId", id);
        // type 1 requests a like and type 0 removes it, chosen from the flag at tap time: isZan
        // true sends 0 and on success becomes false with the dz_xz icon.
        params.put("type", mLifeDetailModel.isZan() ? 0 : 1);
        ApiHelper.getLifeApi()
                .fabulousMessage(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<OperationModel>() {
                    @Override
                    protected void onSuccess(OperationModel data) {
                        // The branch reads the flag again at response time, and the count shown
                        // comes from the server response rather than being adjusted locally.
                        if (mLifeDetailModel.isZan()) {
                            //取消点赞
                            mLifeDetailModel.setZan(false);
                            mTvLike.setText(data.getLikeNumString());
                            ProjectUtils.setTextTopDrawable(mTvLike, _mActivity, R.mipmap.dz_xz);
                        } else {
                            //点赞
                            mLifeDetailModel.setZan(true);
                            mTvLike.setText(data.getLikeNumString());
                            ProjectUtils.setTextTopDrawable(mTvLike, _mActivity, R.mipmap.tiktok_like_selected);
                        }
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    /**
     * Comments shown by the dialog; it starts empty, so a dialog opened before the list loads
     * shows no rows.
     */
    private List<CommentModel> mList = new ArrayList<>();

    //收藏
    private void collection() {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("messageId", id);
        // Same encoding as likes: an already collected post sends 0 to remove, otherwise 1 to add.
        params.put("type", mLifeDetailModel.isCollection() ? 0 : 1);
        ApiHelper.getLifeApi()
                .collectionMessage(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<OperationModel>() {
                    @Override
                    protected void onSuccess(OperationModel data) {

                        // After the toggle succeeds, a matching points operation is sent:
                        // cancel_star for removal, star for addition; its result is ignored.
                        if (mLifeDetailModel.isCollection()) {
                            mLifeDetailModel.setCollection(false);
                            mTvCollect.setText(data.getCollectionNumString());
                            ProjectUtils.setTextTopDrawable(mTvCollect, _mActivity, R.mipmap.tiktok_star_normal);
                            //取消收藏
                            operationIntegral("cancel_star");
                        } else {
                            mLifeDetailModel.setCollection(true);
                            mTvCollect.setText(data.getCollectionNumString());
                            ProjectUtils.setTextTopDrawable(mTvCollect, _mActivity, R.mipmap.shoucang);
                            operationIntegral("star");
                        }
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    private void showDialog() {
        // _mActivity must be an AppCompatActivity, or this cast throws ClassCastException.
        CustomDialog.build((AppCompatActivity) _mActivity, R.layout.layout_comment_dialog, (dialog, v) -> {
            final EditText mEtComment = v.findViewById(R.id.et_comment);
            //初始化并连接到RecyclerView
            MaxHeightRecyclerView mRvComment = v.findViewById(R.id.rv_comment);
            // A fresh adapter wraps mList each time the dialog opens, and dAdapter is repointed to
            // it.
            dAdapter = new DiscoverCommentListAdapter(mList);
            dAdapter.setOnItemClickListener((adapter, view, position) -> {
                CommentModel item = dAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Your own comments cannot be replied to. The tap is rejected and the input keeps
                // its current mode and reply target.
                if (StringUtils.equals(item.getUid(), MyApplication.getUserInfo().getUid())) {
                    ToastUtils.showShort("不能回复自己的评论哟");
                    return;
                }
                // Switches the input to reply mode; nothing in this dialog clears the reply tag,
                // so every later send from it is a reply, to whichever item was tapped last.
                mCommentModel = item;
                mEtComment.setHint("回复 " + mCommentModel.getNicheng());
                mEtComment.setTag("reply");
            });
            dAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // This local shadows the field mCommentModel, so child clicks never change the
                // reply target.
                CommentModel mCommentModel = dAdapter.getItem(position);
                if (mCommentModel == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_avatar:
                        if (StringUtils.equals(mCommentModel.getUid(), MyApplication.getUserInfo().getUid())) {
                            start(CircleFragment.newInstance());
                        } else {
                            start(MemberCircleFragment.newInstance(mCommentModel.getUid()));
                        }
                        // Navigating to a profile also closes the dialog.
                        dialog.doDismiss();
                        break;
                    case R.id.tv_like:
                        // The position is passed so the callback can update that row in place.
                        commentFabulous(mCommentModel, position);
                        break;
                    default:
                        break;
                }
            });
            mRvComment.setAdapter(dAdapter);
            mTvCommentNumber = v.findViewById(R.id.tv_comment_number);
            // The header uses the detail's comment count, not the size of mList.
            mTvCommentNumber.setText(mLifeDetailModel.getCommentNum() + "条评论");
            v.findViewById(R.id.iv_close).setOnClickListener(mV -> {
                dialog.doDismiss();
            });
            v.findViewById(R.id.tv_send).setOnClickListener(mV -> {
                // Only an empty string is rejected; text made only of spaces is still sent.
                if (StringUtils.isEmpty(mEtComment.getText().toString())) {
                    ToastUtils.showShort("请先输入需要发送的文本信息");
                    return;
                }

                // The tag is set only by tapping another user's comment, so without such a tap a
                // new top-level comment is posted.
                if ("reply".equals(mEtComment.getTag())) {
                    replyComment(mEtComment.getText().toString());
                } else {
                    sendComment(mEtComment.getText().toString());
                }
                // The dialog closes as soon as the request is issued, without waiting for its
                // result.
                dialog.doDismiss();
            });
        }).setAlign(CustomDialog.ALIGN.BOTTOM).setCancelable(true).show();
    }

    /**
     * Copied from the detail in setViewData; true blocks opening the comment dialog.
     */
    private boolean forbiddenWords;

    private void commentFabulous(CommentModel data, int position) {
        // The type is fixed before the request, and the callback sets iszan to type == 1: an
        // already liked comment sends 0 and ends unliked, whatever happens to the item meanwhile.
        int type = data.getIszan() ? 0 : 1;
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("commentId", data.getCommentId());
        params.put("type", type);
        ApiHelper.getLifeApi()
                .fabulousComment(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<OperationModel>() {
                    @Override
                    protected void onSuccess(OperationModel data) {
                        // Guards against no dialog ever having been opened; the row is found by
                        // the tap position in whichever adapter dAdapter points to when the
                        // response arrives.
                        if (dAdapter != null) {
                            dAdapter.getItem(position).setIszan(type == 1);
                            dAdapter.getItem(position).setLikeNum(data.getLikeNumString());
                            dAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    private void sendComment(String content) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        params.put("id", id);
        params.put("content", content);

        ApiHelper.getLifeApi()
                .saveCommentMessage(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommentUserModel>() {
                    @Override
                    protected void onSuccess(CommentUserModel data) {
                        // The server's count updates the model, the bottom bar and, if a dialog
                        // was ever opened, its header.
                        mLifeDetailModel.setCommentNum(data.getCommentNum());
                        mTvComment.setText(data.getCommentNumString());
                        if (mTvCommentNumber != null) {
                            mTvCommentNumber.setText(data.getCommentNumString() + "条评论");
                        }
                        // A new comment triggers the comment points operation, and the list is
                        // reloaded for the next dialog.
                        operationIntegral("comment");
                        getCommentList();
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    private void replyComment(String content) {
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        // mCommentModel is set by the same item tap that sets the reply tag, and the send handler
        // only reaches here when that tag is present.
        params.put("commentId", mCommentModel.getCommentId());
        params.put("content", content);

        ApiHelper.getLifeApi()
                .replyCommentMessage(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommentUserModel>() {
                    @Override
                    protected void onSuccess(CommentUserModel data) {
                        // A reply only reloads the list; the comment counts on the page are left
                        // as they were.
                        getCommentList();
                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    /**
     * 操作积分
     * 收藏-star
     * 取消收藏-cancel_star
     * 评论-comment
     */
    private void operationIntegral(String operation) {
        // Built through RxHttpUtils with MemberApi and sends only the operation name, without uid
        // or tic; both callbacks ignore the outcome.
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral(operation)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onSuccess(DataModel data) {

                    }

                    @Override
                    protected void onError(String errorMessage) {

                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every Jzvd player when the fragment pauses, so playback does not continue
        // behind another page.
        Jzvd.releaseAllVideos();
    }

    //按下back处理
    @Override
    public boolean onBackPressedSupport() {
        // If the player handles back (for example by leaving fullscreen), this returns true
        // without calling super, so the fragment is not popped.
        if (Jzvd.backPress()) {
            return true;
        }
        // Otherwise back falls through to the base fragment's handling.
        return super.onBackPressedSupport();
    }
}
