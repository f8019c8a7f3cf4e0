/*
 * Button handler that only dismisses the dialog it was given and leaves the activity running. The
 * click does not use the stored screen.
 */
package com.briritec.vehicletracker;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final StartScreen screen;
    private final Dialog dialog;

    DismissDialogClickListener(StartScreen screen,Dialog dialog)
    {
        this.screen=screen;
        this.dialog=dialog;
    }

    public void onClick(View v){dialog.dismiss();
    }
}
