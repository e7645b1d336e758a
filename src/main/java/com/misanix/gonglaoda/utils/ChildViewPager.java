/*
 * A ViewPager whose height follows the page currently shown. Each page selection requests a new
 * layout. onMeasure then measures the child at the current item index with the pager's own specs
 * and sets the height through measureHeight, keeping the width the superclass measured.
 */
package com.misanix.gonglaoda.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * 高度随当前页内容自适应的ViewPager
 */
public class ChildViewPager extends ViewPager {
    private static final String TAG = "AutofitViewPager";
    public ChildViewPager(Context context) {
        this(context, null);
    }
    public ChildViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without this call, the height measured for the previous page would stay until
                // some other layout pass.
                requestLayout();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.d(TAG, "onMeasure");
        View child = getChildAt(getCurrentItem());
        if (child != null) {
            child.measure(widthMeasureSpec, heightMeasureSpec);
        }
        setMeasuredDimension(getMeasuredWidth(),
                measureHeight(heightMeasureSpec, child));
    }

    /**
     * Under EXACTLY the given size is returned. Otherwise the child's measured height is used,
     * capped by the size under AT_MOST and left uncapped under UNSPECIFIED. For example, AT_MOST
     * 500 with a 620-tall child gives 500, and no child gives 0.
     */
    private int measureHeight(int measureSpec, View view) {
        int result = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            if (view != null) {
                result = view.getMeasuredHeight();
            }
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }



}
