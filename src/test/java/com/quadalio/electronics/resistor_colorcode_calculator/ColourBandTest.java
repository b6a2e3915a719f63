/*
 * Robolectric tests that build the four- and five-band activities, choose spinner positions, click
 * compute and compare the result text. They fix the position layout of the colour arrays: digit
 * colours in value order, multipliers from black at 0 with gold at 10 and silver at 11, and
 * tolerances with brown at 0, gold at 6 and silver at 7.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColourBandTest {

    @Test
    public void fourBandShowsValueAndTolerance() {
        Fourband screen = Robolectric.buildActivity(Fourband.class).setup().get();
        // Yellow, violet, red, gold
        screen.bandOneSpinner.setSelection(4);
        screen.bandTwoSpinner.setSelection(7);
        screen.multiplierSpinner.setSelection(2);
        screen.toleranceSpinner.setSelection(6);
        screen.computeButton.performClick();
        assertEquals("R: ", screen.resultLabel.getText().toString());
        // 4 and 7 give 47, and red at position 2 multiplies by 100.
        assertEquals("4700.0\u2126 ±5%", screen.resultText.getText().toString());

        // Gold and silver multipliers divide.
        screen.multiplierSpinner.setSelection(10);
        screen.computeButton.performClick();
        assertEquals("4.7\u2126 ±5%", screen.resultText.getText().toString());
        screen.multiplierSpinner.setSelection(11);
        screen.toleranceSpinner.setSelection(7);
        screen.computeButton.performClick();
        // Silver divides 47 by 100, and silver tolerance at position 7 gives ±10%.
        assertEquals("0.47\u2126 ±10%", screen.resultText.getText().toString());
    }

    @Test
    public void fiveBandShowsValueAndTolerance() {
        Fivebandresistor screen = Robolectric.buildActivity(Fivebandresistor.class).setup().get();
        // Brown, black, black, brown, brown
        screen.bandOneSpinner.setSelection(1);
        screen.bandTwoSpinner.setSelection(0);
        screen.bandThreeSpinner.setSelection(0);
        screen.multiplierSpinner.setSelection(1);
        screen.toleranceSpinner.setSelection(0);
        screen.computeButton.performClick();
        assertEquals("1000.0\u2126 ±1%", screen.resultText.getText().toString());
    }
}
