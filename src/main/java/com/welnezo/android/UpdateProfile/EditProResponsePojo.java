/*
 * Holds a profile-update reply's reason code and text; the code is a boxed Integer, so it is null
 * if never set.
 */
package com.welnezo.android.UpdateProfile;

public class EditProResponsePojo {

        private Integer ReasonCode;
        private String Reason;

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
}
