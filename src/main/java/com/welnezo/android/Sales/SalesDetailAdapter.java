/*
 * Declares a public class with no fields, constructors beyond the default, or methods.
 */
package com.welnezo.android.Sales;

public class SalesDetailAdapter {
}
