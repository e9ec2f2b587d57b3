package common;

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

import com.jalratia.allinonecalc.EndowmentCalcActivity;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

import data.LicenseDatabase;
import o.BirthDateDialogFragment;

/**
 * Premium calculator tab of EndowmentCalcActivity for the endowment plan in the host's "EXTRA_NO".
 * It checks age, term and S.A. against the plan's limits and prices the plan from the rate table
 * with the rebates, mode rebates and 4.5% tax that PlanCompareActivity uses, then passes the text
 * summary to ResultDisplay.
 */
public class PremiumCalcFragment1 extends Fragment {
	public Activity hostActivity;
	public int productCode;
	public EditText customer_name, et_last_birthdate, et_age, et_term, et_sa;
	public Button calculateButton;
	public String customerName, ageText, termText, saText, resultText;
	public int age, term, sumAssured;

	/**
	 * The rules of productCode for the entered term, set by setPlanRules. maxSa 0 means no
	 * maximum. tables holds the rate table code of each premium paying term in ppts, each priced
	 * only up to its own age in maxAges where that is set; tables is null when the plan has no
	 * table for the term.
	 */
	public int minAge, maxAge, minTerm, maxTerm, minMaturity, maxMaturity, minSa, maxSa, saMultiple;
	public double[] tables;
	public int[] ppts, maxAges;
	public String allowedTerms;
	/**
	 * The rebate per 1000 S.A. is rebates[i] from S.A. slabs[i] on, and none below slabs[0].
	 */
	public int[] slabs;
	public double[] rebates;
	public double deathFactor;
	public boolean single;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.endowment_calc, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		hostActivity = getActivity();
		productCode = hostActivity.getIntent().getIntExtra("EXTRA_NO", productCode);

		customer_name = (EditText) getView().findViewById(R.id.ename);
		et_last_birthdate = (EditText) getView().findViewById(R.id.et_last_birthdate);
		et_age = (EditText) getView().findViewById(R.id.et_age);
		et_term = (EditText) getView().findViewById(R.id.endow_et_term);
		et_sa = (EditText) getView().findViewById(R.id.endow_et_sa);
		calculateButton = (Button) getView().findViewById(R.id.endow_calculate);

		// Show a date picker for the last birth date; it writes the age into et_age
		et_last_birthdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new BirthDateDialogFragment().show(getFragmentManager(), "datePicker");
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customerName = customer_name.getText().toString();
				ageText = et_age.getText().toString();
				termText = et_term.getText().toString();
				saText = et_sa.getText().toString();

