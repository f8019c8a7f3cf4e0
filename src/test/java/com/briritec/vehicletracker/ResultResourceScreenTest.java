/*
 * Follows a search from StartScreen into ResultResourceScreen and on to Map. The result must stay
 * hidden behind the loading dialog at first and appear no sooner than five seconds after opening.
 * The map button must forward number, state and place as extras.
 */
package com.briritec.vehicletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultResourceScreenTest {

    @Test
    public void resultShowsAfterTheAdAndOpensTheMap() throws Exception {
        StartScreen start = Screens.startScreen();
        Screens.search(start, "MH12", "1234");
        // The result intent is recorded only after the search finishes; peek leaves it in place
        // for Screens.next.
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        ResultResourceScreen result = Screens.next(start, ResultResourceScreen.class);
        // Taken after setup, so the measured wait can only fall short of the real delay, never
        // exceed it.
        long opened = System.currentTimeMillis();
        assertTrue(result.loadingDialog.isShowing());
        assertEquals(View.INVISIBLE, result.resultLayout.getVisibility());

        // The banner turning visible marks the results being shown.
        Screens.waitFor(() -> result.adView.getVisibility() == View.VISIBLE);
        assertTrue(System.currentTimeMillis() - opened >= 5000);
        assertTrue(!result.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, result.resultLayout.getVisibility());
        for (View label : new View[] {result.regLabel, result.ownerLabel, result.locationLabel}) {
            assertEquals(View.VISIBLE, label.getVisibility());
        }
        assertTrue(result.regLabel.getText().toString().contains("MH12  1234"));
        // The series label ends with the typed series.
        assertTrue(result.ownerLabel.getText().toString().endsWith("MH12"));
        assertTrue(result.locationLabel.getText().toString().contains("Pune, Maharashtra"));

        result.findViewById(R.id.viewMap).performClick();
        Intent map = shadowOf(result).getNextStartedActivity();
        assertEquals(Map.class.getName(), map.getComponent().getClassName());
        assertEquals("MH12  1234", map.getStringExtra("vehicleno"));
        // For MH12 both state and place are "Pune, Maharashtra".
        assertEquals("Pune, Maharashtra", map.getStringExtra("vehiclestate"));
        assertEquals("Pune, Maharashtra", map.getStringExtra("vehicleregplace"));
    }
}
