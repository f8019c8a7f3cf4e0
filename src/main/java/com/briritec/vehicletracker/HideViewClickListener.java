package com.briritec.vehicletracker;

import android.view.View;

/**
 * Hides Map's popup view with INVISIBLE, which keeps its layout space. MarkerInfoAdapter shows the
 * view again when no route address exists.
 */
class HideViewClickListener implements android.view.View.OnClickListener
{
    final Map map;
    HideViewClickListener(Map activity){
        map=activity;
    }
    public void onClick(View v)
    {
        map.popupView.setVisibility(View.INVISIBLE);
    }
}
