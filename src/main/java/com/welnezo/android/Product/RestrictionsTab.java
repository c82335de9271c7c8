/*
 * Declares an empty public class with no fields or methods.
 */
package com.welnezo.android.Product;

public class RestrictionsTab {
}
