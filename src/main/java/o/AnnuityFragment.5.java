package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
import com.google.android.material.textfield.TextInputLayout;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

/**
 * Calculator screen for one plan with four term/PPT options. Inputs, intermediate premiums and
 * results are public fields, not locals, and every calculate click overwrites them.
 */
public class AnnuityFragment extends Fragment {
    public Activity hostActivity;
    public EditText ageInput;
    public EditText sumAssuredInput;
    public EditText dateOfBirthInput;
    public Spinner termSpinner;
    public TextInputLayout ageInputLayout;
    public CheckBox extraDetailsCheck;
    public int halfYearlyTaxFirstYear;
    public int quarterlyTaxFirstYear;
    public int monthlyTaxLater;
    public double termRiderPremium;
    public double halfYearlyPremiumExact;
    public double quarterlyPremiumExact;
    public double monthlyPremiumExact;
    public double yearlyTaxFirstYearExact;
    public double halfYearlyTaxFirstYearExact;
    public String proposerAgeText;
    public EditText proposerAgeInput;
    public TableRow proposerAgeRow;
    public CheckBox termRiderCheck;
    public CheckBox dabRiderCheck;
    public CheckBox addbRiderCheck;
    public CheckBox additionalRiderCheck;
    public CheckBox totalPaidCheck;
    public CheckBox maturityReturnCheck;
    public CheckBox pwbRiderCheck;
    public CheckBox pensionCheck;
    public CheckBox taxSavingCheck;
    public CheckBox moneyBackCheck;
    public Button calculateButton;
    public String ageText;
    public String resultText;
    public String termText;
    public String customerName;
    public String sumAssuredText;
    public String pptText;
    /**
     * 848 for the base plan. Each rider block switches it to its own table and sets it back to
     * 848.
     */
    public int rateTableId;
    public int age;
    /**
     * Holds the basic sum assured in rupees until the rate step and in thousands after it. The
     * guaranteed additions depend on the thousands value.
     */
    public int sumAssured;
    public int totalDeathCover;
    /**
     * Always 1.25 × the basic sum assured. Unlike totalDeathCover, it never includes the term
     * rider.
     */
    public int deathSumAssured;
    public int pwbTerm;
    public int taxSaved;
    public int taxBasePremium;
    public int benefitAge;
    public int extraDetailsValue;
    public int yearlyPremium;
    public int halfYearlyPremium;
    public int quarterlyPremium;
    public int monthlyPremium;
    public int auxiliaryAmount;
    public int yearlyTaxFirstYear;
    public int monthlyTaxFirstYear;
    public int auxiliaryCount;
    public int yearlyTaxLater;
    public int halfYearlyTaxLater;
    public int quarterlyTaxLater;
    /**
     * Holds rupees until the term rider block, then thousands.
     */
    public int termRiderSumAssured;
    public double additionalRiderPremium;
    public double baseRate;
    public double auxiliaryRate;
    public double dabRiderPremium;
    public double adjustedRate;
    /**
     * The premium for each mode with riders, rounded to whole rupees before the tax is derived.
     */
    public double yearlyPremiumExact;
    public double quarterlyTaxFirstYearExact;
    public double monthlyTaxFirstYearExact;
    public double yearlyTaxLaterExact;
    public double halfYearlyTaxLaterExact;
    public double quarterlyTaxLaterExact;
    public double monthlyTaxLaterExact;
    public int proposerAgeBand;
    public int guaranteedAdditionFirst;
    public int guaranteedAdditionLater;
    public int totalMaturityAmount;
    public int maturityReturn;
    public EditText customerNameInput;
    public EditText termRiderSumInput;
    public int term;
    public String termRiderSumText;
    public double addbRiderPremium;

