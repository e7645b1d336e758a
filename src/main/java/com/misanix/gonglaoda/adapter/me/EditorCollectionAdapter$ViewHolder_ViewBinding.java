/*
 * Looks up each view of an EditorCollectionAdapter row by its id and stores it in the matching
 * ViewHolder field, then clears those fields again on unbind. The constructor must run first, and
 * unbind may be called only once per instance.
 */
package com.misanix.gonglaoda.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class EditorCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the same holder's fields. It is set to null by the first unbind, which
   * is how a second call is detected.
   */
  private EditorCollectionAdapter.ViewHolder target;

  @UiThread
  public EditorCollectionAdapter$ViewHolder_ViewBinding(EditorCollectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, so a mismatched layout fails here at bind time.
    target.checkRadio = Utils.findRequiredViewAsType(source, R.id.check_radio, "field 'checkRadio'", CheckBox.class);
    target.editorImg = Utils.findRequiredViewAsType(source, R.id.editor_Img, "field 'editorImg'", ImageView.class);
    target.editorTitle = Utils.findRequiredViewAsType(source, R.id.editor_title, "field 'editorTitle'", TextView.class);
    target.editorPrice = Utils.findRequiredViewAsType(source, R.id.editor_Price, "field 'editorPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkRadio = null;
    target.editorImg = null;
    target.editorTitle = null;
    target.editorPrice = null;
    target.ll = null;
  }
}
