/*
 * Attaches a GoodsCollectionActivity to its layout with ButterKnife. The constructor looks up
 * every required view by id, casts it to its field's type and assigns it. The back row, the edit
 * label, the select-all box and the cancel-collection button also get a debouncing listener that
 * calls onViewClicked, and they are kept in the four view fields. unbind undoes this in one pass:
 * it forgets the target, nulls every view field on the activity and detaches the four listeners,
 * and a second call throws.
 */
package com.misanix.gonglaoda.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;

public class GoodsCollectionActivity_ViewBinding implements Unbinder {
  private GoodsCollectionActivity target;

  private View view2131296417;

  private View view2131296587;

  private View view2131296394;

  private View view2131296484;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be set before
   * binding.
   */
  @UiThread
  public GoodsCollectionActivity_ViewBinding(GoodsCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCollectionActivity_ViewBinding(final GoodsCollectionActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws if the id is absent; the text passed in names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBarTv = Utils.findRequiredViewAsType(source, R.id.title_bar_tv, "field 'titleBarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // The select-all box is bound as a plain click, not a checked-change listener, so
    // onViewClicked reads isChecked after the box has already toggled.
    view = Utils.findRequiredView(source, R.id.all_Ckeck, "field 'allCkeck' and method 'onViewClicked'");
    target.allCkeck = Utils.castView(view, R.id.all_Ckeck, "field 'allCkeck'", CheckBox.class);
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_Collection, "field 'cancelCollection' and method 'onViewClicked'");
    target.cancelCollection = Utils.castView(view, R.id.cancel_Collection, "field 'cancelCollection'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editorRecyclerView = Utils.findRequiredViewAsType(source, R.id.editor_RecyclerView, "field 'editorRecyclerView'", RecyclerView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    // The refresh layout is only bound here; its load-more listener is set later in initFresh.
    target.fresh = Utils.findRequiredViewAsType(source, R.id.fresh, "field 'fresh'", SmartRefreshLayout.class);
    target.collectionLayout = Utils.findRequiredViewAsType(source, R.id.collectionLayout, "field 'collectionLayout'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCollectionActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleBarTv = null;
    target.delete = null;
    target.titleBar = null;
    target.allCkeck = null;
    target.cancelCollection = null;
    target.editorRecyclerView = null;
    target.bottom = null;
    target.fresh = null;
    target.collectionLayout = null;
    target.emptyLayout = null;

    // Listeners are taken off the kept views before the references are dropped, so clicks after
    // unbind no longer reach the activity.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
