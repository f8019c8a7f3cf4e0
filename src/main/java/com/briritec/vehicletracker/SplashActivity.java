/*
 * The network check in retryLoading decides whether the title animation starts or a blocking
 * dialog appears. splashAnimation is only loaded and given its listener in onCreate; nothing in
 * this class starts it. retryLoading is public so the dialog's Retry listener can run the check
 * again.
 */
package com.briritec.vehicletracker;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

/**
 * The launcher: animates the title, then splashImage, and opens StartScreen. Without a network it
 * asks to retry or exit instead.
 */
public class SplashActivity extends AppCompatActivity
{
	ImageView splashImage;
	Animation splashAnimation;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		splashImage = (ImageView) findViewById(R.id.splashImage);
		splashAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
		// Attached before retryLoading, so the listener is in place whichever branch runs.
		splashAnimation.setAnimationListener(new SplashEndAnimationListener(this));
		retryLoading();
	}

	/**
	 * Ads, addresses and the map need the network, so loading goes on only with an active
	 * connection.
	 */
	public void retryLoading()
	{
		// Null when no network is active.
		NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network != null && network.isConnected())
		{
			Animation titleAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
			titleAnimation.setAnimationListener(new SplashAnimationListener(this));
			findViewById(R.id.splashTitle).startAnimation(titleAnimation);
		}
		else
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("No Internet Connection");
			builder.setMessage("Please connect to the internet to track vehicles");
			// Not cancelable, so back cannot dismiss it and leave a blank splash; the user must
			// pick Retry or Exit.
			builder.setCancelable(false);
			// LaunchTest shows that Retry, once a network is back, leads on to StartScreen.
			builder.setPositiveButton("Retry", new RetryClickListener(this));
			builder.setNegativeButton("Exit", new ExitClickListener(this));
			builder.create().show();
		}
	}
}
