// Stand-in for Google's ad SDK, which is not rebuilt here: it lets the splash screen's ad code run.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Nothing to set up: no ad server is asked. */
    public static void initialize(Context context, String applicationCode) {
    }
}
