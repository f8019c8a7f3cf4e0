/*
 * Drives SplashActivity under Robolectric down both branches of its network check. With a network,
 * the splash image turns visible and StartScreen is started. Without one, the alert offers Retry
 * and Exit. The test swaps the shadowed active network to steer each branch.
 */
package com.briritec.vehicletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashAnimatesAndOpensStartScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Invisible right after setup, because the zoom has not run yet.
        assertEquals(View.INVISIBLE, splash.splashImage.getVisibility());

        Screens.waitFor(() -> splash.splashImage.getVisibility() == View.VISIBLE);
        Screens.waitFor(splash::isFinishing);
        assertNotNull(Screens.next(splash, StartScreen.class));
    }

    @Test
    public void withoutNetworkTheDialogOffersRetryAndExit() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the same network can be restored before Retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Null means no active network, so retryLoading takes the dialog branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());

        // Restored before the click, so the retried check finds a network.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(splash::isFinishing);
        assertNotNull(Screens.next(splash, StartScreen.class));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        // A new splash brings a new dialog, since the first one was answered.
        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.waitFor(second::isFinishing);
        // Exit must finish without starting anything, so no intent is recorded.
        assertEquals(null, shadowOf(second).getNextStartedActivity());
    }
}
