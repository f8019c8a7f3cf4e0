/*
 * Fills the three labels before anything is shown, from the intent's region and the static
 * vehicleNumber and searchedVehicleNo that StartScreen set. The banner is added hidden to the
 * result layout, and a loading dialog covers the screen while the interstitial loads. The dialog,
 * banner, layout and animation are fields because the ad callback, the delay runnable and the
 * animation listener get this activity and act on them later.
 */
package com.briritec.vehicletracker;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the searched number, its series and the place it is registered at, once the interstitial
 * has loaded and five more seconds have passed.
 */
public class ResultResourceScreen extends AppCompatActivity
{
	String regPlace;
	TextView regLabel, ownerLabel, locationLabel;
	AdView adView;
	ProgressDialog loadingDialog;
	LinearLayout resultLayout;
	Animation resultAnimation;
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		// Without the extra this is null, and the label reads "Registered at : null".
		regPlace = getIntent().getStringExtra("region");

		resultLayout = (LinearLayout) findViewById(R.id.resultLayout);
		regLabel = (TextView) findViewById(R.id.regLabel);
		ownerLabel = (TextView) findViewById(R.id.ownerLabel);
		locationLabel = (TextView) findViewById(R.id.locationLabel);
		// StartScreen must have set these statics before this activity starts; for the search MH12
		// / 1234 they are "MH12  1234" and "MH12".
		regLabel.setText("Vehicle Number : " + StartScreen.vehicleNumber);
		ownerLabel.setText("Series : " + StartScreen.searchedVehicleNo);
		locationLabel.setText("Registered at : " + regPlace);
		findViewById(R.id.viewMap).setOnClickListener(new ViewMapClickListener(this));

		resultAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		resultAnimation.setAnimationListener(new ResultAnimationListener(this));

		// One request serves both the banner and the interstitial.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.SMART_BANNER);
		// Added last, so it sits below the labels, and kept invisible until the results are shown.
		adView.setVisibility(View.INVISIBLE);
		resultLayout.addView(adView);
		adView.loadAd(adRequest);

		loadingDialog = new ProgressDialog(this);
		loadingDialog.setTitle("Please Wait!");
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getResources().getString(R.string.ad_unit_idi));
		interstitial.setAdListener(new InterstitialAdCallback(this, getApplicationContext()));
		// The load is asynchronous; the callback given above hears of it later on the main thread.
		interstitial.loadAd(adRequest);
	}

	/**
	 * Called once the interstitial has loaded; ResultDelayRunnable sleeps, so it runs on its own
	 * thread.
	 */
	public void showResults()
	{
		interstitial.show();
		new Thread(new ResultDelayRunnable(this)).start();
	}

	@Override
	protected void onDestroy()
	{
		// Releases the banner before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
