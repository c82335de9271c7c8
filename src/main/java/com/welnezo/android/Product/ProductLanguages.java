/*
 * Wraps a single language string with a getter, a setter and a printable form.
 */
package com.welnezo.android.Product;

public class ProductLanguages
{
    private String Language;

    public String getLanguage ()
    {
        return Language;
    }

    public void setLanguage (String Language)
    {
        this.Language = Language;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [Language = "+Language+"]";
    }
}
