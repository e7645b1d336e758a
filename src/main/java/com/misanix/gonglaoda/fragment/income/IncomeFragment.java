/*
 * Shows an income list and fills three summary amounts on MyIncomeActivity. The first time the
 * page is visible, one fetch is scheduled 200 ms later. On a 200 code, the text views reached
 * through the static MyIncomeActivity.instenes are set, and the list items are appended to data,
 * which the adapter receives. Tapping a row opens IncomeDetailsActivity with that row's fields.
 */
package com.misanix.gonglaoda.fragment.income;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.myincome.IncomeDetailsActivity;
import com.misanix.gonglaoda.activity.myincome.MyIncomeActivity;
import com.misanix.gonglaoda.adapter.income.IncomeAdapter;
import com.misanix.gonglaoda.bean.user.MeShouYiBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.inteface.IIncomeClickListener;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.PrettyBoy;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class IncomeFragment extends Fragment {
    @BindView(R.id.shouYiRecyclerView)
    RecyclerView shouYiRecyclerView;
    Unbinder unbinder;

    Boolean isShow = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Load the data only the first time the page becomes visible
        if (isShow && isVisibleToUser) {
            isShow = false;
            // Posts to the calling thread's looper, so initData runs after onCreateView has
            // created the adapter it uses.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();

                }
            }, 200);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_shouyi_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        // data outlives the view, so a recreated view gets back the rows loaded earlier. On the
        // first creation the list is empty and this is skipped.
        if (!data.isEmpty()) {
            adapter.getData(data);
        }
        return view;
    }

    List<MeShouYiBean.DataBean.ListBean> data = new ArrayList<>();

    private void initData() {
        // Asynchronous Retrofit call. onFail does nothing, so a failed request leaves the list and
        // the summary unchanged.
        RetrifitHelper.getInstanec(getActivity()).getRetrofit()
                .create(RetrofitService.class)
                .getMeShouYi().enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                MeShouYiBean bean = new Gson().fromJson(response, MeShouYiBean.class);
                Log.e("chen", "员工收益请求成功——" + response);
                // If MyIncomeActivity.instenes is null, the whole update is skipped, including the
                // list. This fragment therefore only fills while that activity instance is set.
                if (bean.getCode() == 200 && MyIncomeActivity.instenes != null) {
                    // The first figure is total minus cashed amount, e.g. 5000 − 2000 = 3000. It
                    // is formatted by UtilBoxs.showNumber with 100 and then by
                    // PrettyBoy.getMoneyType. The other two fields show total and cashed amount
                    // through showNumber only.
                    String leiji = UtilBoxs.showNumber(bean.getData().getTotal() - bean.getData().getCashedAmount(), 100);
                    MyIncomeActivity.instenes.totalIncome.setText("" + PrettyBoy.getMoneyType(leiji));
                    MyIncomeActivity.instenes.allMoney.setText("" + (UtilBoxs.showNumber(bean.getData().getTotal(), 100)));
                    MyIncomeActivity.instenes.tixianMoney.setText("" + (UtilBoxs.showNumber(bean.getData().getCashedAmount(), 100)));

                    // Appends to the shared list, so each call adds to what earlier responses
                    // loaded.
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        data.add(bean.getData().getList().get(i));
                    }
                    adapter.getData(data);
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    IncomeAdapter adapter;

    private void initAdapter() {
        adapter = new IncomeAdapter(getActivity());
        shouYiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        shouYiRecyclerView.setAdapter(adapter);
        adapter.setOnIncomeClickListener(new IIncomeClickListener() {
            @Override
            public void onClickListener(int position) {
                Intent intent = new Intent(getActivity(), IncomeDetailsActivity.class);
                // position indexes data, the same list the adapter was given, so each row maps to
                // its entry.
                intent.putExtra("orderNumber", data.get(position).getOrderNumber());
                intent.putExtra("name", data.get(position).getName());
                intent.putExtra("money", data.get(position).getIncome() + "");
                // size is the count of all loaded items, not the row, sent as a string like money.
                intent.putExtra("size", data.size() + "");
                intent.putExtra("creatTime", data.get(position).getCreateTime());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
