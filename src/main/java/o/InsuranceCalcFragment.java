/*
 * Turns a handful of inputs into a plain-text insurance premium quote. onCreateView inflates the
 * layout and onActivityCreated loads a banner ad, then for one calculator type binds the views and
 * passes control to setupCalculator, which attaches the checkbox, spinner and button listeners. On
 * each click the button handler picks one of four branches by the premium-term spinner position,
 * checks the inputs one rule at a time and stops with a Toast at the first failure. It then prices
 * the basic cover and each ticked rider from rate lookups, adds two tax loadings and writes the
 * quote into resultText. Public fields carry the state: computePremiumAmount, computeLimitedAmount
 * and displayRequirementBasedOnAgeAmount read values the handler has just set, so they are only
 * correct when called at that point in the sequence. The finished text goes to ResultDisplay as
 * the EXTRA_RESULT string extra.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.google.android.material.textfield.TextInputLayout;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

import data.LicenseDatabase;

/**
 * Fragment for the insurance calculator. Its views are bound and set up only when the host
 * activity was started with EXTRA_NO equal to 845.
 * Premium calculator screen for the Jeevan Umang plan. One click validates the inputs for the
 * chosen premium paying term, prices the basic plan and the selected riders, and opens
 * ResultDisplay with the quote as one text block.
 * It keeps its inputs and results in public fields. Callers set deathBenefitTotal,
 * age, baseAmount and the yearly totals, then call the compute methods, so results depend on that
 * order.
 */
public class InsuranceCalcFragment extends Fragment {

    /**
     * Calculator type read from the EXTRA_NO intent extra. It starts at 0 and is also passed as
     * the default to getIntExtra, so it stays 0 when the extra is absent. The term rider listener
     * tests it against 845 before copying the sum assured.
     */
    public int extraNo;

    /**
     * Host activity, cached in onCreate and again in onActivityCreated. onCreateView reads its
     * intent, which works because the fragment lifecycle runs onCreate before onCreateView.
     */
    public Activity activity;
    /**
     * Root view returned from onCreateView. Other methods look views up through getView() instead,
     * which returns this same view once onCreateView has returned it.
     */
    public  View mRootView;


    /**
     * Tax-bracket selector filled by initTaxOptions. computeLimitedAmount reads its selected
     * position, not its text: 1 takes 20%, 2 takes 5%, and 0 or any other position takes 30%.
     */
    public Spinner taxRateSpinner;
    /**
     * Premium paying term selector. populateSpinnerWithList fills it with 15, 20, 25 and 30, and
     * the click handler branches on the selected position rather than on the displayed text.
     */
    public Spinner pppSpinner;

    /**
     * Hidden at start and shown only while taxSavingCheck is ticked.
     */
    public TableRow taxSavedRow;
    /**
     * Hidden at start and toggled by the pwbCheck listener in setupCalculator.
     */
    public TableRow proposerRow;
    /**
     * Hidden at start and toggled by the termRiderCheck listener in setAddOnCheckListener.
     */
    public TableRow termsRow;

    /**
     * Its hint is replaced by the term spinner listener with a different string resource for each
     * term.
     */
    public TextInputLayout ageHintLayout;

    /**
     * Quote text. Each validated branch of the click handler resets it to empty and rebuilds it,
     * displayRequirementBasedOnAgeAmount may append to it, and the final version is sent to the
     * result screen.
     */
    public String resultText;
    /**
     * dobField, nameField and secondaryInput are bound in onActivityCreated and the rest in
     * setupCalculator. The click handler reads primaryInput as the basic sum assured and
     * secondaryInput as the term rider sum assured.
     */
    public EditText dobField, ageField, proposerAgeField, nameField, primaryInput, secondaryInput;
    /**
     * Most of these boxes are only read when the button is clicked. The exceptions are dabCheck
     * and addDbCheck, which untick each other, and the tax, term rider and PWB boxes, whose
     * listeners show or hide their rows.
     */
    public CheckBox dabCheck, addDbCheck, termRiderCheck, pwbCheck, taxSavingCheck, paidPremiumCheck, returnCheck, extraBenefitCheck;
    public Button calculateButton;
    /**
     * Text read from the inputs on each click. Only termRiderSaText has an initial value, "0", so
     * it can be parsed even if the rider box was never ticked. It is refreshed only while that box
     * is ticked, so after unticking it keeps the last text entered.
     */
    public String saText, pptText, ageText, proposerAgeText, proposerNameText, termRiderSaText = "0";
    /**
     * Integer state shared by the click handler and the helper methods. The Fixed, Rider and Other
     * groups hold the per-installment base premium, the 4.5% loading and the 2.25% loading for
     * each payment mode. basicSa is overwritten in the middle of a calculation with the sum
     * divided by 1000, and deathBenefitTotal adds the term rider sum for ages 18 and over.
     */
    public int basicSa, termRiderSa, monthlyFixed, monthlyOther, monthlyRider, quarterlyFixed, quarterlyOther, quarterlyRider, halflyFixed, halflyOther, halflyRider, yearlyFixed, yearlyOther, yearlyRider, age, ppt, term, rateCode, ageBand, remainingTerm, limitedAmount, deathSumAssured, deathBenefitTotal, baseAmount;
    /**
     * The four Return values are the yearly premium for each payment mode before it is split into
     * installments. Each Tax value is 4.5% and each TaxMinor value 2.25% of the matching Return
     * value after rounding.
     */
    public double riderFactor, bonusFactor, riderTemp, termRiderPremium, yearlyReturn, halflyReturn, quarterlyReturn, monthlyReturn, yearlyTax, yearlyTaxMinor, halflyTax, halflyTaxMinor, quarterlyTax, quarterlyTaxMinor, monthlyTax, monthlyTaxMinor;

    public final double baseRate = 4.5;
    public final double halfRate = 2.25;
    public final double fullRate = 18;
    public final double tenthRate = 1.8;

    public int maxLimit = 99;
    public double limitValue = 99.99;



