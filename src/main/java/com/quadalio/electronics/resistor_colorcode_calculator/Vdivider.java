/*
 * Solves the voltage divider relation Vout = Vin × R2 / (R1 + R2) for whichever of its four
 * quantities the user leaves blank. onCreate loads a banner ad, binds the views and gives both
 * resistor unit spinners one adapter built from the units array. The button listener checks which
 * field is empty and calls the matching static solver, passing this activity so the solver can
 * read the fields and write resultLabel and resultText. Each solver scales the typed resistances
 * by their spinner unit, computes in ohms and volts, and shows the answer.
 */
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

import java.util.Objects;

public class Vdivider extends AppCompatActivity {
    public Button computeVoutButton;

    public AdView bannerAd;


    public Spinner resistorOneUnitsSpinner, resistorTwoUnitsSpinner;
    public TextView resultText;
    public TextView resultLabel;
    /**
     * Resistances are read in the unit chosen on their spinner; voltages are taken as plain volts.
     */
    public EditText resistorOneEdit, resistorTwoEdit, inputVoltageEdit, voutEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vdivider);

        bannerAd = findViewById(R.id.vdivider_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        resistorOneUnitsSpinner = findViewById(R.id.vdividerr1units);
        resistorTwoUnitsSpinner = findViewById(R.id.vdividerr2units);
        computeVoutButton = findViewById(R.id.computevdivideroutputv);
        resistorOneEdit =  findViewById(R.id.vdividerrone);
        resistorTwoEdit =  findViewById(R.id.vdividerrtwo);
        inputVoltageEdit = findViewById(R.id.vdividerinputvoltage);
        resultText =  findViewById(R.id.vdividerresult);

        voutEdit = findViewById(R.id.vdividervouttxt);
        resultLabel = findViewById(R.id.vdividerlabel);

        // One adapter backs both spinners, so they offer the same unit symbols, which the solvers
        // match against Ω, KΩ and MΩ.
        ArrayAdapter<CharSequence> unitsSpinnerAdapter = ArrayAdapter.createFromResource(this,R.array.runits,android.R.layout.simple_spinner_item);
        unitsSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        resistorOneUnitsSpinner.setAdapter(unitsSpinnerAdapter);
        resistorTwoUnitsSpinner.setAdapter(unitsSpinnerAdapter);


        computeVoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Exactly one blank field is needed. With all four filled, the user is asked to
                // clear one; each single-blank pattern picks its solver; two or more blanks match
                // no branch, so the click does nothing. Only the empty string counts as blank.
                if((!Objects.equals(resistorOneEdit.getText().toString(), "")) && (!Objects.equals(resistorTwoEdit.getText().toString(), ""))
                    && (!Objects.equals(inputVoltageEdit.getText().toString(), "")) && (!Objects.equals(voutEdit.getText().toString(), ""))) {
                    Toast.makeText(Vdivider.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
                }

               else  if((!Objects.equals(resistorOneEdit.getText().toString(), "")) && (!Objects.equals(resistorTwoEdit.getText().toString(), ""))
                    && (!Objects.equals(inputVoltageEdit.getText().toString(), "")) && (Objects.equals(voutEdit.getText().toString(), ""))) {

                    // A parse failure shows the invalid input toast; the previous result stays.
                    try {
                        calculateVout(Vdivider.this);
                    } catch (Exception e) {
                        Toast.makeText(Vdivider.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                }

               else if((Objects.equals(resistorOneEdit.getText().toString(), "")) && (!Objects.equals(resistorTwoEdit.getText().toString(), ""))
                    && (!Objects.equals(inputVoltageEdit.getText().toString(), "")) && (!Objects.equals(voutEdit.getText().toString(), ""))) {

                    try {
                        calculateR1(Vdivider.this);
                    } catch (Exception e) {
                        Toast.makeText(Vdivider.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                }

               else if((!Objects.equals(resistorOneEdit.getText().toString(), "")) && (Objects.equals(resistorTwoEdit.getText().toString(), ""))
                    && (!Objects.equals(inputVoltageEdit.getText().toString(), "")) && (!Objects.equals(voutEdit.getText().toString(), ""))) {

                    try {
                        calculateR2(Vdivider.this);
                    } catch (Exception e) {
                        Toast.makeText(Vdivider.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                }

               else if((!Objects.equals(resistorOneEdit.getText().toString(), "")) && (!Objects.equals(resistorTwoEdit.getText().toString(), ""))
                    && (Objects.equals(inputVoltageEdit.getText().toString(), "")) && (!Objects.equals(voutEdit.getText().toString(), ""))) {

                   try {
                       calculateVin(Vdivider.this);
                   } catch (Exception e) {
                       Toast.makeText(Vdivider.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                   }
                }
            }
        });

    }

    /**
     * Needs onCreate to have bound the views, since it reads them through the passed activity.
     * Example: R1 = 10 KΩ, R2 = 10 KΩ and Vin = 12 give 12 × 10000 / 20000 = 6.0V.
     */
    public static  void calculateVout(Vdivider vdivider) {
//        (R2 / (R1 + R2)) * Vin
            double r1 = Double.parseDouble(vdivider.resistorOneEdit.getText().toString()), r2 = Double.parseDouble(vdivider.resistorTwoEdit.getText().toString()), vin = Double.parseDouble(vdivider.inputVoltageEdit.getText().toString());
            double r1_value= 0, r2_value =0, vout = 0;
            String resistorsOneUnitSymbol = vdivider.resistorOneUnitsSpinner.getSelectedItem().toString();
            String resistorsTwoUnitSymbol = vdivider.resistorTwoUnitsSpinner.getSelectedItem().toString();

            // The default label shares the ohm case, so any unmatched symbol is taken as plain
            // ohms; K multiplies by a thousand and M by a million.
            switch (resistorsOneUnitSymbol) {
                case "\u2126":
                default:
                    r1_value = r1 * 1.00;
                    break;
                case "K\u2126":
                    r1_value = r1 * 1000.00;
                    break;
                case "M\u2126":
                    r1_value = r1 * 1000000.00;
                    break;
            }

            switch (resistorsTwoUnitSymbol) {
                case "\u2126":
                default:
                    r2_value = r2 * 1.00;
                    break;
                case "K\u2126":
                    r2_value = r2 * 1000.00;
                    break;
                case "M\u2126":
                    r2_value = r2 * 1000000.00;
                    break;
            }

        // With both values in ohms, mixed spinner units still give the right ratio, e.g. R1 = 1 KΩ
        // and R2 = 1000Ω split Vin in half. If both are zero the division is 0/0, which gives NaN
        // in double arithmetic rather than an exception.
        vout = vin * ( (r2_value)/(r1_value + r2_value) ) ;
        vdivider.resultLabel.setText("Vout: "); vdivider.resultText.setText(String.valueOf(vout) + "V");

    }

    /**
     * Only R2's spinner is read, and the R1 answer is always shown in plain ohms whatever R1's
     * spinner says. Example: Vin = 12, Vout = 6 and R2 = 10 KΩ give 12 × 10000 / 6 − 10000 =
     * 10000.0Ω.
     */
    public static void calculateR1(Vdivider vdivider) {
//        Vin * (R2 / Vout) -R2 = R1
        double vout = Double.parseDouble(vdivider.voutEdit.getText().toString());
        double r2 = Double.parseDouble(vdivider.resistorTwoEdit.getText().toString()), vin = Double.parseDouble(vdivider.inputVoltageEdit.getText().toString());
        double r2_value =0, r1_value = 0;
        String resistorsTwoUnitSymbol = vdivider.resistorTwoUnitsSpinner.getSelectedItem().toString();

        switch (resistorsTwoUnitSymbol) {
            case "\u2126":
            default:
                r2_value = r2 * 1.00;
                break;
            case "K\u2126":
                r2_value = r2 * 1000.00;
                break;
            case "M\u2126":
                r2_value = r2 * 1000000.00;
                break;
        }

        // Double division does not throw, so Vout = 0 yields Infinity (or NaN if Vin × R2 is also
        // 0) instead of reaching the caller's catch.
        r1_value = ( vin * r2_value / vout ) -r2_value ;

        vdivider.resultLabel.setText("R1: "); vdivider.resultText.setText(String.valueOf(r1_value) + "\u2126");
    }

    /**
     * Only R1's spinner is read, and R2 is shown in ohms. Example: Vin = 12, Vout = 4 and R1 = 2
     * KΩ give 2000 / (3 − 1) = 1000.0Ω.
     */
    public static void calculateR2(Vdivider vdivider) {
//        R1 /( (Vin/Vout) - 1 ) = R2

        double vout = Double.parseDouble(vdivider.voutEdit.getText().toString());
        double r1 = Double.parseDouble(vdivider.resistorOneEdit.getText().toString()), vin = Double.parseDouble(vdivider.inputVoltageEdit.getText().toString());
        double r2_value =0, r1_value = 0;
        String resistorsOneUnitSymbol = vdivider.resistorOneUnitsSpinner.getSelectedItem().toString();

        switch (resistorsOneUnitSymbol) {
            case "\u2126":
            default:
                r1_value = r1 * 1.00;
                break;
            case "K\u2126":
                r1_value = r1 * 1000.00;
                break;
            case "M\u2126":
                r1_value = r1 * 1000000.00;
                break;
        }
        // When Vin equals Vout the denominator is zero and the result is infinite or NaN rather
        // than an exception; a Vout above Vin gives a negative resistance.
        r2_value = r1_value / ( (vin/vout) - 1 );
        vdivider.resultLabel.setText("R2: "); vdivider.resultText.setText(String.valueOf(r2_value) + "\u2126");
    }

    /**
     * Reads both resistor spinners and Vout, and shows the result in volts. Example: Vout = 5, R1
     * = 1 KΩ and R2 = 1 KΩ give 5 × 2000 / 1000 = 10.0V.
     */
    public static void calculateVin(Vdivider vdivider) {
//        Vout * ((R1+R2)/R2) = Vin
        double vout = Double.parseDouble(vdivider.voutEdit.getText().toString());
        double r1 = Double.parseDouble(vdivider.resistorOneEdit.getText().toString()), r2 = Double.parseDouble(vdivider.resistorTwoEdit.getText().toString());
        double r1_value = 0, r2_value =0;
        String resistorsOneUnitSymbol = vdivider.resistorOneUnitsSpinner.getSelectedItem().toString();
        String resistorsTwoUnitSymbol = vdivider.resistorTwoUnitsSpinner.getSelectedItem().toString();

        switch (resistorsOneUnitSymbol) {
            case "\u2126":
            default:
                r1_value = r1 * 1.00;
                break;
            case "K\u2126":
                r1_value = r1 * 1000.00;
                break;
            case "M\u2126":
                r1_value = r1 * 1000000.00;
                break;
        }

        switch (resistorsTwoUnitSymbol) {
            case "\u2126":
            default:
                r2_value = r2 * 1.00;
                break;
            case "K\u2126":
                r2_value = r2 * 1000.00;
                break;
            case "M\u2126":
                r2_value = r2 * 1000000.00;
                break;
        }

        // R2 = 0 divides by zero, which gives Infinity or NaN rather than an exception.
        double vin = vout * ( (r1_value + r2_value)/(r2_value) ) ;
        vdivider.resultLabel.setText("Vin: "); vdivider.resultText.setText(String.valueOf(vin) + "V");
    }
}
