/*
 * Uses the help centre reached from the "me" tab: sending feedback, and checking the help title
 * and the version shown on the about page.
 */
package com.misanix.gonglaoda.activity.me;

import android.widget.EditText;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Send feedback and read help and about: from the "me" page's help centre.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
        Screens.logIn("13800000061");
    }

    /**
     * Each call opens a fresh help screen from the "me" tab.
     */
    private static HelpActivity help() {
        Screens.meTab().findViewById(R.id.me_help).performClick();
        return Screens.next(HelpActivity.class);
    }

    @Test
    public void sendsFeedback() throws Exception {
        help().findViewById(R.id.help_function).performClick();
        FunctionActivity feedback = Screens.next(FunctionActivity.class);
        ((EditText) feedback.findViewById(R.id.feedText)).setText("希望增加夜间配送");
        feedback.findViewById(R.id.confirm).performClick();
        assertTrue(Screens.toasts("反馈提交成功"));
        // The feedback screen finishes only after a delay, so the looper is advanced two seconds
        // before checking.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void showsTheHelpCentreAndTheVersion() throws Exception {
        HelpActivity help = help();
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.title_bar_tv)).getText().toString());
        help.findViewById(R.id.help_about).performClick();
        AboutActivity about = Screens.next(AboutActivity.class);
        // The about page shows the version name with a space after the V.
        assertEquals("V 1.0", ((TextView) about.findViewById(R.id.tv_versionName)).getText().toString());
    }
}
