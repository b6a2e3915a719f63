/*
 * Computes the equivalent resistance of up to seven parallel resistors and offers an interstitial
 * ad when back is pressed. onCreate starts an asynchronous interstitial load into a static field,
 * then binds the seven input boxes, the result view and the compute button, whose
 * CalculateClickListener receives this activity. calculateTotal reads the boxes, and onBackPressed
 * reads the ad field that the load callback sets and the shown callback clears.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ui.CalculateClickListener;

public class Parallelresistors extends AppCompatActivity {
    public TextView totalResistance;
    public Button computeButton;
    public EditText resistorOne, resistorTwo, resistorThree, resistorFour, resistorFive, resistorSix, resistorSeven;

    //Interstitial ad
    public static InterstitialAd interstitialAd;


    /**
     * Empty boxes are skipped, so any subset of the seven may be filled; e.g. 100 and 100 give
     * 1/100 + 1/100 = 0.02, and 1/0.02 = 50.0Ω. With no box filled the sum stays 0, and the double
     * division 1/0 shows Infinity. Non-numeric text makes parseDouble throw NumberFormatException,
     * which this method does not catch.
     */
    public void calculateTotal() {
        //Total parallel resistance: 1 / sum of reciprocals of the filled-in resistors

        double parallelSum = 0;
        // The array is built on each call from the fields, so onCreate must have bound all seven
        // boxes before this runs.
        EditText resistorBox [] = new EditText[]{resistorOne, resistorTwo, resistorThree, resistorFour, resistorFive, resistorSix,resistorSeven};


        for(int i=0; i<resistorBox.length;i++){
            if (!resistorBox[i].getText().toString().equals(""))
                parallelSum = parallelSum + (1/Double.parseDouble(resistorBox[i].getText().toString()));
        }

        totalResistance.setText(Double.valueOf(1/parallelSum) + "\u2126");
    }

    @Override
    public void onBackPressed() {
        // While a loaded ad is held, back shows it instead of running the inherited handling; once
        // the ad is shown, its callback sets the field to null, so the next back press reaches
        // super.onBackPressed.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        else{
            // Inherited back handling
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parallelresistors);




        //Interstitial ad
        String adUnitId = "ca-app-pub-0000000000000000/0000000001";

        AdRequest adRequest = new AdRequest.Builder().build();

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

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                // Clear the reference once shown
                interstitialAd = null;
                Log.d(TAG, "The ad was shown.");
            }

        };

        // The load reports through the callback after returning; until onAdLoaded runs, the static
        // field still holds whatever an earlier load left, or null.
        InterstitialAd.load(this, adUnitId, adRequest,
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



        //Finding the view



        resistorOne = (EditText)findViewById(R.id.parallelrone);
        resistorTwo = (EditText)findViewById(R.id.parallelrtwo);
        resistorThree = (EditText)findViewById(R.id.parallelrthree);
        resistorFour = (EditText)findViewById(R.id.parallelrfour);
        resistorFive = (EditText)findViewById(R.id.parallelrfive);
        resistorSix = (EditText)findViewById(R.id.parallelrsix);
        resistorSeven = (EditText)findViewById(R.id.parallelrseven);

        totalResistance = (TextView) findViewById(R.id.totalresistance);

        computeButton = (Button) findViewById(R.id.parallelrb);
        // The button is bound last, after every input box and the result view have been found.
        computeButton.setOnClickListener(new CalculateClickListener(Parallelresistors.this));

    }

}
