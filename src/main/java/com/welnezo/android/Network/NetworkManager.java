/*
 * Builds endpoint strings for the web services and sends JSON requests through Volley, then passes
 * each result to registered listeners. Callers get the single shared instance and register a
 * NetworkManagerListener. They take an endpoint from one of the getters and pass it to
 * sendJsonObjectRequest together with a RequestType tag. The request goes onto the queue held by
 * ReligrowController. When Volley calls back, the response body or the failure goes to every
 * registered listener with that same tag, so each listener has to check the tag and ignore
 * responses meant for other callers. The listener list lives on the singleton, so all callers
 * share it.
 */
package com.welnezo.android.Network;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.welnezo.android.Utils.ReligrowController;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class NetworkManager {

	/**
	 * Tags a request so a listener can tell which call a response belongs to. The value is never
	 * sent to the server; sendJsonObjectRequest only logs it and hands it back unchanged to the
	 * listener callbacks.
	 */
	public enum RequestType {
		DRAWERIMAGE,AGREEMENT,LOGIN, FORGOT_PASSWORD, COMPANY_PROFILE,FEEDBACK,
		LOGOUT,DELMYDATA, SESSION, NEWS, NOTIFICATION,
		PAMOSA_FEEDBACK, TRAININGSTATE, TRAINING, REGISTER,PRODUCTCAT, FRANCHISEE,
		PRODUCTSUBCAT, PRODUCT, PRODUCTDETAIL, GENOLOGY,GENOLOGYDISPLAY, PROFILE,
		PROFILEEDIT, SALES, SALESDETAIL, PAYMENTSUM,PAYMENT_SUMMARY, PAYMENTSUMDETAIL,
		REPURCHASE, PAYSTATEMENT, INOVICE, PRODUCT_SHOWCASE,FAQ, MY_DIRECTS, REP_GENE_ALL_CODE,
		REP_GENE_DISPLAY, REP_GENE_CODE_DETAILS, ALL_CLUB_ID,ALL_CLUB_ID_LIST,QRCode,PRODUCTFRANSTATES,PRODUCTFRANDISTRICT,
		PRODUCTFRANNAME,PRODUCTIBDCODENO,ALL_CLUB_ID_DETAILS,PRODUCTFRANCODE,VIDEO_LIST,FRANPRODUCTCHECKOUT,FRANPRODUCTPAYMENT,
		FRANPRODUCTLIST,REGISTERFORM,IFSCCODES,CHKGIFTCARD,REGGIFTCARD,GIFTCARDREPORT,CHANGEPASSWORD,GETREDEMPTIONBALANCE,
		GETKYCIMAGES,UPLOADKYCIMAGES,FRANPRODUCTPAYMENTMADE,CONTACT

	}

	private static final String TAG = NetworkManager.class.getSimpleName();

	/**
	 * Created lazily on the first getInstance call and never reset by this class, so registered
	 * listeners stay in place for every later caller.
	 */
	private static NetworkManager mInstance = null;

	/**
	 * None of these endpoint constants contains a <name> token, so a getter that passes one
	 * through replaceTokens gets it back unchanged.
	 */
	private static final String LOGIN_CHECK_URL = "https://api.example/App/IBD/WebServices/LoggedInCheck.php";

	private static final String AGREEMENT_CHECK_URL = "https://api.example/App/IBD/WebServices/Agreement.php";

	private static final String LOGIN_URL = "https://api.example/App/IBD/WebServices/Login.php";

	private static final String FORGET_URL = "https://api.example/App/IBD/WebServices/ForgetPass.php";

	private static final String LOGOUT_URL ="https://api.example/App/IBD/WebServices/Logout.php";

	private static final String DELMYDATA_URL ="https://api.example/App/IBD/WebServices/Del_IBD_Data.php";

	private static final String FEEDBACK_URL ="https://api.example/App/IBD/WebServices/NewQueryInsert.php";

	private static final String COMPANY_PROFILE_URL ="https://api.example/App/IBD/WebServices/Profile.php";

	private static final String NEWS_URL ="https://api.example/App/IBD/WebServices/NewsEvents.php";

	private static final String NOTIFICATION_URL ="https://api.example/App/IBD/WebServices/Notifications.php";

	private static final String TRAINING_STATE_URL ="https://api.example/App/IBD/WebServices/TrainingState.php";

	private static final String TRAINING_URL ="https://api.example/App/IBD/WebServices/Training.php";

	private static final String NEW_REGISTRATION_URL ="https://api.example/App/IBD/WebServices/JoinNowInsertForm.php";

	private static final String NEW_REGISTRATION_FORM_URL ="https://api.example/App/IBD/WebServices/JoinNowInsertSponId.php";

	private static final String PRODUCT_CAT_URL ="https://api.example/App/IBD/WebServices/ProdCat.php";

	private static final String FRANCHISEE_URL ="https://api.example/App/IBD/WebServices/Shops.php";

	private static final String PRODUCT_SUB_CAT_URL ="https://api.example/App/IBD/WebServices/ProdSubCat.php";

	private static final String PRODUCT_DISPLAY_URL ="https://api.example/App/IBD/WebServices/Product.php";

	private static final String PRODUCT_DISPLAY_DETAILS_URL ="https://api.example/App/IBD/WebServices/ProductDisplay.php";

	/**
	 * GENEALOGY_ALL_CODE_URL, REP_GENEALOGY_ALL_CODE_URL and Fran_CODE_URL hold the same string,
	 * so getGenologyRequest, getRepGenealogyAllCodeUrl and getFran_Code_URL all return the same
	 * endpoint.
	 */
	private static final String GENEALOGY_ALL_CODE_URL ="https://api.example/App/IBD/WebServices/AllCode.php";

	private static final String GENEALOGY_DISPLAY_URL ="https://api.example/App/IBD/WebServices/ChainA.php";

	private static final String PROFILE_URL ="https://api.example/App/IBD/WebServices/EditPro.php";

	private static final String EDIT_PROFILE_URL ="https://api.example/App/IBD/WebServices/Edited.php";

	private static final String SALES_TEAM_ALL_CODE_URL ="https://api.example/App/IBD/WebServices/DurCodeRatio.php";

	private static final String SALES_TEAM_DISPLAY_URL ="https://api.example/App/IBD/WebServices/GetDurRatio.php";

	private static final String PAYMENT_SUM_URL ="https://api.example/App/IBD/WebServices/Summary.php";

	private static final String PAYMENT_SUM_DETAILS_URL ="https://api.example/App/IBD/WebServices/SummaryDetails.php";

	private static final String REPURCHASE_LIST_URL ="https://api.example/App/IBD/WebServices/RepSaleDtls.php";

	private static final String PAYMENT_STATEMENT_URL ="https://api.example/App/IBD/WebServices/PlanDtls.php";

	private static final String REPURCHASE_INVOICE_URL ="https://api.example/App/IBD/WebServices/MemVatInv.php";

	private static final String PRODUCT_SHOWCASE_URL ="https://api.example/App/IBD/WebServices/ProductShowCase.php";

	private static final String FAQ_URL ="https://api.example/App/IBD/WebServices/FAQs.php";

	private static final String MY_DIRECTS_URL ="https://api.example/App/IBD/WebServices/MyDirects.php";

	private static final String REP_GENEALOGY_ALL_CODE_URL ="https://api.example/App/IBD/WebServices/AllCode.php";

	private static final String REP_GENEALOGY_DISPLAY_URL ="https://api.example/App/IBD/WebServices/RepChainA.php";

	private static final String ALL_CLUB_ID_DETAIL_URL ="https://api.example/App/IBD/WebServices/AllCodeRank2.php";

	private static final String QRCode_URL ="https://api.example/App/IBD/WebServices/QRCode.php";

	private static final String ALL_CLUB_ID_URL ="https://api.example/App/IBD/WebServices/AllCodeRank.php";

	private static final String Fran_States_URL ="https://api.example/App/IBD/WebServices/FranStateShow.php";

	private static final String Fran_District_URL ="https://api.example/App/IBD/WebServices/FranDistrictShow.php";

	private static final String Fran_NAME_URL ="https://api.example/App/IBD/WebServices/FranNameShow.php";

	private static final String Fran_CODE_URL ="https://api.example/App/IBD/WebServices/AllCode.php";

	private static final String VIDEO_LIST ="https://api.example/App/IBD/WebServices/Rank_VideoId.php";

	private static final String Fran_PRODUCT_LIST_URL="https://api.example/App/IBD/WebServices/ProductShow.php";

	private static final String Fran_PRODUCT_PAYMENT_URL="https://api.example/App/IBD/WebServices/PaymentPurchase.php";

	private static final String Fran_PRODUCT_CHECKOUT_URL="https://api.example/App/IBD/WebServices/ProductCheckout.php";

	private static final String Fran_PRODUCT_PAYMENTMADE_URL="https://api.example/App/IBD/WebServices/PaymentPurchaseMade.php";

	private static final String DISPLAY_IMAGE_URL = "https://api.example/App/IBD/WebServices/Self_PhotoDisplay.php";

	private static final String GET_BANK_DETAILS_URL ="https://api.example/App/IBD/WebServices/AllBankDetails1.php";

	private static final String CHK_GIFTCARD_URL ="https://api.example/App/IBD/WebServices/Chk_GiftCard_No.php";

	private static final String REGISTER_GIFTCARD_URL ="https://api.example/App/IBD/WebServices/Register_GiftCard.php";

	private static final String GIFTCARD_Report_URL ="https://api.example/App/IBD/WebServices/Dur_wise_Register_GiftCard_List.php";

	private static final String CHANGEPASSWORD_URL ="https://api.example/App/IBD/WebServices/ChangePassword.php";

	private static final String REDEMPTIONBALANCE_URL ="https://api.example/App/IBD/WebServices/Prod_Purchase_RedemptionBalance.php";

	private static final String GETKYCIMAGES_URL ="https://api.example/App/IBD/WebServices/GetKYCImages.php";

	private static final String UPLOADKYCIMAGES_URL ="https://api.example/App/IBD/WebServices/UploadKYCImages.php";

	private static final String CONTACTUS_URL ="https://api.example/App/IBD/WebServices/Contact_Us.php";


	private static final String APPLICATION_JSON = "application/json";

	private static final String CONTENT_TYPE = "Content-Type";

	/**
	 * This is the Content-Type header value on every request built by sendJsonObjectRequest,
	 * because the getHeaders override there sends only this header.
	 */
	private static final String APPLICATION_JSON_CHARSET_UTF_8 = "application/json; charset=utf-8";

	public static String getGIFTCARD_Report_URL() {
		return GIFTCARD_Report_URL;
	}

	/**
	 * Listeners notified of every response and every failure, in registration order.
	 * registerListener keeps duplicates out of this list.
	 */
	private ArrayList<NetworkManagerListener> mListeners = new ArrayList<NetworkManagerListener>();

	private NetworkManager() {
	}

	/**
	 * Lazy singleton: the first call creates the instance and later calls return that same object,
	 * so every caller shares one listener list.
	 */
	public static NetworkManager getInstance() {

		if (mInstance == null)
			mInstance = new NetworkManager();

		return mInstance;
	}

	/**
	 * Method to register a listener to get response back
	 */
	public void registerListener(NetworkManagerListener listener) {
		// contains compares with the listener's equals, so registering the same object twice still
		// gives it only one callback per response.
		if (!mListeners.contains(listener))
			mListeners.add(listener);
	}

	/**
	 * Method is to deregister the listener
	 */
	public void deRegisterListener(NetworkManagerListener listener) {
		// Removing a listener that was never registered does nothing. A listener that is never
		// removed stays referenced here and keeps receiving callbacks for requests made by any
		// caller.
		mListeners.remove(listener);
	}

	/**
	 * Passes the response body, as a JSON string, to each listener along with the caller's tag.
	 * Every listener sees every response, whoever sent the request.
	 */
	private void sendSuccessfulResponses(String response,
			final RequestType requestTyep) {
		for (NetworkManagerListener networkManagerListener : mListeners) {
			networkManagerListener.onNetworkResponseReceived(response,
					requestTyep);
		}
	}

	/**
	 * Counterpart for failures: listeners get only the tag, not the VolleyError, so the cause
	 * shows up only in the stack trace printed by the error callback.
	 */
	private void sendFailedResponses(final RequestType requestTyep) {
		for (NetworkManagerListener networkManagerListener : mListeners) {
			networkManagerListener.onNetworkResponseFailed(requestTyep);
		}
	}

	/**
	 * Builds a Volley JSON request for the given HTTP method and endpoint, adds the JSON
	 * Content-Type header, turns off retries and caching, and queues it. The result arrives later
	 * through the listeners, not as a return value. A null jsonPayload sends the request without a
	 * body. context is used only to show the error toast.
	 */
	public void sendJsonObjectRequest(final Context context, int method,
	String url, JSONObject jsonPayload, final RequestType requestType) {

		Log.d("TAG", "sending request of type " + requestType);

		// The URL goes through encodeUrl before Volley sees it, so characters not allowed in a
		// path or query, such as spaces, are percent-escaped first.
		JsonObjectRequest jsObjRequest = new JsonObjectRequest(method,
				encodeUrl(url), jsonPayload == null ? null : jsonPayload,
				new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						Log.d("TAG", "response of type " + requestType);
						Log.d("TAG", "onResponse");
						// The parsed JSONObject is turned back into text, so listeners receive the
						// body as a string and must parse it again.
						sendSuccessfulResponses(response.toString(),
								requestType);
					}

				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// The stack trace is printed here because listeners never receive the
						// VolleyError itself.
						error.printStackTrace();
						Log.d("TAG", "onErrorResponse");
						// A toast appears for every failure before listeners are told, so the user
						// sees the message even when no listener is registered.
						Toast.makeText(context," You are facing Network Error Response", Toast.LENGTH_SHORT).show();
						sendFailedResponses(requestType);
					}
				}) {
			// Replaces Volley's default header map, so Content-Type is the only header these
			// requests carry.
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put(CONTENT_TYPE, APPLICATION_JSON_CHARSET_UTF_8);
				return params;
			};
		};
		// timeout needs to be set
		jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
				62500, 0, 1.0f));
		// At this point the retry policy allows a single attempt with a 62500 ms timeout (0
		// retries, backoff multiplier 1.0), so a slow server makes the request fail instead of
		// being resent.
		Log.d("TAG", "request " + jsObjRequest);
		Log.i("TAG", "Body Content type : " + jsObjRequest.getBodyContentType());
		Log.i("TAG", "Body : " + jsObjRequest.getBody());
		try {
			// getHeaders is declared to throw AuthFailureError, so logging it needs this catch
			// even though the override above never throws.
			Log.i("TAG", "Headers : " + jsObjRequest.getHeaders().toString());
		} catch (AuthFailureError e) {
			e.printStackTrace();
		}
		// With caching off, Volley neither stores this response nor answers a repeated call from a
		// stored copy, so each call reaches the server.
		jsObjRequest.setShouldCache(false);

		// Access the RequestQueue through your singleton class.
		ReligrowController.getInstance().addToRequestQueue(jsObjRequest);
	}

	/**
	 * Methid returns the GET Session check Url
	 */
	public String getSessionRequest() {
		// Instance getters like this one call replaceTokens with no replacement values, so the
		// string returned equals the constant.
		return replaceTokens(LOGIN_CHECK_URL);
	}

	/**
	 * Method returns the Agreement check Url
	 */
	public static String getAgreementCheckUrl() {
		// Static getters like this one return the constant directly. Since no constant contains a
		// token, they give the same string as the replaceTokens route.
		return AGREEMENT_CHECK_URL;
	}

	/**
	 * Method returns the GET Login Request
	 */
	public String getLoginRequest() {
		return replaceTokens(LOGIN_URL);
	}

	/**
	 * Method returns Get Forget Password Request
	 */
	public String getForgetRequest(){
		return replaceTokens(FORGET_URL);
	}

	/**
	 * Method returns Get Logout Request
	 */
	public String getLogoutRequest(){
		return replaceTokens(LOGOUT_URL);
	}

	/**
	 * Method returns the Delete MyData Request
	 */
	public String getDelMyDataRequest(){
		return replaceTokens(DELMYDATA_URL);
	}


	/**
	 * Method returns the Post Feedback Request
	 */
	public String getFeedbackRequest(){
		return replaceTokens(FEEDBACK_URL);
	}


	/**
	 * Method returns the GET Training Request
	 */
	public String getTrainingRequest(){
		return replaceTokens(TRAINING_URL);
	}

	/**
	 * Method returns GET Training State Request
	 */
	public String getTrainingStateRequest(){
		return replaceTokens(TRAINING_STATE_URL);
	}

	/**
	 * Method returns the Notification Request
	 */
	public String getNotificationRequest(){
		return replaceTokens(NOTIFICATION_URL);
	}

	/**
	 * Method returns the News Request
	 */
	public String getNewsRequest(){
		return replaceTokens(NEWS_URL);
	}

	/**
	 * Method returns Payment Statement Request
	 */
	public String getPayStatementRequest(){
		return replaceTokens(PAYMENT_STATEMENT_URL);
	}


	/**
	 * Method returns Payment Summary Request
	 */
	public String getPaymentSumRequest(){
		return replaceTokens(PAYMENT_SUM_URL);
	}


	/**
	 * Method returns Payment Summary Details Request
	 */
	public String getPaymentSumDetailRequest(){
		return replaceTokens(PAYMENT_SUM_DETAILS_URL);
	}


	/**
	 * Method returns Product Category Request
	 */
	public String getProductCatRequest(){
		return replaceTokens(PRODUCT_CAT_URL);
	}


	/**
	 * Method returns Product Sub-category Request
	 */
	public String getProductSubCatRequest(){
		return replaceTokens(PRODUCT_SUB_CAT_URL);
	}


	/**
	 * Method returns Product Request
	 */
	public String getProductRequest(){
		return replaceTokens(PRODUCT_DISPLAY_URL);
	}


	/**
	 * Method returns Product Details Request
	 */
	public String getProductDetailRequest(){
		return replaceTokens(PRODUCT_DISPLAY_DETAILS_URL);
	}


	/**
	 * Method returns Company Profile Request
	 */
	public String getCompanyRequest(){
		return replaceTokens(COMPANY_PROFILE_URL);
	}

	/**
	 * Method returns FAQ Request
	 */
	public String getFAQRequest(){
		return replaceTokens(FAQ_URL);
	}

	public static String getGetkycimagesUrl() {
		return GETKYCIMAGES_URL;
	}
	public static String getUploadkycimagesUrl() {
		return UPLOADKYCIMAGES_URL;
	}

	public static String getFran_PRODUCT_PAYMENTMADE_URL() {
		return Fran_PRODUCT_PAYMENTMADE_URL;
	}

	/**
	 * Method returns Get Franchisee Request
	 */
	public String getFranchiseeRequest(){
		return replaceTokens(FRANCHISEE_URL);
	}


	/**
	 * Method returns Product Showcase Request
	 */
	public String getProductShowcaseRequest(){
		return replaceTokens(PRODUCT_SHOWCASE_URL);
	}


	/**
	 * Method returns Genealogy Request
	 */
	public String getGenologyRequest(){
		return replaceTokens(GENEALOGY_ALL_CODE_URL);
	}


	public String getGenologyDisplayRequest(){
		return replaceTokens(GENEALOGY_DISPLAY_URL);
	}


	/**
	 * Method returns Sales Team Request
	 */
	public String getSalesRequest(){
		return replaceTokens(SALES_TEAM_ALL_CODE_URL);
	}


	/**
	 * Method returns Sales Team Details Request
	 */
	public String getSalesDetailRequest(){
		return replaceTokens(SALES_TEAM_DISPLAY_URL);
	}


	/**
	 * Method returns Repurchase Request
	 */
	public String getRepurchaseRequest(){
		return replaceTokens(REPURCHASE_LIST_URL);
	}


	/**
	 * Method returns Repurchase Invoice Request
	 */
	public String getInoviceRequest(){
		return replaceTokens(REPURCHASE_INVOICE_URL);
	}


	/**
	 * Method returns NEW Registration Request
	 */
	public String getRegistrationRequest(){
		return replaceTokens(NEW_REGISTRATION_URL);
	}

	/**
	 * Method returns NEW Registration Form Request
	 *
	 */
	public static String getNewRegistrationFormUrl(){
		return NEW_REGISTRATION_FORM_URL;
	}

	/**
	 * Method returns Profile Request
	 */
	public String getProfileRequest(){
		return replaceTokens(PROFILE_URL);
	}

	/**
	 * Method returns the GET Profile EDIT Request
	 */
	public String getProfileEditRequest(){
		return replaceTokens(EDIT_PROFILE_URL);
	}

	/**
	 * Method returns Get MyDirects Request
	 */
	public String getMyDirectsUrl(){
		return replaceTokens(MY_DIRECTS_URL);
	}

	/**
	 * Method returns Repurchase Genealogy Request
	 */
	public String getRepGenealogyAllCodeUrl() {
		return replaceTokens(REP_GENEALOGY_ALL_CODE_URL);
	}

	/**
	 * Method returns Repurchase Genealogy Display Request
	 */
	public String getRepGenealogyDisplayUrl() {
		return replaceTokens(REP_GENEALOGY_DISPLAY_URL);
	}


	/**
	 * Method returns the GET ALL CLUB ID Request
	 */

	public String getAllClubIdUrl(){
		return replaceTokens(ALL_CLUB_ID_URL);
	}

	/**
	 * Method returns the GET ALL Club_ID DETAILS
	 *
	 */
	public String getAllClubIdDetailUrl(){
		return replaceTokens(ALL_CLUB_ID_DETAIL_URL);
	}

	/**
	 * Method returns the GET ALL CONTACT DETAILS
	 */
	public String getAllContactdetails(){
		return replaceTokens(CONTACTUS_URL);
	}

	/**
	 * Method returns the GET VIDEO LIST Request
	 */
	public String getVideoListRequest() {
		return replaceTokens(VIDEO_LIST);
	}

	/**
	 * Method returns the GET Qrcode Request
	 */
	public static String getQRCodeUrl(){
		// Static is possible here because replaceTokens is static, so this getter and the Fran
		// getters below work without going through getInstance.
		return replaceTokens(QRCode_URL);
	}

	/**
	 * Method returns the GET DRAWER PROFILE IMAGE
	 */
	public static String getDisplayImageUrl() {
		return DISPLAY_IMAGE_URL;
	}

	/**
	 * Method returns the GET Products FRAN STATES
	 */
	public static String getFran_States_URL() {
		return replaceTokens(Fran_States_URL);
	}

	/**
	 * Method returns the GET Products Fran District
	 */
	public static String getFran_District_URL() {
		return replaceTokens(Fran_District_URL);
	}

	/**
	 * Method returns the  GET ProductsFran Name
	 *
	 */
	public static String getFran_Name_URL() {

		return replaceTokens(Fran_NAME_URL);
	}

	/**
	 * Method returns the  GET ProductsFran Code
	 */
	public static String getFran_Code_URL() {
		return replaceTokens(Fran_CODE_URL);
	}

	/**
	 * Method returns the GET Products Product List
	 */
	public static String getFran_Product_List_URL() {
		return replaceTokens(Fran_PRODUCT_LIST_URL);
	}

	/**
	 * Method returns the FRANPRODUCTPAYMENT
	 */
	public static String getFran_PRODUCT_PAYMENT_URL() {
		return Fran_PRODUCT_PAYMENT_URL;
	}

	/**
	 * Method returns the FRANPRODUCTCHECKOUT
	 */
	public static String getFran_PRODUCT_CHECKOUT_URL() {
		return Fran_PRODUCT_CHECKOUT_URL;
	}

	public static String getRegisterGiftcardUrl() {
		return REGISTER_GIFTCARD_URL;
	}

	public static String getGetBankDetailsUrl() {
		return GET_BANK_DETAILS_URL;
	}

	public static String getTAG() {
		return TAG;
	}

	public static String getChkGiftcardUrl() {
		return CHK_GIFTCARD_URL;
	}

	public static String getChangepasswordUrl() {
		return CHANGEPASSWORD_URL;
	}

	public static String getRedemptionbalanceUrl() {
		return REDEMPTIONBALANCE_URL;
	}

	/**
	 * Reluctant match of the text between angle brackets. In "a<x>b<y>" group 1 is first x and
	 * then y, rather than one match running from the first < to the last >.
	 */
	private final static Pattern mPattern = Pattern.compile("<(.+?)>");

	/**
	 * This method takes the source string and replacements string pairs and
	 * returns an string which has updated values of all the tokens contained in source.
	 */
	private static String replaceTokens(String source, String... replacements) {

		// Every caller in this class passes no replacements. Then length - 1 is -1, the loop body
		// never runs and the map stays empty.
		Map<String, String> replacementMap = new HashMap<String, String>();
		for (int index = 0; index < replacements.length - 1; index++)
			replacementMap.put(replacements[index], replacements[index + 1]);

		// The appendReplacement and appendTail calls below take a StringBuffer, and together they
		// rebuild the output from the source piece by piece.
		Matcher matcher = mPattern.matcher(source);
		StringBuffer response = new StringBuffer();
		while (matcher.find()) {
			String replacement = replacementMap.get(matcher.group(1));
			// A token with no value is skipped without calling appendReplacement. The append
			// position then stays in front of it, and a later appendReplacement or appendTail
			// copies it unchanged. For example, "a<x>b" with an empty map comes back as "a<x>b".
			if (replacement != null) {
				// matcher.appendReplacement would treat $ and \ in the value
				// specially, so the value is appended directly instead.
				matcher.appendReplacement(response, "");
				response.append(replacement);
			}
		}
		// Copies everything after the last replaced token, including any tokens left unreplaced.
		// With no replacements this copies the whole source.
		matcher.appendTail(response);
		return response.toString();
	}

	/**
	 * Splits the URL into its parts and rebuilds it with the multi-argument URI constructor, which
	 * percent-encodes characters not allowed in each part. For example, a query of "name=a b"
	 * becomes "name=a%20b". getPort returns -1 when the URL has no port, and the constructor then
	 * leaves the port out.
	 */
	private String encodeUrl(String urlString) {
		URL url = null;
		URI uri = null;
		try {
			url = new URL(urlString);
			uri = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(),
					url.getPort(), url.getPath(), url.getQuery(), url.getRef());
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}

		return uri.toString();
	}
}
