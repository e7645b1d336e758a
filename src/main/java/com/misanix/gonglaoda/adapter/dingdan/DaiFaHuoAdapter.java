/*
 * Shows a list of orders as cards in a RecyclerView, each labelled 待发货, and routes taps to order
 * detail, return request and chat screens. getData replaces the backing list and refreshes.
 * onBindViewHolder reads one order per position and picks either a single-item card or a
 * multi-item layout with a horizontal image strip driven by ImgAdapter. The return button's text,
 * enabled state and click target come from the return status of the order's sub items, which each
 * bind collects into three shared scratch lists. Click handlers capture the position and re-read
 * dataList when tapped, so the list must still hold that order at tap time.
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
import com.misanix.gonglaoda.activity.myincome.TuiHuoWeiFaHuoActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class DaiFaHuoAdapter extends RecyclerView.Adapter<DaiFaHuoAdapter.ViewHolder> {

    /**
     * Used for inflating, loading images and starting every activity, so it must be able to start
     * activities.
     */
    Context context;
    /**
     * Backing list. getData swaps in the caller's list reference, so later changes to that list
     * appear only after another notify call. It must not be null, because getItemCount reads its
     * size.
     */
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Holds only the image adapter built by the most recent multi-item bind; each such bind
     * replaces it.
     */
    ImgAdapter img_Adapter;

    /**
     * Scratch lists refilled at each bind with the return status, goods id and count of every sub
     * item, in sub item order. Their contents belong to whichever position was bound last.
     */
    List<Integer> subList = new ArrayList<>();
    List<Integer> numList = new ArrayList<>();
    List<String> goodsIdList = new ArrayList<>();

    public DaiFaHuoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Despite its name, this sets the data: it keeps the given list and redraws every row.
     */
    public void getData(List<MyOrderBean.DataBean.PageListBean.ObjBean> listBeans) {
        this.dataList = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and viewType is ignored. Inflating with attachToRoot
        // false lets the RecyclerView attach the view itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_dingdan_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Values read here are captured as finals so the click handlers below can send them as
        // extras.
        final int payType = dataList.get(position).getModeOfPayment();

        final String giftID = dataList.get(position).getCustomerGiftId();
        final String addressID = dataList.get(position).getAddressId();

        final int yunfei = dataList.get(position).getFreightMoney();
        final int shifu = dataList.get(position).getDiscountsMoney();
        final int jifen = dataList.get(position).getSaleReturnPrice();
        final int shiFuPay = dataList.get(position).getRealPay();

        // A freight of 0 shows "（包邮）". Any other value is in cents and shown in yuan, e.g. 800 gives
        // "（运费：8.00）", in both the single-item and the multi-item label.
        if (yunfei == 0) {
            holder.yunfei.setText("（包邮）");
            holder.reOneShopYunfei.setText("（包邮）");

        } else {
            holder.yunfei.setText("（运费：" + UtilBoxs.showNumber(yunfei, 100) + "）");
            holder.reOneShopYunfei.setText("（运费：" + UtilBoxs.showNumber(yunfei, 100) + "）");
        }


        holder.dianpuName.setText("订单编号：" + dataList.get(position).getOrderNumber());
        holder.dingdanType.setText("待发货");

        // Holders are reused, so both cancel buttons and both pay buttons are hidden first, and
        // only the branch below shows what this order needs.
        holder.reOneShopQuxiao.setVisibility(View.GONE);
        holder.quxiaoOrder.setVisibility(View.GONE);

        holder.reOneShopPay.setVisibility(View.GONE);

        holder.nowPay.setVisibility(View.GONE);

        // Exactly one sub item selects the single-item card. Any other count, including zero,
        // selects the multi-item layout.
        if (dataList.get(position).getSubList().size() == 1) {

            holder.reOneShop.setVisibility(View.VISIBLE);
            holder.reOneShopPay.setVisibility(View.VISIBLE);
            holder.duoShopLayout.setVisibility(View.GONE);


            // For payType 6 the return button stays hidden and prices are shown unscaled with a 积分
            // suffix. For example, price 250 and count 3 give "250积分" and "750积分". Other types
            // show the unit price and the real payment in yuan.
            if (payType == 6) {
                holder.reOneShopPay.setVisibility(View.GONE);

                holder.reOneShopPrice.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() + "积分");
                holder.reOneShopMoney.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() * dataList.get(position).getSubList().get(0).getGoodsNumber() + "积分");
            } else {

                holder.reOneShopPay.setText("申请退货");

                holder.reOneShopPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getSubList().get(0).getGoodsPrice(), 100));
                holder.reOneShopMoney.setText("￥" + UtilBoxs.showNumber(shiFuPay, 100));
            }
            // A missing or failed image falls back to the no_image drawable.
            Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getSubList().get(0).getProductImg())).error(R.mipmap.no_image).into(holder.dingdanShopImg);

            holder.reOneShopTitle.setText(dataList.get(position).getSubList().get(0).getProductName());
            holder.reOneShopGuige.setText(dataList.get(position).getSubList().get(0).getGoodsSpec());
            holder.reOneShopNumber.setText("X" + dataList.get(position).getSubList().get(0).getGoodsNumber());

            holder.reOneShopNumber2.setText("共" + dataList.get(position).getSubList().get(0).getGoodsNumber() + "件商品");
        } else {

            holder.reOneShop.setVisibility(View.GONE);
            holder.duoShopLayout.setVisibility(View.VISIBLE);
            holder.nowPay.setVisibility(View.VISIBLE);
            holder.nowPay.setText("申请退货");
            // A new layout manager and a new ImgAdapter are set on every bind of a multi-item row.
            holder.orderImgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            img_Adapter = new ImgAdapter(context, dataList.get(position).getSubList());
            holder.orderImgRecyclerView.setAdapter(img_Adapter);

            // Tapping the extra-goods entry in the strip opens the detail screen with orderType
            // "2". The row click further down sends the same extras with orderType "1".
            img_Adapter.setOnMoreGoodsClickListener(new ImgAdapter.MoreGoodsListener() {
                @Override
                public void onMoreGoodsClickListener() {

                    Intent intent = new Intent(context, ShowOrderActivity.class);
                    intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent.putExtra("shopName", dataList.get(position).getShopName());
                    intent.putExtra("status", "2");
                    intent.putExtra("orderType", "2");
                    intent.putExtra("freightMoney", String.valueOf(yunfei));
                    intent.putExtra("discountsMoney", String.valueOf(shifu));
                    intent.putExtra("shiFuPay", String.valueOf(shiFuPay));
                    intent.putExtra("modeOfPayment", payType + "");
                    intent.putExtra("saleReturnPrice", jifen + "");
                    intent.putExtra("customerGiftId", giftID);
                    intent.putExtra("addressId", addressID);
                    intent.putExtra("payPrice", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                    context.startActivity(intent);
                }
            });
            // Counts kinds of goods (sub items), not pieces. For example, two sub items of 3 and 1
            // pieces show "共2种商品".
            holder.shopNumber.setText("共" + dataList.get(position).getSubList().size() + "种商品");
            holder.price.setText("￥" + (UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
        }

        // Both return buttons are re-enabled because statuses 1 and 3 below disable them, and the
        // holder may come back for an order that allows a return.
        int recyclerSome = 0;
        subList.clear();
        goodsIdList.clear();
        numList.clear();
        holder.nowPay.setEnabled(true);
        holder.reOneShopPay.setEnabled(true);
        for (int i = 0; i < dataList.get(position).getSubList().size(); i++) {
            subList.add(dataList.get(position).getSubList().get(i).getIsSaleReturnSublist());
            goodsIdList.add(dataList.get(position).getSubList().get(i).getGoodsId());
            numList.add(dataList.get(position).getSubList().get(i).getGoodsNumber());
        }

        String goodsId = null;
        int goodsNum = 0;

        // Each pass overwrites the three values, so after the loop they hold the last sub item
        // only. For statuses [0, 1], recyclerSome ends as 1 and the row shows 退货中.... With no sub
        // items the loop does not run, so recyclerSome stays 0 and goodsId stays null.
        for (int i = 0; i < subList.size(); i++) {
            recyclerSome = subList.get(i);

            goodsId = goodsIdList.get(i);
            goodsNum = numList.get(i);
        }

        // Status 0 wires both return buttons to TuiHuoWeiFaHuoActivity with the last sub item's
        // goods id and count. The button text stays as set above.
        if (recyclerSome == 0) {

            final String finalGoodsId = goodsId;
            final int finalNum = goodsNum;

            holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, TuiHuoWeiFaHuoActivity.class);
                    intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent.putExtra("goodsId", finalGoodsId);
                    intent.putExtra("discountsMoney", "" + shifu);
                    intent.putExtra("freightMoney", yunfei + "");
                    intent.putExtra("goodsNum", finalNum + "");
                    intent.putExtra("shiFuPay", "" + shiFuPay);
                    context.startActivity(intent);

                }
            });

            holder.nowPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, TuiHuoWeiFaHuoActivity.class);
                    intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent.putExtra("goodsId", finalGoodsId);
                    intent.putExtra("goodsNum", finalNum + "");
                    intent.putExtra("discountsMoney", "" + shifu);
                    intent.putExtra("freightMoney", yunfei + "");
                    intent.putExtra("shiFuPay", "" + shiFuPay);
                    context.startActivity(intent);

                }
            });

        }

        // Status -1 relabels both buttons 被驳回 but keeps them tappable, with the same extras as
        // status 0.
        if (recyclerSome == -1) {
            holder.nowPay.setText("被驳回");
            holder.reOneShopPay.setText("被驳回");

            final String finalGoodsId = goodsId;
            final int finalNum = goodsNum;

            holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TuiHuoWeiFaHuoActivity.class);
                    intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent.putExtra("goodsId", finalGoodsId);
                    intent.putExtra("goodsNum", finalNum + "");
                    intent.putExtra("discountsMoney", "" + shifu);
                    intent.putExtra("freightMoney", yunfei + "");
                    intent.putExtra("shiFuPay", "" + shiFuPay);
                    context.startActivity(intent);
                }
            });

            holder.nowPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, TuiHuoWeiFaHuoActivity.class);
                    intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent.putExtra("goodsId", finalGoodsId);
                    intent.putExtra("goodsNum", finalNum + "");
                    intent.putExtra("discountsMoney", "" + shifu);
                    intent.putExtra("freightMoney", yunfei + "");
                    intent.putExtra("shiFuPay", "" + shiFuPay);
                    context.startActivity(intent);
                }
            });

        }
        // Status 1 disables both buttons and shows 退货中...; status 3 below does the same with 退货完成.
        // Other status values change neither text nor listeners here.
        if (recyclerSome == 1) {
            holder.nowPay.setEnabled(false);
            holder.reOneShopPay.setEnabled(false);
            holder.nowPay.setText("退货中...");
            holder.reOneShopPay.setText("退货中...");

        }
        if (recyclerSome == 3) {
            holder.nowPay.setEnabled(false);
            holder.reOneShopPay.setEnabled(false);
            holder.nowPay.setText("退货完成");
            holder.reOneShopPay.setText("退货完成");

        }

        // Both customer service buttons open ChatActivity with no extras, whichever layout is
        // showing.
        holder.reOneShopKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
            }

        });

        holder.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(context, ChatActivity.class);
                context.startActivity(intent);
            }

        });

        // Tapping the order body opens the detail screen. payPrice is the amount payable converted
        // by showNumber with divisor 100, while the other money extras are sent as raw integers in
        // strings.
        holder.llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShowOrderActivity.class);
                intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                intent.putExtra("shopName", dataList.get(position).getShopName());
                intent.putExtra("status", "2");
                intent.putExtra("orderType", "1");
                intent.putExtra("freightMoney", String.valueOf(yunfei));
                intent.putExtra("discountsMoney", String.valueOf(shifu));
                intent.putExtra("shiFuPay", String.valueOf(shiFuPay));
                intent.putExtra("modeOfPayment", payType + "");
                intent.putExtra("saleReturnPrice", jifen + "");
                intent.putExtra("customerGiftId", giftID);
                intent.putExtra("addressId", addressID);
                intent.putExtra("payPrice", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per order in dataList.
        return dataList.size();
    }


    /**
     * Its fields are filled by ButterKnife.bind in the constructor. Each field's view id comes
     * from its annotation, and every id must exist in all_dingdan_adapter.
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
        @BindView(R.id.rl_no2)
        RelativeLayout rlNo2;

        public ViewHolder(View view) {
            super(view);
            // Fills every annotated field, so all fields are ready as soon as the holder is
            // constructed.
            ButterKnife.bind(this, view);

        }
    }
}
