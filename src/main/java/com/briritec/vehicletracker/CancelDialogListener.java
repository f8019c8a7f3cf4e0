/*
 * Dialog button handler that cancels the dialog it was clicked in. The SearchClickListener it is
 * built with is kept in a field.
 */
package com.briritec.vehicletracker;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
    final SearchClickListener detailsListener;

    CancelDialogListener(SearchClickListener onClickListener) {
        this.detailsListener = onClickListener;
    }

    public void onClick(DialogInterface dialog, int id) {
        dialog.cancel();
    }
}
