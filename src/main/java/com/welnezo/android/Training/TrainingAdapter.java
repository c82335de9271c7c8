/*
 * Feeds a list of training records into an expandable list, with one group row per record and
 * exactly one child row under each group. The group row shows the record's serial, heading, and
 * city with a formatted date. The child row shows the same record's details, venue address,
 * location, trainer, contact and time. Both row kinds reuse recycled views through holder objects
 * stored as the view's tag, so views are inflated and looked up only when a row view is first
 * created.
 */
package com.welnezo.android.Training;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.welnezo.android.R;
import com.welnezo.android.Utils.Utility;

import java.util.List;

public class TrainingAdapter extends BaseExpandableListAdapter {
    private final String TAG = "TrainingAdapter";
    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * Held by reference, not copied; its size gives the group count and its indices are the group
     * positions used by every getter below.
     */
    private List<JData> DataList;

    public TrainingAdapter(Context context, List<JData> datalist) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        DataList = datalist;
    }

    @Override
    public int getGroupCount() {
        return DataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each record expands to a single detail row, so childPosition is always 0 and the child
        // methods ignore it.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return DataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the whole record at the group's index, not a separate item.
        return DataList.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are simply the positions in the list.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        TrainingAdapter.ViewHolder holder;

        // A null convertView means there is no recycled row to reuse. The row is inflated with
        // attachToRoot false, so the parent only supplies layout params, and its text views are
        // cached in a new holder tagged on the view.
        if (convertView == null) {
            holder = new TrainingAdapter.ViewHolder();
            convertView = mInflater.inflate(R.layout.training_list_item,
                    parent, false);

            convertView.setTag(holder);

            holder.TrainingHeading = (TextView) convertView
                    .findViewById(R.id.training_heading_textview);
            holder.TrainingCity = (TextView) convertView
                    .findViewById(R.id.venue_city_textview);
            holder.Trainingserial = (TextView) convertView
                    .findViewById(R.id.training_serial_textview);


        } else {
            // A recycled row already carries the holder made when it was first inflated, so no
            // findViewById lookup is repeated.
            holder = (TrainingAdapter.ViewHolder) convertView.getTag();
        }

        holder.TrainingHeading.setText(DataList.get(groupPosition).getTrainingHeading());
        // The city and the date are joined with ", ", and the raw date string goes through
        // Utility.ShowDate before display.
        holder.TrainingCity.setText(DataList.get(groupPosition).getVenueCity()+", "+ Utility.ShowDate(DataList.get(groupPosition).getTrainingDate()));
        // The serial comes from the record's SrNo, not from groupPosition; for example, SrNo 3
        // shows as "3.".
        holder.Trainingserial.setText(DataList.get(groupPosition).getSrNo() + ".");

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        TrainingAdapter.ChildViewHolder holder;

        if (convertView == null) {
            holder = new TrainingAdapter.ChildViewHolder();
            convertView = mInflater.inflate(R.layout.training_child_item,
                    parent, false);

            convertView.setTag(holder);

            holder.TrainingDetails = (TextView) convertView
                    .findViewById(R.id.training_details_textview);
            holder.TrainingVenueadd = (TextView) convertView
                    .findViewById(R.id.venue_add_textview);
            holder.TrainingState = (TextView) convertView
                    .findViewById(R.id.venue_state_textview);
            holder.TraingTrainerName = (TextView) convertView
                    .findViewById(R.id.training_trainer_textview);
            holder.TrainingContactPerson = (TextView) convertView
                    .findViewById(R.id.training_contact_person_textview);
            holder.TrainingTime = (TextView) convertView
                    .findViewById(R.id.training_time_textview);
        } else {
            holder = (TrainingAdapter.ChildViewHolder) convertView.getTag();
        }

        holder.TrainingDetails.setText(DataList.get(groupPosition).getTrainingDtls());
        holder.TrainingVenueadd.setText(DataList.get(groupPosition).getVenueAdd());
        // City, state and country are joined with bare commas and no spaces, unlike the group row.
        holder.TrainingState.setText(DataList.get(groupPosition).getVenueCity()+","+DataList.get(groupPosition).getVenueState()+","+DataList.get(groupPosition).getVenueCountry());
        holder.TraingTrainerName.setText(DataList.get(groupPosition).getTrainer());
        // The newline puts the contact number on its own line beneath the person's name.
        holder.TrainingContactPerson.setText(DataList.get(groupPosition).getContactPerson()+"\nContact no. "+DataList.get(groupPosition).getContactCell());
        holder.TrainingTime.setText(DataList.get(groupPosition).getVenueTime());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Caches the three group-row text views, one holder per inflated group view.
     */
    private class ViewHolder {

        private TextView TrainingHeading;
        private TextView TrainingCity;
        private TextView Trainingserial;
    }

    /**
     * Caches the six child-row text views, one holder per inflated child view.
     */
    private class ChildViewHolder {

        private TextView TrainingDetails;
        private TextView TrainingVenueadd;
        private TextView TrainingState;
        private TextView TraingTrainerName;
        private TextView TrainingContactPerson;
        private TextView TrainingTime;
    }
}
