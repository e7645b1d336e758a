package com.misanix.gonglaoda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.misanix.gonglaoda.activity.login.LoginActivity;

import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import shopserver.ShopServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the app against the backend's replacement, with no session left from an earlier test.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the replacement server and forgets the session, the Retrofit client and the click state of an earlier test. */
    public static void reset() throws Exception {
        ShopServer.ensureStarted();
        SaveUserId.usetId = null;
        SaveUserId.userName = null;
        SaveUserId.customerCategoryId = null;
        Field helper = RetrifitHelper.class.getDeclaredField("helper");
        helper.setAccessible(true);
        helper.set(null, null);
        // ButterKnife ignores clicks until a runnable posted by the last click runs; an earlier test may have ended first.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
    }

    /** Logs in through the app's login screen with the seed's password, and waits for the session. */
    public static void logIn(String username) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_btn).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SaveUserId.usetId != null;
            }
        });
    }

    /** Runs the main looper while network replies arrive, until the condition holds or 10 s pass. */
    public static boolean waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Waits until a visible text under root contains the given text. */
    public static boolean shows(final View root, final String text) throws Exception {
        return waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (String s : texts(root)) {
                    if (s.contains(text)) {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    public static List<String> texts(View view) {
        List<String> list = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                list.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    list.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return list;
    }

    /** The app's start with its "me" tab shown. */
    public static MainActivity meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Sets up the next started screen of the given class (other started screens are skipped), or null. */
    public static <T extends Activity> T next(Class<T> type) {
        shadowOf(getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        return null;
    }

    /** Waits until the latest toast reads text. */
    public static boolean toasts(final String text) throws Exception {
        return waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
