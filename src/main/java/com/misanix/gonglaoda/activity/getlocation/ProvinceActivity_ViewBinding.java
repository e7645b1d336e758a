/*
 * Attaches the lv_item ListView to ProvinceActivity's lvItem field and detaches it on unbind.
 */
package com.misanix.gonglaoda.activity.getlocation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ProvinceActivity_ViewBinding implements Unbinder {
    private ProvinceActivity target;

    @UiThread
    public ProvinceActivity_ViewBinding(ProvinceActivity target) {
        // The single-argument form looks the list up under the activity's window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProvinceActivity_ViewBinding(ProvinceActivity target, View source) {
        this.target = target;

        // A missing or non-ListView lv_item raises an exception here.
        target.lvItem = Utils.findRequiredViewAsType(source, R.id.lv_item, "field 'lvItem'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvinceActivity target = this.target;
        // Clearing target first makes any repeated unbind fail with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvItem = null;
    }
}
