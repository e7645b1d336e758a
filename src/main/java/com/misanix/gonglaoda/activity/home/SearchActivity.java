/*
 * Runs a product search screen with two rows of tappable chips (stored past queries from UtilBoxs
 * and a fixed list of hot words), a text field, and buttons for back, search and clearing history.
 * initView calls initData, which fills the hot-word list and then calls initLayout to inflate one
 * TextView chip per entry into each FlowLayout. A typed query, a history chip or a hot chip all
 * end in search. search saves the query, opens SortShopFenLeiActivity with it and closes this
 * screen. The keyboard is hidden before a typed search and again in onDestroy.
 */
package com.misanix.gonglaoda.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.misanix.gonglaoda.BaseActivity;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.adapter.sort.SortShopFenLeiActivity;
import com.misanix.gonglaoda.utils.FlowLayout;
import com.misanix.gonglaoda.utils.SearchView;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {


    @BindView(R.id.search_Back)
    ImageView searchBack;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_SouSuo)
    LinearLayout searchSouSuo;
    @BindView(R.id.search_Delete)
    LinearLayout searchDelete;
    @BindView(R.id.historyFlowLayout)
    FlowLayout historyFlowLayout;
    @BindView(R.id.hotFlowLayout)
    FlowLayout hotFlowLayout;
    @BindView(R.id.search_RL2)
    RelativeLayout searchRL2;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.zanwuHistory)
    TextView zanwuHistory;

    /**
     * Hot words for hotFlowLayout. initData clears the list before refilling it, so a repeat call
     * still leaves exactly the nine words below.
     */
    List<String> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and the @OnClick handler through SearchActivity_ViewBinding.
        // That class looks every id up in the window's decor view and throws if one is missing, so
        // the activity_search layout must already be the content view.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        initData();
    }

    /**
     * All search paths end here. The query is stored in history first, then passed as the
     * searchText extra with type set to keyword. finish() removes this screen, so leaving the
     * results does not come back to it.
     */
    private void search(String strsearch) {
        UtilBoxs.saveSearchHistory(strsearch);
        Intent intent = new Intent(this, SortShopFenLeiActivity.class);
        intent.putExtra("searchText", strsearch);
        intent.putExtra("type", "keyword");
        startActivity(intent);
        finish();
    }

    private void initData() {

        data.clear();

        data.add("涡街流量计");
        data.add("蒸汽流量计");
        data.add("汽车加热器");
        data.add("球阀");
        data.add("散热器");
        data.add("除霜器");
        data.add("闸阀");
        data.add("截止阀");
        data.add("电磁流量计");

        initLayout();
    }

    private void initLayout() {
        // With no stored history the placeholder text replaces the history row; otherwise
        // visibility is left unchanged.
        if (UtilBoxs.getSearchHistory().isEmpty()) {
            zanwuHistory.setVisibility(View.VISIBLE);
            historyFlowLayout.setVisibility(View.GONE);
        }

        // getSearchHistory() is called again on each pass. Each entry becomes one chip whose click
        // searches for its trimmed text.
        for (int i = 0; i < UtilBoxs.getSearchHistory().size(); i++) {
            final TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.text_view, historyFlowLayout, false);
            textView.setText((CharSequence) UtilBoxs.getSearchHistory().get(i));
            historyFlowLayout.addView(textView);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strsearch = textView.getText().toString().trim();
                    search(strsearch);
                }
            });
        }

        /*-----------  模仿瀑布流热词搜索  ----------*/
        for (int i = 0; i < data.size(); i++) {
            final TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.text_view, hotFlowLayout, false);
            textView.setText(data.get(i));
            // Only indexes 0 to 3 are highlighted. With the nine words above, the first four get
            // the #C7000B text and the search_kuang_red background, and the other five keep the
            // chip layout's look.
            if (i < 4) {
                textView.setTextColor(Color.parseColor("#C7000B"));
                textView.setBackgroundResource(R.drawable.search_kuang_red);
            }
            hotFlowLayout.addView(textView);

            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strsearch = textView.getText().toString().trim();
                    search(strsearch);
                }
            });
        }

    }


    @OnClick({R.id.search_Back, R.id.search_SouSuo, R.id.search_Delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_Back:
                finish();
                break;
            case R.id.search_SouSuo:
                // The keyboard closes before the empty check, so it is hidden even when the toast
                // appears.
                hideSoftWindow();
                // Trimming makes whitespace-only input count as empty: "   " becomes "" and the
                // method returns without searching.
                if (searchEt.getText().toString().trim().isEmpty()) {
                    Toast.makeText(SearchActivity.this, "请输入要搜索的商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                String str = searchEt.getText().toString().trim();
                search(str);
                break;
            case R.id.search_Delete:
                // After clearing, any chips already inside historyFlowLayout stay as children but
                // are hidden along with the layout, and the placeholder shows.
                UtilBoxs.deleteSearchHistory();
                if (UtilBoxs.getSearchHistory().isEmpty()) {
                    zanwuHistory.setVisibility(View.VISIBLE);
                    historyFlowLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        hideSoftWindow();

        super.onDestroy();
    }

    /**
     * Hides the keyboard for the focused view's window. If getCurrentFocus() returns null nothing
     * happens, and isActive() skips the call when the input method is not active.
     */
    public void hideSoftWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = SearchActivity.this.getCurrentFocus();
        if (view != null) {
            // 当系统加载键盘时是活动的
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        }
    }

}
