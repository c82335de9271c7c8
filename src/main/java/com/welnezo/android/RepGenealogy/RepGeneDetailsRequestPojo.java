/*
 * Request body for the details call. Gson writes the three fields under their exact names
 * LoginName, SesId and SponId, so renaming a field changes the JSON key the server receives. The
 * constructor fills all three fields.
 */
package com.welnezo.android.RepGenealogy;

public class RepGeneDetailsRequestPojo {

        String LoginName;

        String SesId;

        String SponId;

        public RepGeneDetailsRequestPojo (String loginName, String sesId, String sponId){
                this.LoginName=loginName;
                this.SesId=sesId;
                this.SponId=sponId;
        }

        public String getLoginName ()
        {
                return LoginName;
        }

        public void setLoginName (String LoginName)
        {
                this.LoginName = LoginName;
        }

        public String getSesId ()
        {
                return SesId;
        }

        public void setSesId (String SesId)
        {
                this.SesId = SesId;
        }

        public String getSponId ()
        {
                return SponId;
        }

        public void setSponId (String SponId)
        {
                this.SponId = SponId;
        }

        }
