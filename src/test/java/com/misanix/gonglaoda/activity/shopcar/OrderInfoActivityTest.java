/*
 * Tests the order confirmation screen by building it from intents shaped like those sent by the
 * cart's checkout and by buy-now. Each test checks the shown prices, address and freight, then
 * submits. The static helpers are shared with other tests: checkout builds the screen, started
 * scans the intents a screen launched, submit taps confirm and polls for the payment intent, and
 * placeOrder chains these. detail reads the stored order back from the server with the session
 * token. The coupon and invoice tests go through the coupon list screen and the invoice popup,
 * then check what the submitted order carries.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.me.AddressManageActivity;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.SharePreUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order confirmation as the cart's checkout and buy-now open it, with a coupon and an invoice.
 * Customer 13800000090 has a default address and coupons of its own; 13800000091 has no address.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** The order screen as the cart's checkout opens it for one selected goods (unit price in cents). */
    public static ActivityController<OrderInfoActivity> checkout(String goodsId, String shopId, int price, int number, String name) {
        // Builds a one-goods cart order. Every list extra holds a single element, the price is
        // passed in cents as a string, and setup() takes the screen through creation to a resumed,
        // visible state before it is returned.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class);
        intent.putExtra("shopCarshopId", shopId);
        // Type 2 is what the cart path sends, against type 1 for the buy-now and flash-sale
        // intents elsewhere.
        intent.putExtra("type", "2");
        intent.putExtra("panValue", "");
        intent.putExtra("count", "1");
        intent.putStringArrayListExtra("goodsPriceList", list(String.valueOf(price)));
        intent.putStringArrayListExtra("goodsIdList", list(goodsId));
        intent.putStringArrayListExtra("goodsNumberList", list(String.valueOf(number)));
        intent.putStringArrayListExtra("packageTypeList", list("0"));
        intent.putStringArrayListExtra("goodsNameList", list(name));
        intent.putStringArrayListExtra("goodsImgList", list(""));
        intent.putStringArrayListExtra("goodsSpecList", list(""));
        return Robolectric.buildActivity(OrderInfoActivity.class, intent).setup();
    }

    static ArrayList<String> list(String value) {
        // A new ArrayList is made because putStringArrayListExtra takes an ArrayList, which
        // singletonList's immutable list is not.
        return new ArrayList<>(Collections.singletonList(value));
    }

    static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException if the id names a view that is not a TextView, and
        // NullPointerException if the screen has no such view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The next screen the app started of the given class (others, such as login's main screen, are passed over). */
    public static Intent started(android.app.Activity screen, Class<?> next) {
        // Drains the screen's started intents in launch order and throws away each one for another
        // class. A later call cannot see intents an earlier call consumed, and the loop returns
        // null once the queue is empty.
        for (Intent intent; (intent = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (next.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Submits the order and returns the payment screen's intent once the server took it. */
    public static Intent submit(final OrderInfoActivity order) throws Exception {
        // The payment intent appears only after the server accepts the order, so the loop below
        // keeps calling started until it finds one.
        Screens.tap(order.findViewById(R.id.order_confirm));
        final Intent[] pay = new Intent[1];
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                pay[0] = started(order, OrderPayActivity.class);
                return pay[0] != null;
            }
        }));
        return pay[0];
    }

    /** Customer 90 checks out one tape measure (15.00 and 10.00 freight); returns the payment screen's intent. */
    static Intent placeOrder() throws Exception {
        Screens.logIn("13800000090");
        // Goods 9 from shop 1 at 1500 cents, quantity 1: 15.00 for the goods plus 10.00 freight
        // gives the 25.0 checked before submitting.
        OrderInfoActivity order = checkout("9", "1", 1500, 1, "精测钢卷尺 5米").get();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "￥25.0"));
        return submit(order);
    }

    @Test
    public void confirmsTheGoodsWithTheDefaultAddressAndFreight() throws Exception {
        Screens.logIn("13800000090");
        OrderInfoActivity order = checkout("9", "1", 1500, 1, "精测钢卷尺 5米").get();
        View root = order.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "收货地址：河北省石家庄市长安区中山东路9号"));
        assertTrue(Screens.shows(root, "精测钢卷尺 5米"));
        // The unit price in cents is shown with one decimal, so 1500 becomes 15.0; with the 10
        // freight the shop total is 25.0.
        assertEquals("￥15.0", text(order, R.id.goods_price));
        assertEquals("10元", text(order, R.id.kuaidi_price));
        assertEquals("￥25.0", text(order, R.id.shop_pay_price));
        ((EditText) order.findViewById(R.id.et_liuyan)).setText("请周末送货");

        Intent pay = submit(order);
        // The payment intent carries the total with two decimals and source 1 on this path.
        assertEquals("25.00", pay.getStringExtra("payMoney"));
        assertEquals("1", pay.getStringExtra("source"));
    }

    @Test
    public void aCouponBelowItsConditionIsRefusedAndAnotherComesOffTheTotal() throws Exception {
        Screens.logIn("13800000090");
        // Goods 7 at 3500 cents times 2 is 70.00, and with 10.00 freight the screen shows 80.0.
        OrderInfoActivity order = checkout("7", "2", 3500, 2, "匠心活动扳手 10寸").get();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "￥80.0"));

        Screens.tap(order.findViewById(R.id.selete_coupon));
        Intent next = started(order, MyCouponsActivity.class);
        // The coupon screen receives the goods total without freight, 70.0, which is what coupon
        // conditions are measured against.
        assertEquals("70.0", next.getStringExtra("heJiPrice"));
        MyCouponsActivity coupons = Robolectric.buildActivity(MyCouponsActivity.class, next).setup().get();
        assertTrue(Screens.shows(coupons.getWindow().getDecorView(), "满50减5元券"));
        RecyclerView list = (RecyclerView) coupons.findViewById(R.id.couponRecyView);
        // The RecyclerView is measured and laid out by hand so its rows exist as child views for
        // row() to search.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // 70.0 is below this coupon's 100 condition, so it is refused with a toast and the list
        // stays open for another pick.
        Screens.tap(row(list, "满100减10元券").findViewById(R.id.selete_coupon));
        assertEquals("此优惠券不能使用", ShadowToast.getTextOfLatestToast());
        // The 50 condition is met, so choosing this coupon finishes the coupon screen and passes
        // the coupon back to the order.
        Screens.tap(row(list, "满50减5元券").findViewById(R.id.selete_coupon));
        assertTrue(coupons.isFinishing());

        assertEquals("满50减5", text(order, R.id.coupon_text));
        // 80.0 minus 5 off is 75.0, and the payment intent then carries 75.00.
        assertEquals("￥75.0", text(order, R.id.shop_pay_price));
        assertEquals("75.00", submit(order).getStringExtra("payMoney"));
    }

    @Test
    public void buyingAChosenSpecNowOrdersItsNumberAtItsPrice() throws Exception {
        Screens.logIn("13800000090");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity.class);
        // Buy-now extras: goods 7, two items at the spec price 35.0 from shop 2, type 1. That is
        // 35 times 2 plus 10 freight, the same 80.0 total the cart path gives for this goods.
        intent.putExtra("evenGoodsId", "7");
        intent.putExtra("panValue", "2");
        intent.putExtra("evenGoodNum", "2");
        intent.putExtra("ifPackage", "0");
        intent.putExtra("evenGuigePrice", "35.0");
        intent.putExtra("evenGuigeShopId", "2");
        intent.putExtra("type", "1");
        intent.putExtra("spuNumber", "SPU2001");
        OrderInfoActivity order = Robolectric.buildActivity(OrderInfoActivity.class, intent).setup().get();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "匠心活动扳手 10寸"));
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "共2件商品"));
        assertEquals("￥80.0", text(order, R.id.shop_pay_price));
        assertEquals("80.00", submit(order).getStringExtra("payMoney"));
    }

    static View row(RecyclerView list, String name) {
        // Only rows that are laid out are children, which is why callers lay the list out tall
        // first; a title not found fails the test with its name.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.coupons_title)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no coupon " + name);
    }

    @Test
    public void anOrderWithoutAnAddressIsRefusedTillOneIsAdded() throws Exception {
        // Customer 91 has no address, so the screen shows the add-address prompt but still prices
        // the goods.
        Screens.logIn("13800000091");
        ActivityController<OrderInfoActivity> screen = checkout("9", "1", 1500, 1, "精测钢卷尺 5米");
        OrderInfoActivity order = screen.get();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "请添加收货地址"));
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "￥25.0"));
        Screens.tap(order.findViewById(R.id.order_confirm));
        assertTrue(Screens.toasts("请选择收货地址"));
        // A refused confirm starts no payment screen, and started returns null after draining the
        // queue.
        assertNull(started(order, OrderPayActivity.class));

        Screens.tap(order.findViewById(R.id.address_no));
        // Tapping the no-address area starts the address manager. The address is then saved
        // through the app's own service with a blocking execute(), under the session's user id.
        assertNotNull(started(order, AddressManageActivity.class));
        // added there (the address form has its own test), here through the app's own call
        RetrifitHelper.getInstanec(order).getRetrofit().create(RetrofitService.class).saveAddress("河北省", "石家庄市",
                "长安区", "中山东路10号", "1", "13800000091", "孙先生", SaveUserId.usetId).execute();
        // Pausing and resuming the same controller is what the next check relies on to refresh the
        // address, without recreating the screen.
        screen.pause().resume();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "收货地址：河北省石家庄市长安区中山东路10号"));
        assertEquals("25.00", submit(order).getStringExtra("payMoney"));
    }

    @Test
    public void asksForAPersonalInvoice() throws Exception {
        Screens.logIn("13800000090");
        OrderInfoActivity order = checkout("9", "1", 1500, 1, "精测钢卷尺 5米").get();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "￥25.0"));
        Screens.tap(order.findViewById(R.id.order_Invoice));
        // The invoice form is a PopupWindow, taken as the latest one the application shadow
        // recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View invoice = popup.getContentView();
        Screens.tap(invoice.findViewById(R.id.invoice_confirm));
        // Confirming without the taker's phone is refused with a toast, and the popup's fields
        // stay available to fill in below.
        assertEquals("请填写收票人电话", ShadowToast.getTextOfLatestToast());
        ((EditText) invoice.findViewById(R.id.taker_name)).setText("钱经理");
        ((EditText) invoice.findViewById(R.id.taker_Phone)).setText("13900000090");
        Screens.tap(invoice.findViewById(R.id.invoice_confirm));
        assertEquals("已选-个人", text(order, R.id.fapiaoInfo));

        // The order number from the payment intent is used to read the stored order, whose
        // individual value and first subList mobile show the invoice reached the server.
        JSONObject data = detail(submit(order).getStringExtra("oderNumber"));
        assertEquals(3, data.getInt("individual"));
        assertEquals("13900000090", data.getJSONArray("subList").getJSONObject(0).getString("mobile"));
    }

    @Test
    public void anInvoiceLeftUnconfirmedOrdersWithoutOne() throws Exception {
        Screens.logIn("13800000090");
        OrderInfoActivity order = checkout("9", "1", 1500, 1, "精测钢卷尺 5米").get();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "￥25.0"));
        Screens.tap(order.findViewById(R.id.order_Invoice));
        // Tapping the popup's RL view leaves the invoice unconfirmed, and the order then goes
        // through at the plain 25.00.
        Screens.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.RL));
        assertEquals("25.00", submit(order).getStringExtra("payMoney"));
    }

    /** The order's detail as the server keeps it, for the session's customer. */
    public static JSONObject detail(String orderNumber) throws Exception {
        // The stored token is sent as the Authentication-Token header so the detail is read as the
        // logged-in customer; the whole reply body is parsed and its data object returned.
        String detail = new OkHttpClient().newCall(new Request.Builder()
                .url("http://mall.example:8080/mall/order/getOrderDetail/?orderNumber=" + orderNumber)
                .header("Authentication-Token", SharePreUtil.getString(RuntimeEnvironment.getApplication(), "token", ""))
                .build()).execute().body().string();
        return new JSONObject(detail).getJSONObject("data");
    }
}
