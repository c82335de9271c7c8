/*
 * Holds one row of the sales list: a member id string and an integer code number, each with a
 * getter and setter.
 */
package com.welnezo.android.Sales;

public class AllCode {
    private String MemId;
    private Integer CodeNo;

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String memId) {
        MemId = memId;
    }

    public Integer getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(Integer codeNo) {
        CodeNo = codeNo;
    }
}
