/*
 * Builds a new delivery address. The user picks a province, city and district from drop-down lists
 * built from the bundled province.json, types a name, phone and street address, and submits them
 * with a default flag to the server. Each of the three row taps sets type and calls show, which
 * fills the list for that level and anchors the popup under a marker view. Picks are chained
 * through shared state: shenPosition and shiPosition index into the parsed data, and choosing a
 * higher level clears the lower ones. A 200 reply closes the screen.
 */
package com.misanix.gonglaoda.activity.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.misanix.gonglaoda.http.MyCallBack;
import com.misanix.gonglaoda.http.RetrifitHelper;
import com.misanix.gonglaoda.http.SaveUserId;
import com.misanix.gonglaoda.service.RetrofitService;
import com.misanix.gonglaoda.utils.CustomPopWindow;

import java.util.List;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_bar_tv)
    TextView titleBarTv;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.delete)
    TextView delete;
    @BindView(R.id.address_provinces)
    TextView addressProvinces;
    @BindView(R.id.rl_shen)
    RelativeLayout rlShen;
    @BindView(R.id.address_city)
    TextView addressCity;
    @BindView(R.id.rl_shi)
    RelativeLayout rlShi;
    @BindView(R.id.address_area)
    TextView addressArea;
    @BindView(R.id.rl_qu)
    RelativeLayout rlQu;
    @BindView(R.id.address)
    EditText address;
    @BindView(R.id.address_submit)
    TextView addressSubmit;
    CustomPopWindow window;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_no2)
    TextView tvNo2;
    @BindView(R.id.tv_no3)
    TextView tvNo3;

    @BindView(R.id.adress_name)
    EditText adressName;
    @BindView(R.id.address_phone)
    EditText addressPhone;
    @BindView(R.id.address_CheckBox)
    CheckBox addressCheckBox;
    /**
     * Sent as "1" or "0" and set from the check box just before each submit.
     */
    String isDefault = "0";//是否默认

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override

    public void initView() {
        titleBarTv.setText("地址详情");
        // The delete action is hidden; this screen's only request is saveAddress.
        delete.setVisibility(View.GONE);
    }

    /**
     * Which level the next popup shows: 1 province, 2 city, 3 district.
     */
    int type;
    String shen = "";
    String shi = "";
    String qu = "";
    /**
     * Indexes of the picked province and city in the parsed list, used to find the child lists.
     * shiPosition is not cleared when the province changes, but shi is. As a result, a district
     * list opens only after a new city pick has updated shiPosition.
     */
    int shenPosition;
    int shiPosition;

    @OnClick({R.id.back, R.id.address_submit, R.id.address_CheckBox, R.id.rl_shen, R.id.rl_shi, R.id.rl_qu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //省选择
            case R.id.rl_shen:
                type = 1;
                show();
                break;
            // type is set before the province check, but show is reached only once a province is
            // chosen.
            case R.id.rl_shi:
                type = 2;
                if (shen.isEmpty()) {
                    Toast.makeText(AddressActivity.this, "请选择省份", Toast.LENGTH_SHORT).show();
                    return;
                }
                show();
                break;
            case R.id.rl_qu:
                if (shen.isEmpty()) {
                    Toast.makeText(AddressActivity.this, "请选择省份", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (shi.isEmpty()) {
                    Toast.makeText(AddressActivity.this, "请选择城市", Toast.LENGTH_SHORT).show();
                    return;
                }
                type = 3;
                show();
                break;
            case R.id.address_submit:
                addAddress();
                break;
        }
    }

    private void show() {
        WindowManager wm = this.getWindowManager();
        // The popup takes a third of each screen dimension and sits half a screen right of the
        // anchor, 60 px up. On a 1080x1920 display that is 360x640 with an x offset of 540.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.activity_province2, null);
        // The anchor stays null unless type is 1 to 3, and every caller sets one of those first.
        TextView anchor = null;
        if (type == 1) {
            anchor = tvNo;
            showShenAdapter(contentView);
        }
        if (type == 2) {
            anchor = tvNo2;
            showCityAdapter(contentView);
        }
        if (type == 3) {
            anchor = tvNo3;
            showQuAdapter(contentView);
        }
        window = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .size(width / 3, height / 3)//显示大小
                .create().showAsDropDown(anchor, width / 2, -60);
    }

    private void showShenAdapter(View contentView) {
        ListView lv_item = contentView.findViewById(R.id.lv_item);
        ProvinceAdapter adapter = new ProvinceAdapter(this);
        lv_item.setAdapter(adapter);
        // The asset is read and parsed again for each popup. The list is final so the click
        // listener can index it.
        String json = UiUtils.getJson(this, "province.json");
        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);
        final List<ProvinceBean.ShengBean> sheng = provinceBean.getSheng();
        adapter.getData(sheng);

        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A new province clears the city and district values and labels, so earlier
                // lower-level picks cannot be submitted with it.
                shenPosition = position;
                shi = "";
                qu = "";
                addressCity.setText(shi);
                addressArea.setText(qu);
                shen = sheng.get(position).getName();
                addressProvinces.setText(shen);
                // window is the popup built in show, and it is assigned before any item can be
                // clicked.
                window.dissmiss();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void showCityAdapter(View contentView) {
        ListView lv_item = contentView.findViewById(R.id.lv_item);
        CityAdapter adapter = new CityAdapter(this);
        lv_item.setAdapter(adapter);
        String json = UiUtils.getJson(this, "province.json");
        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);
        // Finds the cities under the last picked province. For example, shenPosition 2 reads the
        // third province's city list.
        final List<ProvinceBean.ShengBean.CityBean> city = provinceBean.getSheng().get(shenPosition).getCity();
        adapter.getData(city, String.valueOf(shenPosition));

        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                shiPosition = position;
                shi = city.get(position).getName();
                addressCity.setText(shi);
                // Changing the city clears only the district.
                qu = "";
                addressArea.setText(qu);
                window.dissmiss();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void showQuAdapter(View contentView) {
        ListView lv_item = contentView.findViewById(R.id.lv_item);
        AreaAdapter adapter = new AreaAdapter(this);
        lv_item.setAdapter(adapter);
        String json = UiUtils.getJson(this, "province.json");
        Gson gson = new Gson();
        ProvinceBean provinceBean = gson.fromJson(json, ProvinceBean.class);
        // Looks up the area list with both saved indexes. For example, province 0 and city 3 gives
        // the areas of the fourth city of the first province.
        final List<String> area = provinceBean.getSheng().get(shenPosition).getCity().get(shiPosition).getArea();
        adapter.getData(area);

        lv_item.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                qu = area.get(position);
                addressArea.setText(qu);
                window.dissmiss();
                overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
            }
        });
    }

    private void addAddress() {
        String name = adressName.getText().toString().trim();
        String phone = addressPhone.getText().toString().trim();
        // The province is taken from its label text, while city and district come from the fields.
        // After a pick, the label and shen hold the same string.
        String provinceName = addressProvinces.getText().toString().trim();
        String addressName = address.getText().toString().trim();
        // Checks stop at the first empty value, in the order name, phone, province, city,
        // district, street, with one toast each.
        if (name.isEmpty()) {
            Toast.makeText(AddressActivity.this, "请输入收货人姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone.isEmpty()) {
            Toast.makeText(AddressActivity.this, "请输入收货人电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (provinceName.isEmpty()) {
            Toast.makeText(AddressActivity.this, "请输入省份", Toast.LENGTH_SHORT).show();
            return;
        }
        if (shi.isEmpty()) {
            Toast.makeText(AddressActivity.this, "请输入城市", Toast.LENGTH_SHORT).show();
            return;
        }
        if (qu.isEmpty()) {
            Toast.makeText(AddressActivity.this, "请输入地区", Toast.LENGTH_SHORT).show();
            return;
        }
        if (addressName.isEmpty()) {
            Toast.makeText(AddressActivity.this, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (addressCheckBox.isChecked()) {
            isDefault = "1";
        } else {
            isDefault = "0";
        }
        // The user id comes from the static SaveUserId.usetId.
        RetrifitHelper.getInstanec(AddressActivity.this).getRetrofit().create(RetrofitService.class).saveAddress(provinceName, shi, qu, addressName, isDefault, phone, name, SaveUserId.usetId)
                .enqueue(new MyCallBack() {
                    @Override
                    public void onSuccess(String json) {
                        SucessBean bean = new Gson().fromJson(json, SucessBean.class);
                        // Only a 200 reply gives feedback and closes the screen. Other codes and
                        // network failures leave the form as it is, with no message.
                        if (bean.getCode() == 200) {
                            Toast.makeText(AddressActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFail(String response) {

                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_address;
    }
}
