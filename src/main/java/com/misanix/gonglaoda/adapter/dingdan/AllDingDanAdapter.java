/*
 * Shows a list of shop orders, one row per order bean, with a text label and a button set chosen
 * by the order's status. onBindViewHolder fills the freight text, picks a single-item or
 * multi-item layout by the number of sub-items, and wires click handlers that branch on the same
 * status. Depending on status, those handlers open detail, payment, logistics, review, chat or
 * reorder screens, or send delete and confirm-receipt requests. A successful request removes that
 * order from dataList and refreshes the whole list. Each button has a twin, one in the single-item
 * layout (reOneShop*) and one in the multi-item layout (quxiaoOrder, nowPay, kefu), and both twins
 * are configured alike.
 */
package com.misanix.gonglaoda.adapter.dingdan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.misanix.gonglaoda.activity.me.ShowWuLiuActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderPayActivity;
import com.misanix.gonglaoda.activity.shopcar.ShowOrderActivity;
import com.misanix.gonglaoda.activity.shopmsg.PingJiaShopActivity;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.myorder.MyOrderBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * Each row's holder is bound by ButterKnife and refilled on every bind, so every view it shows
 * must be set again there.
 */
public class AllDingDanAdapter extends RecyclerView.Adapter<AllDingDanAdapter.ViewHolder> {
    /**
     * The orders being shown. getData replaces it, and successful delete and receipt calls remove
     * entries from it.
     */
    List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Used to inflate rows, load images through Glide, show Toasts and start every activity the
     * buttons open.
     */
    Context context;
    /**
     * Reassigned on each bind of a multi-item row, so it refers to the adapter of the row bound
     * last.
     */
    ImgAdapter imgAdapter;

