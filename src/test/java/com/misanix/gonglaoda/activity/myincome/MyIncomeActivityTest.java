/*
 * Checks the income screen that a logged-in account opens from the "me" tab's income row. setUp
 * builds it fresh for each test and advances the looper 300 ms so the first page's data is shown.
 * The first test reads the three totals from the activity's fields and opens the first income's
 * order detail. The second moves the pager to page 1 and looks for two team members' numbers.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A distributor's income and an income's order, the team: from the "me" page's my income.
 */
@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {

    MyIncomeActivity income;
    View root;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800001501");
        Screens.meTab().findViewById(R.id.me_shouyi).performClick();
        income = Screens.next(MyIncomeActivity.class);
        root = income.getWindow().getDecorView();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void showsIncomeTotalsAndAnIncomesOrder() throws Exception {
        assertTrue(Screens.shows(root, "订单号：2024061515020001"));
        // The totals are read straight from the activity's TextView fields rather than searched by
        // text.
        assertEquals("9.30", income.totalIncome.getText().toString());
        assertEquals("14.30", income.allMoney.getText().toString());
        assertEquals("5.00", income.tixianMoney.getText().toString());

        RecyclerView list = income.findViewById(R.id.shouYiRecyclerView);
        // getChildAt(0) needs the list laid out with at least one child, which the idle in setUp
        // is relied on to bring about.
        list.getChildAt(0).findViewById(R.id.income_RL).performClick();
        IncomeDetailsActivity details = Screens.next(IncomeDetailsActivity.class);
        assertTrue(Screens.shows(details.getWindow().getDecorView(), "共计1件商品"));
        assertTrue(Screens.shows(details.getWindow().getDecorView(), "￥98.00"));
    }

    @Test
    public void showsTheTeam() throws Exception {
        ((ViewPager) income.findViewById(R.id.income_vp)).setCurrentItem(1);
        // Changing the page needs another idle before that page's list shows.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(Screens.shows(root, "13800001502"));
        assertTrue(Screens.shows(root, "13800001503"));
    }
}
