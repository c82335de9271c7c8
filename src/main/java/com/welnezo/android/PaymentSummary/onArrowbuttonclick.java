/*
 * Callback the summary adapter calls with the position of a tapped clickable row.
 */
package com.welnezo.android.PaymentSummary;

public interface onArrowbuttonclick {

  void  onArrowbuttonclick(int position);
}
