/*
 * Shows the user's collected goods page by page and lets them select and remove some or all of
 * them. initData fetches one page over OkHttp and appends its items to data, while allGoodsId and
 * allGoodsIndex grow alongside so the three lists share positions. The adapter's check callback
 * and the select-all box fill submitGoodsId and subShopIndex. cancel_Collection sends those ids to
 * one of two Retrofit delete calls, and after a successful delete every list is emptied and the
 * first page is requested again.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.me.EditorCollectionAdapter;
import com.misanix.gonglaoda.bean.goodscollect.DelBean;
import com.misanix.gonglaoda.bean.goodscollect.ShopShouCangBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectionActivity extends BaseActivity {


    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.all_Ckeck)
    CheckBox allCkeck;
    @BindView(R.id.cancel_Collection)
    TextView cancelCollection;
    @BindView(R.id.editor_RecyclerView)
    RecyclerView editorRecyclerView;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.fresh)
    SmartRefreshLayout fresh;
    @BindView(R.id.collectionLayout)
    RelativeLayout collectionLayout;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;

    EditorCollectionAdapter editorAdapter;
    /**
     * Goods shown in the list; position i here matches position i in allGoodsId and allGoodsIndex,
     * which the check callback relies on.
     */
    List<ShopShouCangBean.DataBean.PageListBean.ObjBean> data = new ArrayList<>();
    List<String> allGoodsId = new ArrayList<>();//全部商品ID
    List<Integer> allGoodsIndex = new ArrayList<>();//全部商品下表
    /**
     * Next page to request; starts at 1, rises after each accepted page and goes back to 1 after a
     * delete.
     */
    int page = 1;
    int size = 10;
    /**
     * Ids of the selected goods, sent as the goods ids of the delete request.
     */
    List<String> submitGoodsId = new ArrayList<>();
    List<Integer> subShopIndex = new ArrayList<>();//选中商品下表
    /**
     * 1 for a first load or a reload after a delete, 2 for a load-more; only a failing type 1 load
     * switches to the empty view.
     */
    int type = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_collection;
    }

    @Override
    public void initView() {
        titleBarTv.setText("商品收藏");
        // This label doubles as the edit-mode state, read back in onViewClicked.
        delete.setText("编辑");

        /*刷新*/
        initFresh();
        /*适配器*/
        initAdapter();
        /*请求数据*/
        initData();


    }

    /**
     * Only pull-up load-more is enabled. Each load-more waits 500 ms, requests the next page and
     * ends the loading animation at once, before the response arrives.
     */
    private void initFresh() {
        fresh.setEnableRefresh(false);
        fresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // initData builds the URL from page, which rises once a page's goods
                        // have arrived. For example, page 2 with size 10 asks for items 11 to 20.
                        type = 2;
                        initData();
                        refreshlayout.finishLoadmore();
                    }
                }, 500);
            }
        });

    }

    private void initData() {

        String id = SaveUserId.usetId;
        // Captures the page this request asks for, so the response can be matched against page
        // when it arrives.
        final int requestPage = page;
        // The path segments are page, size and the user id, then draw; the first load sends 1 and
        // 10.
        String url = "http://api.example:8080/store/Collection/goodscollectionlist/" + page + "/" + size + "/" + id + "/draw";
        OkHttpUtils.get().url(url).build().execute(new OkhttpCallBack() {
            @Override
            public void onResponse(String response, int id) {
                Log.e("chen", "商品收藏请求成功——" + response);
                ShopShouCangBean shopShouCangBean = new Gson().fromJson(response, ShopShouCangBean.class);
                int code = shopShouCangBean.getCode();
                // A reply is kept only if page has not moved since it was sent. If two load-mores
                // both ask for page 2, the first reply raises page to 3. The second then sees 2 !=
                // 3 and is dropped, so its goods are not appended twice.
                if (code == 200 && requestPage == page) {

                    for (int i = 0; i < shopShouCangBean.getData().getPageList().getObj().size(); i++) {
                        allGoodsId.add(shopShouCangBean.getData().getPageList().getObj().get(i).getGoods_id());
                        // Stores the item's index within its own page, so this counter starts
                        // again at 0 for each page.
                        allGoodsIndex.add(i);


                        data.add(shopShouCangBean.getData().getPageList().getObj().get(i));
                    }
                    page++;
                    // Hands the whole accumulated list, not just the new page, to the adapter.
                    editorAdapter.getData(data);

                } else if (code != 200) {
                    // A failed load-more keeps the list as it is; only a failed first load hides
                    // the edit button and list and shows the empty layout.
                    if(type == 1) {
                        delete.setVisibility(View.GONE);
                        collectionLayout.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }


            }
        });


    }


    private void initAdapter() {
        editorAdapter = new EditorCollectionAdapter(this);
        editorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        editorRecyclerView.setAdapter(editorAdapter);
        editorRecyclerView.setFocusable(false);
        editorRecyclerView.setNestedScrollingEnabled(false);
        editorAdapter.setCheckListener(new EditorCollectionAdapter.CheckListener() {
            @Override
            public void setCheckListener(int type, int position, int num) {


                // type 0 means the row was just checked, any other value unchecked; num is the
                // adapter's count of checked rows. With 10 goods loaded, checking the tenth makes
                // num 10 and ticks the select-all box.
                if (type == 0) {
                    data.get(position).setCheck(true);
                    submitGoodsId.add(allGoodsId.get(position));
                    subShopIndex.add(allGoodsIndex.get(position));
                    if (num == data.size()) {
                        allCkeck.setChecked(true);
                    }


                } else {//未选择
                    data.get(position).setCheck(false);
                    submitGoodsId.remove(allGoodsId.get(position));
                    // remove is given an Integer here, so it drops the first equal value rather
                    // than the element at that index.
                    subShopIndex.remove(allGoodsIndex.get(position));
                    if (num < data.size()) {
                        allCkeck.setChecked(false);
                    }


                }

            }
        });


    }

    @OnClick({R.id.back, R.id.delete, R.id.all_Ckeck, R.id.cancel_Collection})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete://编辑/完成
                // Edit mode is on exactly when the button reads 完成, so the label itself is the
                // toggle state.
                if (delete.getText().toString().trim().equals("编辑")) {
                    delete.setText("完成");
                    // Type 1 goes with the visible bottom bar and type 0 with the hidden one; each
                    // change is followed by a full redraw of the rows.
                    editorAdapter.setType(1);
                    editorAdapter.notifyDataSetChanged();
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    delete.setText("编辑");
                    bottom.setVisibility(View.GONE);
                    editorAdapter.setType(0);
                    editorAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.all_Ckeck:
                // The CheckBox has already toggled itself when the click arrives, so exactly one
                // of the next two calls acts: checckAll if it is now checked, noCheckAll if not.
                checckAll();
                noCheckAll();

                break;
            case R.id.cancel_Collection:
                // With nothing selected no request is sent; one id goes to DelCollection, two or
                // more go through delAllCollection as a comma list.
                if (submitGoodsId.isEmpty()) {
                    Toast.makeText(this, "请选择商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (submitGoodsId.size() == 1) {//取消单个商品收藏
                    delCollection();

                } else {//多条取消
                    delAllCollection();
                }


                break;
        }
    }

    /**
     * Joins the selected ids with commas and drops the trailing comma: ["12","34"] becomes
     * "12,34," and then "12,34". It is only called with two or more ids, so the string is never
     * empty when cut.
     */
    private void delAllCollection() {
        String id = SaveUserId.usetId;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < submitGoodsId.size(); i++) {
            ids.append(submitGoodsId.get(i));
            ids.append(",");
        }

        String s = ids.toString();
        String substring = s.substring(0, s.length() - 1);

        RetrofitService retrofitService = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        retrofitService.delCollection(id, substring).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                DelBean delBean = new Gson().fromJson(response, DelBean.class);
                if (delBean.getCode() == 200) {
                    Toast.makeText(GoodsCollectionActivity.this, delBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                    // Clears the shown goods, both id lists and both index lists together and
                    // unticks select-all, so the reload starts from empty parallel lists.
                    data.clear();
                    editorAdapter.num = 0;
                    editorAdapter.notifyDataSetChanged();
                    allGoodsIndex.clear();
                    allGoodsId.clear();
                    submitGoodsId.clear();
                    subShopIndex.clear();
                    allCkeck.setChecked(false);
                    //重新请求数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // page and type are reset inside the delayed task, 200 ms after the
                            // clear, and then page 1 is requested as a first load.
                            page = 1;
                            type = 1;
                            initData();
                        }
                    }, 200);


                } else {
                    Toast.makeText(GoodsCollectionActivity.this, delBean.getMsg() + "", Toast.LENGTH_SHORT).show();

                }


            }

            @Override
            public void onFail(String error) {
                Log.e("chen", "请求失败" + error);

            }
        });

    }

    /**
     * Removes the single selected goods through DelCollection and, on code 200, resets and reloads
     * like delAllCollection but without a success toast.
     */
    private void delCollection() {
        String id = SaveUserId.usetId;
        RetrofitService retrofitService = RetrifitHelper.getInstanec(this).getRetrofit().create(RetrofitService.class);
        retrofitService.DelCollection(id, submitGoodsId.get(0)).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String response) {
                DelBean delBean = new Gson().fromJson(response, DelBean.class);
                if (delBean.getCode() == 200) {
                    data.clear();
                    editorAdapter.num = 0;
                    editorAdapter.notifyDataSetChanged();
                    allGoodsIndex.clear();
                    allGoodsId.clear();
                    submitGoodsId.clear();
                    subShopIndex.clear();
                    allCkeck.setChecked(false);
                    //重新请求数据
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            page = 1;
                            type = 1;
                            initData();
                        }
                    }, 200);


                } else {
                    Toast.makeText(GoodsCollectionActivity.this, delBean.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(String error) {
                Log.e("chen", "请求失败" + error);
            }
        });

    }


    /**
     * Acts only when the box is unchecked: unticks every item, empties both selection lists and
     * sets the checked count to 0.
     */
    private void noCheckAll() {
        if (allCkeck.isChecked() == false) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            submitGoodsId.clear();
            subShopIndex.clear();
            EditorCollectionAdapter.adapter.num = 0;
            editorAdapter.notifyDataSetChanged();


        }
    }

    /**
     * Acts only when the box is checked: ticks every loaded item, replaces the selection with all
     * loaded ids and indexes, and sets the checked count to data.size().
     */
    private void checckAll() {

        if (allCkeck.isChecked()) {
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(true);
            }
            // Cleared first so ids chosen one by one earlier are not added a second time.
            submitGoodsId.clear();
            subShopIndex.clear();
            submitGoodsId.addAll(allGoodsId);
            subShopIndex.addAll(allGoodsIndex);
            EditorCollectionAdapter.adapter.num = data.size();
            editorAdapter.notifyDataSetChanged();


        }

    }


}
