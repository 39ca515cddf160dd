/*
 * Reports whether the device has an active Wi-Fi or mobile network, reaching the connectivity
 * service through the context given at construction.
 */
package com.zalbetro.indianpost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnectivity {
    private Context _context;

    public InternetConnectivity(Context context) {
        _context = context;
    }

    /**
     * Returns false when the service is unavailable, when no network is active, or when the active
     * network is of any type other than Wi-Fi or mobile.
     */
    public boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) _context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI
                        || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        }
        return false;
    }
}
