// Stand-in for the previewlibrary SDK, which no registry serves: only the members this app calls.
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.previewlibrary.enitity.ThumbViewInfo;

import java.util.ArrayList;

/**
 * Full-screen picture preview: swipe between the pictures, with a "2/5" (Number) or dot (Dot)
 * indicator at the top. With singleFling a tap on a picture closes the screen. Pictures are
 * drawn by the loader given to ZoomMediaLoader. The views are built in code; a subclass may
 * return a layout from setContentLayout(), which is shown underneath them as the background.
 */
public class GPreviewActivity extends Activity {

    private ArrayList<ThumbViewInfo> data;
    private TextView indicator;
    private boolean dots;

    /** A layout shown beneath the preview, or 0 for none. */
    public int setContentLayout() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_DATA);
        if (data == null) {
            data = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(GPreviewBuilder.KEY_INDEX, 0);
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        dots = GPreviewBuilder.IndicatorType.Dot.name().equals(getIntent().getStringExtra(GPreviewBuilder.KEY_TYPE));

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        if (setContentLayout() != 0) {
            LayoutInflater.from(this).inflate(setContentLayout(), root, true);
        }

        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView, so pictures here cannot be pinch-zoomed, unlike the library's
                // preview, which shows each picture in a zoomable view.
                ImageView imageView = new ImageView(GPreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ZoomMediaLoader.getInstance().getLoader()
                        .displayImage(GPreviewActivity.this, data.get(position).getUrl(), imageView);
                if (singleFling) {
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int top = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = top;
        root.addView(indicator, lp);

        setContentView(root);
        if (index >= 0 && index < data.size()) {
            pager.setCurrentItem(index, false);
        }
        showIndicator(pager.getCurrentItem());
    }

    private void showIndicator(int position) {
        if (data.size() < 2) {
            indicator.setText("");
        } else if (dots) {
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                text.append(i == position ? '●' : '○');
            }
            indicator.setText(text);
        } else {
            indicator.setText((position + 1) + "/" + data.size());
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closing is instant here, and the thumbnail bounds in each ThumbViewInfo are never read,
        // unlike the library, which animates the picture back to its thumbnail.
        overridePendingTransition(0, 0);
    }
}
