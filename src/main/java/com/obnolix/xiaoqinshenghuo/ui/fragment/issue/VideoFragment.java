/*
 * Lets a user pick one short video and publish it with a category, a title, text, a location and
 * an optional product. The picker result fills selectList and the grid adapter. Sub-screens opened
 * with startForResult return categories, a location or a product through onFragmentResult. Tapping
 * the subtitle button validates the form, saves a cover frame and hands both files to the cloud
 * publisher. Its completion callback posts the form with the returned video id and cover URL, and
 * a successful post triggers a statistics call, a points call and a pop; categories load lazily,
 * and a signed-up activity preselects its category.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.issue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.leo.click.SingleClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublish;
import com.tencent.qcloud.ugckit.module.upload.TXUGCPublishTypeDef;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.issue.GridImageAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.glide.GlideCacheEngine;
import com.obnolix.xiaoqinshenghuo.glide.GlideEngine;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.ActiviInfo;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsInfo;
import com.obnolix.xiaoqinshenghuo.model.life.ReleaseInfo;
import com.obnolix.xiaoqinshenghuo.model.life.TagTypeInfo;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.observer.StringObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ImageUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.FullyGridLayoutManager;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * 短视频发布界面
 */
public class VideoFragment extends BaseFragment implements TXUGCPublishTypeDef.ITXVideoPublishListener {
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar;
    @BindView(R.id.rl_arrow)
    RelativeLayout mRlArrow;
    @BindView(R.id.labelsView)
    LabelsView mLabelsView;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_shop)
    TextView mTvShop;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @BindView(R.id.tv_location)
    TextView mTvLocation;

    /**
     * Grid adapter that shows the selected media. It is created in initRecycler, so it stays null
     * until init runs, which is why onSaveInstanceState checks it.
     */
    private GridImageAdapter mAdapter;
    /**
     * Current selection. After a restore and after each picker result it is replaced rather than
     * changed in place. Publishing reads its first entry as the video to upload.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    @BindView(R.id.video_limit)
    TextView videoLimit;
    @BindView(R.id.tv_subtitle)
    RoundTextView mTvSubtitle;

    /**
     * Product picked in the product sub-screen. It is null when nothing is chosen or after the
     * delete button clears it, and submitData sends datajson only when it is set.
     */
    private GoodsInfo mInfo;
    /**
     * Local path of the saved cover frame, kept so the file can be deleted once the post succeeds.
     */
    private String cover;

    /**
     * Request code that onActivityResult matches against the picker's result.
     */
    private static final int REQUEST_CODE_CHOOSE = 188;//相册选择
    /**
     * Bundle key under which each sub-screen returns its result, whether that is a location
     * string, a GoodsInfo or a tag list.
     */
    private static final String ARG_TAG = "arg_tag";

    /**
     * Caps the content box at three lines. When an edit pushes the line count above three, one
     * character is removed and the text is set again. Because setText fires this callback again,
     * removal repeats until the count is three or fewer.
     */
    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordChanged(Editable s) {
        if (mEtContent.getLineCount() > 3) {
            String str = s.toString();
            int cursorStart = mEtContent.getSelectionStart();
            int cursorEnd = mEtContent.getSelectionEnd();
            // A plain caret strictly inside the text drops the character just before it. At
            // position 0, at the end, or with a range selected, the last character is dropped
            // instead. Example: typing at the end of the text gives cursorStart equal to the
            // length, so the else branch cuts the final character.
            if (cursorStart == cursorEnd && cursorStart < str.length()
                    && cursorStart >= 1) {
                str = str.substring(0, cursorStart - 1) + str.substring(cursorStart);
            } else {
                str = str.substring(0, s.length() - 1);
            }
            mEtContent.setText(str);
            // After setText the caret always moves to the end, even when the removed character was
            // in the middle.
            mEtContent.setSelection(mEtContent.getText().length());
        }
    }

    /**
     * The bundle is empty, and nothing in this class reads arguments.
     */
    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Reset first, so that settings left by a previous screen don't carry over, then switch to
        // dark status-bar text.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        // The left toolbar icon closes this fragment.
        mToolbar.getLeftIconView().setOnClickListener(view -> pop());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video;
    }

    /**
     * 清理缓存包括裁剪和压缩后的图片 必须要获取权限
     */
    private void clearCache() {
        // Runs only while attached to an activity. With storage permission, the picker's cache
        // directories are wiped at once. Without it, a permission request goes out and
        // onRequestPermissionsResult deletes the image cache once permission is granted.
        if (_mActivity != null) {
            // 注意这里一定要判断是否有权限，没有的话会崩溃报错
            boolean granted = PermissionChecker.checkSelfPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (granted)
                PictureFileUtils.deleteAllCacheDirFile(_mActivity);
            else
                PermissionChecker.requestPermissions(_mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
        }
    }

    /**
     * Callbacks from the grid adapter: the add tile opens the picker and the delete icon removes
     * an entry.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for videos only, in single-selection mode, showing clips of 5 to
            // 31 seconds and up to 100 MB. The camera button records up to 30 seconds. The
            // adapter's current data is passed in as the preselection, and the result returns to
            // onActivityResult under REQUEST_CODE_CHOOSE.
            PictureSelector.create(VideoFragment.this)
                    .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .theme(R.style.picture_default_style)// 主题样式设置
                    .isWeChatStyle(false)// 是否开启微信图片选择风格
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .setLanguage(LanguageConfig.CHINESE)// 设置语言，默认中文
                    .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle())// 相册启动退出动画
                    .isWithVideoImage(false)
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .maxVideoSelectNum(1)// 视频最大选择数量 int

                    .videoMaxSecond(31)// 显示多少秒以内的视频or音频也可适用
                    .videoMinSecond(5)// 显示多少秒以内的视频or音频也可适用

                    .imageSpanCount(4)// 每行显示个数 int
                    .isReturnEmpty(false)// 如果视频为空，则按确定键会关闭窗口
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置相册Activity方向，不设置默认使用系统
                    .isOriginalImageControl(false)// 是否显示原图控制按钮，如果设置为true则用户可以自由选择是否使用原图，压缩、裁剪功能将会失效
                    .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .isSingleDirectReturn(true)// 单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                    .isPreviewImage(true)// 是否可预览图片
                    .isPreviewVideo(false)// 是否可预览视频
                    .isEnablePreviewAudio(false) // 是否可播放音频
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(false)// 是否压缩
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .queryMaxFileSize(100)// 只查多少M以内的图片、视频、音频  单位M
                    .withAspectRatio(16, 9)// 1:1 3:4 3:2 16:9  int aspect_ratio_x, int aspect_ratio_y,
                    .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                    .isGif(false)// 是否显示gif图片，默认不显示
                    .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                    .circleDimmedLayer(false)// 是否圆形裁剪
                    .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                    .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                    .isOpenClickSound(false)// 拍照是否开启点击音效
                    .selectionData(mAdapter.getData())// 是否传入已选图片
                    .isPreviewEggs(false)//裁剪预览查看整个图片样式
                    .cutOutQuality(90)// 裁剪输出质量 默认100
                    .minimumCompressSize(100)// 小于100kb的图片不压缩
                    .videoQuality(1)// 视频录制质量 0 or 1
                    .recordVideoSecond(30)//录制视频秒数
                    .forResult(REQUEST_CODE_CHOOSE);//结果回调onActivityResult code
        }

        @Override
        public void onDelPicClick(int position) {
            // Skips NO_POSITION and any index beyond selectList. After the removal, rows from
            // position onward are rebound so that their indices stay current.
            if (position != RecyclerView.NO_POSITION && selectList.size() > position) {
                selectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                mAdapter.notifyItemRangeChanged(position, selectList.size());
            }
        }
    };

    @Override
    public void init(Bundle savedInstanceState) {// 清理缓存
        // Skipped on restore, which leaves in place the cached files that the restored selection
        // may still reference.
        if (null == savedInstanceState)
            clearCache();

        initRecycler(savedInstanceState);

        // The publisher must exist before the subtitle button is used, since uploadVideo calls it.
        // This fragment receives its progress and completion callbacks.
        mVideoPublish = new TXUGCPublish(_mActivity, "independence_android");
        mVideoPublish.setListener(this);
    }

    private void initRecycler(Bundle savedInstanceState) {
        // Three-column vertical grid with 8 dp spacing between items.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(_mActivity,
                3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(_mActivity, 8), false));
        mAdapter = new GridImageAdapter(_mActivity, onAddPicClickListener);
        // Restores the selection saved under "selectorList" in onSaveInstanceState. The adapter
        // and the selectList field share the restored list.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (null != selectList) {
                this.selectList = selectList;
                mAdapter.setList(this.selectList);
            }
        }
        // Allows one item at most, matching the picker's single-selection mode.
        mAdapter.setSelectMax(1);
        mRecyclerView.setAdapter(mAdapter);
        // Tapping an item previews it by media type. Videos and audio open the external player
        // with the item's path, and anything else opens the image preview at that position.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                int mimeType = PictureMimeType.getMimeType(media.getMimeType());
                switch (mimeType) {
                    case PictureConfig.TYPE_VIDEO:
                        // 预览视频
                        PictureSelector.create(VideoFragment.this).externalPictureVideo(media.getPath());
                        break;
                    case PictureConfig.TYPE_AUDIO:
                        // 预览音频
                        PictureSelector.create(VideoFragment.this).externalPictureAudio(media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(VideoFragment.this)
                                .setPictureStyle(new PictureParameterStyle())
                                .isNotPreviewDownload(true)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result is handled; a cancel or another request code leaves the
        // selection unchanged.
        if (resultCode != RESULT_OK || requestCode != REQUEST_CODE_CHOOSE) {
            return;
        }
        // Replaces selectList with the picker's result, which in single mode holds at most one
        // item.
        selectList = PictureSelector.obtainMultipleResult(data);
        mAdapter.setList(selectList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Request codes for the sub-screens; onFragmentResult dispatches on them.
     */
    private static final int REQUEST_CODE_SELECT_TYPE = 211;//选择分类
    private static final int REQUEST_CODE_SELECT_LOCATION = 212;//所在位置
    private static final int REQUEST_CODE_SELECT_SHOP = 215;//选择商品、分销、店铺


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // A cancelled sub-screen, or one that returns no bundle, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_SELECT_TYPE:
                setLabelsViewSelectData(data);//所选分类
                break;
            case REQUEST_CODE_SELECT_LOCATION:
                // An empty location string leaves the current text in place.
                if (!StringUtils.isEmpty(data.getString(ARG_TAG)))
                    mTvLocation.setText(data.getString(ARG_TAG));
                break;
            case REQUEST_CODE_SELECT_SHOP:
                // The returned product replaces mInfo. Only a non-null product updates the shown
                // name and reveals the delete button.
                mInfo = (GoodsInfo) data.getSerializable(ARG_TAG);
                if (null != mInfo) {
                    mTvShop.setText(mInfo.getPname());
                    mTvDelete.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Turns the returned tags into label indices by matching ids against the loaded labels. A tag
     * whose id is not among the labels adds nothing. Example: labels with ids A, B, C and returned
     * tags B, C give the selection [1, 2].
     */
    private void setLabelsViewSelectData(Bundle data) {
        List<TagTypeInfo> selectedTags = (List<TagTypeInfo>) data.getSerializable(ARG_TAG);
        List<Integer> list = new ArrayList<>();
        List<TagTypeInfo> labels = mLabelsView.getLabels();
        for (TagTypeInfo bean : selectedTags) {
            for (int i = 0; i < mLabelsView.getLabels().size(); i++) {
                if (StringUtils.equals(bean.getId(), labels.get(i).getId())) {
                    list.add(i);
                }
            }
        }
        mLabelsView.setSelects(list);
    }

    /**
     * The category list is fetched from the lazy-init callback rather than from init.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        getTagsData();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The request code is the one used in clearCache. Each denied entry shows its own toast.
            case PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE:
                // A grant deletes only the image cache directory, unlike the full wipe in
                // clearCache.
                for (int grantResult : grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(_mActivity, PictureMimeType.ofImage());
                    } else {
                        ToastUtils.showShort(getString(R.string.picture_jurisdiction));
                    }

                }
        }
    }

    /**
     * Saves the adapter's list under the key that initRecycler restores from. The cast throws
     * unless getData returns an ArrayList.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null){
            outState.putParcelableArrayList("selectorList", (ArrayList<LocalMedia>) mAdapter.getData());
        }
    }

    /**
     * Handles taps on the location, product, delete and subtitle views.
     */
    @SingleClick
    @OnClick({R.id.tv_shop, R.id.tv_location, R.id.tv_delete,R.id.tv_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location://所在位置
                startForResult(LocateFragment.newInstance(), REQUEST_CODE_SELECT_LOCATION);
                break;
            case R.id.tv_shop:
                startForResult(VideoShopTagFragment.newInstance(), REQUEST_CODE_SELECT_SHOP);
                break;
            case R.id.tv_delete:
                // Clearing the product resets mInfo, the shown name and the delete button
                // together, so submitData no longer sends datajson.
                mInfo = null;
                mTvShop.setText(null);
                mTvDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_subtitle:
                // Publishing starts only after checkData passes, and it uses the first selected
                // item's path as the video.
                if (checkData())
                    uploadVideoCover(ProjectUtils.getLocalMediaUrl(selectList.get(0)));
                break;
        }
    }

    /**
     * Checks the category, then the title, then the video, and shows a toast for the first failure
     * only.
     */
    private boolean checkData() {
        if (mLabelsView.getSelectLabelsSize() < 1) {
            ToastUtils.showShort("请先选择一个分类标签");
            return false;
        }
        if (StringUtils.isEmpty(mEtTitle.getText())) {
            ToastUtils.showShort("标题不能为空");
            return false;
        }
        if (CheckUtils.isEmpty(selectList)) {
            ToastUtils.showShort("请先选择需要发布的短视频");
            return false;
        }
        return true;
    }


    /**
     * Created in init and null before it runs.
     */
    private TXUGCPublish mVideoPublish = null;

    /**
     * 开始视频上传
     *
     * @param videoPath 视频路径
     * @param coverPath 封面路径
     */
    private void uploadVideo(String videoPath, String coverPath) {
        // A nonzero return from publishVideo is shown as an error code. With zero, the outcome
        // arrives through onPublishProgress and onPublishComplete.
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        param.signature = ProjectUtils.getVodSignature();
        param.videoPath = videoPath;
        param.coverPath = coverPath;
        int ret = mVideoPublish.publishVideo(param);
        if (ret != 0) {
            ToastUtils.showShort("视频发布失败,错误码：" + ret);
        }
    }


    /**
     * 上传视频封面
     *
     * @param videoPath 视频路径
     */
    private void uploadVideoCover(String videoPath) {
        // A blank path stops here. The cover frame is written to the album, and its path is kept
        // in cover so it can be deleted after a successful post.
        if (StringUtils.isTrimEmpty(videoPath)) return;
        cover = ImageUtils.saveVideoCover2Album(videoPath, _mActivity);
        uploadVideo(videoPath, cover);
    }


    /**
     * 实现 ITXVideoPublishListener 接口
     */
    @Override
    public void onPublishProgress(long uploadBytes, long totalBytes) {
        // show is called on every progress callback, so the dialog stays up for the whole upload
        // until onPublishComplete dismisses it.
        mDialog.show();
    }

    /**
     * 实现 ITXVideoPublishListener 接口
     */
    @Override
    public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
        mDialog.dismiss();
        LogUtils.e(TAG, result.descMsg);
        LogUtils.e(TAG, result.videoURL);
        LogUtils.e(TAG, result.coverURL);
        LogUtils.e(TAG, result.videoId);
        // Both URLs must be present before anything is posted. The returned video id, not
        // videoURL, is passed as submitData's videoUrl argument.
        if (!StringUtils.isEmpty(result.videoURL) && !StringUtils.isEmpty(result.coverURL)) {
            submitData(result.videoId, result.coverURL);
        } else {
            ToastUtils.showShort("视频上传出错");
        }
    }

    /**
     * Builds the form map: uid and its tic, the selected category ids joined by listToString, the
     * title, and then the optional fields. It returns without posting when no user is logged in.
     */
    private void submitData(String videoUrl, String coverUrl) {
        List<GoodsInfo> list = new ArrayList<>();
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null) return;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        List<String> typeIdList = new ArrayList<>();
        // Only TagTypeInfo entries contribute ids; other objects from the label view are skipped.
        for (Object o : mLabelsView.getSelectLabelDatas()) {
            if (o instanceof TagTypeInfo)
                typeIdList.add(((TagTypeInfo) o).getId());
        }
        map.put("typeIds", ProjectUtils.listToString(typeIdList));
        LogUtils.e(TAG, ProjectUtils.listToString(typeIdList));
        map.put("title", mEtTitle.getText().toString());
        // description, address and datajson are added only when they have a value; datajson is a
        // one-element JSON array holding the chosen product.
        if (!StringUtils.isEmpty(mEtContent.getText()))
            map.put("description", mEtContent.getText().toString());
        if (!StringUtils.isEmpty(mTvLocation.getText()))
            map.put("address", mTvLocation.getText().toString());
        if (mInfo != null) {//如果选择了产品
            list.add(mInfo);
            map.put("datajson", GsonUtils.toJson(list));
        }
        map.put("cover", coverUrl);
        map.put("videoUrl", videoUrl);//腾讯云返回的

        // The dialog is passed to the scheduler transformer. On success the code shows a toast,
        // posts JUMP_DISCOVERY, deletes the local cover file, and then fires the statistics and
        // points calls independently.
        ApiHelper.getLifeApi().releaseGoodsLifeVideo(map)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<ReleaseInfo>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(ReleaseInfo data) {
                        ToastUtils.showShort("发布成功");
                        EventBusUtil.sendEvent(new Event<>(EventCode.JUMP_DISCOVERY));
                        if (!StringUtils.isEmpty(cover)) {
                            ImageUtils.deleteImage(_mActivity, cover);
                        }
                        doVideoUrl(videoUrl);//统计
                        operationIntegral();//增加积分
                    }
                });
    }

    /**
     * 统计
     *
     * @param urlList 视频地址
     */
    private void doVideoUrl(String urlList) {
        // Either outcome closes this fragment, so the pop happens once the statistics call
        // finishes, whatever its result.
        RxHttpUtils.createApi(MemberApi.class)
                .doVideoUrl(urlList)
                .compose(Transformer.switchSchedulers())
                .subscribe(new StringObserver() {
                    @Override
                    protected void onError(String errorMsg) {
                        pop();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        pop();
                    }
                });
    }

    /**
     * Reports a publish action to the points endpoint; both success and failure are ignored.
     */
    private void operationIntegral() {
        RxHttpUtils.createApi(MemberApi.class)
                .operationIntegral("publish")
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
     * 获取标签数据
     */
    private void getTagsData() {
        // Needs a logged-in user; without one the labels stay empty.
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null) return;
        ApiHelper.getLifeApi().getTypeList(userInfo.getUid(), ProjectUtils.ticEncryption(userInfo.getUid()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<TagTypeInfo>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<TagTypeInfo> list) {
                        if (list != null && list.size() > 0) {
                            // Labels show each tag's name. The arrow's visibility is set in a
                            // posted runnable, so getFold is read after the new labels have gone
                            // through the view's queue.
                            mLabelsView.setLabels(list, (label, position, data) -> data.getName());
                            mLabelsView.post(() -> {
                                mRlArrow.setVisibility(mLabelsView.getFold() ? View.VISIBLE : View.GONE);
                            });
                            // The activity lookup runs only once labels exist, because it selects
                            // by index into this same list.
                            requestActivityData(list);
                        }
                    }
                });
    }


    /**
     * 获取活动数据
     *
     * @param mList 标签集合
     */
    private void requestActivityData(List<TagTypeInfo> mList) {
        // Called only from getTagsData, after that method's user check has passed.
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        ApiHelper.getLifeApi().getActivityInfo(map).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ActiviInfo>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(ActiviInfo info) {
                        // Preselects the activity's category when the user has signed up and
                        // timeCompare accepts the current time against the activity's end date.
                        if (info.getHasSign() && ProjectUtils.timeCompare(ProjectUtils.getSystemTime(), info.getInfo().getEndDate())) {
                            for (int i = 0; i < mList.size(); i++) {
                                // The index i found in mList is used directly on mLabelsView,
                                // which was given the same list in the same order.
                                if (mList.get(i).getId().equals(info.getInfo().getTypeId())) {
                                    mLabelsView.setSelects(new int[]{i});
                                }
                            }
                        }
                    }
                });
    }
}
