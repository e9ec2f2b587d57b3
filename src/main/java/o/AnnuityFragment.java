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
 * Fragment that takes a capped percentage deduction of a base amount and splits three yearly
 * totals into rounded period shares. Its spinners and check boxes show or hide detail rows.
 * It is the premium calculator tab of MoneyBackCalcActivity for plans 816, 820, 821, 832, 834,
 * 847 and 848: onCreateView picks the plan's layout, onActivityCreated binds its views and runs
 * its setupPlanNNN, and each plan's calculate button opens ResultDisplay with the report.
 */
public class AnnuityFragment extends Fragment {

    public View rootView;
    public Activity hostActivity;

    public EditText annualSalaryInput;
    public EditText allowanceInput;
    public EditText allowancePercentInput;
    public EditText allowanceWeightInput;
    public EditText extraInput;

    public Spinner yearsSpinner;
    public Spinner percentSpinner;
    public Spinner frequencySpinner;
    public Spinner thirdOptionSpinner;
    public Spinner secondOptionSpinner;
    public Spinner firstOptionSpinner;
    public Spinner fourthOptionSpinner;

    public final double factorOne = 4.5;
    public final double bonusFactor = 2.25;
    public final double factorThree = 18.0;
    public final double baseRate2 = 1.8;

    public int defaultCount = 99;
    public String termRiderText = "0";
    public double maxAgeLimit = 99.99;
    public int maturityAge = 25;
    public double initialRate = 0.0;

    public TableRow firstInfoRow;
    public TableRow secondInfoRow;

    public EditText firstAmountInput;
    public EditText secondAmountInput;
    public EditText thirdAmountInput;
    public EditText fourthAmountInput;
    public EditText fifthAmountInput;
    public EditText sixthAmountInput;
    public EditText seventhAmountInput;
    public EditText eighthAmountInput;
    public EditText ninthAmountInput;
    public EditText tenthAmountInput;
    public EditText eleventhAmountInput;
    public EditText twelfthAmountInput;
    public EditText thirteenthAmountInput;
    public EditText fourteenthAmountInput;
    public EditText fifteenthAmountInput;
    public EditText sixteenthAmountInput;
    public EditText seventeenthAmountInput;
    public EditText eighteenthAmountInput;
    public EditText nineteenthAmountInput;
    public EditText twentiethAmountInput;
    public EditText twentyFirstAmountInput;
    public EditText twentySecondAmountInput;
    public EditText twentyThirdAmountInput;

    public TextInputLayout firstInputLayout;
    public TextInputLayout secondInputLayout;
    public TextInputLayout thirdInputLayout;
    public TextInputLayout fourthInputLayout;

    public CheckBox firstChoiceCheckBox;
    public CheckBox secondChoiceCheckBox;
    public CheckBox thirdChoiceCheckBox;
    public CheckBox fourthChoiceCheckBox;
    public CheckBox fifthChoiceCheckBox;
    public CheckBox sixthChoiceCheckBox;
    public CheckBox seventhChoiceCheckBox;

    public String labelText;

    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int fourthCount;
    public int fifthCount;
    public int sixthCount;
    public int seventhCount;
    public int eighthCount;
    public int ninthCount;
    public int tenthCount;
    public int eleventhCount;
    public int twelfthCount;
    public int thirteenthCount;
    public int fourteenthCount;
    public int fifteenthCount;
    public int sixteenthCount;
    public int seventeenthCount;
    public int eighteenthCount;
    public int nineteenthCount;
    public int twentiethCount;
    public int twentyFirstCount;

    public double firstValue;
    public double secondValue;
    public double thirdValue;
    public double fourthValue;
    public double fifthValue;
    public double sixthValue;
    public double seventhValue;
    public double eighthValue;
    public double ninthValue;
    public double tenthValue;
    public double eleventhValue;
    public double twelfthValue;
    public double thirteenthValue;
    public double fourteenthValue;
    public double fifteenthValue;
    public double sixteenthValue;
    public double seventeenthValue;
    public double eighteenthValue;
    public double nineteenthValue;
    public double twentiethValue;
    public double twentyFirstValue;
    public double twentySecondValue;

    /**
     * Static forwarders that take the fragment as an argument and call the matching instance
     * method on it.
     */
    public static void runComputePeriods(AnnuityFragment fragment) {
        fragment.computePeriods();
    }

    public static void runComputeCap(AnnuityFragment fragment) {
        fragment.computeCap();
    }

    public static void runReadInputs(AnnuityFragment fragment) {
        fragment.appendMaturityReturns();
    }

    public static void runShowResults(AnnuityFragment fragment) {
        fragment.buildMedicalRequirement();
    }

    public static void runUpdateTotals(AnnuityFragment fragment) {
        fragment.appendReturnOfPriceAnnuity();
    }

    public static Activity getHostActivity(AnnuityFragment fragment) {
        return fragment.hostActivity;
    }

    public static void runUpdateSummary(AnnuityFragment fragment) {
        fragment.calculatePremiumAmount();
    }

    public static void runApplySelection(AnnuityFragment fragment, int i) {
        fragment.appendAnnuityForAmount(i);
    }

    /*
     * The plan sections call the forwarders above under their own names; each name below stands
     * for one forwarder wherever it is used. runReadInputs appends the maturity settlement
     * schedule, runShowResults the medical requirement, runUpdateTotals and runApplySelection the
     * pension quote, and runUpdateSummary works out the F.A.B.
     */
    public static void computeModePremiums(AnnuityFragment fragment) {
        runComputePeriods(fragment);
    }

    public static void fillPremiumBreakdown(AnnuityFragment fragment) {
        runComputePeriods(fragment);
    }

    public static void calculatePremiumParts(AnnuityFragment fragment) {
        runComputePeriods(fragment);
    }

    public static void calculateModalPremiums(AnnuityFragment fragment) {
        runComputePeriods(fragment);
    }

    public static void calculateModePremiums(AnnuityFragment fragment) {
        runComputePeriods(fragment);
    }

    public static void computeTaxSaved(AnnuityFragment fragment) {
        runComputeCap(fragment);
    }

    public static void calculateTaxSaving(AnnuityFragment fragment) {
        runComputeCap(fragment);
    }

    public static void calculateTaxSaved(AnnuityFragment fragment) {
        runComputeCap(fragment);
    }

    public static void appendMaturityDetails(AnnuityFragment fragment) {
        runReadInputs(fragment);
    }

    public static void addMaturityDetails(AnnuityFragment fragment) {
        runReadInputs(fragment);
    }

    public static void appendBenefitTable(AnnuityFragment fragment) {
        runReadInputs(fragment);
    }

    public static void appendMaturityTable(AnnuityFragment fragment) {
        runReadInputs(fragment);
    }

    public static void appendMaturityInvestment(AnnuityFragment fragment) {
        runReadInputs(fragment);
    }

    public static void appendExtraDetails(AnnuityFragment fragment) {
        runShowResults(fragment);
    }

    public static void addExtraOption(AnnuityFragment fragment) {
        runShowResults(fragment);
    }

    public static void appendExtraInfo(AnnuityFragment fragment) {
        runShowResults(fragment);
    }

    public static void appendPensionDetails(AnnuityFragment fragment) {
        runUpdateTotals(fragment);
    }

    public static void addPensionDetails(AnnuityFragment fragment) {
        runUpdateTotals(fragment);
    }

    public static Activity activityOf(AnnuityFragment fragment) {
        return getHostActivity(fragment);
    }

    public static void calculateFab(AnnuityFragment fragment) {
        runUpdateSummary(fragment);
    }

    public static void calculateFinalAdditionalBonus(AnnuityFragment fragment) {
        runUpdateSummary(fragment);
    }

