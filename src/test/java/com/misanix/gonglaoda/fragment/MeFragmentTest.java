/*
 * Checks, under Robolectric, that after logging in as customer 13800000001 and tapping the me tab,
 * the launcher activity's window shows that customer's name and membership level. Each test first
 * calls Screens.reset() in setUp.
 */
package com.misanix.gonglaoda.fragment;

import android.view.View;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The "me" tab shows the logged-in customer's centre.
 */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void showsTheCustomersCentre() throws Exception {
        Screens.logIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_me).performClick();
        // The whole decor view is searched, so the texts count wherever they are in the window.
        View root = main.getWindow().getDecorView();
        assertTrue(Screens.shows(root, "张先生"));
        assertTrue(Screens.shows(root, "普通会员"));
    }
}
