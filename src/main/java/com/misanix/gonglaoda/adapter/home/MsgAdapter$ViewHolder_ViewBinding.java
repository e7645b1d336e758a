/*
 * Connects the two TextViews and two ImageViews of a MsgAdapter.ViewHolder to their views in the
 * chat row, and releases them on unbind. The target is kept only until unbind, which nulls every
 * field and refuses a second call.
 */
package com.misanix.gonglaoda.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class MsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MsgAdapter.ViewHolder target;

  @UiThread
  public MsgAdapter$ViewHolder_ViewBinding(MsgAdapter.ViewHolder target, View source) {
    this.target = target;

    target.uesrMsg = Utils.findRequiredViewAsType(source, R.id.uesr_msg, "field 'uesrMsg'", TextView.class);
    // The head images are looked up as ImageView; a view of another class under one of these ids
    // makes the lookup throw.
    target.chatUserHeard = Utils.findRequiredViewAsType(source, R.id.chat_user_heard, "field 'chatUserHeard'", ImageView.class);
    target.chatKefuHeard = Utils.findRequiredViewAsType(source, R.id.chat_kefu_heard, "field 'chatKefuHeard'", ImageView.class);
    target.kefuMsg = Utils.findRequiredViewAsType(source, R.id.kefu_msg, "field 'kefuMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgAdapter.ViewHolder target = this.target;
    // Throws rather than returning quietly, so a repeated unbind shows up as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uesrMsg = null;
    target.chatUserHeard = null;
    target.chatKefuHeard = null;
    target.kefuMsg = null;
  }
}
