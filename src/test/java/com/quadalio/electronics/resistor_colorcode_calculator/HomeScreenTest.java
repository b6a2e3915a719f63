/*
 * Robolectric tests for MainActivity's home grid. Before each test, the static click counter, the
 * held interstitial and ReviewPrompter.instance are reset; the activity is then built and the main
 * looper idled so posted work runs. The tests check the grid's size and column count, which screen
 * each tile opens, and that every third tap shows the interstitial only when one is held.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // Static fields outlive a single activity and test, so each one is reset here. Otherwise
        // an earlier test's count, ad or prompter would change this test's result.
        MainActivity.counter = 0;
        MainActivity.interstitialAd = null;
        app.rate.ReviewPrompter.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(int position) {
        // findViewHolderForAdapterPosition returns null for a tile that is not laid out, which
        // would make this throw. tap therefore relies on setup having laid out the grid.
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void launchShowsTwoColumnGridOfEightTiles() {
        assertEquals(8, activity.recyclerView.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        android.view.View tile = activity.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("SMD resistor", ((TextView) tile.findViewById(R.id.name)).getText().toString());
        assertNotNull(((ImageView) tile.findViewById(R.id.icon)).getDrawable());
        assertNotNull(activity.bannerAd);
        // No ad network: the interstitial load failed and left nothing held.
        assertNull(MainActivity.interstitialAd);
    }

    @Test
    public void eachTileOpensItsScreen() {
        Class<?>[] screens = {Fourband.class, Fivebandresistor.class, SMD_resistorcodescal.class, Seriesresistors.class,
                Parallelresistors.class, Vdivider.class, Resistivitycal.class, LEDresistor.class};
        for (int i = 0; i < screens.length; i++) {
            tap(i);
            // getNextStartedActivity takes intents in the order they were started, so each tap's
            // intent is read before the next tap.
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void everyThirdTapShowsTheInterstitialOnlyWhenOneIsHeld() {
        tap(0);
        tap(0);
        tap(0);
        // Nothing held: the counter is not reset.
        assertEquals(3, MainActivity.counter);

        int[] shown = {0};
        MainActivity.interstitialAd = new InterstitialAd();
        MainActivity.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                shown[0]++;
            }
        });
        tap(0);
        assertEquals(1, shown[0]);
        // Showing the ad resets the counter to 0, so the next show needs three more taps: taps
        // five and six show nothing and tap seven shows again.
        assertEquals(0, MainActivity.counter);
        tap(0);
        tap(0);
        assertEquals(1, shown[0]);
        tap(0);
        assertEquals(2, shown[0]);
    }
}
