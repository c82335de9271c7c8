package com.welnezo.android.Notification;

/**
 * One notice entry from the JData list of the notification response. Gson fills it by field name,
 * so SrNo, PostDate, NoticeHeading and Notice must keep the exact spelling of the response keys.
 */
public class JData {

    private Integer SrNo;
    private String PostDate;
    private String NoticeHeading;
    private String Notice;

    /**
     *
     * @return
     *     The SrNo
     */
    public Integer getSrNo() {
        return SrNo;
    }

    /**
     *
     * @param SrNo
     *     The SrNo
     */
    public void setSrNo(Integer SrNo) {
        this.SrNo = SrNo;
    }

    /**
     *
     * @return
     *     The PostDate
     */
    public String getPostDate() {
        return PostDate;
    }

    /**
     *
     * @param PostDate
     *     The PostDate
     */
    public void setPostDate(String PostDate) {
        this.PostDate = PostDate;
    }

    /**
     *
     * @return
     *     The NoticeHeading
     */
    public String getNoticeHeading() {
        return NoticeHeading;
    }

    /**
     *
     * @param NoticeHeading
     *     The NoticeHeading
     */
    public void setNoticeHeading(String NoticeHeading) {
        this.NoticeHeading = NoticeHeading;
    }

    /**
     *
     * @return
     *     The Notice
     */
    public String getNotice() {
        return Notice;
    }

    /**
     *
     * @param Notice
     *     The Notice
     */
    public void setNotice(String Notice) {
        this.Notice = Notice;
    }

}
