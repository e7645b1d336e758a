/*
 * Drives the cart tab through the launcher activity under Robolectric, with the customer's cart
 * held on the server. A typical test logs in, puts goods in the cart through the app's own
 * Retrofit service (putInCart), builds MainActivity and opens the cart tab. It then waits for the
 * goods row (row), taps check boxes and buttons, and asserts on totals, toasts or the server's
 * cart as read back by inCart. cartWith, row, text and inCart are static package helpers. Each
 * test uses different goods ids, so what one test leaves in the shared cart does not match another
 * test's rows.
 */
package com.misanix.gonglaoda.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivityTest;
import com.misanix.gonglaoda.bean.shopcar.ChildBean;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart tab: it lists what the customer put in the cart, each time it is shown (an empty cart says so, without a
 * session it sends to login), selects goods
 * and changes their quantities, removes them, moves them to the favourites and checks them out. Each test puts
 * its own goods in the cart of the seed's customer 13800000090.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void listsTheGoodsPutInTheCartFromTheHomePage() throws Exception {
        // This test logs in as a different customer from the one cartWith uses, and expects that
        // customer's cart to start empty.
        Screens.logIn("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        main.findViewById(R.id.tab_car).performClick();
        assertTrue(Screens.shows(root, "购物车还是空的"));
        main.findViewById(R.id.tab_home).performClick();
        // Declared final so the anonymous Callable can read it; the hot list fills only once its
        // load has answered, so the test polls until the adapter has an item.
        final RecyclerView hot = (RecyclerView) main.findViewById(R.id.rexiao_RecyclerView);
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hot.getAdapter().getItemCount() > 0;
            }
        }));
        // A RecyclerView creates view holders only when it is laid out, so without measure and
        // layout findViewHolderForAdapterPosition(0) gives null. measure(0, 0) passes UNSPECIFIED
        // specs of size 0.
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 2000);
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.join_car).performClick();
        // Waiting for the success toast before switching tabs makes the cart tab load after the
        // goods were added, so its list includes them.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "加入购物车成功".equals(ShadowToast.getTextOfLatestToast());
            }
        }));

        // Showing the cart tab again makes it list the newly added goods, which are expected to be
        // the first hot item.
        main.findViewById(R.id.tab_car).performClick();
        assertTrue(Screens.shows(root, "铁牛锂电手电钻 12V"));
        assertTrue(Screens.shows(root, "坚锐五金旗舰店"));
    }

    @Test
    public void withoutASessionTheCartSendsToLogin() {
        // No logIn here, so the cart tab is opened without a session.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_car).performClick();
        // The redirect and toast are posted to the main looper, so the looper is idled before
        // reading the next started activity.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
    }

    /** Puts goods in the session's cart through the app's own call, as a product page does. */
    static void putInCart(String goodsId, String shopId) throws Exception {
        // Runs synchronously through execute() with quantity "1". The reply is not checked, so a
        // failed add shows up only later, when row() finds no row for the goods.
        RetrifitHelper.getInstanec(RuntimeEnvironment.getApplication()).getRetrofit().create(RetrofitService.class)
                .addToShopCart(goodsId, shopId, "1").execute();
    }

    /** Logs in, puts the goods (and more goods id, shop id pairs) in the cart and opens the cart tab once it lists them. */
    static MainActivity cartWith(String goodsId, String shopId, String name, String... more) throws Exception {
        Screens.logIn("13800000090");
        putInCart(goodsId, shopId);
        // more holds goods id, shop id pairs, so i steps by 2; with an odd count, more[i + 1]
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < more.length; i += 2) {
            putInCart(more[i], more[i + 1]);
        }
        // The activity is built only after the goods are in the server's cart, so its cart load
        // lists them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_car).performClick();
        // Used only for its wait, which throws AssertionError if the goods never appear; the row
        // itself is looked up again by callers.
        row(main, name);
        return main;
    }

    /** The cart's row showing the goods name, once the cart lists it, laid out so that its buttons can be tapped. */
    static View row(MainActivity main, String name) throws Exception {
        // A one-element array lets the lambda hand the row out, because captured locals must be
        // effectively final.
        View[] found = new View[1];
        Screens.waitUntil(() -> {
            ExpandableListView list = (ExpandableListView) main.findViewById(R.id.exListView);
            // Measured and laid out exactly at 1000 by 5000 on every poll, so that rows added
            // after the cart loads get child views; the tall height lets several rows exist at
            // once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 5000);
            // Only laid-out children are visited. Children without tv_goods_name give null and are
            // skipped. If two rows match, the last one wins.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView goods = (TextView) list.getChildAt(i).findViewById(R.id.tv_goods_name);
                // getText() returns a CharSequence that may not be a String, so the content is
                // compared rather than using equals.
                if (goods != null && name.contentEquals(goods.getText())) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        // waitUntil's result is ignored above; this check reports which goods name never showed.
        if (found[0] == null) {
            throw new AssertionError("no cart row for " + name);
        }
        return found[0];
    }

    /**
     * The id must name a TextView in the activity; otherwise the cast throws, or a missing view
     * gives a NullPointerException.
     */
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void selectedGoodsMakeTheTotalAndAQuantityChangeStaysInTheCart() throws Exception {
        // cartWith adds one of the goods, so checking it gives a total of 49.0 = 49.0 × 1, and the
        // pay button counts one selected goods.
        final MainActivity main = cartWith("10", "1", "精测水平仪 60cm");
        Screens.tap(row(main, "精测水平仪 60cm").findViewById(R.id.child_check));
        assertEquals("49.0", text(main, R.id.tv_total_price));
        assertEquals("去结算(1)", text(main, R.id.tv_go_to_pay));

        // The row is looked up again before each tap rather than reused. After the add and a
        // second tap on the check box, the total is expected to be 98.0 = 49.0 × 2.
        Screens.tap(row(main, "精测水平仪 60cm").findViewById(R.id.tv_add));
        Screens.tap(row(main, "精测水平仪 60cm").findViewById(R.id.child_check));
        assertEquals("98.0", text(main, R.id.tv_total_price));
        // The quantity change reaches the server asynchronously, so the test polls the server's
        // cart until it holds 2.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return inCart("10") == 2;
            }
        }));
    }

    /** How many of the goods the server's cart holds for the session's customer. */
    static int inCart(String goodsId) throws Exception {
        // Reads the cart synchronously from the full URL and parses the body with Gson. It returns
        // the count of the first goods whose id matches, and 0 when the goods are not listed,
        // which is also what removed goods give.
        String json = RetrifitHelper.getInstanec(RuntimeEnvironment.getApplication()).getRetrofit().create(RetrofitService.class)
                .shopCartList("http://api.shop.example:8080/app/shopCart/shopCartList").execute().body().string();
        for (ChildBean.DataBean.GoodsListBean goods : new Gson().fromJson(json, ChildBean.class).getData().getGoodsList()) {
            if (goodsId.equals(goods.getGoodsId())) {
                return goods.getGoodsNumber();
            }
        }
        return 0;
    }

    /** A free-shipping goods with one that pays freight: the order pays the freight, as its confirmation shows. */
    @Test
    public void checksOutTheSelectedGoodsWhichThenLeaveTheCart() throws Exception {
        // Two goods from two shops: goods 9 from shop 1 and goods 11 from shop 2.
        MainActivity main = cartWith("9", "1", "精测钢卷尺 5米", "11", "2");
        Screens.tap(row(main, "精测钢卷尺 5米").findViewById(R.id.child_check));
        Screens.tap(row(main, "匠心不锈钢螺丝套装 M4").findViewById(R.id.child_check));
        Screens.tap(main.findViewById(R.id.tv_go_to_pay));
        Intent checkout = OrderInfoActivityTest.started(main, OrderInfoActivity.class);
        assertEquals("2", checkout.getStringExtra("type"));

        // The checkout is built from the captured intent, so it gets the extras the cart put
        // there.
        OrderInfoActivity order = Robolectric.buildActivity(OrderInfoActivity.class, checkout).setup().get();
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "匠心不锈钢螺丝套装 M4"));
        assertTrue(Screens.shows(order.getWindow().getDecorView(), "收货地址："));
        assertEquals("10元", ((TextView) order.findViewById(R.id.kuaidi_price)).getText().toString());
        // The confirmation shows one decimal with a currency sign, while the submitted payMoney at
        // the next line carries two decimals.
        assertEquals("￥37.0", ((TextView) order.findViewById(R.id.shop_pay_price)).getText().toString());
        assertEquals("37.00", OrderInfoActivityTest.submit(order).getStringExtra("payMoney"));
        // Goods counts are never negative, so the sum is 0 only if neither goods is left in the
        // server's cart.
        assertEquals(0, inCart("9") + inCart("11"));
    }

    @Test
    public void removesTheSelectedGoodsFromTheCart() throws Exception {
        MainActivity main = cartWith("8", "2", "匠心钢丝钳 8寸");
        // With nothing selected, the delete button answers with a toast asking the customer to
        // pick goods.
        Screens.tap(main.findViewById(R.id.subtitle));
        Screens.tap(main.findViewById(R.id.tv_delete));
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());

        Screens.tap(row(main, "匠心钢丝钳 8寸").findViewById(R.id.child_check));
        Screens.tap(main.findViewById(R.id.tv_delete));
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "删除成功".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        // Runs work posted up to 2 seconds ahead on the main looper, so that the cart list can
        // change before the row is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !Screens.texts(main.getWindow().getDecorView()).contains("匠心钢丝钳 8寸");
            }
        }));
    }

    @Test
    public void movesTheSelectedGoodsToTheFavourites() throws Exception {
        MainActivity main = cartWith("13", "2", "匠心不锈钢合页 4寸");
        Screens.tap(main.findViewById(R.id.subtitle));
        Screens.tap(row(main, "匠心不锈钢合页 4寸").findViewById(R.id.child_check));
        Screens.tap(main.findViewById(R.id.tv_save));
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "收藏成功".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        // Moving the goods to the favourites leaves its row in the cart, as this assertion
        // requires.
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("匠心不锈钢合页 4寸"));

        // The me tab's favourites count is polled until it reads "1", since it loads
        // asynchronously.
        Screens.tap(main.findViewById(R.id.tab_me));
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "1".equals(text(main, R.id.goods_sc_num));
            }
        }));
    }
}
