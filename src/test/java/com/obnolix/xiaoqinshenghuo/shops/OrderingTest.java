package com.obnolix.xiaoqinshenghuo.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obnolix.xiaoqinshenghuo.AppRunner;
import com.obnolix.xiaoqinshenghuo.R;
import com.obnolix.xiaoqinshenghuo.StartApp;
import com.obnolix.xiaoqinshenghuo.ordering.OrderingPageFragment;
import com.obnolix.xiaoqinshenghuo.ordering.ShopPageFragment;
import com.obnolix.xiaoqinshenghuo.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

/** Jobs E1, E2: ordering at a shop, from the ordering page the app's "ordering" link opens. */
@RunWith(AppRunner.class)
public class OrderingTest {

    @Before
    public void freshProcess() {
        Shops.freshEventBus();
    }

    @Test
    public void shopListOpensAShopWhoseGoodsGoIntoTheCartWithinTheirStock() {
        MainActivity main = StartApp.launchLoggedIn();
        OrderingPageFragment page = StartApp.open(main, OrderingPageFragment.newInstance());
        RecyclerView shops = page.getView().findViewById(R.id.recycler_view);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(shops).contains("示例店铺1")));
        LiveTest.clickRow(shops, 0);
        ShopPageFragment shop = shown(main, ShopPageFragment.class);
        RecyclerView goods = shop.getView().findViewById(R.id.goods_recyclerView);
        assertTrue(StartApp.await(() -> StartApp.visibleTexts(goods).contains("柠檬茶")));
        assertTrue(StartApp.visibleTexts(shop.getView()).contains("欢迎光临"));

        // The spec sheet counts from 1 and refuses to go below it.
        LiveTest.clickRow(goods, 1);
        DialogFragment spec = (DialogFragment) awaitDialog(shop);
        View window = spec.getDialog().getWindow().getDecorView();
        TextView quantity = window.findViewById(R.id.quantity);
        assertEquals("1", quantity.getText().toString());
        window.findViewById(R.id.move).performClick();
        assertEquals("1", quantity.getText().toString());
        assertTrue(ShadowToast.showedToast("不能再少了!"));
        window.findViewById(R.id.add).performClick();
        assertEquals("2", quantity.getText().toString());
        window.findViewById(R.id.submit).performClick();
        TextView cartNum = shop.getView().findViewById(R.id.cart_num);
        TextView total = shop.getView().findViewById(R.id.total_price);
        assertTrue(StartApp.await(() -> "2".equals(cartNum.getText().toString())));
        assertEquals("18", total.getText().toString());
        assertTrue(ShadowToast.showedToast("已加入购物车!"));
    }

    static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        Object[] found = new Object[1];
        assertTrue(type.getName(), StartApp.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return type.cast(found[0]);
    }

    static Fragment awaitDialog(Fragment host) {
        Fragment[] found = new Fragment[1];
        assertTrue(StartApp.await(() -> {
            for (Fragment f : host.getParentFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        }));
        return found[0];
    }
}
