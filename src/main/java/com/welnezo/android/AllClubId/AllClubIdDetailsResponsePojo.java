/*
 * Holds a club ID details response. It carries the TitleData1 rows, eight title strings, ReqRank,
 * SelfCodeNo, and a reason code with reason text. AllClubIdDetailsActivity reads getTitleData1 to
 * fill its list and getReason for its failure message. The other fields have getters and setters
 * only.
 */
package com.welnezo.android.AllClubId;

public class AllClubIdDetailsResponsePojo {
    private String title5;

    /**
     * Each element becomes one list row in AllClubIdDetailsAdapter. The field stays null until
     * set, and the adapter reads its length directly.
     */
    private TitleData1[] titleData1;

    private String title4;

    private String title7;

    private String ReqRank;

    private String title6;

    private String title1;

    private String title3;

    private String SelfCodeNo;

    private String title2;

    /**
     * Kept alongside Reason; AllClubIdDetailsActivity reads Reason but not this field.
     */
    private String ReasonCode;

    private String title8;

    /**
     * Shown in the failure toast when non-empty. A null or empty value makes the activity show a
     * generic message instead.
     */
    private String Reason;

    public String getTitle5 ()
    {
        return title5;
    }

    public void setTitle5 (String title5)
    {
        this.title5 = title5;
    }

    public TitleData1[] getTitleData1 ()
    {
        return titleData1;
    }

    public void setTitleData1 (TitleData1[] titleData1)
    {
        this.titleData1 = titleData1;
    }

    public String getTitle4 ()
    {
        return title4;
    }

    public void setTitle4 (String title4)
    {
        this.title4 = title4;
    }

    public String getTitle7 ()
    {
        return title7;
    }

    public void setTitle7 (String title7)
    {
        this.title7 = title7;
    }

    public String getReqRank ()
    {
        return ReqRank;
    }

    public void setReqRank (String ReqRank)
    {
        this.ReqRank = ReqRank;
    }

    public String getTitle6 ()
    {
        return title6;
    }

    public void setTitle6 (String title6)
    {
        this.title6 = title6;
    }

    public String getTitle1 ()
    {
        return title1;
    }

    public void setTitle1 (String title1)
    {
        this.title1 = title1;
    }

    public String getTitle3 ()
    {
        return title3;
    }

    public void setTitle3 (String title3)
    {
        this.title3 = title3;
    }

    public String getSelfCodeNo ()
    {
        return SelfCodeNo;
    }

    public void setSelfCodeNo (String SelfCodeNo)
    {
        this.SelfCodeNo = SelfCodeNo;
    }

    public String getTitle2 ()
    {
        return title2;
    }

    public void setTitle2 (String title2)
    {
        this.title2 = title2;
    }

    public String getReasonCode ()
    {
        return ReasonCode;
    }

    public void setReasonCode (String ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getTitle8 ()
    {
        return title8;
    }

    public void setTitle8 (String title8)
    {
        this.title8 = title8;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    @Override
    public String toString()
    {
        // titleData1 is concatenated as an array, so the output shows its identity string rather
        // than the rows.
        return "ClassPojo [title5 = "+title5+", titleData1 = "+titleData1+", title4 = "+title4+", title7 = "+title7+", ReqRank = "+ReqRank+", title6 = "+title6+", title1 = "+title1+", title3 = "+title3+", SelfCodeNo = "+SelfCodeNo+", title2 = "+title2+", ReasonCode = "+ReasonCode+", title8 = "+title8+", Reason = "+Reason+"]";
    }

}
