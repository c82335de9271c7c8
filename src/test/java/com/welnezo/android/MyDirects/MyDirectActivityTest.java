/*
 * Lists the members the signed-in member sponsored, each row giving name, member id and code
 * number. Replacing the backend's sessions object with an empty one ends the session, so reopening
 * the list goes to LoginActivity.
 */
package com.welnezo.android.MyDirects;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.welnezo.android.AppSession;
import com.welnezo.android.Login.LoginActivity;
import com.welnezo.android.MainActivity;
import com.welnezo.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.Arrays;

import backend.Backend;
import host.AppHost;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyDirectActivityTest {

    @Test
    public void listsTheMembersISponsoredAndAnEndedSessionGoesToLogin() throws Exception {
        MainActivity home = AppSession.signIn();
        MyDirectActivity directs = AppSession.click(home, R.id.cardview_directs, MyDirectActivity.class);
        AppSession.settle();
        ListView rows = directs.findViewById(R.id.my_directs_list);
        AppHost.settle(100);
        // Three direct members, three texts per row, in the order the list shows them.
        assertEquals(Arrays.asList("Priya Nair", "WN10000002", "1002", "Rahul Verma", "WN10000003", "1003",
                "Karan Joshi", "WN10000007", "1007"), AppHost.texts(rows));

        // Adding an empty JsonObject under sessions replaces the existing one, with the same
        // effect as clearing its entries.
        Backend.data().add("sessions", new JsonObject());
        AppSession.click(home, R.id.cardview_directs, MyDirectActivity.class);
        AppSession.next(LoginActivity.class);
    }
}
