/*
 * Renders orders that are awaiting receipt as RecyclerView rows and handles each row's buttons.
 * getData swaps in the list and redraws. onBindViewHolder fills a row from one order: it shows a
 * single-item block when the order has exactly one sub-item, and a horizontal image strip
 * otherwise, then wires the row's buttons. Detail and more-goods taps start ShowOrderActivity with
 * the order's amounts as string extras, tracking taps start ShowWuLiuActivity with a tracking-page
 * URL, and confirm taps call sendShouHuo. On success, sendShouHuo removes the order from dataList
 * and redraws. The shared context is used for inflation, Glide, activity launches and toasts.
 */
package com.misanix.gonglaoda.adapter.dingdan;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.misanix.gonglaoda.activity.me.ShowWuLiuActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class DaiShouHuoAdapter extends RecyclerView.Adapter<DaiShouHuoAdapter.ViewHolder> {

    Context context;

    /**
     * Starts empty, so getItemCount returns 0 until getData supplies a list.
     */
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList();


    public DaiShouHuoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, not a copy, and then redraws every row. The list must not be
     * null, because getItemCount calls size() on it.
     */
    public void getData(List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList){

        this.dataList = dataList;
        notifyDataSetChanged();

    }

    /**
     * Replaced each time a multi-item row is bound, so it refers only to the most recently bound
     * row's image adapter.
     */
    ImgAdapter img_Adapter;



    /**
     * Every row inflates all_dingdan_adapter whatever the viewType. attachToRoot is false because
     * RecyclerView attaches the row view itself.
     */
    @Override
    public DaiShouHuoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return  new DaiShouHuoAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_dingdan_adapter,parent,false));

    }

    /**
     * Holders are recycled between orders, so every text, visibility, adapter and listener is set
     * again on each bind. The final locals read here are captured by the click listeners below.
     */
    @Override
    public void onBindViewHolder(DaiShouHuoAdapter.ViewHolder holder, final int position) {

        int modeOfPayment = dataList.get(position).getModeOfPayment();
        final String customerGiftId = dataList.get(position).getCustomerGiftId();
        final String addressId = dataList.get(position).getAddressId();
        final String trackingNumber = dataList.get(position).getCourierNumber();
        final String expressCompany = dataList.get(position).getExpressCompany();
        final int freightMoney = dataList.get(position).getFreightMoney();
        final int discountsMoney = dataList.get(position).getDiscountsMoney();//积分+优惠券
        final int saleReturnPrice = dataList.get(position).getSaleReturnPrice();//售后退货退款钱
        final int shiFuPay = dataList.get(position).getRealPay();//实付
        //初始化可变view

        if (freightMoney ==0){
            holder.yunfei.setText("（包邮）");
            holder.reOneShopYunfei.setText("（包邮）");
        }else {
            holder.yunfei.setText("（运费："+UtilBoxs.showNumber(freightMoney, 100)+"）");
            holder.reOneShopYunfei.setText("（运费："+UtilBoxs.showNumber(freightMoney, 100)+"）");
        }
        holder.dianpuName.setText("订单编号："+dataList.get(position).getOrderNumber());
        // These labels are fixed for this adapter. Each layout has its own pair of buttons, one
        // reading 查看物流 and one reading 确认收货.
        holder.dingdanType.setText("待收货");
        holder.reOneShopQuxiao.setText("查看物流");
        holder.quxiaoOrder.setText("查看物流");
        holder.reOneShopPay.setText("确认收货");
        holder.nowPay.setText("确认收货");

        // Exactly one sub-item selects the single-item block. Any other count, including zero,
        // selects the multi-item strip, which would then show 共0种商品.
        if (dataList.get(position).getSubList().size() == 1){


            holder.reOneShop.setVisibility(View.VISIBLE);
            holder.duoShopLayout.setVisibility(View.GONE);
            // In mode 6 the unit price is shown raw with 积分, and the total is price × count: a
            // price of 50 and a count of 3 give "150积分". Other modes show a ￥ unit price through
            // showNumber, and the total is realPay, not price × count.
            if (modeOfPayment==6){

                holder.reOneShopPrice.setText(dataList.get(position).getSubList().get(0).getGoodsPrice()+"积分");
                holder.reOneShopMoney.setText((dataList.get(position).getSubList().get(0).getGoodsPrice()*(dataList.get(position).getSubList().get(0).getGoodsNumber()))+"积分");

            }else {

                holder.reOneShopPrice.setText("￥"+ UtilBoxs.showNumber(dataList.get(position).getSubList().get(0).getGoodsPrice(),100));
                holder.reOneShopMoney.setText("￥"+UtilBoxs.showNumber(shiFuPay,100));

            }
            // If the image fails to load, Glide shows the no_image placeholder.
            Glide.with(context)
                    .load(UtilBoxs.getImgUrl(dataList.get(position).getSubList().get(0).getProductImg()))
                    .error(R.mipmap.no_image)
                    .into(holder.dingdanShopImg);

            holder.reOneShopTitle.setText(dataList.get(position).getSubList().get(0).getProductName());
            holder.reOneShopGuige.setText(dataList.get(position).getSubList().get(0).getGoodsSpec());
            holder.reOneShopNumber.setText("X"+dataList.get(position).getSubList().get(0).getGoodsNumber());
            holder.reOneShopNumber2.setText("共"+dataList.get(position).getSubList().get(0).getGoodsNumber()+"件商品");

        }else{

            holder.reOneShop.setVisibility(View.GONE);
            holder.duoShopLayout.setVisibility(View.VISIBLE);
            // A fresh horizontal LinearLayoutManager and ImgAdapter are created on every bind,
            // because a recycled holder may still hold another order's items.
            holder.orderImgRecyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
            img_Adapter = new ImgAdapter(context,dataList.get(position).getSubList());
            holder.orderImgRecyclerView.setAdapter(img_Adapter);
            // Tapping more goods opens the same detail screen as llNo, but with orderType "2"
            // instead of "1".
            img_Adapter.setOnMoreGoodsClickListener(new ImgAdapter.MoreGoodsListener() {
                @Override
                public void onMoreGoodsClickListener() {

                    Intent intent = new Intent(context, ShowOrderActivity.class);
                    intent.putExtra("orderNumber",dataList.get(position).getOrderNumber());
                    intent.putExtra("shopName",dataList.get(position).getShopName());
                    intent.putExtra("status","3");
                    intent.putExtra("orderType","2");
                    intent.putExtra("freightMoney",String.valueOf(freightMoney));
                    intent.putExtra("discountsMoney",String.valueOf(discountsMoney));
                    intent.putExtra("shiFuPay",String.valueOf(shiFuPay));
                    intent.putExtra("modeOfPayment",""+modeOfPayment);
                    intent.putExtra("saleReturnPrice",""+saleReturnPrice);
                    intent.putExtra("customerGiftId",customerGiftId);
                    intent.putExtra("addressId",addressId);
                    intent.putExtra("payPrice",String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(),100)));
                    context.startActivity(intent);

                }
            });

            // Counts distinct sub-items, not pieces. The price shown is amountPayable, whereas the
            // single-item block shows realPay.
            holder.shopNumber.setText("共"+dataList.get(position).getSubList().size()+"种商品");
            holder.price.setText("￥"+UtilBoxs.showNumber(dataList.get(position).getAmountPayable(),100));


        }


        // Opens the order detail with status "3" and orderType "1". The amounts are sent as
        // strings, and payPrice is already formatted through showNumber.
        holder.llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShowOrderActivity.class);
                intent.putExtra("orderNumber",dataList.get(position).getOrderNumber());
                intent.putExtra("shopName",dataList.get(position).getShopName());
                intent.putExtra("status","3");
                intent.putExtra("orderType","1");
                intent.putExtra("freightMoney",String.valueOf(freightMoney));
                intent.putExtra("discountsMoney",String.valueOf(discountsMoney));
                intent.putExtra("shiFuPay",String.valueOf(shiFuPay));
                intent.putExtra("modeOfPayment",""+modeOfPayment);
                intent.putExtra("saleReturnPrice",""+saleReturnPrice);
                intent.putExtra("customerGiftId",customerGiftId);
                intent.putExtra("addressId",addressId);
                intent.putExtra("payPrice",String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(),100)));
                context.startActivity(intent);
            }
        });

        holder.reOneShopQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Puts expressCompany into the type parameter and the courier number into the
                // postid parameter of the tracking-page URL, which ShowWuLiuActivity receives as
                // the "url" extra.
                String url = "https://m.kuaidi100.com/index_all.html?type="+expressCompany+"&postid="+trackingNumber+"#result";
                Intent intent = new Intent(context, ShowWuLiuActivity.class);
                intent.putExtra("url",url);
                context.startActivity(intent);

            }
        });

        // The multi-item layout's tracking button; it behaves the same as reOneShopQuxiao.
        holder.quxiaoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = "https://m.kuaidi100.com/index_all.html?type="+expressCompany+"&postid="+trackingNumber+"#result";
                Intent intent = new Intent(context, ShowWuLiuActivity.class);
                intent.putExtra("url",url);
                context.startActivity(intent);
            }
        });


        // Both confirm buttons pass the order number, the order id and the bound position.
        // sendShouHuo locates the row to remove by orderId.
        holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendShouHuo(dataList.get(position).getOrderNumber(),dataList.get(position).getOrderId(),position);

            }
        });

        holder.nowPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendShouHuo(dataList.get(position).getOrderNumber(),dataList.get(position).getOrderId(),position);

            }
        });


        // Both customer-service buttons open ChatActivity with no extras, so no order data is
        // passed to the chat.
        holder.reOneShopKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客服一
                Intent intent = new Intent();
                /* 指定intent要启动的类 */
                intent.setClass(context, ChatActivity.class);
                /* 启动一个新的Activity */
                context.startActivity(intent);
            }
        });


        holder.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //客服二
                Intent intent = new Intent();
                /* 指定intent要启动的类 */
                intent.setClass(context, ChatActivity.class);
                /* 启动一个新的Activity */
                context.startActivity(intent);
            }
        });


    }

    /**
     * Confirms receipt on the server. On code 200 it drops the row with this orderId and refreshes the
     * whole list; the server message is toasted whether or not the code is 200.
     */
    public void sendShouHuo(String orderNumber, final String orderId, final int position){


        Log.e("chen","dqweqe11");

        RetrofitService retrofitService =  RetrifitHelper.getInstanec(context).getRetrofit().create(RetrofitService.class);
        // Each tap makes a separate request. The "4" is passed through unchanged as the second
        // argument of shouhuo, between the order number and the order id.
        retrofitService.shouhuo(orderNumber,"4",orderId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String s) {
                // The JSON response is parsed into SucessBean, and only its code decides whether
                // the row is removed.
                SucessBean bean = new Gson().fromJson(s,SucessBean.class);
                if (bean.getCode() == 200){

                    // Removes the row with this orderId, from the same list object the caller
                    // supplied.
                    for (int i = 0; i < dataList.size(); i++) {
                        if (TextUtils.equals(orderId, dataList.get(i).getOrderId())) {
                            dataList.remove(i);
                            break;
                        }
                    }
                    // A full refresh rebinds every row, so the positions captured as final by the
                    // listeners are brought up to date after the removal. A single-item
                    // notification would leave the rows below the removed one holding shifted
                    // positions.
                    notifyDataSetChanged();
                    Toast.makeText(context, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                }else {

                    Toast.makeText(context, ""+bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // Failures toast the message and leave the row in place.
            @Override
            public void onFail(String s) {
                Toast.makeText(context, ""+s, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows the current dataList, including removals made by sendShouHuo.
        return dataList.size();
    }

    /**
     * Its fields are filled by DaiShouHuoAdapter$ViewHolder_ViewBinding. A missing or mistyped
     * view in all_dingdan_adapter makes the binding throw when the holder is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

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
        TextView reOneShopPay;//确认收货
        @BindView(R.id.re_one_shop_quxiao)
        TextView reOneShopQuxiao;//查看物流
        @BindView(R.id.re_one_shop_kefu)
        TextView reOneShopKefu;//客服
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
        TextView nowPay;//确认收货
        @BindView(R.id.quxiaoOrder)
        TextView quxiaoOrder;//查看物流
        @BindView(R.id.kefu)
        TextView kefu;//客服
        @BindView(R.id.duoShopLayout)
        LinearLayout duoShopLayout;


        public ViewHolder(View view) {
            super(view);

            // Runs the generated binding for this holder. The Unbinder that bind returns is not
            // kept, so unbind is not called on it here.
            ButterKnife.bind(this,view);

        }
    }
}
