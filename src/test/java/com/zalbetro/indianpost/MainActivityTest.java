/*
 * Robolectric tests of the home screen. Each test launches MainActivity through the launcher
 * intent, then drives its feature list, toolbar menu and dialogs. Clicks are checked through the
 * next activity the shadow records as started.
 */
package com.zalbetro.indianpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;

    /** Starts the app the way the launcher does. */
    @Before
    public void launch() {
        // Limiting the launcher intent to this app's package makes the resolve step find this
        // app's entry screen only.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Fails early if the manifest's launcher entry no longer points at MainActivity.
        assertEquals(MainActivity.class.getName(), info.activityInfo.name);
        // setup() runs create, start and resume, so the list and menu exist before any test reads
        // them.
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        list = activity.findViewById(R.id.list);
    }

    @Test
    public void homeScreenListsTheFeatures() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
        // There are 15 rows, from position 0 to 14: the first is tracking and the last is
        // Services.
        assertEquals(15, list.getAdapter().getCount());
        assertEquals("Tracking Consignments", list.getAdapter().getItem(0));
        assertEquals("Services", list.getAdapter().getItem(14));
    }

    @Test
    public void manifestDeclaresThePushPermission() throws Exception {
        // With no import of android.Manifest, this Manifest is the app's own generated class. The
        // check requires signature protection on the push-message permission.
        PermissionInfo permission = activity.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    }

    @Test
    public void rowColoursCycleEveryFiveRows() {
        // Passing null as the recycled view makes the adapter build a new row, so each colour is
        // read from a fresh background.
        View second = list.getAdapter().getView(1, null, list);
        // Positions 2 and 7 are five apart and share a colour, which is what makes the palette
        // repeat every five rows.
        assertEquals(rowColour(2), rowColour(7));
        assertEquals(activity.getColor(R.color.indigo), rowColour(7));
        assertEquals(activity.getColor(R.color.deep_purple), rowColour(5));
        assertEquals(activity.getColor(R.color.purple), colour(second));
    }

    private int rowColour(int position) {
        return colour(list.getAdapter().getView(position, null, list));
    }

    private int colour(View row) {
        // The row's parent view is expected to have a GradientDrawable background, and its default
        // colour is the row colour.
        return ((GradientDrawable) row.findViewById(R.id.parent).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void featureRowDialogOpensItsPage() {
        // Each row's title, its page URL and its dialog text come from the activity's parallel url
        // and contents arrays at that position.
        openFeature(0, "Tracking Consignments", activity.url[0], activity.contents[0]);
        openFeature(13, "Agent Login", activity.url[13], activity.contents[13]);
    }

    private void openFeature(int position, String title, String url, String content) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the posted main-thread work so the dialog fragment is actually shown before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog fragment is registered under the tag "test".
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("test")).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(content, ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());

        // The dialog's proceed button should start Webview with that row's URL as "ID" and its
        // name as "title", then dismiss itself.
        dialog.findViewById(R.id.btnpro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Webview.class.getName(), started.getComponent().getClassName());
        assertEquals(url, started.getStringExtra("ID"));
        assertEquals(title, started.getStringExtra("title"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void servicesRowOpensServices() {
        // The Services row starts its screen directly, with no dialog, so no looper idle is needed
        // before the check.
        list.performItemClick(list.getAdapter().getView(14, null, list), 14, 14);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServicesActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void moreInfoMenuItemOpensMoreInfo() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns true only when the menu item is handled.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.more_info, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoreInfoActivity.class.getName(), started.getComponent().getClassName());

        // Starts MoreInfoActivity from the recorded intent, so the screen is built exactly as the
        // menu launched it.
        MoreInfoActivity info = Robolectric.buildActivity(MoreInfoActivity.class, started).setup().get();
        assertEquals(info.getString(R.string.more_info), info.getSupportActionBar().getTitle());
        assertEquals(info.getString(R.string.more_info_text), ((TextView) info.findViewById(R.id.info)).getText().toString());
    }

    @Test
    public void shareMenuItemOffersTheStoreLink() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.share_app, 0);
        // Sharing goes through a chooser, and the real send intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share URL", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is a fixed prefix and a newline followed by the store link resource.
        assertEquals("HELLO THIS APP URL \n" + activity.getString(R.string.app_play_store_link),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
