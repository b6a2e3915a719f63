/*
 * Activity for four-band resistors that also holds the two static helpers the five-band screen
 * reuses. setColours loads a string-array resource into a spinner. showResistance reads the
 * multiplier spinner's label and position to scale the digit value, looks up the tolerance text by
 * the tolerance spinner's position, and writes both result views. onCreate binds the views, fills
 * the spinners, and on each compute click turns the two digit positions into a number before
 * calling showResistance.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Four band colour code: two digit bands, a multiplier and a tolerance. Example: yellow, violet,
 * red, gold give 47 * 10^2 = 4700.0Ω ±5%.
 */
public class Fourband extends AppCompatActivity {

    public Spinner bandOneSpinner, bandTwoSpinner, multiplierSpinner, toleranceSpinner;
    public Button computeButton;
    public TextView resultLabel, resultText;

    /**
     * Fills a band's spinner with the colours of the given array.
     */
    public static void setColours(Context context, Spinner spinner, int coloursArray) {
        // createFromResource uses the array's strings as the items. simple_spinner_item sets the
        // closed look and the drop-down resource below sets the open list.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, coloursArray,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Shows the value of the digit bands times the multiplier band, with the tolerance band's
     * tolerance. The five band screen shares this with the four band one.
     */
    public static void showResistance(int digits, Spinner multiplierSpinner, Spinner toleranceSpinner,
                                      TextView resultLabel, TextView resultText) {
        double resistance;
        // Black to White are powers of ten; Gold and Silver divide, which keeps 4.7 exact.
        switch (multiplierSpinner.getSelectedItem().toString()) {
            // The labels must match the array text exactly, including case. Any other label falls
            // through to the power-of-ten case.
            case "Gold":
                resistance = digits / 10.0;
                break;
            case "Silver":
                resistance = digits / 100.0;
                break;
            default:
                // This relies on multipliercolours listing Black at position 0, so the position is
                // the exponent. For example, red at position 2 turns 47 into 47 * 100 = 4700.0.
                resistance = digits * Math.pow(10, multiplierSpinner.getSelectedItemPosition());
                break;
        }
        // The tolerances array is indexed by the tolerance spinner's position, so it must keep the
        // same order as tolerancecolours. For example, gold at position 6 gives ±5%.
        String tolerance = resultText.getResources().getStringArray(R.array.tolerances)[toleranceSpinner.getSelectedItemPosition()];

        resultLabel.setText("R: ");
        // A double concatenated this way uses Java's string form: 4700 shows as 4700.0, and values
        // of 10^7 or more, or below 0.001, show in E notation.
        resultText.setText(resistance + "\u2126 " + tolerance);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fourband);

        bandOneSpinner = findViewById(R.id.bandone);
        bandTwoSpinner = findViewById(R.id.bandtwo);
        multiplierSpinner = findViewById(R.id.multiplier);
        toleranceSpinner = findViewById(R.id.tolerance);
        computeButton = findViewById(R.id.colourcomputeb);
        resultLabel = findViewById(R.id.colourresultlabel);
        resultText = findViewById(R.id.colourresult);

        setColours(this, bandOneSpinner, R.array.digitcolours);
        setColours(this, bandTwoSpinner, R.array.digitcolours);
        setColours(this, multiplierSpinner, R.array.multipliercolours);
        setColours(this, toleranceSpinner, R.array.tolerancecolours);

        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A digit band's position in digitcolours is its digit.
                int digits = bandOneSpinner.getSelectedItemPosition() * 10 + bandTwoSpinner.getSelectedItemPosition();
                showResistance(digits, multiplierSpinner, toleranceSpinner, resultLabel, resultText);
            }
        });
    }
}
