/*
 * Drives an expandable shopping cart whose groups are shops and whose children are each shop's
 * goods, keeping the shop and goods check flags consistent. Shop, goods and select-all clicks all
 * set check flags on the beans and then call selectionChanged. That method walks every checked
 * goods entry, builds totals and parallel detail lists, redraws the list and posts the results on
 * the default EventBus. Count changes are not computed here. The plus and minus buttons only
 * forward positions, the count view and the current check state to the ModifyCountInterface that
 * the caller sets.
 */
package com.misanix.gonglaoda.adapter.shopcar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.shopcar.ChildBean;
import com.misanix.gonglaoda.bean.shopcar.GroupBean;
import com.misanix.gonglaoda.bean.shopcar.MCEvent;
import com.misanix.gonglaoda.bean.shopcar.MsgEvent;
import com.misanix.gonglaoda.utils.UtilBoxs;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车的Adapter：一级为店铺，二级为该店铺的商品
 * <p>
 * The lists are the caller's own, kept by reference: childList.get(i) holds the goods of
 * groupList.get(i). Every selection change posts an MCEvent with the totals (money in cents) and a
 * MsgEvent telling whether everything is selected.
 */
public class ShopCarAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<GroupBean.DataBean.GoodsListBean> groupList;
    private List<List<ChildBean.DataBean.GoodsListBean>> childList;
    /**
     * Read when a plus or minus button is tapped, so it may be set after the rows exist.
     */
    private ModifyCountInterface modifyCountInterface;

    public ShopCarAdapter(Context context, List<GroupBean.DataBean.GoodsListBean> groupList,
                          List<List<ChildBean.DataBean.GoodsListBean>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    //返回店铺数
    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    //返回店铺下的商品数
    @Override
    public int getChildrenCount(int groupPosition) {
        return childList.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds reports false, so the list view does not track
        // rows by id across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcar_group, null);
            holder = new GroupViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.group_check);
            holder.shopName = (TextView) convertView.findViewById(R.id.tv_shop_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        final GroupBean.DataBean.GoodsListBean group = groupList.get(groupPosition);
        holder.shopName.setText(group.getShopName());
        // Clicks are handled by an OnClickListener rather than a change listener, so this
        // setChecked during binding does not run the handler below.
        holder.checkBox.setChecked(group.isCheck());
        // 选中店铺时选中（或取消）该店铺的全部商品
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The CheckBox has already toggled by the time onClick runs, so isChecked is the
                // new state.
                boolean checked = ((CheckBox) v).isChecked();
                group.setCheck(checked);
                // For a shop with three goods, one of them checked, checking the shop sets all
                // three; unchecking it clears all three.
                for (ChildBean.DataBean.GoodsListBean child : childList.get(groupPosition)) {
                    child.setCheck(checked);
                }
                selectionChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Final because the plus and minus listeners read holder.count and holder.checkBox when
        // tapped.
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcar_child, null);
            holder = new ChildViewHolder();
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.child_check);
            holder.goodsImg = (ImageView) convertView.findViewById(R.id.iv_goods_img);
            holder.goodsName = (TextView) convertView.findViewById(R.id.tv_goods_name);
            holder.goodsSpec = (TextView) convertView.findViewById(R.id.tv_goods_spec);
            holder.goodsPrice = (TextView) convertView.findViewById(R.id.tv_goods_price);
            holder.reduce = (TextView) convertView.findViewById(R.id.tv_reduce);
            holder.count = (TextView) convertView.findViewById(R.id.tv_count);
            holder.add = (TextView) convertView.findViewById(R.id.tv_add);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        final ChildBean.DataBean.GoodsListBean child = childList.get(groupPosition).get(childPosition);
        Glide.with(context).load(UtilBoxs.getImgUrl(child.getProductImg())).error(R.mipmap.no_image).into(holder.goodsImg);
        holder.goodsName.setText(child.getGoodsName());
        holder.goodsSpec.setText(child.getGoodsSpec());
        // 价格以分存储
        holder.goodsPrice.setText("￥" + UtilBoxs.showNumber(child.getGoodsPrice(), 100));
        // Prefixing "" turns the int into text; passing a bare int to setText would be taken as a
        // string resource id.
        holder.count.setText("" + child.getGoodsNumber());
        holder.checkBox.setChecked(child.isCheck());
        // 选中商品；店铺下商品全选时店铺也选中
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                child.setCheck(((CheckBox) v).isChecked());
                // Recomputes the shop flag from its goods: with goods A checked and B unchecked,
                // checking B makes all true and checks the shop, while unchecking any one goods
                // clears it.
                boolean all = true;
                for (ChildBean.DataBean.GoodsListBean c : childList.get(groupPosition)) {
                    if (!c.isCheck()) {
                        all = false;
                        break;
                    }
                }
                groupList.get(groupPosition).setCheck(all);
                selectionChanged();
            }
        });
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the row's count view and the box state at tap time; the callback
                // decides whether and how the quantity changes.
                modifyCountInterface.doIncrease(groupPosition, childPosition, holder.count, holder.checkBox.isChecked());
            }
        });
        holder.reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(groupPosition, childPosition, holder.count, holder.checkBox.isChecked());
            }
        });
        return convertView;
    }

    /**
     * 全选或全不选
     */
    public void allChecked(boolean checked) {
        // Sets every shop flag and every goods flag to the same value, then recomputes totals once
        // instead of once per item.
        for (int i = 0; i < groupList.size(); i++) {
            groupList.get(i).setCheck(checked);
            for (ChildBean.DataBean.GoodsListBean child : childList.get(i)) {
                child.setCheck(checked);
            }
        }
        selectionChanged();
    }

    /**
     * 重新计算选中商品的总价与数量并通知购物车页面
     */
    private void selectionChanged() {
        // money sums price times quantity over checked goods, in the unit of getGoodsPrice. With
        // goods at 1250 × 2 and 300 × 1 checked, money is 2800 and count is 2, because count
        // tallies checked entries, not total quantity.
        int money = 0;
        int count = 0;
        // Parallel lists: index k in each of them describes the same k-th checked goods entry, in
        // shop order and then goods order.
        List<String> carId = new ArrayList<>();
        List<String> goodsId = new ArrayList<>();
        List<String> shopId = new ArrayList<>();
        List<Integer> danJia = new ArrayList<>();
        List<Integer> buyGoodsNum = new ArrayList<>();
        List<String> goodsName = new ArrayList<>();
        List<String> goodsImg = new ArrayList<>();
        List<String> goodsSpec = new ArrayList<>();
        List<Integer> ifPackage = new ArrayList<>();
        // Starts false for an empty cart so select-all is not reported as on when nothing is in
        // it; it turns false at the first unchecked goods entry.
        boolean all = !groupList.isEmpty();
        for (int i = 0; i < groupList.size(); i++) {
            for (ChildBean.DataBean.GoodsListBean child : childList.get(i)) {
                if (!child.isCheck()) {
                    all = false;
                    // continue skips collecting but keeps scanning, so checked goods after an
                    // unchecked one still count.
                    continue;
                }
                money += child.getGoodsPrice() * child.getGoodsNumber();
                count++;
                carId.add(child.getShopCartId());
                goodsId.add(child.getGoodsId());
                shopId.add(child.getShopId());
                danJia.add(child.getGoodsPrice());
                buyGoodsNum.add(child.getGoodsNumber());
                goodsName.add(child.getGoodsName());
                goodsImg.add(child.getProductImg());
                goodsSpec.add(child.getGoodsSpec());
                ifPackage.add(child.getIsPackage());
            }
        }
        // Redraws before posting so the boxes reflect the flags just set. The totals event is then
        // posted first and the select-all flag second.
        notifyDataSetChanged();
        EventBus.getDefault().post(new MCEvent(money, count, carId, goodsId, shopId, danJia, buyGoodsNum,
                goodsName, goodsImg, goodsSpec, ifPackage));
        EventBus.getDefault().post(new MsgEvent(all));
    }

    /**
     * Holders are kept in each row view's tag and built only when convertView is null.
     */
    static class GroupViewHolder {
        CheckBox checkBox;
        TextView shopName;
    }

    static class ChildViewHolder {
        CheckBox checkBox;
        ImageView goodsImg;
        TextView goodsName;
        TextView goodsSpec;
        TextView goodsPrice;
        TextView reduce;
        TextView count;
        TextView add;
    }

    /**
     * 商品数量加减与删除的回调
     */
    public interface ModifyCountInterface {
        /**
         * showCountView is the row's count TextView passed as a View; isChecked is the row's box
         * state when the button was tapped.
         */
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void childDelete(int groupPosition, int childPosition);
    }
}
