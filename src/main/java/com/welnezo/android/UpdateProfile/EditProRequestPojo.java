/*
 * Carries the fields of a profile-update request, with two constructors for two kinds of update:
 * one fills personal and contact details plus country and blood group, the other fills PAN, bank
 * account and Aadhar card number. Both constructors set the login name, session id and the five
 * photo strings, and every field a constructor skips stays null until its setter is called.
 * Getters and setters read and write one field each with no checks.
 */
package com.welnezo.android.UpdateProfile;

public class EditProRequestPojo {

        /**
         * Login name and session id are the only non-photo fields both constructors set.
         */
        private String LoginName;
        private String SesId;
        /**
         * Only the first constructor sets the password; the second leaves it null.
         */
        private String Passwd;
        private String Title;
        private String FullName;
        private String DOB;
        private String Email;
        private String Address;
        private String City;
        private String Dist;
        private String State1;
        private String Pin1;
        private String PhRes;
        private String MobNo;
        private String NomName;
        private String NomRel;

        /**
         * Bank and ID fields, filled only by the second constructor or by setters.
         */
        private String PAN;
        private String AcNo;
        private String AcType;
        private String AcBank;
        private String AcBr;
        private String IFSC;

        /**
         * Photo fields, set by both constructors in the same order: self, Aadhar, PAN card,
         * address, cheque.
         */
        private String Self_Photo;
        private String Aadhar_Photo;
        private String Pancard_Photo;
        private String Address_Photo;
        private String Cheque_Photo;
        /**
         * Takes the second constructor's addharNo argument; it holds the number, separate from
         * Aadhar_Photo.
         */
        private String AadharCard;
        private String Country;

    /**
     * Set only by the first constructor, from its last argument.
     */
    private String BloodGp;


    /**
     * All 23 parameters are Strings, so arguments given in the wrong order still compile and land
     * in the wrong fields; for example swapping email and address sends each to the other's field.
     * PAN, AcNo, AcType, AcBank, AcBr, IFSC and AadharCard stay null.
     */
    public EditProRequestPojo(String loginName, String sesId, String passwd, String title, String fullName, String DOB, String email, String address, String city, String dist, String state1, String pin1, String phRes, String mobNo, String nomName, String nomRel, String self_Photo, String aadhar_Photo, String pancard_Photo, String address_Photo, String cheque_Photo, String country, String bloodGp) {
        LoginName = loginName;
        SesId = sesId;
        Passwd = passwd;
        Title = title;
        FullName = fullName;
        this.DOB = DOB;
        Email = email;
        Address = address;
        City = city;
        Dist = dist;
        State1 = state1;
        Pin1 = pin1;
        PhRes = phRes;
        MobNo = mobNo;
        NomName = nomName;
        NomRel = nomRel;
        Self_Photo = self_Photo;
        Aadhar_Photo = aadhar_Photo;
        Pancard_Photo = pancard_Photo;
        Address_Photo = address_Photo;
        Cheque_Photo = cheque_Photo;
        Country = country;
        BloodGp = bloodGp;
    }


    /**
     * Fourteen String parameters map to LoginName, SesId, the bank and ID fields, AadharCard and
     * the five photos; personal, contact, nominee, password, Country and BloodGp fields stay null.
     */
    public EditProRequestPojo(String loginName, String sesId, String pan, String acNo, String acType, String acBank, String acBr,
                              String IFSC, String addharNo, String self_Photo, String aadhar_Photo, String pancard_Photo, String address_Photo, String cheque_Photo) {
        LoginName = loginName;
        SesId = sesId;
        Self_Photo = self_Photo;
        Aadhar_Photo = aadhar_Photo;
        Pancard_Photo = pancard_Photo;
        Address_Photo = address_Photo;
        Cheque_Photo = cheque_Photo;
        PAN = pan;
        AcNo = acNo;
        AcType = acType;
        AcBank = acBank;
        AcBr = acBr;
        this.IFSC = IFSC;
        AadharCard = addharNo;
    }

    /**
     * Accessors store and return values as given, so null or empty strings pass through unchanged.
     */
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

        public String getPasswd() {
            return Passwd;
        }

        public void setPasswd(String passwd) {
            Passwd = passwd;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String fullName) {
            FullName = fullName;
        }

        /**
         * DOB is kept as a plain String with no format applied here.
         */
        public String getDOB() {
            return DOB;
        }

        public void setDOB(String DOB) {
            this.DOB = DOB;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getDist() {
            return Dist;
        }

        public void setDist(String dist) {
            Dist = dist;
        }

        public String getState1() {
            return State1;
        }

        public void setState1(String state1) {
            State1 = state1;
        }

        /**
         * Pin1 is a String, so leading zeros in the value survive.
         */
        public String getPin1() {
            return Pin1;
        }

        public void setPin1(String pin1) {
            Pin1 = pin1;
        }

        /**
         * Residence and mobile phone numbers are Strings, taken only from the first constructor.
         */
        public String getPhRes() {
            return PhRes;
        }

        public void setPhRes(String phRes) {
            PhRes = phRes;
        }

        public String getMobNo() {
            return MobNo;
        }

        public void setMobNo(String mobNo) {
            MobNo = mobNo;
        }

        public String getNomName() {
            return NomName;
        }

        public void setNomName(String nomName) {
            NomName = nomName;
        }

        public String getNomRel() {
            return NomRel;
        }

        public void setNomRel(String nomRel) {
            NomRel = nomRel;
        }

        /**
         * An object from the first constructor returns null here until setPAN is called.
         */
        public String getPAN() {
            return PAN;
        }

        public void setPAN(String PAN) {
            this.PAN = PAN;
        }

        public String getAcNo() {
            return AcNo;
        }

        public void setAcNo(String acNo) {
            AcNo = acNo;
        }

        public String getAcType() {
            return AcType;
        }

        public void setAcType(String acType) {
            AcType = acType;
        }

        public String getAcBank() {
            return AcBank;
        }

        public void setAcBank(String acBank) {
            AcBank = acBank;
        }

        public String getAcBr() {
            return AcBr;
        }

        public void setAcBr(String acBr) {
            AcBr = acBr;
        }

        /**
         * The IFSC value is stored as given; nothing here checks its length or form.
         */
        public String getIFSC() {
            return IFSC;
        }

        public void setIFSC(String IFSC) {
            this.IFSC = IFSC;
        }

        public String getSelf_Photo() {
            return Self_Photo;
        }

        public void setSelf_Photo(String self_Photo) {
            Self_Photo = self_Photo;
        }

        public String getAadhar_Photo() {
            return Aadhar_Photo;
        }

        public void setAadhar_Photo(String aadhar_Photo) {
            Aadhar_Photo = aadhar_Photo;
        }

        public String getPancard_Photo() {
            return Pancard_Photo;
        }

        public void setPancard_Photo(String pancard_Photo) {
            Pancard_Photo = pancard_Photo;
        }

        public String getAddress_Photo() {
            return Address_Photo;
        }

        public void setAddress_Photo(String address_Photo) {
            Address_Photo = address_Photo;
        }

    /**
     * Cheque_Photo is the fifth photo argument in both constructors.
     */
    public String getCheque_Photo() {
        return Cheque_Photo;
    }

    public void setCheque_Photo(String cheque_Photo) {
        Cheque_Photo = cheque_Photo;
    }

    public String getAadharCard() {
        return AadharCard;
    }

    public void setAadharCard(String aadharCard) {
        AadharCard = aadharCard;
    }

    /**
     * Null for objects built by the second constructor unless set here.
     */
    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
