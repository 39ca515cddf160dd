/*
 * Checks which active network types InternetConnectivity accepts by setting the shadowed
 * ConnectivityManager's active network and then asking a new InternetConnectivity. Wi-Fi and
 * mobile count as connected, while Ethernet or no network at all does not.
 */
package com.zalbetro.indianpost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectivityTest {

    /**
     * Replaces the active network, then queries. A null type stands for having no active network
     * at all.
     */
    private boolean connectedWith(Integer type) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is marked CONNECTED and available, so only its type decides the result.
        shadowOf(connectivity).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
        return new InternetConnectivity(context).isConnectingToInternet();
    }

    @Test
    public void onlyWifiOrMobileCount() {
        assertEquals(true, connectedWith(ConnectivityManager.TYPE_WIFI));
        assertEquals(true, connectedWith(ConnectivityManager.TYPE_MOBILE));
        // Ethernet is reported connected, yet it still gives false, so the type matters and not
        // just the connected state.
        assertEquals(false, connectedWith(ConnectivityManager.TYPE_ETHERNET));
        assertEquals(false, connectedWith(null));
    }
}
