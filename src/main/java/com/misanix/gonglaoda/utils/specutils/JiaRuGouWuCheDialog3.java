/*
 * Shows a dialog where the user picks one option per product property and a quantity, then posts
 * the chosen price, quantity and goods id on EventBus. The constructor stores the product details,
 * a default price in cents and a goods id; onActivityCreated shows the default image and price,
 * builds one title plus one FlowLayout of option TextViews per property through addGuiGe and
 * createFlowLayout, and wires the quantity and confirm buttons. Each option click goes through
 * clickListener, which keeps one selection per row and then calls isAllFenLeiSelected. When the
 * joined selection equals a goods entry's spec, that method overwrites evenGoodsId, sku and
 * guigePrice, and the confirm button later reads these fields.
 */
package com.misanix.gonglaoda.utils.specutils;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.bean.eventbus.GuiGeBean3;
import com.misanix.gonglaoda.bean.shopdetails.GoodDetailsBean;
import com.misanix.gonglaoda.utils.BaseDialogFragment;
import com.misanix.gonglaoda.utils.ByAlert;
import com.misanix.gonglaoda.utils.DensityUtil;
import com.misanix.gonglaoda.utils.FlowLayout;
import com.misanix.gonglaoda.utils.UtilBoxs;
import com.misanix.gonglaoda.utils.XScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 加入购物车功能
 *
 * 规格选择dialog
 */

public class JiaRuGouWuCheDialog3 extends BaseDialogFragment{

    /**
     * Receives the part of the matched price from the '.' onward; priceBefore receives the part
     * before it.
     */
    @BindView(R.id.price_late)
    TextView priceLate;
    @BindView(R.id.chuhuo_time)
    TextView chuhuoTime;
    @BindView(R.id.guigeContainer)
    LinearLayout guigeContainer;
    private FlowLayout flowLayout;
    /**
     * -数量+
     */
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
    /**
     * When non-null, a ';'-separated list of "propertyId:optionId" tags; createFlowLayout
     * preselects every option whose tag is in it.
     */
    String tempSkuId = null;
    private String gouwunum = "";

    /**
     * Quantity worked on by the minus and plus buttons, read back from the input text on each
     * press.
     */
    int numChange;
    /**
     * Price in cents of the current choice: qianggouPrice at start, then the matched goods price.
     * The confirm button posts it.
     */
    double guigePrice;

    GoodDetailsBean goodsDetailBeans;

    //属性名之间的逗号组合
    String optionName;

    /**
     * 库存
     */
    String sku;
    int kucun;

    /**
     * 商户id
     */
    String evenShopId;
    //货名
    String goodName;
    //预算的商品id
    String evenGoodsId = "";


    /**
     * Holds the price of every goods entry, appended in list order in onActivityCreated.
     */
    List<Integer> priceList = new ArrayList<>();

    /**
     * 图片地址
     */
    String imgUrl;
    ImageView pic;

    String qianggouPrice;
    String goodsId;
    boolean isLiJIGouMai;
    int shengYuNum;


    /**
     * Leaves goodsDetailBeans, qianggouPrice and goodsId unset, and onActivityCreated reads all
     * three, so it closes an instance made this way.
     */
    public JiaRuGouWuCheDialog3() {
        super();

    }

    /**
     * Values arrive through fields, not fragment arguments, so an instance the system re-creates
     * through the no-argument constructor has none of them and dismisses itself. evenGoodsId
     * starts equal to goodsId, so confirming before any spec matches posts the passed id.
     */
    @SuppressLint("ValidFragment")
    public JiaRuGouWuCheDialog3( GoodDetailsBean goodsDetailBeans, String qianggouPrice,String goodsId,int shengYuNum,boolean isLiJIGouMai) {
        this.qianggouPrice = qianggouPrice;
        this.goodsDetailBeans = goodsDetailBeans;
        this.isLiJIGouMai = isLiJIGouMai;
        this.goodsId =goodsId ;
        this.evenGoodsId =goodsId ;
        this.shengYuNum =shengYuNum;

    }

    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The Unbinder kept below is released in onDestroyView.
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_shopcart2,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stops before any bean access, since addGuiGe and the loop below both read
        // goodsDetailBeans.
        if (goodsDetailBeans == null) {
            dismiss();
            return;
        }
        if (goodsDetailBeans.getData().getGoods() !=null){
            // Every goods price goes into priceList. Only the entry whose id equals goodsId sets
            // the image, taken from the product rather than the goods entry, and the default
            // price. qianggouPrice must be an integer string, or parseInt throws
            // NumberFormatException.
            for (int i=0;i<goodsDetailBeans.getData().getGoods().size();i++){
                String gID = goodsDetailBeans.getData().getGoods().get(i).getGoodsId();
                priceList.add(goodsDetailBeans.getData().getGoods().get(i).getGoodsPrice());
                if (gID.equals(this.goodsId)){
                    String imgUrl = goodsDetailBeans.getData().getProduct().getProductImg();
                    Glide.with(getActivity()).load(UtilBoxs.getImgUrl(imgUrl)).into(goodsImg);
                    //预览默认价格
                    String p = UtilBoxs.showNumber(Integer.parseInt(qianggouPrice),100);
                    priceBefore.setText(""+p);
                    // guigePrice keeps the raw qianggouPrice in cents, while the label shows it
                    // after showNumber with 100.
                    guigePrice = Double.parseDouble(qianggouPrice);
                }
            }
        }

