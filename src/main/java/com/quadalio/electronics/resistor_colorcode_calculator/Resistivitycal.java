/*
 * Solves ρ = R·A/L for whichever of resistivity, resistance, area or length is left empty. The
 * click listener first rejects the case where all four fields are filled, then tests four
 * conditions in turn, each needing a specific three fields to be non-empty. Because the all-filled
 * case has returned early, at most one condition holds, so at most one result is written. With two
 * or fewer fields filled, no branch runs and the result views keep their previous text.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class Resistivitycal extends AppCompatActivity {

    public Button computeButton;
    public EditText resistanceField, resistivityField, lengthField, areaField;
    public TextView resultValue, resultLabel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistivitycal);

        //Finding IDs
        resistanceField = findViewById(R.id.resistivityresistancetxt);
        resistivityField = findViewById(R.id.resistivityrhotxt);
        areaField = findViewById(R.id.resisitivityarea);
        lengthField = findViewById(R.id.resistivitylength);
        computeButton = findViewById(R.id.resistivitycomputeb);
        resultValue = findViewById(R.id.resistivityresult);
        resultLabel = findViewById(R.id.resistivityresultlabel);




        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validating empty fields

                if (!resistanceField.getText().toString().equals("") && !areaField.getText().toString().equals("") && !lengthField.getText().toString().equals("")
                        && !resistivityField.getText().toString().equals("")) {
                    // Returning here stops all four branches below from running, each overwriting
                    // the previous result, when every field is filled.
                    Toast.makeText(Resistivitycal.this, getString(R.string.leave_one_field_empty), Toast.LENGTH_SHORT).show();
                    return;
                }

                // No resistivity=> resistance*area/length
                if (!resistanceField.getText().toString().equals("") && !areaField.getText().toString().equals("") && !lengthField.getText().toString().equals("")){
                    // Values are used as typed with no unit conversion, so results assume
                    // consistent units matching the Ωm, Ω, m² and m suffixes.
                    try {
                        Double resistance = Double.parseDouble(resistanceField.getText().toString());
                        Double area = Double.parseDouble(areaField.getText().toString());
                        Double length = Double.parseDouble(lengthField.getText().toString());
                        Double rho =(resistance*area)/(length);
                        //Set labels

                        resultLabel.setText("ρ:");
                        resultValue.setText(rho + "\u2126m");
                    }catch (NumberFormatException ignored){
                        Toast.makeText(Resistivitycal.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // No resistance=> rho*length/area
                if (!resistivityField.getText().toString().equals("") && !areaField.getText().toString().equals("") && !lengthField.getText().toString().equals("")){
                    try {
                        Double rho = Double.parseDouble(resistivityField.getText().toString());
                        Double area = Double.parseDouble(areaField.getText().toString());
                        Double length = Double.parseDouble(lengthField.getText().toString());
                        // Example: rho 0.25, length 4 and area 0.5 give 0.25 × 4 / 0.5 = 2.0,
                        // shown as "2.0Ω".
                        Double resistance =(rho*length)/(area);
                        //Set labels

                        resultLabel.setText("R:");
                        resultValue.setText(resistance + "\u2126");
                    }catch (NumberFormatException ignored){
                        Toast.makeText(Resistivitycal.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // No area=> rho*length/R
                if (!resistivityField.getText().toString().equals("") && !resistanceField.getText().toString().equals("") && !lengthField.getText().toString().equals("")){
                    try {
                        Double rho = Double.parseDouble(resistivityField.getText().toString());
                        Double resistance = Double.parseDouble(resistanceField.getText().toString());
                        Double length = Double.parseDouble(lengthField.getText().toString());
                        // Example: rho 0.25, length 4 and resistance 2 give area 0.25 × 4 / 2 =
                        // 0.5, shown with the m² suffix.
                        Double area = (rho*length)/(resistance);
                        //Set labels

                        resultLabel.setText("A:");
                        resultValue.setText(area + "m\u00B2");
                    }catch (NumberFormatException ignored){
                        Toast.makeText(Resistivitycal.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // No length=> R*A/rho
                if (!resistivityField.getText().toString().equals("") && !resistanceField.getText().toString().equals("") && !areaField.getText().toString().equals("")){
                    try {
                        Double rho = Double.parseDouble(resistivityField.getText().toString());
                        Double resistance = Double.parseDouble(resistanceField.getText().toString());
                        Double area = Double.parseDouble(areaField.getText().toString());
                        // Example: resistance 2, area 0.5 and rho 0.25 give length 2 × 0.5 / 0.25
                        // = 4.0, shown as "4.0m".
                        Double length = (resistance*area)/(rho);
                        //Set labels

                        resultLabel.setText("L:");
                        resultValue.setText(length + "m");
                    }catch (NumberFormatException ignored){
                        Toast.makeText(Resistivitycal.this, getString(R.string.invalid_input), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }
}
