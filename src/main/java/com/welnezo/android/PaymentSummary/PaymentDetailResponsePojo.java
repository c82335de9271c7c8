package com.welnezo.android.PaymentSummary;

import com.welnezo.android.PaymentStatement.PdDtls;

/**
 * Reply to the payment detail request. ReasonCode is numeric (1 success, 2 session out, other
 * failure) and must be present. PdDtls holds the payments of the chosen incentive in the range;
 * it must be present on success ([] when there are none).
 */
public class PaymentDetailResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private PdDtls[] PdDtls;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public PdDtls[] getPdDtls() {
        return PdDtls;
    }
}
