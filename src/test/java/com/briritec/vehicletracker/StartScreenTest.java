/*
 * Tests StartScreen under Robolectric. Before each test a fresh screen is opened, and its loading
 * dialog has closed. The tests then drive the search inputs, the share action, the back-press rate
 * dialog and the store fallback. Outcomes are read from recorded intents, dialog titles and widget
 * state.
 */
package com.briritec.vehicletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    private StartScreen screen;

    @Before
    public void openStartScreen() throws Exception {
        // Runs before every test, so each test starts from a loaded list.
        screen = Screens.startScreen();
    }

    @Test
    public void autocompleteOffersEveryBundledVehicleNumber() throws Exception {
        screen = Screens.startScreen(); // opened again, as after a rotation
        ListAdapter adapter = screen.vehicleInput.getAdapter();
        List<Object> offered = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            offered.add(adapter.getItem(i));
        }
        // Exact order and count, so a list loaded twice, with duplicates, fails here.
        assertEquals(Arrays.asList("MH12", "MH01", "DL01", "KA01", "TN01", "GJ01", "UP32", "WB01"), offered);
    }

    @Test
    public void listedSeriesAnimatesTheCarAndOpensTheResult() throws Exception {
        // MH12 is listed and 1234 has four digits, so this search succeeds.
        Screens.search(screen, "MH12", "1234");
        // The click itself sets the animation, before the result screen is started.
        assertNotNull(screen.carImage.getAnimation());
        Screens.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent result = shadowOf(screen).peekNextStartedActivity();
        assertEquals(ResultResourceScreen.class.getName(), result.getComponent().getClassName());
        // The region extra is the place the series MH12 belongs to.
        assertEquals("Pune, Maharashtra", result.getStringExtra("region"));
        // Series and number joined with two spaces.
        assertEquals("MH12  1234", StartScreen.vehicleNumber);
    }

    @Test
    public void unlistedOrBadInputShowsItsDialog() throws Exception {
        // An unlisted series gets its own dialog title.
        Screens.search(screen, "ZZ99", "1234");
        assertEquals("Vehicle Number not found", latestDialogTitle());
        // Three digits, and next an empty number, both count as a wrong number.
        Screens.search(screen, "MH12", "123");
        assertEquals("Wrong Vehicle number", latestDialogTitle());
        Screens.search(screen, "MH12", "");
        assertEquals("Wrong Vehicle number", latestDialogTitle());

        // Repeated after the error dialogs, to check the lookup still answers the same.
        Screens.search(screen, "ZZ99", "1234");
        assertEquals("Vehicle Number not found", latestDialogTitle());
        // Null means none of the four searches started anything.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void shareActionSendsTheStoreLink() throws Exception {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The share item may appear only after setup, so wait for it.
        Screens.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_share) != null);
        ShareActionProvider provider = (ShareActionProvider) MenuItemCompat
                .getActionProvider(toolbar.getMenu().findItem(R.id.menu_share));
        assertNotNull(provider);
        // The provider hands its intent to the support library's chooser model, which is not public.
        Method get = Class.forName("android.support.v7.widget.ActivityChooserModel")
                .getMethod("get", Context.class, String.class);
        // The support library's model and its get method are not public, so both are reached by
        // reflection.
        get.setAccessible(true);
        // Null receiver because get is static; the default history file is the one the provider
        // uses unless changed.
        Object model = get.invoke(null, screen, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME);
        Method getIntent = model.getClass().getMethod("getIntent");
        getIntent.setAccessible(true);
        Intent share = (Intent) getIntent.invoke(model);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is checked, so any text may precede the store link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.briritec.vehicletracker"));
    }

    @Test
    public void backShowsTheRateDialog() throws Exception {
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.grid);
        // Three entries; position 1 opens the current-location app's listing.
        assertEquals(3, grid.getAdapter().getCount());
        // No view and id 0; only the position matters to the click handler.
        grid.performItemClick(null, 1, 0);
        assertEquals("market://details?id=com.acmeapps.currentlocation",
                shadowOf(screen).getNextStartedActivity().getDataString());

        // Rate opens the app's own listing and must also dismiss the dialog.
        dialog.findViewById(R.id.rateme).performClick();
        assertEquals("market://details?id=com.briritec.vehicletracker",
                shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        screen.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // Cancel only dismisses, leaving the screen open.
        second.findViewById(R.id.cancelBtn).performClick();
        assertFalse(second.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        // Exit finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void storeListingFallsBackToTheWebWithoutAMarketApp() {
        String web = "https://play.google.com/store/apps/details?id=com.acmeapps.currentlocation";
        // A browser that resolves only the https listing.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(screen.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // startActivity now throws ActivityNotFoundException for intents nothing resolves, so the
        // market URI fails and the web fallback is used.
        shadowOf(screen.getApplication()).checkActivities(true);

        screen.openStoreListing("com.acmeapps.currentlocation");
        // The web URL was recorded, since the market attempt threw.
        assertEquals(web, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    private static String latestDialogTitle() {
        // The error dialogs are AlertDialogs, so the latest one carries the title.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }
}