        // Builds the option rows. It needs the non-null details checked above, and its getOption
        // list must not be null.
        addGuiGe();

        // Empty input counts as 1; other text must hold digits, or parseInt throws. The count never
        // drops below 1.
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = input.getText().toString().trim();
                numChange = temp.isEmpty() ? 1 : Integer.parseInt(temp);
                // Example: input "3" with sku "5" gives 2, which is within stock, so the label
                // shows the remaining stock of 5. Input "1" stays 1.
                if (numChange > 1) {
                    numChange--;
                }
                // sku is set only once isAllFenLeiSelected matches a goods spec, so before that
                // the label shows the out-of-stock text.
                if (sku != null) {
                    if (numChange <= Integer.parseInt(sku)) {
                        chuhuoTime.setText("剩余库存 "+sku+" 件");
                    }
                } else {
                    chuhuoTime.setText("缺货");
                }
                input.setText(Integer.toString(numChange));
            }
        });
        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = input.getText().toString().trim();
                // Empty input counts as 0 here, so the first press yields 1. The count stops at
                // 999.
                numChange = temp.isEmpty() ? 0 : Integer.parseInt(temp);
                if (numChange < 999) {
                    numChange++;
                }
                if (sku != null) {
                    // Example: input "5" with sku "5" gives 6, which is above stock, so the
                    // partial-shortage text replaces the label. sku must hold digits.
                    if (numChange > Integer.parseInt(sku)) {
                        chuhuoTime.setText("部分库存不足,具体出货日请联系客服");
                    }
                } else {
                    chuhuoTime.setText("缺货");
                }
                input.setText(Integer.toString(numChange));
            }
        });

        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        //校验数量后，把规格价格和数量发送出去
        ok.setOnClickListener(new View.OnClickListener() {
            public String goodsId;
            public String pskuId;
            @Override
            public void onClick(View v) {
                // 取消不可点击
                ok.setEnabled(true);
                // 判断数量
                if (input.getText().toString().equals("") || input.getText().toString().equals("0")) {
                    ByAlert.alert("请输入有效数量");
                } else {
                    int numbers = Integer.parseInt(input.getText().toString().trim());
                    // guigePrice is still in cents. evenGoodsId is the constructor's goodsId until
                    // a full spec matches.
                    EventBus.getDefault().post(new GuiGeBean3((double)guigePrice,numbers,evenGoodsId));
                    dismiss();
                }
            }

        });

    }

    //每个属性都选中时返回选中的标签组合，否则提示并返回null
    protected String checkGuiGeSelectedState() {
        // Title TextViews are skipped, and only FlowLayout rows are checked. Each row adds the tag
        // of its first selected option. Example: "p1:o2;p2:o5;".
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout flow = (FlowLayout) child;

                int j = 0;
                for (; j < flow.getChildCount(); j++) {
                    TextView item = (TextView) flow.getChildAt(j);
                    if (item.isSelected()) {
                        builder.append(item.getTag() + ";");
                        break;
                    }
                }
                // The inner loop ran to the end without a break, so this row has no selection. The
                // method alerts and returns null.
                if (j == flow.getChildCount()) {
                    ByAlert.alert("请选择商品规格");
                    return null;
                }
            }
        }
        return builder.toString();
    }

    //界面的属性以及选项。
    private void addGuiGe() {
        // Each property adds a title and then its option row, so guigeContainer alternates
        // TextView and FlowLayout children. Later scans rely on the instanceof check to skip the
        // titles.
        List<GoodDetailsBean.DataBean.OptionBeanX> guigeList = goodsDetailBeans.getData().getOption();

        for (int i = 0; i < guigeList.size(); i++) {
            GoodDetailsBean.DataBean.OptionBeanX item = guigeList.get(i);
            TextView title = createTitle(item.getPropertyName());
            guigeContainer.addView(title);

            // The flowLayout field ends up holding the last row built.
            flowLayout = createFlowLayout(item.getPropertyId(), goodsDetailBeans.getData().getOption().get(i).getOption(), "");
            guigeContainer.addView(flowLayout);
        }
        // After the first layout pass, a container taller than 70% of the screen has its option
        // list moved into an XScrollView sized screen height minus 280dp. Example: a 2000px screen
        // gives a 1400px threshold.
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @SuppressLint("NewApi")
            @Override
            public void onGlobalLayout() {
                try {
                    // Removed on the first callback so the check and move happen once. Any error
                    // from the removal call is swallowed.
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Throwable e) {
                }

                if (container.getHeight() > DensityUtil.screenHeigh() * 0.7) {
                    int xscrollViewHeight = DensityUtil.screenHeigh() - DensityUtil.dip2px(280);
                    XScrollView xscollView = new XScrollView(getContext());
                    xscollView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            xscrollViewHeight));

                    ViewGroup parent = (ViewGroup) guigeContainer.getParent();
                    parent.removeView(guigeContainer);
                    xscollView.addView(guigeContainer);     //动态添加到父容器

                    // addView appends the scroll view as the last child of the old parent.
                    parent.addView(xscollView);
                }
            }
        });
    }

    //所有属性都选中时，按规格组合匹配商品并更新价格和库存
    private String isAllFenLeiSelected() {
        // Joins the text of each row's selected option with commas, for example "Red,XL,". After
        // each appended option it compares the text so far, minus the trailing comma, with every
        // goods spec.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout flow = (FlowLayout) child;

                int j = 0;
                for (; j < flow.getChildCount(); j++) {
                    TextView item = (TextView) flow.getChildAt(j);
                    if (item.isSelected()) {
                        builder.append(item.getText().toString().trim()+ ",");
                        optionName = builder.toString();
                        for (int a=0;a<goodsDetailBeans.getData().getGoods().size();a++){
                            String goodsSpec = goodsDetailBeans.getData().getGoods().get(a).getGoodsSpec();
                            //规格组合相同时，记录该商品的id、商户id、名称、库存，并显示价格
                            if (optionName.substring(0,optionName.length()-1).equals(goodsSpec)){
                                evenGoodsId = goodsDetailBeans.getData().getGoods().get(a).getGoodsId();
                                evenShopId = goodsDetailBeans.getData().getGoods().get(a).getShopId();

                                goodName =  goodsDetailBeans.getData().getGoods().get(a).getGoodsName();

                                String goodsPrice = UtilBoxs.showNumber(goodsDetailBeans.getData().getGoods().get(a).getGoodsPrice(),100);

                                // Splits the formatted price at its first '.'; with no '.'
                                // present, indexOf gives -1 and substring throws. Example: "12.50"
                                // gives "12" and ".50".
                                String goodsPriceSub = goodsPrice.substring(0,goodsPrice.indexOf("."));
                                String substring =goodsPrice.substring(goodsPrice.indexOf("."));
                                sku = goodsDetailBeans.getData().getGoods().get(a).getGoodsNumber();

                                priceBefore.setText(""+goodsPriceSub);
                                priceLate.setText(""+substring);

                                // Stored in cents, not the formatted value, so the confirm button
                                // posts the same unit as the default price.
                                guigePrice = goodsDetailBeans.getData().getGoods().get(a).getGoodsPrice(); // in cents, as qianggouPrice


                            }


                        }

                        break;
                    }
                }

                //该属性没有选中的选项
                if (j == flow.getChildCount()) {
                    // Returns null as soon as a row lacks a selection. Fields already set by a
                    // match in an earlier row are kept.
                    return null;
                }
            }
        }
        //返回每一个选中的商品属性的组合
        return builder.toString();
    }

    //选中的各选项标签
    protected List<String> selectedGuige() {
        // Collects the tags of every selected option in row order. A row with no selection adds
        // nothing, so the list can be shorter than the number of properties.
        ArrayList<String> selected = new ArrayList<>();

        for (int i = 0; i < guigeContainer.getChildCount(); i++) {
            View child = guigeContainer.getChildAt(i);
            if (child instanceof FlowLayout) {
                FlowLayout flow = (FlowLayout) child;
                for (int j = 0; j < flow.getChildCount(); j++) {
                    TextView item = (TextView) flow.getChildAt(j);
                    if (item.isSelected()) {
                        //遍历“属性id”
                        selected.add((String) item.getTag());
                    }
                }
            }
        }
        return selected;
    }



    private FlowLayout createFlowLayout(String option_id, List<GoodDetailsBean.DataBean.OptionBeanX.OptionBean> guigeList, String tag) {
        int margin = DensityUtil.dip2px(5);

        FlowLayout flowLayout = new FlowLayout(getContext());

        for (int i = 0; i < guigeList.size(); i++) {
            TextView guigeView = new TextView(getContext());
            // Options whose isUse is "false" are hidden but still added to the row with the click
            // listener, so indexes match the option list.
            if("false".equals(guigeList.get(i).getIsUse())){
                guigeView.setVisibility(View.GONE);
            }else {
                guigeView.setTextColor(Color.parseColor("#555555"));
            }
            guigeView.setBackgroundResource(R.drawable.selector_guige);
            guigeView.setText(guigeList.get(i).getOptionValue());
            // The "propertyId:optionId" tag format is what tempSkuId matching,
            // checkGuiGeSelectedState and selectedGuige read.
            guigeView.setTag(option_id + ":" + guigeList.get(i).getOptionId());
            guigeView.setOnClickListener(clickListener);

            if (tempSkuId != null) {
                String temp[] = tempSkuId.split(";");
                for (String str : temp) {
                    String tempStr = guigeView.getTag().toString();
                    if (str.equals(tempStr)) {
                        guigeView.setSelected(true);
                    }

                }

            }
            // A 5dp margin on every side spaces the options inside the flow layout.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(margin, margin, margin, margin);
            guigeView.setLayoutParams(layoutParams);

            flowLayout.addView(guigeView);
        }
        return flowLayout;
    }

    private TextView createTitle(String title) {
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#000000"));
        return titleView;
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Clicking the selected option clears it and returns early, so the matched id, sku and
            // price from earlier stay in place.
            if (v.isSelected()) {
                v.setSelected(false);
                ((TextView)v).setTextColor(Color.parseColor("#555555"));
                return;
            }
            StringBuilder builder = new StringBuilder();
            FlowLayout flowLayout = null;
            //收集各属性选中项的标签，并找到被点击选项所在的属性布局

            for (int i = 0; i < guigeContainer.getChildCount(); i++) {
                View child = guigeContainer.getChildAt(i);
                if (child instanceof FlowLayout) {
                    FlowLayout flow = (FlowLayout) child;
                    //被点击选项所在的属性布局
                    if (v.getParent() == flow) {
                        builder.append(v.getTag());
                        builder.append(";");
                        // Remembers the row holding the clicked view. It stays null if the view is
                        // not in any FlowLayout child of guigeContainer.
                        flowLayout = flow;

                    }else {
                        //假如不是同一个属性，从属性的子类第一个选项开始判断。
                        for (int j = 0; j < flow.getChildCount(); j++) {
                            View view = flow.getChildAt(j);
                            //判断该选项是否被选中。
                            if (view.isSelected()) {
                                builder.append(view.getTag());
                                builder.append(";");
                                break;
                            }
                        }
                    }

                }
            }
            List<GoodDetailsBean.DataBean.OptionBeanX> guiGe = goodsDetailBeans.getData().getOption();
            //取消当前属性布局里已选中的选项，再选中被点击的选项
            for (int i=0;i<guiGe.size();i++){
                for (int j = 0; j < flowLayout.getChildCount(); j++) {
                    View view = flowLayout.getChildAt(j);
                    //判断该选项是否被选中。
                    if (view.isSelected()) {
                        view.setSelected(false);
                        ((TextView)view).setTextColor(Color.parseColor("#555555"));
                        break;
                    }
                }

                v.setSelected(true);
                //设置点击后的字体颜色
                ((TextView) v).setTextColor(Color.parseColor("#ffffff"));

            }

            // Recomputes the match with the new selection, which updates the price labels, sku and
            // evenGoodsId.
            String fenleiId = isAllFenLeiSelected();
            if (fenleiId != null) {
                Iterator<GoodDetailsBean.DataBean.OptionBeanX> iterator = goodsDetailBeans.getData().getOption().iterator();
                while (iterator.hasNext()) {
                    GoodDetailsBean.DataBean.OptionBeanX fenlei =  iterator.next();
                    if (fenlei.getPropertyId().equals(fenleiId)) {
                        break;
                    }
                }
            }

        }
    };

    /**
     * Slides the container down by its own height over 300ms and dismisses on end or cancel.
     * getView() must be non-null, so this only works while the view exists.
     */
    public void closeDialog() {
        View mMenuView = getView().findViewById(R.id.container);
        // 动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(mMenuView, "translationY", 0, mMenuView.getHeight()).setDuration(300);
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
        // Clears the bound view fields. A second unbind throws IllegalStateException.
        unbinder.unbind();
    }
}
