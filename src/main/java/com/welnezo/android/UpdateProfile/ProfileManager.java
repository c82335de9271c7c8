/*
 * Singleton that turns profile, profile-edit, KYC-image and IFSC lookup inputs into request pojos,
 * serializes them with Gson into JSONObject bodies and POSTs them through NetworkManager, tagging
 * each request with a RequestType. As a NetworkManagerListener it gets the reply back, matches the
 * tag, parses the body with Gson into a cached response pojo and calls the registered listener
 * with success, session-out or failure depending on the reason code. Profile and KYC-image fetches
 * share one pojo field and one listener, and so do profile edit and KYC upload. The matching
 * register method must run before a request is sent, because the callbacks call the listener field
 * directly.
 */
package com.welnezo.android.UpdateProfile;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.welnezo.android.Network.NetworkManager;
import com.welnezo.android.Network.NetworkManagerListener;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileManager implements NetworkManagerListener {
/*------------------------------------------------------------------------------------------------
 * Member Variables
---------------------------------------------------------------------------------------------------*/
    private  static ProfileManager mInstance = null;
    /**
     * Shared by PROFILE and GETKYCIMAGES responses; registerProfileListener and
     * registerGetKYCImagesListener both write it, so the later call replaces the earlier listener.
     */
    private  ProfileResponseListener mProfileResponseListener;
    /**
     * Holds whichever PROFILE or GETKYCIMAGES response was parsed last, because both branches of
     * onNetworkResponseReceived assign it.
     */
    private  ProfileResponsePojo mProfileResponsePojo;
    /**
     * Holds whichever PROFILEEDIT or UPLOADKYCIMAGES response was parsed last.
     */
    private  EditProResponsePojo mEditProResponsePojo;
    /**
     * Shared by edit and upload responses; registerEditProfileListener and
     * registerUploadKYCImagesListener overwrite each other.
     */
    private  EditProResponseListener mEditProfileResponseListener;
    private  IFSCResponseListener mIFSCResponseListener;
    private  IFSCResponsePojo mIFSCResponsePojo;
    private Context context;
    /*------------------------------------------------------------------------------------------------
     * Static Methods
    ---------------------------------------------------------------------------------------------------*/
    public static ProfileManager getInstance()
    {
        // Lazy creation: the manager exists only once getInstance has been called.
        if(mInstance == null)
        {
            mInstance = new ProfileManager();
        }

        return mInstance;
    }

    /*------------------------------------------------------------------------------------------------
    * Profile Listener Methods
  ---------------------------------------------------------------------------------------------------*/
    public void registerProfileListener(ProfileResponseListener listener)
    {
        // Hooks this manager into NetworkManager so that replies reach onNetworkResponseReceived
        // and onNetworkResponseFailed; the listener is stored for the dispatch in those callbacks.
        NetworkManager.getInstance().registerListener(this);
        mProfileResponseListener = listener;
    }


    public void deregisterProfileListener()
    {
        // Passes the manager itself, the same object that every register method passes, so the
        // call is not tied to the profile listener alone.
        NetworkManager.getInstance().deRegisterListener(this);
        mProfileResponseListener = null;
    }

    /*------------------------------------------------------------------------------------------------
   * EditProfile Listener Methods
 ---------------------------------------------------------------------------------------------------*/
    public void registerEditProfileListener(EditProResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mEditProfileResponseListener = listener;
    }

    public void deregisterEditProfileListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        mEditProfileResponseListener = null;
    }



    /*------------------------------------------------------------------------------------------------
   * IFSC CODE Listener Methods
 ---------------------------------------------------------------------------------------------------*/
    public void registerIFSCcodeListener(IFSCResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mIFSCResponseListener = listener;
    }

    /**
     * Writes the same field as registerProfileListener, because KYC-image replies are dispatched
     * to the profile callbacks.
     */
    public void registerGetKYCImagesListener(ProfileResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);

        mProfileResponseListener = listener;

    }

    /**
     * Writes the same field as registerEditProfileListener, because upload replies are dispatched
     * to the edit callbacks.
     */
    public void registerUploadKYCImagesListener(EditProResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);

        mEditProfileResponseListener = listener;
    }

