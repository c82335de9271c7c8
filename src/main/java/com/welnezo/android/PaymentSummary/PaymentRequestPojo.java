/*
 * Request body that holds only LoginName and SesId, both set by the constructor; the class has no
 * getters.
 */
package com.welnezo.android.PaymentSummary;

public class PaymentRequestPojo {

    private String LoginName;
    private String SesId;

    public PaymentRequestPojo(String loginName, String sesId) {
        this.LoginName = loginName;
        this.SesId = sesId;
    }
}
