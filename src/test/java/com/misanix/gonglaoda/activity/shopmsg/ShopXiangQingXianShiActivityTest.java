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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J27: a flash-sale product from the home page, bought up to its checkout; the quantity stops at what is left
 * (the seed's 铁牛防盗门锁: 20 on sale, 5 sold, at ￥219.00).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopXiangQingXianShiActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void buysAFlashSaleProductUpToWhatIsLeft() throws Exception {
        Screens.logIn("13800000004");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView sale = (RecyclerView) main.findViewById(R.id.home_timeShop_RecyclerView);
        final View[] item = new View[1];
        assertTrue(Screens.waitUntil(() -> {
            for (int i = 0; i < sale.getChildCount(); i++) {
                View row = sale.getChildAt(i);
                if ("铁牛防盗门锁".equals(((TextView) row.findViewById(R.id.time_Name)).getText().toString())) {
                    item[0] = row;
                }
            }
            return item[0] != null;
        }));
        item[0].findViewById(R.id.times_Img).performClick();
        ShopXiangQingXianShiActivity product = Screens.started(ShopXiangQingXianShiActivity.class);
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
    }
}
