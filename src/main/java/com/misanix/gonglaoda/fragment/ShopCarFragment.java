/*
 * Shows the user's cart as an expandable list with one group per shop and that shop's goods
 * beneath it, reloading it from the server each time the fragment resumes or is shown again, or
 * sending a user with no stored id to the login screen. The adapter reports the current selection
 * as an MCEvent; moneyCount copies it into the parallel string lists and the money and count
 * fields. onViewClicked later reads those fields to open the order screen, delete cart lines or
 * add goods to the collection. Quantity buttons call back through ModifyCountInterface into
 * doIncrease and doDecrease, which update the row at once and send the change to the server. The
 * EventBus registration made in onCreateView is removed in onDestroyView.
 */
package com.misanix.gonglaoda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.login.LoginActivity;
import com.misanix.gonglaoda.activity.shopcar.OrderInfoActivity;
import com.misanix.gonglaoda.adapter.shopcar.ShopCarAdapter;
import com.misanix.gonglaoda.bean.shopcar.ChildBean;
import com.misanix.gonglaoda.bean.shopcar.GroupBean;
import com.misanix.gonglaoda.bean.shopcar.JoinCollectBean;
import com.misanix.gonglaoda.bean.shopcar.MCEvent;
import com.misanix.gonglaoda.bean.shopcar.MsgEvent;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopCarFragment extends Fragment implements ShopCarAdapter.ModifyCountInterface {
    Unbinder unbinder;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.top_bar)
    LinearLayout topBar;
    @BindView(R.id.exListView)
    ExpandableListView exListView;
    @BindView(R.id.all_chekbox)
    CheckBox allChekbox;
    @BindView(R.id.all_quanXuan)
    LinearLayout allQuanXuan;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_go_to_pay)
    TextView tvGoToPay;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_shar)
    LinearLayout llShar;
    @BindView(R.id.shopcar_bottom_RL)
    RelativeLayout shopcarBottomRL;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.cart_empty_LL)
    LinearLayout cartEmptyLL;
    private ShopCarAdapter adapter;
    /**
     * These two lists are handed to the adapter by reference, so initDate must clear and refill
     * these same objects and then notify; childList.get(i) holds the goods of the shop at
     * groupList.get(i).
     */
    private List<GroupBean.DataBean.GoodsListBean> groupList = new ArrayList<>();
    private List<List<ChildBean.DataBean.GoodsListBean>> childList = new ArrayList<>();
    String code = "1";
    /**
     * Each of these lists is rebuilt from scratch on every MCEvent and passed as a string array
     * extra when going to the order screen.
     */
    ArrayList<String> goodsPriceList=new ArrayList<>();
    ArrayList<String> goodsIdList=new ArrayList<>();
    ArrayList<String> packageTypeList=new ArrayList<>();
    ArrayList<String> goodsNumberList=new ArrayList<>();
    ArrayList<String> goodsSpecList=new ArrayList<>();
    ArrayList<String> goodsNameList=new ArrayList<>();
    ArrayList<String> goodsImgList=new ArrayList<>();
    String[] goodsId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_car_2, null);
        unbinder = ButterKnife.bind(this, view);
        // Registration lasts only while the bound views exist, matching the unregister in
        // onDestroyView, so event handlers that write to bound views only run while those views
        // are set.
        EventBus.getDefault().register(this);
        // A null indicator removes the default expand arrow from every group row.
        exListView.setGroupIndicator(null);
        adapter = new ShopCarAdapter(getActivity(), groupList, childList);
        // The adapter calls back into doIncrease, doDecrease and childDelete through this
        // interface.
        adapter.setModifyCountInterface(this);
        exListView.setAdapter(adapter);
        return view;
    }
    String chuanShopId;
    String chuanGoodsId;
    String chuanGoodsName;
    String chuanGoodsImg;
    String chongGuige;
    String buyGoodsNum;
    int shopCarId;
    int packageType;
    String carId;
    int money;
    int count;
    String spuNumber;
    String shopId;
    @Subscribe
    public void moneyCount(MCEvent event){//计算总价
        // Every list is cleared first, so each event replaces the previous selection rather than
        // adding to it; carIdList is cleared too because deleteGoods reads it.
        goodsPriceList.clear();
        goodsNumberList.clear();
        goodsIdList.clear();
        packageTypeList.clear();
        goodsSpecList.clear();
        goodsNameList.clear();
        goodsImgList.clear();
        carIdList.clear();
        /**
         * 获取总金额
         */
        money = event.getMoney();
        /**
         * 获取商品数量
         */
        count = event.getCount();
        /**
         * 获取商品id
         */
        for (int i = 0; i < event.getGoodsId().size(); i++) {
            chuanGoodsId = event.getGoodsId().get(i);
            goodsIdList.add(chuanGoodsId);
        }
        for (int i = 0; i < event.getIfPackage().size(); i++) {
            packageType=event.getIfPackage().get(i);
            packageTypeList.add(String.valueOf(packageType));
        }
        /**
         * 获取购物车id
         */
        for (int i = 0; i < event.getCarId().size(); i++) {
            carId = event.getCarId().get(i);
            carIdList.add(carId);
        }
        /**
         * 获取商店id
         */
        for (int i = 0; i < event.getShopId().size(); i++) {
            // Only the last shop id in the event survives in shopId, and that single id is what
            // the order screen receives as shopCarshopId.
            chuanShopId = event.getShopId().get(i);
             shopId = chuanShopId;
            Log.e("ShopCar","shopId——"+shopId);
        }
        /**
         * 获取商品单价及个数
         */
        for (int i = 0; i < event.getDanJia().size(); i++) {
            int danjia = event.getDanJia().get(i);
            goodsPriceList.add(String.valueOf(danjia));
        }
        for (int i = 0; i < event.getBuyGoodsNum().size(); i++) {
            int goodsNumber = event.getBuyGoodsNum().get(i);
            goodsNumberList.add(String.valueOf(goodsNumber));
        }
        /**
         * 获取商品名称
         */
        for (int i = 0; i < event.getGoodsName().size(); i++) {
            chuanGoodsName = event.getGoodsName().get(i);
            goodsNameList.add(chuanGoodsName);
        }
        /**
         * 获取商品图片
         */
        for (int i = 0; i < event.getGetGoodsImg().size(); i++) {
            chuanGoodsImg = event.getGetGoodsImg().get(i);
            goodsImgList.add(chuanGoodsImg);
        }
        for (int i = 0; i < event.getGoodsSpec().size(); i++) {
            chongGuige = event.getGoodsSpec().get(i);
            goodsSpecList.add(chongGuige);
        }

        /**
         * 计算总价
         */
        double d = Double.parseDouble(String.valueOf(money)) / 100;
        chuantoatlePrice = String.valueOf(d);
        tvTotalPrice.setText(d + "");
        // count set here is also the value that lets pay, delete and save go ahead in
        // onViewClicked.
        tvGoToPay.setText("去结算(" + count + ")");
    }

    @Subscribe
    public void messageEvent(MsgEvent event) {
        // setChecked does not fire the checkbox's click listener, so syncing the box here does not
        // call adapter.allChecked again.
        allChekbox.setChecked(event.isFlag());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here and in onHiddenChanged means the cart is refreshed whether the tab returns
        // by resume or by being shown.
        showCart();
    }

    /** MainActivity shows its tabs again with show(), which does not resume them: the cart loads then too. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showCart();
        }
    }

    private void showCart() {
        // A null user id means no one is logged in; the flags start login in a fresh task and
        // clear the existing one, so back does not return here.
        if (SaveUserId.usetId==null){
            Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(getActivity(),LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }else {
            // The selection and total are reset before the reload, so count stays 0 and pay,
            // delete and save refuse until the adapter posts a new MCEvent.
            allChekbox.setChecked(false);
            count = 0;
            tvTotalPrice.setText(0.0+"");
            tvGoToPay.setText("去结算");
            initDate();
        }
    }

    String chuantoatlePrice;

    public void initDate() {
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).
                shopCartList("http://api.shop.example:8080/app/shopCart/shopCartList").enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
                Log.e("ShopCar", "请求成功购物车" + data);
                // A null view means the fragment's views were destroyed while the request was in
                // flight, and the bound fields are already null after unbind.
                if (getView() == null) {
                    return;
                }
                // The same JSON is parsed twice: the GroupBean list is reduced to one entry per
                // shop below, while the ChildBean list keeps every goods line.
                GroupBean bean = new Gson().fromJson(data, GroupBean.class);
                ChildBean childBean = new Gson().fromJson(data, ChildBean.class);
                if (bean.getCode() == 200 && !bean.getData().getGoodsList().isEmpty()) {
                    subtitle.setVisibility(View.VISIBLE);
                    llCart.setVisibility(View.VISIBLE);
                    cartEmptyLL.setVisibility(View.GONE);
                    //去除掉重复的店铺信息
                    for (int i = 0; i < bean.getData().getGoodsList().size() - 1; i++) {
                        for (int j = bean.getData().getGoodsList().size() - 1; j > i; j--) {
                            if (bean.getData().getGoodsList().get(j).getShopId().equals(bean.getData().getGoodsList().get(i).getShopId())) {
                                bean.getData().getGoodsList().remove(j);
                            }
                        }
                    }

                    groupList.clear();
                    childList.clear();

                    //按店铺id把商品归入对应店铺分组
                    for (int i = 0; i < bean.getData().getGoodsList().size(); i++) {
                        groupList.add(bean.getData().getGoodsList().get(i));
                        List<ChildBean.DataBean.GoodsListBean> sonList = new ArrayList<>();
                        for (int j = 0; j < childBean.getData().getGoodsList().size(); j++) {
                            if (bean.getData().getGoodsList().get(i).getShopId().equals(childBean.getData().getGoodsList().get(j).getShopId())) {
                                sonList.add(childBean.getData().getGoodsList().get(j));
                            }
                        }
                        childList.add(sonList);
                    }
                    // Every group is expanded so the goods show without tapping a shop.
                    for (int i = 0; i < groupList.size(); i++) {
                        exListView.expandGroup(i);
                    }
                    adapter.notifyDataSetChanged();
                } else if (bean.getCode() == 200 || bean.getCode() == 401) { // an empty cart, or no session
                    subtitle.setVisibility(View.GONE);
                    llCart.setVisibility(View.GONE);
                    cartEmptyLL.setVisibility(View.VISIBLE);
                    llInfo.setVisibility(View.VISIBLE);
                    tvGoToPay.setVisibility(View.VISIBLE);
                    llShar.setVisibility(View.GONE);
                    subtitle.setText("编辑");
                    flag = 0;
                    allChekbox.setChecked(false);
                }
            }

            @Override
            public void onFail(String data) {
                if (getView() == null) {
                    return;
                }
                // Failure only shows a toast; the list keeps whatever it last showed.
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    /**
     * 0 means normal mode with the total and pay button showing, and 1 means edit mode with the
     * share, save and delete bar; the subtitle click toggles it.
     */
    int flag = 0;

    @OnClick({R.id.back, R.id.all_chekbox, R.id.tv_go_to_pay, R.id.tv_delete, R.id.subtitle, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getActivity().finish();

                break;
            case R.id.all_chekbox:
                // A CheckBox has already toggled when its click listener runs, so isChecked here
                // is the new state passed to the adapter.
                adapter.allChecked(allChekbox.isChecked());

                break;
            case R.id.subtitle:
                if (flag == 0) {
                    llInfo.setVisibility(View.GONE);
                    tvGoToPay.setVisibility(View.GONE);
                    llShar.setVisibility(View.VISIBLE);
                    subtitle.setText("完成");
                } else if (flag == 1) {
                    // Leaving edit mode zeroes count and the shown total without touching the
                    // stored lists, so a new selection event is needed before paying.
                    count = 0;
                    tvTotalPrice.setText(0.0 + "");
                    tvGoToPay.setText("去结算");
                    llInfo.setVisibility(View.VISIBLE);
                    tvGoToPay.setVisibility(View.VISIBLE);
                    llShar.setVisibility(View.GONE);
                    subtitle.setText("编辑");
                }
                // Incrementing then taking modulo 2 alternates flag between 0 and 1 on each tap.
                flag++;
                flag %= 2;
                break;
            case R.id.tv_go_to_pay://结算
                // count comes from the last MCEvent, or is 0 after showCart or leaving edit mode;
                // 0 means nothing is selected.
                if (count == 0) {
                    Toast.makeText(getActivity(), "请选择要支付的商品", 1).show();
                } else {

                    // The lists and fields filled by moneyCount are passed as extras, each list as
                    // a string array.
                    Intent intent=new Intent(getActivity(), OrderInfoActivity.class);
                    intent.putExtra("shopCarshopId",shopId);
                    intent.putExtra("type","2");
                    intent.putExtra("panValue","");
                    intent.putExtra("count",String.valueOf(count));
                    intent.putStringArrayListExtra("goodsPriceList",goodsPriceList);
                    intent.putStringArrayListExtra("goodsIdList",goodsIdList);
                    intent.putExtra("spuNumber",spuNumber);
                    intent.putStringArrayListExtra("goodsNumberList",goodsNumberList);
                    intent.putStringArrayListExtra("packageTypeList",packageTypeList);
                    intent.putStringArrayListExtra("goodsNameList",goodsNameList);
                    intent.putStringArrayListExtra("goodsImgList",goodsImgList);
                    intent.putStringArrayListExtra("goodsSpecList",goodsSpecList);
                    startActivity(intent);
                }

                break;
            case R.id.tv_delete://删除商品
                if (count == 0) {
                    Toast.makeText(getActivity(), "请选择要删除的商品", 1).show();
                } else {
                    // deleteGoods sends the cart ids from carIdList, while joinCollect sends the
                    // goods ids from goodsIdList.
                    deleteGoods();
                }
                break;
            case R.id.tv_save:
                if (count == 0) {
                    Toast.makeText(getActivity(), "请选择要收藏的商品", 1).show();
                } else {
                    joinCollect();
                }
                break;
            default:
        }
    }
    @Override
    public void childDelete(int groupPosition, int childPosition) {
    }
    int codeValue=1;
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Any quantity change first deselects every item and the select-all box before the count
        // changes.
        adapter.allChecked(false);
        allChekbox.setChecked(false);
        ChildBean.DataBean.GoodsListBean goods = (ChildBean.DataBean.GoodsListBean) adapter.getChild(groupPosition, childPosition);
        int currentCount = goods.getGoodsNumber();
        currentCount++;
        // The new count is written to the bean the adapter holds, so notifyDataSetChanged redraws
        // from it; the TextView is also set directly so the number shows at once.
        goods.setGoodsNumber(currentCount);
        ((TextView) showCountView).setText("" + currentCount);
        adapter.notifyDataSetChanged();
        changeCount(goods, 1);
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        adapter.allChecked(false);
        allChekbox.setChecked(false);
        ChildBean.DataBean.GoodsListBean goods = (ChildBean.DataBean.GoodsListBean) adapter.getChild(groupPosition, childPosition);
        int currentCount = goods.getGoodsNumber();
        // A count of 1 returns early with no server call, so this button never takes a line below
        // 1.
        if (currentCount == 1)
            return;
        if (currentCount > 1)
            currentCount--;
        goods.setGoodsNumber(currentCount);
        ((TextView) showCountView).setText("" + currentCount);
        adapter.notifyDataSetChanged();
        changeCount(goods, -1);
    }

    /**
     * Sends a quantity change to the server's cart (addToShopCart adds the signed number to the line),
     * so the cart reloaded in onResume keeps it.
     */
    private void changeCount(final ChildBean.DataBean.GoodsListBean goods, final int change) {
        // The signed change is sent as a string, e.g. 3 to 4 sends "1". On failure the bean is put
        // back by subtracting the change, so 4 returns to 3; on success nothing more is needed
        // because the local value is already updated.
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class)
                .addToShopCart(goods.getGoodsId(), goods.getShopId(), String.valueOf(change)).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFail(String data) {
                goods.setGoodsNumber(goods.getGoodsNumber() - change);
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Filled from the event's cart ids in moneyCount and joined by deleteGoods into the delete
     * request.
     */
    List<String> carIdList=new ArrayList<>();

    /**
     * 删除购物车
     */
    private void deleteGoods() {
            // Ids are joined with a trailing comma that substring then drops, e.g. ["12","15"]
            // becomes "12,15,", then "12,15". The list must be non-empty, which onViewClicked
            // relies on count being non-zero to ensure.
            StringBuilder goodsIdString = new StringBuilder();
            for (int i = 0; i < carIdList.size(); i++) {
                goodsIdString.append(carIdList.get(i)).append(",");
            }
            RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).deleteShopCart(goodsIdString.substring(0, goodsIdString.length() - 1)).enqueue(new MyCallBack() {
                @Override
                public void onSuccess(String data) {
                    Log.e("ShopCar", "请求成功" + data);
                    JoinCollectBean joinCollectBean = new Gson().fromJson(data, JoinCollectBean.class);
                    if (joinCollectBean.getCode() == 200) {
                        Toast.makeText(getActivity(), "" + joinCollectBean.getMsg(), 0).show();
                        // The reload waits 2000 ms after the success toast, and the delay can
                        // outlive the view, hence the getView check inside.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getView() == null) {
                                    return;
                                }
                                // Clearing before initDate leaves the list empty until the new
                                // response refills it.
                                groupList.clear();
                                childList.clear();
                                initDate();
                                adapter.notifyDataSetChanged();
                            }
                        }, 2000);
                    } else {
                        Toast.makeText(getActivity(), "" + joinCollectBean.getMsg(), 0).show();

                    }
                }

                @Override
                public void onFail(String data) {
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });

    }

    /**
     * 加入收藏
     */
    private void joinCollect() {
        // The user id is read at call time from the static SaveUserId field.
        String usetId = SaveUserId.usetId;
        StringBuilder goodsIdString = new StringBuilder();
        for (int i = 0; i < goodsIdList.size(); i++) {
            goodsIdString.append(goodsIdList.get(i)).append(",");
        }
        RetrifitHelper.getInstanec(getActivity()).getRetrofit().create(RetrofitService.class).
                carAllAddCollect(usetId,goodsIdString.substring(0, goodsIdString.length() - 1)).enqueue(new MyCallBack() {
            @Override
            public void onSuccess(String data) {
                JoinCollectBean joinCollectBean = new Gson().fromJson(data,JoinCollectBean.class);
                if (joinCollectBean.getCode()==200){
                    Toast.makeText(getActivity(), ""+joinCollectBean.getMsg(), 0).show();
                }else {
                    Toast.makeText(getActivity(), ""+joinCollectBean.getMsg(), 0).show();
                }
            }

            @Override
            public void onFail(String data) {
                Log.e("ShopCar","请求失败"+data);
            }
        });
    }

}
