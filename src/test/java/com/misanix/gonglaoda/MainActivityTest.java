/*
 * Starts MainActivity under Robolectric and checks both what the home page loads and which bottom
 * tab an openType extra selects, with Screens.reset clearing static session and client state
 * before each test.
 */
package com.misanix.gonglaoda;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts on the home page, filled from the backend's replacement; openType picks another tab.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void startShowsTheHomePageFromTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();

        // Each check polls for up to 10 s while running the main looper, so the server's replies
        // have time to arrive and be shown.
        assertTrue("top category", Screens.shows(root, "电动工具"));
        assertTrue("flash sale price", Screens.shows(root, "￥169.00"));
        assertTrue("brand", Screens.shows(root, "坚锐"));
        assertTrue("demand", Screens.shows(root, "更换厨房水龙头"));
        assertTrue("hot goods", Screens.shows(root, "坚锐冲击钻"));
    }

    @Test
    public void openTypeChoosesTheTab() {
        // openType "2" selects the cart tab and "4" the me tab.
        Intent toCart = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("openType", "2");
        assertTrue(Robolectric.buildActivity(MainActivity.class, toCart).setup().get().findViewById(R.id.tab_car).isSelected());

        Intent toMe = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("openType", "4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMe).setup().get();
        assertTrue(main.findViewById(R.id.tab_me).isSelected());
        // Idling lets work posted by the tab switch run before me_name is read; with no session
        // left after reset it reads 登录/注册.
        shadowOf(getMainLooper()).idle();
        assertEquals("登录/注册", ((TextView) main.findViewById(R.id.me_name)).getText().toString());
    }
}
