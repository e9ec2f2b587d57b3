/*
 * Builds a single-premium insurance quote screen for one of two plans, chosen by the integer extra
 * EXTRA_NO on the host activity's intent: 846 gets the Jeevan Utkarsh form and 8181 the Jeevan
 * Nidhi form. onCreateView inflates the layout for that number, and onActivityCreated binds the
 * widgets and calls setupJutkarsh or setupNidhi, which attach the calculate button handlers. Each
 * handler validates the typed age, term and sum, reads a per-thousand rate from LicenseDatabase,
 * and works out the premium, the 4.5% tax and the optional extras. It appends every line to the
 * shared result string, then passes that string to ResultDisplay in an intent. The helper methods
 * read their inputs from public fields and write their outputs back to them instead of using
 * parameters and return values, so each helper depends on the fields the handler set just before
 * calling it.
 */
package fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

import data.LicenseDatabase;
import o.BirthDateDialogFragment;

public class SinglePremiumFragment extends Fragment {
    public View rootView;
    /**
     * name is bound on both screens; dateOfBirth is assigned only in the 8181 branch of
     * onActivityCreated, while the 846 branch binds the same view id into jutkarsh_et_birthdate
     * instead.
     */
    public EditText name, dateOfBirth;
    public EditText jutkarsh_et_age, jutkarsh_et_term, jutkarsh_et_sa, jutkarsh_et_birthdate;
    public EditText nidhi_et_age, nidhi_et_term, nidhi_et_sa;
    /**
     * checkBoxDAB and checkBoxMaturitySettlement are bound only in the 846 branch of
     * onActivityCreated, so on the Nidhi screen they stay null; the Nidhi handler never reads
     * them.
     */
    public CheckBox checkBoxDAB, checkBoxTotalPaid, checkBoxMaturity, checkBoxpremium, checkBoxTaxSaved, checkBoxMaturitySettlement, checkBoxComboAkshay;
    /**
     * Rows shown or hidden by the checkbox listeners; tr_maturitySettlement and tr_settlementmode
     * are bound only for plan 846.
     */
    public TableRow tr_taxsaved, tr_maturitySettlement, tr_settlementmode;
    /**
     * Item positions matter: turnItems reads modeSpinner and purchasePriceSpinner by index, and
     * calculateTaxSaved reads taxrate_spinner by index. Reordering the arrays in
     * setupJutkarshSpinners or setupNidhiSpinner therefore changes the results.
     */
    public Spinner modeSpinner, purchasePriceSpinner, taxrate_spinner;
    public Button jutkarsh_calculate, nidhi_calculate;
    /**
     * Host activity, assigned in onCreate and again in onActivityCreated; the intent extra, the ad
     * view, the spinner adapters and the ResultDisplay intent all go through this reference.
     */
    public Activity mContext;
    /*-------------------
    Plan number passed to the rate table
    --------------------*/
    public int planNumber;
    public final double taxRates = 4.5;
    public final double halfTaxRate = 2.25;
    public final double ratioFactorLarge = 18.0;
    public final double ratioFactorSmall = 1.8;
    /*-------------------
    Immediate annuity calculation
    --------------------*/
    public double ratePerThousandYearly, ratePerThousandHalfly, ratePerThousandQuarterly, ratePerThousandMonthly;
    /**
     * Per-thousand slab additions used by calculateRate. Each field is reassigned once per payment
     * mode, so after a call it holds only the monthly figure of whichever slab applied.
     */
    public double mportionA, mportionB, mportionC, mportionD;
    /**
     * Per-thousand annuity rates for the four payment modes after the slab addition has been
     * applied to the table rates.
     */
    public double yearly, halfly, quarterly, monthly;
    /**
     * Annual annuity totals: the rates above times the whole thousands of revisedSum.
     * directFabBonus divides the last three by 2, 4 and 12 to get one instalment each.
     */
    public double yearly1, halfly1, quarterly1, monthly1;
    /**
     * revisedSum changes units during a calculation. The handlers first store the full sum assured
     * in rupees and then replace it with whole thousands; directFabBonus later stores a rupee
     * amount again. calculateFabBonus and the bonus and G.A. formulas expect thousands, while
     * calculateRate expects rupees.
     */
    public int age, revisedSum, fabBonus, premiumAmount, conversionAmount, taxAmount;
    /**
     * netGa is the Nidhi guaranteed addition (whole thousands times 250); taxSaved is written by
     * calculateTaxSaved and printed only when the tax checkbox is ticked.
     */
    public int netGa, taxSaved;
    /**
     * maturityAmount is the per-year figure built in turnItems. annuityAmount is the lump sum that
     * turnItems and directFabBonus turn into yearly payments.
     */
    public int maturityAmount, annuityAmount;
    /**
     * Starting age for the list printed by turnItems, which advances it by one per line, and the
     * age that calculateRate looks rates up for.
     */
    public int ageForCalculatingPension;
    // Rate table code passed to LicenseDatabase
    public double planCode;
    /**
     * Nidhi rate per thousand after the 5.0 reduction that applies to sums of 300000 or more.
     */
    public double netRatePerThousand;

    /*--------------------
    JEEVAN UTKARSH
    ----------------------*/
    public double policyFee, totalPremiumPaid;
    /**
     * Amount that selects the band in medicalRequirement: death benefit minus premium for Utkarsh,
     * the full sum assured for Nidhi.
     */
    public int medicalCheckAmount;
    /**
     * Raw text from the age, term, sum and name boxes, read afresh at the start of each calculate
     * click.
     */
    public String age1, term2, partpay, custName;

