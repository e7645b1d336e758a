/*
 * Shows the paid amount passed in the launching intent's "total" extra. Every exit path sends the
 * user back to MainActivity: the title back button, the back_home button and the hardware back
 * key. Each exit starts MainActivity with NEW_TASK and CLEAR_TASK, which empties the current task
 * so this screen and whatever came before it cannot be returned to.
 */
package com.misanix.gonglaoda.activity.shopcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.MainActivity;
import com.misanix.gonglaoda.R;

public class JiFenPaySuccessActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.show_Oder)
    TextView showOder;
    @BindView(R.id.back_home)
    TextView backHome;
    String total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after super.onCreate. The same bind call also wires up
        // the click handler below.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_fen_pay_success;
    }

    @Override
    public void initView() {
        titleBarTv.setText("支付成功");

        Intent intent = getIntent();

        // A missing extra leaves total null.
        total = intent.getStringExtra("total");

        payPrice.setText(total);
    }

    @OnClick({R.id.title_back, R.id.back_home})
    public void onViewClicked(View view) {
        // Both ids lead to the same navigation. showOder is bound but has no handler here.
        switch (view.getId()) {
            case R.id.title_back:
                //返回主页面
                Intent intent = new Intent(JiFenPaySuccessActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.back_home:

                Intent intent1 = new Intent(JiFenPaySuccessActivity.this, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);

                break;
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts only the key-down of back and returns true so the default finish is skipped.
        // Every other key falls through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(JiFenPaySuccessActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
