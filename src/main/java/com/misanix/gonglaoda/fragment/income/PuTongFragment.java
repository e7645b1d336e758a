/*
 * Lists the user's invoice entries whose isSpecifical flag is 0 and lets the user pick one or edit
 * it. onCreateView binds the views from the layout reported to LazyLoadFragment, reads codeType
 * from the arguments and builds the adapter. onResume then fetches the list on every resume, so it
 * is requested again after returning from another activity. A row click either posts the chosen
 * entry on EventBus and finishes the activity (codeType "1") or opens EditorInvoiceActivity for
 * it. The confirm button opens SetInvoiceActivity.
 */
package com.misanix.gonglaoda.fragment.income;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.me.EditorInvoiceActivity;
import com.misanix.gonglaoda.activity.me.SetInvoiceActivity;
import com.misanix.gonglaoda.adapter.me.InvoiceAdapter;
import com.misanix.gonglaoda.bean.eventbus.InvoiceBean;
import com.misanix.gonglaoda.bean.user.FaPiaoListBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.inteface.ISetInvoiceListener;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.LazyLoadFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PuTongFragment extends LazyLoadFragment {

    @BindView(R.id.nothing_iv)
    ImageView nothingIv;
    @BindView(R.id.nothing_tv)
    TextView nothingTv;
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.nothing_rl)
    RelativeLayout nothingRl;
    @BindView(R.id.invoice_RecycleView)
    RecyclerView invoiceRecycleView;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.activity_invoice)
    RelativeLayout activityInvoice;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    Unbinder unbinder;
    InvoiceAdapter adapter;
    /**
     * Holds only entries with isSpecifical 0; the row positions the adapter reports are used as
     * indexes into this list.
     */
    List<FaPiaoListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * "1" puts the row click handler in pick-and-return mode; any other value opens the editor
     * instead.
     */
    String codeType = "";

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is cached: each resume sends a new request, and its callback replaces the
        // contents of dataList.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() must be non-null here. If the codeType key is missing, codeType becomes
        // null and the equals call in the click handler would throw.
        codeType = getArguments().getString("codeType");
        initAdapter();
        return view;
    }


    private void initData() {
        RetrofitService api = RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class);
        api.invoiceList(SaveUserId.usetId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String s) {
                Log.e("chen","发票列表请求成功——————"+s);
                // Drops a response that arrives after the view was unbound, since unbind nulls
                // every bound view.
                if (invoiceRecycleView == null) {
                    return;
                }
                FaPiaoListBean bean = new Gson().fromJson(s, FaPiaoListBean.class);
                if (bean.getCode() == 200) {
                    invoiceRecycleView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    // Clearing before refilling stops repeated onResume loads from duplicating
                    // rows.
                    dataList.clear();
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        // Example: server entries flagged 0, 1, 0 give two rows, and row position
                        // 1 refers to the third server entry.
                        if (bean.getData().getList().get(i).getIsSpecifical() == 0) {
                            dataList.add(bean.getData().getList().get(i));
                        }
                    }
                    // A 200 response with no entries, or with every entry flagged non-zero, shows
                    // the empty layout instead of the list.
                    if (dataList.isEmpty()){
                        invoiceRecycleView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.getData(dataList);
                    adapter.notifyDataSetChanged();
                }
                // A 401 shows the empty layout but leaves dataList and the adapter holding
                // whatever the last successful load put there.
                if (bean.getCode() == 401){
                    invoiceRecycleView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String s) {

            }
        });
    }

    private void initAdapter() {
        adapter = new InvoiceAdapter(getActivity());
        invoiceRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        invoiceRecycleView.setAdapter(adapter);
        adapter.onSetInvoiceClickListener(new ISetInvoiceListener() {
            @Override
            public void onSetClickListener(int position) {
                // Every value is read from dataList at the clicked position, so the adapter's rows
                // must be in dataList's order.
                if (codeType.equals("1")) {
                    int isSpecifical = dataList.get(position).getIsSpecifical();
                    String companyName = dataList.get(position).getCompanyName();
                    String taxNumber = dataList.get(position).getTaxNumber();
                    String invoiceId = dataList.get(position).getInvoiceId();
                    // The InvoiceBean carries company name, tax number, flag and id to whatever
                    // EventBus subscriber is registered, before the hosting activity is finished.
                    EventBus.getDefault().post(new InvoiceBean(companyName, taxNumber, isSpecifical, invoiceId));
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), EditorInvoiceActivity.class);
                    intent.putExtra("invoiceId", dataList.get(position).getInvoiceId());
                    intent.putExtra("name", dataList.get(position).getCompanyName());
                    intent.putExtra("card", dataList.get(position).getTaxNumber());
                    // isDefault is sent as a String, built by concatenating the number with "".
                    intent.putExtra("isDefault", "" + dataList.get(position).getIsDefault());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int setContentView() {
        // The layout must define every id that PuTongFragment_ViewBinding looks up, otherwise
        // binding throws in onCreateView.
        return R.layout.activity_invoice;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.confirm)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SetInvoiceActivity.class));
    }
}
