/*
 * Builds its only view in code: a ListView over the categories string array, where a tap starts
 * CategoryScreen with the tapped entry as both its "category" and "page_title" extras. The options
 * menu inflated from R.menu.home starts AboutUs or FeedbackNew.
 */
package com.kf.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.anz.ky.R;

/**
 * Launcher: lists the categories and opens the chosen one in CategoryScreen.
 */
public class HomeScreen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Final so the click listener can read it. ArrayAdapter shows the array in order, so a
        // list position is also an index into this array: position 1 gives the second category.
        final String[] categories = getResources().getStringArray(R.array.categories);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, categories));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HomeScreen.this, CategoryScreen.class);
                // CategoryScreen picks its rows by "category" and shows "page_title" in its action
                // bar, as CategoryScreenTest shows; here both carry the same name.
                intent.putExtra("category", categories[position]);
                intent.putExtra("page_title", categories[position]);
                startActivity(intent);
            }
        });
        // No layout file is used, so the list itself is the whole content view.
        setContentView(list);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_about:
                startActivity(new Intent(this, AboutUs.class));
                return true;
            case R.id.menu_suggest:
                startActivity(new Intent(this, FeedbackNew.class));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
