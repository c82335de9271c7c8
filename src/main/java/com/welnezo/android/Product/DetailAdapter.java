/*
 * Binds a list of ProductDisplay items to rows showing name, amount, size, introduction and
 * more-info texts, plus an image loaded from each item's path. getView inflates a row on first use
 * and stores its looked-up views in a ViewHolder set as the row's tag. When the framework passes
 * back a recycled row, getView reads that holder instead of looking the views up again, then
 * rebinds every field for the new position.
 */
package com.welnezo.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.welnezo.android.R;
import com.welnezo.android.Utils.ReligrowController;

import java.util.List;

public class DetailAdapter extends BaseAdapter {
	private final String TAG = "ProductAdapter";
	private Context mContext;
	private List<ProductDisplay> DataList;

	private final LayoutInflater mInflater;
	/**
	 * Taken from the ReligrowController singleton when the adapter is built; NetworkImageView uses
	 * it to fetch each row's image.
	 */
	private ImageLoader imageLoader = ReligrowController.getInstance().getImageLoader();


	public DetailAdapter(Context context, List<ProductDisplay> asList) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mContext = context;
		DataList=asList;
	}

	@Override
	public int getCount() {
		
		return DataList.size();
	}

	@Override
	public Object getItem(int position) {
		return DataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids follow list order and change if items are
		// inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.detail_item_row, parent,
					false);

			// The holder goes into the tag at inflation so recycled rows skip the findViewById
			// lookups below.
			convertView.setTag(holder);
			holder.prodimage = (NetworkImageView)convertView.findViewById(R.id.prod_image);		
			holder.prodname = (TextView) convertView.findViewById(R.id.product_Name);
			holder.prodamt = (TextView) convertView.findViewById(R.id.productd_amount);
			holder.prodsize = (TextView) convertView.findViewById(R.id.productd_size);
			holder.proddescription= (TextView) convertView.findViewById(R.id.product_Description);
			holder.prodinstruction= (TextView) convertView.findViewById(R.id.productd_instructions);
		
			
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every text and the image are set on each call, so a recycled row never keeps the
		// previous item's values.
		holder.prodname.setText(DataList.get(position).getProdName());
		
		holder.prodamt.setText(DataList.get(position).getProdAmt());
		
		holder.prodsize.setText(DataList.get(position).getProdSize());
		
		holder.proddescription.setText(DataList.get(position).getIntroduction());
		
		holder.prodinstruction.setText(DataList.get(position).getMoreInfo());

		String imagePath=DataList.get(position).getProdImgPath();
		holder.prodimage.setImageUrl(imagePath, imageLoader);
	
		return convertView;
	}

	private class ViewHolder {
		
		private TextView prodname,prodamt,prodsize,proddescription,prodinstruction;
		private NetworkImageView prodimage;
		
		private TextView prodRestriction,ProdPts,prodBenefits;
	}
	
	
}
