/*
 * Lists products with name, price, store and image, and shows a tag view only for entries flagged
 * as new. getData swaps in the product list and refreshes. Tapping the row container opens
 * ShopXiangQingActivity for that product. Tapping the second ImageView hands the position, product
 * id and shop id to the OnClickListener registered through setOnJoinClickListener, which has to be
 * set before such a tap. Row views come from adapter_pinpai_shop and are bound through
 * ButterKnife.
 */
package com.misanix.gonglaoda.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.activity.shopmsg.ShopXiangQingActivity;
import com.misanix.gonglaoda.bean.home.HomeJinPinBean;
import com.misanix.gonglaoda.utils.UtilBoxs;

import java.util.ArrayList;
import java.util.List;

public class PinPaiShopAdapter extends RecyclerView.Adapter<PinPaiShopAdapter.ViewHolder> {
	List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList = new ArrayList<>();
	Context context;
	/**
	 * Receives taps on the second image and stays null until setOnJoinClickListener is called.
	 */
	OnClickListener onClickListener;
	public PinPaiShopAdapter(Context context) {
		this.context = context;
	}

	public void getData(List<HomeJinPinBean.DataBean.PageListBean.ObjBean> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PinPaiShopAdapter.ViewHolder holder = new PinPaiShopAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_pinpai_shop, parent, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(PinPaiShopAdapter.ViewHolder holder, final int position) {
		holder.pinpaiShopTitle.setText(dataList.get(position).getProductName());

		// Only an isNews value of 1 shows the tag. Any other value hides it with INVISIBLE, which
		// keeps its space in the layout.
		if (dataList.get(position).getIsNews() == 1) {
			holder.pinpaiNewShop.setVisibility(View.VISIBLE);
		} else {
			holder.pinpaiNewShop.setVisibility(View.INVISIBLE);
		}

		// Passes the current price and 100 to UtilBoxs.showNumber and prefixes the result with ￥.
		holder.pinpaiShopPrice.setText("￥" + UtilBoxs.showNumber(dataList.get(position).getCurrentPrice(), 100));
		holder.pinpaiShopStore.setText(dataList.get(position).getShopName());

		Glide.with(context)
				.load(UtilBoxs.getImgUrl(dataList.get(position).getProductImg()))
				.error(R.mipmap.no_image)
				.into(holder.pinpaiShopImg);

		// Opens details with the product id as goodsId and its spuNumber, both read at the
		// bind-time position.
		holder.RL.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ShopXiangQingActivity.class);
				intent.putExtra("goodsId", dataList.get(position).getId());
				intent.putExtra("spuNumber", dataList.get(position).getSpuNumber());
				context.startActivity(intent);
			}
		});

		holder.pinpaiShopJoinCar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the product id and its shop id along with the position, so the listener
				// need not look the entry up.
				onClickListener.onJoinClickListener(position,dataList.get(position).getId(),dataList.get(position).getShopId());
			}
		});

	}

	@Override
	public int getItemCount() {
		if (dataList.isEmpty()) {
			return 0;
		}
		return dataList.size();
	}

	/**
	 * This holder is static, unlike the holders of the other adapters here, so it holds no
	 * reference to the adapter.
	 */
	public static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.pinpai_shop_Img)
		ImageView pinpaiShopImg;
		@BindView(R.id.pinpai_shop_title)
		TextView pinpaiShopTitle;
		@BindView(R.id.pinpai_newShop)
		TextView pinpaiNewShop;
		@BindView(R.id.pinpai_times)
		TextView pinpaiTimes;
		@BindView(R.id.pinpai_shop_price)
		TextView pinpaiShopPrice;
		@BindView(R.id.pinpai_shop_store)
		TextView pinpaiShopStore;
		@BindView(R.id.pinpai_shop_joinCar)
		ImageView pinpaiShopJoinCar;
		@BindView(R.id.RL)
		RelativeLayout RL;

		public ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Callback for taps on the second image. Position, product id and shop id are passed in that
	 * order.
	 */
	public interface OnClickListener{
		void onJoinClickListener(int position,String id,String shopId);
	}

	public void setOnJoinClickListener(OnClickListener onClickListener){
		this.onClickListener = onClickListener;
	}
}
