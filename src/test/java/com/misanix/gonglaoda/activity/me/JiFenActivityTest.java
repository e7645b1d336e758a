/*
 * Robolectric tests of the points screens: redeeming a shop item against a customer's points
 * balance, typing a quantity into the redeem sheet, and the points history split into all, earned
 * and spent pages. openPoints logs in and opens the points screen from the me tab, openItem opens
 * a shop row's detail page, and buy opens the item's quantity sheet. Each test resets state first
 * and uses its own seeded customer, so a redeem in one test does not change the balance another
 * test sees.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.huangoudetails.HuanGouActivity;
import com.misanix.gonglaoda.activity.shopcar.JiFenOrderInfoActivity;
import com.misanix.gonglaoda.activity.shopcar.JiFenPaySuccessActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the "me" page's points, the points shop, redeeming an item, and the points history.
 */
@RunWith(RobolectricTestRunner.class)
public class JiFenActivityTest {

    @Before
    public void setUp() throws Exception {
        // Clears state left by earlier tests; the customer is logged in later, by openPoints.
        Screens.reset();
    }

    /**
     * Logs in as customer and taps the me tab's points entry; returns the started JiFenActivity.
     */
    JiFenActivity openPoints(String customer) throws Exception {
        Screens.logIn(customer);
        Screens.meTab().findViewById(R.id.me_jifen).performClick();
        return Screens.started(JiFenActivity.class);
    }

    /** The points shop's row at position opened on its detail page. */
    HuanGouActivity openItem(IntegralBuyActivity shop, final int position) throws Exception {
        final RecyclerView rv = shop.findViewById(R.id.integral_rv);
        // Rows are bound only after the shop's list arrives and is laid out, so it waits for a
        // view holder at position before clicking, and fails if none shows.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.findViewHolderForAdapterPosition(position) != null;
            }
        }));
        // The row's image is what opens the item's detail page.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.goods_img).performClick();
        return Screens.started(HuanGouActivity.class);
    }

    /**
     * Customer 13800001402 (500 points) redeems five 100-point tape measures; with the points taken, one
     * more is refused.
     */
    @Test
    public void redeemsAnItemInThePointsShop() throws Exception {
        openPoints("13800001402").findViewById(R.id.jifen_shop).performClick();
        IntegralBuyActivity shop = Screens.started(IntegralBuyActivity.class);
        View root = shop.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "精测钢卷尺 5米"));
        assertTrue(Screens.shows(root, "100"));
        // Pictured checks that an image was loaded into the shop row, not only that the view
        // exists.
        assertTrue(Screens.pictured(root.findViewById(R.id.goods_img)));

        HuanGouActivity item = openItem(shop, 0);
        assertTrue(Screens.shows(item.getWindow().getDecorView(), "精测钢卷尺 5米"));
        View sheet = buy(item);
        assertTrue(Screens.pictured(sheet.findViewById(R.id.goods_img)));
        // The sheet starts at 1; four taps of ＋ make 5, and 5 × 100 = 500 points is the total the
        // confirm page must show.
        for (int i = 0; i < 4; i++) {
            sheet.findViewById(R.id.jia).performClick();
        }
        sheet.findViewById(R.id.ok).performClick();
        JiFenOrderInfoActivity confirm = Screens.started(JiFenOrderInfoActivity.class);
        assertTrue(Screens.shows(confirm.getWindow().getDecorView(), "积分路1号"));
        assertTrue(Screens.shows(confirm.getWindow().getDecorView(), "500  积分"));
        Screens.click(confirm.getWindow().getDecorView(), "提交订单");
        // Submitting starts the pay-success screen; this redeem uses up all 500 points.
        Screens.startedIntent(JiFenPaySuccessActivity.class);

        // With 0 points left, a second redeem of one item at 100 is refused on the sheet with a
        // toast and no confirm page.
        buy(openItem(shop, 0)).findViewById(R.id.ok).performClick();
        assertTrue(Screens.toasts("积分不足"));
    }

    /** A quantity typed in the sheet, after the emptied field took a ＋, is the one redeemed. */
    @Test
    public void redeemsTheQuantityTypedInTheSheet() throws Exception {
        openPoints("13800001403").findViewById(R.id.jifen_shop).performClick();
        View sheet = buy(openItem(Screens.started(IntegralBuyActivity.class), 0));
        EditText input = sheet.findViewById(R.id.input);
        // Emptying the field and pressing ＋ must give 1, not fail on parsing an empty string.
        input.setText("");
        sheet.findViewById(R.id.jia).performClick();
        assertEquals("1", input.getText().toString());
        // The typed 3 replaces the field; 3 × 100 gives the 300 points the confirm page must show.
        input.setText("3");
        sheet.findViewById(R.id.ok).performClick();
        JiFenOrderInfoActivity confirm = Screens.started(JiFenOrderInfoActivity.class);
        assertTrue(Screens.shows(confirm.getWindow().getDecorView(), "300  积分"));
    }

    /** Waits for the tape measure's page, then taps its redeem button; returns its quantity sheet. */
    static View buy(HuanGouActivity item) throws Exception {
        // Waits for the item's page to load its name, so the redeem button acts on a loaded item.
        assertTrue(Screens.shows(item.getWindow().getDecorView(), "精测钢卷尺 5米"));
        item.findViewById(R.id.now_buy).performClick();
        // Idles so the tap's popup is shown before it is looked up.
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Customer 13800001403's history: all of it, then what was earned and what was spent kept apart. */
    @Test
    public void showsPointsEarnedAndSpentApart() throws Exception {
        JiFenActivity points = openPoints("13800001403");
        // Each page loads its list asynchronously; idling a simulated second lets the reply arrive
        // and bind.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // pages[0] is the whole history, [1] what was earned and [2] what was spent; their views
        // are read directly from the fragments.
        View all = points.pages[0].getView();
        assertTrue(Screens.shows(all, "签到奖励"));
        assertTrue(Screens.shows(all, "-100"));
        ((ViewPager) points.findViewById(R.id.jifen_vp)).setCurrentItem(1);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View in = points.pages[1].getView();
        assertTrue(Screens.shows(in, "+300"));
        // The earned page must not list the spent entry, and below the spent page must not list
        // the sign-in reward.
        assertFalse(Screens.texts(in).contains("-100"));
        ((ViewPager) points.findViewById(R.id.jifen_vp)).setCurrentItem(2);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View out = points.pages[2].getView();
        assertTrue(Screens.shows(out, "兑换 精测钢卷尺 5米"));
        assertFalse(Screens.texts(out).contains("签到奖励"));
    }

    /** The whole history, left for what was spent (its view gone) and shown again, still lists it. */
    @Test
    public void listsTheWholeHistoryAgainOnComingBackToIt() throws Exception {
        JiFenActivity points = openPoints("13800001403");
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screens.shows(points.pages[0].getView(), "签到奖励"));
        ViewPager vp = points.findViewById(R.id.jifen_vp);
        // Switching with smoothScroll false moves straight to the page, so no animation is left
        // for the idle to finish.
        vp.setCurrentItem(2, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        vp.setCurrentItem(0, false);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After coming back, the whole-history page must load its list again into the new view.
        assertTrue(Screens.shows(points.pages[0].getView(), "签到奖励"));
    }
}
