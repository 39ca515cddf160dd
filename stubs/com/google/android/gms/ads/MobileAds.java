/*
 * Stand-in for the Google Mobile Ads service (an ad service, not rebuilt here): it keeps the
 * app's calls compiling and running, and opens no connection.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
