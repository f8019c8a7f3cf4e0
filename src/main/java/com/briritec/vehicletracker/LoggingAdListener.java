/*
 * Ad listener for Map. It adds a debug log when an ad loads and a verbose log when one closes, and
 * passes every event on to BannerAdListener's empty handlers.
 */
package com.briritec.vehicletracker;

import android.content.Context;
import android.util.Log;

class LoggingAdListener extends BannerAdListener
{
    final Map map;

    LoggingAdListener(Map activity, Context context)
    {
    	super(context);
        map=activity;
    }

    @Override
    public void onAdLoaded()
    {
        super.onAdLoaded();
        Log.d(this.getClass().getName(),"add loaded!!!!");
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        super.onAdFailedToLoad(i);
    }
    @Override
    public void onAdClosed()
    {
        Log.v("ravihhhh","add closed!!!!");
        super.onAdClosed();
    }
}
