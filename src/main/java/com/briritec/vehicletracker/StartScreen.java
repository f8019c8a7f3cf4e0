/*
 * The entry activity, where the user picks a vehicle number. onCreate sets up the toolbar, adds
 * and loads a banner ad, shows a progress dialog and starts VehicleLoadTask. That task fills the
 * static vehicleNumbers list, sets the auto-complete adapter and cancels the dialog. The search
 * button is handled by SearchClickListener, and ViewMapClickListener reads the static
 * vehicleNumber and vehicleState to open Map. Pressing back opens a rate dialog instead of
 * leaving, and only its exit button finishes the activity.
 */
package com.briritec.vehicletracker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.ShareActionProvider;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class StartScreen extends AppCompatActivity 
{
	/**
	 * These are static so other classes can read them directly; ViewMapClickListener passes
	 * vehicleNumber and vehicleState to Map as extras.
	 */
	public static String vehicleNumber, vehicleState, searchedVehicleNo;
	EditText numberInput;
	Button detailsButton;
	ImageView carImage;
	Animation leftOutAnimation;
	AutoCompleteTextView vehicleInput;
	ProgressDialog loadingDialog;
	ArrayAdapter vehicleAdapter;
	/**
	 * Static and shared. VehicleLoadTask clears and refills vehicleNumbers on a worker thread, and
	 * AdapterUpdateRunnable wraps it in the suggestion adapter on the UI thread.
	 */
	public  static ArrayList vehicleNumbers = new ArrayList(), 
			 recentSearches = new ArrayList();
        public static int tapCount = 0;
      AdRequest adRequest;
    AdView bannerAd;
	/**
	 * gridTitles, gridIcons and gridPackages are parallel arrays. Index i gives a cell's title,
	 * its icon and the package opened when it is tapped, so all three must keep the same length
	 * and order.
	 */
	String gridTitles[] = {"Mobile Number Tracker", "Live Mobile \nAddress Tracker ", "Railway Booking & \nEnquiry"};
    int[] gridIcons = {R.drawable.mob_tracker,R.drawable.liveaddress,R.drawable.vol_booster};
    AlertDialog.Builder dialogBuilder;
    String[] gridPackages={"com.acmeapps.currentmobiletrackerlocation","com.acmeapps.currentlocation","com.acmeapps.railwayticketenquiry"};
            private InterstitialAd interstitial = null;
    int pressCount = 0;
        
        
    private ShareActionProvider shareActionProvider;
    private Toolbar toolbar;

    /**
     * The shared text ends with the store web address built from this app's package name, and the
     * subject is the app name.
     */
    private Intent createShareIntent() {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,
                getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT,
                "Track any Vechile address : "+"https://play.google.com/store/apps/details?id="
                        + getApplicationContext().getPackageName());
        return intent;
    }
        
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
            getMenuInflater().inflate(R.menu.my, menu);
            MenuItem shareItem = menu.findItem(R.id.menu_share);
        // The share provider is taken from the menu_share item of R.menu.my and gets its intent
        // when the menu is created.
        shareActionProvider = (ShareActionProvider) MenuItemCompat
                .getActionProvider(shareItem);
        shareActionProvider.setShareIntent(createShareIntent());
        return true;
	}
        
        
        
        
        /**
         * Builds a new dialog on every call, holding a grid of other apps and exit, cancel and
         * rate buttons. Exit closes the dialog and finishes the activity, cancel only closes it,
         * and rate opens this app's listing.
         */
        public void showRateDialog(){
      final Dialog dialog = new Dialog(StartScreen.this);
     // requestWindowFeature must come before setContentView, and the left-icon drawable can be set
     // only after that feature was requested.
     dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
     dialog.setContentView(R.layout.pop_up);
     dialog.setFeatureDrawableResource(Window.FEATURE_LEFT_ICON,R.drawable.ic_launcher);
     dialog.setTitle("Please Rate us");

        GridView gridView = (GridView) dialog.findViewById(R.id.grid);
        ImageTextGridAdapter adapter = new ImageTextGridAdapter(StartScreen.this, gridTitles, gridIcons);
        gridView.setOnItemClickListener(new PackageItemClickListener(this));
         gridView.setAdapter(adapter);

    Button dialogButton = (Button) dialog.findViewById(R.id.exitBtn);
// if button is clicked, close the dialog and finish the activity
    dialogButton.setOnClickListener(new ExitDialogClickListener(this, dialog));
    Button cancelButton=(Button)dialog.findViewById(R.id.cancelBtn);
     cancelButton.setOnClickListener(new DismissDialogClickListener(this, dialog));
     Button rateButton=(Button)dialog.findViewById(R.id.rateme);
     rateButton.setOnClickListener(new RateAppClickListener(this, dialog));
    dialog.show();
      }
        /**
         * Tries the store app's market URI first. If starting it throws, for example because no
         * app handles that scheme, the same listing is opened as a web address.
         */
        public void openStoreListing(String packageName){
            try{
                String url="market://details?id="+packageName;
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
            catch (Exception ex){
                String url="https://play.google.com/store/apps/details?id="+packageName;
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        }
    
        
        
        
        @Override
        public void onBackPressed(){
            // super is not called, so back never closes the activity directly. Leaving goes
            // through the dialog's exit button.
            showRateDialog();
        }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_screen);

        leftOutAnimation = AnimationUtils.loadAnimation(this, R.anim.leftout);
        
         toolbar=(Toolbar)findViewById(R.id.toolbar);
        
        // The toolbar is optional in the layout, and when it is absent no action bar setup is
        // done.
        if(toolbar!=null)
        {
          toolbar.setTitle(getResources().getString(R.string.app_name));  //initializing toolbar
          toolbar.setTitleTextColor(Color.WHITE);
          setSupportActionBar(toolbar);//Setting toolbar as the ActionBar with setSupportActionBar() call
          // The launcher icon replaces the up arrow. onOptionsItemSelected only delegates to
          // super, so tapping it gets the default handling.
          Drawable icon = getResources().getDrawable(R.drawable.ic_launcher);
          getSupportActionBar().setHomeAsUpIndicator(icon);
          getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        bannerAd = new AdView(this);
            bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
            bannerAd.setAdSize(AdSize.SMART_BANNER);
            bannerAd.setAdListener(new BannerAdListener(this));
      
           LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
            RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layout.addView(bannerAd, headerParams);
                
                 // The emulator is registered as a test device, so ads shown on it are test ads.
                 adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();

            // Start loading the banner ad. 
        
            bannerAd.loadAd(adRequest);
        
        
        carImage = (ImageView)findViewById(R.id.mycar);
            // The listener is attached to the loaded animation object, so any view that later runs
            // leftOutAnimation fires it.
            leftOutAnimation.setAnimationListener(new StartToResultAnimationListener(this));
		numberInput = (EditText) findViewById(R.id.secondedit);

		// The dialog is shown before the load starts. DismissProgressRunnable cancels it when
		// VehicleLoadTask finishes.
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setTitle("Please Wait!");
		loadingDialog.setMessage("Loading...");
		loadingDialog.show();

		vehicleInput = (AutoCompleteTextView) findViewById(R.id.firstedit);
		detailsButton = (Button) findViewById(R.id.getdetails);
		detailsButton.setOnClickListener(new SearchClickListener(this));

		// The task ignores the argument to execute. Loading runs on a worker thread and posts its
		// UI changes back through runOnUiThread.
		VehicleLoadTask vehicleLoadTask = new VehicleLoadTask(this);
		vehicleLoadTask.execute("");
	}

	@Override
    protected void onResume()
    {
            super.onResume();
            
            
    // Each time the screen resumes, the car image is reset to its starting picture and any
    // animation left on it is cleared.
    carImage = (ImageView)findViewById(R.id.mycar);
		carImage.setImageResource(R.drawable.car);
    carImage.setAnimation(null);
    }

	@Override
	protected void onDestroy()
	{
		// The ad view is destroyed before super so its resources are released along with the
		// activity.
		bannerAd.destroy();
		super.onDestroy();
	}
	
}
