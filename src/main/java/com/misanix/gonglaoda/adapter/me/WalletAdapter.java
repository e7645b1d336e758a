/*
 * Feeds an ExpandableListView with wallet history: each group is a month label, and its children
 * are that month's wallet entries. groupList and childList run in parallel, so childList.get(i)
 * must hold the entries for groupList.get(i), and both lists need the same length. Group rows and
 * child rows reuse their inflated views through holder objects stored in the view tag. Each child
 * row shows whether the entry is a purchase or a top-up, its signed amount and its update time.
 */
package com.misanix.gonglaoda.adapter.me;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.wallet.WalletBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.List;

public class WalletAdapter extends BaseExpandableListAdapter {
    private Context context;

    private List<String> groupList;
    /**
     * Indexed by group position. An inner list may be empty, which gives a month with no children.
     */
    private List<List<WalletBean.DataBean.ListBean>> childList;


    public WalletAdapter(Context context, List<String> groupList
            , List<List<WalletBean.DataBean.ListBean>> childList) {
        this.context = context;
        this.groupList = groupList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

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
        // Ids are plain positions and hasStableIds returns false, so the list cannot rely on ids
        // to track rows across data changes.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;

        // A null convertView means no recycled row is available, so the layout is inflated once
        // and its TextView is cached in the tag; later calls reuse that holder.
        if (convertView == null) {
            holder = new GroupViewHolder();
            convertView = View.inflate(context, R.layout.adapter_wallet_date, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.wallet_date);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        groupBean = groupList.get(groupPosition);
        // The group string gets 月 appended; e.g. "3" is shown as 3月.
        holder.tvName.setText(groupBean + "月");

        return convertView;
    }

    /**
     * Overwritten with the group's label each time a group row is bound.
     */
    String groupBean;


    class GroupViewHolder {
        TextView tvName;

    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ChildViewHolder holder;
        if (convertView == null) {
            holder = new ChildViewHolder();
            convertView = View.inflate(context, R.layout.adapter_wallet_credit, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.credit_status);
            holder.creditDate = (TextView) convertView.findViewById(R.id.credit_date);
            holder.creditPrice = (TextView) convertView.findViewById(R.id.credit_price);
            holder.adapterLayout = (LinearLayout) convertView.findViewById(R.id.adapterLayout);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        WalletBean.DataBean.ListBean walletBean = childList.get(groupPosition).get(childPosition);
        // Type 0 is labelled 消费 with a minus sign, and type 1 is labelled 充值 with a plus sign. In
        // both cases the amount goes through UtilBoxs.showNumber with 100.
        int HandleType = walletBean.getType();
        if (HandleType == 0) {
            holder.tvName.setText("消费");
            holder.creditPrice.setText("-" + UtilBoxs.showNumber(walletBean.getAmount(), 100));
        }
        if (HandleType == 1) {
            holder.tvName.setText("充值");
            holder.creditPrice.setText("+" + UtilBoxs.showNumber(walletBean.getAmount(), 100));
        }
        holder.creditDate.setText(walletBean.getUpdateTime());

        return convertView;
    }

    /**
     * 子项是否可选中
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class ChildViewHolder {
        TextView tvName;
        TextView creditDate;
        TextView creditPrice;
        LinearLayout adapterLayout;

    }
}
