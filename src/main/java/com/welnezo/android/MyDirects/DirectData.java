/*
 * Holds one entry of the directs list as four strings. Gson fills the fields by their exact names
 * when MyDirectManager parses a response. MyDirectAdapter shows the name, member id and code
 * number; SrNo is never displayed.
 */
package com.welnezo.android.MyDirects;

public class DirectData {
    private String DirName;

    private String SrNo;

    private String DirMemId;

    private String DirCodeNo;

    public String getDirName() {
        return DirName;
    }

    public void setDirName(String dirName) {
        DirName = dirName;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getDirMemId() {
        return DirMemId;
    }

    public void setDirMemId(String dirMemId) {
        DirMemId = dirMemId;
    }

    public String getDirCodeNo() {
        return DirCodeNo;
    }

    public void setDirCodeNo(String dirCodeNo) {
        DirCodeNo = dirCodeNo;
    }

    @Override
    public String toString() {
        return "ClassPojo [DirName = " + DirName + ", SrNo = " + SrNo + ", DirMemId = " + DirMemId + ", DirCodeNo = " + DirCodeNo + "]";
    }
}
