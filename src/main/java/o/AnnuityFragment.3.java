package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratia.allinonecalc.R;

/**
 * Single fragment shared by several plan numbers. The plan number from the launching intent
 * decides which views are bound, which rows start hidden and which setupPlanNNN method runs.
 */
public class AnnuityFragment extends Fragment {
    public EditText birthdateInput820;
    public Activity hostActivity;
    public EditText birthdateInput847;
    public Spinner policyTermSpinner;
    public EditText birthdateInput848;
    public Spinner survivalOptionSpinner;
    public TableRow maturitySettlementRow;
    public TableRow termSumAssuredRow;
    public CheckBox medicalCheck;
    public int term;
    public double sumAssured;
    public EditText birthdateInput834;
    public TableRow settlementModeRow;
    public TableRow pwbRow;
    public Spinner taxRateSpinner;
    public Spinner yearSpinner;
    public Spinner modeSpinner;
    public CheckBox termRiderCheck;
    public CheckBox dabCheck;
    public CheckBox addbCheck;
    public CheckBox ageExtraCheck;
    public CheckBox totalPaidCheck;
    public CheckBox maturityCheck;
    public CheckBox pwbCheck;
    public CheckBox comboCheck;
    public CheckBox taxSavedCheck;
    public CheckBox maturitySettlementCheck;
    public int planNumber;
    public int payingTerm;
    public int age;
    public int modeIndex;
    public int yearIndex;
    public double premium;
    public double maturityValue;
    public EditText nameInput;
    public EditText termSumAssuredInput;
    public TableRow taxSavedRow;
    public EditText birthdateInput821;
    public EditText birthdateInput832;
    public EditText birthdateInput816;
    public final double baseRate2;
    public String planName;

