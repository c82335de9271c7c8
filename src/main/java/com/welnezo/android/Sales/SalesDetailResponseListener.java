package com.welnezo.android.Sales;

/**
 * Callbacks for the sales detail request; SalesManager picks one from the reply's text reason
 * code.
 */
public interface SalesDetailResponseListener {
    //Response received but not as FAILED...
    void onSalesDetailResponseReceived();
    //Response Need to get Failed...
    void onSalesDetailResponseFailed();
    //Failed Due To Technical Issue(Error Response)...
    void onSalesDetailErrorresponse();
    //Got Poll Out Screen.. Due to Session Timeout...
    void onSalesDetailSessionOutResponseReceived();
}
