package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

import data.LicenseDatabase;

/**
 * Premium calculator tab of TermPlanCalcActivity for the term plans 822, 823, 855 and 859. It
 * checks age, term and S.A., reads the premium of each mode from the ATBP table and passes the
 * text summary to ResultDisplay.
 */
public class PremiumFragment extends Fragment {
    public Activity hostActivity;
    public int planNumber, maxAge, age, term, sumAssured;
    /** GST on term plan premiums, as the cancer cover calculator charges it. */
    public final int gstPercent = 18;
    public String planName, nameText, ageText, termText, saText, resultText;
    public EditText nameInput, ageInput, termInput, saInput;
    public Button calculateButton;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        planNumber = hostActivity.getIntent().getIntExtra("EXTRA_NO", planNumber);
        // Entry ages from 18 to 65 as PlanAdvisorActivity shows term plans, 822 only to 55 (there
        // and in PlanComboActivity). The term and S.A. limits in the click handler are plain
        // limits for all four plans; src/main/sql/LIC_37.sql has ATBP rows for the same keys.
        switch (planNumber) {
            case 822:
                planName = getString(R.string.anmol_jeevan);
                maxAge = 55;
                break;
            case 823:
                planName = getString(R.string.amulya_jeevan);
                maxAge = 65;
                break;
            case 855:
                planName = getString(R.string.jeevan_amar);
                maxAge = 65;
                break;
            case 859:
                planName = getString(R.string.saral_jeevan_bima);
                maxAge = 65;
                break;
        }
        nameInput = (EditText) getView().findViewById(R.id.ename);
        ageInput = (EditText) getView().findViewById(R.id.et_age);
        termInput = (EditText) getView().findViewById(R.id.term_et_term);
        saInput = (EditText) getView().findViewById(R.id.term_et_sa);
        calculateButton = (Button) getView().findViewById(R.id.term_calculate);

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameText = nameInput.getText().toString();
                ageText = ageInput.getText().toString();
                termText = termInput.getText().toString();
                saText = saInput.getText().toString();
                resultText = "";

                // The first failing rule shows a toast and computes nothing. Range failures clear
                // the offending field, the multiple-of failure keeps it.
                if (ageText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(ageText) < 18) {
                    Toast.makeText(getActivity(), "Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (Integer.parseInt(ageText) > maxAge) {
                    Toast.makeText(getActivity(), "Maximum AGE is " + maxAge + " ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                } else if (termText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(termText) < 10) {
                    Toast.makeText(getActivity(), "Minimum Term is 10  ", Toast.LENGTH_LONG).show();
                    termInput.setText("");
                } else if (Integer.parseInt(termText) > 35) {
                    Toast.makeText(getActivity(), "Maximum Term is 35 ", Toast.LENGTH_LONG).show();
                    termInput.setText("");
                } else if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 75) {
                    Toast.makeText(getActivity(), "Maximum Maturity age 75 ", Toast.LENGTH_LONG).show();
                    termInput.setText("");
                } else if (saText.trim().length() == 0) {
                    Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                } else if (Integer.parseInt(saText) < 100000) {
                    Toast.makeText(getActivity(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
                    saInput.setText("");
                } else if (Integer.parseInt(saText) % 5000 != 0) {
                    Toast.makeText(getActivity(), "SA in multiple of 5000 ", Toast.LENGTH_LONG).show();
                } else {
                    age = Integer.parseInt(ageText);
                    term = Integer.parseInt(termText);
                    sumAssured = Integer.parseInt(saText);
                    LicenseDatabase rates = new LicenseDatabase(getActivity());

                    // A blank name leaves the addressee lines out.
                    if (nameText.trim().length() != 0) {
                        resultText += "To,\nMr/Mrs/Ms :  " + nameText + "\n\n";
                    }
                    resultText += "Plan : " + planName + " (" + planNumber + ")\n\n";
                    resultText += "Age :" + age + "\n";
                    resultText += "Term :" + term + "\n";
                    resultText += "Basic Sum Assured :" + sumAssured + "\n\n";
                    resultText += "Premium With GST " + gstPercent + "% :\n";
                    // ATBP holds, per 1000 S.A., the yearly premium and one instalment of each
                    // other mode, so no mode factor is applied here.
                    resultText += modeLine("Yearly : ", rates.getAtbpTbpY(age, term, planNumber));
                    resultText += modeLine("Halfly : ", rates.getAtbpTbpH(age, term, planNumber));
                    resultText += modeLine("Quarterly : ", rates.getAtbpTbpQ(age, term, planNumber));
                    resultText += modeLine("Monthly(ECS) : ", rates.getAtbpTbpM(age, term, planNumber));

                    Intent intent = new Intent(hostActivity, ResultDisplay.class);
                    intent.putExtra("EXTRA_RESULT", resultText);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * One mode's line: the instalment with GST, then the premium and the GST in brackets, each
     * rounded to whole rupees. For example, rate 3.5 on S.A. 500000 gives "2065 (1750 + 315)".
     */
    public final String modeLine(String label, double rate) {
        int premium = (int) Math.round(rate * sumAssured / 1000);
        int gst = (int) Math.round(premium * gstPercent / 100.0);
        return label + (premium + gst) + " (" + premium + " + " + gst + ")\n";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.term_plan_calc, container, false);
    }
}
