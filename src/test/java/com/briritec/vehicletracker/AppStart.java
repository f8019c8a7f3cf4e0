/*
 * Builds the activity named by the manifest's launch intent, lets it finish, then builds whatever
 * activity it started, with that intent, and waits until no dialog is showing. The printout thus
 * shows the settled screen. print walks the view tree depth-first and writes one line per visible
 * TextView.
 */
package com.briritec.vehicletracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, no test (the default test run leaves it out): runs the manifest's launcher
 * activity in Robolectric, lets it reach the screen it opens and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity launcher = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // The launcher finishes only after its animations run, which waitFor drives on the main
        // looper.
        Screens.waitFor(launcher::isFinishing);
        // getNextStartedActivity hands over the recorded intent and removes it.
        Activity screen = launch(shadowOf(launcher).getNextStartedActivity());
        // getLatestDialog is null when no dialog was ever shown.
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void print(View view) {
        // A hidden or gone group skips its whole subtree, including children that are themselves
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String line = "  " + view.getClass().getSimpleName() + ": \"" + text.getText() + "\"";
            // The hint is added only when set; an empty field with hint "Number" prints EditText:
            // "" hint "Number".
            System.out.println(text.getHint() == null ? line : line + " hint \"" + text.getHint() + "\"");
        }
        // Not an else: a view is checked for both kinds on its own.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
