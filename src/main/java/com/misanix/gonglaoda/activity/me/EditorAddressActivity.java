/*
 * Loads one saved shipping address by the id passed in the intent and fills the edit form with it.
 * The user picks province, city and district from lists parsed from the bundled province.json,
 * each shown in a drop-down popup, then either submits an update or deletes the address after a
 * confirmation popup. The chosen names (shen, shi, qu) and list indexes (shenPosition,
 * shiPosition) are shared state: each picker reads the level above it, and picking a level clears
 * the levels below it. Province must be chosen before city, and city before district. initView
 * reads the id and starts the load.
 */
package com.misanix.gonglaoda.activity.me;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.getlocation.AreaAdapter;
import com.misanix.gonglaoda.activity.getlocation.CityAdapter;
import com.misanix.gonglaoda.activity.getlocation.ProvinceAdapter;
import com.misanix.gonglaoda.activity.getlocation.ProvinceBean;
import com.misanix.gonglaoda.activity.getlocation.UiUtils;
import com.misanix.gonglaoda.bean.address.SucessBean;
import com.misanix.gonglaoda.bean.user.AddressMsgBean;
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.OkhttpCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.CustomPopWindow;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class EditorAddressActivity extends BaseActivity {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    /**
     * 删除
     */
    @BindView(R.id.delete)
    TextView delete;
    /*收货人姓名*/
    @BindView(R.id.adress_name)
    EditText adressName;
    /*收货人电话*/
    @BindView(R.id.address_phone)
    EditText addressPhone;
   /*收货人省份*/
    @BindView(R.id.address_provinces)
    TextView addressProvinces;
    /*收货人城市*/
    @BindView(R.id.address_city)
    TextView addressCity;
    /*收货人区*/
    @BindView(R.id.address_area)
    TextView addressArea;
    /*详细地址*/
    @BindView(R.id.address)
    EditText address;
    /*提交*/
    @BindView(R.id.address_submit)
    TextView addressSubmit;
    /*默认地址*/
    @BindView(R.id.address_CheckBox)
    CheckBox addressCheckBox;
    /*选择省*/
    @BindView(R.id.tv_no)
    TextView tvNo;
    /*选择市*/
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    /*选择区*/
    @BindView(R.id.tv_no3)
    TextView tvNo3;

    @BindView(R.id.rl_shen)
    RelativeLayout rlShen;
    @BindView(R.id.rl_shi)
    RelativeLayout rlShi;
    @BindView(R.id.rl_qu)
    RelativeLayout rlQu;
    /**默认地址  1(true)是默认  0(false)不是默认**/

    String isDefault="0";
    /**地址id*/
    String addressId ="";

    /**
     * The picker popup currently on screen; the item click listeners built by the show* methods
     * dismiss it, so show() must assign it before any item can be tapped.
     */
    CustomPopWindow window;

    /**
     * Chosen province, city and district names; an empty string means "not chosen" and blocks the
     * city and district pickers in onViewClicked.
     */
    String shen="";
    String shi="";
    String qu="";
    /**
     * Which picker show() builds: 1 province, 2 city, 3 district; onViewClicked sets it just
     * before calling show().
     */
    int type;
    /**
     * Index into the province list of province.json; showCityAdapter uses it to pick that
     * province's city list. It starts at 0 until a province is picked or loaded.
     */
    int shenPosition;
    /**
     * Index into the current province's city list; showQuAdapter uses it to pick the district
     * list. It is reset to 0 whenever a new province is picked.
     */
    int shiPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_address;
    }

    @Override
    public void initView() {
        titleBarTv.setText("地址详情");

        // The id selects both the address fetched here and the one later updated or deleted, so it
        // must be read before initData runs.
        addressId = getIntent().getStringExtra("addressId");
        initData();

    }

    /**
     * Fetches the address by id and, only when the response code is 200, copies each field into
     * the form; any other code leaves the form empty.
     */
    private void initData() {
        OkHttpUtils.get()
                .url("http://shop.example:8080/app/center/getAddressInfoById/" + addressId)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        AddressMsgBean bean = new Gson().fromJson(response, AddressMsgBean.class);
                        if (bean.getCode()==200) {
                            adressName.setText(bean.getData().getAddress().getCustomerName());
                            addressPhone.setText(bean.getData().getAddress().getCustomerMobile());

                            addressProvinces.setText(bean.getData().getAddress().getProvince());

                            addressCity.setText(bean.getData().getAddress().getCity());
                            addressArea.setText(bean.getData().getAddress().getCounty());
                            address.setText(bean.getData().getAddress().getAddress());
                            // the loaded province and city are where the city and district lists start
                            shen = bean.getData().getAddress().getProvince();
                            shi = bean.getData().getAddress().getCity();
                            // Finds the loaded province and city in province.json by name so the
                            // indexes match the filled-in text, letting the city and district
                            // pickers open on the right lists without re-picking. For example, if
                            // the loaded province is the third entry, shenPosition becomes 2. If
                            // no name matches, both indexes keep their earlier values.
                            List<ProvinceBean.ShengBean> sheng = new Gson().fromJson(UiUtils.getJson(EditorAddressActivity.this, "province.json"), ProvinceBean.class).getSheng();
                            for (int i = 0; i < sheng.size(); i++) {
                                if (sheng.get(i).getName().equals(shen)) {
                                    shenPosition = i;
                                    for (int j = 0; j < sheng.get(i).getCity().size(); j++) {
                                        if (sheng.get(i).getCity().get(j).getName().equals(shi)) {
                                            shiPosition = j;
                                        }
                                    }
                                }
                            }
                            // The server marks the default address with 1; any other value leaves
                            // the box unchecked.
                            if (bean.getData().getAddress().getIsDefault()==1) {
                                addressCheckBox.setChecked(true);
                            } else {
                                addressCheckBox.setChecked(false);
                            }
                        }
                    }
                });
    }

    /**
     * Routes the six bound clicks. The city picker needs a province, and the district picker needs
     * both a province and a city; otherwise a toast asks for the missing level and no popup opens.
     */
    @OnClick({R.id.back, R.id.delete,R.id.address_submit, R.id.rl_shen, R.id.rl_shi, R.id.rl_qu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.delete:
                SpecPopup();
                break;
            case R.id.address_submit:
                addAddress();
                break;
            case R.id.rl_shen:
                type = 1;
                show();
                break;
            case R.id.rl_shi:
                type = 2;
                if (shen.isEmpty()) {
                    Toast.makeText(this, "请选择省份", Toast.LENGTH_SHORT).show();
                } else {
                    show();
                }
                break;
            case R.id.rl_qu:
                if (shen.isEmpty()) {
                    Toast.makeText(this, "请选择省份", Toast.LENGTH_SHORT).show();
                } else {
                    if (shi.isEmpty()) {
                        Toast.makeText(this, "请选择城市", Toast.LENGTH_SHORT).show();
                    } else {
                        type = 3;
                        show();
                    }
                }
                break;
        }
    }


    /**
     * Inflates the shared list layout, fills it for the current type, and shows it as a popup one
     * third of the screen wide and tall. The popup is anchored below that level's label, shifted
     * half a screen right and 60 px up. On a 1080×1920 screen it is 360×640 and sits 540 px right
     * of the label.
     */
    private void show() {
        WindowManager wm = this.getWindowManager();

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_province2, null);
        TextView tv = null;

        if (type == 1) {
            tv = tvNo;
            showShenAdapter(contentView);
        }

        if (type == 2) {
            tv = tvNo2;
            showCityAdapter(contentView);
        }

        if (type == 3) {
            tv = tvNo3;
            showQuAdapter(contentView);
        }

        // The returned popup is kept in window so the list click listeners can close it.
        window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(width / 3, height / 3)
                .create()
                .showAsDropDown(tv, width / 2, -60);
    }

    /**
     * Lists every province. A tap stores its index and name and shows the name. It also empties
     * the city and district, because they belonged to the previous province and would no longer
     * match.
     */
    private void showShenAdapter(View contentView) {
        ListView listView = contentView.findViewById(R.id.lv_item);
        ProvinceAdapter adapter = new ProvinceAdapter(this);

        listView.setAdapter(adapter);


        String json = UiUtils.getJson(this, "province.json");

        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);
        List<ProvinceBean.ShengBean> sheng = provinceBean.getSheng();
        adapter.getData(sheng);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                shenPosition = position;
                shen = sheng.get(position).getName();
                addressProvinces.setText(shen);
                shi = "";
                // Resetting to 0 keeps shiPosition inside the new province's city list until a
                // city is picked.
                shiPosition = 0;
                qu = "";
                addressCity.setText("");
                addressArea.setText("");
                window.dissmiss();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Lists the cities of the province at shenPosition. The adapter also receives that index as a
     * string, and a tap stores the city index and name.
     */
    private void showCityAdapter(View contentView) {
        ListView listView = contentView.findViewById(R.id.lv_item);
        CityAdapter cityAdapter = new CityAdapter(this);

        listView.setAdapter(cityAdapter);

        String json = UiUtils.getJson(this, "province.json");

        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);
        List<ProvinceBean.ShengBean> sheng = provinceBean.getSheng();

        // shenPosition must index a real province here; it comes from a tap, the name match in
        // initData, or its default of 0.
        List<ProvinceBean.ShengBean.CityBean> city = sheng.get(shenPosition).getCity();

        cityAdapter.getData(city, String.valueOf(shenPosition));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                shiPosition = position;

                shi = city.get(position).getName();
                addressCity.setText(shi);
                // A new city invalidates the old district, so it is cleared and must be picked
                // again before submitting.
                qu = "";
                addressArea.setText("");
                window.dissmiss();

                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Lists the districts of the city at shiPosition within the province at shenPosition. Both
     * indexes must still point at the currently shown province and city.
     */
    private void showQuAdapter(View contentView) {
        ListView listView = contentView.findViewById(R.id.lv_item);

        AreaAdapter areaAdapter = new AreaAdapter(this);

        listView.setAdapter(areaAdapter);

        //获取本地json数据
        String json = UiUtils.getJson(this, "province.json");
        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);
        List<ProvinceBean.ShengBean> sheng = provinceBean.getSheng();
        List<ProvinceBean.ShengBean.CityBean> city = sheng.get(shenPosition).getCity();
        List<String> area = city.get(shiPosition).getArea();
        areaAdapter.getData(area);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                qu = area.get(position);
                addressArea.setText(qu);
                window.dissmiss();

                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    /**
     * Validates the form in order: name, phone, province, city, district, detail. The first empty
     * field stops the submit with a toast. It reads the text views rather than shen/shi/qu, so
     * values filled in by initData count as entered. On success it sends the update for addressId
     * and the stored user id.
     */
    private void addAddress() {

        String sname = adressName.getText().toString().trim();
        String sphone = addressPhone.getText().toString().trim();
        String sshen = addressProvinces.getText().toString().trim();
        String sshi = addressCity.getText().toString().trim();
        String squ = addressArea.getText().toString().trim();
        String saddress = address.getText().toString().trim();

        if (sname.isEmpty()) {
            Toast.makeText(this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
        } else if (sphone.isEmpty()) {
            Toast.makeText(this, "请输入收货人电话", Toast.LENGTH_SHORT).show();
        } else if (sshen.isEmpty()) {
            Toast.makeText(this, "请输入省份", Toast.LENGTH_SHORT).show();
        } else if (sshi.isEmpty()) {
            Toast.makeText(this, "请输入城市", Toast.LENGTH_SHORT).show();
        } else if (squ.isEmpty()) {
            Toast.makeText(this, "请输入地区", Toast.LENGTH_SHORT).show();
        } else if (saddress.isEmpty()) {
            Toast.makeText(this, "请输入详细地址", Toast.LENGTH_SHORT).show();
        } else {

            // The service takes the default flag as the string "1" or "0", taken from the checkbox
            // at submit time.
            if (addressCheckBox.isChecked()) {
                isDefault="1";
            } else {
                isDefault="0";
            }

            RetrifitHelper.getInstanec(this)
                    .getRetrofit()
                    .create(RetrofitService.class)
                    .updateAddress(sshen,sshi,squ,saddress,isDefault,sphone,sname,addressId,SaveUserId.usetId)
                    .enqueue(new MyCallBack() {
                        @Override
                        public void onSuccess(String response) {
                            SucessBean sucessBean =new Gson().fromJson(response, SucessBean.class);
                            if (sucessBean.getCode()==200) {
                                Toast.makeText(EditorAddressActivity.this, sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                        }

                        @Override
                        public void onFail(String response) {

                        }
                    });

        }
    }



    /**
     * The delete confirmation popup; SpecPopup creates a new one on every tap of delete.
     */
    private PopupWindow goodsSpecPop;

    /**
     * 删除这个收货地址
     */
    private void SpecPopup() {
        // Sizes the confirmation popup to two thirds of the screen width and one sixth of its
        // height. With 1080×1920, the width is 1080 − 360 = 720 and the height is 1920 − 1600 =
        // 320.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        int widths = getWindowManager().getDefaultDisplay().getWidth();

        final double defaultDisplayHeight =height /1.2;
        double defaultDisplayWidth =widths - widths/3;

        View contentView = LayoutInflater.from(this).inflate(R.layout.delete_address, null);
        goodsSpecPop = new PopupWindow(contentView);
        goodsSpecPop.setWidth((int) defaultDisplayWidth);
        goodsSpecPop.setHeight((int) (height - defaultDisplayHeight));
        goodsSpecPop.setOutsideTouchable(false);
        goodsSpecPop.setFocusable(true);
        final TextView   quxiao = (TextView) contentView.findViewById(R.id.quxiao);
        final TextView delete = (TextView) contentView.findViewById(R.id.delete);

        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
            }
        });

        // Confirming closes the popup first, which also restores the dimmed background through the
        // dismiss listener, then sends the delete.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsSpecPop.dismiss();
                deleAddress();

            }
        });
        // Dims the activity to half opacity while the popup is up. Every way of closing it
        // (cancel, confirm, outside tap) goes through the dismiss listener, which restores full
        // opacity.
        setBackgroundAlpha(0.5f);
        goodsSpecPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                goodsSpecPop.dismiss();
            }
        });
        View view = LayoutInflater.from(this).inflate(R.layout.activity_set_invoice, null);
        // A PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions, so this pairs with the outside-touchable flag on the next line.
        goodsSpecPop.setBackgroundDrawable(new BitmapDrawable());
        goodsSpecPop.setOutsideTouchable(true);//点击弹框外部使其消失

        //将 PopWindow 弹到界面中间
        goodsSpecPop.showAtLocation(view, Gravity.CENTER, 0, 0);
    }


    /**
     * Asks the server to delete the address with addressId. On code 200 it shows the message and
     * closes the screen; any other code leaves the screen open silently.
     */
    private void deleAddress() {
        OkHttpUtils.get()
                .url("http://shop.example:8080/app//center/deleteAddressById/" + addressId)
                .params(null)
                .build()
                .execute(new OkhttpCallBack() {
                    @Override
                    public void onResponse(String response, int id) {
                        SucessBean sucessBean =new Gson().fromJson(response, SucessBean.class);

                        if (sucessBean.getCode()==200) {
                            Toast.makeText(EditorAddressActivity.this, ""+sucessBean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Sets the whole activity window's alpha, from 0 (transparent) to 1 (opaque); it is used to
     * dim behind the delete popup and to undo that.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
