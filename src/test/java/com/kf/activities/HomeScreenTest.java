/*
 * Tests HomeScreen's list and menu under Robolectric, and the version line in AboutUs. They depend
 * on the categories array holding three entries, with "Cooking" second and "Travel" third.
 */
package com.kf.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.anz.ky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void listsCategoriesAndOpensTheChosenOne() {
        HomeScreen home = Robolectric.setupActivity(HomeScreen.class);
        // HomeScreen sets the ListView itself as its content, so it is the first child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Travel", list.getAdapter().getItem(2));

        // Clicks position 1 with no row view; the listener uses only the position, so this yields
        // "Cooking".
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryScreen.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cooking", intent.getStringExtra("category"));
        assertEquals("Cooking", intent.getStringExtra("page_title"));
    }

    @Test
    public void menuOpensAboutAndFeedback() {
        ShadowActivity home = shadowOf(Robolectric.setupActivity(HomeScreen.class));
        home.clickMenuItem(R.id.menu_about);
        assertEquals(AboutUs.class.getName(), home.getNextStartedActivity().getComponent().getClassName());
        home.clickMenuItem(R.id.menu_suggest);
        assertEquals(FeedbackNew.class.getName(), home.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aboutShowsTheManifestVersion() {
        AboutUs about = Robolectric.setupActivity(AboutUs.class);
        // The expected text follows the build's version name and must change whenever that does.
        assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.tv2)).getText().toString());
    }
}
