package com.welnezo.android.ProductPurchase;

/**
 * Callback that receives only the position of the clicked product.
 */
public interface onItemClickProduct {
    void onClickProductDetails(int position);
}
