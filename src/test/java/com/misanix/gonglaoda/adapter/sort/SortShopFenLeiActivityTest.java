/*
 * Robolectric tests of the product list opened from a category on the category tab. openCategory
 * clicks its titles in turn on the main screen and returns the list activity that was started. The
 * tests drive the 价格 and 综合 sort controls, the 筛选 filter popup with its price fields and brands,
 * and loading the next page through the refresh layout. Orders are compared as strings: shows
 * collects the ￥ texts under the root, and prices reads currentPrice from the activity's dataList.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.view.View;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.bean.fenlei.ThreeSortListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A category's product list, with its pictures, from the category tab; sorting it by price and by the sort
 * menu, filtering it by a price range, and a reset filter by a brand alone.
 */
@RunWith(RobolectricTestRunner.class)
public class SortShopFenLeiActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** From the app's start: the category tab, then the titles in turn, the last a second-level category's. */
    public static SortShopFenLeiActivity openCategory(String... titles) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_fenlei).performClick();
        // Each title is clicked under the whole window, so a parent category's title must come
        // before its child's.
        for (String title : titles) {
            Screens.click(main.getWindow().getDecorView(), title);
        }
        return Screens.started(SortShopFenLeiActivity.class);
    }

    @Test
    public void listsTheProductsOfACategory() throws Exception {
        View list = openCategory("电钻电锤").getWindow().getDecorView();
        assertTrue(Screens.shows(list, "坚锐冲击钻"));
        assertTrue(Screens.shows(list, "铁牛锂电手电钻"));
        // 坚锐电锤 is listed under 电锤 and must still show for 电钻电锤, while 铁牛角磨机 must not.
        assertTrue("listed under 电锤", Screens.shows(list, "坚锐电锤"));
        assertFalse(Screens.texts(list).contains("铁牛角磨机"));
        assertTrue("picture", Screens.pictured(list.findViewById(R.id.fenlei_img)));
    }

    @Test
    public void sortsByPriceAndFiltersByAPriceRange() throws Exception {
        final SortShopFenLeiActivity activity = openCategory("切割打磨");
        View list = activity.getWindow().getDecorView();
        assertTrue(Screens.shows(list, "铁牛电圆锯"));

        Screens.click(list, "价格");
        // A first 价格 click sorts ascending: 159, 329, 699.
        assertTrue("ascending", shows(list, "[￥159.00, ￥329.00, ￥699.00]"));
        Screens.click(list, "综合");
        Screens.click(popup(), "销量优先");
        Screens.settle();
        // Choosing 销量优先 in 综合's popup happens to give these three goods the same order. A second
        // 价格 click after it turns the order descending.
        assertTrue("most sold first", shows(list, "[￥159.00, ￥329.00, ￥699.00]"));
        Screens.click(list, "价格");
        assertTrue("descending", shows(list, "[￥699.00, ￥329.00, ￥159.00]"));

        Screens.click(list, "筛选");
        // Opening 筛选 reloads the list, which comes back as 159, 699, 329 before any filter is
        // applied.
        assertTrue("reloaded", shows(list, "[￥159.00, ￥699.00, ￥329.00]"));
        activity.minPrice.setText("200");
        activity.maxPrice.setText("500");
        // Of 159, 329 and 699, only 329 lies between 200 and 500.
        activity.queding.performClick();
        assertTrue("from 200 to 500", shows(list, "[￥329.00]"));

        Screens.click(list, "筛选");
        Screens.settle();
        // 重置 clears the price range, so choosing 铁牛 alone and confirming lists both of that
        // brand's goods, 159 and 329.
        Screens.click(popup(), "重置");
        Screens.click(popup(), "铁牛");
        activity.queding.performClick();
        assertTrue("reset drops the price range", shows(list, "[￥159.00, ￥329.00]"));
    }

    @Test
    public void filtersByABrandWithinAPriceRange() throws Exception {
        final SortShopFenLeiActivity activity = openCategory("切割打磨");
        View list = activity.getWindow().getDecorView();
        assertTrue(Screens.shows(list, "铁牛电圆锯"));

        Screens.click(list, "筛选");
        assertTrue("reloaded", shows(list, "[￥159.00, ￥699.00, ￥329.00]"));
        Screens.settle();
        Screens.click(popup(), "铁牛");
        activity.minPrice.setText("200");
        activity.maxPrice.setText("500");
        activity.queding.performClick();
        // The brand and the range combine: of 铁牛's 159 and 329, only 329 is in range.
        assertTrue("铁牛 from 200 to 500", shows(list, "[￥329.00]"));
    }

    @Test
    public void sortsTheProductsInStockFirst() throws Exception {
        View list = openCategory("切割打磨").getWindow().getDecorView();
        assertTrue(Screens.shows(list, "铁牛电圆锯"));
        Screens.click(list, "综合");
        Screens.click(popup(), "有库存优先");
        // The message gives the stock behind the order: 60 left for 159, 15 for 329 and 10 for
        // 699.
        assertTrue("60, 15 and 10 left", shows(list, "[￥159.00, ￥329.00, ￥699.00]"));
    }

    /** 紧固件 holds eleven products, one more than a page: the next page keeps the price order. */
    @Test
    public void loadsTheNextPageInTheChosenOrder() throws Exception {
        final SortShopFenLeiActivity activity = openCategory("五金配件", "紧固件");
        assertTrue(Screens.shows(activity.getWindow().getDecorView(), "匠心不锈钢螺丝套装"));

        Screens.click(activity.getWindow().getDecorView(), "价格");
        // Prices are read from dataList as integers, so the check does not depend on which rows
        // are laid out; the first page must begin 600, 700.
        assertTrue("ascending", Screens.waitUntil(() -> prices(activity).startsWith("[600, 700,")));
        Screens.settle();
        ((RefreshLayout) activity.findViewById(R.id.fresh)).autoLoadmore();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Screens.waitUntil(() -> prices(activity).equals(
                "[600, 700, 900, 1000, 1200, 1300, 1500, 1900, 2200, 2600, 5800]")));
    }

    /**
     * Lists the current price of every item in the activity's dataList, in list order.
     */
    static String prices(SortShopFenLeiActivity activity) {
        List<Integer> prices = new ArrayList<>();
        for (ThreeSortListBean.DataBean.PageListBean.ObjBean item : activity.dataList) {
            prices.add(item.getCurrentPrice());
        }
        return prices.toString();
    }

    static View popup() {
        // This is the content of the latest popup window recorded by the application's shadow; the
        // sort and filter choices are clicked inside it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Waits until the prices listed, in order, are the given ones. */
    static boolean shows(View root, String prices) throws Exception {
        return Screens.waitUntil(() -> {
            // Each round requests layout so that rows bound since the last check are laid out
            // before their texts are read. Texts not starting with ￥ are dropped, and the rest
            // must equal the given string in order, for example [￥329.00].
            root.requestLayout();
            List<String> texts = Screens.texts(root);
            texts.removeIf(s -> !s.startsWith("￥"));
            return texts.toString().equals(prices);
        });
    }
}
