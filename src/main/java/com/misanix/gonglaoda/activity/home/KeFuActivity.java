/*
 * Shows a screen whose layout holds a title bar, a back control and a message list; it binds those
 * views and sets the title text, and puts nothing in the list yet.
 */
package com.misanix.gonglaoda.activity.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;

/**
 * 类描述: 客服聊天界面
 **/
public class KeFuActivity extends BaseActivity {
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.msg_Recy)
    RecyclerView msgRecy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public void initView() {

        // Relies on titleBarTv being bound before initView runs; if the field is still null, this
        // line throws.
        titleBarTv.setText("工老大客服");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ke_fu;
    }


}
