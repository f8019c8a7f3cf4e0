/*
 * Runs on the UI thread after DelayedDismissRunnable's wait and dismisses Map's loading dialog
 * through that task's map reference.
 */
package com.briritec.vehicletracker;

class DismissMapAdRunnable implements Runnable
{
    final DelayedDismissRunnable delayedTask;

    DismissMapAdRunnable(DelayedDismissRunnable delayedDismissRunnable)
    {
        delayedTask=delayedDismissRunnable;
    }

    public void run()
    {
        delayedTask.map.loadingDialog.dismiss();
    }
}
