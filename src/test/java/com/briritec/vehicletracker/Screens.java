/*
 * Helpers shared by the Robolectric tests. The app does work on its own threads and posts back to
 * the main looper, which Robolectric advances only when told. So waitFor alternates 20 ms of
 * looper time with a real 5 ms sleep until the condition holds or 15 s of wall time pass.
 */
package com.briritec.vehicletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: runs the main loop, with the app's own threads, the way the device would. */
final class Screens {
    private Screens() {
    }

    /** Lets the main loop, its clock and the app's worker threads run until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock deadline, not looper time, so slow worker threads get real time too.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 15 s");
            }
            // Runs tasks due within the next 20 ms of looper time, so delays the app posts pass
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // A real sleep, giving the app's worker threads time to run.
            Thread.sleep(5);
        }
    }

    /** Opens StartScreen and waits until its list is loaded. */
    static StartScreen startScreen() throws InterruptedException {
        StartScreen screen = Robolectric.buildActivity(StartScreen.class).setup().get();
        waitFor(() -> !screen.loadingDialog.isShowing());
        return screen;
    }

    /** Types the series and the number and taps the search button. */
    static void search(StartScreen screen, String series, String number) throws InterruptedException {
        screen.vehicleInput.setText(series);
        screen.numberInput.setText(number);
        screen.detailsButton.performClick();
        waitFor(() -> true);
    }

    /** Starts the activity that the given one has asked for, as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Removes the recorded intent; with none recorded, the next line throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built with the same intent, so its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
