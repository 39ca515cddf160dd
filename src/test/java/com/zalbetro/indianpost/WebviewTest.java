/*
 * Robolectric tests of the in-app browser. Each test builds Webview with a fixed URL and title,
 * then reads the shadow WebView's last loaded URL. The network state must be set before the
 * activity is built, because the connectivity check runs only in onCreate.
 */
package com.zalbetro.indianpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebviewTest {
    private static final String URL = "https://www.indiapost.gov.in/VAS/Pages/Holidays.aspx";

    /**
     * Both extras are set, because Webview reads "ID" for the page and "title" for the bar.
     */
    private Webview open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Webview.class)
                .putExtra("ID", URL).putExtra("title", "Holiday List");
        return Robolectric.buildActivity(Webview.class, intent).setup().get();
    }

    @Test
    public void loadsThePageUnderItsTitle() {
        Webview activity = open();
        assertEquals("Holiday List", activity.getSupportActionBar().getTitle());
        assertEquals(URL, shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void withoutNetworkLoadsNothing() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network before open() matters, since the activity checks
        // connectivity only while it is created.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Webview activity = open();
        // No URL was ever loaded, so the shadow reports null.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // The latest toast carries the no-internet text, which is the only sign of the missing
        // network.
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
