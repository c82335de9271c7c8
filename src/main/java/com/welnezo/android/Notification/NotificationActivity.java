/*
 * Shows the user's notifications list. onCreate sets up the toolbar, reads the saved user name and
 * session id, registers with the shared NotificationManager, sends the request and shows a
 * spinner. NotificationManager then calls back exactly one of the four listener methods. Each
 * hides the spinner, then either binds the stored reply to the list, shows a message and closes
 * the screen, or hands off to the login redirect. The back button stays disabled until one of
 * these callbacks runs.
 */
package com.welnezo.android.Notification;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

public class NotificationActivity extends AppCompatActivity implements NotificationsResponseListener,View.OnClickListener {

  private final String TAG=NotificationActivity.class.getSimpleName();
  private NotificationResponsePojo mNotificationResponsePojo;
  private ImageView BackButton;
  private Toolbar toolbar;
  private TextView AppTitleTextView;
  private ProgressBar mProgressBar;
  /**
   * Made visible only after the notification data has been bound.
   */
  private LinearLayout notifylayout;

  private ListView mNotificationListView;
  private NotificationAdapter mNotificationAdapter;

  private String username;
  private String SessionId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_notification);
    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    mNotificationListView= (ListView) findViewById(R.id.notification_list);
    mProgressBar=(ProgressBar)findViewById(R.id.notify_progressBar);
    notifylayout=(LinearLayout)findViewById(R.id.notifylayout);
    toolbar=(Toolbar)findViewById(R.id.toolbar);
    BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
    BackButton.setVisibility(View.VISIBLE);
    AppTitleTextView=(TextView) toolbar.findViewById(R.id.App_Title);
    AppTitleTextView.setText("Notifications");
    BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
    // Credentials saved on this device; they go into the request body.
    AppPreference apppreference = new AppPreference(this);
    username=apppreference.getUserName();
    SessionId=apppreference.getUserSessionId();
    // Registering first matters: NotificationManager ignores responses while no listener is set.
    NotificationManager.getInstance().registerNotificationListener(this);
    NotificationManager.getInstance().sendNotificationRequest(this,username,SessionId);
    BackButton.setOnClickListener(this);
    toggleProgress(true);
  }

  /**
   * True shows a tinted spinner and disables the back button while the request is pending; false
   * hides the spinner and re-enables the button.
   */
  private void toggleProgress(boolean showprogress){
    if(showprogress) {
      mProgressBar.getIndeterminateDrawable()
              .setColorFilter(getResources().getColor(R.color.progressbarcolor),
                      PorterDuff.Mode.MULTIPLY);
      mProgressBar.setVisibility(View.VISIBLE);
      BackButton.setEnabled(false);
    }
    else {
      mProgressBar.setVisibility(View.GONE);
      BackButton.setEnabled(true);
    }

  }

  @Override
  public void onNotificationsResponseReceived() {
    Log.i(TAG,"onNotificationsResponseReceived");
    toggleProgress(false);
    // NotificationManager stored the parsed reply just before calling back, so this is the reply
    // whose reason code was 1.
    mNotificationResponsePojo=NotificationManager.getInstance().getNotificationobject();
    mNotificationAdapter=new NotificationAdapter(this,mNotificationResponsePojo.getJData());
    mNotificationListView.setAdapter(mNotificationAdapter);
    notifylayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onNotificationsResponseFailed() {
    Log.i(TAG,"onNotificationsResponseFailed");
    toggleProgress(false);
    mNotificationResponsePojo=NotificationManager.getInstance().getNotificationobject();
    // Shows the server's Reason text if present, otherwise a generic message, and then closes the
    // screen either way.
    if(mNotificationResponsePojo.getReason()!=null)
      Utility.showMessage(this,mNotificationResponsePojo.getReason());
    else
    Utility.showMessage(this,"please try later");
    finish();

  }

  @Override
  public void onNotificationSessionOutResponseReceived() {
    Log.i(TAG,"onNotificationSessionOutResponseReceived");
    toggleProgress(false);
    // Reached when the server answers with reason code 2.
    Utility.LoginRedirect(this);
  }

  @Override
  public void onNotificationErrorresponse() {
    Log.i(TAG,"onNotificationErrorresponse");
    toggleProgress(false);
    // Transport failure with no parsed reply, so there is no Reason to show; the text depends on
    // whether Utility reports a connection.
    if(Utility.isInternet(this))
      Utility.showMessage(this,"please try later");
    else {
      Utility.showMessage(this, "No Internet Access");
    }
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Plays the right-hand exit animation, the mirror of the left-hand entry in onCreate.
    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
  }

  @Override
  public void onClick(View view) {
    if(view.getId()==R.id.action_bar_back_button){
      // Closes the screen like a back press; the transition call follows finish so the same exit
      // animation plays.
      finish();
      overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
  }
}
