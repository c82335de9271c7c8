package com.welnezo.android.Sales;

/**
 * Callbacks for the sales summary request, chosen by SalesManager from the integer reason code.
 */
public interface SalesResponseListener {
    //Response received but not as FAILED...
    void onSalesResponseReceived();
    //Response Need to get Failed...
    void onSalesResponseFailed();
    //Failed Due To Technical Issue(Error Response)...
    void onSalesErrorresponse();
    //Got Poll Out Screen.. Due to Session Timeout...
    void onSalesSessionOutResponseReceived();
}
