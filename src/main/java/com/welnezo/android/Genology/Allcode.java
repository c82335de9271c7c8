/*
 * Holds one list row: an Integer code number and a String member id, both set and read only
 * through the accessors.
 */
package com.welnezo.android.Genology;

public class Allcode {

    private Integer CodeNo;
    private String MemId;

    public Integer getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(Integer codeNo) {
        this.CodeNo = codeNo;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String memId) {
        this.MemId = memId;
    }

}
