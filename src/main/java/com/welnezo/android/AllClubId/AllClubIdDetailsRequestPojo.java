/*
 * Carries the four values of a club ID details request: login name, session ID, club code number
 * and requested rank.
 */
package com.welnezo.android.AllClubId;

public class AllClubIdDetailsRequestPojo {

    /**
     * These fields are package-private, so code in this package can read them without the getters.
     */
    String LoginName;
    String SesId;
    String CodeNo;
    String RankReq;

    /**
     * Arguments are stored in the order given, and no value is checked.
     */
    public AllClubIdDetailsRequestPojo(String loginName, String SesId, String codeNo, String rankReq) {
        this.LoginName = loginName;
        this.SesId = SesId;
        this.CodeNo = codeNo;
        this.RankReq = rankReq;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getRankReq() {
        return RankReq;
    }

    public void setRankReq(String rankReq) {
        RankReq = rankReq;
    }
}
