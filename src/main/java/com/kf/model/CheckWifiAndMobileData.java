/*
 * Asks ConnectivityManager whether the active network is connected.
 */
package com.kf.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckWifiAndMobileData {

    private final Context context;

    public CheckWifiAndMobileData(Context context) {
        this.context = context;
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network and counts as offline; the tests set
        // it to null to model that.
        return info != null && info.isConnected();
    }
}
