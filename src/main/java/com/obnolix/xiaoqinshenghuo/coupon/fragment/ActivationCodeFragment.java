/*
 * Shows the user's paged list of activation codes and lets them redeem a typed or listed code,
 * copy it, or share it as a mini-program card. init builds the list and loads page one.
 * Pull-to-refresh and load-more both call requestData, which keeps page and dataDTOList in step
 * with the adapter and switches to a recommendation panel when the first page is empty. Both
 * redeem buttons go through checkData. It either shows a content-choice dialog (type 1) or calls
 * useCDK at once, and useCDK reloads page one and shows a result dialog whose confirm button
 * navigates through the event bus. Static CouponStants lists are filled here before the choice
 * dialog is shown.
 */
package com.obnolix.xiaoqinshenghuo.coupon.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.coupon.CouponStants;
import com.obnolix.xiaoqinshenghuo.coupon.RecommendDataView;
import com.obnolix.xiaoqinshenghuo.coupon.adapter.ActCodeAdapter;
import com.obnolix.xiaoqinshenghuo.coupon.callback.OnSelectedPackListenter;
import com.obnolix.xiaoqinshenghuo.coupon.dialog.ChooseGiftpackContentDialog;
import com.obnolix.xiaoqinshenghuo.coupon.model.ActivationCode;
import com.obnolix.xiaoqinshenghuo.coupon.model.GiftpackDetail;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventBusUtil;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.observer.BaseResponse;
import com.obnolix.xiaoqinshenghuo.observer.CommonObserver;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.utils.CheckUtils;
import com.obnolix.xiaoqinshenghuo.utils.ClipboardUtils;
import com.obnolix.xiaoqinshenghuo.utils.ShareController;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换券/激活码
 * */
