package com.misanix.gonglaoda.activity.shopmsg;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity2;
import com.misanix.gonglaoda.utils.JiaRuGouWuCheDialog2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * A flash-sale product from the home page, bought up to its checkout; the quantity stops at what is left
 * (the seed's 铁牛防盗门锁: 20 on sale, 5 sold, at ￥219.00). A spec chosen on another (铁牛锂电手电钻) is bought at the
 * spec's price, and the page left under it buys nothing; that page then favourites the chosen goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopXiangQingXianShiActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** The home page's flash-sale row of the product named name, once the list shows it. */
    static View sale(MainActivity main, String name) throws Exception {
        final RecyclerView sale = (RecyclerView) main.findViewById(R.id.home_timeShop_RecyclerView);
        final View[] item = new View[1];
        assertTrue(Screens.waitUntil(() -> {
            for (int i = 0; i < sale.getChildCount(); i++) {
                View row = sale.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.time_Name)).getText().toString())) {
                    item[0] = row;
                }
            }
            return item[0] != null;
        }));
        return item[0];
    }

    /** The page that the home page's flash-sale row of the product named name opens. */
    static ActivityController<ShopXiangQingXianShiActivity> product(MainActivity main, String name) throws Exception {
        sale(main, name).findViewById(R.id.times_Img).performClick();
        return Robolectric.buildActivity(
                ShopXiangQingXianShiActivity.class, Screens.startedIntent(ShopXiangQingXianShiActivity.class)).setup();
    }

    @Test
    public void buysAFlashSaleProductUpToWhatIsLeft() throws Exception {
        Screens.logIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<ShopXiangQingXianShiActivity> lock = product(main, "铁牛防盗门锁");
        ShopXiangQingXianShiActivity product = lock.get();
        View page = product.getWindow().getDecorView();
        assertTrue(Screens.shows(page, "￥219.00"));
        assertTrue(Screens.shows(page, "有货"));

        Screens.click(page, "立即抢购");
        View sheet = product.dialog.getDialog().getWindow().getDecorView();
        EditText input = (EditText) sheet.findViewById(R.id.input);
        input.setText("14");
        Screens.click(sheet, "＋");
        assertEquals("只剩下15件", ShadowToast.getTextOfLatestToast());
        assertFalse("capped", sheet.findViewById(R.id.jia).isEnabled());
        assertEquals("15", input.getText().toString());
        Screens.click(sheet, "确定");

        Intent order = Screens.startedIntent(OrderInfoActivity2.class);
        assertEquals("12", order.getStringExtra("evenGoodsId"));
        assertEquals("15", order.getStringExtra("evenGoodNum"));
        assertEquals("219.00", order.getStringExtra("evenGuigePrice"));
        assertEquals("1", order.getStringExtra("specialOfferId"));
        assertEquals("SPU3002", order.getStringExtra("spuNumber"));

        // Another flash-sale product, the lock's page stopped under it: a chosen spec is bought at its shown price.
        lock.pause().stop();
        sale(main, "铁牛锂电手电钻").findViewById(R.id.times_Img).performClick();
        ShopXiangQingXianShiActivity drill = Screens.started(ShopXiangQingXianShiActivity.class);
        Screens.click(drill.getWindow().getDecorView(), "立即抢购");
        sheet = drill.dialog.getDialog().getWindow().getDecorView();
        Screens.click(sheet, "12V");
        Screens.click(sheet, "双电池");
        Screens.click(sheet, "＋");
        Screens.click(sheet, "确定");
        order = Screens.startedIntent(OrderInfoActivity2.class);
        assertEquals("3", order.getStringExtra("evenGoodsId"));
        assertEquals("2", order.getStringExtra("evenGoodNum"));
        assertEquals("199.00", order.getStringExtra("evenGuigePrice"));
        assertNull("the lock's page buys nothing", Screens.next(OrderInfoActivity2.class));

        // Back on the page, the chosen goods is favourited.
        drill.findViewById(R.id.goods_collection_text).performClick();
        assertTrue(Screens.toasts("收藏成功"));
        assertEquals(View.VISIBLE, drill.findViewById(R.id.goods_yiCollection_text).getVisibility());
    }

    /** A page recreated (say, turned) with its spec sheet open comes back without the sheet. */
    @Test
    public void aRecreatedPageClosesItsSpecSheet() throws Exception {
        Screens.logIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityController<ShopXiangQingXianShiActivity> lock = product(main, "铁牛防盗门锁");
        assertTrue(Screens.shows(lock.get().getWindow().getDecorView(), "￥219.00"));
        Screens.click(lock.get().getWindow().getDecorView(), "立即抢购");
        lock.recreate();
        shadowOf(getMainLooper()).idle();
        assertFalse(lock.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof JiaRuGouWuCheDialog2));
    }
}
