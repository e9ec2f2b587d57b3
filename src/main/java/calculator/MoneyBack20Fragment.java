package calculator;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

/**
 * Premium and benefit calculator for the 20-year money back plan. State lives in public fields,
 * and helper methods are handed the fragment itself.
 */
public class MoneyBack20Fragment extends Fragment {

    public EditText ageInput, allowanceInput, extraInput, annualSalaryInput, saInput, termRiderInput;
    public Button calculateButton;
    public CheckBox criticuleCheck, termRiderCheck, dabCheck, riderCheck, totalPaidCheck, moneyBackCheck, pensionCheck, taxCheck, moneyBackAltCheck;
    public int yearlyBase, yearlyRider1, yearlyRider2, taxablePremium, halfYearlyBase, halfYearlyRider1, halfYearlyRider2, quarterlyBase, quarterlyRider1, quarterlyRider2, monthlyBase, monthlyRider1, monthlyRider2;
    public double yearlyPremium, monthlyPremium, quarterlyPremium, halfYearlyPremium, termRiderPremium, riderPremium, baseRate, bonusAmount, bonusRate, adjustedRate, yearlyTax225, halfTax225, quarterlyTax225, monthlyTax225, yearlyTax45, halfTax45, quarterlyTax45, monthlyTax45;

    /**
     * Binds inputs and the calculate handler. allowanceInput, nameInput, termRiderInput and the
     * check boxes are not looked up here, so they must be set before they are used.
     */
    public final void bindViews() {
        ageInput = aardwolf().findViewById(R.id.et_age);
        extraInput = aardwolf().findViewById(R.id.mb20_term);
        annualSalaryInput = aardwolf().findViewById(R.id.mb20_ppt);
        saInput = aardwolf().findViewById(R.id.mb20_et_sa);
        calculateButton = aardwolf().findViewById(R.id.mb20_calculate);
        allowanceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerFragment().critteria(Aalesund(), "datePicker");
            }
        });

        bindTextWatchers();
        bindCheckChangeListener();
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 820 is the base plan code passed to getPremiumRate, and the rider blocks switch
                // it only briefly.
                rateCode = 820;
                ageText = ageInput.getText().toString();
                termText = extraInput.getText().toString();
                nameText = nameInput.getText().toString();
                if (termRiderCheck.isChecked()) {
                    termRiderSaText = termRiderInput.getText().toString();
                }
                saText = saInput.getText().toString();
                // Cleared on each click so an earlier report does not carry into this one.
                resultText = "";

                // Checks run in order, and the first failure shows a toast and stops. Age and SA
                // fields are cleared only on range errors, not when blank or off the 5000 step.
                if ((ageText != null) && (ageText.trim().length() == 0)) {
                    Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(ageText) < 13) {
                    Toast.makeText(AAAAAA(), "Minimum AGE is 13  ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (Integer.parseInt(ageText) > 50) {
                    Toast.makeText(AAAAAA(), "Maximum AGE is 50 ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if ((Integer.parseInt(ageText) + Integer.parseInt(termText)) > 70) {
                    Toast.makeText(AAAAAA(), "Maximum Maturity age 70 ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if ((saText != null) && (saText.trim().length() == 0)) {
                    Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(saText) < 100000) {
                    Toast.makeText(AAAAAA(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
                    saInput.setText("");
                } else if (Integer.parseInt(saText) % 5000 != 0) {
                    Toast.makeText(AAAAAA(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && (termRiderSaText != null) && (termRiderSaText.trim().length() == 0)) {
                    Toast.makeText(AAAAAA(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) < 100000) {
                    Toast.makeText(AAAAAA(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > 2500000) {
                    Toast.makeText(AAAAAA(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) % 5000 != 0) {
                    Toast.makeText(AAAAAA(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
                    Toast.makeText(AAAAAA(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                } else {
                    age = Integer.parseInt(ageText);
                    term = Integer.parseInt(termText);

                    PremiumRateCalculator jhp = new PremiumRateCalculator(AAAAAA());

                    double rate = jhp.getPremiumRate(age, term, rateCode);
                    termRiderSa = Integer.parseInt(termRiderSaText);
                    sumAssured = Integer.parseInt(saText);
                    // 125% of the rupee SA, set before sumAssured is scaled. For example, 200000
                    // gives 250000.
                    deathSumAssured = totalCover = (int) (sumAssured * 1.25);

                    // Taken from the full rupee SA, so these lines must stay above the division by
                    // 1000. For example, SA 100000 gives 20000 and 40000.
                    int money20percent = sumAssured * 20 / 100;
                    int money40percent = sumAssured * 40 / 100;

                    // Rate cut by sum assured band: none below 200000, 2 from 200000 to below
                    // 500000, 3 from 500000 up. For example, rate 50 at SA 300000 becomes 48.
                    adjustedRate = (sumAssured < 200000) ? (rate - 0) : ((sumAssured >= 200000) && (sumAssured < 500000)) ? (rate - 2) : (rate - 3);
                    // Runs before sumAssured is scaled, so SA / 1000 gives thousands, capped at
                    // 10000 (SA 10,000,000). For example, SA 500000 gives 500 * 1.2 = 600. It is
                    // zero under age 18.
                    bonusAmount = (age >= 18) ? (sumAssured > 10000000 ? 10000 : sumAssured / 1000) * 1.2 : 0;

                    // from here on sumAssured is counted in thousands
                    sumAssured /= 1000;
                    // Mode rebates use the rate before the band cut: 2% for yearly, 1% for
                    // half-yearly, none for quarterly and monthly. For example, 500 * 50 * 0.02 =
                    // 500.
                    double nineOnePercent = sumAssured * rate * .02;
                    double nineTwoPercent = sumAssured * rate * .01;
                    if (dabCheck.isChecked()) {
                        // With D.A.B. checked, bonusAmount is added to every mode.
                        yearlyPremium = (double) (sumAssured * adjustedRate) - nineOnePercent + bonusAmount;
                        halfYearlyPremium = (double) (sumAssured * adjustedRate) - nineTwoPercent + bonusAmount;
                        quarterlyPremium = (double) (sumAssured * adjustedRate + bonusAmount);
                        monthlyPremium = (double) (sumAssured * adjustedRate + bonusAmount);
                    } else {
                        yearlyPremium = (double) (sumAssured * adjustedRate) - nineOnePercent;
                        halfYearlyPremium = (double) (sumAssured * adjustedRate) - nineTwoPercent;
                        quarterlyPremium = (double) (sumAssured * adjustedRate);
                        monthlyPremium = (double) (sumAssured * adjustedRate);
                    }

                    if (riderCheck.isChecked()) {
                        // rateCode is switched only for this lookup and set back to 820 at the end
                        // of the block.
                        rateCode = 5820;
                        rate = jhp.getPremiumRate(age, term, 5820);
                        // Rider rate floors at 1.5 per thousand, so SA 200000 costs at least 200 *
                        // 1.5 = 300.
                        rate = (rate < 1.5) ? 1.5 : rate;
                        if (age >= 18) {
                            riderPremium = (double) sumAssured * rate;
                            yearlyPremium += riderPremium;
                            halfYearlyPremium += riderPremium;
                            quarterlyPremium += riderPremium;
                            monthlyPremium += riderPremium;
                        }
                        rateCode = 820;
                    }
                    if (termRiderCheck.isChecked()) {
                        rateCode = 1820;
                        rate = jhp.getPremiumRate(age, term, 1820);
                        if (age >= 18) {
                            // Cover is added in rupees before termRiderSa is scaled to thousands,
                            // so these two lines must keep this order.
                            totalCover += termRiderSa;
                            termRiderSa /= 1000;
                            termRiderPremium = (double) termRiderSa * rate;
                            // Term rider gets the same mode rebates as the base plan, 2% yearly
                            // and 1% half-yearly.
                            yearlyPremium = yearlyPremium + termRiderPremium - (double) termRiderSa * rate * .02;
                            halfYearlyPremium = halfYearlyPremium + termRiderPremium - (double) termRiderSa * rate * .01;
                            quarterlyPremium += termRiderPremium;
                            monthlyPremium += termRiderPremium;
                        }
                        rateCode = 820;
                    }

                    // Premiums are rounded to whole rupees before the tax shares are taken, though
                    // the fields stay double.
                    yearlyPremium = (int) Math.round(yearlyPremium);
                    halfYearlyPremium = (int) Math.round(halfYearlyPremium);
                    quarterlyPremium = (int) Math.round(quarterlyPremium);
                    monthlyPremium = (int) Math.round(monthlyPremium);

                    // 4.5% is the first-year tax and 2.25% the later-year tax. For example, yearly
                    // 10000 gives 450 and 225.
                    yearlyTax45 = yearlyPremium * 0.045;
                    yearlyTax225 = yearlyPremium * 0.0225;
                    halfTax45 = halfYearlyPremium * 0.045;
                    halfTax225 = halfYearlyPremium * 0.0225;
                    quarterlyTax45 = quarterlyPremium * 0.045;
                    quarterlyTax225 = quarterlyPremium * 0.0225;
                    monthlyTax45 = monthlyPremium * 0.045;
                    monthlyTax225 = monthlyPremium * 0.0225;
                    // Runs after all premiums and tax amounts are set and before the Base and
                    // Rider fields are summed below.
                    computeTaxSaved(MoneyBack20Fragment.this);

                    // The "First" totals use the rider1 parts and the others use rider2, matching
                    // the first-year and after-first-year blocks of the report.
                    int yearlyFirst = yearlyBase + yearlyRider1;
                    int yearly = yearlyBase + yearlyRider2;

                    int halfYearlyFirst = halfYearlyBase + halfYearlyRider1;
                    int halfYearly = halfYearlyBase + halfYearlyRider2;

                    int quarterlyFirst = quarterlyBase + quarterlyRider1;
                    int quarterly = quarterlyBase + quarterlyRider2;

                    int monthlyFirst = monthlyBase + monthlyRider1;
                    int monthly = monthlyBase + monthlyRider2;
                    if (taxCheck.isChecked()) {
                        taxablePremium = yearlyFirst;
                        applyTaxSaving(MoneyBack20Fragment.this);
                    }
                    // One first-year premium plus 14 later ones over the 15-year paying term. For
                    // example, 10450 + 10225 * 14 = 153600.
                    int totalPremium = (yearlyFirst) + ((yearly) * (15 - 1));
                    // sumAssured is in thousands here, so SA 500000 over 20 years gives 500 * 36 *
                    // 20 = 360000.
                    int bonus = sumAssured * 36 * term;
                    // 30 per thousand for SA from 100000 to 199999, else 40. For example, 150
                    // gives 4500 and 500 gives 20000.
                    fab = (sumAssured >= 100 && sumAssured < 200) ? sumAssured * 30 : sumAssured * 40;
                    resultText = "";
                    // The addressee lines are left out only when the name is blank.
                    if ((nameText == null) || (nameText.trim().length() != 0)) {
                        resultText += "To,\n" + "Mr/Mrs/Ms :  " + nameText + "\n\n";
                    }
                    resultText += "Plan : Money Back 20 Year - 920\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + term + "\n";
                    resultText += "Premium Paying Term : 15 \n";
                    if (dabCheck.isChecked() && (age >= 18)) {
                        // saText is parsed again because sumAssured now holds thousands. The
                        // D.A.B. figure shown is capped at 10000000.
                        int sa = Integer.parseInt(saText);
                        resultText += ((sa > 10000000) ? ("D.A.B. : 10000000 \n") : ("D.A.B. : " + Integer.parseInt(saText) + "\n"));
                    }
                    if ((termRiderCheck.isChecked()) && (age >= 18)) {
                        resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderSaText) + "\n";
                    }
                    resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText += "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";

                    resultText += "1st year Premium With TAX 4.5% :\n";
                    resultText += "Yearly : " + yearlyFirst + " (" + yearlyBase + " + " + yearlyRider1 + ")\n";
                    resultText += "Halfly : " + halfYearlyFirst + " (" + halfYearlyBase + " + " + halfYearlyRider1 + ")\n";
                    resultText += "Quarterly : " + quarterlyFirst + " (" + quarterlyBase + " + " + quarterlyRider1 + ")\n";
                    resultText += "Monthly(ECS) : " + monthlyFirst + " (" + monthlyBase + " + " + monthlyRider1 + ")\n";
                    // Integer division truncates before Math.round, so 10450 / 365 gives 28.
                    resultText += "YLY Mode Average Prem/Day : " + (int) Math.round((yearlyFirst / 365)) + "\n\n";

                    resultText += "After 1st year Premium With TAX 2.25% :\n";
                    resultText += "Yearly : " + yearly + " (" + yearlyBase + " + " + yearlyRider2 + ")\n";
                    resultText += "Halfly : " + halfYearly + " (" + halfYearlyBase + " + " + halfYearlyRider2 + ")\n";
                    resultText += "Quarterly : " + quarterly + " (" + quarterlyBase + " + " + quarterlyRider2 + ")\n";
                    resultText += "Monthly(ECS) : " + monthly + " (" + monthlyBase + " + " + monthlyRider2 + ")\n";
                    resultText += "YLY Mode Average Prem/Day : " + (int) Math.round((yearly / 365)) + "\n\n";

                    if (taxCheck.isChecked()) {
                        resultText += "Approximate Tax Saved Every Year : " + taxSavedYearly + "\n\n";
                    }
                    if (totalPaidCheck.isChecked()) {
                        resultText += "Total Approximate Paid Premium : " + totalPremium + "\n\n";
                    }
                    if (moneyBackCheck.isChecked()) {
                        resultText += "Money Back At : \n\n";
                        resultText += "5th Year : " + money20percent + "\n";
                        resultText += "10th Year : " + money20percent + "\n";
                        resultText += "15th Year : " + money20percent + "\n\n";
                        resultText += "Bonus : " + bonus + "\n";
                        resultText += "F.A.B. : " + fab + "\n";
                        resultText += "Approximate Return at Maturity Time 20th Year (40 % SA + Bonus + F.A.B.) :\n";
                        int maturityReturn = money40percent + bonus + fab;
                        resultText += maturityReturn + "\n\n";
                        // Three 20% pay-outs plus the 40% at maturity add up to the full SA, so
                        // the total uses SA itself.
                        int totalReturn = Integer.parseInt(saText) + bonus + fab;
                        resultText += "Total Approximate Return : " + totalReturn + "\n";
                    }

                    if (moneyBackAltCheck.isChecked()) {
                        resultText += "Money Back At : \n\n";
                        resultText += "5th Year : " + money20percent + "\n";
                        resultText += "10th Year : " + money20percent + "\n";
                        resultText += "15th Year : " + money20percent + "\n\n";
                        // Here pension age is age + term, while the pension block below uses age +
                        // term + 1.
                        pensionAge = age + term;
                        maturityReturn = money40percent + bonus + fab;
                        appendMoneyBackAlt(MoneyBack20Fragment.this);
                    }
                    if (criticuleCheck.isChecked()) {
                        appendOption(MoneyBack20Fragment.this);
                    }

                    if (pensionCheck.isChecked()) {
                        pensionAge = age + term + 1;
                        // The pension section is added only when that age is at least 30.
                        if (pensionAge >= 30) {
                            resultText += "\nPension Start From age : " + pensionAge + "\n\n";
                            maturityReturn = money40percent + bonus + fab;
                            appendPension(MoneyBack20Fragment.this);
                        }
                    }
                    Intent i = new Intent(AAAAAA(), ResultDisplay.class);
                    i.putExtra("EXTRA_RESULT", resultText);
                    AAAAAA().startActivity(i);
                }
            }
        });
    }

    public int age, term, rateCode, pensionAge, pensionBase, sumAssured, totalCover, deathSumAssured, termRiderSa, maturityReturn, fab, optionValue, criteriaValue, taxSavedYearly;
    public EditText nameInput;
    public String ageText, termText, saText, resultText, nameText, termRiderSaText;
}
