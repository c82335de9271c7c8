/*
 * Launch screen that decides where the app opens. onCreate shows a full-screen layout, asks
 * Firebase Messaging for a token, registers with SplashManager and starts a thread that waits two
 * seconds and then reads the saved login name and session id. If both are present, it sends a
 * session check whose reply returns through onSessionResponseReceived, which opens MainActivity,
 * or onSessionResponseFailed, which clears the saved login and opens LoginORProductActivity.
 * Without a saved login it goes straight to LoginActivity. Each path calls finish so the splash
 * screen leaves the back stack.
 */
package com.welnezo.android.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;

public class SplashActivity extends AppCompatActivity implements SplashResponseListener {
    private static final String TAG = "SplashActivity";
    AppPreference preference;
    private String regId;
    private String PreferenceLoginName, PreferenceSessionId;
    private SplashResponseObject mSplashResponseObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView adds content;
        // moving this line below it throws at runtime.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        registerFCM();


        //Register For Response from SplashResponseListener
        SplashManager.getInstance().registerSplashListener(this);

        // The listener is registered before this thread starts, and the session request is only
        // sent from the thread, so the reply always finds this activity as the listener.
        Thread splashThread = new Thread() {

            @Override
            public void run() {
                try {
                    // The finally block runs even if the sleep is interrupted, so the app still
                    // moves on after the wait.
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();

                } finally {
                    preference = new AppPreference(SplashActivity.this);
                    PreferenceLoginName = preference.getUserName();
                    PreferenceSessionId = preference.getUserSessionId();

                    // isEmpty is called on both values directly, so neither may be null. An empty
                    // string in either one, as left behind by onSessionResponseFailed, takes the
                    // LoginActivity branch.
                    if (!PreferenceLoginName.isEmpty() && !PreferenceSessionId.isEmpty()) {
                        // Sent from the background thread; this method only queues the request,
                        // and the outcome arrives later through the SplashResponseListener
                        // methods.
                        SplashManager.getInstance().sendSessionRequest(SplashActivity.this, PreferenceLoginName, PreferenceSessionId);

                    } else {
                        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

        };
        splashThread.start();
    }


    /**
     * The token request runs asynchronously; a completion listener added without an executor runs
     * on the main thread.
     */
    private void registerFCM() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isComplete()) {
                    String str = task.getResult();


                }
            }
        });
    }

    /**
     * The app's own package name is always installed, so NameNotFoundException is rethrown
     * unchecked rather than handled.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // should never happen
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the reply SplashManager stored before this callback. Agreement, Video_TobeDisplayed,
     * Video_Id and Video_Id_Title are passed to MainActivity as string extras.
     */
    @Override
    public void onSessionResponseReceived() {
        mSplashResponseObject = SplashManager.getInstance().getSplashobject();
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.putExtra("agreementFlag", mSplashResponseObject.getAgreement());
        intent.putExtra("Video_TobeDisplayed", mSplashResponseObject.getVideo_TobeDisplayed());
        intent.putExtra("Video_Id", mSplashResponseObject.getVideo_Id());
        intent.putExtra("Video_Id_Title", mSplashResponseObject.getVideo_Id_Title());
        // finish removes the splash screen, so pressing Back in MainActivity does not return here.
        startActivity(intent);
        finish();
    }

    /**
     * Reached both for a ReasonCode other than "1" and for a network failure of the session
     * request.
     */
    @Override
    public void onSessionResponseFailed() {
        // Clearing the saved name and session id makes the next launch take the LoginActivity
        // branch in onCreate.
        AppPreference preference = new AppPreference(SplashActivity.this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setUserSessionId("");

        Intent intent = new Intent(SplashActivity.this, LoginORProductActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Saves the registration id together with the current versionCode from getAppVersion, then
     * logs both the given id and the value read back from preferences.
     */
    private void storeRegistrationId(Context context, String regId) {
        AppPreference appPreference = new AppPreference(SplashActivity.this);
        int appVersion = getAppVersion(context);
        appPreference.setAppVersion(appVersion);
        appPreference.setRegistrationId(regId);
        Log.i("TAG", "Reg Id : " + regId);
        Log.i("TAG", "Preference Id : " + appPreference.getRegistrationId());

    }

}
