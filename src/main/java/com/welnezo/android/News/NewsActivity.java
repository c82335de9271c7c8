/*
 * Shows the news and events list for the signed-in user. onCreate reads the saved user name and
 * session id, registers this screen with the shared NewsManager, sends the request and shows a
 * spinner. NewsManager later calls back exactly one of the four listener methods. Each hides the
 * spinner, then either fills the list from the reply the manager has stored, shows a message and
 * closes the screen, or hands off to the login redirect.
 */
package com.welnezo.android.News;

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

public class NewsActivity extends AppCompatActivity implements NewsResponseListener,View.OnClickListener{

  private final String TAG =NewsActivity.class.getSimpleName();
  private String username;
  private String SesId;
  private Toolbar toolbar;
  private ImageView BackButton;
  private TextView AppTitleTextView;
  private ListView mNewsListView;
  /**
   * Stays null until a reply arrives; it is read back from NewsManager rather than passed in the
   * callback.
   */
  private NewsResponsePojo mNewsResponsePojo;
  private NewsAdapter mNewsAdapter;
  /**
   * Made visible only once list data has been bound.
   */
  LinearLayout newslayout;

  private ProgressBar mProgressBar;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_news);
    overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
    mNewsListView= (ListView) findViewById(R.id.news_list);
    toolbar=(Toolbar)findViewById(R.id.toolbar);
    mProgressBar=(ProgressBar)findViewById(R.id.news_progressBar);
newslayout=(LinearLayout)findViewById(R.id.newslayout);
    BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
    BackButton.setVisibility(View.VISIBLE);
    BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
    AppTitleTextView=(TextView) toolbar.findViewById(R.id.App_Title);
    AppTitleTextView.setText("News & Events");
    getValues_from_apppreference();

    // Registration must come before the request: NewsManager drops any response that arrives while
    // its listener is null.
    NewsManager.getInstance().registerNewsListener(this);
    NewsManager.getInstance().sendNewsRequest(this,username,SesId);
    toggleProgress(true);

    BackButton.setOnClickListener(this);

  }

  /**
   * Loads the credentials that go into the request body, so it must run before sendNewsRequest.
   */
  private void getValues_from_apppreference() {
    AppPreference apppreference=new AppPreference(this);
    username=apppreference.getUserName();
    SesId=apppreference.getUserSessionId();
    Log.i("TAG",""+apppreference.getUserName());
  }

  /**
   * True shows a tinted spinner and disables the back button so the screen stays put mid-request;
   * false hides the spinner and re-enables the button.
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
  public void onNewsResponseReceived() {

    Log.i(TAG,"onNewsResponseReceived");
    toggleProgress(false);
    // NewsManager stores the parsed reply before calling back, so this reads the reply whose
    // reason code was 1.
    mNewsResponsePojo=NewsManager.getInstance().getNewsobject();
    mNewsAdapter=new NewsAdapter(this,mNewsResponsePojo.getJData());
    mNewsListView.setAdapter(mNewsAdapter);
    newslayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onNewsResponseFailed() {
    Log.i(TAG,"onNewsResponseFailed");
    toggleProgress(false);
    mNewsResponsePojo=NewsManager.getInstance().getNewsobject();
    // Shows the server's Reason text when there is one, otherwise a generic message, then closes
    // the screen.
    if(mNewsResponsePojo.getReason()!=null)
      Utility.showMessage(this,mNewsResponsePojo.getReason());
    else
      Utility.showMessage(this,"please try later");
    finish();
  }

  @Override
  public void onNewsSessionOutResponseReceived() {
    Log.i(TAG,"onNewsSessionOutResponseReceived");
    toggleProgress(false);
    // Reached when the server answers with reason code 2.
    Utility.LoginRedirect(this);
  }

  @Override
  public void onNewsErrorresponse() {
    toggleProgress(false);
    Log.i(TAG,"onNewsErrorresponse");
    // Transport failure with no parsed reply; the message depends on whether Utility reports a
    // connection.
    if(Utility.isInternet(this))
      Utility.showMessage(this,"please try later");
    else
      Utility.showMessage(this,"No Internet Access");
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
      // Closes the screen like a back press; the transition call follows finish so the exit uses
      // the same animation.
      finish();
      overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
  }
}
