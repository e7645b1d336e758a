package com.misanix.gonglaoda.activity.me;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An artisan's earnings from the "me" page's my income, and the demand behind one.
 */
@RunWith(RobolectricTestRunner.class)
public class JiGongShouYiActivityTest {

    @Before
    public void setUp() throws Exception {
        Screens.reset();
    }

    /** The artisan 13800000004's earnings screen from the "me" page, once its total has arrived. */
    static JiGongShouYiActivity earnings() throws Exception {
        Screens.logIn("13800000004");
        Screens.meTab().findViewById(R.id.me_shouyi).performClick();
        JiGongShouYiActivity earnings = Screens.next(JiGongShouYiActivity.class);
        assertTrue(Screens.shows(earnings.getWindow().getDecorView(), "总接需求量2单"));
        return earnings;
    }

    @Test
    public void showsEarningsAndTheDemandBehindOne() throws Exception {
        JiGongShouYiActivity earnings = earnings();
        // 230.00 earned, 50.00 withdrawn; the failed withdrawal of 30.00 does not count
        assertEquals("180.00", ((TextView) earnings.findViewById(R.id.money)).getText().toString());
        assertEquals("50.00", ((TextView) earnings.findViewById(R.id.tixian_money)).getText().toString());

        ((RecyclerView) earnings.findViewById(R.id.rv)).getChildAt(0).performClick();
        JiGongShouYiMsgActivity demand = Screens.next(JiGongShouYiMsgActivity.class);
        assertTrue(Screens.shows(demand.getWindow().getDecorView(), "更换厨房水龙头"));
        assertTrue(Screens.shows(demand.getWindow().getDecorView(), "需求完工总金额：￥150.00"));
        assertTrue(Screens.shows(demand.getWindow().getDecorView(), "客服介入时间：2024-06-02"));
    }

    /** An earning's demand closed before it arrives: the late reply leaves the closed page alone. */
    @Test
    public void aDemandClosedBeforeItArrivesIsLeftAlone() throws Exception {
        JiGongShouYiActivity earnings = earnings();
        ((RecyclerView) earnings.findViewById(R.id.rv)).getChildAt(0).performClick();
        Screens.closedBeforeReply(JiGongShouYiMsgActivity.class);
    }
}
