/*
 * Builds and publishes an image post: the user picks up to nine images, chooses tags and a
 * location, types a title and a description, then publishes. The selection lives in two structures
 * that must stay in step: selectList holds display order, and pickerMap maps each media id (as a
 * string) to the GoodsPickerInfo for that image. The gallery picker reports through
 * onActivityResult, single or batch picker infos arrive as bus events in receiveEvent, and the tag
 * and location screens return through onFragmentResult. Publishing validates input, uploads every
 * image in one multipart request, copies the returned URLs into the picker infos by position, then
 * submits the post.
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
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.issue.GridImageAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.MemberApi;
import com.obnolix.xiaoqinshenghuo.api.UploadHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.glide.GlideCacheEngine;
import com.obnolix.xiaoqinshenghuo.glide.GlideEngine;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.FileUploadModel;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsLifeInfo;
import com.obnolix.xiaoqinshenghuo.model.life.GoodsPickerInfo;
import com.obnolix.xiaoqinshenghuo.model.life.ReleaseInfo;
import com.obnolix.xiaoqinshenghuo.model.life.TagTypeInfo;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.widget.FullyGridLayoutManager;
import com.obnolix.xiaoqinshenghuo.widget.RoundTextView;
import com.obnolix.xiaoqinshenghuo.widget.labels.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class PhotoFragment extends BaseFragment {

    /**
     * Each view field is bound by ButterKnife from fragment_photo, so none of them may be touched
     * before the view is created.
     */
    @BindView(R.id.toolbar)
    ActionBarCommon mToolbar; //返回上一页标题
    @BindView(R.id.labelsView)
    LabelsView mLabelsView; //标签列表
    @BindView(R.id.rl_arrow)
    RelativeLayout mRlArrow; //折叠标签
    @BindView(R.id.et_title)
    EditText mEtTitle; //标题
    @BindView(R.id.et_content)
    EditText mEtContent; //描述
    @BindView(R.id.tv_location)
    TextView mTvLocation; //发布地点
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView; //已选择图片列表
    @BindView(R.id.tv_subtitle)
    RoundTextView mTvSubtitle; //发布

    /**
     * Created only in initRecycler, which is why onSaveInstanceState checks it for null.
     */
    private GridImageAdapter mAdapter;
    /**
     * The same cap of 9 goes to the gallery picker and to the adapter.
     */
    private final int maxSelectNum = 9;
    /**
     * Image count as of the last change, kept equal to selectList.size() after every update;
     * onActivityResult compares the picker's returned count with it to spot exactly one new image.
     */
    private int defaultSelectNum = 0;
    /**
     * Reassigned rather than only mutated: onActivityResult and state restore both replace it with
     * a new list.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    //保存已选择的图片和描述
    private Map<String, GoodsPickerInfo> pickerMap = new HashMap<>();
    /**
     * Receives the adapter's add and delete taps for the image grid.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            // The request code must match the case in onActivityResult. selectionData passes
            // the current picks so they open preselected, up to maxSelectNum (9).
            PictureSelector.create(PhotoFragment.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine()) //glide加载图片
                    .theme(R.style.picture_default_style)
                    .isWeChatStyle(false)  //是否微信样式
                    .isUseCustomCamera(false)
                    .setPictureWindowAnimationStyle(new PictureWindowAnimationStyle()) //动画。可用默认
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .imageSpanCount(4) //每行显示个数
                    .isReturnEmpty(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//横屏 or 竖屏
                    .isOriginalImageControl(false) //原图功能
                    .selectionMode(PictureConfig.MULTIPLE) //多选 or单选
                    .isPreviewImage(true) //预览
                    .isCamera(true) //是否显示照相按钮
                    .isZoomAnim(true)  //图片预览缩放效果
                    .isEnableCrop(false) //是否裁剪 非必须写
                    .isCompress(false)  //是否压缩 非必须写
                    .isGif(false) //是否剔除gif图 非必须写
                    .isOpenClickSound(false)
                    .selectionData(mAdapter.getData())
                    .isPreviewEggs(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void onDelPicClick(int position) {
            // Drops taps whose position is -1 (RecyclerView.NO_POSITION) or past the end of
            // selectList, so get() below cannot go out of range.
            if (position == -1) return;
            if (selectList.size() <= position) return;
            LocalMedia localMedia = selectList.get(position);
            // The media object is fetched first so its id can key the map removal before the list
            // loses it; id 42 is stored under the key "42".
            pickerMap.remove(String.valueOf(localMedia.getId()));
            selectList.remove(localMedia);
            // Keeps the count in step so the next picker result is measured against the current
            // selection.
            defaultSelectNum = selectList.size();
            // Removing index 1 of 4 animates that cell out, and the range change then rebinds the
            // cells from index 1 onward with their new positions.
            mAdapter.notifyItemRemoved(position);
            mAdapter.notifyItemRangeChanged(position, selectList.size());
        }
    };

    public PhotoFragment() {
    }

    /**
     * An empty Bundle still makes getArguments() non-null, which initRecyclerData dereferences
     * without a check.
     */
    public static PhotoFragment newInstance() {
        Bundle args = new Bundle();
        PhotoFragment fragment = new PhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The media list is stored under "arg_tag"; on a fresh start only its first item is opened for
     * editing.
     */
    public static PhotoFragment newInstance(ArrayList<LocalMedia> mediaList) {
        Bundle args = new Bundle();
        PhotoFragment fragment = new PhotoFragment();
        args.putParcelableArrayList("arg_tag", mediaList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_photo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Only on a fresh start; after recreation the restored selection is kept and the cache is
        // left alone.
        if (savedInstanceState == null) {
            // 清空图片缓存，包括裁剪、压缩后的图片
            clearCache();
        }
        initRecycler(savedInstanceState);
    }

    private void initRecycler(Bundle savedInstanceState) {
        // A three-column vertical grid with 8dp spacing between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(_mActivity, 3, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(_mActivity, 8), false));

        mAdapter = new GridImageAdapter(_mActivity, onAddPicClickListener);
        // This restores the adapter from the "selectorList" list written in onSaveInstanceState.
        // selectList and pickerMap are rebuilt from that list.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> restored = savedInstanceState.getParcelableArrayList("selectorList");
            if (restored != null) {
                selectList = restored;
                defaultSelectNum = selectList.size();
                for (LocalMedia localMedia : selectList) {
                    pickerMap.put(String.valueOf(localMedia.getId()), new GoodsPickerInfo(localMedia));
                }
                mAdapter.setList(selectList);
            }
        }

        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
        // The lambda's local selectList shadows the field: the tapped item's mime type comes from
        // adapter data, but the image preview is built from the field through pickerMap, so both
        // lists must share order for the position to point at the same image.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (CheckUtils.isEmpty(selectList)) return;
            LocalMedia media = selectList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            switch (mimeType) {
                case PictureConfig.TYPE_VIDEO:
                    // 预览视频
                    PictureSelector.create(PhotoFragment.this).externalPictureVideo(media.getPath());
                    break;
                case PictureConfig.TYPE_AUDIO:
                    // 预览音频
                    PictureSelector.create(PhotoFragment.this).externalPictureAudio(media.getPath());
                    break;
                default:
                    // 预览图片
                    List<GoodsPickerInfo> data = new ArrayList<>();
                    for (LocalMedia localMedia : this.selectList) {
                        // A media id missing from pickerMap adds a null entry, so the preview list
                        // stays aligned with positions.
                        data.add(pickerMap.get(String.valueOf(localMedia.getId())));
                    }
                    // The preview opens at the tapped position with request code 213.
                    startForResult(PreviewFragment.newInstance(data, position), 213);
                    break;
            }
        });

        // Skipped on restore so a recreated fragment does not reopen the edit screen for the
        // argument media.
        if (savedInstanceState == null) {
            initRecyclerData();
        }
    }

    //初始化图片数据
    private void initRecyclerData() {
        // Needs the arguments set by newInstance, since getArguments() is used without a null
        // check.
        ArrayList<LocalMedia> mediaList = getArguments().getParcelableArrayList("arg_tag");
        if (CheckUtils.isEmpty(mediaList)) return;
        //启动图片编辑Fragment
        start(PhotoEditFragment.newInstance(mediaList.get(0))); //取集合的第一项
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Tags are loaded when the fragment is first lazily shown, not in init.
        getTagsData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // 例如 LocalMedia 里面返回四种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                    // 4.media.getOriginalPath()); media.isOriginal());为true时此字段才有值
                    // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                    int sCount = selectList.size();
                    // When ProjectUtils.isChildList accepts the pair and the count grew by exactly
                    // one, e.g. 3 held and 4 returned, only the added media from getAddData goes
                    // to PhotoEditFragment and the selection is not replaced here; with 3 held and
                    // 5 returned the code falls through to a full replace.
                    if (ProjectUtils.isChildList(selectList, this.selectList)
                            && sCount - defaultSelectNum == 1) { //选择了新的图片，跳转到编辑界面
                        start(PhotoEditFragment.newInstance(ProjectUtils.getAddData(selectList, this.selectList)));
                        return;
                    }
                    // With a prior selection that isChildList rejects, every media returned by
                    // getDifferenceSet loses its pickerMap entry.
                    if (!CheckUtils.isEmpty(this.selectList) && !ProjectUtils.isChildList(selectList, this.selectList)) {
                        List<LocalMedia> collection = ProjectUtils.getDifferenceSet(selectList, this.selectList);
                        for (LocalMedia localMedia : collection) {
                            pickerMap.remove(String.valueOf(localMedia.getId()));
                        }
                    }
                    // The picker result becomes the new display order, and the count is reset to
                    // match it.
                    this.selectList = selectList;
                    defaultSelectNum = selectList.size();
                    mAdapter.setList(selectList);

                    // New infos are made only for ids not already mapped, so existing
                    // GoodsPickerInfo objects survive a re-pick unchanged.
                    for (LocalMedia localMedia : selectList) {
                        if (!pickerMap.containsKey(String.valueOf(localMedia.getId()))) {
                            pickerMap.put(String.valueOf(localMedia.getId()), new GoodsPickerInfo(localMedia));
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;//Activity.RESULT_OK
        if (data == null) return;
        switch (requestCode) {
            // 211 is the code onViewClicked uses for TagFragment, and 212 the one it uses for
            // LocateFragment.
            case 211: //标签选择
                setLabelsViewSelectData(data);
                break;
            case 212: //定位选择
                String location = data.getString("arg_tag");
                // An empty location string leaves the previous text in place.
                if (!StringUtils.isEmpty(location)) {
                    mTvLocation.setText(location);
                }
                break;
        }
    }

    private void setLabelsViewSelectData(Bundle data) {
        // Each returned tag is matched by id against the displayed labels to collect indexes:
        // labels a, b, c and returned ids b, c give selects [1, 2].
        List<TagTypeInfo> selectDatas = (List<TagTypeInfo>) data.getSerializable("arg_tag");
        List<Integer> selects = new ArrayList();
        List<TagTypeInfo> labels = mLabelsView.getLabels();
        for (TagTypeInfo selectData : selectDatas) {
            // The bound re-reads getLabels().size() on each pass while the elements come from the
            // cached labels list.
            for (int i = 0; i < mLabelsView.getLabels().size(); i++) {
                if (StringUtils.equals(selectData.getId(), labels.get(i).getId())) {
                    // A tag id returned twice adds its index twice.
                    selects.add(i);
                }
            }
        }
        mLabelsView.setSelects(selects);

    }

    private void clearCache() {
        // Nothing is cleared while the fragment has no host activity.
        if (_mActivity != null) {
            // The request code must match the check in onRequestPermissionsResult.
            if (PermissionChecker.checkSelfPermission(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PictureFileUtils.deleteAllCacheDirFile(_mActivity);
            } else {
                PermissionChecker.requestPermissions(_mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PictureConfig.APPLY_STORAGE_PERMISSIONS_CODE) {
            for (int i = 0; i < grantResults.length; i++) {
                // The loop runs per result entry, so each grant deletes and each denial shows a
                // toast.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) { // 同意授权
                    // deleteCacheDirFile with ofImage targets the image cache only, narrower than
                    // the deleteAllCacheDirFile call in clearCache.
                    PictureFileUtils.deleteCacheDirFile(_mActivity, PictureMimeType.ofImage());
                } else {
                    ToastUtils.showShort(getString(R.string.picture_jurisdiction));
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            // The raw cast needs getData() to return an ArrayList. pickerMap is not saved, so
            // after restore each image gets a fresh GoodsPickerInfo built from its media and
            // earlier per-image data is gone.
            outState.putParcelableArrayList("selectorList", (ArrayList) mAdapter.getData());
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            //单图选择pickerMap结果
            case EventCode.GOODS_PICKER_RESULT:
                // A single info is stored under its media id and that media is appended to
                // selectList; an id already present is overwritten in the map but added to the
                // list a second time.
                GoodsPickerInfo pickerInfo = (GoodsPickerInfo) event.getData();
                if (pickerInfo == null) return;
                pickerMap.put(String.valueOf(pickerInfo.getLocalMedia().getId()), pickerInfo);
                selectList.add(pickerInfo.getLocalMedia());
                LogUtils.e(TAG, "init: " + pickerInfo.getLocalMedia().getPath());
                defaultSelectNum = selectList.size();
                mAdapter.setList(selectList);
                mAdapter.notifyDataSetChanged();
                break;
            //多图选择pickerMap结果
            case EventCode.GOODS_PICKER_LIST_RESULT:
                // The batch result only refreshes map entries; selectList and the count are
                // untouched, and entries for ids not in selectList are skipped later because
                // uploadImages walks selectList.
                List<GoodsPickerInfo> supplierList = (List<GoodsPickerInfo>) event.getData();
                for (GoodsPickerInfo pickerInfo1 : supplierList) {
                    pickerMap.put(String.valueOf(pickerInfo1.getLocalMedia().getId()), pickerInfo1);
                }
                break;
        }

    }

    @OnTextChanged(value = R.id.et_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterPasswordChanged(Editable s) {
        // The description is capped at three lines by deleting one character per overflowing
        // change.
        if (mEtContent.getLineCount() > 3) {
            String string = s.toString();
            int selection = mEtContent.getSelectionStart();
            int selectionEnd = mEtContent.getSelectionEnd();
            String result = "";
            // For a collapsed caret with 1 <= caret < length, the character before the caret is
            // removed: "abcd" with the caret at 2 becomes "acd". A caret at the end or a range
            // selection removes the last character instead.
            if (selection == selectionEnd && selection < string.length() && selection >= 1) {
                result = string.substring(0, selection - 1) + string.substring(selection);
            } else {
                result = string.substring(0, s.length() - 1);
            }
            mEtContent.setText(result);
            // The caret is moved to the end, so its earlier position is lost.
            mEtContent.setSelection(mEtContent.getText().length());
        }
    }

    @SingleClick
    @OnClick({R.id.rl_arrow, R.id.tv_location, R.id.tv_subtitle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_arrow: //标签编辑
                // Current selections go along so the tag screen opens with them preselected.
                startForResult(TagFragment.newInstance(mLabelsView.getSelectLabelDatas()), 211);
                break;
            case R.id.tv_location: //发布地点
                startForResult(LocateFragment.newInstance(), 212);
                break;
            case R.id.tv_subtitle: //发布
                // Checks run as tag, then title, then images; the first failure shows its toast
                // and nothing is uploaded.
                if (!checkData()) return;
                uploadImages(pickerMap);
                break;
        }
    }

    private boolean checkData() {
        if (mLabelsView.getSelectLabelsSize() < 1) {
            ToastUtils.showShort("请先选择一个标签");
            return false;
        }
        if (StringUtils.isEmpty(mEtTitle.getText())) {
            ToastUtils.showShort("标题不能为空");
            return false;
        }
        if (CheckUtils.isEmpty(selectList)) {
            ToastUtils.showShort("请先选择需要发布的图片");
            return false;
        }
        return true;
    }

    //批量上传图片，成功后把返回的链接写入对应的model，再调用发布接口
    private void uploadImages(Map<String, GoodsPickerInfo> pickerMap) {
        // An empty map ends publishing silently, with no toast.
        if (pickerMap.isEmpty()) return;
        // The upload order follows selectList's display order.
        List<GoodsPickerInfo> list = new ArrayList<>();
        // Infos are gathered in display order; media with no map entry are skipped.
        for (LocalMedia localMedia : selectList) {
            GoodsPickerInfo info = pickerMap.get(String.valueOf(localMedia.getId()));
            if (info != null) list.add(info);
        }
        List<String> filePathList = new ArrayList<String>(); //待上传图片地址，如此可批量上传
        if (CheckUtils.isEmpty(list)) return;
        for (GoodsPickerInfo pickerInfo : list) {
            // One local path per info via ProjectUtils.getLocalMediaUrl, in the same order as
            // list, so response positions can be mapped back.
            filePathList.add(ProjectUtils.getLocalMediaUrl(pickerInfo.getLocalMedia()));
        }

        Map<String, Object> params = new HashMap<>();
        // Sent as an extra part beside the files in the multipart body.
        params.put("scene", "member");

        ApiHelper.getFileApi()
                .uploadPhotos(UploadHelper.getMultipartPartImages("file", params, filePathList))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<List<FileUploadModel>>() {
                    @Override
                    protected void onSuccess(List<FileUploadModel> data) {
                        if (CheckUtils.isEmpty(data)) return;
                        for (FileUploadModel model : data) {
                            LogUtils.e(model.getUrl());
                        }
                        // URLs are matched by index, so the response must keep upload order: the
                        // second returned URL goes to the second info in list.
                        for (int i = 0; i < data.size(); i++) {
                            list.get(i).setUrl(data.get(i).getUrl());
                        }
                        submitData(list);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    //提交发布数据
    private void submitData(List<GoodsPickerInfo> list) {
        // Without a logged-in user nothing is submitted and no message is shown.
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tic", ProjectUtils.ticEncryption(userInfo.getUid()));
        List<String> ids = new ArrayList<>();
        // Only TagTypeInfo entries among the selected label data contribute ids, which are joined
        // with ProjectUtils.listToString.
        for (Object o : mLabelsView.getSelectLabelDatas()) {
            if (o instanceof TagTypeInfo) {
                ids.add(((TagTypeInfo) o).getId());
            }
        }
        params.put("typeIds", ProjectUtils.listToString(ids));
        LogUtils.e(TAG, ProjectUtils.listToString(ids));
        params.put("title", mEtTitle.getText().toString());
        // Description and address are added only when non-empty, so blank fields are left out of
        // the request instead of sent empty.
        if (!StringUtils.isEmpty(mEtContent.getText()))
            params.put("description", mEtContent.getText().toString());
        if (!StringUtils.isEmpty(mTvLocation.getText()))
            params.put("address", mTvLocation.getText().toString());
        GsonUtils.toJson(GoodsLifeInfo.conventData(list));
        // The JSON is built from list, whose infos now carry the uploaded URLs set in onSuccess.
        params.put("datajson", GsonUtils.toJson(GoodsLifeInfo.conventData(list)));

        ApiHelper.getLifeApi().releaseGoodsLife(params)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<ReleaseInfo>() {
                    @Override
                    protected void onSuccess(ReleaseInfo data) {
                        ToastUtils.showShort("发布成功");
                        // After a successful post the discovery jump event goes out, the points
                        // call starts, and the fragment pops without waiting for that call.
                        EventBusUtil.sendEvent(new Event<>(EventCode.JUMP_DISCOVERY));
                        operationIntegral();
                        pop();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    //积分操作
    private void operationIntegral() {
        // Built through RxHttpUtils.createApi with no dialog; both its result and its error are
        // ignored.
        RxHttpUtils
                .createApi(MemberApi.class)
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


    //获取标签列表
    private void getTagsData() {
        // Without a user no labels are loaded, so checkData will then stop at the tag check.
        RegisterUserModel userInfo = MyApplication.getUserInfo();
        if (userInfo == null) return;
        ApiHelper.getLifeApi()
                .getTypeList(userInfo.getUid(), ProjectUtils.ticEncryption(userInfo.getUid()))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<TagTypeInfo>>() {
                    @Override
                    protected void onSuccess(List<TagTypeInfo> data) {
                        if (data != null && data.size() > 0) {
                            // Each label shows its TagTypeInfo name.
                            mLabelsView.setLabels(data, (label, position, data1) -> data1.getName());
                            // Posted so the fold state is read after the labels are laid out; the
                            // arrow appears only when the labels are folded.
                            mLabelsView.post(() -> {
                                mRlArrow.setVisibility(mLabelsView.getFold() ? View.VISIBLE : View.GONE);
                            });
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

}