    /**
     * Displaying Messages
     */
    public String result;
    /**
     * Policy term in years. The handlers overwrite it from input, and calculateRate and
     * directFabBonus set it to 0 before their rate lookups. calculateFabBonus yields 0 for any
     * value outside 15 to 35, including this starting 99.
     */
    public int termOfPolicy = 99;
    public String defaultValue = "0";
    public double defaultRate = 99.99;
    /**
     * Plan selector from the intent extra EXTRA_NO: 846 for Utkarsh, 8181 for Nidhi. It is read in
     * both onCreateView and onActivityCreated and keeps its current value when the extra is
     * absent.
     */
    public int exNo;
    /**
     * Loan figure shown for Utkarsh: whole thousands of the sum assured times 65, so 100000 gives
     * 6500.
     */
    public int LoanAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    /**
     * Appends one maturity line per year for the year count picked in purchasePriceSpinner;
     * positions 0, 1 and 2 are 5, 10 and 15 years. Every line shows the same amount, annuityAmount
     * times a fixed factor, rounded. Only position 0 of modeSpinner has a branch, so with the
     * second mode selected nothing is appended. Example: annuityAmount 106500 at 5 years gives
     * 0.21998 × 106500 = 23427.87, printed as 23428 for ages 60 to 64 when the start age is 60.
     */
    public final void turnItems() {
        int index = purchasePriceSpinner.getSelectedItemPosition();
        int termIn = modeSpinner.getSelectedItemPosition();
        if (index == 0 && termIn == 0) {
            //5 years, yearly mode
            double MaturityRate = 0.21998;
            double mat = MaturityRate * annuityAmount;
            maturityAmount = (int) Math.round(mat);

            // The amount stays fixed across the loop; only the age moves, and
            // ageForCalculatingPension ends at the start age plus the year count.
            for (int i = 1; i <= 5; i++) {
                result += "Approx Maturity Return at the age of " + ageForCalculatingPension + " : " + maturityAmount + "\n\n";
                ageForCalculatingPension += 1;
            }

        } else if (index == 1 && termIn == 0) {
            //10 years, yearly mode
            double MaturityRate = 0.12334;
            double mat = MaturityRate * annuityAmount;
            maturityAmount = (int) Math.round(mat);

            for (int i = 1; i <= 10; i++) {
                result += "Approx Maturity Return at the age of " + ageForCalculatingPension + " : " + maturityAmount + "\n\n";
                ageForCalculatingPension += 1;
            }

        } else if (index == 2 && termIn == 0) {
            //15 years, yearly mode
            double MaturityRate = 0.0908141;
            double mat = MaturityRate * annuityAmount;
            maturityAmount = (int) Math.round(mat);
            for (int i = 1; i <= 15; i++) {
                result += "Approx Maturity Return at the age of " + ageForCalculatingPension + " : " + maturityAmount + "\n\n";
                ageForCalculatingPension += 1;
            }

        }
    }

