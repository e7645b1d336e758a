/*
 * Shows after-sales orders in a two-level expandable list, where each group is an order
 * (GroupBean) and its children are that order's items, taken from childList at the same index.
 * getGroupView prints the order number. When an order has more than one item, it also uses the
 * order status and return flag to decide whether a whole-order button opens TuiHuoActivity.
 * getChildView fills each item row and reads the return and exchange flags from the order when it
 * has several items, or from the item itself when it has one; a new request opens
 * ShouHouShenQingActivity. Both row types keep their looked-up views in a holder stored as the
 * view's tag, so recycled views skip the lookups.
 */
package com.misanix.gonglaoda.adapter.income;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.myincome.ShouHouShenQingActivity;
import com.misanix.gonglaoda.activity.myincome.TuiHuoActivity;
import com.misanix.gonglaoda.bean.myorder.GroupBean;
import com.misanix.gonglaoda.bean.set.ShouHouSPBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.List;

public class ChangeAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Keeps the caller's list object, not a copy; each entry is one order shown as a group header.
     */
    private List<GroupBean> groupList;//一级列表的集合
    /**
     * Parallel to groupList: entry i holds the items of order i. It needs at least as many entries
     * as groupList, or getChildrenCount and getChildView throw IndexOutOfBoundsException for the
     * missing index.
     */
    private List<List<ShouHouSPBean.DataBean.PageListBean.ObjBean>> childList;
    /**
     * Holds the order number of the group most recently bound in getGroupView; it is overwritten
     * on every group bind and read right after being set.
     */
    String groupBean;

    public ChangeAdapter(Context context, List<GroupBean> groupList, List<List<ShouHouSPBean.DataBean.PageListBean.ObjBean>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    //返回父级列表总数
    @Override
    public int getGroupCount() {
        // One group per order, so the header count equals groupList's size whatever childList
        // holds.
        return groupList.size();
    }

    //返回一级列表的次级列表的总数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Example: if childList.get(0) holds 3 items, expanding order 0 shows 3 item rows.
        return childList.get(groupPosition).size();
    }

    //返回一级列表的数据
    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    //返回二级列表的数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childList.get(groupPosition).get(childPosition);
    }

    //返回一级列表的id Long类型
    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; with hasStableIds returning false the list view treats them as
        // tied to position, not to the data.
        return groupPosition;
    }

    // 返回二级列表的id Long类型
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so child 0 of order 0 and child 0 of order 1 both
        // get id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * 该方法决定每个组选项是否可以响应子选项的单击事件
     */
    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        // Returning true lets item rows take clicks; the buttons inside the rows get their own
        // listeners in getChildView.
        return true;
    }

    /**
     * @param groupPosition 该参数为该组的组索引
     * @param isExpanded     该参数为该组的组是否被展开
     * @param convertView    参数用于复用view
     * @param parent         不怎么使用
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // First use inflates the group layout and stores its three views in a holder set as the
        // tag; a recycled view reuses that holder instead of searching the layout again.
        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = View.inflate(context, R.layout.adapter_group_shouhou, null);
            groupViewHolder.orderNumber = convertView.findViewById(R.id.olderNumber);
            groupViewHolder.duoButton = convertView.findViewById(R.id.duoButton);
            groupViewHolder.duoButton2 = convertView.findViewById(R.id.duoButton2);

            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // The order number is prefixed with the label, e.g. order A1 shows 订单编号：A1.
        groupBean = groupList.get(groupPosition).getOrderNumber();
        groupViewHolder.orderNumber.setText("订单编号：" + groupBean);

        //判断数量大于一的时候执行

        if (childList.get(groupPosition).size() > 1) {
            // The whole-order button is first made visible for orders with two or more items; the
            // status switch below may then hide it again or change its text and listener.
            groupViewHolder.duoButton.setVisibility(View.VISIBLE);

            // Statuses 0, 1 and 3 hide the button.
            int orderStatus = groupList.get(groupPosition).getOrderStatus();
            //  0:未付款  2、已完成  3、已关闭 4、等待发货  5、部分审核
            switch (orderStatus) {
                case 0://未付款
                    groupViewHolder.duoButton.setVisibility(View.GONE);
                    break;
                case 1:
                    groupViewHolder.duoButton.setVisibility(View.GONE);
                    break;
                // Statuses 2 and 6 share one path. auditTui 1 shows a disabled 已申请退货 and also
                // disables duoButton2, while auditTui 0 shows an enabled 申请售后 and hides
                // duoButton2. Any other auditTui value leaves the button as set above.
                case 2://已完成
                case 6://已发货
                    if (groupList.get(groupPosition).getAuditTui() == 1) {// 1申请过退货
                        groupViewHolder.duoButton.setVisibility(View.VISIBLE);
                        groupViewHolder.duoButton.setText("已申请退货");
                        groupViewHolder.duoButton.setEnabled(false);
                        groupViewHolder.duoButton2.setEnabled(false);
                    }
                    if (groupList.get(groupPosition).getAuditTui() == 0) {
                        groupViewHolder.duoButton.setText("申请售后");
                        groupViewHolder.duoButton.setEnabled(true);
                        groupViewHolder.duoButton.setVisibility(View.VISIBLE);
                        groupViewHolder.duoButton2.setVisibility(View.GONE);
                        // The listener reads groupList at click time with the captured
                        // groupPosition. It sends the order number, goods id and goods count, with
                        // the count turned into text, e.g. 2 becomes "2".
                        groupViewHolder.duoButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, TuiHuoActivity.class);
                                intent.putExtra("orderNumber", groupList.get(groupPosition).getOrderNumber());
                                intent.putExtra("goodsId", groupList.get(groupPosition).getGoodsId());
                                intent.putExtra("goodsNum", "" + groupList.get(groupPosition).getGoodsNumber());
                                context.startActivity(intent);
                            }
                        });

                    }
                    break;

                // Status 4 hides the button like the cases above; a status with no case here, such
                // as 5, keeps the button visible as set above, with the text and listener the view
                // already had.
                case 4:
                    groupViewHolder.duoButton.setVisibility(View.GONE);
                    break;
                case 3:
                    groupViewHolder.duoButton.setVisibility(View.GONE);
                    break;
            }

        } else {
            // Orders with zero or one item never show the whole-order button; their single item
            // row carries its own button in getChildView.
            groupViewHolder.duoButton.setVisibility(View.GONE);
        }

        return convertView;
    }

    //返回子级列表的视图
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            // First use inflates the item layout and stores its views in a holder kept as the tag,
            // so later binds of a recycled row reuse them.
            childViewHolder = new ChildViewHolder();
            convertView = View.inflate(context, R.layout.huanhuo_fragment_adapter, null);
            childViewHolder.shopIv = convertView.findViewById(R.id.shop_iv);
            childViewHolder.title = convertView.findViewById(R.id.title);
            childViewHolder.guige = convertView.findViewById(R.id.guige);
            childViewHolder.num = convertView.findViewById(R.id.num);
            childViewHolder.payTime = convertView.findViewById(R.id.payTime);
            childViewHolder.btn = convertView.findViewById(R.id.btn);
            childViewHolder.btn2 = convertView.findViewById(R.id.btn2);
            childViewHolder.rlItem = convertView.findViewById(R.id.rl_item);

            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        //取出当前子项的数据
        final ShouHouSPBean.DataBean.PageListBean.ObjBean childBean = childList.get(groupPosition).get(childPosition);
        // The row is made visible on every bind because a recycled view may have been hidden by
        // the closed-item branch below.
        convertView.setVisibility(View.VISIBLE);
        //判断二级列表是否大于一，大于一就是多推多列表
        if (childList.get(groupPosition).size() > 1) {
            // For multi-item orders both item buttons start hidden, and only an item whose own
            // status is 4 gets a button back. The return and exchange state comes from the
            // order-level flags auditTui and auditHuan, not from the item.
            childViewHolder.btn.setVisibility(View.GONE);
            childViewHolder.btn2.setVisibility(View.GONE);
            Glide.with(context).load(UtilBoxs.getImgUrl(childBean.getProductImg())).error(R.mipmap.no_image).into(childViewHolder.shopIv);
            childViewHolder.title.setText(childBean.getGoodsName());
            childViewHolder.guige.setText(childBean.getGoodsSpec());
            childViewHolder.num.setText("x" + childBean.getGoodsNumber());
            childViewHolder.payTime.setText("付款时间：" + childBean.getPayTime());

            if (childBean.getOrderStatus() == 4) {
                //判断list集合中，退货这个字段
                childViewHolder.btn.setVisibility(View.VISIBLE);
                if (groupList.get(groupPosition).getAuditTui() == 1) {
                    //1申请过退货
                    childViewHolder.btn2.setVisibility(View.GONE);
                    childViewHolder.btn.setText("已申请退货");
                    childViewHolder.btn.setEnabled(false);
                    childViewHolder.btn2.setEnabled(false);
                }
                if (groupList.get(groupPosition).getAuditTui() == 0) {
                    childViewHolder.btn.setText("申请售后");
                    childViewHolder.btn.setEnabled(true);
                    childViewHolder.btn2.setVisibility(View.GONE);
                    childViewHolder.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the request screen with the item's sublist id and its status
                            // as text, e.g. status 4 is sent as "4".
                            Intent intent = new Intent(context, ShouHouShenQingActivity.class);
                            intent.putExtra("subListId", childBean.getOrderSublistId());
                            intent.putExtra("orderStatus", String.valueOf(childBean.getOrderStatus()));

                            context.startActivity(intent);
                        }
                    });
                }
                // The exchange check runs after the return checks, so auditHuan 1 overrides them:
                // btn is hidden and btn2 shows a disabled 已申请换货, even when the return branch just
                // enabled btn.
                if (groupList.get(groupPosition).getAuditHuan() == 1) {
                    //1申请过换货
                    childViewHolder.btn.setVisibility(View.GONE);
                    childViewHolder.btn2.setVisibility(View.VISIBLE);
                    childViewHolder.btn2.setText("已申请换货");
                    childViewHolder.btn2.setEnabled(false);
                }
                // When neither request was made, btn gets a fresh listener in place of the one set
                // above. btn2 gets its text and enabled state but stays hidden from the earlier
                // step. Example: auditTui 0 and auditHuan 0 leave only btn visible, labelled 申请售后.
                if (groupList.get(groupPosition).getAuditHuan() == 0 && groupList.get(groupPosition).getAuditTui() == 0) {
                    childViewHolder.btn2.setText("申请售后");
                    childViewHolder.btn2.setEnabled(true);
                    childViewHolder.btn.setEnabled(true);
                    childViewHolder.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ShouHouShenQingActivity.class);
                            intent.putExtra("subListId", childBean.getOrderSublistId());
                            intent.putExtra("orderStatus", String.valueOf(childBean.getOrderStatus()));

                            context.startActivity(intent);
                        }
                    });

                }
            }
        } else {
            //如果二级列表等于一表示爬出来数据是一条数据recyclerview
            int orderStatus = childBean.getOrderStatus();
            //已关闭的订单不展示
            if (orderStatus != 3) {
                // Single-item orders bind the row only when the item is not closed (status 3), and
                // take the button state from the item's own flags isSaleReturnSublist and
                // isExchangeGoodsSublist.
                Glide.with(context).load(UtilBoxs.getImgUrl(childBean.getProductImg())).error(R.mipmap.no_image).into(childViewHolder.shopIv);
                childViewHolder.title.setText(childBean.getGoodsName());
                childViewHolder.guige.setText(childBean.getGoodsSpec());
                childViewHolder.num.setText("x" + childBean.getGoodsNumber());
                childViewHolder.payTime.setText("付款时间：" + childBean.getPayTime());
                // A completed item (status 2) checks only the return flag, so it never shows the
                // exchange button: flag 1 gives a disabled 已申请退货 and flag 0 an enabled 申请售后.
                if (orderStatus == 2) {//已完成
                    if (childBean.getIsSaleReturnSublist() == 1) {
                        childViewHolder.btn.setVisibility(View.VISIBLE);
                        childViewHolder.btn2.setVisibility(View.GONE);
                        childViewHolder.btn.setText("已申请退货");
                        childViewHolder.btn.setEnabled(false);
                        childViewHolder.btn2.setEnabled(false);
                    }
                    if (childBean.getIsSaleReturnSublist() == 0) {
                        childViewHolder.btn.setText("申请售后");
                        childViewHolder.btn.setEnabled(true);
                        childViewHolder.btn.setVisibility(View.VISIBLE);
                        childViewHolder.btn2.setVisibility(View.GONE);
                        childViewHolder.btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ShouHouShenQingActivity.class);
                                intent.putExtra("subListId", childBean.getOrderSublistId());
                                intent.putExtra("orderStatus", String.valueOf(childBean.getOrderStatus()));

                                context.startActivity(intent);
                            }
                        });
                    }
                } else {
                    // Other statuses run the same return checks and then the exchange checks,
                    // which override them: isExchangeGoodsSublist 1 hides btn and shows a disabled
                    // 已申请换货 in btn2.
                    if (childBean.getIsSaleReturnSublist() == 1) {
                        childViewHolder.btn.setVisibility(View.VISIBLE);
                        childViewHolder.btn2.setVisibility(View.GONE);
                        childViewHolder.btn.setText("已申请退货");
                        childViewHolder.btn.setEnabled(false);
                        childViewHolder.btn2.setEnabled(false);
                    }
                    if (childBean.getIsSaleReturnSublist() == 0) {
                        childViewHolder.btn.setText("申请售后");
                        childViewHolder.btn.setEnabled(true);
                        childViewHolder.btn.setVisibility(View.VISIBLE);
                        childViewHolder.btn2.setVisibility(View.GONE);
                        childViewHolder.btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ShouHouShenQingActivity.class);
                                intent.putExtra("subListId", childBean.getOrderSublistId());
                                intent.putExtra("orderStatus", String.valueOf(childBean.getOrderStatus()));

                                context.startActivity(intent);
                            }
                        });
                    }
                    if (childBean.getIsExchangeGoodsSublist() == 1) {
                        //1申请过换货
                        childViewHolder.btn.setVisibility(View.GONE);
                        childViewHolder.btn2.setVisibility(View.VISIBLE);
                        childViewHolder.btn2.setText("已申请换货");
                        childViewHolder.btn2.setEnabled(false);
                    }
                    // With both item flags 0, btn keeps the label 申请售后 and gets its listener
                    // again, while btn2 stays hidden from the return step.
                    if (childBean.getIsExchangeGoodsSublist() == 0 && childBean.getIsSaleReturnSublist() == 0) {
                        childViewHolder.btn2.setText("申请售后");
                        childViewHolder.btn2.setEnabled(true);
                        childViewHolder.btn.setEnabled(true);
                        childViewHolder.btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ShouHouShenQingActivity.class);
                                intent.putExtra("subListId", childBean.getOrderSublistId());
                                intent.putExtra("orderStatus", String.valueOf(childBean.getOrderStatus()));

                                context.startActivity(intent);
                            }
                        });
                    }
                }
            } else {
                // A closed item is hidden rather than removed, so it still counts in
                // getChildrenCount and keeps its position.
                convertView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }


    /**
     * Holds the order-number label and the two whole-order buttons of a group row, filled once
     * when the layout is inflated.
     */
    class GroupViewHolder {
        TextView orderNumber;
        TextView duoButton;
        TextView duoButton2;

    }

    /**
     * Holds the views of an item row; getChildView fills these once per inflated layout and reads
     * them on every later bind.
     */
    class ChildViewHolder {
        LinearLayout adapterLayout; //整个条目布局
        ImageView shopIv; // 商品图片
        TextView title;
        TextView guige; //规格
        TextView payTime;
        TextView num; //数量
        TextView btn;
        TextView btn2;
        RelativeLayout rlItem;


    }
}
