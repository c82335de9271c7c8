package com.welnezo.android.ProductPurchase;

/**
 * Callback that receives a state name, its list position and a boolean flag.
 */
public interface onClick {
    void onItemClick(String StateName, int position, boolean check);

}
