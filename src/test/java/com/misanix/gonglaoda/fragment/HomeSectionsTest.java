/*
 * Robolectric tests that build the main screen in setUp and wait for the home page's 电动工具. Each
 * test then follows one section into the activity it starts and checks that intent's extras or the
 * built activity's content. nextIntent runs the main looper, takes the next intent started from
 * the source activity and checks its class; next builds and sets up an activity from that intent.
 * seek finds text by scrolling every visible list, and tap clicks the nearest clickable ancestor
 * or a grid item. The After method waits until both HTTP clients have no running calls.
 */
package com.misanix.gonglaoda.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.home.BrandActivity;
import com.misanix.gonglaoda.activity.home.CityActivity;
import com.misanix.gonglaoda.activity.home.GongJuActivity;
import com.misanix.gonglaoda.activity.home.JinPinActivity;
import com.misanix.gonglaoda.activity.home.MsgActivity;
import com.misanix.gonglaoda.activity.home.PinPaiXiangQingActivity;
import com.misanix.gonglaoda.activity.home.SearchActivity;
import com.misanix.gonglaoda.activity.home.SpecialActivity;
import com.misanix.gonglaoda.activity.home.TimesActivity;
import com.misanix.gonglaoda.activity.home.WuLiuInfoActivity;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingXianShiActivity;
import com.misanix.gonglaoda.adapter.sort.SortShopFenLeiActivity;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.sytatia.botkit.ChatActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page's sections, from the app's start to the screen their lists lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeSectionsTest {

    /**
     * Rebuilt in every setUp; the After method also reads it to reach the Retrofit client.
     */
    private MainActivity main;
    private View home;

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = main.getWindow().getDecorView();
        // Waiting for this text means the home page's first data has arrived before any test
        // clicks.
        assertTrue(Screens.shows(home, "电动工具"));
    }

    @After
    public void settle() throws Exception {
        // A reply still on its way would close its loading dialog during the next test, on a window gone by then.
        final OkHttpClient retrofit = (OkHttpClient) RetrifitHelper.getInstanec(main).getRetrofit().callFactory();
        // The running calls of the OkHttpUtils client and of the Retrofit client are summed, and
        // only a total of zero ends the wait. The looper is then idled so replies already posted
        // run before the next test.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount()
                        + retrofit.dispatcher().runningCallsCount() == 0;
            }
        }));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void flashSaleShowsTheSoldOutItemAndOpensAnOffer() throws Exception {
        // The list shows 100% for the sold-out item and 42.00% for the drill, which the extras
        // below give as 21 of 50 sold (21 / 50 = 0.42).
        click(main, R.id.home_time_shopShowAll);
        TimesActivity times = next(main, TimesActivity.class);
        View list = times.findViewById(R.id.time_shopRecyclerView);
        assertEquals("已售100%", rowText(list, "匠心活动扳手", R.id.time_soldShop));
        assertEquals("已售42.00%", rowText(list, "铁牛锂电手电钻", R.id.time_soldShop));

        tap(list, "铁牛锂电手电钻");
        Intent offer = nextIntent(times, ShopXiangQingXianShiActivity.class);
        assertEquals("3", offer.getStringExtra("goodsId"));
        assertEquals("SPU1002", offer.getStringExtra("spuNumber"));
        assertEquals("50", offer.getStringExtra("xianShiTotalNum"));
        assertEquals("21", offer.getStringExtra("soldOutGoods"));
        assertEquals("1", offer.getStringExtra("specialOfferId"));
        // The flash-sale price travels as the string 16900, not as a formatted price.
        assertEquals("16900", offer.getStringExtra("qianggouPrice"));
    }

    @Test
    public void specialOfferVenueListsItsGoods() throws Exception {
        final HomeFragment fragment = homeFragment();
        // The special-offer entry is clicked only once the home fragment's teJiaId is non-empty.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !fragment.teJiaId.isEmpty();
            }
        }));
        click(main, R.id.home_tejia);
        SpecialActivity venue = next(main, SpecialActivity.class);
        View root = venue.getWindow().getDecorView();
        assertNotNull(seek(root, "精测钢卷尺"));
        assertNotNull(seek(root, "￥9.90"));

        tap(root, "精测钢卷尺");
        Intent offer = nextIntent(venue, ShopXiangQingXianShiActivity.class);
        assertEquals("9", offer.getStringExtra("goodsId"));
        // The venue showed ￥9.90, and the intent carries qianggouPrice 990.
        assertEquals("990", offer.getStringExtra("qianggouPrice"));
    }

    @Test
    public void brandCentreLeadsToABrandsProducts() throws Exception {
        click(main, R.id.home_pinpai);
        BrandActivity brands = next(main, BrandActivity.class);
        tap(brands.getWindow().getDecorView(), "精测");
        PinPaiXiangQingActivity brand = next(brands, PinPaiXiangQingActivity.class);
        // The brand page must receive brandName 精测, and its product list is searched for one of
        // that brand's goods.
        assertEquals("精测", brand.getIntent().getStringExtra("brandName"));
        View all = brand.findViewById(R.id.pinpai_shop_RecyclerView);
        assertNotNull(seek(all, "精测钢卷尺"));

        tap(all, "精测水平仪");
        Intent product = nextIntent(brand, ShopXiangQingActivity.class);
        assertEquals("10", product.getStringExtra("goodsId"));
        assertEquals("SPU2004", product.getStringExtra("spuNumber"));
    }

    /** A brand's page closed before its banner arrives: the late reply leaves the closed page alone. */
    @Test
    public void aBrandClosedBeforeItsBannerArrivesIsLeftAlone() throws Exception {
        click(main, R.id.home_pinpai);
        BrandActivity brands = next(main, BrandActivity.class);
        tap(brands.getWindow().getDecorView(), "精测");
        Screens.closedBeforeReply(PinPaiXiangQingActivity.class);
    }

    @Test
    public void curatedSelectionHasATabPerTopCategory() throws Exception {
        // The first tab shows 精测钢卷尺. Tapping the 手动工具 tab switches the list, and there the row's
        // shop_Img is clicked rather than its text.
        click(main, R.id.jingpin_RL);
        JinPinActivity selection = next(main, JinPinActivity.class);
        View root = selection.getWindow().getDecorView();
        tap(root, "精测钢卷尺");
        assertEquals("9", nextIntent(selection, ShopXiangQingActivity.class).getStringExtra("goodsId"));

        tap(root, "手动工具");
        click(row(seek(root, "匠心活动扳手 10寸")), R.id.shop_Img);
        Intent product = nextIntent(selection, ShopXiangQingActivity.class);
        assertEquals("7", product.getStringExtra("goodsId"));
        assertEquals("SPU2001", product.getStringExtra("spuNumber"));
    }

    @Test
    public void topCategoryLandingShowsItsCategoriesAndGoods() throws Exception {
        tap(main.findViewById(R.id.home_RecyclerView), "手动工具");
        GongJuActivity landing = next(main, GongJuActivity.class);
        View root = landing.getWindow().getDecorView();
        assertNotNull(seek(root, "匠心钢丝钳"));
        // The category row is found by its name and its image is clicked. The started list must
        // get type categoryId and categoryId 222.
        click(row(seek(root, "水平仪")), R.id.gongju_fenlei_Iv);
        Intent category = nextIntent(landing, SortShopFenLeiActivity.class);
        assertEquals("categoryId", category.getStringExtra("type"));
        assertEquals("222", category.getStringExtra("categoryId"));

        tap(root, "匠心钢丝钳");
        Intent product = nextIntent(landing, ShopXiangQingActivity.class);
        assertEquals("8", product.getStringExtra("goodsId"));
    }

    @Test
    public void pickedCityIsKeptAndTheDemandsFollowIt() throws Exception {
        // The default city's demand 更换厨房水龙头 must show before the city changes. After 上海 is picked,
        // it must give way to 更换卫生间地漏.
        assertNotNull(seek(home, "更换厨房水龙头"));
        click(main, R.id.home_dingwei);
        CityActivity city = next(main, CityActivity.class);
        View root = city.getWindow().getDecorView();
        assertNotNull(seek(root, "北京"));
        tap(root, "上海");
        // Picking a city finishes the city screen, and the choice is kept both in tv_city and in
        // the dingwei preference.
        assertTrue(city.isFinishing());

        assertEquals("上海", ((TextView) main.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("上海", SharePreUtil.getString(main, "dingwei", ""));
        assertNotNull(seek(home, "更换卫生间地漏"));
        assertFalse(Screens.texts(home).contains("更换厨房水龙头"));

        click(main, R.id.home_dingwei);
        city = next(main, CityActivity.class);
        // Reopening passes the current city as cityName, and a second pick overwrites dingwei.
        assertEquals("上海", city.getIntent().getStringExtra("cityName"));
        tap(city.getWindow().getDecorView(), "广东");
        assertEquals("广东", SharePreUtil.getString(main, "dingwei", ""));
    }

    @Test
    public void messageCentreOpensItsThreeEntries() throws Exception {
        click(main, R.id.iv_msg);
        MsgActivity msg = next(main, MsgActivity.class);
        View root = msg.getWindow().getDecorView();
        // Each of the three entries must start its own activity class, and each one is checked
        // right after its tap.
        tap(root, "优惠活动");
        nextIntent(msg, TimesActivity.class);
        tap(root, "物流通知");
        nextIntent(msg, WuLiuInfoActivity.class);
        tap(root, "在线客服");
        nextIntent(msg, ChatActivity.class);
    }

    @Test
    public void searchOpensTheResultsAndKeepsTheHistory() throws Exception {
        // Two searches come first, so the history holds both with the latest in front: [电锤, 冲击钻].
        search("冲击钻");
        search("电锤");

        SearchActivity page = searchPage();
        ViewGroup history = page.findViewById(R.id.historyFlowLayout);
        assertEquals("[电锤, 冲击钻]", Screens.texts(history).toString());
        // Tapping the older entry searches it again and moves it to the front, as the reopened
        // page's [冲击钻, 电锤] shows.
        tap(history, "冲击钻");
        assertEquals("冲击钻", nextIntent(page, SortShopFenLeiActivity.class).getStringExtra("searchText"));
        page = searchPage();
        assertEquals("[冲击钻, 电锤]", Screens.texts(page.findViewById(R.id.historyFlowLayout)).toString());

        // Clearing is checked on this page and again on a freshly opened one, so the cleared
        // history must outlast the page.
        tap(page.getWindow().getDecorView(), "清空历史");
        assertTrue(Screens.shows(page.getWindow().getDecorView(), "暂无搜索历史"));
        assertTrue(Screens.shows(searchPage().getWindow().getDecorView(), "暂无搜索历史"));
    }

    private SearchActivity searchPage() {
        // Each call opens a new search page from home_Edit.
        click(main, R.id.home_Edit);
        return next(main, SearchActivity.class);
    }

    private void search(String keyword) throws Exception {
        SearchActivity page = searchPage();
        ((EditText) page.findViewById(R.id.search_et)).setText(keyword);
        tap(page.getWindow().getDecorView(), "搜索");
        Intent results = nextIntent(page, SortShopFenLeiActivity.class);
        assertEquals("keyword", results.getStringExtra("type"));
        assertEquals(keyword, results.getStringExtra("searchText"));
        // A search must start the list with type keyword and the typed text, and it must finish
        // the search page.
        assertTrue(page.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** Clicks as a user would, after the clicks before it have settled (ButterKnife drops a click that comes too soon). */
    private static void click(Activity activity, int id) {
        shadowOf(getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    /**
     * Unlike the activity overload, this one clicks at once, without running the looper first.
     */
    private static void click(View row, int id) {
        row.findViewById(id).performClick();
    }

    /**
     * Returns the first HomeFragment among the main screen's fragments and fails the test if there
     * is none.
     */
    private HomeFragment homeFragment() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home page");
    }

    private static Intent nextIntent(Activity from, Class<?> type) {
        // Idling first lets a click that posts its start run before the shadow is asked. The
        // intent must exist and name exactly the given class.
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // setup takes the activity through creation and resume, so tests can read its views at
        // once.
        return Robolectric.buildActivity(type, nextIntent(from, type)).setup().get();
    }

    /** Waits for the text under root (the clock running), scrolling root's lists through their rows as a user would. */
    private static View seek(final View root, final String text) throws Exception {
        final View[] found = {null};
        // The waitUntil result is not checked here. If the wait ends without a match, found stays
        // null, which callers assert against.
        Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each round moves the clock 50 ms ahead so replies and delayed posts run, then
                // looks for the text in the current layout.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                found[0] = Screens.find(root, text);
                for (RecyclerView list : lists(root, new ArrayList<RecyclerView>())) {
                    // Each list is scrolled one position at a time, then measured and laid out at
                    // its current size so the row at that position is bound. This continues until
                    // the text turns up or the list runs out.
                    for (int i = 0; found[0] == null && i < list.getAdapter().getItemCount(); i++) {
                        list.scrollToPosition(i);
                        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                        found[0] = Screens.find(root, text);
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    private static List<RecyclerView> lists(View view, List<RecyclerView> into) {
        // Only lists with an adapter are collected, since seek reads their item count. Children of
        // a hidden group are skipped, so a list in a tab that is not shown is not searched.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            into.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // Climbs parents until it reaches the direct child of a RecyclerView, so the view must lie
        // inside one, as views found in a list by seek do.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String rowText(View list, String title, int id) throws Exception {
        // Finds the row by its title through seek, then reads the given text view from that same
        // row, such as time_soldShop beside 铁牛锂电手电钻.
        return ((TextView) row(seek(list, title)).findViewById(id)).getText().toString();
    }

    /** Taps the text as a user would: the innermost clickable view holding it, or its item in a grid. */
    private static void tap(View root, String text) throws Exception {
        View shown = seek(root, text);
        assertNotNull(text, shown);
        // Walks up from the text's view: the first clickable view is clicked. A view whose parent
        // is an AdapterView is instead clicked as that adapter's item at its position. Reaching
        // the top without either fails the test.
        for (View v = shown; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.isClickable()) {
                v.performClick();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> grid = (AdapterView<?>) v.getParent();
                int position = grid.getPositionForView(v);
                grid.performItemClick(v, position, grid.getItemIdAtPosition(position));
                return;
            }
        }
        fail("nothing to tap on " + text);
    }
}
