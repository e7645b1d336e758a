/*
 * Robolectric tests of a store's page, reached either from the owner's entry on the me page or
 * from a product page's store link. Each test logs in with a seeded phone number and waits for
 * text the views come to show. Only the revisit test compares adapter item counts instead of text.
 * The favourite test then follows the store through the me page's count into the favourite-store
 * list and deletes it there. The last test hands the store's class to Screens.closedBeforeReply.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.me.StoreCollectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Visit a store and its tabs; favourite a store, see it counted on the me page and among my favourite stores.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    /**
     * Runs before every test, so each test logs in and opens its screens afresh rather than
     * relying on an earlier test's session.
     */
    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** The shop owner 13800000003 taps "我的店铺" on the "me" page. */
    static void openOwnStore() throws Exception {
        // The login comes before meTab builds the tab, so the tab is expected to offer this
        // owner's store entry.
        Screens.logIn("13800000003");
        MainActivity main = Screens.meTab();
        // The test waits for the entry's text before clicking it, so the click lands on a
        // filled-in page; callers pick up the started store through
        // Screens.next(StoreActivity.class).
        assertTrue(Screens.shows(main.getWindow().getDecorView(), "我的店铺"));
        main.findViewById(R.id.me_kaidian).performClick();
    }

    @Test
    public void ownerVisitsHisStoreAndItsTabs() throws Exception {
        openOwnStore();
        StoreActivity store = Screens.next(StoreActivity.class);
        View root = store.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "坚锐五金旗舰店"));
        assertTrue(Screens.shows(root, "￥299"));
        // Each tab click is followed by waiting for a product known to sit on that tab. The last
        // check asserts that the drill from the all tab is gone once shnagxin is shown.
        store.findViewById(R.id.all).performClick();
        assertTrue(Screens.shows(root, "坚锐冲击钻 500W"));
        store.findViewById(R.id.rexiao).performClick();
        assertTrue(Screens.shows(root, "精测钢卷尺 5米"));
        store.findViewById(R.id.shnagxin).performClick();
        assertTrue(Screens.shows(root, "铁牛防盗门锁 C级锁芯"));
        assertFalse(Screens.texts(root).contains("坚锐冲击钻 500W"));
    }

    @Test
    public void tabsShowTheirGoodsOnceWhenVisitedAgain() throws Exception {
        openOwnStore();
        StoreActivity store = Screens.next(StoreActivity.class);
        assertTrue(Screens.shows(store.getWindow().getDecorView(), "￥299"));
        // Counts come from the adapters, not the laid-out rows, and are taken only after the home
        // tab shows ￥299 and the all tab shows the drill. Returning to each tab must leave its
        // count unchanged, so a tab that appended its goods again on every visit would fail.
        int home = ((RecyclerView) store.findViewById(R.id.storeRecyclerView)).getAdapter().getItemCount();
        store.findViewById(R.id.all).performClick();
        assertTrue(Screens.shows(store.getWindow().getDecorView(), "坚锐冲击钻 500W"));
        int all = ((RecyclerView) store.findViewById(R.id.allshop_RecyclerView)).getAdapter().getItemCount();
        store.findViewById(R.id.home).performClick();
        // Settling after each switch lets whatever the click started finish before the count is
        // compared.
        Screens.settle();
        assertEquals(home, ((RecyclerView) store.findViewById(R.id.storeRecyclerView)).getAdapter().getItemCount());
        store.findViewById(R.id.all).performClick();
        Screens.settle();
        assertEquals(all, ((RecyclerView) store.findViewById(R.id.allshop_RecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void favouriteStoreIsListedUntilDeleted() throws Exception {
        Screens.logIn("13800001303");
        // A different user from the owner opens a product page through
        // ShopXiangQingActivityTest.openProduct. Its join_shop leads to 工友工具专营店, whose shopId is
        // later expected to be 2.
        ShopXiangQingActivity product = ShopXiangQingActivityTest.openProduct();
        product.findViewById(R.id.join_shop).performClick();
        StoreActivity store = Screens.next(StoreActivity.class);
        assertTrue(Screens.shows(store.getWindow().getDecorView(), "工友工具专营店"));
        store.findViewById(R.id.shoucang_listener).performClick();
        assertTrue(Screens.shows(store.getWindow().getDecorView(), "已收藏"));

        MainActivity main = Screens.meTab();
        assertTrue(Screens.shows(main.getWindow().getDecorView(), "吴先生"));
        TextView count = main.findViewById(R.id.shop_sc_num);
        // The count may update after the page shows the name, so the test waits for it to read 1
        // rather than asserting at once; the message only labels a failure.
        assertTrue("店铺收藏 1", Screens.waitUntil(() -> count.getText().toString().equals("1")));
        main.findViewById(R.id.me_dianpu_shoucang).performClick();
        StoreCollectionActivity list = Screens.next(StoreCollectionActivity.class);
        View root = list.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "工友工具专营店"));
        assertTrue(Screens.shows(root, "1人收藏"));
        list.findViewById(R.id.join_store).performClick();
        // join_store must start an activity carrying shopId 2, the store favourited above.
        assertEquals("2", shadowOf(list).getNextStartedActivity().getStringExtra("shopId"));
        list.findViewById(R.id.delete_store).performClick();
        assertTrue(Screens.toasts("取消收藏成功"));
        // After the delete toast, the store's name must no longer appear anywhere under the list's
        // root.
        assertFalse(Screens.texts(root).contains("工友工具专营店"));
    }

    /** The shop closed before its header arrives: the late reply leaves the closed page alone. */
    @Test
    public void aShopClosedBeforeItsHeaderArrivesIsLeftAlone() throws Exception {
        openOwnStore();
        Screens.closedBeforeReply(StoreActivity.class);
    }
}
