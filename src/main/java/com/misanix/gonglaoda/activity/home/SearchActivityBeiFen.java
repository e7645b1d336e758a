/*
 * Runs a product search screen in which the query comes from the custom SearchView through an
 * ICallBack, and its back action through a bCallBack. The screen also has history and hot-word
 * chip rows and buttons for back, closing and clearing history. initView first builds the chips
 * (initData then initLayout) and then registers the SearchView callbacks in initSearch. A
 * SearchView query or any chip leads to search, which saves the query, opens
 * SortShopFenLeiActivity and finishes this screen. The search_SouSuo button here only closes the
 * keyboard and the screen.
 */
package com.misanix.gonglaoda.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.misanix.gonglaoda.inteface.ICallBack;
import com.misanix.gonglaoda.inteface.bCallBack;
import com.misanix.gonglaoda.utils.FlowLayout;
import com.misanix.gonglaoda.utils.SearchView;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityBeiFen extends BaseActivity {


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
    @BindView(R.id.zanwuHistory)
    TextView zanwuHistory;

    /**
     * Hot words shown as chips in hotFlowLayout, refilled from scratch by initData.
     */
    List<String> data = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding goes through SearchActivityBeiFen_ViewBinding, which requires every bound id to
        // exist in the window's layout at this point.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        initData();
        initSearch();
    }

    /**
     * Connects SearchView's search callback to search and its back callback to finish. The string
     * is not trimmed here, so only a truly empty one is rejected: "" shows the toast, while " " is
     * searched and saved as is.
     */
    private void initSearch() {
        searchView.setOnClickSearch(new ICallBack() {
            @Override
            public void SearchAciton(String string) {
                if (string.isEmpty()) {
                    Toast.makeText(SearchActivityBeiFen.this, "请输入要搜索的商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                search(string);
            }
        });
        searchView.setOnClickBack(new bCallBack() {
            @Override
            public void BackAciton() {
                SearchActivityBeiFen.this.finish();
            }
        });
    }

    /**
     * Stores the query in history before leaving, then hands it over as the searchText extra with
     * type keyword. finish() means going back from the results skips this screen.
     */
    private void search(String string) {
        UtilBoxs.saveSearchHistory(string);
        Intent intent = new Intent(this, SortShopFenLeiActivity.class);
        intent.putExtra("searchText", string);
        intent.putExtra("type", "keyword");
        startActivity(intent);

        finish();
    }

    /**
     * Ten entries, several with identical text. Nothing filters duplicates, so the hot row shows
     * ten chips.
     */
    private void initData() {
        data.clear();
        data.add("电热枪电热枪");
        data.add("电热枪电热枪电热枪");
        data.add("电热枪");
        data.add("电热枪");
        data.add("电热枪电热枪");
        data.add("电热枪");
        data.add("电热枪电热枪");
        data.add("电热枪电热枪电热枪");
        data.add("电热枪");
        data.add("电热枪");
        initLayout();

    }

    private void initLayout() {
        // Empty history swaps the history row for the placeholder; non-empty history leaves
        // visibility as it is.
        if (UtilBoxs.getSearchHistory().isEmpty()) {
            zanwuHistory.setVisibility(View.VISIBLE);
            historyFlowLayout.setVisibility(View.GONE);
        }

        // One chip per stored query, read through a fresh getSearchHistory() call each iteration.
        // The cast is needed because get(i) is not typed as a CharSequence here.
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
            // Cases 0 to 3 apply the same #C7000B text and search_kuang_red background, so the
            // first four chips are highlighted. Indexes 4 to 9 match no case and keep the
            // defaults.
            switch (i) {
                case 0:
                    textView.setTextColor(Color.parseColor("#C7000B"));
                    textView.setBackgroundResource(R.drawable.search_kuang_red);
                    break;
                case 1:
                    textView.setTextColor(Color.parseColor("#C7000B"));
                    textView.setBackgroundResource(R.drawable.search_kuang_red);
                    break;
                case 2:
                    textView.setTextColor(Color.parseColor("#C7000B"));
                    textView.setBackgroundResource(R.drawable.search_kuang_red);
                    break;
                case 3:
                    textView.setTextColor(Color.parseColor("#C7000B"));
                    textView.setBackgroundResource(R.drawable.search_kuang_red);
                    break;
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
                // This button closes the keyboard and the screen without searching. Searches start
                // from searchView or a chip.
                hideSoftWindow();
                finish();
                break;
            case R.id.search_Delete:
                // Any chips already added stay in historyFlowLayout; they are hidden with the
                // layout once the history reads as empty.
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
        // Closes the keyboard as the screen goes away. hideSoftWindow does nothing when no view
        // has focus.
        hideSoftWindow();

        super.onDestroy();
    }

    /**
     * A null focused view means there is no window token to hide the keyboard for, so the method
     * returns without acting.
     */
    public void hideSoftWindow() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = SearchActivityBeiFen.this.getCurrentFocus();
        if (view != null) {
            // 当系统加载键盘时是活动的
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
        }
    }

}
