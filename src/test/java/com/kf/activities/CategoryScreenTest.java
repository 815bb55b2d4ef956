/*
 * Starts CategoryScreen under Robolectric with a category and checks its rows, its banner and
 * where a row click leads; one more test checks that Webpage loads its link. The tests depend on
 * the bundled data: "Comedy" holds "Comedy Corner", with video id cc0001, and "Stage Laughs", with
 * none, while "Nothing" holds no rows.
 */
package com.kf.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.anz.ky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    @Before
    public void runLoadsAtOnce() {
        // Makes AsyncTasks run on the calling thread, so loading finishes inside setup() and the
        // asserts see the filled list; it must run before any screen is opened.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private CategoryScreen open(String category) {
        // The title extra differs from the category so the test can tell which of the two reaches
        // the action bar.
        Intent intent = new Intent().putExtra("category", category).putExtra("page_title", category + " channels");
        return Robolectric.buildActivity(CategoryScreen.class, intent).setup().get();
    }

    private View row(CategoryScreen screen, int position) {
        return ((RecyclerView) screen.findViewById(R.id.klist)).findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOnlyTheRowsOfItsCategory() {
        CategoryScreen screen = open("Comedy");
        assertEquals("Comedy channels", screen.getSupportActionBar().getTitle());
        // A dialog must have been shown, or getLatestDialog gives null; by this point it has to be
        // closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.klist)).getAdapter().getItemCount());
        assertEquals("Comedy Corner", text(row(screen, 0), R.id.row_title));
        assertEquals("Stage Laughs", text(row(screen, 1), R.id.row_title));
        // With a connection the banner stays visible; the stub AdView reports the load as finished
        // as soon as loadAd is called.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void unknownCategoryGivesAnEmptyList() {
        CategoryScreen screen = open("Nothing");
        // With no rows the adapter is never set, so the test expects null rather than an empty
        // adapter.
        assertNull(((RecyclerView) screen.findViewById(R.id.klist)).getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void offlineHidesTheBanner() {
        Context app = RuntimeEnvironment.getApplication();
        // Set before the screen opens, so its connection check already sees no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, open("Comedy").findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void rowWithoutVideoOpensTheChannelPage() {
        CategoryScreen screen = open("Comedy");
        // Stage Laughs has no video id, so its click goes straight to Webpage with the channel
        // URL.
        row(screen, 1).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Webpage.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.youtube.com/channel/stage-laughs", intent.getStringExtra("link"));
    }

    @Test
    public void rowWithVideoOffersTheVideo() {
        CategoryScreen screen = open("Comedy");
        row(screen, 0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Comedy Corner", text(dialog.getWindow().getDecorView(), R.id.heading));
        dialog.findViewById(R.id.button_video).performClick();
        assertEquals("https://www.youtube.com/watch?v=cc0001", shadowOf(screen).getNextStartedActivity().getStringExtra("link"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void webpageLoadsItsLink() {
        String link = "https://www.youtube.com/channel/road-diaries";
        Webpage page = Robolectric.buildActivity(Webpage.class, new Intent().putExtra("link", link)).setup().get();
        assertEquals(link, shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
