package com.welnezo.android.News;

/**
 * One news or event entry from the JData list of the news response. Gson fills it by field name,
 * so SrNo, PostDate, NewsHeading and NewsEvent must keep the exact spelling of the response keys.
 */
public class JData {

    private Integer SrNo;
    private String PostDate;
    private String NewsHeading;
    private String NewsEvent;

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
     *     The NewsHeading
     */
    public String getNewsHeading() {
        return NewsHeading;
    }

    /**
     *
     * @param NewsHeading
     *     The NewsHeading
     */
    public void setNewsHeading(String NewsHeading) {
        this.NewsHeading = NewsHeading;
    }

    /**
     *
     * @return
     *     The NewsEvent
     */
    public String getNewsEvent() {
        return NewsEvent;
    }

    /**
     *
     * @param NewsEvent
     *     The NewsEvent
     */
    public void setNewsEvent(String NewsEvent) {
        this.NewsEvent = NewsEvent;
    }

}
