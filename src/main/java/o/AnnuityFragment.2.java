package o;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputLayout;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

/**
 * Validates the inputs for four term options and builds a plain-text premium and return summary.
 * The public fields carry state between the steps of one calculation, and helper methods receive
 * the fragment itself.
 */
public class AnnuityFragment extends Fragment {
    public EditText dobInput;
    public Spinner termSpinner;
    public CheckBox extraDetailsCheck;
    public int halfYearlyTaxFirst;
    public int quarterlyTaxFirst;
    public int monthlyTaxLater;
    public double termRiderPremium;
    public double halfYearlyBase;
    public double quarterlyBase;
    public double monthlyBase;
    public double yearlyBaseTaxFirst;
    public double halfYearlyBaseTaxFirst;
    public TextInputLayout ageHintLayout;
    public CheckBox termRiderCheck;
    public CheckBox dabCheck;
    public CheckBox adbCheck;
    public CheckBox extraRiderCheck;
    public CheckBox totalPaidCheck;
    public CheckBox returnsCheck;
    public CheckBox pensionCheck;
    public CheckBox taxSavingCheck;
    public CheckBox maturityCheck;
    public Button calculateButton;
    public String ageText;
    public String resultText;
    public String termText;
    public String nameText;
    public String sumAssuredText;
    public String pptText;
    /**
     * This is the table number passed to getRate. It is 847 for the base plan and is switched to
     * 5847 or 1847 only for rider lookups, then set back to 847.
     */
    public int tableNo;
    public int age;
    /**
     * Holds the basic sum in rupees until the scaling step in the calculate listener, and in
     * thousands for the rest of that click.
     */
    public int sumAssured;
    public int riskSumAssured;
    public int deathSumAssured;
    public int taxSaved;
    public int taxSavingBase;
    public int maturityAge;
    public int extraDetailsAmount;
    public int yearlyPremium;
    public int halfYearlyPremium;
    public int quarterlyPremium;
    public int monthlyPremium;
    public int yearlyTaxFirst;
    public int monthlyTaxFirst;
    public int selectedOption;
    public int yearlyTaxLater;
    public int halfYearlyTaxLater;
    public int quarterlyTaxLater;
    public int termRiderSumAssured;
    public double extraRiderPremium;
    public double premiumRate;
    public double auxAmount;
    public double dabPremium;
    public double netRate;
    public double yearlyBase;
    public double quarterlyBaseTaxFirst;
    public double monthlyBaseTaxFirst;
    public double yearlyBaseTaxLater;
    public double halfYearlyBaseTaxLater;
    public double quarterlyBaseTaxLater;
    public double monthlyBaseTaxLater;
    public int guaranteedAdditionEarly;
    public int guaranteedAdditionLater;
    public int maturityAmount;
    public int totalReturn;
    public EditText nameInput;
    public EditText termRiderInput;
    public EditText ageInput;
    public EditText sumAssuredInput;
    public int term;
    public String termRiderText;
    public double adbPremium;

