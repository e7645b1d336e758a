/*
 * Pays an order placed through OrderInfoActivityTest.placeOrder, building the payment screen from
 * the intent it returns. choose lays out the pay-mode list and ticks one row by adapter position.
 * payByCredit taps confirm and types a password into the popup that opens. The test tries each
 * mode in turn and expects the success screen, carrying the same 25.00, after the right password.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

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
import static org.robolectric.Shadows.shadowOf;

/**
 * Paying for an order: Alipay's stand-in answers unpaid, WeChat is not installed; the big customer's credit
 * pays after the login password and leads to the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPayActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** The pay-mode row at the position (1 Alipay, 2 WeChat, 5 credit, in the server's order), checked. */
    static void choose(OrderPayActivity pay, int position) {
        // Measuring and laying out by hand gives findViewHolderForAdapterPosition a holder;
        // without it the call returns null and the tap below throws.
        RecyclerView modes = (RecyclerView) pay.findViewById(R.id.rv_pay);
        modes.measure(0, 0);
        modes.layout(0, 0, 1000, 1000);
        Screens.tap(modes.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check));
    }

    /** Confirms with the credit pay and types the password into its popup. */
    static void payByCredit(OrderPayActivity pay, String password) {
        Screens.tap(pay.findViewById(R.id.confirm));
        // The password popup is the latest PopupWindow the application shadow recorded.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.psw_et)).setText(password);
        // The tap on the delete view is the step that submits the typed password; the test then
        // judges the result only by toasts and the started screen.
        Screens.tap(popup.findViewById(R.id.delete));
    }

    @Test
    public void alipayAnswersUnpaidAndTheCreditPaysAfterThePassword() throws Exception {
        Intent intent = OrderInfoActivityTest.placeOrder();
        final OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
        assertTrue(Screens.shows(pay.getWindow().getDecorView(), "信誉值支付"));
        assertEquals("25.00", OrderInfoActivityTest.text(pay, R.id.pay_price));

        // Adapter positions 0, 1 and 2 are tried in turn on the same screen, and each refusal
        // leaves it open for the next mode.
        choose(pay, 0);
        Screens.tap(pay.findViewById(R.id.confirm));
        assertTrue(Screens.toasts("支付失败"));
        choose(pay, 1);
        Screens.tap(pay.findViewById(R.id.confirm));
        assertTrue(Screens.toasts("您没有安装微信或者您的微信版本比较低不支持支付！"));

        choose(pay, 2);
        // A wrong password gets its toast and leaves the screen open, so the right one is tried
        // next on the same screen.
        payByCredit(pay, "654321");
        assertTrue(Screens.toasts("密码错误"));
        payByCredit(pay, "123456");
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = OrderInfoActivityTest.started(pay, PaySuccessActivity.class);
                return next != null && "25.00".equals(next.getStringExtra("payMoney"));
            }
        }));
        // The success toast is checked only after the success screen was started with the amount.
        assertTrue(Screens.toasts("支付成功"));
    }
}
