/*
 * Shows a notification hub with a title bar and three tappable rows. Taps on the back control or
 * on any row reach one handler, which either closes the screen or starts another screen. The
 * handler tells the sources apart by view id, so each id in its OnClick list needs a matching case
 * or the tap does nothing.
 */
package com.misanix.gonglaoda.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytatia.botkit.ChatActivity;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;

/**
 * 类描述: 消息通知页面
 **/
public class MsgActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.msg_kefu)
    RelativeLayout msgKefu;
    @BindView(R.id.msg_youhui_action)
    RelativeLayout msgYouhuiAction;
    @BindView(R.id.msg_wuliu)
    RelativeLayout msgWuliu;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.msg_img2)
    ImageView msgImg2;
    @BindView(R.id.msg_title2)
    TextView msgTitle2;
    @BindView(R.id.msg_img3)
    ImageView msgImg3;
    @BindView(R.id.msg_title3)
    TextView msgTitle3;
    @BindView(R.id.activity_msg)
    RelativeLayout activityMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        titleBarTv.setText("消息通知");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    /**
     * Only these four ids are wired to clicks; the images, titles and root view are bound for
     * reading only.
     */
    @OnClick({R.id.title_back, R.id.msg_kefu, R.id.msg_youhui_action, R.id.msg_wuliu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                // Closes this screen without starting another one, which returns the user to
                // whatever screen lies below it.
                finish();
                break;

            // Opens the chat screen from com.sytatia.botkit with no extras.
            case R.id.msg_kefu:
                //在线客服  机器人
                Intent intent = new Intent();
                intent.setClass(this, ChatActivity.class);
                startActivity(intent);
                break;

            // The remaining rows each start their target screen and leave this one on the back
            // stack.
            case R.id.msg_youhui_action:
                //优惠活动
                startActivity(new Intent(this, TimesActivity.class));
                break;

            case R.id.msg_wuliu:
                //物流信息
                startActivity(new Intent(this, WuLiuInfoActivity.class));
                break;
        }
    }
}
