/*
 * Covers a seeded customer's favourite goods: opening a product from the list, removing several at
 * once, counting on the "me" page, and removing one. In edit mode each row's check box marks it,
 * and one button removes every ticked row. Rows are found by the title of each laid-out child, and
 * the polls idle the main looper between checks so the reloaded list can settle.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Favourite goods, from the "me" page; several removed at once, then a new selection counted
 * afresh; one removed. Customer 13800001701's seeded favourites are made for these tests.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCollectionActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800001701");
    }

    @Test
    public void listsFavouritesAndRemovesSeveralAtOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // Waiting for the customer's name shows the "me" page has loaded before its favourites
        // entry is clicked.
        assertTrue(Screens.shows(main.getWindow().getDecorView(), "孙女士"));
        main.findViewById(R.id.me_shangping_shoucang).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        GoodsCollectionActivity list = Robolectric.buildActivity(GoodsCollectionActivity.class, next).setup().get();
        final RecyclerView rv = list.findViewById(R.id.editor_RecyclerView);
        assertTrue(Screens.shows(rv, "精测钢卷尺 5米"));
        assertTrue(Screens.shows(rv, "￥15.00"));

        // The ll area of the row opens the product page, whose Intent carries the goods id and SPU
        // number as strings.
        row(rv, "精测水平仪 60cm").findViewById(R.id.ll).performClick();
        Intent product = shadowOf(list).getNextStartedActivity();
        assertEquals(ShopXiangQingActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("10", product.getStringExtra("goodsId"));
        assertEquals("SPU2004", product.getStringExtra("spuNumber"));

        // The delete button switches the list into edit mode; the idle lets the check boxes appear
        // before they are clicked.
        list.findViewById(R.id.delete).performClick();
        shadowOf(getMainLooper()).idle();
        row(rv, "精测钢卷尺 5米").findViewById(R.id.check_radio).performClick();
        row(rv, "铁牛角磨机 100型").findViewById(R.id.check_radio).performClick();
        list.findViewById(R.id.cancel_Collection).performClick();
        // Each poll first advances the main looper by 100 ms, so the delayed reload of the list
        // can run between checks.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                return names(rv).contains("精测水平仪 60cm") && !names(rv).contains("精测钢卷尺 5米");
            }
        }));
        assertFalse(names(rv).contains("铁牛角磨机 100型"));
        // Starting at child 1 ticks every visible row but the first, so the select-all box must
        // stay unchecked.
        for (int i = 1; i < rv.getChildCount(); i++) {
            rv.getChildAt(i).findViewById(R.id.check_radio).performClick();
        }
        assertFalse("all but one ticked", ((CheckBox) list.findViewById(R.id.all_Ckeck)).isChecked());

        final MainActivity back = Robolectric.buildActivity(MainActivity.class).setup().get();
        back.findViewById(R.id.tab_me).performClick();
        // The count is read after the removal, and the new main page's favourites number must show
        // the same value.
        final String count = String.valueOf(rv.getAdapter().getItemCount());
        assertTrue("the me page counts what is left", Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView number = back.findViewById(R.id.goods_sc_num);
                return number != null && number.getText().toString().equals(count);
            }
        }));
    }

    @Test
    public void removesOneFavourite() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsCollectionActivity.class);
        GoodsCollectionActivity list = Robolectric.buildActivity(GoodsCollectionActivity.class, open).setup().get();
        final RecyclerView rv = list.findViewById(R.id.editor_RecyclerView);
        assertTrue(Screens.shows(rv, "匠心不锈钢合页 4寸"));
        list.findViewById(R.id.delete).performClick();
        shadowOf(getMainLooper()).idle();
        row(rv, "匠心不锈钢合页 4寸").findViewById(R.id.check_radio).performClick();
        list.findViewById(R.id.cancel_Collection).performClick();
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                // The list must not be empty, which keeps a blank list before the reload from
                // passing the check.
                return !names(rv).isEmpty() && !names(rv).contains("匠心不锈钢合页 4寸");
            }
        }));
    }

    /**
     * Only children laid out on screen are read, so the titles cover the visible rows, not the
     * whole adapter.
     */
    static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            names.add(((TextView) rv.getChildAt(i).findViewById(R.id.editor_title)).getText().toString());
        }
        return names;
    }

    /**
     * When name is not among the children, indexOf gives -1 and getChildAt(-1) returns null.
     */
    static View row(RecyclerView rv, String name) {
        return rv.getChildAt(names(rv).indexOf(name));
    }
}
