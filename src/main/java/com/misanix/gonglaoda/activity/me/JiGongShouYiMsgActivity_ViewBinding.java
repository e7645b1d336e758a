/*
 * Binds JiGongShouYiMsgActivity's fields to views under a root view and routes clicks on
 * title_back to its no-argument onViewClicked. unbind nulls every field, removes that listener and
 * can succeed only once.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class JiGongShouYiMsgActivity_ViewBinding implements Unbinder {
    private JiGongShouYiMsgActivity target;

    /**
     * Kept only so that unbind can remove the click listener from title_back.
     */
    private View view2131297541;

    @UiThread
    public JiGongShouYiMsgActivity_ViewBinding(JiGongShouYiMsgActivity target) {
        // Uses the window's decor view as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiGongShouYiMsgActivity_ViewBinding(final JiGongShouYiMsgActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup: a layout without title_back makes binding throw, with this
        // description in the message.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", LinearLayout.class);
        view2131297541 = view;
        // Debounced, so rapid repeat taps are dropped. The view argument is not forwarded because
        // the target method takes none.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup casts to the declared type and throws if the view is absent or of another
        // type.
        target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.timeFabu = Utils.findRequiredViewAsType(source, R.id.time_fabu, "field 'timeFabu'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.timeJieru = Utils.findRequiredViewAsType(source, R.id.time_jieru, "field 'timeJieru'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiGongShouYiMsgActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBack = null;
        target.titleBarTv = null;
        target.titleBar = null;
        target.title = null;
        target.timeFabu = null;
        target.address = null;
        target.msg = null;
        target.iv = null;
        target.timeJieru = null;
        target.money = null;

        // Detaching the listener removes its hold on the activity.
        view2131297541.setOnClickListener(null);
        view2131297541 = null;
    }
}
