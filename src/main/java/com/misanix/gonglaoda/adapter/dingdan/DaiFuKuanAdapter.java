/*
 * Displays unpaid orders as RecyclerView rows, one card per order, and reacts to the buttons on
 * each card. getData swaps in a new list and redraws everything. onBindViewHolder reads the
 * order's amounts, fills either the single-product card or the multi-product thumbnail strip, and
 * attaches click handlers that open the detail, payment, review or chat screen. The two cancel
 * buttons send a delete request for the order number, and a reply with code 200 removes that order
 * from dataList and redraws. The handlers read dataList when clicked, using the position captured
 * at bind time.
 */
package com.misanix.gonglaoda.adapter.dingdan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sytatia.botkit.ChatActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopcar.OrderPayActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.activity.shopmsg.PingJiaShopActivity;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class DaiFuKuanAdapter extends RecyclerView.Adapter<DaiFuKuanAdapter.ViewHolder>{
    Context context;
    /**
     * Starts empty so getItemCount returns 0 before any data arrives. getData stores the caller's
     * list object itself, so removeOrder later removes from that same list.
     */
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Overwritten on every multi-product bind, so it refers only to the adapter of the last such
     * row bound.
     */
    ImgAdapter img_Adapter;
    public  DaiFuKuanAdapter(Context context){
        this.context = context;
    }
    /**
     * Acts as a setter: it replaces the list and redraws all rows. The argument must not be null,
     * because getItemCount calls isEmpty on it.
     */
    public void getData(List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false: the parent supplies the layout params, while
        // RecyclerView adds the view to the hierarchy itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_dingdan_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // These values are final so the anonymous click listeners below can capture them. They are
        // fixed at bind time.
        final int modeOfPayment = dataList.get(position).getModeOfPayment();
        //（赠品）
        final String customerGiftId = dataList.get(position).getCustomerGiftId();
        //（收货信息)
        final String addressId = dataList.get(position).getAddressId();
        //运费（0包邮）
        final int freightMoney = dataList.get(position).getFreightMoney();
        //优惠价
        final int discountsMoney = dataList.get(position).getDiscountsMoney();
        //实付
        final int shiFuPay = dataList.get(position).getRealPay();



        // Zero freight means free shipping. Both freight texts are set whichever layout is chosen
        // below, so freightMoney 0 writes （包邮） into both yunfei and reOneShopYunfei.
        if (freightMoney == 0){
            holder.yunfei.setText("（包邮）");
            holder.reOneShopYunfei.setText("（包邮）");
        }else {
            // Any other value, for example 500, goes to UtilBoxs.showNumber together with 100, and
            // the result is wrapped in the （运费：…） text.
            holder.yunfei.setText("（运费："+UtilBoxs.showNumber(freightMoney, 100)+"）");
            holder.reOneShopYunfei.setText("（运费："+UtilBoxs.showNumber(freightMoney, 100)+"）");
        }
       //订单编号
        holder.dianpuName.setText("订单编号："+dataList.get(position).getOrderNumber());
        int orderStatus1 = dataList.get(position).getOrderStatus();
        // Captured for the button switches below. The label set next is always 待付款, whatever this
        // value is.
        final int orderStatus = orderStatus1;
        holder.dingdanType.setText("待付款");
        //判断是否是单个
        if(dataList.get(position).getSubList().size()==1){
            // Exactly one sub-item selects the single-product card. A sub-list of 0 or of 2 or
            // more items goes to the else branch; for example, 3 items show 共3种商品 next to the
            // amount payable, while the single card shows the real pay.
            holder.reOneShop.setVisibility(View.VISIBLE);
            holder.duoShopLayout.setVisibility(View.GONE);

            //商品图片
            Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getSubList().get(0).getProductImg())).error(R.mipmap.no_image).into(holder.dingdanShopImg);
            //名字
            holder.reOneShopTitle.setText(dataList.get(position).getSubList().get(0).getProductName());
            //价格
            holder.reOneShopPrice.setText("￥"+ UtilBoxs.showNumber(dataList.get(position).getSubList().get(0).getGoodsPrice(),100));
            //款式
            holder.reOneShopGuige.setText(dataList.get(position).getSubList().get(0).getGoodsSpec());
            //数量 X7
            holder.reOneShopNumber.setText("X"+dataList.get(position).getSubList().get(0).getGoodsNumber());
            //共多少件
            holder.reOneShopNumber2.setText("共"+dataList.get(position).getSubList().get(0).getGoodsNumber()+"件商品");
            //付款金额
            holder.reOneShopMoney.setText("￥"+UtilBoxs.showNumber(shiFuPay,100));
        }else {
            holder.reOneShop.setVisibility(View.GONE);
            holder.duoShopLayout.setVisibility(View.VISIBLE);
            //店铺账单详情
            img_Adapter = new ImgAdapter(context,dataList.get(position).getSubList());
            // A new ImgAdapter is built on each bind from this order's sub-list, so a recycled row
            // never keeps another order's thumbnails.
            holder.orderImgRecyclerView.setAdapter(img_Adapter);
            // Tapping the strip's more-goods entry opens the same detail screen as the row click,
            // but with orderType "2" and without shopName.
            img_Adapter.setOnMoreGoodsClickListener(new ImgAdapter.MoreGoodsListener() {
                @Override
                public void onMoreGoodsClickListener() {
                    Intent intent = new Intent(context, ShowOrderActivity.class);
                    intent.putExtra("orderNumber",dataList.get(position).getOrderNumber());
                    intent.putExtra("status","1");
                    intent.putExtra("orderType","2");
                    intent.putExtra("freightMoney",String.valueOf(freightMoney));
                    intent.putExtra("discountsMoney",String.valueOf(discountsMoney));
                    intent.putExtra("shiFuPay",String.valueOf(shiFuPay));
                    intent.putExtra("modeOfPayment",""+modeOfPayment);
                    intent.putExtra("customerGiftId",customerGiftId);
                    intent.putExtra("addressId",addressId);
                    // payPrice is formatted at click time from getRealPay, the same source as
                    // shiFuPay but passed through UtilBoxs.showNumber.
                    intent.putExtra("payPrice",String.valueOf(UtilBoxs.showNumber(dataList.get(position).getRealPay(),100)));
                    context.startActivity(intent);
                }
            });
            // The horizontal layout manager is set again on every bind, after the adapter, so the
            // strip scrolls sideways.
            holder.orderImgRecyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            //共计种商品
            holder.shopNumber.setText("共"+dataList.get(position).getSubList().size()+"种商品");
            //应付款
            holder.price.setText("￥"+UtilBoxs.showNumber(dataList.get(position).getAmountPayable(),100));
        }

        //跳转页面到订单详情全部
        holder.llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row click opens the order detail with orderType "1". Every amount is sent as a
                // String, and payPrice is the formatted real pay rather than the raw integer in
                // shiFuPay.
                Intent intent = new Intent(context, ShowOrderActivity.class);
                intent.putExtra("orderNumber",dataList.get(position).getOrderNumber());
                intent.putExtra("shopName",dataList.get(position).getShopName());
                intent.putExtra("status","1");
                intent.putExtra("orderType","1");
                intent.putExtra("freightMoney",String.valueOf(freightMoney));
                intent.putExtra("discountsMoney",String.valueOf(discountsMoney));
                intent.putExtra("shiFuPay",String.valueOf(shiFuPay));
                intent.putExtra("modeOfPayment",""+modeOfPayment);
                intent.putExtra("customerGiftId",customerGiftId);
                intent.putExtra("addressId",addressId);
                intent.putExtra("payPrice",String.valueOf(UtilBoxs.showNumber(dataList.get(position).getRealPay(),100)));
                context.startActivity(intent);
            }
        });

        //取消订单
        holder.quxiaoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 sends the delete request. Status 4 disables this button, and 2, 3
                // or any other value does nothing.
                switch (orderStatus) {
                    case 1:
                        deleOrder(dataList.get(position).getOrderNumber(),position);
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        holder.quxiaoOrder.setEnabled(false);
                        break;
                }
            }
        });
        //取消订单（单个商品）
        holder.reOneShopQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single-product counterpart of the cancel button above, routed through dele
                // instead of deleOrder. Both send the same request and handle the reply the same
                // way.
                switch (orderStatus) {
                    case 1:
                        dele(dataList.get(position).getOrderNumber(),position);
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                    case 4:
                        holder.reOneShopQuxiao.setEnabled(false);
                        break;
                }
            }
        });
         //立即支付(第一项)
        holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 1 opens payment, 2 and 3 disable the button, and 4 opens the review
                // screen for the first sub-item. Any other value does nothing.
                switch (orderStatus) {
                    case 1:
                        //立即支付
                        Intent intent1 = new Intent(context, OrderPayActivity.class);
                        intent1.putExtra("payMoney", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getRealPay(),100)));
                        // The key is spelled oderNumber here, so the payment screen must read that
                        // exact key.
                        intent1.putExtra("oderNumber", dataList.get(position).getOrderNumber());
                        intent1.putExtra("source", "1");
                        context.startActivity(intent1);
                        break;
                    case 2:
                        holder.reOneShopPay.setEnabled(false);
                        break;
                    case 3:
                        holder.reOneShopPay.setEnabled(false);
                        break;
                    case 4:
                        Intent intent = new Intent(context, PingJiaShopActivity.class);
                        // get(0) needs a non-empty sub-list. On the single-product card this
                        // holds, since exactly one item is present.
                        intent.putExtra("spuNumber",dataList.get(position).getSubList().get(0).getSpuNumber());
                        context.startActivity(intent);
                        break;
                }
            }
        });

        //去付款
        holder.nowPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-product pay button, with the same status switch as reOneShopPay. Its
                // review case also uses only the first sub-item's spuNumber.
                switch (orderStatus) {
                    case 1:
                        Intent intent1 = new Intent(context, OrderPayActivity.class);
                        intent1.putExtra("payMoney", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getRealPay(),100)));
                        intent1.putExtra("oderNumber", dataList.get(position).getOrderNumber());
                        intent1.putExtra("source", "1");
                        context.startActivity(intent1);
                        break;
                    case 2:
                        holder.nowPay.setEnabled(false);
                        break;
                    case 3:
                        holder.nowPay.setEnabled(false);
                        break;
                    case 4:
                        Intent intent = new Intent(context, PingJiaShopActivity.class);
                        intent.putExtra("spuNumber",dataList.get(position).getSubList().get(0).getSpuNumber());
                        context.startActivity(intent);
                        break;
                }
            }
        });
        //一个商品的客服
        holder.reOneShopKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both service buttons open the chat screen with no extras, so it receives no
                // order context.
                Intent intent = new Intent();
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
            }
        });
        holder.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
            }
        });

    }

    /**
     * Scans from the front, removes the first order whose number matches, then stops.
     * TextUtils.equals treats two nulls as equal, and no match leaves the list unchanged.
     */
    private void removeOrder(String orderNumber) {
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(orderNumber, dataList.get(i).getOrderNumber())) {
                dataList.remove(i);
                return;
            }
        }
    }

    /**
     * Sends a GET request with the order number appended to the query string and parses the reply
     * as a SucessBean. The toast shows the server message on both success and failure.
     */
    private void dele(final String orderNumber, final int position) {
        OkHttpUtils.get().url("http://api.shop.example:8080/app/order/delete?orderNumber="+orderNumber).params(null).build().execute(new OkhttpCallBack(){
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SucessBean bean = gson.fromJson(response, SucessBean.class);
                // 200 is the success code. Any other code leaves the list untouched.
                if ( bean.getCode() == 200) {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Removal goes by order number rather than by position, so the right order is
                    // removed even if the list shifted after the row was bound.
                    removeOrder(orderNumber);
                    // A full redraw rebinds every row, so the remaining rows get fresh positions
                    // for their click handlers.
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Same request and handling as dele. This one is reached from the multi-product cancel button.
     */
    private void deleOrder(final String orderNumber, final int position) {
        OkHttpUtils.get().url("http://api.shop.example:8080/app/order/delete?orderNumber="+orderNumber).params(null).build().execute(new OkhttpCallBack (){
            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                SucessBean bean = gson.fromJson(response, SucessBean.class);
                if ( bean.getCode() == 200) {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    removeOrder(orderNumber);
                    notifyDataSetChanged();
                } else {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });}
    /**
     * The fields are package-private because the binding class assigns them directly. Each
     * annotation's id must exist in all_dingdan_adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.view_no)
        View viewNo;
        @BindView(R.id.iv_no)
        ImageView ivNo;
        @BindView(R.id.dianpu_name)
        TextView dianpuName;
        @BindView(R.id.dingdan_type)
        TextView dingdanType;
        @BindView(R.id.re_no)
        RelativeLayout reNo;
        @BindView(R.id.re_one_shop_img)
        RecyclerView reOneShopImg;
        @BindView(R.id.dingdan_shop_img)
        ImageView dingdanShopImg;
        @BindView(R.id.re_one_shop_title)
        TextView reOneShopTitle;
        @BindView(R.id.re_one_shop_price)
        TextView reOneShopPrice;
        @BindView(R.id.re_one_shop_guige)
        TextView reOneShopGuige;
        @BindView(R.id.re_one_shop_number)
        TextView reOneShopNumber;
        @BindView(R.id.rl_shop_xiangqing)
        RelativeLayout rlShopXiangqing;
        @BindView(R.id.ll_no)
        RelativeLayout llNo;
        @BindView(R.id.re_one_shop_yunfei)
        TextView reOneShopYunfei;
        @BindView(R.id.re_one_shop_money)
        TextView reOneShopMoney;
        @BindView(R.id.tv_no)
        TextView tvNo;
        @BindView(R.id.re_one_shop_number2)
        TextView reOneShopNumber2;
        @BindView(R.id.rl_no)
        RelativeLayout rlNo;
        @BindView(R.id.re_one_shop_pay)
        TextView reOneShopPay;
        @BindView(R.id.re_one_shop_quxiao)
        TextView reOneShopQuxiao;
        @BindView(R.id.re_one_shop_kefu)
        TextView reOneShopKefu;
        @BindView(R.id.re_one_shop)
        RelativeLayout reOneShop;
        @BindView(R.id.orderImg_RecyclerView)
        RecyclerView orderImgRecyclerView;
        @BindView(R.id.yunfei)
        TextView yunfei;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_no2)
        TextView tvNo2;
        @BindView(R.id.shop_number)
        TextView shopNumber;
        @BindView(R.id.nowPay)
        TextView nowPay;
        @BindView(R.id.quxiaoOrder)
        TextView quxiaoOrder;
        @BindView(R.id.kefu)
        TextView kefu;
        @BindView(R.id.duoShopLayout)
        LinearLayout duoShopLayout;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills every annotated field from the row view. Without this call all fields stay
            // null, and onBindViewHolder would fail on its first access.
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The empty check gives the same result as size(), so an empty list shows no rows.
        if (dataList.isEmpty()){
            return 0;
        }else {
            return dataList.size();
        }
    }
}
