/*
 * Loads a paged list of EvaluatBean entries for one item over HTTP and shows it in a RecyclerView.
 * onCreate reads the item key "spuNumber" from the arguments, and onCreateView binds the views and
 * installs the adapter. The first time the fragment becomes visible, a request is posted after 200
 * ms. Each checkbox click then requests again, with judgeValue set from the box. A sequence
 * counter makes sure only the latest request's response replaces the list.
 */
package com.misanix.gonglaoda.fragment.shangpingmsg;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.shopdetails.PingJiaAdapter;
import com.misanix.gonglaoda.bean.shopdetails.EvaluatBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.utils.LazyLoadFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopPingJiaFragment extends LazyLoadFragment {
    @BindView(R.id.chekbox)
    CheckBox chekbox;
    @BindView(R.id.pingjia_RecyclerView)
    RecyclerView pingjiaRecyclerView;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    PingJiaAdapter adapter;
    String spuNumber;
    Unbinder unbinder;
    List<EvaluatBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
    /**
     * Last path segment of the request: "0" when the checkbox is unchecked and "1" when it is
     * checked.
     */
    String judgeValue = "0";
    /**
     * Counts the requests sent; each callback compares its own number with this value to tell
     * whether it is still the newest.
     */
    int requestSeq = 0;
    /**
     * Makes sure the visibility-triggered load runs only once; any later visibility change does
     * nothing.
     */
    boolean isShow = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && isShow) {
            isShow = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getGoodsPingJia();
                }
            },200);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_shoppingjia;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Throws if the fragment was created without arguments; the key must be there before any
        // request is built.
        spuNumber = bundle.getString("spuNumber");
        super.onCreate(savedInstanceState);
    }

    private void getGoodsPingJia() {
        // The item key and judgeValue are path segments. For example, with the box checked the URL
        // ends in "/" + spuNumber + "/66/1".
        String url = "http://shop.example:8080/api/evaluate/list/1/10/" + spuNumber + "/66/" + judgeValue;
        // Example: two quick toggles give seq 1 and then seq 2. If response 1 arrives after
        // requestSeq has reached 2, it is dropped below, so an older filter's results cannot
        // overwrite the newer ones.
        final int seq = ++requestSeq;
        OkHttpUtils.get().url(url)
                .build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "评价已请求：" + response);
                if (seq != requestSeq) {
                    return;
                }
                EvaluatBean bean = new Gson().fromJson(response, EvaluatBean.class);
                // Any code other than 200 leaves the current list and the screen unchanged.
                if (bean.getCode() == 200) {
                    // each request fetches the first page again, so replace the old list
                    dataList.clear();
                    for (int i = 0;i<bean.getData().getPageList().getObj().size();i++){
                        dataList.add(bean.getData().getPageList().getObj().get(i));
                    }
                    // The adapter receives the same list object that is cleared and refilled here,
                    // and the view is then redrawn.
                    adapter.getData(dataList);
                    adapter.notifyDataSetChanged();

                }
            }
        });
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, because initView uses pingjiaRecyclerView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        adapter = new PingJiaAdapter(getActivity());
        pingjiaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        pingjiaRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is gone; unbind throws if it is called
        // a second time.
        unbinder.unbind();
    }

    @OnClick(R.id.chekbox)
    public void onViewClicked() {
        // Both branches reload: the box state only chooses the judgeValue sent.
        if (chekbox.isChecked()){
            judgeValue = "1";
            getGoodsPingJia();
        }else {
            judgeValue = "0";
            getGoodsPingJia();
        }
    }
}
