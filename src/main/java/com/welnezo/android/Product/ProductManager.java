/*
 * Runs the four product-catalogue requests (categories, sub-categories, products and product
 * detail) and sends each result back to the screen that asked for it. A screen registers its
 * listener, then calls a send method. That method turns a request object into JSON and posts it
 * through NetworkManager, tagged with a RequestType. The response comes back through
 * onNetworkResponseReceived under that tag, is parsed into the matching response object and kept
 * in a field, and the listener is called. The screen then reads the stored object through the
 * getter for that request kind.
 */
package com.welnezo.android.Product;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductManager implements NetworkManagerListener {

    private static final String TAG = "ProductManager";
    /**
     * Lazily created shared instance; screens reach the manager through getInstance and not
     * through the public constructor.
     */
    private static ProductManager mInstance;

    /**
     * The four response fields hold the last parsed reply of each kind. Every reply of that kind
     * overwrites them, including session-out and failure replies, so the failure callbacks can
     * still read the Reason text.
     */
    private ProductCatResponsePojo mProductCatResponsePojo;
    private ProductResponsePojo mProductResponsePojo;
    private ProductDetailResponsePojo mProductDetailResponsePojo;
    private Context context;
    /**
     * There is one listener slot per request kind, so registering a second screen for the same
     * kind replaces the first one.
     */
    private ProductCatResponseListener mProductCatResponseListener;
    private ProductResponseListener mProductResponseListener;
    private ProductSubCatResponsePojo mProductSubCatResponsePojo;
    private ProductSubCatResponseListener mProductSubCatResponseListener;
    private ProductDetailResponseListener mProductDetailResponseListener;

    public ProductManager() {
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static ProductManager getInstance() {
        if (mInstance == null) {
            mInstance = new ProductManager();
        }
        return mInstance;
    }


    /**
     * Each register method adds this manager to NetworkManager's listeners and fills the slot for
     * its request kind. The slot must be filled before a reply of that kind arrives, because the
     * callbacks call it without a null check.
     */
    public void registerProductCatListener(ProductCatResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductCatResponseListener = listener;
    }


    /**
     * Each deregister method removes this manager from NetworkManager and clears only its own
     * slot; the other kinds keep their listeners.
     */
    public void deregisterProductCatListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProductCatResponseListener = null;
    }

    public void registerProductSubCatListener(ProductSubCatResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductSubCatResponseListener = listener;
    }


    public void deregisterProductSubCatListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProductSubCatResponseListener = null;
    }

    public void registerProductListener(ProductResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductResponseListener = listener;
    }


    public void deregisterProductListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProductResponseListener = null;
    }

    public void registerProductDetailListener(ProductDetailResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductDetailResponseListener = listener;
    }


    public void deregisterProductDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProductDetailResponseListener = null;
    }


    // Request method 1 is POST
    public void sendProductCatRequest(Context context, String LoginName, String SesId) {
        // Gson serialises the request object using its field names, so the JSON keys are LoginName
        // and SesId. The string is then parsed into a JSONObject for the request call. If that
        // parse throws, jsonFeedBack stays null and the request is still sent with a null body.
        Gson object = new Gson();
        ProductCatRequestPojo mProductCatRequestPojo = new ProductCatRequestPojo(LoginName, SesId);
        JSONObject jsonFeedBack = null;
        try {
            jsonFeedBack = new JSONObject(object.toJson(mProductCatRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The PRODUCTCAT tag is what sends the reply to the category branch of
        // onNetworkResponseReceived.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductCatRequest(), jsonFeedBack, NetworkManager.RequestType.PRODUCTCAT);
    }


    /**
     * Same flow as the category request, with CatSrNo added to the body. A null CatSrNo is passed
     * on as it is.
     */
    public void sendProductSubCatRequest(Context context, String LoginName, String SesId, String CatSrNo) {
        Gson object = new Gson();
        ProductSubCatRequesPojo mProductSubCatRequesPojo = new ProductSubCatRequesPojo(LoginName, SesId, CatSrNo);
        JSONObject jsonFeedBack = null;
        try {
            jsonFeedBack = new JSONObject(object.toJson(mProductSubCatRequesPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductSubCatRequest(), jsonFeedBack, NetworkManager.RequestType.PRODUCTSUBCAT);
    }


    /**
     * The product list request sends CatSrNo under the same key as the sub-category request, taken
     * from its own request object, and is tagged PRODUCT.
     */
    public void sendProductRequest(Context context, String LoginName, String SesId, String CatSrNo) {
        Gson object = new Gson();
        ProductRequestPojo mProductRequestPojo = new ProductRequestPojo(LoginName, SesId, CatSrNo);
        JSONObject jsonFeedBack = null;
        try {
            jsonFeedBack = new JSONObject(object.toJson(mProductRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductRequest(), jsonFeedBack, NetworkManager.RequestType.PRODUCT);
    }

    /**
     * The detail request carries ProdSrNo in place of CatSrNo and is tagged PRODUCTDETAIL.
     */
    public void sendProductDetailRequest(Context context, String LoginName, String SesId, String ProdSrNo) {
        Gson object = new Gson();
        ProductDetailRequestPojo mProductDetailRequestPojo = new ProductDetailRequestPojo(LoginName, SesId, ProdSrNo);
        JSONObject jsonFeedBack = null;
        try {
            jsonFeedBack = new JSONObject(object.toJson(mProductDetailRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductDetailRequest(), jsonFeedBack, NetworkManager.RequestType.PRODUCTDETAIL);
    }


    /**
     * Returns the last parsed sub-category reply, or null if none has arrived yet. Callers read it
     * inside their callbacks, when it is set.
     */
    public ProductSubCatResponsePojo getProductSubCatobject() {
        return mProductSubCatResponsePojo;
    }


    public ProductCatResponsePojo getProductCatobject() {
        return mProductCatResponsePojo;
    }

    public ProductResponsePojo getProductobject() {
        return mProductResponsePojo;
    }

    public ProductDetailResponsePojo getProductDetailobject() {
        return mProductDetailResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Picks the target class from the request tag, stores the parsed object, and maps
        // ReasonCode to a callback: 1 means success, 2 means session out, anything else means
        // failed. For example, {"ReasonCode":2} on a PRODUCT reply calls
        // onProductSessionOutResponseReceived. An empty reply makes Gson return null, and then no
        // callback runs at all.
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.PRODUCTCAT) {
            mProductCatResponsePojo = gson.fromJson(response, ProductCatResponsePojo.class);
            if (mProductCatResponsePojo != null) {
                // The comparison is written as Integer.valueOf(1).equals(...), so a reply without
                // ReasonCode leaves it null and goes to the failed branch without throwing.
                if (Integer.valueOf(1).equals(mProductCatResponsePojo.getReasonCode())) {
                    mProductCatResponseListener.onProductCatResponseReceived();
                } else if (Integer.valueOf(2).equals(mProductCatResponsePojo.getReasonCode())) {
                    mProductCatResponseListener.onSessionOutResponseReceived();
                } else {
                    mProductCatResponseListener.onProductCatResponseFailed();
                }
            }
        } else if (requestType == NetworkManager.RequestType.PRODUCTSUBCAT) {
            mProductSubCatResponsePojo = gson.fromJson(response, ProductSubCatResponsePojo.class);
            if (mProductSubCatResponsePojo != null) {
                if (Integer.valueOf(1).equals(mProductSubCatResponsePojo.getReasonCode())) {
                    mProductSubCatResponseListener.onProductSubCatResponseReceived();
                } else if (Integer.valueOf(2).equals(mProductSubCatResponsePojo.getReasonCode())) {
                    mProductSubCatResponseListener.onProductSubCatDetailSessionOutResponseReceived();
                } else {
                    mProductSubCatResponseListener.onProductSubCatResponseFailed();
                }
            }
        } else if (requestType == NetworkManager.RequestType.PRODUCT) {
            mProductResponsePojo = gson.fromJson(response, ProductResponsePojo.class);
            if (mProductResponsePojo != null) {
                if (Integer.valueOf(1).equals(mProductResponsePojo.getReasonCode())) {
                    mProductResponseListener.onProductResponseReceived();
                } else if (Integer.valueOf(2).equals(mProductResponsePojo.getReasonCode())) {
                    mProductResponseListener.onProductSessionOutResponseReceived();
                } else {
                    mProductResponseListener.onProductResponseFailed();
                }
            }
        } else if (requestType == NetworkManager.RequestType.PRODUCTDETAIL) {
            mProductDetailResponsePojo = gson.fromJson(response, ProductDetailResponsePojo.class);
            if (mProductDetailResponsePojo != null) {
                // The detail reply's code is compared with the strings "1" and "2", not with
                // Integer values as the other three kinds are.
                if ("1".equals(mProductDetailResponsePojo.getReasonCode())) {
                    mProductDetailResponseListener.onProductDetailResponseReceived();
                } else if ("2".equals(mProductDetailResponsePojo.getReasonCode())) {
                    mProductDetailResponseListener.onProductDetailSessionOutResponseReceived();
                } else {
                    mProductDetailResponseListener.onProductDetailResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Transport-level failures call the Errorresponse callback for the tagged kind. No
        // response object is parsed here, so the getters still return the previous reply.
        if (requestType == NetworkManager.RequestType.PRODUCTCAT) {
            mProductCatResponseListener.onProductCatErrorresponse();
        } else if (requestType == NetworkManager.RequestType.PRODUCTSUBCAT) {
            mProductSubCatResponseListener.onProductSubCatErrorresponse();
        } else if (requestType == NetworkManager.RequestType.PRODUCT) {
            mProductResponseListener.onProductErrorresponse();
        } else if (requestType == NetworkManager.RequestType.PRODUCTDETAIL) {
            mProductDetailResponseListener.onProductDetailErrorresponse();
        }

    }


}
