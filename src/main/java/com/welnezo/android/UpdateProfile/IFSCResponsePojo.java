/*
 * Holds the reply to an IFSC lookup: a reason code and text, then the matched bank's name, code,
 * MICR value, branch, address, contact, city, district and state. Every field is a plain String
 * except the boxed Integer code, and each has one getter and one setter with no checks, so unset
 * fields read as null.
 */
package com.welnezo.android.UpdateProfile;

public class IFSCResponsePojo {
        /**
         * Boxed, so a missing code is null and unboxing it to int throws NullPointerException.
         */
        private Integer ReasonCode;
        private String Reason;
        /**
         * Bank details below are all Strings, even codes and contacts, so no number parsing
         * happens here.
         */
        private String Bank_Name;
        private String Bank_IFSC;
        /**
         * The accessor names follow this field name as it stands, getStringBank_MICR and
         * setStringBank_MICR.
         */
        private String StringBank_MICR;
        private String Bank_Branch;
        private String Bank_Address;
        private String Bank_Contact;
        private String Bank_City;
        private String Bank_District;
        private String Bank_State;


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

        public String getBank_Name() {
            return Bank_Name;
        }

        public void setBank_Name(String bank_Name) {
            Bank_Name = bank_Name;
        }

        public String getBank_IFSC() {
            return Bank_IFSC;
        }

        public void setBank_IFSC(String bank_IFSC) {
            Bank_IFSC = bank_IFSC;
        }

        public String getStringBank_MICR() {
            return StringBank_MICR;
        }

        public void setStringBank_MICR(String stringBank_MICR) {
            StringBank_MICR = stringBank_MICR;
        }

        public String getBank_Branch() {
            return Bank_Branch;
        }

        public void setBank_Branch(String bank_Branch) {
            Bank_Branch = bank_Branch;
        }

        public String getBank_Address() {
            return Bank_Address;
        }

        public void setBank_Address(String bank_Address) {
            Bank_Address = bank_Address;
        }

        public String getBank_Contact() {
            return Bank_Contact;
        }

        public void setBank_Contact(String bank_Contact) {
            Bank_Contact = bank_Contact;
        }

        public String getBank_City() {
            return Bank_City;
        }

        public void setBank_City(String bank_City) {
            Bank_City = bank_City;
        }

        public String getBank_District() {
            return Bank_District;
        }

        public void setBank_District(String bank_District) {
            Bank_District = bank_District;
        }

        /**
         * Bank_State is the last detail field; like the rest it holds null until set.
         */
        public String getBank_State() {
            return Bank_State;
        }

        public void setBank_State(String bank_State) {
            Bank_State = bank_State;
        }
}
