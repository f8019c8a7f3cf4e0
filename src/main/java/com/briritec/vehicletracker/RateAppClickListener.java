/*
 * Handles the rate button. It opens this app's own store listing through
 * StartScreen.openStoreListing, then dismisses the rate dialog.
 */
package com.briritec.vehicletracker;

import android.app.Dialog;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {

    private final Dialog dialog;
    final StartScreen screen;

    RateAppClickListener(StartScreen activity, Dialog dialog)
    {
        screen=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v){
        screen.openStoreListing(screen.getPackageName());
        dialog.dismiss();
    }
}
