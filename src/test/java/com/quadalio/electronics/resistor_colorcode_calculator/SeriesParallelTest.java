/*
 * Robolectric tests for the series and parallel resistor screens. They check that typed values are
 * summed directly or through reciprocals, that a field which does not parse as a number gives an
 * "Invalid input" toast, and that the back key shows a held interstitial instead of leaving, or
 * finishes when none is held. heldAd builds an ad whose show callback adds to a count shared
 * across the test.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SeriesParallelTest {

    @Test
    public void seriesSumsFilledFields() {
        Seriesresistors screen = Robolectric.buildActivity(Seriesresistors.class).setup().get();
        // Only filled fields count and empty ones are skipped, so 100 + 220.5 = 320.5.
        screen.seriesResistorOne.setText("100");
        screen.seriesResistorThree.setText("220.5");
        screen.calculateButton.performClick();
        assertEquals("320.5\u2126", screen.totalResistanceText.getText().toString());

        // A non-numeric entry in any field rejects the whole sum, even though the other fields are
        // valid.
        screen.seriesResistorSeven.setText("ten");
        screen.calculateButton.performClick();
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parallelTakesReciprocalSum() {
        Parallelresistors screen = Robolectric.buildActivity(Parallelresistors.class).setup().get();
        screen.resistorTwo.setText("100");
        screen.resistorSeven.setText("100");
        screen.computeButton.performClick();
        // 1/100 + 1/100 = 0.02, and 1 / 0.02 = 50.0.
        assertEquals("50.0\u2126", screen.totalResistance.getText().toString());

        // Two decimal points make the field fail to parse.
        screen.resistorOne.setText("1..0");
        screen.computeButton.performClick();
        assertEquals("Invalid input", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The count is an int array so the anonymous callback can change a value the test reads
     * afterwards. A plain local int could not be modified from inside the callback.
     */
    private static InterstitialAd heldAd(int[] shown) {
        InterstitialAd ad = new InterstitialAd();
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        });
        return ad;
    }

    @Test
    public void backShowsHeldAdElseLeaves() {
        int[] shown = {0};
        Seriesresistors series = Robolectric.buildActivity(Seriesresistors.class).setup().get();
        // The ad field is static on the activity class, so it is set on the class, not on the
        // instance.
        Seriesresistors.interstitialAd = heldAd(shown);
        series.onBackPressed();
        assertEquals(1, shown[0]);
        assertFalse(series.isFinishing());
        // Cleared so the second back press finds no ad and finishes the activity.
        Seriesresistors.interstitialAd = null;
        series.onBackPressed();
        assertTrue(series.isFinishing());

        Parallelresistors parallel = Robolectric.buildActivity(Parallelresistors.class).setup().get();
        Parallelresistors.interstitialAd = heldAd(shown);
        parallel.onBackPressed();
        // shown is shared across both screens, so the parallel show makes it 2.
        assertEquals(2, shown[0]);
        assertFalse(parallel.isFinishing());
        Parallelresistors.interstitialAd = null;
        parallel.onBackPressed();
        assertTrue(parallel.isFinishing());
    }
}
