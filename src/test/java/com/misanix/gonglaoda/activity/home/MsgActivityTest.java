/*
 * Follows the customer-service entry from the home page's message icon to the chat screen, one
 * launched activity at a time. Each step builds the next activity from the Intent the previous one
 * recorded, then clicks inside it, ending on a check that the chat shows "客服".
 */
package com.misanix.gonglaoda.activity.home;

import android.app.Activity;
import android.content.Intent;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.sytatia.botkit.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Customer service from the home page's message centre opens the chat screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgActivityTest {

    @Before
    public void setUp() throws Exception {
        // Runs before the test so it starts from Screens.reset's state rather than anything left
        // behind by an earlier test.
        Screens.reset();
    }

    @Test
    public void customerServiceOpensTheChat() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric does not launch the message activity on this click; it only records the
        // Intent, which the next line reads back and uses to build MsgActivity.
        main.findViewById(R.id.iv_msg).performClick();
        MsgActivity messages = Robolectric.buildActivity(MsgActivity.class, shadowOf(main).getNextStartedActivity())
                .setup().get();
        messages.findViewById(R.id.msg_kefu).performClick();
        Intent chat = shadowOf(messages).getNextStartedActivity();
        // The component class name proves the customer-service row targets ChatActivity before
        // that screen is built from the same Intent.
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertTrue(Screens.shows(screen.getWindow().getDecorView(), "客服"));
    }
}
