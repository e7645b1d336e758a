/*
 * Turns a TextView into a resend countdown. While it runs, the view is unclickable and shows the
 * remaining seconds on a pressed background. When it finishes, the view shows a resend label, gets
 * its original background back and becomes clickable again.
 */
package com.misanix.gonglaoda.utils;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.misanix.gonglaoda.R;

/**
 * 网络请求时验证码倒计时
 */
public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;
    private Drawable mOriginalBackground;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        // The background is captured at construction, so the view must show its normal background
        // when the timer is created.
        this.mOriginalBackground = textView.getBackground();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates the seconds, so 59999 ms shows 59.
        mTextView.setText( millisUntilFinished / 1000+"秒后可重新发送");
        mTextView.setBackgroundResource(R.drawable.bg_identify_code_press);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xffff0000);
        // The span covers the first two characters. With 59 seconds left it colours "59", while
        // with 9 seconds left it also colours the 秒 that follows.
        spannableString.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//将倒计时的时间设置为红色
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新发送");
        mTextView.setBackgroundDrawable(mOriginalBackground);
        mTextView.setClickable(true);
    }
}
