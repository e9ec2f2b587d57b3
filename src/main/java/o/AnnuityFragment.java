package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputLayout;
import com.jalratia.allinonecalc.R;

/**
 * Fragment that takes a capped percentage deduction of a base amount and splits three yearly
 * totals into rounded period shares. Its spinners and check boxes show or hide detail rows.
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
    public String defaultValueText = "0";
    public double maxAgeLimit = 99.99;
    public int defaultLimit = 25;
    public double initialRate = 0.0;

    public int secondQuarterlyShare;
    public int secondHalfYearlyShare;
    public double firstHalfYearlyTotal;
    public int thirdMonthlyShare;

    public TableRow primaryOptionRow;
    public TableRow firstInfoRow;
    public TableRow primaryOptionExtraRow;
    public CheckBox showDetailsCheckBox;
    public CheckBox tertiaryOptionCheckBox;
    public CheckBox primaryOptionCheckBox;
    public CheckBox secondaryOptionCheckBox;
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

    // Yearly totals of the three groups, each split into yearly, half-yearly, quarterly and monthly shares
    public double firstYearlyTotal;
    public double firstQuarterlyTotal;
    public double firstMonthlyTotal;
    public double secondYearlyTotal;
    public double secondHalfYearlyTotal;
    public double secondQuarterlyTotal;
    public double secondMonthlyTotal;
    public double thirdYearlyTotal;
    public double thirdHalfYearlyTotal;
    public double thirdQuarterlyTotal;
    public double thirdMonthlyTotal;

    public int firstYearlyShare;
    public int firstHalfYearlyShare;
    public int firstQuarterlyShare;
    public int firstMonthlyShare;
    public int secondYearlyShare;
    public int secondMonthlyShare;
    public int thirdYearlyShare;
    public int thirdHalfYearlyShare;
    public int thirdQuarterlyShare;

    public int deductionAmount;
    public int deductionBase;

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
        fragment.readInputs();
    }

    public static void runShowResults(AnnuityFragment fragment) {
        fragment.showResults();
    }

    public static void runUpdateTotals(AnnuityFragment fragment) {
        fragment.updateTotals();
    }

    public static Activity getHostActivity(AnnuityFragment fragment) {
        return fragment.hostActivity;
    }

    public static void runUpdateSummary(AnnuityFragment fragment) {
        fragment.updateSummary();
    }

    public static void runApplySelection(AnnuityFragment fragment, int i) {
        fragment.applySelection(i);
    }

    @Override
    public void AAUP(Bundle bundle) {
        super.AAUP(bundle);
        // setupOptions and setupPeriodOptions pass hostActivity to each ArrayAdapter, so they rely
        // on this assignment having run first.
        hostActivity = AAAAAA();
    }

    // Splits each yearly total into rounded yearly, half-yearly, quarterly and monthly shares
    public final void computePeriods() {
        firstYearlyShare = (int) Math.round(firstYearlyTotal);
        firstHalfYearlyShare = (int) Math.round(firstHalfYearlyTotal / 2.0);
        firstQuarterlyShare = (int) Math.round(firstQuarterlyTotal / 4.0);
        firstMonthlyShare = (int) Math.round(firstMonthlyTotal / 12.0);
        secondYearlyShare = (int) Math.round(secondYearlyTotal);
        secondHalfYearlyShare = (int) Math.round(secondHalfYearlyTotal / 2.0);
        secondQuarterlyShare = (int) Math.round(secondQuarterlyTotal / 4.0);
        secondMonthlyShare = (int) Math.round(secondMonthlyTotal / 12.0);
        thirdYearlyShare = (int) Math.round(thirdYearlyTotal);
        thirdHalfYearlyShare = (int) Math.round(thirdHalfYearlyTotal / 2.0);
        thirdQuarterlyShare = (int) Math.round(thirdQuarterlyTotal / 4.0);
        thirdMonthlyShare = (int) Math.round(thirdMonthlyTotal / 12.0);
    }
    /**
     * Shown and hidden by the showDetails box listener, so it must be assigned before that box can
     * change.
     */
    public TableRow detailsRow;
    // Takes the selected percentage of the base, capped per option; any other position uses 30%
    public final void computeCap() {
        switch (percentSpinner.getSelectedItemPosition()) {
            case 0:
            default:
                // The percentage is worked out in int arithmetic, so the fraction is dropped
                // before Math.round sees it. For example, a base of 1234 at 30% gives 37020 / 100
                // = 370, not 370.2 rounded. Position -1, when nothing is selected, also lands
                // here.
                deductionAmount = (int) Math.round((double) (deductionBase * 30 / 100));
                // All three caps are reached at the same base of 150000: 30% gives 45000, 20%
                // gives 30000 and 5% gives 7500.
                if (deductionAmount > 45000) deductionAmount = 45000;
                break;
            case 1:
                deductionAmount = (int) Math.round((double) (deductionBase * 20 / 100));
                if (deductionAmount > 30000) deductionAmount = 30000;
                break;
            case 2:
                deductionAmount = (int) Math.round((double) (deductionBase * 5 / 100));
                if (deductionAmount > 7500) deductionAmount = 7500;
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
        showDetailsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads the box itself rather than isChecked; both hold the same state here.
                if(showDetailsCheckBox.isChecked()){
                    detailsRow.setVisibility(View.VISIBLE);
                }
                else{
                    detailsRow.setVisibility(View.GONE);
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
                    secondaryOptionCheckBox.setChecked(false);
                    tertiaryOptionCheckBox.setChecked(false);
                    primaryOptionRow.setVisibility(View.VISIBLE);
                    primaryOptionExtraRow.setVisibility(View.VISIBLE);
                }
                else{
                    primaryOptionRow.setVisibility(View.GONE);
                    primaryOptionExtraRow.setVisibility(View.GONE);
                }

            }
        });
        tertiaryOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(tertiaryOptionCheckBox.isChecked()){
                    primaryOptionCheckBox.setChecked(false);
                }

            }
        });
        secondaryOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(secondaryOptionCheckBox.isChecked()){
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
        showDetailsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(showDetailsCheckBox.isChecked()){
                    detailsRow.setVisibility(View.VISIBLE);
                }
                else{
                    detailsRow.setVisibility(View.GONE);
                }

            }
        });
        primaryOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(primaryOptionCheckBox.isChecked()){
                    primaryOptionRow.setVisibility(View.VISIBLE);
                }
                else{
                    primaryOptionRow.setVisibility(View.GONE);
                }
                // Unlike setupOptions, this always hides the extra row, even when the primary box
                // is checked.
                primaryOptionExtraRow.setVisibility(View.GONE);

            }
        });
    }

}
