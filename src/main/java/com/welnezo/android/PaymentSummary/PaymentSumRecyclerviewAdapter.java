/*
 * Shows Summary_Arr rows in a RecyclerView using two row layouts. Rows whose incentive flag is an
 * empty string get a plain layout with name, due and paid texts. Every other row gets a layout
 * with an arrow button, and tapping that row reports its position to the onArrowbuttonclick
 * callback. getItemViewType picks the layout, onCreateViewHolder inflates it, and onBindViewHolder
 * works out the type again to cast and fill the matching holder.
 */
package com.welnezo.android.PaymentSummary;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class PaymentSumRecyclerviewAdapter extends
		RecyclerView.Adapter {

	/**
	 * Row count is taken from dataSet.size() once, in the constructor; getItemCount returns this
	 * value, not the list's current size.
	 */
	int total_types;
	private static final int VIEW_WITHOUT_CLICK = 1;
	private static final int VIEW_WITH_CLICK = 2;

	private onArrowbuttonclick mOnarrowclick;

	private ArrayList<Summary_Arr> dataSet;
	Context mContext;

	String positionid;

	public PaymentSumRecyclerviewAdapter(Context mContext,
			ArrayList<Summary_Arr> dataSet,
			onArrowbuttonclick mOnarrowclick) {
		this.dataSet = dataSet;
		this.mContext = mContext;
		this.mOnarrowclick = mOnarrowclick;
		total_types = dataSet.size();
	}

	@Override
	public int getItemViewType(int position) {

		// Only an exact empty string selects the plain row, so a flag of " " still gets the
		// clickable layout; a null flag throws NullPointerException here.
		if (dataSet.get(position).getSummary_Inc_Flag().equals("")) {
			return VIEW_WITHOUT_CLICK;
		}
		return VIEW_WITH_CLICK;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {

		switch (viewType) {
		case VIEW_WITHOUT_CLICK:
			View v1 = LayoutInflater
					.from(parent.getContext())
					.inflate(
							R.layout.activity_summary_second_layout,
							parent, false);

			SecondTypeViewHolder sholder = new SecondTypeViewHolder(v1);
			// Marking holders non-recyclable keeps RecyclerView from reusing a row's views, along
			// with their click listeners, for another position.
			sholder.setIsRecyclable(false);
			return sholder;
		case VIEW_WITH_CLICK:
			View v2 = LayoutInflater
					.from(parent.getContext())
					.inflate(
							R.layout.activity_summary_first_layout,
							parent, false);
			FirstTypeViewHolder holder1 = new FirstTypeViewHolder(v2);
			holder1.setIsRecyclable(false);
			return holder1;
		}
		// Reached only for a view type other than the two constants, which getItemViewType never
		// returns.
		return null;

	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
			final int position) {

		// The type is worked out again from the data rather than read from the holder, so the cast
		// matches only while the row's flag is the same as when its holder was created.
		switch (getItemViewType(position)) {
		case VIEW_WITHOUT_CLICK:
			SecondTypeViewHolder sholder = (SecondTypeViewHolder) holder;
			sholder.Secondtincentive_text.setText(dataSet.get(position).getSummary_Inc_Name());
			sholder.Secondtincentive_DueText.setText(dataSet.get(position).getSummary_Inc_Due());
			sholder.Secondtincentive_ReceiveText.setText(dataSet.get(position).getSummary_Inc_Paid());
			break;
		case VIEW_WITH_CLICK:
			final FirstTypeViewHolder holder1 = (FirstTypeViewHolder) holder;
			holder1.FirstIncentive_text.setText(dataSet.get(position).getSummary_Inc_Name());
			holder1.DueText.setText(dataSet.get(position).getSummary_Inc_Due());
			holder1.ReceiveText.setText(dataSet.get(position).getSummary_Inc_Paid());

			// Both the arrow button and the whole row report the same position, captured when the
			// row was bound.
			holder1.ArrowButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Log.i("TAG", " Arrow Button clicked");
					mOnarrowclick.onArrowbuttonclick(position);
				}

			});
			holder1.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					Log.i("TAG", " Arrow Button clicked");
					mOnarrowclick.onArrowbuttonclick(position);

				}
			});
			break;
		}
	}

	@Override
	public int getItemCount() {
		return total_types;
	}

	/**
	 * Holder for the plain row layout used when the flag is empty.
	 */
	public static class SecondTypeViewHolder extends
			RecyclerView.ViewHolder {

		TextView Secondtincentive_text;
		TextView Secondtincentive_DueText;
		TextView Secondtincentive_ReceiveText;

		public SecondTypeViewHolder(View itemView) {

			super(itemView);
			this.Secondtincentive_text = (TextView) itemView
					.findViewById(R.id.secondtincentive_text);
			this.Secondtincentive_DueText = (TextView) itemView
					.findViewById(R.id.secondtincentive_due_text);
			this.Secondtincentive_ReceiveText = (TextView) itemView
					.findViewById(R.id.secondtincentive_received_text);

		}
	}

	/**
	 * Holder for the clickable row layout, which adds the arrow button.
	 */
	public static class FirstTypeViewHolder extends
			RecyclerView.ViewHolder {

		TextView FirstIncentive_text;
		TextView DueText;
		TextView ReceiveText;
		ImageButton ArrowButton;

		public FirstTypeViewHolder(View itemView) {
			super(itemView);
			this.FirstIncentive_text = (TextView) itemView
					.findViewById(R.id.firstincentive_text);
			this.DueText = (TextView) itemView
					.findViewById(R.id.firstincentive_due_text);
			this.ReceiveText = (TextView) itemView
					.findViewById(R.id.firstincentive_received_text);
			this.ArrowButton = (ImageButton) itemView
					.findViewById(R.id.firstIncentives_arrow);
		}
	}
}
