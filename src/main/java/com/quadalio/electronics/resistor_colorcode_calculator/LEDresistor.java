package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Calculator screen for an LED's series resistor, based on Rs = (Vin - Vled) / I. The user fills
 * three of the four fields, and the click handler solves for the one left empty.
 */
public class LEDresistor extends AppCompatActivity {

    public TextView resultText;
    public Button computeButton;
    public EditText supplyVoltage, ledVoltage, ledCurrent, resistor;
    public Spinner resistorUnitSpinner, currentUnitSpinner;
    public TextView resultLabel;
    public AdView bannerAd;


    /**
     * Solves for the series resistor. Example: a 5 V supply, a 2 V LED and 20 mA give (5 - 2) /
     * 0.02 = 150 Ω. A non-numeric field throws NumberFormatException, which the caller catches. A
     * current of 0 does not throw. Double division gives Infinity, or NaN when both voltages are
     * equal, and that is shown as text.
     */
    public static void computeResistor(LEDresistor ledResistor) {
        //LED resistor = (Supply Voltage - LED Voltage)/(LED Current)
        double resistance;

        //Parsing field text to double
        double supV = Double.parseDouble(ledResistor.supplyVoltage.getText().toString());
        double ledV = Double.parseDouble(ledResistor.ledVoltage.getText().toString());
        double iled = Double.parseDouble(ledResistor.ledCurrent.getText().toString());

        // Resistor unit is read but not applied here
        ledResistor.resistorUnitSpinner.getSelectedItem().toString();
        String  lUnit = ledResistor.currentUnitSpinner.getSelectedItem().toString();


        // These case labels must match the entries of the current-unit array resource exactly. An
        // unmatched label falls through with no scaling, so the value is taken as amps.
        switch (lUnit) {
            case "A":
                //no conversion necessary
                break;
            case "mA":
                // converting from m
                iled= iled*0.001;
                break;
            // μA is matched through its escape. For example, 500 μA becomes 0.0005 A.
            case "\u03bcA":
                // converting from μ
                iled= iled*0.000001;
                break;
        }

        //Now calculating resistance
        resistance = (supV-ledV) / (iled);
        //Set label
        ledResistor.resultLabel.setText("Rs: ");

        //Setting result to text view
        ledResistor.resultText.setText(resistance+ "\u2126");
    }

    public static void computeSupplyVoltage(LEDresistor ledResistor) {
        //Supply Voltage = LEDcurrent*LEDresistor + LEDVoltage
        //Parsing field text to double

        double resistor = Double.parseDouble(ledResistor.resistor.getText().toString());
        double ledV = Double.parseDouble(ledResistor.ledVoltage.getText().toString());
        double iled = Double.parseDouble(ledResistor.ledCurrent.getText().toString());

        String  rUnit = ledResistor.resistorUnitSpinner.getSelectedItem().toString();
        String  lUnit = ledResistor.currentUnitSpinner.getSelectedItem().toString();


        // These labels must match the resistor-unit array resource. An unmatched label leaves the
        // value in ohms.
        switch (rUnit) {
            case "\u2126":
                //no conversion necessary
                break;
            case "K\u2126":
                // converting from K
                resistor = resistor*1000;
                break;
            case "M\u2126":
                // converting from M
                resistor = resistor*1000000;
                break;
        }

        switch (lUnit) {
            case "A":
                //no conversion necessary
                break;
            case "mA":
                // converting from m
                iled= iled*0.001;
                break;
            case "\u03bcA":
                // converting from μ
                iled= iled*0.000001;
                break;
        }

        //Now calculating Supply Voltage
        double supV = (resistor*iled) +ledV;

        //Set label
        ledResistor.resultLabel.setText("Vin: ");

        //Setting result to text view
        ledResistor.resultText.setText(supV+ "V");
    }

    /**
     * Solves for the LED current, and the result is written in amps. Example: 9 V, a 2 V LED and
     * 350 Ω give 7 / 350 = 0.02 A. A resistance of 0 gives Infinity or NaN rather than an
     * exception.
     */
    public static void computeLedCurrent(LEDresistor ledResistor) {
        //LED Current = (Supply Voltage - LED Voltage)/(LED resistor)
        double iled;
        //Parsing field text to double

        double resistor = Double.parseDouble(ledResistor.resistor.getText().toString());
        double ledV = Double.parseDouble(ledResistor.ledVoltage.getText().toString());
        double supV = Double.parseDouble(ledResistor.supplyVoltage.getText().toString());

        String  rUnit = ledResistor.resistorUnitSpinner.getSelectedItem().toString();
        // Current unit is read but not applied here
        ledResistor.currentUnitSpinner.getSelectedItem().toString();


        switch (rUnit) {
            case "\u2126":
                //no conversion necessary
                break;
            case "K\u2126":
                // converting from K
                resistor = resistor*1000;
                break;
            case "M\u2126":
                // converting from M
                resistor = resistor*1000000;
                break;
        }

        //Now calculating LED current
        iled = (supV-ledV)/(resistor);

        //Set label
        ledResistor.resultLabel.setText("LED current: ");

        //Setting result to text view
        ledResistor.resultText.setText(iled+ "A");
    }

