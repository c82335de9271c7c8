/*
 * Adapts an array of PdDtls to a ListView: getCount and getItem index the array directly, and
 * getView fills one first_sale_child row with the nine text fields of the element at that
 * position. Rows are recycled through a ChildViewHolder stored as the view's tag, so each text
 * view is looked up only when a row is first inflated. The array must be non-null; an empty array
 * shows no rows.
 */
package com.welnezo.android.PaymentStatement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnezo.android.R;

/**
 * Lists the entries of a PdDtls array (payments: cheque, bank, date, amount, deductions), one
 * first_sale_child row per element.
 */
public class paystateadapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    private Context context;
    private PdDtls[] pdDtls;

    public paystateadapter(Context context, PdDtls[] pdDtls) {
        super();
        this.context = context;
        this.pdDtls = pdDtls;
        // The inflater is fetched once here and reused for every new row.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return pdDtls.length;
    }

    @Override
    public Object getItem(int position) {
        return pdDtls[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // A null convertView means no row is available for reuse, so one is inflated without
        // attaching it to the parent and its views are cached in a new holder; otherwise the
        // holder is taken from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.first_sale_child, parent, false);
            holder = new ChildViewHolder();
            holder.SrNo1 = (TextView) convertView.findViewById(R.id.icd_SrNo1);
            holder.chkno = (TextView) convertView.findViewById(R.id.icd_checkno);
            holder.bank = (TextView) convertView.findViewById(R.id.icd_bank);
            holder.chkDate = (TextView) convertView.findViewById(R.id.icd_chadate);
            holder.Amount = (TextView) convertView.findViewById(R.id.icd_amount);
            holder.TDS = (TextView) convertView.findViewById(R.id.icd_tds);
            holder.Sc = (TextView) convertView.findViewById(R.id.icd_sc);
            holder.ProdDed = (TextView) convertView.findViewById(R.id.icd_prodad);
            holder.chkamt = (TextView) convertView.findViewById(R.id.icd_chqamt);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Every field is set on each call, so a recycled row never keeps text from the element it
        // showed before.
        PdDtls row = pdDtls[position];
        holder.SrNo1.setText(row.getSrNo1());
        holder.chkno.setText(row.getChkno());
        holder.bank.setText(row.getBank());
        holder.chkDate.setText(row.getChkDate());
        holder.Amount.setText(row.getAmount());
        holder.TDS.setText(row.getTDS());
        holder.Sc.setText(row.getSc());
        holder.ProdDed.setText(row.getProdDed());
        holder.chkamt.setText(row.getChkamt());
        return convertView;
    }

    private static class ChildViewHolder {
        private TextView SrNo1, chkno, bank, chkDate, Amount, TDS, Sc, ProdDed, chkamt;
    }
}
