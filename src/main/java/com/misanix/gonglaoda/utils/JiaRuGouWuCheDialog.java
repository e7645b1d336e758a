/*
 * A bottom-sheet style dialog fragment lets the user pick one option per spec row and a quantity,
 * then posts an EventBean carrying the matched goods id and 2 before dismissing. onActivityCreated
 * shows the entry for the passed goodsId, builds one title and one FlowLayout of option chips per
 * option group through addGuiGe, and wires the quantity, close and ok buttons. A chip click keeps
 * one chip selected per row and then runs isAllFenLeiSelected. That method joins the selected chip
 * texts, sets evenGoodsId, the shop id, the name and the shown price when they equal a goods spec,
 * and greys out chips in later rows. The ok handler reads that shared evenGoodsId, so the
 * selection must be complete and matched before ok succeeds.
 */
package com.misanix.gonglaoda.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.EventBean;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Fields filled by isAllFenLeiSelected (evenGoodsId, evenShopId, goodName, guigePrice, optionName)
 * are overwritten on each chip selection and read later by the ok handler.
 */
public class JiaRuGouWuCheDialog extends BaseDialogFragment {
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.ok)
    TextView ok;
    protected String price;
    private FlowLayout flowLayout;
    /**
     * When non-null, a ';'-separated list of "propertyId:optionId" tags whose chips
     * createFlowLayout preselects.
     */
    String tempSkuId = null;
    @BindView(R.id.guigeContainer)
    LinearLayout guigeContainer;
    @BindView(R.id.chuhuo_time)
    TextView chuhuoTime;

    ImageView pic;

    GoodDetailsBean goodsDetailBeans;

    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.price_before)
    TextView priceBefore;
    @BindView(R.id.price_late)
    TextView priceLate;
    private String gouwunum ="";
    @BindView(R.id.close_pop)
    LinearLayout closePop;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.container)
    RelativeLayout container;

    /**
     * Gets one entry per goods in list order, so index i lines up with the i-th goods inside the
     * loop that fills it.
     */
    List<Integer> priceList = new ArrayList<>();
    int numChange;

    /**
     * Reset to "" at the start of each isAllFenLeiSelected run and set only when the joined
     * selection equals a goods spec exactly; ok refuses to continue while it is empty.
     */
    String evenGoodsId = "";
    String optionName;
    /**
     * Parsed from the same formatted price string that is split into the two price TextViews.
     */
    double guigePrice;
    String imgUrl;
    int ifPackage;
    int popType;

    String goodsId;

    String goodName;

    int kucun;
    String evenShopId;

    boolean isLiJIGouMai;

    public JiaRuGouWuCheDialog() {
    }

    Unbinder unbinder;

    /**
     * The fields are set only through this constructor. An instance the framework recreates
     * through the no-arg constructor has a null goodsDetailBeans, which onActivityCreated answers
     * by dismissing.
     */
    @SuppressLint("ValidFragment")
    public JiaRuGouWuCheDialog(GoodDetailsBean beans, String goodsId, int popType, boolean isLiJIGouMai) {
        this.goodsDetailBeans = beans;
        this.isLiJIGouMai = isLiJIGouMai;
        this.popType = popType;
        this.goodsId = goodsId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout's root is not attached here and gets its
        // layout params later from the dialog window.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_shopcart, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guards against the recreated-fragment case, where no bean was passed in.
        if (goodsDetailBeans == null) {
            dismiss();
            return;
        }
        // All goods prices are collected, but only the entry whose id equals goodsId drives the
        // image and the initial price.
        if (goodsDetailBeans.getData().getGoods()!= null) {
            for (int i = 0; i < goodsDetailBeans.getData().getGoods().size(); i++) {
                String goodsIds = goodsDetailBeans.getData().getGoods().get(i).getGoodsId();
                priceList.add(goodsDetailBeans.getData().getGoods().get(i).getGoodsPrice());
                if (goodsIds.equals(goodsId)) {
                    String productImg = goodsDetailBeans.getData().getProduct().getProductImg();
                    Glide.with(getActivity()).load(UtilBoxs.getImgUrl(productImg)).into(goodsImg);
                    ifPackage = goodsDetailBeans.getData().getProduct().getIsPackage();
                    // The formatted price is split at its first '.'; for example "12.50" shows
                    // "12" in priceBefore and ".50" in priceLate.
                    String s1 = UtilBoxs.showNumber(priceList.get(i), 100);
                    String beforePrice = s1.substring(0, s1.indexOf("."));
                    String lastPrice = s1.substring(s1.indexOf("."));
                    priceBefore.setText(beforePrice + "");
                    priceLate.setText(lastPrice + "");
                    guigePrice = Double.parseDouble(s1);
                }
            }
        }
        // Builds the spec rows after the initial price is shown. Any later chip selection that
        // matches a goods spec overwrites that price.
        addGuiGe();


        // Lowers the quantity but never below 1; a value already at 1 or less is written back
        // unchanged, and a non-numeric field is left untouched.
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    numChange = Integer.parseInt(input.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                if (numChange > 1) {
                    numChange--;
                }
                input.setText(Integer.toString(numChange));
            }
        });
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    numChange = Integer.parseInt(input.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // Caps the quantity at 999. An empty or non-numeric field leaves it unchanged.
                if (numChange < 999) {
                    numChange++;
                }
                input.setText(Integer.toString(numChange));
            }
        });
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDialog();
            }
        });

        // These fields shadow the dialog's own goodsId and live as long as this listener, so they
        // keep their values between clicks.
        ok.setOnClickListener(new View.OnClickListener() {
            public String pskuId;
            public String goodsId;

            @Override
            public void onClick(View v) {

                List<GoodDetailsBean.DataBean.GoodsBean> goods = goodsDetailBeans.getData().getGoods();

                for (int i = 0; i < goods.size(); i++) {
                    goodsId = goods.get(i).getGoodsId();
                }
                // After the loop goodsId holds the last goods entry's id. With an
                // empty list it keeps its earlier value, which is null on the first click.

                String s = checkGuiGeSelectedState();
                // Null means some row has no selected chip; the user has already been alerted
                // inside checkGuiGeSelectedState.
                if (s == null) {
                    return;
                }

                // A full selection can still be empty here when the joined chip texts equal no
                // goods spec.
                if (evenGoodsId.isEmpty()) {
                    Toast.makeText(getActivity(), "规格不匹配", Toast.LENGTH_SHORT).show();
                    return;
                }

                List<GoodDetailsBean.DataBean.OptionBeanX> option = goodsDetailBeans.getData().getOption();
                // pskuId is set only when an option's property id equals the whole selection
                // string, and it keeps its previous value otherwise.
                for (int i = 0; i < option.size(); i++) {
                    if (option.get(i).getPropertyId().equals(s)) {
                        pskuId = option.get(i).getPropertyId();
                        break;
                    }
                }


                ok.setEnabled(true);
                // Only an empty field or the exact text "0" is rejected here; any other text goes
                // on to the post.
                if (input.getText().toString().equals("") || input.getText().toString().equals("0")) {
                    ByAlert.alert("请输入有效数量");
                } else {

                    if (goodsDetailBeans.getData().getOption().size() > 0) {
                        List<String> strings = selectedGuige();
                        StringBuffer sb = new StringBuffer();
                        if (strings != null) {
                            for (String item : strings) {
                                sb.append(item + ";");
                            }
                        }

                        for (int j = 0; j < goodsDetailBeans.getData().getOption().size(); j++) {
                            if (goodsDetailBeans.getData().getOption().get(j).getPropertyId().equals(sb.toString())) {
                            }
                        }
                    }

                    Integer.parseInt(input.getText().toString().trim());
                    // Posted only once the selection and quantity checks pass, with the matched goods.
                    EventBus.getDefault().post(new EventBean(evenGoodsId,2));
                    dismiss();
                }

            }

        });
    }

    /**
     * Returns the tags of each row's first selected chip joined with ';', e.g. "p1:o3;p2:o7;".
     * Title views are skipped, and an empty container gives "".
     */
    protected String checkGuiGeSelectedState() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout fl = (FlowLayout) child;

                int j=0;
                for (j=0;j<fl.getChildCount();j++) {
                    TextView childAt = (TextView) fl.getChildAt(j);
                    if (childAt.isSelected()) {
                        sb.append(childAt.getTag() + ";");
                        break;
                    }
                }
                // The inner loop ran to the end without a break, so this row, including a row with
                // no chips at all, has nothing selected.
                if (j==fl.getChildCount()) {
                    ByAlert.alert("请选择商品规格");
                    return null;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Children are added in pairs, title then row, so rows sit at odd indexes 1, 3, 5 in
     * guigeContainer; isAllFenLeiSelected relies on this spacing.
     */
    private void addGuiGe() {

        List<GoodDetailsBean.DataBean.OptionBeanX> option = goodsDetailBeans.getData().getOption();
        for (int i = 0; i < option.size(); i++) {
            GoodDetailsBean.DataBean.OptionBeanX optionBean = option.get(i);
            TextView title = createTitle(optionBean.getPropertyName());
            guigeContainer.addView(title);
            flowLayout = createFlowLayout(optionBean.getPropertyId(), goodsDetailBeans.getData().getOption().get(i).getOption(), "");
            guigeContainer.addView(flowLayout);
        }
        // Waits for the first layout pass so the container's real height is known. The listener
        // removes itself so that the wrapping below happens once.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                try {
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Throwable e) {
                }
                // When the sheet is taller than 70% of the screen, the spec rows move into a
                // scroll view of height screen height minus 280dp. That view is appended as the
                // parent's last child.
                if (container.getHeight() > DensityUtil.screenHeigh() * 0.7d) {
                    int height = DensityUtil.screenHeigh() - DensityUtil.dip2px(280f);
                    XScrollView rootLayout = new XScrollView(getContext());
                    rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    ViewGroup parent = (ViewGroup) guigeContainer.getParent();
                    parent.removeView(guigeContainer);
                    rootLayout.addView(guigeContainer);
                    parent.addView(rootLayout);
                }
            }
        });
    }
    /**
     * Shared by every chip. Clicking a selected chip clears it, and clicking an unselected one
     * makes it the only selected chip in its row and then re-runs the spec matching.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Deselecting does not re-run isAllFenLeiSelected, so evenGoodsId keeps its last
            // value; ok's row check then stops on the now-empty row.
            if (view.isSelected()) {
                view.setSelected(false);
                ((TextView) view).setTextColor(Color.parseColor("#555555"));
            } else {

                StringBuilder sb = new StringBuilder();
                FlowLayout parents = null;
                // Finds the FlowLayout that holds the clicked chip and stores it in parents, which
                // the loop below depends on.
                for (int i = 0; i < guigeContainer.getChildCount(); i++) {
                    View child = guigeContainer.getChildAt(i);
                    if (child instanceof FlowLayout) {
                        FlowLayout fl = (FlowLayout) child;
                        if (view.getParent() != fl) {
                            for (int k = 0; k < fl.getChildCount(); k++) {
                                View childAt = fl.getChildAt(k);
                                if (childAt.isSelected()) {
                                    sb.append(childAt.getTag());
                                    sb.append(";");
                                    break;
                                }
                            }
                        } else {
                            sb.append(view.getTag());
                            sb.append(";");
                            parents = fl;
                        }
                    }
                }

                //遍历同父布局下所有子view
                List<GoodDetailsBean.DataBean.OptionBeanX> option = goodsDetailBeans.getData().getOption();
                // Each pass clears the first selected chip in the row and reselects the clicked
                // one. After any number of passes only the clicked chip is selected and white.
                for (int i = 0; i < option.size(); i++) {
                    for (int j = 0; j < parents.getChildCount(); j++) {
                        if (parents.getChildAt(j).isSelected()) {
                            parents.getChildAt(j).setSelected(false);
                            ((TextView) parents.getChildAt(j)).setTextColor(Color.parseColor("#555555"));
                            break;
                        }
                    }
                    view.setSelected(true);
                    ((TextView) view).setTextColor(Color.WHITE);
                }

                // Called only after the clicked chip is selected, so the new choice is part of the
                // matching.
                String panSpec = isAllFenLeiSelected();

                if (panSpec != null) {
                    for (GoodDetailsBean.DataBean.OptionBeanX bean : goodsDetailBeans.getData().getOption()) {
                        if (bean.getPropertyId().equals(panSpec)) {

                            break;
                        }
                    }

                }

            }
        }
    };
    /**
     * Reused buffer holding the chip texts of one row at a time; it is cleared before each row is
     * read.
     */
    List<String> specList = new ArrayList<>();

    /**
     * Walks the rows in order and appends each row's selected chip text plus ',' (e.g. "Red,L,").
     * After each row it compares the text so far, without the last comma, to every goods spec.
     * Returns null as soon as a row has no selection, and the joined text once all rows have one.
     */
    private String isAllFenLeiSelected() {
        Log.e("chen","点击了吗");
        // Clearing first means a stale match from an earlier selection cannot survive a new one
        // that fails to match.
        evenGoodsId = "";
        int i = 0;
        StringBuilder sb = new StringBuilder();
        for (i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout fl = (FlowLayout) child;
                int k = 0;
                for (k = 0; k < fl.getChildCount(); k++) {
                    TextView childAt = (TextView) fl.getChildAt(k);
                    if (childAt.isSelected()) {
                        sb.append(childAt.getText().toString().trim() + ",");
                            optionName = sb.toString();

                        // Runs for every row, so a goods whose spec is just a prefix of a longer
                        // selection can match after an early row and stay matched if no later spec
                        // matches.
                        for (int w=0;w<goodsDetailBeans.getData().getGoods().size();w++){
                            String optionNames = goodsDetailBeans.getData().getGoods().get(w).getGoodsSpec();
                            String s =optionName.substring(0,optionName.length()-1);
                            // With rows "Red" and "L" selected, "Red" matches nothing at the first
                            // row, and "Red,L" then equals a spec "Red,L" and sets the id, shop,
                            // name and price.
                            if (s.equals(optionNames)){
                                evenGoodsId =goodsDetailBeans.getData().getGoods().get(w).getGoodsId();
                                evenShopId =goodsDetailBeans.getData().getGoods().get(w).getShopId();
                                goodName =goodsDetailBeans.getData().getGoods().get(w).getGoodsName();
                                String s1 = UtilBoxs.showNumber(goodsDetailBeans.getData().getGoods().get(w).getGoodsPrice(), 100);
                                String beforePrice = s1.substring(0, s1.indexOf("."));
                                String lastPrice = s1.substring(s1.indexOf("."));
                                priceBefore.setText(beforePrice + "");
                                priceLate.setText(lastPrice + "");
                                guigePrice = Double.parseDouble(s1);
                            }

                            int q = 0;
                            for(q=0; q<optionNames.length();q++) {
                                String charElement = optionNames.substring(q, q + 1);//截取输入字符串中的第 q 位
                                if(charElement.equals(",")) {
                                    // When a goods spec has several comma-separated parts and the
                                    // selection so far equals its first part, the text between its
                                    // first and last comma (or up to the end when there is only one
                                    // comma) is taken as the value to allow in the next row. For
                                    // example "Red,L,Cotton" gives ",L", then "L".
                                    if (s.equals(optionNames.substring(0, optionNames.indexOf(",")))) {
                                            String substring1 = goodsDetailBeans.getData().getGoods().get(w).getGoodsSpec();
                                            int specEnd = substring1.lastIndexOf(",") > substring1.indexOf(",") ? substring1.lastIndexOf(",") : substring1.length();
                                            String substring2 = substring1.substring(substring1.indexOf(","), specEnd);
                                            String panSpec = substring2.substring(1, substring2.length());
                                            Log.e("chen","panSpec"+panSpec);

                                            for (int j = 0; j < guigeContainer.getChildCount(); j++) {
                                                // Reading child j+2 starts at index 2, so every row
                                                // except the first is filtered. An index past the
                                                // end gives null, which fails the instanceof check.
                                                View childs = guigeContainer.getChildAt(j + 2);
                                                if (childs instanceof FlowLayout) {
                                                    FlowLayout nextFl = (FlowLayout) childs;
                                                    specList.clear();
                                                    for (int m = 0; m < nextFl.getChildCount(); m++) {
                                                        childAt = (TextView) nextFl.getChildAt(m);
                                                        specList.add(childAt.getText().toString().trim());

                                                    }
                                                    // When several goods share the same first part, each
                                                    // runs this filter in turn, and the last one in the
                                                    // goods list decides which chip stays enabled.
                                                    // Disabled chips no longer take clicks.
                                                    for (int a = 0; a < specList.size(); a++) {
                                                        TextView chip = (TextView) nextFl.getChildAt(a);
                                                        if (!panSpec.equals(specList.get(a))) {
                                                            chip.setEnabled(false);
                                                            chip.setTextColor(Color.parseColor("#CCCCCC"));
                                                        } else {
                                                            chip.setEnabled(true);
                                                            chip.setTextColor(Color.parseColor("#555555"));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    break;
                                }

                            }
                        }
                        break;
                    }
                }
                // k reaching the row size means no chip in this row was selected, so the selection
                // is incomplete.
                if (k == fl.getChildCount()) {
                    return null;
                }
            }
        }
        return sb.toString();
    }
    /**
     * Collects the tag of every selected chip across all rows, in row order; it returns an empty
     * list when nothing is selected.
     */
    protected List<String> selectedGuige() {
        List<String> selectedIds = new ArrayList<>();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout fl = (FlowLayout) child;
                for (int j = 0; j < fl.getChildCount(); j++) {
                    TextView childAt = (TextView) fl.getChildAt(j);
                    if (childAt.isSelected()) {
                        selectedIds.add((String) childAt.getTag());
                    }
                }
            }
        }
        return selectedIds;
    }


    /**
     * Builds one chip per option value. Each chip is tagged "propertyId:optionId", which
     * checkGuiGeSelectedState and selectedGuige read back.
     */
    private FlowLayout createFlowLayout(String propertyId, List<GoodDetailsBean.DataBean.OptionBeanX.OptionBean> list, String type) {
        DensityUtil.dip2px(5);


        FlowLayout fl = new FlowLayout(getContext());
        for (int i = 0; i < list.size(); i++) {

            TextView view = new TextView(getContext());
            // Chips whose isUse is "false" are hidden but still added, so they count in
            // getChildCount and in the row loops.
            if (!list.get(i).getIsUse().equals("false")) {
                view.setTextColor(Color.parseColor("#555555"));
            } else {
                view.setVisibility(View.GONE);
            }
            view.setBackgroundResource(R.drawable.selector_guige);
            view.setText(list.get(i).getOptionValue());
            view.setTag(propertyId + ":" + list.get(i).getOptionId());
            view.setOnClickListener(clickListener);


            // The tag is compared whole against each ';'-separated part of tempSkuId, so any chip
            // whose tag appears there starts selected.
            if (tempSkuId != null) {
                String[] split = tempSkuId.split(";");
                for (String s : split) {
                    if (s.equals(view.getTag().toString())) {
                        view.setSelected(true);
                    }
                }
            }

            fl.addView(view);
        }
        return fl;
    }

    /**
     * Row heading showing the option group's property name in black.
     */
    private TextView createTitle(String propertyName) {
        TextView textView = new TextView(getContext());

        textView.setText(propertyName);

        textView.setTextColor(Color.BLACK);
        return textView;
    }


    /**
     * Needs the fragment's view to exist, since it looks up the container from getView().
     */
    public void closeDialog() {
        View view = getView();
        view = view.findViewById(R.id.container);
        // Slides the container down by its own height over 300 ms. The dialog is dismissed when
        // the animation ends or is cancelled.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, view.getHeight()).setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();

    }

    /**
     * After unbind the bound view fields must no longer be used, which includes the listeners set
     * up in onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
