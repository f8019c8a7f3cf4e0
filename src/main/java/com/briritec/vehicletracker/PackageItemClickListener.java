/*
 * Opens the store listing for the app at the tapped grid position. The position indexes
 * StartScreen.gridPackages, which follows the same order as the grid titles.
 */
package com.briritec.vehicletracker;

import android.view.View;
import android.widget.AdapterView;

class PackageItemClickListener implements AdapterView.OnItemClickListener {
     final StartScreen screen;

    PackageItemClickListener(StartScreen activity)
    {
        screen=activity;
    }
    public void onItemClick(AdapterView parent,View view,int position,long id)
    {
        screen.openStoreListing(screen.gridPackages[position]);
    }
}
