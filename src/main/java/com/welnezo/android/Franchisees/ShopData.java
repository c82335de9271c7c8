/*
 * One shop in the franchisee reply, filled by Gson from the keys SrNo, ShopName, Address, City and
 * MobNo. FranchieesAdapter shows the serial, name and city in the group row, and the address and
 * mobile number in the child row.
 */
package com.welnezo.android.Franchisees;

public class ShopData {
    private Integer SrNo;
    private String ShopName;
    private String Address;
    private String City;
    private String MobNo;

    public Integer getSrNo() {
        return SrNo;
    }

    public void setSrNo(Integer srNo) {
        this.SrNo = srNo;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String mobNo) {
        MobNo = mobNo;
    }
}
