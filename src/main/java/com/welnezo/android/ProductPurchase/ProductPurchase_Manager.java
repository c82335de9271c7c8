/*
 * Sends a set of POST requests through NetworkManager and turns the replies into typed objects for
 * registered listeners. Each send method builds a request object, converts it to a JSONObject
 * through Gson, and passes it to NetworkManager with a RequestType tag. Both response handlers of
 * this class branch on that tag. onNetworkResponseReceived parses the body into the matching
 * response class, stores it in a field, and calls one listener method chosen by the reason code.
 * Callbacks carry no data, so a listener reads the stored object through the matching getter once
 * it is called.
 */
package com.welnezo.android.ProductPurchase;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance holds one listener slot and one last-response slot for each request kind, so
 * registering a second listener of a kind replaces the first.
 */
public class ProductPurchase_Manager implements NetworkManagerListener {
    /**
     * The first eight slots are checked before their kind's reply is parsed. While one of them is
     * null, that kind's reply is discarded and its stored response keeps its old value.
     */
    private ProductPurchaseStateResponseListener mProductPurchaseStateResponseListener;
    private ProductPurchaseDistrictResponseListener mProductPurchaseDistrictResponseListener;
    private ProductPurchaseFranNameResponceListener mProductPurchaseFranNameResponseListener;
    private ProductPurchaseCodeResponseListener mProductPurchaseCodeResponseListener;
    private ProductPurchaseListResponseListener mProductPurchaseListResponseListener;
    private ProductPurchaseCheckoutResponseListener mProductPurchaseCheckoutResponseListener;
    private ProductPurchasePaymentResponseListener mProductPurchasePaymentResponseListener;
    private ProductPurchasePaymentMadeResponseListener mProductPurchasePaymentMadeResponseListener;
    private RedemptionOptionValuesResponseListener mRedemptionOptionValuesResponseListener;


    /**
     * Holds the last parsed reply of each kind. Each one is null until a reply of that kind is
     * parsed and is overwritten by the next one; these fields are what the getters return.
     */
    private ProductPurchaseResponseState mProductPurchase_response_state;
    private ProductPurchaseResponceDistrict mProductPurchaseResponceDistrict;
    private ProductPurchaseResponceFranName mProductPurchaseResponceFranName;
    private ProductPurchaseResponseCode mProductPurchaseResponseCode;
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;
    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;
    private ProductPurchaseResponcePaymentMade mProductPurchaseResponcePaymentMade;
    private RedemptionOptionValuesResponse mRedemptionOptionValuesResponse;

    private Context context;
    private static ProductPurchase_Manager mInstance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so every
     * caller shares the same listener slots and stored responses.
     */
    public static ProductPurchase_Manager getInstance() {
        if (mInstance == null) {
            mInstance = new ProductPurchase_Manager();
        }

        return mInstance;
    }


    /**
     * Adds this manager to NetworkManager and stores the listener. Every register method passes
     * the same manager object, so NetworkManager handles one listener object for all request
     * kinds, whichever register call added it.
     */
    public void registerProductPurchaseListListener(ProductPurchaseListResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseListResponseListener = listener;
    }
    public void registerProductPurchaseStateListener(ProductPurchaseStateResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseStateResponseListener = listener;
    }
    public void registerProductPurchaseDistrictListener(ProductPurchaseDistrictResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseDistrictResponseListener = listener;
    }
    public void registerProductPurchaseFranNameListener(ProductPurchaseFranNameResponceListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseFranNameResponseListener = listener;
    }
    public void registerProductPurchaseCodeListener(ProductPurchaseCodeResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseCodeResponseListener = listener;
    }
    public void registerProductCheckoutListener(ProductPurchaseCheckoutResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseCheckoutResponseListener = listener;
    }
    public void registerProductPaymentListener(ProductPurchasePaymentResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchasePaymentResponseListener = listener;
    }
    public void registerProductPaymentMadeListener(ProductPurchasePaymentMadeResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchasePaymentMadeResponseListener = listener;
    }
    public void registerRedemptionOptionValuesListener(RedemptionOptionValuesResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mRedemptionOptionValuesResponseListener = listener;
    }

