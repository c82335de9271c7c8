/*
 * Shows a contact screen. It asks the contact manager for contact data using the stored user name
 * and session id, and while it waits it hides the content, shows a progress bar and disables the
 * back button. One of four manager callbacks ends the wait. Success fills the labels from the
 * first contact entry, lists every entry in the recycler view and, when both coordinates are
 * present, loads a map with a marker at them. Failure or error shows a message and closes the
 * screen, and session-out hands off to the login redirect.
 */
package com.welnezo.android.Contact;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.welnezo.android.R;
import com.welnezo.android.Utils.AppPreference;
import com.welnezo.android.Utils.Utility;

import java.util.ArrayList;

/**
 * Implements LocationListener, but its location callbacks are empty, so the marker position comes
 * only from the contact response.
 */
public class Contact_us_Activity extends AppCompatActivity implements View.OnClickListener, ContactResponceListener, LocationListener, GoogleMap.OnMapClickListener, OnMapReadyCallback {

    ContactResponceListener mContactResponseListener;
    private RecyclerView mRecyclerview;
    private ProgressBar mProgressBar;
    private String SessionId, username;
    private ContactRecyclerViewAdapter mContactAdapter;

    /**
     * Marker coordinates, copied from the first contact entry before initilizeMap runs, because
     * onMapReady reads them when the map arrives.
     */
    public double lon, lat;
    public String CompanyName, Address;
    private final String TAG = "Contact_us_Activity";
    private ContactResponcePojo mContactResponcepojo;
    private TextView Comapnyname;
    private TextView txtcustcare;
    private TextView Addres;
    private TextView Email;
    private TextView Websitee;
    private TextView CustomerCare;
    private ArrayList<Contact_Arr> mAdapterData;
    private ImageView BackButton;
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private GoogleMap googleMap;
    private MapFragment mapFragment;

