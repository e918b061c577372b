/*
 * Shows one member's notes in a two-column grid, loaded 20 at a time from the life API, and lets
 * the viewer like a note, see why a note is pending, rejected or taken down, and then delete or
 * edit it. init reads the member id and user id from the arguments that newInstance writes.
 * onActivityCreated loads the first page, and the adapter's load-more callback asks for each next
 * page. The page counter, totalCount and the adapter's data are shared by every request callback
 * and by onEventBusCome, which reloads for a new member or after an edit and drops deleted notes.
 * Opening a note posts a StartBrotherEvent that carries the photo or video fragment to show.
 */
package com.obnolix.xiaoqinshenghuo.ui.fragment.life;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.adapter.life.NotesTypeAdapter;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.SimpleGridDecoration;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.life.LifeNoteDataEntity;
import com.obnolix.xiaoqinshenghuo.model.life.LifeReportEntity;
import com.obnolix.xiaoqinshenghuo.model.life.NoteRecordEntity;
import com.obnolix.xiaoqinshenghuo.model.life.TiktokArgs;
import com.obnolix.xiaoqinshenghuo.model.passport.RegisterUserModel;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.tiktok.TikTokFragmentFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.PublishActivity;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;
import com.obnolix.xiaoqinshenghuo.utils.RequestBodyFactory;
import com.obnolix.xiaoqinshenghuo.widget.dialog.AlertDialog;
import com.obnolix.xiaoqinshenghuo.widget.dialog.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class NotesListFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    /**
     * fid is the member whose notes are listed. Event RELOAD_BY_UID can replace it, and an empty value stops
     * every list request.
     */
    private String fid = "";
    /**
     * Second argument of newInstance; a video click compares it with the logged-in uid to decide
     * the TikTok args' more flag.
     */
    private String userId = "";
    /**
     * One-based number of the page last asked for: reset to 1 on a fresh load, raised by one for
     * each append and lowered again if that append fails.
     */
    private int page = 1;
    /**
     * Page count from ProjectUtils.getTotalPageSize of the server total; appends stop once page
     * reaches it.
     */
    private int totalCount = 1;
    /**
     * Set only through setFollow; copied into a video note as 1 or 0 just before the video feed
     * opens.
     */
    private boolean isFollow = false; //是否是我的关注

    private NotesTypeAdapter mAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_notes_list;
    }

    /**
     * The keys "arg_tag" and "userId" must match the ones init reads back.
     */
    public static NotesListFragment newInstance(String memberId, String userId) {
        Bundle args = new Bundle();
        NotesListFragment fragment = new NotesListFragment();
        args.putString("arg_tag", memberId);
        args.putString("userId",userId);
        fragment.setArguments(args);
        return fragment;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isFollow() {
        return isFollow;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireNonNull throws when the fragment has no arguments; a missing key still yields
        // null, which requestData treats as empty and skips.
        fid = Objects.requireNonNull(getArguments()).getString("arg_tag");
        userId = Objects.requireNonNull(getArguments()).getString("userId");
        initRecycler();
    }

    private void initRecycler() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.addItemDecoration(new SimpleGridDecoration(_mActivity, 6, ContextCompat.getColor(_mActivity, R.color.transparent), 2));
        ((SimpleItemAnimator)mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new NotesTypeAdapter();
        mAdapter.setOnItemChildClickListener((adapter,v,position)->{
            switch (v.getId()) {
                case R.id.tv_like: // 点赞
                    praise(v,position);
                    break;
                case R.id.tv_check:  //审核
                    NoteRecordEntity note = mAdapter.getData().get(position);
                    // Both audit statuses must be set. Intelligent 0 shows the pending dialog.
                    // Intelligent 1 shows the manual rejection reason when manual is 2, or else
                    // the take-down reason when disable is 1. For any other intelligent value,
                    // manual 0 shows pending, manual 1 shows the take-down reason only when
                    // disable is 1, and any other manual value shows the intelligent rejection
                    // reason. Example: intelligent 2, manual 1, disable 0 does nothing.
                    if(note.getManualAuditStatus()==null||note.getIntelligentAuditStatus()==null)
                        return;
                    if(note.getIntelligentAuditStatus()==0){
                        showConfirmDialog();
                    }else if(note.getIntelligentAuditStatus()==1){
                        if(note.getManualAuditStatus()==2){//不通过
                            showDialog("审核不通过原因：\n"+note.getManualAuditView(),position);
                        }else if(note.getDisable()==1){  //下架
                            queryOffReason(position);
                        }
                    }else if(note.getManualAuditStatus()==0){
                        showConfirmDialog();
                    }else if(note.getManualAuditStatus()==1){
                        if(note.getDisable()==1){  //下架
                            queryOffReason(position);
                        }
                    }else{
                        showDialog("审核不通过原因：\n"+note.getIntelligentAuditView(),position);
                    }
                    break;
            }
        });
        mAdapter.setOnItemClickListener((adapter,v,position)->{
            NoteRecordEntity entity = mAdapter.getItem(position);
            if(entity==null) return;
            // Type 1 opens the photo detail by note id, type 2 the video feed; any other type does
            // nothing.
            switch (entity.getType()) {
                case 1:
                    EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(
                            DiscoverTypePhotoFragment.newInstance(entity.getId())
                    )));
                    break;
                case 2:   // 视频
                    TiktokArgs args = new TiktokArgs(TiktokArgs.TIKTOK_TYPE_MEMBER_NOTES);
                    args.setMemberId(fid);
                    args.setNote(entity);
                    // This writes to the note held in the adapter's list, not to a copy made here.
                    entity.setFollow(isFollow?1:0);
                    // more is 1 only when userId is non-empty and equals the logged-in uid; an
                    // empty userId gives 0.
                    args.setMore(TextUtils.isEmpty(userId)||!userId.equals(MyApplication.getUserInfo().getUid())?0:1);
                    EventBusUtil.sendEvent(new Event<>(eventCode(), new StartBrotherEvent(
                            TikTokFragmentFragment.newInstance(args)
                    )));
                    break;
            }
        });
        // Load-more always asks for the next page (type 1).
        mAdapter.setOnLoadMoreListener(()->requestData(1), mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first page is requested here; the lazy-init and visibility hooks above only call
        // super.
        requestData(0);
    }

    /**
     * 获取用户作品列表
     */
    private void requestData(int type) {
        RegisterUserModel user = MyApplication.getUserInfo();
        // Returns without touching load-more when there is no logged-in user or no member id.
        if (user == null || TextUtils.isEmpty(fid)) return;
        // Load-more stays off while a request runs, so scrolling can't start a second page; only a
        // success or a failed append turns it back on.
        mAdapter.setEnableLoadMore(false);
        Map<String, Object> args = new HashMap<>();
        // Both keys carry the listed member's id.
        args.put("userId", fid);
        args.put("nUserId", fid);
        args.put("types","1,2");
        if (type == 0) {
            // Drops any reply still pending under the same tag, so an older page or member can't
            // land after the reset.
            RxHttpUtils.cancel("request_note_list");
            page = 1;
        } else {
            page++;
        }
        args.put("current", page);
        args.put("size", 20);
        // When another member's list is shown, disable 0 is sent, so notes with disable 1, which
        // the audit click treats as taken down, are asked to be left out.
        if(!fid.equals(user.getUid())){
            args.put("disable",0);
        }
        ApiHelper.getLifeApi().queryNotesByUserId(args)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LifeNoteDataEntity>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (type == 1) {
                            // Rolling page back makes the retry ask for the same page again.
                            page--;
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    protected void onSuccess(LifeNoteDataEntity model) {
                        mAdapter.setEnableLoadMore(true);
                        if (type == 0) {
                            mAdapter.setNewData(model.getRecords());
                            // totalCount is set only on a first-page load; appended pages check
                            // it against the current page.
                            totalCount = ProjectUtils.getTotalPageSize(model.getTotal());
                            // Example: with 3 pages, loading page 1 keeps load-more on; the second
                            // append reaches page 3, and 3 <= 3 ends it.
                            if(totalCount<=page){
                                mAdapter.loadMoreEnd();
                            }
                        }else{
                            mAdapter.addData(model.getRecords());
                            if(totalCount<=page){
                                mAdapter.loadMoreEnd();
                            }else{
                                mAdapter.loadMoreComplete();
                            }
                        }
                        // The empty image follows the whole adapter list after each successful
                        // load, not just the page received.
                        if(mAdapter.getData().isEmpty()){
                            ivEmpty.setVisibility(View.VISIBLE);
                        }else{
                            ivEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    protected String setTag() {
                        // Same tag that requestData and onDestroyView cancel.
                        return "request_note_list";
                    }
                });
    }


    private void showConfirmDialog(){
        ConfirmDialog.Companion.newInstance("正在审核中，请耐心等待。",
                "知道了").show(getChildFragmentManager(),"confirmDialog");
    }

    /**
     * 查询下架原因
     */
    private void queryOffReason(int position){
        // Failures are ignored; on success the reason is shown in the same delete/edit dialog used
        // for rejections.
        ApiHelper.getLifeApi().queryOffReason(2,
                mAdapter.getData().get(position).getId())
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<LifeReportEntity>() {
                    @Override
                    protected void onSuccess(LifeReportEntity entity) {
                        // 下架原因
                        showDialog("违规下架原因：\n"+entity.getHandleReason(),position);
                    }

                    @Override
                    protected void onError(String errorMsg) { }
                });
    }

    /**
     * 审核不通过提示框
     */
    private void showDialog(String msg,int position){
        // tv_cancel opens the delete confirmation and tv_done opens the publish screen to edit the
        // note, both for the position captured when this dialog was built.
        AlertDialog dialog = AlertDialog.Companion.newInstance(msg,"删除","编辑");
        dialog.setCallback((v)->{
            if(v.getId()==R.id.tv_cancel){
                AlertDialog dialog2 = AlertDialog.Companion.newInstance("删除之后不可恢复，是否删除？",
                        "取消", "删除");
                dialog2.setCallback((v2)->{
                    if(v2.getId()==R.id.tv_done){
                        deleteNotes(position);
                    }
                    return null;
                });
                dialog2.show(getChildFragmentManager(),"delDialog");
            }else if(v.getId()==R.id.tv_done){
                PublishActivity.Companion.publishEdit(requireContext(),mAdapter.getData().get(position));
            }
            return null;
        });
        dialog.show(getChildFragmentManager(),"AlertDialog");
    }

    /**
     * 删除
     */
    private void deleteNotes(int position){
        RegisterUserModel user = MyApplication.getUserInfo();
        // The note is kept so that onSuccess can check that the same object still sits at
        // position.
        final NoteRecordEntity entity = mAdapter.getData().get(position);
        ApiHelper.getLifeApi().deleteNoteById(entity.getId(),user.getUid())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {
                    @Override
                    protected void onError(String errorMsg) { }

                    @Override
                    protected void onSuccess(DataModel model) {
                        // Event NOTE_BY_DELETE_MEMBER carries the deleted note; onEventBusCome removes the note with
                        // the same id.
                        EventBusUtil.sendEvent(new Event<>(EventCode.NOTE_BY_DELETE_MEMBER,entity));
                        ToastUtils.showShort("删除成功");
                        // If the list was reloaded, or the note already went through the event
                        // handler, the identity check fails and nothing else is removed.
                        if (position < mAdapter.getData().size() && mAdapter.getData().get(position) == entity) mAdapter.remove(position);
                    }
                });
    }

    /**
     * 点赞
     */
    private void praise(View v,int position){
        // The button stays disabled until the reply, so repeated taps can't send several praise
        // requests.
        v.setEnabled(false);
        final NoteRecordEntity note
                = mAdapter.getData().get(position);
        RegisterUserModel user = MyApplication.getUserInfo();
        HashMap<String,Object> map = new HashMap<>();
        map.put("praiseId",note.getId());// 笔记或评论ID
        map.put("userId",user.getUid());

        ApiHelper.getLifeApi().praise(RequestBodyFactory.buildRequestBody(map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<DataModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        v.setEnabled(true);
                    }

                    @Override
                    protected void onSuccess(DataModel model) {
                        v.setEnabled(true);
                        // The toggle is applied locally after success: ispraised 0 with 5 likes
                        // becomes 1 with 6; 1 with 6 becomes 0 with 5.
                        note.setIspraised(note.getIspraised()==1?0:1);
                        note.setPraisedNum(note.getIspraised()==1?
                                note.getPraisedNum()+1:note.getPraisedNum()-1);
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()){
            case EventCode.RELOAD_BY_UID:
                // 更新用户id数据
                Object memberId = event.getData();
                // Event data must be a String; a null id makes requestData skip.
                fid = (String) memberId;
                // The old member's notes are cleared at once, so they don't show while the new
                // list loads.
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                requestData(0);
                break;
            case EventCode.NOTE_BY_DELETE_MEMBER: // 移除笔记
                if(event.getData()!=null){
                    NoteRecordEntity record = (NoteRecordEntity) event.getData();
                    if(mAdapter.getData().isEmpty()) return;
                    // Only the first note whose id equals the event's is removed, and the handler
                    // returns there.
                    for(int i=0;i<mAdapter.getData().size();i++){
                        NoteRecordEntity entity = mAdapter.getData().get(i);
                        if(record.getId().equals(entity.getId())){
                            mAdapter.remove(i);
                            return;
                        }
                    }
                }
                break;
            case EventCode.NOTE_EDIT_COMPLETED:
                // Event NOTE_EDIT_COMPLETED reloads only when the list shows the logged-in user's own notes.
                if (fid.equals(MyApplication.getUserInfo().getUid()))
                    requestData(0);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Only the tagged list request is cancelled; like, delete and reason requests aren't
        // tagged and may still finish.
        RxHttpUtils.cancel("request_note_list");
        super.onDestroyView();
    }
}
