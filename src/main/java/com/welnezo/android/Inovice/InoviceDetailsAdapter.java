/*
 * Adapts a list of InvDtl invoice line items into rows of the inovice_list_row layout for an
 * AdapterView such as a ListView. Each row shows the product, prices, quantity, HSN code and the
 * VAT, SGST, CGST, UTGST and IGST percentages and values, taken from the InvDtl getters. Rows are
 * reused through a ViewHolder kept in each view's tag. The list is held by reference, so changes
 * to it show up on the next redraw.
 */
package com.welnezo.android.Inovice;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

import java.util.List;

public class InoviceDetailsAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Fetched once in the constructor and reused for every inflated row.
	 */
	private final LayoutInflater mInflater;
	private List<InvDtl> inoviceResponseListObject;
	private InoviceResponsePojo inoviceResponsePojo;

	public InoviceDetailsAdapter(Context context,
								 List<InvDtl> inoviceResponseListObject) {
		this.context = context;
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.inoviceResponseListObject = inoviceResponseListObject;

	}

	@Override
	public int getCount() {
		Log.d("Count", "getCount(), size: "+inoviceResponseListObject.size());
		return inoviceResponseListObject.size();

	}

	@Override
	public Object getItem(int position) {
		Log.d("Count", "getItem(), pos: "+position);
		return inoviceResponseListObject.get(position);
	}

	@Override
	public long getItemId(int position) {
		Log.d("Count", "getItemId(), pos: "+position);
		// The position doubles as the id, so an item's id changes if items before it are added or
		// removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView,
			final ViewGroup parent) {

		ViewHolder holder;

		// convertView is null when there is no spare row to reuse. In that case the row is
		// inflated against parent for its layout params but not attached, and its holder is stored
		// in the tag before the lookups fill it.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater
					.inflate(R.layout.inovice_list_row, parent, false);
			convertView.setTag(holder);
			holder.txtSrNo = (TextView) convertView
					.findViewById(R.id.txtSrNo);
			holder.txtProductId = (TextView) convertView
					.findViewById(R.id.txtProductId);

			holder.txtProdName = (TextView) convertView
					.findViewById(R.id.txtProdName);
			holder.txtMRP = (TextView) convertView
					.findViewById(R.id.txtMRP);
			holder.txtSalePrice = (TextView) convertView
					.findViewById(R.id.txtSalePrice);
			holder.txtVatPer = (TextView) convertView
					.findViewById(R.id.txtVatPer);
			holder.txtVatValue = (TextView) convertView
					.findViewById(R.id.txtVatValue);
			holder.txtQty = (TextView) convertView
					.findViewById(R.id.txtQty);
			holder.txtVatAddedValue = (TextView) convertView
					.findViewById(R.id.txtVatAddedValue);

			holder.txtHSNCode = (TextView) convertView
					.findViewById(R.id.txtHSN_code);
			holder.txtSGSTValue = (TextView) convertView
					.findViewById(R.id.txtSGSTValue);
			holder.txtSGSTPer = (TextView) convertView
					.findViewById(R.id.txtSGSTPer);
			holder.txtCGSTValue = (TextView) convertView
					.findViewById(R.id.txtCGSTValue);
			holder.txtCGSTPer = (TextView) convertView
					.findViewById(R.id.txtCGSTPer);
			holder.txtUTGSTValue = (TextView) convertView
					.findViewById(R.id.txtUTGSTValue);
			holder.txtUTGSTPer = (TextView) convertView
					.findViewById(R.id.txtUTGSTPer);
			holder.txtIGSTValue = (TextView) convertView
					.findViewById(R.id.txtIGSTValue);
			holder.txtIGSTPer = (TextView) convertView
					.findViewById(R.id.txtIGSTPer);

		} else
			holder = (ViewHolder) convertView.getTag();

		// Binding runs for both new and reused rows and overwrites every shown field, so a
		// recycled row never keeps the previous item's values.
		holder.txtSrNo.setText(inoviceResponseListObject.get(position)
				.getSrNo());
		Log.d("SrNo", "getView(), seno: "+inoviceResponseListObject.get(position)
				.getSrNo());
		holder.txtProductId.setText(inoviceResponseListObject.get(position)
				.getProductId());
		holder.txtProdName.setText(inoviceResponseListObject.get(position)
				.getProdName());
		holder.txtMRP.setText(inoviceResponseListObject.get(position)
				.getMRP());
		holder.txtSalePrice.setText(inoviceResponseListObject.get(position)
				.getSalePrice());
		holder.txtVatPer.setText(inoviceResponseListObject.get(position)
				.getVatPer());
		holder.txtVatValue.setText(inoviceResponseListObject.get(position)
				.getVatValue());
		holder.txtQty.setText(inoviceResponseListObject.get(position)
				.getQty());
		holder.txtVatAddedValue.setText(inoviceResponseListObject.get(position)
				.getVatAddedValue());

		holder.txtHSNCode.setText(inoviceResponseListObject.get(position)
				.getHSN_Code());
		holder.txtSGSTValue.setText(inoviceResponseListObject.get(position)
				.getSGSTValue());
		holder.txtSGSTPer.setText(inoviceResponseListObject.get(position)
				.getSGSTPer());
		holder.txtCGSTValue.setText(inoviceResponseListObject.get(position)
				.getCGSTValue());
		holder.txtCGSTPer.setText(inoviceResponseListObject.get(position)
				.getCGSTPer());
		holder.txtUTGSTValue.setText(inoviceResponseListObject.get(position)
				.getUTGSTValue());
		holder.txtUTGSTPer.setText(inoviceResponseListObject.get(position)
				.getUTGSTPer());
		holder.txtIGSTValue.setText(inoviceResponseListObject.get(position)
				.getIGSTValue());
		holder.txtIGSTPer.setText(inoviceResponseListObject.get(position)
				.getIGSTPer());

		return convertView;
	}

	/**
	 * Caches one row's TextViews so getView looks them up only when a row is inflated.
	 */
	private class ViewHolder {

		private TextView txtSrNo;
		private TextView txtProductId;
		private TextView txtProdName;
		private TextView txtDiscValue;
		private TextView txtMRP;
		private TextView txtSalePrice;
		private TextView txtVatPer;
		private TextView txtVatValue;
		private TextView txtQty;
		private TextView txtVatAddedValue;

		private TextView txtHSNCode;
		private TextView txtSGSTValue;
		private TextView txtSGSTPer;
		private TextView txtCGSTValue;
		private TextView txtCGSTPer;
		private TextView txtUTGSTValue;
		private TextView txtUTGSTPer;
		private TextView txtIGSTValue;
		private TextView txtIGSTPer;
	}

}
