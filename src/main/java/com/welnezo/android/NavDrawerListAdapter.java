/*
 * Renders navigation drawer rows from a list of NavDrawerItem objects. An item with a title is
 * shown as a section header, and any other item as an icon with a name. getView inflates
 * drawer_item_row only when no recycled view is offered, caching the child views in a holder
 * stored as the view's tag. Later calls reuse that holder. Each call sets the visibility of both
 * the header and the item parts, so a recycled row never keeps the look of its previous item.
 */
package com.welnezo.android;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class NavDrawerListAdapter extends ArrayAdapter<NavDrawerItem> {

    /**
     * Must be an Activity, because getView casts it to obtain the layout inflater.
     */
    Context context;
    List<NavDrawerItem> drawerItemList;
    int layoutResID;

    public NavDrawerListAdapter(Context context, int layoutResID, List<NavDrawerItem> listItems) {
        super(context, layoutResID, listItems);
        this.context = context;
        drawerItemList = listItems;
        this.layoutResID = layoutResID;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DrawerItemHolder drawerHolder;
        View view = convertView;

        // Items come from the list given to the constructor; position must lie within its bounds.
        NavDrawerItem dItem = (NavDrawerItem) this.drawerItemList.get(position);


        if (view == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            drawerHolder = new DrawerItemHolder();

            view = inflater.inflate(R.layout.drawer_item_row, parent, false);
            drawerHolder.ItemName = (TextView) view
                    .findViewById(R.id.drawer_txt_Name);
            drawerHolder.icon = (ImageView) view.findViewById(R.id.drawer_icon);

            drawerHolder.title = (TextView) view.findViewById(R.id.txt_drawerTitle);
            drawerHolder.itemLayout = (LinearLayout) view.findViewById(R.id.img_txt_drawerLayout);

            // Storing the holder as the tag lets the else branch recover the child views without
            // repeating the findViewById lookups.
            view.setTag(drawerHolder);

        } else {
            drawerHolder = (DrawerItemHolder) view.getTag();

        }

        // A non-null title marks a header row: the icon-and-name layout is hidden and the title
        // text is shown.
        if (dItem.getTitle() != null) {
            drawerHolder.itemLayout.setVisibility(View.GONE);
            drawerHolder.title.setText(dItem.getTitle());
            drawerHolder.title.setVisibility(View.VISIBLE);
        } else {
            drawerHolder.itemLayout.setVisibility(View.VISIBLE);
            drawerHolder.title.setVisibility(View.GONE);
            // For item rows, getImgResID must name an existing drawable resource, or the lookup
            // fails.
            drawerHolder.icon.setImageDrawable(view.getResources().getDrawable(
                    dItem.getImgResID()));
            drawerHolder.ItemName.setText(dItem.getItemName());
        }
        return view;
    }

    /**
     * Caches the child views of one inflated row so that recycled rows skip the view lookups.
     */
    private static class DrawerItemHolder {
        TextView ItemName;
        ImageView icon;
        TextView title;
        LinearLayout itemLayout;
        LinearLayout spinnerLayout;
        LinearLayout headerLayout;

    }
}
