package com.welnezo.android.Utils;

/**
 * Fixed spinner entries. The selected text is sent as it stands, so no "Select" placeholder rows.
 */
public class Constants {

    /**
     * "A Team" means the left position, any other entry the right one.
     */
    public static String[] Sales_Type = {"A Team", "B Team"};
    public static String[] Sales_TypeLeft = {"A Team"};
    public static String[] Sales_TypeRight = {"B Team"};

    public static String[] Title_Type = {"Mr.", "Mrs.", "Ms.", "Dr."};

    public static String[] Relation_Type = {"Father", "Mother", "Spouse", "Son", "Daughter", "Brother", "Sister"};

    public static String[] StateList = {"Maharashtra", "Karnataka", "Gujarat", "Goa", "Madhya Pradesh", "Tamil Nadu", "Telangana"};

    public static String[] FEEDBACK_CATAGORY_SPINNER_LIST = {"Product", "Payment", "Franchisee", "Registration", "Other"};
}
