/*
 * Carries an IFSC lookup request: the caller's login name and session id plus the code to look up.
 * The constructor fills all three and setters can replace each one afterwards.
 */
package com.welnezo.android.UpdateProfile;

public class IFSCRequestPojo {

        private String LoginName;
        private String SesId;
        private String IFSC_Code;

        /**
         * Values are stored as given, so a null or blank code is not rejected here.
         */
        public IFSCRequestPojo(String loginName, String sesId, String IFSC_Code) {
            LoginName = loginName;
            SesId = sesId;
            this.IFSC_Code = IFSC_Code;
        }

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

    public String getIFSC_Code() {
        return IFSC_Code;
    }

    public void setIFSC_Code(String IFSC_Code) {
        this.IFSC_Code = IFSC_Code;
    }
}
