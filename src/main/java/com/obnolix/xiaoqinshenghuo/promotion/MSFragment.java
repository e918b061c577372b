/*
 * Lists the goods of one promotion stage page by page, with filters derived from the type, subType
 * and price-sort values. Each instance's stage, type, subType and time window come from its
 * arguments. reload and reloadByPrice restart at page 1, the load-more listener steps forward, and
 * errors step back. A tapped item opens its details through whichever parent fragment hosts this
 * list.
 */
package com.obnolix.xiaoqinshenghuo.promotion;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiHelper;
import com.obnolix.xiaoqinshenghuo.base.BaseFragment;
import com.obnolix.xiaoqinshenghuo.model.mall.PromoGoodsEntity;
import com.obnolix.xiaoqinshenghuo.observer.BaseListEntity;
import com.obnolix.xiaoqinshenghuo.observer.DataObserver;
import com.obnolix.xiaoqinshenghuo.promotion.adapter.PromoGoodsAdapter;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.widget.SimpleLoadMoreView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class MSFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private PromoGoodsAdapter seckillAdapter;

    private String stageId;
    private int page = 1;
    /**
     * Defaults to -1 when not given. type is sent to the server as the promotion kind and decides
     * whether the date line shows.
     */
    private int type = -1;
    private int subType = -1;
    @BindView(R.id.tv_date)
    TextView tvDate;
    /**
     * The price order sent for type 3 lists that have no subType. reloadByPrice replaces it, and a
     * negative value leaves it out of the request.
     */
    private int priceSort = 1;

    /**
     * Leaves start and end at 0, which affects the date line and the ended check in
     * startGoodsInfo.
     */
    public static MSFragment newInstance(int type, int subType, String stageId) {
        return newInstance(type, subType, stageId, 0, 0);
    }

    public static MSFragment newInstance(int type, int subType, String stageId, long start, long end) {
        MSFragment fragment = new MSFragment();
        Bundle args = new Bundle();
        args.putString("stageId", stageId);
        args.putInt("type", type);
        args.putInt("subType", subType);
        args.putLong("start", start);
        args.putLong("end", end);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        stageId = getArguments().getString("stageId");
        type = getArguments().getInt("type", -1);
        subType = getArguments().getInt("subType", -1);
        mRecyclerView.setAdapter(seckillAdapter = new PromoGoodsAdapter());

        // The adapter holds the time window, and the date line below reads it back from the
        // adapter.
        seckillAdapter.setStart(getArguments().getLong("start", 0));
        seckillAdapter.setEnd(getArguments().getLong("end", 0));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        seckillAdapter.setOnItemClickListener((adapter, view, position) -> startGoodsInfo(position));
        // Disables load-more while the items do not fill the list, so a short list does not
        // trigger a second page.
        seckillAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
        seckillAdapter.setOnLoadMoreListener(() -> {
            page++;
            query();
        }, mRecyclerView);
        seckillAdapter.setLoadMoreView(new SimpleLoadMoreView());

        if (type == 2 || type == 3) {
            tvDate.setVisibility(View.VISIBLE);
            // The stored start and end values are formatted as millisecond timestamps with a
            // year-month-day pattern and joined by a wave dash.
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
            tvDate.setText("活动时间：" + df1.format(seckillAdapter.getStart()) + "～" + df1.format(seckillAdapter.getEnd()));
        } else {
            tvDate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        reload();
    }

    private void startGoodsInfo(int position) {
        PromoGoodsEntity item = seckillAdapter.getData().get(position);
        GoodsInfoFragment infoFragment = GoodsInfoFragment.Companion.newInstance(item.getGoodsId() + "", item.getSkuId() + "");

        // Under SeckillFragment, a tap is refused with a toast when the window has closed or
        // nothing is left. Otherwise it opens through the grandparent when that is a
        // SeckillPagerFragment. Under SpecialFragment it opens directly, and under any other
        // parent nothing happens.
        if (getParentFragment() instanceof SeckillFragment) {
            // With the default end of 0, every current time is later, so such an instance always
            // reports the sale as ended.
            if (System.currentTimeMillis() > getArguments().getLong("end", 0)) {
                ToastUtils.showShort("已结束");
                return;
            }
            if (item.getResidueNum() <= 0) {
                ToastUtils.showShort("已抢光");
                return;
            }

            if (getParentFragment().getParentFragment() instanceof SeckillPagerFragment) {
                ((SeckillPagerFragment) getParentFragment().getParentFragment()).start(infoFragment);
            }
        } else if (getParentFragment() instanceof SpecialFragment) {
            ((SpecialFragment) getParentFragment()).start(infoFragment);
        }
    }


    public void reload() {
        page = 1;
        query();
    }

    /**
     * The new sort persists for later load-more pages, not just for this reload.
     */
    public void reloadByPrice(int priceSort) {
        page = 1;
        this.priceSort = priceSort;
        query();
    }

    private void query() {
        Map<String, Object> map = new HashMap<>();
        map.put("page_no", page);
        map.put("page_size", 20);
        map.put("type", type);
        // Without a subType, type 3 adds price_sort; for example, a priceSort of 1 sends
        // price_sort=1. A subType of 0 adds is_hot=1, and any other subType adds nothing.
        if (subType == -1) {
            if (type == 3) {
                if (priceSort > -1) {
                    map.put("price_sort", priceSort);
                }
            }
        } else {
            if (subType == 0) {
                map.put("is_hot", "1");
            }
        }
        map.put("stage_id", stageId);
        ApiHelper.getMallApi().queryPromoGoodsStage(map)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BaseListEntity<PromoGoodsEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Rolling back lets the next load-more retry the failed page; page 1 stays
                        // at 1.
                        if (page != 1) {
                            page--;
                        }
                        seckillAdapter.loadMoreFail();
                    }

                    @Override
                    protected void onSuccess(BaseListEntity<PromoGoodsEntity> promoGoodsEntityBaseListEntity) {
                        // Stamps the fragment's type onto each item before the items reach the
                        // adapter.
                        for (PromoGoodsEntity entity : promoGoodsEntityBaseListEntity.getData()) {
                            entity.setPromoType(type);
                        }
                        if (page == 1) {
                            seckillAdapter.setNewData(promoGoodsEntityBaseListEntity.getData());
                            // Checked again once the first page is in, so that a short first page
                            // does not start load-more.
                            seckillAdapter.disableLoadMoreIfNotFullPage(mRecyclerView);
                        } else {
                            seckillAdapter.addData(promoGoodsEntityBaseListEntity.getData());
                            seckillAdapter.loadMoreComplete();
                            // A page of fewer than 20 items, such as 7, marks the end; exactly 20
                            // keeps load-more on.
                            if (promoGoodsEntityBaseListEntity.getData().size() < 20) {
                                seckillAdapter.loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ms_list;
    }
}