public class ActivationCodeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Views below are assigned by ActivationCodeFragment_ViewBinding from the fragment's layout
     * and set back to null when it unbinds.
     */
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.layout_data)
    LinearLayout layoutData;
    @BindView(R.id.layout_recommend)
    LinearLayout layoutRecommend;
    @BindView(R.id.recyclerView_recommend)
    RecyclerView mRecyclerViewRecommend;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private ActCodeAdapter mAdapter;
    /**
     * Last requested page, starting at 1; requestData resets it on refresh, increments it before a
     * load-more and rolls it back if that load fails.
     */
    private int page = 1;
    /**
     * Created lazily on the first successful share and released in onDestroyView.
     */
    private ShareController shareController;

    /**
     * Backing list handed to the adapter; cleared and refilled on a first-page load, appended to
     * on load-more. The copy button reads codes from this list by position.
     */
    private List<ActivationCode.DataDTO> dataDTOList = new ArrayList<>();

    /**
     * Arguments bundle is empty; the fragment takes no parameters.
     */
    public static ActivationCodeFragment newInstance() {
        Bundle args = new Bundle();
        ActivationCodeFragment fragment = new ActivationCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activation_code;
    }

    @Override
    public void init(Bundle saveInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        CouponStants.isLibaoShop = false;
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new ActCodeAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Type 0 means refresh: page resets to 1 and the list contents are replaced.
        requestData(0);

        // A row opens a detail screen only when it is item type 0, unused, not invalid and not
        // share status 2 (a null status counts as not shared). Example: cdk_type 1 with gift_type
        // 3 opens ApplicableGoodsFragment, any other gift type opens ApplicableOtherFragment, and
        // cdk_type 0 opens the gift pack detail for the row's type.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivationCode.DataDTO dataDTO = mAdapter.getData().get(position);
            if (dataDTO.getItemType() == 0) {
                if (dataDTO.getIs_use() == 0 && dataDTO.getIs_invalid() == 0 &&
                        (dataDTO.getShare_status() == null || dataDTO.getShare_status() != 2)) {
                    if (dataDTO.getCdk_type() == 1) {
                        // Writes the gift type and the MyApplication flag into static state before
                        // navigating; both outlive this screen.
                        CouponStants.applicableContent = dataDTO.getGifts().getGift_type();
                        MyApplication.isNotMyGiftpack = true;
                        if (dataDTO.getGifts().getGift_type() == 3) {
                            start(ApplicableGoodsFragment.newInstance(dataDTO.getGifts(), true));
                        } else {
                            start(ApplicableOtherFragment.newInstance(dataDTO.getGifts()));
                        }
                    } else if (dataDTO.getCdk_type() == 0) {
                        start(GiftPackDetailFragment.newInstance(dataDTO.getType()));
                    }
                }
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.copy) {
                ClipboardUtils.copyText(_mActivity, dataDTOList.get(position).getCdkey());
                ToastUtils.showShort("已复制到粘贴板");
            } else if (view.getId() == R.id.btn_act) {
                // The activate button redeems the row's code through the same checkData path as a
                // typed code, but only for unused, valid rows; share status is not checked here.
                ActivationCode.DataDTO dataDTO = mAdapter.getData().get(position);
                if (dataDTO.getItemType() == 0) {
                    if (dataDTO.getIs_use() == 0 && dataDTO.getIs_invalid() == 0) {
                        checkData(dataDTO.getCdkey(), position);
                    }
                }
            } else if (view.getId() == R.id.btn_send) {
                send(position);
            }
        });
    }

    /**
     * Asks the server to mark the code as shared, and on success opens a mini-program share. Its
     * title names the gift category and its path is APPLETS_ACT_CODE filled with the code and the
     * user's uid, or an empty uid when there is no user info. Only unused, valid rows of item type
     * 0 are sent, and mDialog is handed to the scheduler transformer.
     */
    private void send(int position) {
        ActivationCode.DataDTO item = mAdapter.getData().get(position);
        if (item.getItemType() == 0) {
            if (item.getIs_use() == 0 && item.getIs_invalid() == 0) {
                RxHttpUtils.createApi(GiftsApi.class)
                        .share_cdk(item.getCdkey())
                        .compose(Transformer.switchSchedulers(mDialog))
                        .subscribe(new CommonObserver<BaseResponse<String>>() {
                            @Override
                            protected void onSuccess(BaseResponse<String> o) {
                                // Skips all UI work if the view was torn down while the request
                                // was in flight.
                                if (isDestroyView) return;
                                if (o.isSuccess()) {
                                    // cdk_type 0 always uses the gift pack label; otherwise the
                                    // label stays empty when gifts is null or gift_type is outside
                                    // 0 to 4.
                                    String name = "";
                                    if (item.getCdk_type() == 0) {
                                        name = "礼包";
                                    } else if (item.getGifts() != null) {
                                        int type = item.getGifts().getGift_type();
                                        switch (type) {
                                            case 0:
                                                name = "活动";
                                                break;
                                            case 1:
                                                name = "乐园";
                                                break;
                                            case 2:
                                                name = "饮品";
                                                break;
                                            case 3:
                                                name = "商品";
                                                break;
                                            case 4:
                                                name = "服务";
                                                break;
                                        }
                                    }
                                    // Reused for later shares until onDestroyView releases it.
                                    if (shareController == null) {
                                        shareController = ShareController.Companion.of(_mActivity);
                                    }
                                    shareController.shareWXMiniProgram(
                                            "送你一张“" + name + "”兑换券，赶快领取使用吧",
                                            "",
                                            R.drawable.jhm_share_img,
                                            String.format(ApiUrl.APPLETS_ACT_CODE, item.getCdkey(), MyApplication.getUserInfo() != null ? MyApplication.getUserInfo().getUid() : ""));
                                } else {
                                    ToastUtils.showShort(o.getMsg());
                                }
                            }

                            @Override
                            protected void onError(String errorMsg) {

                            }
                        });
            }
        }
    }

    /**
     * Type 0 refreshes from page 1; any other type loads the next page of 20. Example: after two
     * load-mores page is 3; if the next load-more fails, page goes to 4 and back to 3, so a retry
     * asks for page 4 again.
     */
    final void requestData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(GiftsApi.class).getCDKList(20, page)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ActivationCode>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Rolled back before the destroy check, so the counter stays right even
                        // when the view is already gone.
                        if (type != 0) {
                            page--;
                        }
                        if (hasDestroy()) {
                            return;
                        }
                        // Only types 0 and 1 stop an indicator, and this file calls requestData
                        // with just those two.
                        switch (type) {
                            case 0:
                                mRefreshLayout.finishRefresh();
                                break;
                            case 1:
                                mRefreshLayout.finishLoadMore();
                                break;
                        }
                    }

                    @Override
                    protected void onSuccess(ActivationCode data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are stopped, whichever action started the request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // An empty first page hides the list and shows recommended gift packs,
                        // where a pick opens that pack's detail. An empty later page only shows a
                        // no-more toast and leaves the list as it was.
                        if (data == null || CheckUtils.isEmpty(data.getData())) {
                            if (type == 0) {
                                // Clears the adapter only; dataDTOList keeps its old rows until
                                // the next non-empty first page.
                                mAdapter.setNewData(null);
                                layoutData.setVisibility(View.GONE);
                                layoutRecommend.setVisibility(View.VISIBLE);
                                new RecommendDataView(_mActivity, mRecyclerViewRecommend, giftpackInfo -> start(GiftPackDetailFragment.newInstance(giftpackInfo.getId()))).loadRecommendData();
                            } else {
                               ToastUtils.showShort(R.string.nomore);
                            }
                        } else {
                            layoutData.setVisibility(View.VISIBLE);
                            layoutRecommend.setVisibility(View.GONE);
                            if (type == 0) {
                                // The same list object is passed to the adapter on every load,
                                // whether refreshed or appended.
                                dataDTOList.clear();
                                dataDTOList.addAll(data.getData());
                                mAdapter.setNewData(dataDTOList);
                            } else {
                                dataDTOList.addAll(data.getData());
                                mAdapter.setNewData(dataDTOList);
                            }
                        }

                    }
                });

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestData(0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        requestData(1);
    }

    /**
     * Called through the binding's debounced click listener. A blank or whitespace-only entry is
     * rejected with a toast; otherwise the trimmed code goes to checkData with position -1, since
     * it has no row.
     */
    @OnClick({R.id.use})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.use) {
            if (TextUtils.isEmpty(code.getText().toString().trim())) {
                ToastUtils.showShort("请输入激活码");
                return;
            }
            checkData(code.getText().toString().trim(), -1);
        }

    }

    /**
     * Redeems cdk, passing typeId only when a content choice was made and null otherwise. After
     * success the progress dialog stays up for 2000 ms, then page one is reloaded and a result
     * dialog offers continue (just closes) or confirm. Confirm posts START_FRAGMENT_IN_MAIN:
     * results 0 and 1 open BigGiftpackFragment, 2 opens CouponCenterFragment, and any other value
     * only closes the dialog.
     */
    private void useCDK(Integer typeId, String cdk, int position) {
        mDialog.show();
        RxHttpUtils.createApi(GiftsApi.class).useCDK(typeId, cdk)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<Integer>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // Dismisses the dialog opened at the start so it does not stay up after a
                        // failure.
                        mDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Integer data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Delays the list refresh and result dialog by 2000 ms after the server
                        // confirms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mDialog.dismiss();
                                // Checked again because the view may be destroyed during the
                                // delay; the dismiss comes first so the dialog is never left
                                // showing.
                                if (hasDestroy()) {
                                    return;
                                }
                                requestData(0);

                                CustomDialog.build((AppCompatActivity) _mActivity, R.layout.dialog_activation_code, (dialog1, v) -> {
                                    v.findViewById(R.id.goon).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog1.doDismiss();
                                        }
                                    });
                                    v.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog1.doDismiss();
                                            if (data == 0) {
                                                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(BigGiftpackFragment.newInstance())));
                                            } else if (data == 1) {
                                                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(BigGiftpackFragment.newInstance())));
                                            } else if (data == 2) {
                                                EventBusUtil.sendEvent(new Event<>(EventCode.START_FRAGMENT_IN_MAIN, new StartBrotherEvent(CouponCenterFragment.newInstance(true))));
                                            }
                                        }
                                    });
                                })
                                        .setAlign(CustomDialog.ALIGN.DEFAULT)
                                        .show();
                            }
                        }, 2000);
                    }
                });
    }

    /**
     * Fetches what the code contains before redeeming. Type 1 means the user must pick contents:
     * the choice lists are copied into CouponStants, a bottom dialog with setOutCancel(false) is
     * shown, and the chosen typeId goes to useCDK. A null or other type redeems at once with no
     * typeId; a failed lookup does nothing here.
     */
    private void checkData(final String cdk, int position) {
        RxHttpUtils.createApi(GiftsApi.class).getCDKContent(cdk)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GiftpackDetail>() {

                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(GiftpackDetail data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (data.getType() != null && data.getType() == 1) {
                            // Cleared before filling so choices from an earlier code do not
                            // remain.
                            CouponStants.chooseItemsDTOS.clear();
                            CouponStants.pricesDTOList.clear();
                            CouponStants.chooseItemsDTOS.addAll(data.getChoose_items());
                            CouponStants.pricesDTOList.addAll(data.getGift_type_prices());
                            ChooseGiftpackContentDialog chooseGiftpackContentDialog = ChooseGiftpackContentDialog.newInstance(_mActivity, true, false, 0);
                            chooseGiftpackContentDialog.setGravity(Gravity.BOTTOM).setOutCancel(false)
                                    .show(getFragmentManager());
                            // Listener is attached after show; of the selection only typeId is
                            // used.
                            chooseGiftpackContentDialog.setResultListener(new OnSelectedPackListenter() {
                                @Override
                                public void onSuccess(int chooseGroupId, int typeId, int sceneId,
                                                      int sceneType, double facePrice, double originalPrice,
                                                      double deposit, double groutPrice) {
                                    useCDK(typeId, cdk, position);
                                }
                            });
                        } else {
                            useCDK(null, cdk, position);
                        }
                    }
                });
    }

    /**
     * Releases the share controller before the view goes away; a later share creates a new one.
     */
    @Override
    public void onDestroyView() {
        if (shareController != null) {
            shareController.release();
            shareController = null;
        }
        super.onDestroyView();
    }
}