    /**
     * Precondition: hostActivity, policyTermSpinner, dabCheck and addbCheck must already be bound.
     * Of the branches in aarrghh, only 847 and 848 bind addbCheck.
     */
    public final void setupTermSpinner() {
        // Adapter positions 0 to 3 follow this array order, so any code that reads the selected
        // position depends on it. In each label the second number is 4 less than the first.
        String[] terms = { "14/10", "16/12", "18/14", "20/16" };
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(hostActivity, android.R.layout.simple_list_item_1, terms);
        policyTermSpinner.setAdapter(adapter);

        // DAB and ADDB exclude each other
        dabCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // The isChecked guard stops the two listeners from bouncing. Unchecking the partner
            // fires its listener with the partner now unchecked, so nothing more happens.
            // Unchecking a box never touches the other, so both may end up unchecked.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (dabCheck.isChecked()) {
                    addbCheck.setChecked(false);
                }
            }
        });

        addbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (addbCheck.isChecked()) {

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
    public void aarrghh(Bundle savedInstanceState) {
        // The super call comes first, so the fragment's own setup is done before any view lookup
        // below.
        super.aarrghh(savedInstanceState);
        hostActivity = AAAAAA();

        // The ad banner is looked up in the host activity's layout, not the fragment's. The
        // activity layout must contain R.id.adView, or loadAd is called on null.
        AdView mAdView = (AdView) hostActivity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // If the intent has no EXTRA_NO, the current planNumber is kept as the default.
        planNumber = hostActivity.getIntent().getIntExtra("EXTRA_NO", planNumber);

        // Every branch binds widgets from the fragment's view and hides rows before calling its
        // setupPlanNNN. That method therefore starts with those rows already GONE. Widgets a
        // branch does not look up keep whatever value they had before.
        switch (planNumber) {
            case 816:
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);

                ageExtraCheck = (CheckBox) aardwolf().findViewById(R.id.ageextra);
                medicalCheck = (CheckBox) aardwolf().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) aardwolf().findViewById(R.id.totalpaid);
                maturityCheck = (CheckBox) aardwolf().findViewById(R.id.maturity);

                // Plan 816 binds no termRiderCheck, dabCheck or termSumAssuredRow, so unlike the
                // other branches it leaves no term sum assured row to hide.
                settlementModeRow = (TableRow) aardwolf().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) aardwolf().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) aardwolf().findViewById(R.id.tableRow_taxsaved);

                // These three spinners were already bound at the top of this branch. Looking them
                // up again returns the same views.
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);

                taxSavedCheck = (CheckBox) aardwolf().findViewById(R.id.taxsaved);
                maturitySettlementCheck = (CheckBox) aardwolf().findViewById(R.id.maturitysettlement);
                comboCheck = (CheckBox) aardwolf().findViewById(R.id.combo_akshay);

                nameInput = (EditText) aardwolf().findViewById(R.id.ename);
                // All plans share the et_last_birthdate view, but each branch stores it in its own
                // birthdateInputNNN field. Only the field for the current plan is assigned; the
                // others are left as they were.
                birthdateInput816 = (EditText) aardwolf().findViewById(R.id.et_last_birthdate);
                termSumAssuredInput = (EditText) aardwolf().findViewById(R.id.e_termsa);

                // The optional rows start hidden. Hiding them here, before setupPlan816, means the
                // plan setup sees the collapsed state.
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                // The combo box stays in the layout but is hidden for this plan.
                comboCheck.setVisibility(View.GONE);

                setupPlan816();
                break;

            case 820:
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);

                termRiderCheck = (CheckBox) aardwolf().findViewById(R.id.termrider);
                dabCheck = (CheckBox) aardwolf().findViewById(R.id.dab);
                ageExtraCheck = (CheckBox) aardwolf().findViewById(R.id.ageextra);
                medicalCheck = (CheckBox) aardwolf().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) aardwolf().findViewById(R.id.totalpaid);
                maturityCheck = (CheckBox) aardwolf().findViewById(R.id.maturity);
                // Plans 820 and 821 bind dabCheck but not addbCheck. setupTermSpinner touches
                // both, so it cannot run against these branches as they stand.
                termSumAssuredRow = (TableRow) aardwolf().findViewById(R.id.tableRow_termsa);
                settlementModeRow = (TableRow) aardwolf().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) aardwolf().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) aardwolf().findViewById(R.id.tableRow_taxsaved);

                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);

                taxSavedCheck = (CheckBox) aardwolf().findViewById(R.id.taxsaved);
                maturitySettlementCheck = (CheckBox) aardwolf().findViewById(R.id.maturitysettlement);
                comboCheck = (CheckBox) aardwolf().findViewById(R.id.combo_akshay);

                nameInput = (EditText) aardwolf().findViewById(R.id.ename);
                birthdateInput820 = (EditText) aardwolf().findViewById(R.id.et_last_birthdate);
                termSumAssuredInput = (EditText) aardwolf().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                comboCheck.setVisibility(View.GONE);

                setupPlan820();
                break;

            case 821:

                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);

                termRiderCheck = (CheckBox) aardwolf().findViewById(R.id.termrider);
                dabCheck = (CheckBox) aardwolf().findViewById(R.id.dab);
                ageExtraCheck = (CheckBox) aardwolf().findViewById(R.id.ageextra);
                medicalCheck = (CheckBox) aardwolf().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) aardwolf().findViewById(R.id.totalpaid);
                maturityCheck = (CheckBox) aardwolf().findViewById(R.id.maturity);
                termSumAssuredRow = (TableRow) aardwolf().findViewById(R.id.tableRow_termsa);
                settlementModeRow = (TableRow) aardwolf().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) aardwolf().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) aardwolf().findViewById(R.id.tableRow_taxsaved);

                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);

                taxSavedCheck = (CheckBox) aardwolf().findViewById(R.id.taxsaved);
                maturitySettlementCheck = (CheckBox) aardwolf().findViewById(R.id.maturitysettlement);
                comboCheck = (CheckBox) aardwolf().findViewById(R.id.combo_akshay);

                nameInput = (EditText) aardwolf().findViewById(R.id.ename);
                birthdateInput821 = (EditText) aardwolf().findViewById(R.id.et_last_birthdate);
                termSumAssuredInput = (EditText) aardwolf().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                comboCheck.setVisibility(View.GONE);

                setupPlan821();
                break;


            case 832:

                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                // Plans 832 and 834 use the PWB row instead of term rider, DAB or combo.
                // comboCheck, dabCheck and termRiderCheck are not bound here, so comboCheck is not
                // hidden either.
                pwbCheck = (CheckBox) aardwolf().findViewById(R.id.pwb);
                medicalCheck = (CheckBox) aardwolf().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) aardwolf().findViewById(R.id.totalpaid);
                maturityCheck = (CheckBox) aardwolf().findViewById(R.id.maturity);
                pwbRow = (TableRow) aardwolf().findViewById(R.id.tablerow_pwb);
                settlementModeRow = (TableRow) aardwolf().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) aardwolf().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) aardwolf().findViewById(R.id.tableRow_taxsaved);

                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);

                taxSavedCheck = (CheckBox) aardwolf().findViewById(R.id.taxsaved);
                maturitySettlementCheck = (CheckBox) aardwolf().findViewById(R.id.maturitysettlement);

                nameInput = (EditText) aardwolf().findViewById(R.id.ename);
                birthdateInput832 = (EditText) aardwolf().findViewById(R.id.et_last_birthdate);
                termSumAssuredInput = (EditText) aardwolf().findViewById(R.id.e_termsa);

                // The PWB row is bound so that it can start hidden along with the tax, settlement
                // and maturity settlement rows.
                pwbRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                setupPlan832();

                break;

            case 834:

                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                pwbCheck = (CheckBox) aardwolf().findViewById(R.id.pwb);
                medicalCheck = (CheckBox) aardwolf().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) aardwolf().findViewById(R.id.totalpaid);
                maturityCheck = (CheckBox) aardwolf().findViewById(R.id.maturity);
                pwbRow = (TableRow) aardwolf().findViewById(R.id.tablerow_pwb);
                settlementModeRow = (TableRow) aardwolf().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) aardwolf().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) aardwolf().findViewById(R.id.tableRow_taxsaved);

                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);

                taxSavedCheck = (CheckBox) aardwolf().findViewById(R.id.taxsaved);
                maturitySettlementCheck = (CheckBox) aardwolf().findViewById(R.id.maturitysettlement);

                nameInput = (EditText) aardwolf().findViewById(R.id.ename);
                birthdateInput834 = (EditText) aardwolf().findViewById(R.id.et_last_birthdate);
                termSumAssuredInput = (EditText) aardwolf().findViewById(R.id.e_termsa);

                pwbRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);

                setupPlan834();

                break;

            case 847:

                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);

                termRiderCheck = (CheckBox) aardwolf().findViewById(R.id.termrider);
                dabCheck = (CheckBox) aardwolf().findViewById(R.id.dab);
                // Plan 847 binds both dabCheck and addbCheck, which the exclusive-check listeners
                // in setupTermSpinner need.
                addbCheck = (CheckBox) aardwolf().findViewById(R.id.addb);
                ageExtraCheck = (CheckBox) aardwolf().findViewById(R.id.ageextra);
                medicalCheck = (CheckBox) aardwolf().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) aardwolf().findViewById(R.id.totalpaid);
                maturityCheck = (CheckBox) aardwolf().findViewById(R.id.maturity);
                termSumAssuredRow = (TableRow) aardwolf().findViewById(R.id.tableRow_termsa);
                settlementModeRow = (TableRow) aardwolf().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) aardwolf().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) aardwolf().findViewById(R.id.tableRow_taxsaved);

                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);

                taxSavedCheck = (CheckBox) aardwolf().findViewById(R.id.taxsaved);
                maturitySettlementCheck = (CheckBox) aardwolf().findViewById(R.id.maturitysettlement);
                comboCheck = (CheckBox) aardwolf().findViewById(R.id.combo_akshay);

                nameInput = (EditText) aardwolf().findViewById(R.id.ename);
                birthdateInput847 = (EditText) aardwolf().findViewById(R.id.et_last_birthdate);
                termSumAssuredInput = (EditText) aardwolf().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);
                comboCheck.setVisibility(View.GONE);

                setupPlan847();
                break;

            case 848:
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);
                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                // Plan 848 is the only branch that binds both the PWB widgets and the term rider,
                // DAB and ADDB boxes. So it hides the term sum assured row and the PWB row
                // together.
                termRiderCheck = (CheckBox) aardwolf().findViewById(R.id.termrider);
                pwbCheck = (CheckBox) aardwolf().findViewById(R.id.pwb);
                dabCheck = (CheckBox) aardwolf().findViewById(R.id.dab);

                addbCheck = (CheckBox) aardwolf().findViewById(R.id.addb);
                ageExtraCheck = (CheckBox) aardwolf().findViewById(R.id.ageextra);
                medicalCheck = (CheckBox) aardwolf().findViewById(R.id.medical);
                totalPaidCheck = (CheckBox) aardwolf().findViewById(R.id.totalpaid);
                maturityCheck = (CheckBox) aardwolf().findViewById(R.id.maturity);
                termSumAssuredRow = (TableRow) aardwolf().findViewById(R.id.tableRow_termsa);
                pwbRow = (TableRow) aardwolf().findViewById(R.id.tablerow_pwb);
                settlementModeRow = (TableRow) aardwolf().findViewById(R.id.tableRow_Settlement_mode);
                maturitySettlementRow = (TableRow) aardwolf().findViewById(R.id.tableRow_maturitySettlement);
                taxSavedRow = (TableRow) aardwolf().findViewById(R.id.tableRow_taxsaved);

                modeSpinner = (Spinner) aardwolf().findViewById(R.id.mode_spinner);
                yearSpinner = (Spinner) aardwolf().findViewById(R.id.year_spinner);
                taxRateSpinner = (Spinner) aardwolf().findViewById(R.id.taxrate_spinner);

                taxSavedCheck = (CheckBox) aardwolf().findViewById(R.id.taxsaved);
                maturitySettlementCheck = (CheckBox) aardwolf().findViewById(R.id.maturitysettlement);
                comboCheck = (CheckBox) aardwolf().findViewById(R.id.combo_akshay);

                nameInput = (EditText) aardwolf().findViewById(R.id.ename);
                birthdateInput848 = (EditText) aardwolf().findViewById(R.id.et_last_birthdate);
                termSumAssuredInput = (EditText) aardwolf().findViewById(R.id.e_termsa);

                termSumAssuredRow.setVisibility(View.GONE);
                pwbRow.setVisibility(View.GONE);
                taxSavedRow.setVisibility(View.GONE);
                settlementModeRow.setVisibility(View.GONE);
                maturitySettlementRow.setVisibility(View.GONE);
                comboCheck.setVisibility(View.GONE);

                setupPlan848();
                break;

            // Any other plan number, including a missing extra that leaves planNumber at its
            // default, binds no widgets and runs no plan setup. Every view field stays unassigned
            // by this method.
            default:
                break;
        }
    }
}
