/*
 * Wraps a list of cart items in a single private field.
 */
package com.welnezo.android.ProductPurchase;

import java.util.ArrayList;

public class ProductArrayCart {
    private ArrayList<ProductItemsCart> productItemsCarts;
}
