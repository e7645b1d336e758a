/*
 * Drives the phone-change flow through the real screens, from the me tab to the info screen and
 * then to the change screen. There it asks for an SMS code for the new number and submits that
 * code with the password. It then expects the login screen, logs in with the new number, and waits
 * until the stored mobile preference holds that number. This shows the change reached the server
 * and the session.
 */
package com.misanix.gonglaoda.activity.registe;

import android.widget.EditText;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.activity.me.MyInfoActivity;
import com.misanix.gonglaoda.utils.SharePreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;

/**
 * The bound phone is changed with the new phone's SMS code and the password; the new phone logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        // The account whose bound phone is changed; the new number typed below has to differ from
        // this one.
        Screens.logIn("13800000063");
    }

    @Test
    public void changesTheBoundPhone() throws Exception {
        Screens.meTab().findViewById(R.id.me_shezhi).performClick();
        Screens.next(MyInfoActivity.class).findViewById(R.id.phone).performClick();
        final ChangeMobileActivity change = Screens.next(ChangeMobileActivity.class);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13900000603");
        // Tapping the code button makes the screen request a code, and its oldCode field is filled
        // only when the answer arrives, so the test polls for it instead of reading it at once.
        change.findViewById(R.id.code_btn).performClick();
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return change.oldCode != null;
            }
        }));
        ((EditText) change.findViewById(R.id.et_yzm)).setText(change.oldCode);
        ((EditText) change.findViewById(R.id.et_psw)).setText("123456");
        change.findViewById(R.id.send_btn).performClick();
        // A one-element array lets the anonymous Callable hand the found login screen back out,
        // because it can only capture final locals.
        final LoginActivity[] login = new LoginActivity[1];
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                login[0] = Screens.next(LoginActivity.class);
                return login[0] != null;
            }
        }));

        ((EditText) login[0].findViewById(R.id.login_phone)).setText("13900000603");
        ((EditText) login[0].findViewById(R.id.login_password)).setText("123456");
        login[0].findViewById(R.id.login_btn).performClick();
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Success is judged by the stored userMobile preference, read with an empty
                // default, matching the new number after the second login.
                return "13900000603".equals(SharePreUtil.getString(RuntimeEnvironment.getApplication(), "userMobile", ""));
            }
        }));
    }
}
