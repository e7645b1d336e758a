/*
 * Tests the coupon screens of the "me" page: claiming in the coupon centre, the status tabs, and
 * loading a second page. Lists fill asynchronously, so the tests poll adapter counts and row text
 * with Screens.waitUntil. They scroll to the wanted position before reading, because only laid-out
 * rows can be searched. The paging test logs in as a second seeded customer.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the "me" page's coupons, claim a coupon in the coupon centre; my coupons by status.
 * Customer 13800001401 holds one unused, one used and one expired coupon, and not 满30减3元券.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800001401");
    }

    /**
     * The returned activity is the one the "me" tab's coupons entry started.
     */
    CouponsActivity openCoupons() throws Exception {
        Screens.meTab().findViewById(R.id.me_youhuiquan).performClick();
        return Screens.started(CouponsActivity.class);
    }

    /** Claiming a coupon, and the rule that a coupon is claimed once: a second claim of it is refused. */
    @Test
    public void claimsACouponOnce() throws Exception {
        openCoupons().findViewById(R.id.coupons_get).performClick();
        CouponsGetActivity get = Screens.started(CouponsGetActivity.class);
        final RecyclerView rv = get.findViewById(R.id.welfare_RecyclerView);
        // Waits until the coupon centre has loaded its five coupons before touching any row.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rv.getAdapter().getItemCount() == 5;
            }
        }));
        // Scrolls to the last position so its row is laid out and its text can be found and
        // clicked.
        rv.scrollToPosition(4);
        View root = get.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "满30减3元券"));
        Screens.click(root, "立即领取");
        assertTrue(Screens.toasts("领取成功"));
        // Polls until the row at position 4 exists and reads "已领取", showing the claim was applied
        // to the list.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(4);
                return row != null && Screens.texts(row.itemView).contains("已领取");
            }
        }));
        // Clicking the same row's claim button again must be refused with "您已领取过该优惠券".
        rv.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.exchange).performClick();
        assertTrue(Screens.toasts("您已领取过该优惠券"));
    }

    /** Each tab lists the coupons in its own status. */
    @Test
    public void listsMyCouponsByStatus() throws Exception {
        CouponsActivity coupons = openCoupons();
        // pages holds one page per tab, in the order unused, used, expired.
        assertTrue(Screens.shows(coupons.pages[0].getView(), "满100减10元券"));
        assertFalse(Screens.texts(coupons.pages[0].getView()).contains("满50减5元券"));
        Screens.click(coupons.getWindow().getDecorView(), "已使用");
        assertTrue(Screens.shows(coupons.pages[1].getView(), "满50减5元券"));
        Screens.click(coupons.getWindow().getDecorView(), "已过期");
        assertTrue(Screens.shows(coupons.pages[2].getView(), "开业满200减20元券"));
        assertFalse(Screens.texts(coupons.pages[2].getView()).contains("满100减10元券"));
    }

    /** A tab adds its next page to the first; customer 13800001404 holds ten unused 满100减10元券 and then a 满500减50元券. */
    @Test
    public void loadsTheNextPageOfMyCoupons() throws Exception {
        // Logging in again replaces the customer from setUp with one who holds eleven unused
        // coupons.
        Screens.logIn("13800001404");
        View unused = openCoupons().pages[0].getView();
        assertTrue(Screens.shows(unused, "满100减10元券"));
        assertFalse(Screens.texts(unused).contains("满500减50元券"));
        Screens.settle();
        ((RefreshLayout) unused.findViewById(R.id.fresh)).autoLoadmore();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        final RecyclerView rv = unused.findViewById(R.id.unused_RecyclerView);
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // 11 is the first page of ten 满100减10元券 plus the one 满500减50元券 on the next page.
                return rv.getAdapter().getItemCount() == 11;
            }
        }));
        // Position 10 holds the eleventh coupon, so scrolling there brings 满500减50元券 into view.
        rv.scrollToPosition(10);
        assertTrue(Screens.shows(unused, "满500减50元券"));
    }
}
