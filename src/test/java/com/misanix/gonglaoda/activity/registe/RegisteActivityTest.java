/*
 * Registers accounts through the real screens: the me tab's name opens login, and its register
 * link opens the register screen. registerWithCode fills the phone there, requests a code, waits
 * for the screen to hold it, and types the code and a fixed password without submitting. logIn
 * drives whichever login screen a test has navigated to. The three tests cover a register followed
 * by a login, a phone too short to pass the screen's own check, and a code the server refuses.
 */
package com.misanix.gonglaoda.activity.registe;

import android.widget.EditText;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.http.SaveUserId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A new account is registered from the login screen with the SMS code, and can log in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** The register screen, reached from the start; the code is sent to phone and typed in as given. */
    private static RegisteActivity registerWithCode(String phone, String code) throws Exception {
        // Every registration starts from the me tab, so each test walks the same path of screens
        // before filling the form.
        Screens.meTab().findViewById(R.id.me_name).performClick();
        Screens.next(LoginActivity.class).findViewById(R.id.login_registe).performClick();
        final RegisteActivity register = Screens.next(RegisteActivity.class);
        ((EditText) register.findViewById(R.id.reg_phone)).setText(phone);
        // Tapping this layout is what sends the code request; the screen stores the code it got in
        // oldCode, which the poll below waits on.
        register.findViewById(R.id.reg_layout).performClick();
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return register.oldCode != null;
            }
        }));
        ((EditText) register.findViewById(R.id.reg_YanZhengMa)).setText(code == null ? register.oldCode : code);
        ((EditText) register.findViewById(R.id.reg_Psw)).setText("abc123");
        return register;
    }

    /**
     * Takes the login screen opened last, so the caller must have navigated to it first; it
     * returns right after the tap, without waiting for the login answer.
     */
    private static LoginActivity logIn(String phone, String password) {
        LoginActivity login = Screens.next(LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    @Test
    public void registersAndLogsIn() throws Exception {
        registerWithCode("13900000601", null).findViewById(R.id.reg_registe).performClick();
        assertTrue(Screens.toasts("注册成功"));
        logIn("13900000601", "abc123");
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A set user id shows the login answer was stored; the test then checks the
                // customer category kept with it and that the main screen was opened.
                return SaveUserId.usetId != null;
            }
        }));
        assertEquals("1", SaveUserId.customerCategoryId);
        assertNotNull(Screens.next(MainActivity.class));
    }

    @Test
    public void aMalformedPhoneIsRefusedBeforeAnyCall() throws Exception {
        // Seven digits only: the register tap is refused on the screen itself, which is why the
        // latest toast is read directly instead of being waited for.
        RegisteActivity register = registerWithCode("1390000", null);
        register.findViewById(R.id.reg_registe).performClick();
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        // the server would have taken it: the phone got its code, yet no account was made
        Screens.meTab().findViewById(R.id.me_name).performClick();
        // Logging in with the short number is the proof that no account was created for it.
        logIn("1390000", "abc123");
        assertTrue(Screens.toasts("账号不存在"));
    }

    @Test
    public void aWrongSmsCodeIsRefusedByTheServer() throws Exception {
        RegisteActivity register = registerWithCode("13900000602", "not-the-code");
        register.findViewById(R.id.reg_registe).performClick();
        assertTrue(Screens.toasts("验证码错误"));
        // No login screen is opened and the register screen is not finishing, so a refused code
        // leaves the user on the form.
        assertNull(Screens.next(LoginActivity.class));
        assertFalse(register.isFinishing());
    }
}
