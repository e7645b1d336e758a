/*
 * Shows a paged list of demands in a RecyclerView, fetched from the demand service by customer id,
 * or by artisan id when xuQiuLeiXing is "2". onCreate reads the arguments that inNew stored. The
 * first page is requested 200 ms after the fragment first becomes visible, and every pull-up
 * load-more asks for the following page. Successful responses are appended to dataList and the
 * full list goes to the adapter; an empty first page replaces the waiting layout with the empty
 * layout. Creating the view also fetches the artisan id again.
 */
package com.misanix.gonglaoda.fragment.home.demand;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.home.JieJueZhongAdapter;
import com.misanix.gonglaoda.bean.need.GetUserNeedBean;
import com.misanix.gonglaoda.bean.need.JiGongXuQiuTypeBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.SaveUserId;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 解决中
 */
public class JieJueZhongFragment extends Fragment {

    @BindView(R.id.need_RecyclerView)
    RecyclerView needRecyclerView;
    @BindView(R.id.shuaxin)
    SmartRefreshLayout shuaxin;
    @BindView(R.id.wait_layout)
    LinearLayout waitLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    JieJueZhongAdapter adapter;
    Unbinder unbinder;
    String userId = SaveUserId.usetId;
    /**
     * Page number sent with a page size of 10; it starts at 1 and grows by one per load-more, so
     * the third load-more requests page 4.
     */
    int page = 1;
    String status;
    String xuQiuLeiXing = "1";
    /**
     * Cleared on the first visible hint, so only that first visibility triggers the initial
     * request.
     */
    Boolean isShow = true;
    /**
     * Accumulates items from every page and survives view recreation, which lets initView refill a
     * new adapter.
     */
    List<GetUserNeedBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * 1 until the first load-more, then 2. Only when it is 1 does an empty response switch to the
     * empty layout.
     */
    int type = 1;
    String JiGongId;

    /**
     * Puts the three values under the keys onCreate reads. Without these arguments getArguments()
     * is null and onCreate throws.
     */
    public static JieJueZhongFragment inNew(String status,String xuQiuLeiXing,String jiGongId) {
        JieJueZhongFragment newFragment = new JieJueZhongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status",status);
        bundle.putString("xuQiuLeiXing",xuQiuLeiXing);
        bundle.putString("JiGongId",jiGongId);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isShow==true&&isVisibleToUser==true){
            isShow = false;
            // Runs on the current thread's Looper after 200 ms and picks the endpoint when it
            // runs: "2" loads by artisan id, any other value by customer id.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (xuQiuLeiXing.equals("2")){
                        initData2();
                    }else {
                        initData();
                    }
                }
            },200);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate; a null xuQiuLeiXing becomes "1", so the later equals calls
        // always have a value.
        status = getArguments().getString("status");
        xuQiuLeiXing = getArguments().getString("xuQiuLeiXing");
        if (xuQiuLeiXing==null){
            xuQiuLeiXing = "1";
        }
        JiGongId = getArguments().getString("JiGongId");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xuqiu,null);
        // Binding comes first because initFresh and initView use the views, and the adapter from
        // initView must exist before any response reaches adapter.getData.
        unbinder = ButterKnife.bind(this,view);
        initFresh();
        initView();
        initJiGongId();
        return view;
    }

    /**
     * Looks up the artisan belonging to the stored customer id. A code 200 response overwrites
     * JiGongId; any other code leaves the inNew value in place.
     */
    private void initJiGongId(){
        Map<String,String> map = new HashMap<>();
        map.put("customerId", SaveUserId.usetId);
        OkHttpUtils.get().url("http://api.example:8080/app/artisan/getArtisanByCustomer").params(map).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "技工接收需求成功————"+response);
                JiGongXuQiuTypeBean bean = new Gson().fromJson(response,JiGongXuQiuTypeBean.class);
                if (bean.getCode() == 200){
                    JiGongId = bean.getData().getArtisanId();
                }
            }
        });
    }

    /**
     * 进行中的接口
     */
    private void initData(){
        // One page of the customer's demands for this status; the path ends in page then size, so
        // the first request ends in /1/10.
        OkHttpUtils.get().url("http://api.example:8080/app/demand/demandListByCustomer/"+userId+"/"+status+"/"+page+"/10").params(null).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GetUserNeedBean bean = new Gson().fromJson(response,GetUserNeedBean.class);
                        if (bean.getCode() == 200){
                            // The null check on waitLayout skips the view change after
                            // onDestroyView has nulled the bound fields.
                            if (type==1&&bean.getData().getPageList().getObj().isEmpty()&&waitLayout!=null){
                                waitLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                            // Appends instead of replacing: 10 items on page 1 plus 3 on page 2
                            // leave 13 in dataList, all passed to the adapter.
                            for (int i=0;i<bean.getData().getPageList().getObj().size();i++){
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }
                            adapter.getData(dataList);
                        }
                    }
                });
    }

    /**
     * Same paging and handling as initData, but keyed by JiGongId, which is either the inNew
     * argument or the id from initJiGongId once its response has arrived.
     */
    private void initData2(){
        OkHttpUtils.get().url("http://api.example:8080/app/demand/demandListByArtisanId/"+JiGongId+"/"+status+"/"+page+"/10").params(null).build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        GetUserNeedBean bean = new Gson().fromJson(response,GetUserNeedBean.class);
                        if (bean.getCode() == 200){
                            if (type==1&&bean.getData().getPageList().getObj().isEmpty()&&waitLayout!=null){
                                waitLayout.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                            }
                            for (int i=0;i<bean.getData().getPageList().getObj().size();i++){
                                dataList.add(bean.getData().getPageList().getObj().get(i));
                            }
                            adapter.getData(dataList);
                        }
                    }
                });
    }

    private void initView(){
        adapter = new JieJueZhongAdapter(getActivity());
        needRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        needRecyclerView.setAdapter(adapter);
        // Refills the new adapter with items kept from before the view was recreated.
        if (!dataList.isEmpty()){
            adapter.getData(dataList);
        }
    }

    private void initFresh(){
        // Pull-down refresh is off, so the list is only ever extended by load-more.
        shuaxin.setEnableRefresh(false);
        shuaxin.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After 500 ms, page and type are advanced before the request goes out.
                // finishLoadmore is called at once, not when the response arrives.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        type = 2;
                        if (xuQiuLeiXing.equals("2")){
                            initData2();
                        }else {
                            initData();
                        }
                        refreshlayout.finishLoadmore();
                    }
                },500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding, nulling the view fields; unbinding the same binding
        // twice throws.
        unbinder.unbind();
    }
}
