package o;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

/**
 * Premium calculator for a child money-back plan with an optional proposer-age rider. Results are
 * built into one text and shown by ResultDisplay.
 */
public class AnnuityFragment extends Fragment{
    public CheckBox chk_extraInfo;
    public int halfYearlyTaxFirst;
    public int quarterlyTaxFirst;
    public int monthlyTaxLater;
    public double halfYearlyPremium;
    public double quarterlyPremium;
    public double monthlyPremium;
    public double yearlyTaxFirstAmount;
    public double halfYearlyTaxFirstAmount;
    public String proposerAgeText;
    public EditText et_proposerage;
    public EditText et_sa;
    public TableRow trChk_pp;
    public CheckBox chk_nothing;
    public CheckBox chk_jhatka;
    public CheckBox chk_details;
    public CheckBox chk_pwb;
    public CheckBox chk_kurkure;
    public Button ann_calculate;
    public String ageText;
    public String resultText;
    public String nameText;
    public int planCode;
    public int fabAmount;
    public int age;
    public int sumAssuredUnits;
    public int sumAssured;
    public int taxSaved;
    public int taxablePremium;
    public int maturityTableAge;
    public int extraInfoValue;
    public int yearlyBasePremium;
    public int halfYearlyBasePremium;
    public int quarterlyBasePremium;
    public int monthlyBasePremium;
    public int yearlyTaxFirst;
    public int monthlyTaxFirst;
    public int additionalAmount;
    public int yearlyTaxLater;
    public int halfYearlyTaxLater;
    public int quarterlyTaxLater;
    public double baseRate;
    public double adjustedRate;
    public double yearlyPremium;
    public double quarterlyTaxFirstAmount;
    public double monthlyTaxFirstAmount;
    public double yearlyTaxLaterAmount;
    public double halfYearlyTaxLaterAmount;
    public double quarterlyTaxLaterAmount;
    public double monthlyTaxLaterAmount;
    public int bonusRate;
    public int proposerAgeBand;
    public int maturityReturn;
    public EditText et_name;
    public EditText et_date;
    public EditText et_birthDate;
    public int term;
    public int maturityAge;


