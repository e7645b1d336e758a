/*
 * Finds the six views of one store-collection row inside the given item view and assigns them to
 * the matching fields of StoreCollectionAdapter.ViewHolder, then clears those fields again on
 * unbind. Utils.findRequiredViewAsType throws, naming the quoted field, if an id is absent or the
 * view has another type.
 */
package com.misanix.gonglaoda.adapter.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misanix.gonglaoda.R;

public class StoreCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StoreCollectionAdapter.ViewHolder target;

  @UiThread
  public StoreCollectionAdapter$ViewHolder_ViewBinding(StoreCollectionAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    target.storeLogoImg = Utils.findRequiredViewAsType(source, R.id.store_logo_img, "field 'storeLogoImg'", ImageView.class);
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
    target.joinStore = Utils.findRequiredViewAsType(source, R.id.join_store, "field 'joinStore'", TextView.class);
    target.collectionNum = Utils.findRequiredViewAsType(source, R.id.collection_num, "field 'collectionNum'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.deleteStore = Utils.findRequiredViewAsType(source, R.id.delete_store, "field 'deleteStore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCollectionAdapter.ViewHolder target = this.target;
    // Each binding can be unbound only once: the target is nulled before the fields are cleared,
    // so a second call finds null and throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeLogoImg = null;
    target.storeTitle = null;
    target.joinStore = null;
    target.collectionNum = null;
    target.goodsNum = null;
    target.deleteStore = null;
  }
}
