package o;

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
 * Money back plan calculator. The click handler checks the inputs in a fixed order, then prices
 * four payment modes from a per-thousand rate table.
 */
public class AnnuityFragment extends Fragment {

    public EditText ageInput, dateInput, termInput, pptInput, nameInput, saInput, riderSaInput;
    public CheckBox riderCheck, termRiderCheck, dabCheck, moneyBackCheck, moneyBackAltCheck, pensionCheck, extraCheck, taxSavingCheck, paidPremiumCheck;
    public Button calculateButton;

    public String ageText, termText, nameText, saText, riderSumAssuredText, resultText;
    public int rateCode, age, term, fabAmount, riderSumAssured;
    public int sumAssured, totalDeathSumAssured, deathSumAssured, yearlyTaxFirst, yearlyTaxRenewal, halfYearlyTaxFirst, halfYearlyTaxRenewal, quarterlyTaxFirst, quarterlyTaxRenewal, monthlyTaxFirst, monthlyTaxRenewal;
    public int yearlyBase, halfYearlyBase, quarterlyBase, monthlyBase, yearlyTotalForTax, taxSavedYearly, maturityReturn, pensionAge, premiumCounter;
    public int ropAmount, pensionAmount;
    public double rateFactor, rateSecondary, ratePerUnit, rebatedRate, dabPremium, riderPremium, riderPremiumYearly;
    public double totalPremiumA, totalPremiumB, totalPremiumC, totalPremiumD, taxAt45A, taxAt225A, taxAt45B;
    public double taxAt225B, taxAt45C, taxAt225C, taxAt45D, taxAt225D;


