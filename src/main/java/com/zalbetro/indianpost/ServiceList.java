/*
 * Displays the activity_service_list layout as a whole screen, with no further setup;
 * ServiceAdapter inflates that same layout for each row.
 */
package com.zalbetro.indianpost;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ServiceList extends AppCompatActivity {

    String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_list);
    }
}
