package o;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

/**
 * Screen that takes the child's age, sum assured, plan option and, with the PWB rider, the
 * proposer's age, then builds a plain-text premium and maturity report and passes it to
 * ResultDisplay. All inputs and intermediate values are public fields, so the helpers given
 * AnnuityFragment.this read and write them directly. The order in which fields are set matters.
 */
public class AnnuityFragment extends Fragment {

    public Button calculateButton;

    public String proposerAgeText, ageText, customerName, sumAssuredText, result;

    public int  age, monthlyLaterTax,
            riderTableNumber, sumAssured, deathSumAssured, yearlyReturn,
            halfYearlyLaterTax, quarterlyLaterTax,

    premiumPayingTerm,  maturityAge, taxSaved,
            quarterlyFirstYearTax,  proposerAgeBand, halfYearlyFirstYearTax,
           term, yearlyLaterTax, monthlyFirstYearTax,  yearlyFirstYearTax, halfYearlyPremium, monthlyPremium, finalAdditionalBonus,
            taxablePremium, returnAge, option, yearlyPremium, quarterlyPremium, auxiliaryCount, auxiliaryYears, bonusRate, maturityAmount;


    public double halfYearlyModalPremium, quarterlyModalPremium, monthlyModalPremium, rebatedRate;

    public double yearlyFirstYearGst, yearlyLaterGst, halfYearlyFirstYearGst, halfYearlyLaterGst, quarterlyFirstYearGst, quarterlyLaterGst, monthlyFirstYearGst, monthlyLaterGst,

    tableNumber, yearlyModalPremium,

    auxiliaryAmount, auxiliaryRate, auxiliaryFactor;

    public EditText dateOfBirthEdit, ageEdit, sumAssuredEdit, proposerAgeEdit, customerNameEdit;
    public Spinner  optionSpinner, investmentPeriodSpinner, investmentModeSpinner;


    public TableRow   proposerRow;
    public CheckBox extraDetailsCheck, pwbRiderCheck, taxSavingCheck, reinvestCheck, totalPremiumCheck,  maturityReturnCheck;


