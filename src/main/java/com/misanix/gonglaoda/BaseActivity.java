/*
 * Base for screens: onCreate sets the subclass's layout, binds its annotated views, then calls
 * initView, so subclasses find their views ready there.
 */
package com.misanix.gonglaoda;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity 基类：设置 getLayoutId() 的布局，绑定控件，然后调用 initView()
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
