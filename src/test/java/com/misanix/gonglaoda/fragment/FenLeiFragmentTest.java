/*
 * One Robolectric test: after the category tab is clicked on a freshly built main screen, a
 * top-level, a second-level and a third-level category name must each come to show under the
 * window.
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
 * The first screen of a category's list: the category tab shows the category tree, the first top category opened.
 */
@RunWith(RobolectricTestRunner.class)
public class FenLeiFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void showsTheCategoryTree() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_fenlei).performClick();
        View root = main.getWindow().getDecorView();
        // Each level is waited for on its own, so the levels may fill in at different times.
        assertTrue("top level", Screens.shows(root, "五金配件"));
        assertTrue("second level", Screens.shows(root, "电钻电锤"));
        assertTrue("third level", Screens.shows(root, "冲击钻"));
    }
}
