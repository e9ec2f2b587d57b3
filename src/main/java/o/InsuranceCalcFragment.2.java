package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;
import com.jalratia.allinonecalc.R;

/**
 * Calculator screen that keeps its inputs and results in public fields. Callers set sumAssured,
 * age, baseAmount and the yearly totals, then call the compute methods, so results depend on that
 * order.
 */
public class InsuranceCalcFragment extends Fragment {

    public EditText sumAssuredEt, mortalityEt;
    public Activity mActivity;
    public View mRootView;
    public String allRequirement;
    public int selectedPlan, sumAssured, limitedAmount, baseAmount, age;
    public Spinner mSpinner2, mSpinner3;

    public int annualInstallment1, halfYearlyInstallment1, quarterlyInstallment1, monthlyInstallment1,
               annualInstallment2, halfYearlyInstallment2, quarterlyInstallment2, monthlyInstallment2,
               annualInstallment3, halfYearlyInstallment3, quarterlyInstallment3, monthlyInstallment3;

    public double annualTotal1, halfYearlyTotal1, quarterlyTotal1, monthlyTotal1,
                  annualTotal2, halfYearlyTotal2, quarterlyTotal2, monthlyTotal2,
                  annualTotal3, halfYearlyTotal3, quarterlyTotal3, monthlyTotal3;

    public TableRow mortalityTableRow;
    public CheckBox addOnCheckBox;

    public final void populateSpinnerWithList() {

        // Adapter positions 0 to 3 map to these terms in this order, so reordering the array
        // changes what each position means.
        String[] strings = new String[] {"15", "20", "25", "30"
        };
        // mActivity and mSpinner2 must be non-null before this is called.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, strings);
        mSpinner2.setAdapter(adapter);
    }

