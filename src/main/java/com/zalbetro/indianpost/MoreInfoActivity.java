/*
 * Sets up a plain screen with a toolbar carrying the more-info title and an up arrow that acts
 * like the back button.
 */
package com.zalbetro.indianpost;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Shows what the app is, under a toolbar whose up arrow goes back.
 */
public class MoreInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        // Clears the toolbar's own title before it becomes the action bar, so only the title set
        // through the action bar shows.
        topToolBar.setTitle(null);
        setSupportActionBar(topToolBar);
        getSupportActionBar().setTitle(R.string.more_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow runs the normal back handling, which finishes this screen.
        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
