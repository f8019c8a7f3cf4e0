/*
 * Waits five seconds off the UI thread, then posts DismissMapAdRunnable to Map to close its
 * loading dialog.
 */
package com.briritec.vehicletracker;

class DelayedDismissRunnable  implements Runnable
{
    final Map map;

    DelayedDismissRunnable(Map activity)
    {
        map=activity;
    }

    public void run()
    {
        try
        {
            Thread.sleep(5000);
        }
        catch(Exception e){}

        map.runOnUiThread(new DismissMapAdRunnable(this));
    }
}
