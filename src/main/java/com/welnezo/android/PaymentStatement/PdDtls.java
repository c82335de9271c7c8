/*
 * Holds one PdDtls record as nine String fields, with plain get and set accessors and a toString
 * that prints them all. PayStatementResponsePojo keeps these records in an array, which
 * PaymentDetailsActivity hands to its list adapter.
 */
package com.welnezo.android.PaymentStatement;

public class PdDtls
{
    /**
     * Every value is kept as text and nothing here parses it, so any formatting stays as received.
     */
    private String Amount;

    private String Sc;

    /**
     * A String here, unlike the int SrNo1 in PaymentStatementFinalObject.PdDetails, so it compares
     * as text: "10" sorts before "9".
     */
    private String SrNo1;

    private String ProdDed;

    private String chkDate;

    private String chkno;

    private String chkamt;

    private String bank;

    private String TDS;

    public String getAmount ()
    {
        return Amount;
    }

    public void setAmount (String Amount)
    {
        this.Amount = Amount;
    }

    public String getSc ()
    {
        return Sc;
    }

    public void setSc (String Sc)
    {
        this.Sc = Sc;
    }

    public String getSrNo1 ()
    {
        return SrNo1;
    }

    public void setSrNo1 (String SrNo1)
    {
        this.SrNo1 = SrNo1;
    }

    public String getProdDed ()
    {
        return ProdDed;
    }

    public void setProdDed (String ProdDed)
    {
        this.ProdDed = ProdDed;
    }

    public String getChkDate ()
    {
        return chkDate;
    }

    public void setChkDate (String chkDate)
    {
        this.chkDate = chkDate;
    }

    public String getChkno ()
    {
        return chkno;
    }

    public void setChkno (String chkno)
    {
        this.chkno = chkno;
    }

    public String getChkamt ()
    {
        return chkamt;
    }

    public void setChkamt (String chkamt)
    {
        this.chkamt = chkamt;
    }

    public String getBank ()
    {
        return bank;
    }

    public void setBank (String bank)
    {
        this.bank = bank;
    }

    public String getTDS ()
    {
        return TDS;
    }

    public void setTDS (String TDS)
    {
        this.TDS = TDS;
    }

    /**
     * Lists all nine fields; string concatenation prints a null field as the text null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [Amount = "+Amount+", Sc = "+Sc+", SrNo1 = "+SrNo1+", ProdDed = "+ProdDed+", chkDate = "+chkDate+", chkno = "+chkno+", chkamt = "+chkamt+", bank = "+bank+", TDS = "+TDS+"]";
    }
}
