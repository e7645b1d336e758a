/*
 * Exercises the shipping-address screens of one seeded customer: listing, picking an address for
 * an order, adding, editing, deleting, and validation of the forms. Static helpers walk from
 * MainActivity through the "me" tab and its settings, resolving each started Intent into a resumed
 * activity. Each click is preceded by idling the main looper. A helper finds list rows by their
 * text, and another picks regions from the drop-down popup by entry name. The test class
 * subscribes to EventBus, so an address chosen in order mode lands in the picked field.
 */
package com.misanix.gonglaoda.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.bean.myorder.OrderAddressEvenBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shipping addresses of 13800000070 (a seed customer made for these tests), reached
 * from the "me" tab's settings (MyInfoActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AddressManageActivityTest {

    /**
     * Set by onPicked when the address screen posts an OrderAddressEvenBean, and stays null until
     * then.
     */
    OrderAddressEvenBean picked;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800000070");
        // Registering in setUp means the subscriber is live before any screen can post, and it is
        // removed again in tearDown.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Drains posted main-looper work before unregistering, so nothing queued by the test runs
        // after the subscriber has gone.
        shadowOf(getMainLooper()).idle();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus's default thread mode delivers on the posting thread, so picked is already set when
     * the row click returns.
     */
    @Subscribe
    public void onPicked(OrderAddressEvenBean bean) {
        picked = bean;
    }

    /** The app's start, the "me" tab, its settings and there the given row. */
    static ActivityController<?> fromMyInfo(int row) {
        // Each click goes through click(), which idles the looper first; next() then turns the
        // Intent recorded by the previous activity into a live activity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tab_me);
        click(main, R.id.me_shezhi);
        Activity myInfo = next(main).get();
        click(myInfo, row);
        return next(myInfo);
    }

    /** The activity that from asked to start, created and resumed. */
    static ActivityController<?> next(Activity from) {
        // Lets the click that started the activity finish its posted work before the recorded
        // Intent is read.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        try {
            // The target class is loaded by name from the Intent's component, so any activity can
            // be built without naming it here; setup() creates, starts and resumes it.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            // A class that cannot be found becomes a test failure rather than a checked exception
            // the callers must declare.
            throw new AssertionError(e);
        }
    }

    /** Clicks a view once ButterKnife's debouncing lets clicks through again. */
    static void click(Activity a, int id) {
        // Idling first flushes whatever the previous click posted.
        shadowOf(getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    /** The row of the address list that shows text. */
    static View row(Activity list, String text) throws Exception {
        // Asserting the text is shown first gives the list time to fill before its direct children
        // are scanned.
        assertTrue(Screens.shows(list.getWindow().getDecorView(), text));
        ViewGroup rows = list.findViewById(R.id.address_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Matches on all text inside a row, so a partial address such as "中山路1号" finds the row
            // whose full address contains it.
            if (Screens.texts(rows.getChildAt(i)).toString().contains(text)) {
                return rows.getChildAt(i);
            }
        }
        // The message carries the text that no row contained.
        throw new AssertionError(text);
    }

    /** Opens the region drop-down of the given row and taps the entry called name. */
    static void pick(Activity a, int row, String name) {
        click(a, row);
        // The drop-down is the latest popup window the application showed, so this must run right
        // after the click that opened it.
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_item);
        StringBuilder names = new StringBuilder();
        // getView(i, null, list) builds a fresh view for each adapter position, so entries outside
        // the visible area can still be matched.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View item = list.getAdapter().getView(i, null, list);
            String text = ((TextView) item.findViewById(R.id.tv_location_name)).getText().toString();
            if (name.equals(text)) {
                // Passes i as both the position and the id to the item click listener.
                list.performItemClick(item, i, i);
                return;
            }
            names.append(text).append(' ');
        }
        // Fails with every name the drop-down offered, for example "广东省 北京市 " when the wanted
        // entry is missing.
        fail(name + " not in " + names);
    }

    @Test
    public void listsMyAddressesFromMyInfo() throws Exception {
        Activity list = fromMyInfo(R.id.address).get();
        View root = list.getWindow().getDecorView();
        // The name and phone are separated by two spaces in the displayed line.
        assertTrue(Screens.shows(root, "周女士  13800000070"));
        assertTrue(Screens.shows(root, "江苏省南京市玄武区中山路1号"));
    }

    @Test
    public void pickingAnAddressHandsItToTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class);
        // orderType "1" opens the list in picking mode: clicking a row posts the address back and
        // finishes instead of editing it.
        intent.putExtra("orderType", "1");
        Activity list = Robolectric.buildActivity(AddressManageActivity.class, intent).setup().get();
        row(list, "南京市玄武区中山路1号").performClick();
        assertEquals("南京市", picked.getCity());
        assertEquals("周女士", picked.getConsignee());
        assertTrue(list.isFinishing());
    }

    @Test
    public void addsAnAddressPickedFromTheRegionsAsTheOnlyDefault() throws Exception {
        ActivityController<?> manage = fromMyInfo(R.id.address);
        click(manage.get(), R.id.address_add);
        Activity form = next(manage.get()).get();
        Screens.type(form, R.id.adress_name, "周女士");
        Screens.type(form, R.id.address_phone, "13800000070");
        pick(form, R.id.rl_shen, "广东省");
        pick(form, R.id.rl_shi, "东莞市");
        pick(form, R.id.rl_qu, "莞城街道");
        Screens.type(form, R.id.address, "莞城大道9号");
        ((android.widget.CheckBox) form.findViewById(R.id.address_CheckBox)).setChecked(true);
        click(form, R.id.address_submit);
        assertTrue(Screens.toasts("保存成功"));
        assertTrue(form.isFinishing());

        // Pausing and resuming the list makes it show the saved address, which is checked through
        // its full province, city and district text.
        manage.pause().resume();
        assertTrue(Screens.texts(row(manage.get(), "广东省东莞市莞城街道莞城大道9号")).toString().contains("[默认]"));
        assertFalse(Screens.texts(row(manage.get(), "中山路1号")).toString().contains("[默认]"));
    }

    @Test
    public void editsAndDeletesAnAddress() throws Exception {
        ActivityController<?> manage = fromMyInfo(R.id.address);
        // Each row carries its own edit button, so the click is taken on the row found by its
        // text.
        row(manage.get(), "人民路2号").findViewById(R.id.address_edit).performClick();
        Activity editor = next(manage.get()).get();
        assertTrue(Screens.shows(editor.getWindow().getDecorView(), "苏州市"));
        // Only the district and street change; the province and city (苏州市) carried over from the
        // stored address stay as they are.
        pick(editor, R.id.rl_qu, "吴中区");
        Screens.type(editor, R.id.address, "人民路8号");
        ((android.widget.CheckBox) editor.findViewById(R.id.address_CheckBox)).setChecked(true);
        click(editor, R.id.address_submit);
        assertTrue(Screens.toasts("修改成功"));
        manage.pause().resume();
        View edited = row(manage.get(), "江苏省苏州市吴中区人民路8号");
        assertTrue("the default", Screens.texts(edited).toString().contains("[默认]"));
        // Opens the editor again on the address just edited, this time to delete it.
        edited.findViewById(R.id.address_edit).performClick();

        editor = next(manage.get()).get();
        assertTrue(Screens.shows(editor.getWindow().getDecorView(), "人民路8号"));
        // The first delete opens a confirmation popup, and its own delete view is the one that
        // performs the deletion.
        click(editor, R.id.delete);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.delete).performClick();
        assertTrue(Screens.toasts("删除成功"));
        manage.pause().resume();
        final View root = manage.get().getWindow().getDecorView();
        // Polls until the deleted address disappears from the whole window, because the list
        // reloads after the resume.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !Screens.texts(root).toString().contains("人民路8号");
            }
        }));
        assertTrue(Screens.shows(root, "中山路1号"));
    }

    @Test
    public void anotherProvinceAsksForItsCityBeforeADistrict() throws Exception {
        Activity form = Robolectric.buildActivity(AddressActivity.class).setup().get();
        pick(form, R.id.rl_shen, "广东省");
        pick(form, R.id.rl_shi, "东莞市");
        // Changing the province after a city was chosen clears the city, so the district drop-down
        // asks for a city first.
        pick(form, R.id.rl_shen, "北京市");
        click(form, R.id.rl_qu);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyFieldIsRefusedBeforeAnyCall() throws Exception {
        Activity form = Robolectric.buildActivity(AddressActivity.class).setup().get();
        Screens.type(form, R.id.adress_name, "周女士");
        Screens.type(form, R.id.address_phone, "13800000070");
        pick(form, R.id.rl_shen, "江苏省");
        pick(form, R.id.rl_shi, "南京市");
        Screens.type(form, R.id.address, "北京东路3号");
        click(form, R.id.address_submit);
        // No district was picked, so the form refuses with "请输入地区" before submitting anything.
        assertEquals("请输入地区", ShadowToast.getTextOfLatestToast());
        // The invoice form is checked the same way: with only the unit filled in, the missing
        // identification number is reported.
        Activity invoice = Robolectric.buildActivity(SetInvoiceActivity.class).setup().get();
        Screens.type(invoice, R.id.adress_unit, "南京新街口五金店");
        click(invoice, R.id.address_submit);
        assertEquals("请输入识别号", ShadowToast.getTextOfLatestToast());
        // Neither form may finish once pending work has run, because a refusal keeps the user on
        // the form.
        shadowOf(getMainLooper()).idle();
        assertFalse(form.isFinishing() || invoice.isFinishing());
    }
}
