/*
 * Shows the about screen and fills one text view with the installed app's version name, read from
 * the package manager when the activity is created.
 */
package com.kf.activities;

import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.anz.ky.R;

public class AboutUs extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_new);

        TextView tvv = findViewById(R.id.tv2);
        try {
            // Flag 0 asks only for basic package info. If the lookup throws, or a null version
            // name makes concat throw, the catch swallows it and the text view keeps its layout
            // text.
            PackageInfo pInfo = AboutUs.this.getPackageManager().getPackageInfo(AboutUs.this.getPackageName(),0);
            String version = pInfo.versionName;
            tvv.setText("Version ".concat(version));

        } catch (Exception e) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
