package com.welnezo.android;

/**
 * One drawer row: a section header when built with a title alone, otherwise an item with a name
 * and an icon, whose title stays null.
 */
public class NavDrawerItem {

    private String title;
    private String ItemName;
    private int imgResID;

    public NavDrawerItem(String title) {
        this.title = title;
    }

    public NavDrawerItem(String itemName, int imgResID) {
        this.ItemName = itemName;
        this.imgResID = imgResID;
    }

    public String getTitle() {
        return title;
    }

    public String getItemName() {
        return ItemName;
    }

    public int getImgResID() {
        return imgResID;
    }
}