    /**
     * Removes the whole manager from NetworkManager, not just the state slot, then clears only the
     * state listener; the other eight listener slots keep their values.
     */
    public void deregisterProductPurchaseStateListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProductPurchaseStateResponseListener = null;
    }

    /**
     * Builds the body from the three strings and converts Gson's JSON text into an org.json
     * JSONObject, which is the body type passed to sendJsonObjectRequest. The reply comes back to
     * this class under the PRODUCTFRANSTATES tag.
     */
    public void sendProductPurchaseStateRequest(Context con, String username, String sessionId, String requesterIbdId) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestState request_state_name = new ProductPurchaseRequestState(username, sessionId, requesterIbdId);

        // If converting the Gson output throws, the exception is only printed and jsonObject stays
        // null, and that null is still passed on as the body.
        try {
            jsonObject = new JSONObject(gson.toJson(request_state_name));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag given here is the value both response handlers compare against to choose the
        // state branch.
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_States_URL(), jsonObject, NetworkManager.RequestType.PRODUCTFRANSTATES);
    }

    /**
     * Uses the same body-building steps as the state request; only the request class, the URL
     * getter and the PRODUCTFRANDISTRICT tag differ.
     */
    public void sendProductPurchaseDistrictRequest(Context con, String username, String sessionId, String requesterIbdId) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestDistrict request_state_district = new ProductPurchaseRequestDistrict(username, sessionId, requesterIbdId);

        try {
            jsonObject = new JSONObject(gson.toJson(request_state_district));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_District_URL(), jsonObject, NetworkManager.RequestType.PRODUCTFRANDISTRICT);
    }

    /**
     * Adds district as a fourth body value; the reply is handled under PRODUCTFRANNAME.
     */
    public void sendProductPurchaseFranNameRequest(Context con, String username, String sessionId, String requesterIbdId, String district) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestFranName request_state_franchisee_name = new ProductPurchaseRequestFranName(username, sessionId, requesterIbdId, district);

        try {
            jsonObject = new JSONObject(gson.toJson(request_state_franchisee_name));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_Name_URL(), jsonObject, NetworkManager.RequestType.PRODUCTFRANNAME);
    }

    /**
     * The only request here whose body holds just username and sessionId; its reply is handled
     * under PRODUCTIBDCODENO.
     */
    public void sendProductPurchaseCodeRequest(Context con, String username, String sessionId) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestCode request_state_codeno = new ProductPurchaseRequestCode(username, sessionId);

        try {
            jsonObject = new JSONObject(gson.toJson(request_state_codeno));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_Code_URL(), jsonObject, NetworkManager.RequestType.PRODUCTIBDCODENO);
    }

    /**
     * page is carried as a String like every other value, and nothing here checks or converts it
     * before it goes into the body.
     */
    public void sendProductPurchaseListRequest(Context con, String username, String sessionId, String codeno,String ibdid,String page) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestList request_state_productlist = new ProductPurchaseRequestList(username, sessionId, codeno, ibdid,page);

        try {
            jsonObject = new JSONObject(gson.toJson(request_state_productlist));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy");
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_Product_List_URL(), jsonObject, NetworkManager.RequestType.FRANPRODUCTLIST);
    }
    /**
     * qty, deliverytype and referredby go into the body exactly as given, with no checks on this
     * side; the reply is handled under FRANPRODUCTCHECKOUT.
     */
    public void sendProductPurchaseCheckRequest(Context con, String username, String sessionId, String codeno,String qty,String requesteribdid,String deliverytype,String referredby) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestCheckout request_state_productCheckout = new ProductPurchaseRequestCheckout(username, sessionId, codeno, qty,requesteribdid,deliverytype,referredby);

        try {
            jsonObject = new JSONObject(gson.toJson(request_state_productCheckout));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy");
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_PRODUCT_CHECKOUT_URL(), jsonObject, NetworkManager.RequestType.FRANPRODUCTCHECKOUT);
    }

    /**
     * The three amounts stay Strings and are placed in the body unchanged, so no numeric parsing
     * or rounding happens on this side.
     */
    public void sendProductPurchasePaymentRequest(Context con, String username, String sessionId, String orderno,String grossamt,String procamntamt,String discamtamt) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestPayment request_state_productPayment = new ProductPurchaseRequestPayment(username, sessionId, orderno, grossamt,procamntamt,discamtamt);

        try {
            jsonObject = new JSONObject(gson.toJson(request_state_productPayment));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy");
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_PRODUCT_PAYMENT_URL(), jsonObject, NetworkManager.RequestType.FRANPRODUCTPAYMENT);
    }
    /**
     * Passes all seventeen strings to the request constructor in one fixed positional order.
     * Because every parameter is a String, swapping two arguments still compiles and sends each
     * value in the other's field.
     */
    public void sendProductPurchasePaymentMadeRequest(Context con, String username, String sessionId, String orderno,String amount,String processingfee,String comments,String membershipstatus,String balancetopay,String paidby,String membershiptype,String currency,String Source,String sourceId,String merchantid,String subproductid,String transtype,String totalamt) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductPurchaseRequestPaymentMade request_state_productPaymentMade = new ProductPurchaseRequestPaymentMade(username, sessionId, orderno, amount,processingfee,comments,membershipstatus,balancetopay,paidby,membershiptype,currency,Source,sourceId,merchantid,subproductid,transtype,totalamt );

        try {
            jsonObject = new JSONObject(gson.toJson(request_state_productPaymentMade));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy");
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getFran_PRODUCT_PAYMENTMADE_URL(), jsonObject, NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE);
    }

    /**
     * reqFor_codeId becomes the request's codeNo field and reqFor_IbdId its ReqFor_IbdId field.
     * The URL comes from getRedemptionbalanceUrl and the reply is handled under
     * GETREDEMPTIONBALANCE.
     */
    public void sendRedemptionOptionValuesRequest(Context con, String username, String sessionId, String reqFor_codeId,String reqFor_IbdId) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        RedemptionOptionValuesRequestList redemptionOptionValuesRequestList = new RedemptionOptionValuesRequestList(username, sessionId, reqFor_codeId, reqFor_IbdId);

        try {
            jsonObject = new JSONObject(gson.toJson(redemptionOptionValuesRequestList));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("aaaaaaaaaaaaaaa","ayyyyyyyyyyyyyyyyyyy");
        NetworkManager.getInstance().sendJsonObjectRequest(con, com.android.volley.Request.Method.POST,
                NetworkManager.getInstance().getRedemptionbalanceUrl(), jsonObject, NetworkManager.RequestType.GETREDEMPTIONBALANCE);
    }

    /**
     * Returns the last parsed redemption reply, or null if none has been parsed yet.
     */
    public RedemptionOptionValuesResponse getmRedemptionOptionValuesResponse() {
        return mRedemptionOptionValuesResponse;
    }

    /**
     * Like every getter below, returns the stored object of its kind. Because each object is
     * stored before its callback fires, a listener can read it from inside the callback.
     */
    public ProductPurchaseResponseState getProductPurchaseResponseState() {
        return mProductPurchase_response_state;
    }
    public ProductPurchaseResponceDistrict getProductPurchaseResponceDistrict() {
        return mProductPurchaseResponceDistrict;
    }
    public  ProductPurchaseResponceFranName getmProductPurchaseResponceFranName(){
        return mProductPurchaseResponceFranName;
    }
    public ProductPurchaseResponseCode getmProductPurchaseResponseCode(){
        return mProductPurchaseResponseCode;
    }
    public  ProductPurchaseResponceList getmProductPurchaseResponceList(){
        return mProductPurchaseResponceList;
    }
    public ProductPurchaseResponceCheckout getmProductPurchaseResponceCheckout(){
        return mProductPurchaseResponceCheckout;
    }
    public ProductPurchaseResponcePayment getmProductPurchaseResponcePayment(){
        return mProductPurchaseResponcePayment;
    }
    public ProductPurchaseResponcePaymentMade getmProductPurchaseResponcePaymentMade(){
        return mProductPurchaseResponcePaymentMade;
    }

    /**
     * Picks a branch by requestType, parses responseObj into that kind's response class, and
     * stores it before calling the listener. A reason code of 1 calls the received callback, 2
     * calls the session-out callback, and any other value calls the failed callback. For example,
     * a state reply with reason code 2 is stored, then
     * onProductPurchaseStateSessionOutResponseReceived runs. Tags that match no branch are
     * ignored.
     */
    @Override
    public void onNetworkResponseReceived(String responseObj, NetworkManager.RequestType requestType) {
        // A malformed body makes Gson's fromJson throw JsonSyntaxException, and nothing in this
        // method catches it.
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.PRODUCTFRANSTATES) {
            // Parsing happens only while a state listener is registered; with none, the reply is
            // dropped and the stored state response is not replaced.
            if (mProductPurchaseStateResponseListener != null) {
                mProductPurchase_response_state = gson.fromJson(responseObj, ProductPurchaseResponseState.class);
                // Gson returns null for an empty body, and in that case no callback fires at all,
                // neither success nor failure.
                if (mProductPurchase_response_state != null) {
                    // Comparing from Integer.valueOf(1) keeps a null reason code from throwing.
                    // For example, a reason code of 3, or none at all, fails both equals checks
                    // and reaches onProductPurchaseStateResponseFailed.
                    if (Integer.valueOf(1).equals(mProductPurchase_response_state.getReasonCode())) {
                        mProductPurchaseStateResponseListener.onProductPurchaseStateResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchase_response_state.getReasonCode())) {
                        mProductPurchaseStateResponseListener.onProductPurchaseStateSessionOutResponseReceived();
                    } else {
                        mProductPurchaseStateResponseListener.onProductPurchaseStateResponseFailed();
                    }
                }
            }
        }else if (requestType == NetworkManager.RequestType.PRODUCTFRANDISTRICT) {
            // Same parse, store and three-way dispatch as the state branch, applied to the
            // district kind.
            if (mProductPurchaseDistrictResponseListener != null) {

                mProductPurchaseResponceDistrict = gson.fromJson(responseObj, ProductPurchaseResponceDistrict.class);
                if (mProductPurchaseResponceDistrict != null) {
                    if (Integer.valueOf(1).equals(mProductPurchaseResponceDistrict.getReasonCode())) {
                        mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchaseResponceDistrict.getReasonCode())) {
                        mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictSessionOutResponseReceived();
                    } else {
                        mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictResponseFailed();
                    }
                }
            }
        }else if (requestType == NetworkManager.RequestType.PRODUCTFRANNAME) {
            // Same pattern for the FranName kind; the stored object replaces the previous FranName
            // reply.
            if (mProductPurchaseFranNameResponseListener != null) {

                mProductPurchaseResponceFranName = gson.fromJson(responseObj, ProductPurchaseResponceFranName.class);
                if (mProductPurchaseResponceFranName != null) {
                    if (Integer.valueOf(1).equals(mProductPurchaseResponceFranName.getReasonCode())) {
                        mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchaseResponceFranName.getReasonCode())) {
                        mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameSessionOutResponseReceived();
                    } else {
                        mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameResponseFailed();
                    }
                }
            }
        }else if (requestType == NetworkManager.RequestType.PRODUCTIBDCODENO) {
            // Same pattern for the PRODUCTIBDCODENO kind, stored for
            // getmProductPurchaseResponseCode.
            if (mProductPurchaseCodeResponseListener != null) {

                mProductPurchaseResponseCode = gson.fromJson(responseObj, ProductPurchaseResponseCode.class);
                if (mProductPurchaseResponseCode != null) {
                    if (Integer.valueOf(1).equals(mProductPurchaseResponseCode.getReasonCode())) {
                        mProductPurchaseCodeResponseListener.onProductPurchaseCodeResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchaseResponseCode.getReasonCode())) {
                        mProductPurchaseCodeResponseListener.onProductPurchaseCodeSessionOutResponseReceived();
                    } else {
                        mProductPurchaseCodeResponseListener.onProductPurchaseCodeResponseFailed();
                    }
                }
            }
        }
        else if (requestType == NetworkManager.RequestType.FRANPRODUCTLIST) {
            // Each list reply, whatever page it came from, replaces the previous list object
            // rather than adding to it.
            if (mProductPurchaseListResponseListener != null) {
                mProductPurchaseResponceList = gson.fromJson(responseObj, ProductPurchaseResponceList.class);
                if (mProductPurchaseResponceList != null) {
                    if (Integer.valueOf(1).equals(mProductPurchaseResponceList.getReasonCode())) {
                        mProductPurchaseListResponseListener.onProductPurchaseListResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchaseResponceList.getReasonCode())) {
                        mProductPurchaseListResponseListener.onProductPurchaseListSessionOutResponseReceived();
                    } else {
                        mProductPurchaseListResponseListener.onProductPurchaseListResponseFailed();
                    }
                }
            }
        }else if (requestType == NetworkManager.RequestType.FRANPRODUCTCHECKOUT) {
            // Same pattern for checkout, stored for getmProductPurchaseResponceCheckout before its
            // callback runs.
            if (mProductPurchaseCheckoutResponseListener != null) {
                mProductPurchaseResponceCheckout = gson.fromJson(responseObj, ProductPurchaseResponceCheckout.class);
                if (mProductPurchaseResponceCheckout != null) {
                    if (Integer.valueOf(1).equals(mProductPurchaseResponceCheckout.getReasonCode())) {
                        mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchaseResponceCheckout.getReasonCode())) {
                        mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutSessionOutResponseReceived();
                    } else {
                        mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseFailed();
                    }
                }
            }
        }else if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENT) {
            // Same pattern for the payment kind, stored for getmProductPurchaseResponcePayment.
            if (mProductPurchasePaymentResponseListener != null) {
                mProductPurchaseResponcePayment = gson.fromJson(responseObj, ProductPurchaseResponcePayment.class);
                if (mProductPurchaseResponcePayment != null) {
                    if (Integer.valueOf(1).equals(mProductPurchaseResponcePayment.getReasonCode())) {
                        mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchaseResponcePayment.getReasonCode())) {
                        mProductPurchasePaymentResponseListener.onProductPurchasePaymentSessionOutResponseReceived();
                    } else {
                        mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseFailed();
                    }
                }
            }
        }else if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE) {
            // Same pattern for the PaymentMade kind, stored for
            // getmProductPurchaseResponcePaymentMade.
            if (mProductPurchasePaymentMadeResponseListener != null) {
                mProductPurchaseResponcePaymentMade = gson.fromJson(responseObj, ProductPurchaseResponcePaymentMade.class);
                if (mProductPurchaseResponcePaymentMade != null) {
                    if (Integer.valueOf(1).equals(mProductPurchaseResponcePaymentMade.getReasonCode())) {
                        mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseReceived();
                    } else if (Integer.valueOf(2).equals(mProductPurchaseResponcePaymentMade.getReasonCode())) {
                        mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeSessionOutResponseReceived();
                    } else {
                        mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseFailed();
                    }
                }
            }
        }else if (requestType == NetworkManager.RequestType.GETREDEMPTIONBALANCE) {
            // The redemption reply is parsed and stored whatever the state of its listener slot,
            // so the getter reflects every parsed redemption reply.
            mRedemptionOptionValuesResponse = gson.fromJson(responseObj, RedemptionOptionValuesResponse.class);
            if (mRedemptionOptionValuesResponse != null) {
                if (Integer.valueOf(1).equals(mRedemptionOptionValuesResponse.getReasonCode())) {
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesResponseReceived();
                } else if (Integer.valueOf(2).equals(mRedemptionOptionValuesResponse.getReasonCode())) {
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesSessionOutResponseReceived();
                } else {
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesResponseFailed();
                }
            }
        }
    }

    /**
     * No body arrives here, so nothing is parsed or stored and each kind's last response stays as
     * it was. The listener gets only its Errorresponse callback, which is separate from the
     * ResponseFailed callback used for a reply whose reason code is neither 1 nor 2.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.PRODUCTFRANSTATES) {
            mProductPurchaseStateResponseListener.onProductPurchaseStateErrorresponse();
        }else if (requestType == NetworkManager.RequestType.PRODUCTFRANDISTRICT) {
            mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictErrorresponse();
        }else if (requestType == NetworkManager.RequestType.PRODUCTFRANNAME) {
            mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameErrorresponse();
        }else if (requestType == NetworkManager.RequestType.PRODUCTIBDCODENO) {
            mProductPurchaseCodeResponseListener.onProductPurchaseCodeErrorresponse();
        }else if (requestType == NetworkManager.RequestType.FRANPRODUCTLIST) {
            mProductPurchaseListResponseListener.onProductPurchaseListErrorresponse();
        }else if (requestType == NetworkManager.RequestType.FRANPRODUCTCHECKOUT) {
            mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutErrorresponse();
        }else if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENT) {
            mProductPurchasePaymentResponseListener.onProductPurchasePaymentErrorresponse();
        }else if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE) {
            mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeErrorresponse();
        }else if (requestType == NetworkManager.RequestType.GETREDEMPTIONBALANCE) {
            mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesErrorresponse();
        }

    }
}
