/*
 * Handles the rate dialog's exit button. It dismisses the dialog first and then finishes
 * StartScreen, so leaving the app goes through this click.
 */
package com.briritec.vehicletracker;

import android.app.Dialog;
import android.view.View;

class ExitDialogClickListener implements View.OnClickListener
{
    final StartScreen screen;
    private final Dialog dialog;

    ExitDialogClickListener(StartScreen activity, Dialog dialog)
    {
        screen=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        screen.finish();
    }
}