    private LinearLayout contactlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_us);
        Log.i(TAG, "contact us activity called ");

        Log.e(TAG, "onCreate: ");

        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mAdapterData = new ArrayList<Contact_Arr>();
        mProgressBar = (ProgressBar) findViewById(R.id.contact_us_demo_progressBar);
        toolbar = findViewById(R.id.toolbar);
        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);

        contactlayout = findViewById(R.id.contactlayout);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Contact Us");
        txtcustcare = (TextView) findViewById(R.id.txt_title_custcare_id);

        Comapnyname = (TextView) findViewById(R.id.contact_us_demo_cmpanyname);

        Addres = (TextView) findViewById(R.id.contact_address);
        Email = (TextView) findViewById(R.id.contact_emailId);
        Websitee = (TextView) findViewById(R.id.contact_us_website);
        CustomerCare = (TextView) findViewById(R.id.contact_us_Customercare);

        mRecyclerview = (RecyclerView) findViewById(R.id.contact_recyclerview);

        BackButton.setOnClickListener(this);

        // INVISIBLE rather than GONE keeps the layout's space while the labels are still empty; a
        // successful response makes it visible again.
        contactlayout.setVisibility(View.INVISIBLE);
        toggleProgress(true);
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SessionId = mAppPreference.getUserSessionId();
        // Registering before sending puts the listener in place before any response callback can
        // fire.
        ContactManager.getInstance().registercontactListener(this);
        ContactManager.getInstance().sendcontactrequest(this, username, SessionId);
        BackButton.setOnClickListener(this);
    }

    /**
     * Passing true shows a tinted spinner and blocks the toolbar back button; passing false hides
     * the spinner with GONE and enables the button again. Each of the four response callbacks
     * calls this with false.
     */
    private void toggleProgress(boolean toggle) {
        if (toggle) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
            BackButton.setEnabled(false);
        } else {
            mProgressBar.setVisibility(View.GONE);
            BackButton.setEnabled(true);

        }
    }

    /**
     * Looks up the map fragment in this layout and asks for the map asynchronously; onMapReady
     * receives the GoogleMap later.
     */
    private void initilizeMap() {
        mapFragment = (MapFragment) getFragmentManager().findFragmentById(R.id.map);

        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.i(TAG, "onMapClick");
        // Without internet only a message is shown and the full map screen is not opened.
        if (Utility.isInternet(this)) {
            Intent intent = new Intent(Contact_us_Activity.this, MapActivity.class);
            startActivity(intent);
        } else {
            Utility.showMessage(this, "Unable to load map ,No internet Access!!");
        }
    }

    @Override
    public void onLocationChanged(Location location) {
    }
    /**
     * Only the toolbar back button is handled; it closes the screen with the same reverse slide
     * animation as onBackPressed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.action_bar_back_button:
                finish();
                // Set after finish so the right-slide animation replaces the default exit
                // transition.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {

        // A null map only produces a message; no marker or click listener is set.
        if (googleMap == null) {
            Utility.showMessage(this, "Sorry! unable to create maps");


        } else {
            // lat and lon were assigned in onContactResponseReceived just before the map was
            // requested.
            LatLng latLng = new LatLng(lat, lon);
            Log.e(TAG, "latvalue: " + lat);
            Log.e(TAG, "latvalue: " + lon);
            // The marker's title and snippet text are fixed in code and are not taken from the
            // contact response.
            final Marker marker = googleMap.addMarker(new MarkerOptions().position(latLng).title("Sample Trading Co.\nAddress:\n12 Example Street,\nSample City 000000\nEmail:\ncontact@company.example\nWebsite:\nhttps://company.example/\n").snippet("Sample Trading Co.").icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)));
            Log.e(TAG, "onMapReady else part : ");

            // The camera centres on the point at once, this screen is registered for map clicks,
            // and the camera then animates to zoom level 10 on the marker's position.
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            googleMap.setOnMapClickListener(this);
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 10));

        }

    }
    /**
     * Called by the contact manager on success. It reads the response object stored in the
     * singleton rather than receiving it as a parameter.
     */
    @Override
    public void onContactResponseReceived() {
        Log.i(TAG, "onNotificationsResponseReceived");
        toggleProgress(false);
        mContactResponcepojo = ContactManager.getInstance().getmContactobject();

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        mRecyclerview.setLayoutManager(mLayoutManager1);

        mAdapterData.addAll(mContactResponcepojo.getContact_Arr());
        // The adapter gets the whole contact list, while the labels below use only entry 0, so the
        // list must hold at least one entry.
        mContactAdapter = new ContactRecyclerViewAdapter(getApplicationContext(), mContactResponcepojo.getContact_Arr());
        mRecyclerview.setAdapter(mContactAdapter);

        Comapnyname.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getCompanyName()));
        Addres.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getAddress()));
        Email.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getEmailId()));
        Websitee.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getWebsite()));
        CustomerCare.setText(String.valueOf(mContactResponcepojo.getContact_Arr().get(0).getCustomerCare()));
        // The raw customer-care and email values decide, below, whether their views are shown.
        String strcustcare = mContactResponcepojo.getContact_Arr().get(0).getCustomerCare();
        String emailIdc = mContactResponcepojo.getContact_Arr().get(0).getEmailId();

        // An empty customer-care value hides both its caption and its value with INVISIBLE, which
        // keeps their space in the layout.
        if (strcustcare.equals("")) {
            txtcustcare.setVisibility(View.INVISIBLE);
            CustomerCare.setVisibility(View.INVISIBLE);
        } else {
            txtcustcare.setVisibility(View.VISIBLE);
            CustomerCare.setVisibility(View.VISIBLE);
        }
        // An empty email hides only the email text; there is no separate caption to toggle.
        if (emailIdc.equals("")){
            Email.setVisibility(View.INVISIBLE);
        }else {
            Email.setVisibility(View.VISIBLE);
        }
         // Boxed Doubles let a missing coordinate arrive as null. For example, latitude 18.5 with
         // a null longitude skips the map, although the contact details are still shown.
         Double latitude = mContactResponcepojo.getContact_Arr().get(0).getLatitude();
         Double longitude = mContactResponcepojo.getContact_Arr().get(0).getLongitude();
        Log.e(TAG, "lattitude: "+ latitude );
        Log.e(TAG, "longitude: "+ longitude );

        if (latitude != null && longitude != null) {
            // Assigned before initilizeMap because the asynchronous onMapReady reads these fields.
            lat = latitude;
            lon = longitude;
            initilizeMap();
        }
        // Revealed whether or not a map was requested.
        contactlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the server's reason if the response object has one, otherwise a generic message, and
     * then closes the screen.
     */
    @Override
    public void onContactResponseFailed() {
        Log.i(TAG, "onNotificationsResponseFailed");
        toggleProgress(false);
        mContactResponcepojo = ContactManager.getInstance().getmContactobject();
        if (mContactResponcepojo.getReason() != null) {
            Utility.showMessage(this, mContactResponcepojo.getReason());
        } else
            Utility.showMessage(this, "please try later");
        finish();
    }

    /**
     * A session-out ends the wait and redirects to login through Utility; this screen is not
     * finished here.
     */
    @Override
    public void onContactSessionOutResponseReceived() {
        Log.i(TAG, "onNotificationSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);


    }

    /**
     * Called when the network layer reports a failure. The message shown depends on current
     * connectivity, and the screen then closes.
     */
    @Override
    public void onConatctErrorresponse() {
        Log.i(TAG, "onNotificationErrorresponse");
        toggleProgress(false);


        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
