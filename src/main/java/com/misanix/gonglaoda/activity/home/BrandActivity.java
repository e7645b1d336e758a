/*
 * Shows a brand directory: an index-bar list of all brands, topped by one header row that shows
 * the same brands in a four-column grid. Nothing is built when the view is set up; initData first
 * fetches the brand list over HTTP and parses it with Gson. Only a response with code 200 fills
 * pinPaiList and then calls initTopAdapter, so the list and the header both read the same filled
 * list. Tapping a list row or a grid cell opens PinPaiXiangQingActivity with that brand's name in
 * the "brandName" extra.
 */
package com.misanix.gonglaoda.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.BrandHotAdapter;
import com.misanix.gonglaoda.adapter.home.ContactAdapter;
import com.misanix.gonglaoda.bean.home.HomePinPaiALLBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.inteface.IPinPaiHotListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class BrandActivity extends BaseActivity {
    @BindView(R.id.title_back)
    LinearLayout titleBack;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;

    private IndexableLayout indexableLayout;
    private ContactAdapter mAdapter;
    private BrandHotAdapter brandHotAdapter;
    private BannerHeaderAdapter mBannerHeaderAdapter;
    /**
     * Shared by ContactAdapter and the header's BrandHotAdapter, so both show the same brands in
     * the same order. It is only appended to and never cleared here, so calling initData a second
     * time would duplicate every brand.
     */
    List<HomePinPaiALLBean.PageDataBean> pinPaiList=new ArrayList<>();

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds titleBarTv and titleBack through BrandActivity_ViewBinding and connects the back
        // click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_brand;
    }

    @Override
    public void initView () {
        titleBarTv.setText("品牌中心");
        indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        // The request is asynchronous, so the IndexableLayout has no adapter until a successful
        // response calls initTopAdapter.
        initData();
    }

    private void initTopAdapter () {
        //1.设置头布局和索引栏悬浮头部
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.setCompareMode(0);
        List<String> mData = new ArrayList<>();
        // One empty entry makes the header adapter produce exactly one content row;
        // onBindContentViewHolder ignores the entity.
        mData.add("");
        // "↑" is the label this header gets in the index bar; the header has no separate title.
        mBannerHeaderAdapter = new BannerHeaderAdapter("↑", null, mData);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);

        //2.设置适配器
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);

        //4. 填充数据源
        mAdapter.setDatas(pinPaiList);
        //6. 设置OverlayView
        indexableLayout.setOverlayStyle_Center();
        //7.设置item点击事件
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<HomePinPaiALLBean.PageDataBean>() {
            @Override
            public void onItemClick (View v, int originalPosition, int currentPosition, HomePinPaiALLBean.PageDataBean indexEntity) {
                // Only non-negative positions open the detail screen.
                if (originalPosition >= 0) {
                    Intent intent=new Intent(BrandActivity.this,PinPaiXiangQingActivity.class);
                    intent.putExtra("brandName",indexEntity.getBrandName());

                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Supplies the single header row, which is a nested four-column grid of every brand in
     * pinPaiList.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE = 1;


        public BannerHeaderAdapter (String index, String indexTitle, List<String> datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder (ViewGroup parent) {
            View view = LayoutInflater.from(BrandActivity.this).inflate(R.layout.item_brand, parent, false);
            VH vh = new VH(view);
            // The divider is added when the holder is created, not when it is bound, so each
            // nested RecyclerView gets one decoration; adding it on every bind would stack
            // dividers.
            DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(BrandActivity.this,DividerItemDecoration.HORIZONTAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(BrandActivity.this,R.drawable.rv_item_drive));
            vh.brand_RecyclerView.addItemDecoration(dividerItemDecoration);
            return vh;
        }

        @Override
        public void onBindContentViewHolder (RecyclerView.ViewHolder holder, Object entity) {
            VH vh = (VH) holder;
            // Each bind builds a new BrandHotAdapter and overwrites the field, so the field always
            // holds the adapter of the row bound most recently.
            brandHotAdapter=new BrandHotAdapter(BrandActivity.this);
            vh.brand_RecyclerView.setAdapter(brandHotAdapter);
            vh.brand_RecyclerView.setLayoutManager(new GridLayoutManager(BrandActivity.this, 4));
           brandHotAdapter.getData(pinPaiList);
            brandHotAdapter.setOnPinPaiHotClickListener(new IPinPaiHotListener() {
                @Override
                public void onClickListener(int position) {
                    Intent intent=new Intent(BrandActivity.this,PinPaiXiangQingActivity.class);
                    // The grid position indexes pinPaiList directly, so this works only while the
                    // grid shows the list in its original order; for example, cell 5 opens
                    // pinPaiList.get(5).
                    intent.putExtra("brandName",pinPaiList.get(position).getBrandName());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemViewType () {
            return TYPE;
        }

        private class VH extends RecyclerView.ViewHolder {
            RecyclerView brand_RecyclerView;
            public VH (View itemView) {
                super(itemView);
                brand_RecyclerView= (RecyclerView) itemView.findViewById(R.id.brand_RecyclerView);
            }
        }
    }

    private void initData () {
        //加载品牌数据
        OkHttpUtils.get().url("http://api.example:8080/shop/brand/list/1/100/draw/paging/time/noway").build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse (String string, int i) {
                HomePinPaiALLBean logBean = new Gson().fromJson(string, HomePinPaiALLBean.class);
                // Any code other than 200 leaves pinPaiList empty and never builds the adapters,
                // so the screen stays blank.
                if (logBean.getCode() == 200) {
                    for (int i1 = 0; i1 < logBean.getPageData().size(); i1++) {
                        pinPaiList.add(logBean.getPageData().get(i1));
                    }
                    initTopAdapter();
                }
            }

        });
    }

    @OnClick(R.id.title_back)
    public void onViewClicked() {
               finish();
    }
}