    /**
     * Solves for the LED voltage. Example: 5 V, 150 Ω and 20 mA give 5 - 150 * 0.02 = 2 V. A
     * negative result is shown as it is.
     */
    public static void computeLedVoltage(LEDresistor ledResistor) {
        //LED Voltage = Supply Voltage - LEDresistor*LEDcurrent
        double ledV;
        //Parsing field text to double

        double resistor = Double.parseDouble(ledResistor.resistor.getText().toString());
        double iled = Double.parseDouble(ledResistor.ledCurrent.getText().toString());
        double supV = Double.parseDouble(ledResistor.supplyVoltage.getText().toString());

        String  rUnit = ledResistor.resistorUnitSpinner.getSelectedItem().toString();
        String  lUnit = ledResistor.currentUnitSpinner.getSelectedItem().toString();


        switch (rUnit) {
            case "\u2126":
                //no conversion necessary
                break;
            case "K\u2126":
                // converting from K
                resistor = resistor*1000;
                break;
            case "M\u2126":
                // converting from M
                resistor = resistor*1000000;
                break;
        }

        switch (lUnit) {
            case "A":
                //no conversion necessary
                break;
            case "mA":
                // converting from m
                iled= iled*0.001;
                break;
            case "\u03bcA":
                // converting from μ
                iled= iled*0.000001;
                break;
        }

        //Now calculating LED voltage
        ledV = supV-(resistor*iled);

        //Set label
        ledResistor.resultLabel.setText("LED voltage: ");

        //Setting result to text view
        ledResistor.resultText.setText(ledV+ "V");
    }

    /**
     * The views are found before the adapters and the listener are attached, because both use
     * these fields. The static compute methods later read the same fields through the instance
     * passed in.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ledresistor);

        //Banner ad
        bannerAd = findViewById(R.id.led_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        //Loading ad
        bannerAd.loadAd(adRequest);

        //Finding view IDs
        supplyVoltage = findViewById(R.id.ledresistorsupplyvoltage);
        ledVoltage = findViewById(R.id.ledvoltage);
        ledCurrent = findViewById(R.id.ledcurrent);
        resultText = findViewById(R.id.ledresistorresult);
        resultLabel = findViewById(R.id.ledresistorlabel);
        resistor = findViewById(R.id.ledresistorresistor);
        currentUnitSpinner = findViewById(R.id.ledresistoriunit);
        resistorUnitSpinner = findViewById(R.id.ledresistorrunit);


        //Initializing array adapters
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.runits,
                android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The labels in runits and iunits are the strings the compute methods switch on.
        resistorUnitSpinner.setAdapter(adapter);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.iunits,
                android.R.layout.simple_spinner_item);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currentUnitSpinner.setAdapter(adapter2);

        computeButton = (Button) findViewById(R.id.ledresitorcompute);
        // Exactly one empty field selects exactly one solver, because the four conditions exclude
        // each other. With two or more empty fields nothing happens. With all four filled, only
        // the toast is shown. A field holding only spaces counts as filled, and parsing it fails
        // into the catch.
        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validating empty fields
                // If all parameters are present, ask the user to leave one field empty

                if (!supplyVoltage.getText().toString().equals("") && !ledVoltage.getText().toString().equals("") && !ledCurrent.getText().toString().equals("")
                        && !resistor.getText().toString().equals(""))
                    Toast.makeText(LEDresistor.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();


                // If resistor is empty ==> led resistor
                if (!supplyVoltage.getText().toString().equals("") && !ledVoltage.getText().toString().equals("") && !ledCurrent.getText().toString().equals("")
                        && resistor.getText().toString().equals(""))
                    try {
                        computeResistor(LEDresistor.this);
                    } catch (Exception ignored) {
                        Toast.makeText(LEDresistor.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                        // On a parse failure the earlier result stays on screen. Returning skips
                        // only checks that could not match anyway.
                        return;
                    }

                // If supply voltage is empty ==> supply voltage
                if (supplyVoltage.getText().toString().equals("") && !ledVoltage.getText().toString().equals("") && !ledCurrent.getText().toString().equals("")
                        && !resistor.getText().toString().equals(""))
                    try {
                        computeSupplyVoltage(LEDresistor.this);
                    } catch (Exception ignored) {
                        Toast.makeText(LEDresistor.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                        return;
                    }

                // If LED current is empty ==> LED current
                if (!supplyVoltage.getText().toString().equals("") && !ledVoltage.getText().toString().equals("") && ledCurrent.getText().toString().equals("")
                        && !resistor.getText().toString().equals(""))
                    try {
                        computeLedCurrent(LEDresistor.this);
                    } catch (Exception ignored) {
                        Toast.makeText(LEDresistor.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                        return;
                    }

                // If LED voltage is empty ==> LED voltage
                if (!supplyVoltage.getText().toString().equals("") && ledVoltage.getText().toString().equals("") && !ledCurrent.getText().toString().equals("")
                        && !resistor.getText().toString().equals(""))
                    try {
                        computeLedVoltage(LEDresistor.this);
                    } catch (Exception ignored) {
                        Toast.makeText(LEDresistor.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }

            }
        });
    }
}
