/*
 * Stores app-wide string and int settings in one private SharedPreferences file, so values outlive
 * the screen that wrote them. Each setter puts its value under a key constant through the single
 * editor created in the constructor and commits it at once. Each getter reads the file directly
 * and falls back to a default for a missing key. Setters also copy the value into a private field,
 * but only the video title field is ever read back, and that title lives in memory only.
 */
package com.welnezo.android.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {
    /**
     * Public handle on the settings file, so callers can also read keys directly without going
     * through the getters.
     */
    public SharedPreferences preferences;
    /**
     * One editor is reused by every setter; each setter commits right after its put, so no pending
     * edit carries over to the next call.
     */
    private SharedPreferences.Editor editor;

    /**
     * These strings are the names stored in the file; renaming one leaves values saved under the
     * old name unreachable, and the matching getter returns its default instead.
     */
    public static final String FRANCHISEEID_Key = "franchiseeId";
    public static final String FRANCHISEENAME_Key = "franchiseeName";
    public static final String CODENO_Key = "CodeNo";
    public static final String SELF_PHOTO_KEY = "selfphoto";
    public static final String AUTOCOMPLETE_USER_NAME_KEY = "autocompleteusername";
    private static final String USER_DEVICEID_NAME_KEY = "deviceid";
    public static final String REGISTRATION_ID_KEY = "regkey";
    /**
     * Used as the name of the preferences file, not as a stored key.
     */
    public static final String APP_NAME_KEY = "pamosa";
    private static final String APP_VERSION = "appVersion";
    public static final String USER_NAME_KEY = "username";
    public static final String USER_SERVER_NAME_KEY = "servername";
    public static final String USER_SESSION_ID = "sesid";
    public static final String VIDEO_ID = "Video_Id";
    public static final String VIDEO_ID_TITLE = "Video_Id_Title";

    private static final String NOTIFICATION_TITLE = "notititle";
    private static final String NOTIFICATION_MESSAGE = "notimessage";
    private static final String GCMFLAG = "gcmflag";

    private int appVersion;
    private String RegistrationId;
    private String userName;
    private String deviceid;
    private String autoCompleteSuggestionUserName;
    private String title;
    private String message;
    private String gcmFlag;

    private String userServerName;
    private String SesId;
    private String Video_Id;
    private String VIDEO_Id_Title;
    private String FranchiseeID;
    private String FranchiseeName;
    private String CodeNo;
    private String selfPhoto;


    /**
     * Android hands back the same SharedPreferences object for the same file name within a
     * process, so separate AppPreference instances see each other's committed values.
     */
    public AppPreference(Context context) {
        preferences = context.getSharedPreferences(APP_NAME_KEY, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * commit writes synchronously on the calling thread; passing null removes the key, after which
     * getFranchiseeID returns the empty string.
     */
    public void setFranchiseeID(String FranchiseeID) {
        this.FranchiseeID = FranchiseeID;
        editor.putString(FRANCHISEEID_Key, FranchiseeID);
        editor.commit();
    }

    /**
     * Like the other string getters, this returns the empty string when nothing has been stored
     * under the key.
     */
    public String getFranchiseeID() {
        return preferences.getString(FRANCHISEEID_Key, "");
    }

    public void setFranchiseeNameId(String FranchiseeName) {
        this.FranchiseeName = FranchiseeName;
        editor.putString(FRANCHISEENAME_Key, FranchiseeName);
        editor.commit();
    }

    public String getFranchiseeNameId() {
        return preferences.getString(FRANCHISEENAME_Key, "");
    }

    public void setCodeNoId(String CodeNo) {
        this.CodeNo = CodeNo;
        editor.putString(CODENO_Key, CodeNo);
        editor.commit();
    }

    public String getCodeNoId() {
        return preferences.getString(CODENO_Key, "");
    }

    public void setSelfPhotoId(String SelfPhoto) {
        this.selfPhoto = SelfPhoto;
        editor.putString(SELF_PHOTO_KEY, SelfPhoto);
        editor.commit();
    }

    public String getSelfPhotoId() {
        return preferences.getString(SELF_PHOTO_KEY, "");
    }

    public void setautoCompleteSuggestionUserName(String autoCompleteSuggestionUserName) {
        this.autoCompleteSuggestionUserName = autoCompleteSuggestionUserName;
        editor.putString(AUTOCOMPLETE_USER_NAME_KEY, autoCompleteSuggestionUserName);
        editor.commit();
    }

    public String getautoCompleteSuggestionUserName() {
        return preferences.getString(AUTOCOMPLETE_USER_NAME_KEY, "");
    }


    public void setDeviceId(String deviceId) {
        this.deviceid = deviceId;
        editor.putString(USER_DEVICEID_NAME_KEY, deviceId);
        editor.commit();
    }

    public String getDeviceId() {
        return preferences.getString(USER_DEVICEID_NAME_KEY, "");
    }

    public void setUserName(String userName) {
        this.userName = userName;
        editor.putString(USER_NAME_KEY, userName);
        editor.commit();
    }

    public String getRegistrationId() {
        return preferences.getString(REGISTRATION_ID_KEY, "");
    }

    public void setRegistrationId(String registrationId) {
        this.RegistrationId = registrationId;
        editor.putString(REGISTRATION_ID_KEY, registrationId);
        editor.commit();
    }

    /**
     * Integer.MIN_VALUE marks that no version was ever stored, so any real version code compares
     * as different.
     */
    public int getAppVersion() {
        return preferences.getInt(APP_VERSION, Integer.MIN_VALUE);
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
        editor.putInt(APP_VERSION, appVersion);
        editor.commit();

    }

    public String getUserName() {
        return preferences.getString(USER_NAME_KEY, "");
    }

    public void setUserSereverName(String userServerName) {
        this.userServerName = userServerName;
        editor.putString(USER_SERVER_NAME_KEY, userServerName);
        editor.commit();
    }

    public String getUserServerName() {
        return preferences.getString(USER_SERVER_NAME_KEY, "");
    }

    public void setUserSessionId(String SesId) {
        this.SesId = SesId;
        editor.putString(USER_SESSION_ID, SesId);
        editor.commit();
    }

    public String getUserSessionId() {
        return preferences.getString(USER_SESSION_ID, "");
    }


    /**
     * Static, and returns the key name itself, not the stored video id; getVideo_Id reads the
     * stored value.
     */
    public static String getVideoId() {
        return VIDEO_ID;
    }

    public String getVideo_Id() {
        return preferences.getString(VIDEO_ID, "");
    }

    public void setVideo_Id(String video_id) {
        this.Video_Id = video_id;
        editor.putString(VIDEO_ID, video_id);
        editor.commit();
    }

    /**
     * Returns only what setVIDEO_Id_Title put on this same instance; nothing is written to the
     * file, so a fresh AppPreference starts with null here.
     */
    public String getVIDEO_Id_Title() {
        return VIDEO_Id_Title;
    }

    public void setVIDEO_Id_Title(String video_Id_Title) {
        this.VIDEO_Id_Title = video_Id_Title;
    }




    public void setNotificationTitle(String title) {
        this.title = title;
        editor.putString(NOTIFICATION_TITLE, title);
        editor.commit();
    }

    public String getNotificationTitle() {
        return preferences.getString(NOTIFICATION_TITLE, "");
    }

    public void setNotificationMessage(String message) {
        this.message = message;
        editor.putString(NOTIFICATION_MESSAGE, message);
        editor.commit();
    }

    public String getNotificationMessage() {
        return preferences.getString(NOTIFICATION_MESSAGE, "");
    }

    public void setGcmFlag(String gcmflag) {
        this.gcmFlag = gcmflag;
        editor.putString(GCMFLAG, gcmflag);
        editor.commit();
    }

    /**
     * Defaults to "0" rather than the empty string when no flag has been stored.
     */
    public String getGcmFlag() {
        return preferences.getString(GCMFLAG, "0");
    }

}
