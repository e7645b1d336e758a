/*
 * Builds its three children in code when constructed, with no layout resource. Both the search
 * button and the keyboard's search action run search(). Each callback is optional, so taps before
 * one is set do nothing.
 */
package com.misanix.gonglaoda.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misanix.gonglaoda.inteface.ICallBack;
import com.misanix.gonglaoda.inteface.bCallBack;

/**
 * 搜索框：返回按钮、输入框与搜索按钮；点搜索或软键盘的搜索键时把输入的文字交给ICallBack
 */
public class SearchView extends LinearLayout {
    private EditText editText;
    private ICallBack mCallBack;
    /**
     * The field shares its name with its type, so inside this class bCallBack names the field.
     */
    private bCallBack bCallBack;

    public SearchView(Context context) {
        super(context);
        init(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bCallBack != null) {
                    bCallBack.BackAciton();
                }
            }
        });
        // LayoutParams here is LinearLayout.LayoutParams, inherited from the superclass.
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setHint("请输入要搜索的商品");
        // Single-line input lets the keyboard show the search action in place of a newline key.
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                // Other actions return false so the default handling still applies.
                return false;
            }
        });
        // Width 0 with weight 1 makes the input take the space left over by the two fixed-size
        // views.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView searchButton = new TextView(context);
        searchButton.setText("搜索");
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        addView(searchButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void search() {
        if (mCallBack != null) {
            // The text is passed exactly as typed, untrimmed and possibly empty.
            mCallBack.SearchAciton(editText.getText().toString());
        }
    }

    /**
     * 设置搜索的回调
     */
    public void setOnClickSearch(ICallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * 设置返回的回调
     */
    public void setOnClickBack(bCallBack bCallBack) {
        this.bCallBack = bCallBack;
    }
}
