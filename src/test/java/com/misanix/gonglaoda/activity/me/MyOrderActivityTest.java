/*
 * Drives the orders screen under Robolectric from the logged-in customer's "me" tab, finding order
 * rows by the texts they show and pressing their action buttons. Every test starts from setUp's
 * reset, login and selected "me" tab. From there, open taps one of that tab's rows and builds
 * MyOrderActivity from the intent it started, and row waits until the selected tab's list shows a
 * matching row. The tests then use tap, next and toast to act on that row, follow the screen it
 * opens and check the toast that results.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.activity.shopmsg.PingJiaShopActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * My orders, opened from the "me" page, for the seed's customer 13800000100, whose orders
 * 202406010101xx are made for these tests (one per status, and one to cancel, one to receive).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * Every action label a row can show. buttons keeps only texts equal to one of these, so order
     * numbers, prices and goods names are dropped, and a label missing here never appears in its
     * result.
     */
    static final List<String> BUTTONS = Arrays.asList("去付款", "取消订单", "联系客服", "查看物流", "确认收货", "再次购买", "评价");

    /**
     * Set by setUp before each test. open and the tests look up the "me" tab's rows on it.
     */
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // The reset and login run before MainActivity is built, so the activity is created with
        // that state already in place.
        Screens.reset();
        Screens.logIn("13800000100");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // Runs the main looper's pending tasks so the tab switch has taken effect before a test
        // taps that tab's rows.
        shadowOf(getMainLooper()).idle();
    }

    /** Taps a row of the "me" page's order card and opens the screen it starts. */
    MyOrderActivity open(int meRow) {
        main.findViewById(meRow).performClick();
        // The intent recorded by the click is reused as is, so any extra that picks the starting
        // tab reaches the new screen; the to-ship test relies on this when it expects page 2.
        return Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The row of the shown tab whose texts contain all the given ones, once its orders have arrived. */
    View row(MyOrderActivity orders, final String... texts) throws Exception {
        // Advancing the looper 300 ms lets delayed tasks due in that time run before the current
        // page's list is looked up.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pager = orders.findViewById(R.id.viewpager);
        // The fragment is chosen by the pager's current item, so only the selected tab is
        // searched, and that fragment's view must already exist.
        final RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem())
                .getView().findViewById(R.id.all_dingdan_rv);
        // A one-element array lets the lambda pass the found row out, because a lambda can only
        // capture effectively final locals.
        final View[] found = new View[1];
        Screens.waitUntil(() -> {
            // Measuring and laying out at 1000 by 20000 on every try makes the RecyclerView bind
            // children for rows that have arrived since the last try; the tall height lets many
            // rows be bound at once.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                String shown = String.join("\n", Screens.texts(list.getChildAt(i)));
                // all stays true only if every given text occurs in the row's joined texts. With
                // no texts given, the first child matches.
                boolean all = true;
                for (String text : texts) {
                    all &= shown.contains(text);
                }
                if (all) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // The result of waitUntil is ignored, so this assertion is what fails, naming the texts,
        // when no row matched.
        assertNotNull("row " + Arrays.toString(texts), found[0]);
        return found[0];
    }

    /** The visible order buttons of a row, in layout order. */
    static List<String> buttons(View row) {
        List<String> shown = new ArrayList<>(Screens.texts(row));
        // retainAll keeps the order of Screens.texts and drops everything else. For a to-pay row
        // the result is 去付款, 取消订单, 联系客服, with no order number or price.
        shown.retainAll(BUTTONS);
        return shown;
    }

    /** Taps the visible button of the row that says text. */
    static void tap(View row, String text) {
        // Only these four ids are tried, in this order, and each must exist in the row. The first
        // shown one whose text equals text is clicked, so of two visible buttons with the same
        // label the earlier id wins.
        for (int id : new int[]{R.id.re_one_shop_pay, R.id.re_one_shop_quxiao, R.id.nowPay, R.id.quxiaoOrder}) {
            TextView button = row.findViewById(id);
            if (button.isShown() && text.contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        // Reached when no shown button has the label; a hidden button with the right text does not
        // count.
        throw new AssertionError("no button " + text);
    }

    <T extends android.app.Activity> T next(MyOrderActivity orders, Class<T> screen) {
        Intent intent = shadowOf(orders).getNextStartedActivity();
        // The class name is checked before the screen is built, so a tap that opened the wrong
        // screen fails here and not inside that screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void toast(String text) throws Exception {
        // Only the latest toast is compared, so an earlier toast with the same text no longer
        // counts once a newer one has appeared.
        assertTrue(text, Screens.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void meRowsOpenTheirTabsEachListingItsStatus() throws Exception {
        TextView toShip = main.findViewById(R.id.daifaTV);
        // The to-ship count on the "me" tab must read 1 before its row is tapped.
        assertTrue(Screens.waitUntil(() -> "1".contentEquals(toShip.getText())));
        MyOrderActivity orders = open(R.id.me_daifahuo);
        // Tapping the to-ship row must land on pager page 2.
        assertEquals(2, ((ViewPager) orders.findViewById(R.id.viewpager)).getCurrentItem());
        // Clicking the row's ll_no area opens the order's detail, where the freight text must
        // appear as well.
        row(orders, "订单编号：2024060101010102", "待发货", "精测水平仪", "（运费：10.00）").findViewById(R.id.ll_no).performClick();
        assertTrue(Screens.shows(next(orders, ShowOrderActivity.class).getWindow().getDecorView(), "运费：10.00"));

        ((TabLayout) orders.findViewById(R.id.tab)).getTabAt(3).select();
        // After tab 3 is selected, row reads the list of the newly current page.
        row(orders, "订单编号：2024060101010106", "生产中", "坚锐型材切割机");
    }

    @Test
    public void eachStatusShowsItsButtons() throws Exception {
        MyOrderActivity orders = open(R.id.me_all_dingdan);
        // Each status has its own set of visible buttons; the 生产中 row at the end offers none and
        // yields an empty list.
        assertEquals(Arrays.asList("去付款", "取消订单", "联系客服"), buttons(row(orders, "待付款", "匠心不锈钢螺丝套装")));
        assertEquals(Arrays.asList("联系客服"), buttons(row(orders, "待发货", "精测水平仪")));
        assertEquals(Arrays.asList("确认收货", "查看物流", "联系客服"), buttons(row(orders, "待收货", "铁牛角磨机")));
        // The completed order is found by its 共2种商品 text rather than by a goods name.
        assertEquals(Arrays.asList("再次购买"), buttons(row(orders, "交易完成", "共2种商品")));
        assertEquals(Arrays.asList(), buttons(row(orders, "生产中", "坚锐型材切割机")));
    }

    @Test
    public void anOrdersDetailShowsItsAddressGoodsAndInvoice() throws Exception {
        MyOrderActivity orders = open(R.id.me_daipingjia);
        row(orders, "订单编号：2024060101010103").findViewById(R.id.ll_no).performClick();
        View detail = next(orders, ShowOrderActivity.class).getWindow().getDecorView();
        // The detail screen comes from the intent the ll_no click started, and must show the
        // address, consignee, goods, invoice title, status and the 申请售后 button.
        assertTrue(Screens.shows(detail, "收货地址：江苏省无锡市梁溪区中山路100号"));
        assertTrue(Screens.shows(detail, "孙女士"));
        assertTrue(Screens.shows(detail, "铁牛角磨机"));
        assertTrue(Screens.shows(detail, "无锡梁溪机电有限公司"));
        assertTrue(Screens.shows(detail, "待收货"));
        assertTrue(Screens.shows(detail, "申请售后"));
    }

    @Test
    public void cancellingAnUnpaidOrderRemovesIt() throws Exception {
        MyOrderActivity orders = open(R.id.me_daifukuan);
        tap(row(orders, "订单编号：2024060101010101"), "取消订单");
        toast("订单已取消");

        // The to-pay screen is opened afresh. Waiting for the other unpaid order's row first
        // proves the list has loaded, so the absence check cannot pass just because the list is
        // still empty.
        orders = open(R.id.me_daifukuan);
        row(orders, "订单编号：2024060101010107");
        assertFalse(Screens.texts(orders.getWindow().getDecorView()).contains("订单编号：2024060101010101"));
    }

    @Test
    public void trackingOpensTheCouriersPageForTheShipment() throws Exception {
        MyOrderActivity orders = open(R.id.me_daipingjia);
        tap(row(orders, "订单编号：2024060101010103"), "查看物流");
        ShowWuLiuActivity track = next(orders, ShowWuLiuActivity.class);
        assertTrue(Screens.shows(track.getWindow().getDecorView(), "快递单号：SF1000010103"));
        // getLastLoadedUrl is the last URL the shadow WebView was asked to load; its query must
        // name the courier type and the shipment number.
        assertTrue(shadowOf((WebView) track.findViewById(R.id.wuliu_web)).getLastLoadedUrl()
                .contains("type=shunfeng&postid=SF1000010103"));
    }

    /** Received in the to-receive tab, the order completes; the all tab, not reloaded, is told it was received. */
    @Test
    public void confirmingReceiptCompletesTheOrderOnce() throws Exception {
        MyOrderActivity orders = open(R.id.me_all_dingdan);
        // Loading the all tab's row here, before switching away, leaves that tab holding the order
        // as awaiting receipt for the second attempt below.
        row(orders, "待收货", "匠心活动扳手");
        ((TabLayout) orders.findViewById(R.id.tab)).getTabAt(4).select();
        tap(row(orders, "订单编号：2024060101010104"), "确认收货");
        toast("已确认收货");

        ((TabLayout) orders.findViewById(R.id.tab)).getTabAt(0).select();
        // Back on tab 0 the stale row still offers 确认收货, and tapping it again must bring the
        // refusal toast, so receipt is confirmed only once.
        tap(row(orders, "待收货", "匠心活动扳手"), "确认收货");
        toast("只能确认已发货订单的收货");
        ((TabLayout) orders.findViewById(R.id.tab)).getTabAt(5).select();
        // Tab 5 now lists the same order as 交易完成.
        row(orders, "订单编号：2024060101010104", "交易完成");
    }

    @Test
    public void aReviewOfABoughtProductShowsInItsReviews() throws Exception {
        MyOrderActivity orders = open(R.id.me_all_dingdan);
        ((TabLayout) orders.findViewById(R.id.tab)).getTabAt(5).select();
        tap(row(orders, "订单编号：2024060101010105"), "评价");
        PingJiaShopActivity review = next(orders, PingJiaShopActivity.class);
        View stars = review.findViewById(R.id.star);
        // A single ACTION_UP at x 70, y 10 on the star view is the whole touch; the stored review
        // must then carry evaluateStart 3.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 70, 10, 0));
        ((EditText) review.findViewById(R.id.context)).setText("冲击力足，孔打得很正");
        review.findViewById(R.id.send_btn).performClick();
        toast("评价成功");
        // The review screen finishes itself after the success toast.
        assertTrue(review.isFinishing());
        // The review list is fetched with a fresh OkHttpClient outside the app, so the check reads
        // what the server stored. The asserted substring needs the text and the rating next to
        // each other, in that order.
        String reviews = new OkHttpClient().newCall(new Request.Builder()
                .url("http://shop.example:8080/api/evaluate/list/1/10/SPU1001/66/0").build()).execute().body().string();
        assertTrue(reviews, reviews.contains("\"evaluateText\":\"冲击力足，孔打得很正\",\"evaluateStart\":3"));
    }

    @Test
    public void buyingAgainConfirmsTheSameGoods() throws Exception {
        MyOrderActivity orders = open(R.id.me_all_dingdan);
        ((TabLayout) orders.findViewById(R.id.tab)).getTabAt(5).select();
        tap(row(orders, "订单编号：2024060101010105"), "再次购买");
        // The confirm screen is built from the intent the 再次购买 tap started and must count 2 items
        // and list both products of that order.
        View confirm = next(orders, OrderInfoActivity.class).getWindow().getDecorView();
        assertTrue(Screens.shows(confirm, "共2件商品"));
        assertTrue(Screens.shows(confirm, "坚锐冲击钻 500W"));
        assertTrue(Screens.shows(confirm, "铁牛锂电手电钻 12V"));
    }
}