/*------------------------------------------------------------------------------------------------
  * Profile Network Methods
---------------------------------------------------------------------------------------------------*/
    public void sendProfileRequest(Context conte, String loginname, String sesid)
    {
        // Stays null if the conversion below throws; the catch only prints the trace, so the
        // request is still sent with a null body.
        JSONObject requestData = null;
        Gson gson = new Gson();
        // Gson names JSON keys after the pojo's fields, so the body carries LoginName and SesId
        // exactly as they are spelled there.
        ProfileRequestPojo requestPojo = new ProfileRequestPojo(loginname,sesid);

        try {
            // Goes through a Gson string and then a JSONObject because sendJsonObjectRequest takes
            // a JSONObject body.
            requestData = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply arrives later through onNetworkResponseReceived, and the PROFILE tag picks the
        // branch that parses it.
        NetworkManager.getInstance().sendJsonObjectRequest(conte, Request.Method.POST,
                NetworkManager.getInstance().getProfileRequest(), requestData, NetworkManager.RequestType.PROFILE);
    }

    /**
     * Null until a PROFILE or GETKYCIMAGES reply has been parsed; after a KYC-image fetch it
     * returns that reply instead.
     */
    public ProfileResponsePojo getprofileObject()
    {
        return mProfileResponsePojo;
    }

/*------------------------------------------------------------------------------------------------
  *EditProfile Network Methods
---------------------------------------------------------------------------------------------------*/

    public void sendEditProfileRequest(Context cont, String loginname,String sesid,  String tit, String fullnm,String DOB,String Email,String Addres,
                                       String cty,String dis,String pinn,String Countr,String Phoneres,String Phonemo,String accbnk,String Acno,
                                       String Acbrch,String PanBase64,String ChequeBase64,String PanBase64count,String ChequeBase64count,String ChequeBase64count2,String IFSC,String PAN)
    {
        JSONObject requestData = null;
        Gson gson = new Gson();
        // All arguments are Strings passed by position, so swapping two of them still compiles but
        // sends the values under the wrong keys.
        EditProRequestPojo requestPojo = new EditProRequestPojo(loginname,sesid,tit,fullnm,DOB,Email,Addres,cty,dis,pinn,Countr,Phoneres,Phonemo,accbnk,Acno,Acbrch,PanBase64,ChequeBase64,PanBase64count,ChequeBase64count,ChequeBase64count2,IFSC,PAN);
        // Logs only the length of each image string, never its content; a null argument logs 0.
        Log.d("TAG", "panimage\n" + (PanBase64 == null ? 0 : PanBase64.length()));
        Log.d("TAG", "chequeimage\n" + (ChequeBase64 == null ? 0 : ChequeBase64.length()));
        Log.d("TAG", "panimage\n" + (PanBase64count == null ? 0 : PanBase64count.length()));
        Log.d("TAG", "chequeimage\n" + (ChequeBase64count == null ? 0 : ChequeBase64count.length()));
        Log.d("TAG", "chequeimage\n" + (ChequeBase64count2 == null ? 0 : ChequeBase64count2.length()));

        try {
            requestData = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tagged PROFILEEDIT, so the reply is parsed into mEditProResponsePojo and passed to the
        // edit listener.
        NetworkManager.getInstance().sendJsonObjectRequest(cont, Request.Method.POST,
                NetworkManager.getInstance().getProfileEditRequest(), requestData, NetworkManager.RequestType.PROFILEEDIT);
    }

    public EditProResponsePojo getEditprofileObject()
    {
        return mEditProResponsePojo;
    }

    /*------------------------------------------------------------------------------------------------
 *GetKYCImages Network Methods
---------------------------------------------------------------------------------------------------*/
    public void sendGetKYCImagesRequest(Context conte, String loginname, String sesid)
    {
        JSONObject requestData = null;
        Gson gson = new Gson();
        // Reuses the profile request pojo, so this body has the same two keys as the profile fetch
        // and differs only in URL and tag.
        ProfileRequestPojo requestPojo = new ProfileRequestPojo(loginname,sesid);

        try {
            requestData = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tagged GETKYCIMAGES, so the reply overwrites the same pojo that a profile fetch fills.
        NetworkManager.getInstance().sendJsonObjectRequest(conte, Request.Method.POST,
                NetworkManager.getGetkycimagesUrl(), requestData, NetworkManager.RequestType.GETKYCIMAGES);
    }

    /**
     * Reads the same field as getprofileObject.
     */
    public ProfileResponsePojo getGetKYCImagesObject()
    {
        return mProfileResponsePojo;
    }

    /*------------------------------------------------------------------------------------------------
 *UploadKYCImages Methods
---------------------------------------------------------------------------------------------------*/
    public void sendUploadKYCImagesRequest(Context cont, String loginName, String sesId, String pan, String acNo, String acType, String acBank, String acBr,
                                           String IFSC, String aadharNo, String self_Photo, String aadhar_Photo, String pancard_Photo, String address_Photo, String cheque_Photo)
    {
        JSONObject requestData = null;
        Gson gson = new Gson();
        // Same order as EditProRequestPojo's 14-String constructor; all are Strings, so keep each
        // in its position.
        EditProRequestPojo requestPojo = new EditProRequestPojo(loginName, sesId, pan, acNo, acType, acBank, acBr,
                IFSC, aadharNo, self_Photo, aadhar_Photo, pancard_Photo, address_Photo, cheque_Photo);
        // Logs lengths only, with 0 for a null photo, and covers three of the five photos.
        Log.d("TAG", "panimage\n" + (pancard_Photo == null ? 0 : pancard_Photo.length()));
        Log.d("TAG", "chequeimage\n" + (cheque_Photo == null ? 0 : cheque_Photo.length()));
        Log.d("TAG", "addressimage\n" + (address_Photo == null ? 0 : address_Photo.length()));

        try {
            requestData = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tagged UPLOADKYCIMAGES, so the reply overwrites mEditProResponsePojo and goes to the
        // edit listener.
        NetworkManager.getInstance().sendJsonObjectRequest(cont, Request.Method.POST,
                NetworkManager.getUploadkycimagesUrl(), requestData, NetworkManager.RequestType.UPLOADKYCIMAGES);
    }

    public EditProResponsePojo getUploadKYCImagesObject()
    {
        return mEditProResponsePojo;
    }

    /*------------------------------------------------------------------------------------------------
 *IFSCResponse Network Methods
---------------------------------------------------------------------------------------------------*/
    public  void sendIFSCRequest(Context cont, String loginname, String sesid, String ifsccode )
    {
        JSONObject requestData = null;
        Gson gson = new Gson();

        // The body adds the IFSC code to the login and session keys.
        IFSCRequestPojo requestPojo = new IFSCRequestPojo(loginname,sesid,ifsccode);

        try {
            requestData = new JSONObject(gson.toJson(requestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tagged IFSCCODES, so the reply fills mIFSCResponsePojo and goes to
        // mIFSCResponseListener.
        NetworkManager.getInstance().sendJsonObjectRequest(cont, Request.Method.POST,
                NetworkManager.getGetBankDetailsUrl(), requestData, NetworkManager.RequestType.IFSCCODES);
    }


    public IFSCResponsePojo getIFSCResponsePojo()
    {
        return mIFSCResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        // Gson.fromJson returns null for a null or empty body, and the null checks below then skip
        // every callback, so no listener is told; malformed JSON throws a JsonSyntaxException out
        // of this method.
        Gson gson = new Gson();

        if(requestType == NetworkManager.RequestType.PROFILE)
        {
            mProfileResponsePojo = gson.fromJson(response,ProfileResponsePojo.class);

            if(mProfileResponsePojo != null)
            {
                // The profile pojo holds its ReasonCode as a String, so it is compared with "1"; a
                // missing code gives null, which matches neither "1" nor "2" and ends in
                // onProfileResponseFailed. For example, a body of {"ReasonCode":"2"} calls
                // onProfileSessionOutResponseReceived.
                if("1".equals(mProfileResponsePojo.getReasonCode()))
                {
                    mProfileResponseListener.onProfileResponseReceived();
                }
                else if("2".equals(mProfileResponsePojo.getReasonCode()))
                {
                    mProfileResponseListener.onProfileSessionOutResponseReceived();
                }
                else
                {
                    mProfileResponseListener.onProfileResponseFailed();
                }
            }
        }
        else if(requestType == NetworkManager.RequestType.PROFILEEDIT)
        {
            mEditProResponsePojo = gson.fromJson(response,EditProResponsePojo.class);

            if(mEditProResponsePojo != null)
            {
                // Integer.equals is true only for an Integer of the same value, so this branch
                // runs only when the getter yields Integer 1; a null code falls through to
                // OnEditProResponseFailed.
                if(Integer.valueOf(1).equals(mEditProResponsePojo.getReasonCode()))
                {
                    mEditProfileResponseListener.OnEditProResponseReceived();
                }
                else if(Integer.valueOf(2).equals(mEditProResponsePojo.getReasonCode()))
                {
                    mEditProfileResponseListener.onEditProSessionOutResponseReceived();
                }
                else
                {
                    mEditProfileResponseListener.OnEditProResponseFailed();
                }

            }

        }
        else if(requestType == NetworkManager.RequestType.IFSCCODES)
        {
            mIFSCResponsePojo = gson.fromJson(response,IFSCResponsePojo.class);

            if(mIFSCResponsePojo != null)
            {
                // Same rule as the edit branch: only an Integer 1 counts as success and only an
                // Integer 2 as session-out.
                if (Integer.valueOf(1).equals(mIFSCResponsePojo.getReasonCode()))
                {
                    mIFSCResponseListener.onIFSCResponseReceived();
                }
                else if (Integer.valueOf(2).equals(mIFSCResponsePojo.getReasonCode()))
                {
                    mIFSCResponseListener.onIFSCSessionOutResponseReceived();
                }
                else
                {
                    mIFSCResponseListener.onIFSCResponseFailed();
                }


            }

        }

        // Starts a second chain rather than continuing the else-if, but each RequestType matches
        // only one test, so at most one branch of the two chains runs per reply.
        if(requestType == NetworkManager.RequestType.GETKYCIMAGES)
        {
            // Overwrites any profile pojo stored by an earlier PROFILE reply.
            mProfileResponsePojo = gson.fromJson(response,ProfileResponsePojo.class);
            if(mProfileResponsePojo != null)
            {
                if("1".equals(mProfileResponsePojo.getReasonCode()))
                {
                    mProfileResponseListener.onProfileResponseReceived();
                }
                else if("2".equals(mProfileResponsePojo.getReasonCode()))
                {
                    mProfileResponseListener.onProfileSessionOutResponseReceived();
                }
                else
                {
                    mProfileResponseListener.onProfileResponseFailed();
                }
            }
        }
        else if(requestType == NetworkManager.RequestType.UPLOADKYCIMAGES)
        {
            // Overwrites any pojo stored by an earlier PROFILEEDIT reply.
            mEditProResponsePojo = gson.fromJson(response,EditProResponsePojo.class);
            if(mEditProResponsePojo != null)
            {
                if(Integer.valueOf(1).equals(mEditProResponsePojo.getReasonCode()))
                {
                    mEditProfileResponseListener.OnEditProResponseReceived();
                }
                else if(Integer.valueOf(2).equals(mEditProResponsePojo.getReasonCode()))
                {
                    mEditProfileResponseListener.onEditProSessionOutResponseReceived();
                }
                else
                {
                    mEditProfileResponseListener.OnEditProResponseFailed();
                }

            }
        }

    }

    /**
     * Called when the request itself fails and there is no body to parse; the cached pojos keep
     * their previous values, and the ...Errorresponse callbacks are distinct from the ...Failed
     * callbacks, which report a parsed reply with an unknown reason code.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {

        if (requestType == NetworkManager.RequestType.PROFILE)
        {
            mProfileResponseListener.onProfileErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.PROFILEEDIT)
        {
            mEditProfileResponseListener.onEditProfileErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.IFSCCODES)
        {
            mIFSCResponseListener.onIFSCErrorresponse();
        }

        // As in the success path, KYC-image errors go to the profile listener and upload errors go
        // to the edit listener.
        if (requestType == NetworkManager.RequestType.GETKYCIMAGES)
        {
            mProfileResponseListener.onProfileErrorresponse();
        }
        else if(requestType == NetworkManager.RequestType.UPLOADKYCIMAGES)
        {
            mEditProfileResponseListener.onEditProfileErrorresponse();
        }
    }
}
