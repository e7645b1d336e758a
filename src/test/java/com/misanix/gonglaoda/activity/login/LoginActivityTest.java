/*
 * Drives the login screen the way a user would, from the main page's "me" tab and also on its own.
 * A shared helper fills the phone and password fields and presses the button. Both tests then poll
 * with Screens.waitUntil, because the login result arrives after the click. The first test checks
 * the session fields in SaveUserId, the token and mobile saved through SharePreUtil, and the
 * return to MainActivity. The second checks that a wrong password leaves all of that unset.
 */
package com.misanix.gonglaoda.activity.login;

import android.content.Intent;
import android.widget.EditText;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.utils.SharePreUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in from the "me" tab writes the session and returns to the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /**
     * Builds and resumes LoginActivity from intent, types username and password, and presses the
     * login button. It returns the activity so callers can inspect its toasts, its started Intents
     * and whether it is finishing.
     */
    private static LoginActivity fill(Intent intent, String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        return login;
    }

    @Test
    public void logInFromTheMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // Runs the work the tab click posted to the main looper, so the "me" page's views exist
        // before me_name is clicked.
        shadowOf(getMainLooper()).idle();
        main.findViewById(R.id.me_name).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = fill(toLogin, "13800000002", "123456");
        // The login result comes back after the click, so the test polls until usetId is set and
        // fails if it never is.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SaveUserId.usetId != null;
            }
        }));
        // Account 13800000002 is expected to map to user id "2" and customer category "2".
        assertEquals("2", SaveUserId.usetId);
        assertEquals("13800000002", SaveUserId.userName);
        assertEquals("2", SaveUserId.customerCategoryId);
        // Only a non-empty token is checked, because its value is not predictable.
        assertFalse(SharePreUtil.getString(RuntimeEnvironment.getApplication(), "token", "").isEmpty());
        assertEquals("13800000002", SharePreUtil.getString(RuntimeEnvironment.getApplication(), "userMobile", ""));
        // A successful login starts MainActivity and finishes the login screen, so pressing back
        // does not return to it.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        // A bare Intent opens the login screen directly, without the main page, since only the
        // refusal matters here.
        final LoginActivity login = fill(new Intent(), "13800000001", "654321");
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls because the toast appears only once the refused login has been handled.
                return "密码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        // The test relies on usetId being null at the start, so null here means the refused login
        // wrote no session.
        assertNull(SaveUserId.usetId);
        assertFalse(login.isFinishing());
    }
}
