/*
 * Holds one bank name, read by AccBankAdapter as a row's display text.
 */
package com.welnezo.android.UpdateProfile;

class AccBanks {
    private String Bank_Names;
    public String getBank_Names() {
        return Bank_Names;
    }
    public void setBank_Names(String bank_Names) {
        Bank_Names = bank_Names;
    }
}
