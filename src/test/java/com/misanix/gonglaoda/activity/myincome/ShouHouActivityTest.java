/*
 * Tests after-sales flows under Robolectric for one logged-in customer. open reaches
 * ShouHouActivity from the "me" tab on a given tab, and row waits for a row of that tab by its
 * texts. choose opens a candidate item's type screen, and send fills in and submits a return or
 * exchange form. Some tests go through MyOrderActivity and ShowOrderActivity instead. One records
 * request bodies by swapping the Retrofit instance inside RetrifitHelper, and one calls
 * RetrofitService directly to check that the server refuses requests beyond the purchase. Each
 * test that sends a request uses a different order.
 */
package com.misanix.gonglaoda.activity.myincome;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.me.AddressManageActivity;
import com.misanix.gonglaoda.activity.me.MyOrderActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Retrofit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After-sales from the "me" page, for the seed's customer 13800000110, whose orders
 * 202406020101020x and requests 1130x are made for these tests (one order per test that sends a
 * request; requests waiting, asking for the tracking number and done).
 */
@RunWith(RobolectricTestRunner.class)
public class ShouHouActivityTest {

    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800000110");
        main = Screens.meTab();
    }

    /** The after-sales screen from the "me" page, on its candidates (0) or records (1) tab. */
    ShouHouActivity open(int tab) {
        // Each call starts a new ShouHouActivity from the "me" tab's row and only then selects the
        // tab.
        main.findViewById(R.id.me_tuihuan).performClick();
        ShouHouActivity shouHou = Screens.next(ShouHouActivity.class);
        ((TabLayout) shouHou.findViewById(R.id.tab)).getTabAt(tab).select();
        return shouHou;
    }

    /** The row of the shown tab whose texts contain all the given ones, once its items have arrived. */
    static View row(ShouHouActivity shouHou, String... texts) throws Exception {
        // The 300 ms idle lets delayed tasks run before the current page's fragment is taken.
        // getItem must return a fragment whose view already exists.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pager = shouHou.findViewById(R.id.vp);
        ViewGroup list = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.rv);
        View[] found = new View[1];
        Screens.waitUntil(() -> {
            // Laying out at 1000 by 20000 on every try binds rows that arrived since the last try.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                String shown = String.join("\n", Screens.texts(list.getChildAt(i)));
                // allMatch is true for an empty texts array, so a call without texts takes the
                // first child.
                if (Arrays.stream(texts).allMatch(shown::contains)) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // waitUntil's result is ignored, so this assertion reports the texts when nothing matched.
        assertNotNull("row " + Arrays.toString(texts), found[0]);
        return found[0];
    }

    /** Opens the next started screen of that class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        T next = Screens.next(screen);
        // A null from Screens.next fails here, with the screen's class name as the message.
        assertNotNull(screen.getName(), next);
        return next;
    }

    /** The after-sales type screen of a candidate item, through its "申请售后" button. */
    ShouHouShenQingActivity choose(String goodsName) throws Exception {
        ShouHouActivity shouHou = open(0);
        // The row must show both the goods name and 申请售后; its btn view opens the type screen.
        row(shouHou, goodsName, "申请售后").findViewById(R.id.btn).performClick();
        ShouHouShenQingActivity type = next(shouHou, ShouHouShenQingActivity.class);
        assertTrue(Screens.shows(type.getWindow().getDecorView(), goodsName));
        return type;
    }

    /** Once the form's goods have arrived, picks the first reason in the reason popup, types one, and sends the request. */
    static void send(Activity form) throws Exception {
        Screens.settle();
        form.findViewById(R.id.yuanyin_rl).performClick();
        // The latest popup the application shadow recorded is the one the yuanyin_rl click just
        // opened. chekbox_1 is checked in it and tv_queding confirms.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.chekbox_1).performClick();
        popup.findViewById(R.id.tv_queding).performClick();
        ((EditText) form.findViewById(R.id.tv_yuanyin)).setText("包装破损");
        // The 300 ms idle lets the chosen reason and typed text settle before send_btn is pressed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        form.findViewById(R.id.send_btn).performClick();
    }

    @Test
    public void candidatesAndRecordsListTheCustomersItems() throws Exception {
        ShouHouActivity candidates = open(0);
        row(candidates, "订单编号：2024060201010205");
        row(candidates, "精测水平仪", "申请售后");
        View candidate = row(candidates, "订单编号：2024060201010202");
        // The row's parent is the whole candidate list, so no bound candidate row may belong to an
        // order that already appears in the records.
        assertFalse(Screens.texts((View) candidate.getParent()).contains("订单编号：2024060201010203"));
        ShouHouActivity records = open(1);
        row(records, "订单编号：2024060201010203", "退货未审核");
        // This record is matched by goods name and status text alone.
        row(records, "铁牛防盗门锁", "换货,请填写物流单号");
        row(records, "订单编号：2024060201010208", "精测水平仪", "换货完成");
    }

    @Test
    public void choosingOffersReturnAndExchangeUpToTheBoughtQuantity() throws Exception {
        ShouHouShenQingActivity type = choose("精测水平仪");
        View screen = type.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "商品退货处理"));
        assertTrue(Screens.shows(screen, "商品换货处理"));
        // Each tap on the plus button is followed by an idle. Three taps leave the count at 2, so
        // it stops at the bought quantity.
        for (int i = 0; i < 3; i++) {
            type.findViewById(R.id.btn_jia).performClick();
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("2", ((TextView) type.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void aDeliveredItemIsReturnedAndWaitsForReview() throws Exception {
        ShouHouShenQingActivity type = choose("精测钢卷尺");
        type.findViewById(R.id.btn_jia).performClick();
        shadowOf(getMainLooper()).idle();
        type.findViewById(R.id.tui_rl).performClick();
        send(next(type, TuiHuoActivity.class));
        assertTrue(Screens.toasts("申请成功，等待审核"));
        // The new request must appear on the records tab of a freshly opened screen.
        row(open(1), "订单编号：2024060201010201", "精测钢卷尺", "退货未审核");
    }

    /** The orders screen laid out whole once its list shows text; returns its window's view. */
    static View listed(MyOrderActivity orders, String text) throws Exception {
        View list = orders.getWindow().getDecorView();
        assertTrue(text, Screens.waitUntil(() -> {
            // The whole window is laid out on every try, so rows bound late also appear in
            // Screens.texts.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            return Screens.texts(list).contains(text);
        }));
        return list;
    }

    @Test
    public void anUnshippedOrderIsRefundedFromTheToShipTab() throws Exception {
        main.findViewById(R.id.me_daifahuo).performClick();
        MyOrderActivity orders = Screens.next(MyOrderActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        listed(orders, "订单编号：2024060201010202");
        // findViewById on the activity returns the first re_one_shop_pay in the tree, so this
        // relies on it belonging to the listed order.
        TextView refund = orders.findViewById(R.id.re_one_shop_pay);
        assertEquals("申请退货", refund.getText().toString());
        refund.performClick();
        send(next(orders, TuiHuoWeiFaHuoActivity.class));
        assertTrue(Screens.toasts("申请成功，等待审核"));
    }

    @Test
    public void aDeliveredItemIsExchangedToAPickedAddress() throws Exception {
        RetrofitService service = RetrifitHelper.getInstanec(main).getRetrofit().create(RetrofitService.class);
        // The second address is saved through the app's own service before recording starts, so
        // its body is not in sent. The exchange screen first shows the existing address, and the
        // new one is then picked.
        service.saveAddress("广东省", "深圳市", "南山区", "科技园路1号", "0", "13800000110", "钱先生", SaveUserId.usetId).execute();
        StringBuilder sent = recordRequests();
        ShouHouShenQingActivity type = choose("匠心活动扳手");
        type.findViewById(R.id.huan_rl).performClick();
        HuanHuoActivity exchange = next(type, HuanHuoActivity.class);
        assertTrue(Screens.shows(exchange.getWindow().getDecorView(), "泉城路11号"));
        exchange.findViewById(R.id.address_rl).performClick();
        AddressManageActivity addresses = next(exchange, AddressManageActivity.class);
        // Clicking the address text in the manager hands it back to the exchange form and finishes
        // the manager.
        Screens.click(addresses.getWindow().getDecorView(), "广东省深圳市南山区科技园路1号");
        assertTrue(addresses.isFinishing());
        assertTrue(Screens.shows(exchange.getWindow().getDecorView(), "收货地址：广东省深圳市南山区科技园路1号"));
        send(exchange);
        assertTrue(Screens.toasts("申请成功，等待审核"));
        // The exchange request's body must carry the picked street, which shows the choice was
        // sent and not only displayed.
        assertTrue(sent.toString(), sent.toString().contains("科技园路1号"));
        row(open(1), "订单编号：2024060201010206", "换货未审核");
    }

    /** From now on keeps the bodies of the requests the app sends through Retrofit. */
    static StringBuilder recordRequests() throws Exception {
        StringBuilder sent = new StringBuilder();
        RetrifitHelper helper = RetrifitHelper.getInstanec(RuntimeEnvironment.getApplication());
        Retrofit retrofit = helper.getRetrofit();
        // callFactory must be an OkHttpClient for this cast. The interceptor copies each body into
        // sent, adding an empty string when there is none, then passes the request on unchanged.
        OkHttpClient client = ((OkHttpClient) retrofit.callFactory()).newBuilder().addInterceptor(chain -> {
            Buffer body = new Buffer();
            if (chain.request().body() != null) {
                chain.request().body().writeTo(body);
            }
            sent.append(body.readUtf8());
            return chain.proceed(chain.request());
        }).build();
        // Reflection puts the rebuilt Retrofit into RetrifitHelper's private retrofit field, so
        // later getRetrofit calls create services on it. Services created earlier keep the old
        // client.
        Field field = RetrifitHelper.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        field.set(helper, retrofit.newBuilder().client(client).build());
        return sent;
    }

    @Test
    public void anApprovedReturnTakesItsTrackingNumber() throws Exception {
        ShouHouActivity records = open(1);
        row(records, "铁牛锂电手电钻", "退货,请填写物流单号").findViewById(R.id.btn).performClick();
        ShenQingJiLuActivity record = next(records, ShenQingJiLuActivity.class);
        View screen = record.getWindow().getDecorView();
        assertTrue(Screens.shows(screen, "请填写快递单号"));
        assertTrue(Screens.shows(screen, "售后编号：SH11302"));
        record.findViewById(R.id.tv_wl_danhao).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.shunfeng).performClick();
        // The dialog's views are reached through the root of its et_danhao view.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.et_danhao).getRootView();
        ((EditText) dialog.findViewById(R.id.et_danhao)).setText("SF20240611");
        dialog.findViewById(R.id.btn_tv).performClick();
        assertTrue(Screens.toasts("提交成功"));
        // After 提交成功 the same record screen shows 客服待收货.
        assertTrue(Screens.shows(screen, "客服待收货"));
    }

    @Test
    public void aFinishedReturnsLogShowsEachStep() throws Exception {
        ShouHouActivity records = open(1);
        row(records, "订单编号：2024060201010208", "精测钢卷尺", "退货完成").findViewById(R.id.btn).performClick();
        ShenQingJiLuActivity record = next(records, ShenQingJiLuActivity.class);
        assertTrue(Screens.shows(record.getWindow().getDecorView(), "退货完成"));
        record.findViewById(R.id.tv_jilu_rl).performClick();
        View log = next(record, ShouHouShenQingChuLiJiLuActivity.class).getWindow().getDecorView();
        // The log screen is opened from the record's tv_jilu_rl row and must list the submission
        // with its time, the approval and the refund.
        assertTrue(Screens.shows(log, "2024-06-06 10:00:00 提交退货申请"));
        assertTrue(Screens.shows(log, "审核通过，请寄回商品并填写快递单号"));
        assertTrue(Screens.shows(log, "退款完成"));
    }

    /** The server's rules: the refund at most what was paid, no more goods than bought, the tracking number only when asked for. */
    @Test
    public void requestsBeyondThePurchaseAndUnaskedTrackingNumbersAreRefused() throws Exception {
        RetrofitService service = RetrifitHelper.getInstanec(main).getRetrofit().create(RetrofitService.class);
        // Each reply body is read as a string and must carry code 401. The two tuiHuo calls differ
        // only in their last two parts, 1 with 1801 and then 5 with 1800.
        assertRefused(service.tuiHuo(part("2"), part("1"), part("2024060201010207"), part("13"), part("质量问题"),
                part(""), new HashMap<>(), part("1"), part("1801")).execute().body().string());
        assertRefused(service.tuiHuo(part("2"), part("1"), part("2024060201010207"), part("13"), part("质量问题"),
                part(""), new HashMap<>(), part("5"), part("1800")).execute().body().string());
        assertRefused(service.sendTuiNumber("SF1", "shunfeng", "11301").execute().body().string());
    }

    static RequestBody part(String value) {
        // A null media type leaves the part without a Content-Type.
        return RequestBody.create(null, value);
    }

    static void assertRefused(String reply) {
        // Only the JSON code is checked, so any reply containing code 401 counts as refused.
        assertTrue(reply, reply.contains("\"code\":401"));
    }

    /** An item whose exchange waits for the goods sent back (request 11306), from its order's detail, shows the exchange's own progress. */
    @Test
    public void anItemsExchangeShowsItsOwnProgress() throws Exception {
        main.findViewById(R.id.me_all_dingdan).performClick();
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        // The goods name is found in the whole window once the list shows it, and the click on it
        // opens the order detail.
        Screens.click(listed(orders, "匠心钢丝钳"), "匠心钢丝钳");
        Screens.click(next(orders, ShowOrderActivity.class).getWindow().getDecorView(), "申请售后");
        ShouHouShenQingActivity type = Screens.next(ShouHouShenQingActivity.class);
        // The type screen reached from the detail's 申请售后 must show the exchange's own stage.
        assertTrue(Screens.shows(type.getWindow().getDecorView(), "卖家待收货"));
    }

    /** The type screen and a request's record closed before their data arrives: the late replies leave them alone. */
    @Test
    public void screensClosedBeforeTheirDataArrivesAreLeftAlone() throws Exception {
        // The candidate's type screen is handed to closedBeforeReply first, then the record from
        // tab 1.
        row(open(0), "精测水平仪", "申请售后").findViewById(R.id.btn).performClick();
        Screens.closedBeforeReply(ShouHouShenQingActivity.class);
        row(open(1), "订单编号：2024060201010203", "退货未审核").findViewById(R.id.btn).performClick();
        Screens.closedBeforeReply(ShenQingJiLuActivity.class);
    }
}
