/*
 * Gson target for the invoice reply. The field names must match the JSON keys, the header values
 * are kept as strings and InvDtls holds the InvDtl line items.
 */
package com.welnezo.android.Inovice;

import java.util.ArrayList;
import java.util.List;

public class InoviceResponsePojo {

	public String CodeNo,FullName,FranId,TotSale,ShopName,InvNo,Reason,MemId,SaleDt,ShopCity,PayDtls;
	/**
	 * An Integer rather than an int, so a missing code stays null instead of becoming 0, which
	 * InoviceManager would treat as the failure case.
	 */
	public Integer ReasonCode;
	/**
	 * Starts as an empty list, so getInvDtls returns a list when the key is missing from the
	 * reply; a present key replaces it with the parsed items.
	 */
	public List<InvDtl> InvDtls = new ArrayList<InvDtl>();

	public String getPayDtls() {
		return PayDtls;
	}

	public void setPayDtls(String payDtls) {
		PayDtls = payDtls;
	}

	public List<InvDtl> getInvDtls() {
		return this.InvDtls;
	}

	public void setInvDtls(List<InvDtl> invDtls) {
		this.InvDtls = invDtls;
	}

	public String getCodeNo() {
		return CodeNo;
	}

	public void setCodeNo(String codeNo) {
		CodeNo = codeNo;
	}

	public String getFullName() {
		return FullName;
	}

	public void setFullName(String fullName) {
		FullName = fullName;
	}

	public String getFranId() {
		return FranId;
	}

	public void setFranId(String franId) {
		FranId = franId;
	}

	public String getTotSale() {
		return TotSale;
	}

	public void setTotSale(String totSale) {
		TotSale = totSale;
	}

	public String getShopName() {
		return ShopName;
	}

	public void setShopName(String shopName) {
		ShopName = shopName;
	}

	public String getInvNo() {
		return InvNo;
	}

	public void setInvNo(String invNo) {
		InvNo = invNo;
	}

	public Integer getReasonCode() {
		return this.ReasonCode;
	}

	public void setReasonCode(Integer reasonCode) {
		this.ReasonCode = reasonCode;
	}

	public String getMemId() {
		return MemId;
	}

	public void setMemId(String memId) {
		MemId = memId;
	}

	public String getSaleDt() {
		return SaleDt;
	}

	public void setSaleDt(String saleDt) {
		SaleDt = saleDt;
	}

	public String getShopCity() {
		return ShopCity;
	}

	public void setShopCity(String shopCity) {
		ShopCity = shopCity;
	}

	public String getReason() {
		return Reason;
	}

	public void setReason(String reason) {
		this.Reason = reason;
	}
}
