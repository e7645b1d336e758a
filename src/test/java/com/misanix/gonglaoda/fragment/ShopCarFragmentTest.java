package com.misanix.gonglaoda.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;
import com.misanix.gonglaoda.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * J33's first screen: the cart tab lists what the customer put in the cart; without a session it sends to login.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCarFragmentTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    @Test
    public void listsTheGoodsPutInTheCartFromTheHomePage() throws Exception {
        Screens.logIn("13800000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        final RecyclerView hot = (RecyclerView) main.findViewById(R.id.rexiao_RecyclerView);
        assertTrue(Screens.shows(root, "铁牛锂电手电钻"));
        hot.measure(0, 0);
        hot.layout(0, 0, 1000, 2000);
        hot.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.join_car).performClick();
        assertTrue(Screens.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "加入购物车成功".equals(ShadowToast.getTextOfLatestToast());
            }
        }));

        main.findViewById(R.id.tab_car).performClick();
        assertTrue(Screens.shows(root, "铁牛锂电手电钻 12V"));
        assertTrue(Screens.shows(root, "坚锐五金旗舰店"));
    }

    @Test
    public void withoutASessionTheCartSendsToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_car).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
    }
}
