/*
 * Lets the user type feedback and send it to the server. The back row and the confirm button both
 * land in onViewClicked, and confirm runs submitText. submitText trims the text, refuses an empty
 * entry, then posts it through RetrofitService.customerFeedBack. When the response's code is 200
 * it shows a toast and closes the screen two seconds later.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.set.FeedBackBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;

/**
 * 功能反馈
 */
public class FunctionActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.feedText)
    EditText feedText;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.activity_function)
    RelativeLayout activityFunction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_function;
    }

    @Override
    public void initView() {
        titleBarTv.setText("功能反馈");

    }

    /**
     * One handler serves both clickable views and branches on the clicked view's id; an id not in
     * the switch does nothing.
     */
    @OnClick({R.id.title_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.confirm:
                submitText();
                break;
        }
    }

    private void submitText() {
        String text = feedText.getText().toString().trim();
        // Checked after trimming, so input of only spaces counts as empty and no request is made.
        if (text.isEmpty()) {
            Toast.makeText(this, "请填写反馈意见", Toast.LENGTH_SHORT).show();
            return;
        }

        RetrofitService retrofitService = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        retrofitService.customerFeedBack(text).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                FeedBackBean feedBackBean = new Gson().fromJson(response, FeedBackBean.class);
                // Only code 200 counts as success; any other code, like a failed call, leaves the
                // screen open with no message.
                if (feedBackBean.getCode() == 200) {
                    Toast.makeText(FunctionActivity.this, "反馈提交成功", Toast.LENGTH_SHORT).show();
                    // The activity closes 2000 ms after the success toast is shown rather than at
                    // once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }


}
