/*
 * A base dialog fragment that gives subclasses a titleless translucent style and wires their view
 * fields automatically. Once the activity exists, smartInject walks the subclass fields. For each
 * View-typed field whose name matches an id resource, it stores the found view and registers the
 * fragment as that view's click listener. showMyToast keeps re-showing a toast until a given delay
 * runs out.
 */
package com.misanix.gonglaoda.utils;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment基类，一些公共操作
 */
public class BaseDialogFragment extends DialogFragment {

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to run in onCreate, before the dialog is built, for the no-title style and
        // translucent theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView() exists only after onCreateView, so injection waits until here and searches
        // from the fragment's root view.
        smartInject(getView());
    }

    /**
     * 通过命名约定找到View的id，通过reflect执行onClick的setter
     */
    protected void smartInject(View parent) {
        try {
            Class<?> cls = this.getClass();
            // The loop stops at BaseDialogFragment, so fields of this class and its ancestors are
            // never injected. An instance of exactly this class skips the loop entirely.
            while (cls != BaseDialogFragment.class) {
                Field[] fields = cls.getDeclaredFields();

                Resources resources = getResources();
                String packageName = getActivity().getPackageName();
                for (Field field : fields) {
                    Class<?> fieldType = View.class;
                    if (fieldType.isAssignableFrom(field.getType())) {
                        String idString = field.getName();
                        // The field name serves as the id name, so a field named btn_ok binds to
                        // R.id.btn_ok. A result of 0 means no such id exists, and the field is
                        // left as it was.
                        int id = resources.getIdentifier(idString, "id", packageName);
                        if (id != 0) {
                            field.setAccessible(true);
                            try {
                                View v;
                                field.set(this, v = parent.findViewById(id));
                                Method m = field.getType().getMethod(
                                        "setOnClickListener",
                                        View.OnClickListener.class);
                                // This works only if the subclass implements View.OnClickListener.
                                // Otherwise invoke throws, the empty catch swallows the error, and
                                // the field keeps its view without a listener. If findViewById
                                // returned null, the field is set to null and this call also
                                // throws.
                                m.invoke(v, this);
                            } catch (Throwable e) {
                            }
                            field.setAccessible(false);
                        }

                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showMyToast(final Toast toast, final int cnt) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                toast.show();
            }
        }, 0, 3000);
        // The first timer shows the toast at once and then every 3000 ms. This second timer stops
        // both the toast and the repeats after cnt ms, so a cnt of 7000 gives shows at 0, 3000 and
        // 6000.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                toast.cancel();
                timer.cancel();
            }
        }, cnt);
    }
}
