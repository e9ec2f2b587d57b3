package fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

import data.LicenseDatabase;

/**
 * Annuity calculator tab of AnuityPlanCalcActivity for 189, 818, 256, 842 and 862. It checks
 * age, purchase price and, for the deferred plans 818 and 256, the deferment, then reads the
 * annuity rate per 1000 and passes the annuity of the chosen mode to ResultDisplay. The immediate
 * plans read the sp table (one column per mode); the deferred ones read SDTBP, whose column is
 * the age at vesting.
 */
public class PremiumCalcFragment extends Fragment {
    public Activity hostActivity;
    public int planNumber, minAge, maxAge, minPrice, minDeferment, maxDeferment, minVesting, maxVesting;
    public int age, deferment, purchasePrice, sumAssured, modeIndex;
    /** True for the plans with a deferment (818, 256), which read SDTBP instead of sp. */
    public boolean deferred;
    public String planName, nameText, ageText, defermentText, priceText, resultText;
    public EditText nameInput, ageInput, defermentInput, priceInput;
    public Spinner modeSpinner;
    public Button calculateButton;
    /** Spinner order; instalments and slabAddOn follow the same positions. */
    public final String[] modes = {"Yearly", "Halfly", "Quarterly", "Monthly"};
    public final int[] instalments = {1, 2, 4, 12};
    /**
     * Add-on per 1000 by mode (row) and sum assured slab (column): under 2.5 lakh, from 2.5, 5,
     * 7.5 and 10 lakh, the same figures as the 1189.x annuity in fragments/SinglePremiumFragment.
     */
    public final double[][] slabAddOn = {
            {0.0, 3.75, 4.0, 4.3, 4.35},
            {0.0, 3.45, 3.7, 4.0, 4.05},
            {0.0, 3.35, 3.6, 3.9, 3.95},
            {0.0, 2.9, 3.5, 3.8, 3.9}};

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        planNumber = hostActivity.getIntent().getIntExtra("EXTRA_NO", planNumber);
        // The plan limits, all in this one place. Entry ages of 189, 818 and 842 are the ages at
        // which PlanAdvisorActivity shows their cards (189 from 30, 818 from 20 to 58, 842 from
        // 61, both to 100). 818 takes the deferment and vesting ages of the Jeevan Nidhi checks in
        // fragments/SinglePremiumFragment and its minimum sum as the least purchase price. The rest
        // are plain limits; 256's vesting ages stay within the SDTBP columns (40 to 85).
        // src/main/sql/LIC_37.sql has sp and SDTBP rows for the same keys.
        switch (planNumber) {
            case 189:
                planName = getString(R.string.jeevan_akshay);
                minAge = 30;
                maxAge = 100;
                minPrice = 100000;
                break;
            case 818:
                planName = getString(R.string.jeevan_nidhi);
                minAge = 20;
                maxAge = 58;
                minPrice = 150000;
                deferred = true;
                minDeferment = 5;
                maxDeferment = 35;
                minVesting = 55;
                maxVesting = 65;
                break;
            case 256:
                planName = getString(R.string.jeevan_shanti);
                minAge = 30;
                maxAge = 79;
                minPrice = 150000;
                deferred = true;
                minDeferment = 1;
                maxDeferment = 20;
                minVesting = 40;
                maxVesting = 85;
                break;
            case 842:
                planName = getString(R.string.pmvvy);
                minAge = 61;
                maxAge = 100;
                minPrice = 150000;
                break;
            case 862:
                planName = getString(R.string.saral_pension);
                minAge = 40;
                maxAge = 80;
                minPrice = 100000;
                break;
        }
        nameInput = (EditText) getView().findViewById(R.id.ename);
        ageInput = (EditText) getView().findViewById(R.id.et_age);
        defermentInput = (EditText) getView().findViewById(R.id.anuity_et_deferment);
        priceInput = (EditText) getView().findViewById(R.id.anuity_et_price);
        modeSpinner = (Spinner) getView().findViewById(R.id.anuity_mode_spinner);
        calculateButton = (Button) getView().findViewById(R.id.anuity_calculate);
        modeSpinner.setAdapter(new ArrayAdapter<String>(hostActivity, R.layout.spinner_item, modes));
        // Immediate annuities have no deferment to enter.
        if (!deferred) {
            defermentInput.setVisibility(View.GONE);
        }

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameText = nameInput.getText().toString();
                ageText = ageInput.getText().toString();
                defermentText = defermentInput.getText().toString();
                priceText = priceInput.getText().toString();
                modeIndex = modeSpinner.getSelectedItemPosition();
                resultText = "";

