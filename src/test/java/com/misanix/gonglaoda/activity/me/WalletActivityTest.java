/*
 * Opens the wallet screen from the "me" tab's wallet row after a reset and login, and checks that
 * it shows the balance 9.30, a 6月 month heading, one credit of +9.80 and one debit of -5.00.
 */
package com.misanix.gonglaoda.activity.me;

import android.view.View;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The wallet's balance and its log by month, from the "me" page's my wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void showsBalanceAndLogByMonth() throws Exception {
        Screens.logIn("13800001501");
        Screens.meTab().findViewById(R.id.me_qianbao).performClick();
        View root = Screens.next(WalletActivity.class).getWindow().getDecorView();
        assertTrue(Screens.shows(root, "9.30"));
        assertTrue(Screens.shows(root, "6月"));
        assertTrue(Screens.shows(root, "+9.80"));
        assertTrue(Screens.shows(root, "-5.00"));
    }
}