				// The first failing rule shows a toast and computes nothing. Range failures clear
				// the offending field, as in the other calculators.
				if (ageText.trim().length() == 0) {
					Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
					return;
				}
				if (termText.trim().length() == 0) {
					Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
					return;
				}
				age = Integer.parseInt(ageText);
				term = Integer.parseInt(termText);
				// The age limits of 830 and 836 depend on the term, so the term is checked first.
				setPlanRules();
				if (term < minTerm) {
					refuse("Minimum Term is " + minTerm + "  ", et_term);
				} else if (term > maxTerm) {
					refuse("Maximum Term is " + maxTerm + " ", et_term);
				} else if (tables == null) {
					refuse("Term " + allowedTerms + " only ", et_term);
				} else if (age < minAge) {
					refuse("Minimum AGE is " + minAge + "  ", et_age);
				} else if (age > maxAge) {
					refuse("Maximum AGE is " + maxAge + " ", et_age);
				} else if (age + term < minMaturity) {
					refuse("Minimum Maturity age " + minMaturity + ". ", et_term);
				} else if (age + term > maxMaturity) {
					refuse("Maximum Maturity age " + maxMaturity + " ", et_term);
				} else if (saText.trim().length() == 0) {
					Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
				} else if (Integer.parseInt(saText) < minSa) {
					refuse("Minimum S.A. is " + minSa + " ", et_sa);
				} else if (maxSa != 0 && Integer.parseInt(saText) > maxSa) {
					refuse("Maximum S.A. is " + maxSa + " ", et_sa);
				} else if (Integer.parseInt(saText) % saMultiple != 0) {
					Toast.makeText(getActivity(), "SA in multiple of " + saMultiple + " ", Toast.LENGTH_LONG).show();
				} else {
					sumAssured = Integer.parseInt(saText);
					showPremium();
				}
			}
		});
	}

	public final void refuse(String message, EditText field) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
		field.setText("");
	}

	/**
	 * The limits and rebates PlanCompareActivity applies to productCode. The plans it does not
	 * price (843, 844, 851, 853, 860) keep the general rules it applies to New Endowment 814.
	 */
	public final void setPlanRules() {
		minAge = 8;
		maxAge = 55;
		minTerm = 12;
		maxTerm = 35;
		minMaturity = 0;
		maxMaturity = 75;
		minSa = 100000;
		maxSa = 0;
		saMultiple = 5000;
		tables = new double[] { productCode };
		ppts = new int[] { term };
		maxAges = null;
		slabs = new int[] { 200000, 500000 };
		rebates = new double[] { 2, 3 };
		deathFactor = 1.0;
		single = false;
		switch (productCode) {
		case 815:
			minAge = 18;
			maxAge = 50;
			minTerm = 15;
			slabs = new int[] { 200000, 500000, 1000000 };
			rebates = new double[] { 1.5, 2.5, 3.0 };
			deathFactor = 1.25;
			break;
		case 827:
			minTerm = 10;
			maxTerm = 20;
			maxMaturity = 70;
			minSa = 75000;
			maxSa = 200000;
			slabs = new int[] { 150000 };
			rebates = new double[] { 1.5 };
			break;
		case 817:
			minAge = 0;
			maxAge = 65;
			minTerm = 10;
			maxTerm = 25;
			minMaturity = 18;
			minSa = 50000;
			slabs = new int[] { 100000, 200000, 300000 };
			rebates = new double[] { 18, 25, 30 };
			single = true;
			break;
		case 830:
			// PPT 8 and PPT 9 have their own tables; for term 12 PPT 8 stops at age 57
			minAge = 18;
			maxTerm = 21;
			minSa = 300000;
			allowedTerms = "12, 16 or 21";
			tables = new double[] { 830.8, 830.9 };
			ppts = new int[] { 8, 9 };
			slabs = new int[] { 500000, 1000000 };
			rebates = new double[] { 0.5, 0.75 };
			deathFactor = 1.25;
			if (term == 12) {
				maxAge = 62;
				maxMaturity = 74;
				maxAges = new int[] { 57, 62 };
			} else if (term == 16) {
				maxAge = 59;
			} else if (term == 21) {
				maxAge = 54;
			} else {
				tables = null;
			}
			break;
		case 833:
			minAge = 18;
			maxAge = 50;
			minTerm = 13;
			maxTerm = 25;
			maxMaturity = 65;
			ppts = new int[] { term - 3 };
			rebates = new double[] { 0.5, 0.75 };
			deathFactor = 1.1;
			break;
		case 836:
			// one table per term, with PPT 10, 15 and 16
			minTerm = 16;
			maxTerm = 25;
			minSa = 200000;
			allowedTerms = "16, 21 or 25";
			slabs = new int[] { 500000, 1000000, 1500000 };
			rebates = new double[] { 1.25, 1.5, 1.75 };
			if (term == 16) {
				maxAge = 59;
				tables = new double[] { 836.1 };
				ppts = new int[] { 10 };
			} else if (term == 21) {
				maxAge = 54;
				tables = new double[] { 836.15 };
				ppts = new int[] { 15 };
			} else if (term == 25) {
				maxAge = 50;
				tables = new double[] { 836.16 };
				ppts = new int[] { 16 };
			} else {
				tables = null;
			}
			break;
		case 838:
			minAge = 12;
			maxAge = 45;
			maxTerm = 20;
			maxMaturity = 65;
			minSa = 150000;
			saMultiple = 10000;
			slabs = new int[] { 300000, 500000, 1000000 };
			rebates = new double[] { 1.5, 2.0, 2.25 };
			break;
		}
	}

	/**
	 * Prices every table of the plan that the age allows and opens ResultDisplay. Each mode adds
	 * 4.5% before it is split into instalments, as PlanCompareActivity does.
	 */
	public final void showPremium() {
		LicenseDatabase rateTable = new LicenseDatabase(getActivity());
		double rebate = 0;
		for (int i = 0; i < slabs.length; i++) {
			if (sumAssured >= slabs[i]) {
				rebate = rebates[i];
			}
		}
		int saThousands = sumAssured / 1000;

		resultText = "";
		if (customerName == null || customerName.trim().length() != 0) {
			resultText = resultText + "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
		}
		resultText = resultText + "Plan : " + ((EndowmentCalcActivity) hostActivity).mTitle + " (" + productCode + ")\n\n";
		resultText = resultText + "Age :" + age + "\n";
		resultText = resultText + "Term :" + term + "\n";
		if (productCode == 838) {
			// the death cover steps up every five years
			resultText = resultText + "First Five Year Death S.A. :" + sumAssured + "\n";
			resultText = resultText + "6th to 10th Year Death S.A. :" + (int) Math.round(sumAssured * 1.25) + "\n";
			resultText = resultText + "11th to 15th Year Death S.A. :" + (int) Math.round(sumAssured * 1.5) + "\n";
			resultText = resultText + "16th to 20th Year Death S.A. :" + sumAssured * 2 + "\n";
		} else {
			resultText = resultText + "Death Sum Assured :" + (int) ((double) sumAssured * deathFactor) + "\n";
		}
		resultText = resultText + "Basic Sum Assured :" + sumAssured + "\n\n";

		for (int i = 0; i < tables.length; i++) {
			if (maxAges != null && age > maxAges[i]) {
				continue;
			}
			// whole codes are int plans, the others (830.8, 836.15 ...) decimal table codes
			double tabularRate = tables[i] == (int) tables[i]
					? rateTable.getTbpTbp(age, term, (int) tables[i])
					: rateTable.getTbpTbpDoublePlan(age, term, tables[i]);
			double netRate = tabularRate - rebate;
			if (single) {
				double singleAmnt = netRate * saThousands;
				resultText = resultText + "P.P.T. :Single\n";
				resultText = resultText + "Single Premium With TAX 4.5% :\n";
				resultText = resultText + (int) Math.round(singleAmnt + singleAmnt * 0.045) + "\n\n";
				continue;
			}
			// 2% of the tabular premium off yearly and 1% off half-yearly
			double yearlyAmnt = (double) saThousands * netRate - (double) saThousands * tabularRate * 0.02;
			double halfAmnt = (double) saThousands * netRate - tabularRate * saThousands * 0.01;
			double quarterlyAmnt = (double) saThousands * netRate;
			int yearly = (int) Math.round(yearlyAmnt + yearlyAmnt * 0.045);
			int halfly = (int) Math.round((halfAmnt + halfAmnt * 0.045) / 2.0);
			int quarterly = (int) Math.round((quarterlyAmnt + quarterlyAmnt * 0.045) / 4.0);
			int monthly = (int) Math.round((quarterlyAmnt + quarterlyAmnt * 0.045) / 12.0);
			resultText = resultText + "P.P.T. :" + ppts[i] + "\n";
			resultText = resultText + "Premium With TAX 4.5% :\n";
			resultText = resultText + "Yearly : " + yearly + "\n";
			resultText = resultText + "Halfly : " + halfly + "\n";
			resultText = resultText + "Quarterly : " + quarterly + "\n";
			resultText = resultText + "Monthly(ECS) : " + monthly + "\n";
			resultText = resultText + "YLY Mode Average Prem/Day : " + yearly / 365 + "\n\n";
		}

		Intent intent = new Intent(hostActivity, ResultDisplay.class);
		intent.putExtra("EXTRA_RESULT", resultText);
		getActivity().startActivity(intent);
	}
}
