/*
 * A Robolectric test of the footprints screen: opening it from the me tab of a built MainActivity,
 * checking the items are grouped under day headers with newer days first, opening one item, and
 * clearing all footprints. The screen is built from the intent the me tab starts, so its extras
 * are those the app sets.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Browsing footprints from the "me" page, grouped by day (newest day first), then cleared.
 * Customer 13800001701's seeded footprints are made for this test.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFootprintActivityTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset state with the seeded customer already logged in.
        Screens.reset();
        Screens.logIn("13800001701");
    }

    @Test
    public void showsFootprintsByDayAndClearsThem() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // Waits for the me page to show the loaded profile before tapping footprints, so the tap
        // acts on a loaded page.
        assertTrue(Screens.shows(main.getWindow().getDecorView(), "孙女士"));
        main.findViewById(R.id.me_zuji).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        MyFootprintActivity footprints = Robolectric.buildActivity(MyFootprintActivity.class, next).setup().get();
        final RecyclerView rv = footprints.findViewById(R.id.rv);
        assertTrue(Screens.shows(rv, "坚锐型材切割机"));
        // Day headers are in the flat list of texts, each followed by its items' names and prices;
        // the order 12th, 11th, 9th proves newest day first.
        assertEquals(Arrays.asList("03月12日", "匠心活动扳手 10寸", "￥35.00", "铁牛防盗门锁 C级锁芯", "￥259.00",
                "03月11日", "铁牛锂电手电钻 12V", "￥199.00", "精测钢卷尺 5米", "￥15.00",
                "03月09日", "坚锐型材切割机 355型", "￥699.00"), Screens.texts(rv));

        // Tapping the fifth child row must start the product page with that product's goods id and
        // SPU number as extras.
        rv.getChildAt(4).performClick();
        Intent product = shadowOf(footprints).getNextStartedActivity();
        assertEquals(ShopXiangQingActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("3", product.getStringExtra("goodsId"));
        assertEquals("SPU1002", product.getStringExtra("spuNumber"));

        footprints.findViewById(R.id.delete).performClick();
        PopupWindow confirm = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Clearing is confirmed in a popup whose own delete button does the removal.
        confirm.getContentView().findViewById(R.id.delete).performClick();
        // The list empties only once the reply arrives, so it polls until no text is left.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return Screens.texts(rv).isEmpty();
            }
        }));
        assertEquals("浏览足迹已清空", ShadowToast.getTextOfLatestToast());
    }
}
