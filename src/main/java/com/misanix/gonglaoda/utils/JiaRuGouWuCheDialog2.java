/*
 * A dialog fragment for choosing a goods variant and a quantity, which then posts a GuiGeBean3
 * event carrying the price, the count and the goods id. The goods data comes in through the
 * five-argument constructor. onCreateView binds the views, and onActivityCreated sets the starting
 * image and price from the goods whose id equals goodsId. onActivityCreated also builds one title
 * and one chip group per option through addGuiGe and createFlowLayout, and wires the quantity and
 * confirm buttons. Tapping a chip keeps one chip selected per group. isAllFenLeiSelected then
 * rewrites the shown price, guigePrice and evenGoodsId when the selected values equal a goods
 * spec. Those two fields are what the confirm button posts.
 */
package com.misanix.gonglaoda.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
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
import com.misanix.gonglaoda.bean.eventbus.GuiGeBean3;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 弹出加入购物车
 */

public class JiaRuGouWuCheDialog2 extends BaseDialogFragment {
    /**
     * evenShopId, goodName, optionName and sku are written only by isAllFenLeiSelected when a
     * selection equals a goods spec. optionName holds the selected values joined with commas, with
     * a trailing comma.
     */
    String evenShopId;
    String goodName;
    String optionName;
    Unbinder unbinder;
    @BindView(R.id.price_late)
    TextView priceLate;
    @BindView(R.id.chuhuo_time)
    TextView chuhuoTime;
    @BindView(R.id.guigeContainer)
    LinearLayout guigeContainer;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.jia)
    TextView jia;
    @BindView(R.id.ok)
    TextView ok;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.goods_img)
    ImageView goodsImg;
    @BindView(R.id.price_before)
    TextView priceBefore;
    @BindView(R.id.close_pop)
    LinearLayout closePop;
    ImageView pic;
    /**
     * When non-null, holds a ";"-separated list of chip tags, e.g. "12:34;15:40". createFlowLayout
     * pre-selects the chips whose tag is in that list. It starts as null.
     */
    String tempSkuId = null;
    String sku;

    private String gouwunum = "";
    /**
     * Holds only the last FlowLayout that addGuiGe built. The selection scans read every group
     * from guigeContainer instead.
     */
    private FlowLayout flowLayout;
    /**
     * The price posted on confirm. It is first set from qianggouPrice, and later from the matching
     * goods price. It stays 0.0 if no goods id equals goodsId and no spec is matched.
     */
    double guigePrice;
    /**
     * numChange is scratch space shared by the jian and jia handlers, and each tap reloads it from
     * the input text.
     */
    int numChange, kucun;
    GoodDetailsBean goodsDetailBeans;
    String qianggouPrice;
    /**
     * Gets one entry per goods each time onActivityCreated runs past the null check.
     */
    List<Integer> priceList = new ArrayList<>();
    String imgUrl;

    boolean isLiJIGouMai;
    String goodsId;
    /**
     * Only this constructor fills goodsDetailBeans, qianggouPrice, goodsId, shengYuNum and
     * isLiJIGouMai. An instance made with the no-arg constructor leaves goodsDetailBeans null, and
     * onActivityCreated then closes it.
     */
    @SuppressLint("ValidFragment")
    public JiaRuGouWuCheDialog2(GoodDetailsBean goodsDetailBeans, String qianggouPrice, String goodsId, int shengYuNum, boolean isLiJIGouMai) {
        this.qianggouPrice = qianggouPrice;
        this.goodsDetailBeans = goodsDetailBeans;
        this.isLiJIGouMai=isLiJIGouMai;
        this.goodsId=goodsId;
        this.evenGoodsId=goodsId;
        this.shengYuNum=shengYuNum;

    }
    /**
     * Field initializers run before any constructor body, so the five-argument constructor's
     * assignment replaces this "" despite the textual order. Only the no-arg constructor leaves it
     * empty.
     */
    String evenGoodsId="";
    public JiaRuGouWuCheDialog2() {
    }

    /**
     * Remaining stock. In the jian and jia handlers 0 shows "缺货", while the confirm check treats 0
     * as no limit. A value of 1 disables both quantity buttons.
     */
    int shengYuNum;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Inflated with a null parent and bound right away, so every @BindView field is set before
        // onActivityCreated reads it.
        view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_shopcart2, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (goodsDetailBeans == null) {
            dismiss();
            return;
        }
        //判断该商品是否存在
        if (goodsDetailBeans.getData().getGoods() != null) {
            // Every goods contributes its price to priceList. Only the goods whose id equals
            // goodsId sets the image and price. If several goods share that id, the last one wins.
            for (int i = 0; i < goodsDetailBeans.getData().getGoods().size(); i++) {
                String goodsId1 = goodsDetailBeans.getData().getGoods().get(i).getGoodsId();
                priceList.add(goodsDetailBeans.getData().getGoods().get(i).getGoodsPrice());
                if (goodsId1.equals(goodsId)) {
                    String productImg = goodsDetailBeans.getData().getProduct().getProductImg();
                    Glide.with(getActivity()).load(UtilBoxs.getImgUrl(productImg)).into(goodsImg);
                    // qianggouPrice must be integer text, because parseInt throws on anything
                    // else, such as "12.5".
                    priceBefore.setText(UtilBoxs.showNumber(Integer.parseInt(qianggouPrice), 100) + "");
                    guigePrice = Double.parseDouble(qianggouPrice);
                }
            }
        }


        addGuiGe();
        if (shengYuNum==1){
            jian.setEnabled(false);
            jia.setEnabled(false);
            Toast.makeText(getActivity(), "只剩下"+shengYuNum+"件", Toast.LENGTH_SHORT).show();
        }
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input counts as 1; non-numeric input text makes parseInt throw, so the
                // field is expected to hold digits.
                String temp = input.getText().toString().trim();
                // The value for empty input is 1 here but 0 in the jia handler.
                int a = temp.isEmpty() ? 1 : Integer.parseInt(temp);
                numChange = a;
                // Never goes below 1. For example, 5 becomes 4, and 1 stays 1.
                if (numChange > 1) {
                    numChange--;
                }
                if (shengYuNum!=0){
                    // With stock 3 and input 3, the count becomes 2. 2 ≤ 3 shows the stock text,
                    // and jia is re-enabled because 2 < 3. At 3 itself jia would stay disabled.
                    if (numChange<=shengYuNum){
                        chuhuoTime.setText("剩余库存 "+shengYuNum+" 件");
                        jia.setEnabled(numChange < shengYuNum);
                    }
                }else {
                    chuhuoTime.setText("缺货");
                }
                input.setText(Integer.toString(numChange));
            }
        });
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = input.getText().toString().trim();
                // With empty input the first tap yields 1.
                int a = temp.isEmpty() ? 0 : Integer.parseInt(temp);

                numChange = a;
                // Capped at 999. For example, 998 becomes 999, and 999 stays 999.
                if (numChange < 999) {
                    numChange++;
                }
                if (shengYuNum!=0){
                    // With stock 3 and input 2, the count becomes 3. Because 3 ≥ 3, jia is
                    // disabled and the toast shows. Typed counts above stock are not clamped here,
                    // and the confirm check catches them.
                    if (numChange>=shengYuNum){
                        chuhuoTime.setText("缺货");
                        jia.setEnabled(false);
                        Toast.makeText(getActivity(), "只剩下"+shengYuNum+"件", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // Stock 0 disables jia on the first tap.
                    chuhuoTime.setText("缺货");
                    jia.setEnabled(false);
                }
                input.setText(Integer.toString(numChange));
            }
        });

        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves through the sliding animation in closeDialog, whereas a successful
                // confirm calls dismiss directly.
                closeDialog();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            public String goodsId, pskuId;

            @Override
            public void onClick(View v) {
                // Only "", the literal "0" and a count above known stock are rejected; any other
                // text goes to parseInt after trimming. The event carries the current guigePrice,
                // as last set by onActivityCreated or by a matching spec selection.
                ok.setEnabled(true);
                String jifenStr = input.getText().toString();
                if (jifenStr.equals("") || jifenStr.equals("0")) {
                    ByAlert.alert("请输入有效数量");
                    return;
                }
                int gouWuNum = Integer.parseInt(input.getText().toString().trim());
                // For example, with stock 5 an input of 6 is rejected, while with stock 0 any
                // count passes.
                if (shengYuNum != 0 && gouWuNum > shengYuNum) {
                    ByAlert.alert("只剩下" + shengYuNum + "件");
                    return;
                }
                // evenGoodsId is the constructor's goodsId until a chip selection equal to some
                // goods spec replaces it.
                EventBus.getDefault().post(new GuiGeBean3(guigePrice, gouWuNum, evenGoodsId));
                dismiss();
            }
        });
    }

    /**
     * Builds "tag;" from the first selected chip of each chip group, e.g. "12:34;15:40;". Title
     * TextViews are skipped by the instanceof test. It alerts and returns null as soon as a group
     * has no selected chip. Hidden chips still count as children.
     */
    protected String checkGuiGeSelectedState() {// 选中的规格
        StringBuilder gg = new StringBuilder();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout flowLayout = (FlowLayout) child;
                int j = 0;
                for (j = 0; j < flowLayout.getChildCount(); j++) {
                    TextView textView = (TextView) flowLayout.getChildAt(j);
                    if (textView.isSelected()) {
                        gg.append(textView.getTag() + ";");
                        break;
                    }
                }
                // j reaches the child count only when the inner loop finished without a break,
                // that is, when nothing in this group is selected.
                if (j == flowLayout.getChildCount()) {
                    ByAlert.alert("请选择商品规格");
                    return null;
                }
            }
        }
        return gg.toString();
    }

    /**
     * 手动添加规格
     */

    private void addGuiGe() {
        // Adds a title, then a chip group for each option, in option order. So guigeContainer
        // alternates TextView, FlowLayout, and so on, and chip tags start with the option's
        // propertyId.
        List<GoodDetailsBean.DataBean.OptionBeanX> optionBeanXList = goodsDetailBeans.getData().getOption();
        for (int i = 0; i < optionBeanXList.size(); i++) {
            GoodDetailsBean.DataBean.OptionBeanX data = optionBeanXList.get(i);
            TextView tvA = createTitle(data.getPropertyName());
            guigeContainer.addView(tvA);
            flowLayout = createFlowLayout(data.getPropertyId(), goodsDetailBeans.getData().getOption().get(i).getOption(), "");
            guigeContainer.addView(flowLayout);
        }
        // 动态修改弹窗高度
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressLint("NewApi")
            public void onGlobalLayout() {
                try {
                    // The listener removes itself first, so the height check runs on the first
                    // layout pass only. Any Throwable from the removal is ignored.
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Throwable t) {
                }
                double condition = 0.7;
                // For example, if screenHeigh() returns 2000, a container taller than 1400 gets
                // its chip area made scrollable.
                if (container.getHeight() > DensityUtil.screenHeigh() * condition) {
                    int height = DensityUtil.screenHeigh() - DensityUtil.dip2px(280);
                    XScrollView scrollView = new XScrollView(getContext());
                    scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                    // guigeContainer is moved out of its parent into a new XScrollView whose
                    // height is screenHeigh() minus dip2px(280). The scroll view is appended as
                    // the parent's last child.
                    ViewGroup parent = (ViewGroup) guigeContainer.getParent();
                    parent.removeView(guigeContainer);
                    scrollView.addView(guigeContainer);
                    parent.addView(scrollView);
                }
            }
        });
    }

    /**
     * 判断所有的分类都有选中，并按选中的规格更新商品与价格
     */
    private String isAllFenLeiSelected() {
        // Walks the groups in order and appends the first selected chip's text plus ",". After
        // each group it compares the text so far, minus the trailing comma, with every goods spec.
        // For example, "Red" and then "L" is tested as "Red" and then "Red,L". A later match
        // overwrites the fields set by an earlier one.
        StringBuilder gg = new StringBuilder();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout flowLayout = (FlowLayout) child;
                int j = 0;
                for (j = 0; j < flowLayout.getChildCount(); j++) {
                    TextView textView = (TextView) flowLayout.getChildAt(j);
                    if (textView.isSelected()) {
                        gg.append(textView.getText().toString().trim()+",");
                        optionName = gg.toString();
                        for (int k = 0; k < goodsDetailBeans.getData().getGoods().size(); k++) {
                            String goodsSpec = goodsDetailBeans.getData().getGoods().get(k).getGoodsSpec();
                            if (optionName.substring(0,optionName.length()-1).equals(goodsSpec)) {
                                evenGoodsId=goodsDetailBeans.getData().getGoods().get(k).getGoodsId();
                                evenShopId=goodsDetailBeans.getData().getGoods().get(k).getShopId();
                                goodName = goodsDetailBeans.getData().getGoods().get(k).getGoodsName();
                              String   priceBedore=UtilBoxs.showNumber(goodsDetailBeans.getData().getGoods().get(k).getGoodsPrice(), 100);
                                // Splits the formatted price at its first "." into the whole part
                                // and the rest, e.g. "12.50" gives "12" and ".50". The formatted
                                // text must contain a dot, or substring(0, -1) throws.
                                int index=priceBedore.indexOf(".");
                                String qianDec=priceBedore.substring(0,index);
                                String houDec=priceBedore.substring(index);
                                sku=goodsDetailBeans.getData().getGoods().get(k).getGoodsNumber();
                                priceBefore.setText(qianDec+"");
                                priceLate.setText(houDec+"");
                                guigePrice=goodsDetailBeans.getData().getGoods().get(k).getGoodsPrice(); // in cents, as qianggouPrice
                            }
                        }
                        // Only the first selected chip per group is read.
                        break;
                    }
                }
                // Returns null when any group has no selection. Fields set for earlier groups
                // during this call are kept.
                if (j == flowLayout.getChildCount()) {
                    return null;
                }
            }
        }
        return gg.toString();
    }

    /*选中规格的tag列表
    */
    protected List<String> selectedGuige() {
        // Unlike checkGuiGeSelectedState, this collects every selected chip in each group and
        // never alerts. An empty list means nothing is selected.
        List<String> gg = new ArrayList<>();
        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout flowLayout = (FlowLayout) child;
                for (int j = 0; j < flowLayout.getChildCount(); j++) {
                    TextView textView = (TextView) flowLayout.getChildAt(j);
                    if (textView.isSelected()) {
                        // The cast holds because createFlowLayout sets every chip tag to a String.
                        gg.add((String) textView.getTag());
                    }
                }
            }
        }
        return gg;
    }

    /**
     * Shared by every chip. A second tap on a selected chip clears it. A tap on another chip moves
     * the group's selection to that chip and then refreshes price and ids through
     * isAllFenLeiSelected.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Grey #555555 marks unselected chips and white marks selected ones. The selected
            // state itself drives the selector_guige background.
            if (v.isSelected()) {
                v.setSelected(false);

                ((TextView) v).setTextColor(Color.parseColor("#555555"));
            } else {
                StringBuilder allTags = new StringBuilder();
                FlowLayout parent = null;
                // Finds the FlowLayout that holds the tapped chip, and builds allTags from its tag
                // plus the first selected tag of each other group. parent stays null if the chip
                // is not inside a group of guigeContainer.
                for (int i = 0; i < guigeContainer.getChildCount(); i++) {
                    View child = guigeContainer.getChildAt(i);
                    if (child instanceof FlowLayout) {
                        FlowLayout par = (FlowLayout) child;
                        if (v.getParent() == par) {
                            allTags.append(v.getTag());
                            allTags.append(";");
                            parent = par;
                            continue;
                        }
                        for (int j = 0; j < par.getChildCount(); j++) {
                            View child2 = par.getChildAt(j);
                            if (child2.isSelected()) {
                                allTags.append(child2.getTag());
                                allTags.append(";");
                                break;
                            }
                        }
                    }
                }

                // Each pass clears the first selected chip in the tapped chip's group and then
                // selects the tapped chip. The passes repeat once per option group and end in the
                // same state, with only the tapped chip selected.
                List<GoodDetailsBean.DataBean.OptionBeanX> propView = goodsDetailBeans.getData().getOption();
                for (int i = 0; i < propView.size(); i++) {
                    for (int j = 0; j < parent.getChildCount(); j++) {
                        View child2 = parent.getChildAt(j);
                        if (child2.isSelected()) {
                            child2.setSelected(false);
                            ((TextView) parent.getChildAt(j)).setTextColor(Color.parseColor("#555555"));
                            break;
                        }
                    }
                    v.setSelected(true);
                    ((TextView) v).setTextColor(Color.WHITE);
                }
                // Runs after the new selection is in place, so the spec comparison sees it.
                // isAllFenLeiSelected updates the shown price, guigePrice and evenGoodsId as a
                // side effect.
                String st = isAllFenLeiSelected();
                if (st != null) {
                    List<GoodDetailsBean.DataBean.OptionBeanX> listSku = goodsDetailBeans.getData().getOption();// 遍历所有的规格，查找与选中结果匹配的一项
                    for (int i = 0; i < listSku.size(); i++) {
                        String skuTag = listSku.get(i).getPropertyId();
                        if (skuTag.equals(st)) {//选中的商品规格，在商品对应的规格中
                            break;
                        }
                    }
                }
            }
        }
    };

    /**
     * 创建流式布局包含的内容
     */
    private FlowLayout createFlowLayout(String tagPrefix, List<GoodDetailsBean.DataBean.OptionBeanX.OptionBean> list, String skuId) {
        // One TextView chip per option value, each tagged "propertyId:optionId" (e.g. "12:34").
        // Every chip uses clickListener.
        int itemGap = DensityUtil.dip2px(5);// 子item的间距
        FlowLayout flowLayout = new FlowLayout(getContext());
        for (int i = 0; i < list.size(); i++) {
            final TextView tv = new TextView(getContext());
            // Options whose isUse is "false" are still added and tagged, but hidden with GONE.
            // They still count in getChildCount during the selection scans.
            if ("false".equals(list.get(i).getIsUse())) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setTextColor(Color.parseColor("#555555"));
            }
            tv.setBackgroundResource(R.drawable.selector_guige);
            tv.setText(list.get(i).getOptionValue());
            tv.setTag(tagPrefix + ":" + list.get(i).getOptionId());
            tv.setOnClickListener(clickListener);
            // A chip is pre-selected only when its full tag equals one of the ";"-separated
            // entries of tempSkuId.
            if (tempSkuId != null) {
                String[] temp = tempSkuId.split(";");
                for (String s : temp
                        ) {
                    if (s.equals(tv.getTag().toString())) {
                        tv.setSelected(true);
                    }
                }
            }
            ViewGroup.MarginLayoutParams maLayoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            maLayoutParams.setMargins(itemGap, itemGap, itemGap, itemGap);
            tv.setLayoutParams(maLayoutParams);
            flowLayout.addView(tv);
        }
        return flowLayout;
    }

    /**
     * 创建规格标题文本
     */
    private TextView createTitle(String name) {
        TextView tv = new TextView(getContext());
        tv.setText(name);
        tv.setTextColor(Color.BLACK);
        return tv;
    }

    /**
     * Slides container down by its own height over 300 ms, then dismisses. getView() must be
     * non-null, so this works only while the view exists.
     */
    public void closeDialog() {
        View v = getView().findViewById(R.id.container);
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "translationY", 0, v.getHeight()).setDuration(300);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled animation also dismisses, so the dialog closes either way.
                dismiss();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. unbinder comes from onCreateView, so onCreateView must
        // have run first.
        unbinder.unbind();
    }
}
