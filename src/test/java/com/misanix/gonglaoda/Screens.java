package com.misanix.gonglaoda;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.misanix.gonglaoda.activity.login.LoginActivity;

import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;

import org.greenrobot.eventbus.EventBus;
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

    /**
     * Starts the replacement server and forgets the session, the Retrofit client, the click state and the EventBus
     * subscribers (screens Robolectric never stops) of an earlier test.
     */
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
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

    /** Waits until the app starts an activity of the given class, and starts it as the app asked. */
    public static <T extends Activity> T started(Class<T> screen) throws Exception {
        return Robolectric.buildActivity(screen, startedIntent(screen)).setup().get();
    }

    /** Waits until the app asks to start an activity of the given class; returns the intent. */
    public static Intent startedIntent(final Class<? extends Activity> screen) throws Exception {
        final Intent[] found = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Intent i; found[0] == null
                        && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                        found[0] = i;
                    }
                }
                return found[0] != null;
            }
        });
        if (found[0] == null) {
            throw new AssertionError("not started: " + screen.getSimpleName());
        }
        return found[0];
    }

    /** Waits until a visible view under root shows exactly text, then clicks it or its nearest clickable parent. */
    public static void click(final View root, final String text) throws Exception {
        final View[] found = new View[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                found[0] = find(root, text);
                return found[0] != null;
            }
        });
        View v = found[0];
        while (v != null && !v.isClickable()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to click: " + text);
        }
        v.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks view once the clicks before it are done (ButterKnife drops a click that comes too soon). */
    public static void tap(View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Clicks the first visible view under root that shows exactly text; false when there is none. */
    public static boolean clicked(View root, String text) {
        View v = find(root, text);
        return v != null && v.performClick();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The first visible view under view that shows exactly text, or null. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Waits until the view shows a picture that Glide has loaded (not an error placeholder or nothing). */
    public static boolean pictured(final ImageView view) throws Exception {
        return waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getDrawable() instanceof GlideDrawable;
            }
        });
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

    /**
     * Sets up the next started screen of the given class and closes it while the backend holds its replies (the
     * replacement answers under the lock on its data), then lets them arrive.
     */
    public static void closedBeforeReply(Class<? extends Activity> type) throws Exception {
        shadowOf(getMainLooper()).idle();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                synchronized (Class.forName("shopserver.Db")) {
                    Robolectric.buildActivity(type, intent).setup().pause().stop().destroy();
                }
                settle();
                return;
            }
        }
        throw new AssertionError("not started: " + type.getSimpleName());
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

    /** Waits until no request of the app's clients is on its way, so that no reply closes a dialog in the next test. */
    public static void settle() throws Exception {
        final okhttp3.OkHttpClient retrofit = (okhttp3.OkHttpClient) RetrifitHelper
                .getInstanec(RuntimeEnvironment.getApplication()).getRetrofit().callFactory();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return com.zhy.http.okhttp.OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount()
                        + retrofit.dispatcher().runningCallsCount() == 0;
            }
        });
        shadowOf(getMainLooper()).idle();
    }
}
