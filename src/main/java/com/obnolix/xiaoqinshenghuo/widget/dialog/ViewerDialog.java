/*
 * Lists the online members of a live group in a bottom sheet, one page at a time, ranks them by
 * position, and leaves out the pusher. The arguments carry the group id and the pusher id.
 * onViewCreated wires the list and adapter, onActivityCreated loads page 1, and each load-more
 * callback increments page before loading the next. The response handler drops the pusher's own
 * record, replaces the list on page 1 or appends to it otherwise, and ends paging when a page
 * returns fewer than 20 records. isDestroyView makes responses that arrive after the view is gone
 * return without touching any view.
 */
package com.obnolix.xiaoqinshenghuo.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.live.LiveOnlineMemberResponse;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ViewerDialog extends BottomSheetDialogFragment {

    /**
     * Only ever set to GONE, after the first response, whether that response succeeds or fails.
     */
    private ProgressBar loadingView;
    private int topOffset = 0;
    private BottomSheetBehavior<FrameLayout> behavior;
    private ViewerAdapter viewerAdapter;
    /**
     * Records with this user id are removed from every page before display.
     */
    private String pusherId;
    /**
     * Set in onDestroyView, so network callbacks that arrive late return before touching
     * loadingView or the adapter.
     */
    private boolean isDestroyView = false;
    /**
     * 1-based page number sent with each query. It is incremented before a load-more request and
     * decremented again if that request fails.
     */
    private int page = 1;
    private OnViewerClickListener onViewerClickListener;

    public static ViewerDialog newInstance(String groupId, String pusherId) {
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        args.putString("pusherId", pusherId);
        ViewerDialog dialog = new ViewerDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ugclive_dialog_viewer_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvViewer = view.findViewById(R.id.rv_viewer);
        loadingView = view.findViewById(com.tencent.qcloud.xiaozhibo.R.id.pb_loading);
        viewerAdapter = new ViewerAdapter();
        rvViewer.setLayoutManager(new LinearLayoutManager(getContext()));
        rvViewer.setAdapter(viewerAdapter);
        // position indexes the adapter data, which already excludes the pusher, so the listener
        // receives the record of the row that was shown.
        viewerAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (null != onViewerClickListener){
                onViewerClickListener.onClick(viewerAdapter.getData().get(position));
            }
        });
        viewerAdapter.setOnLoadMoreListener(() -> {
            // page is bumped before the request so that queryGroupMember sends the next page
            // number; onError rolls it back.
            page ++;
            // Without an arguments bundle, an empty group id is sent.
            queryGroupMember(getArguments() != null ? getArguments().getString("groupId") : "");
        },rvViewer);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // pusherId must be set before the first query so that page 1 is already filtered.
        pusherId = getArguments() != null ? getArguments().getString("pusherId") : "";
        queryGroupMember(getArguments() != null ? getArguments().getString("groupId") : "");
    }

    private void queryGroupMember(String groupId){
        // Asks for 20 members per page; the same 20 is the threshold used below to detect the last
        // page.
        ApiHelper.getLifeApi().queryLiveOnlineMember(20,page,groupId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LiveOnlineMemberResponse>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (isDestroyView) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        // Undoing the increment makes a retried load-more ask for the same page
                        // again.
                        page--;
                        viewerAdapter.loadMoreFail();
                    }

                    @Override
                    protected void onSuccess(LiveOnlineMemberResponse data) {
                        if (isDestroyView) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        List<LiveOnlineMemberResponse.Record> admireList = new ArrayList<>();
                        if (data != null && data.getRecords() != null) {
                            for (LiveOnlineMemberResponse.Record record : data.getRecords()) {
                                // A null pusherId keeps every record, since equals(null) is false.
                                if (!record.getUserId().equals(pusherId)) {
                                    admireList.add(record);
                                }
                            }
                        }
                        // Page 1 replaces whatever the adapter holds; later pages append. So a
                        // page can add fewer rows than the server returned.
                        if (page == 1) {
                            viewerAdapter.setNewData(admireList);
                        } else {
                            viewerAdapter.addData(admireList);
                        }
                        viewerAdapter.loadMoreComplete();
                        // A page with fewer than 20 returned rows marks the end, so no further
                        // load-more fires.
                        if (data == null || data.getRecords() == null || data.getRecords().size() < 20){
                            // The check counts the unfiltered records, so a page of 20 that
                            // included the pusher shows 19 rows and still allows another load.
                            viewerAdapter.loadMoreEnd();
                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

        /*默认隐藏软键盘*/
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Same sizing and expansion as SupportBottomSheetDialog.onStart; getBehavior returns null
        // until this has run.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getHeight();
            bottomSheet.setBackgroundResource(R.color.transparent);
            behavior = BottomSheetBehavior.from(bottomSheet);
            // 初始为展开状态
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onDestroyView() {
        isDestroyView = true;
        super.onDestroyView();
    }

    protected int dp2px(Double dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5);
    }

    private int getHeight() {
        // Used when there is no context or no window manager; otherwise the height is the display
        // height minus topOffset.
        int height = 1920;
        if (getContext() != null) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            if (wm != null) {
                wm.getDefaultDisplay().getSize(point);
                height = point.y - getTopOffset();
            }
        }
        return height;
    }

    public int getTopOffset() {
        return topOffset;
    }

    public void setOnViewerClickListener(OnViewerClickListener onViewerClickListener) {
        this.onViewerClickListener = onViewerClickListener;
    }

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    public BottomSheetBehavior<FrameLayout> getBehavior() {
        return behavior;
    }

    /**
     * Each row shows the avatar, nickname, coin count and a rank marker taken from its list
     * position.
     */
    static class ViewerAdapter extends BaseQuickAdapter<LiveOnlineMemberResponse.Record, BaseViewHolder> {

        public ViewerAdapter() {
            super(R.layout.ugclive_viewer_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, LiveOnlineMemberResponse.Record viewer) {
            GlideLoader.loadAvatar(mContext, viewer.getFace(), (ImageView) helper.getView(R.id.iv_head_icon));
            helper.setText(R.id.tv_name, viewer.getNickName())
                    .setText(R.id.tv_praise_count, String.format(Locale.CHINA,"%s",viewer.getCoin()>0?(int) viewer.getCoin()+"":""));

            // The rank comes from adapter position, i.e. the server order with the pusher removed.
            // Positions 0 to 2 show 1 to 3, each in its own colour. Positions 3 and 4 show 4 and 5
            // in a shared colour, and every later row shows "-".
            switch (helper.getAdapterPosition()) {
                case 0:
                    helper.setText(R.id.tv_sort, "1").setTextColor(R.id.tv_sort, Color.parseColor("#FC2844"));
                    break;
                case 1:
                    helper.setText(R.id.tv_sort, "2").setTextColor(R.id.tv_sort, Color.parseColor("#FF5B0D"));
                    break;
                case 2:
                    helper.setText(R.id.tv_sort, "3").setTextColor(R.id.tv_sort, Color.parseColor("#FFA10D"));
                    break;
                case 3:
                case 4:
                    helper.setText(R.id.tv_sort, "" + (helper.getAdapterPosition() + 1)).setTextColor(R.id.tv_sort, Color.parseColor("#999999"));
                    break;
                default:
                    helper.setText(R.id.tv_sort, "-").setTextColor(R.id.tv_sort, Color.parseColor("#999999"));
                    break;
            }
        }
    }

    /**
     * Receives the record of the member whose row was tapped.
     */
    public interface OnViewerClickListener{
        void onClick(LiveOnlineMemberResponse.Record record);
    }
}
