/*
 * Runs a flash-sale product page. Arguments are read in onCreate and the view is bound in
 * onCreateView. lazyLoad then fetches the product info for spuNumber and the saved customer. The
 * reply fills the title, prices, spec and stock from the goods entry whose id equals goodsId, and
 * loads the product images into the banner. detailsBean, stock and shopId, written by that reply,
 * are what onViewClicked later uses, so the spec dialog stays closed until a 200 reply has
 * arrived.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.StoreActivity;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.utils.JiaRuGouWuCheDialog2;
import com.misanix.gonglaoda.utils.LazyLoadFragment;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时抢购商品详情的"商品"页（ShopXiangQingXianShi5Activity 的第一个标签）。参数 goodsId、spuNumber、
 * shopId、qianggouPrice（抢购价，分）。显示轮播图、标题、抢购价和划掉的原价、规格、库存；
 * 点规格弹出 JiaRuGouWuCheDialog2（按抢购价和库存选数量，确定后发 GuiGeBean3 给宿主）；点店铺进 StoreActivity。
 */
public class ShopFragment2 extends LazyLoadFragment {
    ConvenientBanner shopBanner;
    TextView price;
    TextView originalPrice;
    TextView homeTimeOne;
    TextView homeTimeTwo;
    TextView homeTimeThree;
    TextView shopTitle;
    TextView shopPrice;
    TextView salesNum;
    TextView shopType;
    TextView shopChuhuori;
    TextView tvNo;
    TextView tvNo2;
    TextView shopGuigeNum;
    RelativeLayout shopGuige;
    TextView shopHaopingdu2;
    TextView pingjiaNum;
    RelativeLayout pingjiaRL;
    ImageView storeLogo;
    TextView storeName;
    TextView storeNameSmall;
    LinearLayout joinStore;
    TextView peopleNum;
    TextView allShopNum;
    TextView allShop;
    RecyclerView recommendRecyclerView;
    LinearLayout LL3;
    LinearLayout kefu;
    LinearLayout shopCollection;
    TextView joinShopcar;
    TextView buyNow;
    LinearLayout LL2;
    RelativeLayout RL;
    TextView evaluateTv;
    ImageView pingjiaImg;
    ImageView pingjiaImg2;
    ImageView pingjiaImg3;

    Unbinder unbinder;
    /**
     * shopId starts as the argument and is overwritten with the matching goods entry's shop id
     * once lazyLoad succeeds.
     */
    String goodsId, spuNumber, shopId, qianggouPrice;
    GoodDetailsBean detailsBean;
    /**
     * Stays 0 when goodsNumber is null or no goods entry matches goodsId. It is passed to the spec
     * dialog.
     */
    int stock;//该规格库存
    /**
     * Banner image URLs, filled by lazyLoad before setPages is called.
     */
    List<String> lunBoList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsId = getArguments().getString("goodsId");
        spuNumber = getArguments().getString("spuNumber");
        shopId = getArguments().getString("shopId");
        qianggouPrice = getArguments().getString("qianggouPrice");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //原价划线
        return view;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_shopmsg2;
    }

    @Override
    protected void lazyLoad() {
        String url = "http://api.shop.example:8080/mall/goods/getProductInfoByProductId?spuNumber=" + spuNumber
                + "&customerId=" + SaveUserId.usetId;
        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                GoodDetailsBean bean = new Gson().fromJson(response, GoodDetailsBean.class);
                // A non-200 reply leaves every view and detailsBean untouched.
                if (bean.getCode() != 200) {
                    return;
                }
                detailsBean = bean;
                salesNum.setText("总销售量" + bean.getData().getAmount() + "件");
                // productImg is one comma-separated string: "a.jpg,b.jpg" gives two banner pages,
                // each URL built by UtilBoxs.getImgUrl.
                for (String img : bean.getData().getProduct().getProductImg().split(",")) {
                    lunBoList.add(UtilBoxs.getImgUrl(img));
                }
                // Only the entry with the same goodsId fills the views. With no match, the title,
                // prices and stock keep their defaults.
                for (GoodDetailsBean.DataBean.GoodsBean goods : bean.getData().getGoods()) {
                    if (goods.getGoodsId().equals(goodsId)) {
                        shopId = goods.getShopId();
                        shopTitle.setText(goods.getGoodsName());
                        // The flash price comes from the qianggouPrice argument, not from the
                        // goods entry. Both prices go through UtilBoxs.showNumber with 100.
                        shopPrice.setText("￥" + UtilBoxs.showNumber(Integer.parseInt(qianggouPrice), 100));
                        originalPrice.setText("￥" + UtilBoxs.showNumber(goods.getGoodsPrice(), 100));
                        tvNo2.setText(goods.getGoodsSpec());
                        // goodsNumber is a string. null gives 0; "0" gives 缺货 and "12" gives 有货.
                        stock = goods.getGoodsNumber() == null ? 0 : Integer.parseInt(goods.getGoodsNumber());
                        shopType.setText(stock > 0 ? "有货" : "缺货");
                    }
                }
                // Pages are set only after the image list is complete. The banner shows its dots
                // and turns every 2000 ms.
                shopBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public Object createHolder() {
                        return new ImageHolder();
                    }
                }, lunBoList).setPointViewVisible(true).startTurning(2000);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.join_store:
                Intent intent = new Intent(getActivity(), StoreActivity.class);
                // Sends the current shopId, which after a successful load is the matching goods
                // entry's.
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            case R.id.shop_guige:
                // No dialog before a 200 reply, since the dialog needs the parsed details.
                if (detailsBean == null) {
                    return;
                }
                // Passes the flash price string, goodsId and the stock read by lazyLoad.
                new JiaRuGouWuCheDialog2(detailsBean, qianggouPrice, goodsId, stock, false)
                        .show(getFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One ImageView per banner page: createView builds it, then UpdateUI loads that page's URL
     * into it with Glide. FIT_CENTER keeps each whole image visible inside the page.
     */
    private class ImageHolder implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            Glide.with(context).load(data).into(imageView);
        }
    }
}
