/*
 * Shows completed orders in a RecyclerView, reusing the shared all_dingdan_adapter row and
 * relabelling its buttons for finished orders. getData swaps in a new order list and redraws.
 * onBindViewHolder reads one order and shows either a single-goods block or a multi-goods image
 * strip, chosen by the size of the order's sub-list. It then wires click handlers that open order
 * details, a review screen, a goods page or a re-order screen, passing order fields as Intent
 * extras. Integer money amounts go through UtilBoxs.showNumber with 100 for display, except prices
 * of points orders. The goods lists are fields shared by all rows and are refilled on each
 * re-order click.
 */
package com.misanix.gonglaoda.adapter.dingdan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.activity.shopmsg.PingJiaShopActivity;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.ViewHolder> {
    /**
     * Used for inflation, Glide loading and starting every activity launched from a row.
     */
    Context context;
    /**
     * Starts empty so getItemCount returns 0 before the first getData call.
     */
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Reassigned on each multi-goods bind, so it refers only to the adapter of the most recently
     * bound multi-goods row.
     */
    ImgAdapter img_Adapter;//显示物品图片的适配器
    /**
     * These six lists are shared by every row. Each re-order click clears and refills them from
     * its own order, so they hold the goods of the last order re-ordered.
     */
    ArrayList<String> goodsPriceList = new ArrayList<>();//商品金额集合
    ArrayList<String> goodsIdList = new ArrayList<>();//商品ID集合
    ArrayList<String> goodsNumberList = new ArrayList<>();//商品数量
    ArrayList<String> goodsSpecList = new ArrayList<>();//商品规格
    ArrayList<String> goodsNameList = new ArrayList<>();//商品名称
    ArrayList<String> goodsImgList = new ArrayList<>();//商品图片
    List<Integer> subList = new ArrayList<>();

    public FinishAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is stored by reference, not copied, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void getData(List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_dingdan_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is final so the click listeners below can capture it. They call
        // dataList.get(position) at click time, not at bind time.
        final int modeOfPayment = dataList.get(position).getModeOfPayment();//支付方式，6 为积分
        final String customerGiftId = dataList.get(position).getCustomerGiftId();//优惠券id
        final String addressId = dataList.get(position).getAddressId();//地址Id
        final int freightMoney = dataList.get(position).getFreightMoney();//应付运费
        final int discountsMoney = dataList.get(position).getDiscountsMoney();//优惠金额
        final int saleReturnPrice = dataList.get(position).getSaleReturnPrice();//返退金额
        final int shiFuPay = dataList.get(position).getRealPay();//实付款
        ///显示运费
        if (freightMoney == 0) {
            holder.yunfei.setText("（包邮）");
            holder.reOneShopYunfei.setText("（包邮）");
        } else {
            holder.yunfei.setText("（运费：" + UtilBoxs.showNumber(freightMoney, 100) + "）");
            holder.reOneShopYunfei.setText("（运费：" + UtilBoxs.showNumber(freightMoney, 100) + "）");
        }
        holder.dianpuName.setText("订单编号：" + dataList.get(position).getOrderNumber());
        // The status label is fixed because every order in this adapter is shown as completed.
        holder.dingdanType.setText("交易完成");

        // The shared all_dingdan_adapter layout is restyled for completed orders: both cancel
        // buttons become "buy again", the pay buttons "review", and the customer-service buttons
        // are hidden.
        holder.reOneShopQuxiao.setText("再次购买");
        holder.quxiaoOrder.setText("再次购买");
        holder.quxiaoOrder.setTextColor(Color.parseColor("#F88E20"));
        holder.quxiaoOrder.setBackgroundResource(R.drawable.order_info_buy_bg);
        holder.reOneShopQuxiao.setBackgroundResource(R.drawable.order_info_buy_bg);
        holder.reOneShopQuxiao.setTextColor(Color.parseColor("#F88E20"));
        holder.reOneShopPay.setText("评价");
        holder.nowPay.setText("评价");
        holder.reOneShopKefu.setVisibility(View.GONE);
        holder.kefu.setVisibility(View.GONE);
        ///判断是单商品还是多商品订单
        if (dataList.get(position).getSubList().size() == 1) {
            ///单商品订单
            holder.reOneShop.setVisibility(View.VISIBLE);
            holder.duoShopLayout.setVisibility(View.GONE);
            // Per the field comment above, mode 6 is points. Price and line total are then shown
            // raw with a points suffix, the total being price times number: price 500 with number
            // 3 shows "1500积分". Otherwise the total shown is the order's real pay, not price times
            // number.
            if (modeOfPayment == 6) {//类型为积分订单
                holder.reOneShopPrice.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() + "积分");
                holder.reOneShopMoney.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() * dataList.get(position).getSubList().get(0).getGoodsNumber() + "积分");
            } else {
                ///显示单商品的金额
                holder.reOneShopPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getSubList().get(0).getGoodsPrice(), 100));
                holder.reOneShopMoney.setText("￥" + UtilBoxs.showNumber(shiFuPay, 100));
            }
            ///显示图片
            Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getSubList().get(0).getProductImg())).error(R.mipmap.no_image).into(holder.dingdanShopImg);
            ///显示中文名
            holder.reOneShopTitle.setText(dataList.get(position).getSubList().get(0).getProductName());
            ///显示商品的规格
            holder.reOneShopGuige.setText(dataList.get(position).getSubList().get(0).getGoodsSpec());
            holder.reOneShopNumber.setText("X" + dataList.get(position).getSubList().get(0).getGoodsNumber());
            holder.reOneShopNumber2.setText("共" + dataList.get(position).getSubList().get(0).getGoodsNumber() + "件商品");

        } else {
            ///多商品订单
            holder.reOneShop.setVisibility(View.GONE);
            holder.duoShopLayout.setVisibility(View.VISIBLE);
            // A new horizontal layout manager and ImgAdapter are created on every bind of a
            // multi-goods row.
            holder.orderImgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            img_Adapter = new ImgAdapter(context, dataList.get(position).getSubList());
            holder.orderImgRecyclerView.setAdapter(img_Adapter);
            //点击更多的接口监听，用于跳转至查询全部商品界面
            img_Adapter.setOnMoreGoodsClickListener(new ImgAdapter.MoreGoodsListener() {
                @Override
                public void onMoreGoodsClickListener() {
                    //点击了更多的按钮，跳转至展示所有订单详情的界面
                    Intent intent = new Intent(context, ShowOrderActivity.class);
                    intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());//订单编号
                    intent.putExtra("shopName", dataList.get(position).getShopName());//店铺名称
                    intent.putExtra("status", "4");//状态
                    intent.putExtra("orderType", "2");
                    // Freight, discount and real pay are sent as strings of the raw integers,
                    // while payPrice is sent already formatted by showNumber.
                    intent.putExtra("freightMoney", String.valueOf(freightMoney));//应付运费
                    intent.putExtra("discountsMoney", String.valueOf(discountsMoney));//优惠金额
                    intent.putExtra("shiFuPay", String.valueOf(shiFuPay));//实付款
                    intent.putExtra("modeOfPayment", modeOfPayment + "");//支付方式
                    intent.putExtra("saleReturnPrice", saleReturnPrice + "");//返退金额
                    intent.putExtra("customerGiftId", customerGiftId);//优惠券id
                    intent.putExtra("addressId", addressId);//地址id
                    intent.putExtra("payPrice", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                    context.startActivity(intent);
                }
            });
            // Counts kinds of goods (sub-list size), not units, and shows the amount payable
            // rather than the real pay used by the single-goods total.
            holder.shopNumber.setText("共" + dataList.get(position).getSubList().size() + "种商品");
            holder.price.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100));
        }

        // Tapping the row area opens the order detail screen with status "4" and orderType "1".
        holder.llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 进入该订单的详情
                Intent intent = new Intent(context, ShowOrderActivity.class);
                intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());//订单编号
                intent.putExtra("shopName", dataList.get(position).getShopName());//店铺名称
                intent.putExtra("status", "4");//状态
                intent.putExtra("orderType", "1");
                intent.putExtra("freightMoney", String.valueOf(freightMoney));//应付运费
                intent.putExtra("discountsMoney", String.valueOf(discountsMoney));//优惠金额
                intent.putExtra("shiFuPay", String.valueOf(shiFuPay));//实付款
                intent.putExtra("modeOfPayment", modeOfPayment + "");//支付方式
                intent.putExtra("saleReturnPrice", saleReturnPrice + "");//返退金额
                intent.putExtra("customerGiftId", customerGiftId);//优惠券id
                intent.putExtra("addressId", addressId);//地址id
                intent.putExtra("payPrice", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                context.startActivity(intent);
            }
        });
        ///评价订单按钮
        holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至评价页面,
                Intent intent = new Intent(context, PingJiaShopActivity.class);
                intent.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                intent.putExtra("img", dataList.get(position).getSubList().get(0).getProductImg());
                intent.putExtra("goodsId", dataList.get(position).getSubList().get(0).getGoodsId());
                context.startActivity(intent);
            }
        });
        // nowPay is the multi-goods block's button relabelled "评价". It opens the same review
        // screen for the first goods.
        holder.nowPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至评价页面,
                Intent intent = new Intent(context, PingJiaShopActivity.class);
                intent.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                intent.putExtra("img", dataList.get(position).getSubList().get(0).getProductImg());
                intent.putExtra("goodsId", dataList.get(position).getSubList().get(0).getGoodsId());
                context.startActivity(intent);
            }
        });
        ///单商品再次购买，跳转至商品详情
        holder.reOneShopQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShopXiangQingActivity.class);
                intent.putExtra("goodsId", dataList.get(position).getSubList().get(0).getGoodsId());
                intent.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                intent.putExtra("shopId", dataList.get(position).getSubList().get(0).getShopId());
                context.startActivity(intent);
            }
        });
        ///再次购买的监听
        holder.quxiaoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只带上本订单的商品
                goodsPriceList.clear();
                goodsIdList.clear();
                goodsNumberList.clear();
                goodsNameList.clear();
                goodsImgList.clear();
                goodsSpecList.clear();
                // Unlike the six lists above, this one is local and built fresh on each click.
                ArrayList<String> packageTypeList = new ArrayList<>();
                // Each iteration appends to all seven lists, keeping them index-aligned: entry i
                // of each list describes goods i of the order.
                for (int i = 0; i < dataList.get(position).getSubList().size(); i++) {
                    goodsPriceList.add(String.valueOf(dataList.get(position).getSubList().get(i).getGoodsPrice()));
                    goodsIdList.add(dataList.get(position).getSubList().get(i).getGoodsId());
                    goodsNumberList.add(String.valueOf(dataList.get(position).getSubList().get(i).getGoodsNumber()));
                    goodsNameList.add(dataList.get(position).getSubList().get(i).getGoodsName());
                    goodsImgList.add(dataList.get(position).getSubList().get(i).getProductImg());
                    goodsSpecList.add(dataList.get(position).getSubList().get(i).getGoodsSpec());
                    packageTypeList.add(String.valueOf(dataList.get(position).getSubList().get(i).getIsPackage()));
                }
                // count is the number of goods lines, so an order with 3 lines sends "3", matching
                // the size of each list.
                int size = dataList.get(position).getSubList().size();
                Intent intent = new Intent(context, OrderInfoActivity.class);
                intent.putExtra("shopCarshopId", dataList.get(position).getShopId());
                intent.putExtra("type", "2");
                intent.putExtra("panValue", "");
                intent.putExtra("count", String.valueOf(size));

                intent.putStringArrayListExtra("goodsPriceList", goodsPriceList);
                intent.putStringArrayListExtra("goodsIdList", goodsIdList);
                // Only the first goods' spuNumber is sent, while the other goods data goes as full
                // lists.
                intent.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                intent.putStringArrayListExtra("goodsNumberList", goodsNumberList);
                intent.putStringArrayListExtra("goodsNameList", goodsNameList);
                intent.putStringArrayListExtra("goodsImgList", goodsImgList);
                intent.putStringArrayListExtra("goodsSpecList", goodsSpecList);
                intent.putStringArrayListExtra("packageTypeList", packageTypeList);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows whatever list getData last stored.
        return dataList.size();
    }

    /**
     * Fields are package-visible because FinishAdapter$ViewHolder_ViewBinding assigns them
     * directly. ButterKnife.bind in the constructor fills them once for each inflated row.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
