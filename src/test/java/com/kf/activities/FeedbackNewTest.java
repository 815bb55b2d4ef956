/*
 * Tests FeedbackNew under Robolectric: which toolbar items show as the field fills, what sending
 * does with good, empty or offline input, and where share and the rate card lead. Each test gets a
 * fresh, resumed screen from open().
 */
package com.kf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.EditText;

import com.anz.ky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackNewTest {

    /**
     * The share text and the rate card must both carry this exact store URL.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.anz.ky";

    private FeedbackNew screen;
    private ShadowActivity shadow;
    private EditText field;

    @Before
    public void open() {
        screen = Robolectric.setupActivity(FeedbackNew.class);
        shadow = shadowOf(screen);
        field = screen.findViewById(R.id.etfeedback);
    }

    @Test
    public void typingSwapsShareForSend() {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        // With the field empty only share is offered; typing one character swaps share out for
        // send at once.
        assertFalse(menu.findItem(R.id.sendfb).isVisible());
        field.setText("abc");
        assertTrue(menu.findItem(R.id.sendfb).isVisible());
        assertFalse(menu.findItem(R.id.menu_share).isVisible());
    }

    @Test
    public void sendTracksTheSuggestionAndClearsTheField() {
        field.setText("xyz");
        shadow.clickMenuItem(R.id.sendfb);
        assertEquals("Thank you! We will review and add your Channel soon.", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());
        // The stub Tracker logs the hit map as text, so the label appears as
        // "label=TravelReqIDxyz": the prefix TravelReqID followed by the typed text.
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("label=TravelReqIDxyz"));
    }

    @Test
    public void sendRefusesEmptyInputAndNoConnection() {
        shadow.clickMenuItem(R.id.sendfb);
        assertEquals("Please enter youtube video id", ShadowToast.getTextOfLatestToast());

        // The second attempt has text but no network: it must keep the text and, like the empty
        // attempt before it, send no hit.
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        field.setText("xyz");
        shadow.clickMenuItem(R.id.sendfb);
        assertEquals(screen.getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
        assertEquals("xyz", field.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("Tracker").isEmpty());
    }

    @Test
    public void shareOffersTheStoreLink() {
        shadow.clickMenuItem(R.id.menu_share);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(screen.getString(R.string.send_intent_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // endsWith lets the message carry any text before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));
    }

    @Test
    public void rateCardOpensTheStorePage() {
        screen.findViewById(R.id.rate_card).performClick();
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE_LINK, intent.getDataString());
    }
}
