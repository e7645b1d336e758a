/*
 * Fills a list of orders in the 生产中 (in production) state, and each row picks a single-item or a
 * multi-item layout from the size of the order's sub-item list. Callers hand orders in through
 * getData, which swaps the list and redraws. onBindViewHolder then sets texts, prices and freight
 * for one row, takes a return status from the last sub-item, and wires the return, detail and
 * customer service buttons to start other activities, passing the order's values as string extras.
 * The lists subList, numList and goodsIdList are scratch storage shared by every bind and cleared
 * at the start of each pass.
 */
package com.misanix.gonglaoda.adapter.dingdan;

import android.content.Context;
import android.content.Intent;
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
import com.sytatia.botkit.ChatActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.myincome.TuiHuoActivity;
import com.misanix.gonglaoda.activity.myincome.TuiHuoWeiFaHuoActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class ProductionAdapter extends RecyclerView.Adapter<ProductionAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount returns 0 before getData is called; getData then
     * replaces this reference with the caller's list.
     */
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Scratch lists refilled on each bind in parallel order: index i of subList, numList and
     * goodsIdList all come from the same sub-item i.
     */
    List<Integer> subList = new ArrayList<>();
    List<Integer> numList = new ArrayList<>();
    List<String> goodsIdList = new ArrayList<>();
    Context context;
    /**
     * Holds the ImgAdapter made by the latest multi-item bind; each such bind creates a new one
     * and sets it on that row's RecyclerView.
     */
    ImgAdapter img_Adapter;

    public ProductionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the list it is given and redraws every row; a null list would make getItemCount
     * throw, since it calls size on it.
     */
    public void getData(List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to RecyclerView.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.all_running_goods_adapter, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Amounts are ints in cents. Prices and freightMoney go through UtilBoxs.showNumber with 100.
        int modeOfPayment = dataList.get(position).getModeOfPayment();
        // These values are read at bind time and kept final so the click listeners below can
        // capture them.
        final String customerGiftId = dataList.get(position).getCustomerGiftId();
        final String addressId = dataList.get(position).getAddressId();
        final int freightMoney = dataList.get(position).getFreightMoney();
        final int discountsMoney = dataList.get(position).getDiscountsMoney();
        int saleReturnPrice = dataList.get(position).getSaleReturnPrice();
        int shiFuPay = dataList.get(position).getRealPay();

        // A freight of 0 shows 包邮 (free shipping) in both layouts; any other value, such as 1000,
        // shows 运费 followed by showNumber(1000, 100).
        if (freightMoney == 0) {
            holder.yunfei.setText("（包邮）");
            holder.reOneShopYunfei.setText("（包邮）");
        } else {
            holder.yunfei.setText("（运费：" + UtilBoxs.showNumber(freightMoney, 100) + "）");
            holder.reOneShopYunfei.setText("（运费：" + UtilBoxs.showNumber(freightMoney, 100) + "）");
        }
        holder.dianpuName.setText("订单编号：" + dataList.get(position).getOrderNumber());
        holder.dingdanType.setText("生产中");
        // Cancel and pay buttons of both layouts start hidden on every bind, because a recycled
        // holder may still show them; the layout branches below re-show only the ones they need.
        holder.reOneShopQuxiao.setVisibility(View.GONE);
        holder.quxiaoOrder.setVisibility(View.GONE);
        holder.reOneShopPay.setVisibility(View.GONE);
        holder.nowPay.setVisibility(View.GONE);
        // Only a size of exactly 1 uses the single-item layout; any other size, including an empty
        // sub-list, takes the multi-item branch.
        if (dataList.get(position).getSubList().size() == 1) {
            holder.reOneShop.setVisibility(View.VISIBLE);//单品一商家
            holder.duoShopLayout.setVisibility(View.GONE);//多品一商家
            // For points orders the price is printed as the raw integer with 积分, without
            // showNumber, and the total is price times count: a price of 50 and a count of 3 shows
            // 150积分.
            if (modeOfPayment == 6) {//更改   价格  显示积分价格
                holder.reOneShopPay.setVisibility(View.GONE);
                holder.reOneShopPrice.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() + "积分");//商品的原价
                holder.reOneShopMoney.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() * dataList.get(position).getSubList().get(0).getGoodsNumber() + "积分");
            } else {
                // Otherwise the total shown is the order's realPay through showNumber, not price
                // times count, so discounts and freight already in realPay are reflected.
                holder.reOneShopPay.setText("申请退货");
                holder.reOneShopPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getSubList().get(0).getGoodsPrice(), 100));//商品的原价
                holder.reOneShopMoney.setText("￥" + UtilBoxs.showNumber(shiFuPay, 100));//实付款
            }
            // This runs after both branches, so in the single-item layout the return button is
            // visible unless the order was paid with points. Its text comes from the status checks
            // below, or stays as last set.
            holder.reOneShopPay.setVisibility(modeOfPayment == 6 ? View.GONE : View.VISIBLE);
            // The image URL comes from UtilBoxs.getImgUrl, and Glide shows no_image if the load
            // fails.
            Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getSubList().get(0).getProductImg())).error(R.mipmap.no_image).into(holder.dingdanShopImg);//单独一商家图片
            holder.reOneShopTitle.setText(dataList.get(position).getSubList().get(0).getProductName());//单独一商家的内容
            holder.reOneShopGuige.setText(dataList.get(position).getSubList().get(0).getGoodsSpec());//单独一商家的规格
            holder.reOneShopNumber.setText("X" + dataList.get(position).getSubList().get(0).getGoodsNumber());//单独一商家的数量
            holder.reOneShopNumber2.setText("共" + dataList.get(position).getSubList().get(0).getGoodsNumber() + "件商品");//单独一商家的数量
        } else {
            holder.reOneShop.setVisibility(View.GONE);//单独显示一商家
            holder.duoShopLayout.setVisibility(View.VISIBLE);//显示多品一商家
            holder.nowPay.setVisibility(View.VISIBLE);
            holder.nowPay.setText("申请退货");
            // A fresh horizontal layout manager and ImgAdapter are set on each bind, so a recycled
            // row never shows the previous order's sub-items.
            holder.orderImgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            img_Adapter = new ImgAdapter(context, dataList.get(position).getSubList());
            holder.orderImgRecyclerView.setAdapter(img_Adapter);
            // Opens the order detail with orderType 2; amounts go as strings of their raw
            // integers, except payPrice, which is first passed through showNumber. The listener
            // reads dataList at click time with the bound position, so it sees whatever list
            // getData last stored.
            img_Adapter.setOnMoreGoodsClickListener(new ImgAdapter.MoreGoodsListener() {//多品一商店查看更多
                @Override
                public void onMoreGoodsClickListener() {
                    Intent intent2 = new Intent(context, ShowOrderActivity.class);
                    intent2.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent2.putExtra("shopName", dataList.get(position).getShopName());
                    intent2.putExtra("status", "2");
                    intent2.putExtra("orderType", "2");//1为单品一商家   2为多品一商家
                    intent2.putExtra("freightMoney", String.valueOf(freightMoney));
                    intent2.putExtra("discountsMoney", String.valueOf(discountsMoney));
                    intent2.putExtra("shiFuPay", String.valueOf(shiFuPay));
                    intent2.putExtra("modeOfPayment", modeOfPayment + "");
                    intent2.putExtra("saleReturnPrice", saleReturnPrice + "");
                    intent2.putExtra("customerGiftId", customerGiftId);//礼品券id
                    intent2.putExtra("addressId", addressId);//地址id
                    intent2.putExtra("payPrice", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                    context.startActivity(intent2);
                }
            });
            // Counts sub-items, not units: three sub-items of two pieces each show 共3种商品.
            holder.shopNumber.setText("共" + dataList.get(position).getSubList().size() + "种商品");//多品一商家的商店规格数量
            holder.price.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100));//应付款
        }
        // The scratch lists are shared across rows, so they are emptied before this row's
        // sub-items are copied in.
        subList.clear();
        goodsIdList.clear();
        numList.clear();
        for (int i = 0; i < dataList.get(position).getSubList().size(); i++) {
            subList.add(dataList.get(position).getSubList().get(i).getIsSaleReturnSublist());//退货状态
            goodsIdList.add(dataList.get(position).getSubList().get(i).getGoodsId());
            numList.add(dataList.get(position).getSubList().get(i).getGoodsNumber());
        }
        // 取最后一件子商品的退货状态、商品id和数量
        int isSaleReturnSublist = 0;
        int goodsNum = 0;
        String goodsId = null;
        // Each pass overwrites the three values, so they end as the last sub-item's; statuses [0,
        // 1] give 1. With an empty sub-list the loop never runs, the status stays 0 and goodsId
        // stays null.
        for (int i = 0; i < subList.size(); i++) {
            isSaleReturnSublist = subList.get(i);
            goodsId = goodsIdList.get(i);
            goodsNum = numList.get(i);
        }
        // Both buttons are re-enabled first, because a recycled holder may have been disabled by
        // status 1 or 3 on an earlier bind.
        holder.nowPay.setEnabled(true);
        holder.reOneShopPay.setEnabled(true);
        // Status 0 points both buttons at TuiHuoWeiFaHuoActivity for the last sub-item's goodsId
        // and count, keeping the 申请退货 text set by the layout branch.
        if (isSaleReturnSublist == 0) {
            // These final copies hold the same values as the originals; they exist only so the
            // anonymous listener can capture them.
            final int finalGoodsNum = goodsNum;
            final String finalGoodsId = goodsId;
            final int finalFreightMoney1 = freightMoney;
            final int finalShiFuPay1 = shiFuPay;
            holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(context, TuiHuoWeiFaHuoActivity.class);
                    intent2.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent2.putExtra("goodsId", finalGoodsId);
                    intent2.putExtra("goodsNum", finalGoodsNum + "");
                    intent2.putExtra("discountsMoney", discountsMoney + "");
                    intent2.putExtra("freightMoney", finalFreightMoney1 + "");
                    intent2.putExtra("shiFuPay", finalShiFuPay1 + "");
                    context.startActivity(intent2);
                }
            });
            final String finalGoodsId1 = goodsId;
            final int finalGoodsNum1 = goodsNum;
            final int finalFreightMoney = freightMoney;
            final int finalShiFuPay2 = shiFuPay;
            holder.nowPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(context, TuiHuoWeiFaHuoActivity.class);
                    intent2.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent2.putExtra("goodsId", finalGoodsId1);
                    intent2.putExtra("goodsNum", finalGoodsNum1 + "");
                    intent2.putExtra("discountsMoney", discountsMoney + "");
                    intent2.putExtra("freightMoney", finalFreightMoney + "");
                    intent2.putExtra("shiFuPay", finalShiFuPay2 + "");
                    context.startActivity(intent2);
                }
            });
        }
        // Status -1 relabels both buttons 被驳回 (rejected) and sends a new request to
        // TuiHuoActivity, which, unlike status 0, also receives saleReturnPrice.
        if (isSaleReturnSublist == -1) {
            holder.nowPay.setText("被驳回");
            holder.reOneShopPay.setText("被驳回");
            final int finalGoodsNum2 = goodsNum;
            final String finalGoodsId2 = goodsId;
            final int finalFreightMoney2 = freightMoney;
            final int finalShiFuPay3 = shiFuPay;
            holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(context, TuiHuoActivity.class);
                    intent2.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent2.putExtra("goodsId", finalGoodsId2);
                    intent2.putExtra("goodsNum", finalGoodsNum2 + "");
                    intent2.putExtra("discountsMoney", discountsMoney + "");
                    intent2.putExtra("freightMoney", finalFreightMoney2 + "");
                    intent2.putExtra("shiFuPay", finalShiFuPay3 + "");
                    intent2.putExtra("saleReturnPrice", saleReturnPrice + "");
                    context.startActivity(intent2);
                }
            });
            final String finalGoodsId3 = goodsId;
            final int finalGoodsNum3 = goodsNum;
            final int finalFreightMoney3 = freightMoney;
            final int finalShiFuPay5 = shiFuPay;
            holder.nowPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent2 = new Intent(context, TuiHuoActivity.class);
                    intent2.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent2.putExtra("goodsId", finalGoodsId3);
                    intent2.putExtra("goodsNum", finalGoodsNum3 + "");
                    intent2.putExtra("discountsMoney", discountsMoney + "");
                    intent2.putExtra("freightMoney", finalFreightMoney3 + "");
                    intent2.putExtra("shiFuPay", finalShiFuPay5 + "");
                    intent2.putExtra("saleReturnPrice", saleReturnPrice + "");
                    context.startActivity(intent2);
                }
            });
        }
        // Status 1 (return in progress) disables both buttons, so any listener left from an
        // earlier bind cannot fire.
        if (isSaleReturnSublist == 1) {//退货中
            holder.nowPay.setEnabled(false);
            holder.reOneShopPay.setEnabled(false);
            holder.nowPay.setText("退货中...");
            holder.reOneShopPay.setText("退货中...");
        }
        // Status 3 (return done) is handled like status 1 but with a different label. Any status
        // other than 0, -1, 1 or 3 changes neither the text nor the listeners.
        if (isSaleReturnSublist == 3) {//退货完成
            holder.nowPay.setEnabled(false);
            holder.reOneShopPay.setEnabled(false);
            holder.nowPay.setText("退货完成");
            holder.reOneShopPay.setText("退货完成");
        }


        final int finalFreightMoney4 = freightMoney;
        final int finalShiFuPay4 = shiFuPay;
        final int finalModeOfPayment = modeOfPayment;
        // Opens the same detail screen as the multi-item "more" listener but always passes
        // orderType 1, whichever layout the row uses.
        holder.llNo.setOnClickListener(new View.OnClickListener() {//去查看详情
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(context, ShowOrderActivity.class);
                intent2.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                intent2.putExtra("shopName", dataList.get(position).getShopName());
                intent2.putExtra("status", "2");
                intent2.putExtra("orderType", "1");//1为单品一商家   2为多品一商家
                intent2.putExtra("freightMoney", String.valueOf(finalFreightMoney4));
                intent2.putExtra("discountsMoney", String.valueOf(discountsMoney));
                intent2.putExtra("shiFuPay", String.valueOf(finalShiFuPay4));
                intent2.putExtra("modeOfPayment", finalModeOfPayment + "");
                intent2.putExtra("saleReturnPrice", saleReturnPrice + "");
                intent2.putExtra("customerGiftId", customerGiftId);//礼品券id
                intent2.putExtra("addressId", addressId);//地址id
                intent2.putExtra("payPrice", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                context.startActivity(intent2);
            }
        });
        // Both customer service buttons open ChatActivity with no extras, so the chat gets no
        // order context from this row.
        holder.reOneShopKefu.setOnClickListener(new View.OnClickListener() {//客服
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
            }
        });
        holder.kefu.setOnClickListener(new View.OnClickListener() {//客服
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list stored by getData, so it must stay non-null.
        return dataList.size();
    }

    /**
     * Fields are left package-private so the binding class in the same package can assign them
     * directly.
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
        @BindView(R.id.duoShopLayout)
        LinearLayout duoShopLayout;
        @BindView(R.id.yunfei)
        TextView yunfei;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.tv_no2)
        TextView tvNo2;
        @BindView(R.id.rl_no2)
        RelativeLayout rlNo2;
        @BindView(R.id.shop_number)
        TextView shopNumber;
        @BindView(R.id.nowPay)
        TextView nowPay;
        @BindView(R.id.quxiaoOrder)
        TextView quxiaoOrder;
        @BindView(R.id.kefu)
        TextView kefu;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView; a layout missing any of the ids throws
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
