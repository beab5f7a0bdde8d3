/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Set by a test to make every ad load fail; no ad loads fail otherwise. */
    public static boolean failLoads;

    /**
     * Does nothing, unlike the SDK initializer.
     */
    public static void initialize(Context context) {
    }
}
