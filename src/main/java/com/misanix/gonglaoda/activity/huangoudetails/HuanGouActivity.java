/*
 * Shows one integral-goods item, fetched by the id from the launching Intent, and lets the user
 * choose a quantity in a bottom popup and submit the redemption. initView reads the id and calls
 * initData. initData's response fills the shared fields (integral price, stock, goods and shop
 * ids, spec, image), sets the views, loads the description HTML and starts the banner.
 * onViewClicked opens payPop only when the stored stock is nonzero. The popup's confirm button
 * stores the quantity in numChange and calls pay, whose success response forwards those fields to
 * JiFenOrderInfoActivity.
 */
package com.misanix.gonglaoda.activity.huangoudetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopcar.JiFenOrderInfoActivity;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.jifenShop.JiFenShouMsgBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class HuanGouActivity extends BaseActivity {

    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.huanGou_banner)
    ConvenientBanner huanGouBanner;
    @BindView(R.id.shop_Title)
    TextView shopTitle;
    @BindView(R.id.jifen_price)
    TextView jifenPrice;
    @BindView(R.id.goodsPrice)
    TextView goodsPrice;
    @BindView(R.id.goodsSpec)
    TextView goodsSpec;
    @BindView(R.id.now_buy)
    TextView nowBuy;
    @BindView(R.id.jifenbuzu)
    TextView jifenbuzu;
    @BindView(R.id.activity_huan_gou)
    RelativeLayout activityHuanGou;
    @BindView(R.id.web)
    WebView web;

    /**
     * Banner image URLs. initData clears the list first and adds one entry per successful
     * response, so the banner shows a single image.
     */
    List<String> imgs = new ArrayList<>();
    /**
     * Id taken from the Intent extra "id". It ends both the detail request path and the redemption
     * request path.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        titleBarTv.setText("详情");
        // setFlags replaces every other paint flag on this TextView with strike-through alone, so
        // goodsPrice is drawn crossed out.
        goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Without the extra this is null, and string concatenation then puts the text "null" at
        // the end of the request path.
        id = getIntent().getStringExtra("id");
        initData();
    }

    /**
     * These fields are filled by initData's response and read later by onViewClicked, payPop and
     * pay. Until that response arrives they are null or 0, so a zero stock also blocks the buy
     * popup.
     */
    String goodsId;
    String shopId;
    String spuNumber;
    String guiGe;
    int theIntegral;
    int jiFenGoodsZongNum;
    private void initData() {
        // Clearing first stops a repeated call from stacking older images in front of the new one.
        imgs.clear();

        OkHttpUtils.get()
                .url("http://shop.example:8080/app/integralGoods/getIntegralGoodsById/" + id)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {

                    @Override
                    public void onResponse(String response, int id) {
                        JiFenShouMsgBean shouMsgBean = new Gson().fromJson(response, JiFenShouMsgBean.class);
                        // Only code 200 updates anything; any other code leaves fields and views
                        // untouched and shows no message.
                        if (shouMsgBean.getCode() == 200) {
                            theIntegral = shouMsgBean.getData().getIntegralGoods().getTheIntegral();
                            integralGoodsId = shouMsgBean.getData().getIntegralGoods().getIntegralGoodsId();
                            guiGe = shouMsgBean.getData().getGoods().getGoodsSpec();
                            // Stock count that onViewClicked checks before it opens the popup.
                            jiFenGoodsZongNum = shouMsgBean.getData().getIntegralGoods().getIntegralGoodsNumber();

                            shopId = shouMsgBean.getData().getGoods().getShopId();
                            spuNumber = shouMsgBean.getData().getGoods().getSpuNumber();
                            goodsId = shouMsgBean.getData().getGoods().getGoodsId();
                            // The same product image serves as the popup thumbnail, as the
                            // jiFenImg extra for the order screen, and as the banner's only page.
                            jiFenImg = UtilBoxs.getImgUrl(shouMsgBean.getData().getProductDesc().getProductImg());
                            imgs.add(UtilBoxs.getImgUrl(shouMsgBean.getData().getProductDesc().getProductImg()));

                            shopTitle.setText(shouMsgBean.getData().getGoods().getGoodsName());
                            // pay reads this text back as the price segment of its request path,
                            // so the view must hold only the bare number.
                            jifenPrice.setText(shouMsgBean.getData().getIntegralGoods().getTheIntegral() + "");


                            // The description markup is wrapped by getHtmlData and loaded with a
                            // null base URL, so relative links inside it have no host to resolve
                            // against.
                            String defaultSize = shouMsgBean.getData().getProductDesc().getProductDesc();
                            String s = getHtmlData(defaultSize);
                            web.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
                            // Runs only after imgs holds the image, because setPages receives the
                            // list at this point.
                            initBanner();//初始化轮播图
                        }
                    }
                });
    }


    /**
     * Each banner page is built by a new LocalImageHolderView; pages advance every 3000 ms and can
     * also be swiped by hand.
     */
    private void initBanner() {
        huanGouBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new LocalImageHolderView();
            }
        }, imgs)
                .setPointViewVisible(true)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .startTurning(3000)//自动翻页间隔3秒
                .setManualPageable(true);//设置为手动滑动

    }

    /**
     * Banner page holder. createView makes one ImageView stretched to fill the page, and UpdateUI
     * loads that page's URL into it, showing no_image if loading fails.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            Glide.with(context).load(data).error(R.mipmap.no_image).into(imageView);
        }
    }

    /**
     * The buy button depends on stock: with a stock of 5 it opens payPop, while a stock of 0, or
     * no response yet, shows the out-of-stock toast.
     */
    @OnClick({R.id.title_back, R.id.goodsSpec, R.id.now_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.goodsSpec:
                Toast.makeText(HuanGouActivity.this, "点击了", Toast.LENGTH_SHORT).show();
                break;
            case R.id.now_buy:
                if (jiFenGoodsZongNum != 0)
                    payPop();
                else Toast.makeText(HuanGouActivity.this, "库存不足", Toast.LENGTH_SHORT).show();

                break;
        }
    }


    private PopupWindow goodsSpecPop;
    String jiFenImg;
    /**
     * Quantity chosen in the popup, starting at 1. The minus, plus and confirm handlers write it,
     * and pay sends it to the order screen as a string.
     */
    int numChange = 1;
    String integralGoodsId;

    /**
     * Builds a new popup on every call. The window is dimmed to 0.5 alpha while the popup shows,
     * and its dismiss listener restores it to 1.
     */
    private void payPop() {

        //初始化pop
        final View goodsSpecView = LayoutInflater.from(HuanGouActivity.this).inflate(R.layout.dui_huan_pop, null);
        goodsSpecPop = new PopupWindow(goodsSpecView);
        goodsSpecPop.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        goodsSpecPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        goodsSpecPop.setOutsideTouchable(false);
        //点击其他地方消失
        goodsSpecPop.setFocusable(true);
        //初始化数据

        final ImageView goodsImg = goodsSpecView.findViewById(R.id.goods_img);//商品图片
        TextView priceBeFore = goodsSpecView.findViewById(R.id.price_before);//商品价格-兑换前
        TextView jian = goodsSpecView.findViewById(R.id.jian);//减√
        TextView jia = goodsSpecView.findViewById(R.id.jia);//加√
        TextView ok = goodsSpecView.findViewById(R.id.ok);

        LinearLayout closePop = goodsSpecView.findViewById(R.id.close_pop);
        final EditText input = goodsSpecView.findViewById(R.id.input);


        Glide.with(HuanGouActivity.this).load(jiFenImg).into(goodsImg);//初始化图片
        priceBeFore.setText(theIntegral + "");//初始化价格

        //           减号点击事件
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = input.getText().toString().trim();
                // An empty field counts as 1, and the value never drops below 1: 3 becomes 2,
                // while 1 stays 1.
                numChange = temp.isEmpty() ? 1 : Integer.parseInt(temp);
                if (numChange > 1) {
                    numChange--;
                }
                input.setText(Integer.toString(numChange));
            }
        });
