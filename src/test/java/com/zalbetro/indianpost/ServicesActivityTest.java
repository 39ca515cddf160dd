/*
 * Robolectric tests of ServicesActivity. Each test starts it with no extras and checks the toolbar
 * title, the ten service rows and their colours, and the Webview intent a tap starts. It also
 * checks that the up arrow finishes the screen and that ServiceList inflates its layout.
 */
package com.zalbetro.indianpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServicesActivityTest {
    private ServicesActivity activity;
    private ListView list;

    @Before
    public void open() {
        // Started without an intent, so the screen must not depend on any extras.
        activity = Robolectric.buildActivity(ServicesActivity.class).setup().get();
        list = activity.findViewById(R.id.list1);
    }

    @Test
    public void tappingAServiceOpensItsPage() {
        assertEquals("Services", activity.getSupportActionBar().getTitle());
        // Ten services, so the checks at 0 and 9 cover the first and last rows.
        assertEquals(10, list.getAdapter().getCount());
        tap(0, "Speed Post", "https://www.indiapost.gov.in/mbe/pages/content/speed-post.aspx");
        tap(9, "Shop@Post", "https://www.indiapost.gov.in/VAS/Pages/Content/Shops-Post.aspx");
    }

    private void tap(int position, String name, String url) {
        // Tapping a service starts Webview at once with its page URL and name. No dialog and no
        // looper idle are involved.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Webview.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("ID"));
        assertEquals(name, started.getStringExtra("title"));
    }

    @Test
    public void rowColoursAlternate() {
        View first = list.getAdapter().getView(0, null, list);
        // Row 3 is light blue and row 0 is pink, while rows 2 and 4 match, so the colour follows
        // the row's parity.
        assertEquals(activity.getColor(R.color.light_blue), rowColour(3));
        assertEquals(activity.getColor(R.color.pink), colour(first));
        assertEquals(rowColour(2), rowColour(4));
    }

    private int rowColour(int position) {
        return colour(list.getAdapter().getView(position, null, list));
    }

    private int colour(View row) {
        return ((GradientDrawable) row.findViewById(R.id.parent).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void upArrowGoesBack() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation arrow is an ImageButton child, so clicking every such child is
        // how the test reaches it.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The arrow calls the back handling, which leaves the activity finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceListShowsItsLayout() {
        // ServiceList is a separate activity, and this checks only that its layout with the
        // servicename view is inflated.
        ServiceList screen = Robolectric.buildActivity(ServiceList.class).setup().get();
        assertNotNull(screen.findViewById(R.id.servicename));
    }
}
