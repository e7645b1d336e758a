// Stand-in for the citypickerview SDK, which no registry serves: only the members this app calls.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with province, city and district wheels over China's regions (CityData).
 * Confirming reports {province, city, district, district code} to the OnCityItemClickListener;
 * the district is "" when only province and city are shown or the city has no districts, and the
 * code is then the city's. A city listed as "市辖区" (the municipalities) shows the province name.
 */
public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    private static final class Region {
        final String code;
        final String name;
        final List<Region> children = new ArrayList<>();

        Region(String line) {
            int space = line.indexOf(' ');
            code = line.substring(0, space);
            name = line.substring(space + 1);
        }
    }

    private static List<Region> provinces;

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker districtPicker;
    private OnCityItemClickListener listener;

    private static synchronized List<Region> provinces() {
        if (provinces == null) {
            provinces = new ArrayList<>();
            for (String block : CityData.PROVINCES) {
                String[] lines = block.split("\n");
                Region province = new Region(lines[0]);
                for (int i = 1; i < lines.length; i++) {
                    String[] parts = lines[i].split("\t");
                    Region city = new Region(parts[0]);
                    for (int j = 1; j < parts.length; j++) {
                        city.children.add(new Region(parts[j]));
                    }
                    province.children.add(city);
                }
                provinces.add(province);
            }
        }
        return provinces;
    }

    private static String cityName(Region province, Region city) {
        return "市辖区".equals(city.name) ? province.name : city.name;
    }

    private CityPicker(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        int padding = (int) (12 * density);
        titleBar.setPadding(padding, padding, padding, padding);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setTextColor(Color.parseColor(builder.cancelTextColor));
        titleBar.addView(cancel);
        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setTextColor(Color.parseColor(builder.confirmTextColor));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provincePicker = newPicker(context, wheels, builder.provinceCyclic);
        cityPicker = newPicker(context, wheels, builder.cityCyclic);
        districtPicker = newPicker(context, wheels, builder.districtCyclic);
        if (builder.onlyShowProvinceAndCity) {
            districtPicker.setVisibility(View.GONE);
        }
        root.addView(wheels);

        List<Region> all = provinces();
        String[] names = new String[all.size()];
        int provinceIndex = 0;
        for (int i = 0; i < all.size(); i++) {
            names[i] = all.get(i).name;
            if (names[i].equals(builder.province)) {
                provinceIndex = i;
            }
        }
        setValues(provincePicker, names, provinceIndex);
        showCities(provinceIndex, builder.city);
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities(newVal, null);
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showDistricts(provinces().get(provincePicker.getValue()).children.get(newVal));
            }
        });

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onSelected(selection());
                }
            }
        });
    }

    private NumberPicker newPicker(Context context, LinearLayout parent, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setTag(cyclic);
        // Text colour and size reach the wheels only on API 29 and up, where NumberPicker has
        // these setters; below that the builder's values are ignored, unlike the library's own
        // wheels, which apply them on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(builder.textColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize,
                    context.getResources().getDisplayMetrics()));
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void setValues(NumberPicker picker, String[] values, int selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, values.length - 1));
        picker.setDisplayedValues(values.length == 0 ? new String[]{""} : values);
        picker.setValue(selected);
        picker.setWrapSelectorWheel((Boolean) picker.getTag());
    }

    private void showCities(int provinceIndex, String preferred) {
        Region province = provinces().get(provinceIndex);
        String[] names = new String[province.children.size()];
        int selected = 0;
        for (int i = 0; i < names.length; i++) {
            names[i] = cityName(province, province.children.get(i));
            if (names[i].equals(preferred)) {
                selected = i;
            }
        }
        setValues(cityPicker, names, selected);
        showDistricts(province.children.isEmpty() ? null : province.children.get(selected));
    }

    private void showDistricts(Region city) {
        List<Region> districts = city == null ? new ArrayList<Region>() : city.children;
        String[] names = new String[districts.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = districts.get(i).name;
        }
        setValues(districtPicker, names, 0);
    }

    private String[] selection() {
        Region province = provinces().get(provincePicker.getValue());
        if (province.children.isEmpty()) {
            return new String[]{province.name, "", "", province.code};
        }
        Region city = province.children.get(cityPicker.getValue());
        if (builder.onlyShowProvinceAndCity || city.children.isEmpty()) {
            return new String[]{province.name, cityName(province, city), "", city.code};
        }
        Region district = city.children.get(districtPicker.getValue());
        return new String[]{province.name, cityName(province, city), district.name, district.code};
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public static class Builder {

        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province = "北京市";
        private String city = "北京市";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            districtCyclic = cyclic;
            return this;
        }

        /** NumberPicker always shows three rows; the count is accepted and not used. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** NumberPicker spaces its rows itself; the padding is accepted and not used. */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
