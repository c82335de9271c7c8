/*
 * One contact entry from the contact response. Gson fills it by matching JSON keys to these field
 * names, and ContactRecyclerViewAdapter shows it as one row.
 */
package com.welnezo.android.Contact;

public class Contact_Arr {
    private String CompanyName;

    private String Address;

    /**
     * The adapter calls equals on this value and hides its view when it is empty, so the value
     * must not be null.
     */
    private String CustomerCare;

    /**
     * Handled in the same way as CustomerCare: it must be non-null, and an empty value hides the
     * email view.
     */
    private String EmailId;

    private String Website;

    /**
     * Boxed, so it is null when the JSON leaves it out. The adapter calls toString on it, and on
     * Longitude in the same way, so both must be present.
     */
    private Double Latitude;

    private Double Longitude;

    public String getCompanyName ()
    {
        return CompanyName;
    }

    public void setCompanyName (String CompanyName)
    {
        this.CompanyName = CompanyName;
    }

    public String getAddress ()
    {
        return Address;
    }

    public void setAddress (String Address)
    {
        this.Address = Address;
    }

    public String getCustomerCare ()
    {
        return CustomerCare;
    }

    public void setCustomerCare (String CustomerCare)
    {
        this.CustomerCare = CustomerCare;
    }

    public String getEmailId ()
    {
        return EmailId;
    }

    public void setEmailId (String EmailId)
    {
        this.EmailId = EmailId;
    }

    public String getWebsite ()
    {
        return Website;
    }

    public void setWebsite (String Website)
    {
        this.Website = Website;
    }

    public Double getLatitude ()
    {
        return Latitude;
    }

    public void setLatitude (Double Latitude)
    {
        this.Latitude = Latitude;
    }

    public Double getLongitude ()
    {
        return Longitude;
    }

    public void setLongitude (Double Longitude)
    {
        this.Longitude = Longitude;
    }


}
