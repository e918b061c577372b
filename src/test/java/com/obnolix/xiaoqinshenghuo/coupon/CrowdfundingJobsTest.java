package com.obnolix.xiaoqinshenghuo.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.coupon.fragment.GiftPackDetailFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCListFragment;
import com.obnolix.xiaoqinshenghuo.crowdfunding.ZCPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job B1: the crowdfunding home, a category list, and a crowdfunded pack's detail. */
@RunWith(AppRunner.class)
public class CrowdfundingJobsTest {

    @Test
    public void crowdfundingHomeListsItemsAndCategories() {
        MainActivity main = StartApp.launchLoggedIn();
        ZCPageFragment home = StartApp.open(main, ZCPageFragment.newInstance());   // nativePage("crowd")
        RecyclerView list = home.getView().findViewById(R.id.recycler_view);
        Screens.assertRowShows(list, 1, "新人礼包众筹");   // row 0 is the header
        TextView category = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zc1);
        StartApp.await(() -> "礼包众筹".contentEquals(category.getText()));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.zc1_layout).performClick();
        ZCListFragment gifts = Screens.top(main, ZCListFragment.class);
        RecyclerView giftList = gifts.getView().findViewById(R.id.mRecyclerView);
        Screens.assertRowShows(giftList, 0, "新人礼包众筹");
        Screens.tapRow(giftList, 0);
        GiftPackDetailFragment detail = Screens.top(main, GiftPackDetailFragment.class);
        TextView name = detail.getView().findViewById(R.id.name);
        StartApp.await(() -> "新人礼包".contentEquals(name.getText()));
        assertEquals("新人礼包", name.getText().toString());
    }
}
