/*
 * Walks the demand screens reached from the home page under Robolectric, against the replacement
 * backend and its seeded accounts and demands. Helpers build on each other: hall starts
 * MainActivity and taps the demand entry; detail, postForm and application start from hall; and
 * Screens.next sets up each screen the app asked to start, from the app's own intent. Each test
 * starts from Screens.reset with storage and camera permissions granted, and ends by waiting until
 * no request is in flight.
 */
package com.misanix.gonglaoda.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.getlocation.AreaActivity;
import com.misanix.gonglaoda.activity.getlocation.CityLocationActivity;
import com.misanix.gonglaoda.activity.getlocation.ProvinceActivity;
import com.misanix.gonglaoda.activity.need.NeedDetailsActivity;
import com.misanix.gonglaoda.utils.SharePreUtil;

import org.junit.After;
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
 * The demand hall, post a demand, a demand's detail, apply or re-apply as an artisan, from the
 * home page; the post form's length checks and a re-application only after a rejection; an artisan's description
 * opened from its name, the post form's picker hints, the forms' buttons tapped by their words.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        // Granted before any screen starts, so the screens' permission checks pass without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void settle() throws Exception {
        // Runs after every test so that a reply still on its way cannot land in the next test's
        // screens.
        Screens.settle();
    }

    /**
     * Like Screens.tap, but after the click it advances the looper clock by 300 ms, so work the
     * click posted with a delay up to that runs before the next step.
     */
    static void tap(View view) {
        shadowOf(getMainLooper()).idle();
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** From the app's start: the home page's demand entry, the hall with the tab at index shown. */
    static DemandActivity hall(int tab) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for a home-page category, so the page has loaded before its demand entry is
        // tapped.
        assertTrue(Screens.shows(main.getWindow().getDecorView(), "电动工具"));
        tap(main.findViewById(R.id.home_XuQiu));
        // Screens.next skips other started screens and returns null when no DemandActivity was
        // started, which then fails on the next line.
        DemandActivity hall = Screens.next(DemandActivity.class);
        ((ViewPager) hall.findViewById(R.id.viewpager)).setCurrentItem(tab);
        // Idling 300 ms after the page switch lets its delayed work run before the hall is
        // returned.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        return hall;
    }

    /** The detail screen the row's "查看详情" opens; the row is the one showing title. */
    static NeedDetailsActivity detail(Activity list, String title) throws Exception {
        assertTrue(Screens.shows(list.getWindow().getDecorView(), title));
        View row = Screens.find(list.getWindow().getDecorView(), title);
        // The "查看详情" button is looked up in the title view's parent, so it must sit in the same
        // row layout as the title.
        tap(((ViewGroup) row.getParent()).findViewById(R.id.xuqiu_text));
        NeedDetailsActivity detail = Screens.next(NeedDetailsActivity.class);
        // Waiting for the title in the detail confirms that its request has answered.
        assertTrue(Screens.shows(detail.getWindow().getDecorView(), title));
        return detail;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void hallListsDemandsByStatusAndRecommendedArtisans() throws Exception {
        DemandActivity hall = hall(0);
        View root = hall.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "更换厨房水龙头"));
        assertTrue(Screens.shows(root, "赵师傅"));
        // Read once without waiting; it relies on the shows calls above having waited for the
        // list, and the absent title shows tab 0 is filtered by status.
        assertFalse(Screens.texts(root).contains("安装淋浴花洒"));
        Screens.click(root, "赵师傅");
        // Tapping the artisan's name opens a popup window whose content holds the description.
        assertTrue(Screens.shows(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "十年水电维修经验，持电工证"));
    }

    @Test
    public void detailOfADoneDemandShowsPriceAndArtisanButNotTheStreet() throws Exception {
        NeedDetailsActivity detail = detail(hall(2), "安装客厅吊灯");
        assertEquals("已完成", text(detail, R.id.needType));
        // The location reads province, city and district with no street part.
        assertEquals("北京市北京市东城区", text(detail, R.id.locale));
        assertEquals("120.00元", text(detail, R.id.need_price));
        assertEquals("赵师傅", text(detail, R.id.need_ji_gong));
        assertEquals(View.GONE, detail.findViewById(R.id.layout_phone).getVisibility());
    }

    /** Located in 上海, the three tabs list 上海's demands alone: one waiting, none in progress, none done. */
    @Test
    public void hallListsThePickedCitysDemandsOnly() throws Exception {
        // The city is saved before the hall starts, so its lists are requested for 上海.
        SharePreUtil.saveString(RuntimeEnvironment.getApplication(), "dingwei", "上海");
        DemandActivity hall = hall(0);
        assertTrue(Screens.shows(hall.getWindow().getDecorView(), "更换卫生间地漏"));
        assertFalse(Screens.texts(hall.getWindow().getDecorView()).contains("更换厨房水龙头"));
        for (int tab = 1; tab <= 2; tab++) {
            ((ViewPager) hall.findViewById(R.id.viewpager)).setCurrentItem(tab);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
            // Waiting for all requests to end keeps an empty count from meaning only that the list
            // has not loaded yet.
            Screens.settle();
            // fragments is read at the same index as the pager tab just shown.
            RecyclerView list = hall.fragments.get(tab).getView().findViewById(R.id.need_RecyclerView);
            assertEquals("tab " + tab, 0, list.getAdapter().getItemCount());
        }
    }

    /** From the hall, logged in as customer 1601: the post form with everything but the title filled. */
    static SendNeedActivity postForm() throws Exception {
        // logIn leaves the session in SaveUserId's static fields, which stay set for the rest of
        // the test.
        Screens.logIn("13800001601");
        DemandActivity hall = hall(0);
        tap(hall.findViewById(R.id.bianji));
        SendNeedActivity form = Screens.next(SendNeedActivity.class);
        // The hints are checked before anything is picked, while both fields are still empty.
        assertEquals("请选择需求分类", String.valueOf(((TextView) form.findViewById(R.id.demandCategory)).getHint()));
        assertEquals("请选择所在区域", String.valueOf(((TextView) form.findViewById(R.id.location)).getHint()));
        Screens.type(form, R.id.demandDescribe, "两扇推拉窗的滑轮坏了需要更换");
        Screens.type(form, R.id.editText, "金融街7号院3单元");
        Screens.type(form, R.id.initiatorName, "刘先生");
        Screens.type(form, R.id.phone, "13800001601");
        Screens.type(form, R.id.time_day, "2");
        tap(form.findViewById(R.id.xuqiu_btn));
        // The && keeps the click from running until the category popup exists; waitUntil repeats
        // both until 门窗安装 was clicked or 10 s pass.
        assertTrue(Screens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && Screens.clicked(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "门窗安装")));
        tap(form.findViewById(R.id.getlocation));
        // Taking row 0 on the province, city and area screens gives a location starting with 北京,
        // as checked below.
        pickRow(Screens.next(ProvinceActivity.class), 0);
        pickRow(Screens.next(CityLocationActivity.class), 0);
        pickRow(Screens.next(AreaActivity.class), 0);
        assertEquals("门窗安装", text(form, R.id.demandCategory));
        assertTrue(text(form, R.id.location).startsWith("北京"));
        return form;
    }

    static void pickRow(Activity screen, int position) {
        ListView list = (ListView) screen.findViewById(R.id.lv_item);
        // performItemClick needs a row view, so a new one is made from the adapter; the id passed
        // is just the position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void postedDemandWaitsForReview() throws Exception {
        SendNeedActivity form = postForm();
        Screens.type(form, R.id.demandName, "更换推拉窗滑轮");
        // Screens.click finds the text, clicks its nearest clickable parent, then idles the
        // looper.
        Screens.click(form.getWindow().getDecorView(), "立即提交");
        assertTrue(Screens.toasts("发布成功，等待审核"));
        // isFinishing shows that the form closed itself after the successful post.
        assertTrue(form.isFinishing());
    }

    @Test
    public void titleOfFewerThan6OrMoreThan28CharactersIsRefused() throws Exception {
        SendNeedActivity form = postForm();
        // 3 characters, under the minimum of 6.
        Screens.type(form, R.id.demandName, "换滑轮");
        tap(form.findViewById(R.id.confirm));
        assertTrue(Screens.toasts("标题不能少于6个字"));
        // 7 characters repeated four times plus 2 more is 30, over the maximum of 28.
        Screens.type(form, R.id.demandName, "更换推拉窗滑轮更换推拉窗滑轮更换推拉窗滑轮更换推拉窗滑轮更换");
        tap(form.findViewById(R.id.confirm));
        assertTrue(Screens.toasts("标题不能高于28个字"));
        Screens.type(form, R.id.demandName, "更换推拉窗滑轮");
        // With a valid 7-character title, the 4-character description trips the next check, the
        // minimum of 10.
        Screens.type(form, R.id.demandDescribe, "滑轮坏了");
        tap(form.findViewById(R.id.confirm));
        assertTrue(Screens.toasts("描述内容不能低于10个字"));
        assertFalse(form.isFinishing());
    }

    /** From the hall, logged in as phone: the application screen, once its saved application has loaded. */
    static ApplyArtisanActivity application(String phone, String button) throws Exception {
        Screens.logIn(phone);
        DemandActivity hall = hall(0);
        // The hall's apply button text follows the account's saved application, such as 已驳回,重新申请
        // after a rejection; waiting for it means that state has loaded.
        assertTrue(Screens.shows(hall.getWindow().getDecorView(), button));
        tap(hall.findViewById(R.id.applyArtisan));
        return Screens.next(ApplyArtisanActivity.class);
    }

    static void pickHead(ApplyArtisanActivity form) {
        tap(form.findViewById(R.id.up_img_iv));
        // The tap started the picker; its intent is taken so the result can be sent back for it.
        Intent picker = shadowOf(form).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        // The path is relative to the working directory, so the test expects to run from the
        // folder that holds src.
        paths.add(new File("src/main/res/mipmap-xhdpi/store_10.png").getAbsolutePath());
        // receiveResult delivers RESULT_OK with the path list under "result" to the form's
        // onActivityResult.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", paths));
    }

    @Test
    public void newApplicationWaitsForReview() throws Exception {
        ApplyArtisanActivity form = application("13800001605", "招募优质技工，点此申请");
        pickHead(form);
        Screens.type(form, R.id.et_name, "周师傅");
        tap(form.findViewById(R.id.change_address));
        // change_address opens a dialog; clicking its 确定 accepts what it shows.
        Screens.clicked(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screens.type(form, R.id.et_address, "和平路1号");
        tap(form.findViewById(R.id.jigong_fenlei));
        assertTrue(Screens.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && Screens.clicked(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "水电维修")));
        Screens.type(form, R.id.et_phone, "13800001605");
        Screens.type(form, R.id.et_jianjie, "水电安装五年");
        Screens.click(form.getWindow().getDecorView(), "提交申请");
        assertTrue(Screens.toasts("申请已提交，等待审核"));
        assertTrue(Screens.shows(hall(0).getWindow().getDecorView(), "申请已提交，待审核"));
    }

    @Test
    public void onlyARejectedApplicationIsSentAgain() throws Exception {
        ApplyArtisanActivity form = application("13800001603", "已驳回,重新申请");
        assertTrue(Screens.shows(form.getWindow().getDecorView(), "重新申请"));
        // The form comes back filled from the saved application, here with the name 钱师傅.
        assertEquals("钱师傅", text(form, R.id.et_name));
        pickHead(form);
        Screens.type(form, R.id.et_jianjie, "会装门窗，也会修锁");
        tap(form.findViewById(R.id.send_btn));
        assertTrue(Screens.toasts("已重新申请，等待审核"));
        DemandActivity hall = hall(0);
        assertTrue(Screens.shows(hall.getWindow().getDecorView(), "申请已提交，待审核"));
        // Once re-applied, the apply button is disabled.
        assertFalse(hall.findViewById(R.id.applyArtisan).isEnabled());
    }

    /** A demand's detail closed before it arrives: the late reply leaves the closed page alone. */
    @Test
    public void aDetailClosedBeforeItArrivesIsLeftAlone() throws Exception {
        DemandActivity hall = hall(2);
        assertTrue(Screens.shows(hall.getWindow().getDecorView(), "安装客厅吊灯"));
        View row = Screens.find(hall.getWindow().getDecorView(), "安装客厅吊灯");
        tap(((ViewGroup) row.getParent()).findViewById(R.id.xuqiu_text));
        // closedBeforeReply destroys the detail while holding the lock on shopserver.Db, under
        // which the replacement server answers, so the reply arrives only after the page is gone;
        // the test passes if nothing throws.
        Screens.closedBeforeReply(NeedDetailsActivity.class);
    }
}
