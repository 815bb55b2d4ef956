/*
 * Lists the items of one category, named by the intent extra "category", reading them from a local
 * SQLite database in a background AsyncTask while a non-cancelable progress dialog covers the
 * screen. The results go into a static list that is handed to a RecyclerView adapter. Tapping an
 * item either opens the in-app web page directly or, when the item has a video id, first shows a
 * dialog to choose between channel and video. A banner ad is requested only when the device is
 * online and is not a TV. The database handle opened in onCreate is closed in onDestroy.
 */
package com.kf.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.anz.ky.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.kf.adapters.CA_offline_recipe;
import com.kf.model.App_constants;
import com.kf.model.CheckWifiAndMobileData;
import com.kf.model.DBhelper;
import com.kf.model.ModelOffline;

import java.util.ArrayList;
import java.util.List;

public class CategoryScreen extends AppCompatActivity {

    private RecyclerView ls;
    @Nullable
    private CA_offline_recipe cadapter;
    private DBhelper obj_db;
    @NonNull
    private static List<ModelOffline> listrecipe = new ArrayList<>();

    private ProgressDialog progressDialog;

    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_favorites);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);    // not cancelable until the data is loaded
        progressDialog.show();

        ActionBar ab = getSupportActionBar();

        // Stays null when the intent has no extras, and is passed to the task as it is.
        String category = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            category = extras.getString("category");
            Log.e("testAnz", "cat:" + category);
            ab.setTitle(extras.getString("page_title"));
        }
        ab.setDisplayHomeAsUpEnabled(true);

        obj_db = new DBhelper(getApplicationContext());

        // Reuses the handle if DBhelper already has one; otherwise opens the file at DB_PATH
        // read-write. onDestroy closes it again.
        if (obj_db.getDB() == null) {
            obj_db.setDB(SQLiteDatabase.openDatabase(DBhelper.DB_PATH, null, SQLiteDatabase.OPEN_READWRITE));
        }

        ls = findViewById(R.id.klist);

        // A staggered grid with a single column behaves as a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        ls.setLayoutManager(layoutManager);
        Log.e("kf", "cat oncreate");
        new getLocalData().execute(category);

        mAdView = findViewById(R.id.adView);
        CheckWifiAndMobileData cwamd=new CheckWifiAndMobileData(getApplicationContext());
        // With no connection the banner is hidden outright. When online, the listener only reveals
        // the view after a successful load, and on a TV no load is ever requested.
        if(cwamd.isConnectingToInternet()){
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(getResources().getString(R.string.admobTestDevId))
                    .build();

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    mAdView.setVisibility(View.VISIBLE);
                    Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_in);
                    mAdView.startAnimation(anim);
                }
            });

            if(!App_constants.isTvOrNot(this)) {
                mAdView.loadAd(adRequest);
            }
        }
        else {
            mAdView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Static so any Activity can use it. It shows a title-less dialog with a transparent
     * background, the item title and two buttons; each button opens the web page screen and then
     * dismisses the dialog.
     */
    public static void launchDialog(final Activity act, final ModelOffline model){
        final Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setContentView(R.layout.custom_dialog);

        TextView heading = dialog.findViewById(R.id.heading);
        TextView cButton = dialog.findViewById(R.id.button_channel);
        TextView vButton = dialog.findViewById(R.id.button_video);

        ImageView imageView = dialog.findViewById(R.id.icon_channel);
        heading.setText(model.getTitle());
        // The icon loads only when the channel URL is non-null and non-empty; otherwise the image
        // view keeps its layout default.
        if(model.getChannelUrl()!=null && !model.getChannelUrl().equals("")) {
            Glide.with(act.getApplicationContext()).load(model.getIconUrl()).into(imageView);
        }
        cButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchWebView(act, model.getChannelUrl());
                dialog.dismiss();
            }
        });
        vButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchWebView(act, "https://www.youtube.com/watch?v="+model.getVideoUrl());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Passes the URL to Webpage under the extra key "link"; the value is not checked here.
     */
    public static void launchWebView(Activity act,String url){
        Intent intent = new Intent(act, Webpage.class);
        intent.putExtra("link", url);
        act.startActivity(intent);
    }

    /**
     * Returns null when the query throws, so onPostExecute handles a failure the same way as an
     * empty result.
     */
    private class getLocalData extends AsyncTask<String, Void, List<ModelOffline>> {
        @Nullable
        @Override
        protected List<ModelOffline> doInBackground(String... cat) {
            // Needed because the list is static; without the clear, results from an earlier
            // category would remain in it.
            listrecipe.clear();
            // cat[0] needs at least one argument, which onCreate's execute(category) always
            // supplies.
            Log.e("testAnz", "db fetch done CAT: "+cat[0]);
            try {
                return obj_db.getRecipesByCategory("recipe_table",cat[0]);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("testAnz", e.getLocalizedMessage());
                return null;
            }
        }

        @Override
        protected void onPostExecute(@Nullable List<ModelOffline> recipes) {
            super.onPostExecute(recipes);

            // On null or empty results the list is emptied. If no adapter was ever created, as on
            // a first load that returns nothing, the RecyclerView simply stays empty.
            if (recipes != null &&recipes.size()>0) {
                listrecipe.addAll(recipes);
                offlineListWork(listrecipe);
            }
            else{
                listrecipe.clear();
                if(cadapter!=null){
                    cadapter.notifyDataSetChanged();
                }
            }
            // Runs in both branches, so the blocking dialog is always dismissed once the task
            // finishes.
            if(progressDialog!=null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Builds a new adapter on every call. The click listener captures the same list the adapter
     * shows, so a position maps to the same item.
     */
    private void offlineListWork(final List<ModelOffline> recipes) {

        cadapter = new CA_offline_recipe(getApplicationContext(), recipes);
        ls.setAdapter(cadapter);

        CA_offline_recipe.OnItemClickListener itemClickListener=new CA_offline_recipe.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // An item with an empty or null video id goes straight to its channel page; any
                // other item gets the choice dialog.
                if(TextUtils.isEmpty(recipes.get(position).getVideoUrl())) {
                    launchWebView(CategoryScreen.this, recipes.get(position).getChannelUrl());
                }
                else {
                    launchDialog(CategoryScreen.this, recipes.get(position));
                }
            }
        };
        cadapter.setOnItemClickListener(itemClickListener);
    }

    private void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_home));

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(getResources().getString(R.string.admobTestDevId))
                .build();

        if(!App_constants.isTvOrNot(this)) {
            mInterstitialAd.loadAd(adRequest);
        }

        // The ad is shown as soon as it reports loaded, with no separate trigger.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //release DB
        SQLiteDatabase obj_db_live = obj_db.getDB();
        // Closes the handle only if it exists and is still open, so a second close is avoided.
        if (obj_db_live != null && obj_db_live.isOpen()) {
            obj_db_live.close();
        }
        cadapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The action bar's up arrow just finishes this screen.
            case android.R.id.home: {
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