    //-----------MEDICAL REQUIREMENT-------------//
    public final void medicalRequirement() {
        // Appends one medical-test line chosen by two keys. The first is the band
        // medicalCheckAmount falls in, with upper bounds 200000, 300000, 500000, 800000, 1500000,
        // 3000000, 5000000, 10000000 and 250000000, then below 400000000, then 400000000 and up.
        // The second is the age band 18–35, 36–45, 46–50, 51–55 or 56 and over. An amount exactly
        // on a bound, such as 300000, goes to the lower band, and zero or negative amounts use the
        // first band. Ages under 18 match no age test and add nothing. Example: 400000 at age 40
        // gives FMR For NMG(NSAP).
        if (medicalCheckAmount <= 200000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nNIL\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nNIL\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nNIL\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG & FBS\n";
            }
        } else if (medicalCheckAmount > 200000 && medicalCheckAmount <= 300000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nNIL\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nNIL\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, FBS, RUA\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (medicalCheckAmount > 300000 && medicalCheckAmount <= 500000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nNIL\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, FBS, RUA, Rest ECG\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (medicalCheckAmount > 500000 && medicalCheckAmount <= 800000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR, FBS, RUA\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (medicalCheckAmount > 800000 && medicalCheckAmount <= 1500000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nFMR\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }
        } else if (medicalCheckAmount > 1500000 && medicalCheckAmount <= 3000000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nFMR, RUA, LIPIDOGRAM, Elisa for HIV, Hb% \n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR, SBT-13, RUA, Hb%\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA, HbA1c\n";
            }
        } else if (medicalCheckAmount > 3000000 && medicalCheckAmount <= 5000000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, HbA1c\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, CTMT, HbA1c\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        } else if (medicalCheckAmount > 5000000 && medicalCheckAmount <= 10000000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        } else if (medicalCheckAmount > 10000000 && medicalCheckAmount <= 250000000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, HbA1c\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        } else if (medicalCheckAmount > 250000000 && medicalCheckAmount < 400000000) {
            if (age >= 18 && age <= 35) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 36 && age <= 45) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 46 && age <= 50) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 51 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        } else if (medicalCheckAmount >= 400000000) {
            if (age >= 18 && age <= 55) {
                result += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler\n";
            } else if (age >= 56) {
                result += "\nMedical Requirement :\nPSA test for Male Lives in addition to Special reports(FMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler)\n";
            }

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onCreateView, so getView() below returns the layout inflated there for the
        // same exNo.
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // The ad view is looked up on the activity, not on this fragment's view, so the host
        // layout must contain R.id.adView.
        AdView adView = (AdView) mContext.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Intent i = mContext.getIntent();
        // Falls back to the current exNo when the extra is missing, matching the value
        // onCreateView used to pick the layout.
        exNo = i.getIntExtra("EXTRA_NO", exNo);
        // Only 8181 and 846 bind widgets and listeners; for any other value the inflated Nidhi
        // layout is shown with no handlers attached.
        switch (exNo) {
            case 8181:
                taxrate_spinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                checkBoxpremium = (CheckBox) getView().findViewById(R.id.medical);
                checkBoxTotalPaid = (CheckBox) getView().findViewById(R.id.totalpaid);
                checkBoxMaturity = (CheckBox) getView().findViewById(R.id.maturity);
                tr_taxsaved = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);
                taxrate_spinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                checkBoxTaxSaved = (CheckBox) getView().findViewById(R.id.taxsaved);
                checkBoxComboAkshay = (CheckBox) getView().findViewById(R.id.combo_akshay);
                name = (EditText) getView().findViewById(R.id.ename);
                dateOfBirth = (EditText) getView().findViewById(R.id.et_last_birthdate);
                // The tax-saved row starts hidden; the listener installed by setupNidhiSpinner
                // shows it when the box is ticked.
                tr_taxsaved.setVisibility(View.GONE);
                // Called after the shared widgets above are bound, because its listeners and
                // calculate handler use them.
                setupNidhi();
                break;

            case 846:
                taxrate_spinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                purchasePriceSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                checkBoxDAB = (CheckBox) getView().findViewById(R.id.dab);
                checkBoxTotalPaid = (CheckBox) getView().findViewById(R.id.totalpaid);
                checkBoxMaturity = (CheckBox) getView().findViewById(R.id.maturity);
                checkBoxpremium = (CheckBox) getView().findViewById(R.id.medical);
                tr_settlementmode = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                tr_maturitySettlement = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                tr_taxsaved = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);
                modeSpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                purchasePriceSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                taxrate_spinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                checkBoxTaxSaved = (CheckBox) getView().findViewById(R.id.taxsaved);
                checkBoxMaturitySettlement = (CheckBox) getView().findViewById(R.id.maturitysettlement);
                checkBoxComboAkshay = (CheckBox) getView().findViewById(R.id.combo_akshay);
                name = (EditText) getView().findViewById(R.id.ename);
                jutkarsh_et_birthdate = (EditText) getView().findViewById(R.id.et_last_birthdate);
                // Optional rows start hidden until their checkboxes are ticked;
                // setupJutkarshSpinners, called from setupJutkarsh, installs those listeners.
                tr_taxsaved.setVisibility(View.GONE);
                tr_settlementmode.setVisibility(View.GONE);
                tr_maturitySettlement.setVisibility(View.GONE);
                setupJutkarsh();
                break;


        }
    }

    /**
     * Fills the three Utkarsh spinners and wires the checkbox listeners. It needs the spinners,
     * checkboxes and rows already bound by the 846 branch of onActivityCreated.
     */
    public final void setupJutkarshSpinners() {
        // Mode positions 0 and 1; turnItems acts only on position 0.
        String[] EnggType =
                {"Yearly", "Halfly"};
        ArrayAdapter<String> engggMode = new ArrayAdapter<String>(mContext, R.layout.spinner_item, EnggType);
        modeSpinner.setAdapter(engggMode);

        // Year counts 5, 10 and 15 sit at positions 0, 1 and 2, the indexes turnItems tests.
        String[] EnggType1 =
                {"5", "10", "15"};
        ArrayAdapter<String> engggPurchase = new ArrayAdapter<String>(mContext, R.layout.spinner_item, EnggType1);
        purchasePriceSpinner.setAdapter(engggPurchase);

        // Position 0 is 30%, 1 is 20% and 2 is 5%, matching the rates and caps calculateTaxSaved
        // applies by position.
        String[] EnggType2 =
                {"30%", "20%", "5%"};
        ArrayAdapter<String> engggTaxRate = new ArrayAdapter<String>(mContext, R.layout.spinner_item, EnggType2);
        taxrate_spinner.setAdapter(engggTaxRate);

        checkBoxTaxSaved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                          boolean isChecked) {
                if (checkBoxTaxSaved.isChecked()) {

                    tr_taxsaved.setVisibility(View.VISIBLE);

                } else {
                    tr_taxsaved.setVisibility(View.GONE);
                }

            }
        });

        // Maturity settlement and combo Akshay exclude each other: ticking one unchecks the other.
        // That uncheck re-enters the other box's listener, which for this box only hides its row.
        checkBoxMaturitySettlement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                          boolean isChecked) {
                if (checkBoxMaturitySettlement.isChecked()) {
                    checkBoxComboAkshay.setChecked(false);
                    tr_maturitySettlement.setVisibility(View.VISIBLE);

                } else {
                    tr_maturitySettlement.setVisibility(View.GONE);
                }
                // The settlement-mode row is hidden on every change, whether the box was ticked or
                // cleared.
                tr_settlementmode.setVisibility(View.GONE);

            }
        });


        checkBoxComboAkshay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                          boolean isChecked) {
                if (checkBoxComboAkshay.isChecked()) {
                    // Unchecking fires the maturity listener above, which hides the maturity
                    // settlement row.
                    checkBoxMaturitySettlement.setChecked(false);

                }

            }
        });
    }

    // Final additional bonus by term; sums of 100 to 199 thousand get the lower rate
    public final void calculateFabBonus() {
        // Reads termOfPolicy and revisedSum, which must already be in whole thousands, and writes
        // fabBonus. Terms 15 to 35 each have a pair of per-thousand rates; any other term gives 0.
        // Example: term 20 with revisedSum 300 gives 300 × 70 = 21000, while revisedSum 150 gives
        // 150 × 40 = 6000.
        int fab;
        // The sumAssured locals only hold copies of revisedSum for the range tests; no result
        // depends on which local a case uses.
        int sumAssured1, sumAssured2 = 0, sumAssured3 = 0;
        int sumAssured4 = 0;
        switch (termOfPolicy) {
            case 15:
                // Values below 100 also take the higher rate, since the lower rate needs both 100
                // or more and under 200.
                if ((sumAssured1 = revisedSum) < 100 || sumAssured1 >= 200) {
                    fab = revisedSum * 20;
                } else
                    fab = revisedSum * 10;
                break;
            case 16:
                if ((sumAssured2 = revisedSum) < 100 || sumAssured2 >= 200) {
                    fab = revisedSum * 25;
                } else
                    fab = revisedSum * 15;
                break;
            case 17:
                if ((sumAssured3 = revisedSum) < 100 || sumAssured3 >= 200) {
                    fab = revisedSum * 30;
                } else
                    fab = revisedSum * 20;
                break;
            case 18:
                if ((sumAssured4 = revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 35;
                } else
                    fab = revisedSum * 25;
                break;
            case 19:
                if ((sumAssured1 = revisedSum) < 100 || sumAssured1 >= 200) {
                    fab = revisedSum * 50;
                } else
                    fab = revisedSum * 30;
                break;
            case 20:
                if ((sumAssured2 = revisedSum) < 100 || sumAssured2 >= 200) {
                    fab = revisedSum * 70;
                } else
                    fab = revisedSum * 40;
                break;
            case 21:
                if ((sumAssured3 = revisedSum) < 100 || sumAssured3 >= 200) {
                    fab = revisedSum * 100;
                } else
                    fab = revisedSum * 50;
                break;
            case 22:
                if ((sumAssured4 = (Integer) revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 150;
                } else
                    fab = revisedSum * 80;
                break;
            case 23:
                if ((sumAssured4 = (Integer) revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 250;
                } else
                    fab = revisedSum * 150;
                break;
            case 24:
                if (((int) (Integer) (sumAssured4 = revisedSum)) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 350;
                } else
                    fab = revisedSum * 230;
                break;
            case 25:
                if (((int) (Integer) (sumAssured4 = revisedSum)) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 450;
                } else
                    fab = revisedSum * 330;
                break;
            case 26:
                if (((int) (Integer) (sumAssured4 = revisedSum)) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 550;
                } else
                    fab = revisedSum * 430;
                break;
            case 27:
                if (((int) (Integer) (sumAssured4 = revisedSum)) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 670;
                } else
                    fab = revisedSum * 540;
                break;
            case 28:
                if (((int) (Integer) (sumAssured4 = revisedSum)) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 790;
                } else
                    fab = revisedSum * 650;
                break;
            case 29:
                if (((int) (Integer) (sumAssured4 = revisedSum)) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 910;
                } else
                    fab = revisedSum * 760;
                break;
            case 30:
                if ((int) (Integer) (sumAssured4 = revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 1100;
                } else
                    fab = revisedSum * 900;
                break;
            case 31:
                if ((int) (Integer) (sumAssured4 = revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 1300;
                } else
                    fab = revisedSum * 1100;
                break;
            case 32:
                if ((int) (Integer) (sumAssured4 = revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 1550;
                } else
                    fab = revisedSum * 1300;
                break;
            case 33:
                if ((int) (Integer) (sumAssured4 = revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 1800;
                } else
                    fab = revisedSum * 1550;
                break;
            case 34:
                if ((int) (Integer) (sumAssured4 = revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 2050;
                } else
                    fab = revisedSum * 1700;
                break;
            case 35:
                if ((int) (Integer) (sumAssured4 = revisedSum) < 100 || sumAssured4 >= 200) {
                    fab = revisedSum * 2300;
                } else
                    fab = revisedSum * 1850;
                break;
            // Covers terms under 15, terms over 35 and the starting value 99.
            default:
                fab = 0;
                break;

        }

        // Written once at the end so each call replaces any earlier bonus.
        fabBonus = fab;
    }


    /*--------------
    We used this for calculate
    how much we get immediate return
    for calculating return at the time of maturity
    --------------*/
    public final void calculateRate() {
        // Looks up annuity rates per thousand at age ageForCalculatingPension and term 0 under
        // four plan codes, one per mode: 1189.1 for yearly, 1189.2 half-yearly, 1189.4 quarterly,
        // 1189.12 monthly. It then adds the slab amount for revisedSum and multiplies by its whole
        // thousands. age and termOfPolicy are overwritten, so callers must not need their earlier
        // values afterwards.
        age = ageForCalculatingPension;
        termOfPolicy = 0;
        defaultRate = 99.99;
        // A new LicenseDatabase is created on each call from getActivity(), so the fragment must
        // still be attached when this runs.
        LicenseDatabase rateTable = new LicenseDatabase(getActivity());
        planCode = 1189.1;
        ratePerThousandYearly = rateTable.getTbpTbpDoublePlan(age, termOfPolicy, planCode);
        planCode = 1189.2;
        ratePerThousandHalfly = rateTable.getTbpTbpDoublePlan(age, termOfPolicy, planCode);
        planCode = 1189.4;
        ratePerThousandQuarterly = rateTable.getTbpTbpDoublePlan(age, termOfPolicy, planCode);
        planCode = 1189.12;
        ratePerThousandMonthly = rateTable.getTbpTbpDoublePlan(age, termOfPolicy, planCode);
        // Extra rate per thousand by sum assured slab
        if (revisedSum < 250000) {
            mportionA = 0.0;
            yearly = ratePerThousandYearly + mportionA;
            halfly = ratePerThousandHalfly + mportionA;
            quarterly = ratePerThousandQuarterly + mportionA;
            monthly = ratePerThousandMonthly + mportionA;
        } else if (revisedSum >= 250000 && revisedSum < 500000) {
            mportionB = 3.75;
            yearly = ratePerThousandYearly + mportionB;
            mportionB = 3.45;
            halfly = ratePerThousandHalfly + mportionB;
            mportionB = 3.35;
            quarterly = ratePerThousandQuarterly + mportionB;
            mportionB = 2.9;
            monthly = ratePerThousandMonthly + mportionB;
        } else if (revisedSum >= 500000 && revisedSum < 750000) {
            mportionC = 4.0;
            yearly = ratePerThousandYearly + mportionC;
            mportionC = 3.7;
            halfly = ratePerThousandHalfly + mportionC;
            mportionC = 3.6;
            quarterly = ratePerThousandQuarterly + mportionC;
            mportionC = 3.5;
            monthly = ratePerThousandMonthly + mportionC;
        } else if (revisedSum >= 750000 && revisedSum < 1000000) {
            mportionD = 4.3;
            yearly = ratePerThousandYearly + mportionD;
            mportionD = 4.0;
            halfly = ratePerThousandHalfly + mportionD;
            mportionD = 3.9;
            quarterly = ratePerThousandQuarterly + mportionD;
            mportionD = 3.8;
            monthly = ratePerThousandMonthly + mportionD;
        } else {
            mportionD = 4.35;
            yearly = ratePerThousandYearly + mportionD;
            mportionD = 4.05;
            halfly = ratePerThousandHalfly + mportionD;
            mportionD = 3.95;
            quarterly = ratePerThousandQuarterly + mportionD;
            mportionD = 3.90;
            monthly = ratePerThousandMonthly + mportionD;
        }
        // Integer division drops part-thousands: 123456 gives 123, so the totals cover only
        // 123000.
        int sum_365 = revisedSum / 1000;
        yearly1 = yearly * sum_365;
        halfly1 = halfly * sum_365;
        quarterly1 = quarterly * sum_365;
        monthly1 = monthly * sum_365;

    }

    /*----------------
    Immediate annuity on the amount in annuityAmount
    -----------------*/
    public final void directFabBonus() {
        // Turns annuityAmount into a life-annuity quote. It divides out 1.5% to get the purchase
        // sum, runs calculateRate on it and appends the sum and one payment per mode. Example:
        // annuityAmount 101500 gives revisedSum round(101500 / 1.015) = 100000, which is below
        // 250000 so no slab is added, and each rate is multiplied by 100.
        termOfPolicy = 0;
        defaultRate = 99.99;
        // Must be set before calculateRate, which reads revisedSum in rupees for its slab test and
        // its thousands.
        revisedSum = (int) Math.round(annuityAmount / 1.015);
        // calculateRate takes its age from ageForCalculatingPension, which the handlers set to the
        // pension start age just before calling here.
        calculateRate();

        // Each annual total is split into one instalment: half-yearly divides by 2, quarterly by 4
        // and monthly by 12; the yearly total is printed as is.
        double immPenYear = (halfly1 / 2.0);
        double immPenQuarter = (quarterly1 / 4.0);
        double immPenMonth = (monthly1 / 12.0);
        int yr1 = (int) Math.round(yearly1);
        int ha = (int) Math.round(immPenYear);
        int qa = (int) Math.round(immPenQuarter);
        int ma = (int) Math.round(immPenMonth);


        result += "Annuity for life with return of purchase price on death.\n";
        result += "Sum Assured : " + revisedSum + "\n";
        result += "Annuity :\n";
        result += "Yearly : " + yr1 + "\n";
        result += "Halfly : " + ha + "\n";
        result += "Quarterly : " + qa + "\n";
        result += "Monthly : " + ma + "\n\n";
    }

    /**
     * Binds the Utkarsh inputs, opens a date picker when the birthdate box is tapped, sets up
     * spinners and listeners, then attaches the calculate handler. jutkarsh_et_birthdate, name and
     * the checkboxes must already be bound by onActivityCreated.
     */
    public final void setupJutkarsh() {
        jutkarsh_et_age = (EditText) getView().findViewById(R.id.et_age);
        jutkarsh_et_term = (EditText) getView().findViewById(R.id.jutkarsh_et_term);
        jutkarsh_et_sa = (EditText) getView().findViewById(R.id.jutkarsh_et_sa);
        jutkarsh_calculate = (Button) getView().findViewById(R.id.jutkarsh_calculate);
        jutkarsh_et_birthdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BirthDateDialogFragment date = new BirthDateDialogFragment();
                date.show(getFragmentManager(), "datePicker");
            }
        });
        setupJutkarshSpinners();


        jutkarsh_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
//----------------------------------JEEVAN UTKARSH -------------------------------//
            public void onClick(View view) {
                // Plan key passed to getTbpTbp to select the Utkarsh rate table.
                planNumber = 846;
                age1 = jutkarsh_et_age.getText().toString();
                term2 = jutkarsh_et_term.getText().toString();
                custName = name.getText().toString();
                partpay = jutkarsh_et_sa.getText().toString();
                // Clears text left from the previous click before anything is appended.
                result = "";
                // The block runs when the age box is not blank; a blank age reaches the Please
                // Enter AGE toast at the end. The checks then go in order: age 6 to 47, term
                // present, sum present, sum at least 75000, then the step rule for the sum's
                // range. Each failure shows a toast and returns before any calculation.
                if (age1 == null || age1.trim().length() != 0) {
                    if (Integer.parseInt(age1) < 6) {
                        Toast.makeText(getActivity(), "Minimum AGE is 6  ", Toast.LENGTH_LONG).show();
                        jutkarsh_et_age.setText("");
                        return;

                    } else if (Integer.parseInt(age1) > 47) {
                        Toast.makeText(getActivity(), "Maximum AGE is 47 ", Toast.LENGTH_LONG).show();
                        jutkarsh_et_age.setText("");
                        return;
                    } else if (term2 != null && term2.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
                        return;
                    } else if (partpay != null && partpay.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        return;
                    } else if (Integer.parseInt(partpay) < 75000) {
                        Toast.makeText(getActivity(), "Minimum M.S.A. is 75,000 ", Toast.LENGTH_LONG).show();
                        jutkarsh_et_sa.setText("");
                        return;
                    } else if (Integer.parseInt(partpay) >= 75000 && Integer.parseInt(partpay) < 300000) {
                        if (Integer.parseInt(partpay) % 5000 == 0) {
                            age = Integer.parseInt(age1);
                            termOfPolicy = Integer.parseInt(term2);
                            LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                            // Rate per thousand for this age and term; it also gives the death
                            // benefit further down.
                            double ratePerThousand = rateTable.getTbpTbp(age, termOfPolicy, planNumber);
                            revisedSum = Integer.parseInt(partpay);
                            int sumAssure = revisedSum;
                            double rpt = 0;
                            // Large-sum rebate per thousand: none below 150000, 15 from 150000, 20
                            // from 300000 and 25 from 500000. Within this branch only the first
                            // two arms can match.
                            if (sumAssure < 150000)
                                rpt = ratePerThousand - 0.0;
                            else if (sumAssure >= 150000 && sumAssure < 300000)
                                rpt = ratePerThousand - 15.0;
                            else if (sumAssure >= 300000 && sumAssure < 500000)
                                rpt = ratePerThousand - 20.0;
                            else
                                rpt = ratePerThousand - 25.0;

                            // policyFee is 9.1 per thousand for ages 18 and up, capped at 10000
                            // thousands (91000) for sums above 10000000; under 18 it is 0.
                            // Example: sum 100000 at age 30 gives 100 × 9.1 = 910.
                            if (age >= 18)
                                if (sumAssure > 10000000)
                                    policyFee = 10000 * 9.1;
                                else
                                    policyFee = (sumAssure / 1000) * 9.1;
                            else
                                policyFee = 0.0;
                            // From here revisedSum is whole thousands; sums in this branch are
                            // multiples of 5000, so nothing is dropped.
                            revisedSum = sumAssure / 1000;
                            if (checkBoxDAB.isChecked()) {
                                // Example with a table rate of 900 per thousand and sum 100000:
                                // rpt stays 900, giving 90000, plus 910 when DAB is ticked.
                                totalPremiumPaid = (rpt * revisedSum) + policyFee;
                            } else
                                totalPremiumPaid = rpt * revisedSum;

                            // Rounded to whole rupees before the tax step, so the printed parts
                            // add up: premium + tax = singlePremium.
                            totalPremiumPaid = (int) Math.round(totalPremiumPaid);
                            premiumAmount = (int) Math.round(totalPremiumPaid);
                            // Tax is 4.5% of the rounded premium, rounded again: 90000 gives 4050
                            // and a single premium of 94050.
                            taxAmount = (int) Math.round((premiumAmount * 0.045));
                            int singlePremium = premiumAmount + taxAmount;

                            //Calculate Tax Saved
                            if (checkBoxTaxSaved.isChecked()) {
                                // calculateTaxSaved reads conversionAmount and the tax-rate
                                // spinner, so this must be set first. taxSaved is computed here
                                // but printed only further down.
                                conversionAmount = singlePremium;
                                calculateTaxSaved();
                            }
                            // Example: 100 thousands give a loan figure of 6500.
                            LoanAmount = revisedSum * 65;
                            result = "";
                            // The greeting is printed only for a non-blank name.
                            if (custName == null || custName.trim().length() != 0)
                                result += "To,\n" + "Mr/Mrs/Ms :  " + custName + "\n\n";
                            result += "Plan : Jeevan Utkarsh Plan - 846\n\n";
                            // Death benefit is ten times the table rate applied to the thousands,
                            // truncated: rate 900 and 100 thousands give 900000.
                            int deathBenefit = (int) (ratePerThousand * (double) revisedSum * 10.0);
                            // The medical band uses death benefit minus the pre-tax premium:
                            // 900000 − 90000 = 810000 falls in the band above 800000 up to
                            // 1500000.
                            medicalCheckAmount = (int) ((double) deathBenefit - totalPremiumPaid);
                            result += "Age :" + age + "\n";
                            result += "Term :" + termOfPolicy + "\n";
                            result += "Death Sum Assured :" + deathBenefit + "\n";
                            result += "Maturity Sum Assured :" + Integer.parseInt(partpay) + "\n\n";
                            result += "Single Premium With TAX 4.5% :" + "\n" + singlePremium + " (" + premiumAmount + " + " + taxAmount + ")\n\n";
                            if (checkBoxTotalPaid.isChecked()) {
                                result += "Total Approximate Paid Premium : ";
                                result += singlePremium + "\n\n";
                            }
                            // Maturity return is the maturity sum plus the loan figure, for
                            // example 100000 + 6500 = 106500.
                            if (checkBoxMaturity.isChecked()) {
                                result += "Approximate Return at Maturity Time : " + "\n\n";
                                result += "M.S.A. : " + Integer.parseInt(partpay) + "\n";
                                result += "L.A. : " + LoanAmount + "\n";
                                int parseInt = Integer.parseInt(partpay);
                                parseInt += LoanAmount;
                                result += "Total Approximate Return at Maturity Time : " + parseInt + "\n";
                            }

                            if (checkBoxTaxSaved.isChecked()) {
                                result += "Approximate Tax Saved : " + taxSaved + "\n\n";
                            }

                            // Both fields must be set before turnItems, which reads them and
                            // advances the age; maturity sum plus loan figure is the lump sum
                            // spread over the chosen years.
                            if (checkBoxMaturitySettlement.isChecked()) {
                                ageForCalculatingPension = age + termOfPolicy;
                                annuityAmount = Integer.parseInt(partpay) + LoanAmount;

                                turnItems();

                            }

                            // Uses the medicalCheckAmount and age set above.
                            if (checkBoxpremium.isChecked())
                                medicalRequirement();
                            // The pension starts one year after maturity, and below age 30 the
                            // whole annuity block is skipped. directFabBonus overwrites
                            // revisedSum, age and termOfPolicy, none of which this handler reads
                            // again.
                            if (checkBoxComboAkshay.isChecked()) {
                                int parseInt = age + termOfPolicy;
                                ageForCalculatingPension = parseInt + 1;
                                if (ageForCalculatingPension >= 30) {
                                    result += "\nPension Start From age : " + ageForCalculatingPension + "\n\n";
                                    int parseInt1 = Integer.parseInt(partpay);
                                    annuityAmount = parseInt1 + LoanAmount;
                                    directFabBonus();
                                }
                            }
                            // The finished text goes to ResultDisplay as EXTRA_RESULT; this
                            // fragment reads nothing back from it.
                            Intent i = new Intent(mContext, ResultDisplay.class);
                            i.putExtra("EXTRA_RESULT", result);
                            getActivity().startActivity(i);
                        } else {
                            Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                    } else if (Integer.parseInt(partpay) >= 300000) {
                        // Same steps as the 5000-step branch above, but the sum here is at least
                        // 300000, so the rebate is 20 or 25 per thousand. Example: 300000 gives
                        // 300 thousands, a rebate of 20, a policy fee of 2730 at age 18 or more
                        // and a loan figure of 19500.
                        if (Integer.parseInt(partpay) % 20000 == 0) {
                            age = Integer.parseInt(age1);
                            termOfPolicy = Integer.parseInt(term2);
                            LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                            double ratePerThousand = rateTable.getTbpTbp(age, termOfPolicy, planNumber);
                            revisedSum = Integer.parseInt(partpay);
                            int sumAssure = revisedSum;
                            double rpt = 0;
                            if (sumAssure < 150000)
                                rpt = ratePerThousand - 0.0;
                            else if (sumAssure >= 150000 && sumAssure < 300000)
                                rpt = ratePerThousand - 15.0;
                            else if (sumAssure >= 300000 && sumAssure < 500000)
                                rpt = ratePerThousand - 20.0;
                            else
                                rpt = ratePerThousand - 25.0;

                            if (age >= 18)
                                if (sumAssure > 10000000)
                                    policyFee = 10000 * 9.1;
                                else
                                    policyFee = (sumAssure / 1000) * 9.1;
                            else
                                policyFee = 0.0;
                            revisedSum = sumAssure / 1000;
                            if (checkBoxDAB.isChecked()) {
                                totalPremiumPaid = (rpt * revisedSum) + policyFee;
                            } else
                                totalPremiumPaid = rpt * revisedSum;

                            totalPremiumPaid = (int) Math.round(totalPremiumPaid);
                            premiumAmount = (int) Math.round(totalPremiumPaid);
                            taxAmount = (int) Math.round((premiumAmount * 0.045));
                            int singlePremium = premiumAmount + taxAmount;

                            //Calculate Tax Saved
                            if (checkBoxTaxSaved.isChecked()) {
                                conversionAmount = singlePremium;
                                calculateTaxSaved();
                            }
                            LoanAmount = revisedSum * 65;
                            result = "";
                            if (custName == null || custName.trim().length() != 0)
                                result += "To,\n" + "Mr/Mrs/Ms :  " + custName + "\n\n";
                            result += "Plan : Jeevan Utkarsh Plan - 846\n\n";
                            int deathBenefit = (int) (ratePerThousand * (double) revisedSum * 10.0);
                            medicalCheckAmount = (int) ((double) deathBenefit - totalPremiumPaid);
                            result += "Age :" + age + "\n";
                            result += "Term :" + termOfPolicy + "\n";
                            result += "Death Sum Assured :" + deathBenefit + "\n";
                            result += "Maturity Sum Assured :" + Integer.parseInt(partpay) + "\n\n";
                            result += "Single Premium With TAX 4.5% :" + "\n" + singlePremium + " (" + premiumAmount + " + " + taxAmount + ")\n\n";
                            if (checkBoxTotalPaid.isChecked()) {
                                result += "Total Approximate Paid Premium : ";
                                result += singlePremium + "\n\n";
                            }
                            if (checkBoxMaturity.isChecked()) {
                                result += "Approximate Return at Maturity Time : " + "\n\n";
                                result += "M.S.A. : " + Integer.parseInt(partpay) + "\n";
                                result += "L.A. : " + LoanAmount + "\n";
                                int parseInt = Integer.parseInt(partpay);
                                parseInt += LoanAmount;
                                result += "Total Approximate Return at Maturity Time : " + parseInt + "\n";
                            }

                            if (checkBoxTaxSaved.isChecked()) {
                                result += "Approximate Tax Saved : " + taxSaved + "\n\n";
                            }

                            if (checkBoxMaturitySettlement.isChecked()) {
                                ageForCalculatingPension = age + termOfPolicy;
                                annuityAmount = Integer.parseInt(partpay) + LoanAmount;

                                turnItems();

                            }

                            if (checkBoxpremium.isChecked())
                                medicalRequirement();
                            if (checkBoxComboAkshay.isChecked()) {
                                int parseInt = age + termOfPolicy;
                                ageForCalculatingPension = parseInt + 1;
                                if (ageForCalculatingPension >= 30) {
                                    result += "\nPension Start From age : " + ageForCalculatingPension + "\n\n";
                                    int parseInt1 = Integer.parseInt(partpay);
                                    annuityAmount = parseInt1 + LoanAmount;
                                    directFabBonus();
                                }
                            }
                            Intent i = new Intent(mContext, ResultDisplay.class);
                            i.putExtra("EXTRA_RESULT", result);
                            getActivity().startActivity(i);
                        } else {
                            Toast.makeText(getActivity(), "Maturity SA in multiple of 20000 ", Toast.LENGTH_LONG).show();
                        }
                    }


                } else {
                    Toast.makeText(getActivity(), "Please Enter AGE ",
                            Toast.LENGTH_LONG).show();
                }

            }

        });
    }

    /**
     * Binds the Nidhi inputs, opens a date picker when dateOfBirth is tapped, fills the tax-rate
     * spinner and attaches the calculate handler. dateOfBirth, name and the checkboxes must
     * already be bound by the 8181 branch of onActivityCreated. The age box uses the same view id,
     * et_age, as on the Utkarsh screen.
     */
    public final void setupNidhi() {
        nidhi_et_age = (EditText) getView().findViewById(R.id.et_age);
        nidhi_et_term = (EditText) getView().findViewById(R.id.nidhi_single_et_term);
        nidhi_et_sa = (EditText) getView().findViewById(R.id.nidhi_single_et_sa);
        nidhi_calculate = (Button) getView().findViewById(R.id.nidhi_single_calculate);
        dateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BirthDateDialogFragment date = new BirthDateDialogFragment();
                date.show(getFragmentManager(), "datePicker");
            }
        });
        setupNidhiSpinner();


        nidhi_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
//----------------------------------JEEVAN Nidhi Single Premium-------------------------------//
            public void onClick(View view) {
                // Rate-table code for this plan, passed to getTbpTbpDoublePlan below.
                planCode = 818.1;
                age1 = nidhi_et_age.getText().toString();
                term2 = nidhi_et_term.getText().toString();
                custName = name.getText().toString();
                partpay = nidhi_et_sa.getText().toString();
                result = "";

                // Checks run in order, with a toast and return on the first failure: age 20 to 60,
                // term 5 to 35, age plus term (age at vesting) 55 to 65, sum present, sum at least
                // 150000 and a multiple of 5000. Example: age 45 with term 10 gives 55 and passes;
                // age 45 with term 5 gives 50 and is rejected.
                if (age1 == null || age1.trim().length() != 0) {
                    if (Integer.parseInt(age1) < 20) {
                        Toast.makeText(getActivity(), "Minimum AGE is 20  ", Toast.LENGTH_LONG).show();
                        nidhi_et_age.setText("");
                        return;

                    } else if (Integer.parseInt(age1) > 60) {
                        Toast.makeText(getActivity(), "Maximum AGE is 60 ", Toast.LENGTH_LONG).show();
                        nidhi_et_age.setText("");
                        return;
                    } else if (term2 == null || term2.trim().length() != 0) {
                        if (Integer.parseInt(term2) < 5) {
                            Toast.makeText(getActivity(), "Minimum Term is 5  ", Toast.LENGTH_LONG).show();
                            nidhi_et_term.setText("");
                            return;

                        } else if (Integer.parseInt(term2) > 35) {
                            Toast.makeText(getActivity(), "Maximum Term is 35 ", Toast.LENGTH_LONG).show();
                            nidhi_et_term.setText("");
                            return;
                        } else if (Integer.parseInt(age1) + Integer.parseInt(term2) < 55) {
                            Toast.makeText(getActivity(), "Minimum age at vesting 55 ", Toast.LENGTH_LONG).show();
                            nidhi_et_term.setText("");
                            return;
                        } else if (Integer.parseInt(age1) + Integer.parseInt(term2) > 65) {
                            Toast.makeText(getActivity(), "Maximum age at vesting 65 ", Toast.LENGTH_LONG).show();
                            nidhi_et_term.setText("");
                            return;
                        } else if (partpay != null && partpay.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        } else if (Integer.parseInt(partpay) < 150000) {
                            Toast.makeText(getActivity(), "Minimum S.A. is 1,50,000 ", Toast.LENGTH_LONG).show();
                            nidhi_et_sa.setText("");
                            return;
                        } else if (Integer.parseInt(partpay) % 5000 == 0) {
                            age = Integer.parseInt(age1);
                            termOfPolicy = Integer.parseInt(term2);
                            LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                            double ratePerThousand = rateTable.getTbpTbpDoublePlan(age, termOfPolicy, planCode);
                            revisedSum = Integer.parseInt(partpay);
                            int DA = revisedSum;
                            // Unlike Utkarsh, the medical band here uses the full sum assured.
                            medicalCheckAmount = DA;
                            // Sums of 300000 or more get 5.0 off the rate per thousand.
                            if (DA >= 300000)
                                netRatePerThousand = ratePerThousand - 5.0;
                            else
                                netRatePerThousand = ratePerThousand - 0.0;

                            // Whole thousands from here on, as calculateFabBonus and the bonus and
                            // G.A. formulas need; 200000 gives 200.
                            revisedSum = DA / 1000;
                            totalPremiumPaid = netRatePerThousand * revisedSum;
                            totalPremiumPaid = (int) Math.round(totalPremiumPaid);
                            premiumAmount = (int) Math.round(totalPremiumPaid);
                            taxAmount = (int) Math.round((premiumAmount * 0.045));
                            int singlePremium = premiumAmount + taxAmount;
                            //Calculate Tax Saved
                            if (checkBoxTaxSaved.isChecked()) {
                                conversionAmount = singlePremium;
                                calculateTaxSaved();
                            }
                            /*------
                            DETERMINE BONUS, FAB, GA
                            ------*/
                            int term = termOfPolicy;
                            // Bonus per thousand per year is 46 for terms under 11, 48 up to 15,
                            // 50 up to 20 and 52 above, paid for term minus 5 years. Example: 200
                            // thousands over term 10 gives 200 × 46 × 5 = 46000.
                            int bonus = (term < 11 ? revisedSum * 46
                                    : term <= 15 ? revisedSum * 48
                                    : term <= 20 ? revisedSum * 50 : revisedSum * 52) * (term - 5);
                            // Needs termOfPolicy and revisedSum in thousands, both set above;
                            // terms under 15 leave fabBonus at 0.
                            calculateFabBonus();
                            // Example: 200 thousands give 50000.
                            netGa = revisedSum * 250;
                            result = "";
                            // Here the greeting is skipped for a null name as well as for a blank
                            // one.
                            if (custName != null && custName.trim().length() != 0)
                                result += "To,\n" + "Mr/Mrs/Ms :  " + custName + "\n\n";
                            result += "Plan : New Jeevan Nidhi\n\n";
                            result += "Age :" + age + "\n";
                            result += "Term :" + termOfPolicy + "\n";
                            result += "Sum Assured :" + Integer.parseInt(partpay) + "\n\n";
                            result += "Single Premium With TAX 4.5% :" + "\n" + singlePremium + " (" + premiumAmount + " + " + taxAmount + ")\n\n";
                            if (checkBoxTotalPaid.isChecked()) {
                                result += "Total Approximate Paid Premium : ";
                                result += singlePremium + "\n\n";
                            }
                            if (checkBoxTaxSaved.isChecked()) {
                                result += "Approximate Tax Saved : " + taxSaved + "\n\n";
                            }
                            if (checkBoxMaturity.isChecked()) {
                                result += "Approximate Return at Vesting Time : " + "\n\n";
                                result += "S.A. : " + Integer.parseInt(partpay) + "\n";
                                result += "G.A. :" + netGa + "\n";
                                result += "Bonus : " + bonus + "\n";
                                result += "F.A.B. : " + fabBonus + "\n";
                                // Vesting total for the running example: 200000 + 50000 + 46000 +
                                // 0 = 296000.
                                int parseInt = Integer.parseInt(partpay) + netGa + bonus + fabBonus;
                                result += "Total Approximate Return at Vesting Time : " + parseInt + "\n\n";
                                // The int division happens before the cast, so the quotient is
                                // already whole and Math.round leaves it unchanged: 296000 gives
                                // 98666 and a balance of 197334.
                                int optionA = (int) Math.round((double) (parseInt / 3));
                                int optionB = parseInt - optionA;
                                result += "Option On Vesting :\n1. Get 1/3rd amount as " + optionA + " as commutation and Buy Jeevan Akshay policy of Balance amount " + optionB + " increased by 3%."
                                        + "\n2. Buy Jeevan Akshay of Full vesting amount " + parseInt + " increased by 3%."
                                        + "\n3. Buy Jeevan Nidhi Single Premium.\n";

                            }

                            if (checkBoxpremium.isChecked())
                                medicalRequirement();
                            // Validation keeps age plus term at 55 or more, so the pension start
                            // age is at least 56 and the test against 30 always passes on this
                            // screen.
                            if (checkBoxComboAkshay.isChecked()) {
                                int parseInt = age + termOfPolicy;
                                ageForCalculatingPension = parseInt + 1;
                                if (ageForCalculatingPension >= 30) {
                                    result += "\nPension Start From age : " + ageForCalculatingPension + "\n\n";
                                    int parseInt1 = Integer.parseInt(partpay);
                                    // The annuity is bought with the full vesting total, computed
                                    // as in the maturity block whether or not that block was
                                    // printed.
                                    annuityAmount = parseInt1 + netGa + bonus + fabBonus;
                                    directFabBonus();
                                }
                            }
                            // Same hand-off as on the Utkarsh screen: the report goes to
                            // ResultDisplay as EXTRA_RESULT.
                            Intent i = new Intent(mContext, ResultDisplay.class);
                            i.putExtra("EXTRA_RESULT", result);
                            getActivity().startActivity(i);
                        } else {
                            Toast.makeText(getActivity(), "Vesting SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please Enter AGE ",
                            Toast.LENGTH_LONG).show();
                }

            }

        });
    }


    /**
     * The Nidhi screen has only the tax-rate spinner and the tax-saved checkbox to set up. The
     * same three rates as the Utkarsh spinner keep the positions calculateTaxSaved tests valid.
     */
    public final void setupNidhiSpinner() {


        String[] EnggType2 =
                {"30%", "20%", "5%"};
        ArrayAdapter<String> engggTaxRate = new ArrayAdapter<String>(mContext, R.layout.spinner_item, EnggType2);
        taxrate_spinner.setAdapter(engggTaxRate);

        checkBoxTaxSaved.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                          boolean isChecked) {
                if (checkBoxTaxSaved.isChecked()) {

                    tr_taxsaved.setVisibility(View.VISIBLE);

                } else {
                    tr_taxsaved.setVisibility(View.GONE);
                }

            }
        });
    }

    //    ---------------We used tax rate for fetching the income tax  deduction amount-----------//
    public final void calculateTaxSaved() {
        // Reads the selected position of taxrate_spinner and conversionAmount, and writes
        // taxSaved. Position 1 is 20% capped at 30000, position 2 is 5% capped at 7500, and
        // anything else, including position 0, is 30% capped at 45000. The product is divided as
        // ints before the double cast, so fractions are dropped rather than rounded. Example:
        // 94050 at 30% gives 28215; 200000 at 30% gives 60000, which is cut to 45000.
        int taxRate = taxrate_spinner.getSelectedItemPosition();
        if (taxRate == 1) {
            // Example: 94050 × 20 / 100 = 18810.
            taxSaved = (int) Math.round((double) (conversionAmount * 20 / 100));
            if (taxSaved > 30000) {
                taxSaved = 30000;
            }
        } else if (taxRate == 2) {
            // Example: 94050 × 5 / 100 = 4702, with the .5 dropped by int division.
            taxSaved = (int) Math.round((double) (conversionAmount * 5 / 100));
            if (taxSaved > 7500) {
                taxSaved = 7500;
            }
        } else {
            taxSaved = (int) Math.round((double) (conversionAmount * 30 / 100));
            if (taxSaved > 45000) {
                taxSaved = 45000;
            }
        }
    }
//    -----------------------Calculate Tax Saved ends-------------------------//


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This reads mContext, which only onCreate and onActivityCreated assign in this class, so one of them
        // must have run before the view is built.
        Intent i = mContext.getIntent();
        // Same fallback as in onActivityCreated: without the extra, exNo keeps its value, 0 on
        // first use, and the Nidhi layout is inflated.
        exNo = i.getIntExtra("EXTRA_NO", exNo);
        // Plan 846 has its own form; every other plan uses the Nidhi form
        switch (exNo) {
            case 846:
                // Layout for plan 846; its view ids must match those bound in the 846 branch of
                // onActivityCreated.
                rootView = inflater.inflate(R.layout.jeevan_utkarsh_calc, container, false);
                break;
            default:
                rootView = inflater.inflate(R.layout.nidhi_single_calc, container, false);
                break;

        }
        // The returned view becomes getView(), which onActivityCreated and the setup methods
        // search for widgets.
        return rootView;
    }
}
