/*
 * Shows a category screen with four parts: a left list of top-level categories, a right list of
 * the selected category's children, an auto-turning image banner and a keyword search box.
 * onCreateView binds the views and wires both adapters before any data arrives. It then starts two
 * independent network requests, one for categories and one for banner images. When categories
 * arrive they fill titleData, the first one is marked checked and its children feed the right
 * adapter; tapping a left entry later swaps the right list to that entry's children. The keyboard
 * search action and the search label both open the same search activity with the trimmed text.
 */
package com.misanix.gonglaoda.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.sort.FenLeiTitleAdapter;
import com.misanix.gonglaoda.adapter.sort.SortRightDataAdapter;
import com.misanix.gonglaoda.adapter.sort.SortShopFenLeiActivity;
import com.misanix.gonglaoda.bean.fenlei.AllFenLeiBean;
import com.misanix.gonglaoda.bean.home.BannerImgBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.service.RetrofitService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class FenLeiFragment extends Fragment {

    @BindView(R.id.sort_right_lunbo)
    ConvenientBanner sortRightLunbo;
    @BindView(R.id.sort_right_fenlei)
    RecyclerView sortRightFenlei;
    @BindView(R.id.sort_left_fenlei)
    RecyclerView sortLeftFenlei;
    @BindView(R.id.tv_sousuo)
    TextView tvSousuo;
    @BindView(R.id.ed_search)
    EditText edSearch;
    Unbinder unbinder;
    /**
     * Top-level categories shown on the left; shared by the left adapter and the click listener,
     * which looks entries up by index.
     */
    List<AllFenLeiBean.DataBean.ListBean> titleData = new ArrayList<>();
    FenLeiTitleAdapter titleAdapter;
    /**
     * Children of the currently selected category; the field is replaced, not refilled, whenever
     * the selection changes.
     */
    List<AllFenLeiBean.DataBean.ListBean.ChildrenBeanX> rightData = new ArrayList<>();
    SortRightDataAdapter adapter_right;
    /**
     * Banner image URLs, cleared and rebuilt on each banner response.
     */
    List<String> img_lunBo = new ArrayList<>();
    Context context;
    protected ImmersionBar mImmersionBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fragment_fenlei, null);
        context = getActivity();
        // Binding must come before the init calls, because each of them uses the bound view
        // fields.
        unbinder = ButterKnife.bind(this, view);
        // The adapters are created before initData and initLunBo start their requests, so the
        // callbacks find titleAdapter and adapter_right already set.
        initAdapter();
        initSearch();
        initData();
        initLunBo();
        return view;
    }

    private void initSearch() {
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning true consumes it even
                // when the text is blank, while any other action falls through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().toString().trim().isEmpty()) {
                        Toast.makeText(context, "请输入要搜索的商品", Toast.LENGTH_SHORT).show();
                    } else {
                        search(v.getText().toString().trim());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Configures a white, slightly translucent status bar with dark icons for the host activity;
     * the instance is kept so onDestroy can release it.
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(getActivity());
        mImmersionBar.statusBarColor(R.color.white2).
                barAlpha(0.2f).
                statusBarDarkFont(true, 0.2f).
                keyboardEnable(true).navigationBarWithKitkatEnable(false).
                init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field stays null unless initImmersionBar ran, so the release is guarded.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    private void initAdapter() {
        //初始化左侧的adapter
        sortLeftFenlei.setLayoutManager(new LinearLayoutManager(getActivity()));
        titleAdapter = new FenLeiTitleAdapter(getActivity());
        sortLeftFenlei.setAdapter(titleAdapter);
        // index is a row in titleData; it lines up with the adapter's rows because titleAdapter is
        // given the same list.
        titleAdapter.setFeiLeiTitleListener(new FenLeiTitleAdapter.FeiLeiTitleListener() {
            @Override
            public void getTitleListener(int index, String title) {
                titleData.get(index).setCheck(true);
                titleAdapter.notifyDataSetChanged();
                // The right adapter receives the chosen category's own children list rather than a
                // copy.
                rightData = titleData.get(index).getChildren();
                adapter_right.setData(rightData);
                adapter_right.notifyDataSetChanged();
            }
        });
        //初始化右侧的adapter
        sortRightFenlei.setLayoutManager(new LinearLayoutManager(context));
        adapter_right = new SortRightDataAdapter(context);
        sortRightFenlei.setAdapter(adapter_right);
        adapter_right.notifyDataSetChanged();
    }

    //展示第一个数据
    private void showFirstData() {
        // Nothing to show if the request returned no categories or every entry was filtered out.
        if (titleData.isEmpty()) {
            return;
        }
        // Selecting index 0 here mirrors what a tap on the first left row does.
        rightData = titleData.get(0).getChildren();
        titleData.get(0).setCheck(true);
        adapter_right.setData(rightData);
        adapter_right.notifyDataSetChanged();
    }

    //初始化轮播数据
    private void initLunBo() {
        String url = "http://api.example:8080/shop//picture/getImgByPictureCategoryId/4";
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                BannerImgBean bean = new Gson().fromJson(response, BannerImgBean.class);
                // sortRightLunbo becomes null once onDestroyView has unbound the views, so a late
                // response is dropped; an empty image list leaves the banner as it was.
                if (sortRightLunbo != null && !bean.getData().getImgList().isEmpty()) {
                    img_lunBo.clear();
                    // Each entry's pictureUrl becomes one banner page, in response order.
                    for (int i = 0; i < bean.getData().getImgList().size(); i++) {
                        img_lunBo.add(bean.getData().getImgList().get(i).getPictureUrl());
                    }
                    // Every page is built by a new LocalImageHolderView; pages turn every 2000 ms
                    // and can also be swiped by hand.
                    sortRightLunbo.setPages(new CBViewHolderCreator() {
                        @Override
                        public Object createHolder() {
                            return new LocalImageHolderView();
                        }
                    }, img_lunBo)
                            .setPointViewVisible(true)
                            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .startTurning(2000)
                            .setManualPageable(true);
                }
            }
        });
    }

    @OnClick(R.id.tv_sousuo)
    public void onViewClicked() {
        // Same blank check as the keyboard action, so both entry points behave alike.
        if (edSearch.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), "请输入要搜索的商品", Toast.LENGTH_SHORT).show();
        } else {
            search(edSearch.getText().toString().trim());
        }
    }

    //初始化分类数据
    private void initData() {
        // Cleared first so a repeated call does not append the new categories after the old ones.
        titleData.clear();
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).getAllProductCategory().enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String result) {
                AllFenLeiBean bean = new Gson().fromJson(result, AllFenLeiBean.class);
                // Only code 200 fills the lists; any other code, and onFail, leave the screen
                // without categories.
                if (bean.getCode() == 200) {
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        titleData.add(bean.getData().getList().get(i));
                    }
                    // Removes every entry named 查看更多; j-- after remove re-checks the slot that now
                    // holds the next element. For [A, 查看更多, 查看更多, B] it removes at j=1 twice and
                    // ends with [A, B].
                    for (int j = 0; j < titleData.size(); j++) {
                        if (titleData.get(j).getName().equals("查看更多")) {
                            titleData.remove(j--);
                        }
                    }
                    // titleAdapter gets the same titleData list that the click listener indexes
                    // into.
                    titleAdapter.setData(titleData);
                    titleAdapter.notifyDataSetChanged();
                    showFirstData();
                }
            }

            @Override
            public void onFail(String error) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which the sortRightLunbo check in the banner callback
        // relies on.
        unbinder.unbind();
    }

    /**
     * An inner class, so UpdateUI can reach getActivity() for Glide; createView supplies the page
     * view and UpdateUI fills it.
     */
    public class LocalImageHolderView implements Holder<String> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以像我一样用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, final int position, String data) {
            //数据源绑定到UI控件上
            Glide.with(getActivity())
                    .load(data)
                    .error(R.mipmap.haibao)
                    .into(imageView);
        }
    }

    /**
     * The extras searchText and type=keyword tell the search activity what to query; both callers
     * pass text that is already trimmed and non-empty.
     */
    private void search(String searcText) {
        Intent intent = new Intent(getActivity(), SortShopFenLeiActivity.class);
        intent.putExtra("searchText", searcText);
        intent.putExtra("type", "keyword");
        startActivity(intent);
    }
}
