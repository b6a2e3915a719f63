/*
 * Converts a typed SMD resistor marking into a resistance and shows it. onCreate inflates the
 * layout, starts a banner ad request, binds the input, result and label views to the public
 * fields, and attaches a click listener to the compute button. The fields stay null until onCreate
 * has run. On each click the trimmed code is routed first by its length (three or four
 * characters), then by where an R sits or by its last digit. The matching branch parses the digits
 * and scales them into Ω, KΩ or MΩ text.
 */
package com.quadalio.electronics.resistor_colorcode_calculator;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SMD_resistorcodescal extends AppCompatActivity {

    public Button computeButton;
    public EditText enteredValueEdit;

    public TextView resistorValueText;
    public AdView bannerAd;
    /**
     * The type label is set by each branch that accepts a code length, but the invalid-code
     * branches inside a recognised length leave it as it was.
     */
    public TextView resistorTypeText,enteredValueText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_digit__smd_resistor);

        bannerAd = findViewById(R.id.smd_banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        enteredValueEdit = findViewById(R.id.smdresistorenteredvalueedit);
        resistorValueText = findViewById(R.id.smdresistorvalue);
        computeButton = findViewById(R.id.smdcomputeb);
        enteredValueText =  findViewById(R.id.smdresistorenteredvaluetxt);
        resistorTypeText = findViewById(R.id.smdresistortype);


        computeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Whitespace is trimmed once here, so the later trim() calls act on an already
                    // trimmed string and the length test counts only the code characters. Empty
                    // input has length 0 and lands in the unknown-type branch.
                    String smd_input = enteredValueEdit.getText().toString().trim();
                    double val;

                    int codeLength = smd_input.trim().length();
                    // In three-character codes an R marks the decimal point; otherwise the first
                    // two characters are significant digits and the last is a power-of-ten
                    // multiplier. The R tests run first, because a code such as R10 would
                    // otherwise be judged by its last digit and parsed with the R still in it.
                    if (codeLength==3) {
                        // With a leading R, the two digits after it are hundredths, e.g. R47 gives
                        // 47 / 100 = 0.47Ω.
                        if(smd_input.trim().substring(0, 1).equalsIgnoreCase("R")){
                            resistorTypeText.setText("It is 3 Digit type");
                            val = Double.parseDouble(smd_input.substring(1));
                            val = val / 100;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().substring(1, 2).equalsIgnoreCase("R")){
                            resistorTypeText.setText("It is 3 Digit type");
                            char firstChar = smd_input.charAt(0);
                            char thirdChar = smd_input.charAt(2);
                            CharSequence inp = String.valueOf(firstChar).concat(String.valueOf(thirdChar));
                            val = Double.parseDouble(inp.toString());
                            val = val / 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }

                        else if(smd_input.trim().endsWith("0")) {
                            resistorTypeText.setText("It is 3 Digit type");
                            val = Double.parseDouble(smd_input);
                            val = val / 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().endsWith("1")) {
                            resistorTypeText.setText("It is 3 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,2));
                            val = val * 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().endsWith("2")) {
                            resistorTypeText.setText("It is 3 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,2));
                            val = val / 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"K\u2126");
                        }
                        else if(smd_input.trim().endsWith("3")) {
                            resistorTypeText.setText("It is 3 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,2));
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"K\u2126");
                        }
                        else if(smd_input.trim().endsWith("4")) {
                            resistorTypeText.setText("It is 3 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,2));
                            val = val * 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"K\u2126");
                        }
                        else if(smd_input.trim().endsWith("5")) {
                            resistorTypeText.setText("It is 3 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,2));
                            val = val / 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"M\u2126");
                        }
                        else {
                            Toast.makeText(SMD_resistorcodescal.this,"Invalid code", Toast.LENGTH_SHORT).show();
                            enteredValueText.setText("");
                            resistorValueText.setText("");
                        }

                    }
                    else if (codeLength==4) {
                        // With a 0R prefix, the last two digits are hundredths, e.g. 0R47 gives 47
                        // / 100 = 0.47Ω.
                        if(smd_input.trim().substring(0, 2).equalsIgnoreCase("0R")){
                            resistorTypeText.setText("It is 4 Digit type");
                            val = Double.parseDouble(smd_input.substring(2,4));
                            val = val / 100;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().substring(0, 1).equalsIgnoreCase("R")){
                            resistorTypeText.setText("It is 4 Digit type");
                            val = Double.parseDouble(smd_input.substring(1, 4));
                            val = val / 1000;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().substring(1, 2).equalsIgnoreCase("R")){
                            resistorTypeText.setText("It is 4 Digit type");
                            String first = smd_input.substring(0,1);
                            String third = smd_input.substring(2, 4);
                            val = Double.parseDouble(first.concat(third));
                            val = val / 100;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().substring(2, 3).equalsIgnoreCase("R")) {
                            resistorTypeText.setText("It is 4 Digit type");
                            String first = smd_input.substring(0, 2);
                            String third = smd_input.substring(3,4);
                            val = Double.parseDouble(first.concat(third));
                            val = val / 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().endsWith("0")) {
                            resistorTypeText.setText("It is 4 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,3));
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"\u2126");
                        }
                        else if(smd_input.trim().endsWith("1")) {
                            resistorTypeText.setText("It is 4 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,3));
                            val = val / 100;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"K\u2126");
                        }
                        else if(smd_input.trim().endsWith("2")) {
                            resistorTypeText.setText("It is 4 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,3));
                            val = val / 10;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"K\u2126");
                        }
                        else if(smd_input.trim().endsWith("3")) {
                            resistorTypeText.setText("It is 4 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,3));
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"K\u2126");
                        }
                        else if(smd_input.trim().endsWith("4")) {
                            resistorTypeText.setText("It is 4 Digit type");
                            val = Double.parseDouble(smd_input.substring(0,3));
                            val = val / 100;
                            enteredValueText.setText(smd_input.toUpperCase());
                            resistorValueText.setText(val+"M\u2126");
                        }
                        else {
                            Toast.makeText(SMD_resistorcodescal.this,"Invalid code", Toast.LENGTH_SHORT).show();
                            enteredValueText.setText("");
                            resistorValueText.setText("");
                        }

                    }

                    else {
                        Toast.makeText(SMD_resistorcodescal.this, "Invalid value", Toast.LENGTH_SHORT).show();
                        resistorTypeText.setText("Unknown resistor type");
                        enteredValueText.setText("");
                        resistorValueText.setText("");
                    }

                }
                catch (Exception e) {
                    Toast.makeText(SMD_resistorcodescal.this, "Invalid value", Toast.LENGTH_SHORT).show();
                }


            }
        });




    }
}
