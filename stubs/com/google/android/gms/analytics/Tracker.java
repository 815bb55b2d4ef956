// Stand-in for Google's analytics SDK, which is not served here: there is no analytics server, so
// each hit it is sent is written to the log under the tag "Tracker".
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    public void send(Map<String, String> hit) {
        Log.i("Tracker", hit.toString());
    }
}