    /**
     * Caches the host activity before onCreateView runs, since that method reads the activity's
     * intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * Runs after onCreateView has returned the inflated view, so getView() is non-null and the
     * lookups below can find views in this fragment's layout.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        // The banner is found through the activity, not the fragment view, so the id must exist in
        // the host activity's layout. If it does not, adView is null and loadAd fails.
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        // A plain request built with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // Reads EXTRA_NO again. If the extra is absent, the value set in onCreateView is kept
        // because it is passed as the default.
        extraNo = activity.getIntent().getIntExtra("EXTRA_NO", extraNo);
        // The same type code that the term rider listener compares extraNo against.
        int TYPE_1 = 845;
        // Views are only bound when the activity was opened for this calculator type
        if(extraNo == TYPE_1) {
            // These bindings must come before setupCalculator runs. It attaches listeners to these
            // views and uses dobField without looking it up itself.
            taxRateSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

            termRiderCheck = (CheckBox) getView().findViewById(R.id.termrider);
            dabCheck = (CheckBox) getView().findViewById(R.id.dab);
            addDbCheck = (CheckBox) getView().findViewById(R.id.addb);
            extraBenefitCheck = (CheckBox) getView().findViewById(R.id.medical);
            paidPremiumCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
            returnCheck = (CheckBox) getView().findViewById(R.id.maturity);



            // The rows are bound here so they can be hidden before any checkbox listener is
            // attached.
            termsRow = (TableRow) getView().findViewById(R.id.tableRow_termsa);
            taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);
            proposerRow = (TableRow) getView().findViewById(R.id.tablerow_pwb);


            taxRateSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

            taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
            pwbCheck = (CheckBox) getView().findViewById(R.id.pwb);

            nameField = (EditText) getView().findViewById(R.id.ename);
            dobField = (EditText) getView().findViewById(R.id.et_last_birthdate);
            secondaryInput=(EditText)getView().findViewById(R.id.e_termsa);

            // All three rows start hidden. Each is shown again by its checkbox's listener: the tax
            // row in initTaxOptions, the term rider row in setAddOnCheckListener and the proposer
            // row in setupCalculator.
            termsRow.setVisibility(View.GONE);
            proposerRow.setVisibility(View.GONE);
            taxSavedRow.setVisibility(View.GONE);

            // Called last, once every view bound above is available.
            setupCalculator();
        }
    }


    /**
     * Requires taxRateSpinner, taxSavingCheck, dabCheck, addDbCheck and taxSavedRow to be bound
     * first, or the calls below throw a NullPointerException.
     */
    public final void initTaxOptions()
    {
        // The array order sets the positions that computeLimitedAmount tests: 0 is 30%, 1 is 20%
        // and 2 is 5%. Reordering these labels without changing that method would make the labels
        // disagree with the percentages used.
        String[] taxList = {"30%", "20%", "5%"};

        // Uses the app's own spinner_item layout, while the term spinner uses the platform's
        // simple_list_item_1.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, taxList);
        taxRateSpinner.setAdapter(dataAdapter);

        // This listener only shows or hides the row. Whether the box is ticked is read again in
        // the click handler, which decides whether computeLimitedAmount runs.
        taxSavingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                taxSavedRow.setVisibility(taxSavingCheck.isChecked() ? View.VISIBLE : View.GONE);
            }
        });

        // DAB and ADDB exclude each other
        dabCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking DAB unticks ADDB. That setChecked(false) fires the ADDB listener, whose
                // isChecked test is then false, so the two listeners do not call each other again.
                // Unticking either box leaves the other as it is, so both can be unticked at once.
                if (dabCheck.isChecked()) {
                    addDbCheck.setChecked(false);
                }
            }
        });
        // Mirror of the DAB listener: ticking ADDB unticks DAB.
        addDbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (addDbCheck.isChecked()) {
                    dabCheck.setChecked(false);
                }
            }
        });

    }

    /**
     * Positions 0 to 3 match the terms 15, 20, 25 and 30, which are the same pptText values the
     * click branches for positions 0, 1, 2 and 3 set.
     */
    public final void populateSpinnerWithList() {

        String[] strings = new String[] {"15", "20", "25", "30"
        };
        // activity and pppSpinner must be non-null before this is called.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, strings);
        pppSpinner.setAdapter(adapter);
    }

    // Appends the medical requirement for the sum assured and age; leaves the text unchanged for ages under 18
    public final void displayRequirementBasedOnAgeAmount() {
        // The bands are tested in order with else-if, so each lower bound only repeats the
        // previous upper bound. A zero or negative deathBenefitTotal falls into this first band.
        if (deathBenefitTotal <= 200000) {
            // The inner age bands include both ends, run from 18 upward without gaps, and put 56
            // and above into one entry, so any age from 18 up matches exactly one branch.
            if (age>=18 && age<=35) {
                // Each call appends to resultText, so calling twice repeats the section. If
                // resultText is null, the result starts with the text "null".
                resultText = resultText + "\nMedical Requirement :\nNIL\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nNIL\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nNIL\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG & FBS\n";
            }
        } else if (deathBenefitTotal>200000 && deathBenefitTotal<=300000) {
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nNIL\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nNIL\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, FBS, RUA\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (deathBenefitTotal>300000 && deathBenefitTotal<=500000) {
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nNIL\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, FBS, RUA, Rest ECG\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (deathBenefitTotal>500000 && deathBenefitTotal<=800000) {
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR, FBS, RUA\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (deathBenefitTotal>800000 && deathBenefitTotal<=1500000) {
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nFMR\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }
        } else if (deathBenefitTotal>1500000 && deathBenefitTotal<=3000000) {
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nFMR, RUA, LIPIDOGRAM, Elisa for HIV, Hb% \n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR, SBT-13, RUA, Hb%\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA, HbA1c\n";
            }
        } else if (deathBenefitTotal>3000000 && deathBenefitTotal<=5000000) {
            // Example: a 3,000,000 basic sum with a 1,000,000 term rider for an adult gives
            // deathBenefitTotal 4,000,000. That falls in this band, and at age 40 the 36 to 45
            // entry is used.
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, HbA1c\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        } else if (deathBenefitTotal>5000000 && deathBenefitTotal<=10000000) {
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        } else if (deathBenefitTotal>10000000 && deathBenefitTotal<=250000000) {
            // The upper bound 250,000,000 is included in this band. The next band starts just
            // above it and stops below 400,000,000.
            if (age>=18 && age<=35) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, HbA1c\n";
            } else if (age>=36 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        } else if (deathBenefitTotal>250000000 && deathBenefitTotal<400000000) {
            // This band joins ages 18 to 45 into one entry, and each later entry still includes
            // both of its ends.
            if (age>=18 && age<=45) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=46 && age<=50) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        } else if (deathBenefitTotal>=400000000) {
            // The top band has no upper limit and joins ages 18 to 55, so any value from
            // 400,000,000 up to the int limit lands here.
            if (age>=18 && age<=55) {
                resultText = resultText + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler\n";
            } else if (age>=56) {
                resultText = resultText + "\nMedical Requirement :\nPSA test for Male Lives in addition to Special reports(FMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler)\n";
            }
        }
    }

    /**
     * Must run after the click handler has rounded the four Return totals and worked out the eight
     * tax values. It only reads fields, so out-of-date values give out-of-date installments
     * without any error.
     */
    public final void computePremiumAmount() {
        // Yearly totals split into one installment per payment mode
        yearlyFixed = (int) Math.round(yearlyReturn);
        // Half-yearly, quarterly and monthly amounts are divided by 2, 4 and 12 and then rounded
        // on their own. Example: halflyReturn 10,001 gives 5,000.5, which Math.round turns into
        // 5,001, so two installments add up to one more than the yearly figure.
        halflyFixed = (int) Math.round(halflyReturn/2.0);
        quarterlyFixed = (int) Math.round(quarterlyReturn/4.0);
        monthlyFixed = (int) Math.round(monthlyReturn/12.0);

        // Each tax amount is rounded per installment, separately from the base, so a first-year
        // installment is the sum of two separately rounded numbers.
        yearlyRider = (int) Math.round(yearlyTax);
        halflyRider = (int) Math.round(halflyTax/2.0);
        quarterlyRider = (int) Math.round(quarterlyTax/4.0);
        monthlyRider = (int) Math.round(monthlyTax/12.0);

        // The Other group holds the 2.25% loading that applies after the first year, used for the
        // later-year installments.
        yearlyOther = (int) Math.round(yearlyTaxMinor);
        halflyOther = (int) Math.round(halflyTaxMinor/2.0);
        quarterlyOther = (int) Math.round(quarterlyTaxMinor/4.0);
        monthlyOther = (int) Math.round(monthlyTaxMinor/12.0);
    }

    // Takes a share of the base amount chosen by the spinner, capped at a fixed maximum
    public final void computeLimitedAmount() {
        // taxRateSpinner must be assigned before this runs, and baseAmount must already hold the
        // current value.
        int position = taxRateSpinner.getSelectedItemPosition();
        // Example at position 1: baseAmount 120,000 gives 120,000 × 20 / 100 = 24,000, which is
        // under the 30,000 cap. A baseAmount of 200,000 gives 40,000, which is cut to 30,000.
        if (position == 1) {
            // The multiply and divide are integer operations done before the cast, so any fraction
            // is already dropped and Math.round has nothing left to round. baseAmount × 20 goes
            // past the int range once baseAmount is above about 107 million.
            limitedAmount = (int) Math.round((double) (baseAmount * 20 / 100));
            if (limitedAmount > 30000) {
                limitedAmount = 30000;
            }
        } else if (position == 2) {
            limitedAmount = (int) Math.round((double) (baseAmount * 5 / 100));
            if (limitedAmount > 7500) {
                limitedAmount = 7500;
            }
        } else {
            // Position 0 and any other value, including INVALID_POSITION when nothing is selected,
            // take the 30% share capped at 45,000. Example: 100,000 gives 30,000, and 200,000
            // gives 60,000, which is cut to 45,000.
            limitedAmount = (int) Math.round((double) (baseAmount * 30 / 100));
            if (limitedAmount > 45000) {
                limitedAmount = 45000;
            }
        }
    }

    /**
     * Attaches the only listener on termRiderCheck. setupCalculator calls this after primaryInput
     * and secondaryInput are bound, so both are available when a tick arrives.
     */
    public final void setAddOnCheckListener() {
        // The listener reads termRiderCheck again instead of isChecked. Both give the same state
        // because the box is the only source.
        termRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (termRiderCheck.isChecked()) {
                    termsRow.setVisibility(View.VISIBLE);
                    // When a tick arrives, the rider sum field is filled with the current basic
                    // sum text. The user can then lower it before clicking, as the rider sum may
                    // not exceed the basic sum.
                    if (extraNo == 845) {
                        secondaryInput.setText(primaryInput.getText().toString());
                    }
                } else {
                    // GONE also frees the row's layout space. Text already in secondaryInput is kept
                    // for the next time the box is checked.
                    termsRow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Runs after onCreate has cached activity, which the first line here depends on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the extra is absent, extraNo keeps its current value, so the field default
        // applies. activity must be set before the view is created.
        extraNo = activity.getIntent().getIntExtra("EXTRA_NO", extraNo);
        // The same layout is inflated for every extraNo value. Only onActivityCreated depends on
        // the type when it decides whether to bind views.
        int layout = R.layout.jeevan_umang_calc;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here too would try to add the same view twice.
        mRootView = inflater.inflate(layout, container, false);
        return mRootView;
    }

    /**
     * Looks up the views through getView() and attaches every listener. dobField is not assigned
     * here, so it must already be non-null when this runs.
     */
    public final void setupCalculator() {

        // Six views are bound here and the rest in onActivityCreated. The listeners below read
        // these fields each time they run, so binding a field again later would change which view
        // they act on.
        ageField = getView().findViewById(R.id.et_age);
        pppSpinner = getView().findViewById(R.id.jumang_ppt_spiner);
        primaryInput = getView().findViewById(R.id.jumang_et_sa);
        calculateButton = getView().findViewById(R.id.jumang_calculate);
        ageHintLayout = getView().findViewById(R.id.jumang_textinput_agehint);
        proposerAgeField = getView().findViewById(R.id.proposerAge);


        // Tapping the date-of-birth field opens a BirthDateDialogFragment under the tag "datePicker".
        dobField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFragmentManager is the manager that holds this fragment, and the dialog is
                // shown there under a fixed tag.
                new BirthDateDialogFragment().show(getFragmentManager(), "datePicker");

            }
        });

        // Order matters. initTaxOptions and setAddOnCheckListener need views bound in
        // onActivityCreated, and populateSpinnerWithList needs pppSpinner from the lookup above,
        // so these calls cannot move before it.
        initTaxOptions();
        populateSpinnerWithList();
        setAddOnCheckListener();


        // This listener only changes the hint text. The age limits themselves are enforced in the
        // click handler, so changing a limit means editing both the string resource and the
        // matching branch.
        pppSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions follow the adapter order 15, 20, 25 and 30. The final else shows the
                // 15-year hint for any other position.
                if(position==0) {
                    ageHintLayout.setHint(getString(R.string.jumang_agehint15));
                }
                else if(position==1){
                    ageHintLayout.setHint(getString(R.string.jumang_agehint20));
                }
                else if(position==2){
                    ageHintLayout.setHint(getString(R.string.jumang_agehint25));
                }
                else if(position==3){
                    ageHintLayout.setHint(getString(R.string.jumang_agehint30));
                }
                else {
                    ageHintLayout.setHint(getString(R.string.jumang_agehint15));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only the row's visibility follows the box. The proposer age text is still read on every
        // click, but it is validated and used only while PWB is ticked.
        pwbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(pwbCheck.isChecked()) {
                    proposerRow.setVisibility(View.VISIBLE);
                }
                else {
                    proposerRow.setVisibility(View.GONE);
                }
            }
        });

        // Single handler for the button. Each branch checks the inputs, prices the quote, writes
        // the text and then reaches the Intent at the end. Any failed check returns before the
        // Intent, so no result screen opens.
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the four yearly totals are reset here. Fields such as limitedAmount,
                // ageBand and remainingTerm keep values from earlier clicks until a branch
                // overwrites them.
                yearlyReturn = 0;halflyReturn= 0;quarterlyReturn= 0;monthlyReturn= 0;
                // The spinner position, not its text, picks the branch: 3 for 30 years, 1 for 20,
                // 2 for 25 and 0 for 15.
                int pptp=pppSpinner.getSelectedItemPosition();

                // Read once before branching so every branch works from the same text. The
                // proposer name only affects the greeting line.
                proposerNameText = nameField.getText().toString();
                proposerAgeText = proposerAgeField.getText().toString();
                // The rider text is refreshed only while the box is ticked. Otherwise the earlier
                // value, at first "0", stays and is still parsed when termRiderSa is set.
                if(termRiderCheck.isChecked())
                    termRiderSaText = secondaryInput.getText().toString();

                // Branch for the 30-year term, with entry ages 0 to 40. Because 40 + 30 = 70, the
                // age-plus-term check further down does not reject anything in this branch.
                if(pptp==3) {
                    pptText = "30";
                    // 845 is the rate code for the basic lookup. It is swapped for another code
                    // around each rider lookup and put back afterwards, so later code sees 845
                    // again.
                    rateCode = 845;
                    ageText = ageField.getText().toString();
                    saText = primaryInput.getText().toString();
                    resultText = "";
                    // The null test is false for toString output, so only the trimmed-length test
                    // decides. Text that is not blank reaches Integer.parseInt, which accepts only
                    // an optional sign and digits and throws NumberFormatException for anything
                    // else, including surrounding spaces.
                    if (ageText != null && ageText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // An age outside the range clears the field so the user re-enters it. The
                    // age-plus-term check below leaves the field as it is. Example: 0 passes and
                    // 41 is rejected.
                    if (Integer.parseInt(ageText) < 0) {
                        Toast.makeText(getActivity(), "Minimum AGE is 0 for PPT 30  ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }
                    if (Integer.parseInt(ageText) > 40) {
                        Toast.makeText(getActivity(), "Maximum AGE is 40 for PPT 30 ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }

                    if (Integer.parseInt(ageText) + Integer.parseInt(pptText) > 70) {
                        Toast.makeText(getActivity(), "Maximum age at the end of PPT is 70 ", Toast.LENGTH_LONG).show();
                        return;
                    }


                    // The sum assured must be at least 200,000 and a multiple of 25,000. Example:
                    // 225,000 passes, while 210,000 fails the multiple test and keeps its text. A
                    // value under the minimum is cleared.
                    if (saText != null && saText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (Integer.parseInt(saText) < 200000) {
                        Toast.makeText(getActivity(), "Minimum S.A. is 200000 ", Toast.LENGTH_LONG).show();
                        primaryInput.setText("");
                        return;
                    }
                    if (Integer.parseInt(saText) % 25000 != 0) {
                        Toast.makeText(getActivity(), "Basic SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Rider rules apply only while the box is ticked: 100,000 to 2,500,000, in
                    // steps of 10,000, and not above the basic sum. Example: basic 300,000 with
                    // rider 310,000 passes the range and step tests but fails the last one.
                    if (termRiderCheck.isChecked()) {
                        if (termRiderSaText != null && termRiderSaText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) < 100000) {
                        Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > 2500000) {
                        Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) % 10000 != 0) {
                        Toast.makeText(getActivity(), "Term Rider S.A in multiple of 10000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
                        Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // PWB is accepted only when the life assured's age is under 18.
                    if (pwbCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                        Toast.makeText(getActivity(), "Pwb Rider Available upto age 17 years.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // A proposer age is required only for PWB and must be 18 to 55, which is
                    // exactly the range covered by bands 1 to 7 further down.
                    if (pwbCheck.isChecked()) {
                        if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) < 18) {
                        Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) > 55) {
                        Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    // Every check has passed at this point. age and ppt become the shared fields
                    // that the rate lookups and the medical requirement method read.
                    age = Integer.parseInt(ageText);
                    ppt = Integer.parseInt(pptText);

                    // A new rate table object is created on each click. Each getTbpTbp call below
                    // passes two integer keys and a code, and its result is used as a rate per
                    // 1,000 of sum.
                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                    // Basic rate looked up by entry age and term under code 845. riderFactor below
                    // subtracts a size-based amount from it.
                    double pptRate = rateTable.getTbpTbp(age, ppt, rateCode);

                    int tempAge = age;
                    // The term runs to age 99. Example: entry at age 30 gives a 69-year term,
                    // which later sets the years counted in paidAmount.
                    term = 99 - tempAge;

                    // The code changes only for the ADDB lookup, which is keyed by 70 minus age
                    // instead of age. It is set back to 845 right after.
                    rateCode = 9845;

                    double addbRate = rateTable.getTbpTbp(70 - age, ppt, rateCode);

                    rateCode = 845;


                    // Parsed even when the rider box is unticked, so termRiderSaText must hold a
                    // number then too. It does, through the "0" start value or the last value
                    // entered.
                    termRiderSa = Integer.parseInt(termRiderSaText);
                    basicSa = Integer.parseInt(saText);


                    // The cast applies before the multiplication by 1, so this is simply basicSa.
                    // deathSumAssured keeps this basic-only value, while deathBenefitTotal may
                    // grow with the term rider.
                    deathBenefitTotal = (int) ((double) basicSa) * 1;
                    deathSumAssured = deathBenefitTotal;

                    // Rate reduced by the sum assured slab
                    if (basicSa < 500000) {
                        riderFactor = pptRate - (double) (0);
                    }
                    else if (basicSa >= 500000 && basicSa < 1000000) {
                        // Example: a basic sum of 750,000 falls in the 500,000 to 999,999 band, so
                        // riderFactor is pptRate − 1.25. Sums from 2,500,000 up take the full 2.
                        riderFactor = pptRate - (double) (1.25);
                    }
                    else if (basicSa >= 1000000 && basicSa < 2500000) {
                        riderFactor = pptRate - (double) (1.75);
                    }
                    else {
                        riderFactor = pptRate - (double) (2);
                    }
                    // Under 18, both loadings are zero, so ticking DAB or ADDB for a minor does
                    // not change the premium.
                    if (age < 18) {
                        bonusFactor = 0;
                        riderTemp = 0;
                    }
                    else {
                        // The sum used for the DAB and ADDB loadings is capped at 10,000,000, that
                        // is 10,000 units of 1,000. Example: 800,000 gives var 800, a DAB loading
                        // of 400 and an ADDB loading of 800 times addbRate.
                        int var;
                        if (basicSa > 10000000)
                            var = 10000;
                        else
                            var = basicSa / 1000;
                        bonusFactor = (double) var * 0.5;
                        riderTemp = (double) var * addbRate;
                    }
                    // From here basicSa counts thousands: 800,000 becomes 800. Later
                    // multiplications treat rates as per 1,000, and the output lines parse saText
                    // again whenever they need the full sum.
                    int rBSA = basicSa / 1000;
                    basicSa = rBSA;

                    // taxY and taxH are subtracted from the yearly and half-yearly totals only;
                    // quarterly and monthly have no deduction. Example: 800 units at a rate of 50
                    // give taxY 800 and taxH 400.
                    double taxY = ((double) rBSA) * pptRate * 0.02;
                    double taxH = ((double) rBSA) * pptRate * 0.01;
                    // riderFactor × basicSa is the basic yearly premium. The four cases add
                    // bonusFactor when DAB is ticked and riderTemp when ADDB is ticked, and add
                    // both when both are ticked.
                    if (dabCheck.isChecked() && addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;

                    }
                    else if (dabCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;

                    }
                    else if (addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;

                    }
                    else {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH;
                        quarterlyReturn = (riderFactor * ((double) basicSa));
                        monthlyReturn = (riderFactor * ((double) basicSa));

                    }
                    // The rider rate is looked up under code 1845 for any age, but only ages 18
                    // and over add the rider premium and raise deathBenefitTotal. The code is set
                    // back either way.
                    if (termRiderCheck.isChecked()) {
                        rateCode = 1845;
                        double trRate = rateTable.getTbpTbp(age, ppt, rateCode);
                        if (age >= 18) {
                            // deathBenefitTotal gets the full rider sum before termRiderSa is
                            // divided into thousands. Swapping these two lines would add only a
                            // thousandth of the sum.
                            deathBenefitTotal += (termRiderSa);
                            termRiderSa /= 1000;
                            // Example: a rider of 500,000 becomes 500 units. At trRate 2 the
                            // premium is 1,000, with 20 taken off the yearly total and 10 off the
                            // half-yearly total.
                            termRiderPremium = ((double) (termRiderSa) * trRate);
                            yearlyReturn = yearlyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.02;
                            halflyReturn = halflyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.01;
                            quarterlyReturn = quarterlyReturn + termRiderPremium;
                            monthlyReturn = monthlyReturn + termRiderPremium;
                        }
                        rateCode = 845;
                    }

                    // Only minors reach this point with PWB ticked, because every branch rejects
                    // PWB at age 18 and over.
                    if (pwbCheck.isChecked()) {
                        rateCode = 3845;
                        // remainingTerm is the years until the child turns 25, or the whole term
                        // if that is shorter. For ages 0 to 17 the term is 82 to 99, so 25 − age
                        // is used. Example: age 10 gives 15.
                        if ((25 - age) > term)
                            remainingTerm = term;
                        else
                            remainingTerm = 25 - age;
                        // Proposer ages map to seven bands: 18 to 25 is band 1, and each later
                        // band covers five years. Validation makes sure one band matches. Example:
                        // a proposer aged 33 is band 3.
                        if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25)
                            ageBand = 1;
                        else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30)
                            ageBand = 2;
                        else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35)
                            ageBand = 3;
                        else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40)
                            ageBand = 4;
                        else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45)
                            ageBand = 5;
                        else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50)
                            ageBand = 6;
                        else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55)
                            ageBand = 7;

                        // PWB rider premium is a percentage of the premium so far
                        double pwbRate = rateTable.getTbpTbp(ageBand, remainingTerm, rateCode);
                        // Example: a rate of 4 gives a factor of 0.04. A yearly total of 10,000
                        // gains 400 and then loses 2% of that, 8, ending at 10,392. Half-yearly
                        // loses 1%, and the other two modes lose nothing.
                        double pwbFactor = pwbRate / 100.0;
                        yearlyReturn = yearlyReturn + yearlyReturn * pwbFactor - 0.02 * (yearlyReturn * pwbFactor);
                        halflyReturn = halflyReturn + halflyReturn * pwbFactor - 0.01 * (halflyReturn * pwbFactor);
                        quarterlyReturn = quarterlyReturn + quarterlyReturn * pwbFactor;
                        monthlyReturn = monthlyReturn + pwbFactor * monthlyReturn;
                        rateCode = 845;
                    }

                    // The yearly totals are rounded to whole numbers here, before the tax
                    // loadings, so the 4.5% and 2.25% are applied to whole amounts.
                    yearlyReturn = (int) Math.round(yearlyReturn);
                    halflyReturn = (int) Math.round(halflyReturn);
                    quarterlyReturn = (int) Math.round(quarterlyReturn);
                    monthlyReturn = (int) Math.round(monthlyReturn);
                    // Example: yearlyReturn 10,392 gives yearlyTax 467.64 and yearlyTaxMinor
                    // 233.82, which computePremiumAmount rounds to 468 and 234.
                    yearlyTax = yearlyReturn * 0.045;
                    yearlyTaxMinor = yearlyReturn * 0.0225;
                    halflyTax = halflyReturn * 0.045;
                    halflyTaxMinor = halflyReturn * 0.0225;
                    quarterlyTax = quarterlyReturn * 0.045;
                    quarterlyTaxMinor = quarterlyReturn * 0.0225;
                    monthlyTax = monthlyReturn * 0.045;
                    monthlyTaxMinor = monthlyReturn * 0.0225;

                    // Must come after the tax values above. It fills the per-installment integer
                    // fields that the sums just below read.
                    computePremiumAmount();

                    // First-year installments carry the 4.5% loading and later ones the 2.25%
                    // loading. Continuing the example, the yearly installment is 10,860 in the
                    // first year and 10,626 after.
                    int yearlyFirst = yearlyFixed + yearlyRider;
                    int yearlyLater = yearlyFixed + yearlyOther;
                    int halflyFirst = halflyFixed + halflyRider;
                    int halflyLater = halflyFixed + halflyOther;
                    int quarterlyFirst = quarterlyFixed + quarterlyRider;
                    int quarterlyLater = quarterlyFixed + quarterlyOther;
                    int monthlyFirst = monthlyFixed + monthlyRider;
                    int monthlyLater = monthlyFixed + monthlyOther;
                    // Total over the whole term: one first-year payment plus ppt − 1 later ones.
                    // Example: 10,860 + 10,626 × 29 = 319,014 for the 30-year term.
                    int yearlyPremium = yearlyFirst + (yearlyLater * (ppt - 1));
                    // baseAmount is set just before the call, so the tax-saving figure is
                    // based on the first-year yearly premium.
                    if(taxSavingCheck.isChecked()) {
                        baseAmount = yearlyFirst;
                        computeLimitedAmount();
                    }
                    // Per-thousand multiplier chosen by entry age for the bonus estimate. Ages 45
                    // and over would leave it at 0, but this branch accepts ages only up to 40.
                    int commission = 0;
                    if (Integer.parseInt(ageText) < 15) {
                        commission = 57;
                    }
                    else if (Integer.parseInt(ageText) >= 15 && Integer.parseInt(ageText) < 30) {
                        commission = 47;
                    }
                    else if (Integer.parseInt(ageText) >= 30 && Integer.parseInt(ageText) < 45) {
                        commission = 46;
                    }

                    // Both parts multiply by basicSa, which now counts thousands. Example: age 30
                    // with 800 units gives 46 × 800 × 30 = 1,104,000 plus 85 × 800 × (69 − 30) =
                    // 2,652,000, a total of 3,756,000.
                    int paidAmount = (commission * basicSa * ppt) + (85 * basicSa * (term - ppt));
                    // 3,550 per thousand of basic sum. Example: 800 units give 2,840,000, which is
                    // added to paidAmount to make the total bonus.
                    int chamber = 3550 * basicSa;


                    // Starts the text again from empty, dropping anything added earlier in this
                    // click.
                    resultText = "";

                    // The greeting line is added whenever the name has any non-space text, and
                    // left out when the field is blank or only spaces.
                    if (proposerNameText == null || proposerNameText.trim().length() != 0) {
                        resultText += "To,\nMr/Mrs/Ms :  " + proposerNameText + "\n\n";
                    }
                    resultText += "Plan : Jeevan Umang (945) " + "\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + term + "\n";
                    resultText += "P.P.T. :" + pptText + "\n";
                    // Validation already makes sure age is under 18 when PWB is ticked, so these
                    // lines appear whenever the box is ticked.
                    if (pwbCheck.isChecked() && age < 18) {
                        resultText += "PWB Rider : Yes " + "\n";
                        resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                    }
                    // The DAB and ADDB lines show the basic sum capped at 10,000,000, the same cap
                    // used for their loadings. They are left out for minors, whose loadings were
                    // zero.
                    if (dabCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000) {
                                resultText = resultText + "D.A.B. : " + 10000000 + " \n";
                            } else {
                                resultText = resultText + "D.A.B. : " + Integer.parseInt(saText) + "\n";
                            }
                        }
                    }
                    if (addDbCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000)
                                resultText = resultText + "AD & DB : " + 10000000 + " \n";
                            else
                                resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
                        }
                    }
                    // The rider line needs age 18 to 60. In this branch age is at most 40, so only
                    // the lower limit can hide it.
                    if (termRiderCheck.isChecked()) {
                        if (age >= 18 && age <= 60) {
                            resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderSaText) + "\n";
                        }
                    }
                    // Shows the basic-only value saved before any rider sum was added, not
                    // deathBenefitTotal.
                    resultText = resultText + "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";
                    resultText = resultText + "1st year Premium With TAX 4.5% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyFixed + " + " + yearlyRider + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyFirst + " (" + halflyFixed + " + " + halflyRider + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyFixed + " + " + quarterlyRider + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyFixed + " + " + monthlyRider + ")" + "\n";
                    // yearlyFirst / 365 is integer division before Math.round, so the per-day
                    // figure has its fraction dropped. Example: 10,860 shows 29.
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyFirst / 365) + "\n\n";
                    resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyFixed + " + " + yearlyOther + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyLater + " (" + halflyFixed + " + " + halflyOther + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyFixed + " + " + quarterlyOther + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyFixed + " + " + monthlyOther + ")" + "\n";
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyLater / 365) + "\n\n";
                    // limitedAmount is only up to date when this box is ticked, since
                    // computeLimitedAmount runs under the same condition above.
                    if(taxSavingCheck.isChecked()) {
                        resultText = resultText + "Approximate Tax Saved Every Year : " + limitedAmount + "\n\n";
                    }
                    if(paidPremiumCheck.isChecked()){
                        resultText = resultText + "Total Approximate Paid Premium : "+ yearlyPremium + "\n\n";
                    }
                    // The yearly return starts at entry age plus the term. Example: entry at 30
                    // with a 30-year term gives 60.
                    if(returnCheck.isChecked()){
                        int returnMayStart = age + ppt;
                        // Eight percent of the basic sum in integer arithmetic. Example: 800,000
                        // gives 64,000. The product saText × 8 goes past the int range for sums of
                        // 268,435,456 and above.
                        int yearlyReturn1 = (Integer.parseInt(saText)*8)/100;
                        int totalBonus = paidAmount + chamber;
                        resultText = resultText + "Approximate Return yearly from age of "+ returnMayStart +" to 100 or till life assured survives. : "+ yearlyReturn1 + "\n\n";
                        resultText = resultText + "Approximate Return at age of 100 on survival: "+ "\n";
                        resultText = resultText + "S.A. : "+ Integer.parseInt(saText) + "\n";
                        resultText = resultText + "Total Bonus : "+ totalBonus + "\n";
                        // The total return is the basic sum plus totalBonus. Example: 800,000 +
                        // 3,756,000 + 2,840,000 = 7,396,000.
                        int returnAmount = Integer.parseInt(saText) + totalBonus;
                        resultText = resultText + "Total Approximate Return at age of 100 on survival: "+ returnAmount + "\n\nAbove mentioned total bonus is taken as per corporation's benefit illustration scenario-2.\n ";

                    }
                    // Only in this case is displayRequirementBasedOnAgeAmount called with this fragment; nothing
                    // after it reads its effect before the Intent.
                    if(extraBenefitCheck.isChecked()) {
                        // Appends the medical section to the finished text using
                        // deathBenefitTotal, which includes the term rider sum for adults. The
                        // added section is part of the text the Intent carries.
                        displayRequirementBasedOnAgeAmount();
                    }

                }

                else if(pptp==1) {
                    // Branch for the 20-year term, with entry ages 10 to 50; 50 + 20 = 70 matches
                    // the age-plus-term rule. The steps follow the 30-year branch, and only the
                    // age limits, the commission table and the spacing in the plan line differ.
                    pptText = "20";
                    rateCode = 845;
                    ageText = ageField.getText().toString();
                    saText = primaryInput.getText().toString();
                    resultText = "";
                    if (ageText != null && ageText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Example: age 9 is rejected and the field cleared, while 50 passes both
                    // tests.
                    if (Integer.parseInt(ageText) < 10) {
                        Toast.makeText(getActivity(), "Minimum AGE is 10 for PPT 20  ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }
                    if (Integer.parseInt(ageText) > 50) {
                        Toast.makeText(getActivity(), "Maximum AGE is 50 for PPT 20 ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }

                    if (Integer.parseInt(ageText) + Integer.parseInt(pptText) > 70) {
                        Toast.makeText(getActivity(), "Maximum age at the end of PPT is 70 ", Toast.LENGTH_LONG).show();
                        return;
                    }


                    if (saText != null && saText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (Integer.parseInt(saText) < 200000) {
                        Toast.makeText(getActivity(), "Minimum S.A. is 200000 ", Toast.LENGTH_LONG).show();
                        primaryInput.setText("");
                        return;
                    }
                    if (Integer.parseInt(saText) % 25000 != 0) {
                        Toast.makeText(getActivity(), "Basic SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Same rider rules as the other branches. Each later test parses the text
                    // again after it has passed the empty check.
                    if (termRiderCheck.isChecked()) {
                        if (termRiderSaText != null && termRiderSaText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) < 100000) {
                        Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > 2500000) {
                        Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) % 10000 != 0) {
                        Toast.makeText(getActivity(), "Term Rider S.A in multiple of 10000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
                        Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (pwbCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                        Toast.makeText(getActivity(), "Pwb Rider Available upto age 17 years.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (pwbCheck.isChecked()) {
                        if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) < 18) {
                        Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) > 55) {
                        Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    // The lookups below use this age and ppt 20 under code 845.
                    age = Integer.parseInt(ageText);
                    ppt = Integer.parseInt(pptText);

                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                    double pptRate = rateTable.getTbpTbp(age, ppt, rateCode);

                    int tempAge = age;
                    // Example: entry at 50 gives a 49-year term.
                    term = 99 - tempAge;

                    rateCode = 9845;

                    // The ADDB rate is keyed by 70 minus age. Entry at 50 gives key 20.
                    double addbRate = rateTable.getTbpTbp(70 - age, ppt, rateCode);

                    rateCode = 845;


                    // Still parsed when the rider box is unticked, using the text kept from
                    // earlier.
                    termRiderSa = Integer.parseInt(termRiderSaText);
                    basicSa = Integer.parseInt(saText);


                    // Basic-only value. The term rider may add to deathBenefitTotal further down,
                    // but not to deathSumAssured.
                    deathBenefitTotal = (int) ((double) basicSa) * 1;
                    deathSumAssured = deathBenefitTotal;

                    // Rate reduced by the sum assured slab
                    if (basicSa < 500000) {
                        riderFactor = pptRate - (double) (0);
                    }
                    else if (basicSa >= 500000 && basicSa < 1000000) {
                        riderFactor = pptRate - (double) (1.25);
                    }
                    else if (basicSa >= 1000000 && basicSa < 2500000) {
                        riderFactor = pptRate - (double) (1.75);
                    }
                    else {
                        riderFactor = pptRate - (double) (2);
                    }
                    // Same rule for minors: no DAB or ADDB loading under 18.
                    if (age < 18) {
                        bonusFactor = 0;
                        riderTemp = 0;
                    }
                    else {
                        int var;
                        if (basicSa > 10000000)
                            var = 10000;
                        else
                            var = basicSa / 1000;
                        bonusFactor = (double) var * 0.5;
                        riderTemp = (double) var * addbRate;
                    }
                    // basicSa counts thousands from here, which paidAmount and chamber also rely
                    // on.
                    int rBSA = basicSa / 1000;
                    basicSa = rBSA;

                    double taxY = ((double) rBSA) * pptRate * 0.02;
                    double taxH = ((double) rBSA) * pptRate * 0.01;
                    if (dabCheck.isChecked() && addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;

                    }
                    else if (dabCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;

                    }
                    else if (addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;

                    }
                    else {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH;
                        quarterlyReturn = (riderFactor * ((double) basicSa));
                        monthlyReturn = (riderFactor * ((double) basicSa));

                    }
                    // The term rider adds premium only from age 18, even if the box is ticked for
                    // a minor in this 10 to 50 range.
                    if (termRiderCheck.isChecked()) {
                        rateCode = 1845;
                        double trRate = rateTable.getTbpTbp(age, ppt, rateCode);
                        if (age >= 18) {
                            deathBenefitTotal += (termRiderSa);
                            termRiderSa /= 1000;
                            termRiderPremium = ((double) (termRiderSa) * trRate);
                            yearlyReturn = yearlyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.02;
                            halflyReturn = halflyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.01;
                            quarterlyReturn = quarterlyReturn + termRiderPremium;
                            monthlyReturn = monthlyReturn + termRiderPremium;
                        }
                        rateCode = 845;
                    }

                    if (pwbCheck.isChecked()) {
                        rateCode = 3845;
                        // With a minimum entry age of 10, remainingTerm here is at most 15, and it
                        // is 8 at age 17.
                        if ((25 - age) > term)
                            remainingTerm = term;
                        else
                            remainingTerm = 25 - age;
                        if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25)
                            ageBand = 1;
                        else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30)
                            ageBand = 2;
                        else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35)
                            ageBand = 3;
                        else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40)
                            ageBand = 4;
                        else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45)
                            ageBand = 5;
                        else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50)
                            ageBand = 6;
                        else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55)
                            ageBand = 7;

                        // PWB rider premium is a percentage of the premium so far
                        double pwbRate = rateTable.getTbpTbp(ageBand, remainingTerm, rateCode);
                        double pwbFactor = pwbRate / 100.0;
                        yearlyReturn = yearlyReturn + yearlyReturn * pwbFactor - 0.02 * (yearlyReturn * pwbFactor);
                        halflyReturn = halflyReturn + halflyReturn * pwbFactor - 0.01 * (halflyReturn * pwbFactor);
                        quarterlyReturn = quarterlyReturn + quarterlyReturn * pwbFactor;
                        monthlyReturn = monthlyReturn + pwbFactor * monthlyReturn;
                        rateCode = 845;
                    }

                    yearlyReturn = (int) Math.round(yearlyReturn);
                    halflyReturn = (int) Math.round(halflyReturn);
                    quarterlyReturn = (int) Math.round(quarterlyReturn);
                    monthlyReturn = (int) Math.round(monthlyReturn);
                    yearlyTax = yearlyReturn * 0.045;
                    yearlyTaxMinor = yearlyReturn * 0.0225;
                    halflyTax = halflyReturn * 0.045;
                    halflyTaxMinor = halflyReturn * 0.0225;
                    quarterlyTax = quarterlyReturn * 0.045;
                    quarterlyTaxMinor = quarterlyReturn * 0.0225;
                    monthlyTax = monthlyReturn * 0.045;
                    monthlyTaxMinor = monthlyReturn * 0.0225;

                    computePremiumAmount();

                    int yearlyFirst = yearlyFixed + yearlyRider;
                    int yearlyLater = yearlyFixed + yearlyOther;
                    int halflyFirst = halflyFixed + halflyRider;
                    int halflyLater = halflyFixed + halflyOther;
                    int quarterlyFirst = quarterlyFixed + quarterlyRider;
                    int quarterlyLater = quarterlyFixed + quarterlyOther;
                    int monthlyFirst = monthlyFixed + monthlyRider;
                    int monthlyLater = monthlyFixed + monthlyOther;
                    int yearlyPremium = yearlyFirst + (yearlyLater * (ppt - 1));
                    if(taxSavingCheck.isChecked()) {
                        baseAmount = yearlyFirst;
                        computeLimitedAmount();
                    }
                    // Commission table for the 20-year term: 67 below 15, 59 for 15 to 29, 52 for
                    // 30 to 44 and 47 from 45 up.
                    int commission = 0;
                    if (Integer.parseInt(ageText) < 15) {
                        commission = 67;
                    }
                    else if (Integer.parseInt(ageText) >= 15 && Integer.parseInt(ageText) < 30) {
                        commission = 59;
                    }
                    else if (Integer.parseInt(ageText) >= 30 && Integer.parseInt(ageText) < 45) {
                        commission = 52;
                    }
                    else {
                        commission = 47;
                    }

                    // Example: age 20 with 500 units gives term 79, so 59 × 500 × 20 = 590,000
                    // plus 85 × 500 × 59 = 2,507,500, a total of 3,097,500.
                    int paidAmount = (commission * basicSa * ppt) + (85 * basicSa * (term - ppt));
                    // Example: 500 units give 1,775,000.
                    int chamber = 3550 * basicSa;


                    resultText = "";

                    if (proposerNameText == null || proposerNameText.trim().length() != 0) {
                        resultText += "To,\nMr/Mrs/Ms :  " + proposerNameText + "\n\n";
                    }
                    // Same layout as the other branches apart from the extra space after the plan
                    // label.
                    resultText += "Plan :  Jeevan Umang (945) " + "\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + term + "\n";
                    resultText += "P.P.T. :" + pptText + "\n";
                    if (pwbCheck.isChecked() && age < 18) {
                        resultText += "PWB Rider : Yes " + "\n";
                        resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                    }
                    if (dabCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000) {
                                resultText = resultText + "D.A.B. : " + 10000000 + " \n";
                            } else {
                                resultText = resultText + "D.A.B. : " + Integer.parseInt(saText) + "\n";
                            }
                        }
                    }
                    if (addDbCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000)
                                resultText = resultText + "AD & DB : " + 10000000 + " \n";
                            else
                                resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
                        }
                    }
                    if (termRiderCheck.isChecked()) {
                        // Age tops out at 50 here, so the upper limit of 60 does not hide the
                        // rider line.
                        if (age >= 18 && age <= 60) {
                            resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderSaText) + "\n";
                        }
                    }
                    resultText = resultText + "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";
                    resultText = resultText + "1st year Premium With TAX 4.5% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyFixed + " + " + yearlyRider + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyFirst + " (" + halflyFixed + " + " + halflyRider + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyFixed + " + " + quarterlyRider + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyFixed + " + " + monthlyRider + ")" + "\n";
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyFirst / 365) + "\n\n";
                    resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyFixed + " + " + yearlyOther + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyLater + " (" + halflyFixed + " + " + halflyOther + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyFixed + " + " + quarterlyOther + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyFixed + " + " + monthlyOther + ")" + "\n";
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyLater / 365) + "\n\n";
                    if(taxSavingCheck.isChecked()) {
                        resultText = resultText + "Approximate Tax Saved Every Year : " + limitedAmount + "\n\n";
                    }
                    if(paidPremiumCheck.isChecked()){
                        resultText = resultText + "Total Approximate Paid Premium : "+ yearlyPremium + "\n\n";
                    }
                    if(returnCheck.isChecked()){
                        int returnMayStart = age + ppt;
                        int yearlyReturn1 = (Integer.parseInt(saText)*8)/100;
                        int totalBonus = paidAmount + chamber;
                        resultText = resultText + "Approximate Return yearly from age of "+ returnMayStart +" to 100 or till life assured survives. : "+ yearlyReturn1 + "\n\n";
                        resultText = resultText + "Approximate Return at age of 100 on survival: "+ "\n";
                        resultText = resultText + "S.A. : "+ Integer.parseInt(saText) + "\n";
                        resultText = resultText + "Total Bonus : "+ totalBonus + "\n";
                        int returnAmount = Integer.parseInt(saText) + totalBonus;
                        resultText = resultText + "Total Approximate Return at age of 100 on survival: "+ returnAmount + "\n\nAbove mentioned total bonus is taken as per corporation's benefit illustration scenario-2.\n ";

                    }
                    // Added last, after the optional tax, paid-premium and return sections.
                    if(extraBenefitCheck.isChecked()) {
                        displayRequirementBasedOnAgeAmount();
                    }

                }

                else if(pptp==2){
                    // Branch for the 25-year term, with entry ages 5 to 45; 45 + 25 = 70 matches
                    // the age-plus-term rule.
                    pptText = "25";
                    rateCode = 845;
                    ageText = ageField.getText().toString();
                    saText = primaryInput.getText().toString();
                    resultText = "";
                    if (ageText != null && ageText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Example: age 4 is rejected and the field cleared, while 5 and 45 pass.
                    if (Integer.parseInt(ageText) < 5) {
                        Toast.makeText(getActivity(), "Minimum AGE is 5 for PPT 25  ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }
                    if (Integer.parseInt(ageText) > 45) {
                        Toast.makeText(getActivity(), "Maximum AGE is 45 for PPT 25 ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }

                    if (Integer.parseInt(ageText) + Integer.parseInt(pptText) > 70) {
                        Toast.makeText(getActivity(), "Maximum age at the end of PPT is 70 ", Toast.LENGTH_LONG).show();
                        return;
                    }


                    if (saText != null && saText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (Integer.parseInt(saText) < 200000) {
                        Toast.makeText(getActivity(), "Minimum S.A. is 200000 ", Toast.LENGTH_LONG).show();
                        primaryInput.setText("");
                        return;
                    }
                    if (Integer.parseInt(saText) % 25000 != 0) {
                        Toast.makeText(getActivity(), "Basic SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked()) {
                        if (termRiderSaText != null && termRiderSaText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) < 100000) {
                        Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > 2500000) {
                        Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) % 10000 != 0) {
                        Toast.makeText(getActivity(), "Term Rider S.A in multiple of 10000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
                        Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (pwbCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                        Toast.makeText(getActivity(), "Pwb Rider Available upto age 17 years.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (pwbCheck.isChecked()) {
                        if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) < 18) {
                        Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) > 55) {
                        Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    age = Integer.parseInt(ageText);
                    ppt = Integer.parseInt(pptText);

                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                    double pptRate = rateTable.getTbpTbp(age, ppt, rateCode);

                    int tempAge = age;
                    term = 99 - tempAge;

                    rateCode = 9845;

                    // Entry at 45 gives ADDB key 25 and a term of 54.
                    double addbRate = rateTable.getTbpTbp(70 - age, ppt, rateCode);

                    rateCode = 845;


                    // Parsed even with the rider box unticked, as in the other branches.
                    termRiderSa = Integer.parseInt(termRiderSaText);
                    basicSa = Integer.parseInt(saText);


                    deathBenefitTotal = (int) ((double) basicSa) * 1;
                    deathSumAssured = deathBenefitTotal;

                    // Rate reduced by the sum assured slab
                    if (basicSa < 500000) {
                        riderFactor = pptRate - (double) (0);
                    }
                    else if (basicSa >= 500000 && basicSa < 1000000) {
                        riderFactor = pptRate - (double) (1.25);
                    }
                    else if (basicSa >= 1000000 && basicSa < 2500000) {
                        riderFactor = pptRate - (double) (1.75);
                    }
                    else {
                        riderFactor = pptRate - (double) (2);
                    }
                    if (age < 18) {
                        bonusFactor = 0;
                        riderTemp = 0;
                    }
                    else {
                        int var;
                        if (basicSa > 10000000)
                            var = 10000;
                        else
                            var = basicSa / 1000;
                        bonusFactor = (double) var * 0.5;
                        riderTemp = (double) var * addbRate;
                    }
                    int rBSA = basicSa / 1000;
                    basicSa = rBSA;

                    double taxY = ((double) rBSA) * pptRate * 0.02;
                    double taxH = ((double) rBSA) * pptRate * 0.01;
                    if (dabCheck.isChecked() && addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;

                    }
                    else if (dabCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;

                    }
                    else if (addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;

                    }
                    else {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH;
                        quarterlyReturn = (riderFactor * ((double) basicSa));
                        monthlyReturn = (riderFactor * ((double) basicSa));

                    }
                    if (termRiderCheck.isChecked()) {
                        rateCode = 1845;
                        double trRate = rateTable.getTbpTbp(age, ppt, rateCode);
                        if (age >= 18) {
                            deathBenefitTotal += (termRiderSa);
                            termRiderSa /= 1000;
                            termRiderPremium = ((double) (termRiderSa) * trRate);
                            yearlyReturn = yearlyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.02;
                            halflyReturn = halflyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.01;
                            quarterlyReturn = quarterlyReturn + termRiderPremium;
                            monthlyReturn = monthlyReturn + termRiderPremium;
                        }
                        rateCode = 845;
                    }

                    if (pwbCheck.isChecked()) {
                        rateCode = 3845;
                        // Entry ages 5 to 17 give remainingTerm 20 down to 8.
                        if ((25 - age) > term)
                            remainingTerm = term;
                        else
                            remainingTerm = 25 - age;
                        if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25)
                            ageBand = 1;
                        else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30)
                            ageBand = 2;
                        else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35)
                            ageBand = 3;
                        else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40)
                            ageBand = 4;
                        else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45)
                            ageBand = 5;
                        else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50)
                            ageBand = 6;
                        else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55)
                            ageBand = 7;

                        // PWB rider premium is a percentage of the premium so far
                        double pwbRate = rateTable.getTbpTbp(ageBand, remainingTerm, rateCode);
                        double pwbFactor = pwbRate / 100.0;
                        yearlyReturn = yearlyReturn + yearlyReturn * pwbFactor - 0.02 * (yearlyReturn * pwbFactor);
                        halflyReturn = halflyReturn + halflyReturn * pwbFactor - 0.01 * (halflyReturn * pwbFactor);
                        quarterlyReturn = quarterlyReturn + quarterlyReturn * pwbFactor;
                        monthlyReturn = monthlyReturn + pwbFactor * monthlyReturn;
                        rateCode = 845;
                    }

                    yearlyReturn = (int) Math.round(yearlyReturn);
                    halflyReturn = (int) Math.round(halflyReturn);
                    quarterlyReturn = (int) Math.round(quarterlyReturn);
                    monthlyReturn = (int) Math.round(monthlyReturn);
                    yearlyTax = yearlyReturn * 0.045;
                    yearlyTaxMinor = yearlyReturn * 0.0225;
                    halflyTax = halflyReturn * 0.045;
                    halflyTaxMinor = halflyReturn * 0.0225;
                    quarterlyTax = quarterlyReturn * 0.045;
                    quarterlyTaxMinor = quarterlyReturn * 0.0225;
                    monthlyTax = monthlyReturn * 0.045;
                    monthlyTaxMinor = monthlyReturn * 0.0225;

                    computePremiumAmount();

                    int yearlyFirst = yearlyFixed + yearlyRider;
                    int yearlyLater = yearlyFixed + yearlyOther;
                    int halflyFirst = halflyFixed + halflyRider;
                    int halflyLater = halflyFixed + halflyOther;
                    int quarterlyFirst = quarterlyFixed + quarterlyRider;
                    int quarterlyLater = quarterlyFixed + quarterlyOther;
                    int monthlyFirst = monthlyFixed + monthlyRider;
                    int monthlyLater = monthlyFixed + monthlyOther;
                    int yearlyPremium = yearlyFirst + (yearlyLater * (ppt - 1));
                    if(taxSavingCheck.isChecked()) {
                        baseAmount = yearlyFirst;
                        computeLimitedAmount();
                    }
                    // Commission table for the 25-year term: 62 below 15, 53 for 15 to 29, 47 for
                    // 30 to 44 and 46 at 45.
                    int commission = 0;
                    if (Integer.parseInt(ageText) < 15) {
                        commission = 62;
                    }
                    else if (Integer.parseInt(ageText) >= 15 && Integer.parseInt(ageText) < 30) {
                        commission = 53;
                    }
                    else if (Integer.parseInt(ageText) >= 30 && Integer.parseInt(ageText) < 45) {
                        commission = 47;
                    }
                    else {
                        commission = 46;
                    }

                    // Example: age 45 with 1,000 units gives term 54, so 46 × 1,000 × 25 =
                    // 1,150,000 plus 85 × 1,000 × 29 = 2,465,000, a total of 3,615,000.
                    int paidAmount = (commission * basicSa * ppt) + (85 * basicSa * (term - ppt));
                    // Example: 1,000 units give 3,550,000.
                    int chamber = 3550 * basicSa;


                    resultText = "";

                    if (proposerNameText == null || proposerNameText.trim().length() != 0) {
                        resultText += "To,\nMr/Mrs/Ms :  " + proposerNameText + "\n\n";
                    }
                    resultText += "Plan : Jeevan Umang (945) " + "\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + term + "\n";
                    resultText += "P.P.T. :" + pptText + "\n";
                    if (pwbCheck.isChecked() && age < 18) {
                        resultText += "PWB Rider : Yes " + "\n";
                        resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                    }
                    if (dabCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000) {
                                resultText = resultText + "D.A.B. : " + 10000000 + " \n";
                            } else {
                                resultText = resultText + "D.A.B. : " + Integer.parseInt(saText) + "\n";
                            }
                        }
                    }
                    if (addDbCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000)
                                resultText = resultText + "AD & DB : " + 10000000 + " \n";
                            else
                                resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
                        }
                    }
                    if (termRiderCheck.isChecked()) {
                        if (age >= 18 && age <= 60) {
                            resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderSaText) + "\n";
                        }
                    }
                    resultText = resultText + "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";
                    resultText = resultText + "1st year Premium With TAX 4.5% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyFixed + " + " + yearlyRider + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyFirst + " (" + halflyFixed + " + " + halflyRider + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyFixed + " + " + quarterlyRider + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyFixed + " + " + monthlyRider + ")" + "\n";
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyFirst / 365) + "\n\n";
                    resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyFixed + " + " + yearlyOther + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyLater + " (" + halflyFixed + " + " + halflyOther + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyFixed + " + " + quarterlyOther + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyFixed + " + " + monthlyOther + ")" + "\n";
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyLater / 365) + "\n\n";
                    if(taxSavingCheck.isChecked()) {
                        resultText = resultText + "Approximate Tax Saved Every Year : " + limitedAmount + "\n\n";
                    }
                    if(paidPremiumCheck.isChecked()){
                        resultText = resultText + "Total Approximate Paid Premium : "+ yearlyPremium + "\n\n";
                    }
                    if(returnCheck.isChecked()){
                        int returnMayStart = age + ppt;
                        int yearlyReturn1 = (Integer.parseInt(saText)*8)/100;
                        int totalBonus = paidAmount + chamber;
                        resultText = resultText + "Approximate Return yearly from age of "+ returnMayStart +" to 100 or till life assured survives. : "+ yearlyReturn1 + "\n\n";
                        resultText = resultText + "Approximate Return at age of 100 on survival: "+ "\n";
                        resultText = resultText + "S.A. : "+ Integer.parseInt(saText) + "\n";
                        resultText = resultText + "Total Bonus : "+ totalBonus + "\n";
                        int returnAmount = Integer.parseInt(saText) + totalBonus;
                        resultText = resultText + "Total Approximate Return at age of 100 on survival: "+ returnAmount + "\n\nAbove mentioned total bonus is taken as per corporation's benefit illustration scenario-2.\n ";

                    }
                    if(extraBenefitCheck.isChecked()) {
                        displayRequirementBasedOnAgeAmount();
                    }

                }
                else if(pptp==0) {
                    // Branch for the 15-year term, with entry ages 15 to 55; 55 + 15 = 70 matches
                    // the age-plus-term rule.
                    pptText = "15";
                    rateCode = 845;
                    // Uses whatever age holds from an earlier run. term is assigned again once age
                    // is parsed, so only that later value reaches the output.
                    term = 99 - age;
                    ageText = ageField.getText().toString();
                    saText = primaryInput.getText().toString();
                    resultText = "";
                    if (ageText != null && ageText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A minimum of 15 means PWB can still pass for ages 15 to 17, as PWB is
                    // allowed only under 18.
                    if (Integer.parseInt(ageText) < 15) {
                        Toast.makeText(getActivity(), "Minimum AGE is 15 for PPT 15  ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }
                    if (Integer.parseInt(ageText) > 55) {
                        Toast.makeText(getActivity(), "Maximum AGE is 55 for PPT 15 ", Toast.LENGTH_LONG).show();
                        ageField.setText("");
                        return;
                    }

                    if (Integer.parseInt(ageText) + Integer.parseInt(pptText) > 70) {
                        Toast.makeText(getActivity(), "Maximum age at the end of PPT is 70 ", Toast.LENGTH_LONG).show();
                        return;
                    }


                    if (saText != null && saText.trim().length() == 0) {
                        Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (Integer.parseInt(saText) < 200000) {
                        Toast.makeText(getActivity(), "Minimum S.A. is 200000 ", Toast.LENGTH_LONG).show();
                        primaryInput.setText("");
                        return;
                    }
                    if (Integer.parseInt(saText) % 25000 != 0) {
                        Toast.makeText(getActivity(), "Basic SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked()) {
                        if (termRiderSaText != null && termRiderSaText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) < 100000) {
                        Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > 2500000) {
                        Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) % 10000 != 0) {
                        Toast.makeText(getActivity(), "Term Rider S.A in multiple of 10000 ", Toast.LENGTH_LONG).show();
                        return;
                    }
                    if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
                        Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (pwbCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                        Toast.makeText(getActivity(), "Pwb Rider Available upto age 17 years.", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (pwbCheck.isChecked()) {
                        if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) < 18) {
                        Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    if (pwbCheck.isChecked() && Integer.parseInt(proposerAgeText) > 55) {
                        Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                        proposerAgeField.setText("");
                        return;
                    }

                    age = Integer.parseInt(ageText);
                    ppt = Integer.parseInt(pptText);

                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                    // Basic rate for ages 15 to 55 with ppt 15 under code 845.
                    double pptRate = rateTable.getTbpTbp(age, ppt, rateCode);

                    int tempAge = age;
                    term = 99 - tempAge;

                    rateCode = 9845;

                    double addbRate = rateTable.getTbpTbp(70 - age, ppt, rateCode);

                    rateCode = 845;


                    termRiderSa = Integer.parseInt(termRiderSaText);
                    basicSa = Integer.parseInt(saText);


                    deathBenefitTotal = (int) ((double) basicSa) * 1;
                    deathSumAssured = deathBenefitTotal;

                    // Rate reduced by the sum assured slab
                    if (basicSa < 500000) {
                        riderFactor = pptRate - (double) (0);
                    }
                    else if (basicSa >= 500000 && basicSa < 1000000) {
                        riderFactor = pptRate - (double) (1.25);
                    }
                    else if (basicSa >= 1000000 && basicSa < 2500000) {
                        riderFactor = pptRate - (double) (1.75);
                    }
                    else {
                        riderFactor = pptRate - (double) (2);
                    }
                    if (age < 18) {
                        bonusFactor = 0;
                        riderTemp = 0;
                    }
                    else {
                        int var;
                        if (basicSa > 10000000)
                            var = 10000;
                        else
                            var = basicSa / 1000;
                        bonusFactor = (double) var * 0.5;
                        riderTemp = (double) var * addbRate;
                    }
                    int rBSA = basicSa / 1000;
                    basicSa = rBSA;

                    double taxY = ((double) rBSA) * pptRate * 0.02;
                    double taxH = ((double) rBSA) * pptRate * 0.01;
                    if (dabCheck.isChecked() && addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor + riderTemp;

                    }
                    else if (dabCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + bonusFactor;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + bonusFactor;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + bonusFactor;

                    }
                    else if (addDbCheck.isChecked()) {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY + riderTemp;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH + riderTemp;
                        quarterlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;
                        monthlyReturn = (riderFactor * ((double) basicSa)) + riderTemp;

                    }
                    else {
                        yearlyReturn = (riderFactor * ((double) basicSa)) - taxY;
                        halflyReturn = (riderFactor * ((double) basicSa)) - taxH;
                        quarterlyReturn = (riderFactor * ((double) basicSa));
                        monthlyReturn = (riderFactor * ((double) basicSa));

                    }
                    if (termRiderCheck.isChecked()) {
                        rateCode = 1845;
                        double trRate = rateTable.getTbpTbp(age, ppt, rateCode);
                        if (age >= 18) {
                            deathBenefitTotal += (termRiderSa);
                            termRiderSa /= 1000;
                            termRiderPremium = ((double) (termRiderSa) * trRate);
                            yearlyReturn = yearlyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.02;
                            halflyReturn = halflyReturn + termRiderPremium - (double) (termRiderSa) * trRate * 0.01;
                            quarterlyReturn = quarterlyReturn + termRiderPremium;
                            monthlyReturn = monthlyReturn + termRiderPremium;
                        }
                        rateCode = 845;
                    }

                    if (pwbCheck.isChecked()) {
                        rateCode = 3845;
                        // Only entry ages 15 to 17 reach this point, giving remainingTerm 10 down
                        // to 8.
                        if ((25 - age) > term)
                            remainingTerm = term;
                        else
                            remainingTerm = 25 - age;
                        if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25)
                            ageBand = 1;
                        else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30)
                            ageBand = 2;
                        else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35)
                            ageBand = 3;
                        else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40)
                            ageBand = 4;
                        else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45)
                            ageBand = 5;
                        else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50)
                            ageBand = 6;
                        else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55)
                            ageBand = 7;

                        // PWB rider premium is a percentage of the premium so far
                        double pwbRate = rateTable.getTbpTbp(ageBand, remainingTerm, rateCode);
                        double pwbFactor = pwbRate / 100.0;
                        yearlyReturn = yearlyReturn + yearlyReturn * pwbFactor - 0.02 * (yearlyReturn * pwbFactor);
                        halflyReturn = halflyReturn + halflyReturn * pwbFactor - 0.01 * (halflyReturn * pwbFactor);
                        quarterlyReturn = quarterlyReturn + quarterlyReturn * pwbFactor;
                        monthlyReturn = monthlyReturn + pwbFactor * monthlyReturn;
                        rateCode = 845;
                    }

                    yearlyReturn = (int) Math.round(yearlyReturn);
                    halflyReturn = (int) Math.round(halflyReturn);
                    quarterlyReturn = (int) Math.round(quarterlyReturn);
                    monthlyReturn = (int) Math.round(monthlyReturn);
                    yearlyTax = yearlyReturn * 0.045;
                    yearlyTaxMinor = yearlyReturn * 0.0225;
                    halflyTax = halflyReturn * 0.045;
                    halflyTaxMinor = halflyReturn * 0.0225;
                    quarterlyTax = quarterlyReturn * 0.045;
                    quarterlyTaxMinor = quarterlyReturn * 0.0225;
                    monthlyTax = monthlyReturn * 0.045;
                    monthlyTaxMinor = monthlyReturn * 0.0225;

                    computePremiumAmount();

                    int yearlyFirst = yearlyFixed + yearlyRider;
                    int yearlyLater = yearlyFixed + yearlyOther;
                    int halflyFirst = halflyFixed + halflyRider;
                    int halflyLater = halflyFixed + halflyOther;
                    int quarterlyFirst = quarterlyFixed + quarterlyRider;
                    int quarterlyLater = quarterlyFixed + quarterlyOther;
                    int monthlyFirst = monthlyFixed + monthlyRider;
                    int monthlyLater = monthlyFixed + monthlyOther;
                    int yearlyPremium = yearlyFirst + (yearlyLater * (ppt - 1));
                    if(taxSavingCheck.isChecked()) {
                        baseAmount = yearlyFirst;
                        computeLimitedAmount();
                    }
                    // Commission table for the 15-year term: 0 below 15, an age this branch
                    // rejects, then 64 for 15 to 29, 57 for 30 to 44 and 48 from 45 up.
                    int commission = 0;
                    if (Integer.parseInt(ageText) < 15) {
                        commission = 0;
                    }
                    else if (Integer.parseInt(ageText) >= 15 && Integer.parseInt(ageText) < 30) {
                        commission = 64;
                    }
                    else if (Integer.parseInt(ageText) >= 30 && Integer.parseInt(ageText) < 45) {
                        commission = 57;
                    }
                    else {
                        commission = 48;
                    }

                    // Example: age 55 with 200 units gives term 44, so 48 × 200 × 15 = 144,000
                    // plus 85 × 200 × 29 = 493,000, a total of 637,000.
                    int paidAmount = (commission * basicSa * ppt) + (85 * basicSa * (term - ppt));
                    // Example: 200 units give 710,000.
                    int chamber = 3550 * basicSa;


                    resultText = "";

                    if (proposerNameText == null || proposerNameText.trim().length() != 0) {
                        resultText += "To,\nMr/Mrs/Ms :  " + proposerNameText + "\n\n";
                    }
                    resultText += "Plan : Jeevan Umang (945) " + "\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + term + "\n";
                    resultText += "P.P.T. :" + pptText + "\n";
                    if (pwbCheck.isChecked() && age < 18) {
                        resultText += "PWB Rider : Yes " + "\n";
                        resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                    }
                    if (dabCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000) {
                                resultText = resultText + "D.A.B. : " + 10000000 + " \n";
                            } else {
                                resultText = resultText + "D.A.B. : " + Integer.parseInt(saText) + "\n";
                            }
                        }
                    }
                    if (addDbCheck.isChecked()) {
                        if (age >= 18) {
                            if (Integer.parseInt(saText) > 10000000)
                                resultText = resultText + "AD & DB : " + 10000000 + " \n";
                            else
                                resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
                        }
                    }
                    if (termRiderCheck.isChecked()) {
                        if (age >= 18 && age <= 60) {
                            resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderSaText) + "\n";
                        }
                    }
                    resultText = resultText + "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";
                    resultText = resultText + "1st year Premium With TAX 4.5% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyFixed + " + " + yearlyRider + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyFirst + " (" + halflyFixed + " + " + halflyRider + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyFixed + " + " + quarterlyRider + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyFixed + " + " + monthlyRider + ")" + "\n";
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyFirst / 365) + "\n\n";
                    resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                    resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyFixed + " + " + yearlyOther + ")" + "\n";
                    resultText = resultText + "Halfly : " + halflyLater + " (" + halflyFixed + " + " + halflyOther + ")" + "\n";
                    resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyFixed + " + " + quarterlyOther + ")" + "\n";
                    resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyFixed + " + " + monthlyOther + ")" + "\n";
                    resultText = resultText + "YLY Mode Average Prem/Day : " + Math.round(yearlyLater / 365) + "\n\n";
                    if(taxSavingCheck.isChecked()) {
                        resultText = resultText + "Approximate Tax Saved Every Year : " + limitedAmount + "\n\n";
                    }
                    if(paidPremiumCheck.isChecked()){
                        resultText = resultText + "Total Approximate Paid Premium : "+ yearlyPremium + "\n\n";
                    }
                    if(returnCheck.isChecked()){
                        int returnMayStart = age + ppt;
                        int yearlyReturn1 = (Integer.parseInt(saText)*8)/100;
                        int totalBonus = paidAmount + chamber;
                        resultText = resultText + "Approximate Return yearly from age of "+ returnMayStart +" to 100 or till life assured survives. : "+ yearlyReturn1 + "\n\n";
                        resultText = resultText + "Approximate Return at age of 100 on survival: "+ "\n";
                        resultText = resultText + "S.A. : "+ Integer.parseInt(saText) + "\n";
                        resultText = resultText + "Total Bonus : "+ totalBonus + "\n";
                        int returnAmount = Integer.parseInt(saText) + totalBonus;
                        // In this branch the closing note has its space before the final newline
                        // rather than after it.
                        resultText = resultText + "Total Approximate Return at age of 100 on survival: "+ returnAmount + "\n\nAbove mentioned total bonus is taken as per corporation's benefit illustration scenario-2. \n";

                    }
                    if(extraBenefitCheck.isChecked()) {
                        displayRequirementBasedOnAgeAmount();
                    }
                }
                else {
                    // Any other position, including INVALID_POSITION when nothing is selected,
                    // ends the click without opening the result screen.
                    return;
                }

                // Reached only when one of the four branches finishes without returning, so
                // resultText holds a complete quote.
                Intent i = new Intent(getActivity(), ResultDisplay.class);
                // The whole quote goes as one string under the EXTRA_RESULT key.
                i.putExtra("EXTRA_RESULT", resultText);
                // Started from the host activity, so the result screen opens on top of it.
                getActivity().startActivity(i);

            }
        });

    }
}
