/*
 * Registration form response, parsed by Gson from the REGISTERFORM reply and also Parcelable so it
 * can be carried in a Parcel. It holds the ReasonCode that RegisterManager checks, a Reason
 * message, sponsor and referrer details, and a State1 list. The Parcel constructor must read
 * values in exactly the order writeToParcel writes them; reordering either side breaks every field
 * after the change.
 */
package com.welnezo.android.Registration;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RegisterResponseFormPojo implements Parcelable {

    @Expose
    private Integer ReasonCode;
    @Expose
    private String Reason;
    @Expose
    private String SponId;
    @Expose
    private String SponName;
    @Expose
    private String SponcodeNo;
    @Expose
    private String RefId;
    @Expose
    private String RefName;
    @Expose
    private String RefcodeNo;
    /**
     * Initialized here, so after either constructor the list exists. When the JSON has no State1
     * key, the list stays empty.
     */
    @SerializedName("State1")
    @Expose
    private ArrayList<State1> State1 = new ArrayList<>();
    /**
     * Gson skips static fields, so CREATOR plays no part in JSON parsing.
     */
    public final static Parcelable.Creator<RegisterResponseFormPojo> CREATOR = new Creator<RegisterResponseFormPojo>() {
        @SuppressWarnings({
        "unchecked"
        })
        public RegisterResponseFormPojo createFromParcel(Parcel in) {
            return new RegisterResponseFormPojo(in);
        }
        public RegisterResponseFormPojo[] newArray(int size) {
            return(new RegisterResponseFormPojo[size]);
        }
    };

    protected RegisterResponseFormPojo(Parcel in) {
        // readValue pairs with writeValue, which also restores a null ReasonCode as null.
        this.ReasonCode = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.Reason = in.readString();
        this.SponId = in.readString();
        this.SponName = in.readString();
        this.SponcodeNo = in.readString();
        this.RefId = in.readString();
        this.RefName = in.readString();
        this.RefcodeNo = in.readString();
        // readList appends into the list the field initializer already created, loading each
        // element with the State1 class loader.
        in.readList(this.State1, (State1.class.getClassLoader()));
    }

    /**
     * Gson calls this no-argument constructor, so the field initializers run and State1 starts
     * empty.
     */
    public RegisterResponseFormPojo() {
    }

    public ArrayList<State1> getState1() {
        return State1;
    }

    public void setState1(ArrayList<State1> State1) {
        this.State1 = State1;
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }


    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getSponId() {
        return SponId;
    }

    public void setSponId(String sponId) {
        SponId = sponId;
    }

    public String getSponName() {
        return SponName;
    }

    public void setSponName(String sponName) {
        SponName = sponName;
    }

    public String getSponcodeNo() {
        return SponcodeNo;
    }

    public void setSponcodeNo(String sponcodeNo) {
        SponcodeNo = sponcodeNo;
    }

    public String getRefId() {
        return RefId;
    }

    public void setRefId(String refId) {
        RefId = refId;
    }

    public String getRefName() {
        return RefName;
    }

    public void setRefName(String refName) {
        RefName = refName;
    }

    public String getRefcodeNo() {
        return RefcodeNo;
    }

    public void setRefcodeNo(String refcodeNo) {
        RefcodeNo = refcodeNo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ReasonCode);
        dest.writeString(Reason);
        dest.writeString(SponId);
        dest.writeString(SponName);
        dest.writeString(SponcodeNo);
        dest.writeString(RefId);
        dest.writeString(RefName);
        dest.writeString(RefcodeNo);
        // writeList writes each element with writeValue, so State1 elements must be a type that
        // Parcel can write.
        dest.writeList(State1);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }
}
