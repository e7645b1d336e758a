/*
 * Takes a customer through applying to be a supplier under Robolectric. openShop taps the "me"
 * tab's shop row until it starts OpenShopActivity, and apply fills in and sends that form and
 * returns the StoreDataActivity it opens. Whenever a screen opens an image picker, pick answers it
 * with a picture from the app's resources. The tests cover a pending and a rejected application,
 * the id-card, email and phone verifications before the details are sent, the form's refusals, and
 * a late reply reaching a closed page. setUp resets state and grants storage and camera
 * permissions, so screens that check them go on without asking.
 */
package com.misanix.gonglaoda.activity.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Apply to become a supplier; complete the supplier's details and verifications; the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenShopActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Taps button and answers the image picker it opens with a picture. */
    static void pick(Activity screen, View button) {
        Screens.tap(button);
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The path is relative to the directory the tests run in. getAbsoluteFile resolves it
        // there, so the picture must exist under that module.
        File picture = new File("src/main/res/mipmap-xhdpi/store_10.png").getAbsoluteFile();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        // The picker gets RESULT_OK with the picture's path as a one-element string list under the
        // "result" extra.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    static OpenShopActivity openShop(String label) throws Exception {
        MainActivity main = Screens.meTab();
        // The label shows which state the row is in: 我要开店 before an application and 我的店铺 once one
        // exists.
        assertTrue(Screens.shows(main.getWindow().getDecorView(), label));
        // the row does nothing until the centre's data has arrived
        final OpenShopActivity[] open = new OpenShopActivity[1];
        assertTrue(Screens.waitUntil(() -> {
            Screens.tap(main.findViewById(R.id.me_kaidian));
            // The assignment inside the return both stores and tests the started screen, so the
            // retries stop at the first tap that opened it.
            return (open[0] = Screens.next(OpenShopActivity.class)) != null;
        }));
        return open[0];
    }

    /** From the app's start: fills the application form and sends it; the details form it opens. */
    static StoreDataActivity apply(String phone, String shopName) throws Exception {
        Screens.logIn(phone);
        final OpenShopActivity open = openShop("我要开店");
        // The shop picture fills head; the licence pick below fills zhizhao.
        pick(open, open.findViewById(R.id.iv_up));
        Screens.type(open, R.id.goods_brand, shopName);
        Screens.tap(open.findViewById(R.id.address_select));
        // Accepting the region dialog without choosing anything gives the selection checked on the
        // next line.
        Screens.clicked(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("河北省-石家庄市-长安区", ((TextView) open.findViewById(R.id.district)).getText().toString());
        Screens.type(open, R.id.nuit_address, "和平路1号");
        Screens.tap(open.findViewById(R.id.shop_fenlei));
        // The category popup can appear late, so each try needs both a popup and a successful
        // click on its 水暖管材 entry.
        assertTrue(Screens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && Screens.clicked(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "水暖管材")));
        Screens.type(open, R.id.shop_info, "阀门与管件");
        pick(open, open.findViewById(R.id.store_License));
        // Confirm is tapped only after both picked pictures exist as files in head and zhizhao.
        assertTrue(Screens.waitUntil(() -> open.head.exists() && open.zhizhao.exists()));
        Screens.tap(open.findViewById(R.id.confirm));
        final StoreDataActivity[] details = new StoreDataActivity[1];
        // Sending replies later, so the wait repeats until a StoreDataActivity has been started,
        // keeping it through the array.
        assertTrue(Screens.waitUntil(() -> (details[0] = Screens.next(StoreDataActivity.class)) != null));
        return details[0];
    }

    @Test
    public void applicationWaitsForReview() throws Exception {
        StoreDataActivity details = apply("13800001303", "吴记五金");
        // A sent application gives the details form a non-empty shopId.
        assertTrue(details.shopId != null && !details.shopId.isEmpty());
        OpenShopActivity again = openShop("我的店铺");
        View root = again.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "审核中"));
        assertTrue(Screens.shows(root, "吴记五金"));
        assertTrue(Screens.shows(root, "水暖管材"));
        // While the application waits, the page shows what was sent and hides the confirm button.
        assertFalse(again.findViewById(R.id.confirm).isShown());
    }

    @Test
    public void rejectedApplicationShowsItsReasonAndIsSentAgain() throws Exception {
        Screens.logIn("13800001302");
        final OpenShopActivity open = openShop("我的店铺");
        View root = open.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "已驳回"));
        assertTrue(Screens.shows(root, "营业执照照片模糊，请重新上传"));
        // For a rejected application the page fills head and zhizhao itself; confirm waits for
        // both so that resending carries them.
        assertTrue(Screens.waitUntil(() -> open.head.exists() && open.zhizhao.exists()));
        Screens.tap(open.findViewById(R.id.confirm));
        assertTrue(Screens.toasts("已重新提交，等待审核"));
        // After resending, reopening the row shows 审核中 again.
        assertTrue(Screens.shows(openShop("我的店铺").getWindow().getDecorView(), "审核中"));
    }

    @Test
    public void detailsAreSentOnceIdCardEmailAndPhoneAreVerified() throws Exception {
        final StoreDataActivity details = apply("13800001304", "郑氏工具");
        final View root = details.getWindow().getDecorView();

        Screens.tap(details.findViewById(R.id.card_btn));
        ShenFenRenZhengActivity idCard = Screens.next(ShenFenRenZhengActivity.class);
        pick(idCard, idCard.findViewById(R.id.card_zhen_btn));
        pick(idCard, idCard.findViewById(R.id.card_fan_btn));
        Screens.tap(idCard.findViewById(R.id.btn));
        assertTrue(Screens.waitUntil(() -> {
            // Each try advances the looper 200 ms so the id-card result can reach the details
            // form, which must then show 已认证.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            return Screens.texts(root).contains("已认证");
        }));

        Screens.tap(details.findViewById(R.id.email_btn));
        StoreEmailVerifyActivity email = Screens.next(StoreEmailVerifyActivity.class);
        Screens.type(email, R.id.email_address, "zheng@example.com");
        Screens.tap(email.findViewById(R.id.send_Email));
        // The address typed on the email screen is shown back on the details form.
        assertTrue(Screens.shows(root, "zheng@example.com"));

        Screens.tap(details.findViewById(R.id.change_phone_btn));
        final BindMobleActivity phone = Screens.next(BindMobleActivity.class);
        Screens.type(phone, R.id.bind_phone, "13900001304");
        Screens.tap(phone.findViewById(R.id.bind_code_btn));
        // oldCode is set on the phone screen once the code request has replied, and the test types
        // back that same code.
        assertTrue(Screens.waitUntil(() -> phone.oldCode != null));
        Screens.type(phone, R.id.bind_code, phone.oldCode);
        Screens.tap(phone.findViewById(R.id.bind_submit));
        assertTrue(Screens.shows(root, "13900001304"));

        Screens.tap(details.findViewById(R.id.kaihuhang_address_btn));
        // The bank branch region dialog is accepted as first shown.
        Screens.clicked(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.type(details, R.id.ed_faren_name, "郑明");
        Screens.type(details, R.id.ed_guhua, "0311-5550000");
        Screens.type(details, R.id.ed_card_number, "130102199001011234");
        Screens.type(details, R.id.ed_bankCard, "6222000011112222");
        Screens.type(details, R.id.ed_kaihuhang_name, "工商银行长安支行");
        Screens.type(details, R.id.ed_address_details, "中山路2号");
        Screens.type(details, R.id.ed_chika_name, "郑明");
        Screens.tap(details.findViewById(R.id.send_btn));
        assertTrue(Screens.toasts("提交成功，等待审核"));
        // On success the app starts MainActivity with openType "4".
        assertEquals("4", Screens.next(MainActivity.class).getIntent().getStringExtra("openType"));
    }

    @Test
    public void malformedEmailIsRefused() throws Exception {
        Screens.logIn("13800001301");
        // Built directly with only a shopId extra, skipping the application flow.
        StoreEmailVerifyActivity email = Robolectric.buildActivity(StoreEmailVerifyActivity.class,
                new Intent().putExtra("shopId", "1301")).setup().get();
        Screens.type(email, R.id.email_address, "sun@shop");
        Screens.tap(email.findViewById(R.id.send_Email));
        assertTrue(Screens.toasts("输入邮箱格式错误"));
        // After the refusal toast the email screen stays open.
        assertFalse(email.isFinishing());
    }

    @Test
    public void detailsAreRefusedUntilThePhoneIsVerifiedByItsCode() throws Exception {
        Screens.logIn("13800001301");
        StoreDataActivity details = Robolectric.buildActivity(StoreDataActivity.class,
                new Intent().putExtra("shopId", "1301")).setup().get();
        Screens.type(details, R.id.ed_faren_name, "孙强");
        // With only the legal name filled in and no phone verified, sending is refused.
        Screens.tap(details.findViewById(R.id.send_btn));
        assertTrue(Screens.toasts("请验证手机号"));

        Screens.tap(details.findViewById(R.id.change_phone_btn));
        final BindMobleActivity phone = Screens.next(BindMobleActivity.class);
        Screens.type(phone, R.id.bind_phone, "13900001301");
        Screens.tap(phone.findViewById(R.id.bind_code_btn));
        assertTrue(Screens.waitUntil(() -> phone.oldCode != null));
        // The x prefix makes the code differ from the one issued. It must be refused, the phone
        // screen stays open and the details form's phone stays empty.
        Screens.type(phone, R.id.bind_code, "x" + phone.oldCode);
        Screens.tap(phone.findViewById(R.id.bind_submit));
        assertTrue(Screens.toasts("验证码错误"));
        assertFalse(phone.isFinishing());
        assertEquals("", ((TextView) details.findViewById(R.id.phone)).getText().toString());
    }

    /** An application closed before it arrives: the late reply leaves the closed page alone. */
    @Test
    public void anApplicationClosedBeforeItArrivesIsLeftAlone() throws Exception {
        Screens.logIn("13800001302");
        MainActivity main = Screens.meTab();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // what the login started
        assertTrue(Screens.waitUntil(() -> {
            Screens.tap(main.findViewById(R.id.me_kaidian));
            // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity.
            // Clearing first means it turns non-null only for the shop row's start.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        }));
        Screens.closedBeforeReply(OpenShopActivity.class);
    }
}
