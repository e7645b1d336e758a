/*
 * Opens the flash-sale checkout directly with the extras the flash-sale product page passes,
 * logged in as customer 90. Before submitting, it checks the total, the default address and the
 * free-shipping label. The order counts as accepted once the screen starts the payment screen with
 * payMoney 129.00. That is the flash-sale price given in cents, 12900, written with two decimals.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.view.View;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The flash-sale checkout as the flash-sale product page opens it: the order is priced at the flash-sale price.
 * It buys the angle grinder, whose flash sale no other test reads.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoActivity2Test {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void ordersAtTheFlashSalePrice() throws Exception {
        Screens.logIn("13800000090");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderInfoActivity2.class);
        // Type 1 with a specialOfferId and a qianggouPrice marks this as a flash-sale order; the
        // price is in cents, so 12900 is shown as 129.00 and no freight is added.
        intent.putExtra("evenGoodsId", "5");
        intent.putExtra("shopId", "2");
        intent.putExtra("spuNumber", "SPU1004");
        intent.putExtra("panValue", "");
        intent.putExtra("type", "1");
        intent.putExtra("specialOfferId", "1");
        intent.putExtra("qianggouPrice", "12900");
        final OrderInfoActivity2 order = Robolectric.buildActivity(OrderInfoActivity2.class, intent).setup().get();
        View root = order.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "合计：￥129.00"));
        assertTrue(Screens.shows(root, "收货地址：河北省石家庄市长安区中山东路9号"));
        assertEquals("包邮", OrderInfoActivityTest.text(order, R.id.order2_freight));

        // Submitting waits on the server, so the payment intent is polled for instead of being
        // read right after the tap.
        Screens.tap(order.findViewById(R.id.order2_submit));
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = OrderInfoActivityTest.started(order, OrderPayActivity.class);
                return next != null && "129.00".equals(next.getStringExtra("payMoney"));
            }
        }));
    }
}
