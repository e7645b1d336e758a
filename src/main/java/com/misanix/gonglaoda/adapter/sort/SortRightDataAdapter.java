/*
 * Shows second-level categories as titled rows, each holding a three-column grid of its child
 * categories. setData swaps in the list and refreshes. onBindViewHolder sets the title and copies
 * that row's children into a fresh SortRightMsgAdapter. It also makes the row's LinearLayout send
 * a keyword-search request for the category and open SortShopFenLeiActivity when the reply
 * succeeds.
 */
package com.misanix.gonglaoda.adapter.sort;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.fenlei.AllFenLeiBean;
import com.misanix.gonglaoda.bean.fenlei.EeJiFenLeiBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class SortRightDataAdapter extends RecyclerView.Adapter<SortRightDataAdapter.ViewHolder> {
    Context context;

    List<AllFenLeiBean.DataBean.ListBean.ChildrenBeanX> rightData = new ArrayList<>();

    /**
     * Holds only the child adapter created by the most recent bind; each bind replaces it.
     */
    SortRightMsgAdapter rightMsgAdapter;

    public SortRightDataAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AllFenLeiBean.DataBean.ListBean.ChildrenBeanX> rightData) {
        this.rightData = rightData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.sort_right_fenlei, null, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.rightTitle.setText(rightData.get(position).getName());
        holder.erJiFenLei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the row's category id into the query with page 1 and size 10; position is
                // the one captured when the row was bound, read against whatever rightData holds
                // at click time.
                String url = "http://shop.example:8080/mall/goods/searchGoodsByKeyWord?categoryId=" + rightData.get(position).getId() + "&page=1&size=10";
                Log.e("dev", "url——" + url);
                OkHttpUtils
                        .get()
                        .url(url)
                        .build()
                        .execute(new OkhttpCallBack() {
                            @Override
                            public void onResponse(String response, int id) {
                                Log.e("dev", "二级分类请求成功——" + response);
                                Gson gson = new Gson();
                                EeJiFenLeiBean eeJiFenLeiBean = gson.fromJson(response, EeJiFenLeiBean.class);
                                if (eeJiFenLeiBean.getCode() == 200) {
                                    // Sends the category id, the row name as title and the literal
                                    // "categoryId" as type, the same three extras
                                    // SortRightMsgAdapter sends when a child image is tapped.
                                    Intent intent = new Intent(context, SortShopFenLeiActivity.class);
                                    intent.putExtra("categoryId",rightData.get(position).getId());
                                    intent.putExtra("title",rightData.get(position).getName());
                                    intent.putExtra("type","categoryId");
                                    context.startActivity(intent);
                                }
                            }
                        });
            }
        });

        // Copies the children into a new list, so each row's grid adapter reads its own list.
        List<AllFenLeiBean.DataBean.ListBean.ChildrenBeanX.ChildrenBean> dataList = new ArrayList<>();

        if (!rightData.isEmpty()) {

            for (int i = 0; i < rightData.get(position).getChildren().size(); i++) {
                dataList.add(rightData.get(position).getChildren().get(i));
            }

            // A new GridLayoutManager and adapter are set on every bind, so a recycled row's grid
            // is rebuilt from the current row's children.
            holder.sortLeftFenlei2.setLayoutManager(new GridLayoutManager(context, 3));
            rightMsgAdapter = new SortRightMsgAdapter(context, dataList);
            holder.sortLeftFenlei2.setAdapter(rightMsgAdapter);

        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size; an empty list yields 0 rows either way.
        if (rightData.isEmpty()) {
            return 0;
        } else {
            return rightData.size();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.right_title)
        TextView rightTitle;

        @BindView(R.id.sort_left_fenlei2)
        RecyclerView sortLeftFenlei2;

        @BindView(R.id.erJiFenLei)
        LinearLayout erJiFenLei;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    ErJIFenLeiListener erJIFenLeiListener;

    public void setOnErJIFenLeiListener(ErJIFenLeiListener erJIFenLeiListener) {
        this.erJIFenLeiListener = erJIFenLeiListener;
    }

    public interface ErJIFenLeiListener {
        void onErJIFenLeiListener(int position);
    }

}
