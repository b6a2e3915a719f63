/*
 * Activity for five-band resistors. onCreate binds three digit spinners plus a multiplier and a
 * tolerance spinner, fills them through Fourband.setColours, and wires the compute button. On each
 * click the three digit positions are combined into one number. Fourband.showResistance then
 * applies the multiplier and tolerance selections and writes both result views, so all value and
 * format rules live in the four-band class.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Five band colour code: three digit bands, then the multiplier and tolerance of the four band
 * screen. Example: brown, black, black, brown, brown give 100 * 10 = 1000.0Ω ±1%.
 */
public class Fivebandresistor extends AppCompatActivity {

    /**
     * ColourBandTest sets these spinners and reads the result views directly, so their names and
     * types are part of what the tests depend on.
     */
    public Spinner bandOneSpinner, bandTwoSpinner, bandThreeSpinner, multiplierSpinner, toleranceSpinner;
    public Button computeButton;
    public TextView resultLabel, resultText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fivebandresistor);

        bandOneSpinner = findViewById(R.id.bandone);
        bandTwoSpinner = findViewById(R.id.bandtwo);
        bandThreeSpinner = findViewById(R.id.bandthree);
        multiplierSpinner = findViewById(R.id.multiplier);
        toleranceSpinner = findViewById(R.id.tolerance);
        computeButton = findViewById(R.id.colourcomputeb);
        resultLabel = findViewById(R.id.colourresultlabel);
        resultText = findViewById(R.id.colourresult);

        // The three digit spinners all use digitcolours, so a selected position equals that band's
        // digit. The click handler below relies on this.
        Fourband.setColours(this, bandOneSpinner, R.array.digitcolours);
        Fourband.setColours(this, bandTwoSpinner, R.array.digitcolours);
        Fourband.setColours(this, bandThreeSpinner, R.array.digitcolours);
        Fourband.setColours(this, multiplierSpinner, R.array.multipliercolours);
        Fourband.setColours(this, toleranceSpinner, R.array.tolerancecolours);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions are weighted 100, 10 and 1. For example, red, violet, yellow at
                // positions 2, 7, 4 give 274, which the multiplier then scales.
                int digits = bandOneSpinner.getSelectedItemPosition() * 100 + bandTwoSpinner.getSelectedItemPosition() * 10
                        + bandThreeSpinner.getSelectedItemPosition();
                Fourband.showResistance(digits, multiplierSpinner, toleranceSpinner, resultLabel, resultText);
            }
        });
    }
}
