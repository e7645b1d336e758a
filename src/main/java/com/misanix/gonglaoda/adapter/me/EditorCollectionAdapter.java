/*
 * Shows a list of collected goods, each row with title, price, image and a checkbox that is hidden
 * when type is 0 and shown otherwise. getData swaps in the list and redraws. Checkbox taps update
 * a running count num and report it through CheckListener. A tap on the ll view opens
 * ShopXiangQingActivity with the item's goodsId and spuNumber. A static adapter field exposes an
 * instance: it is set when rows are created, and it is cleared or restored as the RecyclerView
 * leaves and rejoins a window or drops the adapter.
 */
package com.misanix.gonglaoda.adapter.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.goodscollect.ShopShouCangBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class EditorCollectionAdapter extends RecyclerView.Adapter<EditorCollectionAdapter.ViewHolder> {
    Context context;
    /**
     * getData assigns the caller's list to this field, so later changes the caller makes to that
     * list appear at the next rebind.
     */
    List<ShopShouCangBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * A value of 0 hides the row checkboxes and any other value shows them. setType does not
     * redraw, so the change appears only when rows are bound again.
     */
    int type = 0;
    /**
     * Counts the boxes ticked through the row checkboxes, kept within 0 to dataList.size().
     * Nothing in this class resets it on getData or setType; it is public and can be assigned from
     * outside.
     */
    public int num = 0;
    public static EditorCollectionAdapter adapter;

    public EditorCollectionAdapter(Context context) {
        this.context = context;
    }

    public void getData(List<ShopShouCangBean.DataBean.PageListBean.ObjBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }

    public void setType(int i) {
        this.type = i;
    }

    /**
     * True only after the window listener itself cleared adapter on detach. This lets a later
     * reattach restore this instance without taking the field from another instance that claimed
     * it in the meantime.
     */
    private boolean clearedOnDetach;

    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Restore only if this listener did the clearing and no other adapter has taken the
            // static field since.
            if (clearedOnDetach && adapter == null) {
                adapter = EditorCollectionAdapter.this;
            }
            clearedOnDetach = false;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Clear only when the static field still points here, so detaching one list does not
            // wipe another list's reference.
            if (adapter == EditorCollectionAdapter.this) {
                adapter = null;
                clearedOnDetach = true;
            }
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener is on the RecyclerView, so the static state follows that view's window
        // attachment rather than each row's.
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        // Here the static field is cleared without setting clearedOnDetach, and the listener has
        // just been removed, so nothing will bring it back later.
        if (adapter == this) {
            adapter = null;
        }
    }

    @Override
    public EditorCollectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EditorCollectionAdapter.ViewHolder viewHolder = new EditorCollectionAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_editor_collection, parent, false));
        // The static field points at whichever instance most recently created a row, while its list is in a window.
        adapter = this;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final EditorCollectionAdapter.ViewHolder holder, final int position) {
        holder.editorTitle.setText(dataList.get(position).getGoods_name());
        // The text is ￥ followed by whatever UtilBoxs.showNumber returns for current_price and
        // 100.
        holder.editorPrice.setText("￥"+ UtilBoxs.showNumber(dataList.get(position).getCurrent_price(),100));
        Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getProduct_img())).error(R.mipmap.no_image).into(holder.editorImg);
        if (type == 0) {
            holder.checkRadio.setVisibility(View.GONE);
        } else {
            holder.checkRadio.setVisibility(View.VISIBLE);
        }

        // The checked state is set in both directions because holders are reused for other
        // positions.
        if (dataList.get(position).isCheck()){
            holder.checkRadio.setChecked(true);
        }else {
            holder.checkRadio.setChecked(false);
        }
        holder.checkRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkRadio = (CheckBox) v;
                // isChecked already shows the new state when onClick runs. A tick increments num
                // and an untick decrements it, clamped to 0..dataList.size(); for example, with 3
                // items and num at 3, another tick leaves num at 3. The first argument tells the
                // listener which case occurred: 0 for checked, 1 for unchecked.
                if (holder.checkRadio.isChecked()) {
                    num++;
                    if (num > dataList.size()) {
                        num = dataList.size();
                    }
                    checkListener.setCheckListener(0, position, num);
                } else {
                    num--;
                    if (num < 0) {
                        num = 0;
                    }
                    checkListener.setCheckListener(1, position, num);
                }

            }
        });
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured when the row was bound picks the item for the goodsId and
                // spuNumber extras.
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", dataList.get(position).getGoods_id());
                intent.putExtra("spuNumber", dataList.get(position).getSpu_number());
                context.startActivity(intent);
            }
        });
    }

    public interface CheckListener {
        /**
         * i is 0 after a tick and 1 after an untick, dis is the row position, and num is the
         * updated count.
         */
        void setCheckListener(int i, int dis, int num);
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    CheckListener checkListener;

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.editor_Img)
        ImageView editorImg;
        @BindView(R.id.editor_title)
        TextView editorTitle;
        @BindView(R.id.editor_Price)
        TextView editorPrice;
        @BindView(R.id.check_radio)
        CheckBox checkRadio;
        @BindView(R.id.ll)
        LinearLayout ll;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
