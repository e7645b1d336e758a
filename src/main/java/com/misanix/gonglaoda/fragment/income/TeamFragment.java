/*
 * Loads a team list once per fragment instance, the first time the fragment becomes visible, and
 * shows it in a RecyclerView through TeamAdapter. The fetched items stay in data, so a recreated
 * view gets them back in initAdapter without another request.
 */
package com.misanix.gonglaoda.fragment.income;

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
import com.misanix.gonglaoda.adapter.income.TeamAdapter;
import com.misanix.gonglaoda.bean.user.MeTeamBean;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamFragment extends Fragment {
    @BindView(R.id.teamRecyclerView)
    RecyclerView teamRecyclerView;
    Unbinder unbinder;
    TeamAdapter adapter;
    /**
     * Cleared on the first visible call, so later visibility changes never fetch again.
     */
    Boolean isShow = true;
    List<MeTeamBean.DataBean.ListBean> data = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint is acted on before super records it.
        if (isVisibleToUser && isShow) {
            isShow = false;
            // 200 ms delay; the reply uses adapter, which onCreateView must have created by then.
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
        // Inflated without a parent view.
        View view = inflater.inflate(R.layout.me_team_fragment, null);
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    private void initData() {
        OkHttpUtils.get()
                .url("http://api.shop.example:8080/shop/customer/getMyTeams/")
                .build()
                .execute(new OkhttpCallBack() {

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("chen","团队请求成功——"+response);
                        MeTeamBean bean = new Gson().fromJson(response,MeTeamBean.class);
                        // Only code 200 fills the list; otherwise data stays empty and no later
                        // attempt is made, since isShow is already false.
                        if (bean.getCode() == 200){
                            for (int i = 0;i<bean.getData().getList().size();i++){
                                data.add(bean.getData().getList().get(i));
                            }
                            // Hands the whole accumulated list to the adapter through its getData
                            // method.
                            adapter.getData(data);
                        }
                    }
                });
    }

    private void initAdapter(){
        adapter = new TeamAdapter(getActivity());
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        teamRecyclerView.setAdapter(adapter);
        // Reapplies items fetched before this view was created.
        if (!data.isEmpty()) {
            adapter.getData(data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    // Releases the teamRecyclerView binding.
    unbinder.unbind();
    }
}
