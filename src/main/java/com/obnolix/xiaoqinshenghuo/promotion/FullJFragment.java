/*
 * Shows a promotion's goods in a two-column staggered grid below a header that holds a cover image
 * and an optional coupon card. When the fragment is first shown, queryTop sends two independent
 * requests. The stage request supplies the cover and the stageId that query needs, and the coupon
 * request fills the header and wires its claim button. query then loads pages of 20 goods, and the
 * load-more listener, query and its error handler all share the page counter.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.api.GiftsApi;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.decoration.MMStaggeredGridLayoutManager;
import com.obnolix.xiaoqinshenghuo.glide.GlideLoader;
import com.obnolix.xiaoqinshenghuo.model.DataModel;
import com.obnolix.xiaoqinshenghuo.model.mall.PromoGoodsEntity;
import com.obnolix.xiaoqinshenghuo.model.mall.PromoMJCoupon;
import com.obnolix.xiaoqinshenghuo.model.mall.SecKillTabEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.promotion.adapter.FullJAdapter;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.utils.ProjectUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FullJFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private FullJAdapter fullJAdapter;

    /**
     * Read from the arguments in init. It stays null until the stage request succeeds, and query
     * is only started after it is set.
     */
    private String promoId;
    private String stageId;
    /**
     * A 1-based page number, advanced before each load-more request and rolled back on failure.
     */
    private int page = 1;

    private ImageView ivCover;
    LinearLayout frameLayout;
    TextView tvTitle;
    TextView tvDate;
    TextView tvAmount;
    private TextView tvAmountSymbol;
    ImageView ivGet;

    public static FullJFragment newInstance(String promoId) {
        FullJFragment fragment = new FullJFragment();
        Bundle args = new Bundle();
        args.putString("promoId", promoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Assumes the fragment was built through newInstance; otherwise getArguments is null here.
        promoId = getArguments().getString("promoId");
        rvList.setAdapter(fullJAdapter = new FullJAdapter());

        // Inflated against the list's parent to get layout params but not attached, since the
        // adapter takes it as its header.
        View head = getLayoutInflater().inflate(R.layout.layout_full_j_header, (ViewGroup) rvList.getParent(), false);
        // This id comes from a different R class than the other header views.
        ivCover = head.findViewById(com.tencent.qcloud.xiaozhibo.R.id.iv_cover);
        ivGet = head.findViewById(R.id.iv_get);
        tvAmountSymbol = head.findViewById(R.id.tv_fl_amount_symbol);
        tvAmount = (TextView) head.findViewById(R.id.tv_fl_amount);
        tvTitle = (TextView) head.findViewById(R.id.tv_fl_title);
        tvDate = (TextView) head.findViewById(R.id.tv_fl_date);

        frameLayout = head.findViewById(R.id.fl_fl);

        // Lets the header show together with the adapter's empty view while the list has no items,
        // which is the state until the first page arrives.
        fullJAdapter.setHeaderAndEmpty(true);
        fullJAdapter.setHeaderView(head);

        MMStaggeredGridLayoutManager ms = new MMStaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        // GAP_HANDLING_NONE stops items from being moved between the two columns to fill gaps
        // after layout.
        ms.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        rvList.setLayoutManager(ms);
        // The position indexes the adapter's data list directly, and the goods and sku ids are
        // passed on as strings.
        fullJAdapter.setOnItemClickListener((adapter, view, position) -> start(GoodsInfoFragment.Companion.newInstance(fullJAdapter.getData().get(position).getGoodsId() + "", fullJAdapter.getData().get(position).getSkuId() + "")));

        // The page is advanced before the request so that query sends the next page number.
        fullJAdapter.setOnLoadMoreListener(() -> {
            page++;
            query();
        }, rvList);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Runs once the fragment is first made visible, after init has built the views that the
        // callbacks write into.
        queryTop();
    }


    private void queryTop() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("promo_id", promoId);

        // Only this request passes mDialog to the scheduler transformer. Its errors are ignored,
        // which leaves the grid empty.
        ApiHelper.getMallApi().queryPromoStage(map)
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new DataObserver<List<SecKillTabEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<SecKillTabEntity> secKillTabEntities) {
                        // Responses can arrive after the view is destroyed, when the header views
                        // are gone, so the result is dropped then.
                        if (isDestroyView) {
                            return;
                        }
                        // Only the first stage is used. An empty list means no goods request is
                        // ever sent.
                        if (!secKillTabEntities.isEmpty()) {
                            SecKillTabEntity secKillTabEntity = secKillTabEntities.get(0);
                            GlideLoader.loadUrlImage(_mActivity, secKillTabEntity.getImgUrl(), ivCover);
                            stageId = secKillTabEntity.getId();
                            query();
                        }
                    }
                });
        // Runs in parallel with the stage request, so the coupon card and the goods can fill in
        // either order.
        ApiHelper.getMallApi().queryPromoMJCoupon(promoId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PromoMJCoupon>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(PromoMJCoupon promoMJCoupon) {
                        if (isDestroyView) {
                            return;
                        }
                        // Without a coupon, the card keeps the visibility set in the layout.
                        if (promoMJCoupon != null) {

                            frameLayout.setVisibility(View.VISIBLE);
                            tvTitle.setText(promoMJCoupon.getTitle());
                            // With no start time, a fixed long-term label is shown. Otherwise the
                            // text is the start and end joined by a wave dash, with every slash
                            // turned into a dash and a missing end left blank.
                            if (TextUtils.isEmpty(promoMJCoupon.getStartTime())) {
                                tvDate.setText("长期有效");
                            } else {
                                tvDate.setText(TextUtils.isEmpty(promoMJCoupon.getStartTime()) ? "" : promoMJCoupon.getStartTime().replace("/", "-") + "～" + (TextUtils.isEmpty(promoMJCoupon.getEndTime()) ? "" : promoMJCoupon.getEndTime().replace("/", "-")));
                            }
                            // Picks the claimable image while claims remain. For example, a count
                            // of 0 with a limit of 1 shows it, and a count of 1 with a limit of 1
                            // shows the used-up image.
                            if (promoMJCoupon.getLqCount() < promoMJCoupon.getLqLimit()) {
                                ivGet.setImageResource(R.mipmap.img_fl_right);
                            } else {
                                ivGet.setImageResource(R.mipmap.img_fl_right_);
                            }
                            tvAmount.setText(ProjectUtils.buildAmount2Int(promoMJCoupon.getCouponPrice())
                            );
                            // Each tap sends a claim request for this coupon id. The listener
                            // keeps the coupon object, so later taps see the updated count.
                            ivGet.setOnClickListener(v -> {
                                RxHttpUtils.createApi(GiftsApi.class).receivCeoupon(promoMJCoupon.getCouponId())
                                        .compose(Transformer.switchSchedulers())
                                        .subscribe(new DataObserver<DataModel>() {
                                            @Override
                                            protected void onError(String errorMsg) {

                                            }

                                            @Override
                                            protected void onSuccess(DataModel dataModel) {
                                                // hasDestroy guards this callback the same way
                                                // isDestroyView guards the loads.
                                                if (hasDestroy()) {
                                                    return;
                                                }
                                                ToastUtils.showShort("领取成功!");
                                                // The count is updated locally instead of being
                                                // fetched again. With a limit of 2, the first
                                                // success moves the count from 0 to 1 and leaves the
                                                // button on; the second reaches 2 and disables it.
                                                promoMJCoupon.setLqCount(promoMJCoupon.getLqCount() + 1);
                                                if (promoMJCoupon.getLqCount() >= promoMJCoupon.getLqLimit()) {
                                                    //领取完了
                                                    ivGet.setEnabled(false);
                                                    ivGet.setImageResource(R.mipmap.img_fl_right_);
                                                }
                                            }
                                        });
                            });
                        }
                    }
                });
    }

    /**
     * Builds the goods request for the current page and stage. type is always 1 here, and the page
     * size of 20 is the threshold used below to detect the last page.
     */
    private void query() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_no", page);
        map.put("page_size", 20);
        map.put("type", 1);
        map.put("promo_id", promoId);
        map.put("stage_id", stageId);
        ApiHelper.getMallApi().queryPromoGoodsMJ(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BaseListEntity<PromoGoodsEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Rolling back lets the next load-more retry the same page; page 1 is
                        // never lowered.
                        if (page != 1) {
                            page--;
                        }
                        fullJAdapter.loadMoreFail();
                    }

                    @Override
                    protected void onSuccess(BaseListEntity<PromoGoodsEntity> promoGoodsEntityBaseListEntity) {
                        // Page 1 replaces the list and later pages append. A page with fewer than
                        // 20 items, such as 13, stops further load-more, while a full page of 20
                        // leaves it on.
                        if (page == 1) {
                            fullJAdapter.setNewData(promoGoodsEntityBaseListEntity.getData());
                        } else {
                            fullJAdapter.addData(promoGoodsEntityBaseListEntity.getData());
                            fullJAdapter.loadMoreComplete();
                            if (promoGoodsEntityBaseListEntity.getData().size() < 20) {
                                fullJAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_full_j;
    }
}
