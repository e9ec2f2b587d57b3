/*
 * Screen that adds a percentage tax to a premium the user types in. The spinner position picks one
 * of four rate fields. The button's listener reads the premium, rounds the tax to a whole number
 * and shows the total with its two parts. The result views start hidden and are shown only after a
 * non-blank premium is entered; a blank entry hides them again and raises a toast.
 */
package com.jalratia.allinonecalc;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class KeralaFloodCalcActivity extends AppCompatActivity {
public Spinner optionSpinner;
public Button calculateButton;
public String premiumText;
public TextView resultView,resultValueView;
public EditText premiumInput;
public Toolbar toolbar;
/**
 * Spinner positions 0 to 3 use these rates in this order. Each is a percentage and is divided by
 * 100 before use.
 */
public double rate475Percent=4.75,
        rate2375Percent=2.375,
        rate19Percent=19, rate1Point9Percent=1.9;

    public final void populateSpinner() {
        // The adapter keeps this order, so each label's index is the position the click handler
        // switches on.
        String[] strings = new String[]{"4.50 %", "2.25 %", "18 %","1.80 %"};
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(
                getApplicationContext(), R.layout.spinner_item, strings);
        optionSpinner.setAdapter(arrayAdapter);

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kerala_flood_calc);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle("Kerala Flood Cess Calc");
        setSupportActionBar(toolbar);
        optionSpinner=(Spinner) findViewById(R.id.kerala_flood_option_spinner);
        calculateButton=(Button)findViewById(R.id.kerala_flood_calculate);
        premiumInput=(EditText)findViewById(R.id.et_premium_wt);
        resultView=(TextView)findViewById(R.id.result);
        resultValueView = (TextView) findViewById(R.id.result_value);
        // The spinner needs its adapter before a click can read a selected position.
        populateSpinner();
        // Both result views stay hidden until a calculation succeeds, so no empty result shows
        // when the screen first opens.
        resultView.setVisibility(View.GONE);
        resultValueView.setVisibility(View.GONE);
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case below repeats the same steps with a different rate. A position outside
                // 0 to 3 matches no case and changes nothing.
                int selectedItem=optionSpinner.getSelectedItemPosition();
                switch (selectedItem){
                    case 0:
                        premiumText=premiumInput.getText().toString();
                        // Whitespace-only input counts as empty. The views are hidden again so an
                        // earlier result doesn't stay on screen, and the return skips the
                        // calculation.
                        if (premiumText!=null && premiumText.trim().length()==0){
                            Toast.makeText(getApplicationContext(),"Please Enter Premium ",Toast.LENGTH_LONG).show();
                            resultView.setVisibility(View.GONE);
                            resultValueView.setVisibility(View.GONE);
                            return;
                        }
                        resultView.setVisibility(View.VISIBLE);
                        resultValueView.setVisibility(View.VISIBLE);

                        // The premium is read as a whole number, so the shown parts and total are
                        // integers.
                        int premiumValue=Integer.parseInt(premiumText);
                        // Math.round rounds halves up: for 1000 at 4.75 %, 1000 × 0.0475 = 47.5
                        // becomes 48, and the total shown is 1048 (1000 + 48).
                        int taxValue=(int) Math.round(((double)premiumValue*(rate475Percent/100)));
                        int finalValue=premiumValue+taxValue;
                        resultValueView.setText("Final Premium With 4.75 % TAX : "+ finalValue+"("+premiumValue+" + "+taxValue+" )");

                        break;
                    case 1:
                        premiumText=premiumInput.getText().toString();
                        if (premiumText!=null && premiumText.trim().length()==0){
                            Toast.makeText(getApplicationContext(),"Please Enter Premium ",Toast.LENGTH_LONG).show();
                            resultView.setVisibility(View.GONE);
                            resultValueView.setVisibility(View.GONE);
                            return;
                        }
                        resultView.setVisibility(View.VISIBLE);
                        resultValueView.setVisibility(View.VISIBLE);
                        int premiumValue1=Integer.parseInt(premiumText);
                        // For 1000 at 2.375 %, 23.75 rounds to 24, giving a total of 1024.
                        int taxValue1=(int) Math.round(((double)premiumValue1*(rate2375Percent/100)));
                        int finalValue1=premiumValue1+taxValue1;
                        resultValueView.setText("Final Premium With 2.375 % TAX : "+ finalValue1+"("+premiumValue1+" + "+taxValue1+" )");
                        break;
                    case 2:
                        premiumText=premiumInput.getText().toString();
                        if (premiumText!=null && premiumText.trim().length()==0){
                            Toast.makeText(getApplicationContext(),"Please Enter Premium ",Toast.LENGTH_LONG).show();
                            resultView.setVisibility(View.GONE);
                            resultValueView.setVisibility(View.GONE);
                            return;
                        }
                        resultView.setVisibility(View.VISIBLE);
                        resultValueView.setVisibility(View.VISIBLE);
                        int premiumValue2=Integer.parseInt(premiumText);
                        // For 1000 at 19 %, the tax is 190 and the total is 1190.
                        int taxValue2=(int) Math.round(((double)premiumValue2*(rate19Percent/100)));
                        int finalValue2=premiumValue2+taxValue2;
                        resultValueView.setText("Final Premium With 19 % TAX : "+ finalValue2+"("+premiumValue2+" + "+taxValue2+" )");
                        break;
                    case 3:
                        premiumText=premiumInput.getText().toString();
                        if (premiumText!=null && premiumText.trim().length()==0){
                            Toast.makeText(getApplicationContext(),"Please Enter Premium ",Toast.LENGTH_LONG).show();
                            resultView.setVisibility(View.GONE);
                            resultValueView.setVisibility(View.GONE);
                            return;
                        }
                        resultView.setVisibility(View.VISIBLE);
                        resultValueView.setVisibility(View.VISIBLE);
                        int premiumValue3=Integer.parseInt(premiumText);
                        // For 1000 at 1.9 %, the tax is 19 and the total is 1019.
                        int taxValue3=(int) Math.round(((double)premiumValue3*(rate1Point9Percent/100)));
                        int finalValue3=premiumValue3+taxValue3;
                        resultValueView.setText("Final Premium With 1.9 % TAX : "+ finalValue3+" ("+premiumValue3+" + "+taxValue3+" )");
                        break;
                }
            }
        });




    }
}
