/*
 * Robolectric test of resetting a forgotten password. The me tab's name opens the login screen,
 * whose forget link opens the reset screen. A code is requested for the phone and read back from
 * the screen's oldCode field once it is set, then the new password is entered twice. Logging in
 * with the old password must then fail and leave SaveUserId.usetId null, while the new one must
 * set it.
 */
package com.misanix.gonglaoda.activity.unremember;

import android.widget.EditText;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.http.SaveUserId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A forgotten password is reset from the login screen with the SMS code; the new one replaces the old.
 */
@RunWith(RobolectricTestRunner.class)
public class ForGetActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /**
     * Types the seeded phone and the given password into the login screen that Screens.next
     * returns, then submits. Callers check the outcome through toasts and SaveUserId.usetId.
     */
    private static void logIn(String password) {
        LoginActivity login = Screens.next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000062");
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void resetsTheForgottenPassword() throws Exception {
        Screens.meTab().findViewById(R.id.me_name).performClick();
        Screens.next(LoginActivity.class).findViewById(R.id.login_forget).performClick();
        final ForGetActivity forget = Screens.next(ForGetActivity.class);
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.title_bar_tv)).getText().toString());
        ((EditText) forget.findViewById(R.id.reg_phone)).setText("13800000062");
        forget.findViewById(R.id.code_ll).performClick();
        // The code arrives some time after the request, so the test waits until oldCode is set and
        // then types that same value into the code field.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return forget.oldCode != null;
            }
        }));
        ((EditText) forget.findViewById(R.id.reg_YanZhengMa)).setText(forget.oldCode);
        ((EditText) forget.findViewById(R.id.reg_Psw)).setText("654321");
        ((EditText) forget.findViewById(R.id.reg_YaoQingMa)).setText("654321");
        forget.findViewById(R.id.send_btn).performClick();
        assertTrue(Screens.toasts("密码修改成功"));

        // 123456 is what the test expects the old password to have been, and it must now be
        // refused.
        logIn("123456");
        assertTrue(Screens.toasts("密码错误"));
        assertNull(SaveUserId.usetId);
        // Leaving the reset screen, the test opens the login screen again from the me tab before
        // trying the new password.
        forget.findViewById(R.id.title_back).performClick();
        Screens.meTab().findViewById(R.id.me_name).performClick();
        logIn("654321");
        // Success shows as usetId becoming non-null. The test waits for it because the login reply
        // comes after the click.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SaveUserId.usetId != null;
            }
        }));
    }
}
