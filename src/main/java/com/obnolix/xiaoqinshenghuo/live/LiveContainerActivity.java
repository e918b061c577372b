/*
 * Hosts a single root fragment picked from the LiveContainerArgs handed over by start(). The args'
 * type picks the screen. For type 1 the category then picks between two web pages built from the
 * goods and live ids, a gift-pack detail, or a goods page. While running, the activity listens on
 * the event bus and opens the fragment carried by START_FRAGMENT_IN_LIVE_CONTAINER events on top
 * of that root.
 */
package com.obnolix.xiaoqinshenghuo.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.api.ApiUrl;
import com.obnolix.xiaoqinshenghuo.app.MyApplication;
import com.obnolix.xiaoqinshenghuo.base.BaseActivity;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.eventbus.Event;
import com.obnolix.xiaoqinshenghuo.eventbus.EventCode;
import com.obnolix.xiaoqinshenghuo.eventbus.StartBrotherEvent;
import com.obnolix.xiaoqinshenghuo.model.live.LiveContainerArgs;
import com.obnolix.xiaoqinshenghuo.ui.fragment.income.ShareIncomeFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.life.v2.TimelineFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.mall.GoodsInfoFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.order.OrderFragment;
import com.obnolix.xiaoqinshenghuo.ui.fragment.store.StoreHtmlFragment;

public class LiveContainerActivity extends BaseActivity {

    /**
     * The args travel under the extra key "data", which init reads back, so the two keys must
     * change together.
     */
    public static void start(Context context, LiveContainerArgs LiveContainerArgs) {
        context.startActivity(new Intent(context, LiveContainerActivity.class).putExtra("data", LiveContainerArgs));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A recreated activity gets its root fragment back from the saved state.
        if (savedInstanceState != null) return;
        // A missing extra, as when the activity is started without start(), leaves the container
        // empty, and so does a type outside 0 to 7, since the switch has no default.
        LiveContainerArgs LiveContainerArgs = getIntent().getParcelableExtra("data");
        if (LiveContainerArgs != null) {
            switch (LiveContainerArgs.getType()) {
                case 0:
                    loadRootFragment(R.id.fragment_container, TimelineFragment.Companion.timelineInstance(LiveContainerArgs.getMemberId()));
                    break;
                case 1:
                    switch (LiveContainerArgs.getCategory()) {
                        case 0:
                            // With goodsId 12 and liveId 34 this opens EVENT_DETAILS_URL followed
                            // by ?id=12&live_id=34; the ids are appended as they stand.
                            loadRootFragment(R.id.fragment_container, StoreHtmlFragment.newInstance(ApiUrl.EVENT_DETAILS_URL + "?id=" + LiveContainerArgs.getGoodsId() + "&live_id=" + LiveContainerArgs.getLiveId()));
                            break;
                        case 1:
                            loadRootFragment(R.id.fragment_container, StoreHtmlFragment.newInstance(ApiUrl.PARADISE_URL + "?id=" + LiveContainerArgs.getGoodsId() + "&live_id=" + LiveContainerArgs.getLiveId()));
                            break;
                        case 6:
                            // The app-wide flag is set before the fragment is built. The goods id
                            // must be a decimal integer string here, or parseInt throws
                            // NumberFormatException out of init.
                            MyApplication.isLiveJumpGiftpackDetailPage = true;
                            loadRootFragment(R.id.fragment_container, GiftPackDetailFragment.newInstance(Integer.parseInt(LiveContainerArgs.getGoodsId())));
                            break;
                        default:
                            // Any other category, such as 2 or 5, opens the goods page with an
                            // empty second argument.
                            loadRootFragment(R.id.fragment_container, GoodsInfoFragment.Companion.newInstance(LiveContainerArgs.getGoodsId(), ""));
                            break;
                    }
                    break;
                case 2:
                    loadRootFragment(R.id.fragment_container, ShareIncomeFragment.newInstance());
                    break;
                case 3:
                    loadRootFragment(R.id.fragment_container, OrderFragment.newInstance());
                    break;
                case 4:
                    loadRootFragment(R.id.fragment_container, StoreHtmlFragment.newInstance(ApiUrl.CAT_URL));
                    break;
                case 5:
                    loadRootFragment(R.id.fragment_container, StoreHtmlFragment.newInstance(ApiUrl.PAY_PASSWORD));
                    break;
                case 6:
                    // Fixed title and key, unlike type 7, which takes both from the args.
                    loadRootFragment(R.id.fragment_container, RichTextFragment.Companion.newInstance("用户充值协议","RECHARGE_PROTOCOL"));
                    break;
                case 7:
                    loadRootFragment(R.id.fragment_container, RichTextFragment.Companion.newInstance(LiveContainerArgs.getTitle(),LiveContainerArgs.getValue()));
                    break;
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case EventCode.START_FRAGMENT_IN_LIVE_CONTAINER:
                // The event data must be a StartBrotherEvent or the cast throws
                // ClassCastException. This start is an inherited overload taking a fragment, not
                // the static start(Context, LiveContainerArgs) above.
                start(((StartBrotherEvent)event.getData()).targetFragment);
                break;
        }
    }

    @Override
    public int getContentViewResId() {
        return R.layout.activity_live_container;
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();

    }
}
