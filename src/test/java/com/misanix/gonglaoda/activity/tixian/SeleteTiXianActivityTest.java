/*
 * Robolectric tests of withdrawing an artisan's earnings. withdrawal walks from the me tab through
 * the earnings screen to the withdrawal screen, and records opens the record list from there. The
 * tests submit an amount to a bank card or to Alipay and then find it in the records, read a
 * user's existing records, and try an amount above the balance before one equal to it. Each seeded
 * phone number is paired with the card text its screen should show.
 */
package com.misanix.gonglaoda.activity.tixian;

import android.view.View;
import android.widget.EditText;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.me.JiGongShouYiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Withdraw to a bank card, to Alipay, the withdrawal records: from an artisan's
 * earnings on the "me" page; a withdrawal above the balance refused, one of the whole balance taken.
 */
@RunWith(RobolectricTestRunner.class)
public class SeleteTiXianActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** The withdrawal screen from the app's start, once it shows the balance and the first bank card. */
    public static SeleteTiXianActivity withdrawal(String phone, String card) throws Exception {
        // The login must come before meTab so the me tab offers the earnings entry for this user.
        Screens.logIn(phone);
        Screens.meTab().findViewById(R.id.me_shouyi).performClick();
        JiGongShouYiActivity earnings = Screens.next(JiGongShouYiActivity.class);
        // Waiting for 总接需求量 means the earnings screen has loaded before btn_tx is clicked.
        assertTrue(Screens.shows(earnings.getWindow().getDecorView(), "总接需求量"));
        earnings.findViewById(R.id.btn_tx).performClick();
        SeleteTiXianActivity withdrawal = Screens.next(SeleteTiXianActivity.class);
        // Both the card text and the balance label must show before the screen is returned, so
        // callers can type an amount straight away.
        assertTrue(Screens.shows(withdrawal.getWindow().getDecorView(), card));
        assertTrue(Screens.shows(withdrawal.getWindow().getDecorView(), "当前可提现余额"));
        return withdrawal;
    }

    static RecordActivity records(SeleteTiXianActivity withdrawal) {
        // bianji on the withdrawal screen opens the records. It is called after a submit, so the
        // new record is expected in the list.
        withdrawal.findViewById(R.id.bianji).performClick();
        return Screens.next(RecordActivity.class);
    }

    @Test
    public void withdrawsToTheBankCard() throws Exception {
        SeleteTiXianActivity withdrawal = withdrawal("13800001504", "提现到中国工商银行（4001）");
        ((EditText) withdrawal.findViewById(R.id.et_price)).setText("19.99");
        withdrawal.findViewById(R.id.ti_xian_submit).performClick();
        assertTrue(Screens.toasts("提现申请已提交"));
        // The submitted 19.99 must appear in the records with the status 提现中.
        View list = records(withdrawal).getWindow().getDecorView();
        assertTrue(Screens.shows(list, "19.99"));
        assertTrue(Screens.shows(list, "提现中"));
    }

    @Test
    public void withdrawsToAlipay() throws Exception {
        SeleteTiXianActivity withdrawal = withdrawal("13800001504", "提现到中国工商银行（4001）");
        // The Alipay form starts from the same withdrawal screen, and its records are still opened
        // from that screen after the Alipay submit.
        withdrawal.findViewById(R.id.tixian_Alipay).performClick();
        AliPayTiXianActivity alipay = Screens.next(AliPayTiXianActivity.class);
        ((EditText) alipay.findViewById(R.id.alipay_price)).setText("1.15");
        alipay.findViewById(R.id.alipay_submit).performClick();
        assertTrue(Screens.toasts("提现申请已提交"));
        assertTrue(Screens.shows(records(withdrawal).getWindow().getDecorView(), "1.15"));
    }

    @Test
    public void showsTheRecords() throws Exception {
        // User 13800000004 already has records, so both a succeeded and a failed status are
        // expected without any submit.
        View list = records(withdrawal("13800000004", "提现到中国建设银行（4567）")).getWindow().getDecorView();
        assertTrue(Screens.shows(list, "提现成功"));
        assertTrue(Screens.shows(list, "提现失败"));
    }

    @Test
    public void refusesMoreThanTheBalanceAndTakesItAll() throws Exception {
        SeleteTiXianActivity withdrawal = withdrawal("13800001505", "提现到中国农业银行（1111）");
        ((EditText) withdrawal.findViewById(R.id.et_price)).setText("9999");
        withdrawal.findViewById(R.id.ti_xian_submit).performClick();
        // 9999 exceeds this user's balance, so the submit is refused with a toast and bao_jing
        // becomes visible.
        assertTrue(Screens.toasts("超出本次可提现余额"));
        assertTrue(withdrawal.findViewById(R.id.bao_jing).getVisibility() == View.VISIBLE);
        ((EditText) withdrawal.findViewById(R.id.et_price)).setText("147.68");
        // 147.68 is the amount the test treats as this user's whole balance, and submitting it
        // must be accepted.
        withdrawal.findViewById(R.id.ti_xian_submit).performClick();
        assertTrue("the whole balance", Screens.toasts("提现申请已提交"));
    }
}
