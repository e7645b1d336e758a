/*
 * Covers bank cards for a seeded customer who already holds the card ending 1111. Cards are added
 * through an SMS code, listed, deleted through a confirmation dialog, and chosen for a withdrawal.
 * The helpers walk from the "me" tab through the account settings to the card list. Each screen is
 * resolved with Screens.next, and asynchronous results are waited on with Screens.waitUntil. A row
 * lookup by text returns null rather than failing, so it can also prove that a card has gone.
 */
package com.misanix.gonglaoda.activity.me;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.tixian.SeleteTiXianActivity;
import com.misanix.gonglaoda.activity.tixian.SeleteTiXianActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Add a bank card, list, delete and choose one: from the "me" page's account settings and
 * from a withdrawal; an unknown card number and a wrong SMS code refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BankCardActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800001505");
    }

    /**
     * The bankCard entry is waited on until it becomes visible before being clicked. The list is
     * returned only after the seeded card ending 1111 is shown, which proves it loaded.
     */
    static BankCardActivity cards() throws Exception {
        Screens.meTab().findViewById(R.id.me_shezhi).performClick();
        final MyInfoActivity info = Screens.next(MyInfoActivity.class);
        assertTrue(Screens.waitUntil(() -> info.findViewById(R.id.bankCard).getVisibility() == View.VISIBLE));
        info.findViewById(R.id.bankCard).performClick();
        BankCardActivity cards = Screens.next(BankCardActivity.class);
        assertTrue(Screens.shows(cards.getWindow().getDecorView(), "尾号 1111"));
        return cards;
    }

    /** The add-card form filled with card, after the SMS code was sent to the holder's phone. */
    static AddBankCardActivity addCard(String card) throws Exception {
        BankCardActivity cards = cards();
        cards.findViewById(R.id.bank_add).performClick();
        final AddBankCardActivity add = Screens.next(AddBankCardActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("周师傅");
        ((EditText) add.findViewById(R.id.et_card_number)).setText(card);
        ((EditText) add.findViewById(R.id.et_moble)).setText("13800001505");
        // Requesting the code fills oldCode on the activity, and the tests read it back to type a
        // valid or deliberately wrong code.
        add.findViewById(R.id.code).performClick();
        assertTrue(Screens.waitUntil(() -> add.oldCode != null));
        return add;
    }

    /**
     * Returns the first direct child of the card list whose text contains text, or null when none
     * does.
     */
    static View row(BankCardActivity cards, String text) {
        ViewGroup list = cards.findViewById(R.id.bank_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void addsACard() throws Exception {
        AddBankCardActivity add = addCard("6217850000015053333");
        ((EditText) add.findViewById(R.id.et_code)).setText(add.oldCode);
        add.findViewById(R.id.confirm).performClick();
        assertTrue(Screens.toasts("添加成功"));
        // Calling cards() again walks a fresh path from the "me" tab, so the new card ending 3333
        // must come from a reload.
        assertTrue(Screens.shows(cards().getWindow().getDecorView(), "尾号 3333"));
    }

    @Test
    public void refusesAnUnknownCardAndAWrongCode() throws Exception {
        AddBankCardActivity add = addCard("1234567890123456");
        ((EditText) add.findViewById(R.id.et_code)).setText(add.oldCode);
        add.findViewById(R.id.confirm).performClick();
        // The unknown card number is echoed in the refusal toast.
        assertTrue(Screens.toasts("未查询到您卡号为1234567890123456的银行卡信息"));

        ((EditText) add.findViewById(R.id.et_card_number)).setText("6228480000015055555");
        ((EditText) add.findViewById(R.id.et_code)).setText("x" + add.oldCode);
        // A valid card with "x" put before the real code must be refused as a wrong code.
        add.findViewById(R.id.confirm).performClick();
        assertTrue(Screens.toasts("验证码错误"));
        // A fresh list proves that neither refused attempt saved the card ending 5555.
        assertFalse(Screens.shows(cards().getWindow().getDecorView(), "尾号 5555"));
    }

    @Test
    public void deletesACard() throws Exception {
        BankCardActivity cards = cards();
        row(cards, "尾号 2222").findViewById(R.id.bank_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.toasts("删除成功"));
        // Polls until the deleted card ending 2222 has gone while the card ending 1111 is still
        // listed.
        assertTrue(Screens.waitUntil(() -> row(cards, "尾号 2222") == null && row(cards, "尾号 1111") != null));
    }

    @Test
    public void choosesACardForAWithdrawal() throws Exception {
        // The withdrawal helper opens the withdrawal screen with the card ending 1111 preselected,
        // as its label shows.
        SeleteTiXianActivity withdrawal = SeleteTiXianActivityTest.withdrawal("13800001505", "提现到中国农业银行（1111）");
        withdrawal.findViewById(R.id.tv_bank_select).performClick();
        BankCardActivity cards = Screens.next(BankCardActivity.class);
        assertTrue(Screens.shows(cards.getWindow().getDecorView(), "尾号 4444"));
        // Clicking a row in selection mode hands the card back to the withdrawal screen, whose
        // label changes to the card ending 4444.
        row(cards, "尾号 4444").performClick();
        assertTrue(Screens.shows(withdrawal.getWindow().getDecorView(), "提现到中国建设银行（4444）"));
    }
}
