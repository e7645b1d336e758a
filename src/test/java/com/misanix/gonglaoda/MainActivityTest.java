package com.misanix.gonglaoda;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * J11: the app starts on the home page, filled from the backend's replacement.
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

        assertTrue("top category", Screens.shows(root, "电动工具"));
        assertTrue("flash sale price", Screens.shows(root, "￥169.00"));
        assertTrue("brand", Screens.shows(root, "坚锐"));
        assertTrue("demand", Screens.shows(root, "更换厨房水龙头"));
        assertTrue("hot goods", Screens.shows(root, "坚锐冲击钻"));
    }
}
