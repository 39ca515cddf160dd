/*
 * Main screen showing a tinted list of postal features, an ad banner and a toolbar menu. Four
 * arrays share one position index. itemname and imgid feed CustomListAdapter, while contents and
 * url supply the text and link shown when a row is tapped. Tapping the Services row opens
 * ServicesActivity. Any other row opens MyFragmentDialog with title, url and content in its
 * arguments, and that dialog's button passes the url on to Webview. The banner is paused, resumed
 * and destroyed in step with the activity lifecycle.
 */
package com.zalbetro.indianpost;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    //ListView
    ListView list;

    //Fragment Manager
    private FragmentManager fragmentManager;

    /**
     * Fourteen descriptions, indexed like itemname from position 0 to 13; there is no entry for
     * Services, because that row never opens the dialog.
     */
    String[] contents = {
            "Track your postal consignment and mail items online with the help of consignment number as provided by the Indian Post. The tracking system is updated periodically to provide you with the most current information available about the location and status of your item. Services come under this facility are\n" +
                    "\uF0D8\tSpeed post (domestic EMS), \n" +
                    "\uF0D8\tInternational EMS, \n" +
                    "\uF0D8\tElectronic money order,\n" +
                    "\uF0D8\tRegistered mail,\n" +
                    "\uF0D8\tExpress parcel, \n" +
                    "\uF0D8\tElectronic value payable parcel etc.\n",
            "Find the list of National Speed Post offices in different parts of the country. Details of the offices such as\n" +
                    "\uF0D8\tLocation, \n" +
                    "\uF0D8\tAddress, \n" +
                    "\uF0D8\tPin code, \n" +
                    "\uF0D8\tPhone number,\n" +
                    "\uF0D8\tFax,\n" +
                    "\uF0D8\tEmail, \n" +
                    "\uF0D8\tOfficer in charge, etc.\n" +
                    "Users can also access state wise list of the centers.\n",
            "Calculate postage:\nCheck tariff of Speed Post through postage calculator provided by the India Post. Users can calculate charges for international services and domestic services. You can provide the details of article to be delivered to calculate the charges.\n\n",
            "Online search facility to get post offices details by providing pincode and post office name is given. Users can enter the pincode or state name to get the post office name along with the district corresponding to that pincode. \n" +
                    "Conversely users can enter a post office name to get its pincode. One can also search for post offices by district or state name to get list of all post offices situated in that particular state or district.\n",
            "Lodge or file your complaints online for postal services of Department of Posts. A complaint can be filed or lodged for cases of loss of parcels, non-delivery or wrong delivery of article, non-refund of charges, non-receipt of acknowledgement, etc. For lodging complaints, users have to fill up an online form with particulars such as:-\n" +
                    "\uF0D8\tTransaction type, \n" +
                    "\uF0D8\tComplaint type,\n" +
                    "\uF0D8\tDate of transaction, \n" +
                    "\uF0D8\tDetails of transaction\n" +
                    "\uF0D8\tDestination post offices,\n" +
                    "\uF0D8\tSender \n" +
                    "\uF0D8\tAddressee details etc. \n" +
                    "Search options for post offices across different states and districts are also provided in the form to assist users...\n",
            "Check status of complaints lodged on Portal for Public Grievances under Department of Administrative Reforms and Public Grievances. To view status of complaints, users have to enter their PG portal registration number and password. Forgot password option is also available.",
            "Get information about the Post Office Saving Schemes of India Post. Users can get details about the different schemes like \n" +
                    "\uF0D8\tPost Office Savings Account,\n" +
                    "\uF0D8\t 5-year Post Office Recurring Deposit Account,\n" +
                    "\uF0D8\t Post Office Time Deposit Account,\n" +
                    "\uF0D8\t Post Office Monthly Income scheme, \n" +
                    "\uF0D8\tSenior Citizens Savings Scheme, \n" +
                    "\uF0D8\tNational Savings Certificate, etc.\n" +
                    "Information on interest payable, rates, periodicity, investment limits, tax rebate, etc. is also available.\n",
            "Get access to various stamps issued by Department of Post, Ministry of Communication and Information Technology. Users can get information about   \n" +
                    "\uF0D8\tstamps,\n" +
                    "\uF0D8\tTheir name,\n" +
                    "\uF0D8\tDate of issuance \n" +
                    "\uF0D8\tAnd denomination.\n" +
                    "The stamps are available from 1947 onwards.\n",
            "User can check the list of the holidays here by clicking on the link. These holidays are as per the Circular issued by the Ministry of postal services\u2026 which says about working or non-working days of post services.",
            "Get access to downloadable forms of Department of Post, Ministry of Communication and Information Technology. Users can get forms for various services offered by India Post such as \n" +
                    "\uF0D8\tE Money Order, \n" +
                    "\uF0D8\tNew Pension Scheme (NPS), \n" +
                    "\uF0D8\tMO Videsh, \n" +
                    "\uF0D8\tCustoms,\n" +
                    "\uF0D8\tSavings bank, \n" +
                    "\uF0D8\tSavings certificates, etc.\n\n",
            "All the recruitments details regarding Indian post are mentioned in this section. User can check all kinds of recruitments information related to the post are here.",
            "Check tenders of various departments of postal services of India. Registration is mandatory to file the tenders online. Users can check details of tender documents, contractor\u2019s information, etc.\n" +
                    "Guidelines for contractors are also available. Department-wise tender list is also available.\n",
            "This section guides users to login as an employee for any e-post service, scheme etc. \n" +
                    "Forms and information on online and offline application procedures is also provided.\n",
            "The ePost Office of India Post offers variety of online Postal services to the users. One can avail services such as sending an Electronic Money Order (EMO), Instant Money Order (IMO), philately etc. Users can also track and trace Speed Post, EMO, WorldNet Express (WNX), international mail, paying premium and searching pin codes. Information related to Postal Life Insurance (PLI), banking, speed post, business post, logistics post and other related services is also provided."
    };

    //Array String for item name
    String[] itemname = {
            "Tracking Consignments",
            "Locate Your Post Office",
            "Calculate The Postage",
            "Find Your Pin Code",
            "Register Your Complaints",
            "Tracking Complaint Status",
            "Post Office Saving Scheme",
            "Search Buy Stamps Online",
            "Holiday List",
            "Download Form",
            "Recruitment",
            "Tenders",
            "Employee Corner",
            "Agent Login",
            "Services"
    };

    /**
     * One drawable per row in the same order as itemname; the adapter reads imgid[position] for
     * all 15 rows, so the lengths must match.
     */
    Integer[] imgid = {
            R.drawable.tracking_consignment,
            R.drawable.post_office_search,
            R.drawable.speed_post_calcluator,
            R.drawable.find_pincode,
            R.drawable.register_complaint,
            R.drawable.track_your_complaint,
            R.drawable.saving_schemes,
            R.drawable.search_by_stamp,
            R.drawable.holiday_list,
            R.drawable.download_form,
            R.drawable.recruitment,
            R.drawable.tendor,
            R.drawable.employee_corner,
            R.drawable.agent_login,
            R.drawable.service
    };

    /**
     * Fourteen links aligned with itemname up to Agent Login; the Services row at index 14 is
     * routed elsewhere, so it needs no link.
     */
    String[] url = {
            "https://www.indiapost.gov.in/VAS/Pages/trackconsignment.aspx",
            "https://www.indiapost.gov.in/VAS/Pages/LocatePostOffices.aspx",
            "https://www.indiapost.gov.in/VAS/Pages/calculatePostage.aspx",
            "https://www.indiapost.gov.in/vas/pages/FindPinCode.aspx",
            "http://ccc.cept.gov.in/complaintregistration.aspx",
            "https://www.indiapost.gov.in/VAS/Pages/TrackComplaintStatus.aspx",
            "https://www.indiapost.gov.in/Financial/Pages/Content/Post-Office-Saving-Schemes.aspx",
            "https://www.epostoffice.gov.in/PHILATELY_3D.html",
            "https://www.indiapost.gov.in/VAS/Pages/Holidays.aspx",
            "https://www.indiapost.gov.in/VAS/Pages/Form.aspx",
            "https://www.indiapost.gov.in/VAS/Pages/Content/Recruitments.aspx?Category=Recruitment",
            "http://tenders.gov.in/department.asp?id=832",
            "http://utilities.cept.gov.in/DOP/",
            "https://dopagent.indiapost.gov.in/corp/AuthenticationController?FORMSGROUP_ID__=AuthenticationFG&__START_TRAN_FLAG__=Y&__FG_BUTTONS__=LOAD&ACTION.LOAD=Y&AuthenticationFG.LOGIN_FLAG=3&BANK_ID=DOP&AGENT_FLAG=Y"
    };

    /**
     * Kept as a field so that onPause, onResume and onDestroy act on the same banner that onCreate
     * loaded.
     */
    private AdView mAdMobAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);

        //AdMob Coding
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_footer));
        // The banner is looked up and its request is sent after the SDK initialisation call above;
        // the request is built with no extra options.
        mAdMobAdView = (AdView) findViewById(R.id.adViewstatusm);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdMobAdView.loadAd(adRequest);

        // The title is cleared before the toolbar becomes the action bar and set afterwards, so
        // the app_name string is what ends up displayed.
        topToolBar.setTitle(null);
        setSupportActionBar(topToolBar);
        topToolBar.setTitle(getResources().getString(R.string.app_name));

        // The adapter indexes itemname and imgid by the same position, so adding a row means
        // adding to both arrays, and to contents and url unless it is routed like Services.
        CustomListAdapter adapter=new CustomListAdapter(this, itemname, imgid);

        list = (ListView) findViewById(R.id.list);

        /** Getting Fragment manager */
        fragmentManager = getSupportFragmentManager();

        // Taps reach the listener with the same position the adapter used to draw the row.
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {

                // This compares references. It matches because both sides are the same
                // compile-time literal, which Java interns, so renaming the item in itemname also
                // requires changing this literal.
                if (itemname[position] == "Services"){
                    Intent in = new Intent(view.getContext(),ServicesActivity.class);
                    startActivity(in);

                }
                else{
                    // Positions 0 to 13 reach this branch, and those are exactly the indices that
                    // contents and url hold.
                    MyFragmentDialog frag = new MyFragmentDialog();
                    Bundle args = new Bundle();
                    // The keys title, url and content must match the ones MyFragmentDialog reads
                    // back with getString.
                    args.putCharSequence("title",itemname[position]);
                    args.putCharSequence("url",url[position]);
                    System.out.println("urls="+url);
                    args.putCharSequence("content",contents[position]);
                    frag.setArguments(args);
                    // The dialog is shown through the support fragment manager under the tag test.
                    frag.show(getSupportFragmentManager(), "test");

                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated items are dispatched to onOptionsItemSelected below.
        getMenuInflater().inflate(R.menu.action_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Stays true only on the more_info branch; every other id, including share_app after its
        // chooser starts, returns the superclass result.
        boolean return_var = true;

        int id = item.getItemId();

        if (id == R.id.more_info) {
            startActivity(new Intent(this, MoreInfoActivity.class));

        }
        else {
            if(id == R.id.share_app) {
                // A plain-text ACTION_SEND carrying the store link from resources; the chooser
                // lets the user pick any app that accepts text.
                Intent send_it_via_intent = new Intent();
                send_it_via_intent.setAction(Intent.ACTION_SEND);
                send_it_via_intent.putExtra(Intent.EXTRA_TEXT, "HELLO THIS APP URL \n"+ getString(R.string.app_play_store_link));
                send_it_via_intent.setType("text/plain");
                startActivity(Intent.createChooser(send_it_via_intent, "Share URL"));

            }
            return_var = super.onOptionsItemSelected(item);
        }

        return return_var;
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed only after super.onResume,
        // so ad activity follows the screen's visibility.
        if (mAdMobAdView != null) {
            mAdMobAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdMobAdView != null) {
            mAdMobAdView.resume();
        }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
        // The banner is released after the activity's own teardown; onPause has already paused it
        // by this point.
        super.onDestroy();
        if (mAdMobAdView != null) {
            mAdMobAdView.destroy();
        }
    }

}