                // The first failing rule shows a toast and computes nothing. Range failures clear
                // the offending field.
                if (ageText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(ageText) < minAge) {
                    Toast.makeText(getActivity(), "Minimum AGE is " + minAge + "  ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                    return;
                } else if (Integer.parseInt(ageText) > maxAge) {
                    Toast.makeText(getActivity(), "Maximum AGE is " + maxAge + " ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                    return;
                }
                if (deferred) {
                    if (defermentText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter Deferment ", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Integer.parseInt(defermentText) < minDeferment) {
                        Toast.makeText(getActivity(), "Minimum Deferment is " + minDeferment + "  ", Toast.LENGTH_LONG).show();
                        defermentInput.setText("");
                        return;
                    } else if (Integer.parseInt(defermentText) > maxDeferment) {
                        Toast.makeText(getActivity(), "Maximum Deferment is " + maxDeferment + " ", Toast.LENGTH_LONG).show();
                        defermentInput.setText("");
                        return;
                    } else if (Integer.parseInt(ageText) + Integer.parseInt(defermentText) < minVesting) {
                        Toast.makeText(getActivity(), "Minimum age at vesting " + minVesting + " ", Toast.LENGTH_LONG).show();
                        defermentInput.setText("");
                        return;
                    } else if (Integer.parseInt(ageText) + Integer.parseInt(defermentText) > maxVesting) {
                        Toast.makeText(getActivity(), "Maximum age at vesting " + maxVesting + " ", Toast.LENGTH_LONG).show();
                        defermentInput.setText("");
                        return;
                    }
                    deferment = Integer.parseInt(defermentText);
                }
                if (priceText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Purchase Price ", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(priceText) < minPrice) {
                    Toast.makeText(getActivity(), "Minimum Purchase Price is " + minPrice + " ", Toast.LENGTH_LONG).show();
                    priceInput.setText("");
                    return;
                }
                age = Integer.parseInt(ageText);
                purchasePrice = Integer.parseInt(priceText);
                LicenseDatabase rates = new LicenseDatabase(getActivity());
                // sp gives each mode's annual figure in its own column; SDTBP gives one annual
                // figure for every mode.
                double rate;
                if (deferred) {
                    rate = deferredRate(rates, age + deferment);
                } else if (modeIndex == 1) {
                    rate = rates.getSpHlyIntPlan(age, planNumber);
                } else if (modeIndex == 2) {
                    rate = rates.getSpQlyIntPlan(age, planNumber);
                } else if (modeIndex == 3) {
                    rate = rates.getSpMlyIntPlan(age, planNumber);
                } else {
                    rate = rates.getSpYlyIntPlan(age, planNumber);
                }
                // As the 1189.x annuity does: the purchase price divided by 1.015 is the sum
                // assured, whose slab adds to the rate, and the annual figure per whole 1000 is
                // paid in the mode's instalments. Example: 1015000 at a monthly rate of 58.5 gives
                // (58.5 + 3.9) * 1000 / 12 = 5200.
                sumAssured = (int) Math.round(purchasePrice / 1.015);
                int slab = sumAssured < 250000 ? 0 : sumAssured < 500000 ? 1
                        : sumAssured < 750000 ? 2 : sumAssured < 1000000 ? 3 : 4;
                double annual = (rate + slabAddOn[modeIndex][slab]) * (sumAssured / 1000);
                int annuity = (int) Math.round(annual / instalments[modeIndex]);

                // A blank name leaves the addressee lines out.
                if (nameText.trim().length() != 0) {
                    resultText += "To,\nMr/Mrs/Ms :  " + nameText + "\n\n";
                }
                resultText += "Plan : " + planName + " (" + planNumber + ")\n\n";
                resultText += "Age :" + age + "\n";
                if (deferred) {
                    resultText += "Deferment :" + deferment + "\n";
                    resultText += "Age at Vesting :" + (age + deferment) + "\n";
                }
                resultText += "Purchase Price :" + purchasePrice + "\n";
                resultText += "Sum Assured : " + sumAssured + "\n\n";
                resultText += "Annuity :\n";
                resultText += modes[modeIndex] + " : " + annuity + "\n";

                Intent intent = new Intent(hostActivity, ResultDisplay.class);
                intent.putExtra("EXTRA_RESULT", resultText);
                getActivity().startActivity(intent);
            }
        });
    }

    /**
     * The SDTBP rate for the entered age and deferment (the Term key) in the column of the age at
     * vesting. The plan goes as decimal text, "818.0". The vesting limits keep the age within 40
     * to 85; the table has no columns for 30 to 39.
     */
    public final double deferredRate(LicenseDatabase rates, int vestingAge) {
        switch (vestingAge) {
            case 40: return rates.getSdTbpFZDoublePlan(age, deferment, planNumber);
            case 41: return rates.getSdTbpFODoublePlan(age, deferment, planNumber);
            case 42: return rates.getSdTbpFTDoublePlan(age, deferment, planNumber);
            case 43: return rates.getSdTbpFThDoublePlan(age, deferment, planNumber);
            case 44: return rates.getSdTbpFFDoublePlan(age, deferment, planNumber);
            case 45: return rates.getSdTbpFFiDoublePlan(age, deferment, planNumber);
            case 46: return rates.getSdTbpFSDoublePlan(age, deferment, planNumber);
            case 47: return rates.getSdTbpFSeDoublePlan(age, deferment, planNumber);
            case 48: return rates.getSdTbpFEDoublePlan(age, deferment, planNumber);
            case 49: return rates.getSdTbpFNDoublePlan(age, deferment, planNumber);
            case 50: return rates.getSdTbpFiZDoublePlan(age, deferment, planNumber);
            case 51: return rates.getSdTbpFiODoublePlan(age, deferment, planNumber);
            case 52: return rates.getSdTbpFiTDoublePlan(age, deferment, planNumber);
            case 53: return rates.getSdTbpFiThDoublePlan(age, deferment, planNumber);
            case 54: return rates.getSdTbpFiFDoublePlan(age, deferment, planNumber);
            case 55: return rates.getSdTbpFiFiDoublePlan(age, deferment, planNumber);
            case 56: return rates.getSdTbpFiSDoublePlan(age, deferment, planNumber);
            case 57: return rates.getSdTbpFiSeDoublePlan(age, deferment, planNumber);
            case 58: return rates.getSdTbpFiEDoublePlan(age, deferment, planNumber);
            case 59: return rates.getSdTbpFiNDoublePlan(age, deferment, planNumber);
            case 60: return rates.getSdTbpSZDoublePlan(age, deferment, planNumber);
            case 61: return rates.getSdTbpSODoublePlan(age, deferment, planNumber);
            case 62: return rates.getSdTbpSTDoublePlan(age, deferment, planNumber);
            case 63: return rates.getSdTbpSThDoublePlan(age, deferment, planNumber);
            case 64: return rates.getSdTbpSFDoublePlan(age, deferment, planNumber);
            case 65: return rates.getSdTbpSFiDoublePlan(age, deferment, planNumber);
            case 66: return rates.getSdTbpSSDoublePlan(age, deferment, planNumber);
            case 67: return rates.getSdTbpSSeDoublePlan(age, deferment, planNumber);
            case 68: return rates.getSdTbpSEDoublePlan(age, deferment, planNumber);
            case 69: return rates.getSdTbpSNDoublePlan(age, deferment, planNumber);
            case 70: return rates.getSdTbpSeZDoublePlan(age, deferment, planNumber);
            case 71: return rates.getSdTbpSeODoublePlan(age, deferment, planNumber);
            case 72: return rates.getSdTbpSeTDoublePlan(age, deferment, planNumber);
            case 73: return rates.getSdTbpSeThDoublePlan(age, deferment, planNumber);
            case 74: return rates.getSdTbpSeFDoublePlan(age, deferment, planNumber);
            case 75: return rates.getSdTbpSeFiDoublePlan(age, deferment, planNumber);
            case 76: return rates.getSdTbpSeSDoublePlan(age, deferment, planNumber);
            case 77: return rates.getSdTbpSeSeDoublePlan(age, deferment, planNumber);
            case 78: return rates.getSdTbpSeEDoublePlan(age, deferment, planNumber);
            case 79: return rates.getSdTbpSeNDoublePlan(age, deferment, planNumber);
            case 80: return rates.getSdTbpEZDoublePlan(age, deferment, planNumber);
            case 81: return rates.getSdTbpEODoublePlan(age, deferment, planNumber);
            case 82: return rates.getSdTbpETDoublePlan(age, deferment, planNumber);
            case 83: return rates.getSdTbpEThDoublePlan(age, deferment, planNumber);
            case 84: return rates.getSdTbpEFDoublePlan(age, deferment, planNumber);
            case 85: return rates.getSdTbpEFiDoublePlan(age, deferment, planNumber);
            default: return 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.anuity_premium_calc, container, false);
    }
}
