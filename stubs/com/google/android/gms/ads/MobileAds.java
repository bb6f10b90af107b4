// Stand-in for the Google Mobile Ads SDK, which is not served here: reaches no ad server.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
