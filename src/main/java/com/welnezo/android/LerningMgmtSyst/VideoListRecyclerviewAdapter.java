/*
 * Renders each VideoArr title as a row of the video_list_rank layout and routes taps back to an
 * onPlaybuttonclick callback. The row, its title and its arrow button each check the entry's
 * Video_Id: an empty id shows the title as a toast, otherwise the callback receives the row
 * position. The item count is fixed when the adapter is built, so later changes to the list need a
 * new adapter, as VideoListActivity does.
 */
package com.welnezo.android.LerningMgmtSyst;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.welnezo.android.R;

import java.util.ArrayList;

public class VideoListRecyclerviewAdapter extends RecyclerView.Adapter {

    private static final int VIEW_WITH_CLICK = 2;
    private static final int VIEW_WITHOUT_CLICK = 1;

    Context mContext;
    /**
     * Set once from dataSet.size() in the constructor and returned by getItemCount; adding items
     * later does not show them.
     */
    int total_types;
    VideoResponsePojo videoResponsePojo;
    private ArrayList<VideoArr> dataSet;
    String positionid;
    onPlaybuttonclick monPlaybuttonclick;

    // Provide a suitable constructor (depends on the kind of dataset)
    public VideoListRecyclerviewAdapter(Context mContext, ArrayList<VideoArr> data, onPlaybuttonclick onPlaybuttonclick) {
        this.dataSet = data;
        this.mContext = mContext;
        monPlaybuttonclick = onPlaybuttonclick;
        total_types = dataSet.size();

    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
// create a new view

        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list_rank, parent, false);
        FirstTypeViewHolder pvh = new FirstTypeViewHolder(view);
        // Holders are never reused, so each keeps the listeners bound to its own position.
        pvh.setIsRecyclable(false);
        return pvh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                FirstTypeViewHolder holderone = (FirstTypeViewHolder) holder;
                holderone.Video_Id_Title.setText(dataSet.get(position).getVideo_Id_Title());
                holderone.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("TAG", " Play Button clicked");
                        // Only an exact empty string counts as no video; any other value, even
                        // whitespace, goes to the callback.
                        if (dataSet.get(position).getVideo_Id().equals("")) {
                            ((FirstTypeViewHolder) holder).itemView.setClickable(false);
                            Toast.makeText(mContext,
                                    dataSet.get(position).getVideo_Id_Title(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            monPlaybuttonclick.onPlaybuttonclick(position);
                        }
                    }
                });
                // Setting a listener makes the title clickable, so its taps no longer reach the
                // row; the same check is repeated here to keep the behaviour identical.
                holderone.Video_Id_Title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataSet.get(position).getVideo_Id().equals("")) {
                            ((FirstTypeViewHolder) holder).itemView.setClickable(false);
                            Toast.makeText(mContext,
                                    dataSet.get(position).getVideo_Id_Title(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            monPlaybuttonclick.onPlaybuttonclick(position);
                        }
                    }
                });

                // The arrow button consumes its own taps too, so it repeats the row's check as
                // well.
                holderone.ArrowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dataSet.get(position).getVideo_Id().equals("")) {
                            ((FirstTypeViewHolder) holder).itemView.setClickable(false);
                            Toast.makeText(mContext,
                                    dataSet.get(position).getVideo_Id_Title(),
                                    Toast.LENGTH_SHORT).show();
                        } else {
                            monPlaybuttonclick.onPlaybuttonclick(position);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return total_types;
    }

    public static class FirstTypeViewHolder extends RecyclerView.ViewHolder {
        TextView Video_Id_Title;
        ImageButton ArrowButton;

        public FirstTypeViewHolder(View itemView) {
            super(itemView);
            Video_Id_Title = (TextView) itemView.findViewById(R.id.Video_Id_Title);
            // The arrow is looked up by the Video_Id_image id, not by a name matching the field.
            ArrowButton = (ImageButton) itemView.findViewById(R.id.Video_Id_image);
        }
    }
}
