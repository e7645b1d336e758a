/*
 * Lists invoice entries whose isSpecifical is 1, fetched through Retrofit on every onResume and
 * shown with InvoiceAdapter, with an empty layout when none match. What a tapped entry does
 * depends on codeType from the arguments. With "1" it posts the entry's name, tax number, type and
 * id as an InvoiceBean on EventBus and finishes the host activity. Any other value opens
 * EditorZhuanYongInvoiceActivity with the entry's fields as extras, and both buttons open
 * SetZhuanYongInvoiceActivity.
 */
package com.misanix.gonglaoda.fragment.income;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.misanix.gonglaoda.activity.me.EditorZhuanYongInvoiceActivity;
import com.misanix.gonglaoda.activity.me.SetZhuanYongInvoiceActivity;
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

public class ZhuanYongFragment extends LazyLoadFragment {
    @BindView(R.id.add_btn)
    TextView addBtn;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.invoice_RecycleView)
    RecyclerView invoiceRecycleView;
    @BindView(R.id.activity_invoice)
    RelativeLayout activityInvoice;
    Unbinder unbinder;
    @BindView(R.id.nothing_iv)
    ImageView nothingIv;
    @BindView(R.id.nothing_tv)
    TextView nothingTv;
    @BindView(R.id.nothing_rl)
    RelativeLayout nothingRl;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    InvoiceAdapter adapter;
    /**
     * Holds only the filtered entries; click positions index into it.
     */
    List<FaPiaoListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Filled from the arguments in onCreateView; "1" selects pick-and-return mode.
     */
    String codeType = "";

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume shows entries added or edited in the activities this fragment
        // starts.
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The arguments must carry a "codeType" string, because the click handler calls equals on
        // it.
        codeType = getArguments().getString("codeType");
        initAdapter();
        return view;
    }

    private void initData() {
        // The request carries the id held in SaveUserId.usetId.
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).invoiceList(SaveUserId.usetId).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                // Bound views are null after onDestroyView, so a late reply is dropped.
                if (invoiceRecycleView == null) {
                    return;
                }
                FaPiaoListBean bean = new Gson().fromJson(response, FaPiaoListBean.class);
                if (bean.getCode() == 200) {
                    invoiceRecycleView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    // Cleared first, so each reply replaces the list instead of appending to it.
                    dataList.clear();
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        // Example: entries with isSpecifical 1, 0, 1 leave two items in dataList.
                        if (bean.getData().getList().get(i).getIsSpecifical() == 1) {
                            dataList.add(bean.getData().getList().get(i));
                        }
                    }
                    // Undoes the visibility set above when no entry passes the filter.
                    if (dataList.isEmpty()) {
                        invoiceRecycleView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                    adapter.getData(dataList);
                    // Redraws after the list was replaced.
                    adapter.notifyDataSetChanged();
                }
                // A 401 shows the empty layout but leaves dataList as it was.
                if (bean.getCode() == 401) {
                    invoiceRecycleView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String message) {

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
                // position comes from the adapter and is used directly as an index into dataList.
                if (codeType.equals("1")) {
                    int isSpecifical = dataList.get(position).getIsSpecifical();
                    String companyName = dataList.get(position).getCompanyName();
                    String taxNumber = dataList.get(position).getTaxNumber();
                    String invoiceId = dataList.get(position).getInvoiceId();
                    EventBus.getDefault().post(new InvoiceBean(companyName, taxNumber, isSpecifical, invoiceId));
                    // Closes the host activity right after posting the selection.
                    getActivity().finish();
                } else {
                    Intent intent = new Intent(getActivity(), EditorZhuanYongInvoiceActivity.class);
                    intent.putExtra("invoiceId", dataList.get(position).getInvoiceId());
                    intent.putExtra("name", dataList.get(position).getCompanyName());
                    intent.putExtra("card", dataList.get(position).getTaxNumber());
                    intent.putExtra("bankName", dataList.get(position).getBankName());
                    intent.putExtra("bankCardnumber", dataList.get(position).getBankCardnumber());
                    intent.putExtra("phoneNumber", dataList.get(position).getPhoneNumber());
                    intent.putExtra("address", dataList.get(position).getAddress());
                    // Sent as a string, so for example isDefault 1 becomes "1".
                    intent.putExtra("isDefault", dataList.get(position).getIsDefault() + "");
                    startActivity(intent);
                }
            }
        });
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler serves both ids, and no argument tells which button was tapped.
     */
    @OnClick({R.id.add_btn, R.id.confirm})
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), SetZhuanYongInvoiceActivity.class));
    }

    /**
     * Left empty; loading happens in onResume instead.
     */
    @Override
    protected void lazyLoad() {
    }

    /**
     * Layout id supplied to the base class.
     */
    @Override
    protected int setContentView() {
        return R.layout.activity_invoice;
    }
}
