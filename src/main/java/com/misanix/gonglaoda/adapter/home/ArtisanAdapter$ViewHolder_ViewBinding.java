/*
 * Connects the four views of an ArtisanAdapter row to the holder's fields: the photo, the name,
 * the skills text and the clickable container. unbind releases them again.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class ArtisanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArtisanAdapter.ViewHolder target;

  @UiThread
  public ArtisanAdapter$ViewHolder_ViewBinding(ArtisanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // quoted text names the field in that message.
    target.artisanImg = Utils.findRequiredViewAsType(source, R.id.artisan_img, "field 'artisanImg'", ImageView.class);
    target.artisanName = Utils.findRequiredViewAsType(source, R.id.artisan_Name, "field 'artisanName'", TextView.class);
    target.artisanSkills = Utils.findRequiredViewAsType(source, R.id.artisan_skills, "field 'artisanSkills'", TextView.class);
    target.artisanLayout = Utils.findRequiredViewAsType(source, R.id.artisan_layout, "field 'artisanLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtisanAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of passing quietly, because target is cleared just
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artisanImg = null;
    target.artisanName = null;
    target.artisanSkills = null;
    target.artisanLayout = null;
  }
}