    /**
     * Finds the input views and attaches the date, term and calculate listeners. All validation
     * and premium arithmetic happens inside the calculate click listener.
     */
    public final void setupViews() {
        ageInput = (EditText) aardwolf().findViewById(R.id.et_age);
        termSpinner = (Spinner) aardwolf().findViewById(R.id.jshiromani_termppt_spiner);
        sumAssuredInput = (EditText) aardwolf().findViewById(R.id.jshiromani_et_sa);
        calculateButton = (Button) aardwolf().findViewById(R.id.jshiromani_calculate);
        ageHintLayout = (TextInputLayout) aardwolf().findViewById(R.id.jshiromani_textinput_agehint);
        // dobInput gets its listener before initInputs runs, so it must already be assigned when
        // setupViews is called.
        dobInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerFragment newFragment = new DatePickerFragment();
                newFragment.show(Aalesund(), "datePicker");
            }
        });

        // The calculate listener reads nameInput, termRiderInput and the check boxes only when
        // clicked, so these set-up calls need to finish before the first click.
        initInputs();
        initCheckBoxes();
        initCheckBoxListeners();

        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong) {
                // Positions 1 to 3 match the 16, 18 and 20 year options of the calculate switch.
                // Position 0 and any other position fall back to the 14-year hint.
                if (paramAnonymousInt == 1)
                {
                    ageHintLayout.setHint(aardvark(R.string.jshiromani_agehint16));
                }
                else if (paramAnonymousInt == 2)
                {
                    ageHintLayout.setHint(aardvark(R.string.jshiromani_agehint18));
                }
                else if (paramAnonymousInt == 3)
                {
                    ageHintLayout.setHint(aardvark(R.string.jshiromani_agehint20));
                }
                else
                {
                    ageHintLayout.setHint(aardvark(R.string.jshiromani_agehint14));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> paramAnonymousAdapterView)
            {
            }
        });

        this.calculateButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View paramAnonymousView)
            {

                // This position picks the case in the switch below and has to follow the same
                // order as the hint listener.
                int i = termSpinner.getSelectedItemPosition();

                nameText = nameInput.getText().toString();

                // termRiderText is read again only while the rider box is ticked. Otherwise it
                // keeps whatever was read on an earlier click.
                if (termRiderCheck.isChecked()) {
                    termRiderText = termRiderInput.getText().toString();
                }

                // Spinner positions 0 to 3 select the 14, 16, 18 and 20 year terms, with 10, 12,
                // 14 and 16 paying years. Any other position does nothing. The hint listener above
                // relies on the same order.
                switch (i){
                    case 0: termText = "14" ;	pptText = "10";tableNo = 847 ;
                        ageText = ageInput.getText().toString(); sumAssuredText = sumAssuredInput.getText().toString();
                        resultText="";

                        // Checks run in order and stop at the first failure, showing one toast.
                        // Only an out-of-range age or basic sum clears its field. This option
                        // allows age 18 to 55, a maturity age up to 69, and a basic sum of at
                        // least 10,000,000 in steps of 500,000.
                        if ((ageText != null) && (ageText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(AAAAAA(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 55 ){
                            Toast.makeText(AAAAAA(),"Maximum AGE is 55 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>69) {
                            Toast.makeText(AAAAAA(),"Maximum Maturity age 69 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(AAAAAA(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(AAAAAA(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(AAAAAA(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(AAAAAA(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(AAAAAA(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(AAAAAA(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(AAAAAA(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            // The rate is multiplied by sumAssured after that field is divided by
                            // 1000, so the code treats it as a premium per thousand of basic sum.
                            PremiumRateHelper rateHelper = new PremiumRateHelper(AAAAAA());
                            double rate = rateHelper.getRate(age, term, tableNo);

                            termRiderSumAssured = Integer.parseInt(termRiderText);
                            sumAssured = Integer.parseInt(sumAssuredText);
                            // Death cover is 125% of the basic sum, taken while sumAssured still
                            // holds rupees: 10,000,000 gives 12,500,000. The int cast drops any
                            // fraction. Because the basic sum is a multiple of 500,000, the result
                            // is always whole, so 10,500,000 gives 13,125,000.
                            deathSumAssured = riskSumAssured = (int) (sumAssured * 1.25);

                            // high sum assured rebate on the tabular rate
                            netRate = sumAssured < 20000000 ? rate - 0.0 : rate - ((sumAssured >= 20000000) && (sumAssured < 50000000) ? 0.03 : 0.05);
                            // Above, the tabular rate stands below 20,000,000, drops by 0.03 from
                            // 20,000,000 to 49,999,999, and drops by 0.05 from 50,000,000 up. DAB
                            // charges 0.5 per thousand of cover, with cover capped at 10,000
                            // thousand. Validation already demands at least 10,000,000, so with
                            // age at least 18 this comes to 10000 * 0.5 = 5000.
                            dabPremium = age < 18 ? 0.0 : (sumAssured > 10000000 ? 10000 : sumAssured / 1000) * 0.5;
                            // AD&DB charges 1.3 per thousand for this term, with cover capped at
                            // 20,000 thousand. So 15,000,000 gives 15000 * 1.3 = 19500, and
                            // anything above 20,000,000 gives 26000. The other term options use
                            // 1.25, 1.2 and 1.15.
                            adbPremium = age < 18 ? 0.0 : (sumAssured > 20000000 ? 20000 : sumAssured / 1000) * 1.3;

                            // From here on sumAssured counts thousands of rupees, because the
                            // rates are multiplied by it per thousand. For example, 10,000,000
                            // becomes 10000. Validation keeps the basic sum a multiple of 500,000,
                            // so this division is exact. Anything that needs the rupee figure
                            // after this point parses sumAssuredText again instead of reading this
                            // field.
                            sumAssured = sumAssured / 1000;
                            // mode rebates: 2% yearly, 1% half-yearly
                            double yearlyRebate = sumAssured * rate * 0.02;
                            // Both mode rebates are taken on the tabular rate, not on netRate, so
                            // the high sum assured rebate does not shrink them. With a rate of 50
                            // on 10000 thousand, the yearly rebate is 10,000 and the half-yearly
                            // one 5,000. Quarterly and monthly get no mode rebate.
                            double halfYearlyRebate = rate * sumAssured * 0.01;

                            // Exactly one of these four branches sets all four mode bases. DAB and
                            // AD&DB premiums are added as flat amounts, with no mode rebate.
                            if (dabCheck.isChecked() && adbCheck.isChecked()){
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyBase = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium;
                                monthlyBase = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyBase = sumAssured * netRate + adbPremium;
                                monthlyBase = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyBase = sumAssured * netRate - yearlyRebate;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate;
                                quarterlyBase = sumAssured * netRate;
                                monthlyBase = netRate * sumAssured;
                            }

                            // The extra rider reads table 5847 and never charges less than 1.5 per
                            // thousand, so at 10000 thousand it adds at least 15000. The amount
                            // goes in full to every mode, with no mode rebate. tableNo returns to
                            // 847 afterwards.
                            if (extraRiderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getRate(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyBase += extraRiderPremium;
                                    halfYearlyBase += extraRiderPremium;
                                    quarterlyBase += extraRiderPremium;
                                    monthlyBase += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            // The term rider reads table 1847. It gets the same 2% yearly and 1%
                            // half-yearly rebate as the base plan, taken on its own premium.
                            // Quarterly and monthly add it in full.
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getRate(age, term, tableNo);
                                if (age >= 18) {
                                    // Risk cover adds the rider sum in rupees, so this line has to
                                    // stay before the next one scales the rider sum to thousands.
                                    // A 2,500,000 rider on a 10,000,000 basic sum gives 12,500,000
                                    // + 2,500,000 = 15,000,000.
                                    riskSumAssured = riskSumAssured + termRiderSumAssured;
                                    // Validation keeps the rider sum a multiple of 5000, so this
                                    // division is exact: 2,500,000 becomes 2500.
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyBase = yearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyBase = halfYearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyBase += termRiderPremium;
                                    monthlyBase += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            // Each mode premium is rounded to a whole rupee before tax, so tax is
                            // charged on the rounded amount. For example, 50,000.4 becomes 50,000.
                            yearlyBase = (int) Math.round(yearlyBase);
                            halfYearlyBase = (int) Math.round(halfYearlyBase);
                            quarterlyBase = (int) Math.round(quarterlyBase);
                            monthlyBase = (int) Math.round(monthlyBase);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyBaseTaxFirst = yearlyBase * 0.045;
                            // A yearly base of 50,000 gives 2250 tax in the first year and 1125
                            // afterwards.
                            yearlyBaseTaxLater = yearlyBase * 0.0225;
                            halfYearlyBaseTaxFirst = halfYearlyBase * 0.045;
                            halfYearlyBaseTaxLater = halfYearlyBase * 0.0225;
                            quarterlyBaseTaxFirst = quarterlyBase * 0.045;
                            quarterlyBaseTaxLater = quarterlyBase * 0.0225;
                            monthlyBaseTaxFirst = monthlyBase * 0.045;
                            monthlyBaseTaxLater = monthlyBase * 0.0225;
                            // The per-mode premium and tax ints summed below are not assigned
                            // anywhere in this listener. This call therefore has to stay after the
                            // base and tax fields are set and before those sums are read.
                            computeModePremiums(AnnuityFragment.this);

                            // First-year totals carry the 4.5% tax and later totals the 2.25% tax.
                            // Both use the same premium.
                            int yearlyFirst = yearlyTaxFirst + yearlyPremium;
                            int yearlyLater = yearlyPremium + yearlyTaxLater;
                            int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyPremium;
                            int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                            int quarterlyFirst = quarterlyTaxFirst + quarterlyPremium;
                            int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                            int monthlyFirst = monthlyTaxFirst + monthlyPremium;
                            int monthlyLater = monthlyPremium + monthlyTaxLater;

                            // taxSavingBase is assigned just before computeTaxSaved, which
                            // receives only the fragment. taxSaved is printed further down only
                            // when this same box is ticked.
                            if (taxSavingCheck.isChecked()){
                                taxSavingBase = yearlyFirst;
                                computeTaxSaved(AnnuityFragment.this);
                            }

                            // With a PPT of 10, the total is one first-year payment plus nine
                            // later ones. Only the yearly mode enters this total.
                            int totalPaid = yearlyLater * 9 + yearlyFirst;
                            // sumAssured is in thousands here. Guaranteed additions cover the ten
                            // paying years: 50 per thousand for the first five and 55 per thousand
                            // for the other five. A 10,000,000 basic sum gives 10000 * 50 * 5 =
                            // 2,500,000 and 10000 * 55 * 5 = 2,750,000.
                            guaranteedAdditionEarly = sumAssured * 50 * 5;
                            guaranteedAdditionLater = sumAssured * 55 * 5;
                            resultText = "";
                            // A name made only of spaces leaves out the salutation block.
                            if ((nameText == null) || (nameText.trim().length() != 0)) {	 resultText = resultText + "To,\nMr/Mrs/Ms :  "+nameText+"\n\n";}

                            resultText = resultText + "Plan : Jeevan Shiromani (947) \n\n";
                            resultText = resultText + "Age :" +age+"\n";
                            resultText = resultText + "Term :" +term+"\n";
                            resultText = resultText + "P.P.T. :" +pptText+"\n";

                            if (dabCheck.isChecked() && age >= 18)
                            {
                                // The printed rider covers use the rupee sum from the text field
                                // and the same caps as their premiums: 10,000,000 for DAB and
                                // 20,000,000 for AD & DB.
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText = resultText + "D.A.B. : 10000000 \n";
                                else
                                    resultText = resultText + "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            if (adbCheck.isChecked() && age >= 18)
                            {
                                if (Integer.parseInt(sumAssuredText) > 20000000)
                                    resultText = resultText + "AD & DB : 20000000 \n";
                                else
                                    resultText = resultText + "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            // The rider line is printed only for ages 18 to 60.
                            if (termRiderCheck.isChecked() && (age >= 18 && age<=60))
                            {
                                resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                            }

                            resultText = resultText +"Death Sum Assured :"+ deathSumAssured+"\n";
                            resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(sumAssuredText)+"\n\n";

                            resultText=resultText+"1st year Premium With TAX 4.5% :\n";
                            resultText=resultText+"Yearly : "+yearlyFirst+" (" +yearlyPremium +" + "+ yearlyTaxFirst+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyFirst+" (" +halfYearlyPremium +" + "+ halfYearlyTaxFirst+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyFirst+" (" +quarterlyPremium+" + "+ quarterlyTaxFirst+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyFirst+" (" +monthlyPremium +" + "+ monthlyTaxFirst+")\n";

                            // yearlyFirst/365 is int division, so the remainder is dropped before
                            // Math.round sees it. For example, 36,864 gives 100.
                            int perDay = Math.round(yearlyFirst/365) ;

                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDay +"\n\n";
                            resultText=resultText+"After 1st year Premium With TAX 2.25% :\n";
                            resultText=resultText+"Yearly : "+yearlyLater+" (" +yearlyPremium +" + "+ yearlyTaxLater+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyLater+" (" +halfYearlyPremium +" + "+ halfYearlyTaxLater+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyLater+" (" +quarterlyPremium +" + "+ quarterlyTaxLater+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyLater+" (" +monthlyPremium +" + "+ monthlyTaxLater+")\n";

                            int perDayLater = Math.round(yearlyLater/365) ;

                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDayLater +"\n\n";

                            // 40% of the basic sum is paid at maturity. Together with the two 30%
                            // money backs in years 10 and 12, the three add up to the full basic
                            // sum. The rupee value comes from sumAssuredText because the field now
                            // holds thousands.
                            int maturitySumAssured = (int) Math.round(Integer.parseInt(sumAssuredText)*0.4);
                            // The loyalty addition is a flat 21.5% of the rupee basic sum here, so
                            // 10,000,000 gives 2,150,000.
                            int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText)*0.215);

                            // The guaranteed return leaves out the loyalty addition, which is
                            // printed beside it. totalApproxReturn counts the whole basic sum
                            // instead, that is the maturity share plus both money backs.
                            int guaranteedReturn = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater;
                            totalReturn = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;
                            int totalApproxReturn = Integer.parseInt(sumAssuredText) + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;

                            if (taxSavingCheck.isChecked()){
                                resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved +"\n\n";
                            }

                            if (totalPaidCheck.isChecked()){
                                resultText= resultText+"Total Approximate Paid Premium : "+totalPaid+"\n\n";
                            }

                            // Money backs fall in years term − 4 and term − 2, which are 10 and 12
                            // for this option, at 30% of the rupee basic sum each.
                            if (returnsCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.3);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"10th Year : "+moneyBack+"\n";
                                resultText= resultText+"12th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+totalReturn+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            // maturityAge and maturityAmount are assigned just before
                            // appendMaturityDetails, which receives only the fragment. The pension
                            // block below overwrites maturityAge with a value one year later, so
                            // this call has to come first.
                            if (maturityCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.3);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"10th Year : "+moneyBack+"\n";
                                resultText= resultText+"12th Year : "+moneyBack+"\n\n";
                                maturityAge = age + term;
                                maturityAmount = totalReturn;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                // The pension starts the year after maturity. Age 30 on this
                                // 14-year term gives 45.
                                maturityAge = age + term + 1;
                                if (maturityAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + maturityAge + "\n\n";
                                    maturityAmount = totalReturn;
                                    appendPensionDetails(AnnuityFragment.this, maturityAmount);
                                }
                            }

                            // The finished text goes to ResultDisplay as the string extra
                            // EXTRA_RESULT, so the receiving side has to read that same key.
                            Intent resultIntent = new Intent(AAAAAA(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT",resultText);
                            AAAAAA().startActivity(resultIntent);
                        }
                        break;
                    // 16-year term with 12 paying years. This option allows age 18 to 51 and a
                    // maturity age up to 67. The other checks match the 14-year case.
                    case 1: termText = "16" ;	pptText = "12";tableNo = 847;
                        ageText = ageInput.getText().toString(); sumAssuredText = sumAssuredInput.getText().toString();
                        resultText="";

                        if ((ageText != null) && (ageText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(AAAAAA(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 51 ){
                            Toast.makeText(AAAAAA(),"Maximum AGE is 51 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>67) {
                            Toast.makeText(AAAAAA(),"Maximum Maturity age 67 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(AAAAAA(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(AAAAAA(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(AAAAAA(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(AAAAAA(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(AAAAAA(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(AAAAAA(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(AAAAAA(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            PremiumRateHelper rateHelper = new PremiumRateHelper(AAAAAA());
                            double rate = rateHelper.getRate(age, term, tableNo);

                            termRiderSumAssured = Integer.parseInt(termRiderText);
                            sumAssured = Integer.parseInt(sumAssuredText);
                            deathSumAssured = riskSumAssured = (int) (sumAssured * 1.25);

                            // high sum assured rebate on the tabular rate
                            netRate = sumAssured < 20000000 ? rate - 0.0 : rate - ((sumAssured >= 20000000) && (sumAssured < 50000000) ? 0.03 : 0.05);
                            dabPremium = age < 18 ? 0.0 : (sumAssured > 10000000 ? 10000 : sumAssured / 1000) * 0.5;
                            // AD&DB is 1.25 per thousand for this term, so at the 20,000 thousand
                            // cap it comes to 25000.
                            adbPremium = age < 18 ? 0.0 : (sumAssured > 20000000 ? 20000 : sumAssured / 1000) * 1.25;

                            sumAssured = sumAssured / 1000;
                            // mode rebates: 2% yearly, 1% half-yearly
                            double yearlyRebate = sumAssured * rate * 0.02;
                            double halfYearlyRebate = rate * sumAssured * 0.01;

                            if (dabCheck.isChecked() && adbCheck.isChecked()){
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyBase = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium;
                                monthlyBase = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyBase = sumAssured * netRate + adbPremium;
                                monthlyBase = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyBase = sumAssured * netRate - yearlyRebate;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate;
                                quarterlyBase = sumAssured * netRate;
                                monthlyBase = netRate * sumAssured;
                            }

                            if (extraRiderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getRate(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyBase += extraRiderPremium;
                                    halfYearlyBase += extraRiderPremium;
                                    quarterlyBase += extraRiderPremium;
                                    monthlyBase += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getRate(age, term, tableNo);
                                if (age >= 18) {
                                    riskSumAssured = riskSumAssured + termRiderSumAssured;
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyBase = yearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyBase = halfYearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyBase += termRiderPremium;
                                    monthlyBase += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            yearlyBase = (int) Math.round(yearlyBase);
                            halfYearlyBase = (int) Math.round(halfYearlyBase);
                            quarterlyBase = (int) Math.round(quarterlyBase);
                            monthlyBase = (int) Math.round(monthlyBase);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyBaseTaxFirst = yearlyBase * 0.045;
                            yearlyBaseTaxLater = yearlyBase * 0.0225;
                            halfYearlyBaseTaxFirst = halfYearlyBase * 0.045;
                            halfYearlyBaseTaxLater = halfYearlyBase * 0.0225;
                            quarterlyBaseTaxFirst = quarterlyBase * 0.045;
                            quarterlyBaseTaxLater = quarterlyBase * 0.0225;
                            monthlyBaseTaxFirst = monthlyBase * 0.045;
                            monthlyBaseTaxLater = monthlyBase * 0.0225;
                            computeModePremiums(AnnuityFragment.this);

                            int yearlyFirst = yearlyTaxFirst + yearlyPremium;
                            int yearlyLater = yearlyPremium + yearlyTaxLater;
                            int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyPremium;
                            int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                            int quarterlyFirst = quarterlyTaxFirst + quarterlyPremium;
                            int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                            int monthlyFirst = monthlyTaxFirst + monthlyPremium;
                            int monthlyLater = monthlyPremium + monthlyTaxLater;

                            if (taxSavingCheck.isChecked()){
                                taxSavingBase = yearlyFirst;
                                computeTaxSaved(AnnuityFragment.this);
                            }

                            // With a PPT of 12, the total is one first-year payment plus eleven
                            // later ones.
                            int totalPaid = yearlyLater * 11 + yearlyFirst;
                            // Additions cover twelve paying years, five at 50 and seven at 55 per
                            // thousand. A 10,000,000 basic sum gives 2,500,000 and 3,850,000.
                            guaranteedAdditionEarly = sumAssured * 50 * 5;
                            guaranteedAdditionLater = sumAssured * 55 * 7;
                            resultText = "";
                            if ((nameText == null) || (nameText.trim().length() != 0)) {	 resultText = resultText + "To,\nMr/Mrs/Ms :  "+nameText+"\n\n";}
                            resultText = resultText + "Plan : Jeevan Shiromani (947) \n\n";
                            resultText = resultText + "Age :" +age+"\n";
                            resultText = resultText + "Term :" +term+"\n";
                            resultText = resultText + "P.P.T. :" +pptText+"\n";
                            if (dabCheck.isChecked() && age >= 18)
                            {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText = resultText + "D.A.B. : 10000000 \n";
                                else
                                    resultText = resultText + "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            if (adbCheck.isChecked() && age >= 18)
                            {
                                if (Integer.parseInt(sumAssuredText) > 20000000)
                                    resultText = resultText + "AD & DB : 20000000 \n";
                                else
                                    resultText = resultText + "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            if (termRiderCheck.isChecked() && (age >= 18 && age<=60))
                            {
                                resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                            }

                            resultText = resultText +"Death Sum Assured :"+ deathSumAssured+"\n";
                            resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(sumAssuredText)+"\n\n";
                            resultText=resultText+"1st year Premium With TAX 4.5% :\n";
                            resultText=resultText+"Yearly : "+yearlyFirst+" (" +yearlyPremium +" + "+ yearlyTaxFirst+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyFirst+" (" +halfYearlyPremium +" + "+ halfYearlyTaxFirst+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyFirst+" (" +quarterlyPremium+" + "+ quarterlyTaxFirst+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyFirst+" (" +monthlyPremium +" + "+ monthlyTaxFirst+")\n";

                            int perDay = Math.round(yearlyFirst/365) ;

                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDay +"\n\n";
                            resultText=resultText+"After 1st year Premium With TAX 2.25% :\n";
                            resultText=resultText+"Yearly : "+yearlyLater+" (" +yearlyPremium +" + "+ yearlyTaxLater+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyLater+" (" +halfYearlyPremium +" + "+ halfYearlyTaxLater+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyLater+" (" +quarterlyPremium +" + "+ quarterlyTaxLater+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyLater+" (" +monthlyPremium +" + "+ monthlyTaxLater+")\n";

                            int perDayLater = Math.round(yearlyLater/365) ;

                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDayLater +"\n\n";

                            // 30% is paid at maturity. With the 35% money backs in years 12 and
                            // 14, this adds up to the full basic sum. The loyalty addition is 27%.
                            int maturitySumAssured = (int) Math.round(Integer.parseInt(sumAssuredText)*0.3);
                            int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText)*0.27);
                            int guaranteedReturn = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater;
                            int maturityTotal = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;
                            int totalApproxReturn = Integer.parseInt(sumAssuredText) + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;
                            if (taxSavingCheck.isChecked()){
                                resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved +"\n\n";
                            }

                            if (totalPaidCheck.isChecked()){
                                resultText= resultText+"Total Approximate Paid Premium : "+totalPaid+"\n\n";
                            }

                            if (returnsCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.35);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"12th Year : "+moneyBack+"\n";
                                resultText= resultText+"14th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+maturityTotal+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            if (maturityCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.35);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"12th Year : "+moneyBack+"\n";
                                resultText= resultText+"14th Year : "+moneyBack+"\n\n";
                                maturityAge = age + term;
                                maturityAmount = maturityTotal;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                maturityAge = age + term + 1;
                                if (maturityAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + maturityAge + "\n\n";
                                    maturityAmount = maturityTotal;
                                    appendPensionDetails(AnnuityFragment.this, maturityTotal);
                                }
                            }

                            Intent resultIntent = new Intent(AAAAAA(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT", resultText);
                            AAAAAA().startActivity(resultIntent);
                        }
                        break;
                    // 18-year term with 14 paying years. This option allows age 18 to 48 and a
                    // maturity age up to 66.
                    case 2: termText = "18" ;	pptText = "14";tableNo = 847;
                        ageText = ageInput.getText().toString(); sumAssuredText = sumAssuredInput.getText().toString();
                        resultText="";

                        if ((ageText != null) && (ageText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(AAAAAA(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 48 ){
                            Toast.makeText(AAAAAA(),"Maximum AGE is 48 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>66) {
                            Toast.makeText(AAAAAA(),"Maximum Maturity age 66 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(AAAAAA(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(AAAAAA(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(AAAAAA(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(AAAAAA(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(AAAAAA(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(AAAAAA(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(AAAAAA(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            PremiumRateHelper rateHelper = new PremiumRateHelper(AAAAAA());
                            double rate = rateHelper.getRate(age, term, tableNo);

                            // Here the rider sum is parsed only when the box is ticked. Otherwise
                            // termRiderSumAssured keeps its value from an earlier click, and it is
                            // read only inside the ticked rider block below.
                            if (termRiderCheck.isChecked()) {
                                termRiderSumAssured = Integer.parseInt(termRiderText);
                            }
                            sumAssured = Integer.parseInt(sumAssuredText);
                            deathSumAssured = riskSumAssured = (int) (sumAssured * 1.25);

                            // high sum assured rebate on the tabular rate
                            netRate = sumAssured < 20000000 ? rate - 0.0 : rate - ((sumAssured >= 20000000) && (sumAssured < 50000000) ? 0.03 : 0.05);
                            dabPremium = age < 18 ? 0.0 : (sumAssured > 10000000 ? 10000 : sumAssured / 1000) * 0.5;
                            // AD&DB is 1.2 per thousand for this term, so at the 20,000 thousand
                            // cap it comes to 24000.
                            adbPremium = age < 18 ? 0.0 : (sumAssured > 20000000 ? 20000 : sumAssured / 1000) * 1.2;

                            sumAssured = sumAssured / 1000;
                            // mode rebates: 2% yearly, 1% half-yearly
                            double yearlyRebate = sumAssured * rate * 0.02;
                            double halfYearlyRebate = rate * sumAssured * 0.01;

                            if (dabCheck.isChecked() && adbCheck.isChecked()){
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyBase = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium;
                                monthlyBase = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyBase = sumAssured * netRate + adbPremium;
                                monthlyBase = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyBase = sumAssured * netRate - yearlyRebate;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate;
                                quarterlyBase = sumAssured * netRate;
                                monthlyBase = netRate * sumAssured;
                            }

                            if (extraRiderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getRate(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyBase += extraRiderPremium;
                                    halfYearlyBase += extraRiderPremium;
                                    quarterlyBase += extraRiderPremium;
                                    monthlyBase += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getRate(age, term, tableNo);
                                if (age >= 18) {
                                    riskSumAssured = riskSumAssured + termRiderSumAssured;
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyBase = yearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyBase = halfYearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyBase += termRiderPremium;
                                    monthlyBase += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            yearlyBase = (int) Math.round(yearlyBase);
                            halfYearlyBase = (int) Math.round(halfYearlyBase);
                            quarterlyBase = (int) Math.round(quarterlyBase);
                            monthlyBase = (int) Math.round(monthlyBase);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyBaseTaxFirst = yearlyBase * 0.045;
                            yearlyBaseTaxLater = yearlyBase * 0.0225;
                            halfYearlyBaseTaxFirst = halfYearlyBase * 0.045;
                            halfYearlyBaseTaxLater = halfYearlyBase * 0.0225;
                            quarterlyBaseTaxFirst = quarterlyBase * 0.045;
                            quarterlyBaseTaxLater = quarterlyBase * 0.0225;
                            monthlyBaseTaxFirst = monthlyBase * 0.045;
                            monthlyBaseTaxLater = monthlyBase * 0.0225;
                            computeModePremiums(AnnuityFragment.this);

                            int yearlyFirst = yearlyTaxFirst + yearlyPremium;
                            int yearlyLater = yearlyPremium + yearlyTaxLater;
                            int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyPremium;
                            int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                            int quarterlyFirst = quarterlyTaxFirst + quarterlyPremium;
                            int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                            int monthlyFirst = monthlyTaxFirst + monthlyPremium;
                            int monthlyLater = monthlyPremium + monthlyTaxLater;

                            if (taxSavingCheck.isChecked()){
                                taxSavingBase = yearlyFirst;
                                computeTaxSaved(AnnuityFragment.this);
                            }

                            // With a PPT of 14, the total is one first-year payment plus thirteen
                            // later ones.
                            int totalPaid = yearlyLater * 13 + yearlyFirst;
                            // Additions cover fourteen paying years, five at 50 and nine at 55 per
                            // thousand. A 10,000,000 basic sum gives 2,500,000 and 4,950,000.
                            guaranteedAdditionEarly = sumAssured * 50 * 5;
                            guaranteedAdditionLater = sumAssured * 55 * 9;
                            resultText = "";
                            if ((nameText == null) || (nameText.trim().length() != 0)) {	 resultText = resultText + "To,\nMr/Mrs/Ms :  "+nameText+"\n\n";}
                            resultText = resultText + "Plan : Jeevan Shiromani (947) \n\n";
                            resultText = resultText + "Age :" +age+"\n";
                            resultText = resultText + "Term :" +term+"\n";
                            resultText = resultText + "P.P.T. :" +pptText+"\n";

                            if (dabCheck.isChecked() && age >= 18)
                            {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText = resultText + "D.A.B. : 10000000 \n";
                                else
                                    resultText = resultText + "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            if (adbCheck.isChecked() && age >= 18)
                            {
                                if (Integer.parseInt(sumAssuredText) > 20000000)
                                    resultText = resultText + "AD & DB : 20000000 \n";
                                else
                                    resultText = resultText + "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            if (termRiderCheck.isChecked() && (age >= 18 && age<=60))
                            {
                                resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                            }

                            resultText = resultText +"Death Sum Assured :"+ deathSumAssured+"\n";
                            resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(sumAssuredText)+"\n\n";
                            resultText=resultText+"1st year Premium With TAX 4.5% :\n";
                            resultText=resultText+"Yearly : "+yearlyFirst+" (" +yearlyPremium +" + "+ yearlyTaxFirst+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyFirst+" (" +halfYearlyPremium +" + "+ halfYearlyTaxFirst+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyFirst+" (" +quarterlyPremium+" + "+ quarterlyTaxFirst+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyFirst+" (" +monthlyPremium +" + "+ monthlyTaxFirst+")\n";

                            int perDay = Math.round(yearlyFirst/365) ;
                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDay +"\n\n";
                            resultText=resultText+"After 1st year Premium With TAX 2.25% :\n";
                            resultText=resultText+"Yearly : "+yearlyLater+" (" +yearlyPremium +" + "+ yearlyTaxLater+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyLater+" (" +halfYearlyPremium +" + "+ halfYearlyTaxLater+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyLater+" (" +quarterlyPremium +" + "+ quarterlyTaxLater+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyLater+" (" +monthlyPremium +" + "+ monthlyTaxLater+")\n";
                            int perDayLater = Math.round(yearlyLater/365) ;
                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDayLater +"\n\n";
                            // 20% is paid at maturity. With the 40% money backs in years 14 and
                            // 16, this adds up to the full basic sum. The loyalty addition is 33%.
                            int maturitySumAssured = (int) Math.round(Integer.parseInt(sumAssuredText)*0.2);
                            int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText)*0.33);
                            int guaranteedReturn = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater;
                            int maturityTotal = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;
                            int totalApproxReturn = Integer.parseInt(sumAssuredText) + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;
                            if (taxSavingCheck.isChecked()){
                                resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved +"\n\n";
                            }

                            if (totalPaidCheck.isChecked()){
                                resultText= resultText+"Total Approximate Paid Premium : "+totalPaid+"\n\n";
                            }

                            if (returnsCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.4);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"14th Year : "+moneyBack+"\n";
                                resultText= resultText+"16th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+maturityTotal+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            if (maturityCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.4);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"14th Year : "+moneyBack+"\n";
                                resultText= resultText+"16th Year : "+moneyBack+"\n\n";
                                maturityAge = age + term;
                                maturityAmount = maturityTotal;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                maturityAge = age + term + 1;
                                if (maturityAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + maturityAge + "\n\n";
                                    maturityAmount = maturityTotal;
                                    appendPensionDetails(AnnuityFragment.this, maturityTotal);
                                }
                            }

                            Intent resultIntent = new Intent(AAAAAA(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT", resultText);
                            AAAAAA().startActivity(resultIntent);
                        }
                        break;

                    // 20-year term with 16 paying years. This option allows age 18 to 45 and a
                    // maturity age up to 65.
                    case 3: termText = "20" ;	pptText = "16";tableNo = 847;
                        ageText = ageInput.getText().toString(); sumAssuredText = sumAssuredInput.getText().toString();
                        resultText="";

                        if ((ageText != null) && (ageText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(AAAAAA(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 45 ){
                            Toast.makeText(AAAAAA(),"Maximum AGE is 45 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>65) {
                            Toast.makeText(AAAAAA(),"Maximum Maturity age 65 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(AAAAAA(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(AAAAAA(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(AAAAAA(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(AAAAAA(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(AAAAAA(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(AAAAAA(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(AAAAAA(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(AAAAAA(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            PremiumRateHelper rateHelper = new PremiumRateHelper(AAAAAA());
                            double rate = rateHelper.getRate(age, term, tableNo);

                            termRiderSumAssured = Integer.parseInt(termRiderText);
                            sumAssured = Integer.parseInt(sumAssuredText);
                            deathSumAssured = riskSumAssured = (int) (sumAssured * 1.25);

                            // high sum assured rebate on the tabular rate
                            netRate = sumAssured < 20000000 ? rate - 0.0 : rate - ((sumAssured >= 20000000) && (sumAssured < 50000000) ? 0.03 : 0.05);
                            dabPremium = age < 18 ? 0.0 : (sumAssured > 10000000 ? 10000 : sumAssured / 1000) * 0.5;
                            // AD&DB is 1.15 per thousand for this term, so at the 20,000 thousand
                            // cap it comes to 23000.
                            adbPremium = age < 18 ? 0.0 : (sumAssured > 20000000 ? 20000 : sumAssured / 1000) * 1.15;

                            sumAssured = sumAssured / 1000;
                            // mode rebates: 2% yearly, 1% half-yearly
                            double yearlyRebate = sumAssured * rate * 0.02;
                            double halfYearlyRebate = rate * sumAssured * 0.01;

                            if (dabCheck.isChecked() && adbCheck.isChecked()){
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyBase = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyBase = sumAssured * netRate + dabPremium;
                                monthlyBase = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyBase = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyBase = sumAssured * netRate + adbPremium;
                                monthlyBase = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyBase = sumAssured * netRate - yearlyRebate;
                                halfYearlyBase = sumAssured * netRate - halfYearlyRebate;
                                quarterlyBase = sumAssured * netRate;
                                monthlyBase = netRate * sumAssured;
                            }

                            if (extraRiderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getRate(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyBase += extraRiderPremium;
                                    halfYearlyBase += extraRiderPremium;
                                    quarterlyBase += extraRiderPremium;
                                    monthlyBase += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getRate(age, term, tableNo);
                                if (age >= 18) {
                                    riskSumAssured = riskSumAssured + termRiderSumAssured;
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyBase = yearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyBase = halfYearlyBase + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyBase += termRiderPremium;
                                    monthlyBase += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            yearlyBase = (int) Math.round(yearlyBase);
                            halfYearlyBase = (int) Math.round(halfYearlyBase);
                            quarterlyBase = (int) Math.round(quarterlyBase);
                            monthlyBase = (int) Math.round(monthlyBase);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyBaseTaxFirst = yearlyBase * 0.045;
                            yearlyBaseTaxLater = yearlyBase * 0.0225;
                            halfYearlyBaseTaxFirst = halfYearlyBase * 0.045;
                            halfYearlyBaseTaxLater = halfYearlyBase * 0.0225;
                            quarterlyBaseTaxFirst = quarterlyBase * 0.045;
                            quarterlyBaseTaxLater = quarterlyBase * 0.0225;
                            monthlyBaseTaxFirst = monthlyBase * 0.045;
                            monthlyBaseTaxLater = monthlyBase * 0.0225;
                            computeModePremiums(AnnuityFragment.this);

                            int yearlyFirst = yearlyTaxFirst + yearlyPremium;
                            int yearlyLater = yearlyPremium + yearlyTaxLater;
                            int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyPremium;
                            int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                            int quarterlyFirst = quarterlyTaxFirst + quarterlyPremium;
                            int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                            int monthlyFirst = monthlyTaxFirst + monthlyPremium;
                            int monthlyLater = monthlyPremium + monthlyTaxLater;

                            if (taxSavingCheck.isChecked()){
                                taxSavingBase = yearlyFirst;
                                computeTaxSaved(AnnuityFragment.this);
                            }

                            // With a PPT of 16, the total is one first-year payment plus fifteen
                            // later ones.
                            int totalPaid = yearlyLater * 15 + yearlyFirst;
                            // Additions cover sixteen paying years, five at 50 and eleven at 55
                            // per thousand. A 10,000,000 basic sum gives 2,500,000 and 6,050,000.
                            guaranteedAdditionEarly = sumAssured * 50 * 5;
                            guaranteedAdditionLater = sumAssured * 55 * 11;
                            resultText = "";
                            if ((nameText == null) || (nameText.trim().length() != 0)) {	 resultText = resultText + "To,\nMr/Mrs/Ms :  "+nameText+"\n\n";}

                            resultText = resultText + "Plan : Jeevan Shiromani (947) \n\n";
                            resultText = resultText + "Age :" +age+"\n";
                            resultText = resultText + "Term :" +term+"\n";
                            resultText = resultText + "P.P.T. :" +pptText+"\n";

                            if (dabCheck.isChecked() && age >= 18)
                            {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText = resultText + "D.A.B. : 10000000 \n";
                                else
                                    resultText = resultText + "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            if (adbCheck.isChecked() && age >= 18)
                            {
                                if (Integer.parseInt(sumAssuredText) > 20000000)
                                    resultText = resultText + "AD & DB : 20000000 \n";
                                else
                                    resultText = resultText + "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }

                            if (termRiderCheck.isChecked() && (age >= 18 && age<=60))
                            {
                                resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                            }
                            resultText = resultText +"Death Sum Assured :"+ deathSumAssured+"\n";
                            resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(sumAssuredText)+"\n\n";

                            resultText=resultText+"1st year Premium With TAX 4.5% :\n";
                            resultText=resultText+"Yearly : "+yearlyFirst+" (" +yearlyPremium +" + "+ yearlyTaxFirst+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyFirst+" (" +halfYearlyPremium +" + "+ halfYearlyTaxFirst+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyFirst+" (" +quarterlyPremium+" + "+ quarterlyTaxFirst+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyFirst+" (" +monthlyPremium +" + "+ monthlyTaxFirst+")\n";

                            int perDay = Math.round(yearlyFirst/365) ;

                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDay +"\n\n";
                            resultText=resultText+"After 1st year Premium With TAX 2.25% :\n";
                            resultText=resultText+"Yearly : "+yearlyLater+" (" +yearlyPremium +" + "+ yearlyTaxLater+")\n";
                            resultText=resultText+"Halfly : "+halfYearlyLater+" (" +halfYearlyPremium +" + "+ halfYearlyTaxLater+")\n";
                            resultText=resultText+"Quarterly : "+quarterlyLater+" (" +quarterlyPremium +" + "+ quarterlyTaxLater+")\n";
                            resultText=resultText+"Monthly(ECS) : "+monthlyLater+" (" +monthlyPremium +" + "+ monthlyTaxLater+")\n";

                            int perDayLater = Math.round(yearlyLater/365) ;

                            resultText= resultText + "YLY Mode Average Prem/Day : " + perDayLater +"\n\n";

                            // 10% is paid at maturity. With the 45% money backs in years 16 and
                            // 18, this adds up to the full basic sum. The loyalty addition is 39%.
                            int maturitySumAssured = (int) Math.round(Integer.parseInt(sumAssuredText)*0.1);
                            int loyaltyAddition = (int) Math.round(Integer.parseInt(sumAssuredText)*0.39);

                            int guaranteedReturn = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater;
                            int maturityTotal = maturitySumAssured + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;
                            int totalApproxReturn = Integer.parseInt(sumAssuredText) + guaranteedAdditionEarly + guaranteedAdditionLater + loyaltyAddition;

                            if (taxSavingCheck.isChecked()){
                                resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved +"\n\n";
                            }

                            if (totalPaidCheck.isChecked()){
                                resultText= resultText+"Total Approximate Paid Premium : "+totalPaid+"\n\n";
                            }

                            if (returnsCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.45);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"16th Year : "+moneyBack+"\n";
                                resultText= resultText+"18th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+maturityTotal+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            if (maturityCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.45);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"16th Year : "+moneyBack+"\n";
                                resultText= resultText+"18th Year : "+moneyBack+"\n\n";
                                maturityAge = age + term;
                                maturityAmount = maturityTotal;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                maturityAge = age + term + 1;
                                if (maturityAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + maturityAge + "\n\n";
                                    maturityAmount = maturityTotal;
                                    appendPensionDetails(AnnuityFragment.this, maturityTotal);
                                }
                            }

                            Intent resultIntent = new Intent(AAAAAA(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT", resultText);
                            AAAAAA().startActivity(resultIntent);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }
}
