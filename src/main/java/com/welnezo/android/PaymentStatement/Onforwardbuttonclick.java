/*
 * Callback contract that passes a single int position to its implementer.
 */
package com.welnezo.android.PaymentStatement;

public interface Onforwardbuttonclick {
    public void onforwardbutton(int position);
}
