/*
 * Lists the postal services reached from the main screen's Services row, with a back arrow in the
 * toolbar. Three parallel arrays share one index. servicename and serviceimg feed ServiceAdapter,
 * and url supplies the page. A tap goes straight to Webview with that link and the service name as
 * title, skipping the description dialog used on the main screen.
 */
package com.zalbetro.indianpost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class ServicesActivity extends AppCompatActivity {
    ListView list;

    /**
     * Ten names, in the same order as serviceimg and url; a tap reads all three at one position,
     * so they must keep equal lengths.
     */
    String[] servicename = {
            "Speed Post",
            "Express Parcel",
            "IMOS",
            "Media Post",
            "Greeting Post",
            "Logistic Post",
            "ePOST Office",
            "ePOST",
            "Business Post",
            "Shop@Post"
    };

    Integer[] serviceimg = {
            R.drawable.speed_pos,
            R.drawable.express_parcel,
            R.drawable.imos,
            R.drawable.media_post,
            R.drawable.greeting_post,
            R.drawable.logistic,
            R.drawable.e_post_office,
            R.drawable.e_post,
            R.drawable.business_post,
            R.drawable.shop_post
    };

    String[] url = {
            "https://www.indiapost.gov.in/mbe/pages/content/speed-post.aspx",
            "https://www.indiapost.gov.in/mbe/pages/content/express-parcel.aspx",
            "https://www.indiapost.gov.in/financial/pages/content/imo.aspx",
            "https://www.indiapost.gov.in/MBE/Pages/Content/Media-Post.aspx",
            "https://www.indiapost.gov.in/MBE/Pages/Content/Greeting-Post.aspx",
            "https://www.indiapost.gov.in/MBE/Pages/Content/Logistics-Post.aspx",
            "https://www.epostoffice.gov.in/",
            "http://indiapost.nic.in/",
            "https://www.indiapost.gov.in/mbe/pages/content/business-post.aspx",
            "https://www.indiapost.gov.in/VAS/Pages/Content/Shops-Post.aspx"

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        topToolBar.setTitle(null);
        setSupportActionBar(topToolBar);
        // Set on the action bar after attaching, since the toolbar's own title was cleared first.
        getSupportActionBar().setTitle("Services");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The up arrow enabled above only calls onBackPressed, which returns to the screen that
        // opened this one.
        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ServiceAdapter adapt = new ServiceAdapter(this,servicename,serviceimg);
        list = (ListView) findViewById(R.id.list1);
        list.setAdapter(adapt);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                Intent intent = new Intent(ServicesActivity.this,Webview.class);
                // The extra keys ID and title match those MyFragmentDialog uses, so Webview gets
                // links from both screens under the same names.
                intent.putExtra("ID",url[position]);
                intent.putExtra("title",servicename[position]);
                startActivity(intent);
            }
        });

    }
}