    // Appends the medical requirement for the sum assured and age; leaves the text unchanged for ages under 18
    public final void displayRequirementBasedOnAgeAmount() {
        // The bands are tested in order with else-if, so each lower bound only repeats the
        // previous upper bound. A zero or negative sumAssured falls into this first band.
        if (sumAssured <= 200000) {
            if (age>=18 && age<=35) {
                // Each call appends to allRequirement, so calling twice repeats the section. If
                // allRequirement is null, the result starts with the text "null".
                allRequirement = allRequirement + "\nMedical Requirement :\nNIL\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nNIL\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nNIL\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG & FBS\n";
            }
        } else if (sumAssured>200000 && sumAssured<=300000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nNIL\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nNIL\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, FBS, RUA\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (sumAssured>300000 && sumAssured<=500000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nNIL\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, FBS, RUA, Rest ECG\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (sumAssured>500000 && sumAssured<=800000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR For NMG(NSAP)\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, FBS, RUA\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, LIPIDOGRAM, FBS, RUA, Hb%\n";
            }
        } else if (sumAssured>800000 && sumAssured<=1500000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            }
        } else if (sumAssured>1500000 && sumAssured<=3000000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, RUA, LIPIDOGRAM, Elisa for HIV, Hb% \n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, SBT-13, RUA, Hb%\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, HAEMOGRAM, SBT-13, RUA, HbA1c\n";
            }
        } else if (sumAssured>3000000 && sumAssured<=5000000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, HbA1c\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, Hb%, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        } else if (sumAssured>5000000 && sumAssured<=10000000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            }
        } else if (sumAssured>10000000 && sumAssured<=250000000) {
            if (age>=18 && age<=35) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, HbA1c\n";
            } else if (age>=36 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        } else if (sumAssured>250000000 && sumAssured<400000000) {
            if (age>=18 && age<=45) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=46 && age<=50) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=51 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY\n";
            }
        } else if (sumAssured>=400000000) {
            // From here on the ages 18 to 55 share one list, and 56 and over has no upper age
            // limit in any band.
            if (age>=18 && age<=55) {
                allRequirement = allRequirement + "\nMedical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler\n";
            } else if (age>=56) {
                allRequirement = allRequirement + "\nMedical Requirement :\nPSA test for Male Lives in addition to Special reports(FMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, CTMT, HbA1c, Chest X-RAY, Anti HCV, USG Abdomen & Pelvis, Spot Urine Micro-albumin, 2D Echocardiogram with Doppler)\n";
            }
        }
    }

    public final void computePremiumAmount() {
        // Yearly totals split into one installment per payment mode
        annualInstallment1 = (int) Math.round(annualTotal1);
        // Each installment is rounded on its own, so installment times count can differ from the
        // yearly total. For example, 12345.0 / 2 = 6172.5 rounds to 6173, and 2 × 6173 = 12346.
        halfYearlyInstallment1 = (int) Math.round(halfYearlyTotal1/2.0);
        quarterlyInstallment1 = (int) Math.round(quarterlyTotal1/4.0);
        monthlyInstallment1 = (int) Math.round(monthlyTotal1/12.0);

        annualInstallment2 = (int) Math.round(annualTotal2);
        halfYearlyInstallment2 = (int) Math.round(halfYearlyTotal2/2.0);
        quarterlyInstallment2 = (int) Math.round(quarterlyTotal2/4.0);
        monthlyInstallment2 = (int) Math.round(monthlyTotal2/12.0);

        annualInstallment3 = (int) Math.round(annualTotal3);
        halfYearlyInstallment3 = (int) Math.round(halfYearlyTotal3/2.0);
        quarterlyInstallment3 = (int) Math.round(quarterlyTotal3/4.0);
        monthlyInstallment3 = (int) Math.round(monthlyTotal3/12.0);
    }

    // Takes a share of the base amount chosen by the spinner, capped at a fixed maximum
    public final void computeLimitedAmount() {
        // mSpinner3 must be assigned before this runs, and baseAmount must already hold the
        // current value.
        int position = mSpinner3.getSelectedItemPosition();
        if (position == 1) {
            // The product and the division run in int before the cast, so the share is already
            // truncated and Math.round changes nothing: baseAmount 12345 gives 246900 / 100 =
            // 2469, not 2469.0 rounded. At 30% the int product wraps once baseAmount exceeds about
            // 71.5 million.
            limitedAmount = (int) Math.round((double) (baseAmount * 20 / 100));
            // All three caps are reached at the same baseAmount of 150000: 20% gives 30000, 5%
            // gives 7500 and 30% gives 45000.
            if (limitedAmount > 30000) {
                limitedAmount = 30000;
            }
        } else if (position == 2) {
            limitedAmount = (int) Math.round((double) (baseAmount * 5 / 100));
            if (limitedAmount > 7500) {
                limitedAmount = 7500;
            }
        } else {
            limitedAmount = (int) Math.round((double) (baseAmount * 30 / 100));
            if (limitedAmount > 45000) {
                limitedAmount = 45000;
            }
        }
    }

    public final void setAddOnCheckListener() {
        // The listener reads addOnCheckBox again instead of isChecked. Both give the same state
        // because the box is the only source.
        addOnCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (addOnCheckBox.isChecked()) {
                    mortalityTableRow.setVisibility(View.VISIBLE);
                    // Only plan 845 pre-fills the mortality field, and it copies the sum assured
                    // text as typed, including an empty string.
                    if (selectedPlan == 845) {
                        mortalityEt.setText(sumAssuredEt.getText().toString());
                    }
                } else {
                    // GONE also frees the row's layout space. Text already in mortalityEt is kept
                    // for the next time the box is checked.
                    mortalityTableRow.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If the extra is absent, selectedPlan keeps its current value, so the field default
        // applies. mActivity must be set before the view is created.
        selectedPlan = mActivity.getIntent().getIntExtra("EXTRA_NO", selectedPlan);
        // The same layout is inflated whatever plan is selected.
        int layout = R.layout.jeevan_umang_calc;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        mRootView = inflater.inflate(layout, container, false);
        return mRootView;
    }
}
