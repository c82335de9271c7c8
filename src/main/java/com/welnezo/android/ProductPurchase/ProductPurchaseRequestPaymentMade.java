/*
 * Holds seventeen Strings for a payment-made request, every one set by the constructor and each
 * exposed through a getter and setter. Amounts such as TotAmt, Tot_Redemption_Amt and
 * Actual_Paid_Amt, the DOP value and the OTP are all kept as text, so no arithmetic, format or
 * range check happens here, and nothing ties the paid and redemption amounts to TotAmt. Null or
 * empty arguments are stored unchanged.
 */
package com.welnezo.android.ProductPurchase;

public class ProductPurchaseRequestPaymentMade {

    /**
     * With seventeen String parameters the compiler cannot catch a swapped pair; for example,
     * TotAmt and Actual_Paid_Amt passed in each other's place both compile and land in the wrong
     * fields, so callers must follow this exact order.
     */
    public ProductPurchaseRequestPaymentMade(
            String LoginName,
            String Sesid,
            String fanid,
            String codeNo,
            String MOP,
            String BillName,
            String DD_Cheque,
            String Bank_Name,
            String StateName,
            String DOP,
            String TotAmt,
            String RedemptionFlag,
            String OTP,
            String Tot_Redemption_Amt,
            String Actual_Paid_Amt,
            String Delivery_address,
            String ReqFor_IbdId
            ) {
        this.LoginName = LoginName;
        // The parameters Sesid and fanid are written to SesId and FranId, so a search by field
        // name will not find them in the signature.
        this.SesId = Sesid;
        this.FranId = fanid;
        this.CodeNo = codeNo;
        this.MOP = MOP;
        this.BillName = BillName;
        // Assignments do not follow the parameter order: DD_Cheque, the seventh parameter, is
        // stored later, after OTP, which has no effect because each is an independent field write.
        this.Bank_Name = Bank_Name;
        this.StateName = StateName;
        this.DOP = DOP;
        this.TotAmt = TotAmt;
        this.RedemptionFlag = RedemptionFlag;
        this.OTP = OTP;
        this.DD_Cheque = DD_Cheque;
        this.Tot_Redemption_Amt = Tot_Redemption_Amt;
        this.Actual_Paid_Amt = Actual_Paid_Amt;
        this.Delivery_address = Delivery_address;
        this.ReqFor_IbdId = ReqFor_IbdId;
    }


    private String ReqFor_IbdId;

    public String getReqFor_IbdId() {
        return ReqFor_IbdId;
    }

    public void setReqFor_IbdId(String ReqFor_IbdId) {
        this.ReqFor_IbdId = ReqFor_IbdId;
    }
    private String Delivery_address;

    public String getDelivery_address() {
        return Delivery_address;
    }

    public void setDelivery_address(String Delivery_address) {
        this.Delivery_address = Delivery_address;
    }

    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String Tot_Redemption_Amt) {
        this.Tot_Redemption_Amt = Tot_Redemption_Amt;
    }

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String Actual_Paid_Amt) {
        this.Actual_Paid_Amt = Actual_Paid_Amt;
    }

    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String RedemptionFlag) {
        this.RedemptionFlag = RedemptionFlag;
    }

    private String RedemptionFlag;

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    private String OTP;

    private String LoginName;
    private String CodeNo;
    private String SesId;
    private String FranId;
    private String MOP;
    private String BillName;
    private String Bank_Name;
    private String StateName;
    private String DOP;

    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String TotAmt) {
        this.TotAmt = TotAmt;
    }

    /**
     * TotAmt is text, so comparing it with or adding it to the other amount fields needs parsing
     * first.
     */
    private String TotAmt;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String SesId) {
        this.SesId = SesId;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String FranId) {
        this.FranId = FranId;
    }

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        this.MOP = MOP;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String BillName) {
        this.BillName = BillName;
    }

    public String getDD_Cheque() {
        return DD_Cheque;
    }

    public void setDD_Cheque(String DD_Cheque) {
        this.DD_Cheque = DD_Cheque;
    }

    public String getBank_Name() {
        return Bank_Name;
    }

    public void setBank_Name(String Bank_Name) {
        this.Bank_Name = Bank_Name;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String StateName) {
        this.StateName = StateName;
    }

    public String getDOP() {
        return DOP;
    }

    public void setDOP(String DOP) {
        this.DOP = DOP;
    }

    /**
     * DD_Cheque is declared last, yet the constructor sets it like the others, so its getter
     * returns the constructor argument until setDD_Cheque replaces it.
     */
    private String DD_Cheque;


}