//           加号点击事件
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = input.getText().toString().trim();
                // An empty field counts as 0, so one tap gives 1. The cap is 999: 998 becomes 999,
                // while 999 stays 999.
                numChange = temp.isEmpty() ? 0 : Integer.parseInt(temp);
                if (numChange < 999) {
                    numChange++;
                }
                input.setText(Integer.toString(numChange));
            }
        });
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, which restores full alpha before the
                // request starts. An empty field falls back to a quantity of 1.
                goodsSpecPop.dismiss();
                String temp = input.getText().toString().trim();
                numChange = temp.isEmpty() ? 1 : Integer.parseInt(temp);
                pay();

            }
        });


        //之前的布局显示为半透明状态
        setBackgroundAlpha(0.5f);
        //添加pop窗口关闭事件
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                goodsSpecPop.dismiss();
            }
        });

        View views = LayoutInflater.from(this).inflate(R.layout.activity_huan_gou, null);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it; this overrides the false set earlier.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);
        //设置PopupWindow外部区域是否可触摸
        goodsSpecPop.showAtLocation(views, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Sends the displayed integral price and the item id. On code 200 it opens
     * JiFenOrderInfoActivity with the stored goods data; otherwise it toasts the server message.
     */
    private void pay() {
        OkHttpUtils.get()
                .url("http://shop.example:8080/app/pay/integralRedemption/" + jifenPrice.getText() + "/" + id)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        SucessBean sucessBean = new Gson().fromJson(response, SucessBean.class);
                        if (sucessBean.getCode() == 200) {

                            Intent intent = new Intent(HuanGouActivity.this, JiFenOrderInfoActivity.class);
                            intent.putExtra("evenGoodsId", goodsId);
                            intent.putExtra("panValue", "2");
                            // Numeric extras are sent as strings; for example, a quantity of 3
                            // becomes "3".
                            intent.putExtra("evenGoodNum", String.valueOf(numChange));
                            intent.putExtra("evenGuigePrice", String.valueOf(theIntegral));
                            intent.putExtra("evenGuigeShopId", shopId);

                            intent.putExtra("type", "3");
                            intent.putExtra("shopTitle", shopTitle.getText().toString().trim());
                            intent.putExtra("jiFenImg", jiFenImg);
                            intent.putExtra("guiGe", guiGe);//商品规格
                            intent.putExtra("integralGoodsId", integralGoodsId);
                            intent.putExtra("spuNumber", spuNumber);

                            startActivity(intent);


                        } else
                            Toast.makeText(HuanGouActivity.this, sucessBean.getMsg() + "", Toast.LENGTH_SHORT).show();

                    }
                });
    }


    //声明一个方法用于设置黑屏蒙层
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    /**
     * Wraps a body fragment in a page with a device-width viewport and an img rule capping images
     * at 100% width, so large images fit the WebView. For example, "<p>x</p>" becomes head +
     * "<p>x</p>" + "</body></html>".
     */
    private String getHtmlData(String htmlContent) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + htmlContent + end;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huan_gou;
    }
}