    /**
     * Binds the input views and wires all listeners. dateOfBirthInput, customerNameInput,
     * termRiderSumInput, proposerAgeRow and the check boxes are not assigned here, so they must be
     * non-null before this runs.
     */
    public final void initViews() {
        ageInput = (EditText) aardwolf().findViewById(R.id.et_age);
        termSpinner = (Spinner) aardwolf().findViewById(R.id.bimashree_termppt_spiner);
        sumAssuredInput = (EditText) aardwolf().findViewById(R.id.bimashree_et_sa);
        calculateButton = (Button) aardwolf().findViewById(R.id.bimashree_calculate);
        ageInputLayout = (TextInputLayout) aardwolf().findViewById(R.id.bimashree_textinput_agehint);
        proposerAgeInput = (EditText) aardwolf().findViewById(R.id.proposerAge);
        dateOfBirthInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerFragment().show(Aalesund(), "datePicker");
            }
        });
        // Must follow the termSpinner lookup above, since it sets the adapter on that view. It
        // also relies on hostActivity and the two accident rider boxes.
        initTermSpinner();
        initOptionChecks();
        initRiderChecks();
        // The proposer age row is visible only while PWB is ticked, the same condition under which
        // its text is read on calculate.
        pwbRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pwbRiderCheck.isChecked())
                    proposerAgeRow.setVisibility(View.VISIBLE);
                else
                    proposerAgeRow.setVisibility(View.GONE);
            }
        });
        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint follows the selected option: 1 shows the 16-year hint, 2 the 18-year
                // and 3 the 20-year. Position 0 and any other position show the 14-year hint.
                if (position == 1)
                    ageInputLayout.setHint(aardvark(R.string.bimashree_agehint16));
                else if (position == 2)
                    ageInputLayout.setHint(aardvark(R.string.bimashree_agehint18));
                else if (position == 3)
                    ageInputLayout.setHint(aardvark(R.string.bimashree_agehint20));
                else
                    ageInputLayout.setHint(aardvark(R.string.bimashree_agehint14));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The spinner position picks the option. Positions 0–3 map to terms 14, 16, 18 and
                // 20 with PPT 10, 12, 14 and 16, in the same order as the strings in
                // initTermSpinner. Any other position reaches default and returns before an intent
                // exists.
                int i = termSpinner.getSelectedItemPosition();
                customerName = customerNameInput.getText().toString();
                // Rider inputs are read only while their box is ticked. Otherwise the fields keep
                // the text from the previous run.
                if (termRiderCheck.isChecked())
                    termRiderSumText = termRiderSumInput.getText().toString();
                if (pwbRiderCheck.isChecked())
                    proposerAgeText = proposerAgeInput.getText().toString();
                switch (i) {

                    case 0: {
                        termText = "14";
                        pptText = "10";
                        rateTableId = 848;
                        ageText = ageInput.getText().toString();
                        sumAssuredText = sumAssuredInput.getText().toString();
                        resultText = "";

                        // Non-blank age text goes through the range checks, and blank text shows
                        // the prompt. Integer.parseInt throws NumberFormatException on text that
                        // is not a plain int, such as text with surrounding spaces or a value
                        // above Integer.MAX_VALUE.
                        if (ageText == null || ageText.trim().length() != 0) {
                            // Option 0 (14-year term, PPT 10) accepts ages 8–55 and a maturity age
                            // up to 69. An out-of-range age clears the field; the maturity check
                            // leaves it.
                            if (Integer.parseInt(ageText) < 8) {
                                Toast.makeText(AAAAAA(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) > 55) {
                                Toast.makeText(AAAAAA(), "Maximum AGE is 55 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 69) {
                                Toast.makeText(AAAAAA(), "Maximum Maturity age 69 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The basic sum assured must be at least 1,000,000 and a multiple of
                        // 100,000, which keeps the later division by 1000 exact. The minimum check
                        // clears the field; the step check leaves it.
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(AAAAAA(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(AAAAAA(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderSumText != null && termRiderSumText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // The term rider amount must be 100,000 to 2,500,000, a multiple of 5000,
                        // and never above the basic sum assured. Each rule is a separate if with
                        // an early return, so only the first failing rule is shown.
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) < 100000) {
                                Toast.makeText(AAAAAA(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > 2500000) {
                                Toast.makeText(AAAAAA(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) % 5000 != 0) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // The proposer age checks run only with PWB ticked, the same condition
                        // under which proposerAgeText was read.
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // PWB needs a life assured under 18. A rejection clears the proposer age
                        // field and leaves the life's age as entered.
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(AAAAAA(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(AAAAAA(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(AAAAAA(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        // A new PremiumRateTable is built on each click. The same object serves
                        // the base lookup (848) and the PWB (3848), additional (5848) and term
                        // rider (1848) lookups.
                        PremiumRateTable cal = new PremiumRateTable(AAAAAA());
                        double rate = cal.getRate(age, term, rateTableId);
                        termRiderSumAssured = Integer.parseInt(termRiderSumText);
                        sumAssured = Integer.parseInt(sumAssuredText);
                        // deathSumAssured is fixed at 1.25 × the basic sum assured and is the
                        // figure the report prints. totalDeathCover starts equal to it and also
                        // gains the term rider amount below. Worked: 1,000,000 gives 1,250,000.
                        // The rebate that follows lowers the rate by 0.03 from 2,000,000 and by
                        // 0.05 from 5,000,000, both boundaries included.
                        deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);
                        // rebate on the table rate for high sums assured
                        if (sumAssured < 2000000)
                            adjustedRate = rate - 0.0;
                        else if (sumAssured >= 2000000 && sumAssured < 5000000)
                            adjustedRate = rate - 0.03;
                        else
                            adjustedRate = rate - 0.05;

                        if (age < 18)
                            dabRiderPremium = 0;
                        else {
                            // The cap is tested while sumAssured still holds rupees, because the
                            // division by 1000 comes only after this block. Moved below that
                            // division, the rider steps would compare thousands with 10,000,000
                            // and the cap would never apply. Worked: 1,500,000 gives 1500 units
                            // and a DAB premium of 1500 × 0.5 = 750, while 20,000,000 is capped at
                            // 10000 units, so 5000.
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            dabRiderPremium = units * 0.5;
                        }
                        if (age < 18)
                            addbRiderPremium = 0;
                        else {
                            // Same cap as DAB, at 1.3 per unit in this option, so 1500 units cost
                            // 1950. Under 18 both accident rider premiums are 0, and ticking them
                            // for a minor adds nothing to any mode.
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            addbRiderPremium = units * 1.3;
                        }

                        // rates are per 1000 of sum assured
                        sumAssured = sumAssured / 1000;
                        // From here on sumAssured counts thousands, the unit the table rates use.
                        // The modal discounts come off the raw table rate, not adjustedRate.
                        // Worked: 1,500,000 becomes 1500 units. With a table rate of 60 the base
                        // is 90,000, the yearly discount 1800 and the half-yearly 900. That gives
                        // yearly 88,200, half-yearly 89,100, and quarterly and monthly 90,000.
                        double modalDiscount1 = sumAssured * rate * 0.02;
                        double modalDiscount2 = sumAssured * rate * 0.01;
                        if (dabRiderCheck.isChecked() && addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                        }
                        else {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2;
                            quarterlyPremiumExact = (sumAssured * adjustedRate);
                            monthlyPremiumExact = (sumAssured * adjustedRate);
                        }

                        // This block is reachable only for a life assured under 18, as checked
                        // above. The additional and term rider premiums are added only from age
                        // 18, so in a run that gets this far they never combine with this load.
                        // The load is a share of the premium built so far, and any accident rider
                        // amounts in it are zero under 18.
                        if (pwbRiderCheck.isChecked()) {
                            rateTableId = 3848;
                            // Validation keeps the proposer age within 18–55, so exactly one band
                            // is set. The first band spans eight years (18–25) and the rest five
                            // each. A proposer aged 33 gets band 3.
                            if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25) {
                                proposerAgeBand = 1;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30) {
                                proposerAgeBand = 2;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35) {
                                proposerAgeBand = 3;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40) {
                                proposerAgeBand = 4;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45) {
                                proposerAgeBand = 5;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50) {
                                proposerAgeBand = 6;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55) {
                                proposerAgeBand = 7;
                            }
                            pwbTerm = 10;
                            // The band goes where an age would go, and the second argument is 10,
                            // this option's premium paying term, not the 14-year policy term.
                            double pwbRate = cal.getRate(proposerAgeBand, 10, rateTableId);
                            // pwbRate is a percentage, so a rate of 5 gives a factor of 0.05.
                            double pwbFactor = pwbRate / 100.0;
                            double yearlyLoad = yearlyPremiumExact * pwbFactor;
                            double halfYearlyLoad = halfYearlyPremiumExact * pwbFactor;
                            // The yearly load keeps a 2% discount and the half-yearly load 1%, as
                            // the base modes do. The quarterly and monthly loads get none. Worked:
                            // yearly 88,200 at factor 0.05 gives a load of 4410, less 88.2, so
                            // 92,521.8.
                            yearlyPremiumExact = yearlyPremiumExact + yearlyLoad - yearlyLoad * 0.02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyLoad - halfYearlyLoad * 0.01;
                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * pwbFactor;
                            monthlyPremiumExact = monthlyPremiumExact + pwbFactor * monthlyPremiumExact;
                            // Puts the base table id back, so the field reads 848 once any rider
                            // block ends. Each rider block below does the same.
                            rateTableId = 848;
                        }

                        if (additionalRiderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = cal.getRate(age, term, 5848);
                            // The additional rider's rate per thousand has a floor of 1.5. It is
                            // multiplied by sumAssured in thousands, so 1500 units at the floor
                            // cost 2250 in every mode, with no modal discount.
                            if (riderRate < 1.5)
                                riderRate = 1.5;
                            // The rate is looked up even for minors, but nothing is added below
                            // 18. In that case additionalRiderPremium keeps the value it held
                            // before this run.
                            if (age >= 18) {
                                additionalRiderPremium = riderRate * sumAssured;
                                yearlyPremiumExact += additionalRiderPremium;
                                halfYearlyPremiumExact += additionalRiderPremium;
                                quarterlyPremiumExact += additionalRiderPremium;
                                monthlyPremiumExact += additionalRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        if (termRiderCheck.isChecked()) {
                            rateTableId = 1848;
                            double riderRate = cal.getRate(age, term, 1848);
                            if (age >= 18) {
                                // The full rupee rider amount goes into totalDeathCover before the
                                // next line turns termRiderSumAssured into thousands. Swapping the
                                // two lines would add only a thousandth of it. Validation makes
                                // the amount a multiple of 5000, so the division is exact: 500,000
                                // becomes 500.
                                totalDeathCover = totalDeathCover + termRiderSumAssured;
                                termRiderSumAssured = termRiderSumAssured / 1000;
                                termRiderPremium = riderRate * termRiderSumAssured;
                                // The term rider gets the same 2% yearly and 1% half-yearly
                                // discounts as the base premium. Worked: 500 units at a rate of 4
                                // give 2000. Yearly gains 1960, half-yearly 1980, and quarterly
                                // and monthly 2000.
                                yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                quarterlyPremiumExact += termRiderPremium;
                                monthlyPremiumExact += termRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        // Each mode is rounded to whole rupees before tax, so the tax below works
                        // on the figures the user sees. Math.round on a double returns a long, and
                        // the int cast stores a whole number back into the double field: 92,521.8
                        // becomes 92,522.
                        yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                        halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                        quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                        monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);

                        // Tax is 4.5% of the rounded premium in the first year and 2.25% after it.
                        // Worked: 92,522 gives 4163.49 in the first year and 2081.745 in later
                        // years.
                        yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                        yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                        halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                        halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                        quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                        quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                        monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                        monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                        // The int fields summed next (yearlyPremium, yearlyTaxFirstYear and the
                        // rest) are not assigned anywhere in this listener. This call must
                        // therefore run after the exact values above and before the totals.
                        AnnuityFragment.fillPremiumBreakdown(AnnuityFragment.this);
                        int yearlyTotal1 = yearlyTaxFirstYear + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirstYear + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirstYear + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirstYear + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxBasePremium = yearlyTotal1;
                            AnnuityFragment.computeTaxSaved(AnnuityFragment.this);
                        }
                        // Ten paid years: one at the first-year tax and nine at the later rate,
                        // matching the PPT of 10. Worked: totals of 96,686 and 94,604 give 96,686
                        // + 9 × 94,604 = 948,122.
                        int totalPaidPremium = yearlyTotal2 * 9 + yearlyTotal1;
                        // sumAssured is now in thousands. The additions are 50 per thousand for
                        // the first five years and 55 per thousand for the remaining five, and 5 +
                        // 5 = 10 equals the PPT. For 1500 units that is 375,000 and 412,500.
                        guaranteedAdditionFirst = sumAssured * 50 * 5;
                        guaranteedAdditionLater = sumAssured * 55 * 5;
                        resultText = "";
                        // The addressee lines are added only when the name is non-blank.
                        if (customerName == null || customerName.trim().length() != 0)
                            resultText += "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
                        resultText += "Plan : Bima Shree (948) \n\n";
                        resultText += "Age :" + age + "\n";
                        resultText += "Term :" + term + "\n";
                        resultText += "P.P.T. :" + pptText + "\n";
                        if (pwbRiderCheck.isChecked()) {
                            resultText += "PWB Rider : Yes \n";
                            resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                        }
                        // Shows the covered amount capped at 10,000,000, the same cap as the rider
                        // premium units, and only from age 18.
                        if (dabRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (addbRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "AD & DB : 10000000 \n";
                                else
                                    resultText += "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        // The term rider amount is printed only for ages 18–60.
                        if (termRiderCheck.isChecked()) {
                            if (age >= 18 && age <= 60)
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderSumText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirstYear + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirstYear + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirstYear + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirstYear + ")\n";

                        // yearlyTotal1 / 365 is int division, so the day figure is already
                        // truncated before Math.round sees it. 96,686 / 365 gives 264, not 264.9.
                        int yearlyD = Math.round(yearlyTotal1 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD + "\n\n";

                        resultText += "After 1st year Premium With TAX 2.25% :\n";
                        resultText += "Yearly : " + yearlyTotal2 + " (" + yearlyPremium + " + " + yearlyTaxLater + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal2 + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal2 + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal2 + " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";

                        int yearlyD1 = Math.round(yearlyTotal2 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD1 + "\n\n";

                        // ptax plus the two 30% money backs adds up to the whole basic sum
                        // assured: 0.4 + 0.3 + 0.3 = 1.0. For 1,500,000 that is 600,000 here and
                        // two payments of 450,000. TotalReturn2 starts from the full basic sum, so
                        // it exceeds maturityReturn by exactly the two money backs.
                        int ptax = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.4);
                        // The loyalty addition is 21.5% of the basic sum assured in this option:
                        // 1,500,000 gives 322,500.
                        int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.215);
                        int TotalReturn = ptax + guaranteedAdditionFirst + guaranteedAdditionLater;
                        maturityReturn = ptax + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        int TotalReturn2 = Integer.parseInt(sumAssuredText) + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        if (taxSavingCheck.isChecked())
                            resultText += "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";
                        if (totalPaidCheck.isChecked())
                            resultText += "Total Approximate Paid Premium : " + totalPaidPremium + "\n\n";
                        if (maturityReturnCheck.isChecked()) {
                            // Uses the same 30% as the maturity block. When both boxes are ticked,
                            // the money-back lines appear twice.
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.3);
                            resultText += "Money Back At : \n\n";
                            resultText += "10th Year : " + MoneyBack + "\n";
                            resultText += "12th Year : " + MoneyBack + "\n\n";
                            resultText += "Guaranteed Return at Maturity Time : " + TotalReturn;
                            resultText += " + " + loyaltyAddition + "(Loyalty Addition)\n";
                            resultText += "\nTotal Return at Maturity Time : " + maturityReturn + "\n\n";
                            resultText += "Total Approximate Return : " + TotalReturn2 + "\n";
                        }
                        if (moneyBackCheck.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.3);
                            resultText += "Money Back At : \n\n";
                            resultText += "10th Year : " + MoneyBack + "\n";
                            resultText += "12th Year : " + MoneyBack + "\n\n";
                            // benefitAge and totalMaturityAmount are both set just before
                            // appendBenefitTable, which receives only this fragment. Here
                            // benefitAge is the maturity age: 20 + 14 = 34.
                            benefitAge = age + term;
                            totalMaturityAmount = maturityReturn;
                            AnnuityFragment.appendBenefitTable(AnnuityFragment.this);
                        }
                        if (extraDetailsCheck.isChecked())
                            AnnuityFragment.appendExtraDetails(AnnuityFragment.this);

                        if (pensionCheck.isChecked()) {
                            // The pension starts the year after maturity, and only from age 30. An
                            // 8-year-old on this option reaches 8 + 14 + 1 = 23 and gets no
                            // pension lines. A 15-year-old reaches exactly 30.
                            benefitAge = age + term + 1;
                            if (benefitAge >= 30) {
                                resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                                totalMaturityAmount = maturityReturn;
                                // The amount goes in both as the argument and through
                                // totalMaturityAmount, set on the line above.
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, totalMaturityAmount);
                            }
                        }

                        intent = new Intent(AAAAAA(), ResultDisplay.class);
                        break;
                    }

                    case 1: {
                        termText = "16";
                        pptText = "12";
                        rateTableId = 848;
                        ageText = ageInput.getText().toString();
                        sumAssuredText = sumAssuredInput.getText().toString();
                        resultText = "";

                        if (ageText == null || ageText.trim().length() != 0) {
                            if (Integer.parseInt(ageText) < 8) {
                                Toast.makeText(AAAAAA(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            // Option 1 (16-year term, PPT 12) accepts ages 8–51 and a maturity age
                            // up to 67.
                            if (Integer.parseInt(ageText) > 51) {
                                Toast.makeText(AAAAAA(), "Maximum AGE is 51 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 67) {
                                Toast.makeText(AAAAAA(), "Maximum Maturity age 67 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(AAAAAA(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(AAAAAA(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderSumText != null && termRiderSumText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) < 100000) {
                                Toast.makeText(AAAAAA(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > 2500000) {
                                Toast.makeText(AAAAAA(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) % 5000 != 0) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(AAAAAA(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(AAAAAA(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(AAAAAA(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        PremiumRateTable cal = new PremiumRateTable(AAAAAA());
                        double rate = cal.getRate(age, term, rateTableId);
                        termRiderSumAssured = Integer.parseInt(termRiderSumText);
                        sumAssured = Integer.parseInt(sumAssuredText);
                        deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);
                        // rebate on the table rate for high sums assured
                        if (sumAssured < 2000000)
                            adjustedRate = rate - 0.0;
                        else if (sumAssured >= 2000000 && sumAssured < 5000000)
                            adjustedRate = rate - 0.03;
                        else
                            adjustedRate = rate - 0.05;

                        if (age < 18)
                            dabRiderPremium = 0;
                        else {
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            dabRiderPremium = units * 0.5;
                        }
                        if (age < 18)
                            addbRiderPremium = 0;
                        else {
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            // ADDB costs 1.25 per unit in this option, so 1500 units cost 1875.
                            addbRiderPremium = units * 1.25;
                        }

                        // rates are per 1000 of sum assured
                        sumAssured = sumAssured / 1000;
                        double modalDiscount1 = sumAssured * rate * 0.02;
                        double modalDiscount2 = sumAssured * rate * 0.01;
                        if (dabRiderCheck.isChecked() && addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                        }
                        else {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2;
                            quarterlyPremiumExact = (sumAssured * adjustedRate);
                            monthlyPremiumExact = (sumAssured * adjustedRate);
                        }

                        if (pwbRiderCheck.isChecked()) {
                            rateTableId = 3848;
                            if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25) {
                                proposerAgeBand = 1;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30) {
                                proposerAgeBand = 2;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35) {
                                proposerAgeBand = 3;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40) {
                                proposerAgeBand = 4;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45) {
                                proposerAgeBand = 5;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50) {
                                proposerAgeBand = 6;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55) {
                                proposerAgeBand = 7;
                            }
                            pwbTerm = 12;
                            // The PWB lookup uses 12, this option's premium paying term.
                            double pwbRate = cal.getRate(proposerAgeBand, 12, rateTableId);
                            double pwbFactor = pwbRate / 100.0;
                            double yearlyLoad = yearlyPremiumExact * pwbFactor;
                            double halfYearlyLoad = halfYearlyPremiumExact * pwbFactor;
                            yearlyPremiumExact = yearlyPremiumExact + yearlyLoad - yearlyLoad * 0.02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyLoad - halfYearlyLoad * 0.01;
                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * pwbFactor;
                            monthlyPremiumExact = monthlyPremiumExact + pwbFactor * monthlyPremiumExact;
                            rateTableId = 848;
                        }

                        if (additionalRiderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = cal.getRate(age, term, 5848);
                            if (riderRate < 1.5)
                                riderRate = 1.5;
                            if (age >= 18) {
                                additionalRiderPremium = riderRate * sumAssured;
                                yearlyPremiumExact += additionalRiderPremium;
                                halfYearlyPremiumExact += additionalRiderPremium;
                                quarterlyPremiumExact += additionalRiderPremium;
                                monthlyPremiumExact += additionalRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        if (termRiderCheck.isChecked()) {
                            rateTableId = 1848;
                            double riderRate = cal.getRate(age, term, 1848);
                            if (age >= 18) {
                                totalDeathCover = totalDeathCover + termRiderSumAssured;
                                termRiderSumAssured = termRiderSumAssured / 1000;
                                termRiderPremium = riderRate * termRiderSumAssured;
                                yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                quarterlyPremiumExact += termRiderPremium;
                                monthlyPremiumExact += termRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                        halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                        quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                        monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);

                        yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                        yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                        halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                        halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                        quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                        quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                        monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                        monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                        AnnuityFragment.fillPremiumBreakdown(AnnuityFragment.this);
                        int yearlyTotal1 = yearlyTaxFirstYear + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirstYear + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirstYear + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirstYear + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxBasePremium = yearlyTotal1;
                            AnnuityFragment.computeTaxSaved(AnnuityFragment.this);
                        }
                        // Eleven later years plus the first make up the 12-year PPT.
                        int totalPaidPremium = yearlyTotal2 * 11 + yearlyTotal1;
                        guaranteedAdditionFirst = sumAssured * 50 * 5;
                        // Five years at 50 per thousand and seven at 55 per thousand, 12 in all.
                        // For 1500 units that is 375,000 and 577,500.
                        guaranteedAdditionLater = sumAssured * 55 * 7;
                        resultText = "";
                        if (customerName == null || customerName.trim().length() != 0)
                            resultText += "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
                        resultText += "Plan : Bima Shree (948) \n\n";
                        resultText += "Age :" + age + "\n";
                        resultText += "Term :" + term + "\n";
                        resultText += "P.P.T. :" + pptText + "\n";
                        if (pwbRiderCheck.isChecked()) {
                            resultText += "PWB Rider : Yes \n";
                            resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                        }
                        if (dabRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (addbRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "AD & DB : 10000000 \n";
                                else
                                    resultText += "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (age >= 18 && age <= 60)
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderSumText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirstYear + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirstYear + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirstYear + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirstYear + ")\n";

                        int yearlyD = Math.round(yearlyTotal1 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD + "\n\n";

                        resultText += "After 1st year Premium With TAX 2.25% :\n";
                        resultText += "Yearly : " + yearlyTotal2 + " (" + yearlyPremium + " + " + yearlyTaxLater + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal2 + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal2 + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal2 + " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";

                        int yearlyD1 = Math.round(yearlyTotal2 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD1 + "\n\n";

                        // ptax is the rest of the basic sum after two 35% money backs: 0.3 + 0.35
                        // + 0.35 = 1.0. The loyalty addition is 27%.
                        int ptax = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.3);
                        int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.27);
                        int TotalReturn = ptax + guaranteedAdditionFirst + guaranteedAdditionLater;
                        int TotalReturn1 = ptax + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        int TotalReturn2 = Integer.parseInt(sumAssuredText) + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        if (taxSavingCheck.isChecked())
                            resultText += "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";
                        if (totalPaidCheck.isChecked())
                            resultText += "Total Approximate Paid Premium : " + totalPaidPremium + "\n\n";
                        if (maturityReturnCheck.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.35);
                            resultText += "Money Back At : \n\n";
                            resultText += "12th Year : " + MoneyBack + "\n";
                            resultText += "14th Year : " + MoneyBack + "\n\n";
                            resultText += "Guaranteed Return at Maturity Time : " + TotalReturn;
                            resultText += " + " + loyaltyAddition + "(Loyalty Addition)\n";
                            resultText += "\nTotal Return at Maturity Time : " + TotalReturn1 + "\n\n";
                            resultText += "Total Approximate Return : " + TotalReturn2 + "\n";
                        }
                        if (moneyBackCheck.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.35);
                            resultText += "Money Back At : \n\n";
                            resultText += "12th Year : " + MoneyBack + "\n";
                            resultText += "14th Year : " + MoneyBack + "\n\n";
                            benefitAge = age + term;
                            totalMaturityAmount = TotalReturn1;
                            AnnuityFragment.appendBenefitTable(AnnuityFragment.this);
                        }
                        if (extraDetailsCheck.isChecked())
                            AnnuityFragment.appendExtraDetails(AnnuityFragment.this);

                        if (pensionCheck.isChecked()) {
                            // 8 + 16 + 1 = 25, so the youngest entrants get no pension lines.
                            // Pension lines start at an entry age of 13.
                            benefitAge = age + term + 1;
                            if (benefitAge >= 30) {
                                resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                                totalMaturityAmount = TotalReturn1;
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, TotalReturn1);
                            }
                        }

                        intent = new Intent(AAAAAA(), ResultDisplay.class);
                        break;
                    }

                    case 2: {
                        termText = "18";
                        pptText = "14";
                        rateTableId = 848;
                        ageText = ageInput.getText().toString();
                        sumAssuredText = sumAssuredInput.getText().toString();
                        resultText = "";

                        if (ageText == null || ageText.trim().length() != 0) {
                            if (Integer.parseInt(ageText) < 8) {
                                Toast.makeText(AAAAAA(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            // Option 2 (18-year term, PPT 14) accepts ages 8–48 and a maturity age
                            // up to 66.
                            if (Integer.parseInt(ageText) > 48) {
                                Toast.makeText(AAAAAA(), "Maximum AGE is 48 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 66) {
                                Toast.makeText(AAAAAA(), "Maximum Maturity age 66 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(AAAAAA(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(AAAAAA(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderSumText != null && termRiderSumText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) < 100000) {
                                Toast.makeText(AAAAAA(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > 2500000) {
                                Toast.makeText(AAAAAA(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) % 5000 != 0) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(AAAAAA(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(AAAAAA(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(AAAAAA(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        PremiumRateTable cal = new PremiumRateTable(AAAAAA());
                        double rate = cal.getRate(age, term, rateTableId);
                        // Parsed only when the term rider is ticked; otherwise the field keeps its
                        // earlier value.
                        if (termRiderCheck.isChecked())
                            termRiderSumAssured = Integer.parseInt(termRiderSumText);
                        sumAssured = Integer.parseInt(sumAssuredText);
                        deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);
                        // rebate on the table rate for high sums assured
                        if (sumAssured < 2000000)
                            adjustedRate = rate - 0.0;
                        else if (sumAssured >= 2000000 && sumAssured < 5000000)
                            adjustedRate = rate - 0.03;
                        else
                            adjustedRate = rate - 0.05;

                        if (age < 18)
                            dabRiderPremium = 0;
                        else {
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            dabRiderPremium = units * 0.5;
                        }
                        if (age < 18)
                            addbRiderPremium = 0;
                        else {
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            // ADDB costs 1.2 per unit in this option, so 1500 units cost 1800.
                            addbRiderPremium = units * 1.2;
                        }

                        // rates are per 1000 of sum assured
                        sumAssured = sumAssured / 1000;
                        double modalDiscount1 = sumAssured * rate * 0.02;
                        double modalDiscount2 = sumAssured * rate * 0.01;
                        if (dabRiderCheck.isChecked() && addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                        }
                        else {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2;
                            quarterlyPremiumExact = (sumAssured * adjustedRate);
                            monthlyPremiumExact = (sumAssured * adjustedRate);
                        }

                        if (pwbRiderCheck.isChecked()) {
                            rateTableId = 3848;
                            if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25) {
                                proposerAgeBand = 1;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30) {
                                proposerAgeBand = 2;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35) {
                                proposerAgeBand = 3;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40) {
                                proposerAgeBand = 4;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45) {
                                proposerAgeBand = 5;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50) {
                                proposerAgeBand = 6;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55) {
                                proposerAgeBand = 7;
                            }
                            pwbTerm = 14;
                            // The PWB lookup uses 14, this option's premium paying term.
                            double pwbRate = cal.getRate(proposerAgeBand, 14, rateTableId);
                            double pwbFactor = pwbRate / 100.0;
                            double yearlyLoad = yearlyPremiumExact * pwbFactor;
                            double halfYearlyLoad = halfYearlyPremiumExact * pwbFactor;
                            yearlyPremiumExact = yearlyPremiumExact + yearlyLoad - yearlyLoad * 0.02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyLoad - halfYearlyLoad * 0.01;
                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * pwbFactor;
                            monthlyPremiumExact = monthlyPremiumExact + pwbFactor * monthlyPremiumExact;
                            rateTableId = 848;
                        }

                        if (additionalRiderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = cal.getRate(age, term, 5848);
                            if (riderRate < 1.5)
                                riderRate = 1.5;
                            if (age >= 18) {
                                additionalRiderPremium = riderRate * sumAssured;
                                yearlyPremiumExact += additionalRiderPremium;
                                halfYearlyPremiumExact += additionalRiderPremium;
                                quarterlyPremiumExact += additionalRiderPremium;
                                monthlyPremiumExact += additionalRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        if (termRiderCheck.isChecked()) {
                            rateTableId = 1848;
                            double riderRate = cal.getRate(age, term, 1848);
                            if (age >= 18) {
                                totalDeathCover = totalDeathCover + termRiderSumAssured;
                                termRiderSumAssured = termRiderSumAssured / 1000;
                                termRiderPremium = riderRate * termRiderSumAssured;
                                yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                quarterlyPremiumExact += termRiderPremium;
                                monthlyPremiumExact += termRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                        halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                        quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                        monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);

                        yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                        yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                        halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                        halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                        quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                        quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                        monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                        monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                        AnnuityFragment.fillPremiumBreakdown(AnnuityFragment.this);
                        int yearlyTotal1 = yearlyTaxFirstYear + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirstYear + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirstYear + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirstYear + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxBasePremium = yearlyTotal1;
                            AnnuityFragment.computeTaxSaved(AnnuityFragment.this);
                        }
                        // Thirteen later years plus the first make up the 14-year PPT.
                        int totalPaidPremium = yearlyTotal2 * 13 + yearlyTotal1;
                        guaranteedAdditionFirst = sumAssured * 50 * 5;
                        // Five years at 50 per thousand and nine at 55 per thousand, 14 in all.
                        // For 1500 units that is 375,000 and 742,500.
                        guaranteedAdditionLater = sumAssured * 55 * 9;
                        resultText = "";
                        if (customerName == null || customerName.trim().length() != 0)
                            resultText += "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
                        resultText += "Plan : Bima Shree (948) \n\n";
                        resultText += "Age :" + age + "\n";
                        resultText += "Term :" + term + "\n";
                        resultText += "P.P.T. :" + pptText + "\n";
                        if (pwbRiderCheck.isChecked()) {
                            resultText += "PWB Rider : Yes \n";
                            resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                        }
                        if (dabRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (addbRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "AD & DB : 10000000 \n";
                                else
                                    resultText += "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (age >= 18 && age <= 60)
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderSumText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirstYear + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirstYear + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirstYear + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirstYear + ")\n";

                        int yearlyD = Math.round(yearlyTotal1 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD + "\n\n";

                        resultText += "After 1st year Premium With TAX 2.25% :\n";
                        resultText += "Yearly : " + yearlyTotal2 + " (" + yearlyPremium + " + " + yearlyTaxLater + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal2 + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal2 + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal2 + " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";

                        int yearlyD1 = Math.round(yearlyTotal2 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD1 + "\n\n";

                        // ptax is the rest of the basic sum after two 40% money backs: 0.2 + 0.4 +
                        // 0.4 = 1.0. The loyalty addition is 33%.
                        int ptax = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.2);
                        int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.33);
                        int TotalReturn = ptax + guaranteedAdditionFirst + guaranteedAdditionLater;
                        int TotalReturn1 = ptax + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        int TotalReturn2 = Integer.parseInt(sumAssuredText) + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        if (taxSavingCheck.isChecked())
                            resultText += "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";
                        if (totalPaidCheck.isChecked())
                            resultText += "Total Approximate Paid Premium : " + totalPaidPremium + "\n\n";
                        if (maturityReturnCheck.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.4);
                            resultText += "Money Back At : \n\n";
                            resultText += "14th Year : " + MoneyBack + "\n";
                            resultText += "16th Year : " + MoneyBack + "\n\n";
                            resultText += "Guaranteed Return at Maturity Time : " + TotalReturn;
                            resultText += " + " + loyaltyAddition + "(Loyalty Addition)\n";
                            resultText += "\nTotal Return at Maturity Time : " + TotalReturn1 + "\n\n";
                            resultText += "Total Approximate Return : " + TotalReturn2 + "\n";
                        }
                        if (moneyBackCheck.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.4);
                            resultText += "Money Back At : \n\n";
                            resultText += "14th Year : " + MoneyBack + "\n";
                            resultText += "16th Year : " + MoneyBack + "\n\n";
                            benefitAge = age + term;
                            totalMaturityAmount = TotalReturn1;
                            AnnuityFragment.appendBenefitTable(AnnuityFragment.this);
                        }
                        if (extraDetailsCheck.isChecked())
                            AnnuityFragment.appendExtraDetails(AnnuityFragment.this);

                        if (pensionCheck.isChecked()) {
                            // 8 + 18 + 1 = 27, so pension lines start at an entry age of 11.
                            benefitAge = age + term + 1;
                            if (benefitAge >= 30) {
                                resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                                totalMaturityAmount = TotalReturn1;
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, TotalReturn1);
                            }
                        }

                        intent = new Intent(AAAAAA(), ResultDisplay.class);
                        break;
                    }

                    case 3: {
                        termText = "20";
                        pptText = "16";
                        rateTableId = 848;
                        ageText = ageInput.getText().toString();
                        sumAssuredText = sumAssuredInput.getText().toString();
                        resultText = "";

                        if (ageText == null || ageText.trim().length() != 0) {
                            if (Integer.parseInt(ageText) < 8) {
                                Toast.makeText(AAAAAA(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            // Option 3 (20-year term, PPT 16) accepts ages 8–45 and a maturity age
                            // up to 65.
                            if (Integer.parseInt(ageText) > 45) {
                                Toast.makeText(AAAAAA(), "Maximum AGE is 45 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 65) {
                                Toast.makeText(AAAAAA(), "Maximum Maturity age 65 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(AAAAAA(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(AAAAAA(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderSumText != null && termRiderSumText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) < 100000) {
                                Toast.makeText(AAAAAA(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > 2500000) {
                                Toast.makeText(AAAAAA(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) % 5000 != 0) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderSumText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(AAAAAA(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(AAAAAA(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(AAAAAA(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(AAAAAA(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(AAAAAA(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        PremiumRateTable cal = new PremiumRateTable(AAAAAA());
                        double rate = cal.getRate(age, term, rateTableId);
                        termRiderSumAssured = Integer.parseInt(termRiderSumText);
                        sumAssured = Integer.parseInt(sumAssuredText);
                        deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);
                        // rebate on the table rate for high sums assured
                        if (sumAssured < 2000000)
                            adjustedRate = rate - 0.0;
                        else if (sumAssured >= 2000000 && sumAssured < 5000000)
                            adjustedRate = rate - 0.03;
                        else
                            adjustedRate = rate - 0.05;

                        if (age < 18)
                            dabRiderPremium = 0;
                        else {
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            dabRiderPremium = units * 0.5;
                        }
                        if (age < 18)
                            addbRiderPremium = 0;
                        else {
                            double units = sumAssured > 10000000 ? 10000 : sumAssured / 1000;
                            // ADDB costs 1.15 per unit in this option, so 1500 units cost 1725.
                            addbRiderPremium = units * 1.15;
                        }

                        // rates are per 1000 of sum assured
                        sumAssured = sumAssured / 1000;
                        double modalDiscount1 = sumAssured * rate * 0.02;
                        double modalDiscount2 = sumAssured * rate * 0.01;
                        if (dabRiderCheck.isChecked() && addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (addbRiderCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + addbRiderPremium;
                        }
                        else {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2;
                            quarterlyPremiumExact = (sumAssured * adjustedRate);
                            monthlyPremiumExact = (sumAssured * adjustedRate);
                        }

                        if (pwbRiderCheck.isChecked()) {
                            rateTableId = 3848;
                            if (Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25) {
                                proposerAgeBand = 1;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30) {
                                proposerAgeBand = 2;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35) {
                                proposerAgeBand = 3;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40) {
                                proposerAgeBand = 4;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45) {
                                proposerAgeBand = 5;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50) {
                                proposerAgeBand = 6;
                            }
                            else if (Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55) {
                                proposerAgeBand = 7;
                            }
                            pwbTerm = 16;
                            // The PWB lookup uses 16, this option's premium paying term.
                            double pwbRate = cal.getRate(proposerAgeBand, 16, rateTableId);
                            double pwbFactor = pwbRate / 100.0;
                            double yearlyLoad = yearlyPremiumExact * pwbFactor;
                            double halfYearlyLoad = halfYearlyPremiumExact * pwbFactor;
                            yearlyPremiumExact = yearlyPremiumExact + yearlyLoad - yearlyLoad * 0.02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyLoad - halfYearlyLoad * 0.01;
                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * pwbFactor;
                            monthlyPremiumExact = monthlyPremiumExact + pwbFactor * monthlyPremiumExact;
                            rateTableId = 848;
                        }

                        if (additionalRiderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = cal.getRate(age, term, 5848);
                            if (riderRate < 1.5)
                                riderRate = 1.5;
                            if (age >= 18) {
                                additionalRiderPremium = riderRate * sumAssured;
                                yearlyPremiumExact += additionalRiderPremium;
                                halfYearlyPremiumExact += additionalRiderPremium;
                                quarterlyPremiumExact += additionalRiderPremium;
                                monthlyPremiumExact += additionalRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        if (termRiderCheck.isChecked()) {
                            rateTableId = 1848;
                            double riderRate = cal.getRate(age, term, 1848);
                            if (age >= 18) {
                                totalDeathCover = totalDeathCover + termRiderSumAssured;
                                termRiderSumAssured = termRiderSumAssured / 1000;
                                termRiderPremium = riderRate * termRiderSumAssured;
                                yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                quarterlyPremiumExact += termRiderPremium;
                                monthlyPremiumExact += termRiderPremium;
                            }
                            rateTableId = 848;
                        }

                        yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                        halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                        quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                        monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);

                        yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                        yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                        halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                        halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                        quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                        quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                        monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                        monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                        AnnuityFragment.fillPremiumBreakdown(AnnuityFragment.this);
                        int yearlyTotal1 = yearlyTaxFirstYear + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirstYear + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirstYear + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirstYear + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxBasePremium = yearlyTotal1;
                            AnnuityFragment.computeTaxSaved(AnnuityFragment.this);
                        }
                        // Fifteen later years plus the first make up the 16-year PPT.
                        int totalPaidPremium = yearlyTotal2 * 15 + yearlyTotal1;
                        guaranteedAdditionFirst = sumAssured * 50 * 5;
                        // Five years at 50 per thousand and eleven at 55 per thousand, 16 in all.
                        // For 1500 units that is 375,000 and 907,500.
                        guaranteedAdditionLater = sumAssured * 55 * 11;
                        resultText = "";
                        if (customerName == null || customerName.trim().length() != 0)
                            resultText += "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
                        resultText += "Plan : Bima Shree (948) \n\n";
                        resultText += "Age :" + age + "\n";
                        resultText += "Term :" + term + "\n";
                        resultText += "P.P.T. :" + pptText + "\n";
                        if (pwbRiderCheck.isChecked()) {
                            resultText += "PWB Rider : Yes \n";
                            resultText += "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";
                        }
                        if (dabRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (addbRiderCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "AD & DB : 10000000 \n";
                                else
                                    resultText += "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (age >= 18 && age <= 60)
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderSumText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirstYear + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirstYear + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirstYear + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirstYear + ")\n";

                        int yearlyD = Math.round(yearlyTotal1 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD + "\n\n";

                        resultText += "After 1st year Premium With TAX 2.25% :\n";
                        resultText += "Yearly : " + yearlyTotal2 + " (" + yearlyPremium + " + " + yearlyTaxLater + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal2 + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal2 + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal2 + " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";

                        int yearlyD1 = Math.round(yearlyTotal2 / 365);
                        resultText += "YLY Mode Average Prem/Day : " + yearlyD1 + "\n\n";

                        // ptax is the rest of the basic sum after two 45% money backs: 0.1 + 0.45
                        // + 0.45 = 1.0. The loyalty addition is 39%.
                        int ptax = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.1);
                        int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.39);
                        int TotalReturn = ptax + guaranteedAdditionFirst + guaranteedAdditionLater;
                        int TotalReturn1 = ptax + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        int TotalReturn2 = Integer.parseInt(sumAssuredText) + guaranteedAdditionFirst + guaranteedAdditionLater + loyaltyAddition;
                        if (taxSavingCheck.isChecked())
                            resultText += "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";
                        if (totalPaidCheck.isChecked())
                            resultText += "Total Approximate Paid Premium : " + totalPaidPremium + "\n\n";
                        if (maturityReturnCheck.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.45);
                            resultText += "Money Back At : \n\n";
                            resultText += "16th Year : " + MoneyBack + "\n";
                            resultText += "18th Year : " + MoneyBack + "\n\n";
                            resultText += "Guaranteed Return at Maturity Time : " + TotalReturn;
                            resultText += " + " + loyaltyAddition + "(Loyalty Addition)\n";
                            resultText += "\nTotal Return at Maturity Time : " + TotalReturn1 + "\n\n";
                            resultText += "Total Approximate Return : " + TotalReturn2 + "\n";
                        }
                        if (moneyBackCheck.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.45);
                            resultText += "Money Back At : \n\n";
                            resultText += "16th Year : " + MoneyBack + "\n";
                            resultText += "18th Year : " + MoneyBack + "\n\n";
                            benefitAge = age + term;
                            totalMaturityAmount = TotalReturn1;
                            AnnuityFragment.appendBenefitTable(AnnuityFragment.this);
                        }
                        if (extraDetailsCheck.isChecked())
                            AnnuityFragment.appendExtraDetails(AnnuityFragment.this);

                        if (pensionCheck.isChecked()) {
                            // 8 + 20 + 1 = 29, so pension lines start at an entry age of 9.
                            benefitAge = age + term + 1;
                            if (benefitAge >= 30) {
                                resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                                totalMaturityAmount = TotalReturn1;
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, TotalReturn1);
                            }
                        }

                        intent = new Intent(AAAAAA(), ResultDisplay.class);
                        break;
                    }
                    default:
                        // An unexpected spinner position ends the click with no toast and no new
                        // screen.
                        return;
                }
                // Every case that reaches here has set both intent and resultText. The report goes
                // to ResultDisplay as the "EXTRA_RESULT" string extra.
                intent.putExtra("EXTRA_RESULT", resultText);
                AAAAAA().startActivity(intent);
            }
        });
    }

    /**
     * Fills the spinner and makes the two accident riders exclusive. Each entry reads "term/PPT",
     * and the order must match the switch cases in the calculate listener.
     */
    public final void initTermSpinner() {
        String it[] = {"14/10", "16/12", "18/14", "20/16"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(hostActivity,
                android.R.layout.simple_list_item_1, it);
        termSpinner.setAdapter(adapter);
        // the two accident riders exclude each other
        dabRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking the other box fires that box's listener, which sees it unchecked and
                // does nothing, so the two listeners cannot loop.
                if (dabRiderCheck.isChecked())
                    addbRiderCheck.setChecked(false);
            }
        });

        addbRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (addbRiderCheck.isChecked())
                    dabRiderCheck.setChecked(false);
            }
        });
    }
}
