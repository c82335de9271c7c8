/*
 * Gson target for both PROFILE and GETKYCIMAGES replies, filled field by field from JSON keys that
 * match the field names exactly, including their capitals. Renaming a field changes which key it
 * reads, and a key missing from a reply leaves its field null, so a KYC-image reply may leave
 * profile fields empty and a profile reply may leave the photo fields empty. The list fields hold
 * option entries for the pickers on the edit screen, and the string fields hold the user's current
 * values.
 */
package com.welnezo.android.UpdateProfile;

import java.util.ArrayList;

public class ProfileResponsePojo {
    /**
     * Gson matches this field name exactly against the JSON key, so the key must also be written
     * "PAN".
     */
    private String PAN;

    private String MobNo;

    private String KYCDone;

    /**
     * Parsed into AccTypes objects, one for each JSON array element.
     */
    private ArrayList<AccTypes> AcType;

    private String AcNo;

    /**
     * ProfileManager routes on this value alone: "1" means success, "2" means session out, and any
     * other value, or null, means failure.
     */
    private String ReasonCode;

    private String AcBr;

    private String Passwd;

    private String Dob;

    /**
     * The element type is the same Title that TitleAdapter displays, so this list can be handed to
     * that adapter as is.
     */
    private ArrayList<Title> Title;

    private String City;

    private String IFSC;

    private String AcBank;

    /**
     * The element type is what RelationshipAdapter displays through getNom_Relation.
     */
    private ArrayList<NomRelations> NomRel;

    private String Email;

    private String PhRes;

    private String FullName;

    private String Address;

    private String Dist;

    /**
     * The element type is what StateAdapter displays through getState_Name.
     */
    private ArrayList<StatearrayList> State1;

    private String NomName;

    /**
     * Not read by ProfileManager, which chooses its callback from ReasonCode only.
     */
    private String Reason;

    private String Pin1;

    private String Country;

    private String AadharCard;

    private  ArrayList<BloodGp> BloodGp;

    /**
     * Gson fills each of these five strings from the key with the same name and leaves it null
     * when the reply does not carry that key.
     */
    private String Existing_SelfPhoto;
    private String Existing_AadharPhoto;
    private String Existing_PancardPhoto;
    private String Existing_AddressPhoto;
    private String Existing_ChequePhoto;

    public String getExisting_SelfPhoto() {
        return Existing_SelfPhoto;
    }

    public void setExisting_SelfPhoto(String existing_SelfPhoto) {
        Existing_SelfPhoto = existing_SelfPhoto;
    }

    public String getExisting_AadharPhoto() {
        return Existing_AadharPhoto;
    }

    public void setExisting_AadharPhoto(String existing_AadharPhoto) {
        Existing_AadharPhoto = existing_AadharPhoto;
    }

    public String getExisting_PancardPhoto() {
        return Existing_PancardPhoto;
    }

    public void setExisting_PancardPhoto(String existing_PancardPhoto) {
        Existing_PancardPhoto = existing_PancardPhoto;
    }

    public String getExisting_AddressPhoto() {
        return Existing_AddressPhoto;
    }

    public void setExisting_AddressPhoto(String existing_AddressPhoto) {
        Existing_AddressPhoto = existing_AddressPhoto;
    }

    public String getExisting_ChequePhoto() {
        return Existing_ChequePhoto;
    }

    public void setExisting_ChequePhoto(String existing_ChequePhoto) {
        Existing_ChequePhoto = existing_ChequePhoto;
    }



    public String getAadharCard() {
        return AadharCard;
    }

    public void setAadharCard(String aadharCard) {
        AadharCard = aadharCard;
    }

    /**
     * Returns the parsed list itself, not a copy, so changes made through an adapter holding it
     * are visible here; the result is null when the reply had no BloodGp key.
     */
    public ArrayList<com.welnezo.android.UpdateProfile.BloodGp> getBloodGp() {
        return BloodGp;
    }

    public void setBloodGp(ArrayList<com.welnezo.android.UpdateProfile.BloodGp> bloodGp) {
        BloodGp = bloodGp;
    }

    public ArrayList<com.welnezo.android.UpdateProfile.AccTypes> getAcType() {
        return AcType;
    }

    public void setAcType(ArrayList<com.welnezo.android.UpdateProfile.AccTypes> acType) {
        AcType = acType;
    }

    public ArrayList<com.welnezo.android.UpdateProfile.Title> getTitle() {
        return Title;
    }

    public void setTitle(ArrayList<com.welnezo.android.UpdateProfile.Title> title) {
        Title = title;
    }

    public String getAcBank() {
        return AcBank;
    }

    public void setAcBank(String acBank) {
        AcBank = acBank;
    }

    public ArrayList<com.welnezo.android.UpdateProfile.NomRelations> getNomRel() {
        return NomRel;
    }

    public void setNomRel(ArrayList<com.welnezo.android.UpdateProfile.NomRelations> nomRel) {
        NomRel = nomRel;
    }

    public ArrayList<StatearrayList> getState1() {
        return State1;
    }

    public void setState1(ArrayList<com.welnezo.android.UpdateProfile.StatearrayList> state1) {
        State1 = state1;
    }

    public String getPAN() {
        return PAN;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String mobNo) {
        MobNo = mobNo;
    }

    public String getKYCDone() {
        return KYCDone;
    }

    public void setKYCDone(String KYCDone) {
        this.KYCDone = KYCDone;
    }


    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        AcNo = acNo;
    }

    /**
     * Null when the reply has no ReasonCode key, and ProfileManager then sends the failure
     * callback.
     */
    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getAcBr() {
        return AcBr;
    }

    public void setAcBr(String acBr) {
        AcBr = acBr;
    }

    public String getPasswd() {
        return Passwd;
    }

    public void setPasswd(String passwd) {
        Passwd = passwd;
    }

    public String getDob() {
        return Dob;
    }

    public void setDob(String dob) {
        Dob = dob;
    }


    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }


    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getPhRes() {
        return PhRes;
    }

    public void setPhRes(String phRes) {
        PhRes = phRes;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getDist() {
        return Dist;
    }

    public void setDist(String dist) {
        Dist = dist;
    }


    public String getNomName() {
        return NomName;
    }

    public void setNomName(String nomName) {
        NomName = nomName;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getPin1() {
        return Pin1;
    }

    public void setPin1(String pin1) {
        Pin1 = pin1;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    /**
     * Debug text that lists the fields from PAN through Pin1 only; the fields declared after Pin1
     * do not appear in it.
     */
    @Override
    public String toString() {
        return "ClassPojo [PAN = "+PAN+", MobNo = "+MobNo+", KYCDone = "+KYCDone+", AcType = "+AcType+", AcNo = "+AcNo+", ReasonCode = "+ReasonCode+", AcBr = "+AcBr+", Passwd = "+Passwd+", Dob = "+Dob+", Title = "+Title+", City = "+City+", IFSC = "+IFSC+", AcBank = "+AcBank+", NomRel = "+NomRel+", Email = "+Email+", PhRes = "+PhRes+", FullName = "+FullName+", Address = "+Address+", Dist = "+Dist+", State1 = "+State1+", NomName = "+NomName+", Reason = "+Reason+", Pin1 = "+Pin1+"]";
    }
}
