/*
 * Callback for a kit-details tap, passing the row position and product id.
 */
package com.welnezo.android.ProductPurchase;

public interface OnItemClickKitDetails {
    void kitItemClick(int position, String productId);
}
