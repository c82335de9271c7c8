package com.welnezo.android.PaymentStatement;

/**
 * Only declared as a field type (FirstSalesActivity, PaymentStatementDetails) and never built;
 * FeatureDataRecyclerviewAdapter shows those rows.
 */
public class firstsaleAdapter {
}
