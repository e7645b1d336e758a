/*
 * Robolectric tests of the me page's account settings: editing the nickname and sex, uploading an
 * avatar picked from the image selector, logging out and checking the old token is refused,
 * binding an Alipay account, and closing settings before the profile arrives. myInfo opens the
 * settings from the me tab, and reads polls until a text view shows a given text. Each test starts
 * reset with the same seeded customer logged in, and edits are checked by opening the settings
 * again so they are read back from stored data.
 */
package com.misanix.gonglaoda.activity.me;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.utils.SharePreUtil;
import com.yuyh.library.imgsel.ImgSelActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.time.Duration;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Edit the profile, log out, bind Alipay: from the "me" page's account settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    /**
     * Shared by tests for popups, preferences, permissions and the cache dir.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800000061");
    }

    /**
     * Taps the me tab's settings entry and returns the next started MyInfoActivity.
     */
    private static MyInfoActivity myInfo() {
        Screens.meTab().findViewById(R.id.me_shezhi).performClick();
        return Screens.next(MyInfoActivity.class);
    }

    /**
     * Polls until the view's text equals text; false if it never does.
     */
    private static boolean reads(final TextView view, final String text) throws Exception {
        return Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(view.getText().toString());
            }
        });
    }

    @Test
    public void editsNicknameAndSex() throws Exception {
        MyInfoActivity info = myInfo();
        // Waiting for the old nickname first ensures the profile has loaded before it is edited.
        assertTrue(reads((TextView) info.findViewById(R.id.userName), "资料测试"));
        info.findViewById(R.id.userName).performClick();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.setName)).setText("新 昵称");
        popup.getContentView().findViewById(R.id.confirm).performClick();
        assertTrue(reads((TextView) info.findViewById(R.id.userName), "新 昵称"));

        info.findViewById(R.id.set_useSex).performClick();
        // Item 0 of the sex dialog gives 男, which the label must then show.
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertTrue(reads((TextView) info.findViewById(R.id.useSex), "男"));

        // A fresh settings screen must load both edits back.
        MyInfoActivity again = myInfo();
        assertTrue(reads((TextView) again.findViewById(R.id.userName), "新 昵称"));
        assertEquals("男", ((TextView) again.findViewById(R.id.useSex)).getText().toString());
    }

    @Test
    public void uploadsAPickedAvatar() throws Exception {
        // Granting storage and camera first lets the avatar tap go straight to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MyInfoActivity info = myInfo();
        info.findViewById(R.id.listener_heard).performClick();
        // The tap must start ImgSelActivity for a result; its request is kept to answer it below.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(ImgSelActivity.class.getName(), picker.intent.getComponent().getClassName());

        File picture = new File(app.getCacheDir(), "picked.png");
        FileOutputStream out = new FileOutputStream(picture);
        // A real 80×80 PNG is written so the upload has a valid image file to send.
        Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        ArrayList<String> result = new ArrayList<>();
        result.add(picture.getPath());
        // The result carries the file path in the list under INTENT_RESULT, as the selector
        // returns it.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(ImgSelActivity.INTENT_RESULT, result));
        assertTrue(Screens.toasts("修改成功"));

        // Clearing the stored id before logging in again makes the login reload the profile, so
        // userIcon holds the URL the server saved.
        SaveUserId.usetId = null;
        Screens.logIn("13800000061");
        assertTrue(SharePreUtil.getString(app, "userIcon", "").contains("/img/upload_"));
    }

    @Test
    public void logsOutAndTheTokenIsRefused() throws Exception {
        // The token and user id are kept before logout so the old session can be put back later.
        String token = SharePreUtil.getString(app, "token", "");
        String id = SaveUserId.usetId;
        myInfo().findViewById(R.id.exit_login).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Logout clears the stored token asynchronously, so it polls until it is empty.
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SharePreUtil.getString(RuntimeEnvironment.getApplication(), "token", "").isEmpty();
            }
        }));
        assertNotNull(Screens.next(LoginActivity.class));
        assertTrue("logged out", Screens.shows(Screens.meTab().getWindow().getDecorView(), "登录/注册"));

        // the old session no longer opens the centre: the "me" page is sent to the login screen
        SharePreUtil.saveString(app, "token", token);
        // Restores the old token and id locally, as if the app still held the session.
        SaveUserId.usetId = id;
        Screens.meTab();
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Each poll idles 500 ms so the me page's request can be answered before checking
                // for the login screen.
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
                return Screens.next(LoginActivity.class) != null;
            }
        }));
    }

    @Test
    public void bindsAnAlipayAccount() throws Exception {
        myInfo().findViewById(R.id.aliPay).performClick();
        ZhiFuBaoBindActivity bind = Screens.next(ZhiFuBaoBindActivity.class);
        ((EditText) bind.findViewById(R.id.alipay_account)).setText("zfb601@example.com");
        ((EditText) bind.findViewById(R.id.alipay_real_name)).setText("资料测试");
        bind.findViewById(R.id.zhifubao_submit).performClick();
        assertTrue(Screens.toasts("绑定成功"));
        // A successful bind closes the bind screen.
        assertTrue(bind.isFinishing());

        myInfo().findViewById(R.id.aliPay).performClick();
        ZhiFuBaoBindActivity again = Screens.next(ZhiFuBaoBindActivity.class);
        // A fresh bind screen must show the saved account and real name.
        assertTrue(reads((TextView) again.findViewById(R.id.alipay_account), "zfb601@example.com"));
        assertEquals("资料测试", ((TextView) again.findViewById(R.id.alipay_real_name)).getText().toString());
    }

    /** Settings closed before the profile arrives: the late reply leaves the closed page alone. */
    @Test
    public void settingsClosedBeforeTheProfileArrivesAreLeftAlone() throws Exception {
        Screens.meTab().findViewById(R.id.me_shezhi).performClick();
        // The settings screen is closed before its profile reply arrives; the late reply must not
        // act on the closed page.
        Screens.closedBeforeReply(MyInfoActivity.class);
    }
}
