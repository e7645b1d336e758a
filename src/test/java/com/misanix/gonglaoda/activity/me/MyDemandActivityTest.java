/*
 * Robolectric tests of the me page's demand list, seen by a customer by status, by an artisan on
 * the demand detail, and after paying for a demand in talks. myDemands logs in, opens the list and
 * shows one status tab, and inRow finds a view in the row of a given title. Every test resets
 * state before and settles pending work after, so replies from one test do not reach the next.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.need.NeedDetailsActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My demands as customer and as artisan, paying for a demand in talks, from the me page; a demand's full
 * address and artisan phone for the demand's artisan.
 */
@RunWith(RobolectricTestRunner.class)
public class MyDemandActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @After
    public void settle() throws Exception {
        // Lets pending work finish after each test, so a late reply is not left for the next test.
        Screens.settle();
    }

    /** Logged in as phone, from the app's start: my demands with the tab at index (0 待审核 ... 6 未通过) shown. */
    static MyDemandActivity myDemands(String phone, int tab) throws Exception {
        Screens.logIn(phone);
        MainActivity main = Screens.meTab();
        Screens.tap(main.findViewById(R.id.me_xuqiu));
        MyDemandActivity mine = Screens.next(MyDemandActivity.class);
        // The pager gets its adapter only once the list screen has set up its tabs.
        final ViewPager pager = (ViewPager) mine.findViewById(R.id.viewpager);
        // Setting the current item before the adapter exists would have no effect, so it waits for
        // it first.
        assertTrue(Screens.waitUntil(() -> pager.getAdapter() != null));
        pager.setCurrentItem(tab);
        // Gives the chosen tab's page a simulated 300 ms to load and bind its rows.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        return mine;
    }

    /** The view under the row showing title with the given id. */
    static View inRow(MyDemandActivity mine, String title, int id) throws Exception {
        View root = mine.getWindow().getDecorView();
        assertTrue(Screens.shows(root, title));
        // The row is taken as the parent of the view showing title, and id is looked up inside it,
        // so the view comes from that demand's row alone.
        View row = Screens.find(root, title);
        return ((View) row.getParent()).findViewById(id);
    }

    @Test
    public void customerSeesOwnDemandsByStatus() throws Exception {
        MyDemandActivity mine = myDemands("13800001601", 0);
        View root = mine.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "安装淋浴花洒"));
        // Tab 0 must show only demands of that status; a demand of this customer in another status
        // must not appear.
        assertFalse(Screens.texts(root).contains("更换厨房水龙头"));
    }

    @Test
    public void artisanSeesTheDemandsGivenToHimWithTheFullAddress() throws Exception {
        // Tab 3 as the artisan; the detail must show the full address, the artisan's phone and the
        // amount.
        MyDemandActivity mine = myDemands("13800000004", 3);
        Screens.tap(inRow(mine, "修补客厅墙面", R.id.xuqiu_text));
        NeedDetailsActivity detail = Screens.next(NeedDetailsActivity.class);
        View root = detail.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "北京市北京市西城区金融街7号"));
        assertTrue(Screens.shows(root, "13800000004"));
        assertTrue(Screens.shows(root, "300.00元"));
    }

    @Test
    public void demandInTalksIsPaidByCreditAndThenBeingSolved() throws Exception {
        MyDemandActivity mine = myDemands("13800001602", 2);
        View pay = inRow(mine, "安装仓库照明", R.id.toPay);
        // The pay button is shown only on rows whose demand can be paid; this one must be visible.
        assertEquals(View.VISIBLE, pay.getVisibility());
        Screens.tap(pay);
        // The pay screen is built by hand from the started intent, after its source and amount
        // extras are checked.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", intent.getStringExtra("source"));
        assertEquals("400.00", intent.getStringExtra("payMoney"));
        OrderPayActivity payScreen = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        assertTrue(Screens.shows(payScreen.getWindow().getDecorView(), "信誉值支付"));
        RecyclerView modes = (RecyclerView) payScreen.findViewById(R.id.rv_pay);
        // Measuring and laying out by hand makes the RecyclerView bind its rows, so the view
        // holder at position 2 exists.
        modes.measure(0, 0);
        modes.layout(0, 0, 1000, 1000);
        Screens.tap(modes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.check));
        Screens.tap(payScreen.findViewById(R.id.confirm));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.psw_et)).setText("123456");
        Screens.tap(popup.findViewById(R.id.delete));
        assertTrue(Screens.toasts("支付成功"));
        // Reopening on tab 3 shows the paid demand has moved there from tab 2.
        assertTrue(Screens.shows(myDemands("13800001602", 3).getWindow().getDecorView(), "安装仓库照明"));
    }
}
