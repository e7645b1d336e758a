/*
 * Shows products for one brand, whose name comes from the brandName intent extra and is used for
 * the title and for both searches. initView sets up load-more, builds the two adapters, then
 * starts three separate requests: one banner image, a fixed first page of 10 items for the
 * horizontal row, and a paged list of 10 per page for the vertical list. Each load-more raises
 * page and asks for the next page, and the results are appended to botList, which is handed whole
 * to its adapter again. A join tap in the lower list sends one unit of that goods and sku to the
 * cart.
 */
package com.misanix.gonglaoda.activity.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.PinPaiChoiceAdapter;
import com.misanix.gonglaoda.adapter.home.PinPaiShopAdapter;
import com.misanix.gonglaoda.bean.home.BannerImgBean;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.bean.shopcar.JoinBuyCarBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 类描述: 聚品-品牌详情接口 根据品牌搜索
 **/
public class PinPaiXiangQingActivity extends BaseActivity {


    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.pinpai_text)
    TextView pinpaiText;
    @BindView(R.id.pinpai_choice_RecyclerView)
    RecyclerView pinpaiChoiceRecyclerView;
    @BindView(R.id.activity_pin_pai_xiang_qing)
    RelativeLayout activityPinPaiXiangQing;
    @BindView(R.id.pinpai_shop_RecyclerView)
    RecyclerView pinpaiShopRecyclerView;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.pinpai_banner)
    ImageView pinpaiBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    PinPaiChoiceAdapter choiceAdapter;//精选

    PinPaiShopAdapter shopAdapter;//其他
    /**
     * Stays empty only until initView reads the extra; if the extra is missing, the field becomes
     * null and that null is passed to both searches and set as the title.
     */
    String brandName = "";
    /**
     * topList and botList only grow, since nothing here clears them, so every successful response
     * is appended after what is already shown.
     */
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> topList = new ArrayList<>();
    List<HomeJinPinBean.DataBean.PageListBean.ObjBean> botList = new ArrayList<>();

    @Override
    public void initView() {
        brandName = getIntent().getStringExtra("brandName");
        titleBarTv.setText(brandName);
        initFresh();
        // The adapters must exist before initTop and initBot run, because those callbacks call
        // getData on them.
        initAdapter();
        initTopIcon();
        initTop();
        initBot();

    }

    private void initTopIcon() {
        OkHttpUtils.get().url("http://api.example:8080/mall//picture/getImgByPictureCategoryId/5").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Skips the work when the reply arrives after the screen is gone, because Glide
                // refuses to start a load for a destroyed activity.
                if (isDestroyed()) {
                    return;
                }
                BannerImgBean bean = new Gson().fromJson(response, BannerImgBean.class);
                // Only the first image of the list is used; the empty check keeps get(0) from
                // throwing when the category has no images.
                if (bean.getCode() == 200 && !bean.getData().getImgList().isEmpty()) {

                    String imgUrl = bean.getData().getImgList().get(0).getPictureUrl();
                    if(imgUrl==null||imgUrl.equals("")){
                        return;
                    }else{
                        Glide.with(PinPaiXiangQingActivity.this).load(imgUrl).into(pinpaiBanner);
                    }

                }
            }
        });
    }


    private void initFresh() {
        // Pull-down refresh is turned off, so the only gesture left is pulling up to load more.
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // The 500 ms delay runs on the UI thread, and finishLoadmore ends the spinner
                // right after the request is queued, not when its reply arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initBot();
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });
    }

    /**
     * This is the page number sent for the lower list. It starts at 1 and each load-more adds 1
     * before requesting, so the third load-more asks for page 4. A reply handed to onFail takes it
     * back.
     */
    int page = 1;

    private void initTop() {
        // The featured row always asks for page 1 with 10 items and is never paged further.
        RetrifitHelper.getInstanec(this).getRetrofit()
                .create(RetrofitService.class).searchBrand(brandName, "1", "10").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {

                HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);

                if (bean.getCode() == 200) {
                    // Copies each obj into topList in reply order; a reply with a code other than
                    // 200 leaves the row unchanged.
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        topList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    choiceAdapter.getData(topList);
                }
            }

            @Override
            public void onFail(String response) {

            }
        });

    }

    private void initBot() {

        // page is read when the call is built, so a load-more that raised it to 3 asks for page 3.
        RetrifitHelper.getInstanec(this).getRetrofit()
                .create(RetrofitService.class).searchBrandAll(brandName, String.valueOf(page), "10").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {

                HomeJinPinBean bean = new Gson().fromJson(response, HomeJinPinBean.class);
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().getPageList().getObj().size(); i++) {
                        botList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    shopAdapter.getData(botList);

                }
            }

            @Override
            public void onFail(String response) {
                // The guard keeps page from going below 1. A failed first load therefore leaves it
                // at 1, and the next load-more asks for page 2.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initAdapter() {
        // The featured row scrolls sideways, while the lower list below it is vertical.
        pinpaiChoiceRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        choiceAdapter = new PinPaiChoiceAdapter(this);
        pinpaiChoiceRecyclerView.setAdapter(choiceAdapter);
        pinpaiChoiceRecyclerView.setNestedScrollingEnabled(false);//禁止上下滑动

        shopAdapter = new PinPaiShopAdapter(this);
        pinpaiShopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        pinpaiShopRecyclerView.setAdapter(shopAdapter);
        pinpaiShopRecyclerView.setNestedScrollingEnabled(false);//禁止上下滑动

        // The click position is ignored; only goodsId and skuId go on to the cart request.
        shopAdapter.setOnJoinClickListener(new PinPaiShopAdapter.OnClickListener() {
            @Override
            public void onJoinClickListener(int position, String goodsId, String skuId) {
                joinShopCar(goodsId, skuId);
            }
        });
    }

    private void joinShopCar(String goodsId, String skuId) {

        // The quantity is always 1. Both result branches show the server's message, so the user
        // sees the reason on failure as well as on success.
        RetrifitHelper.getInstanec(this).getRetrofit()
                .create(RetrofitService.class).addToShopCart(goodsId, skuId, "1").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                JoinBuyCarBean bean = new Gson().fromJson(response, JoinBuyCarBean.class);
                if (bean.getCode() == 200) {
                    Toast.makeText(PinPaiXiangQingActivity.this, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(PinPaiXiangQingActivity.this, bean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onFail(String response) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pin_pai_xiang_qing;
    }


    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

}
