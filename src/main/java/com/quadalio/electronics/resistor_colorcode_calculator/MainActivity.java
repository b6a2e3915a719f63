/*
 * Builds the home screen: it starts the mobile ads SDK, configures the rating prompter and records
 * a launch, loads a banner and an interstitial ad, and shows eight tool entries in a two-column
 * grid. The interstitial is kept in a static field that the load callback fills and the shown
 * callback clears, so its state outlives this activity instance. The rating prompter is
 * configured, records a launch and is asked to show twice in the same onCreate, and the second
 * pass ends the method.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.AdEventListener;
import app.ui.IconAdapter;
import app.ui.IconItem;

import app.rate.RateButtonListener;
import app.rate.RatePromptState;
import app.rate.ReviewPrompter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public ArrayList<IconItem> items;
    public RecyclerView recyclerView;
    public IconAdapter adapter;


    // Instantiate an AdView view
    public AdView bannerAd;

    //Interstitial ad
    public static InterstitialAd interstitialAd;
    public static int counter = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before any findViewById below, or the banner and recycler
        // lookups find no views.
        setContentView(R.layout.activity_main);

        //Initializing the mobile ads SDK
        MobileAds.initialize(this, AdEventListener.INSTANCE);


        //Ratings prompt
        ReviewPrompter reviewPrompter = ReviewPrompter.getInstance(this);
        // These thresholds are assigned before recordLaunch and showIfNeeded below, so those calls
        // run with these values in place.
        reviewPrompter.minLaunchTimes = 1;
        reviewPrompter.installDays = 2;
        reviewPrompter.remindIntervalDays = 1;

        RatePromptState promptState = reviewPrompter.promptState;
        promptState.showNeutralButton = true;
        reviewPrompter.dialogDisabled = false;
        RateButtonListener callback = new RateButtonListener() {
            @Override
            public void onButtonClicked(int number) {
                Log.d(MainActivity.class.getName(), Integer.toString(number));
            }
        };
        // The listener is stored only through a WeakReference, and the local callback is the only
        // strong reference this method creates.
        promptState.listenerReference = new WeakReference<>(callback);

        // recordLaunch runs before showIfNeeded, so the check below runs after this launch has
        // been recorded.
        reviewPrompter.recordLaunch();

        ReviewPrompter.showIfNeeded(this);


        //Banner ad
        bannerAd = (AdView) findViewById(R.id.homebanner);
        // The same AdRequest is reused for the banner here and for the interstitial load below.
        AdRequest adRequest = new AdRequest.Builder().build();
        //Loading ad
        bannerAd.loadAd(adRequest);

        //Interstitial ad
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        // Log tag
        String TAG = "TAG";

        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                Log.d(TAG, "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Called when fullscreen content failed to show.
                Log.d(TAG, "The ad failed to show.");
            }

            // After an ad is shown, the static field is null, so it cannot be shown a second time,
            // and any code reading the field sees no ad until another load succeeds.
            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Clear the reference once shown
                interstitialAd = null;
                Log.d(TAG, "The ad was shown.");
            }

        };

        // The load returns at once and reports later through the callback; if it fails, the field
        // is set to null and no interstitial is held.
        InterstitialAd.load(this,
                adUnitId,
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Ad failed to load
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAdFromListener) {
                        interstitialAd = interstitialAdFromListener;
                        interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }
                });

        // Set the full screen content callback so it will be notified of full screen events. A
        // later load gets it in onAdLoaded; this reaches only an ad held from an earlier load.
        if (interstitialAd != null){
            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
        }






        //Initializing Recycler view
        recyclerView = findViewById(R.id.homerc);

        //Initializing array
        items = new ArrayList<>();
        // Each entry pairs a drawable with its grid label, and list order is display order filled
        // row by row in two columns, so "Four band resistor" and "Five band resistor" share the
        // first row.
        items.add(new IconItem(R.drawable.fourbandresistor,"Four band resistor"));
        items.add(new IconItem(R.drawable.fivebandresistor,"Five band resistor"));
        items.add(new IconItem(R.drawable.smd,"SMD resistor"));
        items.add(new IconItem(R.drawable.rseries,"Resistors in series"));
        items.add(new IconItem(R.drawable.rparallel,"Resistors in parallel"));
        items.add(new IconItem(R.drawable.vdivider,"Voltage divider"));
        items.add(new IconItem(R.drawable.resistivityicon,"Resistivity calculator"));
        items.add(new IconItem(R.drawable.ledresistor,"LED resistor"));


        adapter=new IconAdapter(items);

        recyclerView.setLayoutManager(new GridLayoutManager(this,2,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(adapter);

        //Rate the app prompt
        //Ratings prompt
        ReviewPrompter reviewPrompter2 = ReviewPrompter.getInstance(this);
        reviewPrompter2.minLaunchTimes = 1;
        reviewPrompter2.installDays = 2;
        // This second pass sets remindIntervalDays to 2 where the first pass set 1; the other
        // values match the first pass.
        reviewPrompter2.remindIntervalDays = 2;

        RatePromptState promptState2 = reviewPrompter2.promptState;
        promptState2.showNeutralButton = true;
        reviewPrompter2.dialogDisabled = false;
        RateButtonListener callback2 = new RateButtonListener() {
            @Override
            public void onButtonClicked(int number) {
                Log.d(MainActivity.class.getName(), Integer.toString(number));
            }
        };
        promptState2.listenerReference = new WeakReference<>(callback2);

        // A second recordLaunch and showIfNeeded run here, in the same onCreate as the first pair
        // above.
        reviewPrompter2.recordLaunch();

        ReviewPrompter.showIfNeeded(this);
    }
}
