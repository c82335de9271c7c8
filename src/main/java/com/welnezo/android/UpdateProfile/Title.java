/*
 * One title option, filled by Gson by field name and shown by TitleAdapter.
 */
package com.welnezo.android.UpdateProfile;

class Title {
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