    /**
     * Wires up the widgets and listeners. It looks widgets up by id, so it can only run once the
     * layout exists. Every handler below reads the fields assigned here.
     */
    public final void initCalculator() {


        ageEdit = aardwolf().findViewById(R.id.et_age);
        sumAssuredEdit = aardwolf().findViewById(R.id.jtarun_et_sa);

        calculateButton = aardwolf().findViewById(R.id.jtarun_calculate);
        optionSpinner = aardwolf().findViewById(R.id.jtarun_option_spinner);

        proposerAgeEdit = aardwolf().findViewById(R.id.proposerAge);
        // Each tap creates and shows a new DatePickerFragment under the "datePicker" tag.
        dateOfBirthEdit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                DatePickerFragment newFragment = new DatePickerFragment();

                newFragment.show(Aalesund(), "datePicker");
            }
        });

        setUpInputs();
        setUpOptions();


        // Keeps the proposer row in step with the rider box. The row is visible only while PWB is
        // checked, and that is also the only case in which the proposer age is validated and used.
        pwbRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (pwbRiderCheck.isChecked()) {
                    proposerRow.setVisibility(View.VISIBLE);
                } else {
                    proposerRow.setVisibility(View.GONE);

                }
            }
        });

        // Validates the inputs in a fixed order and stops at the first failure with a Toast. Only
        // a fully valid set reaches the calculation. The rider and non-rider branches repeat the
        // same steps, so a change to one normally needs the same change in the other.
        calculateButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                // Snapshot of the text inputs for this click. Later full-amount figures are
                // reparsed from these strings, not read from the fields.
                ageText = ageEdit.getText().toString();
                customerName = customerNameEdit.getText().toString();
                proposerAgeText = proposerAgeEdit.getText().toString();
                sumAssuredText = sumAssuredEdit.getText().toString();

                // Cleared before validation, so a click that fails a check leaves result empty
                // rather than holding the previous report.
                result = "";


                // Rider path rules: age 0–12, sum assured at least 75,000 in steps of 5,000, and
                // in steps of 10,000 above 100,000, proposer age 18–55. Example: 105,000 passes
                // the 5,000 check but fails the 10,000 one, while 110,000 passes both.
                if (pwbRiderCheck.isChecked()) {
                    // Whitespace-only text counts as empty. Anything else goes to
                    // Integer.parseInt, which throws NumberFormatException on non-numeric text or
                    // on values outside int range.
                    if (ageText != null && ageText.trim().length() == 0) {

                        Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                    } else {

                        if (Integer.parseInt(ageText) < 0) {

                            Toast.makeText(AAAAAA(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
                            // An out-of-range value clears its field. The multiple-of checks below
                            // leave the text in place so it can be edited.
                            ageEdit.setText("");
                        } else {


                            if (Integer.parseInt(ageText) > 12) {

                                Toast.makeText(AAAAAA(), "Maximum AGE is 12 ", Toast.LENGTH_LONG).show();
                                ageEdit.setText("");
                            } else {

                                if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {

                                    Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                                } else {
                                    if (Integer.parseInt(sumAssuredText) < 75000) {

                                        Toast.makeText(AAAAAA(), "Minimum S.A. is 75,000 ", Toast.LENGTH_LONG).show();

                                        sumAssuredEdit.setText("");
                                    } else {


                                        if (Integer.parseInt(sumAssuredText) % 5000 != 0) {

                                            Toast.makeText(AAAAAA(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                        }
                                        else {

                                            if (Integer.parseInt(sumAssuredText) > 100000 && Integer.parseInt(sumAssuredText) % 10000 != 0) {

                                                Toast.makeText(AAAAAA(), "Maturity SA in multiple of 10000 ", Toast.LENGTH_LONG).show();
                                            }
                                            else {

                                                if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {

                                                    Toast.makeText(AAAAAA(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                                } else {

                                                    if (Integer.parseInt(proposerAgeText) < 18) {

                                                        Toast.makeText(AAAAAA(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();

                                                        proposerAgeEdit.setText("");
                                                    } else {


                                                        if (Integer.parseInt(proposerAgeText) > 55) {
                                                            Toast.makeText(AAAAAA(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                                            proposerAgeEdit.setText("");
                                                        } else {


                                                            // Age is parsed only after every check has passed.
                                                            age = Integer.parseInt(ageText);
                                                            // term is maturityAge minus the child's age.
                                                            // maturityAge is not assigned anywhere in this
                                                            // class.
                                                            term = maturityAge - age;

                                                            // PPT is 20 minus age, so age 0 gives 20 years and
                                                            // age 12 gives 8. The same formula is recomputed
                                                            // before the rider lookup and before the total-paid
                                                            // figure, so all three places must change together.
                                                            premiumPayingTerm = 20 - age;


                                                            // The spinner position picks the rate table here
                                                            // and, further down, the option text and the payout
                                                            // split. Only positions 0–3 are handled.
                                                            option = optionSpinner.getSelectedItemPosition();
                                                            term = maturityAge - age;


                                                            // premium rate table for the selected option
                                                            switch (option) {
                                                                // A position outside 0–3 leaves tableNumber at its
                                                                // previous value, which is 0.0 on the first
                                                                // calculation.
                                                                case 0:
                                                                    tableNumber = 834.1;
                                                                    break;

                                                                case 1:
                                                                    tableNumber = 834.2;
                                                                    break;

                                                                case 2:
                                                                    tableNumber = 834.3;
                                                                    break;

                                                                case 3:
                                                                    tableNumber = 834.4;
                                                                    break;


                                                            }
                                                            // The rate returned here is applied per 1,000 of sum
                                                            // assured, because the premium lines below multiply
                                                            // it by sumAssured after the division by 1,000.
                                                            PremiumRateHelper zupate = new PremiumRateHelper(AAAAAA());
                                                            double rate = zupate.getPremiumRate(age, maturityAge,
                                                                    tableNumber);

                                                            // Full sum assured. The field holds full units only
                                                            // until the division by 1,000 below, so every figure
                                                            // that needs the full amount is derived before that
                                                            // point.
                                                            sumAssured = Integer.parseInt(sumAssuredText);

                                                            // Death cover is 125% of sum assured, truncated to
                                                            // int. For example, 150,000 gives 187,500.
                                                            deathSumAssured = (int) (sumAssured * 1.25);

                                                            // Payout pieces are taken from the full sum assured,
                                                            // before the switch to thousands. Five yearly
                                                            // survival amounts plus the matching maturity share
                                                            // always add up to 100%: 5 × 5% + 75%, 5 × 10% +
                                                            // 50%, and 5 × 15% + 25%. With 150,000 that is
                                                            // 7,500, 15,000 or 22,500 a year, and 112,500,
                                                            // 75,000 or 37,500 at maturity. Multiplying before
                                                            // dividing keeps these exact in int arithmetic.
                                                            // sumAssured * 75 stays within int range only up to
                                                            // 28,633,115.
                                                            int survival5 = (sumAssured * 5) / 100;
                                                            int survival10 = (sumAssured * 10) / 100;
                                                            int survival15 = (sumAssured * 15) / 100;
                                                            int maturity25 = (sumAssured * 25) / 100;
                                                            int maturity50 = (sumAssured * 50) / 100;

                                                            int maturity75 = (sumAssured * 75) / 100;

                                                            // rebate for high sum assured
                                                            double rebate;
                                                            // Rebate tiers in rate points per 1,000: below
                                                            // 200,000 there is none, 200,000 to 499,999 takes 2,
                                                            // and 500,000 and above takes 3.
                                                            if (sumAssured < 200000) {
                                                                rebate = 0.0;
                                                            } else {
                                                                if (sumAssured >= 200000 && sumAssured < 500000) {
                                                                    rebate = 2.0;
                                                                } else {
                                                                    rebate = 3.0;
                                                                }
                                                            }


                                                            // The unrebated rate is kept in `rate` because the
                                                            // mode rebates below are computed from it, not from
                                                            // rebatedRate.
                                                            rebatedRate = rate - rebate;

                                                            // sum assured in thousands from here on
                                                            sumAssured = sumAssured / 1000;

                                                            // yearly and half-yearly modes get a 2% and 1% mode rebate
                                                            yearlyModalPremium = sumAssured * rebatedRate - sumAssured * rate * 0.02;
                                                            // Example with a rate of 50 and sum assured 250,000
                                                            // (250 in thousands): the rebated rate is 48 and the
                                                            // base premium is 12,000. Yearly is 12,000 − 250 =
                                                            // 11,750, half-yearly is 12,000 − 125 = 11,875, and
                                                            // quarterly and monthly stay at 12,000. Validated
                                                            // sums are multiples of 5,000, so the integer
                                                            // division by 1,000 above loses nothing.
                                                            halfYearlyModalPremium = sumAssured * rebatedRate - rate * sumAssured * 0.01;
                                                            quarterlyModalPremium = sumAssured * rebatedRate;

                                                            monthlyModalPremium = rebatedRate * sumAssured;

                                                            // Rider rates are looked up from this table number,
                                                            // not from tableNumber.
                                                            riderTableNumber = 3834;

                                                            // Proposer age goes into bands: 18–25 is 1, 26–30 is
                                                            // 2, and so on in 5-year steps up to 51–55 as 7.
                                                            // Validation already limits the age to 18–55, so a
                                                            // band is always set here. An age outside that range
                                                            // would leave proposerAgeBand at its previous value.
                                                            if(Integer.parseInt(proposerAgeText) >= 18 && Integer.parseInt(proposerAgeText) <= 25) {

                                                                proposerAgeBand = 1;}else {
                                                                if(Integer.parseInt(proposerAgeText) >= 26 && Integer.parseInt(proposerAgeText) <= 30) {
                                                                    proposerAgeBand = 2; }else {
                                                                    if(Integer.parseInt(proposerAgeText) >= 31 && Integer.parseInt(proposerAgeText) <= 35) {
                                                                        proposerAgeBand = 3;

                                                                    }else {
                                                                        if(Integer.parseInt(proposerAgeText) >= 36 && Integer.parseInt(proposerAgeText) <= 40) {
                                                                            proposerAgeBand = 4;

                                                                        }else {
                                                                            if(Integer.parseInt(proposerAgeText) >= 41 && Integer.parseInt(proposerAgeText) <= 45) {
                                                                                proposerAgeBand = 5;

                                                                            }else {
                                                                                if(Integer.parseInt(proposerAgeText) >= 46 && Integer.parseInt(proposerAgeText) <= 50) {

                                                                                    proposerAgeBand = 6;
                                                                                }else {
                                                                                    if(Integer.parseInt(proposerAgeText) >= 51 && Integer.parseInt(proposerAgeText) <= 55) {

                                                                                        proposerAgeBand = 7;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            premiumPayingTerm = 20 - age;

                                                            // The rider rate depends on the proposer's band and
                                                            // the child's PPT, not on the child's age directly.
                                                            double riderRate = zupate.getRiderRate( proposerAgeBand, premiumPayingTerm,
                                                                    riderTableNumber);

                                                            // add the PWB rider premium, with the same mode rebates
                                                            double riderFactor = riderRate / 100.0;
                                                            // Each rider premium is riderRate percent of a modal
                                                            // premium that already includes its mode rebate. The
                                                            // yearly and half-yearly riders get their own 2% and
                                                            // 1% off; quarterly and monthly get none. Example: a
                                                            // yearly premium of 11,750 with a rider rate of 5
                                                            // gives a rider of 587.50, less 11.75, for a total
                                                            // of 12,325.75.
                                                            double yearlyRider = yearlyModalPremium * riderFactor;
                                                            double halfYearlyRider = halfYearlyModalPremium * riderFactor;

                                                            yearlyModalPremium = yearlyModalPremium + yearlyRider - 0.02 * yearlyRider;
                                                            halfYearlyModalPremium = halfYearlyModalPremium + halfYearlyRider - 0.01 * halfYearlyRider;
                                                            quarterlyModalPremium = quarterlyModalPremium + quarterlyModalPremium * riderFactor;
                                                            monthlyModalPremium = monthlyModalPremium + riderFactor * monthlyModalPremium;


                                                            riderTableNumber = 3834;
                                                            // Premiums are rounded to whole units before tax, so
                                                            // GST is taken on the rounded figure. For example,
                                                            // 12,326 gives 554.67 in the first year and 277.335
                                                            // later. The fields stay doubles that hold whole
                                                            // values.
                                                            yearlyModalPremium = (int) Math.round(yearlyModalPremium);
                                                            halfYearlyModalPremium = (int) Math.round(halfYearlyModalPremium);
                                                            quarterlyModalPremium = (int) Math.round(quarterlyModalPremium);
                                                            monthlyModalPremium = (int) Math.round(monthlyModalPremium);
                                                            // GST is 4.5% on first-year premiums and 2.25%
                                                            // afterwards, matching the report headings.
                                                            yearlyFirstYearGst = yearlyModalPremium * 0.045;
                                                            yearlyLaterGst = yearlyModalPremium * 0.0225;
                                                            halfYearlyFirstYearGst = halfYearlyModalPremium * 0.045;
                                                            halfYearlyLaterGst = halfYearlyModalPremium * 0.0225;

                                                            quarterlyFirstYearGst = quarterlyModalPremium * 0.045;
                                                            quarterlyLaterGst = quarterlyModalPremium * 0.0225;

                                                            monthlyFirstYearGst = monthlyModalPremium * 0.045;
                                                            monthlyLaterGst = monthlyModalPremium * 0.0225;

                                                            // This call must come after all modal premiums and
                                                            // GST doubles are set. The int sums below read
                                                            // yearlyPremium, halfYearlyPremium,
                                                            // quarterlyPremium, monthlyPremium and the *Tax
                                                            // fields, none of which this handler assigns
                                                            // directly.
                                                            calculateModalPremiums(AnnuityFragment.this);


                                                            // Each mode's instalment including GST, first for
                                                            // year one and then for later years.
                                                            int yearlyFirstYear = yearlyFirstYearTax + yearlyPremium;
                                                            int yearlyLater = yearlyPremium + yearlyLaterTax;
                                                            int halfYearlyFirstYear = halfYearlyFirstYearTax + halfYearlyPremium;
                                                            int halfYearlyLater = halfYearlyPremium + halfYearlyLaterTax;
                                                            int quarterlyFirstYear = quarterlyFirstYearTax + quarterlyPremium;
                                                            int quarterlyLater = quarterlyPremium + quarterlyLaterTax;
                                                            int monthlyFirstYear = monthlyFirstYearTax + monthlyPremium;
                                                            int monthlyLater = monthlyPremium + monthlyLaterTax;

                                                            // taxablePremium must be set before
                                                            // calculateTaxSaving runs. taxSaved is printed only
                                                            // under this same checkbox.
                                                            if(taxSavingCheck.isChecked())
                                                            {
                                                                taxablePremium = yearlyFirstYear;
                                                                calculateTaxSaving(AnnuityFragment.this);
                                                            }


                                                            premiumPayingTerm = 20 - age;
                                                            // Premium paid over the whole PPT is one first-year
                                                            // yearly instalment plus PPT − 1 later ones.
                                                            // Example: age 5 gives a PPT of 15; with 12,880
                                                            // first and 12,600 later, the total is 14 × 12,600 +
                                                            // 12,880 = 189,280.
                                                            int totalPaidPremium = (premiumPayingTerm - 1) * yearlyLater + yearlyFirstYear;

                                                            // Bonus rate per 1,000 of sum assured per year,
                                                            // chosen by term: up to 15 years is 35, 16–20 is 39,
                                                            // and above 20 is 45.
                                                            if(term <= 15) {
                                                                bonusRate = 35;
                                                            }
                                                            else {
                                                                if(term > 15 && term <= 20) {
                                                                    bonusRate = 39;
                                                                }
                                                                else
                                                                    bonusRate = 45;
                                                            }

                                                            // Runs after bonusRate, term and the
                                                            // thousands-scaled sumAssured are all set.
                                                            // finalAdditionalBonus is read by every maturity
                                                            // figure below.
                                                            calculateFinalAdditionalBonus(AnnuityFragment.this);

                                                            // sumAssured is in thousands here. Example: 150,000
                                                            // over a 20-year term gives 150 × 39 × 20 = 117,000.
                                                            int bonus = sumAssured * bonusRate * term;

                                                            // The report is built from here on, each section
                                                            // appended in display order.
                                                            result = "";

                                                            // The greeting appears only when a non-blank name
                                                            // was entered.
                                                            if (customerName == null || customerName.trim().length() != 0) {
                                                                result = result + "To,\n" +
                                                                        "Mr/Mrs/Ms :  "
                                                                        + customerName + "\n\n";
                                                            }

                                                            result = result +"Plan : Jeevan Tarun (934)\n\n";
                                                            result = result +
                                                                    "Age : " + age + "\n";
                                                            result = result +"Term : " + term +
                                                                    "\n";

                                                            result = result +"PPT : " + premiumPayingTerm +
                                                                    "\n";

                                                            // The sumAssured field now holds thousands, so every
                                                            // full amount shown or added is reparsed from the
                                                            // text.
                                                            result = result +
                                                                    "Sum Assured :"
                                                                    + Integer.parseInt(sumAssuredText) + "\n";
                                                            result = result + "Death S.A. :" + deathSumAssured + "\n";


                                                            switch (option) {

                                                                case 0: {
                                                                    result = result + "Option 1 Selected : No Survival,M.B.100% S.A.\n";
                                                                    break;
                                                                }

                                                                case 1: {
                                                                    result = result + "Option 2 Selected : 5% S.A. For 5 Years,M.B.75% S.A.\n";

                                                                    break;

                                                                }

                                                                case 2: {
                                                                    result = result + "Option 3 Selected : 10% S.A. For 5 Years,M.B.50% S.A.\n";

                                                                    break;

                                                                }

                                                                case 3: {
                                                                    result = result + "Option 4 Selected : 15% S.A. For 5 Years,M.B.25% S.A.\n";

                                                                    break;

                                                                }


                                                            }

                                                            // Only the rider path prints the rider and proposer
                                                            // lines.
                                                            result = result +"PWB Rider : Yes \n";


                                                            result = result + "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";


                                                            result = result +"1st year Premium With TAX 4.5% :\n";

                                                            result = result +"Yearly : " + yearlyFirstYear + " (" + yearlyPremium + " + " + yearlyFirstYearTax + ")\n";

                                                            result = result +
                                                                    "Halfly : " + halfYearlyFirstYear + " (" + halfYearlyPremium + " + " + halfYearlyFirstYearTax + ")\n";
                                                            result = result +"Quarterly : " + quarterlyFirstYear + " (" +  quarterlyPremium + " + " + quarterlyFirstYearTax + ")\n";
                                                            result = result +"Monthly(ECS) : " + monthlyFirstYear + " (" + monthlyPremium + " + " +  monthlyFirstYearTax + ")\n";

                                                            // The yearly instalment spread over 365 days and
                                                            // rounded. For example, 12,880 / 365 ≈ 35.29 prints
                                                            // as 35.
                                                            int averagePerDay = Math.round(yearlyFirstYear / 365f);
                                                            result = result +"YLY Mode Average Prem/Day : " + averagePerDay + "\n\n";


                                                            result = result +"After 1st year Premium With TAX 2.25% :\n";

                                                            result = result +"Yearly : " + yearlyLater + " (" +  yearlyPremium + " + " + yearlyLaterTax + ")\n";

                                                            result = result +"Halfly : " + halfYearlyLater + " (" +  halfYearlyPremium + " + " + halfYearlyLaterTax + ")\n";
                                                            result = result +"Quarterly : " + quarterlyLater + " (" + quarterlyPremium + " + " + quarterlyLaterTax + ")\n";
                                                            result = result +
                                                                    "Monthly(ECS) : " + monthlyLater +
                                                                    " (" + monthlyPremium + " + " + monthlyLaterTax + ")\n";

                                                            averagePerDay = Math.round(yearlyLater / 365f);
                                                            result = result +"YLY Mode Average Prem/Day : " + averagePerDay +
                                                                    "\n\n";

                                                            if(taxSavingCheck.isChecked())
                                                            {

                                                                result = result + "Approximate Tax Saved Every Year : "
                                                                        + taxSaved +
                                                                        "\n\n";


                                                            }


                                                            if(totalPremiumCheck.isChecked())
                                                            {
                                                                result = result + "Total Approximate Paid Premium : "
                                                                        + totalPaidPremium + "\n\n";


                                                            }
                                                            // Stays 0 unless an option below sets it. The
                                                            // reinvest block computes it again on its own, so it
                                                            // does not depend on this checkbox.
                                                            int maturityReturn = 0;
                                                            if (maturityReturnCheck.isChecked())
                                                            {


                                                                // Prints bonus, final additional bonus and the
                                                                // option's maturity share. Options 1–3 also list the
                                                                // yearly survival payment.
                                                                switch (option) {

                                                                    case 0: {
                                                                        result = result + "Bonus : " + bonus + "\n";
                                                                        result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(100 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                        result = result + maturityReturn
                                                                                +
                                                                                "\n\n";

                                                                        break;
                                                                    }

                                                                    case 1: {

                                                                        result = result + "Money Back At : \n\n";
                                                                        result = result + "20 to 24th Total 5 Year : "
                                                                                + survival5 + "\n";
                                                                        result = result + "Bonus : " + bonus + "\n";
                                                                        result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(75 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = maturity75 + bonus + finalAdditionalBonus;

                                                                        result = result + "" + maturityReturn +
                                                                                "\n\n";
                                                                        break;

                                                                    }

                                                                    case 2: {


                                                                        result = result + "Money Back At : \n\n";
                                                                        result = result + "20 to 24th Total 5 Year : "
                                                                                + survival10 + "\n";

                                                                        result = result + "Bonus : " + bonus + "\n";
                                                                        result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(50 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                        result = result + "" + maturityReturn +
                                                                                "\n\n";


                                                                        break;
                                                                    }

                                                                    case 3: {


                                                                        result = result + "Money Back At : \n\n";
                                                                        result = result + "20 to 24th Total 5 Year : "
                                                                                + survival15 + "\n";

                                                                        result = result + "Bonus : " + bonus + "\n";
                                                                        result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(25 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                        result = result + "" + maturityReturn +
                                                                                "\n\n";

                                                                        break;
                                                                    }


                                                                }

                                                                // Total return is the full sum assured plus bonus
                                                                // plus final additional bonus, the same for every
                                                                // option, because survival payments and maturity
                                                                // share add up to 100%. Example: 150,000 + 117,000 +
                                                                // the final additional bonus.
                                                                int totalReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                result = result + "Total Approximate Return : "
                                                                        + totalReturn +
                                                                        "\n";


                                                            }


                                                            // Recomputes the maturity amount whether or not the
                                                            // maturity box is checked. For options 1–3 it
                                                            // appends the survival line again.
                                                            if(reinvestCheck.isChecked()) {

                                                                switch (option) {

                                                                    case 0: {
                                                                        maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                        break;
                                                                    }

                                                                    case 1: {

                                                                        result = result + "Money Back At : \n\n";
                                                                        result = result + "20 to 24th Total 5 Year : "
                                                                                + survival5 + "\n";
                                                                        maturityReturn = maturity75 + bonus + finalAdditionalBonus;
                                                                        break;

                                                                    }

                                                                    case 2: {


                                                                        result = result + "Money Back At : \n\n";
                                                                        result = result + "20 to 24th Total 5 Year : "
                                                                                + survival10 + "\n";
                                                                        maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                        break;
                                                                    }

                                                                    case 3: {


                                                                        result = result + "Money Back At : \n\n";
                                                                        result = result + "20 to 24th Total 5 Year : "
                                                                                + survival15 + "\n";
                                                                        maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                        break;
                                                                    }


                                                                }

                                                                // returnAge and maturityAmount are set right before
                                                                // appendMaturityInvestment. appendMaturityReturns in
                                                                // this class reads both of them and advances
                                                                // returnAge.
                                                                returnAge = maturityAge;
                                                                maturityAmount = maturityReturn;


                                                                appendMaturityInvestment(AnnuityFragment.this);

                                                            }
                                                            if(extraDetailsCheck.isChecked())
                                                            {

                                                                appendExtraDetails(AnnuityFragment.this);
                                                            }


                                                            // The whole report travels as one string. The
                                                            // extra's key has to match the one ResultDisplay
                                                            // reads.
                                                            Intent intent = new Intent(AAAAAA(), ResultDisplay.class);
                                                            intent.putExtra("EXTRA_RESULT", result);
                                                            AAAAAA().startActivity(intent);

                                                        }
                                                    }

                                                }
                                            }
                                        }

                                    }

                                }

                            }

                        }
                    }


                } else {


                    // Without the rider: the same age and sum-assured checks, no proposer age and
                    // no rider premium. The report also differs slightly: "Age :" has no space, a
                    // blank line follows the option, and there are no rider or proposer lines.
                    if (ageText != null && ageText.trim().length() == 0) {

                        Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                    } else {

                        if (Integer.parseInt(ageText) < 0) {

                            Toast.makeText(AAAAAA(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();

                            ageEdit.setText("");
                        } else {


                            if (Integer.parseInt(ageText) > 12) {

                                Toast.makeText(AAAAAA(), "Maximum AGE is 12 ", Toast.LENGTH_LONG).show();
                                ageEdit.setText("");
                            } else {

                                if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {

                                    Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                                } else {
                                    if (Integer.parseInt(sumAssuredText) < 75000) {

                                        Toast.makeText(AAAAAA(), "Minimum S.A. is 75,000 ", Toast.LENGTH_LONG).show();
                                        sumAssuredEdit.setText("");
                                    } else {


                                        if (Integer.parseInt(sumAssuredText) % 5000 != 0) {

                                            Toast.makeText(AAAAAA(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                        } else {

                                            if (Integer.parseInt(sumAssuredText) > 100000 && Integer.parseInt(sumAssuredText) % 10000 != 0) {

                                                Toast.makeText(AAAAAA(), "Maturity SA in multiple of 10000 ", Toast.LENGTH_LONG).show();
                                            } else {

                                                        // From here the steps match the rider path, minus
                                                        // the proposer band and rider lookup.
                                                        age = Integer.parseInt(ageText);
                                                        term = maturityAge - age;

                                                        premiumPayingTerm = 20 - age;


                                                        option = optionSpinner.getSelectedItemPosition();


                                                        // premium rate table for the selected option
                                                        switch (option) {
                                                            case 0:


                                                                tableNumber = 834.1;

                                                                break;

                                                            case 1:

                                                                tableNumber = 834.2;

                                                                break;

                                                            case 2:

                                                                tableNumber = 834.3;

                                                                break;

                                                            case 3:
                                                                tableNumber = 834.4;

                                                                break;

                                                        }
                                                        PremiumRateHelper zupate = new PremiumRateHelper(AAAAAA());
                                                        double rate = zupate.getPremiumRate(age, maturityAge,
                                                                tableNumber);


                                                        sumAssured = Integer.parseInt(sumAssuredText);

                                                        // Death cover is 125% of the full sum assured,
                                                        // truncated to int.
                                                        deathSumAssured = (int) (sumAssured * 1.25);

                                                        // Computed from the full sum assured before the
                                                        // division by 1,000. Each survival/maturity pair
                                                        // sums to 100%, and int range holds up to a sum
                                                        // assured of 28,633,115.
                                                        int survival5 = (sumAssured * 5) / 100;
                                                        int survival10 = (sumAssured * 10) / 100;
                                                        int survival15 = (sumAssured * 15) / 100;
                                                        int maturity25 = (sumAssured * 25) / 100;
                                                        int maturity50 = (sumAssured * 50) / 100;

                                                        int maturity75 = (sumAssured * 75) / 100;


                                                        // rebate for high sum assured
                                                        double rebate;
                                                        // Same rebate tiers as the rider path: none below
                                                        // 200,000, 2 up to 499,999, and 3 from 500,000.
                                                        if (sumAssured < 200000) {
                                                            rebate = 0.0;
                                                        } else {
                                                            if (sumAssured >= 200000 && sumAssured < 500000) {
                                                                rebate = 2.0;
                                                            } else {
                                                                rebate = 3.0;
                                                            }
                                                        }

                                                        rebatedRate = rate - rebate;

                                                        // sum assured in thousands from here on
                                                        sumAssured = sumAssured / 1000;

                                                        // yearly and half-yearly modes get a 2% and 1% mode rebate
                                                        yearlyModalPremium = sumAssured * rebatedRate - sumAssured * rate * 0.02;
                                                        // The same 2% and 1% mode rebates on the unrebated
                                                        // rate. Here these are the final premiums before
                                                        // rounding.
                                                        halfYearlyModalPremium = sumAssured * rebatedRate - rate * sumAssured * 0.01;
                                                        quarterlyModalPremium = sumAssured * rebatedRate;

                                                        monthlyModalPremium = rebatedRate * sumAssured;

                                                        // Rounded before GST so the tax is taken on whole
                                                        // premiums.
                                                        yearlyModalPremium = (int) Math.round(yearlyModalPremium);
                                                        halfYearlyModalPremium = (int) Math.round(halfYearlyModalPremium);
                                                        quarterlyModalPremium = (int) Math.round(quarterlyModalPremium);
                                                        monthlyModalPremium = (int) Math.round(monthlyModalPremium);
                                                        yearlyFirstYearGst = yearlyModalPremium * 0.045;
                                                        yearlyLaterGst = yearlyModalPremium * 0.0225;
                                                        halfYearlyFirstYearGst = halfYearlyModalPremium * 0.045;
                                                        halfYearlyLaterGst = halfYearlyModalPremium * 0.0225;

                                                        quarterlyFirstYearGst = quarterlyModalPremium * 0.045;
                                                        quarterlyLaterGst = quarterlyModalPremium * 0.0225;

                                                        monthlyFirstYearGst = 0.045 * monthlyModalPremium;
                                                        monthlyLaterGst = monthlyModalPremium * 0.0225;

                                                        // Must come after the premium and GST doubles are
                                                        // set, because the int sums below read the fields
                                                        // this call fills.
                                                        calculateModalPremiums(AnnuityFragment.this);


                                                        int yearlyFirstYear = yearlyFirstYearTax + yearlyPremium;
                                                        int yearlyLater = yearlyPremium + yearlyLaterTax;
                                                        int halfYearlyFirstYear = halfYearlyFirstYearTax + halfYearlyPremium;
                                                        int halfYearlyLater = halfYearlyPremium + halfYearlyLaterTax;
                                                        int quarterlyFirstYear = quarterlyFirstYearTax + quarterlyPremium;
                                                        int quarterlyLater = quarterlyPremium + quarterlyLaterTax;
                                                        int monthlyFirstYear = monthlyFirstYearTax + monthlyPremium;
                                                        int monthlyLater = monthlyPremium + monthlyLaterTax;

                                                        if(taxSavingCheck.isChecked())
                                                        {
                                                            taxablePremium = yearlyFirstYear;
                                                            calculateTaxSaving(AnnuityFragment.this);
                                                        }

                                                        premiumPayingTerm = 20 - age;
                                                        // One first-year instalment plus PPT − 1 later
                                                        // yearly ones.
                                                        int totalPaidPremium = (premiumPayingTerm - 1) * yearlyLater + yearlyFirstYear;

                                                        if(term <= 15) {
                                                            bonusRate = 35;
                                                        }
                                                        else {
                                                            if(term > 15 && term <= 20) {
                                                                bonusRate = 39;
                                                            }
                                                            else
                                                                bonusRate = 45;
                                                        }

                                                        calculateFinalAdditionalBonus(AnnuityFragment.this);

                                                        // sumAssured is in thousands here, as in the rider
                                                        // path.
                                                        int bonus = sumAssured * bonusRate * term;

                                                        result = "";

                                                        if (customerName == null || customerName.trim().length() != 0) {
                                                            result = result + "To,\n" +
                                                                    "Mr/Mrs/Ms :  "
                                                                    + customerName + "\n\n";
                                                        }

                                                        result = result +"Plan : Jeevan Tarun (934)\n\n";
                                                        result = result +
                                                                "Age :" + age + "\n";
                                                        result = result +"Term :" + term +
                                                                "\n";

                                                        result = result +"PPT : " + premiumPayingTerm +
                                                                "\n";

                                                        // Reparsed because the field now holds thousands.
                                                        result = result +
                                                                "Sum Assured :"
                                                                + Integer.parseInt(sumAssuredText) + "\n";
                                                        result = result + "Death S.A. :" + deathSumAssured + "\n";

                                                        switch (option) {

                                                            case 0: {
                                                                result = result + "Option 1 Selected : No Survival,M.B.100% S.A.\n\n";
                                                                break;
                                                            }

                                                            case 1: {
                                                                result = result + "Option 2 Selected : 5% S.A. For 5 Years,M.B.75% S.A.\n\n";
                                                                break;

                                                            }

                                                            case 2: {
                                                                result = result + "Option 3 Selected : 10% S.A. For 5 Years,M.B.50% S.A.\n\n";
                                                                break;

                                                            }

                                                            case 3: {
                                                                result = result + "Option 4 Selected : 15% S.A. For 5 Years,M.B.25% S.A.\n\n";
                                                                break;

                                                            }


                                                        }

                                                        result = result +"1st year Premium With TAX 4.5% :\n";

                                                        result = result +"Yearly : " + yearlyFirstYear + " (" + yearlyPremium + " + " + yearlyFirstYearTax + ")\n";
                                                        result = result +
                                                                "Halfly : " + halfYearlyFirstYear + " (" + halfYearlyPremium + " + " + halfYearlyFirstYearTax + ")\n";
                                                        result = result +"Quarterly : " + quarterlyFirstYear + " (" +  quarterlyPremium + " + " + quarterlyFirstYearTax + ")\n";
                                                        result = result +"Monthly(ECS) : " + monthlyFirstYear + " (" + monthlyPremium + " + " +  monthlyFirstYearTax + ")\n";

                                                        int averagePerDay = Math.round(yearlyFirstYear / 365f);
                                                        result = result +"YLY Mode Average Prem/Day : " + averagePerDay + "\n\n";

                                                        result = result +"After 1st year Premium With TAX 2.25% :\n";

                                                        result = result +"Yearly : " + yearlyLater + " (" +  yearlyPremium + " + " + yearlyLaterTax + ")\n";

                                                        result = result +"Halfly : " + halfYearlyLater + " (" +  halfYearlyPremium + " + " + halfYearlyLaterTax + ")\n";
                                                        result = result +"Quarterly : " + quarterlyLater + " (" + quarterlyPremium + " + " + quarterlyLaterTax + ")\n";
                                                        result = result +"Monthly(ECS) : " + monthlyLater + " (" + monthlyPremium + " + " + monthlyLaterTax + ")\n";

                                                        averagePerDay = Math.round(yearlyLater / 365f);
                                                        result = result +"YLY Mode Average Prem/Day : " + averagePerDay + "\n\n";
                                                        if(taxSavingCheck.isChecked())
                                                        {

                                                            result = result + "Approximate Tax Saved Every Year : "
                                                                    + taxSaved +
                                                                    "\n\n";


                                                        }
                                                        if(totalPremiumCheck.isChecked())
                                                        {
                                                            result = result + "Total Approximate Paid Premium : "
                                                                    + totalPaidPremium + "\n\n";


                                                        }

                                                        int maturityReturn = 0;
                                                        if (maturityReturnCheck.isChecked())
                                                        {


                                                            switch (option) {

                                                                case 0: {
                                                                    result = result + "Bonus : " + bonus + "\n";
                                                                    result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(100 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                    result = result + maturityReturn +
                                                                            "\n\n";

                                                                    break;
                                                                }

                                                                case 1: {

                                                                    result = result + "Money Back At : \n\n";
                                                                    result = result + "20 to 24th Total 5 Year : "
                                                                            + survival5 + "\n";
                                                                    result = result + "Bonus : " + bonus + "\n";
                                                                    result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(75 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = maturity75 + bonus + finalAdditionalBonus;

                                                                    result = result + "" + maturityReturn +
                                                                            "\n\n";
                                                                    break;

                                                                }

                                                                case 2: {


                                                                    result = result + "Money Back At : \n\n";
                                                                    result = result + "20 to 24th Total 5 Year : "
                                                                            + survival10 + "\n";

                                                                    result = result + "Bonus : " + bonus + "\n";
                                                                    result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(50 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                    result = result + "" + maturityReturn +
                                                                            "\n\n";


                                                                    break;
                                                                }

                                                                case 3: {


                                                                    result = result + "Money Back At : \n\n";
                                                                    result = result + "20 to 24th Total 5 Year : "
                                                                            + survival15 + "\n";

                                                                    result = result + "Bonus : " + bonus + "\n";
                                                                    result = result + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    result = result + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(25 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                    result = result + "" + maturityReturn +
                                                                            "\n\n";

                                                                    break;
                                                                }


                                                            }

                                                            // The same for all options, because survival and
                                                            // maturity shares add up to the full sum assured.
                                                            int totalReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                            result = result + "Total Approximate Return : "
                                                                    + totalReturn +
                                                                    "\n";


                                                        }

                                                        // Sets maturityReturn whether or not the maturity
                                                        // box is checked, and appends the survival line
                                                        // again for options 1–3.
                                                        if(reinvestCheck.isChecked()) {

                                                            switch (option)
                                                            {

                                                                case 0: {
                                                                    maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                    break;
                                                                }

                                                                case 1: {

                                                                    result = result + "Money Back At : \n\n";
                                                                    result = result + "20 to 24th Total 5 Year : "
                                                                            + survival5 + "\n";
                                                                    maturityReturn = maturity75 + bonus + finalAdditionalBonus;
                                                                    break;

                                                                }

                                                                case 2: {


                                                                    result = result + "Money Back At : \n\n";
                                                                    result = result + "20 to 24th Total 5 Year : "
                                                                            + survival10 + "\n";
                                                                    maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                    break;
                                                                }

                                                                case 3: {


                                                                    result = result + "Money Back At : \n\n";
                                                                    result = result + "20 to 24th Total 5 Year : "
                                                                            + survival15 + "\n";
                                                                    maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                    break;
                                                                }


                                                            }

                                                            // Inputs read by the maturity-investment step that
                                                            // follows.
                                                            returnAge = maturityAge;
                                                            maturityAmount = maturityReturn;


                                                            appendMaturityInvestment(AnnuityFragment.this);


                                                        }

                                                        if(extraDetailsCheck.isChecked())
                                                        {

                                                            appendExtraDetails(AnnuityFragment.this);

                                                        }


                                                        Intent intent = new Intent(AAAAAA(), ResultDisplay.class);
                                                        intent.putExtra("EXTRA_RESULT", result);
                                                        AAAAAA().startActivity(intent);


                                            }

                                        }


                                    }

                                }

                            }

                        }


                    }

                }


            }
        });

    }
    /**
     * Appends one line per year of a payout schedule derived from maturityAmount, starting at
     * returnAge. It writes to result and leaves returnAge advanced past the last age listed.
     */
    public final void appendMaturityReturns() {

        // Period positions 0, 1 and 2 give 5, 10 and 15 payouts. Only mode position 0 produces
        // lines; any other mode or period appends nothing.
        int period = investmentPeriodSpinner.getSelectedItemPosition();

        int mode = investmentModeSpinner.getSelectedItemPosition();

        // the period spinner selects 5, 10 or 15 yearly payouts
        switch(period) {

            case 0:

                if(mode == 0) {
                    // Each payout is a fixed fraction of maturityAmount, rounded. For example,
                    // 300,000 × 0.21998 = 65,994 a year, and the five payouts total about 1.10
                    // times the amount.
                    yearlyReturn = (int)Math.round(maturityAmount * 0.21998);

                    for(int i =1; i<=5; i++) {

                        result = result + "Approx Maturity Return at the age of " + returnAge
                                + " : " + yearlyReturn + "\n\n";
                        // Age rises by one per payout. With returnAge 25, the lines show 25
                        // through 29 and returnAge ends at 30.
                        returnAge =returnAge+1;

                    }

                }
                break;

            case 1:
                if(mode == 0) {
                    // Ten payouts of 0.12334 each, about 1.23 times the amount in total. For
                    // example, 300,000 gives 37,002 a year.
                    yearlyReturn = (int)Math.round(maturityAmount * 0.12334);

                    for(int i =1; i<=10; i++) {

                        result = result + "Approx Maturity Return at the age of " + returnAge
                                + " : " + yearlyReturn + "\n\n";



                        returnAge = returnAge + 1;


                    }
                }
                break;


            case 2:
                if(mode == 0) {
                    // Fifteen payouts of 0.0908141 each, about 1.36 times the amount in total. For
                    // example, 300,000 gives 27,244.23, printed as 27,244.
                    yearlyReturn = (int)Math.round(maturityAmount * 0.0908141);

                    for(int i =1; i<=15; i++) {

                        result = result + "Approx Maturity Return at the age of " + returnAge
                                + " : " + yearlyReturn + "\n\n";

                        returnAge = returnAge + 1;


                    }
                }
                break;

        }

    }


}
