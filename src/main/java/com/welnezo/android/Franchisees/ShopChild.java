/*
 * Holds one shop's address, city and mobile number, the same three detail fields that ShopData
 * carries, each with a plain getter and setter.
 */
package com.welnezo.android.Franchisees;

import java.util.List;

public class ShopChild {


    private String Address;
    private String City;
    private String MobNo;
    private List<ShopData> DataList ;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String mobNo) {
        MobNo = mobNo;
    }

}
