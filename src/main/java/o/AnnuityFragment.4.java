package o;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
 * Fragment that quotes a single-premium plan for terms of 9, 12 or 15 years, builds the quote as
 * text and opens ResultDisplay with it.
 */
@SuppressWarnings("all")
public class AnnuityFragment extends Fragment {

    public TextInputLayout ageLayout,saLayout;
    public String ageText,saText,termText,resultText,nameText;
    /**
     * These fields are set right before helper calls that receive this fragment (computeTaxSaved,
     * addMaturityDetails, addExtraOption, addPensionDetails), so the order of assignments in the
     * click handler matters.
     */
    public int ageYears,sumAssured,rateCode,termYears,taxSaved,taxAmount,premiumWithTax,
            pensionAge,laAmount,sumAssuredCopy,basePremium,laPlusPremium;
    public int optionFlag,resultFlag,pensionPayout,maturityCount,extraPayout;

    public double netPremium,discountRate,loadingAmount,discountBand1,discountBand2;
    public double totalPremium,riderValue;

    public Button calculateButton;
    public EditText ageInput,saInput,nameInput,dateInput;
    public CheckBox adDbCheck,riderCheck,paidPremiumCheck,taxSavedCheck,moneyBackCheck,pensionCheck,moneyBackAltCheck,extraOptionBox;
    public Spinner termSpinner;
    public Activity hostActivity;