    public static void appendPensionDetails(AnnuityFragment fragment, int i) {
        runApplySelection(fragment, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setupOptions and setupPeriodOptions pass hostActivity to each ArrayAdapter, so they rely
        // on this assignment having run first.
        hostActivity = getActivity();
    }

    // Splits each yearly total into rounded yearly, half-yearly, quarterly and monthly shares
    public final void computePeriods() {
        yearlyPremium = (int) Math.round(yearlyPremiumExact);
        halfYearlyPremium = (int) Math.round(halfYearlyPremiumExact / 2.0);
        quarterlyPremium = (int) Math.round(quarterlyPremiumExact / 4.0);
        monthlyPremium = (int) Math.round(monthlyPremiumExact / 12.0);
        yearlyTaxFirst = (int) Math.round(yearlyTaxFirstYearExact);
        halfYearlyTaxFirst = (int) Math.round(halfYearlyTaxFirstYearExact / 2.0);
        quarterlyTaxFirst = (int) Math.round(quarterlyTaxFirstYearExact / 4.0);
        monthlyTaxFirst = (int) Math.round(monthlyTaxFirstYearExact / 12.0);
        yearlyTaxLater = (int) Math.round(yearlyTaxLaterExact);
        halfYearlyTaxLater = (int) Math.round(halfYearlyTaxLaterExact / 2.0);
        quarterlyTaxLater = (int) Math.round(quarterlyTaxLaterExact / 4.0);
        monthlyTaxLater = (int) Math.round(monthlyTaxLaterExact / 12.0);
    }
    /**
     * Shown and hidden by the showDetails box listener, so it must be assigned before that box can
     * change.
     */
    // Takes the selected percentage of the base, capped per option; any other position uses 30%
    public final void computeCap() {
        switch (percentSpinner.getSelectedItemPosition()) {
            case 0:
            default:
                // The percentage is worked out in int arithmetic, so the fraction is dropped
                // before Math.round sees it. For example, a base of 1234 at 30% gives 37020 / 100
                // = 370, not 370.2 rounded. Position -1, when nothing is selected, also lands
                // here.
                taxSaved = (int) Math.round((double) (taxablePremium * 30 / 100));
                // All three caps are reached at the same base of 150000: 30% gives 45000, 20%
                // gives 30000 and 5% gives 7500.
                if (taxSaved > 45000) taxSaved = 45000;
                break;
            case 1:
                taxSaved = (int) Math.round((double) (taxablePremium * 20 / 100));
                if (taxSaved > 30000) taxSaved = 30000;
                break;
            case 2:
                taxSaved = (int) Math.round((double) (taxablePremium * 5 / 100));
                if (taxSaved > 7500) taxSaved = 7500;
                break;
        }
    }

    public final void setupOptions() {
        String[] frequencyOptions = {"Yearly", "Halfly"};

        ArrayAdapter<String> freqAdapter4 =
                new ArrayAdapter<>(hostActivity, R.layout.spinner_item, frequencyOptions);
        
        frequencySpinner.setAdapter(freqAdapter4);

        String[] yearOptions = {"5", "10", "15"};
        
        ArrayAdapter<String> yearAdapter4 =
                new ArrayAdapter<>(hostActivity, R.layout.spinner_item, yearOptions);
        yearsSpinner.setAdapter(yearAdapter4);

        // The order of these labels must match the cases in computeCap: position 0 is 30%, 1 is
        // 20% and 2 is 5%.
        String[] percentOptions = {"30%", "20%", "5%"};

        ArrayAdapter<String> percentAdapter4 =
                new ArrayAdapter<>(hostActivity, R.layout.spinner_item, percentOptions);
        percentSpinner.setAdapter(percentAdapter4);
        taxSavingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself rather than isChecked; both hold the same state here.
                if(taxSavingCheck.isChecked()){
                    taxSavedRow.setVisibility(View.VISIBLE);
                }
                else{
                    taxSavedRow.setVisibility(View.GONE);
                }
            }
        });

        // Checking the primary box unchecks the secondary and tertiary boxes. Their own listeners
        // uncheck the primary, so the primary never stays checked together with either of them.
        // The secondary and tertiary boxes can both be checked at once.
        primaryOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(primaryOptionCheckBox.isChecked()){
                    // This fires the secondary box's listener. It does nothing while that box is
                    // unchecked, so there is no loop back to the primary box.
                    maturityReturnCheck.setChecked(false);
                    pensionCheck.setChecked(false);
                    maturitySettlementRow.setVisibility(View.VISIBLE);
                    settlementModeRow.setVisibility(View.VISIBLE);
                }
                else{
                    maturitySettlementRow.setVisibility(View.GONE);
                    settlementModeRow.setVisibility(View.GONE);
                }

            }
        });
        pensionCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(pensionCheck.isChecked()){
                    primaryOptionCheckBox.setChecked(false);
                }

            }
        });
        maturityReturnCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(maturityReturnCheck.isChecked()){
                    primaryOptionCheckBox.setChecked(false);
                }

            }
        });
    }

    public Button firstActionButton;
    public Button secondActionButton;
    public Button thirdActionButton;
    public Button fourthActionButton;
    public Button fifthActionButton;
    public Button sixthActionButton;
    public Button seventhActionButton;
    public String firstResultText;
    public String secondResultText;
    public String thirdResultText;
    public String fourthResultText;
    public String fifthResultText;
    public String sixthResultText;

    /**
     * Sets the same spinner adapters as setupOptions. It replaces the showDetails and primary
     * listeners, because a CompoundButton keeps only one change listener, so whichever setup runs
     * last decides the behaviour. It leaves the secondary and tertiary listeners untouched.
     */
    public final void setupPeriodOptions() {
        String[] frequencyOptions = {"Yearly", "Halfly"};

        ArrayAdapter<String> freqAdapter4 =
                new ArrayAdapter<>(hostActivity, R.layout.spinner_item, frequencyOptions);
        frequencySpinner.setAdapter(freqAdapter4);

        String[] yearOptions = {"5", "10", "15"};
        
        ArrayAdapter<String> yearAdapter4 =
                new ArrayAdapter<>(hostActivity, R.layout.spinner_item, yearOptions);
        yearsSpinner.setAdapter(yearAdapter4);

        // The order of these labels must match the cases in computeCap: position 0 is 30%, 1 is
        // 20% and 2 is 5%.
        String[] percentOptions = {"30%", "20%", "5%"};

        ArrayAdapter<String> percentAdapter4 =
                new ArrayAdapter<>(hostActivity, R.layout.spinner_item, percentOptions);
        percentSpinner.setAdapter(percentAdapter4);
        taxSavingCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(taxSavingCheck.isChecked()){
                    taxSavedRow.setVisibility(View.VISIBLE);
                }
                else{
                    taxSavedRow.setVisibility(View.GONE);
                }

            }
        });
        primaryOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(primaryOptionCheckBox.isChecked()){
                    maturitySettlementRow.setVisibility(View.VISIBLE);
                }
                else{
                    maturitySettlementRow.setVisibility(View.GONE);
                }
                // Unlike setupOptions, this always hides the extra row, even when the primary box
                // is checked.
                settlementModeRow.setVisibility(View.GONE);

            }
        });
    }

    // ---- view binding by plan number (onActivityCreated) ----
    /**
     * Single fragment shared by several plan numbers. The plan number from the launching intent
     * decides which views are bound, which rows start hidden and which setupPlanNNN method runs.
     */
    public EditText dobInput;
    public EditText dateOfBirthInput;
    public Spinner survivalOptionSpinner;
    public TableRow maturitySettlementRow;
    public TableRow termSumAssuredRow;
    public EditText birthdateInput834;
    public TableRow settlementModeRow;
    public TableRow pwbRow;
    public CheckBox termRiderCheck;
    public CheckBox dabCheck;
    public CheckBox totalPaidCheck;
    public CheckBox primaryOptionCheckBox;
    public int selectedCode;
    public int payingTerm;
    public int modeIndex;
    public int yearIndex;
    public double maturityValue;
    public EditText nameInput;
    public TableRow taxSavedRow;
    public EditText birthdateInput821;
    public EditText birthdateInput832;
    public EditText birthdateInput816;
    public String planName;

    /**
     * Precondition: hostActivity, termSpinner, dabCheck and adbCheck must already be bound.
     * Of the branches in onActivityCreated, only 847 and 848 bind adbCheck.
     */
    public final void initTermSpinner() {
        // Adapter positions 0 to 3 follow this array order, so any code that reads the selected
        // position depends on it. In each label the second number is 4 less than the first.
        String[] terms = { "14/10", "16/12", "18/14", "20/16" };
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(hostActivity, android.R.layout.simple_list_item_1, terms);
        termSpinner.setAdapter(adapter);

        // DAB and ADDB exclude each other
        dabCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The isChecked guard stops the two listeners from bouncing. Unchecking the partner
            // fires its listener with the partner now unchecked, so nothing more happens.
            // Unchecking a box never touches the other, so both may end up unchecked.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dabCheck.isChecked()) {
                    adbCheck.setChecked(false);
                }
            }
        });

        adbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (adbCheck.isChecked()) {

                    // Mirror of the DAB listener. Both listeners must keep the same guard, or the
                    // two boxes could keep toggling each other.
                    dabCheck.setChecked(false);
                }
            }
        });

    }
    /**
     * Fills survivalOptionSpinner, which must be bound before this runs. This spinner uses
     * R.layout.spinner_item, unlike the term spinner.
     */
    public final void setupSurvivalSpinner() {
        // In every option the survival payments and the maturity share add up to 100% of S.A. For
        // example, 5% for 5 years is 25%, plus 75% at maturity. 15% for 5 years is 75%, plus 25%.
        // Keep this order, because selection is by position.
        String[] options = { "No Survival,M.B.100% S.A.", "5% S.A. For 5 Years,M.B.75% S.A.",
                "10% S.A. For 5 Years,M.B.50% S.A.", "15% S.A. For 5 Years,M.B.25% S.A." };
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(hostActivity, R.layout.spinner_item, options);
        survivalOptionSpinner.setAdapter(adapter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The super call comes first, so the fragment's own setup is done before any view lookup
        // below.
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();

        // The ad banner is looked up in the host activity's layout, not the fragment's. The
        // activity layout must contain R.id.adView, or loadAd is called on null.
        AdView mAdView = (AdView) hostActivity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // If the intent has no EXTRA_NO, the current selectedCode is kept as the default.
        selectedCode = hostActivity.getIntent().getIntExtra("EXTRA_NO", selectedCode);

        // Every branch binds widgets from the fragment's view and hides rows before calling its
        // setupPlanNNN. That method therefore starts with those rows already GONE. Widgets a
        // branch does not look up keep whatever value they had before.
        switch (selectedCode) {
            case 816:
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);

                riderCheck = (CheckBox) getView().findViewById(R.id.ageextra);
                extraDetailsCheck = (CheckBox) getView().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
                maturityReturnCheck = (CheckBox) getView().findViewById(R.id.maturity);

                // Plan 816 binds no termRiderCheck, dabCheck or termSumAssuredRow, so unlike the
                // other branches it leaves no term sum assured row to hide.
                settlementModeRow = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);

                // These three spinners were already bound at the top of this branch. Looking them
                // up again returns the same views.
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

                taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
                primaryOptionCheckBox = (CheckBox) getView().findViewById(R.id.maturitysettlement);
                pensionCheck = (CheckBox) getView().findViewById(R.id.combo_akshay);

                nameInput = (EditText) getView().findViewById(R.id.ename);
                // All plans share the et_last_birthdate view, but each branch stores it in its own
                // birthdateInputNNN field. Only the field for the current plan is assigned; the
                // others are left as they were.
                birthdateInput816 = (EditText) getView().findViewById(R.id.et_last_birthdate);
                termRiderInput = (EditText) getView().findViewById(R.id.e_termsa);

                // The optional rows start hidden. Hiding them here, before setupPlan816, means the
                // plan setup sees the collapsed state.
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                // The combo box stays in the layout but is hidden for this plan.
                pensionCheck.setVisibility(View.GONE);

                setupPlan816();
                break;

            case 820:
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);

                termRiderCheck = (CheckBox) getView().findViewById(R.id.termrider);
                dabCheck = (CheckBox) getView().findViewById(R.id.dab);
                riderCheck = (CheckBox) getView().findViewById(R.id.ageextra);
                extraDetailsCheck = (CheckBox) getView().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
                maturityReturnCheck = (CheckBox) getView().findViewById(R.id.maturity);
                // Plans 820 and 821 bind dabCheck but not adbCheck. initTermSpinner touches
                // both, so it cannot run against these branches as they stand.
                termSumAssuredRow = (TableRow) getView().findViewById(R.id.tableRow_termsa);
                settlementModeRow = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);

                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

                taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
                primaryOptionCheckBox = (CheckBox) getView().findViewById(R.id.maturitysettlement);
                pensionCheck = (CheckBox) getView().findViewById(R.id.combo_akshay);

                nameInput = (EditText) getView().findViewById(R.id.ename);
                allowanceInput = (EditText) getView().findViewById(R.id.et_last_birthdate);
                termRiderInput = (EditText) getView().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                pensionCheck.setVisibility(View.GONE);

                setupPlan820();
                break;

            case 821:

                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);

                termRiderCheck = (CheckBox) getView().findViewById(R.id.termrider);
                dabCheck = (CheckBox) getView().findViewById(R.id.dab);
                riderCheck = (CheckBox) getView().findViewById(R.id.ageextra);
                extraDetailsCheck = (CheckBox) getView().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
                maturityReturnCheck = (CheckBox) getView().findViewById(R.id.maturity);
                termSumAssuredRow = (TableRow) getView().findViewById(R.id.tableRow_termsa);
                settlementModeRow = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);

                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

                taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
                primaryOptionCheckBox = (CheckBox) getView().findViewById(R.id.maturitysettlement);
                pensionCheck = (CheckBox) getView().findViewById(R.id.combo_akshay);

                nameInput = (EditText) getView().findViewById(R.id.ename);
                birthdateInput821 = (EditText) getView().findViewById(R.id.et_last_birthdate);
                termRiderInput = (EditText) getView().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                pensionCheck.setVisibility(View.GONE);

                setupPlan821();
                break;

            case 832:

                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                // Plans 832 and 834 use the PWB row instead of term rider, DAB or combo.
                // pensionCheck, dabCheck and termRiderCheck are not bound here, so pensionCheck is not
                // hidden either.
                pwbRiderCheck = (CheckBox) getView().findViewById(R.id.pwb);
                extraDetailsCheck = (CheckBox) getView().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
                maturityReturnCheck = (CheckBox) getView().findViewById(R.id.maturity);
                pwbRow = (TableRow) getView().findViewById(R.id.tablerow_pwb);
                settlementModeRow = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);

                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

                taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
                primaryOptionCheckBox = (CheckBox) getView().findViewById(R.id.maturitysettlement);

                nameInput = (EditText) getView().findViewById(R.id.ename);
                birthdateInput832 = (EditText) getView().findViewById(R.id.et_last_birthdate);
                termRiderInput = (EditText) getView().findViewById(R.id.e_termsa);

                // The PWB row is bound so that it can start hidden along with the tax, settlement
                // and maturity settlement rows.
                pwbRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                setupPlan832();

                break;

            case 834:

                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                pwbRiderCheck = (CheckBox) getView().findViewById(R.id.pwb);
                extraDetailsCheck = (CheckBox) getView().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
                maturityReturnCheck = (CheckBox) getView().findViewById(R.id.maturity);
                pwbRow = (TableRow) getView().findViewById(R.id.tablerow_pwb);
                settlementModeRow = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);

                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

                taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
                primaryOptionCheckBox = (CheckBox) getView().findViewById(R.id.maturitysettlement);

                nameInput = (EditText) getView().findViewById(R.id.ename);
                birthdateInput834 = (EditText) getView().findViewById(R.id.et_last_birthdate);
                termRiderInput = (EditText) getView().findViewById(R.id.e_termsa);

                pwbRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                setupPlan834();

                break;

            case 847:

                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);

                termRiderCheck = (CheckBox) getView().findViewById(R.id.termrider);
                dabCheck = (CheckBox) getView().findViewById(R.id.dab);
                // Plan 847 binds both dabCheck and adbCheck, which the exclusive-check listeners
                // in initTermSpinner need.
                adbCheck = (CheckBox) getView().findViewById(R.id.addb);
                riderCheck = (CheckBox) getView().findViewById(R.id.ageextra);
                extraDetailsCheck = (CheckBox) getView().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
                maturityReturnCheck = (CheckBox) getView().findViewById(R.id.maturity);
                termSumAssuredRow = (TableRow) getView().findViewById(R.id.tableRow_termsa);
                settlementModeRow = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);

                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

                taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
                primaryOptionCheckBox = (CheckBox) getView().findViewById(R.id.maturitysettlement);
                pensionCheck = (CheckBox) getView().findViewById(R.id.combo_akshay);

                nameInput = (EditText) getView().findViewById(R.id.ename);
                dobInput = (EditText) getView().findViewById(R.id.et_last_birthdate);
                termRiderInput = (EditText) getView().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);
                pensionCheck.setVisibility(View.GONE);

                setupPlan847();
                break;

            case 848:
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                // Plan 848 is the only branch that binds both the PWB widgets and the term rider,
                // DAB and ADDB boxes. So it hides the term sum assured row and the PWB row
                // together.
                termRiderCheck = (CheckBox) getView().findViewById(R.id.termrider);
                pwbRiderCheck = (CheckBox) getView().findViewById(R.id.pwb);
                dabCheck = (CheckBox) getView().findViewById(R.id.dab);

                adbCheck = (CheckBox) getView().findViewById(R.id.addb);
                riderCheck = (CheckBox) getView().findViewById(R.id.ageextra);
                extraDetailsCheck = (CheckBox) getView().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
                maturityReturnCheck = (CheckBox) getView().findViewById(R.id.maturity);
                termSumAssuredRow = (TableRow) getView().findViewById(R.id.tableRow_termsa);
                pwbRow = (TableRow) getView().findViewById(R.id.tablerow_pwb);
                settlementModeRow = (TableRow) getView().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) getView().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);

                frequencySpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
                yearsSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
                percentSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

                taxSavingCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
                primaryOptionCheckBox = (CheckBox) getView().findViewById(R.id.maturitysettlement);
                pensionCheck = (CheckBox) getView().findViewById(R.id.combo_akshay);

                nameInput = (EditText) getView().findViewById(R.id.ename);
                dateOfBirthInput = (EditText) getView().findViewById(R.id.et_last_birthdate);
                termRiderInput = (EditText) getView().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                pwbRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);
                pensionCheck.setVisibility(View.GONE);

                setupPlan848();
                break;

            // Any other plan number, including a missing extra that leaves selectedCode at its
            // default, binds no widgets and runs no plan setup. Every view field stays unassigned
            // by this method.
            default:
                break;
        }
    }

    public double premium;
    public EditText sourceExtra;

    // ---- layout by plan number, medical requirement, term rider box ----
    // Appends the medical requirement for the current sum assured and age; below age 18 nothing is appended.
    public final void buildMedicalRequirement(){
        // Appends rather than assigns, so resultText must be set before the call; a null
        // field becomes the text "null" ahead of the block, and a second call adds a second block.
        // This first band also catches zero and negative sums.
        if(totalDeathCover <= 200000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG & FBS\n";
            }
        }
        else if(totalDeathCover > 200000 && totalDeathCover <= 300000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, FBS, RUA\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        }
        else if(totalDeathCover > 300000 && totalDeathCover <= 500000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nNIL\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, FBS, RUA, Rest ECG\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        }
        else if(totalDeathCover > 500000 && totalDeathCover <= 800000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR, FBS, RUA\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        }
        else if(totalDeathCover > 800000 && totalDeathCover <= 1500000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nFMR\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }
        }
        else if(totalDeathCover > 1500000 && totalDeathCover <= 3000000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nFMR, RUA, LIPIDOGRAM, Elisa for HIV, Hb% \n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nFMR, SBT-13, RUA, Hb%\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA, HbA1c\n";
            }
        }
        else if(totalDeathCover > 3000000 && totalDeathCover <= 5000000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, HbA1c\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, CTMT, HbA1c\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        }
        else if(totalDeathCover > 5000000 && totalDeathCover <= 10000000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        }
        else if(totalDeathCover > 10000000 && totalDeathCover <= 250000000){
            if(age >= 18 && age <= 35){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, HbA1c\n";
            }else if(age >= 36 && age <= 45){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 46 && age <= 50){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 51 && age <= 55){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }else if(age >= 56){
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        }
        else if(totalDeathCover > 250000000 && totalDeathCover < 400000000) {
            if (age >= 18 && age <= 35) {
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 36 && age <= 45) {
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 46 && age <= 50) {
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 51 && age <= 55) {
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age >= 56) {
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        }
        else if(totalDeathCover >= 400000000) {
            // Ages 18 to 55 share one list here, unlike the lower bands, which split at 35, 45 and
            // 50.
            if (age >= 18 && age <= 55) {
                resultText += "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler\n";
            } else if (age >= 56) {
                resultText += "\nMedical Requirement :\nPSA test for Male Lives in addition to Special reports(FMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler)\n";
            }
        }
    }
/**
 * Must run after termRiderCheck, termSumAssuredRow, termRiderInput and the source field for selectedCode are
 * assigned. Otherwise the listener fails with a null reference on the first toggle.
 */
public final void bindCheckChangeListener(){
    termRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // This reads the box itself rather than isChecked; both give the same state inside
            // this callback.
            if(termRiderCheck.isChecked()){
                termSumAssuredRow.setVisibility(View.VISIBLE);
          // The text is copied once, when the box is checked, so later edits to the source field
          // are not mirrored. Unchecking only hides the row and leaves termRiderInput's text in
          // place. Codes other than these four show the row without copying anything.
          switch (selectedCode){
              case 820: termRiderInput.setText(saInput.getText().toString())
                  ;break;
              case 848: termRiderInput.setText(sumAssuredInput.getText().toString())
                  ;break;
              case 821: termRiderInput.setText(saInput.getText().toString())
                  ;break;
              case 847: termRiderInput.setText(sumAssuredInput.getText().toString())
                  ;break;
              default: break; }
            }else { termSumAssuredRow.setVisibility(View.GONE);
            }
        }});}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // hostActivity must be assigned before the fragment's view is created. When the intent has no
        // EXTRA_NO, the current selectedCode is kept, which is 0 unless set earlier.
        selectedCode = hostActivity.getIntent().getIntExtra("EXTRA_NO", selectedCode);
        // This only picks the layout; none of the view fields are bound here.
        switch (selectedCode){
            case 816: rootView = inflater.inflate(R.layout.bima_bachat_calc,container,false);
                break;
            case 821: rootView = inflater.inflate(R.layout.mb25_calc,container,false);
                break;
            case 834: rootView = inflater.inflate(R.layout.jeevan_tarun_calc,container,false);
                break;
            case 832: rootView = inflater.inflate(R.layout.child_mb_calc,container,false);
                break;
            case 847: rootView = inflater.inflate(R.layout.jeevan_shiromani_calc,container,false);
                break;
            case 848: rootView = inflater.inflate(R.layout.bima_shree_calc,container,false);
                break;
            // Code 820 and any unlisted code, including the default 0, use the mb20 layout.
            // bindCheckChangeListener still branches on the real code, though.
            case 820: default: rootView = inflater.inflate(R.layout.mb20_calc,container,false);
                break;
        }
        return rootView;
    }

    // ---- annuity quotes and the F.A.B. ----
    /**
     * Builds annuity quotes into resultText. All state lives in public fields, so each method reads
     * values that earlier calls left there.
     */
    public double baseRate;
    public double monthlyRate;
    public double yearlyAnnuity;
    public double quarterlyAnnuity;
    public int lookupAge;
    public int sumAssured;
    public int primaryChoice;
    public int secondaryChoice;
    public int tertiaryChoice;
    public int extraChoice;
    public double tierOneBonus;
    public double tierTwoBonus;
    public double tierThreeBonus;
    public double yearlyRate;
    public double halfYearlyRate;
    public double quarterlyRate;
    public double yearlyBaseRate;
    public double quarterlyBaseRate;
    public double monthlyBaseRate;
    public double planCode;
    public double halfYearlyBaseRate;
    public double halfYearlyAnnuity;
    public double monthlyAnnuity;

    /**
     * Appends one quote block to resultText without clearing it. The caller must set resultText
     * first, because a null field is concatenated as the text "null".
     */
    public final void appendReturnOfPriceAnnuity() {
        term = 0;
        maxAgeLimit = 99.99;
        // The purchase price is divided by 1.015 to get the sum assured, so 1,015,000 becomes
        // 1,000,000. Math.round then fits the result in an int.
        sumAssured = (int)Math.round((double)maturityAmount/1.015);
        calculateAnnuityRates();
        double days = yearlyAnnuity;
        // Each annuity field holds a yearly total at that frequency's rate, so it is split into
        // per-instalment amounts. For example, a monthly total of 60,000 shows as 5,000.
        double half = halfYearlyAnnuity/2.0;
        double quar = quarterlyAnnuity/4.0;
        double month = monthlyAnnuity/12.0;
        int days1,half1,quar1,month1;
        days1 = (int)Math.round(days);
        half1 = (int)Math.round(half);
        quar1 = (int)Math.round(quar);
        month1 = (int)Math.round(month);
        resultText = resultText + "Annuity for life with return of purchase price on death.\n";
        resultText = resultText + "Sum Assured : " + sumAssured + "\n";
        resultText = resultText + "Annuity :\n";
        resultText = resultText + "Yearly : " + days1 + "\n";
        resultText = resultText + "Halfly : " + half1 + "\n";
        resultText = resultText + "Quarterly : " + quar1 + "\n";
        resultText = resultText + "Monthly : " + month1 + "\n\n";
    }

    /**
     * Needs benefitAge and sumAssured set first. Writes the four base rates, the four adjusted rates and
     * the four annuity totals.
     */
    public final void calculateAnnuityRates() {
        lookupAge = benefitAge;
        // term is reset to 0 here, so every lookup uses option 0 whatever the caller set
        // before.
        term = 0;
        maxAgeLimit = 99.99;
        LicenseDatabase database = new LicenseDatabase(getActivity());
        // planCode is overwritten before each lookup, and each value selects the rate stored in
        // the field on the following line.
        planCode = 1189.1;
        yearlyBaseRate = database.getTbpTbpDoublePlan(lookupAge, term,planCode);
        planCode = 1189.2;
        halfYearlyBaseRate = database.getTbpTbpDoublePlan(lookupAge, term,planCode);
        planCode = 1189.4;
        quarterlyBaseRate = database.getTbpTbpDoublePlan(lookupAge, term,planCode);
        planCode = 1189.12;
        monthlyBaseRate = database.getTbpTbpDoublePlan(lookupAge, term,planCode);
        // bonus added to each base rate depends on the sum assured slab
        if(sumAssured < 250000) {
            tierOneBonus = 0.0;
            yearlyRate = yearlyBaseRate + tierOneBonus;
            halfYearlyRate = halfYearlyBaseRate + tierOneBonus;
            quarterlyRate = quarterlyBaseRate + tierOneBonus;
            monthlyRate = monthlyBaseRate + tierOneBonus;
        } else if(sumAssured >= 250000 && sumAssured < 500000) {
            tierTwoBonus = 3.75;
            yearlyRate = yearlyBaseRate + tierTwoBonus;
            tierTwoBonus = 3.45;
            halfYearlyRate = halfYearlyBaseRate + tierTwoBonus;
            tierTwoBonus = 3.35;
            quarterlyRate = quarterlyBaseRate + tierTwoBonus;
            tierTwoBonus = 2.9;
            monthlyRate = monthlyBaseRate + tierTwoBonus;
        } else if(sumAssured >= 500000 && sumAssured < 750000) {
            tierThreeBonus = 4.00;
            yearlyRate = yearlyBaseRate + tierThreeBonus;
            tierThreeBonus = 3.7;
            halfYearlyRate = halfYearlyBaseRate + tierThreeBonus;
            tierThreeBonus = 3.6;
            quarterlyRate = quarterlyBaseRate + tierThreeBonus;
            tierThreeBonus = 3.5;
            monthlyRate = monthlyBaseRate + tierThreeBonus;
        } else if(sumAssured >= 750000 && sumAssured < 1000000) {
            // The add-on field is reused for each frequency, so after the branch it holds only the
            // monthly add-on.
            baseRate = 4.30;
            yearlyRate = yearlyBaseRate + baseRate;
            baseRate = 4.00;
            halfYearlyRate = halfYearlyBaseRate + baseRate;
            baseRate = 3.9;
            quarterlyRate = quarterlyBaseRate + baseRate;
            baseRate = 3.8;
            monthlyRate = monthlyBaseRate + baseRate;
        } else {
            baseRate = 4.35;
            yearlyRate = yearlyBaseRate + baseRate;
            baseRate = 4.05;
            halfYearlyRate = halfYearlyBaseRate + baseRate;
            baseRate = 3.95;
            quarterlyRate = quarterlyBaseRate + baseRate;
            baseRate = 3.9;
            monthlyRate = monthlyBaseRate + baseRate;
        }
        // rates are per thousand of sum assured
        int plus = sumAssured/1000;
        // Integer division drops any remainder below a thousand, so 999,999 counts as 999.
        yearlyAnnuity = yearlyRate * plus;
        halfYearlyAnnuity = halfYearlyRate * plus;
        quarterlyAnnuity = quarterlyRate * plus;
        monthlyAnnuity = monthlyRate * plus;
    }

    /**
     * Picks a multiplier of sumAssured by term. The smaller multiplier applies only from
     * 100 to 199, and sums below 100 take the larger one.
     */
    public final void calculatePremiumAmount() {
        int amount;
        boolean lowBand = sumAssured >= 100 && sumAssured < 200;
        switch (term) {
            case 15:
                // Products are int and wrap past Integer.MAX_VALUE, for example when sumAssured is
                // above 933,688 under option 35.
                amount = lowBand ? sumAssured * 10 : sumAssured * 20;
                break;
            case 16:
                amount = lowBand ? sumAssured * 15 : sumAssured * 25;
                break;
            case 17:
                amount = lowBand ? sumAssured * 20 : sumAssured * 30;
                break;
            case 18:
                amount = lowBand ? sumAssured * 25 : sumAssured * 35;
                break;
            case 19:
                amount = lowBand ? sumAssured * 30 : sumAssured * 50;
                break;
            case 20:
                amount = lowBand ? sumAssured * 40 : sumAssured * 70;
                break;
            case 21:
                amount = lowBand ? sumAssured * 50 : sumAssured * 100;
                break;
            case 22:
                amount = lowBand ? sumAssured * 80 : sumAssured * 150;
                break;
            case 23:
                amount = lowBand ? sumAssured * 150 : sumAssured * 250;
                break;
            case 24:
                amount = lowBand ? sumAssured * 230 : sumAssured * 350;
                break;
            case 25:
                amount = lowBand ? sumAssured * 330 : sumAssured * 450;
                break;
            case 26:
                amount = lowBand ? sumAssured * 430 : sumAssured * 550;
                break;
            case 27:
                amount = lowBand ? sumAssured * 540 : sumAssured * 670;
                break;
            case 28:
                amount = lowBand ? sumAssured * 650 : sumAssured * 790;
                break;
            case 29:
                amount = lowBand ? sumAssured * 760 : sumAssured * 910;
                break;
            case 30:
                amount = lowBand ? sumAssured * 900 : sumAssured * 1100;
                break;
            case 31:
                amount = lowBand ? sumAssured * 1100 : sumAssured * 1300;
                break;
            case 32:
                amount = lowBand ? sumAssured * 1300 : sumAssured * 1550;
                break;
            case 33:
                amount = lowBand ? sumAssured * 1550 : sumAssured * 1800;
                break;
            case 34:
                amount = lowBand ? sumAssured * 1700 : sumAssured * 2050;
                break;
            case 35:
                amount = lowBand ? sumAssured * 1850 : sumAssured * 2300;
                break;
            // Options outside 15 to 35 give a premium of 0.
            default:
                finalAdditionalBonus = 0;
                return;
        }
        finalAdditionalBonus = amount;
    }

    /**
     * Gives the same quote as appendReturnOfPriceAnnuity but uses the given amount instead of
     * maturityAmount. The option 3 set here is replaced by 0 inside calculateAnnuityRates.
     */
    public final void appendAnnuityForAmount(int amount) {
        term = 3;
        maxAgeLimit = 99.99;
        sumAssured = (int)Math.round((double)amount/1.015);
        calculateAnnuityRates();
        double days = yearlyAnnuity;
        double half = halfYearlyAnnuity/2.0;
        double quar = quarterlyAnnuity/4.0;
        double month = monthlyAnnuity/12.0;
        int days1,half1,quar1,month1;
        days1 = (int)Math.round(days);
        half1 = (int)Math.round(half);
        quar1 = (int)Math.round(quar);
        month1 = (int)Math.round(month);
        resultText = resultText + "Annuity for life with return of purchase price on death.\n";
        resultText = resultText + "Sum Assured : " + sumAssured + "\n";
        resultText = resultText + "Annuity :\n";
        resultText = resultText + "Yearly : " + days1 + "\n";
        resultText = resultText + "Halfly : " + half1 + "\n";
        resultText = resultText + "Quarterly : " + quar1 + "\n";
        resultText = resultText + "Monthly : " + month1 + "\n\n";
    }

    // ---- plan 816, Bima Bachat: setupPlan816 ----
    /**
     * Fragment that quotes a single-premium plan for terms of 9, 12 or 15 years, builds the quote as
     * text and opens ResultDisplay with it.
     */

    public TextInputLayout ageLayout,saLayout;
    public String ageText,saText,termText,resultText,nameText;
    /**
     * These fields are set right before helper calls that receive this fragment (computeTaxSaved,
     * addMaturityDetails, addExtraOption, addPensionDetails), so the order of assignments in the
     * click handler matters.
     */
    public int termYears,taxAmount,laAmount,basePremium;
    public int optionFlag,resultFlag,pensionPayout,maturityCount,extraPayout;

    public double netPremium,discountRate,loadingAmount,discountBand1,discountBand2;
    public double totalPremium,riderValue;

    public Button calculateButton;
    public Spinner termSpinner;

    /**
     * Looks up the form views, fills the term spinner, and wires the hint and calculate listeners.
     */
    public final void setupPlan816() {
        ageInput =(EditText) getView().findViewById(R.id.et_age);
        saInput =(EditText) getView().findViewById(R.id.bbachat_et_sa);
        calculateButton = (Button) getView().findViewById(R.id.bbachat_calculate);
        termSpinner = (Spinner) getView().findViewById(R.id.bbachat_term_spiner);

        ageLayout = (TextInputLayout) getView().findViewById(R.id.bbachat_textinput_agehint);
        saLayout = (TextInputLayout) getView().findViewById(R.id.bbachat_textinput_sahint);
        adbCheck = (CheckBox) getView().findViewById(R.id.addb);

        birthdateInput816.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new BirthDateDialogFragment().show(getFragmentManager(), "datePicker");
            }
        });

        // These labels are parsed with Integer.parseInt and compared with 9, 12 and 15 in the
        // calculate handler, and their positions 0, 1 and 2 select the hints below, so text and
        // order must stay in step with both.
        String[] items= {"9","12","15"};
        ArrayAdapter<String> termAdapter = new ArrayAdapter<String>(hostActivity,
                android.R.layout.simple_list_item_1,items );
        termSpinner.setAdapter(termAdapter);

        setupOptions();

        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The position follows the items array: 0 is term 9, 1 is term 12, 2 is term 15.
                if (i == 0){
                    ageLayout.setHint(getString(R.string.bb9_agehint));
                    saLayout.setHint(getString(R.string.bb9_sahint));
                }
                else if (i == 1){
                    ageLayout.setHint(getString(R.string.bb12_agehint));
                    saLayout.setHint(getString(R.string.bb12_sahint));
                }
                else if (i == 2){
                    ageLayout.setHint(getString(R.string.bb15_agehint));
                    saLayout.setHint(getString(R.string.bb15_sahint));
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
                        toast = Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(ageText)<15) {
                        toast = Toast.makeText(getActivity(),"Minimum AGE is 15  ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    if(Integer.parseInt(ageText)>50) {
                        toast = Toast.makeText(getActivity(),"Maximum AGE is 50 ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    // Unlike the two age checks, this one leaves the age field as typed. For term
                    // 9 it means an entry age of at most 50.
                    if((Integer.parseInt(ageText) + Integer.parseInt(termText))>59) {
                        toast = Toast.makeText(getActivity(),"Maximum Maturity age 59 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(saText!= null && saText.trim().length()==0) {
                        toast = Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(saText)<35000) {
                        toast = Toast.makeText(getActivity(),"Minimum S.A. is 35000 ", Toast.LENGTH_LONG);
                        toast.show();
                        saInput.setText("");
                        return;
                    }
                    // The 5000 step guarantees the division by 1000 below is exact. For example,
                    // 75000 becomes 75.
                    if(Integer.parseInt(saText)%5000!=0)
                    {
                        toast = Toast.makeText(getActivity(),"Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    age = Integer.parseInt(ageText);
                    termYears = Integer.parseInt(termText);
                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());

                    // Rate per thousand of sum assured for this age, term and code 816. It is
                    // multiplied by sumAssured in thousands further down.
                    double cell = rateTable.getTbpTbp(age,termYears,rateCode);
                    sumAssured = Integer.parseInt(saText);
                    totalDeathCover=sumAssured;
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
                    if (age>=18){
                        double rangeDiff;
                        if(sumAssured<=10000000)
                            rangeDiff = sumAssured/1000;
                        else rangeDiff = 10000;

                        loadingAmount = rangeDiff * 7.35;
                    }
                    else loadingAmount = 0;

                    // From here on, sumAssured holds thousands. The full figure stays in
                    // totalDeathCover, and the display lines re-parse saText.
                    sumAssured = sumAssured/1000;
                    //Sum Assured is in multiple of 1000
                    if (adbCheck.isChecked())
                        totalPremium = netPremium*sumAssured + loadingAmount;
                    else
                        totalPremium = netPremium*sumAssured;

                    // The rider rate is floored at 1.5 per thousand and is added only from age 18.
                    // Example: 100 thousands at the floor adds 150. rateCode goes back to 816 so
                    // later base-rate lookups use the plan code.
                    if (riderCheck.isChecked()) {
                        rateCode=5816;
                        double riderRate = rateTable.getTbpTbp(age, termYears, rateCode);
                        if (riderRate < 1.5) riderRate = 1.5;
                        if (age >= 18) {
                            riderValue = riderRate * sumAssured;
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
                    // taxablePremium must be assigned before computeTaxSaved is called with this
                    // fragment. The tax line of the result prints taxSaved.
                    if (taxSavingCheck.isChecked()){
                        taxablePremium = grossPremium;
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
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + termYears + "\n";
                    // This is shown only from age 18, matching the loading. It uses the same
                    // 10000000 cap as rangeDiff.
                    if (adbCheck.isChecked() && age >= 18){
                        if (Integer.parseInt(saText) > 10000000)
                            resultText += "AD & DB : "+10000000+" \n";
                        else
                            resultText += "AD & DB : "+Integer.parseInt(saText)+"\n";
                    }

                    resultText += "Sum Assured :"+Integer.parseInt(saText)+"\n\n";
                    resultText += "Single Premium With TAX 4.5% :\n"+grossPremium+" ("+basePremium+" + "+taxAmount+")\n\n";

                    if (totalPaidCheck.isChecked()){
                        resultText += "Total Approximate Paid Premium : " + grossPremium + "\n\n";
                    }
                    if (taxSavingCheck.isChecked()){
                        resultText += "Approximate Tax Saved : " + taxSaved + "\n\n";
                    }
                    // Term 9 pays money back in years 3 and 6. Example with a sum assured of
                    // 100000 and a gross premium of 10450: 11000 + 10450 = 21450, and the total is
                    // 21450 + 15000 + 15000 = 51450.
                    if (maturityReturnCheck.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n\n";

                        resultText += "L.A. : " +laAmount+ "\n";
                        int showReturn = laAmount + grossPremium;
                        resultText += "Approximate Return at Maturity Time 9th Year (Single Premium Paid + L.A.) :\n";
                        resultText += showReturn + "\n\n";
                        resultText += "Total Approximate Maturity : " + (showReturn + moneyBack + moneyBack) +"\n";
                    }
                    // Here benefitAge is the maturity age (age plus term). maturityAmount must be
                    // set before addMaturityDetails reads this fragment.
                    if (primaryOptionCheckBox.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n\n";
                        benefitAge = age + termYears;
                        maturityAmount = laAmount + grossPremium;
                        addMaturityDetails(AnnuityFragment.this);
                    }
                    if (extraDetailsCheck.isChecked()){
                        addExtraOption(AnnuityFragment.this);
                    }
                    // Pension starts one year after maturity and is shown only from age 30.
                    // Example: age 15 with term 9 gives 25, so nothing is added. If the alternate
                    // money-back box is also checked, this overwrites the benefitAge that
                    // addMaturityDetails already used.
                    if (pensionCheck.isChecked()){
                        benefitAge = age + termYears +1;
                        if (benefitAge >= 30) {
                            resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                            maturityAmount = grossPremium + laAmount;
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
                        toast = Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(ageText)<15) {
                        toast = Toast.makeText(getActivity(),"Minimum AGE is 15  ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    // The maturity check below limits the entry age to 50 for term 12, so it binds
                    // before this bound of 63.
                    if(Integer.parseInt(ageText)>63) {
                        toast = Toast.makeText(getActivity(),"Maximum AGE is 50 ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    if((Integer.parseInt(ageText) + Integer.parseInt(termText))>62) {
                        toast = Toast.makeText(getActivity(),"Maximum Maturity age 62 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(saText!= null && saText.trim().length()==0) {
                        toast = Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(saText)<50000) {
                        toast = Toast.makeText(getActivity(),"Minimum S.A. is 50000 ", Toast.LENGTH_LONG);
                        toast.show();
                        saInput.setText("");
                        return;
                    }
                    if(Integer.parseInt(saText)%5000!=0)
                    {
                        toast = Toast.makeText(getActivity(),"Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    age = Integer.parseInt(ageText);
                    termYears = Integer.parseInt(termText);
                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());

                    double cell = rateTable.getTbpTbp(age,termYears,rateCode);
                    sumAssured = Integer.parseInt(saText);
                    totalDeathCover=sumAssured;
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
                    if (age>=18){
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
                    if (adbCheck.isChecked())
                        totalPremium = netPremium*sumAssured + loadingAmount;
                    else
                        totalPremium = netPremium*sumAssured;

                    if (riderCheck.isChecked()) {
                        rateCode=5816;
                        double riderRate = rateTable.getTbpTbp(age, termYears, rateCode);
                        if (riderRate < 1.5) riderRate = 1.5;
                        if (age >= 18) {
                            riderValue = riderRate * sumAssured;
                            totalPremium += riderValue ;
                        }
                        rateCode = 816;
                    }
                    totalPremium = (int)Math.round(totalPremium);
                    basePremium = (int)Math.round(totalPremium);
                    taxAmount = (int)Math.round(totalPremium*0.045);
                    int grossPremium = basePremium + taxAmount;
                    if (taxSavingCheck.isChecked()){
                        taxablePremium = grossPremium;
                        computeTaxSaved(AnnuityFragment.this);
                    }
                    // L.A. for term 12 is 200 per thousand. Example: 100 thousands gives 20000.
                    laAmount =  sumAssured * 200;

                    resultText = "";
                    resultText += "Plan : Bima Bachat (916)\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + termYears + "\n";
                    if (adbCheck.isChecked() && age >= 18){
                        if (Integer.parseInt(saText) > 10000000)
                            resultText += "AD & DB : "+10000000+" \n";
                        else
                            resultText += "AD & DB : "+Integer.parseInt(saText)+"\n";
                    }

                    resultText += "Sum Assured :"+Integer.parseInt(saText)+"\n\n";
                    resultText += "Single Premium With TAX 4.5% :\n"+grossPremium+" ("+basePremium+" + "+taxAmount+")\n\n";

                    if (totalPaidCheck.isChecked()){
                        resultText += "Total Approximate Paid Premium : " + grossPremium + "\n\n";
                    }
                    if (taxSavingCheck.isChecked()){
                        resultText += "Approximate Tax Saved : " + taxSaved + "\n\n";
                    }
                    // Term 12 pays money back in years 3, 6 and 9, so the total adds three
                    // payments to L.A. plus the gross premium.
                    if (maturityReturnCheck.isChecked()){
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
                    if (primaryOptionCheckBox.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n";
                        resultText += "9th Year : " +moneyBack+ "\n\n";
                        benefitAge = age + termYears;
                        maturityAmount = laAmount + grossPremium;
                        addMaturityDetails(AnnuityFragment.this);
                    }
                    if (extraDetailsCheck.isChecked()){
                        addExtraOption(AnnuityFragment.this);

                    }
                    if (pensionCheck.isChecked()){
                        benefitAge = age + termYears +1;
                        if (benefitAge >= 30) {
                            resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                            maturityAmount = grossPremium + laAmount;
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
                        toast = Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(ageText)<15) {
                        toast = Toast.makeText(getActivity(),"Minimum AGE is 15  ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    // The maturity check below limits the entry age to 50 for term 15, so it binds
                    // before this bound of 60.
                    if(Integer.parseInt(ageText)>60) {
                        toast = Toast.makeText(getActivity(),"Maximum AGE is 50 ", Toast.LENGTH_LONG);
                        toast.show();
                        ageInput.setText("");
                        return;
                    }
                    if((Integer.parseInt(ageText) + Integer.parseInt(termText))>65) {
                        toast = Toast.makeText(getActivity(),"Maximum Maturity age 65 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(saText!= null && saText.trim().length()==0) {
                        toast = Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    if(Integer.parseInt(saText)<70000) {
                        toast = Toast.makeText(getActivity(),"Minimum S.A. is 70000 ", Toast.LENGTH_LONG);
                        toast.show();
                        saInput.setText("");
                        return;
                    }
                    if(Integer.parseInt(saText)%5000!=0)
                    {
                        toast = Toast.makeText(getActivity(),"Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG);
                        toast.show();
                        return;
                    }
                    age = Integer.parseInt(ageText);
                    termYears = Integer.parseInt(termText);
                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());

                    double cell = rateTable.getTbpTbp(age,termYears,rateCode);
                    sumAssured = Integer.parseInt(saText);
                    totalDeathCover=sumAssured;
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
                    if (age>=18){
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
                    if (adbCheck.isChecked())
                        totalPremium = netPremium*sumAssured + loadingAmount;
                    else
                        totalPremium = netPremium*sumAssured;

                    if (riderCheck.isChecked()) {
                        rateCode=5816;
                        double riderRate = rateTable.getTbpTbp(age, termYears, rateCode);
                        if (riderRate < 1.5) riderRate = 1.5;
                        if (age >= 18) {
                            riderValue = riderRate * sumAssured;
                            totalPremium += riderValue ;
                        }
                        rateCode = 816;
                    }
                    totalPremium = (int)Math.round(totalPremium);
                    basePremium = (int)Math.round(totalPremium);
                    taxAmount = (int)Math.round(totalPremium*0.045);
                    int grossPremium = basePremium + taxAmount;
                    if (taxSavingCheck.isChecked()){
                        taxablePremium = grossPremium;
                        computeTaxSaved(AnnuityFragment.this);
                    }
                    // L.A. for term 15 is 300 per thousand. Example: 150 thousands gives 45000.
                    laAmount =  sumAssured * 300;

                    resultText = "";
                    if(nameText!= null && nameText.trim().length()!=0)
                        resultText += "To,\nMr/Mrs/Ms :  " + nameText +"\n\n";
                    resultText += "Plan : Bima Bachat (916)\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + termYears + "\n";
                    if (adbCheck.isChecked() && age >= 18){
                        if (Integer.parseInt(saText) > 10000000)
                            resultText += "AD & DB : "+10000000+" \n";
                        else
                            resultText += "AD & DB : "+Integer.parseInt(saText)+"\n";
                    }

                    resultText += "Sum Assured :"+Integer.parseInt(saText)+"\n\n";
                    resultText += "Single Premium With TAX 4.5% :\n"+grossPremium+" ("+basePremium+" + "+taxAmount+")\n\n";

                    if (totalPaidCheck.isChecked()){
                        resultText += "Total Approximate Paid Premium : " + grossPremium + "\n\n";
                    }
                    if (taxSavingCheck.isChecked()){
                        resultText += "Approximate Tax Saved : " + taxSaved + "\n\n";
                    }
                    // Term 15 pays money back in years 3, 6, 9 and 12, so the total adds four
                    // payments to L.A. plus the gross premium.
                    if (maturityReturnCheck.isChecked()){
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
                    if (primaryOptionCheckBox.isChecked()){
                        resultText += "Money Back At : \n\n";
                        resultText += "3rd Year : " +moneyBack+ "\n";
                        resultText += "6th Year : " +moneyBack+ "\n";
                        resultText += "9th Year : " +moneyBack+ "\n";
                        resultText += "12th Year : " +moneyBack+ "\n\n";
                        benefitAge = age + termYears;
                        maturityAmount = laAmount + grossPremium;
                        addMaturityDetails(AnnuityFragment.this);
                    }
                    if (extraDetailsCheck.isChecked()){
                        addExtraOption(AnnuityFragment.this);
                    }
                    if (pensionCheck.isChecked()){
                        benefitAge = age + termYears +1;
                        if (benefitAge >= 30) {
                            resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                            maturityAmount = grossPremium + laAmount;
                            addPensionDetails(AnnuityFragment.this);
                        }
                    }
                    mycall = new Intent(activityOf(AnnuityFragment.this), ResultDisplay.class);
                } //if term = 15
                else return;

                // ResultDisplay receives the whole quote as one string under the key EXTRA_RESULT.
                mycall.putExtra("EXTRA_RESULT", resultText);
                getActivity().startActivity(mycall);
            }
        });
    }

    // ---- plan 820, Money Back 20 Years: setupPlan820 ----
    /**
     * Premium and benefit calculator for the 20-year money back plan. State lives in public fields,
     * and helper methods are handed the fragment itself.
     */

    public CheckBox riderCheck;
    public double bonusAmount;

    /**
     * Binds inputs and the calculate handler. allowanceInput, nameInput, termRiderInput and the
     * check boxes are not looked up here, so they must be set before they are used.
     */
    public final void setupPlan820() {
        ageInput = getView().findViewById(R.id.et_age);
        extraInput = getView().findViewById(R.id.mb20_term);
        annualSalaryInput = getView().findViewById(R.id.mb20_ppt);
        saInput = getView().findViewById(R.id.mb20_et_sa);
        calculateButton = getView().findViewById(R.id.mb20_calculate);
        allowanceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BirthDateDialogFragment().show(getFragmentManager(), "datePicker");
            }
        });

        setupOptions();
        bindCheckChangeListener();
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 820 is the base plan code passed to getTbpTbp, and the rider blocks switch
                // it only briefly.
                rateCode = 820;
                ageText = ageInput.getText().toString();
                termText = extraInput.getText().toString();
                nameText = nameInput.getText().toString();
                if (termRiderCheck.isChecked()) {
                    termRiderText = termRiderInput.getText().toString();
                }
                saText = saInput.getText().toString();
                // Cleared on each click so an earlier report does not carry into this one.
                resultText = "";

                // Checks run in order, and the first failure shows a toast and stops. Age and SA
                // fields are cleared only on range errors, not when blank or off the 5000 step.
                if ((ageText != null) && (ageText.trim().length() == 0)) {
                    Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(ageText) < 13) {
                    Toast.makeText(getActivity(), "Minimum AGE is 13  ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (Integer.parseInt(ageText) > 50) {
                    Toast.makeText(getActivity(), "Maximum AGE is 50 ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if ((Integer.parseInt(ageText) + Integer.parseInt(termText)) > 70) {
                    Toast.makeText(getActivity(), "Maximum Maturity age 70 ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if ((saText != null) && (saText.trim().length() == 0)) {
                    Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(saText) < 100000) {
                    Toast.makeText(getActivity(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
                    saInput.setText("");
                } else if (Integer.parseInt(saText) % 5000 != 0) {
                    Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0)) {
                    Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) < 100000) {
                    Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) > 2500000) {
                    Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) % 5000 != 0) {
                    Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) > Integer.parseInt(saText)) {
                    Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                } else {
                    age = Integer.parseInt(ageText);
                    term = Integer.parseInt(termText);

                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());

                    double rate = rateTable.getTbpTbp(age, term, rateCode);
                    termRiderSa = Integer.parseInt(termRiderText);
                    sumAssured = Integer.parseInt(saText);
                    // 125% of the rupee SA, set before sumAssured is scaled. For example, 200000
                    // gives 250000.
                    deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);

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
                        yearlyPremiumExact = (double) (sumAssured * adjustedRate) - nineOnePercent + bonusAmount;
                        halfYearlyPremiumExact = (double) (sumAssured * adjustedRate) - nineTwoPercent + bonusAmount;
                        quarterlyPremiumExact = (double) (sumAssured * adjustedRate + bonusAmount);
                        monthlyPremiumExact = (double) (sumAssured * adjustedRate + bonusAmount);
                    } else {
                        yearlyPremiumExact = (double) (sumAssured * adjustedRate) - nineOnePercent;
                        halfYearlyPremiumExact = (double) (sumAssured * adjustedRate) - nineTwoPercent;
                        quarterlyPremiumExact = (double) (sumAssured * adjustedRate);
                        monthlyPremiumExact = (double) (sumAssured * adjustedRate);
                    }

                    if (riderCheck.isChecked()) {
                        // rateCode is switched only for this lookup and set back to 820 at the end
                        // of the block.
                        rateCode = 5820;
                        rate = rateTable.getTbpTbp(age, term, 5820);
                        // Rider rate floors at 1.5 per thousand, so SA 200000 costs at least 200 *
                        // 1.5 = 300.
                        rate = (rate < 1.5) ? 1.5 : rate;
                        if (age >= 18) {
                            riderPremium = (double) sumAssured * rate;
                            yearlyPremiumExact += riderPremium;
                            halfYearlyPremiumExact += riderPremium;
                            quarterlyPremiumExact += riderPremium;
                            monthlyPremiumExact += riderPremium;
                        }
                        rateCode = 820;
                    }
                    if (termRiderCheck.isChecked()) {
                        rateCode = 1820;
                        rate = rateTable.getTbpTbp(age, term, 1820);
                        if (age >= 18) {
                            // Cover is added in rupees before termRiderSa is scaled to thousands,
                            // so these two lines must keep this order.
                            totalDeathCover += termRiderSa;
                            termRiderSa /= 1000;
                            termRiderPremium = (double) termRiderSa * rate;
                            // Term rider gets the same mode rebates as the base plan, 2% yearly
                            // and 1% half-yearly.
                            yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - (double) termRiderSa * rate * .02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - (double) termRiderSa * rate * .01;
                            quarterlyPremiumExact += termRiderPremium;
                            monthlyPremiumExact += termRiderPremium;
                        }
                        rateCode = 820;
                    }

                    // Premiums are rounded to whole rupees before the tax shares are taken, though
                    // the fields stay double.
                    yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                    halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                    quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                    monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);

                    // 4.5% is the first-year tax and 2.25% the later-year tax. For example, yearly
                    // 10000 gives 450 and 225.
                    yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                    yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                    halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                    halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                    quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                    quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                    monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                    monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;
                    // Runs after all premiums and tax amounts are set and before the Base and
                    // Rider fields are summed below.
                    runComputePeriods(AnnuityFragment.this);

                    // The "First" totals use the rider1 parts and the others use rider2, matching
                    // the first-year and after-first-year blocks of the report.
                    int yearlyFirst = yearlyPremium + yearlyTaxFirst;
                    int yearly = yearlyPremium + yearlyTaxLater;

                    int halfYearlyFirst = halfYearlyPremium + halfYearlyTaxFirst;
                    int halfYearly = halfYearlyPremium + halfYearlyTaxLater;

                    int quarterlyFirst = quarterlyPremium + quarterlyTaxFirst;
                    int quarterly = quarterlyPremium + quarterlyTaxLater;

                    int monthlyFirst = monthlyPremium + monthlyTaxFirst;
                    int monthly = monthlyPremium + monthlyTaxLater;
                    if (taxSavingCheck.isChecked()) {
                        taxablePremium = yearlyFirst;
                        runComputeCap(AnnuityFragment.this);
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
                        resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                    }
                    resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText += "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";

                    resultText += "1st year Premium With TAX 4.5% :\n";
                    resultText += "Yearly : " + yearlyFirst + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";
                    resultText += "Halfly : " + halfYearlyFirst + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                    resultText += "Quarterly : " + quarterlyFirst + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                    resultText += "Monthly(ECS) : " + monthlyFirst + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")\n";
                    // Integer division truncates before Math.round, so 10450 / 365 gives 28.
                    resultText += "YLY Mode Average Prem/Day : " + (int) Math.round((yearlyFirst / 365)) + "\n\n";

                    resultText += "After 1st year Premium With TAX 2.25% :\n";
                    resultText += "Yearly : " + yearly + " (" + yearlyPremium + " + " + yearlyTaxLater + ")\n";
                    resultText += "Halfly : " + halfYearly + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                    resultText += "Quarterly : " + quarterly + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                    resultText += "Monthly(ECS) : " + monthly + " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";
                    resultText += "YLY Mode Average Prem/Day : " + (int) Math.round((yearly / 365)) + "\n\n";

                    if (taxSavingCheck.isChecked()) {
                        resultText += "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";
                    }
                    if (totalPaidCheck.isChecked()) {
                        resultText += "Total Approximate Paid Premium : " + totalPremium + "\n\n";
                    }
                    if (maturityReturnCheck.isChecked()) {
                        resultText += "Money Back At : \n\n";
                        resultText += "5th Year : " + money20percent + "\n";
                        resultText += "10th Year : " + money20percent + "\n";
                        resultText += "15th Year : " + money20percent + "\n\n";
                        resultText += "Bonus : " + bonus + "\n";
                        resultText += "F.A.B. : " + fab + "\n";
                        resultText += "Approximate Return at Maturity Time 20th Year (40 % SA + Bonus + F.A.B.) :\n";
                        int maturityAmount = money40percent + bonus + fab;
                        resultText += maturityAmount + "\n\n";
                        // Three 20% pay-outs plus the 40% at maturity add up to the full SA, so
                        // the total uses SA itself.
                        int totalReturn = Integer.parseInt(saText) + bonus + fab;
                        resultText += "Total Approximate Return : " + totalReturn + "\n";
                    }

                    if (primaryOptionCheckBox.isChecked()) {
                        resultText += "Money Back At : \n\n";
                        resultText += "5th Year : " + money20percent + "\n";
                        resultText += "10th Year : " + money20percent + "\n";
                        resultText += "15th Year : " + money20percent + "\n\n";
                        // Here pension age is age + term, while the pension block below uses age +
                        // term + 1.
                        benefitAge = age + term;
                        maturityAmount = money40percent + bonus + fab;
                        runReadInputs(AnnuityFragment.this);
                    }
                    if (extraDetailsCheck.isChecked()) {
                        runShowResults(AnnuityFragment.this);
                    }

                    if (pensionCheck.isChecked()) {
                        benefitAge = age + term + 1;
                        // The pension section is added only when that age is at least 30.
                        if (benefitAge >= 30) {
                            resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                            maturityAmount = money40percent + bonus + fab;
                            runUpdateTotals(AnnuityFragment.this);
                        }
                    }
                    Intent i = new Intent(getActivity(), ResultDisplay.class);
                    i.putExtra("EXTRA_RESULT", resultText);
                    getActivity().startActivity(i);
                }
            }
        });
    }

    public int pensionBase, termRiderSa, fab, optionValue, criteriaValue;

    // ---- plan 821, Money Back 25 Years: setupPlan821 ----
    /**
     * Money back plan calculator. The click handler checks the inputs in a fixed order, then prices
     * four payment modes from a per-thousand rate table.
     */

    public EditText termInput, pptInput, saInput;

    public int rateCode, age, term, fabAmount, riderSumAssured;
    public int premiumCounter;
    public int ropAmount, pensionAmount;
    public double rateFactor, rateSecondary, ratePerUnit, rebatedRate, dabPremium, riderPremium, riderPremiumYearly;

    public final void setupPlan821() {
        ageInput = getView().findViewById(R.id.et_age);
        termInput = getView().findViewById(R.id.mb25_term);
        pptInput = getView().findViewById(R.id.mb25_ppt);
        saInput = getView().findViewById(R.id.mb25_et_sa);
        calculateButton = getView().findViewById(R.id.mb25_calculate);

        birthdateInput821.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BirthDateDialogFragment().show(getFragmentManager(), "datePicker");
            }
        });

        setupOptions();
        bindCheckChangeListener();

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // 821 is the base plan code for getTbpTbp. The rider branches switch it to 5821 or
                // 1821 and then set it back to 821, so later lookups use the base code again.
                rateCode = 821;

                ageText = ageInput.getText().toString();
                termText = termInput.getText().toString();
                nameText = nameInput.getText().toString();
                if (termRiderCheck.isChecked()){termRiderText = termRiderInput.getText().toString();}
                saText = saInput.getText().toString();

                resultText = "";

                // Only the first failing check shows a toast, so each later check can rely on the
                // earlier ones. For example, the parse in the minimum-age check runs only once the
                // age is not blank.
                if (ageText != null && ageText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(ageText) < 13) {
                    Toast.makeText(getActivity(), "Minimum AGE is 13  ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (Integer.parseInt(ageText) > 45) {
                    Toast.makeText(getActivity(), "Maximum AGE is 45 ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 70) {
                    Toast.makeText(getActivity(), "Maximum Maturity age 70 ", Toast.LENGTH_LONG).show();
                } else if (saText != null && saText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(saText) < 100000) {
                    Toast.makeText(getActivity(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
                    saInput.setText("");
                } else if (Integer.parseInt(saText) % 5000 != 0) {
                    Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && termRiderText != null && termRiderText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) < 100000) {
                    Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) > 2500000) {
                    Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) % 5000 != 0) {
                    Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else if (termRiderCheck.isChecked() && Integer.parseInt(termRiderText) > Integer.parseInt(saText)) {
                    Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();

                } else {

                    age = Integer.parseInt(ageText);
                    term = Integer.parseInt(termText);
                    // The paying term is fixed at 20 years. The 19 renewal years in paidPremium
                    // follow from it.
                    int ppt = 20;

                    LicenseDatabase rateTable = new LicenseDatabase(getActivity());

                    double rate = rateTable.getTbpTbp(age, term, rateCode);

                    riderSumAssured = Integer.parseInt(termRiderText);
                    sumAssured = Integer.parseInt(saText);
                    // The death S.A. is 125% of the full S.A., e.g. 200000 gives 250000. It must
                    // be taken before sumAssured is scaled to thousands.
                    deathSumAssured = totalDeathCover = (int)(1.25 * sumAssured);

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
                        yearlyPremiumExact = sumAssured * rebatedRate - yearlyRebate + dabPremium;
                        halfYearlyPremiumExact = sumAssured * rebatedRate - halfYearlyRebate + dabPremium;
                        quarterlyPremiumExact = sumAssured * rebatedRate + dabPremium;
                        monthlyPremiumExact = rebatedRate * sumAssured + dabPremium;

                    }else{
                        yearlyPremiumExact = sumAssured * rebatedRate - yearlyRebate;
                        halfYearlyPremiumExact = sumAssured * rebatedRate - halfYearlyRebate;
                        quarterlyPremiumExact = sumAssured * rebatedRate;
                        monthlyPremiumExact = rebatedRate * sumAssured;
                    }

                    if (riderCheck.isChecked()) {
                        rateCode = 5821;

                        double riderRate = rateTable.getTbpTbp(age, term, rateCode);

                        // The rider rate has a floor of 1.5 per thousand of base S.A. The rider
                        // premium is added only from age 18.
                        if(riderRate < 1.5) riderRate = 1.5;
                        if(age >= 18){
                            riderPremium = riderRate * sumAssured;

                            yearlyPremiumExact = yearlyPremiumExact + riderPremium;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + riderPremium;
                            quarterlyPremiumExact = quarterlyPremiumExact + riderPremium;
                            monthlyPremiumExact = monthlyPremiumExact + riderPremium;
                        }

                        rateCode = 821;
                    }

                    if (termRiderCheck.isChecked()) {
                        rateCode = 1821;
                        double termRiderRate = rateTable.getTbpTbp(age, term, rateCode);

                        if(age >= 18){
                            // The rider S.A. is added to the death total while still in full
                            // rupees, before it is scaled to thousands on the next line.
                            totalDeathCover = totalDeathCover + riderSumAssured;

                            riderSumAssured = riderSumAssured / 1000;
                            riderPremiumYearly = termRiderRate * riderSumAssured;

                            // The term rider gets the same 2% and 1% mode rebates as the base
                            // premium.
                            yearlyPremiumExact = (yearlyPremiumExact + riderPremiumYearly) - (riderSumAssured * termRiderRate * 0.02);
                            halfYearlyPremiumExact = (halfYearlyPremiumExact + riderPremiumYearly) - (riderSumAssured * termRiderRate * 0.01);
                            quarterlyPremiumExact = quarterlyPremiumExact + riderPremiumYearly;
                            monthlyPremiumExact = monthlyPremiumExact + riderPremiumYearly;
                        }

                        rateCode = 821;
                    }

                    // Premiums are rounded to whole units first, so the tax is taken on the
                    // rounded amounts.
                    yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                    halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                    quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                    monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);

                    // Tax is 4.5% in the first year and 2.25% after. For example, 10000 gives 450
                    // and 225.
                    yearlyTaxFirstYearExact = 0.045 * yearlyPremiumExact;
                    yearlyTaxLaterExact = 0.0225 * yearlyPremiumExact;

                    halfYearlyTaxFirstYearExact = 0.045 * halfYearlyPremiumExact;
                    halfYearlyTaxLaterExact = 0.0225 * halfYearlyPremiumExact;

                    quarterlyTaxFirstYearExact = 0.045 * quarterlyPremiumExact;
                    quarterlyTaxLaterExact = 0.0225 * quarterlyPremiumExact;

                    monthlyTaxFirstYearExact = 0.045 * monthlyPremiumExact;
                    monthlyTaxLaterExact = 0.0225 * monthlyPremiumExact;

                    // Runs after the tax fields are set and before the base and tax fields are
                    // summed below.
                    calculateModePremiums(AnnuityFragment.this);

                    int firstYearly = yearlyPremium + yearlyTaxFirst;
                    int secondYearly = yearlyPremium + yearlyTaxLater;
                    int firstHalfYearly = halfYearlyPremium + halfYearlyTaxFirst;
                    int secondHalfYearly = halfYearlyPremium + halfYearlyTaxLater;
                    int firstQuarterly = quarterlyPremium + quarterlyTaxFirst;
                    int secondQuarterly = quarterlyPremium + quarterlyTaxLater;
                    int firstMonthly = monthlyPremium + monthlyTaxFirst;
                    int secondMonthly = monthlyPremium + monthlyTaxLater;

                    if(taxSavingCheck.isChecked()) {
                        // taxablePremium must be set before calculateTaxSaved is called.
                        taxablePremium = firstYearly;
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
                        resultText = resultText + "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                    resultText = resultText + "Death Sum Assured :" + deathSumAssured + "\n";
                    resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(saText) + "\n\n";

                    resultText = resultText + "1st year Premium With TAX 4.5% :\n";
                    resultText = resultText + "Yearly : " + firstYearly + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";
                    resultText = resultText + "Halfly : " + firstHalfYearly + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                    resultText = resultText + "Quarterly : " + firstQuarterly + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                    resultText = resultText + "Monthly(ECS) : " + firstMonthly + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")\n";
                    // Integer division happens before Math.round, so the per-day figure is
                    // truncated, e.g. 10450 / 365 gives 28.
                    int yearlyPremiumPerDay = Math.round(firstYearly / 365);
                    resultText = resultText + "YLY Mode Average Prem/Day : " + yearlyPremiumPerDay + "\n\n";

                    resultText = resultText + "After 1st year Premium With TAX 2.25% :\n";
                    resultText = resultText + "Yearly : " + secondYearly + " (" + yearlyPremium + " + " + yearlyTaxLater + ")\n";
                    resultText = resultText + "Halfly : " + secondHalfYearly + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                    resultText = resultText + "Quarterly : " + secondQuarterly + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                    resultText = resultText + "Monthly(ECS) : " + secondMonthly + " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";

                    int yearlyAveragePremAfter1stYear = Math.round(secondYearly / 365);
                    resultText = resultText + "YLY Mode Average Prem/Day : " + yearlyAveragePremAfter1stYear + "\n\n";

                    if (taxSavingCheck.isChecked()) {resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";}

                    if (totalPaidCheck.isChecked()) {resultText = resultText + "Total Approximate Paid Premium : " + paidPremium + "\n\n"; }

                    if (maturityReturnCheck.isChecked()){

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

                    if (primaryOptionCheckBox.isChecked()){

                        resultText = resultText + "Money Back At : " + "\n\n";
                        resultText = resultText + "5th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "10th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "15th Year : " + moneyBackInstallment + "\n";
                        resultText = resultText + "20th Year : " + moneyBackInstallment + "\n\n";
                        // Here benefitAge is the maturity age; the pension branch below uses one
                        // year later.
                        benefitAge = age + term;
                        maturityAmount = maturityShare + bonusAmount + fabAmount;
                        appendMaturityDetails(AnnuityFragment.this);

                    }

                    if (extraDetailsCheck.isChecked()) {appendExtraDetails(AnnuityFragment.this);}

                    if (pensionCheck.isChecked()) {

                        benefitAge = age + term + 1;

                        // The pension details are shown only when the pension start age is at
                        // least 30.
                        if(benefitAge >= 30){

                            resultText = resultText + "\nPension Start From age : " + benefitAge + "\n\n";

                            maturityAmount = maturityShare + bonusAmount + fabAmount;
                            appendPensionDetails(AnnuityFragment.this);
                        }
                    }

                    Intent intent = new Intent(getActivity(), ResultDisplay.class);
                    intent.putExtra("EXTRA_RESULT", resultText);
                    getActivity().startActivity(intent);

                }
            }
        });

    }

    // ---- plan 832, Child Money Back: setupPlan832 ----
    /**
     * Premium calculator for a child money-back plan with an optional proposer-age rider. Results are
     * built into one text and shown by ResultDisplay.
     */
    public int halfYearlyTaxFirst;
    public int quarterlyTaxFirst;
    public int monthlyTaxLater;
    public String proposerAgeText;
    public EditText et_proposerage;
    public EditText et_sa;
    public Button ann_calculate;
    public int taxSaved;
    public int taxablePremium;
    public int extraInfoValue;
    public int yearlyTaxFirst;
    public int monthlyTaxFirst;
    public int additionalAmount;
    public int yearlyTaxLater;
    public int halfYearlyTaxLater;
    public int quarterlyTaxLater;
    public double adjustedRate;
    public int bonusRate;
    public int proposerAgeBand;
    public EditText et_date;

    /**
     * Binds the input views and wires their listeners. The calculate handler validates the input,
     * computes premiums for each payment mode and sends the result text to ResultDisplay.
     */
    public final void setupPlan832() {
        et_date = (EditText) getView().findViewById(R.id.et_age);
        et_sa = (EditText) getView().findViewById(R.id.child_mb_et_sa);

        ann_calculate = (Button) getView().findViewById(R.id.child_mb_calculate);
        et_proposerage = (EditText) getView().findViewById(R.id.proposerAge);

        // Opens a date picker on tap. The chosen date is not read in this method.
        birthdateInput832.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BirthDateDialogFragment newFragment = new BirthDateDialogFragment();
                newFragment.show(getFragmentManager(), "datePicker");

            }

        });

        setupPeriodOptions();

        // Shows the proposer-age row only while the box is ticked. The same box chooses the rider
        // branch in the calculate handler.
        pwbRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(pwbRiderCheck.isChecked())
                {
                    pwbRow.setVisibility(View.VISIBLE);
                }
                else
                {
                    pwbRow.setVisibility(View.GONE);
                }

            }
        });

        ann_calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reset on every click because the rider branch switches the code to 3832 for its
                // lookup.
                rateCode=832;
                ageText=et_date.getText().toString();
                nameText=nameInput.getText().toString();
                proposerAgeText=et_proposerage.getText().toString();
                String saText=et_sa.getText().toString();

                resultText="";
                // Unticked means no rider. The two branches repeat the same validation and premium
                // steps, and the second adds the proposer-age rider, so a change to one usually
                // belongs in both.
                if( !pwbRiderCheck.isChecked())
                {
                    // Empty or blank entries are caught here before parseInt. The age must be 0 to
                    // 12, and an out-of-range age clears the field.
                    if (ageText != null && ageText.trim().length() == 0) { //Check edittext is empty or not
                        Toast.makeText(getActivity(),"Please Enter AGE ",Toast.LENGTH_LONG).show();
                        return;} //Return if the Validation fail
                    else if(Integer.parseInt(ageText)<0){
                        Toast.makeText(getActivity(),"Minimum AGE is 0  ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else if(Integer.parseInt(ageText)>12){
                        Toast.makeText(getActivity(),"Maximum AGE is 12 ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else {

                        if (saText != null && saText.trim().length() == 0) { //Check edittext is empty or not
                            Toast.makeText(getActivity(),"Please Enter S.A. ",Toast.LENGTH_LONG).show();
                            return;} //Return if the Validation fail
                        else
                        {
                            // The sum assured must be at least 100000 and a multiple of 10000. A
                            // too-small value clears the field, while a non-multiple is left in
                            // place for editing.
                            if(Integer.parseInt(saText)<100000){
                                Toast.makeText(getActivity(),"Minimum S.A. is 1,00,000 ",Toast.LENGTH_LONG).show();
                                et_sa.setText("");
                                return;
                            }
                            else if(Integer.parseInt(saText)%10000!=0)
                            {
                                Toast.makeText(getActivity(),"Maturity SA in multiple of 10000 ",Toast.LENGTH_LONG).show();
                                return;
                            }
                            else {

                                age = Integer.parseInt(ageText);
                                // term depends on the maturityAge field, which this listener reads
                                // but never sets; it keeps its initial 25.
                                term = maturityAge - age;

                                double rate = 0;
                                LicenseDatabase rateTable = new LicenseDatabase(getActivity());

                                rate = rateTable.getTbpTbp(age, maturityAge, rateCode);

                                // The rebate below is chosen on the full amount. Under 200000
                                // there is none, 200000 to 499999 takes 2 off the rate, and 500000
                                // and up takes 3.
                                sumAssured = Integer.parseInt(saText);
                                totalDeathCover = sumAssured;
                                double snowil = 0.0;
                                // Computed from the full sum assured, before sumAssured is
                                // cut to thousands below. Moving these after that division would
                                // make them 1000 times smaller. For 300000 they give 60000 and
                                // 120000.
                                int FAB_second = (sumAssured * 20) / (100);
                                int FAB_third = (sumAssured * 40) / (100);
                                // Rebate on the rate for larger sums assured
                                if (sumAssured < 200000) {
                                    snowil = 0.0;
                                    adjustedRate = rate - snowil;
                                } else if (sumAssured >= 200000 && sumAssured < 500000) {
                                    snowil = 2.0;
                                    adjustedRate = rate - snowil;
                                }
                                else {
                                    snowil = 3.0;
                                    adjustedRate = rate - snowil;
                                }

                                // Rates apply per thousand of sum assured
                                sumAssured = sumAssured / 1000;
                                // From here on sumAssured holds thousands (300000 becomes
                                // 300), and the bonus below relies on that, while totalDeathCover keeps
                                // the full amount. Yearly gets a 2% and half-yearly a 1% mode
                                // rebate, both taken on the unrebated rate. With rate 50 and 300
                                // units, yearly is 300*48 - 300*50*0.02 = 14100, half-yearly
                                // 14250, and quarterly and monthly 14400.
                                yearlyPremiumExact = (sumAssured) * adjustedRate - (((sumAssured) * rate) * 0.02);
                                halfYearlyPremiumExact = (sumAssured) * adjustedRate - (((sumAssured) * rate) * 0.01);
                                quarterlyPremiumExact = (sumAssured) * adjustedRate;
                                monthlyPremiumExact = (sumAssured) * adjustedRate;

                                // Premiums are rounded to whole amounts before the tax step, so
                                // tax is taken on the rounded figure. 14100 gives 634.5 first-year
                                // tax and 317.25 later-year tax.
                                int intYearlyPremium = (int) Math.round(yearlyPremiumExact);
                                yearlyPremiumExact = intYearlyPremium;
                                int intHalfYearlyPremium = (int) Math.round(halfYearlyPremiumExact);
                                halfYearlyPremiumExact = intHalfYearlyPremium;
                                int intQuarterlyPremium = (int) Math.round(quarterlyPremiumExact);
                                quarterlyPremiumExact = intQuarterlyPremium;
                                int intMonthlyPremium = (int) Math.round(monthlyPremiumExact);
                                monthlyPremiumExact = intMonthlyPremium;

                                // First-year tax is 4.5% and later-year tax 2.25%, matching the
                                // headings in the result text. These amounts keep their fractions.
                                yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                                yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;

                                halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                                halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;

                                quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                                quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;

                                monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                                monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                                // Must stay after the tax amounts and before the sums below. Those
                                // sums read yearlyPremium and the tax fields, which this
                                // listener never assigns itself.
                                calculatePremiumParts(AnnuityFragment.this);

                                int yearlyFirst = yearlyTaxFirst + yearlyPremium;
                                int yearlyLater = yearlyPremium + yearlyTaxLater;
                                int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyPremium;
                                int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                                int quarterlyFirst = quarterlyTaxFirst + quarterlyPremium;
                                int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                                int monthlyFirst = monthlyTaxFirst + monthlyPremium;
                                int monthlyLater = monthlyPremium + monthlyTaxLater;
                                if (taxSavingCheck.isChecked()) {
                                    // Set before runComputeCap so that the call sees the first-year
                                    // total. taxSaved, printed later, is not assigned in this
                                    // listener.
                                    taxablePremium = yearlyFirst;
                                    runComputeCap(AnnuityFragment.this);
                                }
                                int yearsToMaturity = maturityAge - age;
                                term = yearsToMaturity;
                                // The first year is paid with 4.5% tax and the remaining years
                                // with 2.25%. With a term of 18 this is 17 * yearlyLater +
                                // yearlyFirst.
                                int totalPaidPremium = (yearsToMaturity - 1) * yearlyLater + yearlyFirst;
                                // Bonus rate by term is 35 up to 15 years, 39 for 16 to 20 years,
                                // and 45 above 20 years.
                                if (yearsToMaturity <= 15) {
                                    bonusRate = 35;
                                } else if (yearsToMaturity > 15 && yearsToMaturity <= 20) {
                                    bonusRate = 39;
                                } else {
                                    bonusRate = 45;}

                                calculateFab(AnnuityFragment.this);

                                // sumAssured is in thousands here, so 300 units at rate 39
                                // over 18 years gives 210600.
                                int bonus = sumAssured * bonusRate * term;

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
                                resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")" + "\n";
                                resultText = resultText + "Halfly : " + halfYearlyFirst + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")" + "\n";
                                resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")" + "\n";
                                resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")" + "\n";

                                // Integer division, so the daily figure is already truncated when
                                // Math.round sees it. 14735 / 365 gives 40.
                                int perDayFirst = Math.round(yearlyFirst / 365);

                                resultText = resultText + "YLY Mode Average Prem/Day : " + perDayFirst + "\n" + "\n";
                                resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                                resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyPremium + " + " + yearlyTaxLater + ")" + "\n";
                                resultText = resultText + "Halfly : " + halfYearlyLater + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")" + "\n";
                                resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")" + "\n";
                                resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyPremium + " + " + monthlyTaxLater + ")" + "\n";

                                int perDayLater = Math.round(yearlyLater / 365);

                                resultText = resultText + "YLY Mode Average Prem/Day : " + perDayLater + "\n" + "\n";
                                if (taxSavingCheck.isChecked()) {
                                    resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved + "\n" + "\n";
                                }
                                if (totalPaidCheck.isChecked()) {
                                    resultText = resultText + "Total Approximate Paid Premium : " + totalPaidPremium + "\n" + "\n";
                                }
                                if (maturityReturnCheck.isChecked()) {
                                    resultText = resultText + "Money Back At : " + "\n" + "\n";
                                    // Three money-back payments of 20% each plus 40% at maturity
                                    // add up to the whole sum assured. That is why the total below
                                    // uses the full sum assured plus bonus and F.A.B.
                                    resultText = resultText + "18th Year : " + FAB_second + "\n";
                                    resultText = resultText + "20th Year : " + FAB_second + "\n";
                                    resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                    resultText = resultText + "Bonus : " + bonus + "\n";
                                    resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                    resultText = resultText + "Approximate Return at Maturity Time 25th Year (40 % SA + Bonus + F.A.B.) :" + "\n";
                                    int returnAmount = FAB_third + bonus + finalAdditionalBonus;
                                    resultText = resultText + returnAmount + "\n" + "\n";
                                    returnAmount = Integer.parseInt(saText) + bonus + finalAdditionalBonus;
                                    resultText = resultText + "Total Approximate Return : " + returnAmount + "\n";
                                }
                                if (primaryOptionCheckBox.isChecked()) {
                                    resultText = resultText + "Money Back At : " + "\n" + "\n";
                                    resultText = resultText + "18th Year : " + FAB_second + "\n";
                                    resultText = resultText + "20th Year : " + FAB_second + "\n";
                                    resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                    // Both fields are set before appendMaturityTable, which
                                    // receives only the fragment.
                                    benefitAge = maturityAge;
                                    maturityAmount = FAB_third + bonus + finalAdditionalBonus;
                                    appendMaturityTable(AnnuityFragment.this);
                                }

                                if (extraDetailsCheck.isChecked()) {
                                    appendExtraInfo(AnnuityFragment.this);
                                }

                                // The result travels as plain text under the "EXTRA_RESULT" key.
                                Intent n = new Intent(getActivity(), ResultDisplay.class);
                                n.putExtra("EXTRA_RESULT", resultText);
                                getActivity().startActivity(n);

                            }
                        }
                    }

                }
                else
                {
                    if (ageText != null && ageText.trim().length() == 0) { //Check edittext is empty or not
                        Toast.makeText(getActivity(),"Please Enter AGE ",Toast.LENGTH_LONG).show();
                        return;} //Return if the Validation fail
                    else if(Integer.parseInt(ageText)<0){
                        Toast.makeText(getActivity(),"Minimum AGE is 0  ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else if(Integer.parseInt(ageText)>12){
                        Toast.makeText(getActivity(),"Maximum AGE is 12 ",Toast.LENGTH_LONG).show();
                        et_date.setText("");
                        return;
                    }
                    else {

                        if (saText != null && saText.trim().length() == 0) { //Check edittext is empty or not
                            Toast.makeText(getActivity(),"Please Enter S.A. ",Toast.LENGTH_LONG).show();
                            return;} //Return if the Validation fail
                        else
                        {
                            if(Integer.parseInt(saText)<100000){
                                Toast.makeText(getActivity(),"Minimum S.A. is 1,00,000 ",Toast.LENGTH_LONG).show();
                                et_sa.setText("");
                                return;
                            }
                            else if(Integer.parseInt(saText)%10000!=0)
                            {
                                Toast.makeText(getActivity(),"Maturity SA in multiple of 10000 ",Toast.LENGTH_LONG).show();
                                return;
                            }
                            else {
                                // Proposer age is checked only in this branch and must be 18 to
                                // 55, so exactly one band below matches.
                                if (proposerAgeText != null && proposerAgeText.trim().length() == 0) { //Check edittext is empty or not
                                    Toast.makeText(getActivity(),"Please Enter Proposer AGE ",Toast.LENGTH_LONG).show();
                                    return;
                                }
                                else {
                                    if(Integer.parseInt(proposerAgeText)<18){
                                        Toast.makeText(getActivity(),"Minimum Proposer AGE is 18  ",Toast.LENGTH_LONG).show();
                                        et_proposerage.setText("");
                                        return;
                                    }
                                    else if(Integer.parseInt(proposerAgeText)>55)
                                    {
                                        Toast.makeText(getActivity(),"Maximum Proposer AGE is 55 ",Toast.LENGTH_LONG).show();
                                        et_proposerage.setText("");
                                        return;
                                    }
                                    else {

                                        age = Integer.parseInt(ageText);
                                        term = maturityAge - age;

                                        double rate = 0;

                                        LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                                        rate = rateTable.getTbpTbp(age, maturityAge, rateCode);

                                        sumAssured = Integer.parseInt(saText);
                                        totalDeathCover = sumAssured;
                                        double snowil = 0.0;
                                        int FAB_second = (sumAssured * 20) / (100);
                                        int FAB_third = (sumAssured * 40) / (100);

                                        // Rebate on the rate for larger sums assured
                                        if (sumAssured < 200000) {
                                            snowil = 0.0;
                                            adjustedRate = rate - snowil;
                                        } else if (sumAssured >= 200000 && sumAssured < 500000) {
                                            snowil = 2.0;
                                            adjustedRate = rate - snowil;
                                        } else {
                                            snowil = 3.0;
                                            adjustedRate = rate - snowil;
                                        }

                                        // Rates apply per thousand of sum assured
                                        sumAssured = sumAssured / 1000;
                                        yearlyPremiumExact = (sumAssured) * adjustedRate - (((sumAssured) * rate) * 0.02);
                                        halfYearlyPremiumExact = (sumAssured) * adjustedRate - (((sumAssured) * rate) * 0.01);
                                        quarterlyPremiumExact = (sumAssured) * adjustedRate;
                                        monthlyPremiumExact = (sumAssured) * adjustedRate;

                                        // Rider rate is looked up by proposer age band
                                        rateCode = 3832;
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
                                        double proposerRate = rateTable.getTbpTbp(proposerAgeBand, term, rateCode);
                                        double yearlyExtra = (proposerRate / 100) * yearlyPremiumExact;
                                        double halfYearlyExtra = (proposerRate / 100) * halfYearlyPremiumExact;
                                        double quarterlyExtra = (proposerRate / 100) * quarterlyPremiumExact;
                                        yearlyPremiumExact = yearlyPremiumExact + yearlyExtra - (yearlyExtra * 0.02);
                                        halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyExtra - (halfYearlyExtra * 0.01);
                                        quarterlyPremiumExact=quarterlyPremiumExact+quarterlyExtra;
                                        monthlyPremiumExact=monthlyPremiumExact+(proposerRate / 100) * monthlyPremiumExact;
                                        // Restored so the field holds the base plan code again
                                        // after the rider lookup.
                                        rateCode=832;

                                        // Rounding comes after the rider is added, so the rider
                                        // extra is never rounded on its own.
                                        int intYearlyPremium = (int) Math.round(yearlyPremiumExact);
                                        yearlyPremiumExact = intYearlyPremium;
                                        int intHalfYearlyPremium = (int) Math.round(halfYearlyPremiumExact);
                                        halfYearlyPremiumExact = intHalfYearlyPremium;
                                        int intQuarterlyPremium = (int) Math.round(quarterlyPremiumExact);
                                        quarterlyPremiumExact = intQuarterlyPremium;
                                        int intMonthlyPremium = (int) Math.round(monthlyPremiumExact);
                                        monthlyPremiumExact = intMonthlyPremium;

                                        yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                                        yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;

                                        halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                                        halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;

                                        quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                                        quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;

                                        monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                                        monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                                        calculatePremiumParts(AnnuityFragment.this);
                                        int yearlyFirst = yearlyTaxFirst + yearlyPremium;
                                        int yearlyLater = yearlyPremium + yearlyTaxLater;
                                        int halfYearlyFirst = halfYearlyTaxFirst + halfYearlyPremium;
                                        int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                                        int quarterlyFirst = quarterlyTaxFirst + quarterlyPremium;
                                        int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                                        int monthlyFirst = monthlyTaxFirst + monthlyPremium;
                                        int monthlyLater = monthlyPremium + monthlyTaxLater;

                                        if (taxSavingCheck.isChecked()) {
                                            taxablePremium = yearlyFirst;
                                            runComputeCap(AnnuityFragment.this);
                                        }

                                        int yearsToMaturity = maturityAge - age;
                                        term = yearsToMaturity;
                                        int totalPaidPremium = (yearsToMaturity - 1) * yearlyLater + yearlyFirst;

                                        if (yearsToMaturity <= 15) {
                                            bonusRate = 35;
                                        } else if (yearsToMaturity > 15 && yearsToMaturity <= 20) {
                                            bonusRate = 39;
                                        } else {
                                            bonusRate = 45;
                                        }
                                        calculateFab(AnnuityFragment.this);

                                        int bonus = sumAssured * bonusRate * term;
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
                                        resultText = resultText + "Yearly : " + yearlyFirst + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")" + "\n";
                                        resultText = resultText + "Halfly : " + halfYearlyFirst + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")" + "\n";
                                        resultText = resultText + "Quarterly : " + quarterlyFirst + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")" + "\n";
                                        resultText = resultText + "Monthly(ECS) : " + monthlyFirst + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")" + "\n";

                                        int perDayFirst = Math.round(yearlyFirst / 365);

                                        resultText = resultText + "YLY Mode Average Prem/Day : " + perDayFirst + "\n" + "\n";
                                        resultText = resultText + "After 1st year Premium With TAX 2.25% :" + "\n";
                                        resultText = resultText + "Yearly : " + yearlyLater + " (" + yearlyPremium + " + " + yearlyTaxLater + ")" + "\n";
                                        resultText = resultText + "Halfly : " + halfYearlyLater + " (" + halfYearlyPremium + " + " + halfYearlyTaxLater + ")" + "\n";
                                        resultText = resultText + "Quarterly : " + quarterlyLater + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")" + "\n";
                                        resultText = resultText + "Monthly(ECS) : " + monthlyLater + " (" + monthlyPremium + " + " + monthlyTaxLater + ")" + "\n";

                                        int perDayLater = Math.round(yearlyLater / 365);

                                        resultText = resultText + "YLY Mode Average Prem/Day : " + perDayLater + "\n" + "\n";

                                        if (taxSavingCheck.isChecked()) {
                                            resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved + "\n" + "\n";
                                        }
                                        if (totalPaidCheck.isChecked()) {
                                            resultText = resultText + "Total Approximate Paid Premium : " + totalPaidPremium + "\n" + "\n";
                                        }
                                        if (maturityReturnCheck.isChecked()) {
                                            resultText = resultText + "Money Back At : " + "\n" + "\n";
                                            resultText = resultText + "18th Year : " + FAB_second + "\n";
                                            resultText = resultText + "20th Year : " + FAB_second + "\n";
                                            resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                            resultText = resultText + "Bonus : " + bonus + "\n";
                                            resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                            resultText = resultText + "Approximate Return at Maturity Time 25th Year (40 % SA + Bonus + F.A.B.) :" + "\n";
                                            int returnAmount = FAB_third + bonus + finalAdditionalBonus;
                                            resultText = resultText + returnAmount + "\n" + "\n";
                                            returnAmount = Integer.parseInt(saText) + bonus + finalAdditionalBonus;
                                            resultText = resultText + "Total Approximate Return : " + returnAmount + "\n";
                                        }
                                        if (primaryOptionCheckBox.isChecked()) {
                                            resultText = resultText + "Money Back At : " + "\n" + "\n";
                                            resultText = resultText + "18th Year : " + FAB_second + "\n";
                                            resultText = resultText + "20th Year : " + FAB_second + "\n";
                                            resultText = resultText + "22th Year : " + FAB_second + "\n" + "\n";
                                            benefitAge = maturityAge;
                                            maturityAmount = FAB_third + bonus + finalAdditionalBonus;
                                            appendMaturityTable(AnnuityFragment.this);
                                        }

                                        if (extraDetailsCheck.isChecked()) {
                                            appendExtraInfo(AnnuityFragment.this);
                                        }

                                        Intent n1 = new Intent(getActivity(), ResultDisplay.class);
                                        n1.putExtra("EXTRA_RESULT", resultText);
                                        getActivity().startActivity(n1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    // ---- plan 834, Jeevan Tarun: setupPlan834 and the maturity settlement schedule ----
    /**
     * Screen that takes the child's age, sum assured, plan option and, with the PWB rider, the
     * proposer's age, then builds a plain-text premium and maturity report and passes it to
     * ResultDisplay. All inputs and intermediate values are public fields, so the helpers given
     * AnnuityFragment.this read and write them directly. The order in which fields are set matters.
     */

    public int  riderTableNumber, yearlyReturn,
            premiumPayingTerm,  finalAdditionalBonus,
            benefitAge, option, auxiliaryYears;

    public double tableNumber, auxiliaryAmount, auxiliaryFactor;

    public EditText ageEdit, sumAssuredEdit, proposerAgeEdit;

    /**
     * Wires up the widgets and listeners. It looks widgets up by id, so it can only run once the
     * layout exists. Every handler below reads the fields assigned here.
     */
    public final void setupPlan834() {

        ageEdit = getView().findViewById(R.id.et_age);
        sumAssuredEdit = getView().findViewById(R.id.jtarun_et_sa);

        calculateButton = getView().findViewById(R.id.jtarun_calculate);
        survivalOptionSpinner = getView().findViewById(R.id.jtarun_option_spinner);

        proposerAgeEdit = getView().findViewById(R.id.proposerAge);
        // Each tap creates and shows a new BirthDateDialogFragment under the "datePicker" tag.
        birthdateInput834.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                BirthDateDialogFragment newFragment = new BirthDateDialogFragment();

                newFragment.show(getFragmentManager(), "datePicker");
            }
        });

        setupSurvivalSpinner();
        setupPeriodOptions();

        // Keeps the proposer row in step with the rider box. The row is visible only while PWB is
        // checked, and that is also the only case in which the proposer age is validated and used.
        pwbRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (pwbRiderCheck.isChecked()) {
                    pwbRow.setVisibility(View.VISIBLE);
                } else {
                    pwbRow.setVisibility(View.GONE);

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
                customerName = nameInput.getText().toString();
                proposerAgeText = proposerAgeEdit.getText().toString();
                sumAssuredText = sumAssuredEdit.getText().toString();

                // Cleared before validation, so a click that fails a check leaves resultText empty
                // rather than holding the previous report.
                resultText = "";

                // Rider path rules: age 0–12, sum assured at least 75,000 in steps of 5,000, and
                // in steps of 10,000 above 100,000, proposer age 18–55. Example: 105,000 passes
                // the 5,000 check but fails the 10,000 one, while 110,000 passes both.
                if (pwbRiderCheck.isChecked()) {
                    // Whitespace-only text counts as empty. Anything else goes to
                    // Integer.parseInt, which throws NumberFormatException on non-numeric text or
                    // on values outside int range.
                    if (ageText != null && ageText.trim().length() == 0) {

                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                    } else {

                        if (Integer.parseInt(ageText) < 0) {

                            Toast.makeText(getActivity(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
                            // An out-of-range value clears its field. The multiple-of checks below
                            // leave the text in place so it can be edited.
                            ageEdit.setText("");
                        } else {

                            if (Integer.parseInt(ageText) > 12) {

                                Toast.makeText(getActivity(), "Maximum AGE is 12 ", Toast.LENGTH_LONG).show();
                                ageEdit.setText("");
                            } else {

                                if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {

                                    Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                                } else {
                                    if (Integer.parseInt(sumAssuredText) < 75000) {

                                        Toast.makeText(getActivity(), "Minimum S.A. is 75,000 ", Toast.LENGTH_LONG).show();

                                        sumAssuredEdit.setText("");
                                    } else {

                                        if (Integer.parseInt(sumAssuredText) % 5000 != 0) {

                                            Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                        }
                                        else {

                                            if (Integer.parseInt(sumAssuredText) > 100000 && Integer.parseInt(sumAssuredText) % 10000 != 0) {

                                                Toast.makeText(getActivity(), "Maturity SA in multiple of 10000 ", Toast.LENGTH_LONG).show();
                                            }
                                            else {

                                                if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {

                                                    Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                                } else {

                                                    if (Integer.parseInt(proposerAgeText) < 18) {

                                                        Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();

                                                        proposerAgeEdit.setText("");
                                                    } else {

                                                        if (Integer.parseInt(proposerAgeText) > 55) {
                                                            Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                                            proposerAgeEdit.setText("");
                                                        } else {

                                                            // Age is parsed only after every check has passed.
                                                            age = Integer.parseInt(ageText);
                                                            // term is maturityAge minus the child's age.
                                                            // maturityAge is not assigned anywhere in this
                                                            // class; it keeps its initial 25.
                                                            term = maturityAge - age;

                                                            // PPT is 20 minus age, so age 0 gives 20 years and
                                                            // age 12 gives 8. The same formula is recomputed
                                                            // before the rider lookup and before the total-paid
                                                            // figure, so all three places must change together.
                                                            premiumPayingTerm = 20 - age;

                                                            // The spinner position picks the rate table here
                                                            // and, further down, the option text and the payout
                                                            // split. Only positions 0–3 are handled.
                                                            option = survivalOptionSpinner.getSelectedItemPosition();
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
                                                            LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                                                            double rate = rateTable.getTbpTbpDoublePlan(age, maturityAge,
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
                                                            yearlyPremiumExact = sumAssured * rebatedRate - sumAssured * rate * 0.02;
                                                            // Example with a rate of 50 and sum assured 250,000
                                                            // (250 in thousands): the rebated rate is 48 and the
                                                            // base premium is 12,000. Yearly is 12,000 − 250 =
                                                            // 11,750, half-yearly is 12,000 − 125 = 11,875, and
                                                            // quarterly and monthly stay at 12,000. Validated
                                                            // sums are multiples of 5,000, so the integer
                                                            // division by 1,000 above loses nothing.
                                                            halfYearlyPremiumExact = sumAssured * rebatedRate - rate * sumAssured * 0.01;
                                                            quarterlyPremiumExact = sumAssured * rebatedRate;

                                                            monthlyPremiumExact = rebatedRate * sumAssured;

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
                                                            double riderRate = rateTable.getTbpTbp( proposerAgeBand, premiumPayingTerm,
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
                                                            double yearlyRider = yearlyPremiumExact * riderFactor;
                                                            double halfYearlyRider = halfYearlyPremiumExact * riderFactor;

                                                            yearlyPremiumExact = yearlyPremiumExact + yearlyRider - 0.02 * yearlyRider;
                                                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyRider - 0.01 * halfYearlyRider;
                                                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * riderFactor;
                                                            monthlyPremiumExact = monthlyPremiumExact + riderFactor * monthlyPremiumExact;

                                                            riderTableNumber = 3834;
                                                            // Premiums are rounded to whole units before tax, so
                                                            // GST is taken on the rounded figure. For example,
                                                            // 12,326 gives 554.67 in the first year and 277.335
                                                            // later. The fields stay doubles that hold whole
                                                            // values.
                                                            yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                                                            halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                                                            quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                                                            monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);
                                                            // GST is 4.5% on first-year premiums and 2.25%
                                                            // afterwards, matching the report headings.
                                                            yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                                                            yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                                                            halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                                                            halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;

                                                            quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                                                            quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;

                                                            monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                                                            monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                                                            // This call must come after all modal premiums and
                                                            // GST doubles are set. The int sums below read
                                                            // yearlyPremium, halfYearlyPremium,
                                                            // quarterlyPremium, monthlyPremium and the *Tax
                                                            // fields, none of which this handler assigns
                                                            // directly.
                                                            calculateModalPremiums(AnnuityFragment.this);

                                                            // Each mode's instalment including GST, first for
                                                            // year one and then for later years.
                                                            int yearlyFirstYear = yearlyTaxFirst + yearlyPremium;
                                                            int yearlyLater = yearlyPremium + yearlyTaxLater;
                                                            int halfYearlyFirstYear = halfYearlyTaxFirst + halfYearlyPremium;
                                                            int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                                                            int quarterlyFirstYear = quarterlyTaxFirst + quarterlyPremium;
                                                            int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                                                            int monthlyFirstYear = monthlyTaxFirst + monthlyPremium;
                                                            int monthlyLater = monthlyPremium + monthlyTaxLater;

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
                                                            resultText = "";

                                                            // The greeting appears only when a non-blank name
                                                            // was entered.
                                                            if (customerName == null || customerName.trim().length() != 0) {
                                                                resultText = resultText + "To,\n" +
                                                                        "Mr/Mrs/Ms :  "
                                                                        + customerName + "\n\n";
                                                            }

                                                            resultText = resultText +"Plan : Jeevan Tarun (934)\n\n";
                                                            resultText = resultText +
                                                                    "Age : " + age + "\n";
                                                            resultText = resultText +"Term : " + term +
                                                                    "\n";

                                                            resultText = resultText +"PPT : " + premiumPayingTerm +
                                                                    "\n";

                                                            // The sumAssured field now holds thousands, so every
                                                            // full amount shown or added is reparsed from the
                                                            // text.
                                                            resultText = resultText +
                                                                    "Sum Assured :"
                                                                    + Integer.parseInt(sumAssuredText) + "\n";
                                                            resultText = resultText + "Death S.A. :" + deathSumAssured + "\n";

                                                            switch (option) {

                                                                case 0: {
                                                                    resultText = resultText + "Option 1 Selected : No Survival,M.B.100% S.A.\n";
                                                                    break;
                                                                }

                                                                case 1: {
                                                                    resultText = resultText + "Option 2 Selected : 5% S.A. For 5 Years,M.B.75% S.A.\n";

                                                                    break;

                                                                }

                                                                case 2: {
                                                                    resultText = resultText + "Option 3 Selected : 10% S.A. For 5 Years,M.B.50% S.A.\n";

                                                                    break;

                                                                }

                                                                case 3: {
                                                                    resultText = resultText + "Option 4 Selected : 15% S.A. For 5 Years,M.B.25% S.A.\n";

                                                                    break;

                                                                }

                                                            }

                                                            // Only the rider path prints the rider and proposer
                                                            // lines.
                                                            resultText = resultText +"PWB Rider : Yes \n";

                                                            resultText = resultText + "Proposer Age : " + Integer.parseInt(proposerAgeText) + "\n\n";

                                                            resultText = resultText +"1st year Premium With TAX 4.5% :\n";

                                                            resultText = resultText +"Yearly : " + yearlyFirstYear + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";

                                                            resultText = resultText +
                                                                    "Halfly : " + halfYearlyFirstYear + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                                                            resultText = resultText +"Quarterly : " + quarterlyFirstYear + " (" +  quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                                                            resultText = resultText +"Monthly(ECS) : " + monthlyFirstYear + " (" + monthlyPremium + " + " +  monthlyTaxFirst + ")\n";

                                                            // The yearly instalment spread over 365 days and
                                                            // rounded. For example, 12,880 / 365 ≈ 35.29 prints
                                                            // as 35.
                                                            int averagePerDay = Math.round(yearlyFirstYear / 365f);
                                                            resultText = resultText +"YLY Mode Average Prem/Day : " + averagePerDay + "\n\n";

                                                            resultText = resultText +"After 1st year Premium With TAX 2.25% :\n";

                                                            resultText = resultText +"Yearly : " + yearlyLater + " (" +  yearlyPremium + " + " + yearlyTaxLater + ")\n";

                                                            resultText = resultText +"Halfly : " + halfYearlyLater + " (" +  halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                                                            resultText = resultText +"Quarterly : " + quarterlyLater + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                                                            resultText = resultText +
                                                                    "Monthly(ECS) : " + monthlyLater +
                                                                    " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";

                                                            averagePerDay = Math.round(yearlyLater / 365f);
                                                            resultText = resultText +"YLY Mode Average Prem/Day : " + averagePerDay +
                                                                    "\n\n";

                                                            if(taxSavingCheck.isChecked())
                                                            {

                                                                resultText = resultText + "Approximate Tax Saved Every Year : "
                                                                        + taxSaved +
                                                                        "\n\n";

                                                            }

                                                            if(totalPaidCheck.isChecked())
                                                            {
                                                                resultText = resultText + "Total Approximate Paid Premium : "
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
                                                                        resultText = resultText + "Bonus : " + bonus + "\n";
                                                                        resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(100 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                        resultText = resultText + maturityReturn
                                                                                +
                                                                                "\n\n";

                                                                        break;
                                                                    }

                                                                    case 1: {

                                                                        resultText = resultText + "Money Back At : \n\n";
                                                                        resultText = resultText + "20 to 24th Total 5 Year : "
                                                                                + survival5 + "\n";
                                                                        resultText = resultText + "Bonus : " + bonus + "\n";
                                                                        resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(75 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = maturity75 + bonus + finalAdditionalBonus;

                                                                        resultText = resultText + "" + maturityReturn +
                                                                                "\n\n";
                                                                        break;

                                                                    }

                                                                    case 2: {

                                                                        resultText = resultText + "Money Back At : \n\n";
                                                                        resultText = resultText + "20 to 24th Total 5 Year : "
                                                                                + survival10 + "\n";

                                                                        resultText = resultText + "Bonus : " + bonus + "\n";
                                                                        resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(50 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                        resultText = resultText + "" + maturityReturn +
                                                                                "\n\n";

                                                                        break;
                                                                    }

                                                                    case 3: {

                                                                        resultText = resultText + "Money Back At : \n\n";
                                                                        resultText = resultText + "20 to 24th Total 5 Year : "
                                                                                + survival15 + "\n";

                                                                        resultText = resultText + "Bonus : " + bonus + "\n";
                                                                        resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                        resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                                "(25 % SA + Bonus + F.A.B.) :\n";

                                                                        maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                        resultText = resultText + "" + maturityReturn +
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

                                                                resultText = resultText + "Total Approximate Return : "
                                                                        + totalReturn +
                                                                        "\n";

                                                            }

                                                            // Recomputes the maturity amount whether or not the
                                                            // maturity box is checked. For options 1–3 it
                                                            // appends the survival line again.
                                                            if(primaryOptionCheckBox.isChecked()) {

                                                                switch (option) {

                                                                    case 0: {
                                                                        maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                        break;
                                                                    }

                                                                    case 1: {

                                                                        resultText = resultText + "Money Back At : \n\n";
                                                                        resultText = resultText + "20 to 24th Total 5 Year : "
                                                                                + survival5 + "\n";
                                                                        maturityReturn = maturity75 + bonus + finalAdditionalBonus;
                                                                        break;

                                                                    }

                                                                    case 2: {

                                                                        resultText = resultText + "Money Back At : \n\n";
                                                                        resultText = resultText + "20 to 24th Total 5 Year : "
                                                                                + survival10 + "\n";
                                                                        maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                        break;
                                                                    }

                                                                    case 3: {

                                                                        resultText = resultText + "Money Back At : \n\n";
                                                                        resultText = resultText + "20 to 24th Total 5 Year : "
                                                                                + survival15 + "\n";
                                                                        maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                        break;
                                                                    }

                                                                }

                                                                // benefitAge and maturityAmount are set right before
                                                                // appendMaturityInvestment. appendMaturityReturns in
                                                                // this class reads both of them and advances
                                                                // benefitAge.
                                                                benefitAge = maturityAge;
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
                                                            Intent intent = new Intent(getActivity(), ResultDisplay.class);
                                                            intent.putExtra("EXTRA_RESULT", resultText);
                                                            getActivity().startActivity(intent);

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

                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                    } else {

                        if (Integer.parseInt(ageText) < 0) {

                            Toast.makeText(getActivity(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();

                            ageEdit.setText("");
                        } else {

                            if (Integer.parseInt(ageText) > 12) {

                                Toast.makeText(getActivity(), "Maximum AGE is 12 ", Toast.LENGTH_LONG).show();
                                ageEdit.setText("");
                            } else {

                                if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {

                                    Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                                } else {
                                    if (Integer.parseInt(sumAssuredText) < 75000) {

                                        Toast.makeText(getActivity(), "Minimum S.A. is 75,000 ", Toast.LENGTH_LONG).show();
                                        sumAssuredEdit.setText("");
                                    } else {

                                        if (Integer.parseInt(sumAssuredText) % 5000 != 0) {

                                            Toast.makeText(getActivity(), "Maturity SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                        } else {

                                            if (Integer.parseInt(sumAssuredText) > 100000 && Integer.parseInt(sumAssuredText) % 10000 != 0) {

                                                Toast.makeText(getActivity(), "Maturity SA in multiple of 10000 ", Toast.LENGTH_LONG).show();
                                            } else {

                                                        // From here the steps match the rider path, minus
                                                        // the proposer band and rider lookup.
                                                        age = Integer.parseInt(ageText);
                                                        term = maturityAge - age;

                                                        premiumPayingTerm = 20 - age;

                                                        option = survivalOptionSpinner.getSelectedItemPosition();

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
                                                        LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                                                        double rate = rateTable.getTbpTbpDoublePlan(age, maturityAge,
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
                                                        yearlyPremiumExact = sumAssured * rebatedRate - sumAssured * rate * 0.02;
                                                        // The same 2% and 1% mode rebates on the unrebated
                                                        // rate. Here these are the final premiums before
                                                        // rounding.
                                                        halfYearlyPremiumExact = sumAssured * rebatedRate - rate * sumAssured * 0.01;
                                                        quarterlyPremiumExact = sumAssured * rebatedRate;

                                                        monthlyPremiumExact = rebatedRate * sumAssured;

                                                        // Rounded before GST so the tax is taken on whole
                                                        // premiums.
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

                                                        monthlyTaxFirstYearExact = 0.045 * monthlyPremiumExact;
                                                        monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;

                                                        // Must come after the premium and GST doubles are
                                                        // set, because the int sums below read the fields
                                                        // this call fills.
                                                        calculateModalPremiums(AnnuityFragment.this);

                                                        int yearlyFirstYear = yearlyTaxFirst + yearlyPremium;
                                                        int yearlyLater = yearlyPremium + yearlyTaxLater;
                                                        int halfYearlyFirstYear = halfYearlyTaxFirst + halfYearlyPremium;
                                                        int halfYearlyLater = halfYearlyPremium + halfYearlyTaxLater;
                                                        int quarterlyFirstYear = quarterlyTaxFirst + quarterlyPremium;
                                                        int quarterlyLater = quarterlyPremium + quarterlyTaxLater;
                                                        int monthlyFirstYear = monthlyTaxFirst + monthlyPremium;
                                                        int monthlyLater = monthlyPremium + monthlyTaxLater;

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

                                                        resultText = "";

                                                        if (customerName == null || customerName.trim().length() != 0) {
                                                            resultText = resultText + "To,\n" +
                                                                    "Mr/Mrs/Ms :  "
                                                                    + customerName + "\n\n";
                                                        }

                                                        resultText = resultText +"Plan : Jeevan Tarun (934)\n\n";
                                                        resultText = resultText +
                                                                "Age :" + age + "\n";
                                                        resultText = resultText +"Term :" + term +
                                                                "\n";

                                                        resultText = resultText +"PPT : " + premiumPayingTerm +
                                                                "\n";

                                                        // Reparsed because the field now holds thousands.
                                                        resultText = resultText +
                                                                "Sum Assured :"
                                                                + Integer.parseInt(sumAssuredText) + "\n";
                                                        resultText = resultText + "Death S.A. :" + deathSumAssured + "\n";

                                                        switch (option) {

                                                            case 0: {
                                                                resultText = resultText + "Option 1 Selected : No Survival,M.B.100% S.A.\n\n";
                                                                break;
                                                            }

                                                            case 1: {
                                                                resultText = resultText + "Option 2 Selected : 5% S.A. For 5 Years,M.B.75% S.A.\n\n";
                                                                break;

                                                            }

                                                            case 2: {
                                                                resultText = resultText + "Option 3 Selected : 10% S.A. For 5 Years,M.B.50% S.A.\n\n";
                                                                break;

                                                            }

                                                            case 3: {
                                                                resultText = resultText + "Option 4 Selected : 15% S.A. For 5 Years,M.B.25% S.A.\n\n";
                                                                break;

                                                            }

                                                        }

                                                        resultText = resultText +"1st year Premium With TAX 4.5% :\n";

                                                        resultText = resultText +"Yearly : " + yearlyFirstYear + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";
                                                        resultText = resultText +
                                                                "Halfly : " + halfYearlyFirstYear + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                                                        resultText = resultText +"Quarterly : " + quarterlyFirstYear + " (" +  quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                                                        resultText = resultText +"Monthly(ECS) : " + monthlyFirstYear + " (" + monthlyPremium + " + " +  monthlyTaxFirst + ")\n";

                                                        int averagePerDay = Math.round(yearlyFirstYear / 365f);
                                                        resultText = resultText +"YLY Mode Average Prem/Day : " + averagePerDay + "\n\n";

                                                        resultText = resultText +"After 1st year Premium With TAX 2.25% :\n";

                                                        resultText = resultText +"Yearly : " + yearlyLater + " (" +  yearlyPremium + " + " + yearlyTaxLater + ")\n";

                                                        resultText = resultText +"Halfly : " + halfYearlyLater + " (" +  halfYearlyPremium + " + " + halfYearlyTaxLater + ")\n";
                                                        resultText = resultText +"Quarterly : " + quarterlyLater + " (" + quarterlyPremium + " + " + quarterlyTaxLater + ")\n";
                                                        resultText = resultText +"Monthly(ECS) : " + monthlyLater + " (" + monthlyPremium + " + " + monthlyTaxLater + ")\n";

                                                        averagePerDay = Math.round(yearlyLater / 365f);
                                                        resultText = resultText +"YLY Mode Average Prem/Day : " + averagePerDay + "\n\n";
                                                        if(taxSavingCheck.isChecked())
                                                        {

                                                            resultText = resultText + "Approximate Tax Saved Every Year : "
                                                                    + taxSaved +
                                                                    "\n\n";

                                                        }
                                                        if(totalPaidCheck.isChecked())
                                                        {
                                                            resultText = resultText + "Total Approximate Paid Premium : "
                                                                    + totalPaidPremium + "\n\n";

                                                        }

                                                        int maturityReturn = 0;
                                                        if (maturityReturnCheck.isChecked())
                                                        {

                                                            switch (option) {

                                                                case 0: {
                                                                    resultText = resultText + "Bonus : " + bonus + "\n";
                                                                    resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(100 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                    resultText = resultText + maturityReturn +
                                                                            "\n\n";

                                                                    break;
                                                                }

                                                                case 1: {

                                                                    resultText = resultText + "Money Back At : \n\n";
                                                                    resultText = resultText + "20 to 24th Total 5 Year : "
                                                                            + survival5 + "\n";
                                                                    resultText = resultText + "Bonus : " + bonus + "\n";
                                                                    resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(75 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = maturity75 + bonus + finalAdditionalBonus;

                                                                    resultText = resultText + "" + maturityReturn +
                                                                            "\n\n";
                                                                    break;

                                                                }

                                                                case 2: {

                                                                    resultText = resultText + "Money Back At : \n\n";
                                                                    resultText = resultText + "20 to 24th Total 5 Year : "
                                                                            + survival10 + "\n";

                                                                    resultText = resultText + "Bonus : " + bonus + "\n";
                                                                    resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(50 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                    resultText = resultText + "" + maturityReturn +
                                                                            "\n\n";

                                                                    break;
                                                                }

                                                                case 3: {

                                                                    resultText = resultText + "Money Back At : \n\n";
                                                                    resultText = resultText + "20 to 24th Total 5 Year : "
                                                                            + survival15 + "\n";

                                                                    resultText = resultText + "Bonus : " + bonus + "\n";
                                                                    resultText = resultText + "F.A.B. : " + finalAdditionalBonus + "\n";
                                                                    resultText = resultText + "Approximate Return at Maturity Time 25th Year " +
                                                                            "(25 % SA + Bonus + F.A.B.) :\n";

                                                                    maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                    resultText = resultText + "" + maturityReturn +
                                                                            "\n\n";

                                                                    break;
                                                                }

                                                            }

                                                            // The same for all options, because survival and
                                                            // maturity shares add up to the full sum assured.
                                                            int totalReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                            resultText = resultText + "Total Approximate Return : "
                                                                    + totalReturn +
                                                                    "\n";

                                                        }

                                                        // Sets maturityReturn whether or not the maturity
                                                        // box is checked, and appends the survival line
                                                        // again for options 1–3.
                                                        if(primaryOptionCheckBox.isChecked()) {

                                                            switch (option)
                                                            {

                                                                case 0: {
                                                                    maturityReturn = Integer.parseInt(sumAssuredText) + bonus + finalAdditionalBonus;

                                                                    break;
                                                                }

                                                                case 1: {

                                                                    resultText = resultText + "Money Back At : \n\n";
                                                                    resultText = resultText + "20 to 24th Total 5 Year : "
                                                                            + survival5 + "\n";
                                                                    maturityReturn = maturity75 + bonus + finalAdditionalBonus;
                                                                    break;

                                                                }

                                                                case 2: {

                                                                    resultText = resultText + "Money Back At : \n\n";
                                                                    resultText = resultText + "20 to 24th Total 5 Year : "
                                                                            + survival10 + "\n";
                                                                    maturityReturn = maturity50 + bonus + finalAdditionalBonus;

                                                                    break;
                                                                }

                                                                case 3: {

                                                                    resultText = resultText + "Money Back At : \n\n";
                                                                    resultText = resultText + "20 to 24th Total 5 Year : "
                                                                            + survival15 + "\n";
                                                                    maturityReturn = maturity25 + bonus + finalAdditionalBonus;

                                                                    break;
                                                                }

                                                            }

                                                            // Inputs read by the maturity-investment step that
                                                            // follows.
                                                            benefitAge = maturityAge;
                                                            maturityAmount = maturityReturn;

                                                            appendMaturityInvestment(AnnuityFragment.this);

                                                        }

                                                        if(extraDetailsCheck.isChecked())
                                                        {

                                                            appendExtraDetails(AnnuityFragment.this);

                                                        }

                                                        Intent intent = new Intent(getActivity(), ResultDisplay.class);
                                                        intent.putExtra("EXTRA_RESULT", resultText);
                                                        getActivity().startActivity(intent);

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
     * benefitAge. It writes to resultText and leaves benefitAge advanced past the last age listed.
     */
    public final void appendMaturityReturns() {

        // Period positions 0, 1 and 2 give 5, 10 and 15 payouts. Only mode position 0 produces
        // lines; any other mode or period appends nothing.
        int period = yearsSpinner.getSelectedItemPosition();

        int mode = frequencySpinner.getSelectedItemPosition();

        // the period spinner selects 5, 10 or 15 yearly payouts
        switch(period) {

            case 0:

                if(mode == 0) {
                    // Each payout is a fixed fraction of maturityAmount, rounded. For example,
                    // 300,000 × 0.21998 = 65,994 a year, and the five payouts total about 1.10
                    // times the amount.
                    yearlyReturn = (int)Math.round(maturityAmount * 0.21998);

                    for(int i =1; i<=5; i++) {

                        resultText = resultText + "Approx Maturity Return at the age of " + benefitAge
                                + " : " + yearlyReturn + "\n\n";
                        // Age rises by one per payout. With benefitAge 25, the lines show 25
                        // through 29 and benefitAge ends at 30.
                        benefitAge =benefitAge+1;

                    }

                }
                break;

            case 1:
                if(mode == 0) {
                    // Ten payouts of 0.12334 each, about 1.23 times the amount in total. For
                    // example, 300,000 gives 37,002 a year.
                    yearlyReturn = (int)Math.round(maturityAmount * 0.12334);

                    for(int i =1; i<=10; i++) {

                        resultText = resultText + "Approx Maturity Return at the age of " + benefitAge
                                + " : " + yearlyReturn + "\n\n";

                        benefitAge = benefitAge + 1;

                    }
                }
                break;

            case 2:
                if(mode == 0) {
                    // Fifteen payouts of 0.0908141 each, about 1.36 times the amount in total. For
                    // example, 300,000 gives 27,244.23, printed as 27,244.
                    yearlyReturn = (int)Math.round(maturityAmount * 0.0908141);

                    for(int i =1; i<=15; i++) {

                        resultText = resultText + "Approx Maturity Return at the age of " + benefitAge
                                + " : " + yearlyReturn + "\n\n";

                        benefitAge = benefitAge + 1;

                    }
                }
                break;

        }

    }

    // ---- plan 847, Jeevan Shiromani: setupPlan847 ----
    /**
     * Validates the inputs for four term options and builds a plain-text premium and return summary.
     * The public fields carry state between the steps of one calculation, and helper methods receive
     * the fragment itself.
     */
    public CheckBox extraDetailsCheck;
    public double termRiderPremium;
    public TextInputLayout ageHintLayout;
    public CheckBox adbCheck;
    public CheckBox pensionCheck;
    public CheckBox taxSavingCheck;
    public String sumAssuredText;
    public String pptText;
    /**
     * This is the table number passed to getTbpTbp. It is 847 for the base plan and is switched to
     * 5847 or 1847 only for rider lookups, then set back to 847.
     */
    public int tableNo;
    /**
     * Holds the basic sum in rupees until the scaling step in the calculate listener, and in
     * thousands for the rest of that click.
     */
    public int deathSumAssured;
    public int extraDetailsAmount;
    public int yearlyPremium;
    public int halfYearlyPremium;
    public int quarterlyPremium;
    public int monthlyPremium;
    public int selectedOption;
    public int termRiderSumAssured;
    public double extraRiderPremium;
    public double premiumRate;
    public double auxAmount;
    public double netRate;
    public int guaranteedAdditionEarly;
    public int guaranteedAdditionLater;
    public int maturityAmount;
    public int totalReturn;
    public EditText termRiderInput;
    public EditText ageInput;
    public EditText sumAssuredInput;
    public double adbPremium;

    /**
     * Finds the input views and attaches the date, term and calculate listeners. All validation
     * and premium arithmetic happens inside the calculate click listener.
     */
    public final void setupPlan847() {
        ageInput = (EditText) getView().findViewById(R.id.et_age);
        termSpinner = (Spinner) getView().findViewById(R.id.jshiromani_termppt_spiner);
        sumAssuredInput = (EditText) getView().findViewById(R.id.jshiromani_et_sa);
        calculateButton = (Button) getView().findViewById(R.id.jshiromani_calculate);
        ageHintLayout = (TextInputLayout) getView().findViewById(R.id.jshiromani_textinput_agehint);
        // dobInput gets its listener before initTermSpinner runs, so it must already be assigned when
        // setupPlan847 is called.
        dobInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BirthDateDialogFragment newFragment = new BirthDateDialogFragment();
                newFragment.show(getFragmentManager(), "datePicker");
            }
        });

        // The calculate listener reads nameInput, termRiderInput and the check boxes only when
        // clicked, so these set-up calls need to finish before the first click.
        initTermSpinner();
        setupOptions();
        bindCheckChangeListener();

        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> paramAnonymousAdapterView, View paramAnonymousView, int paramAnonymousInt, long paramAnonymousLong) {
                // Positions 1 to 3 match the 16, 18 and 20 year options of the calculate switch.
                // Position 0 and any other position fall back to the 14-year hint.
                if (paramAnonymousInt == 1)
                {
                    ageHintLayout.setHint(getString(R.string.jshiromani_agehint16));
                }
                else if (paramAnonymousInt == 2)
                {
                    ageHintLayout.setHint(getString(R.string.jshiromani_agehint18));
                }
                else if (paramAnonymousInt == 3)
                {
                    ageHintLayout.setHint(getString(R.string.jshiromani_agehint20));
                }
                else
                {
                    ageHintLayout.setHint(getString(R.string.jshiromani_agehint14));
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
                            Toast.makeText(getActivity(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(getActivity(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 55 ){
                            Toast.makeText(getActivity(),"Maximum AGE is 55 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>69) {
                            Toast.makeText(getActivity(),"Maximum Maturity age 69 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(getActivity(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(getActivity(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(getActivity(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(getActivity(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(getActivity(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(getActivity(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(getActivity(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(getActivity(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            // The rate is multiplied by sumAssured after that field is divided by
                            // 1000, so the code treats it as a premium per thousand of basic sum.
                            LicenseDatabase rateHelper = new LicenseDatabase(getActivity());
                            double rate = rateHelper.getTbpTbp(age, term, tableNo);

                            termRiderSumAssured = Integer.parseInt(termRiderText);
                            sumAssured = Integer.parseInt(sumAssuredText);
                            // Death cover is 125% of the basic sum, taken while sumAssured still
                            // holds rupees: 10,000,000 gives 12,500,000. The int cast drops any
                            // fraction. Because the basic sum is a multiple of 500,000, the result
                            // is always whole, so 10,500,000 gives 13,125,000.
                            deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);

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
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate;
                                quarterlyPremiumExact = sumAssured * netRate;
                                monthlyPremiumExact = netRate * sumAssured;
                            }

                            // The extra rider reads table 5847 and never charges less than 1.5 per
                            // thousand, so at 10000 thousand it adds at least 15000. The amount
                            // goes in full to every mode, with no mode rebate. tableNo returns to
                            // 847 afterwards.
                            if (riderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyPremiumExact += extraRiderPremium;
                                    halfYearlyPremiumExact += extraRiderPremium;
                                    quarterlyPremiumExact += extraRiderPremium;
                                    monthlyPremiumExact += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            // The term rider reads table 1847. It gets the same 2% yearly and 1%
                            // half-yearly rebate as the base plan, taken on its own premium.
                            // Quarterly and monthly add it in full.
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (age >= 18) {
                                    // Risk cover adds the rider sum in rupees, so this line has to
                                    // stay before the next one scales the rider sum to thousands.
                                    // A 2,500,000 rider on a 10,000,000 basic sum gives 12,500,000
                                    // + 2,500,000 = 15,000,000.
                                    totalDeathCover = totalDeathCover + termRiderSumAssured;
                                    // Validation keeps the rider sum a multiple of 5000, so this
                                    // division is exact: 2,500,000 becomes 2500.
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyPremiumExact += termRiderPremium;
                                    monthlyPremiumExact += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            // Each mode premium is rounded to a whole rupee before tax, so tax is
                            // charged on the rounded amount. For example, 50,000.4 becomes 50,000.
                            yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                            halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                            quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                            monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                            // A yearly base of 50,000 gives 2250 tax in the first year and 1125
                            // afterwards.
                            yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                            halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                            halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                            quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                            quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                            monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                            monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;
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

                            // taxablePremium is assigned just before computeTaxSaved, which
                            // receives only the fragment. taxSaved is printed further down only
                            // when this same box is ticked.
                            if (taxSavingCheck.isChecked()){
                                taxablePremium = yearlyFirst;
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
                            if (maturityReturnCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.3);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"10th Year : "+moneyBack+"\n";
                                resultText= resultText+"12th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+totalReturn+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            // benefitAge and maturityAmount are assigned just before
                            // appendMaturityDetails, which receives only the fragment. The pension
                            // block below overwrites benefitAge with a value one year later, so
                            // this call has to come first.
                            if (primaryOptionCheckBox.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.3);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"10th Year : "+moneyBack+"\n";
                                resultText= resultText+"12th Year : "+moneyBack+"\n\n";
                                benefitAge = age + term;
                                maturityAmount = totalReturn;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                // The pension starts the year after maturity. Age 30 on this
                                // 14-year term gives 45.
                                benefitAge = age + term + 1;
                                if (benefitAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + benefitAge + "\n\n";
                                    maturityAmount = totalReturn;
                                    appendPensionDetails(AnnuityFragment.this, maturityAmount);
                                }
                            }

                            // The finished text goes to ResultDisplay as the string extra
                            // EXTRA_RESULT, so the receiving side has to read that same key.
                            Intent resultIntent = new Intent(getActivity(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT",resultText);
                            getActivity().startActivity(resultIntent);
                        }
                        break;
                    // 16-year term with 12 paying years. This option allows age 18 to 51 and a
                    // maturity age up to 67. The other checks match the 14-year case.
                    case 1: termText = "16" ;	pptText = "12";tableNo = 847;
                        ageText = ageInput.getText().toString(); sumAssuredText = sumAssuredInput.getText().toString();
                        resultText="";

                        if ((ageText != null) && (ageText.trim().length() == 0))
                        {
                            Toast.makeText(getActivity(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(getActivity(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 51 ){
                            Toast.makeText(getActivity(),"Maximum AGE is 51 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>67) {
                            Toast.makeText(getActivity(),"Maximum Maturity age 67 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(getActivity(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(getActivity(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(getActivity(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(getActivity(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(getActivity(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(getActivity(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(getActivity(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(getActivity(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            LicenseDatabase rateHelper = new LicenseDatabase(getActivity());
                            double rate = rateHelper.getTbpTbp(age, term, tableNo);

                            termRiderSumAssured = Integer.parseInt(termRiderText);
                            sumAssured = Integer.parseInt(sumAssuredText);
                            deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);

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
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate;
                                quarterlyPremiumExact = sumAssured * netRate;
                                monthlyPremiumExact = netRate * sumAssured;
                            }

                            if (riderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyPremiumExact += extraRiderPremium;
                                    halfYearlyPremiumExact += extraRiderPremium;
                                    quarterlyPremiumExact += extraRiderPremium;
                                    monthlyPremiumExact += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (age >= 18) {
                                    totalDeathCover = totalDeathCover + termRiderSumAssured;
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyPremiumExact += termRiderPremium;
                                    monthlyPremiumExact += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                            halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                            quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                            monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                            yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                            halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                            halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                            quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                            quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                            monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                            monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;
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
                                taxablePremium = yearlyFirst;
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

                            if (maturityReturnCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.35);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"12th Year : "+moneyBack+"\n";
                                resultText= resultText+"14th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+maturityTotal+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            if (primaryOptionCheckBox.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.35);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"12th Year : "+moneyBack+"\n";
                                resultText= resultText+"14th Year : "+moneyBack+"\n\n";
                                benefitAge = age + term;
                                maturityAmount = maturityTotal;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                benefitAge = age + term + 1;
                                if (benefitAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + benefitAge + "\n\n";
                                    maturityAmount = maturityTotal;
                                    appendPensionDetails(AnnuityFragment.this, maturityTotal);
                                }
                            }

                            Intent resultIntent = new Intent(getActivity(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT", resultText);
                            getActivity().startActivity(resultIntent);
                        }
                        break;
                    // 18-year term with 14 paying years. This option allows age 18 to 48 and a
                    // maturity age up to 66.
                    case 2: termText = "18" ;	pptText = "14";tableNo = 847;
                        ageText = ageInput.getText().toString(); sumAssuredText = sumAssuredInput.getText().toString();
                        resultText="";

                        if ((ageText != null) && (ageText.trim().length() == 0))
                        {
                            Toast.makeText(getActivity(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(getActivity(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 48 ){
                            Toast.makeText(getActivity(),"Maximum AGE is 48 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>66) {
                            Toast.makeText(getActivity(),"Maximum Maturity age 66 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(getActivity(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(getActivity(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(getActivity(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(getActivity(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(getActivity(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(getActivity(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(getActivity(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(getActivity(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            LicenseDatabase rateHelper = new LicenseDatabase(getActivity());
                            double rate = rateHelper.getTbpTbp(age, term, tableNo);

                            // Here the rider sum is parsed only when the box is ticked. Otherwise
                            // termRiderSumAssured keeps its value from an earlier click, and it is
                            // read only inside the ticked rider block below.
                            if (termRiderCheck.isChecked()) {
                                termRiderSumAssured = Integer.parseInt(termRiderText);
                            }
                            sumAssured = Integer.parseInt(sumAssuredText);
                            deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);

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
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate;
                                quarterlyPremiumExact = sumAssured * netRate;
                                monthlyPremiumExact = netRate * sumAssured;
                            }

                            if (riderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyPremiumExact += extraRiderPremium;
                                    halfYearlyPremiumExact += extraRiderPremium;
                                    quarterlyPremiumExact += extraRiderPremium;
                                    monthlyPremiumExact += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (age >= 18) {
                                    totalDeathCover = totalDeathCover + termRiderSumAssured;
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyPremiumExact += termRiderPremium;
                                    monthlyPremiumExact += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                            halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                            quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                            monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                            yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                            halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                            halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                            quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                            quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                            monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                            monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;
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
                                taxablePremium = yearlyFirst;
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

                            if (maturityReturnCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.4);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"14th Year : "+moneyBack+"\n";
                                resultText= resultText+"16th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+maturityTotal+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            if (primaryOptionCheckBox.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.4);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"14th Year : "+moneyBack+"\n";
                                resultText= resultText+"16th Year : "+moneyBack+"\n\n";
                                benefitAge = age + term;
                                maturityAmount = maturityTotal;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                benefitAge = age + term + 1;
                                if (benefitAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + benefitAge + "\n\n";
                                    maturityAmount = maturityTotal;
                                    appendPensionDetails(AnnuityFragment.this, maturityTotal);
                                }
                            }

                            Intent resultIntent = new Intent(getActivity(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT", resultText);
                            getActivity().startActivity(resultIntent);
                        }
                        break;

                    // 20-year term with 16 paying years. This option allows age 18 to 45 and a
                    // maturity age up to 65.
                    case 3: termText = "20" ;	pptText = "16";tableNo = 847;
                        ageText = ageInput.getText().toString(); sumAssuredText = sumAssuredInput.getText().toString();
                        resultText="";

                        if ((ageText != null) && (ageText.trim().length() == 0))
                        {
                            Toast.makeText(getActivity(),"Please Enter AGE ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(ageText) < 18) {
                            Toast.makeText(getActivity(),"Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if (Integer.parseInt(ageText) > 45 ){
                            Toast.makeText(getActivity(),"Maximum AGE is 45 ", Toast.LENGTH_LONG).show();
                            ageInput.setText("");
                        }
                        else if ( Integer.parseInt(ageText)+Integer.parseInt(termText)>65) {
                            Toast.makeText(getActivity(),"Maximum Maturity age 65 ", Toast.LENGTH_LONG).show();
                        }
                        else if ((sumAssuredText != null) && (sumAssuredText.trim().length() == 0)) {
                            Toast.makeText(getActivity(),"Please Enter S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (Integer.parseInt(sumAssuredText) < 10000000){
                            Toast.makeText(getActivity(),"Minimum S.A. is 1crore ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                        }
                        else if ( (Integer.parseInt(sumAssuredText)%500000)!= 0) {
                            Toast.makeText(getActivity(),"Basic SA in multiple of 500000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (termRiderText != null) && (termRiderText.trim().length() == 0))
                        {
                            Toast.makeText(getActivity(),"Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) < 100000 )){
                            Toast.makeText(getActivity(),"Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > 2500000 )){
                            Toast.makeText(getActivity(),"Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText)%5000 !=0 )){
                            Toast.makeText(getActivity(),"Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                        }
                        else if (termRiderCheck.isChecked() && (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText))){
                            Toast.makeText(getActivity(),"Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                        }
                        else
                        {
                            age = Integer.parseInt(ageText);
                            term = Integer.parseInt(termText);

                            LicenseDatabase rateHelper = new LicenseDatabase(getActivity());
                            double rate = rateHelper.getTbpTbp(age, term, tableNo);

                            termRiderSumAssured = Integer.parseInt(termRiderText);
                            sumAssured = Integer.parseInt(sumAssuredText);
                            deathSumAssured = totalDeathCover = (int) (sumAssured * 1.25);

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
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium + adbPremium;
                            }
                            else if (dabCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + dabPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + dabPremium;
                                quarterlyPremiumExact = sumAssured * netRate + dabPremium;
                                monthlyPremiumExact = netRate * sumAssured + dabPremium;
                            }
                            else if (adbCheck.isChecked()) {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate + adbPremium;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate + adbPremium;
                                quarterlyPremiumExact = sumAssured * netRate + adbPremium;
                                monthlyPremiumExact = netRate * sumAssured + adbPremium;
                            }
                            else {
                                yearlyPremiumExact = sumAssured * netRate - yearlyRebate;
                                halfYearlyPremiumExact = sumAssured * netRate - halfYearlyRebate;
                                quarterlyPremiumExact = sumAssured * netRate;
                                monthlyPremiumExact = netRate * sumAssured;
                            }

                            if (riderCheck.isChecked())
                            {
                                tableNo = 5847;
                                double extraRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (extraRate < 1.5) {
                                    extraRate = 1.5;
                                }
                                if (age >= 18) {
                                    extraRiderPremium = extraRate * sumAssured;
                                    yearlyPremiumExact += extraRiderPremium;
                                    halfYearlyPremiumExact += extraRiderPremium;
                                    quarterlyPremiumExact += extraRiderPremium;
                                    monthlyPremiumExact += extraRiderPremium;
                                }
                                tableNo = 847;
                            }
                            if (termRiderCheck.isChecked())
                            {
                                tableNo = 1847;
                                double riderRate = rateHelper.getTbpTbp(age, term, tableNo);
                                if (age >= 18) {
                                    totalDeathCover = totalDeathCover + termRiderSumAssured;
                                    termRiderSumAssured = termRiderSumAssured / 1000;
                                    termRiderPremium = riderRate * termRiderSumAssured;
                                    yearlyPremiumExact = yearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.02;
                                    halfYearlyPremiumExact = halfYearlyPremiumExact + termRiderPremium - termRiderSumAssured * riderRate * 0.01;
                                    quarterlyPremiumExact += termRiderPremium;
                                    monthlyPremiumExact += termRiderPremium;
                                }
                                tableNo = 847;
                            }

                            yearlyPremiumExact = (int) Math.round(yearlyPremiumExact);
                            halfYearlyPremiumExact = (int) Math.round(halfYearlyPremiumExact);
                            quarterlyPremiumExact = (int) Math.round(quarterlyPremiumExact);
                            monthlyPremiumExact = (int) Math.round(monthlyPremiumExact);
                            // tax: 4.5% in the first year, 2.25% afterwards
                            yearlyTaxFirstYearExact = yearlyPremiumExact * 0.045;
                            yearlyTaxLaterExact = yearlyPremiumExact * 0.0225;
                            halfYearlyTaxFirstYearExact = halfYearlyPremiumExact * 0.045;
                            halfYearlyTaxLaterExact = halfYearlyPremiumExact * 0.0225;
                            quarterlyTaxFirstYearExact = quarterlyPremiumExact * 0.045;
                            quarterlyTaxLaterExact = quarterlyPremiumExact * 0.0225;
                            monthlyTaxFirstYearExact = monthlyPremiumExact * 0.045;
                            monthlyTaxLaterExact = monthlyPremiumExact * 0.0225;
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
                                taxablePremium = yearlyFirst;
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

                            if (maturityReturnCheck.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.45);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"16th Year : "+moneyBack+"\n";
                                resultText= resultText+"18th Year : "+moneyBack+"\n\n";
                                resultText=resultText+"Guaranteed Return at Maturity Time : "+guaranteedReturn;
                                resultText=resultText+" + "+loyaltyAddition+"(Loyalty Addition)\n";
                                resultText=resultText+"\nTotal Return at Maturity Time : "+maturityTotal+"\n\n";
                                resultText=resultText+"Total Approximate Return : "+totalApproxReturn+"\n";
                            }

                            if (primaryOptionCheckBox.isChecked()){
                                int moneyBack = (int) Math.round(Integer.parseInt(sumAssuredText)*0.45);
                                resultText= resultText+"Money Back At : \n\n" ;
                                resultText= resultText+"16th Year : "+moneyBack+"\n";
                                resultText= resultText+"18th Year : "+moneyBack+"\n\n";
                                benefitAge = age + term;
                                maturityAmount = maturityTotal;
                                appendMaturityDetails(AnnuityFragment.this);
                            }
                            if (extraDetailsCheck.isChecked()){
                                appendExtraDetails(AnnuityFragment.this);
                            }
                            if (pensionCheck.isChecked()){
                                benefitAge = age + term + 1;
                                if (benefitAge >= 30) {
                                    resultText = resultText + "\nPension Start From age : " + benefitAge + "\n\n";
                                    maturityAmount = maturityTotal;
                                    appendPensionDetails(AnnuityFragment.this, maturityTotal);
                                }
                            }

                            Intent resultIntent = new Intent(getActivity(), ResultDisplay.class);
                            resultIntent.putExtra("EXTRA_RESULT", resultText);
                            getActivity().startActivity(resultIntent);
                        }
                        break;

                    default:
                        break;
                }
            }
        });
    }

    // ---- plan 848, Bima Shree: setupPlan848 ----
    /**
     * Calculator screen for one plan with four term/PPT options. Inputs, intermediate premiums and
     * results are public fields, not locals, and every calculate click overwrites them.
     */
    public TextInputLayout ageInputLayout;
    public double halfYearlyPremiumExact;
    public double quarterlyPremiumExact;
    public double monthlyPremiumExact;
    public double yearlyTaxFirstYearExact;
    public double halfYearlyTaxFirstYearExact;
    public EditText proposerAgeInput;
    public CheckBox maturityReturnCheck;
    public CheckBox pwbRiderCheck;
    public String customerName;
    /**
     * 848 for the base plan. Each rider block switches it to its own table and sets it back to
     * 848.
     */
    public int rateTableId;
    /**
     * Holds the basic sum assured in rupees until the rate step and in thousands after it. The
     * guaranteed additions depend on the thousands value.
     */
    public int totalDeathCover;
    /**
     * Always 1.25 × the basic sum assured. Unlike totalDeathCover, it never includes the term
     * rider.
     */
    public int pwbTerm;
    public int extraDetailsValue;
    public int auxiliaryCount;
    /**
     * Holds rupees until the term rider block, then thousands.
     */
    public double additionalRiderPremium;
    public double auxiliaryRate;
    public double dabRiderPremium;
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
    public int guaranteedAdditionFirst;
    public int maturityReturn;
    public double addbRiderPremium;

    /**
     * Binds the input views and wires all listeners. dateOfBirthInput, nameInput,
     * termRiderInput, pwbRow and the check boxes are not assigned here, so they must be
     * non-null before this runs.
     */
    public final void setupPlan848() {
        ageInput = (EditText) getView().findViewById(R.id.et_age);
        termSpinner = (Spinner) getView().findViewById(R.id.bimashree_termppt_spiner);
        sumAssuredInput = (EditText) getView().findViewById(R.id.bimashree_et_sa);
        calculateButton = (Button) getView().findViewById(R.id.bimashree_calculate);
        ageInputLayout = (TextInputLayout) getView().findViewById(R.id.bimashree_textinput_agehint);
        proposerAgeInput = (EditText) getView().findViewById(R.id.proposerAge);
        dateOfBirthInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BirthDateDialogFragment().show(getFragmentManager(), "datePicker");
            }
        });
        // Must follow the termSpinner lookup above, since it sets the adapter on that view. It
        // also relies on hostActivity and the two accident rider boxes.
        initTermSpinner();
        setupOptions();
        bindCheckChangeListener();
        // The proposer age row is visible only while PWB is ticked, the same condition under which
        // its text is read on calculate.
        pwbRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pwbRiderCheck.isChecked())
                    pwbRow.setVisibility(View.VISIBLE);
                else
                    pwbRow.setVisibility(View.GONE);
            }
        });
        termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The hint follows the selected option: 1 shows the 16-year hint, 2 the 18-year
                // and 3 the 20-year. Position 0 and any other position show the 14-year hint.
                if (position == 1)
                    ageInputLayout.setHint(getString(R.string.bimashree_agehint16));
                else if (position == 2)
                    ageInputLayout.setHint(getString(R.string.bimashree_agehint18));
                else if (position == 3)
                    ageInputLayout.setHint(getString(R.string.bimashree_agehint20));
                else
                    ageInputLayout.setHint(getString(R.string.bimashree_agehint14));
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
                customerName = nameInput.getText().toString();
                // Rider inputs are read only while their box is ticked. Otherwise the fields keep
                // the text from the previous run.
                if (termRiderCheck.isChecked())
                    termRiderText = termRiderInput.getText().toString();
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
                                Toast.makeText(getActivity(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) > 55) {
                                Toast.makeText(getActivity(), "Maximum AGE is 55 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 69) {
                                Toast.makeText(getActivity(), "Maximum Maturity age 69 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The basic sum assured must be at least 1,000,000 and a multiple of
                        // 100,000, which keeps the later division by 1000 exact. The minimum check
                        // clears the field; the step check leaves it.
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(getActivity(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(getActivity(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderText != null && termRiderText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // The term rider amount must be 100,000 to 2,500,000, a multiple of 5000,
                        // and never above the basic sum assured. Each rule is a separate if with
                        // an early return, so only the first failing rule is shown.
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) < 100000) {
                                Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > 2500000) {
                                Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) % 5000 != 0) {
                                Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // The proposer age checks run only with PWB ticked, the same condition
                        // under which proposerAgeText was read.
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        // PWB needs a life assured under 18. A rejection clears the proposer age
                        // field and leaves the life's age as entered.
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(getActivity(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        // A new LicenseDatabase is built on each click. The same object serves
                        // the base lookup (848) and the PWB (3848), additional (5848) and term
                        // rider (1848) lookups.
                        LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                        double rate = rateTable.getTbpTbp(age, term, rateTableId);
                        termRiderSumAssured = Integer.parseInt(termRiderText);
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
                        if (dabCheck.isChecked() && adbCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (adbCheck.isChecked()) {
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
                            double pwbRate = rateTable.getTbpTbp(proposerAgeBand, 10, rateTableId);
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

                        if (riderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = rateTable.getTbpTbp(age, term, 5848);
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
                            double riderRate = rateTable.getTbpTbp(age, term, 1848);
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

                        // The int fields summed next (yearlyPremium, yearlyTaxFirst and the
                        // rest) are not assigned anywhere in this listener. This call must
                        // therefore run after the exact values above and before the totals.
                        AnnuityFragment.fillPremiumBreakdown(AnnuityFragment.this);
                        int yearlyTotal1 = yearlyTaxFirst + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirst + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirst + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirst + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxablePremium = yearlyTotal1;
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
                        if (dabCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (adbCheck.isChecked()) {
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
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")\n";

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
                        if (primaryOptionCheckBox.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.3);
                            resultText += "Money Back At : \n\n";
                            resultText += "10th Year : " + MoneyBack + "\n";
                            resultText += "12th Year : " + MoneyBack + "\n\n";
                            // benefitAge and maturityAmount are both set just before
                            // appendBenefitTable, which receives only this fragment. Here
                            // benefitAge is the maturity age: 20 + 14 = 34.
                            benefitAge = age + term;
                            maturityAmount = maturityReturn;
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
                                maturityAmount = maturityReturn;
                                // The amount goes in both as the argument and through
                                // maturityAmount, set on the line above.
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, maturityAmount);
                            }
                        }

                        intent = new Intent(getActivity(), ResultDisplay.class);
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
                                Toast.makeText(getActivity(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            // Option 1 (16-year term, PPT 12) accepts ages 8–51 and a maturity age
                            // up to 67.
                            if (Integer.parseInt(ageText) > 51) {
                                Toast.makeText(getActivity(), "Maximum AGE is 51 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 67) {
                                Toast.makeText(getActivity(), "Maximum Maturity age 67 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(getActivity(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(getActivity(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderText != null && termRiderText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) < 100000) {
                                Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > 2500000) {
                                Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) % 5000 != 0) {
                                Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(getActivity(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                        double rate = rateTable.getTbpTbp(age, term, rateTableId);
                        termRiderSumAssured = Integer.parseInt(termRiderText);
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
                        if (dabCheck.isChecked() && adbCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (adbCheck.isChecked()) {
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
                            double pwbRate = rateTable.getTbpTbp(proposerAgeBand, 12, rateTableId);
                            double pwbFactor = pwbRate / 100.0;
                            double yearlyLoad = yearlyPremiumExact * pwbFactor;
                            double halfYearlyLoad = halfYearlyPremiumExact * pwbFactor;
                            yearlyPremiumExact = yearlyPremiumExact + yearlyLoad - yearlyLoad * 0.02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyLoad - halfYearlyLoad * 0.01;
                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * pwbFactor;
                            monthlyPremiumExact = monthlyPremiumExact + pwbFactor * monthlyPremiumExact;
                            rateTableId = 848;
                        }

                        if (riderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = rateTable.getTbpTbp(age, term, 5848);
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
                            double riderRate = rateTable.getTbpTbp(age, term, 1848);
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
                        int yearlyTotal1 = yearlyTaxFirst + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirst + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirst + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirst + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxablePremium = yearlyTotal1;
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
                        if (dabCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (adbCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "AD & DB : 10000000 \n";
                                else
                                    resultText += "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (age >= 18 && age <= 60)
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")\n";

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
                        if (primaryOptionCheckBox.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.35);
                            resultText += "Money Back At : \n\n";
                            resultText += "12th Year : " + MoneyBack + "\n";
                            resultText += "14th Year : " + MoneyBack + "\n\n";
                            benefitAge = age + term;
                            maturityAmount = TotalReturn1;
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
                                maturityAmount = TotalReturn1;
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, TotalReturn1);
                            }
                        }

                        intent = new Intent(getActivity(), ResultDisplay.class);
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
                                Toast.makeText(getActivity(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            // Option 2 (18-year term, PPT 14) accepts ages 8–48 and a maturity age
                            // up to 66.
                            if (Integer.parseInt(ageText) > 48) {
                                Toast.makeText(getActivity(), "Maximum AGE is 48 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 66) {
                                Toast.makeText(getActivity(), "Maximum Maturity age 66 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(getActivity(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(getActivity(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderText != null && termRiderText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) < 100000) {
                                Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > 2500000) {
                                Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) % 5000 != 0) {
                                Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(getActivity(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                        double rate = rateTable.getTbpTbp(age, term, rateTableId);
                        // Parsed only when the term rider is ticked; otherwise the field keeps its
                        // earlier value.
                        if (termRiderCheck.isChecked())
                            termRiderSumAssured = Integer.parseInt(termRiderText);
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
                        if (dabCheck.isChecked() && adbCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (adbCheck.isChecked()) {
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
                            double pwbRate = rateTable.getTbpTbp(proposerAgeBand, 14, rateTableId);
                            double pwbFactor = pwbRate / 100.0;
                            double yearlyLoad = yearlyPremiumExact * pwbFactor;
                            double halfYearlyLoad = halfYearlyPremiumExact * pwbFactor;
                            yearlyPremiumExact = yearlyPremiumExact + yearlyLoad - yearlyLoad * 0.02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyLoad - halfYearlyLoad * 0.01;
                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * pwbFactor;
                            monthlyPremiumExact = monthlyPremiumExact + pwbFactor * monthlyPremiumExact;
                            rateTableId = 848;
                        }

                        if (riderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = rateTable.getTbpTbp(age, term, 5848);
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
                            double riderRate = rateTable.getTbpTbp(age, term, 1848);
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
                        int yearlyTotal1 = yearlyTaxFirst + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirst + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirst + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirst + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxablePremium = yearlyTotal1;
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
                        if (dabCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (adbCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "AD & DB : 10000000 \n";
                                else
                                    resultText += "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (age >= 18 && age <= 60)
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")\n";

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
                        if (primaryOptionCheckBox.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.4);
                            resultText += "Money Back At : \n\n";
                            resultText += "14th Year : " + MoneyBack + "\n";
                            resultText += "16th Year : " + MoneyBack + "\n\n";
                            benefitAge = age + term;
                            maturityAmount = TotalReturn1;
                            AnnuityFragment.appendBenefitTable(AnnuityFragment.this);
                        }
                        if (extraDetailsCheck.isChecked())
                            AnnuityFragment.appendExtraDetails(AnnuityFragment.this);

                        if (pensionCheck.isChecked()) {
                            // 8 + 18 + 1 = 27, so pension lines start at an entry age of 11.
                            benefitAge = age + term + 1;
                            if (benefitAge >= 30) {
                                resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                                maturityAmount = TotalReturn1;
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, TotalReturn1);
                            }
                        }

                        intent = new Intent(getActivity(), ResultDisplay.class);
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
                                Toast.makeText(getActivity(), "Minimum AGE is 8  ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            // Option 3 (20-year term, PPT 16) accepts ages 8–45 and a maturity age
                            // up to 65.
                            if (Integer.parseInt(ageText) > 45) {
                                Toast.makeText(getActivity(), "Maximum AGE is 45 ", Toast.LENGTH_LONG).show();
                                ageInput.setText("");
                                return;
                            }
                            if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 65) {
                                Toast.makeText(getActivity(), "Maximum Maturity age 65 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        } else {
                            Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                            Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) < 1000000) {
                            Toast.makeText(getActivity(), "Minimum S.A. is 10 lakh ", Toast.LENGTH_LONG).show();
                            sumAssuredInput.setText("");
                            return;
                        }
                        if (Integer.parseInt(sumAssuredText) % 100000 != 0) {
                            Toast.makeText(getActivity(), "Basic SA in multiple of 100000 ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (termRiderCheck.isChecked()) {
                            if (termRiderText != null && termRiderText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) < 100000) {
                                Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > 2500000) {
                                Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) % 5000 != 0) {
                                Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (Integer.parseInt(termRiderText) > Integer.parseInt(sumAssuredText)) {
                                Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (proposerAgeText != null && proposerAgeText.trim().length() == 0) {
                                Toast.makeText(getActivity(), "Please Enter Proposer AGE ", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked() && Integer.parseInt(ageText) >= 18) {
                            Toast.makeText(getActivity(), "PWB Rider Available only for Age less than 18.", Toast.LENGTH_LONG).show();
                            proposerAgeInput.setText("");
                            return;
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) < 18) {
                                Toast.makeText(getActivity(), "Minimum Proposer AGE is 18  ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }
                        if (pwbRiderCheck.isChecked()) {
                            if (Integer.parseInt(proposerAgeText) > 55) {
                                Toast.makeText(getActivity(), "Maximum Proposer AGE is 55 ", Toast.LENGTH_LONG).show();
                                proposerAgeInput.setText("");
                                return;
                            }
                        }

                        age = Integer.parseInt(ageText);
                        term = Integer.parseInt(termText);
                        LicenseDatabase rateTable = new LicenseDatabase(getActivity());
                        double rate = rateTable.getTbpTbp(age, term, rateTableId);
                        termRiderSumAssured = Integer.parseInt(termRiderText);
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
                        if (dabCheck.isChecked() && adbCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium + addbRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium + addbRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium + addbRiderPremium;
                        }
                        else if (dabCheck.isChecked()) {
                            yearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount1 + dabRiderPremium;
                            halfYearlyPremiumExact = (sumAssured * adjustedRate) - modalDiscount2 + dabRiderPremium;
                            quarterlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                            monthlyPremiumExact = (sumAssured * adjustedRate) + dabRiderPremium;
                        }
                        else if (adbCheck.isChecked()) {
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
                            double pwbRate = rateTable.getTbpTbp(proposerAgeBand, 16, rateTableId);
                            double pwbFactor = pwbRate / 100.0;
                            double yearlyLoad = yearlyPremiumExact * pwbFactor;
                            double halfYearlyLoad = halfYearlyPremiumExact * pwbFactor;
                            yearlyPremiumExact = yearlyPremiumExact + yearlyLoad - yearlyLoad * 0.02;
                            halfYearlyPremiumExact = halfYearlyPremiumExact + halfYearlyLoad - halfYearlyLoad * 0.01;
                            quarterlyPremiumExact = quarterlyPremiumExact + quarterlyPremiumExact * pwbFactor;
                            monthlyPremiumExact = monthlyPremiumExact + pwbFactor * monthlyPremiumExact;
                            rateTableId = 848;
                        }

                        if (riderCheck.isChecked()) {
                            rateTableId = 5848;
                            double riderRate = rateTable.getTbpTbp(age, term, 5848);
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
                            double riderRate = rateTable.getTbpTbp(age, term, 1848);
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
                        int yearlyTotal1 = yearlyTaxFirst + yearlyPremium;
                        int yearlyTotal2 = yearlyPremium + yearlyTaxLater;
                        int halfYearlyTotal1 = halfYearlyTaxFirst + halfYearlyPremium;
                        int halfYearlyTotal2 = halfYearlyPremium + halfYearlyTaxLater;
                        int quarterlyTotal1 = quarterlyTaxFirst + quarterlyPremium;
                        int quarterlyTotal2 = quarterlyPremium + quarterlyTaxLater;
                        int monthlyTotal1 = monthlyTaxFirst + monthlyPremium;
                        int monthlyTotal2 = monthlyPremium + monthlyTaxLater;
                        if (taxSavingCheck.isChecked()) {
                            taxablePremium = yearlyTotal1;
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
                        if (dabCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "D.A.B. : 10000000 \n";
                                else
                                    resultText += "D.A.B. : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (adbCheck.isChecked()) {
                            if (age >= 18) {
                                if (Integer.parseInt(sumAssuredText) > 10000000)
                                    resultText += "AD & DB : 10000000 \n";
                                else
                                    resultText += "AD & DB : " + Integer.parseInt(sumAssuredText) + "\n";
                            }
                        }
                        if (termRiderCheck.isChecked()) {
                            if (age >= 18 && age <= 60)
                                resultText += "Term Rider S.A.:" + Integer.parseInt(termRiderText) + "\n";
                        }

                        resultText += "Death Sum Assured :" + deathSumAssured + "\n";
                        resultText += "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                        resultText += "1st year Premium With TAX 4.5% :\n";
                        resultText += "Yearly : " + yearlyTotal1 + " (" + yearlyPremium + " + " + yearlyTaxFirst + ")\n";
                        resultText += "Halfly : " + halfYearlyTotal1 + " (" + halfYearlyPremium + " + " + halfYearlyTaxFirst + ")\n";
                        resultText += "Quarterly : " + quarterlyTotal1 + " (" + quarterlyPremium + " + " + quarterlyTaxFirst + ")\n";
                        resultText += "Monthly(ECS) : " + monthlyTotal1 + " (" + monthlyPremium + " + " + monthlyTaxFirst + ")\n";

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
                        if (primaryOptionCheckBox.isChecked()) {
                            int MoneyBack = (int) Math.round(Integer.parseInt(sumAssuredText) * 0.45);
                            resultText += "Money Back At : \n\n";
                            resultText += "16th Year : " + MoneyBack + "\n";
                            resultText += "18th Year : " + MoneyBack + "\n\n";
                            benefitAge = age + term;
                            maturityAmount = TotalReturn1;
                            AnnuityFragment.appendBenefitTable(AnnuityFragment.this);
                        }
                        if (extraDetailsCheck.isChecked())
                            AnnuityFragment.appendExtraDetails(AnnuityFragment.this);

                        if (pensionCheck.isChecked()) {
                            // 8 + 20 + 1 = 29, so pension lines start at an entry age of 9.
                            benefitAge = age + term + 1;
                            if (benefitAge >= 30) {
                                resultText += "\nPension Start From age : " + benefitAge + "\n\n";
                                maturityAmount = TotalReturn1;
                                AnnuityFragment.appendPensionDetails(AnnuityFragment.this, TotalReturn1);
                            }
                        }

                        intent = new Intent(getActivity(), ResultDisplay.class);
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
                getActivity().startActivity(intent);
            }
        });
    }
}
