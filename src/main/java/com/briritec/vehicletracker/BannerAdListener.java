/*
 * Receives banner ad callbacks and ignores them. Each handler is empty, and onAdFailedToLoad
 * returns for every error code through a switch with only a default branch. LoggingAdListener
 * extends it to add logging.
 */
package com.briritec.vehicletracker;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class BannerAdListener extends AdListener
{
    
    
    private Context context;
    
    public  BannerAdListener(Context context)
    {
        this.context=context;
    }
    @Override
    public void onAdLoaded()
    {
    }

    @Override
    public void onAdOpened()
    {
    }

    @Override
    public void onAdFailedToLoad(int i)
    {
        switch (i) {
            default:
                return;
        }
    }

    @Override
    public void onAdClosed()
    {
    }

    @Override
    public void onAdLeftApplication()
    {
    }
    
}