    public final void bindViews() {
        ageInput = aardwolf().findViewById(R.id.et_age);
        termInput = aardwolf().findViewById(R.id.mb25_term);
        pptInput = aardwolf().findViewById(R.id.mb25_ppt);
        saInput = aardwolf().findViewById(R.id.mb25_et_sa);
        calculateButton = aardwolf().findViewById(R.id.mb25_calculate);

        dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerFragment().critteria(Aalesund(), "datePicker");
            }
        });

        bindOptionViews();
        bindCheckChangeListener();

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 821 is the base plan code for getRate. The rider branches switch it to 5821 or
                // 1821 and then set it back to 821, so later lookups use the base code again.
                rateCode = 821;

                ageText = ageInput.getText().toString();
                termText = termInput.getText().toString();
                nameText = nameInput.getText().toString();
                if (termRiderCheck.isChecked()){riderSumAssuredText = riderSaInput.getText().toString();}
                saText = saInput.getText().toString();

                resultText = "";

                // Only the first failing check shows a toast, so each later check can rely on the
                // earlier ones. For example, the parse in the minimum-age check runs only once the
                // age is not blank.
                if (ageText != null && ageText.trim().length() == 0) {
                    Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(ageText) < 13) {
                    Toast.makeText(AAAAAA(), "Minimum AGE is 13  ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (Integer.parseInt(ageText) > 45) {
                    Toast.makeText(AAAAAA(), "Maximum AGE is 45 ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 70) {
                    Toast.makeText(AAAAAA(), "Maximum Maturity age 70 ", Toast.LENGTH_LONG).show();
                } else if (saText != null && saText.trim().length() == 0) {
                    Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(saText) < 100000) {
                    Toast.makeText(AAAAAA(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
                    saInput.setText("");
                } else if (Integer.parseInt(saText) % 5000 != 0) {
                    Toast.makeText(AAAAAA(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && riderSumAssuredText != null && riderSumAssuredText.trim().length() == 0) {
                    Toast.makeText(AAAAAA(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(riderSumAssuredText) < 100000) {
                    Toast.makeText(AAAAAA(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(riderSumAssuredText) > 2500000) {
                    Toast.makeText(AAAAAA(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(riderSumAssuredText) % 5000 != 0) {
                    Toast.makeText(AAAAAA(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(riderSumAssuredText) > Integer.parseInt(saText)) {
                    Toast.makeText(AAAAAA(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();

                } else {

                    age = Integer.parseInt(ageText);
                    term = Integer.parseInt(termText);
                    // The paying term is fixed at 20 years. The 19 renewal years in paidPremium
                    // follow from it.
                    int ppt = 20;

                    PremiumRateTable rateTable = new PremiumRateTable(AAAAAA());

                    double rate = rateTable.getRate(age, term, rateCode);

                    riderSumAssured = Integer.parseInt(riderSumAssuredText);
                    sumAssured = Integer.parseInt(saText);
                    // The death S.A. is 125% of the full S.A., e.g. 200000 gives 250000. It must
                    // be taken before sumAssured is scaled to thousands.
                    deathSumAssured = totalDeathSumAssured = (int)(1.25 * sumAssured);

                    // 15% of S.A. is paid back every five years, 40% at maturity
                    int moneyBackInstallment = sumAssured * 15 / 100;
                    // Both shares use the full S.A.: four 15% installments plus 40% make 100%.
                    int maturityShare = sumAssured * 40 / 100;

                    // Rebate on the rate for high sums assured
                    rebatedRate = (sumAssured < 200000) ? rate - 0.0 :
                            (sumAssured < 500000)? rate - 2.0 : rate - 3.0;

                    // DAB costs 1.15 per thousand, with the S.A. capped at 10000000 (giving
                    // 11500), and is zero under age 18. It uses full rupees, so it must come
                    // before the division below.
                    dabPremium = (age >= 18) ? (sumAssured > 10000000) ? 10000 * 1.15 : (sumAssured / 1000) * 1.15 : 0.0;

                    // Rates are per thousand of sum assured
                    sumAssured /= 1000;
                    // Mode rebates: 2% for yearly, 1% for half-yearly
                    double yearlyRebate = sumAssured * rate * 0.02;
                    double halfYearlyRebate = rate * sumAssured * 0.01;

                    if(dabCheck.isChecked()){

                        // A carries the 2% rebate and B the 1% one; C and D get none.
                        totalPremiumA = sumAssured * rebatedRate - yearlyRebate + dabPremium;
                        totalPremiumB = sumAssured * rebatedRate - halfYearlyRebate + dabPremium;
                        totalPremiumC = sumAssured * rebatedRate + dabPremium;
                        totalPremiumD = rebatedRate * sumAssured + dabPremium;

                    }else{
                        totalPremiumA = sumAssured * rebatedRate - yearlyRebate;
                        totalPremiumB = sumAssured * rebatedRate - halfYearlyRebate;
                        totalPremiumC = sumAssured * rebatedRate;
                        totalPremiumD = rebatedRate * sumAssured;
                    }

                    if (riderCheck.isChecked()) {
                        rateCode = 5821;

                        double riderRate = rateTable.getRate(age, term, rateCode);

                        // The rider rate has a floor of 1.5 per thousand of base S.A. The rider
                        // premium is added only from age 18.
                        if(riderRate < 1.5) riderRate = 1.5;
                        if(age >= 18){
                            riderPremium = riderRate * sumAssured;

                            totalPremiumA = totalPremiumA + riderPremium;
                            totalPremiumB = totalPremiumB + riderPremium;
                            totalPremiumC = totalPremiumC + riderPremium;
                            totalPremiumD = totalPremiumD + riderPremium;
                        }

                        rateCode = 821;
                    }

                    if (termRiderCheck.isChecked()) {
                        rateCode = 1821;
                        double termRiderRate = rateTable.getRate(age, term, rateCode);

                        if(age >= 18){
                            // The rider S.A. is added to the death total while still in full
                            // rupees, before it is scaled to thousands on the next line.
                            totalDeathSumAssured = totalDeathSumAssured + riderSumAssured;

                            riderSumAssured = riderSumAssured / 1000;
                            riderPremiumYearly = termRiderRate * riderSumAssured;

                            // The term rider gets the same 2% and 1% mode rebates as the base
                            // premium.
                            totalPremiumA = (totalPremiumA + riderPremiumYearly) - (riderSumAssured * termRiderRate * 0.02);
                            totalPremiumB = (totalPremiumB + riderPremiumYearly) - (riderSumAssured * termRiderRate * 0.01);
                            totalPremiumC = totalPremiumC + riderPremiumYearly;
                            totalPremiumD = totalPremiumD + riderPremiumYearly;
                        }

                        rateCode = 821;
                    }

                    // Premiums are rounded to whole units first, so the tax is taken on the
                    // rounded amounts.
                    totalPremiumA = (int) Math.round(totalPremiumA);
                    totalPremiumB = (int) Math.round(totalPremiumB);
                    totalPremiumC = (int) Math.round(totalPremiumC);
                    totalPremiumD = (int) Math.round(totalPremiumD);

                    // Tax is 4.5% in the first year and 2.25% after. For example, 10000 gives 450
                    // and 225.
                    taxAt45A = 0.045 * totalPremiumA;
                    taxAt225A = 0.0225 * totalPremiumA;

                    taxAt45B = 0.045 * totalPremiumB;
                    taxAt225B = 0.0225 * totalPremiumB;

                    taxAt45C = 0.045 * totalPremiumC;
                    taxAt225C = 0.0225 * totalPremiumC;

                    taxAt45D = 0.045 * totalPremiumD;
                    taxAt225D = 0.0225 * totalPremiumD;

                    // Runs after the tax fields are set and before the base and tax fields are
                    // summed below.
                    calculateModePremiums(AnnuityFragment.this);

                    int firstYearly = yearlyBase + yearlyTaxFirst;
                    int secondYearly = yearlyBase + yearlyTaxRenewal;
                    int firstHalfYearly = halfYearlyBase + halfYearlyTaxFirst;
                    int secondHalfYearly = halfYearlyBase + halfYearlyTaxRenewal;
                    int firstQuarterly = quarterlyBase + quarterlyTaxFirst;
                    int secondQuarterly = quarterlyBase + quarterlyTaxRenewal;
                    int firstMonthly = monthlyBase + monthlyTaxFirst;
                    int secondMonthly = monthlyBase + monthlyTaxRenewal;

                    if(taxSavingCheck.isChecked()) {
                        // yearlyTotalForTax must be set before calculateTaxSaved is called.
                        yearlyTotalForTax = firstYearly;
                        calculateTaxSaved(AnnuityFragment.this);
                    }

                    // One first year plus 19 renewal years. For example, 10450 + 10225 × 19 =
                    // 204725.
                    int paidPremium = firstYearly + (secondYearly * 19);

                    // sumAssured is in thousands here. F.A.B. is 175 per thousand for 100–199
                    // thousand and 225 otherwise, e.g. 300 gives 67500.
                    fabAmount = (sumAssured >= 100 && sumAssured < 200) ? sumAssured * 175 : sumAssured * 225;

                    // Bonus is 41 per thousand per year. For example, 300 × 41 × 25 = 307500.
                    int bonusAmount = sumAssured * 41 * term;

                    resultText = "";

                    // The greeting is added only when the name is not blank.
                    if (nameText == null || nameText.trim().length() != 0)
                        resultText = resultText + "To,\n" + "Mr/Mrs/Ms :  " + nameText + "\n\n";

                    resultText = resultText + "Plan : Money Back 25 Year - 921\n\n";
                    resultText = resultText + "Age :" + age + "\n";
                    resultText = resultText + "Term :" + term + "\n";
                    resultText = resultText + "Premium Paying Term : " + ppt + " \n";

                    if (dabCheck.isChecked() && age >= 18) {
                        // The D.A.B. line shows the full S.A., capped at 10000000, because
                        // sumAssured now holds thousands.
                        if (Integer.parseInt(saText) > 10000000) resultText = resultText + "D.A.B. : 10000000 \n";
                        else resultText = resultText + "D.A.B. : " + Integer.parseInt(saText) + "\n";
                    }
                    if (termRiderCheck.isChecked() && age >= 18)
                        resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(riderSumAssuredText) + "\n";
                    resultText = resultText + "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";

                    resultText = resultText + "1st year Premium With TAX 4.5% :\n";
                    resultText = resultText + "Yearly : " + firstYearly + " (" + yearlyBase + " + " + yearlyTaxFirst + ")\n";
                    resultText = resultText + "Halfly : " + firstHalfYearly + " (" + halfYearlyBase + " + " + halfYearlyTaxFirst + ")\n";
                    resultText = resultText + "Quarterly : " + firstQuarterly + " (" + quarterlyBase + " + " + quarterlyTaxFirst + ")\n";
                    resultText = resultText + "Monthly(ECS) : " + firstMonthly + " (" + monthlyBase + " + " + monthlyTaxFirst + ")\n";
                    // Integer division happens before Math.round, so the per-day figure is
                    // truncated, e.g. 10450 / 365 gives 28.
                    int yearlyPremiumPerDay = Math.round(firstYearly / 365);
                    resultText = resultText + "YLY Mode Average Prem/Day : " + yearlyPremiumPerDay + "\n\n";

                    resultText = resultText + "After 1st year Premium With TAX 2.25% :\n";
                    resultText = resultText + "Yearly : " + secondYearly + " (" + yearlyBase + " + " + yearlyTaxRenewal + ")\n";
                    resultText = resultText + "Halfly : " + secondHalfYearly + " (" + halfYearlyBase + " + " + halfYearlyTaxRenewal + ")\n";
                    resultText = resultText + "Quarterly : " + secondQuarterly + " (" + quarterlyBase + " + " + quarterlyTaxRenewal + ")\n";
                    resultText = resultText + "Monthly(ECS) : " + secondMonthly + " (" + monthlyBase + " + " + monthlyTaxRenewal + ")\n";

                    int yearlyAveragePremAfter1stYear = Math.round(secondYearly / 365);
                    resultText = resultText + "YLY Mode Average Prem/Day : " + yearlyAveragePremAfter1stYear + "\n\n";

                    if (taxSavingCheck.isChecked()) {resultText = resultText + "Approximate Tax Saved Every Year : " + taxSavedYearly + "\n\n";}

                    if (paidPremiumCheck.isChecked()) {resultText = resultText + "Total Approximate Paid Premium : " + paidPremium + "\n\n"; }

                    if (moneyBackCheck.isChecked()){

                        resultText = resultText + "Money Back At : " + "\n\n";
                        resultText = resultText + "5th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "10th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "15th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "20th Year : " + moneyBackInstallment + "\n\n";
                        resultText = resultText + "Bonus : " + bonusAmount + "\n";
                        resultText = resultText + "F.A.B. : " + fabAmount + "\n";

                        resultText = resultText + "Approximate Return at Maturity Time 25th Year (40 % SA + Bonus + F.A.B.) :\n";
                        // 40% of S.A. plus bonus plus F.A.B. For S.A. 300000 this is 120000 +
                        // 307500 + 67500 = 495000.
                        int approximateReturn = maturityShare + bonusAmount + fabAmount;
                        resultText = resultText + approximateReturn + "\n\n";

                        // Uses the full S.A. because the four installments and the maturity share
                        // together pay it out in full.
                        int approximateTotal = Integer.parseInt(saText) + bonusAmount + fabAmount;
                        resultText = resultText + "Total Approximate Return : " + approximateTotal + "\n";

                    }

                    if (moneyBackAltCheck.isChecked()){

                        resultText = resultText + "Money Back At : " + "\n\n";
                        resultText = resultText + "5th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "10th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "15th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "20th Year : " + moneyBackInstallment + "\n\n";
                        // Here pensionAge is the maturity age; the pension branch below uses one
                        // year later.
                        pensionAge = age + term;
                        maturityReturn = maturityShare + bonusAmount + fabAmount;
                        appendMaturityDetails(AnnuityFragment.this);

                    }

                    if (extraCheck.isChecked()) {appendExtraDetails(AnnuityFragment.this);}

                    if (pensionCheck.isChecked()) {

                        pensionAge = age + term + 1;

                        // The pension details are shown only when the pension start age is at
                        // least 30.
                        if(pensionAge >= 30){

                            resultText = resultText + "\nPension Start From age : " + pensionAge + "\n\n";

                            maturityReturn = maturityShare + bonusAmount + fabAmount;
                            appendPensionDetails(AnnuityFragment.this);
                        }
                    }

                    Intent intent = new Intent(AAAAAA(), ResultDisplay.class);
                    intent.putExtra("EXTRA_RESULT", resultText);
                    AAAAAA().startActivity(intent);

                }
            }
        });

    }
}
