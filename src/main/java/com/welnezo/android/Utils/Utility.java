/*
 * Static helpers used across the app: converting date strings between fixed SimpleDateFormat
 * patterns, validating form input against length limits and character-class regexes, and checking
 * for an active network. They also show a short toast and send the user back to LoginActivity with
 * the task cleared. Nothing is kept between calls. Each validator compiles its pattern on every
 * call, and each date helper builds fresh formatters, so no formatter state is shared.
 */
package com.welnezo.android.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import com.welnezo.android.Login.LoginActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

public class Utility {
    private static final String TAG = Utility.class.getSimpleName();

    /**
     * Parses month/day/year and reformats it with day and month names, e.g. "03/05/2021" becomes
     * "Fri 05 Mar 2021", with names in the default locale. The parser is lenient, so "13/01/2021"
     * rolls into January of the next year instead of failing. On ParseException the method returns
     * "01/01/1970", which is in the input pattern, not the output pattern. A null argument throws
     * NullPointerException instead.
     */
    public static String ShowDate(String dateString) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
        String formattedDate = null;
        Date newDate = null;
        try {
            newDate = originalFormat.parse(dateString);
            SimpleDateFormat targetFormat = new SimpleDateFormat("EEE dd MMM yyyy");
            formattedDate = targetFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "01/01/1970";
        }
        return formattedDate;
    }


    /**
     * Expects a 12-hour time with an AM/PM marker; the single s accepts one- or two-digit seconds,
     * which are dropped from the output. "03/05/2021 02:30:5 PM" becomes "Fri 05 Mar 2021 02:30
     * PM". Unlike ShowDate, it returns null when parsing fails.
     */
    public static String ShowTrainingDate(String dateString) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:s aa");
        String formattedDate = null;
        Date newDate = null;
        try {
            newDate = originalFormat.parse(dateString);
            SimpleDateFormat targetFormat = new SimpleDateFormat("EEE dd MMM yyyy hh:mm aa");
            formattedDate = targetFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return formattedDate;
    }


    /**
     * Throws NullPointerException for null, and a string of spaces counts as not empty.
     */
    public static boolean isEmpty(String Value) {
        if (Value.equals(""))
            return true;
        else
            return false;

    }


    /**
     * Delegates to Android's built-in email pattern with no length limit, unlike the
     * three-argument overload below.
     */
    public static boolean isValidEmail(String email) {

        boolean isValidEmail = false;
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            isValidEmail = true;
        }
        return isValidEmail;
    }

    /**
     * The input and output patterns are the same, so the effect is normalising: "3/5/2021" becomes
     * "03/05/2021", and lenient parsing turns "2/30/2021" into "03/02/2021". Returns null when the
     * text cannot be parsed.
     */
    public static String ShowSalesDate(String dateString) {

        SimpleDateFormat originalFormat = new SimpleDateFormat("MM/dd/yyyy");
        String formattedDate = null;
        Date newDate = null;
        try {
            newDate = originalFormat.parse(dateString);
            SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy");
            formattedDate = targetFormat.format(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return formattedDate;
    }

    /**
     * A toast needs a thread with a Looper, normally the UI thread.
     */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null context or a missing ConnectivityManager counts as offline.
     */
    public static boolean isInternet(Context context) {

        if (context == null) {
            return false;
        }

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {

            // From Android 10 the active network's transports are inspected. Cellular, Wi-Fi or
            // Ethernet counts as online, so only the link type is checked, not whether the
            // internet is actually reachable. Any other transport alone, or no active network,
            // falls through to false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());

                if (capabilities != null) {

                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        Log.e(TAG, "isInternet: " + capabilities);
                        return true;

                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        Log.e(TAG, "isWifi: " + capabilities);
                        return true;

                    } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {

                        return true;
                    }
                }

            } else {

                // Older releases use the NetworkInfo path; an exception here is logged and treated
                // as offline.
                try {
                    NetworkInfo netInfo = cm.getActiveNetworkInfo();
                    if (netInfo != null && netInfo.isConnected()) {
                        Log.i(TAG, "Networkisavailable");
                        return true;
                    }
                } catch (Exception e) {
                    Log.i("update_statut", "" + e.getMessage());
                }

            }

        }
        Log.i("update_statut", "Network is available : FALSE ");
        return false;
    }

    /**
     * NEW_TASK allows starting from a non-activity context, and together with CLEAR_TASK it
     * empties the existing task, so Back cannot return to screens shown before login.
     */
    public static void LoginRedirect(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static boolean isValidEmail(String val_email, int min, int max) {
        if (val_email.length() < min || val_email.length() > max) {
            return false;
        }
        String emailPattern = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*"
                + "(\\.[A-Za-z]{2,})$";
        Pattern pattern = Pattern.compile(emailPattern);

        return pattern.matcher(val_email).matches();
    }
    /**
     * Inside the character class, ",-/" is a range from comma to slash, so it admits comma,
     * hyphen, dot and slash, plus whitespace, parentheses, ?, +, :, %, _ and *. The regex needs at
     * least one character, so an empty string fails even when min is 0.
     */
    public static boolean uf_Modified_AlphaNumeric_Address_Check(String val_string,int min,int max){
        if (val_string.length() < min || val_string.length() > max ) {
            return false;
        }
        String checkAlphaStr = "[a-zA-Z0-9.\\s,-/()?+:%_*]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }
    /**
     * Letters and digits only: "Flat12" passes, "Flat 12" fails on the space.
     */
    public static boolean AlphaNumeric_Text_Check(String val_string,int min,int max){
        if (val_string.length() < min || val_string.length() > max ) {
            return false;
        }
        String checkAlphaStr = "[a-zA-Z0-9]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }
    /**
     * Logs every input at error level before checking; leading zeros are allowed, so "007" passes.
     */
    public static boolean Semi_Numeric_Digit_Check(String val_string,int min,int max){
        Log.e("abcds", "Semi_Numeric_Digit_Check: "+val_string );
        if (val_string.length() < min || val_string.length() > max ) {
            return false;
        }
        String checkAlphaStr = "[0-9]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }

    /**
     * No length bounds: any non-empty run of digits and dots matches, with no limit on how many
     * dots appear, so "1.2.3" also matches.
     */
    public static boolean Float_Numeric_Digit_Check(String val_string){
        String checkAlphaStr = "[0-9.]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }
    /**
     * Letters and whitespace only: "blue sky" passes, "it's" fails on the apostrophe.
     */
    public static boolean AlphaBetic_Text_Check(String val_string,int min,int max){
        if (val_string.length() < min || val_string.length() > max ) {
            return false;
        }
        String checkAlphaStr = "[a-zA-Z\\s]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }

    /**
     * No whitespace allowed: "Mr." passes, "Dr. A" fails.
     */
    public static boolean AlphaBetic_Title_Check(String val_string,int min,int max){
        if (val_string.length() < min || val_string.length() > max ) {
            return false;
        }
        String checkAlphaStr = "[a-zA-Z./]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }

    /**
     * The trailing hyphen in the class is literal, so dot, slash and hyphen are allowed alongside
     * letters and spaces; "abc-def x." passes.
     */
    public static boolean AlphaBetic_Name_Check(String val_string,int min,int max){
        if (val_string.length() < min || val_string.length() > max ) {
            return false;
        }
        String checkAlphaStr = "[a-zA-Z\\s./-]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }

    /**
     * Uses the same comma-to-slash range as the modified check but none of its other symbols, so
     * "12, Main St." passes and "Flat (2)" fails.
     */
    public static boolean uf_AlphaNumeric_Address_Check(String val_string,int min,int max){
        if (val_string.length() < min || val_string.length() > max ) {
            return false;
        }
        String checkAlphaStr = "[a-zA-Z0-9.\\s,-/]+";
        Pattern pattern2 = Pattern.compile(checkAlphaStr);
        return pattern2.matcher(val_string).matches();
    }


}
