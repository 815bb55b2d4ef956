/*
 * Collects a line of text from the user and records it as an analytics event. A toolbar menu
 * switches between a send action and a share action as the field goes from empty to non-empty.
 * Share sends a plain-text message with the store link through a chooser, and the rate card opens
 * the store page. onCreateOptionsMenu captures the menu items, and the text watcher set up in
 * onCreate then drives their visibility.
 */
package com.kf.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.anz.ky.R;
import com.kf.config.MyApplication;
import com.kf.model.App_constants;
import com.kf.model.CheckWifiAndMobileData;

public class FeedbackNew extends AppCompatActivity implements View.OnClickListener {

    private EditText et;
    private AppBarLayout app_bar;
    private MenuItem sendItem;
    private MenuItem shareItem;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_new);

        app_bar = findViewById(R.id.app_bar);
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar actionBar= getSupportActionBar();
        if(actionBar!=null){
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        et = findViewById(R.id.etfeedback);
        // Relies on sendItem and shareItem having been assigned by onCreateOptionsMenu. Non-empty
        // text shows send and hides share; empty text does the reverse.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!et.getText().toString().equals("")){
                    sendItem.setVisible(true);
                    shareItem.setVisible(false);
                }
                else{
                    sendItem.setVisible(false);
                    shareItem.setVisible(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        CardView cv_rate = findViewById(R.id.rate_card);
        cv_rate.setOnClickListener(this);
    }

    /**
     * Empty input only shows a toast. Otherwise an event is sent only when a connection is
     * present, with its label made by prefixing the text, so "xyz" becomes "TravelReqIDxyz".
     */
    private void feedbackmail() {
        String str = et.getText().toString();
        if(str.equals("")){
            Toast.makeText(getApplicationContext(), "Please enter youtube video id", Toast.LENGTH_SHORT).show();
        }
        else {

            CheckWifiAndMobileData cwamd = new CheckWifiAndMobileData(getApplicationContext());
            if (cwamd.isConnectingToInternet()) {
                MyApplication.getInstance().trackEvent("Travel ReqID", "regid", "TravelReqID" + str);
                Toast.makeText(getApplicationContext(), "Thank you! We will review and add your Channel soon.", Toast.LENGTH_SHORT).show();
                App_constants.startRevealAnim(app_bar);
                // Clearing the field fires the text watcher, which hides send and shows share
                // again.
                et.setText("");
            }
            else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_net), Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.send_feedback, menu);
        sendItem = menu.findItem(R.id.sendfb);
        // Send starts hidden to match the empty field, so share is the only action offered until
        // the user types.
        sendItem.setVisible(false);
        shareItem = menu.findItem(R.id.menu_share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
                return true;
            }
            case R.id.menu_share: {
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                String textToShare = "Hey,\nCheck out an awesome collection of Youtubers in Kerala on Kerala Youtubers App\n\nhttps://play.google.com/store/apps/details?id=com.anz.ky";
                intent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                startActivity(Intent.createChooser(intent, getString(R.string.send_intent_title)));
                break;
            }
            case R.id.sendfb: {
                feedbackmail();
                break;
            }
        }
        // The share and send cases break out of the switch and also end here, returning the
        // superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Only the rate card is registered with this listener in onCreate, so no other view ids
        // are handled.
        if (v.getId() == R.id.rate_card) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // ACTION_VIEW on the store URL lets whatever app handles that link open the app's
            // listing.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.anz.ky"));
            startActivity(intent);
        }
    }
}