    public AllDingDanAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself rather than a copy, then redraws all rows. Later removals in
     * this adapter therefore change the caller's list too.
     */
    public void getData(List<MyOrderBean.DataBean.PageListBean.ObjBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.all_dingdan_adapter, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Shared buffers for the quxiaoOrder "buy again" click. They are cleared and refilled on each
     * such click, then handed to the next screen.
     */
    ArrayList<String> goodsPriceList = new ArrayList<>();
    ArrayList<String> goodsIdList = new ArrayList<>();
    ArrayList<String> goodsNumberList = new ArrayList<>();
    ArrayList<String> goodsSpecList = new ArrayList<>();
    ArrayList<String> goodsNameList = new ArrayList<>();
    ArrayList<String> goodsImgList = new ArrayList<>();


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // These values are read once per bind and captured by the click listeners below, so each
        // listener uses the order that was bound at that time.
        int modeOfPayment = dataList.get(position).getModeOfPayment();
        final String customerGiftId = dataList.get(position).getCustomerGiftId();
        final String postid = dataList.get(position).getCourierNumber();
        final String addressId = dataList.get(position).getAddressId();
        final String expressCompany = dataList.get(position).getExpressCompany();
        final int freightMoney = dataList.get(position).getFreightMoney();
        final int discountsMoney = dataList.get(position).getDiscountsMoney();
        final int saleReturnPrice = dataList.get(position).getSaleReturnPrice();
        final int shiFuPay = dataList.get(position).getRealPay();
        // Zero freight shows the free-shipping label. Any other value is in cents and goes through
        // showNumber as the prices do, so 500 shows as "（运费：5.00）".
        if (freightMoney == 0) {
            holder.yunfei.setText("（包邮）");
            holder.reOneShopYunfei.setText("（包邮）");
        } else {
            holder.yunfei.setText("（运费：" + UtilBoxs.showNumber(freightMoney, 100) + "）");
            holder.reOneShopYunfei.setText("（运费：" + UtilBoxs.showNumber(freightMoney, 100) + "）");
        }
        // Concatenating with an empty string makes setText take the text of the value.
        holder.dianpuName.setText("" + dataList.get(position).getShopName());
        final int orderStatus = dataList.get(position).getOrderStatus();
        // The status codes are 1 for awaiting payment, 2 for awaiting shipment, 3 for awaiting
        // receipt, 4 for completed and 6 for in production. Each case sets the status label and
        // the visibility, text and style of both twins of every button. Any other status matches
        // no case and leaves these views as the holder last had them.
        switch (orderStatus) {
            case 1:
                holder.dingdanType.setText("待付款");
                holder.reOneShopKefu.setVisibility(View.VISIBLE);
                holder.kefu.setVisibility(View.VISIBLE);
                holder.reOneShopKefu.setText("联系客服");
                holder.kefu.setText("联系客服");

                holder.reOneShopQuxiao.setVisibility(View.VISIBLE);
                holder.quxiaoOrder.setVisibility(View.VISIBLE);
                holder.reOneShopQuxiao.setText("取消订单");
                holder.quxiaoOrder.setText("取消订单");
                // Text color and background are set again in cases 1 and 3 because a recycled
                // holder may still carry the orange style that case 4 applies.
                holder.quxiaoOrder.setTextColor(Color.parseColor("#333333"));
                holder.quxiaoOrder.setBackgroundResource(R.drawable.dingdan_black_bg);
                holder.reOneShopQuxiao.setBackgroundResource(R.drawable.dingdan_black_bg);
                holder.reOneShopQuxiao.setTextColor(Color.parseColor("#333333"));

                holder.reOneShopPay.setVisibility(View.VISIBLE);
                holder.nowPay.setVisibility(View.VISIBLE);
                holder.reOneShopPay.setText("去付款");
                holder.nowPay.setText("去付款");
                break;
            case 2:
                // Only the customer-service buttons remain. Their text is not set here, so it is
                // whatever the holder already shows.
                holder.dingdanType.setText("待发货");
                holder.reOneShopQuxiao.setVisibility(View.GONE);
                holder.quxiaoOrder.setVisibility(View.GONE);
                holder.reOneShopPay.setVisibility(View.GONE);
                holder.nowPay.setVisibility(View.GONE);
                holder.reOneShopKefu.setVisibility(View.VISIBLE);
                holder.kefu.setVisibility(View.VISIBLE);

                break;
            case 3:
                holder.dingdanType.setText("待收货");

                // The left button becomes "view logistics" and the right one becomes "confirm
                // receipt". Their click handlers below branch on the same status 3.
                holder.reOneShopQuxiao.setVisibility(View.VISIBLE);
                holder.quxiaoOrder.setVisibility(View.VISIBLE);
                holder.reOneShopQuxiao.setText("查看物流");
                holder.quxiaoOrder.setText("查看物流");
                holder.quxiaoOrder.setTextColor(Color.parseColor("#333333"));
                holder.quxiaoOrder.setBackgroundResource(R.drawable.dingdan_black_bg);
                holder.reOneShopQuxiao.setBackgroundResource(R.drawable.dingdan_black_bg);
                holder.reOneShopQuxiao.setTextColor(Color.parseColor("#333333"));

                holder.reOneShopPay.setVisibility(View.VISIBLE);
                holder.nowPay.setVisibility(View.VISIBLE);
                holder.reOneShopKefu.setVisibility(View.VISIBLE);
                holder.kefu.setVisibility(View.VISIBLE);

                holder.reOneShopPay.setText("确认收货");
                holder.nowPay.setText("确认收货");
                break;
            case 4:
                // Made visible before the label change, then the pay and service buttons are
                // hidden further down, so only the orange "buy again" button stays.
                holder.reOneShopQuxiao.setVisibility(View.VISIBLE);
                holder.quxiaoOrder.setVisibility(View.VISIBLE);

                holder.reOneShopPay.setVisibility(View.VISIBLE);
                holder.nowPay.setVisibility(View.VISIBLE);
                holder.dingdanType.setText("交易完成");
                holder.reOneShopQuxiao.setText("再次购买");
                holder.quxiaoOrder.setText("再次购买");
                holder.quxiaoOrder.setTextColor(Color.parseColor("#F88E20"));
                holder.quxiaoOrder.setBackgroundResource(R.drawable.order_info_buy_bg);
                holder.reOneShopQuxiao.setBackgroundResource(R.drawable.order_info_buy_bg);
                holder.reOneShopQuxiao.setTextColor(Color.parseColor("#F88E20"));

                holder.reOneShopPay.setVisibility(View.GONE);
                holder.nowPay.setVisibility(View.GONE);
                holder.reOneShopKefu.setVisibility(View.GONE);
                holder.kefu.setVisibility(View.GONE);
                break;
            case 6:
                holder.reOneShopQuxiao.setVisibility(View.GONE);
                holder.quxiaoOrder.setVisibility(View.GONE);
                holder.reOneShopPay.setVisibility(View.GONE);
                holder.nowPay.setVisibility(View.GONE);
                holder.dingdanType.setText("生产中");
                holder.reOneShopKefu.setVisibility(View.GONE);
                holder.kefu.setVisibility(View.GONE);
                break;
        }
        // Exactly one sub-item uses the inline single-item layout. Any other count, zero included,
        // uses the horizontal thumbnail strip.
        if (dataList.get(position).getSubList().size() == 1) {
            holder.reOneShop.setVisibility(View.VISIBLE);
            holder.duoShopLayout.setVisibility(View.GONE);
            // Payment mode 6 shows points. The unit price and price times quantity are printed as
            // plain numbers, so price 120 and quantity 3 give "120积分" and "360积分". Other modes
            // show the price in cents through showNumber, so 1999 shows as ￥19.99. The total shown
            // is realPay, not price times quantity.
            if (modeOfPayment == 6) {
                holder.reOneShopPrice.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() + "积分");
                holder.reOneShopMoney.setText(dataList.get(position).getSubList().get(0).getGoodsPrice() * dataList.get(position).getSubList().get(0).getGoodsNumber() + "积分");
            } else {
                holder.reOneShopPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getSubList().get(0).getGoodsPrice(), 100));
                holder.reOneShopMoney.setText("￥" + UtilBoxs.showNumber(shiFuPay, 100));
            }

            // The image path is turned into a URL by UtilBoxs.getImgUrl, and the no_image
            // placeholder is shown if loading fails.
            Glide.with(context).load(UtilBoxs.getImgUrl(dataList.get(position).getSubList().get(0).getProductImg())).error(R.mipmap.no_image).into(holder.dingdanShopImg);
            holder.reOneShopTitle.setText(dataList.get(position).getSubList().get(0).getProductName());
            holder.reOneShopGuige.setText(dataList.get(position).getSubList().get(0).getGoodsSpec());
            holder.reOneShopNumber.setText("X" + dataList.get(position).getSubList().get(0).getGoodsNumber());
            // Both the "X n" tag and the total line use the one item's quantity.
            holder.reOneShopNumber2.setText("共" + dataList.get(position).getSubList().get(0).getGoodsNumber() + "件商品");

        } else {
            holder.reOneShop.setVisibility(View.GONE);
            holder.duoShopLayout.setVisibility(View.VISIBLE);
            // A new LayoutManager and ImgAdapter are created on every bind, so a recycled holder
            // shows this order's items and no others.
            holder.orderImgRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            imgAdapter = new ImgAdapter(context, dataList.get(position).getSubList());
            holder.orderImgRecyclerView.setAdapter(imgAdapter);
            // The "see all" callback from the thumbnail strip opens the order detail screen with
            // orderType "2", while the row click below sends "1". Money extras are raw cents
            // turned into strings, and payPrice is the formatted amount payable.
            imgAdapter.setOnMoreGoodsClickListener(new ImgAdapter.MoreGoodsListener() {
                @Override
                public void onMoreGoodsClickListener() {
                    //查看全部
                    Intent intent = new Intent(context, ShowOrderActivity.class);
                    intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                    intent.putExtra("shopName", dataList.get(position).getShopName());
                    intent.putExtra("status", orderStatus + "");
                    intent.putExtra("orderType", "2");
                    intent.putExtra("freightMoney", String.valueOf(freightMoney));
                    intent.putExtra("discountsMoney", String.valueOf(discountsMoney));
                    intent.putExtra("shiFuPay", String.valueOf(shiFuPay));
                    intent.putExtra("modeOfPayment", modeOfPayment + "");
                    intent.putExtra("saleReturnPrice", saleReturnPrice + "");
                    intent.putExtra("customerGiftId", customerGiftId);
                    intent.putExtra("addressId", addressId);
                    intent.putExtra("payPrice",String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                    context.startActivity(intent);
                }
            });
            // Counts the distinct items in the order, not the sum of their quantities.
            holder.shopNumber.setText("共" + dataList.get(position).getSubList().size() + "种商品");
            holder.price.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100));
        }
        // A tap anywhere on the row opens the order detail screen for any status, with the same
        // extras as "see all" except orderType.
        holder.llNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ShowOrderActivity.class);
                intent.putExtra("orderNumber", dataList.get(position).getOrderNumber());
                intent.putExtra("shopName", dataList.get(position).getShopName());
                intent.putExtra("status", orderStatus + "");
                intent.putExtra("orderType", "1");
                intent.putExtra("freightMoney", String.valueOf(freightMoney));
                intent.putExtra("discountsMoney", String.valueOf(discountsMoney));
                intent.putExtra("shiFuPay", String.valueOf(shiFuPay));
                intent.putExtra("customerGiftId", customerGiftId);
                intent.putExtra("addressId", addressId);
                intent.putExtra("modeOfPayment", modeOfPayment + "");
                intent.putExtra("saleReturnPrice", saleReturnPrice + "");
                intent.putExtra("payPrice",String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                context.startActivity(intent);
            }
        });
        // Status 1 deletes the order, 3 opens the tracking page and 4 starts a reorder. Status 2
        // and every other value do nothing.
        holder.quxiaoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (orderStatus) {
                    case 1:
                        deleOrder(dataList.get(position).getOrderNumber(), position);
                        break;
                    case 2:

                        break;
                    case 3:
                        //查看物流
                        String url = "https://m.kuaidi100.com/index_all.html?type=" + expressCompany + "&postid=" + postid + "#result";
                        Intent intent = new Intent(context, ShowWuLiuActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                        break;
                    case 4:
                        //再次购买
                        goodsPriceList.clear();
                        goodsIdList.clear();
                        goodsNumberList.clear();
                        goodsNameList.clear();
                        goodsImgList.clear();
                        goodsSpecList.clear();
                        ArrayList<String> packageTypeList = new ArrayList<>();
                        // Adds one entry per sub-item to each of the seven lists, so index i in
                        // every list describes the same item. packageTypeList is built fresh on
                        // each click.
                        for (int i = 0; i < dataList.get(position).getSubList().size(); i++) {
                            goodsPriceList.add(String.valueOf(dataList.get(position).getSubList().get(i).getGoodsPrice()));
                            goodsIdList.add(dataList.get(position).getSubList().get(i).getGoodsId());
                            goodsNumberList.add(String.valueOf(dataList.get(position).getSubList().get(i).getGoodsNumber()));
                            goodsNameList.add(dataList.get(position).getSubList().get(i).getGoodsName());
                            goodsImgList.add(dataList.get(position).getSubList().get(i).getProductImg());
                            goodsSpecList.add(dataList.get(position).getSubList().get(i).getGoodsSpec());
                            packageTypeList.add(String.valueOf(dataList.get(position).getSubList().get(i).getIsPackage()));
                        }
                        // count equals the length of each list. spuNumber is taken from the first
                        // item only, and panValue is sent empty.
                        int count = dataList.get(position).getSubList().size();
                        Intent intent1 = new Intent(context, OrderInfoActivity.class);
                        intent1.putExtra("shopCarshopId", dataList.get(position).getShopId());
                        intent1.putExtra("type", "2");
                        intent1.putExtra("panValue", "");
                        intent1.putExtra("count", String.valueOf(count));

                        intent1.putStringArrayListExtra("goodsPriceList", goodsPriceList);
                        intent1.putStringArrayListExtra("goodsIdList", goodsIdList);
                        intent1.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                        intent1.putStringArrayListExtra("goodsNumberList", goodsNumberList);
                        intent1.putStringArrayListExtra("goodsNameList", goodsNameList);
                        intent1.putStringArrayListExtra("goodsImgList", goodsImgList);
                        intent1.putStringArrayListExtra("goodsSpecList", goodsSpecList);
                        intent1.putStringArrayListExtra("packageTypeList", packageTypeList);
                        context.startActivity(intent1);
                        break;
                }
            }
        });
        // Single-item twin of quxiaoOrder. Status 4 here opens the detail page of the first
        // sub-item, which is the only one in this layout, instead of the reorder screen.
        holder.reOneShopQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (orderStatus) {
                    case 1:
                        dele(dataList.get(position).getOrderNumber(), position);
                        break;
                    case 2:

                        break;
                    case 3:
                        //查看物流
                        String url = "https://m.kuaidi100.com/index_all.html?type=" + expressCompany + "&postid=" + postid + "#result";
                        Intent intent = new Intent(context, ShowWuLiuActivity.class);
                        intent.putExtra("url", url);
                        context.startActivity(intent);
                        break;
                    case 4:
                        //再次购买
                        Intent intent1 = new Intent(context, ShopXiangQingActivity.class);
                        intent1.putExtra("goodsId", dataList.get(position).getSubList().get(0).getGoodsId());
                        intent1.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                        intent1.putExtra("shopId", dataList.get(position).getSubList().get(0).getShopId());
                        context.startActivity(intent1);
                        break;
                }
            }
        });
        // Status 1 opens payment, 3 confirms receipt and 4 opens the review screen. Status 2 and
        // every other value do nothing.
        holder.reOneShopPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (orderStatus) {
                    case 1:
                        Intent intent = new Intent(context, OrderPayActivity.class);
                        // Sends the formatted amountPayable, and source "1" (a goods order).
                        intent.putExtra("payMoney", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                        intent.putExtra("oderNumber", dataList.get(position).getOrderNumber());
                        intent.putExtra("source","1");
                        context.startActivity(intent);
                        break;
                    case 2:

                        break;
                    case 3:
                        //确认收货
                        sendShouHuo(dataList.get(position).getOrderNumber(), position, dataList.get(position).getOrderId());
                        break;
                    case 4:
                        Intent intent2 = new Intent(context, PingJiaShopActivity.class);
                        // The review page gets the first item's spuNumber, image and goodsId.
                        intent2.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                        intent2.putExtra("img", dataList.get(position).getSubList().get(0).getProductImg());
                        intent2.putExtra("goodsId", dataList.get(position).getSubList().get(0).getGoodsId());
                        context.startActivity(intent2);
                        break;
                }
            }
        });
        // Multi-item twin of reOneShopPay. It branches on the same status codes.
        holder.nowPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (orderStatus) {
                    case 1:
                        // Same as reOneShopPay.
                        Intent intent = new Intent(context, OrderPayActivity.class);
                        intent.putExtra("payMoney", String.valueOf(UtilBoxs.showNumber(dataList.get(position).getAmountPayable(), 100)));
                        intent.putExtra("oderNumber", dataList.get(position).getOrderNumber());
                        intent.putExtra("source", "1");
                        context.startActivity(intent);
                        break;
                    case 2:

                        break;
                    case 3:
                        //确认收货
                        sendShouHuo(dataList.get(position).getOrderNumber(), position, dataList.get(position).getOrderId());
                        break;
                    case 4:
                        Intent intent2 = new Intent(context, PingJiaShopActivity.class);
                        intent2.putExtra("spuNumber", dataList.get(position).getSubList().get(0).getSpuNumber());
                        intent2.putExtra("img", dataList.get(position).getSubList().get(0).getProductImg());
                        intent2.putExtra("goodsId", dataList.get(position).getSubList().get(0).getGoodsId());
                        context.startActivity(intent2);
                        break;
                }
            }
        });
        // Both service buttons open ChatActivity with no extras, so the chat screen gets no order
        // details.
        holder.reOneShopKefu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, ChatActivity.class);
                        context.startActivity(intent);
                    }
                });
        holder.kefu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, ChatActivity.class);
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * Sends a GET request to the delete endpoint with the order number as a query parameter. The
     * order object is captured before the request so the later remove deletes that object and not
     * whatever sits at position once the reply arrives.
     */
    private void dele(String oederNumber, final int position) {
        final MyOrderBean.DataBean.PageListBean.ObjBean order = dataList.get(position);
        String url = "http://shop-api.example:8080/shop/order/delete?orderNumber=" + oederNumber;
        OkHttpUtils.get().url(url).params(null)
                .build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                // The reply is parsed as a SucessBean. Code 200 removes the row and refreshes, and
                // any other code only shows the server's message.
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                if (bean.getCode() == 200) {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    dataList.remove(order);
                    notifyDataSetChanged();
                }else {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Used by the multi-item quxiaoOrder button. It sends the same request and handles the reply
     * the same way as dele.
     */
    private void deleOrder(String oederNumber, final int position) {
        final MyOrderBean.DataBean.PageListBean.ObjBean order = dataList.get(position);
        String url = "http://shop-api.example:8080/shop/order/delete?orderNumber=" + oederNumber;
        OkHttpUtils.get().url(url).params(null)
                .build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                SucessBean bean = new Gson().fromJson(response, SucessBean.class);
                if (bean.getCode() == 200) {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                    dataList.remove(order);
                    notifyDataSetChanged();

                }else {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Confirms receipt through the Retrofit service. It sends the order number, the literal "4"
     * (the code this adapter shows as completed) and the order id, and runs asynchronously through
     * enqueue.
     */
    public void sendShouHuo(String oederNumber, final int positon, String orderId) {
        final MyOrderBean.DataBean.PageListBean.ObjBean order = dataList.get(positon);
        // 利用Retrofit create() 方法获得接口所定义功能的实例
        RetrofitService service = RetrifitHelper.getInstanec(context).getRetrofit().create(RetrofitService.class);
        Call<ResponseBody> call = service.shouhuo(oederNumber, "4", orderId);
        call.enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {

                // Code 200 removes the captured order and redraws the list before showing the
                // message. Any other code keeps the row and only shows the message.
                SucessBean bean = new Gson().fromJson(data, SucessBean.class);
                if (bean.getCode() == 200) {
                    dataList.remove(order);
                    notifyDataSetChanged();
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            // A failure leaves the row in place and shows the error.
            @Override
            public void onFail(String error) {
                Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Follows dataList, so removals here change the row count at the next
        // notifyDataSetChanged.
        return dataList.size();
    }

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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The fields stay null until this call fills them. The returned Unbinder is not kept,
            // so the bindings last as long as the holder.
            ButterKnife.bind(this, itemView);
        }
    }

}
