/*
 * Bean holding one nullable Integer code number behind a plain getter and setter.
 */
package com.welnezo.android.ProductPurchase;

public class Allcode {
    private Integer CodeNo;

    public Integer getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(Integer codeNo) {
        CodeNo = codeNo;
    }
}
