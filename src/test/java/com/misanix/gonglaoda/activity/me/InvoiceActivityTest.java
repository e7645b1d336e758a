/*
 * Robolectric tests of a customer's invoice titles, on a screen whose two tab fragments hold
 * ordinary (PuTongFragment) and special (ZhuanYongFragment) titles. The tests list the seeded
 * titles, pick one for an order and check it reaches the submitted order, add titles of both
 * kinds, and edit and delete one. The static helpers find a tab's page, tap a row and collect the
 * titles whose default box is ticked. A pick is seen through the EventBus subscriber, which stores
 * it in the shared field picked.
 */
package com.misanix.gonglaoda.activity.me;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivityTest;
import com.misanix.gonglaoda.bean.eventbus.InvoiceBean;
import com.misanix.gonglaoda.fragment.income.PuTongFragment;
import com.misanix.gonglaoda.fragment.income.ZhuanYongFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static com.misanix.gonglaoda.activity.me.AddressManageActivityTest.click;
import static com.misanix.gonglaoda.activity.me.AddressManageActivityTest.fromMyInfo;
import static com.misanix.gonglaoda.activity.me.AddressManageActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The invoice titles of 13800000070 (a seed customer made for these tests), reached from
 * the "me" tab's settings (MyInfoActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    /**
     * Set only by onPicked when the screen posts an InvoiceBean; it stays null until a row has
     * been picked in the order flow.
     */
    InvoiceBean picked;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset state with the same seeded customer logged in before the
        // subscriber is registered.
        Screens.reset();
        Screens.logIn("13800000070");
        // Registering in setUp means a pick made at any point in a test is caught; tearDown must
        // undo it, or the default bus would keep this instance across tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Runs queued main-looper tasks before unregistering, so posts still pending from the test
        // are delivered or dropped while the subscriber is known.
        shadowOf(getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPicked(InvoiceBean bean) {
        picked = bean;
    }

    /** The tab page of the invoice screen holding fragments of the given class. */
    static View page(Activity invoices, Class<? extends Fragment> tab) {
        // Scans only the fragments currently attached to the activity's support manager; a tab not
        // yet attached is not found.
        for (Fragment f : ((FragmentActivity) invoices).getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView();
            }
        }
        // No attached fragment of that class fails the test with the class as its message, instead
        // of returning null for a later findViewById to trip on.
        throw new AssertionError(tab);
    }

    /** Taps the list row showing text, once the list shows it. */
    static void tapRow(Activity invoices, Class<? extends Fragment> tab, String text) throws Exception {
        ViewGroup list = page(invoices, tab).findViewById(R.id.invoice_RecycleView);
        // Fails early if the text never shows in the list; the loop below then looks only at the
        // child views the RecyclerView has laid out.
        assertTrue(Screens.shows(list, text));
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                // Runs pending layout work before clicking, so the click lands on the row as it is
                // now bound.
                shadowOf(getMainLooper()).idle();
                // The row's R.id.RL view takes the click, not the row root; a text found in no
                // laid-out child leaves the method with no tap.
                list.getChildAt(i).findViewById(R.id.RL).performClick();
                return;
            }
        }
    }

    /** The titles shown with a ticked default box. */
    static List<String> defaults(View root) {
        List<String> found = new ArrayList<>();
        // A box counts only when it is the default box, visible on screen and checked by the
        // caller's later contains test; its grandparent is taken as the row, and the row's first
        // text as the title.
        if (root instanceof CheckBox && root.getId() == R.id.invoice_Check && root.isShown()) {
            found.add(Screens.texts((View) root.getParent().getParent()).get(0));
        }
        // Walks the whole tree depth-first, so titles from both tab pages come back in view order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(defaults(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    @Test
    public void listsMyTitlesAndPicksOneForAnOrder() throws Exception {
        // Both tab pages must show their seeded title before the order flow starts.
        Activity invoices = fromMyInfo(R.id.invoice).get();
        assertTrue(Screens.shows(page(invoices, PuTongFragment.class), "苏州姑苏建材有限公司"));
        assertTrue(Screens.shows(page(invoices, ZhuanYongFragment.class), "南京中山路五金商行"));

        OrderInfoActivity order = OrderInfoActivityTest.checkout("9", "1", 1500, 1, "精测钢卷尺 5米").get();
        // The order screen must show its total before the invoice button is used, so the popup
        // opens on a loaded order.
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "￥25.0"));
        click(order, R.id.order_Invoice);
        // The invoice sheet is a popup window, reached through the application shadow, not through
        // the order's views.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        sheet.findViewById(R.id.invoice_units).performClick();
        sheet.findViewById(R.id.select_Invoice).performClick();
        // The sheet's select button starts InvoiceActivity, which the test then builds to tap a
        // special title.
        invoices = Screens.started(InvoiceActivity.class);
        tapRow(invoices, ZhuanYongFragment.class, "南京中山路五金商行");
        // Tapping the row posts the chosen InvoiceBean; the stored id shows which title went back
        // to the order.
        assertEquals("7172", picked.getInvoiceId());
        assertTrue(invoices.isFinishing());
        // The latest popup is fetched again after the pick, so the tax number is read from the
        // sheet that is current once the invoice screen has finished.
        sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("91320102MA1AB2C3DE", ((TextView) sheet.findViewById(R.id.units_Number)).getText().toString());
        sheet.findViewById(R.id.invoice_confirm).performClick();
        assertEquals("已选-单位", ((TextView) order.findViewById(R.id.fapiaoInfo)).getText().toString());
        // Submitting returns the started intent; its oderNumber extra is used to fetch the saved
        // order and check the invoice company on the server side.
        String orderNumber = OrderInfoActivityTest.submit(order).getStringExtra("oderNumber");
        assertEquals("南京中山路五金商行", OrderInfoActivityTest.detail(orderNumber).getJSONObject("invoice").getString("companyName"));
    }

    @Test
    public void addsAnOrdinaryTitleAsTheOnlyDefaultAndASpecialOne() throws Exception {
        ActivityController<?> list = fromMyInfo(R.id.invoice);
        // Idles first so both tab fragments are attached and have views before the confirm button
        // on the ordinary page is pressed.
        shadowOf(getMainLooper()).idle();
        page(list.get(), PuTongFragment.class).findViewById(R.id.confirm).performClick();
        Activity form = next(list.get()).get();
        Screens.type(form, R.id.adress_unit, "南京新街口五金店");
        Screens.type(form, R.id.address_number, "91320102MA1NEW0001");
        ((CheckBox) form.findViewById(R.id.invoice_Check)).setChecked(true);
        click(form, R.id.address_submit);
        assertTrue(Screens.toasts("保存成功"));

        shadowOf(getMainLooper()).idle();
        page(list.get(), ZhuanYongFragment.class).findViewById(R.id.confirm).performClick();
        form = next(list.get()).get();
        Screens.type(form, R.id.adress_unit, "南京鼓楼建材有限公司");
        Screens.type(form, R.id.address_number, "91320106MA1NEW0002");
        Screens.type(form, R.id.kai_hu_hang, "中国银行南京鼓楼支行");
        Screens.type(form, R.id.yin_hang_ka_id, "6217850800007654321");
        Screens.type(form, R.id.phone, "025-83001234");
        Screens.type(form, R.id.regiet_address, "南京市鼓楼区中央路5号");
        click(form, R.id.address_submit);
        assertTrue(Screens.toasts("保存成功"));

        // Pausing and resuming the list makes it reload, so the two new titles come from the
        // server, not from the form.
        list.pause().resume();
        assertTrue(Screens.shows(page(list.get(), ZhuanYongFragment.class), "南京鼓楼建材有限公司"));
        final View root = list.get().getWindow().getDecorView();
        // The default boxes fill in after the reload arrives, so the check is polled instead of
        // made once.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return defaults(root).contains("南京新街口五金店");
            }
        }));
        // Exactly one ticked box across both pages means saving a new default cleared the seeded
        // default.
        assertEquals(1, defaults(root).size());
    }

    @Test
    public void editsAndDeletesATitle() throws Exception {
        ActivityController<?> list = fromMyInfo(R.id.invoice);
        // Tapping an existing row opens it in the same editor form used for adding.
        tapRow(list.get(), PuTongFragment.class, "苏州姑苏建材有限公司");
        Activity editor = next(list.get()).get();
        Screens.type(editor, R.id.adress_unit, "苏州姑苏建材集团有限公司");
        ((CheckBox) editor.findViewById(R.id.invoice_Check)).setChecked(true);
        click(editor, R.id.address_submit);
        assertTrue(Screens.toasts("修改成功"));

        list.pause().resume();
        final View root = list.get().getWindow().getDecorView();
        // The renamed title must come back ticked as the default after the list reloads.
        assertTrue("the default", Screens.waitUntil(() -> defaults(root).contains("苏州姑苏建材集团有限公司")));
        tapRow(list.get(), PuTongFragment.class, "苏州姑苏建材集团有限公司");
        editor = next(list.get()).get();
        click(editor, R.id.delete);
        // Delete asks for confirmation in a popup whose own delete button does the removal.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.delete).performClick();
        assertTrue(Screens.toasts("删除成功"));
        list.pause().resume();
        final View page = page(list.get(), PuTongFragment.class);
        // Polls until the removed title is gone from every text of the ordinary page; a seeded
        // title that remains shows the page did reload and was not merely emptied.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !Screens.texts(page).toString().contains("苏州姑苏建材集团有限公司");
            }
        }));
        assertTrue(Screens.shows(page, "南京玄武装饰有限公司"));
    }
}