    /**
     * Looks up the form views, fills the term spinner, and wires the hint and calculate listeners.
     */
    public final void initViews() {
        ageInput =(EditText) aardwolf().findViewById(R.id.et_age);
        saInput =(EditText) aardwolf().findViewById(R.id.bbachat_et_sa);
        calculateButton = (Button) aardwolf().findViewById(R.id.bbachat_calculate);
        termSpinner = (Spinner) aardwolf().findViewById(R.id.bbachat_term_spiner);

        ageLayout = (TextInputLayout) aardwolf().findViewById(R.id.bbachat_textinput_agehint);
        saLayout = (TextInputLayout) aardwolf().findViewById(R.id.bbachat_textinput_sahint);
        adDbCheck = (CheckBox) aardwolf().findViewById(R.id.addb);

        dateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerFragment().critteria(Aalesund(), "datePicker");
            }
        });

        // These labels are parsed with Integer.parseInt and compared with 9, 12 and 15 in the
        // calculate handler, and their positions 0, 1 and 2 select the hints below, so text and
        // order must stay in step with both.
        String[] items= {"9","12","15"};
        ArrayAdapter<String> termAdapter = new ArrayAdapter<String>(hostActivity,
                android.R.layout.simple_list_item_1,items );
        termSpinner.setAdapter(termAdapter);

        initOptions();

        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position follows the items array: 0 is term 9, 1 is term 12, 2 is term 15.
                if (i == 0){
                    ageLayout.setHint(aardvark(R.string.bb9_agehint));
                    saLayout.setHint(aardvark(R.string.bb9_sahint));
                }
                else if (i == 1){
                    ageLayout.setHint(aardvark(R.string.bb12_agehint));
                    saLayout.setHint(aardvark(R.string.bb12_sahint));
                }
                else if (i == 2){
                    ageLayout.setHint(aardvark(R.string.bb15_agehint));
                    saLayout.setHint(aardvark(R.string.bb15_sahint));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast toast;
                Intent mycall;
                // rate code of the base plan; the rider uses 5816
                rateCode=816;
                // Always one of the three spinner labels, so parseInt succeeds here.
                termText = (String) termSpinner.getSelectedItem();
                nameText = nameInput.getText().toString();
                // All three term branches follow the same steps with their own limits. Term 9: age
                // 15 to 50, age plus term at most 59, minimum sum assured 35000, discount bands at
                // 75000 and 150000 (6% and 8%), loading 7.35, L.A. 110 per thousand, two
                // money-back payments.
                if (Integer.parseInt(termText) == 9){
                    ageText = ageInput.getText().toString();
                    saText = saInput.getText().toString();
                    resultText="";

                    // Only empty or all-space text is turned away here; any other text must parse
                    // as an int, or parseInt throws.
                    if(ageText!= null && ageText.trim().length()==0) {
                        toast = Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(ageText)<15) {
                        toast = Toast.makeText(AAAAAA(),"Minimum AGE is 15  ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    if(Integer.parseInt(ageText)>50) {
                        toast = Toast.makeText(AAAAAA(),"Maximum AGE is 50 ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    // Unlike the two age checks, this one leaves the age field as typed. For term
                    // 9 it means an entry age of at most 50.
                    if((Integer.parseInt(ageText) + Integer.parseInt(termText))>59) {
                        toast = Toast.makeText(AAAAAA(),"Maximum Maturity age 59 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(saText!= null && saText.trim().length()==0) {
                        toast = Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(saText)<35000) {
                        toast = Toast.makeText(AAAAAA(),"Minimum S.A. is 35000 ", Toast.LENGTH_LONG);
                        toast.show();
                        saInput.setText("");
                        return;
                    }
                    // The 5000 step guarantees the division by 1000 below is exact. For example,
                    // 75000 becomes 75.
                    if(Integer.parseInt(saText)%5000!=0)
                    {
                        toast = Toast.makeText(AAAAAA(),"Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    ageYears = Integer.parseInt(ageText);
                    termYears = Integer.parseInt(termText);
                    PremiumRateTable ss = new PremiumRateTable(AAAAAA());

                    // Rate per thousand of sum assured for this age, term and code 816. It is
                    // multiplied by sumAssured in thousands further down.
                    double cell = ss.getRate(ageYears,termYears,rateCode);
                    sumAssured = Integer.parseInt(saText);
                    sumAssuredCopy=sumAssured;
                    // 15% of the full sum assured, in whole units. For example, 100000 gives
                    // 15000. sumAssured*15 stays within int only for a sum assured up to
                    // 143165576.
                    int moneyBack = sumAssured*15/100;

                    // discount on the rate by sum assured band
                    double discount;
                    // The discount grows with the sum assured band. With a rate of 100 and a sum
                    // assured of 150000, the discount is 8 and netPremium is 92.
                    if (sumAssured < 75000){
                        discount = 0;
                        discountRate = 0;
                    }
                    else if((sumAssured >= 75000) && (sumAssured < 150000)){
                        discount = (cell*6)/100;
                        discountBand1 = discount;
                    }
                    else {
                        discount = (cell*8)/100;
                        discountBand2 = discount;
                    }
                    netPremium = cell - discount;
                    // This must run before sumAssured is rescaled, because rangeDiff divides the
                    // full amount by 1000. Moving it after the rescale would divide twice. The sum
                    // assured counts only up to 10000000, so the loading tops out at 10000 × 7.35
                    // = 73500. Example: 100000 gives 100 × 7.35 = 735.
                    if (ageYears>=18){
                        double rangeDiff;
                        if(sumAssured<=10000000)
                            rangeDiff = sumAssured/1000;
                        else rangeDiff = 10000;

                        loadingAmount = rangeDiff * 7.35;
                    }
                    else loadingAmount = 0;

                    // From here on, sumAssured holds thousands. The full figure stays in
                    // sumAssuredCopy, and the display lines re-parse saText.
                    sumAssured = sumAssured/1000;
                    //Sum Assured is in multiple of 1000
                    if (adDbCheck.isChecked())
                        totalPremium = netPremium*sumAssured + loadingAmount;
                    else
                        totalPremium = netPremium*sumAssured;

                    // The rider rate is floored at 1.5 per thousand and is added only from age 18.
                    // Example: 100 thousands at the floor adds 150. rateCode goes back to 816 so
                    // later base-rate lookups use the plan code.
                    if (riderCheck.isChecked()) {
                        rateCode=5816;
                        double ride = ss.getRate(ageYears, termYears, rateCode);
                        if (ride < 1.5) ride = 1.5;
                        if (ageYears >= 18) {
                            riderValue = ride * sumAssured;
                            totalPremium += riderValue ;
                        }
                        rateCode = 816;
                    }
                    // Tax is 4.5% of the rounded premium and is itself rounded. Example: 10000
                    // gives 450 and a gross premium of 10450.
                    totalPremium = (int)Math.round(totalPremium);
                    basePremium = (int)Math.round(totalPremium);
                    taxAmount = (int)Math.round(totalPremium*0.045);
                    int grossPremium = basePremium + taxAmount;
                    // premiumWithTax must be assigned before computeTaxSaved is called with this
                    // fragment. The tax line of the result prints taxSaved.
                    if (taxSavedCheck.isChecked()){
                        premiumWithTax = grossPremium;
                        computeTaxSaved(AnnuityFragment.this);
                    }
                    // L.A. for term 9 is 110 per thousand. Example: 100 thousands gives 11000.
                    laAmount =  sumAssured * 110;

                    resultText = "";
                    // The addressee lines appear only when a non-blank name was entered. The empty
                    // statement is the skip branch.
                    if(nameText!= null && nameText.trim().length()==0);
                    else resultText += "To,\nMr/Mrs/Ms :  " + nameText +"\n\n";
                    resultText += "Plan : Bima Bachat (916)\n\n";
                    resultText += "Age :" + ageYears + "\n";
                    resultText += "Term :" + termYears + "\n";
                    // This is shown only from age 18, matching the loading. It uses the same
                    // 10000000 cap as rangeDiff.
                    if (adDbCheck.isChecked() && ageYears >= 18){
                        if (Integer.parseInt(saText) > 10000000)
                            resultText += "AD & DB : "+10000000+" \n";
                        else
                            resultText += "AD & DB : "+Integer.parseInt(saText)+"\n";
                    }

                    resultText += "Sum Assured :"+Integer.parseInt(saText)+"\n\n";
                    resultText += "Single Premium With TAX 4.5% :\n"+grossPremium+" ("+basePremium+" + "+taxAmount+")\n\n";

                    if (paidPremiumCheck.isChecked()){
                        resultText += "Total Approximate Paid Premium : " + grossPremium + "\n\n";
                    }
                    if (taxSavedCheck.isChecked()){
                        resultText += "Approximate Tax Saved : " + taxSaved + "\n\n";
                    }
                    // Term 9 pays money back in years 3 and 6. Example with a sum assured of
                    // 100000 and a gross premium of 10450: 11000 + 10450 = 21450, and the total is
                    // 21450 + 15000 + 15000 = 51450.
                    if (moneyBackCheck.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n\n";

                        resultText += "L.A. : " +laAmount+ "\n";
                        int showReturn = laAmount + grossPremium;
                        resultText += "Approximate Return at Maturity Time 9th Year (Single Premium Paid + L.A.) :\n";
                        resultText += showReturn + "\n\n";
                        resultText += "Total Approximate Maturity : " + (showReturn + moneyBack + moneyBack) +"\n";
                    }
                    // Here pensionAge is the maturity age (age plus term). laPlusPremium must be
                    // set before addMaturityDetails reads this fragment.
                    if (moneyBackAltCheck.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n\n";
                        pensionAge = ageYears + termYears;
                        laPlusPremium = laAmount + grossPremium;
                        addMaturityDetails(AnnuityFragment.this);
                    }
                    if (extraOptionBox.isChecked()){
                        addExtraOption(AnnuityFragment.this);
                    }
                    // Pension starts one year after maturity and is shown only from age 30.
                    // Example: age 15 with term 9 gives 25, so nothing is added. If the alternate
                    // money-back box is also checked, this overwrites the pensionAge that
                    // addMaturityDetails already used.
                    if (pensionCheck.isChecked()){
                        pensionAge = ageYears + termYears +1;
                        if (pensionAge >= 30) {
                            resultText += "\nPension Start From age : " + pensionAge + "\n\n";
                            laPlusPremium = grossPremium + laAmount;
                            addPensionDetails(AnnuityFragment.this);
                        }
                    }

                    // Every valid term assigns mycall, and any other term returns below, so mycall
                    // is always set when putExtra runs.
                    mycall = new Intent(activityOf(AnnuityFragment.this), ResultDisplay.class);
                }  // if term = 9
                else if (Integer.parseInt(termText) == 12){
                    ageText = ageInput.getText().toString();
                    saText = saInput.getText().toString();
                    resultText="";

                    if(ageText!= null && ageText.trim().length()==0) {
                        toast = Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(ageText)<15) {
                        toast = Toast.makeText(AAAAAA(),"Minimum AGE is 15  ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    // The maturity check below limits the entry age to 50 for term 12, so it binds
                    // before this bound of 63.
                    if(Integer.parseInt(ageText)>63) {
                        toast = Toast.makeText(AAAAAA(),"Maximum AGE is 50 ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    if((Integer.parseInt(ageText) + Integer.parseInt(termText))>62) {
                        toast = Toast.makeText(AAAAAA(),"Maximum Maturity age 62 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(saText!= null && saText.trim().length()==0) {
                        toast = Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(saText)<50000) {
                        toast = Toast.makeText(AAAAAA(),"Minimum S.A. is 50000 ", Toast.LENGTH_LONG);
                        toast.show();
                        saInput.setText("");
                        return;
                    }
                    if(Integer.parseInt(saText)%5000!=0)
                    {
                        toast = Toast.makeText(AAAAAA(),"Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    ageYears = Integer.parseInt(ageText);
                    termYears = Integer.parseInt(termText);
                    PremiumRateTable ss = new PremiumRateTable(AAAAAA());

                    double cell = ss.getRate(ageYears,termYears,rateCode);
                    sumAssured = Integer.parseInt(saText);
                    sumAssuredCopy=sumAssured;
                    int moneyBack = sumAssured*15/100;

                    // discount on the rate by sum assured band
                    double discount;
                    if (sumAssured < 100000){
                        discount = 0;
                        discountRate = 0;
                    }
                    else if((sumAssured >= 100000) && (sumAssured < 200000)){
                        discount = (cell*4)/100;
                        discountBand1 = discount;
                    }
                    else {
                        discount = (cell*6)/100;
                        discountBand2 = discount;
                    }
                    netPremium = cell - discount;
                    if (ageYears>=18){
                        double rangeDiff;
                        if(sumAssured<=10000000)
                            rangeDiff = sumAssured/1000;
                        else rangeDiff = 10000;

                        // Example: 100000 gives 100 × 9.1 = 910, capped at 91000.
                        loadingAmount = rangeDiff * 9.1;
                    }
                    else loadingAmount = 0;

                    sumAssured = sumAssured/1000;
                    //Sum Assured is in multiple of 1000
                    if (adDbCheck.isChecked())
                        totalPremium = netPremium*sumAssured + loadingAmount;
                    else
                        totalPremium = netPremium*sumAssured;

                    if (riderCheck.isChecked()) {
                        rateCode=5816;
                        double ride = ss.getRate(ageYears, termYears, rateCode);
                        if (ride < 1.5) ride = 1.5;
                        if (ageYears >= 18) {
                            riderValue = ride * sumAssured;
                            totalPremium += riderValue ;
                        }
                        rateCode = 816;
                    }
                    totalPremium = (int)Math.round(totalPremium);
                    basePremium = (int)Math.round(totalPremium);
                    taxAmount = (int)Math.round(totalPremium*0.045);
                    int grossPremium = basePremium + taxAmount;
                    if (taxSavedCheck.isChecked()){
                        premiumWithTax = grossPremium;
                        computeTaxSaved(AnnuityFragment.this);
                    }
                    // L.A. for term 12 is 200 per thousand. Example: 100 thousands gives 20000.
                    laAmount =  sumAssured * 200;

                    resultText = "";
                    resultText += "Plan : Bima Bachat (916)\n\n";
                    resultText += "Age :" + ageYears + "\n";
                    resultText += "Term :" + termYears + "\n";
                    if (adDbCheck.isChecked() && ageYears >= 18){
                        if (Integer.parseInt(saText) > 10000000)
                            resultText += "AD & DB : "+10000000+" \n";
                        else
                            resultText += "AD & DB : "+Integer.parseInt(saText)+"\n";
                    }

                    resultText += "Sum Assured :"+Integer.parseInt(saText)+"\n\n";
                    resultText += "Single Premium With TAX 4.5% :\n"+grossPremium+" ("+basePremium+" + "+taxAmount+")\n\n";

                    if (paidPremiumCheck.isChecked()){
                        resultText += "Total Approximate Paid Premium : " + grossPremium + "\n\n";
                    }
                    if (taxSavedCheck.isChecked()){
                        resultText += "Approximate Tax Saved : " + taxSaved + "\n\n";
                    }
                    // Term 12 pays money back in years 3, 6 and 9, so the total adds three
                    // payments to L.A. plus the gross premium.
                    if (moneyBackCheck.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n";
                        resultText += "9th Year : " +moneyBack+ "\n\n";

                        resultText += "L.A. : " +laAmount+ "\n";
                        int showReturn = laAmount + grossPremium;
                        resultText += "Approximate Return at Maturity Time 12th Year (Single Premium Paid + L.A.) :\n";
                        resultText += showReturn + "\n\n";
                        resultText += "Total Approximate Maturity : " + (showReturn + moneyBack + moneyBack + moneyBack) +"\n";
                    }
                    if (moneyBackAltCheck.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n";
                        resultText += "9th Year : " +moneyBack+ "\n\n";
                        pensionAge = ageYears + termYears;
                        laPlusPremium = laAmount + grossPremium;
                        addMaturityDetails(AnnuityFragment.this);
                    }
                    if (extraOptionBox.isChecked()){
                        addExtraOption(AnnuityFragment.this);

                    }
                    if (pensionCheck.isChecked()){
                        pensionAge = ageYears + termYears +1;
                        if (pensionAge >= 30) {
                            resultText += "\nPension Start From age : " + pensionAge + "\n\n";
                            laPlusPremium = grossPremium + laAmount;
                            addPensionDetails(AnnuityFragment.this);
                        }
                    }

                    mycall = new Intent(activityOf(AnnuityFragment.this), ResultDisplay.class);
                } //if term == 12
                else if (Integer.parseInt(termText) == 15){
                    ageText = ageInput.getText().toString();
                    saText = saInput.getText().toString();
                    resultText="";

                    if(ageText!= null && ageText.trim().length()==0) {
                        toast = Toast.makeText(AAAAAA(), "Please Enter AGE ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(ageText)<15) {
                        toast = Toast.makeText(AAAAAA(),"Minimum AGE is 15  ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    // The maturity check below limits the entry age to 50 for term 15, so it binds
                    // before this bound of 60.
                    if(Integer.parseInt(ageText)>60) {
                        toast = Toast.makeText(AAAAAA(),"Maximum AGE is 50 ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    if((Integer.parseInt(ageText) + Integer.parseInt(termText))>65) {
                        toast = Toast.makeText(AAAAAA(),"Maximum Maturity age 65 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(saText!= null && saText.trim().length()==0) {
                        toast = Toast.makeText(AAAAAA(), "Please Enter S.A. ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(saText)<70000) {
                        toast = Toast.makeText(AAAAAA(),"Minimum S.A. is 70000 ", Toast.LENGTH_LONG);
                        toast.show();
                        saInput.setText("");
                        return;
                    }
                    if(Integer.parseInt(saText)%5000!=0)
                    {
                        toast = Toast.makeText(AAAAAA(),"Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    ageYears = Integer.parseInt(ageText);
                    termYears = Integer.parseInt(termText);
                    PremiumRateTable ss = new PremiumRateTable(AAAAAA());

                    double cell = ss.getRate(ageYears,termYears,rateCode);
                    sumAssured = Integer.parseInt(saText);
                    sumAssuredCopy=sumAssured;
                    int moneyBack = sumAssured*15/100;

                    // discount on the rate by sum assured band
                    double discount;
                    if (sumAssured < 150000){
                        discount = 0;
                        discountRate = 0;
                    }
                    else if((sumAssured >= 150000) && (sumAssured < 300000)){
                        discount = (cell*3)/100;
                        discountBand1 = discount;
                    }
                    else {
                        discount = (cell*5)/100;
                        discountBand2 = discount;
                    }
                    netPremium = cell - discount;
                    if (ageYears>=18){
                        double rangeDiff;
                        if(sumAssured<=10000000)
                            rangeDiff = sumAssured/1000;
                        else rangeDiff = 10000;

                        // Example: 150000 gives 150 × 10.6 = 1590, capped at 106000.
                        loadingAmount = rangeDiff * 10.6;
                    }
                    else loadingAmount = 0;

                    sumAssured = sumAssured/1000;
                    //Sum Assured is in multiple of 1000
                    if (adDbCheck.isChecked())
                        totalPremium = netPremium*sumAssured + loadingAmount;
                    else
                        totalPremium = netPremium*sumAssured;

                    if (riderCheck.isChecked()) {
                        rateCode=5816;
                        double ride = ss.getRate(ageYears, termYears, rateCode);
                        if (ride < 1.5) ride = 1.5;
                        if (ageYears >= 18) {
                            riderValue = ride * sumAssured;
                            totalPremium += riderValue ;
                        }
                        rateCode = 816;
                    }
                    totalPremium = (int)Math.round(totalPremium);
                    basePremium = (int)Math.round(totalPremium);
                    taxAmount = (int)Math.round(totalPremium*0.045);
                    int grossPremium = basePremium + taxAmount;
                    if (taxSavedCheck.isChecked()){
                        premiumWithTax = grossPremium;
                        computeTaxSaved(AnnuityFragment.this);
                    }
                    // L.A. for term 15 is 300 per thousand. Example: 150 thousands gives 45000.
                    laAmount =  sumAssured * 300;

                    resultText = "";
                    if(nameText!= null && nameText.trim().length()!=0)
                        resultText += "To,\nMr/Mrs/Ms :  " + nameText +"\n\n";
                    resultText += "Plan : Bima Bachat (916)\n\n";
                    resultText += "Age :" + ageYears + "\n";
                    resultText += "Term :" + termYears + "\n";
                    if (adDbCheck.isChecked() && ageYears >= 18){
                        if (Integer.parseInt(saText) > 10000000)
                            resultText += "AD & DB : "+10000000+" \n";
                        else
                            resultText += "AD & DB : "+Integer.parseInt(saText)+"\n";
                    }

                    resultText += "Sum Assured :"+Integer.parseInt(saText)+"\n\n";
                    resultText += "Single Premium With TAX 4.5% :\n"+grossPremium+" ("+basePremium+" + "+taxAmount+")\n\n";

                    if (paidPremiumCheck.isChecked()){
                        resultText += "Total Approximate Paid Premium : " + grossPremium + "\n\n";
                    }
                    if (taxSavedCheck.isChecked()){
                        resultText += "Approximate Tax Saved : " + taxSaved + "\n\n";
                    }
                    // Term 15 pays money back in years 3, 6, 9 and 12, so the total adds four
                    // payments to L.A. plus the gross premium.
                    if (moneyBackCheck.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n";
                        resultText += "9th Year : " +moneyBack+ "\n";
                        resultText += "12th Year : " +moneyBack+ "\n\n";

                        resultText += "L.A. : " +laAmount+ "\n";
                        int showReturn = laAmount + grossPremium;
                        resultText += "Approximate Return at Maturity Time 15th Year (Single Premium Paid + L.A.) :\n";
                        resultText += showReturn + "\n\n";
                        resultText += "Total Approximate Maturity : " + (showReturn + moneyBack + moneyBack + moneyBack + moneyBack) +"\n";
                    }
                    if (moneyBackAltCheck.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n";
                        resultText += "9th Year : " +moneyBack+ "\n";
                        resultText += "12th Year : " +moneyBack+ "\n\n";
                        pensionAge = ageYears + termYears;
                        laPlusPremium = laAmount + grossPremium;
                        addMaturityDetails(AnnuityFragment.this);
                    }
                    if (extraOptionBox.isChecked()){
                        addExtraOption(AnnuityFragment.this);
                    }
                    if (pensionCheck.isChecked()){
                        pensionAge = ageYears + termYears +1;
                        if (pensionAge >= 30) {
                            resultText += "\nPension Start From age : " + pensionAge + "\n\n";
                            laPlusPremium = grossPremium + laAmount;
                            addPensionDetails(AnnuityFragment.this);
                        }
                    }
                    mycall = new Intent(activityOf(AnnuityFragment.this), ResultDisplay.class);
                } //if term = 15
                else return;

                // ResultDisplay receives the whole quote as one string under the key EXTRA_RESULT.
                mycall.putExtra("EXTRA_RESULT", resultText);
                AAAAAA().startActivity(mycall);
            }
        });
    }

}