    /**
     * Binds the input views and wires their listeners. The calculate handler validates the input,
     * computes premiums for each payment mode and sends the result text to ResultDisplay.
     */
    public final void initViews() {
        et_date = (EditText) aardwolf().findViewById(R.id.et_age);
        et_sa = (EditText) aardwolf().findViewById(R.id.child_mb_et_sa);

        ann_calculate = (Button) aardwolf().findViewById(R.id.child_mb_calculate);
        et_proposerage = (EditText) aardwolf().findViewById(R.id.proposerAge);

        // Opens a date picker on tap. The chosen date is not read in this method.
        et_birthDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.critteria(Aalesund(), "datePicker");

            }

        });


        dobAmountCode3Backup();


        // Shows the proposer-age row only while the box is ticked. The same box chooses the rider
        // branch in the calculate handler.
        chk_details.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(chk_details.isChecked())
                {
                    trChk_pp.setVisibility(View.VISIBLE);
                }
                else
                {
                    trChk_pp.setVisibility(View.GONE);
                }

            }
        });


        ann_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reset on every click because the rider branch switches the code to 3832 for its
                // lookup.
                planCode=832;
                ageText=et_date.getText().toString();
                nameText=et_name.getText().toString();
                proposerAgeText=et_proposerage.getText().toString();
                String saText=et_sa.getText().toString();

                resultText="";
                // Unticked means no rider. The two branches repeat the same validation and premium
                // steps, and the second adds the proposer-age rider, so a change to one usually
                // belongs in both.
                if( !chk_details.isChecked())
                {
                    // Empty or blank entries are caught here before parseInt. The age must be 0 to
                    // 12, and an out-of-range age clears the field.
                    if (ageText != null && ageText.trim().length() == 0) { //Check edittext is empty or not
                        Toast.makeText(AAAAAA(),"Please Enter AGE ",Toast.LENGTH_LONG).show();
                        return;} //Return if the Validation fail
                    else if(Integer.parseInt(ageText)<0){
                        Toast.makeText(AAAAAA(),"Minimum AGE is 0  ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else if(Integer.parseInt(ageText)>12){
                        Toast.makeText(AAAAAA(),"Maximum AGE is 12 ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else {

                        if (saText != null && saText.trim().length() == 0) { //Check edittext is empty or not
                            Toast.makeText(AAAAAA(),"Please Enter S.A. ",Toast.LENGTH_LONG).show();
                            return;} //Return if the Validation fail
                        else
                        {
                            // The sum assured must be at least 100000 and a multiple of 10000. A
                            // too-small value clears the field, while a non-multiple is left in
                            // place for editing.
                            if(Integer.parseInt(saText)<100000){
                                Toast.makeText(AAAAAA(),"Minimum S.A. is 1,00,000 ",Toast.LENGTH_LONG).show();
                                et_sa.setText("");
                                return;
                            }
                            else if(Integer.parseInt(saText)%10000!=0)
                            {
                                Toast.makeText(AAAAAA(),"Maturity SA in multiple of 10000 ",Toast.LENGTH_LONG).show();
                                return;
                            }
                            else {

                                age = Integer.parseInt(ageText);
                                // term depends on the maturityAge field, which this listener reads
                                // but never sets.
                                term = maturityAge - age;


                                double rate = 0;
                                RateCalculator obj = new RateCalculator(AAAAAA());

                                rate = obj.getRate(age, maturityAge, planCode);


                                // The rebate below is chosen on the full amount. Under 200000
                                // there is none, 200000 to 499999 takes 2 off the rate, and 500000
                                // and up takes 3.
                                sumAssuredUnits = Integer.parseInt(saText);
                                sumAssured = sumAssuredUnits;
                                double snowil = 0.0;
                                // Computed from the full sum assured, before sumAssuredUnits is
                                // cut to thousands below. Moving these after that division would
                                // make them 1000 times smaller. For 300000 they give 60000 and
                                // 120000.
                                int FAB_second = (sumAssuredUnits * 20) / (100);
                                int FAB_third = (sumAssuredUnits * 40) / (100);
                                // Rebate on the rate for larger sums assured
                                if (sumAssuredUnits < 200000) {
                                    snowil = 0.0;
                                    adjustedRate = rate - snowil;
                                } else if (sumAssuredUnits >= 200000 && sumAssuredUnits < 500000) {
                                    snowil = 2.0;
                                    adjustedRate = rate - snowil;
                                }
                                else {
                                    snowil = 3.0;
                                    adjustedRate = rate - snowil;
                                }

                                // Rates apply per thousand of sum assured
                                sumAssuredUnits = sumAssuredUnits / 1000;
                                // From here on sumAssuredUnits holds thousands (300000 becomes
                                // 300), and the bonus below relies on that, while sumAssured keeps
                                // the full amount. Yearly gets a 2% and half-yearly a 1% mode
                                // rebate, both taken on the unrebated rate. With rate 50 and 300
                                // units, yearly is 300*48 - 300*50*0.02 = 14100, half-yearly
                                // 14250, and quarterly and monthly 14400.
                                yearlyPremium = (sumAssuredUnits) * adjustedRate - (((sumAssuredUnits) * rate) * 0.02);
                                halfYearlyPremium = (sumAssuredUnits) * adjustedRate - (((sumAssuredUnits) * rate) * 0.01);
                                quarterlyPremium = (sumAssuredUnits) * adjustedRate;
                                monthlyPremium = (sumAssuredUnits) * adjustedRate;

                                // Premiums are rounded to whole amounts before the tax step, so
                                // tax is taken on the rounded figure. 14100 gives 634.5 first-year
                                // tax and 317.25 later-year tax.
                                int intYearlyPremium = (int) Math.round(yearlyPremium);
                                yearlyPremium = intYearlyPremium;
                                int intHalfYearlyPremium = (int) Math.round(halfYearlyPremium);
                                halfYearlyPremium = intHalfYearlyPremium;
                                int intQuarterlyPremium = (int) Math.round(quarterlyPremium);
                                quarterlyPremium = intQuarterlyPremium;
                                int intMonthlyPremium = (int) Math.round(monthlyPremium);
                                monthlyPremium = intMonthlyPremium;


                                // First-year tax is 4.5% and later-year tax 2.25%, matching the
                                // headings in the result text. These amounts keep their fractions.
                                yearlyTaxFirstAmount = yearlyPremium * 0.045;
                                yearlyTaxLaterAmount = yearlyPremium * 0.0225;


                                halfYearlyTaxFirstAmount = halfYearlyPremium * 0.045;
                                halfYearlyTaxLaterAmount = halfYearlyPremium * 0.0225;


                                quarterlyTaxFirstAmount = quarterlyPremium * 0.045;
                                quarterlyTaxLaterAmount = quarterlyPremium * 0.0225;


                                monthlyTaxFirstAmount = monthlyPremium * 0.045;
                                monthlyTaxLaterAmount = monthlyPremium * 0.0225;


                                // Must stay after the tax amounts and before the sums below. Those
                                // sums read yearlyBasePremium and the tax fields, which this
                                // listener never assigns itself.
                                calculatePremiumParts(AnnuityFragment.this);


                                int yearlyFirst = yearlyTaxFirst + yearlyBasePremium;
                                int yearlyLater = yearlyBasePremium + yearlyTaxLater;
                                int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyBasePremium;
                                int halfYearlyLater = halfYearlyBasePremium + halfYearlyTaxLater;
                                int quarterlyFirst = quarterlyTaxFirst + quarterlyBasePremium;
                                int quarterlyLater = quarterlyBasePremium + quarterlyTaxLater;
                                int monthlyFirst = monthlyTaxFirst + monthlyBasePremium;
                                int monthlyLater = monthlyBasePremium + monthlyTaxLater;
                                if (chk_pwb.isChecked()) {
                                    // Set before pwb_cal so that the call sees the first-year
                                    // total. taxSaved, printed later, is not assigned in this
                                    // listener.
                                    taxablePremium = yearlyFirst;
                                    pwb_cal(AnnuityFragment.this);
                                }
                                int baclava = maturityAge - age;
                                term = baclava;
                                // The first year is paid with 4.5% tax and the remaining years
                                // with 2.25%. With a term of 18 this is 17 * yearlyLater +
                                // yearlyFirst.
                                int totalPaidPremium = (baclava - 1) * yearlyLater + yearlyFirst;
                                // Bonus rate by term is 35 up to 15 years, 39 for 16 to 20 years,
                                // and 45 above 20 years.
                                if (baclava <= 15) {
                                    bonusRate = 35;
                                } else if (baclava > 15 && baclava <= 20) {
                                    bonusRate = 39;
                                } else {
                                    bonusRate = 45;}

                                calculateFab(AnnuityFragment.this);

                                // sumAssuredUnits is in thousands here, so 300 units at rate 39
                                // over 18 years gives 210600.
                                int bonus = sumAssuredUnits * bonusRate * term;


                                resultText = "";
                                // The greeting appears only when a name was typed. Names made only
                                // of spaces are left out.
                                if (nameText == null || nameText.trim().length() != 0) {
                                    resultText = resultText + "To," + "\n" + "Mr/Mrs/Ms :  " + nameText + "\n" + "\n";
                                }
                                resultText = resultText + "Plan : Child Money Back Plan (932)" + "\n" + "\n";
                                resultText = resultText + "Age :" + age + "\n";
                                resultText = resultText + "Term :" + term + "\n";
                                resultText = resultText + "Sum Assured :" + Integer.parseInt(saText) + "\n" + "\n";
                                resultText = resultText + "1st year Premium With TAX 4.5% :" + "\n";
                                resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyBasePremium + " + " + yearlyTaxFirst + ")" + "\n";
                                resultText = resultText + "Halfly : " + halfYearlyFirst + " (" + halfYearlyBasePremium + " + " + halfYearlyTaxFirst + ")" + "\n";
                                resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyBasePremium + " + " + quarterlyTaxFirst + ")" + "\n";
                                resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyBasePremium + " + " + monthlyTaxFirst + ")" + "\n";


                                // Integer division, so the daily figure is already truncated when
                                // Math.round sees it. 14735 / 365 gives 40.
                                int perDayFirst = Math.round(yearlyFirst / 365);

                                resultText = resultText + "YLY Mode Average Prem/Day : " + perDayFirst + "\n" + "\n";
                                resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                                resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyBasePremium + " + " + yearlyTaxLater + ")" + "\n";
                                resultText = resultText + "Halfly : " + halfYearlyLater + " (" + halfYearlyBasePremium + " + " + halfYearlyTaxLater + ")" + "\n";
                                resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyBasePremium + " + " + quarterlyTaxLater + ")" + "\n";
                                resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyBasePremium + " + " + monthlyTaxLater + ")" + "\n";

                                int perDayLater = Math.round(yearlyLater / 365);

                                resultText = resultText + "YLY Mode Average Prem/Day : " + perDayLater + "\n" + "\n";
                                if (chk_pwb.isChecked()) {
                                    resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved + "\n" + "\n";
                                }
                                if (chk_nothing.isChecked()) {
                                    resultText = resultText + "Total Approximate Paid Premium : " + totalPaidPremium + "\n" + "\n";
                                }
                                if (chk_jhatka.isChecked()) {
                                    resultText = resultText + "Money Back At : " + "\n" + "\n";
                                    // Three money-back payments of 20% each plus 40% at maturity
                                    // add up to the whole sum assured. That is why the total below
                                    // uses the full sum assured plus bonus and F.A.B.
                                    resultText = resultText + "18th Year : " + FAB_second + "\n";
                                    resultText = resultText + "20th Year : " + FAB_second + "\n";
                                    resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                    resultText = resultText + "Bonus : " + bonus + "\n";
                                    resultText = resultText + "F.A.B. : " + fabAmount + "\n";
                                    resultText = resultText + "Approximate Return at Maturity Time 25th Year (40 % SA + Bonus + F.A.B.) :" + "\n";
                                    int returnAmount = FAB_third + bonus + fabAmount;
                                    resultText = resultText + returnAmount + "\n" + "\n";
                                    returnAmount = Integer.parseInt(saText) + bonus + fabAmount;
                                    resultText = resultText + "Total Approximate Return : " + returnAmount + "\n";
                                }
                                if (chk_kurkure.isChecked()) {
                                    resultText = resultText + "Money Back At : " + "\n" + "\n";
                                    resultText = resultText + "18th Year : " + FAB_second + "\n";
                                    resultText = resultText + "20th Year : " + FAB_second + "\n";
                                    resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                    // Both fields are set before appendMaturityTable, which
                                    // receives only the fragment.
                                    maturityTableAge = maturityAge;
                                    maturityReturn = FAB_third + bonus + fabAmount;
                                    appendMaturityTable(AnnuityFragment.this);
                                }

                                if (chk_extraInfo.isChecked()) {
                                    appendExtraInfo(AnnuityFragment.this);
                                }

                                // The result travels as plain text under the "EXTRA_RESULT" key.
                                Intent n = new Intent(AAAAAA(), ResultDisplay.class);
                                n.putExtra("EXTRA_RESULT", resultText);
                                AAAAAA().startActivity(n);

                            }
                        }
                    }

                }
                else
                {
                    if (ageText != null && ageText.trim().length() == 0) { //Check edittext is empty or not
                        Toast.makeText(AAAAAA(),"Please Enter AGE ",Toast.LENGTH_LONG).show();
                        return;} //Return if the Validation fail
                    else if(Integer.parseInt(ageText)<0){
                        Toast.makeText(AAAAAA(),"Minimum AGE is 0  ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else if(Integer.parseInt(ageText)>12){
                        Toast.makeText(AAAAAA(),"Maximum AGE is 12 ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else {

                        if (saText != null && saText.trim().length() == 0) { //Check edittext is empty or not
                            Toast.makeText(AAAAAA(),"Please Enter S.A. ",Toast.LENGTH_LONG).show();
                            return;} //Return if the Validation fail
                        else
                        {
                            if(Integer.parseInt(saText)<100000){
                                Toast.makeText(AAAAAA(),"Minimum S.A. is 1,00,000 ",Toast.LENGTH_LONG).show();
                                et_sa.setText("");
                                return;
                            }
                            else if(Integer.parseInt(saText)%10000!=0)
                            {
                                Toast.makeText(AAAAAA(),"Maturity SA in multiple of 10000 ",Toast.LENGTH_LONG).show();
                                return;
                            }
                            else {
                                // Proposer age is checked only in this branch and must be 18 to
                                // 55, so exactly one band below matches.
                                if (proposerAgeText != null && proposerAgeText.trim().length() == 0) { //Check edittext is empty or not
                                    Toast.makeText(AAAAAA(),"Please Enter Proposer AGE ",Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    if(Integer.parseInt(proposerAgeText)<18){
                                        Toast.makeText(AAAAAA(),"Minimum Proposer AGE is 18  ",Toast.LENGTH_LONG).show();
                                        et_proposerage.setText("");
                                        return;
                                    }
                                    else if(Integer.parseInt(proposerAgeText)>55)
                                    {
                                        Toast.makeText(AAAAAA(),"Maximum Proposer AGE is 55 ",Toast.LENGTH_LONG).show();
                                        et_proposerage.setText("");
                                        return;
                                    }
                                    else {

                                        age = Integer.parseInt(ageText);
                                        term = maturityAge - age;

                                        double rate = 0;

                                        RateCalculator obj = new RateCalculator(AAAAAA());
                                        rate = obj.getRate(age, maturityAge, planCode);


                                        sumAssuredUnits = Integer.parseInt(saText);
                                        sumAssured = sumAssuredUnits;
                                        double snowil = 0.0;
                                        int FAB_second = (sumAssuredUnits * 20) / (100);
                                        int FAB_third = (sumAssuredUnits * 40) / (100);

                                        // Rebate on the rate for larger sums assured
                                        if (sumAssuredUnits < 200000) {
                                            snowil = 0.0;
                                            adjustedRate = rate - snowil;
                                        } else if (sumAssuredUnits >= 200000 && sumAssuredUnits < 500000) {
                                            snowil = 2.0;
                                            adjustedRate = rate - snowil;
                                        } else {
                                            snowil = 3.0;
                                            adjustedRate = rate - snowil;
                                        }

                                        // Rates apply per thousand of sum assured
                                        sumAssuredUnits = sumAssuredUnits / 1000;
                                        yearlyPremium = (sumAssuredUnits) * adjustedRate - (((sumAssuredUnits) * rate) * 0.02);
                                        halfYearlyPremium = (sumAssuredUnits) * adjustedRate - (((sumAssuredUnits) * rate) * 0.01);
                                        quarterlyPremium = (sumAssuredUnits) * adjustedRate;
                                        monthlyPremium = (sumAssuredUnits) * adjustedRate;


                                        // Rider rate is looked up by proposer age band
                                        planCode = 3832;
                                        // Bands are 18 to 25 as 1, 26 to 30 as 2, then five-year
                                        // steps up to 51 to 55 as 7. The range check above
                                        // guarantees a match; without it the band from an earlier
                                        // click would be kept.
                                        if(Integer.parseInt(proposerAgeText)>=18 && Integer.parseInt(proposerAgeText)<=25)
                                        {
                                            proposerAgeBand=1;
                                        }
                                        else if(Integer.parseInt(proposerAgeText)>=26 && Integer.parseInt(proposerAgeText)<=30)
                                        {
                                            proposerAgeBand=2;
                                        }
                                        else if(Integer.parseInt(proposerAgeText)>=31 && Integer.parseInt(proposerAgeText)<=35)
                                        {
                                            proposerAgeBand=3;
                                        }
                                        else if(Integer.parseInt(proposerAgeText)>=36 && Integer.parseInt(proposerAgeText)<=40)
                                        {
                                            proposerAgeBand=4;
                                        }
                                        else if(Integer.parseInt(proposerAgeText)>=41 && Integer.parseInt(proposerAgeText)<=45)
                                        {
                                            proposerAgeBand=5;
                                        }
                                        else if(Integer.parseInt(proposerAgeText)>=46 && Integer.parseInt(proposerAgeText)<=50)
                                        {
                                            proposerAgeBand=6;
                                        }
                                        else if(Integer.parseInt(proposerAgeText)>=51 && Integer.parseInt(proposerAgeText)<=55)
                                        {
                                            proposerAgeBand=7;
                                        }

                                        term=maturityAge-age;
                                        // Looked up by proposer band and term under code 3832, and
                                        // applied as a percent of each mode premium. Yearly and
                                        // half-yearly extras get the same 2% and 1% rebate as the
                                        // base premium: rate 5 on 14100 adds 705, less 14.1,
                                        // giving 14790.9, which rounds to 14791.
                                        double proposerRate = obj.getRate(proposerAgeBand, term, planCode);
                                        double yearlyExtra = (proposerRate / 100) * yearlyPremium;
                                        double halfYearlyExtra = (proposerRate / 100) * halfYearlyPremium;
                                        double quarterlyExtra = (proposerRate / 100) * quarterlyPremium;
                                        yearlyPremium = yearlyPremium + yearlyExtra - (yearlyExtra * 0.02);
                                        halfYearlyPremium = halfYearlyPremium + halfYearlyExtra - (halfYearlyExtra * 0.01);
                                        quarterlyPremium=quarterlyPremium+quarterlyExtra;
                                        monthlyPremium=monthlyPremium+(proposerRate / 100) * monthlyPremium;
                                        // Restored so the field holds the base plan code again
                                        // after the rider lookup.
                                        planCode=832;


                                        // Rounding comes after the rider is added, so the rider
                                        // extra is never rounded on its own.
                                        int intYearlyPremium = (int) Math.round(yearlyPremium);
                                        yearlyPremium = intYearlyPremium;
                                        int intHalfYearlyPremium = (int) Math.round(halfYearlyPremium);
                                        halfYearlyPremium = intHalfYearlyPremium;
                                        int intQuarterlyPremium = (int) Math.round(quarterlyPremium);
                                        quarterlyPremium = intQuarterlyPremium;
                                        int intMonthlyPremium = (int) Math.round(monthlyPremium);
                                        monthlyPremium = intMonthlyPremium;


                                        yearlyTaxFirstAmount = yearlyPremium * 0.045;
                                        yearlyTaxLaterAmount = yearlyPremium * 0.0225;


                                        halfYearlyTaxFirstAmount = halfYearlyPremium * 0.045;
                                        halfYearlyTaxLaterAmount = halfYearlyPremium * 0.0225;


                                        quarterlyTaxFirstAmount = quarterlyPremium * 0.045;
                                        quarterlyTaxLaterAmount = quarterlyPremium * 0.0225;


                                        monthlyTaxFirstAmount = monthlyPremium * 0.045;
                                        monthlyTaxLaterAmount = monthlyPremium * 0.0225;


                                        calculatePremiumParts(AnnuityFragment.this);
                                        int yearlyFirst = yearlyTaxFirst + yearlyBasePremium;
                                        int yearlyLater = yearlyBasePremium + yearlyTaxLater;
                                        int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyBasePremium;
                                        int halfYearlyLater = halfYearlyBasePremium + halfYearlyTaxLater;
                                        int quarterlyFirst = quarterlyTaxFirst + quarterlyBasePremium;
                                        int quarterlyLater = quarterlyBasePremium + quarterlyTaxLater;
                                        int monthlyFirst = monthlyTaxFirst + monthlyBasePremium;
                                        int monthlyLater = monthlyBasePremium + monthlyTaxLater;

                                        if (chk_pwb.isChecked()) {
                                            taxablePremium = yearlyFirst;
                                            pwb_cal(AnnuityFragment.this);
                                        }

                                        int baclava = maturityAge - age;
                                        term = baclava;
                                        int totalPaidPremium = (baclava - 1) * yearlyLater + yearlyFirst;

                                        if (baclava <= 15) {
                                            bonusRate = 35;
                                        } else if (baclava > 15 && baclava <= 20) {
                                            bonusRate = 39;
                                        } else {
                                            bonusRate = 45;
                                        }
                                        calculateFab(AnnuityFragment.this);

                                        int bonus = sumAssuredUnits * bonusRate * term;
                                        resultText = "";
                                        if (nameText == null || nameText.trim().length() != 0) {
                                            resultText = resultText + "To," + "\n" + "Mr/Mrs/Ms :  " + nameText + "\n" + "\n";
                                        }
                                        resultText = resultText + "Plan : Child Money Back Plan (932)" + "\n" + "\n";
                                        resultText = resultText + "Age : " + age + "\n";
                                        resultText = resultText + "Term : " + term + "\n";
                                        resultText = resultText + "Sum Assured :" + Integer.parseInt(saText) + "\n";

                                        // This branch always reports the rider as present.
                                        resultText = resultText + "PWB Rider : Yes " + "\n";
                                        resultText = resultText + "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n" + "\n";

                                        resultText = resultText + "1st year Premium With TAX 4.5% :" + "\n";
                                        resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyBasePremium + " + " + yearlyTaxFirst + ")" + "\n";
                                        resultText = resultText + "Halfly : " + halfYearlyFirst + " (" + halfYearlyBasePremium + " + " + halfYearlyTaxFirst + ")" + "\n";
                                        resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyBasePremium + " + " + quarterlyTaxFirst + ")" + "\n";
                                        resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyBasePremium + " + " + monthlyTaxFirst + ")" + "\n";


                                        int perDayFirst = Math.round(yearlyFirst / 365);

                                        resultText = resultText + "YLY Mode Average Prem/Day : " + perDayFirst + "\n" + "\n";
                                        resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                                        resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyBasePremium + " + " + yearlyTaxLater + ")" + "\n";
                                        resultText = resultText + "Halfly : " + halfYearlyLater + " (" + halfYearlyBasePremium + " + " + halfYearlyTaxLater + ")" + "\n";
                                        resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyBasePremium + " + " + quarterlyTaxLater + ")" + "\n";
                                        resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyBasePremium + " + " + monthlyTaxLater + ")" + "\n";


                                        int perDayLater = Math.round(yearlyLater / 365);


                                        resultText = resultText + "YLY Mode Average Prem/Day : " + perDayLater + "\n" + "\n";

                                        if (chk_pwb.isChecked()) {
                                            resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved + "\n" + "\n";
                                        }
                                        if (chk_nothing.isChecked()) {
                                            resultText = resultText + "Total Approximate Paid Premium : " + totalPaidPremium + "\n" + "\n";
                                        }
                                        if (chk_jhatka.isChecked()) {
                                            resultText = resultText + "Money Back At : " + "\n" + "\n";
                                            resultText = resultText + "18th Year : " + FAB_second + "\n";
                                            resultText = resultText + "20th Year : " + FAB_second + "\n";
                                            resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                            resultText = resultText + "Bonus : " + bonus + "\n";
                                            resultText = resultText + "F.A.B. : " + fabAmount + "\n";
                                            resultText = resultText + "Approximate Return at Maturity Time 25th Year (40 % SA + Bonus + F.A.B.) :" + "\n";
                                            int returnAmount = FAB_third + bonus + fabAmount;
                                            resultText = resultText + returnAmount + "\n" + "\n";
                                            returnAmount = Integer.parseInt(saText) + bonus + fabAmount;
                                            resultText = resultText + "Total Approximate Return : " + returnAmount + "\n";
                                        }
                                        if (chk_kurkure.isChecked()) {
                                            resultText = resultText + "Money Back At : " + "\n" + "\n";
                                            resultText = resultText + "18th Year : " + FAB_second + "\n";
                                            resultText = resultText + "20th Year : " + FAB_second + "\n";
                                            resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                            maturityTableAge = maturityAge;
                                            maturityReturn = FAB_third + bonus + fabAmount;
                                            appendMaturityTable(AnnuityFragment.this);
                                        }

                                        if (chk_extraInfo.isChecked()) {
                                            appendExtraInfo(AnnuityFragment.this);
                                        }

                                        Intent n1 = new Intent(AAAAAA(), ResultDisplay.class);
                                        n1.putExtra("EXTRA_RESULT", resultText);
                                        AAAAAA().startActivity(n1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

}
