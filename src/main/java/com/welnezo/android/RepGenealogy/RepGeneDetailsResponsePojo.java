/*
 * Gson target for the details reply. Each field is filled when a JSON key matches its name
 * exactly, including case, and keys that are absent leave the field null. The manager reads
 * ReasonCode to choose a callback, and directData holds the rows the details adapter can display.
 */
package com.welnezo.android.RepGenealogy;

public class RepGeneDetailsResponsePojo {


        private String CodeNo;

        private String MemId;

        private String Name1;

        private String SelfAttString;

        /**
         * Compared as the strings "1" and "2" by the manager; a null or any other value is treated
         * as failure.
         */
        private String ReasonCode;

        private String Reason;

        /**
         * The key here is lowercase directData, unlike the other keys; if the key is absent the
         * array stays null.
         */
        private DirectData[] directData;



        public String getCodeNo ()
        {
                return CodeNo;
        }

        public void setCodeNo (String CodeNo)
        {
                this.CodeNo = CodeNo;
        }

        public DirectData[] getDirectData ()
        {
                return directData;
        }

        public void setDirectData (DirectData[] directData)
        {
                this.directData = directData;
        }

        public String getSelfAttString ()
        {
                return SelfAttString;
        }

        public void setSelfAttString (String SelfAttString)
        {
                this.SelfAttString = SelfAttString;
        }

        public String getReasonCode ()
        {
                return ReasonCode;
        }

        public void setReasonCode (String ReasonCode)
        {
                this.ReasonCode = ReasonCode;
        }

        public String getMemId ()
        {
                return MemId;
        }

        public void setMemId (String MemId)
        {
                this.MemId = MemId;
        }

        public String getName1 ()
        {
                return Name1;
        }

        public void setName1 (String Name1)
        {
                this.Name1 = Name1;
        }

        public String getReason ()
        {
                return Reason;
        }

        public void setReason (String Reason)
        {
                this.Reason = Reason;
        }

        @Override
        public String toString()
        {
                // The array is printed through its default toString, which gives a type and hash
                // rather than the entries.
                return "ClassPojo [CodeNo = "+CodeNo+", directData = "+directData+", SelfAttString = "+SelfAttString+", ReasonCode = "+ReasonCode+", MemId = "+MemId+", Name1 = "+Name1+", Reason = "+Reason+"]";
        }

}
