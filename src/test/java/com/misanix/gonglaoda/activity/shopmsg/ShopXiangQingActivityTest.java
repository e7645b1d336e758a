/*
 * Tests the product page reached by tapping a product in a category list. open taps the product,
 * builds the page from the started intent and waits until it shows sales, giving the reviews time
 * to load. pick opens the spec bottom sheet from a named bottom button and taps the given values
 * in order. The tests cover the display, adding to the cart, refusing a spec without stock and the
 * buy-now extras. They also cover a second confirm after buying, a favourite kept by the server,
 * filtering reviews and sharing.
 */
package com.misanix.gonglaoda.activity.shopmsg;

import android.content.Intent;
import android.view.View;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.adapter.sort.SortShopFenLeiActivityTest;
import com.umeng.socialize.ShareAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product page reached from a category list, with its spec sheet, favourite,
 * reviews and share. The seed's 铁牛电圆锯 has a spec with stock (7寸,1200W, goods 14) and one
 * without (9寸,1800W).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopXiangQingActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    static ShopXiangQingActivity openProduct() throws Exception {
        // Opens the category by its name and the saw by its name in that list, and returns the
        // set-up page.
        return open(SortShopFenLeiActivityTest.openCategory("切割打磨").getWindow().getDecorView(), "铁牛电圆锯").get();
    }

    /** Taps the product named name under from and sets up the product page it opens, once the page shows. */
    static ActivityController<ShopXiangQingActivity> open(View from, String name) throws Exception {
        Screens.click(from, name);
        // The tap only records a started intent, so the page is built from that intent and set up
        // by hand.
        ActivityController<ShopXiangQingActivity> page = Robolectric.buildActivity(ShopXiangQingActivity.class,
                Screens.startedIntent(ShopXiangQingActivity.class)).setup();
        assertTrue(Screens.shows(page.get().getWindow().getDecorView(), "总销售量"));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300)); // the reviews load 200 ms after the page shows
        return page;
    }

    /** Opens the spec sheet with the given bottom button and picks the values. */
    static View pick(ShopXiangQingActivity product, String button, String... values) throws Exception {
        Screens.click(product.getWindow().getDecorView(), button);
        // The spec sheet is a dialog with its own window, so its values are searched under that
        // window's decor view, not the page's.
        View sheet = product.mUiData.getBottomSheetDialog().getWindow().getDecorView();
        for (String v : values) {
            Screens.click(sheet, v);
        }
        return sheet;
    }

    @Test
    public void showsAProduct() throws Exception {
        View page = openProduct().getWindow().getDecorView();
        assertTrue(Screens.shows(page, "铁牛电圆锯 7寸"));
        assertTrue(Screens.shows(page, "￥329.00"));
        assertTrue(Screens.shows(page, "7寸,1200W"));
        assertTrue(Screens.shows(page, "有货"));
        assertTrue(Screens.shows(page, "总销售量95件"));
    }

    @Test
    public void addsTheChosenSpecAndQuantityToTheCart() throws Exception {
        Screens.logIn("13800000004");
        ActivityController<ShopXiangQingActivity> saw = open(
                SortShopFenLeiActivityTest.openCategory("切割打磨").getWindow().getDecorView(), "铁牛电圆锯");
        ShopXiangQingActivity product = saw.get();
        // After the in-stock spec values, the plus tap raises the quantity from 1 to 2, which the
        // page shows once the cart add is confirmed.
        View sheet = pick(product, "加入购物车", "7寸", "1200W", "＋");
        assertTrue(Screens.shows(sheet, "剩余库存 15 件"));
        Screens.click(sheet, "确定");
        // The cart add answers asynchronously, so the success toast is waited for.
        assertTrue(Screens.waitUntil(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(Screens.shows(product.getWindow().getDecorView(), "2件"));

        // A recommended product opened on top, the saw's page stopped under it: only the top page takes its sheet.
        ShopXiangQingActivity cutter = open(product.getWindow().getDecorView(), "坚锐型材切割机 355型").get();
        // The saw's page is stopped under the cutter's, and confirming in the cutter's sheet must
        // leave the saw's title unchanged.
        saw.pause().stop();
        Screens.click(pick(cutter, "加入购物车", "355型", "2000W"), "确定");
        assertEquals("铁牛电圆锯 7寸", product.shopTitle.getText().toString());
    }

    @Test
    public void refusesASpecWithoutStock() throws Exception {
        Screens.logIn("13800000004");
        ShopXiangQingActivity product = openProduct();
        View sheet = pick(product, "加入购物车", "9寸", "1800W");
        Screens.click(sheet, "确定");
        // The spec without stock cannot be confirmed, so the choose-spec toast shows instead of an
        // add.
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buysTheChosenSpecNow() throws Exception {
        Screens.logIn("13800000004");
        ShopXiangQingActivity product = openProduct();
        View sheet = pick(product, "立即购买", "7寸", "1200W");
        Screens.click(sheet, "确定");
        Intent order = Screens.startedIntent(OrderInfoActivity.class);
        // These are the buy-now extras the order screen reads: goods 14 for the chosen spec,
        // panValue 2, quantity 1, the spec price as a decimal string, shop 2 and the product's
        // SPU.
        assertEquals("14", order.getStringExtra("evenGoodsId"));
        assertEquals("2", order.getStringExtra("panValue"));
        assertEquals("1", order.getStringExtra("evenGoodNum"));
        assertEquals("329.0", order.getStringExtra("evenGuigePrice"));
        assertEquals("2", order.getStringExtra("evenGuigeShopId"));
        assertEquals("SPU1006", order.getStringExtra("spuNumber"));
    }

    @Test
    public void aSpecChosenAfterBuyingBuysNothingMore() throws Exception {
        Screens.logIn("13800000004");
        ShopXiangQingActivity product = openProduct();
        Screens.click(pick(product, "立即购买", "7寸", "1200W"), "确定");
        // Consumes the first order start so the check below can only see a second one.
        Screens.startedIntent(OrderInfoActivity.class);
        // The sheet is reopened from the spec row instead of a bottom button, and its confirm must
        // start no further order.
        Screens.tap(product.findViewById(R.id.shop_guige));
        Screens.click(product.mUiData.getBottomSheetDialog().getWindow().getDecorView(), "确定");
        assertNull(Screens.next(OrderInfoActivity.class));
    }

    @Test
    public void favouritesAndUnfavouritesTheProduct() throws Exception {
        Screens.logIn("13800000004");
        View page = openProduct().getWindow().getDecorView();
        Screens.settle(); // the page's own "not favourited" answer, arriving after the click's, would undo it
        Screens.click(page, "收藏");
        assertTrue(Screens.shows(page, "已收藏"));
        // Opening the product again builds a new page, so its favourite state can only come from
        // the server.
        View again = openProduct().getWindow().getDecorView();
        assertTrue("kept by the server", Screens.shows(again, "已收藏"));
        Screens.click(again, "已收藏");
        // The unfavourite answer is asynchronous, so the label change is waited for before
        // checking that the plain label is back.
        assertTrue(Screens.waitUntil(() -> !Screens.texts(again).contains("已收藏")));
        assertTrue(Screens.texts(again).contains("收藏"));
    }

    @Test
    public void showsTheReviewsWithAndWithoutPictures() throws Exception {
        View page = openProduct().getWindow().getDecorView();
        assertTrue(Screens.shows(page, "切木板很顺"));
        assertTrue(Screens.shows(page, "发货快"));
        Screens.click(page, "只看有图");
        // The pictures-only filter drops the review without a picture and keeps the one that has
        // pictures.
        assertTrue(Screens.waitUntil(() -> !Screens.texts(page).toString().contains("切木板很顺")));
        assertTrue(Screens.shows(page, "发货快"));
    }

    @Test
    public void sharesTheProductsLinkTitleAndPicture() throws Exception {
        View page = openProduct().getWindow().getDecorView();
        Screens.click(page, "分享");
        // ShareAction.last holds the last share built. Its link carries the product's SPU and its
        // thumbnail is goods 14's image, and the share itself ends in the failure toast.
        assertTrue(ShareAction.last.getWeb().toUrl().contains("goodsid=SPU1006"));
        assertEquals("示例优选", ShareAction.last.getWeb().getTitle());
        assertTrue(ShareAction.last.getWeb().getThumbImage().getUrl().endsWith("/goods_14.png"));
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}
