/*
 * Request body for the genealogy list call, carrying only the login name and session id. Gson
 * serializes the fields under the names LoginName and SesId, so those names set the JSON keys.
 */
package com.welnezo.android.RepGenealogy;

public class RepGeneRequestPojo {
        String LoginName;

        String SesId;

        public RepGeneRequestPojo(String loginName, String sesId){

                this.LoginName=loginName;
                this.SesId=sesId;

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


        }
