/*
 * Adds up to seven resistances entered in series and shows the total in ohms, while holding an
 * interstitial ad that is shown when the user presses back. onCreate starts the ad load, and its
 * callback stores the loaded ad in the static field and attaches the full-screen callback. It then
 * binds the seven inputs, the result view and the button. The button runs calculateTotal inside a
 * try, so any parse failure becomes a toast.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class Seriesresistors extends AppCompatActivity {
    /**
     * Because the field is static, a loaded ad is shared by every instance of this activity; null
     * means no ad is ready to show.
     */
    public static InterstitialAd interstitialAd;
    public Button calculateButton;

    public EditText seriesResistorOne, seriesResistorTwo, seriesResistorThree, seriesResistorFour, seriesResistorFive,
            seriesResistorSix, seriesResistorSeven;

    public TextView totalResistanceText;


    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seriesresistors);

        AdRequest adRequest = new AdRequest.Builder().build();
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                Log.d("TAG", "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {

                Log.d("TAG", "The ad failed to show.");
            }

            // Clearing the field once the ad is on screen lets the next back press close the
            // activity. A failed show only logs, so the ad stays held and the next back press
            // tries to show it again.
            @Override
            public void onAdShowedFullScreenContent() {
                interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
            }
        };
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {

                Seriesresistors.interstitialAd = ad;
                ad.setFullScreenContentCallback(fullScreenContentCallback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

                interstitialAd = null;

            }
        });

        // This runs straight after the load call, so it reaches only an ad held from an earlier
        // load; a later load gets the callback in onAdLoaded.
        if (interstitialAd != null) {

            interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
        }


        seriesResistorOne = findViewById(R.id.seriesrone);
        seriesResistorTwo =  findViewById(R.id.seriesrtwo);
        seriesResistorThree = findViewById(R.id.seriesrthree);
        seriesResistorFour =  findViewById(R.id.seriesrfour);
        seriesResistorFive = findViewById(R.id.seriesrfive);
        seriesResistorSix =  findViewById(R.id.seriesrsix);
        seriesResistorSeven = findViewById(R.id.seriesrseven);

        totalResistanceText =  findViewById(R.id.totalresistance);
        calculateButton =  findViewById(R.id.seriesrb);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    calculateTotal();
                } catch (Exception e) {
                    Toast.makeText(Seriesresistors.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }



    /**
     * Empty inputs count as zero, so 100, 220 and five blanks give 320.0Ω, and all blanks give
     * 0.0Ω. An input holding only spaces is not equal to the empty string, so parseDouble throws
     * and the button's catch reports it. The index i always points at the same element as input.
     */
    public void calculateTotal() {
        EditText[] seriesr_inputs = new EditText[] {seriesResistorOne, seriesResistorTwo, seriesResistorThree, seriesResistorFour, seriesResistorFive,
                seriesResistorSix, seriesResistorSeven};

        double total_resistance = 0.00;

        int i = 0;
        for (EditText input : seriesr_inputs) {
            if (!input.getText().toString().equals("")) {
                total_resistance += Double.parseDouble(seriesr_inputs[i].getText().toString());
            }

            i++;
        }

        totalResistanceText.setText(String.valueOf(total_resistance) + "\u2126");
    }
}
