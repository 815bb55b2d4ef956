// Stand-in for Google's analytics SDK, which is not served here: only the members this app calls.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Ignores the tracking id, unlike the SDK.
     */
    public Tracker newTracker(String trackingId) {
        return new Tracker();
    }
}
